/*
 * Binds the activity_safe layout to a SafeViewModel by wiring four click commands from the model
 * onto four views. The constructor takes eight views from the inflated tree by slot index and then
 * calls invalidateAll so a first binding pass is scheduled. setViewModel sets flag bit 0x1 and
 * invalidateAll sets bit 0x2, both under the object's lock. executeBindings takes and clears those
 * flags, and when either bit is set it reads the model's commands and hands them to
 * ViewAdapter.onClickCommand. Every static inflate and bind method ends in the constructor, either
 * through DataBindingUtil or after bind checks the root's tag.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.setting.vm.SafeViewModel;

public class ActivitySafeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three text views without binding expressions are mapped by id, to slots 5, 6
        // and 7. Slots 0 to 4 hold the views that are cast and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_recent, 5);
        sViewsWithIds.put(R.id.tv_setting_contact, 6);
        sViewsWithIds.put(R.id.tv_setting_service, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    public final TextView tvSettingContact;
    @NonNull
    public final TextView tvSettingRecent;
    @NonNull
    public final TextView tvSettingService;
    // variables
    @Nullable
    private SafeViewModel mViewModel;

    /**
     * The super call registers 0 observed fields, so no field change here ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the total slot count: root and click targets in 0 to 4, id-only text views in 5 to
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSettingContact = (TextView) bindings[6];
        this.tvSettingRecent = (TextView) bindings[5];
        this.tvSettingService = (TextView) bindings[7];
        // invalidateAll runs last, after every view field is assigned, because the pass it
        // schedules reads those fields. With no model set yet, the first pass passes null
        // commands.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Losing a pending 0x1 is harmless because
                // executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bit is still set that executeBindings has not taken yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For example setVariable(1, vm) stores the model and
        // returns true, while setVariable(2, vm) changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.setting.vm.SafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SafeViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SafeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setViewModel that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy makes all four reads use one model, even if mViewModel is replaced
        // mid-pass.
        SafeViewModel viewModel = mViewModel;
        BindingCommand contactOnClickCommand = null;
        BindingCommand recentOnClickCommand = null;
        BindingCommand backOnClickCommand = null;
        BindingCommand serviceOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactOnClickCommand
                    contactOnClickCommand = viewModel.contactOnClickCommand;
                    // read viewModel.recentOnClickCommand
                    recentOnClickCommand = viewModel.recentOnClickCommand;
                    // read viewModel.backOnClickCommand
                    backOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.serviceOnClickCommand
                    serviceOnClickCommand = viewModel.serviceOnClickCommand;
                }
        }
        // Commands are reapplied on a new model (0x1) or a full invalidate (0x2). For example,
        // after the constructor the flags are 0x2, 0x2 & 0x3 = 2, so all four views are wired.
        if ((dirtyFlags & 0x3L) != 0) {

            // The back image gets backOnClickCommand, and the three row layouts get recent,
            // contact and service in that order. With a null model all four are passed as null.
            ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, recentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, contactOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, serviceOnClickCommand, false);
        }
    }
    @NonNull
    public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySafeBinding>inflate(inflater, R.layout.activity_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_safe, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySafeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySafeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_safe_0". Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySafeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
