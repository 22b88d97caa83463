package com.fenrotra.moneybear.module.todo.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.entity.TodoBean;
import com.fenrotra.moneybear.module.todo.ui.TodoInfoActivity;

public class TodoItemViewModel extends BaseViewModel {

    public ObservableField<String> todoContent = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null entity shows an error toast instead of navigating.
            if (null == entity) {
                ToastUtils.showShort("数据错误！");
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("todo_data", entity);
                startActivity(TodoInfoActivity.class, bundle);
            }
        }
    });

    public TodoBean entity;

    public TodoItemViewModel(Context context, TodoBean entity) {
        super(context);
        // Type 1 rows show the comment note, and every other type shows the reason name. The
        // entity is read here, so it must be non-null.
        this.entity = entity;
        // 1 评论信息 2 退款信息 3退货退款信息
        todoContent.set(1 == this.entity.getType() ? this.entity.getNote() : this.entity.getReasonName());
    }

}
