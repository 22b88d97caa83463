package com.fenrotra.moneybear.module.todo.ui;

import android.databinding.Observable;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.databinding.ActivityTodoInfoBinding;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.vm.TodoInfoViewModel;

public class TodoInfoActivity extends BaseActivity<ActivityTodoInfoBinding, TodoInfoViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public TodoInfoViewModel initViewModel() {
        TodoBean entity = getIntent().getParcelableExtra("todo_data");
        return new TodoInfoViewModel(this, entity);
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
        return R.layout.activity_todo_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
