/*
 * Binds one recent-login row to a RecentLoginItemViewModel. The row's root runs the view model's
 * click command, and two text views show the entity's phone type and login time. User edits to
 * either text are written back through the entity's setters. Nothing here is observed, so only two
 * dirty bits exist: 0x1 for a new view model and 0x2 for a full refresh. The inflate and bind
 * methods lead to the constructor, which caches the three views and marks everything dirty before
 * the first executeBindings pass.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.setting.vm.RecentLoginItemViewModel;

public class ItemRecentLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private RecentLoginItemViewModel mViewModel;
    /**
     * Fires when mboundView1's text changes, through the watcher installed in executeBindings.
     * When the view model and entity are both present, the text goes into the entity's phone type;
     * otherwise it is dropped. The entity is not watched, so no rebind follows.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.phoneType
            //         is viewModel.entity.setPhoneType((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            RecentLoginItemViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads viewModel.entity afresh on each change, so the write reaches whatever
                // entity the current view model holds at that moment.
                viewModelEntityJavaLangObjectNull = (viewModel.entity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModel.entity.setPhoneType(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same pattern as the phone-type listener, applied to mboundView2 and the login time.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.loginTime
            //         is viewModel.entity.setLoginTime((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            RecentLoginItemViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntityJavaLangObjectNull = (viewModel.entity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModel.entity.setLoginTime(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public ItemRecentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are registered, so no view-model field can trigger a rebind on its
        // own. mapBindings collects the 3 tagged views.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the click command and both texts and installs both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone covers everything: the value mask 0x3 includes it, and the watcher
            // mask is 0x2 itself.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. A value of the wrong type fails the cast with
        // ClassCastException, and other ids return false unchanged.
        if (1 == variableId) {
            setViewModel((RecentLoginItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecentLoginItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes the click command and both texts but leaves the text watchers
            // alone. Those watchers read mViewModel whenever they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecentLoginItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration calls are ever made, so there is no slot whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the setters' lock, so a change made during this pass sets fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityLoginTime = null;
        com.fenrotra.moneybear.module.setting.vm.RecentLoginItemViewModel viewModel = mViewModel;
        com.fenrotra.moneybear.entity.RecentLogin entity = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityPhoneType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command and entity null. Both texts are then
                // cleared, and the click adapter receives a null command.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }


                if (entity != null) {
                    // read viewModel.entity.loginTime
                    viewModelEntityLoginTime = entity.getLoginTime();
                    // read viewModel.entity.phoneType
                    viewModelEntityPhoneType = entity.getPhoneType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityPhoneType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityLoginTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on 0x2, that is from invalidateAll. The two-way edits keep working across
            // later setViewModel calls without reinstalling the watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecentLoginBinding>inflate(inflater, R.layout.item_recent_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.item_recent_login, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the marker the item_recent_login layout gives its root. Any
        // other view fails with a RuntimeException showing the tag found.
        if (!"layout/item_recent_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
