/*
 * Backs one row of the recent-login list. It holds its RecentLogin entry, and its click command
 * shows a toast when the entry's shop id is empty as text.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.content.Context;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.entity.RecentLogin;

/**
 * description 最近登录列表
 */
public class RecentLoginItemViewModel extends BaseViewModel {

    public RecentLogin entity;

    public RecentLoginItemViewModel(Context context, RecentLogin entity) {
        super(context);
        this.entity = entity;
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Appending an empty string makes a null id read as "null", so the toast appears only
            // when the id's text form is empty.
            if (TextUtils.isEmpty(entity.getShopId() + "")) {
                ToastUtils.showShort("数据错误！");
                return;
            }
        }
    });
}
