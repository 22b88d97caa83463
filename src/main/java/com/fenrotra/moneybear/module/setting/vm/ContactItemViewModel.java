/*
 * Backs one emergency-contact row. It holds the ContactBean given at construction, and its click
 * command shows a short toast when the contact's name is missing.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.content.Context;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.entity.ContactBean;

/**
 * description 紧急联系人Item
 */
public class ContactItemViewModel extends BaseViewModel {

    public ContactBean entity;

    public ContactItemViewModel(Context context, ContactBean entity) {
        super(context);
        this.entity = entity;
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Appending an empty string turns a null name into the text "null", so the toast
            // appears only when the name is an empty string.
            if (TextUtils.isEmpty(entity.getContactName() + "")) {
                ToastUtils.showShort("数据错误！");
                return;
            }
        }
    });
}
