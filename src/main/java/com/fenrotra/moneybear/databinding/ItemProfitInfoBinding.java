/*
 * Fills one profit row from a ProfitInfoItemViewModel and copies user edits to the title text back
 * into the entity. The logo comes from a drawable and an image URL, the title and spec name from
 * the view model's entity, and the goods count and both prices from three observable fields. The
 * constructor, setViewModel and the field-change callbacks record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Every inflate and bind method ends in the constructor, which caches the seven views and
 * marks all bindings dirty.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ProfitInfo;
import com.fenrotra.moneybear.module.profit.vm.ProfitInfoItemViewModel;

public class ItemProfitInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivItemProfitInfoLogo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvProfitInfoNow;
    @NonNull
    public final TextView tvProfitInfoOld;
    /**
     * Runs when mboundView2's text changes, through the watcher that executeBindings installs, and
     * copies the text into the entity's title. If the view model or its entity is null, the edit
     * is dropped. The entity is not observed, so this write schedules no rebind.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            ProfitInfoItemViewModel viewModel = ItemProfitInfoBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull1 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ProfitInfo.OrderItemListBean entity = viewModel.entity;
                viewModelJavaLangObjectNull1 = (entity) != (null);
                if (viewModelJavaLangObjectNull1) {

                    entity.setTitle(textString);
                }
            }
        }
    };
    // variables
    @Nullable
    private ProfitInfoItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to super is the number of observable slots, matching local ids 0 to 2 in
     * updateRegistration and onFieldChange. mapBindings returns the 7 tagged views, and each cast
     * below must match that view's type.
     */
    public ItemProfitInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivItemProfitInfoLogo = (ImageView) bindings[1];
        this.ivItemProfitInfoLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProfitInfoNow = (TextView) bindings[4];
        this.tvProfitInfoNow.setTag(null);
        this.tvProfitInfoOld = (TextView) bindings[5];
        this.tvProfitInfoOld.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the title text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone is enough: every mask tested in
            // executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c, 0x10) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value; only executeBindings
            // sets the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. A value of another type under that id fails the cast with
        // ClassCastException, and any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((ProfitInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfitInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside every view-model mask (0x19, 0x1a, 0x18, 0x1c), so a new view
            // model rereads its three fields, entity and drawable. It is not 0x10, so the title
            // watcher is not installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ProfitInfoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // oldPrice, 1 for goodsNum, 2 for nowPrice. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOldPrice((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelGoodsNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelNowPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOldPrice(ObservableField<String> ViewModelOldPrice, int fieldId) {
        // Only fieldId 0 marks the price dirty, and returning true makes the base class schedule a
        // rebind. Other ids leave the view as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsNum(ObservableField<String> ViewModelGoodsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNowPrice(ObservableField<String> ViewModelNowPrice, int fieldId) {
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
        // Flags are copied and cleared under the same lock the setters take. A change that arrives
        // while views are updating therefore sets fresh bits for the next pass instead of being
        // wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPriceGet = null;
        com.fenrotra.moneybear.module.profit.vm.ProfitInfoItemViewModel viewModel = mViewModel;
        com.fenrotra.moneybear.entity.ProfitInfo.OrderItemListBean entity = null;
        java.lang.String viewModelGoodsNumGet = null;
        android.graphics.drawable.Drawable drawableImg = null;
        java.lang.String viewModelNowPriceGet = null;
        java.lang.String viewModelSkuParmNameViewModelEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelOldPrice = null;
        java.lang.String viewModelImageUrlViewModelEntity = null;
        java.lang.String viewModelTitleViewModelEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelNowPrice = null;

        // 0x1f is the union of all five bits, and each inner test picks the bits one value depends
        // on. Example: oldPrice.set on the bound field makes onFieldChange slot 0 set only 0x1.
        // Here 0x19 matches and oldPrice is reread, while 0x1a, 0x18 and 0x1c fail, so the logo,
        // title, count and current price keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPrice
                    viewModelOldPrice = viewModel.oldPrice;
                }
                // Called even when the field is null, so slot 0's observer moves to the current
                // view model's field or is removed. An earlier view model's price then no longer
                // marks this row dirty.
                updateRegistration(0, viewModelOldPrice);


                if (viewModelOldPrice != null) {
                    // read viewModel.oldPrice.get()
                    viewModelOldPriceGet = viewModelOldPrice.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsNum
                    viewModelGoodsNum = viewModel.goodsNum;
                }
                updateRegistration(1, viewModelGoodsNum);


                if (viewModelGoodsNum != null) {
                    // read viewModel.goodsNum.get()
                    viewModelGoodsNumGet = viewModelGoodsNum.get();
                }
            }
            // The entity and drawable are read without registration, so changes made inside them
            // later appear only after bit 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    entity = viewModel.entity;
                    // read viewModel.drawableImg
                    drawableImg = viewModel.drawableImg;
                }


                if (entity != null) {
                    // read viewModel.entity.skuParmName
                    viewModelSkuParmNameViewModelEntity = entity.getSkuParmName();
                    // read viewModel.entity.imageUrl
                    viewModelImageUrlViewModelEntity = entity.getImageUrl();
                    // read viewModel.entity.title
                    viewModelTitleViewModelEntity = entity.getTitle();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowPrice
                    viewModelNowPrice = viewModel.nowPrice;
                }
                updateRegistration(2, viewModelNowPrice);


                if (viewModelNowPrice != null) {
                    // read viewModel.nowPrice.get()
                    viewModelNowPriceGet = viewModelNowPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both image adapters run on each 0x18 pass, the URL one after the drawable. With no
            // view model or entity, both receive null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemProfitInfoLogo, drawableImg);
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivItemProfitInfoLogo, viewModelImageUrlViewModelEntity, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleViewModelEntity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSkuParmNameViewModelEntity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on 0x10, so once per invalidateAll and not per view model. The
            // listener reads mViewModel when it fires, so it follows later setViewModel calls.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
        // Each remaining text view updates only when its own bit, 0x8 or 0x10 is set. A null view
        // model or field sets its text to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodsNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitInfoNow, viewModelNowPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitInfoOld, viewModelOldPriceGet);
        }
    }

    @NonNull
    public static ItemProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfitInfoBinding>inflate(inflater, R.layout.item_profit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_profit_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProfitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the marker the item_profit_info layout gives its root. Any
        // other view fails with a RuntimeException showing the tag found.
        if (!"layout/item_profit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfitInfoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.oldPrice
        flag 1 (0x2L): viewModel.goodsNum
        flag 2 (0x4L): viewModel.nowPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
