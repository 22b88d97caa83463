/*
 * Binds the eleven views of the activity_replace_user layout to a ReplaceUserViewModel. Texts come
 * from the model's string fields, two container visibilities come from its int fields, and three
 * views run its click commands. The phone and check-code EditTexts are two-way, with their
 * watchers writing typed text back into the model. Each observable field has a listener slot whose
 * number equals its dirty bit position, and the viewModel and full refresh use bits 9 and 10.
 * executeBindings takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers them, then updates the matching views.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.shop.vm.ReplaceUserViewModel;

public class ActivityReplaceUserBinding extends ViewDataBinding  {

    /**
     * Both lookups are null, so mapBindings returns just the indexed views 0 to 10 read in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows btnConfirm's text and runs commitOnClickCommand when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Two-way phone input: shows viewModel.phone and writes edits back through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way check-code input: shows viewModel.checkCode and writes edits back through
     * mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Its visibility follows viewModel.showEdit.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private ReplaceUserViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes, through the watcher installed only on a
        // full refresh in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.fenrotra.moneybear.module.shop.vm.ReplaceUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;




            // With no viewModel, or a viewModel whose phone field is null, the typed text is
            // dropped and the model stays unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field notifies slot 1, which sets bit 0x2, so the next bind
                    // writes the same text back into mboundView5.
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors the phone listener for the check-code EditText; a null viewModel or checkCode
        // field drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.fenrotra.moneybear.module.shop.vm.ReplaceUserViewModel viewModel = mViewModel;
            // viewModel.checkCode != null
            boolean viewModelCheckCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkCode
            android.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckCode = viewModel.checkCode;

                viewModelCheckCodeJavaLangObjectNull = (viewModelCheckCode) != (null);
                if (viewModelCheckCodeJavaLangObjectNull) {




                    // Notifies slot 8, which sets bit 0x100, so the next bind sets mboundView7
                    // from checkCode again.
                    viewModelCheckCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The 9 passed to super is the number of observable slots (localFieldId 0 to 8); the 11 passed
     * to mapBindings sizes the array indexed below.
     */
    public ActivityReplaceUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.constraint.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root to this binding, then forces the first full bind, which also installs both
        // text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, and it is the only bit that
                // installs the text watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ReplaceUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReplaceUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x200 except the watcher block (0x400 only),
            // so a new viewModel re-reads and re-registers all nine fields and all three commands
            // and updates every view, but leaves the existing watchers in place.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ReplaceUserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 showInput, 1 phone, 2 bindPhone, 3
        // btnConfirm, 4 flagPhone, 5 sendCode, 6 flagBindUser, 7 showEdit, 8 checkCode; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInput((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBindPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlagPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFlagBindUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowEdit((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCheckCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInput(android.databinding.ObservableInt ViewModelShowInput, int fieldId) {
        // Each handler below accepts only fieldId 0 and sets the bit 1 << slot, here slot 0 giving
        // 0x1; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2, which in executeBindings selects only the 0x602 block, so just the phone
     * EditText is refreshed.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindPhone(android.databinding.ObservableField<java.lang.String> ViewModelBindPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnConfirm(android.databinding.ObservableField<java.lang.String> ViewModelBtnConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagPhone(android.databinding.ObservableField<java.lang.String> ViewModelFlagPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 gives 0x20; the 0x620 mask refreshes only the send-code text, not its click command.
     */
    private boolean onChangeViewModelSendCode(android.databinding.ObservableField<java.lang.String> ViewModelSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagBindUser(android.databinding.ObservableField<java.lang.String> ViewModelFlagBindUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80; only mboundView8's visibility is refreshed.
     */
    private boolean onChangeViewModelShowEdit(android.databinding.ObservableInt ViewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100; only the check-code EditText is refreshed.
     */
    private boolean onChangeViewModelCheckCode(android.databinding.ObservableField<java.lang.String> ViewModelCheckCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during the bind set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelShowInput = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelFlagPhoneGet = null;
        int viewModelShowInputGet = 0;
        android.databinding.ObservableInt viewModelShowEdit = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelSendCodeOnClickCommand = null;
        int viewModelShowEditGet = 0;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendCode = null;
        java.lang.String viewModelCheckCodeGet = null;
        java.lang.String viewModelSendCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelBtnConfirmGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFlagPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelBindPhone = null;
        com.fenrotra.moneybear.module.shop.vm.ReplaceUserViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBtnConfirm = null;
        java.lang.String viewModelBindPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCommitOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelFlagBindUser = null;
        java.lang.String viewModelFlagBindUserGet = null;

        // 0x7ff covers bits 0 to 10, so this outer block runs whenever any flag is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each inner block follows the same pattern: read the field from viewModel,
                // re-register its slot (dropping the listener when null), then read its value,
                // leaving null or 0 when either is missing.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showInput
                            viewModelShowInput = viewModel.showInput;
                        }
                        // Re-registering on every matching pass moves the listener to the current
                        // viewModel's field, so a replaced viewModel stops driving the old fields.
                        updateRegistration(0, viewModelShowInput);


                        // If viewModel or showInput is null, the value stays 0, which
                        // setVisibility treats as View.VISIBLE.
                        if (viewModelShowInput != null) {
                            // read viewModel.showInput.get()
                            viewModelShowInputGet = viewModelShowInput.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEdit
                            viewModelShowEdit = viewModel.showEdit;
                        }
                        updateRegistration(7, viewModelShowEdit);


                        if (viewModelShowEdit != null) {
                            // read viewModel.showEdit.get()
                            viewModelShowEditGet = viewModelShowEdit.get();
                        }
                }
                // The three commands are plain fields with no slot, so a command replaced inside
                // the same viewModel is only picked up after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendCodeOnClickCommand
                            viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.commitOnClickCommand
                            viewModelCommitOnClickCommand = viewModel.commitOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendCode
                            viewModelSendCode = viewModel.sendCode;
                        }
                        updateRegistration(5, viewModelSendCode);


                        if (viewModelSendCode != null) {
                            // read viewModel.sendCode.get()
                            viewModelSendCodeGet = viewModelSendCode.get();
                        }
                }
                // For example, when only phone changes, dirtyFlags is 0x2, and of all the blocks
                // only 0x602 matches, so no other field is read.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnConfirm
                            viewModelBtnConfirm = viewModel.btnConfirm;
                        }
                        updateRegistration(3, viewModelBtnConfirm);


                        if (viewModelBtnConfirm != null) {
                            // read viewModel.btnConfirm.get()
                            viewModelBtnConfirmGet = viewModelBtnConfirm.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindPhone
                            viewModelBindPhone = viewModel.bindPhone;
                        }
                        updateRegistration(2, viewModelBindPhone);


                        if (viewModelBindPhone != null) {
                            // read viewModel.bindPhone.get()
                            viewModelBindPhoneGet = viewModelBindPhone.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flagPhone
                            viewModelFlagPhone = viewModel.flagPhone;
                        }
                        updateRegistration(4, viewModelFlagPhone);


                        if (viewModelFlagPhone != null) {
                            // read viewModel.flagPhone.get()
                            viewModelFlagPhoneGet = viewModelFlagPhone.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flagBindUser
                            viewModelFlagBindUser = viewModel.flagBindUser;
                        }
                        updateRegistration(6, viewModelFlagBindUser);


                        if (viewModelFlagBindUser != null) {
                            // read viewModel.flagBindUser.get()
                            viewModelFlagBindUserGet = viewModelFlagBindUser.get();
                        }
                }
                // 0x700 is bit 8 plus the viewModel and full-refresh bits.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkCode
                            viewModelCheckCode = viewModel.checkCode;
                        }
                        updateRegistration(8, viewModelCheckCode);


                        if (viewModelCheckCode != null) {
                            // read viewModel.checkCode.get()
                            viewModelCheckCodeGet = viewModelCheckCode.get();
                        }
                }
        }
        // Back, commit and send-code clicks go to mboundView1, mboundView10 and mboundView6, and
        // are rebound only when viewModel changes or on a full refresh.
        if ((dirtyFlags & 0x600L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCommitOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSendCodeOnClickCommand, false);
        }
        // mboundView10 shows btnConfirm's text and also holds the commit command set above.
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBtnConfirmGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFlagBindUserGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int from showInput is passed straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.mboundView3.setVisibility(viewModelShowInputGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFlagPhoneGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // This also runs after the phone watcher writes the field, echoing the typed text back
            // into the same EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGet);
        }
        // The watchers are installed only on a full refresh; the flag ORed into mDirtyFlags by
        // setViewModel does not reinstall them, and the listeners read mViewModel when text
        // changes, so they follow a newly set viewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // mboundView6 shows sendCode's text and runs sendCodeOnClickCommand.
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSendCodeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Visibility comes from showEdit, which is 0 (View.VISIBLE) when viewModel or showEdit
            // is null.
            this.mboundView8.setVisibility(viewModelShowEditGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // mboundView9 shows bindPhone's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBindPhoneGet);
        }
    }

    @NonNull
    public static ActivityReplaceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplaceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReplaceUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_replace_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReplaceUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplaceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check runs before the
        // constructor.
        return bind(inflater.inflate(R.layout.activity_replace_user, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReplaceUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplaceUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a view with no tag, raises a
        // RuntimeException.
        if (!"layout/activity_replace_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReplaceUserBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInput
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.bindPhone
        flag 3 (0x8L): viewModel.btnConfirm
        flag 4 (0x10L): viewModel.flagPhone
        flag 5 (0x20L): viewModel.sendCode
        flag 6 (0x40L): viewModel.flagBindUser
        flag 7 (0x80L): viewModel.showEdit
        flag 8 (0x100L): viewModel.checkCode
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
