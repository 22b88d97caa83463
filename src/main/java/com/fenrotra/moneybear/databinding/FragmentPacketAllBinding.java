/*
 * Keeps fragment_packet_all in step with a PacketHomeAllViewModel by driving a refresh layout and
 * a recycler view of PacketHomeItemViewModel entries. Each change only sets a dirty bit under the
 * lock: a new view model sets bit 2, a change reported by the observed list sets bit 1 and
 * invalidation sets bit 4. The bits are acted on when executeBindings runs. That pass re-registers
 * the list listener, rebuilds the adapter, and updates the commands or the layout manager only for
 * the bits that call for them.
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
import com.fenrotra.moneybear.module.packet.vm.PacketHomeAllViewModel;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeItemViewModel;
import com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a PacketHomeAllViewModel to fragment_packet_all. Dirty bits: 1 = observed list changed, 2
 * = view model replaced, 4 = full rebind. Any bit refreshes the adapter; only bits 2 and 4 rebind
 * the refresh commands.
 */
public class FragmentPacketAllBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits. Outside the constructor's first assignment, they are touched only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final SmartRefreshLayout srlPacketAll;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    private PacketHomeAllViewModel mViewModel;

    static {
        // Neither includes nor id lookups are used, so mapBindings relies on binding tags for both
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentPacketAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field 0, for the view model's list.
        super(bindingComponent, root, 1);
        // The all-bits value is short-lived, because invalidateAll at the end of the constructor
        // replaces it with 4.
        this.mDirtyFlags = -1;
        // Returns the two tagged views in an array whose index is the slot number used below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.srlPacketAll = (SmartRefreshLayout)bindings[0];
        this.srlPacketAll.setTag(null);
        this.mboundView1 = (RecyclerView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Queues a first pass with bit 4. That bit alone installs the layout manager, so the
        // recycler has one before any view model arrives.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone makes executeBindings redo every step.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    /**
     * True after any setter, list callback or invalidation until the next pass clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the id setViewModel announces.
        if (1 == variableId) {
            this.setViewModel((PacketHomeAllViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PacketHomeAllViewModel ViewModel) {
        // Null is allowed. The following pass then gives the recycler no list and no item binding,
        // pushes null commands and unregisters the previous list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // Notifies property id 1, the id setVariable maps to this setter.
        this.notifyPropertyChanged(1);
        // Only schedules the pass. No view is touched here.
        super.requestRebind();
    }

    @Nullable
    public PacketHomeAllViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only slot 0 is registered, by updateRegistration(0, ...) in executeBindings, so every other
     * id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<PacketHomeItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 is how the list listener reports a change. Returning true schedules a rebind.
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
            // The snapshot and reset happen together under the lock, so a change made while the
            // pass runs keeps its bit for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PacketHomeAllViewModel ViewModel = this.mViewModel;
        // Mask 7 catches bits 1, 2 and 4 alike, so any pending bit leads to a re-registration and
        // an adapter update.
        long dirtyFlagsOr = dirtyFlags & 7;
        BindingCommand ViewModelOnLoadMoreCommand = null;
        BindingCommand ViewModelOnRefreshCommand = null;
        ItemBinding<PacketHomeItemViewModel> ViewModelItemBinding = null;
        ObservableList<PacketHomeItemViewModel> ViewModelObservableList = null;
        if (dirtyFlagsOr != 0) {
            // The commands are read only when the view model changed or on a full rebind.
            if ((dirtyFlags & 6) != 0 && ViewModel != null) {
                ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
            }

            // The item binding and list are taken for any dirty bit, so a list-only change (flags
            // 1) still rebuilds the adapter from the view model's current list.
            if (ViewModel != null) {
                ViewModelItemBinding = ViewModel.itemBinding;
                ViewModelObservableList = ViewModel.observableList;
            }

            // Moves the slot 0 listener to the current list, or clears it when the list is null.
            // Further list changes then arrive as bit 1 through onFieldChange.
            this.updateRegistration(0, ViewModelObservableList);
        }

        // Example: flags 2 from setViewModel give 2 & 4 = 0, so the layout manager installed on
        // the first pass is kept.
        if ((dirtyFlags & 4) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }

        // Passes the current item binding and list, or nulls when there is no view model, with no
        // custom adapter, item ids or view holder factory.
        if (dirtyFlagsOr != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, ViewModelItemBinding, ViewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

        // With flags 1 the commands were never read and are null, so this mask keeps that pass
        // from replacing the layout's current commands.
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.srlPacketAll, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }

    }

    @NonNull
    public static FragmentPacketAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the layout to root when attachToRoot is true and returns the binding
        // DataBindingUtil created for it.
        return (FragmentPacketAllBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_packet_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPacketAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_packet_all, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPacketAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose root carries this tag.
        if (!"layout/fragment_packet_all_0".equals(view.getTag())) {
            // The thrown message shows the tag actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentPacketAllBinding(bindingComponent, view);
        }
    }
}
