/*
 * Binds the profit-detail layout to a ProfitInfoViewModel and keeps its views in step with the
 * model's observable fields. The constructor picks the views out of the inflated tree, and each
 * observable source gets one bit in the long mDirtyFlags, as listed in the flag mapping at the
 * end. A change callback only sets a bit and asks for a rebind. executeBindings later takes the
 * mask, re-reads just the dirty sources, re-registers their listeners and writes the new values
 * into the matching views. The static inflate and bind methods are the only ways shown to create
 * an instance, and bind checks the root view's tag first.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitInfoItemViewModel;
import com.fenrotra.moneybear.module.profit.vm.ProfitInfoViewModel;
import com.zly.widget.CollapsedTextView;

/**
 * Holds a flag-based cache. onFieldChange and setViewModel only mark bits under the object's lock,
 * and executeBindings is the single place that reads the view model and touches views, so several
 * changes between frames end in one pass.
 */
public class ActivityProfitInfoBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null and every view slot belongs to this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 23 through 36 of the bindings array. These views take no bound
     * value and are exposed as public fields for the owning screen to use directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 through 22 are not in this map; they are the views that receive expressions, and
        // the constructor clears their tags after capturing them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profit_info_title, 23);
        sViewsWithIds.put(R.id.iv_profit_back, 24);
        sViewsWithIds.put(R.id.tv_profit_info_flag, 25);
        sViewsWithIds.put(R.id.iv_profit_info_address, 26);
        sViewsWithIds.put(R.id.tv_profit_info_total_flag, 27);
        sViewsWithIds.put(R.id.tv_profit_info_ad_flag, 28);
        sViewsWithIds.put(R.id.tv_profit_info_get_ad, 29);
        sViewsWithIds.put(R.id.tv_profit_info_get_score, 30);
        sViewsWithIds.put(R.id.tv_profit_info_order_flag, 31);
        sViewsWithIds.put(R.id.tv_profit_info_pay_type_flag, 32);
        sViewsWithIds.put(R.id.tv_profit_info_user_id_flag, 33);
        sViewsWithIds.put(R.id.tv_profit_info_commit_time_flag, 34);
        sViewsWithIds.put(R.id.tv_profit_info_pay_time_flag, 35);
        sViewsWithIds.put(R.id.tv_profit_info_receive_time_flag, 36);
    }
    // views
    @NonNull
    public final TextView ivProfitBack;
    @NonNull
    public final ImageView ivProfitInfoAddress;
    @NonNull
    public final ConstraintLayout llProfitInfoTitle;
    /**
     * Root of the layout (slot 0); bind requires its tag to match the layout before this object is
     * built.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image wired to viewModel.backOnClickCommand; that command is re-read only when the view
     * model is set or everything is invalidated.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows viewModel.totalPrice (flag 8).
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shows viewModel.deductCash (flag 2).
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows viewModel.deductIntegral (flag 6).
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shows viewModel.payPrice (flag 1).
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shows viewModel.backCash (flag 12).
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Shows viewModel.backIntegral (flag 9).
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Receives viewModel.comment (flag 3) through TextViewBindingAdapter.setText, which takes a
     * TextView, so this widget is handled as one.
     */
    @NonNull
    private final CollapsedTextView mboundView16;
    /**
     * Shows viewModel.orderId (flag 7).
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Takes clicks for viewModel.copyOnClickCommand and shows no bound text.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Shows viewModel.payType (flag 16).
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Shows viewModel.orderStatus (flag 17).
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows entity.getCreatedAt(), which has no flag of its own and refreshes only with flags 18
     * or 19.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Shows entity.getPayTime(), under the same refresh rule as the created time.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shows viewModel.userId (flag 5).
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Shows viewModel.incomeFlag (flag 13).
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Its visibility is set straight from the int in viewModel.isShowCity, so that int must be one
     * of the View visibility constants.
     */
    @NonNull
    private final ConstraintLayout mboundView5;
    /**
     * Shows viewModel.consigneeAddress (flag 0).
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Goods list in slot 9. Its layout manager is set only on a full invalidate, and its adapter
     * is set whenever the list or the view model changes.
     */
    @NonNull
    public final RecyclerView rvProfitInfoGoods;
    @NonNull
    public final TextView tvProfitInfoAdFlag;
    @NonNull
    public final TextView tvProfitInfoCommitTimeFlag;
    @NonNull
    public final TextView tvProfitInfoFlag;
    @NonNull
    public final TextView tvProfitInfoGetAd;
    @NonNull
    public final TextView tvProfitInfoGetScore;
    @NonNull
    public final TextView tvProfitInfoOrderFlag;
    @NonNull
    public final TextView tvProfitInfoPayTimeFlag;
    @NonNull
    public final TextView tvProfitInfoPayTypeFlag;
    /**
     * Bound to viewModel.consigneePhone (flag 10), though it is public as well.
     */
    @NonNull
    public final TextView tvProfitInfoPhone;
    /**
     * Bound to viewModel.income (flag 4), not to totalPrice or payPrice.
     */
    @NonNull
    public final TextView tvProfitInfoPrice;
    @NonNull
    public final TextView tvProfitInfoReceiveTimeFlag;
    /**
     * Bound to viewModel.consigneeName (flag 11).
     */
    @NonNull
    public final TextView tvProfitInfoReceiver;
    @NonNull
    public final TextView tvProfitInfoTotalFlag;
    @NonNull
    public final TextView tvProfitInfoUserIdFlag;
    // variables
    @Nullable
    private ProfitInfoViewModel mViewModel;

    /**
     * The 18 passed to super is the number of observable slots, ids 0 through 17, that
     * updateRegistration uses and onFieldChange switches on; the two must stay equal.
     */
    public ActivityProfitInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 18);
        // 37 is the array size: 23 tagged slots (0 to 22) plus the 14 id-mapped slots (23 to 36).
        // Adding a view means growing this count and the slot numbers together.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Id-mapped views keep their tags; only the bound views below have theirs cleared.
        this.ivProfitBack = (TextView) bindings[24];
        this.ivProfitInfoAddress = (ImageView) bindings[26];
        this.llProfitInfoTitle = (ConstraintLayout) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slots 0 through 22 are cleared as they are captured, so no tag is left on the views that
        // take bound values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CollapsedTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The RecyclerView sits in slot 9 among the bound views, so its tag is cleared too.
        this.rvProfitInfoGoods = (RecyclerView) bindings[9];
        this.rvProfitInfoGoods.setTag(null);
        this.tvProfitInfoAdFlag = (TextView) bindings[28];
        this.tvProfitInfoCommitTimeFlag = (TextView) bindings[34];
        this.tvProfitInfoFlag = (TextView) bindings[25];
        this.tvProfitInfoGetAd = (TextView) bindings[29];
        this.tvProfitInfoGetScore = (TextView) bindings[30];
        this.tvProfitInfoOrderFlag = (TextView) bindings[31];
        this.tvProfitInfoPayTimeFlag = (TextView) bindings[35];
        this.tvProfitInfoPayTypeFlag = (TextView) bindings[32];
        this.tvProfitInfoPhone = (TextView) bindings[7];
        this.tvProfitInfoPhone.setTag(null);
        this.tvProfitInfoPrice = (TextView) bindings[3];
        this.tvProfitInfoPrice.setTag(null);
        this.tvProfitInfoReceiveTimeFlag = (TextView) bindings[36];
        this.tvProfitInfoReceiver = (TextView) bindings[6];
        this.tvProfitInfoReceiver.setTag(null);
        this.tvProfitInfoTotalFlag = (TextView) bindings[27];
        this.tvProfitInfoUserIdFlag = (TextView) bindings[33];
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets only flag 19, which every read mask contains, so the first executeBindings pass
        // reads every source and also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings for later instead of binding now, so several invalidations
        // before the next frame collapse into one pass.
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

    /**
     * Variable id 1 is the viewModel, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable is
     * unknown, and a wrong object type for id 1 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ProfitInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 18, which every read mask except the layout-manager one contains. Swapping view
     * models re-reads all sources and moves each listener from the old model's observables to the
     * new one's. A null model writes null text everywhere and gives the visibility view an int of
     * 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable ProfitInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is set before the bit, so a pass triggered by the bit always sees the new
            // model.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ProfitInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsigneeAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeductCash((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIncome((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserId((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeductIntegral((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderId((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelBackIntegral((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelConsigneePhone((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelConsigneeName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelBackCash((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIncomeFlag((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelObservableList((ObservableList<ProfitInfoItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowCity((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPayType((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelOrderStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0. Other ids are ignored and return false,
     * so no rebind follows. Example: setting consigneeAddress ORs in 0x1, and executeBindings then
     * matches mask 0xc0001 and refreshes only the address view.
     */
    private boolean onChangeViewModelConsigneeAddress(ObservableField<String> ViewModelConsigneeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for payPrice, bit 0x2, which executeBindings maps to mboundView13.
     */
    private boolean onChangeViewModelPayPrice(ObservableField<String> ViewModelPayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductCash(ObservableField<String> ViewModelDeductCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Income change ORs 0x10, so the next pass rewrites tvProfitInfoPrice and leaves the other
     * texts alone.
     */
    private boolean onChangeViewModelIncome(ObservableField<String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(ObservableField<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductIntegral(ObservableField<String> ViewModelDeductIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(ObservableField<String> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackIntegral(ObservableField<String> ViewModelBackIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsigneePhone(ObservableField<String> ViewModelConsigneePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: consigneeName.set sets 0x800. Mask 0xc0800 matches, the name is read again and only
     * tvProfitInfoReceiver is written.
     */
    private boolean onChangeViewModelConsigneeName(ObservableField<String> ViewModelConsigneeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackCash(ObservableField<String> ViewModelBackCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeFlag(ObservableField<String> ViewModelIncomeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the list arrives here with id 0 and sets 0x4000. The next pass calls setAdapter
     * again with the same item binding and list.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ProfitInfoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt uses the same id-0 rule; bit 0x8000 drives only mboundView5's visibility.
     */
    private boolean onChangeViewModelIsShowCity(ObservableInt ViewModelIsShowCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(ObservableField<String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * orderStatus is the highest observable bit, 0x20000; its mask, 0xe0000, is that bit plus
     * flags 18 and 19.
     */
    private boolean onChangeViewModelOrderStatus(ObservableField<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read the dirty sources into locals, then write those locals into
     * views. A view is written only under the same mask that filled its local, so it never
     * receives a value that was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConsigneeAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayPrice = null;
        java.lang.String viewModelPayTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConsigneeAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        int viewModelIsShowCityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenrotra.moneybear.module.profit.vm.ProfitInfoItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.profit.vm.ProfitInfoItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeductCash = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelOrderStatusGet = null;
        java.lang.String viewModelCommentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncome = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        com.fenrotra.moneybear.entity.ProfitBean.ListBean viewModelEntity = null;
        java.lang.String viewModelUserIdGet = null;
        java.lang.String viewModelIncomeFlagGet = null;
        java.lang.String viewModelDeductIntegralGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeductIntegral = null;
        java.lang.String viewModelConsigneeNameGet = null;
        java.lang.String viewModelBackCashGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelIncomeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConsigneeName = null;
        java.lang.String viewModelCreatedAt = null;
        java.lang.String viewModelBackIntegralGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackIntegral = null;
        java.lang.String viewModelTotalPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIncomeFlag = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCopyOnClickCommand = null;
        java.lang.String viewModelPayTime = null;
        java.lang.String viewModelConsigneePhoneGet = null;
        java.lang.String viewModelDeductCashGet = null;
        java.lang.String viewModelPayPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackCash = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderId = null;
        java.lang.String viewModelOrderIdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConsigneePhone = null;
        android.databinding.ObservableInt viewModelIsShowCity = null;
        // A local copy, so a setViewModel call during the pass cannot switch models halfway
        // through the reads.
        ProfitInfoViewModel viewModel = mViewModel;

        // 0xfffff covers flags 0 through 19; with no bit set, the read phase is skipped and the
        // locals keep their null or 0 defaults.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read block fires on its own bit or on flag 18 or 19. The registration call runs
            // even when the model is null: passing null drops the listener on the previously
            // registered observable.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consigneeAddress
                        viewModelConsigneeAddress = viewModel.consigneeAddress;
                    }
                // Slot 0 here must be the slot that onFieldChange sends to
                // onChangeViewModelConsigneeAddress.
                updateRegistration(0, viewModelConsigneeAddress);


                // A null field leaves the text local null, so the view is cleared, not left stale.
                if (viewModelConsigneeAddress != null) {
                    // read viewModel.consigneeAddress.get()
                    viewModelConsigneeAddressGet = viewModelConsigneeAddress.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payPrice
                        viewModelPayPrice = viewModel.payPrice;
                    }
                updateRegistration(1, viewModelPayPrice);


                if (viewModelPayPrice != null) {
                    // read viewModel.payPrice.get()
                    viewModelPayPriceGet = viewModelPayPrice.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deductCash
                        viewModelDeductCash = viewModel.deductCash;
                    }
                updateRegistration(2, viewModelDeductCash);


                if (viewModelDeductCash != null) {
                    // read viewModel.deductCash.get()
                    viewModelDeductCashGet = viewModelDeductCash.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                updateRegistration(3, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.income
                        viewModelIncome = viewModel.income;
                    }
                updateRegistration(4, viewModelIncome);


                if (viewModelIncome != null) {
                    // read viewModel.income.get()
                    viewModelIncomeGet = viewModelIncome.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.userId;
                    }
                updateRegistration(5, viewModelUserId);


                if (viewModelUserId != null) {
                    // read viewModel.userId.get()
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
            // itemBinding is not observable itself; it is re-read only with the list's bit or a
            // new model, and only the list gets a listener, in slot 14.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                updateRegistration(14, viewModelObservableList);
            }
            // Commands and entity are plain fields with no bit of their own. Reassigning them on
            // the same view model is not seen until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.copyOnClickCommand
                        viewModelCopyOnClickCommand = viewModel.copyOnClickCommand;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }


                    // With no entity, both time views receive null text.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.getCreatedAt()
                        viewModelCreatedAt = viewModelEntity.getCreatedAt();
                        // read viewModel.entity.getPayTime()
                        viewModelPayTime = viewModelEntity.getPayTime();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deductIntegral
                        viewModelDeductIntegral = viewModel.deductIntegral;
                    }
                updateRegistration(6, viewModelDeductIntegral);


                if (viewModelDeductIntegral != null) {
                    // read viewModel.deductIntegral.get()
                    viewModelDeductIntegralGet = viewModelDeductIntegral.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.orderId;
                    }
                updateRegistration(7, viewModelOrderId);


                if (viewModelOrderId != null) {
                    // read viewModel.orderId.get()
                    viewModelOrderIdGet = viewModelOrderId.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                updateRegistration(8, viewModelTotalPrice);


                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backIntegral
                        viewModelBackIntegral = viewModel.backIntegral;
                    }
                updateRegistration(9, viewModelBackIntegral);


                if (viewModelBackIntegral != null) {
                    // read viewModel.backIntegral.get()
                    viewModelBackIntegralGet = viewModelBackIntegral.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consigneePhone
                        viewModelConsigneePhone = viewModel.consigneePhone;
                    }
                updateRegistration(10, viewModelConsigneePhone);


                if (viewModelConsigneePhone != null) {
                    // read viewModel.consigneePhone.get()
                    viewModelConsigneePhoneGet = viewModelConsigneePhone.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consigneeName
                        viewModelConsigneeName = viewModel.consigneeName;
                    }
                updateRegistration(11, viewModelConsigneeName);


                if (viewModelConsigneeName != null) {
                    // read viewModel.consigneeName.get()
                    viewModelConsigneeNameGet = viewModelConsigneeName.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backCash
                        viewModelBackCash = viewModel.backCash;
                    }
                updateRegistration(12, viewModelBackCash);


                if (viewModelBackCash != null) {
                    // read viewModel.backCash.get()
                    viewModelBackCashGet = viewModelBackCash.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.incomeFlag
                        viewModelIncomeFlag = viewModel.incomeFlag;
                    }
                updateRegistration(13, viewModelIncomeFlag);


                if (viewModelIncomeFlag != null) {
                    // read viewModel.incomeFlag.get()
                    viewModelIncomeFlagGet = viewModelIncomeFlag.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCity
                        viewModelIsShowCity = viewModel.isShowCity;
                    }
                updateRegistration(15, viewModelIsShowCity);


                if (viewModelIsShowCity != null) {
                    // read viewModel.isShowCity.get()
                    viewModelIsShowCityGet = viewModelIsShowCity.get();
                }
            }
            // 0xd0000 is flag 16 (0x10000) plus flags 18 and 19; the mask breaks the usual 0xc
            // pattern only because that bit reaches above the low hex digits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.payType;
                    }
                updateRegistration(16, viewModelPayType);


                if (viewModelPayType != null) {
                    // read viewModel.payType.get()
                    viewModelPayTypeGet = viewModelPayType.get();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                updateRegistration(17, viewModelOrderStatus);


                if (viewModelOrderStatus != null) {
                    // read viewModel.orderStatus.get()
                    viewModelOrderStatusGet = viewModelOrderStatus.get();
                }
            }
        }
        // Click handlers and the two entity times share the model-level mask, matching the read
        // block that filled them.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The back command goes to the image in slot 1 and the copy command to mboundView18,
            // both through the shared ViewAdapter.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelCopyOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelPayTime);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDeductCashGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDeductIntegralGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPayPriceGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBackCashGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBackIntegralGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCommentGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelOrderIdGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderStatusGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIncomeFlagGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Passes the raw int through with no mapping, so the view model decides between
            // visible and gone.
            this.mboundView5.setVisibility(viewModelIsShowCityGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelConsigneeAddressGet);
        }
        // Only flag 19 reaches this branch, so a layout manager is installed on invalidateAll and
        // not again when setViewModel runs.
        if ((dirtyFlags & 0x80000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvProfitInfoGoods, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Passing null for the adapter, item ids and view-holder factory leaves those choices
            // to BindingRecyclerViewAdapters. If the model is null, both the item binding and the
            // list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProfitInfoGoods, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitInfoPhone, viewModelConsigneePhoneGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The large price view shows income, read in the block for flag 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitInfoPrice, viewModelIncomeGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitInfoReceiver, viewModelConsigneeNameGet);
        }
    }

    @NonNull
    public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout id and can
        // attach the root to the parent if asked.
        return (ActivityProfitInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_profit_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProfitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null or replaced tag, fails this equals check
        // and throws. That stops mapBindings from casting the wrong views into these fields.
        if (!"layout/activity_profit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor finishes with invalidateAll, so a freshly bound view has a full pass
        // queued but shows no model data until setViewModel is called.
        return new ActivityProfitInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consigneeAddress
        flag 1 (0x2L): viewModel.payPrice
        flag 2 (0x4L): viewModel.deductCash
        flag 3 (0x8L): viewModel.comment
        flag 4 (0x10L): viewModel.income
        flag 5 (0x20L): viewModel.userId
        flag 6 (0x40L): viewModel.deductIntegral
        flag 7 (0x80L): viewModel.orderId
        flag 8 (0x100L): viewModel.totalPrice
        flag 9 (0x200L): viewModel.backIntegral
        flag 10 (0x400L): viewModel.consigneePhone
        flag 11 (0x800L): viewModel.consigneeName
        flag 12 (0x1000L): viewModel.backCash
        flag 13 (0x2000L): viewModel.incomeFlag
        flag 14 (0x4000L): viewModel.observableList
        flag 15 (0x8000L): viewModel.isShowCity
        flag 16 (0x10000L): viewModel.payType
        flag 17 (0x20000L): viewModel.orderStatus
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
