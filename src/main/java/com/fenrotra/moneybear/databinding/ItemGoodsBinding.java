/*
 * Fills one goods row from a GoodsItemViewModel. The picture, title and subtitle come from its
 * entity, the current price, old price and status texts from three ObservableFields, and there are
 * three click commands. Each observable field has its own slot and dirty bit, so setting one of
 * them rewrites only its own TextView. The entity, placeholder drawable and commands are read only
 * when the view model is replaced or on a full rebind. setViewModel and the field listeners just
 * set bits and request a rebind; executeBindings does every view write, after taking and clearing
 * the bits under the instance lock.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.module.goods.vm.GoodsItemViewModel;

/**
 * Binds item_goods to a GoodsItemViewModel. Three parts are clickable: the row (itemClick), the
 * "编辑" button (updateItemClick) and the button showing goodsStatus (changeItemClick). Dirty
 * bits: 0x1 nowPrice, 0x2 oldPrice, 0x4 goodsStatus, 0x8 view model replaced, 0x10 full rebind.
 */
public class ItemGoodsBinding extends ViewDataBinding {
    /**
     * Both tables stay null, as nothing is included and all eight views are found through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows nowPrice; the next view shows oldPrice, and each is rewritten only when its own field
     * or the whole model changes.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Holds both the status text and changeItemClick, written under different masks: the text on
     * 0x1c, the click on 0x18.
     */
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private GoodsItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 nowPrice, 1 oldPrice, 2 goodsStatus.
        super(bindingComponent, root, 3);
        // Eight entries, index 0 being the root row and 1 to 7 its bound children.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it, so several field changes
        // made before it runs become one pass.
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
        // Only id 1, the id setViewModel reports, is accepted; anything else returns false. A
        // value of another type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((GoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model rereads every value and moves all three
            // registrations to its own fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks observing this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot tells which field changed, as registered by updateRegistration in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNowPrice((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelOldPrice((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelGoodsStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNowPrice(ObservableField<String> ViewModelNowPrice, int fieldId) {
        // ObservableField.set reports fieldId 0; only that id sets the bit and returns true, which
        // lets the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOldPrice(ObservableField<String> ViewModelOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsStatus(ObservableField<String> ViewModelGoodsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps a change that lands during the pass for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        GoodsItemViewModel viewModel = mViewModel;
        GoodsBean entity = null;
        // Every value starts null, so any block skipped below leaves its locals null.
        Drawable viewModelDrawableImg = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelUpdateItemClick = null;
        BindingCommand viewModelChangeItemClick = null;
        String viewModelEntityImgUrl = null;
        String viewModelEntityTitle = null;
        String viewModelEntitySubTitle = null;
        ObservableField<String> viewModelNowPrice = null;
        String viewModelNowPriceGet = null;
        ObservableField<String> viewModelOldPrice = null;
        String viewModelOldPriceGet = null;
        ObservableField<String> viewModelGoodsStatus = null;
        String viewModelGoodsStatusGet = null;

        // 0x1f covers all five bits; each inner block then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = nowPrice 0x1 | viewModel 0x8 | full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowPrice
                    viewModelNowPrice = viewModel.nowPrice;
                }
                // Registration happens before get(). A null view model gives a null field, which
                // drops the old listener and leaves the price text null.
                updateRegistration(0, viewModelNowPrice);
                if (viewModelNowPrice != null) {
                    // read viewModel.nowPrice.get()
                    viewModelNowPriceGet = viewModelNowPrice.get();
                }
            }
            // Example: oldPrice is set, so dirtyFlags is 0x2. Both 0x2 & 0x19 and 0x2 & 0x18 are
            // 0, while 0x2 & 0x1a is nonzero. So only oldPrice is read again, and only mboundView5
            // is written below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPrice
                    viewModelOldPrice = viewModel.oldPrice;
                }
                updateRegistration(1, viewModelOldPrice);
                if (viewModelOldPrice != null) {
                    // read viewModel.oldPrice.get()
                    viewModelOldPriceGet = viewModelOldPrice.get();
                }
            }
            // 0x1c is goodsStatus 0x4 with the view-model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodsStatus
                    viewModelGoodsStatus = viewModel.goodsStatus;
                }
                updateRegistration(2, viewModelGoodsStatus);
                if (viewModelGoodsStatus != null) {
                    // read viewModel.goodsStatus.get()
                    viewModelGoodsStatusGet = viewModelGoodsStatus.get();
                }
            }
            // entity, drawableImg and the commands are plain fields, so only a new view model or
            // a full rebind reads them again.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.updateItemClick
                    viewModelUpdateItemClick = viewModel.updateItemClick;
                    // read viewModel.changeItemClick
                    viewModelChangeItemClick = viewModel.changeItemClick;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                // A null entity, or a null view model, leaves imgUrl, title and subtitle null, and
                // those nulls are still written to the views below.
                if (entity != null) {
                    // read viewModel.entity.imgUrl
                    viewModelEntityImgUrl = entity.getImgUrl();
                    // read viewModel.entity.title
                    viewModelEntityTitle = entity.getTitle();
                    // read viewModel.entity.subTitle
                    viewModelEntitySubTitle = entity.getSubTitle();
                }
            }
        }
        // Uses the same 0x18 mask as the reads above. With any other bits these locals stay null,
        // so writing them then would wipe the row's picture, texts and click handlers.
        if ((dirtyFlags & 0x18L) != 0) {
            // onClickCommand is applied to the row, the edit button and the status button, each
            // with its own command, which is null when the view model is null.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The placeholder goes on first, then the goods picture is loaded over it.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            ViewAdapter.setImageUri(this.mboundView1, viewModelEntityImgUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntitySubTitle);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelUpdateItemClick, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelChangeItemClick, false);
        }
        // Each text block repeats its read block's mask, so one field's change leaves the other
        // two texts alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNowPriceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOldPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This rewrites only the status text on mboundView7; its click handler, set above
            // under 0x18, is kept.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelGoodsStatusGet);
        }
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGoodsBinding>inflate(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root gets no layout params from one before it is checked and bound.
        return bind(inflater.inflate(R.layout.item_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, is rejected with a
        // RuntimeException naming the tag.
        if (!"layout/item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nowPrice
        flag 1 (0x2L): viewModel.oldPrice
        flag 2 (0x4L): viewModel.goodsStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
