/*
 * Wraps one customer entry for a list row and keeps the entry in a public field for the row to
 * read.
 */
package com.fenrotra.moneybear.module.customer.vm;

import android.content.Context;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.entity.CustomerItem;

/**
 * description 客户列表条目
 */
public class CustomerItemViewModel extends BaseViewModel {

    public CustomerItem entity;

    public CustomerItemViewModel(Context context, CustomerItem entity) {
        super(context);
        this.entity = entity;
    }
}
