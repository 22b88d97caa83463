/*
 * Binds the login screen layout to a LoginViewModel. The static inflate and bind methods build an
 * instance over the view tree. setViewModel and changes in the model's observable fields set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock. For each bit that is set, it reads the matching model fields, re-registers
 * observers on them, and pushes text, visibility and command handlers onto the views. The two
 * InverseBindingListener fields carry data the other way, copying typed text from the phone and
 * password fields back into the model.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.login.vm.LoginViewModel;

public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views have IDs but no binding expressions. They get indexes 7 to 9, after
        // the tagged views 0 to 6, so mapBindings places them in those slots of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 7);
        sViewsWithIds.put(R.id.ll_login_phone, 8);
        sViewsWithIds.put(R.id.ll_password_phone, 9);
    }

    @NonNull
    public final TextView btnLoginGoto;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final EditText etLoginPwd;
    @NonNull
    public final ImageView ivLoginLogo;
    @NonNull
    public final ImageView ivSwichPasswrod;
    @NonNull
    public final LinearLayout llLoginForget;
    @NonNull
    public final LinearLayout llLoginPhone;
    @NonNull
    public final LinearLayout llPasswordPhone;
    /**
     * Root of the layout (bindings index 0). It is kept private because only the binding needs it
     * to clear its tag.
     */
    @NonNull
    private final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    private final ImageView ivClearUserName;
    @Nullable
    private LoginViewModel mViewModel;
    /**
     * Reverse half of the two-way binding on the phone field. It runs on every text change once
     * executeBindings has installed it as a text watcher.
     */
    private InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginViewModel model = mViewModel;
            // If there is no model yet, or its userName field is null, the typed text is dropped
            // without error.
            if ((model != null ? true : false)) {
                ObservableField<String> userName = model.userName;
                // The write below makes userName notify its observer, which sets bit 0x1. The next
                // pass then writes the same text back into etLoginPhone.
                if ((userName != null ? true : false)) {
                    userName.set(textString);
                }
            }
        }
    };
    /**
     * Same reverse binding as above, for the password field and model.password.
     */
    private InverseBindingListener etLoginPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etLoginPwd);
            LoginViewModel model = mViewModel;
            if ((model != null ? true : false)) {
                ObservableField<String> password = model.password;
                if ((password != null ? true : false)) {
                    password.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots (0 to 3) that updateRegistration and onFieldChange
        // use for userName, switchBtnVisibility, clearBtnVisibility and password.
        super(bindingComponent, root, 4);
        // 10 is the total number of views collected from the tree: the seven tagged views plus the
        // three in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLoginGoto = (TextView) bindings[5];
        // Clears the tag that the layout used to locate this view during mapBindings. Views with
        // IDs only (7 to 9) keep theirs.
        this.btnLoginGoto.setTag(null);
        this.etLoginPhone = (EditText) bindings[1];
        this.etLoginPhone.setTag(null);
        this.etLoginPwd = (EditText) bindings[3];
        this.etLoginPwd.setTag(null);
        this.ivLoginLogo = (ImageView) bindings[7];
        this.ivSwichPasswrod = (ImageView) bindings[4];
        this.ivSwichPasswrod.setTag(null);
        this.llLoginForget = (LinearLayout) bindings[6];
        this.llLoginForget.setTag(null);
        this.llLoginPhone = (LinearLayout) bindings[8];
        this.llPasswordPhone = (LinearLayout) bindings[9];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[0];
        this.smartRefreshLayout.setTag(null);
        this.ivClearUserName = (ImageView) bindings[2];
        this.ivClearUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get model values and watchers even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so this bit
            // alone refreshes every view. It is also the only bit that reinstalls the two text
            // watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a model swap, a field change or invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is known here. Any other id returns false so the
        // caller can tell it was not applied.
        if (1 ==
                variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read every model field and every command, and move
            // the four observers onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered with in executeBindings. An
        // unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSwitchBtnVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // ObservableField and ObservableInt report their own value change with field id 0. Other
        // ids are ignored, so they set no bit and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwitchBtnVisibility(ObservableInt ViewModelSwitchBtnVisibility, int fieldId) {
        // Slot 1 maps to bit 0x2, the password-switch icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        // Slot 2 maps to bit 0x4, the clear-name icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Slot 3 maps to bit 0x8, the password text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Values read from the model. If the model or a field is null they keep these defaults:
        // null text, visibility 0 and null commands.
        long dirtyFlags = 0;
        int viewModelSwitchBtnVisibilityGet = 0;
        String viewModelUserNameGet = null;
        BindingCommand<Boolean> viewModelOnFocusChangeCommand = null;
        BindingCommand viewModelForgetOnClickCommand = null;
        String viewModelPasswordGet = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand viewModelClearUserNameOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        LoginViewModel viewModel = mViewModel;
        int viewModelClearBtnVisibilityGet = 0;
        BindingCommand<Boolean> viewModelOnFocusPwdChangeCommand = null;

        synchronized (this) {
            // Bits are taken and zeroed inside the lock. A change that arrives during this pass
            // then sets fresh bits for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing sets 0x1, and 0x1 & 0x31 is nonzero, so userName is re-read. A new
            // model (0x10) or invalidateAll (0x20) also pass this test.
            if (((dirtyFlags & 0x31L) != 0)) {
                ObservableField<String> viewModelUserName = null;

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Points slot 0's observer at the current userName object. With a null model, null
                // is passed and the slot observes nothing.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // Commands are plain fields with no observer, so they are re-read only when the model
            // is swapped or everything is invalidated.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.onFocusChangeCommand
                    viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                    // read viewModel.forgetOnClickCommand
                    viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    // read viewModel.passwordShowSwitchOnClickCommand
                    viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                    // read viewModel.clearUserNameOnClickCommand
                    viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                    // read viewModel.onFocusPwdChangeCommand
                    viewModelOnFocusPwdChangeCommand = viewModel.onFocusPwdChangeCommand;
                }
            }
            // 0x32 = switchBtnVisibility change, model swap or full refresh.
            if (((dirtyFlags & 0x32L) != 0)) {
                ObservableInt viewModelSwitchBtnVisibility = null;

                if (viewModel != null) {
                    // read viewModel.switchBtnVisibility
                    viewModelSwitchBtnVisibility = viewModel.switchBtnVisibility;
                }
                // Slot 1 must match case 1 in onFieldChange, or changes would call the wrong
                // handler.
                updateRegistration(1, viewModelSwitchBtnVisibility);
                if (viewModelSwitchBtnVisibility != null) {
                    viewModelSwitchBtnVisibilityGet = viewModelSwitchBtnVisibility.get();
                }
            }
            // 0x34 = clearBtnVisibility change, model swap or full refresh.
            if (((dirtyFlags & 0x34L) != 0)) {
                ObservableInt viewModelClearBtnVisibility = null;

                if (viewModel != null) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                }
                updateRegistration(2, viewModelClearBtnVisibility);
                if (viewModelClearBtnVisibility != null) {
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
            // 0x38 = password change, model swap or full refresh.
            if (((dirtyFlags & 0x38L) != 0)) {
                ObservableField<String> viewModelPassword = null;

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Handlers are rebound only when commands were re-read. On a model swap to null, null
        // commands are passed in.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnLoginGoto, viewModelLoginOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.etLoginPhone, viewModelOnFocusChangeCommand);
            ViewAdapter.onFocusChangeCommand(this.etLoginPwd, viewModelOnFocusPwdChangeCommand);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llLoginForget, viewModelForgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivClearUserName, viewModelClearUserNameOnClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etLoginPhone, viewModelUserNameGet);
        }
        // The watchers are attached only on a full refresh. A later setViewModel keeps the same
        // listeners, and those read mViewModel when they run.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLoginPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLoginPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etLoginPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The model's int is passed straight to setVisibility, so it has to hold one of the
            // View visibility constants.
            this.ivSwichPasswrod.setVisibility(viewModelSwitchBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivClearUserName.setVisibility(viewModelClearBtnVisibilityGet);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent. The four-argument overload below does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Binding a view from any other layout fails here
        // instead of with a bad cast inside mapBindings.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.switchBtnVisibility
        flag 2 (0x4L): viewModel.clearBtnVisibility
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
