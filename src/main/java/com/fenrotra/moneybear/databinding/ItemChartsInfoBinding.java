/*
 * Binds a ChartsInfoItemViewModel to one list row. The row shows a user avatar, name, time and
 * comment text, plus a nested RecyclerView of images laid out as a three-column grid. Three events
 * each set their own bit in mDirtyFlags and request a rebind: setting the view model, a change in
 * its observable image list, and a full invalidation. executeBindings then takes and clears those
 * bits and refreshes only the views that depend on them. The image list is the one observed field;
 * updateRegistration subscribes to it, so its changes come back through onFieldChange.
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
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter;
import com.fenrotra.component_base.binding.viewadapter.recyclerview.LineManagers;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ShopInfo;
import com.fenrotra.moneybear.module.charts.vm.ChartsInfoItemViewModel;
import com.fenrotra.moneybear.module.charts.vm.ChartsItemImgViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemChartsInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivChartsInfoNext;
    @NonNull
    public final ImageView ivChartsInfoUser;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 means the view model's image list changed, 0x2 means a new view model was set, and
     * 0x4 means full invalidation. After construction it is only changed inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private ChartsInfoItemViewModel mViewModel;
    @NonNull
    public final RecyclerView rvChartsInfoImg;
    @NonNull
    public final TextView tvChartsInfoDescribe;
    @NonNull
    public final TextView tvChartsInfoName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_charts_info_next, 6);
    }

    public ItemChartsInfoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The third argument reserves one observable-field slot, local id 0, which executeBindings
        // uses for the image list.
        super(dataBindingComponent, view, 1);
        // -1 marks every bit dirty, although invalidateAll at the end of the constructor replaces
        // it with 0x4.
        this.mDirtyFlags = -1L;
        // Collects the 7 views of the inflated layout into an array whose indexes are read below;
        // only slot 6 comes from sViewsWithIds.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.ivChartsInfoNext = (ImageView) mapBindings[6];
        this.ivChartsInfoUser = (ImageView) mapBindings[1];
        this.ivChartsInfoUser.setTag(null);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.rvChartsInfoImg = (RecyclerView) mapBindings[5];
        this.rvChartsInfoImg.setTag(null);
        this.tvChartsInfoDescribe = (TextView) mapBindings[4];
        this.tvChartsInfoDescribe.setTag(null);
        this.tvChartsInfoName = (TextView) mapBindings[2];
        this.tvChartsInfoName.setTag(null);
        this.setRootTag(view);
        // Leaves mDirtyFlags at 0x4, so the first pass runs every branch of executeBindings. With
        // no view model yet, the texts and avatar are set to null, the grid and line managers are
        // installed, and the adapter gets a null list.
        this.invalidateAll();
    }

    @NonNull
    public static ItemChartsInfoBinding bind(@NonNull View view) {
        return ItemChartsInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChartsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root carrying this exact tag is accepted; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/item_charts_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemChartsInfoBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemChartsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemChartsInfoBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChartsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return ItemChartsInfoBinding.bind(layoutInflater.inflate(R.layout.item_charts_info, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemChartsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ItemChartsInfoBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChartsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemChartsInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_charts_info, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeViewModelObservableList(ObservableList<ChartsItemImgViewModel> observableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshot and clear under the lock, so a bit set while this pass runs is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable drawableUser = null;
        BindingCommand itemClick = null;
        ObservableList<ChartsItemImgViewModel> items = null;
        String createTime = null;
        String userImg = null;
        ItemBinding<ChartsItemImgViewModel> itemBinding = null;
        String userName = null;
        String comment = null;
        ChartsInfoItemViewModel mViewModel = this.mViewModel;
        // Every bit reaches the adapter. 0x1 alone (list changed) rebinds only the adapter; 0x2
        // (new view model) also refreshes texts, avatar and click; 0x4 additionally resets the
        // layout and line managers.
        long listDirty = mDirtyFlags & 0x7L;
        if (listDirty != 0L) {
            if (mViewModel != null) {
                itemBinding = mViewModel.itemBinding;
                items = mViewModel.observableList;
            }
            // Re-subscribes local field 0 to the current list, or drops the subscription when
            // items is null, so later list changes reach onFieldChange.
            this.updateRegistration(0, items);
            // Row fields are read only for 0x2 or 0x4; for example, a mask of 0x1 skips this block
            // and leaves the texts as they were.
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (mViewModel != null) {
                    itemClick = mViewModel.itemClick;
                }
                ShopInfo.ShopCommentsBean entity = null;
                if (mViewModel != null) {
                    entity = mViewModel.entity;
                }
                if (mViewModel != null) {
                    drawableUser = mViewModel.drawableImg;
                }
                // With a null entity all four strings stay null and their views are cleared.
                if (entity != null) {
                    comment = entity.getComment();
                    createTime = entity.getCreateAt();
                    userName = entity.getUserName();
                    userImg = entity.getUserImg();
                }
            }
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // Both image calls target the avatar view: the drawable is set first and the URI call
            // runs after it.
            ImageViewBindingAdapter.setImageDrawable(this.ivChartsInfoUser, drawableUser);
            ViewAdapter.setImageUri(this.ivChartsInfoUser, userImg, 0);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick,
                    false);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
            TextViewBindingAdapter.setText(this.tvChartsInfoDescribe, comment);
            TextViewBindingAdapter.setText(this.tvChartsInfoName, userName);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Only on full invalidation, because the three-column grid and the line manager do not
            // depend on the view model.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvChartsInfoImg, LayoutManagers.grid(3));
            com.fenrotra.component_base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvChartsInfoImg,
                    LineManagers.vertical());
        }
        if (listDirty != 0L) {
            // Hands the current ItemBinding and list to the adapter; with a null view model both
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvChartsInfoImg, itemBinding, items, null, null, null);
        }
    }

    @Nullable
    public ChartsInfoItemViewModel getViewModel() {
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
            // Assigns rather than ORs, so any pending 0x1 or 0x2 is replaced; 0x4 reaches every
            // branch of executeBindings anyway.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, the view model's image list.
        return localFieldId == 0 && this.onChangeViewModelObservableList((ObservableList<ChartsItemImgViewModel>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id changes nothing and returns false.
        if (1 == variableId) {
            this.setViewModel((ChartsInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChartsInfoItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the row and the adapter but leaves the grid layout as
            // invalidateAll set it.
            this.mDirtyFlags |= 0x2;
        }
        // Tells property listeners that variable 1 changed before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
