/*
 * Binds a ContactItemViewModel to a row with two TextViews, for contact name and phone, and a
 * click command on the root. The binding is two-way: each TextView gets a watcher whose
 * InverseBindingListener copies edited text back into the view model's ContactBean through
 * setContactName or setContactPhone. Bit 0x1 of mDirtyFlags, set by a new view model, pushes the
 * entity's values and click command to the views. Bit 0x2, set by invalidateAll, does that too and
 * also installs the two text watchers.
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
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ContactBean;
import com.fenrotra.moneybear.module.setting.vm.ContactItemViewModel;

public class ItemContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listeners for the name and phone views; they are created once in the constructor and
     * attached to the views by executeBindings.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private long mDirtyFlags;
    @Nullable
    private ContactItemViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContactBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The view model and entity are read when the text changes, not when the listener
                // is made. If either is null, the edited text stays only in the view.
                String textString = TextViewBindingAdapter.getTextString(ItemContactBinding.this.mboundView1);
                ContactItemViewModel mViewModel = ItemContactBinding.this.mViewModel;
                boolean hasViewModel = false;
                if (mViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    ContactBean entity = mViewModel.entity;
                    boolean hasEntity = false;
                    if (entity != null) {
                        hasEntity = true;
                    }
                    if (hasEntity) {
                        entity.setContactName(textString);
                    }
                }
            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Mirrors the name listener but stores the text as the contact phone.
                String textString = TextViewBindingAdapter.getTextString(ItemContactBinding.this.mboundView2);
                ContactItemViewModel mViewModel = ItemContactBinding.this.mViewModel;
                boolean hasViewModel = false;
                if (mViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    ContactBean entity = mViewModel.entity;
                    boolean hasEntity = false;
                    if (entity != null) {
                        hasEntity = true;
                    }
                    if (hasEntity) {
                        entity.setContactPhone(textString);
                    }
                }
            }
        };
        // Three views: the root at index 0, name at index 1 and phone at index 2.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        // Starts at 0x2, so the first pass both fills the texts and attaches the watchers.
        this.invalidateAll();
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view) {
        return ItemContactBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged as this layout, including one with
        // a null tag.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemContactBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemContactBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return ItemContactBinding.bind(layoutInflater.inflate(R.layout.item_contact, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ItemContactBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemContactBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_contact, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        String contactName = null;
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand itemClick = null;
        String contactPhone = null;
        ContactItemViewModel mViewModel = this.mViewModel;
        // Either bit reads the view model. For example, setViewModel gives 0x1, which refreshes
        // the click and both texts but skips the watcher block below.
        long viewModelDirty = dirtyFlags & 0x3L;
        if (viewModelDirty != 0L) {
            if (mViewModel != null) {
                itemClick = mViewModel.itemClick;
            }
            ContactBean entity = null;
            if (mViewModel != null) {
                entity = mViewModel.entity;
            }
            // With a null view model or entity both texts are set to null and the click command is
            // null.
            if (entity != null) {
                contactPhone = entity.getContactPhone();
                contactName = entity.getContactName();
            }
        }
        if (viewModelDirty != 0L) {
            ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
            // Texts are set before the watchers are attached, so on the first pass the initial
            // values are not passed to the listeners.
            TextViewBindingAdapter.setText(this.mboundView1, contactName);
            TextViewBindingAdapter.setText(this.mboundView2, contactPhone);
        }
        // Only on 0x2. The listeners look up mViewModel each time they fire, so they stay valid
        // across setViewModel calls and only need installing per invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
        }
    }

    @Nullable
    public ContactItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; the 0x2 pass refreshes the texts and click as well, so
            // nothing is skipped.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; edits come back through the text listeners instead.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id changes nothing and returns false.
        if (1 == variableId) {
            this.setViewModel((ContactItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes the texts and click without reattaching the watchers.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
