/*
 * Binds the packet home layout to a PacketHomeViewModel so that tapping the image in slot 1 runs
 * the view model's backOnClickCommand. The constructor maps the four views by index and calls
 * invalidateAll. invalidateAll and setViewModel mark dirty bits and request a rebind.
 * executeBindings then copies and clears those bits under the lock, reads the command, and passes
 * it to the click adapter. The static inflate and bind overloads create instances, and bind checks
 * the root view's tag first.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.packet.vm.PacketHomeViewModel;

public class ActivityPacketHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are looked up by view id here; the constructor reads slots 0 and 1
        // without an entry in this table.
        sViewsWithIds.put(R.id.tab_packet_home, 2);
        sViewsWithIds.put(R.id.vp_packet_home, 3);
    }
    // views
    @NonNull
    public final android.support.design.widget.TabLayout tabPacketHome;
    @NonNull
    public final android.support.v4.view.ViewPager vpPacketHome;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private PacketHomeViewModel mViewModel;

    public ActivityPacketHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 4 slots from root, and each slot index matches the casts
        // that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the views this class binds or owns; tabPacketHome and vpPacketHome
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabPacketHome = (android.support.design.widget.TabLayout) bindings[2];
        this.vpPacketHome = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings passes the 0x3 mask and pushes a command,
        // which is null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so 0x2 also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((PacketHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PacketHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bit 0x2 if the initial bind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PacketHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketHomeViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        // 0x3 is the view model bit 0x1 plus the initial bit 0x2. With a null view model the
        // command stays null and null is handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }

    @NonNull
    public static ActivityPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, so the optional parent and attach
        // flag are honoured.
        return DataBindingUtil.<ActivityPacketHomeBinding>inflate(inflater, R.layout.activity_packet_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPacketHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_packet_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPacketHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPacketHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout string; otherwise a RuntimeException reports
        // the tag actually found.
        if (!"layout/activity_packet_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPacketHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
