/*
 * Drives the goods-sale list and its pull-to-refresh layout from a GoodsSaleViewModel. Setters,
 * invalidateAll and list callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits and re-registers the observed list. It re-sets the
 * RecyclerView adapter on any bit, but pushes the refresh and load-more commands to the
 * SmartRefreshLayout only when the view model was set or everything was invalidated. The inflate
 * and bind factories all reach the constructor, which leaves a full rebind pending.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.goods.vm.GoodsItemViewModel;
import com.fenrotra.moneybear.module.goods.vm.GoodsSaleViewModel;
import com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a GoodsSaleViewModel to fragment_goods_sale. Dirty bits: 1 = observed list changed, 2 =
 * view model replaced, 4 = full rebind. Any bit refreshes the adapter; only bits 2 and 4 rebind
 * the refresh commands.
 */
public class FragmentGoodsSaleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this) everywhere, so a bit marked by a setter or list callback
     * during executeBindings is never lost.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llGoodsSale;
    @Nullable
    private GoodsSaleViewModel mViewModel;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srlGoodsSalePager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The LinearLayout is the only view found by id and goes to slot 2; slots 0 and 1 are the
        // tagged refresh layout and list.
        sViewsWithIds.put(R.id.ll_goods_sale, 2);
    }

    public FragmentGoodsSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the view model's list under local field id 0.
        super(bindingComponent, root, 1);
        // Overwritten with 4 by invalidateAll at the end of the constructor, before any binding
        // pass.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llGoodsSale = (LinearLayout)bindings[2];
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag(null);
        this.srlGoodsSalePager = (SmartRefreshLayout)bindings[0];
        // Removes the placeholder tag mapBindings relied on to find this view.
        this.srlGoodsSalePager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because bit 4 already makes executeBindings do all that bits 1
            // and 2 would.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 reaches the view model; other ids return false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            this.setViewModel((GoodsSaleViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GoodsSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // Tells listeners on this binding that variable 1 changed and defers the actual binding to
        // executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsSaleViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the list registered in executeBindings; every other id is
                // ignored.
                return this.onChangeViewModelObservableList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<GoodsItemViewModel> ViewModelObservableList, int fieldId) {
        // List callbacks report field id 0; returning true has the base class request a rebind,
        // which re-sets the adapter with the same view model.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Read and cleared in one locked step, so bits set afterwards trigger their own pass.
            this.mDirtyFlags = 0;
        }

        GoodsSaleViewModel ViewModel = this.mViewModel;
        // Any of bits 1, 2 and 4 passes; the commands and the layout manager use narrower masks
        // below.
        long dirtyFlagsOr = dirtyFlags & 7;
        BindingCommand ViewModelOnLoadMoreCommand = null;
        BindingCommand ViewModelOnRefreshCommand = null;
        ItemBinding<GoodsItemViewModel> ViewModelItemBinding = null;
        ObservableList<GoodsItemViewModel> ViewModelObservableList = null;
        if (dirtyFlagsOr != 0) {
            // Bits 2 and 4 mean a new or fully rebound view model. A list change alone gives 1 & 6
            // = 0, so the commands are neither read here nor pushed below, and the refresh layout
            // keeps the ones it has.
            if ((dirtyFlags & 6) != 0 && ViewModel != null) {
                ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
            }

            // A null view model leaves the item binding and list null, and they are handed to the
            // adapter that way.
            if (ViewModel != null) {
                ViewModelItemBinding = ViewModel.itemBinding;
                ViewModelObservableList = ViewModel.observableList;
            }

            // Shifts the listener to the current list; null drops the previous registration, so an
            // old view model's list stops causing rebinds.
            this.updateRegistration(0, ViewModelObservableList);
        }

        if ((dirtyFlags & 4) != 0) {
            // Bit 4 only, so the linear layout manager is set once per invalidateAll and not on
            // each list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if (dirtyFlagsOr != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

        if ((dirtyFlags & 6) != 0) {
            // Reached with flags 2, 4 or both; when the view model is null, both commands passed
            // here are null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.srlGoodsSalePager, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }

    }

    @NonNull
    public static FragmentGoodsSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGoodsSaleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_goods_sale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_goods_sale, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's, reporting the tag it found.
        if (!"layout/fragment_goods_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentGoodsSaleBinding(bindingComponent, view);
        }
    }
}
