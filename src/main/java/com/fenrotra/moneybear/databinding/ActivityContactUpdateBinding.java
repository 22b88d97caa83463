/*
 * Binds activity_contact_update to a ContactUpdateViewModel in both directions: contactName and
 * contactPhone fill two EditTexts, and every edit in those boxes is written back into the same
 * fields through the two InverseBindingListener fields. setViewModel, invalidateAll and the two
 * field callbacks raise bits in mDirtyFlags under the binding's lock. executeBindings takes and
 * clears those bits in one step before updating only the views whose masks match. The constructor
 * maps the views and calls invalidateAll, and that full pass is the one that attaches the text
 * watchers; instances come from the static inflate and bind methods.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.setting.vm.ContactUpdateViewModel;

/**
 * Binds activity_contact_update to a ContactUpdateViewModel. The two EditTexts write back into
 * contactName and contactPhone. Bits 0x1 and 0x2 are the fields, 0x4 marks a new view model and
 * 0x8 a full rebind.
 */
public class ActivityContactUpdateBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 5 to 8, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact_update_title, 5);
        sViewsWithIds.put(R.id.tv_contact_update_title, 6);
        sViewsWithIds.put(R.id.tv_contact_update_name_label, 7);
        sViewsWithIds.put(R.id.tv_contact_update_phone_label, 8);
    }
    // views
    @NonNull
    public final LinearLayout llContactUpdateTitle;
    /**
     * Slot 0 is the root view, whose layout tag bind checks.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Back button, running backOnClickCommand.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows and edits contactName.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Shows and edits contactPhone.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Done button, running doneOnClickCommand.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvContactUpdateNameLabel;
    @NonNull
    public final TextView tvContactUpdatePhoneLabel;
    @NonNull
    public final TextView tvContactUpdateTitle;
    // variables
    @Nullable
    private ContactUpdateViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView2 into viewModel.contactName. With no viewModel, or a null
        // contactName, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ContactUpdateViewModel viewModel = mViewModel;
            // viewModel.contactName
            ObservableField<java.lang.String> viewModelContactName = null;

            if (viewModel != null) {
                viewModelContactName = viewModel.contactName;
                if (viewModelContactName != null) {
                    // set raises slot 0's callback, which sets 0x1, and the next pass writes the
                    // same text back into mboundView2; TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, which ends the round trip there.
                    viewModelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for mboundView3 and contactPhone; with no model or a null
     * contactPhone the edit is dropped.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPhone.get()
            //         is viewModel.contactPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ContactUpdateViewModel viewModel = mViewModel;
            // viewModel.contactPhone
            ObservableField<java.lang.String> viewModelContactPhone = null;

            if (viewModel != null) {
                viewModelContactPhone = viewModel.contactPhone;
                if (viewModelContactPhone != null) {
                    // Raises slot 1's callback and so 0x2, which rewrites mboundView3 with the
                    // same text on the next pass.
                    viewModelContactPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityContactUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots, local ids 0 and 1, one per observable field.
        super(bindingComponent, root, 2);
        // Nine slots: five tagged views 0 to 4 plus the id-only views 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llContactUpdateTitle = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        // The tag only served the slot lookup and is cleared once the view is mapped.
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContactUpdateNameLabel = (TextView) bindings[7];
        this.tvContactUpdatePhoneLabel = (TextView) bindings[8];
        this.tvContactUpdateTitle = (TextView) bindings[6];
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings. It is also the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one raised by an edit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // null clears the model; an object of another type throws ClassCastException.
            setViewModel((ContactUpdateViewModel) variable);
        }
        else {
            // Unknown ids leave the flags alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactUpdateViewModel ViewModel) {
        // Stored before the bit is raised, so the queued pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xc, 0xd and 0xe masks but not in the 0x8 watcher block, so a new
            // model refreshes both texts and both clicks while the watchers already on the
            // EditTexts stay as they are.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ContactUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots given to updateRegistration: 0 contactName, 1 contactPhone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactPhone((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelContactName(ObservableField<String> ViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a name edit or contactName.set gives 0x1; 0x1 & 0xd is nonzero
                    // while 0x1 & 0xc, 0x8 and 0xe are 0, so the next pass rereads only
                    // contactName and rewrites only mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(ObservableField<String> ViewModelContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0xe masks: contactPhone is reread and mboundView3
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock, so bits raised while the views are being written
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactNameGet = null;
        java.lang.String viewModelContactPhoneGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelDoneOnClickCommand = null;
        ObservableField<java.lang.String> viewModelContactName = null;
        ObservableField<java.lang.String> viewModelContactPhone = null;
        // Read once so the whole pass works on one model.
        ContactUpdateViewModel viewModel = mViewModel;

        // 0xf covers all four bits; with none set nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // The commands have no listener slot, so a command replaced on the same model shows
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelDoneOnClickCommand = viewModel.doneOnClickCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.contactName;
                }
                // Moves the slot 0 listener onto the current contactName, or drops it when that is
                // null.
                updateRegistration(0, viewModelContactName);

                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactPhone
                    viewModelContactPhone = viewModel.contactPhone;
                }
                // The same for slot 1 and contactPhone.
                updateRegistration(1, viewModelContactPhone);

                if (viewModelContactPhone != null) {
                    // read viewModel.contactPhone.get()
                    viewModelContactPhoneGet = viewModelContactPhone.get();
                }
            }
        }
        // Without a model both buttons get null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelDoneOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // On the first pass the name text is written before the watchers are attached.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelContactNameGet);
        }
        // The watchers are attached once, on a full rebind. They read mViewModel at the moment of
        // each edit, so a swapped model still receives them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the InverseBindingListener is passed; the before, on and after callbacks are
            // null, so each text change just runs mboundView2androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The same for mboundView3 with the phone listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after the watchers attach, so even on the first full pass a changed phone text
            // set here goes through mboundView3androidTextAttrChanged back into contactPhone.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContactPhoneGet);
        }
    }
    @NonNull
    public static ActivityContactUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout, attaches it to root when attachToRoot is true and returns its
        // binding.
        return DataBindingUtil.<ActivityContactUpdateBinding>inflate(inflater, R.layout.activity_contact_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_contact_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_contact_update carries this tag; other views and null tags
        // throw.
        if (!"layout/activity_contact_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactUpdateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactName
        flag 1 (0x2L): viewModel.contactPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
