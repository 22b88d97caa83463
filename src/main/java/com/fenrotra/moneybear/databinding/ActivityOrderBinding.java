/*
 * Binds the order screen's layout to an OrderViewModel in both directions: three observable string
 * fields on the view model fill three TextViews, and text typed into those views is written back
 * into the same fields. A single long of dirty bits tracks what changed. setViewModel and the
 * field callbacks set bits, and executeBindings later takes and clears them, re-reading and
 * pushing only the parts whose mask matches. Bit 4 (0x10) marks a full rebind. invalidateAll sets
 * it from the constructor, and only a pass carrying it attaches the text watchers that drive the
 * write-back listeners. The static inflate and bind methods build an instance from the
 * activity_order layout.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.order.vm.OrderViewModel;

/**
 * Holds direct references to the layout's views, so callers reach them without findViewById. The
 * view model is held in a nullable field that every binding path checks before use.
 */
public class ActivityOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array that mapBindings fills. Slots 0 to
        // 4 hold the views the constructor clears tags on and that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_title, 5);
        sViewsWithIds.put(R.id.iv_order_back, 6);
        sViewsWithIds.put(R.id.srl_order_flex, 7);
        sViewsWithIds.put(R.id.ll_order_shop, 8);
        sViewsWithIds.put(R.id.iv_order_shop_img, 9);
        sViewsWithIds.put(R.id.tab_order_type, 10);
        sViewsWithIds.put(R.id.vp_order_content, 11);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.TextView ivOrderBack;
    @NonNull
    public final android.widget.ImageView ivOrderShopImg;
    @NonNull
    public final android.widget.LinearLayout llOrderShop;
    @NonNull
    public final android.support.constraint.ConstraintLayout llOrderTitle;
    /**
     * Private because it is only used as the target of the back click command in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrderFlex;
    @NonNull
    public final android.support.design.widget.TabLayout tabOrderType;
    @NonNull
    public final android.widget.TextView tvHomeTotalOrder;
    @NonNull
    public final android.widget.TextView tvOrderToday;
    @NonNull
    public final android.widget.TextView tvOrderYesterday;
    @NonNull
    public final android.support.v4.view.ViewPager vpOrderContent;
    // variables
    @Nullable
    private OrderViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvHomeTotalOrderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when tvHomeTotalOrder's text changes and copies that text into
        // viewModel.totalOrder. It is hooked up only through setTextWatcher on a full rebind pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalOrder.get()
            //         is viewModel.totalOrder.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvHomeTotalOrder);
            // viewModel.totalOrder != null
            boolean viewModelTotalOrderJavaLangObjectNull = false;
            // viewModel
            OrderViewModel viewModel = mViewModel;
            // viewModel.totalOrder
            android.databinding.ObservableField<java.lang.String> viewModelTotalOrder = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, or with a null totalOrder field, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalOrder = viewModel.totalOrder;

                viewModelTotalOrderJavaLangObjectNull = (viewModelTotalOrder) != (null);
                if (viewModelTotalOrderJavaLangObjectNull) {




                    // Setting the field re-enters this binding through onFieldChange slot 2, which
                    // marks bit 0x4 for the next pass.
                    viewModelTotalOrder.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the total-order listener, but for tvOrderToday into viewModel.todayOrder,
     * which feeds field slot 0 and bit 0x1.
     */
    private android.databinding.InverseBindingListener tvOrderTodayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.todayOrder.get()
            //         is viewModel.todayOrder.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvOrderToday);
            // viewModel.todayOrder != null
            boolean viewModelTodayOrderJavaLangObjectNull = false;
            // viewModel
            OrderViewModel viewModel = mViewModel;
            // viewModel.todayOrder
            android.databinding.ObservableField<java.lang.String> viewModelTodayOrder = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Same write-back for tvOrderYesterday into viewModel.yesterdayOrder, which feeds field slot 1
     * and bit 0x2.
     */
    private android.databinding.InverseBindingListener tvOrderYesterdayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.yesterdayOrder.get()
            //         is viewModel.yesterdayOrder.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvOrderYesterday);
            // viewModel
            OrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.yesterdayOrder
            android.databinding.ObservableField<java.lang.String> viewModelYesterdayOrder = null;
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

    public ActivityOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots; executeBindings registers todayOrder,
        // yesterdayOrder and totalOrder as local ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        // Collects 12 views into one array: slot 0 is the root DrawerLayout, and the rest sit at
        // the fixed indices read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Tags are cleared only on the views at slots 0 to 4; the id-mapped views keep theirs.
        this.drawerLayout.setTag(null);
        this.ivOrderBack = (android.widget.TextView) bindings[6];
        this.ivOrderShopImg = (android.widget.ImageView) bindings[9];
        this.llOrderShop = (android.widget.LinearLayout) bindings[8];
        this.llOrderTitle = (android.support.constraint.ConstraintLayout) bindings[5];
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.srlOrderFlex = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.tabOrderType = (android.support.design.widget.TabLayout) bindings[10];
        this.tvHomeTotalOrder = (android.widget.TextView) bindings[4];
        this.tvHomeTotalOrder.setTag(null);
        this.tvOrderToday = (android.widget.TextView) bindings[2];
        this.tvOrderToday.setTag(null);
        this.tvOrderYesterday = (android.widget.TextView) bindings[3];
        this.tvOrderYesterday.setTag(null);
        this.vpOrderContent = (android.support.v4.view.ViewPager) bindings[11];
        // The root is tagged before invalidateAll so the first rebind has a complete binding
        // behind it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing, dropping any pending bits. Because every mask in
                // executeBindings contains 0x10, one pass re-reads everything and also reattaches
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 that the constructor leaves
            // behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; for any other id it returns false and leaves the state
        // unchanged.
        if (1 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderViewModel viewModel) {
        // The view model is stored before bit 0x8 is set, so the rebind that follows reads the new
        // instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 matches masks 0x19, 0x1a, 0x1c and 0x18, so every text and the click command are
            // refreshed; the watchers are not reattached because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; ids other than
        // 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelYesterdayOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayOrder(android.databinding.ObservableField<java.lang.String> ViewModelTodayOrder, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayOrder(android.databinding.ObservableField<java.lang.String> ViewModelYesterdayOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalOrder(android.databinding.ObservableField<java.lang.String> ViewModelTotalOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTodayOrder = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelYesterdayOrder = null;
        OrderViewModel viewModel = mViewModel;
        // viewModel.totalOrder.get()
        java.lang.String viewModelTotalOrderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalOrder = null;
        // viewModel.backOnClickCommand
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // viewModel.yesterdayOrder.get()
        java.lang.String viewModelYesterdayOrderGet = null;
        // viewModel.todayOrder.get()
        java.lang.String viewModelTodayOrderGet = null;

        // 0x1f covers all five bits, so the view model is read whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: if only todayOrder changed, dirtyFlags is 0x1 and 0x1 & 0x19 is nonzero, so
            // today's text is re-read. 0x1 & 0x1a is 0, so yesterday's block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModelJavaLangObjectNull) {




                    viewModelTodayOrder = viewModel.todayOrder;
                }


                // Registers even when the field is null; a null field leaves slot 0 with nothing
                // observed, and its text stays null.
                updateRegistration(0, viewModelTodayOrder);


                if (viewModelTodayOrder != null) {
                    // read viewModel.todayOrder.get()
                    viewModelTodayOrderGet = viewModelTodayOrder.get();
                }
            }
            // 0x18 has no field bit, so the back command is read again only on a new view model or
            // a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModelJavaLangObjectNull) {




                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
            }
            // Reads and registers yesterdayOrder only for bit 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModelJavaLangObjectNull) {




                    viewModelYesterdayOrder = viewModel.yesterdayOrder;
                }


                updateRegistration(1, viewModelYesterdayOrder);


                if (viewModelYesterdayOrder != null) {
                    // read viewModel.yesterdayOrder.get()
                    viewModelYesterdayOrderGet = viewModelYesterdayOrder.get();
                }
            }
            // Reads and registers totalOrder only for bit 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModelJavaLangObjectNull) {




                    viewModelTotalOrder = viewModel.totalOrder;
                }


                updateRegistration(2, viewModelTotalOrder);


                if (viewModelTotalOrder != null) {
                    // read viewModel.totalOrder.get()
                    viewModelTotalOrderGet = viewModelTotalOrder.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is rebound with the value read above, which is null when there is
            // no view model.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTotalOrder, viewModelTotalOrderGet);
        }
        // Watchers go on only during a full rebind, so the inverse listeners are attached once per
        // invalidateAll and not on each text update.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHomeTotalOrder, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHomeTotalOrderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOrderToday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOrderTodayandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOrderYesterday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOrderYesterdayandroidTextAttrChanged);
        }
        // Text is pushed after the watchers are in place, so setting it here can fire
        // tvOrderTodayandroidTextAttrChanged and write back into todayOrder.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderToday, viewModelTodayOrderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderYesterday, viewModelYesterdayOrderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayOrder
        flag 1 (0x2L): viewModel.yesterdayOrder
        flag 2 (0x4L): viewModel.totalOrder
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding, so the root must carry the layout's binding tag.
        return (ActivityOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one this layout carries, and reports the tag
        // it actually found.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
