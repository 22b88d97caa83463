package com.fenrotra.moneybear.module.todo.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityTodoCommentBinding;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.vm.TodoCommentViewModel;

public class TodoCommentActivity extends BaseActivity<ActivityTodoCommentBinding, TodoCommentViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public TodoCommentViewModel initViewModel() {
        // A missing extra is not checked. A null entity is accepted here and fails only when a
        // reply is submitted, where the view model reads its type.
        TodoBean entity = getIntent().getParcelableExtra("todo_comment");
        return new TodoCommentViewModel(this, entity);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change closes the screen, whichever value the field flips to.
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todo_comment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
