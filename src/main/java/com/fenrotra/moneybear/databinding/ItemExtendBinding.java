/*
 * Binds a list row to an ExtendDataItemViewModel, showing the entity's image, name and time, a
 * drawable, a click command on the root layout and a price read from an observable field. Dirty
 * bits are 1 for a change to the price field, 2 for a replaced view model and 4 for a full rebind.
 * executeBindings registers the price field as local field 0, so later changes come back through
 * onFieldChange. That sets bit 1, and the next pass rewrites only the price text. The other views
 * refresh only when bit 2 or 4 is set.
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
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.module.extend.vm.ExtendDataItemViewModel;
import com.fenrotra.moneybear.view.MLImageView;

public class ItemExtendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the id-only view to binding index 5. It receives no data and, unlike the bound
        // views, keeps its tag.
        sViewsWithIds.put(R.id.flag_item_extend_next, 5);
    }

    @NonNull
    public final ImageView flagItemExtendNext;
    @NonNull
    public final MLImageView ivItemExtend;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * -1 sets all bits, so a pending bind is reported from the start.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExtendDataItemViewModel mViewModel;

    public ItemExtendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observable slots and matches the single slot 0 used for
        // itemPrice.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flagItemExtendNext = (ImageView) bindings[5];
        this.ivItemExtend = (MLImageView) bindings[1];
        this.ivItemExtend.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit in both masks 6 and 7, so a full rebind refreshes every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExtendDataItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExtendDataItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks the view model as replaced; it passes both the 6 and 7 checks.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExtendDataItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 is the only registered field; any other slot returns false and requests nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemPrice((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemPrice(ObservableField<String> ViewModelItemPrice, int fieldId) {
        // ObservableField reports value changes with property id 0. Other ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        String viewModelItemPriceGet;
        String viewModelEntityImg;
        String viewModelEntityName;
        String viewModelEntityTime;
        BindingCommand viewModelItemClick;
        Drawable viewModelDrawableImg;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExtendDataItemViewModel viewModel = this.mViewModel;
        // Example: itemPrice.set on the current field leaves dirtyFlags at 1. 1 & 7 is nonzero, so
        // the price is read. 1 & 6 is 0, so the entity values, click and drawable stay null
        // locally and are also skipped below, and those views keep their old values.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> viewModelItemPrice = viewModel != null ? viewModel.itemPrice : null;
            // Re-registering moves slot 0's listener to the current view model's field, so a field
            // from a previous view model no longer triggers rebinds. A null field leaves the slot
            // empty.
            updateRegistration(0, viewModelItemPrice);
            if (viewModelItemPrice != null) {
                viewModelItemPriceGet = viewModelItemPrice.get();
            } else {
                viewModelItemPriceGet = null;
            }
            if ((dirtyFlags & 6) != 0) {
                // Stays null when the view model is null, so the name, time and image values all
                // become null.
                ExtendData.PromoteListVosBean viewModelEntity = null;
                if (viewModel != null) {
                    viewModelItemClick = viewModel.itemClick;
                    viewModelEntity = viewModel.entity;
                    viewModelDrawableImg = viewModel.drawableImg;
                } else {
                    viewModelItemClick = null;
                    viewModelDrawableImg = null;
                }
                if (viewModelEntity != null) {
                    viewModelEntityImg = viewModelEntity.getImg();
                    viewModelEntityName = viewModelEntity.getName();
                    viewModelEntityTime = viewModelEntity.getTime();
                } else {
                    viewModelEntityImg = null;
                    viewModelEntityName = null;
                    viewModelEntityTime = null;
                }
            } else {
                viewModelItemClick = null;
                viewModelDrawableImg = null;
                viewModelEntityImg = null;
                viewModelEntityName = null;
                viewModelEntityTime = null;
            }
        } else {
            viewModelDrawableImg = null;
            viewModelItemClick = null;
            viewModelEntityImg = null;
            viewModelEntityName = null;
            viewModelEntityTime = null;
            viewModelItemPriceGet = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // The drawable and the image address both target ivItemExtend, applied in this order
            // on every pass that has bit 2 or 4 set.
            ImageViewBindingAdapter.setImageDrawable(this.ivItemExtend, viewModelDrawableImg);
            ViewAdapter.setImageUri(this.ivItemExtend, viewModelEntityImg, 0);
            // The root layout's click command is replaced on each such pass and is null when there
            // is no view model.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityTime);
        }
        // Same mask as the outer check, so the price view is rewritten whenever any bit is set,
        // null price included.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelItemPriceGet);
        }
    }

    @NonNull
    public static ItemExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExtendBinding) DataBindingUtil.inflate(inflater, R.layout.item_extend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_extend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExtendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException that reports the tag found.
        if ("layout/item_extend_0".equals(view.getTag())) {
            return new ItemExtendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
