/*
 * Keeps the views of the activity_contact layout in step with a ContactViewModel: the contact's
 * name and phone text, the back, edit and add click commands, and the visibility of the edit and
 * add buttons. setViewModel, invalidateAll and the four field callbacks only raise bits in
 * mDirtyFlags under the binding's lock. executeBindings takes and clears those bits in one step,
 * rereads just the fields their masks hit, moves its listeners onto the current observables and
 * then writes the matching views. The constructor maps the views before invalidateAll queues the
 * first full pass, and instances come from the static inflate and bind methods.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.setting.vm.ContactViewModel;

/**
 * Binds activity_contact to a ContactViewModel: the contact's name and phone, and the 编辑/添加
 * buttons whose visibility follows isEdit/isAdd. Bits 0x1 to 0x8 are the fields, 0x10 marks a new
 * view model and 0x20 a full rebind.
 */
public class ActivityContactBinding extends ViewDataBinding  {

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
        // Views with an id but no binding expression fill slots 6 to 9, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact_title, 6);
        sViewsWithIds.put(R.id.tv_contact_title, 7);
        sViewsWithIds.put(R.id.tv_contact_name_label, 8);
        sViewsWithIds.put(R.id.tv_contact_phone_label, 9);
    }
    // views
    @NonNull
    public final LinearLayout llContactTitle;
    /**
     * Slot 0 is the root view, whose layout tag bind checks before construction.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Back button; a click runs viewModel.backOnClickCommand.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Edit button: runs updateOnClickCommand and takes its visibility from isEdit.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Add button: runs addOnClickCommand and takes its visibility from isAdd.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows contactName; mboundView5 below shows contactPhone.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvContactNameLabel;
    @NonNull
    public final TextView tvContactPhoneLabel;
    @NonNull
    public final TextView tvContactTitle;
    // variables
    @Nullable
    private ContactViewModel mViewModel;

    public ActivityContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observer slots, local ids 0 to 3, one per observable field.
        super(bindingComponent, root, 4);
        // Ten slots: six tagged views 0 to 5 plus the four id-only views 6 to 9, so the size must
        // exceed the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llContactTitle = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served the slot lookup in mapBindings, so it is cleared once the view is
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContactNameLabel = (TextView) bindings[8];
        this.tvContactPhoneLabel = (TextView) bindings[9];
        this.tvContactTitle = (TextView) bindings[7];
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and queues the first pass;
        // until that pass runs no view shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a setViewModel whose pass has not yet run reports pending work.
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
            // null clears the model; an object of another type throws ClassCastException here.
            setViewModel((ContactViewModel) variable);
        }
        else {
            // Unknown ids return false and leave every flag as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // Stored before the bit is raised, so the pass queued below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so a new model rereads every field,
            // rebinds all three clicks and moves the four listeners to its observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot that executeBindings hands to updateRegistration: 0
        // contactName, 1 contactPhone, 2 isAdd, 3 isEdit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAdd((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelContactName(ObservableField<String> ViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: contactName.set(...) gives 0x1; 0x1 & 0x31 is nonzero while 0x1 &
                    // 0x32, 0x34, 0x38 and 0x30 are all 0, so the next pass rereads only the name
                    // and rewrites only mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(ObservableField<String> ViewModelContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0x32 masks: contactPhone is reread and mboundView5
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdd(ObservableInt ViewModelIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0x34 masks, which reset the add button's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(ObservableInt ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the 0x38 masks, which reset the edit button's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock in one step, so a bit raised while the views are being
        // written stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactNameGet = null;
        java.lang.String viewModelContactPhoneGet = null;
        // These defaults reach the views when there is no model or a field is null; 0 is
        // View.VISIBLE, so both buttons then show.
        int viewModelIsAddGet = 0;
        int viewModelIsEditGet = 0;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelUpdateOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelAddOnClickCommand = null;
        ObservableField<java.lang.String> viewModelContactName = null;
        ObservableField<java.lang.String> viewModelContactPhone = null;
        ObservableInt viewModelIsAdd = null;
        ObservableInt viewModelIsEdit = null;
        // Read once, so a setViewModel from another thread mid-pass cannot mix two models in one
        // pass.
        ContactViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; when none is set nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are plain fields with no listener slot, so a command replaced on the
            // same model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelUpdateOnClickCommand = viewModel.updateOnClickCommand;
                    viewModelAddOnClickCommand = viewModel.addOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.contactName;
                }
                // With a null observable this drops any listener in slot 0; with a new one it
                // moves the listener from the old observable to it.
                updateRegistration(0, viewModelContactName);

                if (viewModelContactName != null) {
                    // read viewModel.contactName.get()
                    viewModelContactNameGet = viewModelContactName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactPhone
                    viewModelContactPhone = viewModel.contactPhone;
                }
                // Slot 1, with the same listener move as slot 0.
                updateRegistration(1, viewModelContactPhone);

                if (viewModelContactPhone != null) {
                    // read viewModel.contactPhone.get()
                    viewModelContactPhoneGet = viewModelContactPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdd
                    viewModelIsAdd = viewModel.isAdd;
                }
                // Slot 2, for isAdd.
                updateRegistration(2, viewModelIsAdd);

                if (viewModelIsAdd != null) {
                    // read viewModel.isAdd.get()
                    viewModelIsAddGet = viewModelIsAdd.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.isEdit;
                }
                // Slot 3, for isEdit.
                updateRegistration(3, viewModelIsEdit);

                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.get()
                    viewModelIsEditGet = viewModelIsEdit.get();
                }
            }
        }
        // Null commands are passed on when there is no model.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelUpdateOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAddOnClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes straight to setVisibility, so isEdit must hold a View visibility
            // constant such as VISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelIsEditGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same rule holds for isAdd on the add button.
            this.mboundView3.setVisibility(viewModelIsAddGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Name text goes to mboundView4, phone text to mboundView5 just below.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelContactPhoneGet);
        }
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true and
        // returns its binding.
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_contact carries this tag; any other view, or one with a null
        // tag, throws.
        if (!"layout/activity_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactName
        flag 1 (0x2L): viewModel.contactPhone
        flag 2 (0x4L): viewModel.isAdd
        flag 3 (0x8L): viewModel.isEdit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
