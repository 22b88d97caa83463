package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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

import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.vm.TodoItemViewModel;

/**
 * Binds item_todo, one after-sale to-do row, to a TodoItemViewModel: its content and the time it
 * was created; a click opens the detail. Dirty bits: 0x1 todoContent, 0x2 view model replaced,
 * 0x4 full rebind.
 */
public class ItemTodoBinding extends ViewDataBinding {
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
    private TodoItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The constructor maps the root and its two text views, clears the tags they were found by,
     * and records this binding on the root before scheduling the first pass.
     */
    public ItemTodoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, for todoContent.
        super(bindingComponent, root, 1);
        // There are three views: the root LinearLayout at index 0, the content text at 1 and the
        // creation time at 2, the same indices executeBindings writes to.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped, which loses nothing
            // because 0x4 passes both the 0x6 and 0x7 masks in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one this layout accepts, and any other id returns false so the
        // caller knows nothing was set. A value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((TodoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This marks bit 0x2 even when the same or a null model is passed, so the click, creation time
     * and content are all read again on the next pass.
     */
    public void setViewModel(@Nullable TodoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public TodoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so a change from any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTodoContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports its own changes with id 0, which marks the content bit and returns
     * true so the base class schedules a rebind. Any other id is ignored.
     */
    private boolean onChangeViewModelTodoContent(ObservableField<String> ViewModelTodoContent, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoItemViewModel viewModel = mViewModel;
        TodoBean entity = null;
        BindingCommand viewModelItemClick = null;
        String viewModelEntityCreatedAt = null;
        ObservableField<String> viewModelTodoContent = null;
        String viewModelTodoContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                // A null view model or entity leaves createdAt null, which clears the time text
                // below.
                if (entity != null) {
                    // read viewModel.entity.createdAt
                    viewModelEntityCreatedAt = entity.getCreatedAt();
                }
            }
            if (viewModel != null) {
                // read viewModel.todoContent
                viewModelTodoContent = viewModel.todoContent;
            }
            // This moves the slot 0 observer onto the current field. Passing null drops the old
            // registration, so the field of a replaced view model no longer triggers rebinds.
            updateRegistration(0, viewModelTodoContent);
            if (viewModelTodoContent != null) {
                // read viewModel.todoContent.get()
                viewModelTodoContentGet = viewModelTodoContent.get();
            }
        }
        // With flags 0x1 alone, 0x1 & 0x6 is 0, so the click command and time text keep their old
        // values and only the content text below is updated. A null command is still handed to the
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityCreatedAt);
        }
        // This runs for any pending bit, so a null field or view model clears the content text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTodoContentGet);
        }
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_todo and returns its binding. With attachToRoot false, the
        // parent only supplies layout parameters.
        return DataBindingUtil.<ItemTodoBinding>inflate(inflater, R.layout.item_todo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.item_todo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/item_todo_0 is accepted. Any other tag, null included,
        // throws before a binding is built.
        if (!"layout/item_todo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTodoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.todoContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
