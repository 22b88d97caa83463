/*
 * Connects a layout holding a tab strip and a pager to a GoodsViewModel. The only bound value is
 * backOnClickCommand, attached as the click handler of the image in slot 1. Setting the view model
 * or invalidating sets a dirty bit and requests a rebind, after which executeBindings reads the
 * command and installs it. The tab layout and pager are located by id only and receive no bound
 * values.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;

public class ActivityGoodsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the id-only views, which executeBindings never updates.
        sViewsWithIds.put(R.id.tab_goods_type, 2);
        sViewsWithIds.put(R.id.vp_goods_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.support.design.widget.TabLayout tabGoodsType;
    @NonNull
    public final android.support.v4.view.ViewPager vpGoodsContent;
    // variables
    @Nullable
    private com.fenrotra.moneybear.module.goods.vm.GoodsViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full invalidate. The initial -1 is
     * replaced with 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are used: no ObservableField is registered, so field changes never
        // reach this binding.
        super(bindingComponent, root, 0);
        // Collects the 4 layout views into slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabGoodsType = (android.support.design.widget.TabLayout) bindings[2];
        this.vpGoodsContent = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because the only view block's mask 0x3 includes
                // 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the viewModel variable. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.goods.vm.GoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrotra.moneybear.module.goods.vm.GoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any setViewModel call, with null included, triggers a rebind of the back click
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotra.moneybear.module.goods.vm.GoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered. A change inside the view model never
        // triggers a rebind here; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a later setViewModel sets fresh
            // bits for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.moneybear.module.goods.vm.GoodsViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit, so the command is read on both a new model and a full
        // invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command is re-applied on every pass where either bit is set, null included.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGoodsBinding)android.databinding.DataBindingUtil.<ActivityGoodsBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.activity_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.activity_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws with the tag
        // shown in the message.
        if (!"layout/activity_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsBinding(bindingComponent, view);
    }
}
