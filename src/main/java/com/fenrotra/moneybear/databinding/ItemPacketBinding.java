/*
 * Shows one packet tile: the title of the view model's PacketHome entity and its read count
 * followed by a fixed suffix. No field is observed, so the views change only when setViewModel
 * sets bit 0x1 or invalidateAll sets bit 0x2 and a rebind runs. executeBindings then rereads the
 * entity and rewrites both texts together. Edits made to the entity after it is shown stay unseen
 * until one of those two calls.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.PacketHome;
import com.fenrotra.moneybear.module.packet.vm.PacketItemViewModel;

/**
 * Binds item_packet, one tile of the packet grid, to a PacketItemViewModel: the entity's title
 * and read count. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ItemPacketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private PacketItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the root and the two text views; after setRootTag ties this binding to the
     * root, invalidateAll schedules the first bind.
     */
    public ItemPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed: the view model holds only its entity.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write in executeBindings uses the mask 0x3, so the single full-rebind
            // bit covers everything and simply replaces the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the view model; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((PacketItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: it blanks the title, while the count still shows 0 with the
     * suffix.
     */
    public void setViewModel(@Nullable PacketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PacketItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were registered in the constructor, so every field change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel call made during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketItemViewModel viewModel = mViewModel;
        PacketHome entity = null;
        String viewModelEntityTitle = null;
        int viewModelEntityReadNum = 0;
        String viewModelEntityReadNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.entity
                entity = viewModel.entity;
            }
            // Example: an entity with readNum 12 yields "12" followed by the suffix. A null entity
            // leaves readNum at 0 and the title null, so the second view reads "0" followed by the
            // suffix.
            if (entity != null) {
                // read viewModel.entity.title
                viewModelEntityTitle = entity.getTitle();
                // read viewModel.entity.readNum
                viewModelEntityReadNum = entity.getReadNum();
            }
            // viewModel.entity.readNum + "次阅读"
            viewModelEntityReadNumText = viewModelEntityReadNum + "次阅读";
        }
        // Uses the same mask as the read block, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityReadNumText);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default one and end in
     * DataBindingUtil.inflate or in bind.
     */
    @NonNull
    public static ItemPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPacketBinding>inflate(inflater, R.layout.item_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_packet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // it had.
        if (!"layout/item_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
