/*
 * Binds one profit list item's views to a ProfitItemViewModel, copying its observable strings and
 * ints into text views, visibilities and a row click command. Each observable the view model
 * exposes gets a bit in mDirtyFlags; its change callback sets that bit, and executeBindings takes
 * the bits and refreshes only the views that depend on them. Setting the view model or calling
 * invalidateAll sets wide bits that refresh every view. Two text views also write edits back into
 * the view model through inverse listeners. The inflate and bind factories create the binding from
 * the item_profit layout or from an already inflated view.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.module.profit.vm.ProfitItemViewModel;

public class ItemProfitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 8 is the one view held by its id rather than by a binding tag, so mapBindings
        // finds ivProfitNext through this table.
        sViewsWithIds.put(R.id.iv_profit_next, 8);
    }

    @NonNull
    public final ImageView ivProfitHint;
    @NonNull
    public final ImageView ivProfitNext;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvItemProfitBottomFlag;
    @NonNull
    public final TextView tvItemProfitCreate;
    @NonNull
    public final TextView tvItemProfitPhone;
    @NonNull
    public final TextView tvItemProfitTitle;
    @NonNull
    public final TextView tvProfitTotal;
    // two-way binding: pushes text edits back into viewModel.income
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            ProfitItemViewModel viewModel = mViewModel;
            // viewModel.income != null
            boolean viewModelIncomeJavaLangObjectNull = false;
            // viewModel.income
            ObservableField<String> viewModelIncome = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIncome = viewModel.income;

                viewModelIncomeJavaLangObjectNull = (viewModelIncome) != (null);
                if (viewModelIncomeJavaLangObjectNull) {
                    viewModelIncome.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // two-way binding: pushes text edits back into viewModel.bean's title
    private InverseBindingListener tvItemProfitTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvItemProfitTitle);
            // localize variables for thread safety
            // viewModel.bean != null
            boolean viewModelBeanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bean
            ProfitBean.ListBean.OrderItemListBean viewModelBean = null;
            // viewModel
            ProfitItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBean = viewModel.bean;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {
                    viewModelBean.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 income, 0x2 totalPrice, 0x4 backOrderTimeVisibility, 0x8 showMessage, 0x10
     * updateTime, 0x20 createTime, 0x40 userPhone, 0x80 view model replaced, 0x100 full rebind.
     * The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ProfitItemViewModel mViewModel;

    public ItemProfitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, ids 0 to 6, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7);
        // Collects the 9 views of the layout into an array indexed 0 to 8; the casts below depend
        // on that index order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivProfitHint = (ImageView) bindings[2];
        // Clearing each bound view's tag frees the tag after mapping; ivProfitNext is found by id,
        // so its tag is left alone.
        this.ivProfitHint.setTag(null);
        this.ivProfitNext = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvItemProfitBottomFlag = (TextView) bindings[5];
        this.tvItemProfitBottomFlag.setTag(null);
        this.tvItemProfitCreate = (TextView) bindings[4];
        this.tvItemProfitCreate.setTag(null);
        this.tvItemProfitPhone = (TextView) bindings[3];
        this.tvItemProfitPhone.setTag(null);
        this.tvItemProfitTitle = (TextView) bindings[1];
        this.tvItemProfitTitle.setTag(null);
        this.tvProfitTotal = (TextView) bindings[6];
        this.tvProfitTotal.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled and the text watchers are
        // attached before the item is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone, because every mask tested in
            // executeBindings includes 0x100, so a full pass refreshes everything anyway.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has work still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id leaves the binding
        // unchanged and returns false so the caller can tell.
        if (1 == variableId) {
            setViewModel((ProfitItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfitItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every group mask except the bare 0x100 one, so a new view model
            // refreshes all the views but does not re-attach the text watchers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ProfitItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the slot
        // numbers here must stay in step with those calls. An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIncome((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelBackOrderTimeVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelShowMessage((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelUpdateTime((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelUserPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIncome(ObservableField<String> ViewModelIncome, int fieldId) {
        // fieldId 0 is the whole-value change sent by ObservableField.set and ObservableInt.set;
        // other ids are ignored and return false. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        // Marks totalPrice, slot 1, as changed; only tvProfitTotal depends on it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackOrderTimeVisibility(ObservableInt ViewModelBackOrderTimeVisibility, int fieldId) {
        // Marks backOrderTimeVisibility, slot 2, as changed; it drives the visibility of
        // tvItemProfitBottomFlag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMessage(ObservableInt ViewModelShowMessage, int fieldId) {
        // Marks showMessage, slot 3, as changed; it drives the visibility of ivProfitHint.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateTime(ObservableField<String> ViewModelUpdateTime, int fieldId) {
        // Marks updateTime, slot 4, as changed; its text goes into tvItemProfitBottomFlag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTime(ObservableField<String> ViewModelCreateTime, int fieldId) {
        // Marks createTime, slot 5, as changed; its text goes into tvItemProfitCreate.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPhone(ObservableField<String> ViewModelUserPhone, int fieldId) {
        // Marks userPhone, slot 6, as changed; its text goes into tvItemProfitPhone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own later pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.income
        ObservableField<String> viewModelIncome = null;
        // viewModel.income.get()
        String viewModelIncomeGet = null;
        // viewModel
        ProfitItemViewModel viewModel = mViewModel;
        // viewModel.totalPrice.get()
        String viewModelTotalPriceGet = null;
        // viewModel.backOrderTimeVisibility
        ObservableInt viewModelBackOrderTimeVisibility = null;
        // viewModel.backOrderTimeVisibility.get()
        int viewModelBackOrderTimeVisibilityGet = 0;
        // viewModel.userPhone
        ObservableField<String> viewModelUserPhone = null;
        // viewModel.showMessage
        ObservableInt viewModelShowMessage = null;
        // viewModel.showMessage.get()
        int viewModelShowMessageGet = 0;
        // viewModel.updateTime.get()
        String viewModelUpdateTimeGet = null;
        // viewModel.updateTime
        ObservableField<String> viewModelUpdateTime = null;
        // viewModel.userPhone.get()
        String viewModelUserPhoneGet = null;
        // viewModel.totalPrice
        ObservableField<String> viewModelTotalPrice = null;
        // viewModel.itemClick
        BindingCommand viewModelItemClick = null;
        // viewModel.createTime
        ObservableField<String> viewModelCreateTime = null;
        // viewModel.bean
        ProfitBean.ListBean.OrderItemListBean viewModelBean = null;
        // viewModel.createTime.get()
        String viewModelCreateTimeGet = null;
        // viewModel.bean.title
        String viewModelBeanTitle = null;

        // 0x1ff is the union of all nine bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is income, view model or full rebind. For example, after only income changes
            // dirtyFlags is 0x1, so only this group and the later income setText run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.income
                    viewModelIncome = viewModel.income;
                }
                // Moves slot 0's listener onto the current income object. When the view model or
                // its income is null, the slot is cleared and the text becomes null.
                updateRegistration(0, viewModelIncome);

                // read viewModel.income.get()
                if (viewModelIncome != null) {
                    viewModelIncomeGet = viewModelIncome.get();
                }
            }
            // itemClick and bean are read only when the view model was replaced or on a full
            // rebind. A title set on the same bean shows up only after one of those happens.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }

                if (viewModelBean != null) {
                    // read viewModel.bean.title
                    viewModelBeanTitle = viewModelBean.getTitle();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.totalPrice;
                }
                // Re-registers slot 1 so later totalPrice changes reach
                // onChangeViewModelTotalPrice.
                updateRegistration(1, viewModelTotalPrice);

                // read viewModel.totalPrice.get()
                if (viewModelTotalPrice != null) {
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOrderTimeVisibility
                    viewModelBackOrderTimeVisibility = viewModel.backOrderTimeVisibility;
                }
                // When the observable is null the visibility stays 0, which is View.VISIBLE, so
                // the flag view is shown.
                updateRegistration(2, viewModelBackOrderTimeVisibility);

                // read viewModel.backOrderTimeVisibility.get()
                if (viewModelBackOrderTimeVisibility != null) {
                    viewModelBackOrderTimeVisibilityGet = viewModelBackOrderTimeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMessage
                    viewModelShowMessage = viewModel.showMessage;
                }
                // A null showMessage likewise leaves 0, keeping ivProfitHint visible.
                updateRegistration(3, viewModelShowMessage);

                // read viewModel.showMessage.get()
                if (viewModelShowMessage != null) {
                    viewModelShowMessageGet = viewModelShowMessage.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.updateTime;
                }
                // Slot 4 tracks updateTime, which feeds the same view whose visibility slot 2
                // controls.
                updateRegistration(4, viewModelUpdateTime);

                // read viewModel.updateTime.get()
                if (viewModelUpdateTime != null) {
                    viewModelUpdateTimeGet = viewModelUpdateTime.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.createTime;
                }
                // Re-registers slot 5 so later createTime changes reach
                // onChangeViewModelCreateTime.
                updateRegistration(5, viewModelCreateTime);

                // read viewModel.createTime.get()
                if (viewModelCreateTime != null) {
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userPhone
                    viewModelUserPhone = viewModel.userPhone;
                }
                // Re-registers slot 6 so later userPhone changes reach onChangeViewModelUserPhone.
                updateRegistration(6, viewModelUserPhone);

                // read viewModel.userPhone.get()
                if (viewModelUserPhone != null) {
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
        }
        // View updates reuse the same masks as the reads above, so each view is written only when
        // its source value was read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.ivProfitHint.setVisibility(viewModelShowMessageGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The whole row root gets the view model's click command. A null command is passed
            // through when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProfitTitle, viewModelBeanTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIncomeGet);
        }
        // The watchers are attached only on a full rebind. The listener fields never change, so a
        // new view model does not need them attached again.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvItemProfitTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvItemProfitTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // tvItemProfitBottomFlag takes both its text, from updateTime, and its visibility,
            // from backOrderTimeVisibility, so two independent bits can each refresh it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProfitBottomFlag, viewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tvItemProfitBottomFlag.setVisibility(viewModelBackOrderTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProfitCreate, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProfitPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitTotal, viewModelTotalPriceGet);
        }
    }
    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below passes the parent through to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProfitBinding)DataBindingUtil.<ItemProfitBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.item_profit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root, so the tag check
        // in bind applies here too.
        return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.item_profit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag of item_profit; a view from any other layout fails
        // here with its tag in the message instead of producing wrong casts in the constructor.
        if (!"layout/item_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfitBinding(bindingComponent, view);
    }
}
