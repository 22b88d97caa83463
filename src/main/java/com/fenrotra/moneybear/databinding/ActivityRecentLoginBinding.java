/*
 * Binds the three views of the activity_recent_login layout to a RecentLoginViewModel. The back
 * image gets the model's click command, and the RecyclerView gets a linear layout manager plus an
 * adapter built from the model's item binding and observable list. setViewModel, invalidateAll and
 * the list listener record changes as bits in mDirtyFlags, and requestRebind leads to
 * executeBindings, which takes and clears those bits and updates only the views they select. The
 * static inflate and bind factories all end in the constructor, which captures the views and
 * forces a first full bind.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.setting.vm.RecentLoginItemViewModel;
import com.fenrotra.moneybear.module.setting.vm.RecentLoginViewModel;

public class ActivityRecentLoginBinding extends ViewDataBinding  {

    /**
     * With both lookups null, mapBindings is given no included layouts and no extra id-mapped
     * views, so only the indexed entries 0 to 2 read in the constructor are filled.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecentLogin;
    // variables
    @Nullable
    private RecentLoginViewModel mViewModel;

    /**
     * The 1 passed to super is the number of observable slots, matching localFieldId 0 in
     * onFieldChange; the 3 passed to mapBindings sizes the array indexed below.
     */
    public ActivityRecentLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRecentLogin = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvRecentLogin.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask tested in executeBindings (0x7, 0x6, 0x4), so a
                // full refresh sets every view, including the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not accepted.
        if (1 == variableId) {
            setViewModel((RecentLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecentLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the list, item binding and back command; 0x2 &
            // 0x4 is 0, so the layout manager is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RecentLoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings; other
        // slot ids are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<RecentLoginItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<RecentLoginItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty, and returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set adds new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelObservableList = null;
        com.fenrotra.moneybear.module.setting.vm.RecentLoginViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even when viewModel is null, so the listener moves to the current list or
                // is dropped when there is none.
                updateRegistration(0, viewModelObservableList);


                // The back command is a plain field with no listener, so it is re-read only for a
                // new viewModel or a full refresh; a list-only change (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
        // The layout manager is set only on a full refresh, never on a list or viewModel change.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRecentLogin, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Any bit rebinds the adapter; for example a list change gives dirtyFlags 0x1, and 0x1 &
        // 0x7 is nonzero, so the adapter gets the re-read list.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecentLogin, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recent_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag is checked
        // before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_recent_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, raises
        // a RuntimeException instead of being mapped.
        if (!"layout/activity_recent_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecentLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
