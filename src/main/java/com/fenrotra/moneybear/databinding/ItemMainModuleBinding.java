/*
 * Keeps one main-screen module tile in step with its MainItemViewModel: a background drawable and
 * a click command on the root layout, an icon, the module's name, and a badge view whose
 * visibility follows the view model's isMessage ObservableInt. setViewModel, invalidateAll and the
 * isMessage listener each record their change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views they cover. A new
 * isMessage value therefore redraws only the badge, while a new view model or a full rebind
 * redraws every view.
 */
package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.MainModule;
import com.fenrotra.moneybear.module.main.vm.MainItemViewModel;

/**
 * Binds item_main_module, one tile of the main screen's module grid, to a MainItemViewModel.
 * Dirty bits: 0x1 isMessage, 0x2 view model replaced, 0x4 full rebind.
 */
public class ItemMainModuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    // variables
    @Nullable
    private MainItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Runs once for each inflated or bound view. mapBindings finds the four bound views by their
     * index, and each one is cast and has its tag cleared. setRootTag then stores this binding on
     * the root, and invalidateAll replaces the all-ones starting value of mDirtyFlags with the
     * full-rebind bit and schedules the first executeBindings.
     */
    public ItemMainModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, for the message badge's visibility.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing because bit 0x4 already falls in every mask executeBindings tests,
     * so it alone refreshes every view and no dropped bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the bits, and again after any setter
        // or listener sets one.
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
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller can tell nothing was set, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((MainItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next executeBindings then passes null drawables, a null command and
     * null text to the views, and drops the isMessage listener. The field is stored first, then
     * bit 0x2 is set, observers of property 1 are told, and a rebind is requested.
     */
    public void setViewModel(@Nullable MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MainItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsMessage((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value change an ObservableInt reports when set, marks the badge
     * dirty; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelIsMessage(ObservableInt ViewModelIsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits in one locked step, so a change that arrives while views are
            // being updated raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainItemViewModel viewModel = mViewModel;
        MainModule entity = null;
        Drawable viewModelDrawableBG = null;
        Drawable viewModelDrawableIcon = null;
        BindingCommand viewModelItemClick = null;
        String viewModelEntityModuleName = null;
        ObservableInt viewModelIsMessage = null;
        int viewModelIsMessageGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x2 and 0x4: the drawables, click command and entity are plain fields with no
            // listener, so they are reread only for a new view model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableBG
                    viewModelDrawableBG = viewModel.drawableBG;
                    // read viewModel.drawableIcon
                    viewModelDrawableIcon = viewModel.drawableIcon;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                // With no entity the name stays null and the text view is cleared.
                if (entity != null) {
                    // read viewModel.entity.moduleName
                    viewModelEntityModuleName = entity.getModuleName();
                }
            }
            // isMessage is read on any dirty bit so that updateRegistration can move the slot-0
            // listener to the current view model's field, or remove it when the view model or the
            // field is null.
            if (viewModel != null) {
                // read viewModel.isMessage
                viewModelIsMessage = viewModel.isMessage;
            }
            updateRegistration(0, viewModelIsMessage);
            // Stays 0 when there is no ObservableInt; 0 equals View.VISIBLE, so a missing view
            // model shows the badge.
            if (viewModelIsMessage != null) {
                // read viewModel.isMessage.get()
                viewModelIsMessageGet = viewModelIsMessage.get();
            }
        }
        // Example: isMessage.set(View.GONE) leaves only bit 0x1 dirty; 0x1 & 0x6 is 0, so this
        // block is skipped and only the badge's visibility below changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:background takes the Drawable as is; View.setBackground exists from API 16.
            this.mboundView0.setBackground(viewModelDrawableBG);
            // The command is null when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityModuleName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int is passed straight to setVisibility: View.VISIBLE or View.GONE.
            this.mboundView3.setVisibility(viewModelIsMessageGet);
        }
    }

    /**
     * Overloads that take no component use DataBindingUtil's default one. With a parent,
     * DataBindingUtil inflates and binds in one call; without one, the view is inflated detached
     * and then passes through the tag check in bind.
     */
    @NonNull
    public static ItemMainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainModuleBinding>inflate(inflater, R.layout.item_main_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main_module, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // is rejected with a RuntimeException before any binding is built.
        if (!"layout/item_main_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainModuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
