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
import com.fenrotra.moneybear.module.todo.vm.TodoReturnViewModel;

/**
 * Binds activity_todo_return to a TodoReturnViewModel. The four EditTexts write back into the
 * consignee name, phone, address and note. Bits 0x1 to 0x8 are the fields, 0x10 marks a new
 * view model and 0x20 a full rebind.
 */
public class ActivityTodoReturnBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 7 and 8, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_todo_return_title, 7);
        sViewsWithIds.put(R.id.tv_todo_return_title, 8);
    }
    // views
    @NonNull
    public final LinearLayout llTodoReturnTitle;
    /**
     * Slot 0 is the layout root. Its tag is cleared in the constructor, and no expression in
     * executeBindings touches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the view model's backOnClickCommand whenever bit 0x10 or 0x20 is set.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * mboundView2 to mboundView5 are the name, phone, address and note inputs, in that order. Each
     * one gets text from its field and sends edits back through its own listener.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    /**
     * Receives doneOnClickCommand under the same 0x30 condition as the back image.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvTodoReturnTitle;
    // variables
    @Nullable
    private TodoReturnViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView2 into viewModel.consigneeName. With no viewModel, or a null
        // consigneeName, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneeName.get()
            //         is viewModel.consigneeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            TodoReturnViewModel viewModel = mViewModel;
            // viewModel.consigneeName
            ObservableField<java.lang.String> viewModelConsigneeName = null;

            if (viewModel != null) {
                viewModelConsigneeName = viewModel.consigneeName;
                if (viewModelConsigneeName != null) {
                    viewModelConsigneeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, writing into consigneePhone. A missing view model or a
     * null field means the edit is not stored anywhere.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneePhone.get()
            //         is viewModel.consigneePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            TodoReturnViewModel viewModel = mViewModel;
            // viewModel.consigneePhone
            ObservableField<java.lang.String> viewModelConsigneePhone = null;

            if (viewModel != null) {
                viewModelConsigneePhone = viewModel.consigneePhone;
                if (viewModelConsigneePhone != null) {
                    viewModelConsigneePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the address input into consigneeAddress, with the same null guards.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneeAddress.get()
            //         is viewModel.consigneeAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            TodoReturnViewModel viewModel = mViewModel;
            // viewModel.consigneeAddress
            ObservableField<java.lang.String> viewModelConsigneeAddress = null;

            if (viewModel != null) {
                viewModelConsigneeAddress = viewModel.consigneeAddress;
                if (viewModelConsigneeAddress != null) {
                    viewModelConsigneeAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the note input into consigneeNote, with the same null guards.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneeNote.get()
            //         is viewModel.consigneeNote.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            TodoReturnViewModel viewModel = mViewModel;
            // viewModel.consigneeNote
            ObservableField<java.lang.String> viewModelConsigneeNote = null;

            if (viewModel != null) {
                viewModelConsigneeNote = viewModel.consigneeNote;
                if (viewModelConsigneeNote != null) {
                    viewModelConsigneeNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTodoReturnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observer slots, local ids 0 to 3, one per observable field.
        super(bindingComponent, root, 4);
        // The array holds nine views: slots 0 to 6 are found by their binding tags and slots 7 and
        // 8 by the ids in sViewsWithIds. The casts below rely on this ordering.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llTodoReturnTitle = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured, so later lookups of the layout
        // do not mistake it for an unmapped view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTodoReturnTitle = (TextView) bindings[8];
        // Ties the root view to this binding, so that binding lookups on the root return this
        // instance.
        setRootTag(root);
        // Queues the first full pass. Without it the watchers would never be attached and the
        // views would show nothing until a view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings. It is also the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views do not change during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x20 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller knows the variable was not taken. A
        // non-null value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((TodoReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TodoReturnViewModel ViewModel) {
        // The reference is replaced outside the lock; only the flag update is synchronized. A null
        // view model is accepted and makes the next pass clear the inputs and commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TodoReturnViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration in executeBindings: 0 name, 1
        // phone, 2 address, 3 note. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsigneeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConsigneePhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConsigneeAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelConsigneeNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelConsigneeName(ObservableField<String> ViewModelConsigneeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. The bit makes the next pass
            // refresh only the name input.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsigneePhone(ObservableField<String> ViewModelConsigneePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsigneeAddress(ObservableField<String> ViewModelConsigneeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsigneeNote(ObservableField<String> ViewModelConsigneeNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConsigneeNameGet = null;
        java.lang.String viewModelConsigneePhoneGet = null;
        java.lang.String viewModelConsigneeAddressGet = null;
        java.lang.String viewModelConsigneeNoteGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelDoneOnClickCommand = null;
        ObservableField<java.lang.String> viewModelConsigneeName = null;
        ObservableField<java.lang.String> viewModelConsigneePhone = null;
        ObservableField<java.lang.String> viewModelConsigneeAddress = null;
        ObservableField<java.lang.String> viewModelConsigneeNote = null;
        // The view model is read once, so every step of this pass uses the same instance even if
        // setViewModel runs concurrently.
        TodoReturnViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. With no bit set, every value stays null and the write steps
        // below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are read only for a new view model or a full rebind. A change to a single
            // field does not re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelDoneOnClickCommand = viewModel.doneOnClickCommand;
                }
            }
            // Example: editing only the name sets 0x1. Then 0x1 & 0x31 is nonzero and the name is
            // read, while 0x1 & 0x32 is zero, so the phone step is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consigneeName
                    viewModelConsigneeName = viewModel.consigneeName;
                }
                // Moves observer slot 0 from the previously observed field to this one. A null
                // field only drops the old observer, so a later change to a detached field cannot
                // mark this binding dirty.
                updateRegistration(0, viewModelConsigneeName);

                // A null field leaves the text null, and the input is then given that null value.
                if (viewModelConsigneeName != null) {
                    // read viewModel.consigneeName.get()
                    viewModelConsigneeNameGet = viewModelConsigneeName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consigneePhone
                    viewModelConsigneePhone = viewModel.consigneePhone;
                }
                updateRegistration(1, viewModelConsigneePhone);

                if (viewModelConsigneePhone != null) {
                    // read viewModel.consigneePhone.get()
                    viewModelConsigneePhoneGet = viewModelConsigneePhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consigneeAddress
                    viewModelConsigneeAddress = viewModel.consigneeAddress;
                }
                updateRegistration(2, viewModelConsigneeAddress);

                if (viewModelConsigneeAddress != null) {
                    // read viewModel.consigneeAddress.get()
                    viewModelConsigneeAddressGet = viewModelConsigneeAddress.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consigneeNote
                    viewModelConsigneeNote = viewModel.consigneeNote;
                }
                updateRegistration(3, viewModelConsigneeNote);

                if (viewModelConsigneeNote != null) {
                    // read viewModel.consigneeNote.get()
                    viewModelConsigneeNoteGet = viewModelConsigneeNote.get();
                }
            }
        }
        // With no view model both commands are null, and the null command is passed to the click
        // adapter as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelDoneOnClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops a value that just came from the user's own edit from being written back to the
            // same input.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelConsigneeNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelConsigneePhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelConsigneeAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelConsigneeNoteGet);
        }
        // The watchers are attached once, on a full rebind. They read mViewModel at the moment of
        // each edit, so a swapped model still receives them.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is installed; the three other callbacks are null. Because
            // this runs only on bit 0x20, replacing the view model does not add further watchers.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityTodoReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the data-binding
        // mapper, honouring the parent and attach flag.
        return DataBindingUtil.<ActivityTodoReturnBinding>inflate(inflater, R.layout.activity_todo_return, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodoReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout params come from no
        // parent.
        return bind(inflater.inflate(R.layout.activity_todo_return, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTodoReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoReturnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_todo_return carries this tag. Any other view is
        // rejected before mapBindings could cast the wrong views.
        if (!"layout/activity_todo_return_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Building the binding clears the root's tag, sets the binding as the root tag and queues
        // the first full pass.
        return new ActivityTodoReturnBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consigneeName
        flag 1 (0x2L): viewModel.consigneePhone
        flag 2 (0x4L): viewModel.consigneeAddress
        flag 3 (0x8L): viewModel.consigneeNote
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
