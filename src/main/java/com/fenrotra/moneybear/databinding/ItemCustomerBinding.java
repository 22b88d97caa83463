/*
 * Binds one customer row to a CustomerItemViewModel, pushing the entity's image address, name and
 * pay time into an ImageView and two TextViews. Pending work is kept in the mDirtyFlags bit mask.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later
 * snapshots and clears the mask under the object lock before it touches the views. The name
 * TextView is two-way: a text watcher installed on a full rebind copies edited text back into the
 * entity's name. The static inflate and bind methods create instances, and bind rejects views
 * whose tag does not mark this layout.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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

import com.fenrotra.component_base.binding.viewadapter.image.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.CustomerItem;
import com.fenrotra.moneybear.module.customer.vm.CustomerItemViewModel;

public class ItemCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivItemCustomerInfo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvItemCustomerInfo;
    /**
     * Runs when the name field's text changes and copies the text into viewModel.entity's name. It
     * does nothing if either the view model or its entity is null. It reads mViewModel at call
     * time, so edits go to whichever view model was set last.
     */
    private InverseBindingListener tvItemCustomerInfoandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String tvItemCustomerInfoText = TextViewBindingAdapter.getTextString(tvItemCustomerInfo);
            CustomerItemViewModel viewModel = mViewModel;
            if ((viewModel != null ? true : false)) {
                CustomerItem entity = viewModel.entity;
                if ((entity != null ? true : false)) {
                    entity.setName(tvItemCustomerInfoText);
                }
            }
        }
    };
    /**
     * Bit 1 (value 1) means the view model was replaced, and bit 2 (value 2) means a full rebind.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CustomerItemViewModel mViewModel;

    public ItemCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the views into a 4-slot array indexed by binding position. sViewsWithIds is null,
        // so only the tagged, bound views are located. Their tags are then cleared one by one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivItemCustomerInfo = (ImageView) bindings[1];
        this.ivItemCustomerInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemCustomerInfo = (TextView) bindings[2];
        this.tvItemCustomerInfo.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the watcher gets installed; without it the views stay empty
        // until a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 2 alone still passes both the (dirtyFlags & 3)
            // and (dirtyFlags & 2) checks, so every view and the watcher are refreshed.
            this.mDirtyFlags = 2;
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

    /**
     * Only id 1 is accepted; any other id returns false and leaves state unchanged. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CustomerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CustomerItemViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CustomerItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The super constructor was given 0 local fields and nothing is registered, so no observable
     * change triggers a rebind. Changes made to the entity after binding show only after
     * setViewModel or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String viewModelEntityPayTime;
        String viewModelEntityName;
        String viewModelEntityUserImg;
        long dirtyFlags;
        // Snapshot-and-clear under the lock means bits set by another thread during the view
        // updates survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerItemViewModel viewModel = this.mViewModel;
        // Mask 3 matches either bit. With a null view model or entity all three values become null
        // and are still written, blanking the row.
        if ((dirtyFlags & 3) != 0) {
            CustomerItem viewModelEntity = viewModel != null ? viewModel.entity : null;
            if (viewModelEntity != null) {
                viewModelEntityPayTime = viewModelEntity.getPayTime();
            } else {
                viewModelEntityPayTime = null;
            }
            if (viewModelEntity != null) {
                viewModelEntityName = viewModelEntity.getName();
            } else {
                viewModelEntityName = null;
            }
            if (viewModelEntity != null) {
                viewModelEntityUserImg = viewModelEntity.getUserImg();
            } else {
                viewModelEntityUserImg = null;
            }
        } else {
            viewModelEntityPayTime = null;
            viewModelEntityName = null;
            viewModelEntityUserImg = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.setImageUri(this.ivItemCustomerInfo, viewModelEntityUserImg, 0);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityPayTime);
            TextViewBindingAdapter.setText(this.tvItemCustomerInfo, viewModelEntityName);
        }
        // Only bit 2 installs the watcher. Example: the constructor leaves flags at 2, so 2 & 2 is
        // nonzero and it is attached; a later setViewModel sets 1, 1 & 2 is 0, and it is skipped.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvItemCustomerInfo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvItemCustomerInfoandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.item_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException whose message contains the tag.
        if ("layout/item_customer_0".equals(view.getTag())) {
            return new ItemCustomerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
