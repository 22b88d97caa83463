/*
 * Connects the profit screen's views to a ProfitViewModel. The constructor picks views out of the
 * inflated tree by slot index. A dirty-flag bit mask records what changed so that executeBindings
 * rereads and pushes only those values. Six observable view-model fields are watched in slots 0–5,
 * and their change callbacks set bits 0x1 to 0x20. setViewModel sets 0x40 and invalidateAll sets
 * 0x80. Three text views also copy edited text back into the view model through inverse listeners.
 * The static inflate and bind methods create the binding, and bind refuses a root whose tag names
 * another layout.
 */
package com.fenrotra.moneybear.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.profit.vm.ProfitViewModel;

public class ActivityProfitBinding extends android.databinding.ViewDataBinding  {

    /**
     * Always null: the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that are only looked up by id
        // and carry no bound values; slots 9 to 13 must stay in step with the indexes the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_profit_title, 9);
        sViewsWithIds.put(R.id.iv_profit_back, 10);
        sViewsWithIds.put(R.id.ll_profit_shop, 11);
        sViewsWithIds.put(R.id.tab_profit_type, 12);
        sViewsWithIds.put(R.id.vp_profit_content, 13);
    }
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.TextView ivProfitBack;
    @NonNull
    public final android.widget.ImageView ivProfitShopImg;
    @NonNull
    public final android.widget.LinearLayout llProfitShop;
    @NonNull
    public final android.support.constraint.ConstraintLayout llProfitTitle;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlProfitFlex;
    @NonNull
    public final android.support.design.widget.TabLayout tabProfitType;
    @NonNull
    public final android.widget.TextView tvHomeTotalProfit;
    @NonNull
    public final android.widget.TextView tvProfitToday;
    @NonNull
    public final android.widget.TextView tvProfitYesterday;
    @NonNull
    public final android.support.v4.view.ViewPager vpProfitContent;
    /**
     * Held as set by setViewModel and read once into a local at the start of each pass or listener
     * call; null leaves every bound value null.
     */
    @Nullable
    private ProfitViewModel mViewModel;
    /**
     * Fires when tvHomeTotalProfit's text changes and stores that text in viewModel.totalProfit.
     * It reads mViewModel when it fires, so a view model swapped in later is still reached without
     * reinstalling the listener. If the view model or its field is null, the edit is dropped.
     */
    private android.databinding.InverseBindingListener tvHomeTotalProfitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalProfit.get()
            //         is viewModel.totalProfit.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvHomeTotalProfit);
            // localize variables for thread safety
            // viewModel
            com.fenrotra.moneybear.module.profit.vm.ProfitViewModel viewModel = mViewModel;
            // viewModel.totalProfit
            android.databinding.ObservableField<java.lang.String> viewModelTotalProfit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalProfit != null
            boolean viewModelTotalProfitJavaLangObjectNull = false;



            // Both null checks must pass before writing; with no view model bound the typed text
            // simply stays in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalProfit = viewModel.totalProfit;

