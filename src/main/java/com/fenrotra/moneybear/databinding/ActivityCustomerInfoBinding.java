/*
 * Binds the customer info screen's views to a CustomerInfoViewModel. The static inflate and bind
 * methods build the object, and the constructor maps the inflated view tree into typed fields and
 * forces a full pass. After that, setViewModel or changes in the view model's observables set bits
 * in a shared dirty mask. executeBindings later takes and clears that mask under the instance lock
 * and refreshes only the views whose bits are set. Bits 0x1 to 0x10 follow the five observables by
 * local field id 0 to 4, 0x20 marks a replaced view model and 0x40 marks a full refresh.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.customer.vm.CustomerInfoViewModel;
import com.fenrotra.moneybear.module.customer.vm.CustomerItemViewModel;

/**
 * Each view field below is filled once in the constructor from the array that mapBindings returns;
 * only the view model reference and the dirty mask change afterwards.
 */
public class ActivityCustomerInfoBinding extends ViewDataBinding  {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by resource id rather than by binding tag; slots 8 and 9 take no bound
     * expressions, which is why the constructor leaves their tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_customer_info_30, 8);
        sViewsWithIds.put(R.id.ll_customer_info, 9);
    }
    // views
    @NonNull
    public final TextView flagCustomerInfoTotal;
    @NonNull
    public final ImageView ivCustomerInfoBack;
    @NonNull
    public final LinearLayout llCustomerInfo;
    @NonNull
    public final RecyclerView rvCustomerInfoContent;
    @NonNull
    public final SmartRefreshLayout srlCustomerInfo;
    @NonNull
    public final TextView tvCustomerInfo30;
    @NonNull
    public final TextView tvCustomerInfo7;
    @NonNull
    public final TextView tvCustomerInfoTitle;
    // variables
    @Nullable
    private CustomerInfoViewModel mViewModel;

    /**
     * The root view (slot 0) and the count text (slot 5) are held privately because only bound
     * expressions touch them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvCustomerCount;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Callers normally reach this through bind, which has already checked the root's layout tag.
     */
    public ActivityCustomerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sets aside listener slots for the five observable fields read from the view model,
        // matching the local field ids handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the tree of 10 views and places each at its index; tagged views come from their
        // binding tags, the two in sViewsWithIds by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flagCustomerInfoTotal = (TextView) bindings[4];
        // Once the view is mapped, its binding tag has served its purpose and is cleared; every
        // tagged view below gets the same treatment.
        this.flagCustomerInfoTotal.setTag(null);
        this.ivCustomerInfoBack = (ImageView) bindings[1];
        this.ivCustomerInfoBack.setTag(null);
        // Found by id, so there is no binding tag to clear here.
        this.llCustomerInfo = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCustomerCount = (TextView) bindings[5];
        this.tvCustomerCount.setTag(null);
        this.rvCustomerInfoContent = (RecyclerView) bindings[7];
        this.rvCustomerInfoContent.setTag(null);
        this.srlCustomerInfo = (SmartRefreshLayout) bindings[3];
        this.srlCustomerInfo.setTag(null);
        this.tvCustomerInfo30 = (TextView) bindings[8];
        this.tvCustomerInfo7 = (TextView) bindings[6];
        this.tvCustomerInfo7.setTag(null);
        this.tvCustomerInfoTitle = (TextView) bindings[2];
        this.tvCustomerInfoTitle.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Starts with a full refresh so the layout manager and every text view are set on the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already passes every mask in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; there are no included bindings whose state would
        // also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids report false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((CustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; the next pass then reads nulls and hands them to the views,
     * commands and list adapter.
     */
    public void setViewModel(@Nullable CustomerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every section mask in executeBindings, so a new view model refreshes
            // all dependent views, e.g. 0x20 & 0x61 is non-zero and the title is re-read.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable id 1 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomerInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listener registered through updateRegistration; the slot number picks the
        // handler and the cast to its field type. True makes the base class schedule a rebind,
        // while an unknown slot returns false and causes no work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerChange((ObservableField<Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<CustomerItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerCount(ObservableField<String> ViewModelCustomerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerChange(ObservableField<Spanned> ViewModelCustomerChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which reruns setAdapter on the next pass; other fieldIds are ignored.
     */
    private boolean onChangeViewModelObservableList(ObservableList<CustomerItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(ObservableField<String> ViewModelTitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock means a change that lands while this pass is running sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleInfoGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelCustomerCountGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelObservableList = null;
        android.text.Spanned viewModelCustomerChangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerCount = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelCustomerChange = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.fenrotra.moneybear.module.customer.vm.CustomerInfoViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; each inner mask pairs one observable bit with 0x60 so a new
        // view model or a full refresh also triggers it.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The three commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // Example: a title set() marks only 0x1, so 0x1 & 0x61 is non-zero while 0x1 & 0x62 is
            // zero, and only the title is re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Points listener slot 0 at the current title field, dropping the listener on a
                // previous view model's field, so later changes reach onFieldChange case 0 for the
                // right object; runs even when the field is null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding and viewModel.observableList
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                }
                // Slot 3 tracks the list so that a change to it marks 0x8 and the adapter is
                // reapplied.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerCount
                    viewModelCustomerCount = viewModel.customerCount;
                }
                updateRegistration(1, viewModelCustomerCount);

                if (viewModelCustomerCount != null) {
                    // read viewModel.customerCount.get()
                    viewModelCustomerCountGet = viewModelCustomerCount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerChange
                    viewModelCustomerChange = viewModel.customerChange;
                }
                updateRegistration(2, viewModelCustomerChange);

                if (viewModelCustomerChange != null) {
                    // read viewModel.customerChange.get()
                    viewModelCustomerChangeGet = viewModelCustomerChange.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.titleInfo;
                }
                updateRegistration(4, viewModelTitleInfo);

                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.get()
                    viewModelTitleInfoGet = viewModelTitleInfo.get();
                }
            }
        }
        // The writing phase mirrors the reading masks, so each view is set only when its value was
        // read in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.flagCustomerInfoTotal, viewModelTitleInfoGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.ivCustomerInfoBack, viewModelBackOnClickCommand, false);
            // Refresh and load-more commands are attached together to the refresh layout; nulls
            // pass through when the view model is null.
            com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlCustomerInfo, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvCustomerCount, viewModelCustomerCountGet);
        }
        // The layout manager depends on no view model value, so it is set only on a full refresh
        // such as the one from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvCustomerInfoContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Rebinds the list with the view model's item binding; the three trailing nulls leave
            // adapter, item ids and view holder factory to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCustomerInfoContent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvCustomerInfo7, viewModelCustomerChangeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvCustomerInfoTitle, viewModelTitleGet);
        }
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding for
        // this layout id.
        return (ActivityCustomerInfoBinding)DataBindingUtil.<ActivityCustomerInfoBinding>inflate(inflater, R.layout.activity_customer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_customer_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_customer_info carries this tag; a view from any other layout, or
        // one without a tag, fails here before any field is mapped.
        if (!"layout/activity_customer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerInfoBinding(bindingComponent, view);
    }
}
