/*
 * Keeps one comment row in step with its PacketInfoCommentItemViewModel: a click command on the
 * root, a placeholder drawable, two texts from the PacketComment entity, and a RecyclerView fed
 * from an item binding and an ObservableList. The list is watched through slot 0, and its listener
 * sets bit 0x1; setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings rewrites the
 * texts, drawable and click only for 0x2 or 0x4. It installs the layout and line managers only on
 * 0x4, and it hands the item binding and list to the adapter on any bit.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.recyclerview.LineManagers;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketComment;
import com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemImgViewModel;
import com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds item_packet_info_comment, one comment under an advert, to a
 * PacketInfoCommentItemViewModel: the avatar placeholder, the commenter's name, the comment's
 * text and its images in a three-column grid. Dirty bits: 0x1 image list changed, 0x2 view model replaced, 0x4 full
 * rebind.
 */
public class ItemPacketInfoCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private PacketInfoCommentItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns five views at indexes 0 to 4, with the RecyclerView at 2. The tags are
     * cleared, the binding is stored on the root, and invalidateAll schedules the first full bind,
     * which is the pass that sets up the grid.
     */
    public ItemPacketInfoCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, for the image list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides falling in every other mask, 0x4 is the one bit that installs the layout and
            // line managers, so calling this again reapplies them.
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
        // Id 1 is the view model; anything else returns false.
        if (1 == variableId) {
            setViewModel((PacketInfoCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A replaced view model rebinds the texts, the click and the adapter input, but keeps the grid
     * set up earlier, because bit 0x2 does not reach the 0x4-only block. A null one clears all of
     * these and drops the list listener.
     */
    public void setViewModel(@Nullable PacketInfoCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PacketInfoCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches updateRegistration(0, ...) in executeBindings; nothing else is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<PacketInfoCommentItemImgViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * A list change that arrives with field id 0 sets bit 0x1. In executeBindings that bit leads
     * only to another setAdapter call with the current item binding and list.
     */
    private boolean onChangeViewModelObservableList(ObservableList<PacketInfoCommentItemImgViewModel> ViewModelObservableList, int fieldId) {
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
            // Taking and clearing the bits together keeps a list change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketInfoCommentItemViewModel viewModel = mViewModel;
        Drawable viewModelDrawableImg = null;
        BindingCommand viewModelItemClick = null;
        PacketComment entity = null;
        String viewModelEntityUserName = null;
        String viewModelEntityContent = null;
        ItemBinding<PacketInfoCommentItemImgViewModel> viewModelItemBinding = null;
        ObservableList<PacketInfoCommentItemImgViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable, click command and entity are plain fields, reread only when the view
            // model is new or on a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                // With no entity, both texts are set to null.
                if (entity != null) {
                    // read viewModel.entity.userName
                    viewModelEntityUserName = entity.getUserName();
                    // read viewModel.entity.content
                    viewModelEntityContent = entity.getContent();
                }
            }
            // The item binding and the list are read on every bit, including a bare list change,
            // because setAdapter below needs both each time.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // Moves the slot-0 listener to the current view model's list, or removes it when there
            // is none, so the list of a replaced view model no longer triggers this row.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityUserName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityContent);
        }
        // A full rebind alone sets the three-column grid and its divider.
        if ((dirtyFlags & 0x4L) != 0) {
            // LayoutManagers.grid(3) gives three columns; for example, seven images fill rows of
            // 3, 3 and 1.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(3));
            com.fenrotra.component_base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is passed for the adapter, item ids and view holder factory, leaving those to
            // the library; the item binding decides how each PacketInfoCommentItemImgViewModel is
            // laid out.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<PacketInfoCommentItemImgViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super PacketInfoCommentItemImgViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    /**
     * Overloads lacking a component use DataBindingUtil's default one; the detached form inflates
     * with no parent and goes through the tag check in bind.
     */
    @NonNull
    public static ItemPacketInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPacketInfoCommentBinding>inflate(inflater, R.layout.item_packet_info_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPacketInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_packet_info_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPacketInfoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException before the constructor
        // runs.
        if (!"layout/item_packet_info_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPacketInfoCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
