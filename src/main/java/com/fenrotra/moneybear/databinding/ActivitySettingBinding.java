/*
 * Binds the activity_setting layout to a SettingViewModel by wiring five click commands onto five
 * views: the back image, two row layouts and two text views. The constructor takes eight views
 * from the inflated tree by slot index and calls invalidateAll to schedule the first pass.
 * setViewModel sets flag bit 0x1 and invalidateAll sets 0x2 under the object's lock.
 * executeBindings takes and clears the flags, and if either bit is set it reads the model's
 * commands and passes them to ViewAdapter.onClickCommand. The static inflate and bind methods all
 * end in the constructor, either via DataBindingUtil or after bind validates the root's tag.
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
import com.fenrotra.moneybear.module.setting.vm.SettingViewModel;

public class ActivitySettingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two text views without binding expressions are mapped by id, to slots 6 and 7.
        // Slots 0 to 5 are the root and the five click targets, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_safe, 6);
        sViewsWithIds.put(R.id.tv_setting_help, 7);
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
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvSettingHelp;
    @NonNull
    public final TextView tvSettingSafe;
    // variables
    @Nullable
    private SettingViewModel mViewModel;

    /**
     * The super call registers 0 observed fields, so this never reports a change that needs
     * rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots in total. The text views at 4 and 5 take clicks, so they get private fields;
        // those at 6 and 7 are exposed only as public fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSettingHelp = (TextView) bindings[7];
        this.tvSettingSafe = (TextView) bindings[6];
        setRootTag(root);
        // This comes last, after every view field is assigned, because the scheduled pass reads
        // them. Without a model, that pass passes null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since executeBindings tests 0x1 and 0x2 together
                // through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((com.fenrotra.moneybear.module.setting.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // The model is stored before the flag is raised, so the scheduled pass reads the new
        // value. Passing null is allowed and clears all five commands on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock keeps a concurrent setViewModel's bit for
            // the following pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read gives all five commands from the same model instance.
        SettingViewModel viewModel = mViewModel;
        BindingCommand exitOnClickCommand = null;
        BindingCommand helpOnClickCommand = null;
        BindingCommand safeOnClickCommand = null;
        BindingCommand backOnClickCommand = null;
        BindingCommand checkOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.exitOnClickCommand
                    exitOnClickCommand = viewModel.exitOnClickCommand;
                    // read viewModel.helpOnClickCommand
                    helpOnClickCommand = viewModel.helpOnClickCommand;
                    // read viewModel.safeOnClickCommand
                    safeOnClickCommand = viewModel.safeOnClickCommand;
                    // read viewModel.backOnClickCommand
                    backOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.checkOnClickCommand
                    checkOnClickCommand = viewModel.checkOnClickCommand;
                }
        }
        // The same mask as the read above. For example, after setViewModel on a clean binding the
        // flags are 0x1, 0x1 & 0x3 = 1, so all five views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: image 1 to back, layout 2 to safe, layout 3 to help, text 4 to check, text
            // 5 to exit.
            ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, safeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, helpOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, checkOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, exitOnClickCommand, false);
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting root itself.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_setting_0" is accepted. A null or different tag
        // throws, naming the tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
