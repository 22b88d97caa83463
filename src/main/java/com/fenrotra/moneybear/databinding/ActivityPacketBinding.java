/*
 * Binds the packet screen's layout to a PacketViewModel. Eight clickable views get the view
 * model's click commands, and a RecyclerView is fed from its observable list and item binding. One
 * long of dirty bits drives the work: bit 0 is a list change, bit 1 is a new view model, and bit 2
 * is a full rebind set by invalidateAll. executeBindings snapshots the bits and applies only the
 * matching parts. The grid layout manager and line decoration go on only during a full rebind. The
 * static inflate and bind methods build an instance from the activity_packet layout.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.packet.vm.PacketItemViewModel;
import com.fenrotra.moneybear.module.packet.vm.PacketViewModel;

/**
 * Public fields expose the views callers may use directly. The private ones exist only as click
 * targets.
 */
public class ActivityPacketBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_analyse_tab is found by id, at slot 10. Slots 0 to 9 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ll_analyse_tab, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAnalyseTab;
    @NonNull
    private final android.widget.LinearLayout packetHeader;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView attentionText;
    @NonNull
    private final android.widget.TextView recommendText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.TextView homeText;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPacketContent;
    @NonNull
    public final android.widget.TextView tvPacketAll;
    @NonNull
    public final android.widget.TextView tvPacketDone;
    @NonNull
    public final android.widget.TextView tvPacketWait;
    // variables
    @Nullable
    private PacketViewModel mViewModel;

    public ActivityPacketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observable slot, used for viewModel.observableList as local id 0.
        super(bindingComponent, root, 1);
        // Collects 11 views; slot 0 is the root header LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llAnalyseTab = (android.widget.LinearLayout) bindings[10];
        this.packetHeader = (android.widget.LinearLayout) bindings[0];
        this.packetHeader.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.attentionText = (android.widget.TextView) bindings[5];
        this.attentionText.setTag(null);
        this.recommendText = (android.widget.TextView) bindings[6];
        this.recommendText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[7];
        this.cityText.setTag(null);
        this.homeText = (android.widget.TextView) bindings[8];
        this.homeText.setTag(null);
        this.rvPacketContent = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvPacketContent.setTag(null);
        this.tvPacketAll = (android.widget.TextView) bindings[4];
        this.tvPacketAll.setTag(null);
        this.tvPacketDone = (android.widget.TextView) bindings[3];
        this.tvPacketDone.setTag(null);
        this.tvPacketWait = (android.widget.TextView) bindings[2];
        this.tvPacketWait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-rebind bit. Every mask below includes it, so the first
                // pass installs the click commands, the layout manager and the adapter.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((PacketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PacketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 matches masks 0x6 and 0x7, so the commands and the adapter are refreshed but the
            // layout manager is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PacketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable list, is watched; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<PacketItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<PacketItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false.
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
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.component_base.binding.command.BindingCommand viewModelRecommendOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCityOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelDoneOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelWaitOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<PacketItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<PacketItemViewModel> viewModelObservableList = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelAttentionOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelHomeOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelAllOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        PacketViewModel viewModel = mViewModel;

        // 0x7 is any bit. The item binding and list are re-read even on a list-only change,
        // because the adapter below needs both together.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 leaves out the list bit, so a list change alone does not re-read the eight
            // commands.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attentionOnClickCommand
                    viewModelAttentionOnClickCommand = viewModel.attentionOnClickCommand;
                    // read viewModel.cityOnClickCommand
                    viewModelCityOnClickCommand = viewModel.cityOnClickCommand;
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.recommendOnClickCommand
                    viewModelRecommendOnClickCommand = viewModel.recommendOnClickCommand;
                    // read viewModel.homeOnClickCommand
                    viewModelHomeOnClickCommand = viewModel.homeOnClickCommand;
                    // read viewModel.waitOnClickCommand
                    viewModelWaitOnClickCommand = viewModel.waitOnClickCommand;
                    // read viewModel.doneOnClickCommand
                    viewModelDoneOnClickCommand = viewModel.doneOnClickCommand;
                    // read viewModel.allOnClickCommand
                    viewModelAllOnClickCommand = viewModel.allOnClickCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // A null view model registers null here, leaving list changes unobserved until a
                // view model with a list is set.
                updateRegistration(0, viewModelObservableList);
        }
        // Rebinds all eight click targets with the commands read above; they are all null when
        // there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.attentionText, viewModelAttentionOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendText, viewModelRecommendOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityText, viewModelCityOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.homeText, viewModelHomeOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPacketAll, viewModelAllOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPacketDone, viewModelDoneOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPacketWait, viewModelWaitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A three-column grid; it is set only on a full rebind, so a new view model or list
            // keeps the existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvPacketContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            com.fenrotra.component_base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvPacketContent, com.fenrotra.component_base.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // Runs on any bit. Example: a list change gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero,
        // so the adapter receives the list again.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, item ids and view holder factory are passed as null; only the item
            // binding and list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvPacketContent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPacketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_packet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then verifies and binds through bind.
        return bind(inflater.inflate(R.layout.activity_packet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPacketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that shows the tag
        // it found.
        if (!"layout/activity_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPacketBinding(bindingComponent, view);
    }
}
