/*
 * Connects the analysis screen's layout to an AnalyseViewModel. It finds the layout's views once,
 * copies the model's observable string fields, drawable and click commands into them, and copies
 * the text of three text views back into the model. A 64-bit dirty mask, read and written under
 * the instance lock, ties the parts together: setViewModel, invalidateAll and the per-field change
 * handlers set bits in it, and executeBindings takes and clears the mask, then re-reads and writes
 * only the values whose bits are set. Eighteen observable fields are registered by slot number,
 * and each field's slot, bit and onFieldChange case must agree. Instances come from the static
 * inflate and bind methods, which check the root view's tag first.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.analyse.vm.AnalyseViewModel;

/**
 * Keeps final references to every view of the analysis layout and a nullable view model. Public
 * view fields give the screen direct access to the views, while the mboundView fields are only
 * reached by the binding code below.
 */
public class ActivityAnalyseBinding extends ViewDataBinding {
    /**
     * The layout maps no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Gives views that are found by layout id rather than by tag their slot in the array
     * mapBindings returns. Slots 22 to 48 come from this table; slots 0 to 21 are found by tag,
     * and the constructor clears their tags after capturing them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // Each slot number must match the index the constructor casts from, or a view is cast to
        // the wrong type or stored in the wrong field; for example, cl_analyse_title goes to slot
        // 22 and is read back as clAnalyseTitle.
        sViewsWithIds.put(R.id.cl_analyse_title, 22);
        sViewsWithIds.put(R.id.tv_analyse_title, 23);
        sViewsWithIds.put(R.id.srl_analyse_refresh, 24);
        sViewsWithIds.put(R.id.ll_analyse_shop, 25);
        sViewsWithIds.put(R.id.ll_analyse_tab, 26);
        sViewsWithIds.put(R.id.cl_analyse_count, 27);
        sViewsWithIds.put(R.id.tv_analyse_customer, 28);
        sViewsWithIds.put(R.id.tv_analyse_done, 29);
        sViewsWithIds.put(R.id.tv_analyse_pay, 30);
        sViewsWithIds.put(R.id.tv_analyse_pay_num, 31);
        sViewsWithIds.put(R.id.tv_analyse_old, 32);
        sViewsWithIds.put(R.id.tv_analyse_trans, 33);
        sViewsWithIds.put(R.id.cl_analyse_customer, 34);
        sViewsWithIds.put(R.id.ll_analyse_customer_tab, 35);
        sViewsWithIds.put(R.id.line_analyse_customer_center, 36);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_look_flag, 37);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_judge_flag, 38);
        sViewsWithIds.put(R.id.cl_analyse_order, 39);
        sViewsWithIds.put(R.id.ll_analyse_order_tab, 40);
        sViewsWithIds.put(R.id.line_analyse_order_center, 41);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_pay_flag, 42);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_return_flag, 43);
        sViewsWithIds.put(R.id.cl_analyse_sum, 44);
        sViewsWithIds.put(R.id.ll_analyse_sum_tab, 45);
        sViewsWithIds.put(R.id.line_analyse_sum_center, 46);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_total_pay_flag, 47);
        sViewsWithIds.put(R.id.tv_analyse_yesterday_total_return_flag, 48);
    }
    // views
    @NonNull
    public final ConstraintLayout clAnalyseCount;
    @NonNull
    public final ConstraintLayout clAnalyseCustomer;
    @NonNull
    public final ConstraintLayout clAnalyseOrder;
    @NonNull
    public final ConstraintLayout clAnalyseSum;
    @NonNull
    public final ConstraintLayout clAnalyseTitle;
    /**
     * Receives backOnClickCommand whenever the model is replaced or the binding is invalidated; a
     * null model passes a null command.
     */
    @NonNull
    public final ImageView ivAnalyseBack;
    /**
     * Written by two adapters, a drawable from viewModel.drawableImg and an image URI from
     * viewModel.imgUrl; see executeBindings for the order in which they run.
     */
    @NonNull
    public final ImageView ivAnalyseShopImg;
    /**
     * The center line, tab and shop views from here on are found only by id; executeBindings never
     * writes to them.
     */
    @NonNull
    public final View lineAnalyseCustomerCenter;
    @NonNull
    public final View lineAnalyseOrderCenter;
    @NonNull
    public final View lineAnalyseSumCenter;
    @NonNull
    public final LinearLayout llAnalyseCustomerTab;
    @NonNull
    public final LinearLayout llAnalyseOrderTab;
    @NonNull
    public final LinearLayout llAnalyseShop;
    @NonNull
    public final LinearLayout llAnalyseSumTab;
    @NonNull
    public final LinearLayout llAnalyseTab;
    // variables
    @Nullable
    private AnalyseViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAnalyseCollectandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time tvAnalyseCollect's text changes once executeBindings has attached it as a
        // watcher, whether the user or setText caused the change, and copies the current text into
        // viewModel.collectionCount.
        @Override
        public void onChange() {
            // Inverse of viewModel.collectionCount.get()
            //         is viewModel.collectionCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAnalyseCollect);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AnalyseViewModel viewModel = mViewModel;
            // viewModel.collectionCount
            ObservableField<java.lang.String> viewModelCollectionCount = null;
            // viewModel.collectionCount != null
            boolean viewModelCollectionCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The text is not stored anywhere if the model or its collectionCount field is null,
            // so text entered before setViewModel does not reach a model.
            if (viewModelJavaLangObjectNull) {


                viewModelCollectionCount = viewModel.collectionCount;

                viewModelCollectionCountJavaLangObjectNull = (viewModelCollectionCount) != (null);
                if (viewModelCollectionCountJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 7 and marks bit 0x80.
                    // On the next pass setText receives the same content, and the library
                    // adapter's equality check leaves the view unchanged, which ends the round
                    // trip.
                    viewModelCollectionCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the collect listener: tvAnalyseJudge's text goes into
     * viewModel.goodRate, which is observed in slot 8 under bit 0x100.
     */
    private InverseBindingListener tvAnalyseJudgeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodRate.get()
            //         is viewModel.goodRate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAnalyseJudge);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AnalyseViewModel viewModel = mViewModel;
            // viewModel.goodRate
            ObservableField<java.lang.String> viewModelGoodRate = null;
            // viewModel.goodRate != null
            boolean viewModelGoodRateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodRate = viewModel.goodRate;

                viewModelGoodRateJavaLangObjectNull = (viewModelGoodRate) != (null);
                // A missing goodRate field makes the write a no-op, not an error.
                if (viewModelGoodRateJavaLangObjectNull) {




                    viewModelGoodRate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern again: tvAnalyseLook's text goes into viewModel.viewRecordCount,
     * observed in slot 2 under bit 0x4.
     */
    private InverseBindingListener tvAnalyseLookandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewRecordCount.get()
            //         is viewModel.viewRecordCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAnalyseLook);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AnalyseViewModel viewModel = mViewModel;
            // viewModel.viewRecordCount
            ObservableField<java.lang.String> viewModelViewRecordCount = null;
            // viewModel.viewRecordCount != null
            boolean viewModelViewRecordCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewRecordCount = viewModel.viewRecordCount;

                viewModelViewRecordCountJavaLangObjectNull = (viewModelViewRecordCount) != (null);
                if (viewModelViewRecordCountJavaLangObjectNull) {




                    // This notifies slot 2, so the stored string is shown back in tvAnalyseLook on
                    // the next pass.
                    viewModelViewRecordCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each bit marks one input as stale, following the flag mapping at the end of the class. The
     * constructor's invalidateAll overwrites the all-ones start value, so the first pass sees only
     * bit 19, which every update mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Captured from slot 0; only its tag is cleared, and no value is ever bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView11 to mboundView21, plus mboundView3 and mboundView4, each show one of the model's
     * string fields, and each has exactly one setText in executeBindings, guarded by that field's
     * mask.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Found by id only; nothing in this class sets its state or listeners.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlAnalyseRefresh;
    /**
     * tvAnalyse30 and tvAnalyse7 receive check30OnClickCommand and check7OnClickCommand, which
     * refresh only when the model is replaced or on invalidateAll.
     */
    @NonNull
    public final android.widget.TextView tvAnalyse30;
    @NonNull
    public final android.widget.TextView tvAnalyse7;
    /**
     * Bound both ways: setText under mask 0xc0080 writes into it, and its watcher writes back into
     * collectionCount.
     */
    @NonNull
    public final android.widget.TextView tvAnalyseCollect;
    @NonNull
    public final android.widget.TextView tvAnalyseCustomer;
    /**
     * Shows viewModel.viewCountS, refreshed under mask 0xe0000.
     */
    @NonNull
    public final android.widget.TextView tvAnalyseCustomerNum;
    @NonNull
    public final android.widget.TextView tvAnalyseDone;
    /**
     * Two-way with goodRate: setText under mask 0xc0100, watcher
     * tvAnalyseJudgeandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.TextView tvAnalyseJudge;
    /**
     * Two-way with viewRecordCount: setText under mask 0xc0004, watcher
     * tvAnalyseLookandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.TextView tvAnalyseLook;
    @NonNull
    public final android.widget.TextView tvAnalyseOld;
    @NonNull
    public final android.widget.TextView tvAnalysePay;
    @NonNull
    public final android.widget.TextView tvAnalysePayNum;
    @NonNull
    public final android.widget.TextView tvAnalyseTitle;
    @NonNull
    public final android.widget.TextView tvAnalyseTrans;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayJudgeFlag;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayLookFlag;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayPayFlag;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayReturnFlag;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayTotalPayFlag;
    @NonNull
    public final android.widget.TextView tvAnalyseYesterdayTotalReturnFlag;

    /**
     * Expects a root inflated from activity_analyse; bind checks the root's tag before it calls
     * this constructor.
     */
    public ActivityAnalyseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of observable slots, matching cases 0 to 17 in onFieldChange and the
        // updateRegistration indexes in executeBindings, so observing one more field means raising
        // this count.
        super(bindingComponent, root, 18);
        // 49 is the array size for slots 0 to 48. mapBindings walks the view tree once, filling
        // slots 0 to 21 by tag and slots 22 to 48 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        // Each cast index must equal the slot given in sViewsWithIds or the tag for that view.
        this.clAnalyseCount = (ConstraintLayout) bindings[27];
        this.clAnalyseCustomer = (ConstraintLayout) bindings[34];
        this.clAnalyseOrder = (ConstraintLayout) bindings[39];
        this.clAnalyseSum = (ConstraintLayout) bindings[44];
        this.clAnalyseTitle = (ConstraintLayout) bindings[22];
        this.ivAnalyseBack = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the tag no longer holds a
        // binding marker.
        this.ivAnalyseBack.setTag(null);
        this.ivAnalyseShopImg = (android.widget.ImageView) bindings[2];
        this.ivAnalyseShopImg.setTag(null);
        this.lineAnalyseCustomerCenter = (android.view.View) bindings[36];
        this.lineAnalyseOrderCenter = (android.view.View) bindings[41];
        this.lineAnalyseSumCenter = (android.view.View) bindings[46];
        this.llAnalyseCustomerTab = (android.widget.LinearLayout) bindings[35];
        this.llAnalyseOrderTab = (android.widget.LinearLayout) bindings[40];
        this.llAnalyseShop = (android.widget.LinearLayout) bindings[25];
        this.llAnalyseSumTab = (android.widget.LinearLayout) bindings[45];
        this.llAnalyseTab = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 24 comes from the id table, so there is no tag to clear here.
        this.srlAnalyseRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24];
        this.tvAnalyse30 = (android.widget.TextView) bindings[9];
        this.tvAnalyse30.setTag(null);
        this.tvAnalyse7 = (android.widget.TextView) bindings[8];
        this.tvAnalyse7.setTag(null);
        // Slot 5, found by tag, is the two-way collect view that the first inverse listener reads.
        this.tvAnalyseCollect = (android.widget.TextView) bindings[5];
        this.tvAnalyseCollect.setTag(null);
        this.tvAnalyseCustomer = (android.widget.TextView) bindings[28];
        this.tvAnalyseCustomerNum = (android.widget.TextView) bindings[10];
        this.tvAnalyseCustomerNum.setTag(null);
        this.tvAnalyseDone = (android.widget.TextView) bindings[29];
        this.tvAnalyseJudge = (android.widget.TextView) bindings[7];
        this.tvAnalyseJudge.setTag(null);
        this.tvAnalyseLook = (android.widget.TextView) bindings[6];
        this.tvAnalyseLook.setTag(null);
        this.tvAnalyseOld = (android.widget.TextView) bindings[32];
        this.tvAnalysePay = (android.widget.TextView) bindings[30];
        this.tvAnalysePayNum = (android.widget.TextView) bindings[31];
        this.tvAnalyseTitle = (android.widget.TextView) bindings[23];
        this.tvAnalyseTrans = (android.widget.TextView) bindings[33];
        this.tvAnalyseYesterdayJudgeFlag = (android.widget.TextView) bindings[38];
        this.tvAnalyseYesterdayLookFlag = (android.widget.TextView) bindings[37];
        this.tvAnalyseYesterdayPayFlag = (android.widget.TextView) bindings[42];
        this.tvAnalyseYesterdayReturnFlag = (android.widget.TextView) bindings[43];
        this.tvAnalyseYesterdayTotalPayFlag = (android.widget.TextView) bindings[47];
        this.tvAnalyseYesterdayTotalReturnFlag = (android.widget.TextView) bindings[48];
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Starts the first full pass. The text watchers are attached only when bit 0x80000 is set,
        // and only invalidateAll sets it, so without this call the three two-way views would
        // update one way only.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: bit 19 alone is enough, because every update mask contains
     * 0x80000, so the next pass re-reads every field, re-registers every observer and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to schedule executeBindings rather than running the pass here.
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the mask; it reads under the same
     * lock the writers use.
     */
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
     * Accepts only variable id 1, the id setViewModel also passes to notifyPropertyChanged; any
     * other id returns false and changes nothing. Under id 1 a value that is not an
     * AnalyseViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AnalyseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 18, which every update mask includes, so the next pass
     * reads every field of the new model and re-registers each slot onto it, which drops the
     * observers on the old model's fields. With a null model every text, command and drawable is
     * written as null.
     */
    public void setViewModel(@Nullable AnalyseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs instead of assigning, so changes already pending are kept alongside the model
            // change.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AnalyseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this with the slot an observed field was registered under. Each case
     * casts to ObservableField<String> and marks bit 1 shifted left by the slot number; a true
     * result makes the base class schedule a rebind, and an unknown slot returns false. Example: a
     * change in slot 13 goes to onChangeViewModelCountOrder and sets 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentLogin((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeRate((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewRecordCount((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelYestedayCommentCount((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelYestedayOrderCount((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShopName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountUserDeal((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCollectionCount((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGoodRate((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBackRate((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelYestedayBackOrderBackMoney((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCountYestedayBackOrder((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelYestedayOrderMoney((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCountOrder((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCountMoneyDeal((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelImgUrl((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelYestedayCount((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelViewCountS((ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached for any slot number outside 0 to 17, which no registration in this class uses.
        return false;
    }
    /**
     * Slot 0, recentLogin, shown in mboundView4. Only fieldId 0, the whole-value change
     * ObservableField.set reports, marks bit 0x1; other property ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModelRecentLogin(ObservableField<java.lang.String> ViewModelRecentLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, exchangeRate, shown in mboundView15, bit 0x2.
     */
    private boolean onChangeViewModelExchangeRate(ObservableField<java.lang.String> ViewModelExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewRecordCount, shown in tvAnalyseLook, bit 0x4; this slot also receives the writes
     * from the look watcher.
     */
    private boolean onChangeViewModelViewRecordCount(ObservableField<java.lang.String> ViewModelViewRecordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, yestedayCommentCount, shown in mboundView17, bit 0x8.
     */
    private boolean onChangeViewModelYestedayCommentCount(ObservableField<java.lang.String> ViewModelYestedayCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, YestedayOrderCount, shown in mboundView18, bit 0x10.
     */
    private boolean onChangeViewModelYestedayOrderCount(ObservableField<java.lang.String> ViewModelYestedayOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, shopName, shown in mboundView3, bit 0x20.
     */
    private boolean onChangeViewModelShopName(ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, CountUserDeal, shown in mboundView11, bit 0x40.
     */
    private boolean onChangeViewModelCountUserDeal(ObservableField<java.lang.String> ViewModelCountUserDeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, collectionCount, shown in tvAnalyseCollect, bit 0x80; this slot also receives the
     * writes from the collect watcher.
     */
    private boolean onChangeViewModelCollectionCount(ObservableField<java.lang.String> ViewModelCollectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, goodRate, shown in tvAnalyseJudge, bit 0x100.
     */
    private boolean onChangeViewModelGoodRate(ObservableField<java.lang.String> ViewModelGoodRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, backRate, shown in mboundView14, bit 0x200.
     */
    private boolean onChangeViewModelBackRate(ObservableField<java.lang.String> ViewModelBackRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, YestedayBackOrderBackMoney, shown in mboundView21, bit 0x400.
     */
    private boolean onChangeViewModelYestedayBackOrderBackMoney(ObservableField<java.lang.String> ViewModelYestedayBackOrderBackMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, countYestedayBackOrder, shown in mboundView19, bit 0x800.
     */
    private boolean onChangeViewModelCountYestedayBackOrder(ObservableField<java.lang.String> ViewModelCountYestedayBackOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, YestedayOrderMoney, shown in mboundView20, bit 0x1000.
     */
    private boolean onChangeViewModelYestedayOrderMoney(ObservableField<java.lang.String> ViewModelYestedayOrderMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, CountOrder, shown in mboundView13, bit 0x2000.
     */
    private boolean onChangeViewModelCountOrder(ObservableField<java.lang.String> ViewModelCountOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, CountMoneyDeal, shown in mboundView12, bit 0x4000.
     */
    private boolean onChangeViewModelCountMoneyDeal(ObservableField<java.lang.String> ViewModelCountMoneyDeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, imgUrl, passed to the image URI adapter for ivAnalyseShopImg, bit 0x8000.
     */
    private boolean onChangeViewModelImgUrl(ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, yestedayCount, shown in mboundView16, bit 0x10000.
     */
    private boolean onChangeViewModelYestedayCount(ObservableField<java.lang.String> ViewModelYestedayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, viewCountS, shown in tvAnalyseCustomerNum, bit 0x20000.
     */
    private boolean onChangeViewModelViewCountS(ObservableField<java.lang.String> ViewModelViewCountS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the read phase collects values for the dirty groups, and the write
     * phase pushes them into views using the same masks. A local that was never read stays null,
     * but the write phase never uses it because its guard is false too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a field that changes while views are being
        // written sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.component_base.binding.command.BindingCommand check7OnClickCommand = null;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelCountUserDealGet = null;
        ObservableField<java.lang.String> viewModelRecentLogin = null;
        java.lang.String viewModelCountMoneyDealGet = null;
        java.lang.String viewModelCountOrderGet = null;
        java.lang.String viewModelBackRateGet = null;
        java.lang.String viewModelExchangeRateGet = null;
        ObservableField<java.lang.String> viewModelViewRecordCount = null;
        java.lang.String viewModelViewCountSGet = null;
        ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelYestedayCountGet = null;
        ObservableField<java.lang.String> viewModelYestedayCommentCount = null;
        ObservableField<java.lang.String> viewModelYestedayOrderCount = null;
        com.fenrotra.component_base.binding.command.BindingCommand check30OnClickCommand = null;
        java.lang.String viewModelYestedayCommentCountGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand backOnClickCommand = null;
        java.lang.String viewModelYestedayOrderCountGet = null;
        java.lang.String viewModelCountYestedayBackOrderGet = null;
        java.lang.String viewModelYestedayOrderMoneyGet = null;
        java.lang.String viewModelYestedayBackOrderBackMoneyGet = null;
        java.lang.String viewModelRecentLoginGet = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        ObservableField<java.lang.String> viewModelCollectionCount = null;
        java.lang.String viewModelCollectionCountGet = null;
        ObservableField<java.lang.String> viewModelViewCountS = null;
        java.lang.String viewModelShopNameGet = null;
        ObservableField<java.lang.String> viewModelGoodRate = null;
        java.lang.String viewModelViewRecordCountGet = null;
        ObservableField<java.lang.String> viewModelExchangeRate = null;
        ObservableField<java.lang.String> viewModelCountUserDeal = null;
        ObservableField<java.lang.String> viewModelBackRate = null;
        java.lang.String viewModelGoodRateGet = null;
        ObservableField<java.lang.String> viewModelYestedayBackOrderBackMoney = null;
        ObservableField<java.lang.String> viewModelCountYestedayBackOrder = null;
        ObservableField<java.lang.String> viewModelYestedayOrderMoney = null;
        ObservableField<java.lang.String> viewModelCountOrder = null;
        ObservableField<java.lang.String> viewModelCountMoneyDeal = null;
        ObservableField<java.lang.String> viewModelYestedayCount = null;
        ObservableField<java.lang.String> viewModelShopName = null;
        // Reads the model once, so every group in this pass works from the same instance even if
        // setViewModel stores a new one meanwhile.
        com.fenrotra.moneybear.module.analyse.vm.AnalyseViewModel viewModel = mViewModel;

        // 0xfffff covers bits 0 to 19, so any dirty bit opens the read phase; each group then
        // checks its own mask.
        if (((dirtyFlags & 0xfffffL) != 0)) {


            // 0xc0000 is bits 18 and 19. The commands and the drawable are plain fields rather
            // than observables, so they refresh only when the model is replaced or on
            // invalidateAll; assigning viewModel.drawableImg later does not reach the view by
            // itself.
            if (((dirtyFlags & 0xc0000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.check7OnClickCommand
                        check7OnClickCommand = viewModel.check7OnClickCommand;
                        // read viewModel.backOnClickCommand
                        backOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.check30OnClickCommand
                        check30OnClickCommand = viewModel.check30OnClickCommand;
                    }
            }


            // Example: a recentLogin change (0x1), a new model (0x40000) or invalidateAll
            // (0x80000) each pass this mask, while an exchangeRate change alone gives 0x2 &
            // 0xc0001 = 0 and skips this group.
            if (((dirtyFlags & 0xc0001L) != 0)) {



                    // read viewModel != null ? viewModel.recentLogin : null
                    viewModelRecentLogin = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.recentLogin
                        viewModelRecentLogin = viewModel.recentLogin;
                    }
                    // Runs even when the field is null. Registering null removes the observer from
                    // the field previously held in slot 0, so an old model's field can no longer
                    // mark this binding.
                    updateRegistration(0, viewModelRecentLogin);


                    // A null field leaves the text null, and setText then receives null.
                    if (viewModelRecentLogin != null) {
                        // read viewModel.recentLogin.get()
                        viewModelRecentLoginGet = viewModelRecentLogin.get();
                    }
            }
            // Same read pattern for exchangeRate in slot 1; only bit 0x2 or a model change enters
            // this group.
            if (((dirtyFlags & 0xc0002L) != 0)) {



                    // read viewModel != null ? viewModel.exchangeRate : null
                    viewModelExchangeRate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.exchangeRate
                        viewModelExchangeRate = viewModel.exchangeRate;
                    }
                    // Slot 1 here must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelExchangeRate);


                    if (viewModelExchangeRate != null) {
                        // read viewModel.exchangeRate.get()
                        viewModelExchangeRateGet = viewModelExchangeRate.get();
                    }
            }
            // Reads viewRecordCount for tvAnalyseLook, including the values its own watcher wrote
            // back.
            if (((dirtyFlags & 0xc0004L) != 0)) {



                    // read viewModel != null ? viewModel.viewRecordCount : null
                    viewModelViewRecordCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.viewRecordCount
                        viewModelViewRecordCount = viewModel.viewRecordCount;
                    }
                    // Slot 2 here must match case 2 in onFieldChange.
                    updateRegistration(2, viewModelViewRecordCount);


                    if (viewModelViewRecordCount != null) {
                        // read viewModel.viewRecordCount.get()
                        viewModelViewRecordCountGet = viewModelViewRecordCount.get();
                    }
            }
            // yestedayCommentCount group, bit 0x8.
            if (((dirtyFlags & 0xc0008L) != 0)) {



                    // read viewModel != null ? viewModel.yestedayCommentCount : null
                    viewModelYestedayCommentCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.yestedayCommentCount
                        viewModelYestedayCommentCount = viewModel.yestedayCommentCount;
                    }
                    updateRegistration(3, viewModelYestedayCommentCount);


                    if (viewModelYestedayCommentCount != null) {
                        // read viewModel.yestedayCommentCount.get()
                        viewModelYestedayCommentCountGet = viewModelYestedayCommentCount.get();
                    }
            }
            // YestedayOrderCount group, bit 0x10.
            if (((dirtyFlags & 0xc0010L) != 0)) {



                    // read viewModel != null ? viewModel.YestedayOrderCount : null
                    viewModelYestedayOrderCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.YestedayOrderCount
                        viewModelYestedayOrderCount = viewModel.YestedayOrderCount;
                    }
                    updateRegistration(4, viewModelYestedayOrderCount);


                    if (viewModelYestedayOrderCount != null) {
                        // read viewModel.YestedayOrderCount.get()
                        viewModelYestedayOrderCountGet = viewModelYestedayOrderCount.get();
                    }
            }
            // shopName group, bit 0x20.
            if (((dirtyFlags & 0xc0020L) != 0)) {



                    // read viewModel != null ? viewModel.shopName : null
                    viewModelShopName = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(5, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            // CountUserDeal group, bit 0x40.
            if (((dirtyFlags & 0xc0040L) != 0)) {



                    // read viewModel != null ? viewModel.CountUserDeal : null
                    viewModelCountUserDeal = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.CountUserDeal
                        viewModelCountUserDeal = viewModel.CountUserDeal;
                    }
                    updateRegistration(6, viewModelCountUserDeal);


                    if (viewModelCountUserDeal != null) {
                        // read viewModel.CountUserDeal.get()
                        viewModelCountUserDealGet = viewModelCountUserDeal.get();
                    }
            }
            // collectionCount group, bit 0x80.
            if (((dirtyFlags & 0xc0080L) != 0)) {



                    // read viewModel != null ? viewModel.collectionCount : null
                    viewModelCollectionCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.collectionCount
                        viewModelCollectionCount = viewModel.collectionCount;
                    }
                    updateRegistration(7, viewModelCollectionCount);


                    if (viewModelCollectionCount != null) {
                        // read viewModel.collectionCount.get()
                        viewModelCollectionCountGet = viewModelCollectionCount.get();
                    }
            }
            // goodRate group, bit 0x100.
            if (((dirtyFlags & 0xc0100L) != 0)) {



                    // read viewModel != null ? viewModel.goodRate : null
                    viewModelGoodRate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.goodRate
                        viewModelGoodRate = viewModel.goodRate;
                    }
                    updateRegistration(8, viewModelGoodRate);


                    if (viewModelGoodRate != null) {
                        // read viewModel.goodRate.get()
                        viewModelGoodRateGet = viewModelGoodRate.get();
                    }
            }
            // backRate group, bit 0x200.
            if (((dirtyFlags & 0xc0200L) != 0)) {



                    // read viewModel != null ? viewModel.backRate : null
                    viewModelBackRate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.backRate
                        viewModelBackRate = viewModel.backRate;
                    }
                    updateRegistration(9, viewModelBackRate);


                    if (viewModelBackRate != null) {
                        // read viewModel.backRate.get()
                        viewModelBackRateGet = viewModelBackRate.get();
                    }
            }
            // YestedayBackOrderBackMoney group, bit 0x400.
            if (((dirtyFlags & 0xc0400L) != 0)) {



                    // read viewModel != null ? viewModel.YestedayBackOrderBackMoney : null
                    viewModelYestedayBackOrderBackMoney = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.YestedayBackOrderBackMoney
                        viewModelYestedayBackOrderBackMoney = viewModel.YestedayBackOrderBackMoney;
                    }
                    updateRegistration(10, viewModelYestedayBackOrderBackMoney);


                    if (viewModelYestedayBackOrderBackMoney != null) {
                        // read viewModel.YestedayBackOrderBackMoney.get()
                        viewModelYestedayBackOrderBackMoneyGet = viewModelYestedayBackOrderBackMoney.get();
                    }
            }
            // countYestedayBackOrder group, bit 0x800.
            if (((dirtyFlags & 0xc0800L) != 0)) {



                    // read viewModel != null ? viewModel.countYestedayBackOrder : null
                    viewModelCountYestedayBackOrder = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.countYestedayBackOrder
                        viewModelCountYestedayBackOrder = viewModel.countYestedayBackOrder;
                    }
                    updateRegistration(11, viewModelCountYestedayBackOrder);


                    if (viewModelCountYestedayBackOrder != null) {
                        // read viewModel.countYestedayBackOrder.get()
                        viewModelCountYestedayBackOrderGet = viewModelCountYestedayBackOrder.get();
                    }
            }
            // YestedayOrderMoney group; 0xc1000 is bit 0x1000 plus bits 18 and 19.
            if (((dirtyFlags & 0xc1000L) != 0)) {



                    // read viewModel != null ? viewModel.YestedayOrderMoney : null
                    viewModelYestedayOrderMoney = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.YestedayOrderMoney
                        viewModelYestedayOrderMoney = viewModel.YestedayOrderMoney;
                    }
                    updateRegistration(12, viewModelYestedayOrderMoney);


                    if (viewModelYestedayOrderMoney != null) {
                        // read viewModel.YestedayOrderMoney.get()
                        viewModelYestedayOrderMoneyGet = viewModelYestedayOrderMoney.get();
                    }
            }
            // CountOrder group, bit 0x2000.
            if (((dirtyFlags & 0xc2000L) != 0)) {



                    // read viewModel != null ? viewModel.CountOrder : null
                    viewModelCountOrder = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.CountOrder
                        viewModelCountOrder = viewModel.CountOrder;
                    }
                    updateRegistration(13, viewModelCountOrder);


                    if (viewModelCountOrder != null) {
                        // read viewModel.CountOrder.get()
                        viewModelCountOrderGet = viewModelCountOrder.get();
                    }
            }
            // CountMoneyDeal group, bit 0x4000.
            if (((dirtyFlags & 0xc4000L) != 0)) {



                    // read viewModel != null ? viewModel.CountMoneyDeal : null
                    viewModelCountMoneyDeal = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.CountMoneyDeal
                        viewModelCountMoneyDeal = viewModel.CountMoneyDeal;
                    }
                    updateRegistration(14, viewModelCountMoneyDeal);


                    if (viewModelCountMoneyDeal != null) {
                        // read viewModel.CountMoneyDeal.get()
                        viewModelCountMoneyDealGet = viewModelCountMoneyDeal.get();
                    }
            }
            // imgUrl group; 0xc8000 is bit 0x8000 plus bits 18 and 19.
            if (((dirtyFlags & 0xc8000L) != 0)) {



                    // read viewModel != null ? viewModel.imgUrl : null
                    viewModelImgUrl = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(15, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            // 0xd0000 is 0x10000 + 0x40000 + 0x80000; bit 16 falls in the same hex digit as bits
            // 18 and 19, which is why the pattern looks different here.
            if (((dirtyFlags & 0xd0000L) != 0)) {



                    // read viewModel != null ? viewModel.yestedayCount : null
                    viewModelYestedayCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.yestedayCount
                        viewModelYestedayCount = viewModel.yestedayCount;
                    }
                    updateRegistration(16, viewModelYestedayCount);


                    if (viewModelYestedayCount != null) {
                        // read viewModel.yestedayCount.get()
                        viewModelYestedayCountGet = viewModelYestedayCount.get();
                    }
            }
            // 0xe0000 is 0x20000 + 0xc0000, the viewCountS group.
            if (((dirtyFlags & 0xe0000L) != 0)) {



                    // read viewModel != null ? viewModel.viewCountS : null
                    viewModelViewCountS = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.viewCountS
                        viewModelViewCountS = viewModel.viewCountS;
                    }
                    updateRegistration(17, viewModelViewCountS);


                    if (viewModelViewCountS != null) {
                        // read viewModel.viewCountS.get()
                        viewModelViewCountSGet = viewModelViewCountS.get();
                    }
            }
        }
        // The write phase follows. The click adapters receive whatever was read, null with no
        // model, and false as their third argument.
        if ((dirtyFlags & 0xc0000L) != 0) {
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAnalyseBack, backOnClickCommand, false);
            // Every pass that sets this drawable also runs the URI call in the imgUrl group just
            // after it, because 0xc8000 contains both bits of 0xc0000, so the URI adapter, called
            // with 0 as its last argument, runs last for this image view.
            ImageViewBindingAdapter.setImageDrawable(this.ivAnalyseShopImg, viewModelDrawableImg);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAnalyse30, check30OnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAnalyse7, check7OnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Runs alone when only imgUrl changed, which leaves the drawable call untouched.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAnalyseShopImg, viewModelImgUrlGet, 0);
        }
        // Each text write below uses the same mask as its read group, so a value is written only
        // in a pass that read it.
        if ((dirtyFlags & 0xc0040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelCountUserDealGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelCountMoneyDealGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelCountOrderGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelBackRateGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelExchangeRateGet);
        }
        // Uses the combined mask 0xd0000 that was worked out for the yestedayCount group.
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelYestedayCountGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelYestedayCommentCountGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelYestedayOrderCountGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelCountYestedayBackOrderGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelYestedayOrderMoneyGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelYestedayBackOrderBackMoneyGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRecentLoginGet);
        }
        // Writing this text fires the collect watcher, which copies the text back into
        // collectionCount.
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnalyseCollect, viewModelCollectionCountGet);
        }
        // Bit 19 alone: the watchers are attached on invalidateAll only, not when the model is
        // replaced, and attaching again replaces the watcher this adapter added before.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // text changes.
            TextViewBindingAdapter.setTextWatcher(this.tvAnalyseCollect, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAnalyseCollectandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAnalyseJudge, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAnalyseJudgeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAnalyseLook, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAnalyseLookandroidTextAttrChanged);
        }
        // Uses the mask 0xe0000 from the viewCountS group.
        if ((dirtyFlags & 0xe0000L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnalyseCustomerNum, viewModelViewCountSGet);
        }
        // Writing here fires the watcher attached under bit 0x80000, which stores the text in
        // goodRate again; the next pass finds the same content and leaves the view unchanged.
        if ((dirtyFlags & 0xc0100L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnalyseJudge, viewModelGoodRateGet);
        }
        // Same round trip as the judge view, through viewRecordCount and slot 2.
        if ((dirtyFlags & 0xc0004L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnalyseLook, viewModelViewRecordCountGet);
        }
    }
    /**
     * Inflates the layout with the default binding component and no parent view.
     */
    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.activity_analyse, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for the new layout.
        return android.databinding.DataBindingUtil.<ActivityAnalyseBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.activity_analyse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnalyseBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnalyseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the layout marker is accepted; a view with any other tag,
        // or none, makes this throw a RuntimeException that names the tag found.
        if (!"layout/activity_analyse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which runs invalidateAll and schedules a full pass.
        return new ActivityAnalyseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recentLogin
        flag 1 (0x2L): viewModel.exchangeRate
        flag 2 (0x4L): viewModel.viewRecordCount
        flag 3 (0x8L): viewModel.yestedayCommentCount
        flag 4 (0x10L): viewModel.YestedayOrderCount
        flag 5 (0x20L): viewModel.shopName
        flag 6 (0x40L): viewModel.CountUserDeal
        flag 7 (0x80L): viewModel.collectionCount
        flag 8 (0x100L): viewModel.goodRate
        flag 9 (0x200L): viewModel.backRate
        flag 10 (0x400L): viewModel.YestedayBackOrderBackMoney
        flag 11 (0x800L): viewModel.countYestedayBackOrder
        flag 12 (0x1000L): viewModel.YestedayOrderMoney
        flag 13 (0x2000L): viewModel.CountOrder
        flag 14 (0x4000L): viewModel.CountMoneyDeal
        flag 15 (0x8000L): viewModel.imgUrl
        flag 16 (0x10000L): viewModel.yestedayCount
        flag 17 (0x20000L): viewModel.viewCountS
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
