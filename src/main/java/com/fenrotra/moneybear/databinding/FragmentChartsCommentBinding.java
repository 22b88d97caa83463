/*
 * Wires a ChartsCommentViewModel's item list and item binding into the fragment's RecyclerView.
 * setViewModel, invalidateAll and list callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits under the lock, moves the list
 * listener to the current list and hands the list to the collection adapter. Every inflate and
 * bind factory ends in the constructor, which maps the tagged views and starts with a full rebind
 * pending.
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
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.charts.vm.ChartsCommentViewModel;
import com.fenrotra.moneybear.module.charts.vm.ChartsItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a ChartsCommentViewModel to fragment_charts_comment. Dirty bits: 1 = observed list changed,
 * 2 = view model replaced, 4 = full rebind. Any of the three refreshes the adapter.
 */
public class FragmentChartsCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this), so the
     * snapshot-and-clear in executeBindings can't lose a bit that a setter or list callback marks
     * at the same moment.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llChartsComment;
    @Nullable
    private ChartsCommentViewModel mViewModel;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srlChartsPager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout is found by id, and it lands in slot 2 of the mapped array; the
        // refresh layout and the list fill slots 0 and 1 through their tags.
        sViewsWithIds.put(R.id.ll_charts_comment, 2);
    }

    public FragmentChartsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields: the view model's list, watched under local field
        // id 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit, but invalidateAll below replaces it with 4 before any binding pass
        // runs.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llChartsComment = (LinearLayout)bindings[2];
        this.recyclerView = (RecyclerView)bindings[1];
        // Clears the placeholder tag mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.srlChartsPager = (SmartRefreshLayout)bindings[0];
        this.srlChartsPager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: a full rebind already does everything bits 1 and 2 would
            // trigger, so they need not be kept.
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
        // Id 1 is routed to the view model; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            this.setViewModel((ChartsCommentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ChartsCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // Notifies listeners on this binding that variable 1 changed, then schedules
        // executeBindings instead of binding at once.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ChartsCommentViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the list registered in executeBindings; no other field is
                // watched.
                return this.onChangeViewModelObservableList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ChartsItemViewModel> ViewModelObservableList, int fieldId) {
        // List callbacks arrive with field id 0; returning true makes the base class request a
        // rebind, so a changed list re-sets the adapter even when the view model is the same.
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
            // Snapshot and clear happen together, so a bit set after this point schedules a fresh
            // pass instead of being wiped.
            this.mDirtyFlags = 0;
        }

        ChartsCommentViewModel ViewModel = this.mViewModel;
        // Any of bits 1, 2 and 4 passes this mask; e.g. a list change alone gives 1 & 7 = 1, which
        // re-sets the adapter but skips the layout manager below.
        long dirtyFlagsOr = dirtyFlags & 7;
        ItemBinding<ChartsItemViewModel> ViewModelItemBinding = null;
        ObservableList<ChartsItemViewModel> ViewModelObservableList = null;
        if (dirtyFlagsOr != 0) {
            // With no view model both stay null, so the adapter is handed a null binding and list.
            if (ViewModel != null) {
                ViewModelItemBinding = ViewModel.itemBinding;
                ViewModelObservableList = ViewModel.observableList;
            }

            // Moves the listener to the current list; passing null drops the old registration, so
            // a replaced view model's list no longer triggers rebinds.
            this.updateRegistration(0, ViewModelObservableList);
        }

        if ((dirtyFlags & 4) != 0) {
            // Only on a full rebind, so the linear layout manager is set once per invalidateAll
            // rather than on every list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if (dirtyFlagsOr != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

    }

    @NonNull
    public static FragmentChartsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChartsCommentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_charts_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChartsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_charts_comment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChartsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from any other layout fails here, with
        // its actual tag in the message.
        if (!"layout/fragment_charts_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChartsCommentBinding(bindingComponent, view);
        }
    }
}
