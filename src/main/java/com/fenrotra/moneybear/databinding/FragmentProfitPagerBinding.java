/*
 * Connects the fragment_profit_pager views, a refresh layout around a RecyclerView, to one
 * ProfitPagerViewModel. setViewModel and changes to the view model's observableList only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * instance lock. It writes the list and itemBinding into the RecyclerView, and the refresh and
 * load-more commands into the refresh layout. Only the list is observed, so the commands are
 * picked up again only when the view model is replaced or on a full rebind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;
import com.fenrotra.moneybear.module.profit.vm.ProfitPagerViewModel;
import com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds fragment_profit_pager, a refresh layout around a list, to one ProfitPagerViewModel.
 * Dirty bits: 0x1 list changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class FragmentProfitPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * The refresh layout is the root at index 0, and the list inside it is index 1.
     */
    @NonNull
    public final SmartRefreshLayout srlProfitPager;
    // variables
    @Nullable
    private ProfitPagerViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentProfitPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.srlProfitPager = (SmartRefreshLayout) bindings[0];
        this.srlProfitPager.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first full pass, so that pass runs before any view
        // model is set, with every value null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, 0x4, is set here; every block in executeBindings tests a
            // mask that includes it.
            mDirtyFlags = 0x4L;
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
        // Id 1 is the one setViewModel reports; other ids return false without touching the
        // binding.
        if (1 == variableId) {
            setViewModel((ProfitPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfitPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so the next pass reads the new model's list,
            // itemBinding and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ProfitPagerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ProfitItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ProfitItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 is what the list listener reports for any change; only then is 0x1 set and a
        // rebind requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ProfitPagerViewModel viewModel = mViewModel;
        ItemBinding<ProfitItemViewModel> viewModelItemBinding = null;
        ObservableList<ProfitItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // Example: setViewModel sets 0x2, which passes both the 0x7 and 0x6 tests. So both
        // commands, itemBinding and the list are read, and the adapter and handlers are rewritten.
        // Since 0x2 & 0x4 is 0, the layout manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both commands stay null, and that null pair is still
                // handed to the refresh layout below.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pending bit, so a list change alone just hands the list to the adapter
            // again.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<ProfitItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super ProfitItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A list change alone, 0x1, skips this, so the refresh and load-more handlers are set
            // only for a new view model or a full rebind.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.srlProfitPager, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }

    @NonNull
    public static FragmentProfitPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfitPagerBinding>inflate(inflater, R.layout.fragment_profit_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfitPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profit_pager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfitPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, is rejected with a
        // RuntimeException naming the tag.
        if (!"layout/fragment_profit_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfitPagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
