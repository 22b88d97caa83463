/*
 * Connects the activity_customer layout to a CustomerViewModel. It holds typed references to the
 * layout's views, copies the view model's observable string fields into TextViews, attaches click
 * commands to views, and writes text edits back into the same fields. A single bit set,
 * mDirtyFlags, is shared by every path: field-change callbacks, setViewModel and invalidateAll set
 * bits, and executeBindings takes and clears them, then refreshes only the views whose mask
 * overlaps those bits. Bits 0 to 6 stand for the seven observed fields, bit 7 for the view model
 * itself and bit 8 for a full refresh, and the static inflate and bind methods are the entry
 * points that end in the constructor.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;

/**
 * Extends ViewDataBinding, so a rebind scheduled by requestRebind ends in executeBindings below.
 * Every view field is fixed at construction, while the view model can be swapped at any time
 * through setViewModel.
 */
public class ActivityCustomerBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array, for views found by id rather than by
     * binding tag. These seven views take slots 16 to 22, above the tagged views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.cl_analyse_title lands in slot 16, which the constructor casts to the
        // ConstraintLayout clAnalyseTitle. A slot number changed here must also change in the
        // constructor.
        sViewsWithIds.put(R.id.cl_analyse_title, 16);
        sViewsWithIds.put(R.id.tv_analyse_title, 17);
        sViewsWithIds.put(R.id.srl_analyse_refresh, 18);
        sViewsWithIds.put(R.id.flag_customer_num, 19);
        sViewsWithIds.put(R.id.flag_customer_back, 20);
        sViewsWithIds.put(R.id.tv_customer_count_num, 21);
        sViewsWithIds.put(R.id.tv_customer_order_price, 22);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clAnalyseTitle;
    /**
     * Found only by id and bound by no expression, so these views keep their tags and
     * executeBindings never touches them, leaving them for callers to use directly.
     */
    @NonNull
    public final android.widget.TextView flagCustomerBack;
    @NonNull
    public final android.widget.TextView flagCustomerNum;
    @NonNull
    public final android.widget.ImageView ivAnalyseBack;
    /**
     * Views reached only through binding tags and bound by expressions. The number in each name is
     * that view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Found through the id map like the title views. No text, command or watcher is bound to it in
     * this class.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlAnalyseRefresh;
    @NonNull
    public final android.widget.TextView tvAnalyseTitle;
    /**
     * Public and also bound: tvCustomer30 and tvCustomer7 get click commands, and tvCustomerNum
     * shows the same totalUser text as mboundView7.
     */
    @NonNull
    public final android.widget.TextView tvCustomer30;
    @NonNull
    public final android.widget.TextView tvCustomer7;
    @NonNull
    public final android.widget.TextView tvCustomerCountNum;
    @NonNull
    public final android.widget.TextView tvCustomerNum;
    @NonNull
    public final android.widget.TextView tvCustomerOrderPrice;
    // variables
    @Nullable
    private com.fenrotra.moneybear.module.customer.vm.CustomerViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse binding for mboundView11: it reads the view's current text and stores it in
        // viewModel.newUser, the reverse of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.newUser.get()
            //         is viewModel.newUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.newUser != null
            boolean viewModelNewUserJavaLangObjectNull = false;
            // viewModel.newUser
            android.databinding.ObservableField<java.lang.String> viewModelNewUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;



            // If there is no view model, or its newUser field is null, the typed text is discarded
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewUser = viewModel.newUser;

                viewModelNewUserJavaLangObjectNull = (viewModelNewUser) != (null);
                if (viewModelNewUserJavaLangObjectNull) {




                    // When the value differs, set notifies newUser's observers, and this binding
                    // is one of them through registration slot 5. That raises bit 0x20, and
                    // executeBindings then writes the text back to mboundView11.
                    viewModelNewUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView13 and viewModel.backUsers, which uses registration slot 3 and
     * dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.backUsers.get()
            //         is viewModel.backUsers.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.backUsers
            android.databinding.ObservableField<java.lang.String> viewModelBackUsers = null;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
            // viewModel.backUsers != null
            boolean viewModelBackUsersJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBackUsers = viewModel.backUsers;

                viewModelBackUsersJavaLangObjectNull = (viewModelBackUsers) != (null);
                if (viewModelBackUsersJavaLangObjectNull) {




                    viewModelBackUsers.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView15 and viewModel.lostUser, which uses registration slot 2 and
     * dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lostUser.get()
            //         is viewModel.lostUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
            // viewModel.lostUser != null
            boolean viewModelLostUserJavaLangObjectNull = false;
            // viewModel.lostUser
            android.databinding.ObservableField<java.lang.String> viewModelLostUser = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLostUser = viewModel.lostUser;

                viewModelLostUserJavaLangObjectNull = (viewModelLostUser) != (null);
                if (viewModelLostUserJavaLangObjectNull) {




                    viewModelLostUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and viewModel.backRate, which uses registration slot 4 and
     * dirty bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.backRate.get()
            //         is viewModel.backRate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.backRate != null
            boolean viewModelBackRateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
            // viewModel.backRate
            android.databinding.ObservableField<java.lang.String> viewModelBackRate = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBackRate = viewModel.backRate;

                viewModelBackRateJavaLangObjectNull = (viewModelBackRate) != (null);
                if (viewModelBackRateJavaLangObjectNull) {




                    viewModelBackRate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 and viewModel.avgPrice, which uses registration slot 1 and
     * dirty bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.avgPrice.get()
            //         is viewModel.avgPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.avgPrice != null
            boolean viewModelAvgPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
            // viewModel.avgPrice
            android.databinding.ObservableField<java.lang.String> viewModelAvgPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAvgPrice = viewModel.avgPrice;

                viewModelAvgPriceJavaLangObjectNull = (viewModelAvgPrice) != (null);
                if (viewModelAvgPriceJavaLangObjectNull) {




                    viewModelAvgPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView7 and viewModel.totalUser, which uses registration slot 0 and
     * dirty bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalUser.get()
            //         is viewModel.totalUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
            // viewModel.totalUser != null
            boolean viewModelTotalUserJavaLangObjectNull = false;
            // viewModel.totalUser
            android.databinding.ObservableField<java.lang.String> viewModelTotalUser = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalUser = viewModel.totalUser;

                viewModelTotalUserJavaLangObjectNull = (viewModelTotalUser) != (null);
                if (viewModelTotalUserJavaLangObjectNull) {




                    viewModelTotalUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView9 and viewModel.prospectiveUser, which uses registration slot 6
     * and dirty bit 0x40.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prospectiveUser.get()
            //         is viewModel.prospectiveUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.prospectiveUser != null
            boolean viewModelProspectiveUserJavaLangObjectNull = false;
            // viewModel.prospectiveUser
            android.databinding.ObservableField<java.lang.String> viewModelProspectiveUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProspectiveUser = viewModel.prospectiveUser;

                viewModelProspectiveUserJavaLangObjectNull = (viewModelProspectiveUser) != (null);
                if (viewModelProspectiveUserJavaLangObjectNull) {




                    viewModelProspectiveUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A second writer into viewModel.totalUser, this time from tvCustomerNum. Both mboundView7 and
     * tvCustomerNum display totalUser, so an edit in either raises bit 0x1, and executeBindings
     * copies the new value into both.
     */
    private android.databinding.InverseBindingListener tvCustomerNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalUser.get()
            //         is viewModel.totalUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCustomerNum);
            // localize variables for thread safety
            // viewModel.totalUser != null
            boolean viewModelTotalUserJavaLangObjectNull = false;
            // viewModel.totalUser
            android.databinding.ObservableField<java.lang.String> viewModelTotalUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalUser = viewModel.totalUser;

                viewModelTotalUserJavaLangObjectNull = (viewModelTotalUser) != (null);
                if (viewModelTotalUserJavaLangObjectNull) {




                    viewModelTotalUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding for an already inflated root. The flag field starts at all ones, and
     * invalidateAll below replaces that with just 0x100 and schedules the first pass, which fills
     * every view and installs the text watchers.
     */
    public ActivityCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 reserves one listener slot per observed field. The numbers 0 to 6 passed to
        // updateRegistration and received in onFieldChange index these slots.
        super(bindingComponent, root, 7);
        // Walks the view tree once to fill 23 slots: tagged views by the number in their binding
        // tag, and the others through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.clAnalyseTitle = (android.support.constraint.ConstraintLayout) bindings[16];
        this.flagCustomerBack = (android.widget.TextView) bindings[20];
        this.flagCustomerNum = (android.widget.TextView) bindings[19];
        this.ivAnalyseBack = (android.widget.ImageView) bindings[1];
        // Each tagged view has its tag cleared once it is mapped. Views found by id, such as
        // clAnalyseTitle or tvCustomerCountNum, keep their tags.
        this.ivAnalyseBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.srlAnalyseRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18];
        this.tvAnalyseTitle = (android.widget.TextView) bindings[17];
        this.tvCustomer30 = (android.widget.TextView) bindings[3];
        this.tvCustomer30.setTag(null);
        this.tvCustomer7 = (android.widget.TextView) bindings[2];
        this.tvCustomer7.setTag(null);
        this.tvCustomerCountNum = (android.widget.TextView) bindings[21];
        this.tvCustomerNum = (android.widget.TextView) bindings[4];
        this.tvCustomerNum.setTag(null);
        this.tvCustomerOrderPrice = (android.widget.TextView) bindings[22];
        // Marks the root with this binding so the root view can be mapped back to it.
        setRootTag(root);
        // Must stay last: it schedules executeBindings, which reads every view field assigned
        // above.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced. 0x100 alone still refreshes
     * everything, because every mask tested in executeBindings includes that bit, for example
     * 0x181 for totalUser.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings, which zeroes the field under the same
     * lock.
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
     * Generic setter keyed by variable id. Any id other than 1 returns false, so the caller can
     * tell the variable was not taken. A value that is not a CustomerViewModel, passed with id 1,
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.customer.vm.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. On the next pass a null view model unregisters all field listeners and sets
     * every bound text and click command to null.
     */
    public void setViewModel(@Nullable com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model rereads all
            // seven fields, moves their listeners to the new field objects and rebinds the click
            // commands.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own property 1, the viewModel variable, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotra.moneybear.module.customer.vm.CustomerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Receives changes from registered observables. localFieldId is the slot given to
     * updateRegistration: 0 totalUser, 1 avgPrice, 2 lostUser, 3 backUsers, 4 backRate, 5 newUser,
     * 6 prospectiveUser. A true result leads to a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvgPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLostUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackUsers((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProspectiveUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the field's whole value, marks bit 0x1. Any other id is ignored
     * and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelTotalUser(android.databinding.ObservableField<java.lang.String> ViewModelTotalUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for avgPrice, setting bit 0x2.
     */
    private boolean onChangeViewModelAvgPrice(android.databinding.ObservableField<java.lang.String> ViewModelAvgPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for lostUser, setting bit 0x4.
     */
    private boolean onChangeViewModelLostUser(android.databinding.ObservableField<java.lang.String> ViewModelLostUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for backUsers, setting bit 0x8.
     */
    private boolean onChangeViewModelBackUsers(android.databinding.ObservableField<java.lang.String> ViewModelBackUsers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for backRate, setting bit 0x10.
     */
    private boolean onChangeViewModelBackRate(android.databinding.ObservableField<java.lang.String> ViewModelBackRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for newUser, setting bit 0x20.
     */
    private boolean onChangeViewModelNewUser(android.databinding.ObservableField<java.lang.String> ViewModelNewUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for prospectiveUser, setting bit 0x40.
     */
    private boolean onChangeViewModelProspectiveUser(android.databinding.ObservableField<java.lang.String> ViewModelProspectiveUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads current values for each group whose mask overlaps the
     * taken flags, then pushes them into views under the same masks. A view is touched only when
     * its field, the view model or a full refresh is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null view model or a null field ends up as null text or
        // a null command on the views.
        java.lang.String viewModelNewUserGet = null;
        java.lang.String viewModelTotalUserGet = null;
        java.lang.String viewModelBackUsersGet = null;
        java.lang.String viewModelLostUserGet = null;
        java.lang.String viewModelBackRateGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCheck30OnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCustomerInfoBack = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCustomerInfoLose = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCustomerInfoDevelop = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCustomerInfoNew = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCheck7OnClickCommand = null;
        com.fenrotra.moneybear.module.customer.vm.CustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelAvgPriceGet = null;
        java.lang.String viewModelProspectiveUserGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewUser = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalUser = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackUsers = null;
        android.databinding.ObservableField<java.lang.String> viewModelLostUser = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvgPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelProspectiveUser = null;

        // 0x1ff covers bits 0 to 8. With no bit set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: after totalUser.set, the flags are 0x1. 0x181 overlaps that, so this
                // block runs, while 0x188, 0x184 and the other masks do not, and only mboundView7
                // and tvCustomerNum get new text.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalUser
                            viewModelTotalUser = viewModel.totalUser;
                        }
                        // Called even when the field is null. It moves slot 0's listener to the
                        // current field object and drops the old one, so a replaced view model's
                        // totalUser is the one that raises bit 0x1 from now on.
                        updateRegistration(0, viewModelTotalUser);

                        // A null field leaves the text null rather than failing.
                        if (viewModelTotalUser != null) {
                            // read viewModel.totalUser.get()
                            viewModelTotalUserGet = viewModelTotalUser.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backUsers
                            viewModelBackUsers = viewModel.backUsers;
                        }
                        updateRegistration(3, viewModelBackUsers);

                        if (viewModelBackUsers != null) {
                            // read viewModel.backUsers.get()
                            viewModelBackUsersGet = viewModelBackUsers.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lostUser
                            viewModelLostUser = viewModel.lostUser;
                        }
                        updateRegistration(2, viewModelLostUser);

                        if (viewModelLostUser != null) {
                            // read viewModel.lostUser.get()
                            viewModelLostUserGet = viewModelLostUser.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backRate
                            viewModelBackRate = viewModel.backRate;
                        }
                        updateRegistration(4, viewModelBackRate);

                        if (viewModelBackRate != null) {
                            // read viewModel.backRate.get()
                            viewModelBackRateGet = viewModelBackRate.get();
                        }
                }
                // The commands are plain fields, not observables, so they are read only when the
                // view model or a full refresh is dirty. A command replaced inside the same view
                // model appears only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.check30OnClickCommand
                            viewModelCheck30OnClickCommand = viewModel.check30OnClickCommand;
                            // read viewModel.customerInfoBack
                            viewModelCustomerInfoBack = viewModel.customerInfoBack;
                            // read viewModel.customerInfoLose
                            viewModelCustomerInfoLose = viewModel.customerInfoLose;
                            // read viewModel.customerInfoDevelop
                            viewModelCustomerInfoDevelop = viewModel.customerInfoDevelop;
                            // read viewModel.customerInfoNew
                            viewModelCustomerInfoNew = viewModel.customerInfoNew;
                            // read viewModel.check7OnClickCommand
                            viewModelCheck7OnClickCommand = viewModel.check7OnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avgPrice
                            viewModelAvgPrice = viewModel.avgPrice;
                        }
                        updateRegistration(1, viewModelAvgPrice);

                        if (viewModelAvgPrice != null) {
                            // read viewModel.avgPrice.get()
                            viewModelAvgPriceGet = viewModelAvgPrice.get();
                        }
                }
                // 0x1c0 is bit 6 for prospectiveUser plus the view model and full-refresh bits,
                // the same shape as every other field mask here.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.prospectiveUser
                            viewModelProspectiveUser = viewModel.prospectiveUser;
                        }
                        updateRegistration(6, viewModelProspectiveUser);

                        if (viewModelProspectiveUser != null) {
                            // read viewModel.prospectiveUser.get()
                            viewModelProspectiveUserGet = viewModelProspectiveUser.get();
                        }
                }
                // 0x1a0 pairs newUser's bit 0x20 with 0x180. The same mask guards the setText for
                // mboundView11, so read and write always happen together.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newUser
                            viewModelNewUser = viewModel.newUser;
                        }
                        updateRegistration(5, viewModelNewUser);

                        if (viewModelNewUser != null) {
                            // read viewModel.newUser.get()
                            viewModelNewUserGet = viewModelNewUser.get();
                        }
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The seven pairs are: ivAnalyseBack to backOnClickCommand, mboundView10, 12, 14 and 8
            // to customerInfoNew, Back, Lose and Develop, and tvCustomer30 and tvCustomer7 to
            // check30 and check7. Each call passes false as its third argument.
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAnalyseBack, viewModelBackOnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCustomerInfoNew, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelCustomerInfoBack, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelCustomerInfoLose, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelCustomerInfoDevelop, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCustomer30, viewModelCheck30OnClickCommand, false);
            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCustomer7, viewModelCheck7OnClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNewUserGet);
        }
        // Watchers are installed only on a full refresh, because the listener objects never
        // change. setViewModel does not reinstall them; instead the listeners read mViewModel each
        // time an edit happens.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCustomerNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCustomerNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBackUsersGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLostUserGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBackRateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAvgPriceGet);
        }
        // totalUser feeds two views, which matches the two inverse listeners that write it back.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalUserGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNum, viewModelTotalUserGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelProspectiveUserGet);
        }
    }
    /**
     * Uses the default binding component, so any custom adapters come from DataBindingUtil's
     * global setting.
     */
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_customer under root, attaching it only when
        // attachToRoot is true, and returns this binding for it.
        return android.databinding.DataBindingUtil.<ActivityCustomerBinding>inflate(inflater, com.fenrotra.moneybear.R.layout.activity_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent supplies layout params for the root. The result is
        // then checked and wrapped by bind.
        return bind(inflater.inflate(com.fenrotra.moneybear.R.layout.activity_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the literal layout/activity_customer_0. Any other tag,
     * including null, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalUser
        flag 1 (0x2L): viewModel.avgPrice
        flag 2 (0x4L): viewModel.lostUser
        flag 3 (0x8L): viewModel.backUsers
        flag 4 (0x10L): viewModel.backRate
        flag 5 (0x20L): viewModel.newUser
        flag 6 (0x40L): viewModel.prospectiveUser
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
