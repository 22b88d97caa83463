/*
 * Binds an order row to an ExtendInfoItemViewModel, showing pay time and order id from the entity
 * plus price and profit from two observable fields. Dirty bits are 1 for a profit change, 2 for a
 * price change, 4 for a replaced view model and 8 for a full rebind. Each text view is rewritten
 * only when one of its own bits is set, so a change in one observable field refreshes just its
 * view. The profit and price fields are registered in local slots 0 and 1 during executeBindings,
 * and their notifications arrive through onFieldChange. Four label TextViews are found by id but
 * carry no binding.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ExtendInfo;
import com.fenrotra.moneybear.module.extend.vm.ExtendInfoItemViewModel;

public class ItemExtendInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The label views go to binding indexes 5 to 8. They are exposed but never written and
        // keep their tags.
        sViewsWithIds.put(R.id.flag_item_extend_info_time, 5);
        sViewsWithIds.put(R.id.flag_item_extend_info_order, 6);
        sViewsWithIds.put(R.id.flag_item_extend_info_num, 7);
        sViewsWithIds.put(R.id.flag_item_extend_info_price, 8);
    }

    @NonNull
    public final TextView flagItemExtendInfoNum;
    @NonNull
    public final TextView flagItemExtendInfoOrder;
    @NonNull
    public final TextView flagItemExtendInfoPrice;
    @NonNull
    public final TextView flagItemExtendInfoTime;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * -1 sets all four bits, so a bind is pending from construction on.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExtendInfoItemViewModel mViewModel;

    public ItemExtendInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 local observable slots: 0 holds orderProfit and 1 holds orderPrice, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flagItemExtendInfoNum = (TextView) bindings[7];
        this.flagItemExtendInfoOrder = (TextView) bindings[6];
        this.flagItemExtendInfoPrice = (TextView) bindings[8];
        this.flagItemExtendInfoTime = (TextView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // 8 is the one bit shared by the masks 12, 13, 14 and 15, so it forces every view to
            // refresh.
            this.mDirtyFlags = 8;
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
            setViewModel((ExtendInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExtendInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 also appears in 12, 13 and 14, so a new view model refreshes every bound view
            // and re-registers both fields.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExtendInfoItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings; other slots return
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrderProfit((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelOrderPrice((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelOrderProfit(ObservableField<String> ViewModelOrderProfit, int fieldId) {
        // Property id 0 is what ObservableField reports on a value change; each handler only sets
        // its bit, and the rebind is then requested because it returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderPrice(ObservableField<String> ViewModelOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        String viewModelOrderProfitGet;
        String viewModelEntityPayTime;
        String viewModelOrderPriceGet;
        String viewModelEntityOrderId;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExtendInfoItemViewModel viewModel = this.mViewModel;
        // The masks are 13 = 8+4+1 for profit, 14 = 8+4+2 for price and 12 = 8+4 for the entity
        // values. Example: orderPrice.set leaves flags at 2. 2 & 14 is nonzero, so the price is
        // read and written. 2 & 13 and 2 & 12 are 0, so the profit, pay time and order id views
        // are left alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> viewModelOrderProfit = viewModel != null ? viewModel.orderProfit : null;
                // Runs only when the mask 13 matches, so a price-only change does not re-register
                // the profit slot.
                updateRegistration(0, viewModelOrderProfit);
                if (viewModelOrderProfit != null) {
                    viewModelOrderProfitGet = viewModelOrderProfit.get();
                } else {
                    viewModelOrderProfitGet = null;
                }
            } else {
                viewModelOrderProfitGet = null;
            }
            if ((dirtyFlags & 12) != 0) {
                // A null view model or entity yields null for both the pay time and the order id,
                // which are still written and blank those views.
                ExtendInfo.OrderDetailBean viewModelEntity = viewModel != null ? viewModel.entity : null;
                if (viewModelEntity != null) {
                    viewModelEntityPayTime = viewModelEntity.getPayTime();
                    viewModelEntityOrderId = viewModelEntity.getOrderId();
                } else {
                    viewModelEntityPayTime = null;
                    viewModelEntityOrderId = null;
                }
            } else {
                viewModelEntityPayTime = null;
                viewModelEntityOrderId = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> viewModelOrderPrice = viewModel != null ? viewModel.orderPrice : null;
                // Moves slot 1's listener to the current view model's price field, dropping the
                // one on any previous view model's field.
                updateRegistration(1, viewModelOrderPrice);
                if (viewModelOrderPrice != null) {
                    viewModelOrderPriceGet = viewModelOrderPrice.get();
                } else {
                    viewModelOrderPriceGet = null;
                }
            } else {
                viewModelOrderPriceGet = null;
            }
        } else {
            viewModelEntityOrderId = null;
            viewModelOrderPriceGet = null;
            viewModelOrderProfitGet = null;
            viewModelEntityPayTime = null;
        }
        // Pay time goes to index 1 and order id to index 3; price (index 2) and profit (index 4)
        // are handled by their own masks below.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityPayTime);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityOrderId);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderPriceGet);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderProfitGet);
        }
    }

    @NonNull
    public static ItemExtendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExtendInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_extend_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExtendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_extend_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExtendInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExtendInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker causes a RuntimeException that names the
        // tag found.
        if ("layout/item_extend_info_0".equals(view.getTag())) {
            return new ItemExtendInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
