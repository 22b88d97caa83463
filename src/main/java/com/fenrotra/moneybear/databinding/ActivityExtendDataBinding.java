/*
 * Binds an ExtendDataViewModel to a screen with a back button, a title bar text, two labelled text
 * views, a pull-to-refresh container and a RecyclerView list. Each observable field of the view
 * model reports changes through onFieldChange, which sets one bit for that source in mDirtyFlags.
 * setViewModel and invalidateAll set broader bits. executeBindings later takes and clears those
 * bits under the lock, rereads only the values whose bits are set, moves the listeners onto them
 * and writes them into the matching views. The static inflate and bind methods are the entry
 * points that create an instance from the layout.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;

public class ActivityExtendDataBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; each value is the slot index in the
     * array returned by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 7 lies past the tagged slots 0 to 6, so llExtendData is reachable as a field but
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.ll_extend_data, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView flagExtendDataNum;
    @NonNull
    public final android.widget.TextView flagExtendDataTitle;
    @NonNull
    public final android.widget.LinearLayout llExtendData;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvExtendDataContent;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlExtendData;
    // variables
    @Nullable
    private com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel mViewModel;
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x20 at once;
     * the flag mapping at the end of the class lists what each bit stands for.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExtendDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Fills an 8-entry array: tagged views at their tag index, id-only views at the index
        // given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flagExtendDataNum = (android.widget.TextView) bindings[5];
        // Each tagged view has its tag cleared after mapping; llExtendData, found by id only, gets
        // no such call.
        this.flagExtendDataNum.setTag(null);
        this.flagExtendDataTitle = (android.widget.TextView) bindings[4];
        this.flagExtendDataTitle.setTag(null);
        this.llExtendData = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvExtendDataContent = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvExtendDataContent.setTag(null);
        this.srlExtendData = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.srlExtendData.setTag(null);
        // Stores this binding on the root view through the base class.
        setRootTag(root);
        // Schedules the first full pass; without it no view would be filled until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings includes 0x20, so
                // this one bit forces each value to be reread and each view to be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a field listener after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and leave the binding unchanged. A
        // non-null value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then writes null to every bound view and
     * unregisters the old observables.
     */
    public void setViewModel(@Nullable com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the layout-manager check (0x20), so a new view model
            // refreshes all texts, commands and the list.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that property 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The order here must match the
        // registration calls in executeBindings, or a change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleBar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopTitle((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelExtendNum((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendDataItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleBar(android.databinding.ObservableField<java.lang.String> ViewModelTitleBar, int fieldId) {
        // Only fieldId 0 marks the title bar dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopTitle(android.databinding.ObservableField<android.text.Spanned> ViewModelShopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendNum(android.databinding.ObservableField<android.text.Spanned> ViewModelExtendNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendDataItemViewModel> ViewModelObservableList, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the listeners use. A change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleBarGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.text.Spanned viewModelShopTitleGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.text.Spanned viewModelExtendNumGet = null;
        com.fenrotra.moneybear.module.extend.vm.ExtendDataViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendDataItemViewModel> viewModelObservableList = null;

        // 0x3f covers bits 0 to 5, which are all the flags this class uses.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: when only titleBar fires, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, so the
            // title bar is reread here, while 0x1 & 0x34 and 0x1 & 0x32 are zero, so the other
            // texts keep their values.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.titleBar
                        viewModelTitleBarGet = viewModel.titleBar != null ? viewModel.titleBar.get() : null;
                    }
                    // Moves the slot-0 listener to the current titleBar. When the view model or
                    // the field is null, it drops the listener, so a replaced view model stops
                    // updating this screen.
                    updateRegistration(0, viewModel != null ? viewModel.titleBar : null);
            }
            // The three commands are plain fields with no listener. They are reread only when the
            // view model is replaced (0x10) or all bindings are invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read ViewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read ViewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // itemBinding and the list are read together because setAdapter needs both; a list
            // change (0x8) passes the same itemBinding again.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Slot 3 listens to the list itself, so changes the list reports reach
                    // onChangeViewModelObservableList.
                    updateRegistration(3, viewModel != null ? viewModel.observableList : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shopTitle
                        viewModelShopTitleGet = viewModel.shopTitle != null ? viewModel.shopTitle.get() : null;
                    }
                    updateRegistration(1, viewModel != null ? viewModel.shopTitle : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.extendNum
                        viewModelExtendNumGet = viewModel.extendNum != null ? viewModel.extendNum.get() : null;
                    }
                    updateRegistration(2, viewModel != null ? viewModel.extendNum : null);
            }
        }
        // The view updates use the same masks as the reads, so each view is written only when one
        // of its inputs is dirty.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flagExtendDataNum, viewModelExtendNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flagExtendDataTitle, viewModelShopTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            // The refresh and load-more commands go to srlExtendData together; both are null when
            // there is no view model.
            com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlExtendData, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleBarGet);
        }
        // Only the 0x20 bit from invalidateAll reaches this. The linear layout manager is
        // installed on the first pass and not again when the view model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvExtendDataContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes no custom adapter, item ids or view-holder factory; with a null view model
            // both the item binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvExtendDataContent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityExtendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that root and attachToRoot are honoured.
        return android.databinding.DataBindingUtil.<ActivityExtendDataBinding>inflate(inflater, R.layout.activity_extend_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExtendDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_extend_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExtendDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from activity_extend_data, detected by its root
        // tag; the message includes the tag actually found.
        if (!"layout/activity_extend_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExtendDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleBar
        flag 1 (0x2L): viewModel.shopTitle
        flag 2 (0x4L): viewModel.extendNum
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
