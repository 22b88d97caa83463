/*
 * Keeps fragment_packet_hot in step with a PacketHomeHotViewModel that supplies two observable
 * lists, each with its own item binding, plus refresh and load-more commands. Each list sits in
 * its own observable slot, so a change to one list sets only its own dirty bit, and the next pass
 * rebuilds only that list's registration and adapter. Replacing the view model sets a bit that
 * refreshes both lists and the commands. Full invalidation also installs the horizontal and
 * vertical layout managers. Setters and list callbacks only record bits and request a rebind, and
 * executeBindings does all the view work from a locked snapshot of those bits.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeHotViewModel;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeItemViewModel;
import com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds fragment_packet_hot, a horizontal label list above a refresh layout around the packet
 * list, to one PacketHomeHotViewModel. Dirty bits: 0x1 label list changed, 0x2 packet list
 * changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class FragmentPacketHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The label list. It gets a horizontal layout manager on full rebinds and a new adapter under
     * mask 0xd.
     */
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Receives the refresh and load-more commands whenever bit 0x4 or 0x8 is pending.
     */
    @NonNull
    public final SmartRefreshLayout srlPacketHot;
    /**
     * The packet list. It gets a vertical layout manager on full rebinds and a new adapter under
     * mask 0xe.
     */
    @NonNull
    private final RecyclerView mboundView3;
    // variables
    @Nullable
    private PacketHomeHotViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentPacketHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 the label list, 1 the packet list.
        super(bindingComponent, root, 2);
        // Four tagged views map to slots 0 to 3: container, label list, refresh layout and packet
        // list, in the field order below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.srlPacketHot = (SmartRefreshLayout) bindings[2];
        this.srlPacketHot.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x8 is the only bit that sets the two layout managers, so this first pass is what
        // gives both recyclers theirs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 matches every mask in executeBindings, so the earlier
            // bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set just before this check is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the property id setViewModel notifies. Any other id is refused with false, and a
        // value of another type fails the cast.
        if (1 == variableId) {
            setViewModel((PacketHomeHotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PacketHomeHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 refreshes both lists and the commands but not the layout managers.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of property 1 that the view model changed. The views themselves wait for
        // the scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PacketHomeHotViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the label list and slot 1 the packet list, matching the updateRegistration
        // calls in executeBindings. Other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableLabelList((ObservableList<PacketHomeItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList<PacketHomeItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableLabelList(ObservableList<PacketHomeItemViewModel> ViewModelObservableLabelList, int fieldId) {
        // Field id 0 is the list listener's change report. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<PacketHomeItemViewModel> ViewModelObservableList, int fieldId) {
        // Mirrors the label handler but sets 0x2, so only the packet list side is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked block keeps any bit set during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketHomeHotViewModel viewModel = mViewModel;
        ItemBinding<PacketHomeItemViewModel> viewModelItemLabelBinding = null;
        ObservableList<PacketHomeItemViewModel> viewModelObservableLabelList = null;
        ItemBinding<PacketHomeItemViewModel> viewModelItemBinding = null;
        ObservableList<PacketHomeItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // Mask 0xf covers all four bits. With none set, every later mask is also zero and no view
        // is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = label list 0x1 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemLabelBinding
                    viewModelItemLabelBinding = viewModel.itemLabelBinding;
                    // read viewModel.observableLabelList
                    viewModelObservableLabelList = viewModel.observableLabelList;
                }
                // Re-registering slot 0 only under 0xd leaves the label listener alone when just
                // the packet list changed.
                updateRegistration(0, viewModelObservableLabelList);
            }
            // 0xe = packet list 0x2 | viewModel 0x4 | full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Points slot 1 at the current packet list, or clears it for null, so its changes
                // keep arriving as bit 0x2.
                updateRegistration(1, viewModelObservableList);
            }
            // Mask 0xc reads the commands only on view model replacement or full rebind. Otherwise
            // they stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
        }
        // The layout managers are installed on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            // The label list gets a horizontal, non-reversed linear manager, and the packet list
            // gets the default vertical one. On a full pass both are set before the adapters
            // below.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        // Example: a label change gives flags 0x1. Then 0x1 & 0xd = 1 rebinds this adapter, while
        // 0x1 & 0xe and 0x1 & 0xc are 0, so the packet adapter and the commands stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemLabelBinding, viewModelObservableLabelList, (BindingRecyclerViewAdapter<PacketHomeItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super PacketHomeItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Under flags 0x1 or 0x2 alone the commands were never read, so skipping here avoids
        // pushing nulls over the commands already on the layout.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.srlPacketHot, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: setViewModel gives 0x4, which matches 0xd, 0xe and 0xc, so both adapters
            // and the commands are refreshed. Since 0x4 & 0x8 = 0, the layout managers are not.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<PacketHomeItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super PacketHomeItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static FragmentPacketHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the layout to root when attachToRoot is true and returns the binding
        // DataBindingUtil made for it.
        return DataBindingUtil.<FragmentPacketHotBinding>inflate(inflater, R.layout.fragment_packet_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPacketHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then defers to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_packet_hot, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPacketHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPacketHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so any other view, including one with a null
        // tag, is rejected.
        if (!"layout/fragment_packet_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPacketHotBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableLabelList
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
