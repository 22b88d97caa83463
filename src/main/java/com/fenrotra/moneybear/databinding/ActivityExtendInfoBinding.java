/*
 * Keeps the views of an extend-info screen in step with an ExtendInfoViewModel: a back button, a
 * title bar, shop title, type, time and price texts, and a RecyclerView list. Each of six
 * observable fields of the view model owns one dirty bit; the view model itself owns 0x40, and a
 * full invalidation owns 0x80. Listeners registered during executeBindings report changes through
 * onFieldChange, which only sets bits. The next executeBindings pass clears them, rereads the
 * affected values and writes only the views that depend on them. Instances come from the static
 * inflate and bind methods.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;

public class ActivityExtendInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are reached by id only, in slots 8 to 11 after the tagged slots 0 to 7.
        // executeBindings never writes to them, so this class binds no commands to srlExtendInfo.
        sViewsWithIds.put(R.id.srl_extend_info, 8);
        sViewsWithIds.put(R.id.flag_extend_info_time, 9);
        sViewsWithIds.put(R.id.flag_extend_info_price, 10);
        sViewsWithIds.put(R.id.ll_extend_info, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView flagExtendInfoPrice;
    @NonNull
    public final android.widget.TextView flagExtendInfoTime;
    @NonNull
    public final android.widget.TextView flagExtendInfoTitle;
    @NonNull
    public final android.widget.LinearLayout llExtendInfo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvExtendDataContent;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlExtendInfo;
    // variables
    @Nullable
    private com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel mViewModel;
    /**
     * The bits follow the flag mapping at the end of the class; the constructor replaces the
     * all-ones start with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExtendInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, one for each local field id 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6);
        // Twelve slots: eight tagged views plus four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The id-only views get no setTag(null) call; only the tagged views below are cleared.
        this.flagExtendInfoPrice = (android.widget.TextView) bindings[10];
        this.flagExtendInfoTime = (android.widget.TextView) bindings[9];
        this.flagExtendInfoTitle = (android.widget.TextView) bindings[3];
        this.flagExtendInfoTitle.setTag(null);
        this.llExtendInfo = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvExtendDataContent = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvExtendDataContent.setTag(null);
        // Slot 8 comes from sViewsWithIds, so there is no tag to clear.
        this.srlExtendInfo = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        setRootTag(root);
        // Puts 0x80 into mDirtyFlags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80. This single bit therefore
                // rereads all values, re-registers all listeners and installs the layout manager.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from invalidateAll, setViewModel
            // or a field listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A non-null value that is not an ExtendInfoViewModel throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x40, so the scheduled pass reads the new one. Null is
     * accepted and leads executeBindings to write null to every bound text.
     */
    public void setViewModel(@Nullable com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask except the layout-manager check (0x80), so swapping the
            // model refreshes every bound view and the list adapter.
            mDirtyFlags |= 0x40L;
        }
        // Tells this binding's own listeners that property 1 changed, before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of each updateRegistration call in
        // executeBindings: 0 titleBar, 1 shopPrice, 2 shopTitle, 3 extendType, 4 observableList, 5
        // shopTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleBar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopTitle((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelExtendType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendInfoItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShopTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleBar(android.databinding.ObservableField<java.lang.String> ViewModelTitleBar, int fieldId) {
        // A fieldId other than 0 is ignored and returns false; only 0 sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopPrice(android.databinding.ObservableField<java.lang.String> ViewModelShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopTitle(android.databinding.ObservableField<android.text.Spanned> ViewModelShopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendType(android.databinding.ObservableField<java.lang.String> ViewModelExtendType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendInfoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopTime(android.databinding.ObservableField<java.lang.String> ViewModelShopTime, int fieldId) {
        // Bit 0x20 feeds only mboundView5, through mask 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed inside the lock, so bits that listeners set while this
        // pass runs survive for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleBarGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelShopPriceGet = null;
        java.lang.String viewModelExtendTypeGet = null;
        android.text.Spanned viewModelShopTitleGet = null;
        java.lang.String viewModelShopTimeGet = null;
        com.fenrotra.moneybear.module.extend.vm.ExtendInfoViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.extend.vm.ExtendInfoItemViewModel> viewModelObservableList = null;

        // 0xff spans bits 0 to 7, so any pending flag enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines the field's own bit with 0x40 and 0x80; for titleBar that is 0x1
            // | 0x40 | 0x80 = 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.titleBar
                        viewModelTitleBarGet = viewModel.titleBar != null ? viewModel.titleBar.get() : null;
                    }
                    updateRegistration(0, viewModel != null ? viewModel.titleBar : null);
            }
            // Example: a shopPrice change leaves dirtyFlags at 0x2. 0x2 & 0xc2 is nonzero, so the
            // price is reread. 0x2 & 0xc1, 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so no other
            // view is touched.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shopPrice
                        viewModelShopPriceGet = viewModel.shopPrice != null ? viewModel.shopPrice.get() : null;
                    }
                    updateRegistration(1, viewModel != null ? viewModel.shopPrice : null);
            }
            // Mask 0xd0 is 0x10 | 0x40 | 0x80. The item binding is fetched together with the list
            // because setAdapter takes both.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Points slot 4 at the current list. When the model or the list is null, it
                    // removes the listener, so an old list no longer marks this binding dirty.
                    updateRegistration(4, viewModel != null ? viewModel.observableList : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shopTitle
                        viewModelShopTitleGet = viewModel.shopTitle != null ? viewModel.shopTitle.get() : null;
                    }
                    updateRegistration(2, viewModel != null ? viewModel.shopTitle : null);
            }
            // backOnClickCommand has no observable wrapper and no registration. A new command
            // assigned to that field later is not seen until 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    }
            }
            // The extend type keeps its own bit, 0x8, so it changes mboundView4 without touching
            // the price or time views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.extendType
                        viewModelExtendTypeGet = viewModel.extendType != null ? viewModel.extendType.get() : null;
                    }
                    updateRegistration(3, viewModel != null ? viewModel.extendType : null);
            }
            // shopTime has the highest field bit, 0x20, which gives mask 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shopTime
                        viewModelShopTimeGet = viewModel.shopTime != null ? viewModel.shopTime.get() : null;
                    }
                    updateRegistration(5, viewModel != null ? viewModel.shopTime : null);
            }
        }
        // The writes mirror the read masks one to one, so a view is set only when at least one of
        // its inputs changed.
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flagExtendInfoTitle, viewModelShopTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleBarGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExtendTypeGet);
        }
        // mboundView5 shows shopTime; with no model, null is written.
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShopTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShopPriceGet);
        }
        // Only the 0x80 bit reaches this, so the linear layout manager is set on the first pass
        // and not again when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvExtendDataContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // No custom adapter, item ids or view-holder factory are supplied; with a null model
            // both the item binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvExtendDataContent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityExtendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_extend_info into root and attaches the result only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityExtendInfoBinding>inflate(inflater, R.layout.activity_extend_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExtendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.activity_extend_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExtendInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExtendInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_extend_info must carry this exact tag. Any other view, or one with
        // a null tag, fails with a RuntimeException that names the tag found.
        if (!"layout/activity_extend_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExtendInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleBar
        flag 1 (0x2L): viewModel.shopPrice
        flag 2 (0x4L): viewModel.shopTitle
        flag 3 (0x8L): viewModel.extendType
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.shopTime
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
