package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.todo.vm.TodoItemViewModel;
import com.fenrotra.moneybear.module.todo.vm.TodoViewModel;

/**
 * Binds the to-do list layout to a TodoViewModel. Bits of mDirtyFlags: 0x1 observableList, 0x2
 * the viewModel variable itself, 0x4 full invalidation.
 */
public class ActivityTodoBinding extends ViewDataBinding  {
    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no binding expressions. They fill slots 4 to 6 of the 7-slot
        // array built by mapBindings.
        sViewsWithIds.put(R.id.ll_todo_title, 4);
        sViewsWithIds.put(R.id.tv_todo_title, 5);
        sViewsWithIds.put(R.id.ll_todo_content, 6);
    }
    // views
    @NonNull
    public final LinearLayout llTodoContent;
    /**
     * Public view fields are set once in the constructor from the mapBindings array and never
     * change afterwards.
     */
    @NonNull
    public final LinearLayout llTodoTitle;
    @NonNull
    public final RecyclerView rvTodoContent;
    @NonNull
    public final SmartRefreshLayout srlTodoRefresh;
    @NonNull
    public final TextView tvTodoTitle;
    // variables
    @Nullable
    private TodoViewModel mViewModel;

    /**
     * Views tagged for binding expressions but without ids stay private and are reached only by
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTodoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, for the view model's list.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are the tagged views (root, back image, refresh layout, list) and slots 4
        // to 6 are the id-only views, seven in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llTodoContent = (LinearLayout) bindings[6];
        this.llTodoTitle = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvTodoContent = (RecyclerView) bindings[3];
        this.rvTodoContent.setTag(null);
        this.srlTodoRefresh = (SmartRefreshLayout) bindings[2];
        this.srlTodoRefresh.setTag(null);
        this.tvTodoTitle = (TextView) bindings[5];
        setRootTag(root);
        // Starts with a full invalidation, so the first pass reads the model, installs the layout
        // manager and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, and only it installs the layout
                // manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or list change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // For id 1, a value of the wrong type throws ClassCastException from this cast.
            setViewModel((TodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TodoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 only. The next pass re-reads the commands, the list and the item binding,
            // but the layout manager stays as installed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TodoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with the model's observableList in executeBindings, so the
                // cast holds for events from this slot.
                return onChangeViewModelObservableList((ObservableList<TodoItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelObservableList(ObservableList<TodoItemViewModel> ViewModelObservableList, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A bit set by another thread after this point
            // stays for the next pass.
            mDirtyFlags = 0;
        }
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelObservableList = null;
        // The model is read once into a local, so every branch below sees the same instance even
        // if setViewModel runs meanwhile.
        TodoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0, the commands are
            // not re-read. Since 0x1 & 0x7 is 1, the list and the item binding are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }

            // With a null model both values stay null, the registration below drops the old list,
            // and the adapter is set with nulls.
            if (viewModel != null) {
                // read viewModel.itemBinding and viewModel.observableList
                viewModelItemBinding = viewModel.itemBinding;
                viewModelObservableList = viewModel.observableList;
            }
            // Watching the list makes an add or remove set 0x1 and push the same list back to the
            // adapter.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Commands are bound only when the model changes or on full invalidation.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            // With a null model these commands are null and are passed to the adapters as they
            // are.
            com.fenrotra.moneybear.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.srlTodoRefresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // After setViewModel alone (0x2) this test fails, so the RecyclerView keeps the linear
        // layout manager from the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvTodoContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, including a list change, so the RecyclerView is handed the
            // current list and item binding again. The three trailing nulls pass no custom
            // adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTodoContent, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTodoBinding)DataBindingUtil.<ActivityTodoBinding>inflate(inflater, R.layout.activity_todo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_todo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag and is rejected here with a
        // RuntimeException.
        if (!"layout/activity_todo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
