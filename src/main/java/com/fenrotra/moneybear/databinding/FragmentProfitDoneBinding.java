/*
 * Connects the fragment_profit_done views to one ProfitDoneViewModel. setViewModel, or a change
 * reported by the view model's observableList, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits in one step. It then pushes
 * itemBinding and the list into the RecyclerView, and onLoadMoreCommand into the refresh layout.
 * The list and itemBinding are read whenever any bit is pending, but the command is read only for
 * a new view model or a full rebind, and each access to mDirtyFlags is made under the instance
 * lock.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitDoneViewModel;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;
import com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds fragment_profit_done, a frame holding a refresh layout with the list and the overlay for
 * the empty and network views, to one ProfitDoneViewModel. Dirty bits: 0x1 list changed, 0x2 view
 * model replaced, 0x4 full rebind.
 */
public class FragmentProfitDoneBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layout, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The overlay has no binding expression, so it is found by its id at index 3.
        sViewsWithIds.put(R.id.ll_profit_done, 3);
    }

    // views
    @NonNull
    public final LinearLayout llProfitDone;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvProfitDone;
    @NonNull
    public final SmartRefreshLayout srlProfitDone;
    // variables
    @Nullable
    private ProfitDoneViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super gives the binding one observable slot, slot 0, which holds
     * observableList. mapBindings then walks the view tree into a four-entry array: the bound
     * views come from their layout tags and the overlay comes through sViewsWithIds.
     */
    public FragmentProfitDoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llProfitDone = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProfitDone = (RecyclerView) bindings[2];
        this.rvProfitDone.setTag(null);
        this.srlProfitDone = (SmartRefreshLayout) bindings[1];
        this.srlProfitDone.setTag(null);
        setRootTag(root);
        // This replaces the starting value -1 with just the full-rebind bit, so the first pass
        // runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 1 is handled, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged. A value of another type
        // fails with ClassCastException.
        if (1 == variableId) {
            setViewModel((ProfitDoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfitDoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new model's command, itemBinding and list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ProfitDoneViewModel getViewModel() {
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
        // An ObservableList listener reports every change with fieldId 0. Setting 0x1 and
        // returning true lets the library request the rebind that hands the list to the adapter
        // again.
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
            // Copying and clearing under the lock means a change arriving while the views are
            // written sets new bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ProfitDoneViewModel viewModel = mViewModel;
        ItemBinding<ProfitItemViewModel> viewModelItemBinding = null;
        ObservableList<ProfitItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // Example: only the list changed, so dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero,
        // itemBinding and the list are read. But 0x1 & 0x6 is 0, so onLoadMoreCommand stays null
        // and the refresh-layout block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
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
            // A null view model gives a null list here, which drops the listener on the previous
            // list; otherwise the current list is watched in slot 0, feeding
            // onChangeViewModelObservableList.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-rebind bit sets the layout manager, so replacing the view model keeps
            // the RecyclerView's existing linear manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvProfitDone, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvProfitDone, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<ProfitItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super ProfitItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // As on the sibling profit pages only load-more is wired: the fragment finishes load-more
        // but never a refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.srlProfitDone, (BindingCommand) null, viewModelOnLoadMoreCommand);
        }
    }

    @NonNull
    public static FragmentProfitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfitDoneBinding>inflate(inflater, R.layout.fragment_profit_done, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfitDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then checks and
        // binds the view.
        return bind(inflater.inflate(R.layout.fragment_profit_done, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfitDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfitDoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other tag, null included, is
        // rejected with a RuntimeException naming it.
        if (!"layout/fragment_profit_done_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfitDoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
