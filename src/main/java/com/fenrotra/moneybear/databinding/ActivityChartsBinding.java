/*
 * Connects the charts layout to a ChartsViewModel by caching its views. On each rebind it copies
 * the view model's back-click command onto the image view and its mineCharts and mineScore strings
 * into two text views. Two listeners copy edited text back into those fields. A long of dirty bits
 * records what changed: setViewModel, observed field changes and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the object's lock, then
 * updates only the views those bits touch.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.moneybear.BR;
import com.fenrotra.moneybear.R;

public class ActivityChartsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions. Each number is the view's slot in the
        // array mapBindings fills; slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_charts_title, 4);
        sViewsWithIds.put(R.id.iv_charts_back, 5);
        sViewsWithIds.put(R.id.srl_charts, 6);
        sViewsWithIds.put(R.id.tab_charts_type, 7);
        sViewsWithIds.put(R.id.vp_charts_content, 8);
    }

    @android.support.annotation.NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayoutCharts;
    @android.support.annotation.NonNull
    public final android.widget.TextView ivChartsBack;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout llChartsTitle;
    /**
     * The three unnamed views carry binding expressions and are reached only through
     * executeBindings and the text listeners.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlCharts;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabChartsType;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager vpChartsContent;
    /**
     * Read fresh by executeBindings and both listeners and may be null. In that case both text
     * views get null text and a null command goes to the click adapter.
     */
    @Nullable
    private com.fenrotra.moneybear.module.charts.vm.ChartsViewModel mViewModel;

    public ActivityChartsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the count of observable fields this binding can watch: local id 0 for
        // mineCharts and 1 for mineScore, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 9 slots, 0 to 3 for the root and bound views and 4 to 8 from the ids in
        // sViewsWithIds. The casts below fail if a view in the layout changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.drawerLayoutCharts = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Once mapped, the root and the three bound views have their tags cleared.
        this.drawerLayoutCharts.setTag(null);
        this.ivChartsBack = (android.widget.TextView) bindings[5];
        this.llChartsTitle = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.srlCharts = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.tabChartsType = (android.support.design.widget.TabLayout) bindings[7];
        this.vpChartsContent = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        // Field initializers, including both text listeners, have already run by this point. The
        // rebind requested here, with flag 0x8, therefore finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with only 0x8. That bit passes every mask in
        // executeBindings (0xc, 0xd, 0xe, 0xf), so the next pass refreshes every view and also
        // installs the text watchers.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; any set bit means executeBindings still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel (1) is accepted; any other id returns false and changes nothing. A
     * non-null value of another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenrotra.moneybear.module.charts.vm.ChartsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which every inner mask includes. A new view model therefore re-reads the
     * command and both fields and re-registers the watched fields.
     */
    public void setViewModel(@Nullable com.fenrotra.moneybear.module.charts.vm.ChartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.fenrotra.moneybear.module.charts.vm.ChartsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 for mineCharts, 1 for mineScore;
     * anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMineCharts((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMineScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all), which ObservableField sends on set, marks bit 0x1. It
     * returns true so a rebind follows; other property ids are ignored.
     */
    private boolean onChangeViewModelMineCharts(android.databinding.ObservableField<java.lang.String> ViewModelMineCharts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which only the 0xe mask of the score text and the outer 0xf mask contain.
     */
    private boolean onChangeViewModelMineScore(android.databinding.ObservableField<java.lang.String> ViewModelMineScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMineChartsGet = null;
        java.lang.String viewModelMineScoreGet = null;
        com.fenrotra.moneybear.module.charts.vm.ChartsViewModel viewModel = mViewModel;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMineCharts = null;
        android.databinding.ObservableField<java.lang.String> viewModelMineScore = null;

        // All reads happen first and view writes after. Example: after only mineScore changes,
        // dirtyFlags is 0x2. 0x2 & 0xc and 0x2 & 0xd are 0, while 0x2 & 0xe is 2, so only
        // mineScore is re-read and only mboundView3's text is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = ((viewModel != null) ? viewModel.backOnClickCommand : null);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mineCharts
                    viewModelMineCharts = viewModel.mineCharts;
                }
                // Runs even when viewModel or its field is null, so a replaced or removed field
                // stops being watched and the new one, if any, starts.
                updateRegistration(0, viewModelMineCharts);


                if (viewModelMineCharts != null) {
                    // read viewModel.mineCharts.get()
                    viewModelMineChartsGet = viewModelMineCharts.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mineScore
                    viewModelMineScore = viewModel.mineScore;
                }
                updateRegistration(1, viewModelMineScore);


                if (viewModelMineScore != null) {
                    // read viewModel.mineScore.get()
                    viewModelMineScoreGet = viewModelMineScore.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMineChartsGet);
        }
        // Only the initial 0x8 flag reaches here, so each text view gets its watcher once. The
        // watcher calls the matching inverse listener below on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMineScoreGet);
        }
    }
    /**
     * On each text change in mboundView2, reads the current text and writes it into
     * viewModel.mineCharts. It does nothing when the view model or the field is null. The set
     * notifies this binding, which marks bit 0x1 and rebinds that text.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mineCharts.get()
            //         is viewModel.mineCharts.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mineCharts
            android.databinding.ObservableField<java.lang.String> viewModelMineCharts = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.charts.vm.ChartsViewModel viewModel = mViewModel;
            // viewModel.mineCharts != null
            boolean viewModelMineChartsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMineCharts = viewModel.mineCharts;

                viewModelMineChartsJavaLangObjectNull = (viewModelMineCharts) != (null);
                if (viewModelMineChartsJavaLangObjectNull) {




                    viewModelMineCharts.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView3 and viewModel.mineScore, where the set marks bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mineScore.get()
            //         is viewModel.mineScore.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.mineScore
            android.databinding.ObservableField<java.lang.String> viewModelMineScore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mineScore != null
            boolean viewModelMineScoreJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.moneybear.module.charts.vm.ChartsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMineScore = viewModel.mineScore;

                viewModelMineScoreJavaLangObjectNull = (viewModelMineScore) != (null);
                if (viewModelMineScoreJavaLangObjectNull) {




                    viewModelMineScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mineCharts
        flag 1 (0x2L): viewModel.mineScore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and lets DataBindingUtil inflate
        // activity_charts and return its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChartsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_charts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then builds the binding through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_charts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one with a null tag, throws before a binding is built, so only
        // a view inflated from activity_charts is accepted.
        if (!"layout/activity_charts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChartsBinding(bindingComponent, view);
    }
}
