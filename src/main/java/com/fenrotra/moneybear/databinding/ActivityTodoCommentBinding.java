package com.fenrotra.moneybear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.component_base.binding.viewadapter.view.ViewAdapter;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.module.todo.vm.TodoCommentViewModel;

/**
 * Binds activity_todo_comment to a TodoCommentViewModel. The EditText writes back into
 * commentContent. Bit 0x1 is the field, 0x2 marks a new view model and 0x4 a full rebind.
 */
public class ActivityTodoCommentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 4 and 5, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_todo_comment_title, 4);
        sViewsWithIds.put(R.id.tv_todo_comment_title, 5);
    }
    // views
    @NonNull
    public final LinearLayout llTodoCommentTitle;
    /**
     * Tagged views without ids stay private, and only executeBindings writes to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvTodoCommentTitle;
    // variables
    @Nullable
    private TodoCommentViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView2 into viewModel.commentContent. With no viewModel, or a
        // null commentContent, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            TodoCommentViewModel viewModel = mViewModel;
            // viewModel.commentContent
            ObservableField<java.lang.String> viewModelCommentContent = null;

            // Example: typing "hi" while the model's commentContent is set stores "hi" in that
            // field. The field's change then sets 0x1, and the next pass writes "hi" back to the
            // EditText.
            if (viewModel != null) {
                viewModelCommentContent = viewModel.commentContent;
                if (viewModelCommentContent != null) {
                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTodoCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, local id 0, for the observable field.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are the tagged root, back image, EditText and comment text view, and slots
        // 4 and 5 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llTodoCommentTitle = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTodoCommentTitle = (TextView) bindings[5];
        setRootTag(root);
        // The first pass therefore reads the model, binds the commands and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings. It is also the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel or content change until the next pass.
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
            setViewModel((TodoCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TodoCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which re-reads both commands and the content field. Without 0x4 it does
            // not attach the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TodoCommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the commentContent field registered in executeBindings, which makes
                // this cast hold.
                return onChangeViewModelCommentContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCommentContent(ObservableField<String> ViewModelCommentContent, int fieldId) {
        // Other field ids are ignored and ask for no rebind.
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
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentContentGet = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.fenrotra.component_base.binding.command.BindingCommand viewModelCommentOnClickCommand = null;
        ObservableField<java.lang.String> viewModelCommentContent = null;
        // The model is read once, so a setViewModel from another thread mid-pass cannot mix two
        // models' values.
        TodoCommentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a content change alone gives 0x1. Since 0x1 & 0x6 is 0, the commands are
            // kept, and only the text is re-read and set.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelCommentOnClickCommand = viewModel.commentOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentContent
                    viewModelCommentContent = viewModel.commentContent;
                }
                // Moves the slot 0 observation to the current field, or drops it when the model or
                // field is null. Changes to a replaced field then no longer set 0x1.
                updateRegistration(0, viewModelCommentContent);

                // A null field leaves the text value null, and that null is what setText receives.
                if (viewModelCommentContent != null) {
                    // read viewModel.commentContent.get()
                    viewModelCommentContentGet = viewModelCommentContent.get();
                }
            }
        }
        // Null commands from a null model are passed to the click adapter as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelCommentOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty bit, so each content change, including one made by the user's
            // own typing through the listener, writes the text back to the EditText.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentContentGet);
        }
        // The watchers are attached once, on a full rebind. They read mViewModel at the moment of
        // each edit, so a swapped model still receives them.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three callback hooks are null and only the inverse listener is passed, so the
            // watcher's sole job is to copy edits into the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityTodoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTodoCommentBinding>inflate(inflater, R.layout.activity_todo_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_todo_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTodoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodoCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the root of activity_todo_comment, and any other view is rejected
        // with a RuntimeException.
        if (!"layout/activity_todo_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodoCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
