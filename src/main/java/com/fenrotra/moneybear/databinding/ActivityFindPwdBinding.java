/*
 * Connects a layout with phone, code and password entry views to a FindPwdViewModel. Five string
 * ObservableFields (phone, checkCode, pwdNew, pwdConfirm, sendCode) flow both ways with five text
 * views, and three BindingCommands become click handlers on the back image, the view at index 7
 * and the send view. Every change, whether from a field or a new view model, only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads just the
 * affected fields and pushes them to the views. Text typed into the views travels back through the
 * InverseBindingListener fields, which write into the matching ObservableField, and that field
 * then marks itself dirty again.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;

public class ActivityFindPwdBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array built by mapBindings. The views in
        // slots 8 to 13 get no bound values, so executeBindings never touches them; they exist
        // only as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_pwd_title, 8);
        sViewsWithIds.put(R.id.tv_find_back_title, 9);
        sViewsWithIds.put(R.id.ll_forget_phone, 10);
        sViewsWithIds.put(R.id.ll_forget_pwd, 11);
        sViewsWithIds.put(R.id.tv_forget_pwd, 12);
        sViewsWithIds.put(R.id.tv_forget_pwd_confirm, 13);
    }
    // views
    @NonNull
    public final android.widget.EditText etForgetCode;
    @NonNull
    public final android.widget.EditText etForgetPhone;
    @NonNull
    public final android.widget.EditText etForgetPwd;
    @NonNull
    public final android.widget.EditText etForgetPwdConfirm;
    @NonNull
    public final android.support.constraint.ConstraintLayout findPwdTitle;
    @NonNull
    public final android.widget.ImageView ivFindBackBack;
    @NonNull
    public final android.widget.LinearLayout llForgetPhone;
    @NonNull
    public final android.widget.LinearLayout llForgetPwd;
    /**
     * Root view of the layout, in slot 0. It is private because nothing outside this class needs
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View in slot 7. Its only binding is the click handler that runs
     * viewModel.commitOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvFindBackTitle;
    @NonNull
    public final android.widget.TextView tvForgetPwd;
    @NonNull
    public final android.widget.TextView tvForgetPwdConfirm;
    @NonNull
    public final android.widget.TextView tvForgetSend;
    // variables
    @Nullable
    private com.fenrotra.moneybear.module.login.vm.FindPwdViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etForgetCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings installs on etForgetCode, once per text
        // change, and copies the current text into viewModel.checkCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode.get()
            //         is viewModel.checkCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;
            // viewModel.checkCode != null
            boolean viewModelCheckCodeJavaLangObjectNull = false;
            // viewModel.checkCode
            android.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write. With no view model, or a null checkCode
            // field, the typed text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckCode = viewModel.checkCode;

                viewModelCheckCodeJavaLangObjectNull = (viewModelCheckCode) != (null);
                if (viewModelCheckCodeJavaLangObjectNull) {




                    // Setting the field notifies the registration in slot 4. onFieldChange then
                    // sets bit 0x10, and the next executeBindings pass re-reads checkCode into
                    // etForgetCode.
                    viewModelCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etForgetPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the checkCode listener, but for etForgetPhone. It writes into
        // viewModel.phone, whose registration slot is 1 (dirty bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // viewModel
            com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;





            // A null view model or a null phone field makes the edit a no-op on the model side.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etForgetPwd's text into viewModel.pwdNew, whose registration slot is 0 (dirty bit
     * 0x1).
     */
    private android.databinding.InverseBindingListener etForgetPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdNew.get()
            //         is viewModel.pwdNew.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;
            // viewModel.pwdNew != null
            boolean viewModelPwdNewJavaLangObjectNull = false;
            // viewModel.pwdNew
            android.databinding.ObservableField<java.lang.String> viewModelPwdNew = null;



            // Skips the write when there is no view model or pwdNew is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdNew = viewModel.pwdNew;

                viewModelPwdNewJavaLangObjectNull = (viewModelPwdNew) != (null);
                if (viewModelPwdNewJavaLangObjectNull) {




                    viewModelPwdNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etForgetPwdConfirm's text into viewModel.pwdConfirm, whose registration slot is 2
     * (dirty bit 0x4).
     */
    private android.databinding.InverseBindingListener etForgetPwdConfirmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdConfirm.get()
            //         is viewModel.pwdConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPwdConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdConfirm != null
            boolean viewModelPwdConfirmJavaLangObjectNull = false;
            // viewModel.pwdConfirm
            android.databinding.ObservableField<java.lang.String> viewModelPwdConfirm = null;
            // viewModel
            com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;


            // Skips the write when there is no view model or pwdConfirm is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdConfirm = viewModel.pwdConfirm;

                viewModelPwdConfirmJavaLangObjectNull = (viewModelPwdConfirm) != (null);
                if (viewModelPwdConfirmJavaLangObjectNull) {




                    viewModelPwdConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches tvForgetSend, a plain TextView and not an edit field. Any change to its text,
     * including one made by code, is copied into viewModel.sendCode (slot 3, dirty bit 0x8).
     */
    private android.databinding.InverseBindingListener tvForgetSendandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCode.get()
            //         is viewModel.sendCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvForgetSend);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCode != null
            boolean viewModelSendCodeJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;
            // viewModel.sendCode
            android.databinding.ObservableField<java.lang.String> viewModelSendCode = null;



            // Skips the write when there is no view model or sendCode is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCode = viewModel.sendCode;

                viewModelSendCodeJavaLangObjectNull = (viewModelSendCode) != (null);
                if (viewModelSendCodeJavaLangObjectNull) {




                    viewModelSendCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout used here: 0x1 pwdNew, 0x2 phone, 0x4 pwdConfirm, 0x8 sendCode, 0x10 checkCode,
     * 0x20 view model replaced, 0x40 full invalidate. The initial -1 has every bit set, but the
     * constructor's invalidateAll immediately replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable registration slots, 0 to 4. These are the localFieldId
        // values that updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // Collects the layout's 14 views into slots 0 to 13. The casts below must match the view
        // types in those slots, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etForgetCode = (android.widget.EditText) bindings[3];
        // Tags are cleared only on the views that receive bound values; the id-only views in slots
        // 8 to 13 are left alone.
        this.etForgetCode.setTag(null);
        this.etForgetPhone = (android.widget.EditText) bindings[2];
        this.etForgetPhone.setTag(null);
        this.etForgetPwd = (android.widget.EditText) bindings[5];
        this.etForgetPwd.setTag(null);
        this.etForgetPwdConfirm = (android.widget.EditText) bindings[6];
        this.etForgetPwdConfirm.setTag(null);
        this.findPwdTitle = (android.support.constraint.ConstraintLayout) bindings[8];
        this.ivFindBackBack = (android.widget.ImageView) bindings[1];
        this.ivFindBackBack.setTag(null);
        this.llForgetPhone = (android.widget.LinearLayout) bindings[10];
        this.llForgetPwd = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFindBackTitle = (android.widget.TextView) bindings[9];
        this.tvForgetPwd = (android.widget.TextView) bindings[12];
        this.tvForgetPwdConfirm = (android.widget.TextView) bindings[13];
        this.tvForgetSend = (android.widget.TextView) bindings[4];
        this.tvForgetSend.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any earlier bits, which loses nothing because every
                // mask in executeBindings includes 0x40. It is also the only bit that installs the
                // text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the 0x40 left by construction before
            // the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is refused with false. An object of the wrong type
        // for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.login.vm.FindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrotra.moneybear.module.login.vm.FindPwdViewModel ViewModel) {
        // A null view model is accepted. The next bind then sets every bound text to null and
        // every click command to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask (0x61 to 0x70) and of the command mask 0x60.
            // The next pass therefore re-reads all five fields, re-registers them against the new
            // model and reinstalls the commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotra.moneybear.module.login.vm.FindPwdViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 pwdNew, 1 phone, 2 pwdConfirm, 3
        // sendCode, 4 checkCode. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdNew((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwdConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdNew(android.databinding.ObservableField<java.lang.String> ViewModelPwdNew, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what ObservableField.set
        // reports. Any other id returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Marks only the phone bit, so the next pass updates etForgetPhone alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdConfirm(android.databinding.ObservableField<java.lang.String> ViewModelPwdConfirm, int fieldId) {
        // Marks only the pwdConfirm bit, so the next pass updates etForgetPwdConfirm alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCode(android.databinding.ObservableField<java.lang.String> ViewModelSendCode, int fieldId) {
        // Marks only the sendCode bit, so the next pass updates tvForgetSend's text alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckCode(android.databinding.ObservableField<java.lang.String> ViewModelCheckCode, int fieldId) {
        // Marks only the checkCode bit, so the next pass updates etForgetCode alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckCodeGet = null;
        java.lang.String viewModelPwdNewGet = null;
        com.fenrotra.moneybear.module.login.vm.FindPwdViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCommitOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPwdNew = null;
        android.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelSendCodeOnClickCommand = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPwdConfirm = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelSendCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendCode = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.String viewModelPwdConfirmGet = null;

        // 0x7f covers all seven bits. When it is zero, every read is skipped and every value stays
        // null, but none of the view blocks below run either, because their masks are subsets of
        // 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only on a new
            // view model (0x20) or a full invalidate (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commitOnClickCommand
                    viewModelCommitOnClickCommand = viewModel.commitOnClickCommand;
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.sendCodeOnClickCommand
                    viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                }
            }
            // Example: typing into etForgetPwd sets pwdNew, so mDirtyFlags becomes 0x1. 0x1 & 0x61
            // is non-zero, so only this block and the etForgetPwd setText below run. 0x1 & 0x62 is
            // 0, so the phone view is left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdNew
                    viewModelPwdNew = viewModel.pwdNew;
                }
                    // This runs even when the field is null, so slot 0 always follows the current
                    // model's pwdNew and not one from a replaced model.
                    updateRegistration(0, viewModelPwdNew);


                // A null field leaves the text null, and etForgetPwd is then cleared below.
                if (viewModelPwdNew != null) {
                    // read viewModel.pwdNew.get()
                    viewModelPwdNewGet = viewModelPwdNew.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                    // Re-points slot 1 at the current model's phone field, or at null.
                    updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdConfirm
                    viewModelPwdConfirm = viewModel.pwdConfirm;
                }
                    // Re-points slot 2 at the current model's pwdConfirm field, or at null.
                    updateRegistration(2, viewModelPwdConfirm);


                if (viewModelPwdConfirm != null) {
                    // read viewModel.pwdConfirm.get()
                    viewModelPwdConfirmGet = viewModelPwdConfirm.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCode
                    viewModelSendCode = viewModel.sendCode;
                }
                    // Re-points slot 3 at the current model's sendCode field, or at null.
                    updateRegistration(3, viewModelSendCode);


                if (viewModelSendCode != null) {
                    // read viewModel.sendCode.get()
                    viewModelSendCodeGet = viewModelSendCode.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkCode
                    viewModelCheckCode = viewModel.checkCode;
                }
                    // Re-points slot 4 at the current model's checkCode field, or at null.
                    updateRegistration(4, viewModelCheckCode);


                if (viewModelCheckCode != null) {
                    // read viewModel.checkCode.get()
                    viewModelCheckCodeGet = viewModelCheckCode.get();
                }
            }
        }
        // The masks here mirror the read blocks above, so a view is written only when its value
        // was actually re-read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetCode, viewModelCheckCodeGet);
        }
        // The watchers are installed only on a full invalidate, because the listener objects are
        // fixed for the binding's lifetime. A new view model needs no new watchers, since each
        // listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPwdConfirm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPwdConfirmandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvForgetSend, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvForgetSendandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPwd, viewModelPwdNewGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPwdConfirm, viewModelPwdConfirmGet);
        }
        // When there is no view model, null commands are handed over for all three click targets.
        if ((dirtyFlags & 0x60L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFindBackBack, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCommitOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetSend, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writing tvForgetSend's text also fires its text watcher, which copies the same text
            // back into sendCode.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetSend, viewModelSendCodeGet);
        }
    }
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for the layout's root.
        return (ActivityFindPwdBinding)android.databinding.DataBindingUtil.<ActivityFindPwdBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.activity_find_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.activity_find_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFindPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag string is accepted. Any other view, or one
        // with a null tag, throws with the tag shown in the message.
        if (!"layout/activity_find_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPwdBinding(bindingComponent, view);
    }
}
