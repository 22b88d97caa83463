/*
 * Shows one image from a PacketInfoCommentItemImgViewModel in an ImageView under a
 * ConstraintLayout root. Nothing is observed: drawableImg and imgUrl are read only in a binding
 * pass that follows setViewModel or invalidateAll, so later changes to those fields stay off
 * screen until the next set or invalidate. Each pass snapshots the dirty bits, sets the drawable,
 * then hands the URL to the base module's image adapter. The inflate and bind factories all end in
 * the constructor, which leaves a full rebind pending.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.packet.vm.PacketInfoCommentItemImgViewModel;

/**
 * Binds item_packet_info_comment_img to a PacketInfoCommentItemImgViewModel. Dirty bits: 0x1
 * means a view model was set, 0x2 means a full rebind. Either bit redraws the single image.
 */
public class ItemPacketInfoCommentImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Touched only under synchronized(this), so a setViewModel during a binding pass still marks
     * its bit for the next pass.
     */
    private long mDirtyFlags;
    @Nullable
    private PacketInfoCommentItemImgViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    static {
        sIncludes = null;
        // No views are found by id; the root and the ImageView are both located through their
        // tags.
        sViewsWithIds = null;
    }

    public ItemPacketInfoCommentImgBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0);
        // Replaced by 2 in invalidateAll at the end of the constructor before any pass runs.
        this.mDirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) mapBindings[1];
        // Clears the placeholder tag used to locate the ImageView.
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding bind(@NonNull View view) {
        return ItemPacketInfoCommentImgBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with the tag it
        // carries.
        if (!"layout/item_packet_info_comment_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemPacketInfoCommentImgBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemPacketInfoCommentImgBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return ItemPacketInfoCommentImgBinding.bind(layoutInflater.inflate(R.layout.item_packet_info_comment_img, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ItemPacketInfoCommentImgBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketInfoCommentImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemPacketInfoCommentImgBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_packet_info_comment_img, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Snapshot and clear in one locked step so a bit set afterwards is kept for a later
            // pass.
            this.mDirtyFlags = 0L;
        }
        Drawable drawableImg = null;
        String imgUrl = null;
        PacketInfoCommentItemImgViewModel mViewModel = this.mViewModel;
        // 0x3 catches both bits; e.g. setViewModel alone leaves 0x1, and 0x1 & 0x3 = 1, so the
        // image is rebound.
        long viewModelDirty = mDirtyFlags & 0x3L;
        // With a null view model both values stay null, so the drawable below is cleared and a
        // null URL is passed on.
        if (viewModelDirty != 0L && mViewModel != null) {
            drawableImg = mViewModel.drawableImg;
            imgUrl = mViewModel.imgUrl;
        }
        if (viewModelDirty != 0L) {
            // The drawable goes first, then the URL is passed to the base module's adapter with 0
            // as its third argument.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawableImg);
            ViewAdapter.setImageUri(this.mboundView1, imgUrl, 0);
        }
    }

    @Nullable
    public PacketInfoCommentItemImgViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, since either bit leads to the same rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can arrive and nothing triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to the view model; other ids return false and a value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            this.setViewModel((PacketInfoCommentItemImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PacketInfoCommentItemImgViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Marks only that a view model was set; the fields themselves are read later, in
            // executeBindings.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(1);
        // Defers the image update to the next binding pass instead of applying it here.
        super.requestRebind();
    }
}
