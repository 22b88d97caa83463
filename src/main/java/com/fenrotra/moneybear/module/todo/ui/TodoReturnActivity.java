package com.fenrotra.moneybear.module.todo.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityTodoReturnBinding;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.vm.TodoReturnViewModel;

public class TodoReturnActivity extends BaseActivity<ActivityTodoReturnBinding, TodoReturnViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public TodoReturnViewModel initViewModel() {
        TodoBean entity = getIntent().getParcelableExtra("todo_data");
        return new TodoReturnViewModel(this, entity);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todo_return;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
