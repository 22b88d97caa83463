/*
 * Connects the views of the activity_main layout to a MainViewModel. The constructor takes 47
 * views out of the inflated tree by index, and setViewModel stores the model. executeBindings
 * copies the model's observable values and click commands into those views. Eleven observable
 * fields of the model each have a registration slot from 0 to 10, and a change in one sets a
 * matching bit in mDirtyFlags through onFieldChange. Setting the model sets bit 11, and a full
 * invalidation sets bit 12. Each pass of executeBindings takes and clears the bits under the
 * object's lock, then updates only the views whose bits were set.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.main.vm.MainViewModel;

/**
 * The static bind methods check the root view's tag before they construct an instance. Calling the
 * public constructor directly skips that check.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings gets no include
     * information and hasPendingBindings has no child bindings to ask.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 25 to 46. The constructor casts these slots to fields but never
     * clears their tags, unlike slots 0 to 24, which it does clear.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads and stay below the 47
        // passed to mapBindings. For example, cl_home_row_1 goes to slot 26, and the constructor
        // casts bindings[26] to clHomeRow1.
        sViewsWithIds.put(R.id.ll_home_title, 25);
        sViewsWithIds.put(R.id.cl_home_row_1, 26);
        sViewsWithIds.put(R.id.iv_home_img_1, 27);
        sViewsWithIds.put(R.id.tv_home_content_1, 28);
        sViewsWithIds.put(R.id.iv_home_hint_1, 29);
        sViewsWithIds.put(R.id.iv_home_img_2, 30);
        sViewsWithIds.put(R.id.tv_home_content_2, 31);
        sViewsWithIds.put(R.id.iv_home_hint_2, 32);
        sViewsWithIds.put(R.id.iv_home_img_3, 33);
        sViewsWithIds.put(R.id.tv_home_content_3, 34);
        sViewsWithIds.put(R.id.iv_home_hint_3, 35);
        sViewsWithIds.put(R.id.cl_home_row_2, 36);
        sViewsWithIds.put(R.id.iv_home_img_4, 37);
        sViewsWithIds.put(R.id.tv_home_content_4, 38);
        sViewsWithIds.put(R.id.iv_home_hint_4, 39);
        sViewsWithIds.put(R.id.iv_home_img_5, 40);
        sViewsWithIds.put(R.id.tv_home_content_5, 41);
        sViewsWithIds.put(R.id.iv_home_hint_5, 42);
        sViewsWithIds.put(R.id.iv_home_img_6, 43);
        sViewsWithIds.put(R.id.tv_home_content_6, 44);
        sViewsWithIds.put(R.id.iv_home_hint_6, 45);
        sViewsWithIds.put(R.id.iv_home_todo_next, 46);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome1;
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome2;
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome3;
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome4;
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome5;
    @NonNull
    public final android.support.constraint.ConstraintLayout btnHome6;
    @NonNull
    public final android.support.constraint.ConstraintLayout clHomeHero;
    @NonNull
    public final android.support.constraint.ConstraintLayout clHomeMain;
    @NonNull
    public final android.support.constraint.ConstraintLayout clHomeRow1;
    @NonNull
    public final android.support.constraint.ConstraintLayout clHomeRow2;
    @NonNull
    public final android.support.constraint.ConstraintLayout clHomeTodo;
    @NonNull
    public final android.widget.ImageView ivHomeHint1;
    @NonNull
    public final android.widget.ImageView ivHomeHint2;
    @NonNull
    public final android.widget.ImageView ivHomeHint3;
    @NonNull
    public final android.widget.ImageView ivHomeHint4;
    @NonNull
    public final android.widget.ImageView ivHomeHint5;
    @NonNull
    public final android.widget.ImageView ivHomeHint6;
    @NonNull
    public final android.widget.ImageView ivHomeImg1;
    @NonNull
    public final android.widget.ImageView ivHomeImg2;
    @NonNull
    public final android.widget.ImageView ivHomeImg3;
    @NonNull
    public final android.widget.ImageView ivHomeImg4;
    @NonNull
    public final android.widget.ImageView ivHomeImg5;
    @NonNull
    public final android.widget.ImageView ivHomeImg6;
    /**
     * ivHomeNext's visibility comes from viewModel.nextVisibility. With no model or no observable,
     * executeBindings passes 0, which is View.VISIBLE.
     */
    @NonNull
    public final android.widget.ImageView ivHomeNext;
    @NonNull
    public final android.widget.ImageView ivHomeScan;
    @NonNull
    public final android.widget.ImageView ivHomeSet;
    /**
     * ivHomeShopImg is written by two blocks: the model's drawable on bit 11 or 12, and the
     * headUrl image on bit 8, 11 or 12. When both run in one pass, the URL call comes second.
     */
    @NonNull
    public final android.widget.ImageView ivHomeShopImg;
    @NonNull
    public final android.widget.ImageView ivHomeTodoNext;
    @NonNull
    public final android.widget.LinearLayout llHomeShop;
    @NonNull
    public final android.support.constraint.ConstraintLayout llHomeTitle;
    /**
     * The mboundView fields have bindings but no public name, so they are reached only through
     * their slot. For example, mboundView22 is slot 22 and shows schedule, and mboundView24 is
     * slot 24 and gets the extent click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * rvMainModule's three-column grid layout manager is set only on a full invalidation, while
     * its adapter is set again whenever the list slot or the model changes.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMainModule;
    /**
     * srlMainRefresh gets only the model's refresh command; its load-more command is always passed
     * as null.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlMainRefresh;
    @NonNull
    public final android.widget.TextView tvHomeContent1;
    @NonNull
    public final android.widget.TextView tvHomeContent2;
    @NonNull
    public final android.widget.TextView tvHomeContent3;
    @NonNull
    public final android.widget.TextView tvHomeContent4;
    @NonNull
    public final android.widget.TextView tvHomeContent5;
    @NonNull
    public final android.widget.TextView tvHomeContent6;
    @NonNull
    public final android.widget.TextView tvHomeMonthProfit;
    @NonNull
    public final android.widget.TextView tvHomeTodayProfit;
    @NonNull
    public final android.widget.TextView tvHomeTotalProfit;
    @NonNull
    public final android.widget.TextView tvHomeYesterdayProfit;
    // variables
    @Nullable
    private MainViewModel mViewModel;

    /**
     * The 11 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 10 in onFieldChange and the updateRegistration calls. Each field is then a cast of one
     * slot of the 47-element array that mapBindings fills from root, so a changed slot number
     * would cast the wrong view.
     */
    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.btnHome1 = (android.support.constraint.ConstraintLayout) bindings[14];
        // Views in slots 0 to 24 have their tag cleared once captured. Views taken from
        // sViewsWithIds, such as clHomeRow1 at slot 26, are left as they are.
        this.btnHome1.setTag(null);
        this.btnHome2 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.btnHome2.setTag(null);
        this.btnHome3 = (android.support.constraint.ConstraintLayout) bindings[16];
        this.btnHome3.setTag(null);
        this.btnHome4 = (android.support.constraint.ConstraintLayout) bindings[17];
        this.btnHome4.setTag(null);
        this.btnHome5 = (android.support.constraint.ConstraintLayout) bindings[18];
        this.btnHome5.setTag(null);
        this.btnHome6 = (android.support.constraint.ConstraintLayout) bindings[19];
        this.btnHome6.setTag(null);
        this.clHomeHero = (android.support.constraint.ConstraintLayout) bindings[23];
        this.clHomeHero.setTag(null);
        // Slot 0 is the root itself, matching the root view passed in.
        this.clHomeMain = (android.support.constraint.ConstraintLayout) bindings[0];
        this.clHomeMain.setTag(null);
        this.clHomeRow1 = (android.support.constraint.ConstraintLayout) bindings[26];
        this.clHomeRow2 = (android.support.constraint.ConstraintLayout) bindings[36];
        this.clHomeTodo = (android.support.constraint.ConstraintLayout) bindings[21];
        this.clHomeTodo.setTag(null);
        this.ivHomeHint1 = (android.widget.ImageView) bindings[29];
        this.ivHomeHint2 = (android.widget.ImageView) bindings[32];
        this.ivHomeHint3 = (android.widget.ImageView) bindings[35];
        this.ivHomeHint4 = (android.widget.ImageView) bindings[39];
        this.ivHomeHint5 = (android.widget.ImageView) bindings[42];
        this.ivHomeHint6 = (android.widget.ImageView) bindings[45];
        this.ivHomeImg1 = (android.widget.ImageView) bindings[27];
        this.ivHomeImg2 = (android.widget.ImageView) bindings[30];
        this.ivHomeImg3 = (android.widget.ImageView) bindings[33];
        this.ivHomeImg4 = (android.widget.ImageView) bindings[37];
        this.ivHomeImg5 = (android.widget.ImageView) bindings[40];
        this.ivHomeImg6 = (android.widget.ImageView) bindings[43];
        this.ivHomeNext = (android.widget.ImageView) bindings[9];
        this.ivHomeNext.setTag(null);
        this.ivHomeScan = (android.widget.ImageView) bindings[3];
        this.ivHomeScan.setTag(null);
        this.ivHomeSet = (android.widget.ImageView) bindings[2];
        this.ivHomeSet.setTag(null);
        this.ivHomeShopImg = (android.widget.ImageView) bindings[6];
        this.ivHomeShopImg.setTag(null);
        this.ivHomeTodoNext = (android.widget.ImageView) bindings[46];
        this.llHomeShop = (android.widget.LinearLayout) bindings[5];
        this.llHomeShop.setTag(null);
        this.llHomeTitle = (android.support.constraint.ConstraintLayout) bindings[25];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.support.constraint.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvMainModule = (android.support.v7.widget.RecyclerView) bindings[20];
        this.rvMainModule.setTag(null);
        this.srlMainRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.srlMainRefresh.setTag(null);
        this.tvHomeContent1 = (android.widget.TextView) bindings[28];
        this.tvHomeContent2 = (android.widget.TextView) bindings[31];
        this.tvHomeContent3 = (android.widget.TextView) bindings[34];
        this.tvHomeContent4 = (android.widget.TextView) bindings[38];
        this.tvHomeContent5 = (android.widget.TextView) bindings[41];
        this.tvHomeContent6 = (android.widget.TextView) bindings[44];
        this.tvHomeMonthProfit = (android.widget.TextView) bindings[12];
        this.tvHomeMonthProfit.setTag(null);
        this.tvHomeTodayProfit = (android.widget.TextView) bindings[10];
        this.tvHomeTodayProfit.setTag(null);
        this.tvHomeTotalProfit = (android.widget.TextView) bindings[13];
        this.tvHomeTotalProfit.setTag(null);
        this.tvHomeYesterdayProfit = (android.widget.TextView) bindings[11];
        this.tvHomeYesterdayProfit.setTag(null);
        // Ties the root view to this binding, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Sets only bit 12 and schedules the first pass. So even before a model is set,
        // executeBindings runs once, installs the grid layout manager and writes null or 0 into
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, which also replaces the all-ones starting
                // value. Bit 12 alone is enough, because every view block's mask in
                // executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check is made under the same lock that
            // executeBindings uses to take and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of viewModel
        if (1 == variableId) {
            // The cast throws ClassCastException if the variable is neither null nor a
            // MainViewModel.
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 11 appears in every model-reading mask, so the next pass re-reads every command and
     * observable from the new model. It also moves all eleven registrations onto the new model's
     * fields. notifyPropertyChanged(1) reports the change of binding id 1 to listeners of this
     * binding.
     */
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Returns whatever setViewModel last stored, possibly null, even if no pass has run since.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, which picks
     * the handler and its cast. For example, slot 7 is nextVisibility, an ObservableInt, so case 7
     * casts to that type. An id outside 0 to 10 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayProfit((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalProfit((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelSchedule((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.fenrotra.moneybear.module.main.vm.MainItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleBar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecantLogin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNextVisibility((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelYesterdayProfit((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 10 :
                return onChangeViewModelMonthProfit((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets this slot's bit (0x1 for slot 0) and returns
     * true. Any other fieldId returns false and leaves the flags alone. The handlers below repeat
     * this with bit n for slot n.
     */
    private boolean onChangeViewModelTodayProfit(android.databinding.ObservableField<android.text.Spanned> ViewModelTodayProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProfit(android.databinding.ObservableField<android.text.Spanned> ViewModelTotalProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchedule(android.databinding.ObservableField<java.lang.String> ViewModelSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 makes the 0x1808 block fetch the list and item binding again and hand them to
     * setAdapter again.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.fenrotra.moneybear.module.main.vm.MainItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBar(android.databinding.ObservableField<java.lang.String> ViewModelTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecantLogin(android.databinding.ObservableField<java.lang.String> ViewModelRecantLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) makes the 0x1880 block read the int again and set ivHomeNext's visibility.
     */
    private boolean onChangeViewModelNextVisibility(android.databinding.ObservableInt ViewModelNextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayProfit(android.databinding.ObservableField<android.text.Spanned> ViewModelYesterdayProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthProfit(android.databinding.ObservableField<android.text.Spanned> ViewModelMonthProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works only on the copy. A field change
        // that arrives during the pass sets a fresh bit for a later pass instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        MainViewModel viewModel = mViewModel;
        // These defaults (null, or 0 for the visibility int) are exactly what the views receive
        // when the model or one of its observables is null.
        android.text.Spanned viewModelTodayProfitGet = null;
        android.databinding.ObservableInt viewModelNextVisibility = null;
        android.text.Spanned viewModelTotalProfitGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSchedule = null;
        int viewModelNextVisibilityGet = 0;
        android.databinding.ObservableField<android.text.Spanned> viewModelMonthProfit = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelTodayProfit = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelAnalyseOnClickCommand = null;
        java.lang.String viewModelScheduleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        android.databinding.ObservableList<com.fenrotra.moneybear.module.main.vm.MainItemViewModel> viewModelObservableList = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelSetOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOrderOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelScanOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelPacketOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelShopOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelRecantLogin = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelTodoOnClickCommand = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelTotalProfit = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelProfitOnClickCommand = null;
        java.lang.String viewModelRecantLoginGet = null;
        java.lang.String viewModelShopNameGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCustomerOnClickCommand = null;
        android.text.Spanned viewModelMonthProfitGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleBar = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelYesterdayProfit = null;
        android.text.Spanned viewModelYesterdayProfitGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelTitleBarGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelGoodsClickCommand = null;
        java.lang.String viewModelHeadUrlGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelChartsOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelExtentClickCommand = null;

        // 0x1fff covers bits 0 to 12. Reads happen only inside this block, and the view blocks
        // below use masks within it.
        if (((dirtyFlags & 0x1fffL) != 0)) {

            // Commands and the drawable are plain fields, not observables. They are re-read only
            // when the model is replaced (bit 11) or on a full invalidation (bit 12), so
            // reassigning them on a live model does not reach the views.
            if (((dirtyFlags & 0x1800L) != 0)) {
                    if (viewModel != null) {
                        viewModelShopOnClickCommand = viewModel.shopOnClickCommand;
                        viewModelOrderOnClickCommand = viewModel.orderOnClickCommand;
                        viewModelProfitOnClickCommand = viewModel.profitOnClickCommand;
                        viewModelChartsOnClickCommand = viewModel.chartsOnClickCommand;
                        viewModelAnalyseOnClickCommand = viewModel.analyseOnClickCommand;
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelSetOnClickCommand = viewModel.setOnClickCommand;
                        viewModelPacketOnClickCommand = viewModel.packetOnClickCommand;
                        viewModelExtentClickCommand = viewModel.extentClickCommand;
                        viewModelDrawableImg = viewModel.drawableImg;
                        viewModelCustomerOnClickCommand = viewModel.customerOnClickCommand;
                        viewModelScanOnClickCommand = viewModel.scanOnClickCommand;
                        viewModelTodoOnClickCommand = viewModel.todoOnClickCommand;
                        viewModelGoodsClickCommand = viewModel.goodsClickCommand;
                    }
            }
            // Each observable block tests its own bit plus 0x1800. For example, dirty = 0x1 (only
            // todayProfit changed) matches 0x1801 but not 0x1802. So only todayProfit is read
            // again, and below only tvHomeTodayProfit is set again.
            if (((dirtyFlags & 0x1801L) != 0)) {
                    if (viewModel != null) {
                        viewModelTodayProfit = viewModel.todayProfit;
                    }
                    // Runs even when the model is null, so slot 0 follows the current observable
                    // or none. A field of a replaced model then stops marking this binding dirty.
                    updateRegistration(0, viewModelTodayProfit);
                    if (viewModelTodayProfit != null) {
                        // read ViewModel.todayProfit.get()
                        viewModelTodayProfitGet = viewModelTodayProfit.get();
                    }
            }
            if (((dirtyFlags & 0x1802L) != 0)) {
                    if (viewModel != null) {
                        viewModelTotalProfit = viewModel.totalProfit;
                    }
                    updateRegistration(1, viewModelTotalProfit);
                    if (viewModelTotalProfit != null) {
                        // read ViewModel.totalProfit.get()
                        viewModelTotalProfitGet = viewModelTotalProfit.get();
                    }
            }
            if (((dirtyFlags & 0x1804L) != 0)) {
                    if (viewModel != null) {
                        viewModelSchedule = viewModel.schedule;
                    }
                    updateRegistration(2, viewModelSchedule);
                    if (viewModelSchedule != null) {
                        // read ViewModel.schedule.get()
                        viewModelScheduleGet = viewModelSchedule.get();
                    }
            }
            // The list and its item binding are read together, but only the list is registered. A
            // new itemBinding object is therefore picked up only through bit 3, 11 or 12.
            if (((dirtyFlags & 0x1808L) != 0)) {
                    if (viewModel != null) {
                        viewModelObservableList = viewModel.observableList;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The list has no get() call here because the list object itself is passed to
                    // setAdapter.
                    updateRegistration(3, viewModelObservableList);
            }
            if (((dirtyFlags & 0x1810L) != 0)) {
                    if (viewModel != null) {
                        viewModelTitleBar = viewModel.titleBar;
                    }
                    updateRegistration(4, viewModelTitleBar);
                    if (viewModelTitleBar != null) {
                        // read ViewModel.titleBar.get()
                        viewModelTitleBarGet = viewModelTitleBar.get();
                    }
            }
            if (((dirtyFlags & 0x1820L) != 0)) {
                    if (viewModel != null) {
                        viewModelRecantLogin = viewModel.recantLogin;
                    }
                    updateRegistration(5, viewModelRecantLogin);
                    if (viewModelRecantLogin != null) {
                        // read ViewModel.recantLogin.get()
                        viewModelRecantLoginGet = viewModelRecantLogin.get();
                    }
            }
            if (((dirtyFlags & 0x1840L) != 0)) {
                    if (viewModel != null) {
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(6, viewModelShopName);
                    if (viewModelShopName != null) {
                        // read ViewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if (((dirtyFlags & 0x1880L) != 0)) {
                    if (viewModel != null) {
                        viewModelNextVisibility = viewModel.nextVisibility;
                    }
                    updateRegistration(7, viewModelNextVisibility);
                    if (viewModelNextVisibility != null) {
                        // read ViewModel.nextVisibility.get()
                        viewModelNextVisibilityGet = viewModelNextVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x1900L) != 0)) {
                    if (viewModel != null) {
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    updateRegistration(8, viewModelHeadUrl);
                    if (viewModelHeadUrl != null) {
                        // read ViewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            if (((dirtyFlags & 0x1a00L) != 0)) {
                    if (viewModel != null) {
                        viewModelYesterdayProfit = viewModel.yesterdayProfit;
                    }
                    updateRegistration(9, viewModelYesterdayProfit);
                    if (viewModelYesterdayProfit != null) {
                        // read ViewModel.yesterdayProfit.get()
                        viewModelYesterdayProfitGet = viewModelYesterdayProfit.get();
                    }
            }
            // 0x1c00 is bit 10 (monthProfit) plus bits 11 and 12. The same mask gates
            // tvHomeMonthProfit below, so each view's read and write stay paired.
            if (((dirtyFlags & 0x1c00L) != 0)) {
                    if (viewModel != null) {
                        viewModelMonthProfit = viewModel.monthProfit;
                    }
                    updateRegistration(10, viewModelMonthProfit);
                    if (viewModelMonthProfit != null) {
                        // read ViewModel.monthProfit.get()
                        viewModelMonthProfitGet = viewModelMonthProfit.get();
                    }
            }
        }
        // With a null model every command here is null and is passed to ViewAdapter.onClickCommand
        // as such, along with false, for every click target.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.btnHome1, viewModelProfitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnHome2, viewModelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnHome3, viewModelAnalyseOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnHome4, viewModelCustomerOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnHome5, viewModelGoodsClickCommand, false);
            ViewAdapter.onClickCommand(this.btnHome6, viewModelPacketOnClickCommand, false);
            ViewAdapter.onClickCommand(this.clHomeHero, viewModelChartsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.clHomeTodo, viewModelTodoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivHomeScan, viewModelScanOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivHomeSet, viewModelSetOnClickCommand, false);
            // The drawable is set before the 0x1900 block. When both blocks run in one pass,
            // setImageUri acts on the same ImageView afterwards.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHomeShopImg, viewModelDrawableImg);
            ViewAdapter.onClickCommand(this.llHomeShop, viewModelShopOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelExtentClickCommand, false);
            com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlMainRefresh, viewModelOnRefreshCommand, (com.fenrotra.component_base.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // A value of 0 comes either from the observable or from the default when the model or
            // the field is null. In both cases the view is made VISIBLE.
            this.ivHomeNext.setVisibility(viewModelNextVisibilityGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // headUrl's value, possibly null, is passed with 0 as the third argument each time bit
            // 8, 11 or 12 is set.
            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHomeShopImg, viewModelHeadUrlGet, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleBarGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelScheduleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRecantLoginGet);
        }
        // Only invalidateAll sets bit 12. So the three-column grid is installed on construction or
        // on a full invalidation, but not by setViewModel alone.
        if ((dirtyFlags & 0x1000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvMainModule, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Runs on bit 3, 11 or 12 and passes the current list and item binding to the
            // RecyclerView. The adapter, item-id and view-holder arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMainModule, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeMonthProfit, viewModelMonthProfitGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The four profit views take Spanned values, which setText accepts as CharSequence, so
            // any spans in them are kept.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTodayProfit, viewModelTodayProfitGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTotalProfit, viewModelTotalProfitGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeYesterdayProfit, viewModelYesterdayProfitGet);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate with the given
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class from R.layout.activity_main, and the
        // result is cast back to this type.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal the layout's marker string. Any other tag, including
        // null, throws RuntimeException before a binding is built.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayProfit
        flag 1 (0x2L): viewModel.totalProfit
        flag 2 (0x4L): viewModel.schedule
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.titleBar
        flag 5 (0x20L): viewModel.recantLogin
        flag 6 (0x40L): viewModel.shopName
        flag 7 (0x80L): viewModel.nextVisibility
        flag 8 (0x100L): viewModel.headUrl
        flag 9 (0x200L): viewModel.yesterdayProfit
        flag 10 (0x400L): viewModel.monthProfit
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