                viewModelTotalProfitJavaLangObjectNull = (viewModelTotalProfit) != (null);
                if (viewModelTotalProfitJavaLangObjectNull) {




                    viewModelTotalProfit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, but from tvProfitToday into viewModel.todayOrder, the field
     * executeBindings shows in that view.
     */
    private android.databinding.InverseBindingListener tvProfitTodayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.todayOrder.get()
            //         is viewModel.todayOrder.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitToday);
            // localize variables for thread safety
            // viewModel
            com.fenrotra.moneybear.module.profit.vm.ProfitViewModel viewModel = mViewModel;
            // viewModel.todayOrder
            android.databinding.ObservableField<java.lang.String> viewModelTodayOrder = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.todayOrder != null
            boolean viewModelTodayOrderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTodayOrder = viewModel.todayOrder;

                viewModelTodayOrderJavaLangObjectNull = (viewModelTodayOrder) != (null);
                if (viewModelTodayOrderJavaLangObjectNull) {




                    viewModelTodayOrder.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from tvProfitYesterday into viewModel.yesterdayOrder.
     */
    private android.databinding.InverseBindingListener tvProfitYesterdayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.yesterdayOrder.get()
            //         is viewModel.yesterdayOrder.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfitYesterday);
            // localize variables for thread safety
            // viewModel.yesterdayOrder
            android.databinding.ObservableField<java.lang.String> viewModelYesterdayOrder = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.profit.vm.ProfitViewModel viewModel = mViewModel;
            // viewModel.yesterdayOrder != null
            boolean viewModelYesterdayOrderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYesterdayOrder = viewModel.yesterdayOrder;

                viewModelYesterdayOrderJavaLangObjectNull = (viewModelYesterdayOrder) != (null);
                if (viewModelYesterdayOrderJavaLangObjectNull) {




                    viewModelYesterdayOrder.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 todayOrder, 0x2 totalProfit, 0x4 shopName, 0x8 yesterdayOrder, 0x10 imgUrl, 0x20
     * totalOrder, 0x40 view model replaced, 0x80 full rebind. It starts all ones, but the
     * constructor's invalidateAll overwrites it with 0x80. Every read and write is done under the
     * lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable fields this binding can watch; it must cover localFieldId
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 14 is the size of the slot array, indexes 0 to 13; indexes 0 to 8 are views with bound
        // values, 9 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Views that receive bound values have their layout tag cleared after lookup. Views
        // fetched only by id (slots 9–13) are left untouched.
        this.drawerLayout.setTag(null);
        this.ivProfitBack = (android.widget.TextView) bindings[10];
        this.ivProfitShopImg = (android.widget.ImageView) bindings[3];
        this.ivProfitShopImg.setTag(null);
        this.llProfitShop = (android.widget.LinearLayout) bindings[11];
        this.llProfitTitle = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.srlProfitFlex = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.srlProfitFlex.setTag(null);
        this.tabProfitType = (android.support.design.widget.TabLayout) bindings[12];
        this.tvHomeTotalProfit = (android.widget.TextView) bindings[8];
        this.tvHomeTotalProfit.setTag(null);
        this.tvProfitToday = (android.widget.TextView) bindings[6];
        this.tvProfitToday.setTag(null);
        this.tvProfitYesterday = (android.widget.TextView) bindings[7];
        this.tvProfitYesterday.setTag(null);
        this.vpProfitContent = (android.support.v4.view.ViewPager) bindings[13];
        // Links this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass with bit 0x80 so every value is read and the text watchers are
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because every mask tested in executeBindings
                // contains it: 0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0 and 0x80 all have 0x80
                // set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so a binding is pending from
            // construction until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ProfitViewModel) variable);
        }
        else {
            // Any id other than 1 is refused with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every value-reading mask (0xc1 … 0xe0), so a new view model causes
            // all fields to be reread and reregistered. It is not in the 0x80-only watcher block,
            // so the text watchers are not reinstalled.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners that the viewModel variable (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ProfitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot maps
        // to one field and one dirty bit, and an unknown slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalProfit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelYesterdayOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalOrder((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayOrder(android.databinding.ObservableField<java.lang.String> ViewModelTodayOrder, int fieldId) {
        // Only fieldId 0, a change to the field as a whole, marks bit 0x1 and returns true so a
        // rebind is requested. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProfit(android.databinding.ObservableField<java.lang.String> ViewModelTotalProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayOrder(android.databinding.ObservableField<java.lang.String> ViewModelYesterdayOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalOrder(android.databinding.ObservableField<android.text.Spanned> ViewModelTotalOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock. A change arriving mid-pass then
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fenrotra.moneybear.module.profit.vm.ProfitViewModel viewModel = mViewModel;
        // viewModel.yesterdayOrder.get()
        java.lang.String viewModelYesterdayOrderGet = null;
        // viewModel.imgUrl.get()
        java.lang.String viewModelImgUrlGet = null;
        // viewModel.todayOrder
        android.databinding.ObservableField<java.lang.String> viewModelTodayOrder = null;
        // viewModel.todayOrder.get()
        java.lang.String viewModelTodayOrderGet = null;
        // viewModel.totalOrder.get()
        android.text.Spanned viewModelTotalOrderGet = null;
        // viewModel.totalOrder
        android.databinding.ObservableField<android.text.Spanned> viewModelTotalOrder = null;
        // viewModel.backOnClickCommand
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // viewModel.onRefreshCommand
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        // viewModel.shopName.get()
        java.lang.String viewModelShopNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        // viewModel.drawableImg
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        // viewModel.yesterdayOrder
        android.databinding.ObservableField<java.lang.String> viewModelYesterdayOrder = null;
        // viewModel.totalProfit.get()
        java.lang.String viewModelTotalProfitGet = null;
        // viewModel.totalProfit
        android.databinding.ObservableField<java.lang.String> viewModelTotalProfit = null;

        // 0xff covers every bit, so with no flags set the whole pass is skipped and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // todayOrder is reread when it changed (0x1), the view model was replaced (0x40) or on
            // a full rebind (0x80). For example, if only totalProfit changed, flags are 0x2, and
            // 0x2 & 0xc1 is 0, so this block and its setText are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.todayOrder
                    viewModelTodayOrder = (viewModel != null) ? viewModel.todayOrder : null;

                    // Points the slot-0 listener at the current field object; with a null view
                    // model the field is null and the slot is cleared, so the old model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelTodayOrder);


                    if (viewModelTodayOrder != null) {
                        // read viewModel.todayOrder.get()
                        viewModelTodayOrderGet = viewModelTodayOrder.get();
                    }
            }
            // Same pattern for totalProfit in slot 1, mask 0x2 plus 0xc0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.totalProfit
                    viewModelTotalProfit = (viewModel != null) ? viewModel.totalProfit : null;

                    updateRegistration(1, viewModelTotalProfit);


                    if (viewModelTotalProfit != null) {
                        // read viewModel.totalProfit.get()
                        viewModelTotalProfitGet = viewModelTotalProfit.get();
                    }
            }
            // Same pattern for shopName in slot 2, mask 0x4 plus 0xc0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.shopName
                    viewModelShopName = (viewModel != null) ? viewModel.shopName : null;

                    updateRegistration(2, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            // The commands and drawable are plain fields with no observable slot, so they are
            // reread only when the view model is replaced or on a full rebind, never when one of
            // its observable fields changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
            // Same pattern for yesterdayOrder in slot 3, mask 0x8 plus 0xc0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.yesterdayOrder
                    viewModelYesterdayOrder = (viewModel != null) ? viewModel.yesterdayOrder : null;

                    updateRegistration(3, viewModelYesterdayOrder);


                    if (viewModelYesterdayOrder != null) {
                        // read viewModel.yesterdayOrder.get()
                        viewModelYesterdayOrderGet = viewModelYesterdayOrder.get();
                    }
            }
            // Same pattern for imgUrl in slot 4, mask 0x10 plus 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.imgUrl
                    viewModelImgUrl = (viewModel != null) ? viewModel.imgUrl : null;

                    updateRegistration(4, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            // Same pattern for totalOrder in slot 5, mask 0x20 plus 0xc0; this field holds Spanned
            // text, not a String.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.totalOrder
                    viewModelTotalOrder = (viewModel != null) ? viewModel.totalOrder : null;

                    updateRegistration(5, viewModelTotalOrder);


                    if (viewModelTotalOrder != null) {
                        // read viewModel.totalOrder.get()
                        viewModelTotalOrderGet = viewModelTotalOrder.get();
                    }
            }
        }
        // Each write below uses the same mask as the read that filled its value, so a view is
        // never set from a local that was left null merely because its read was skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

            // ivProfitShopImg is written twice when both masks match, as after a view-model swap:
            // this drawable first, then the image URI in the next block.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProfitShopImg, viewModelDrawableImg);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            // Only a refresh command is wired; the load-more command is passed as null.
            com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlProfitFlex, viewModelOnRefreshCommand, (com.fenrotra.component_base.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivProfitShopImg, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalOrderGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTotalProfit, viewModelTotalProfitGet);
        }
        // Text watchers are installed only on a full rebind. A view-model swap needs no reinstall
        // because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHomeTotalProfit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tvHomeTotalProfitandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitToday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tvProfitTodayandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfitYesterday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tvProfitYesterdayandroidTextAttrChanged);
        }
        // tvProfitToday displays viewModel.todayOrder, matching the field its inverse listener
        // writes.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitToday, viewModelTodayOrderGet);
        }
        // tvProfitYesterday displays viewModel.yesterdayOrder.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitYesterday, viewModelYesterdayOrderGet);
        }
    }
    @NonNull
    public static ActivityProfitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_profit under root and returns this binding type.
        return (ActivityProfitBinding)android.databinding.DataBindingUtil.<ActivityProfitBinding>inflate(inflater, R.layout.activity_profit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_profit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProfitBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfitBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from a different layout fails
        // here with a RuntimeException before any slot is read.
        if (!"layout/activity_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfitBinding(bindingComponent, view);
    }
}
