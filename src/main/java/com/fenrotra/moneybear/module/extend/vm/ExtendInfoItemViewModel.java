/*
 * Formats one order of a promoted entry for display. The total price and the earnings are
 * converted with Double.valueOf and rendered to two decimals, so 12.5 becomes "￥ 12.50" and 3.456
 * becomes "￥ 3.46".
 */
package com.fenrotra.moneybear.module.extend.vm;

import android.content.Context;
import android.databinding.ObservableField;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.entity.ExtendInfo;

public class ExtendInfoItemViewModel extends BaseViewModel {
    
    public ObservableField<String> orderPrice = new ObservableField<>();
    public ObservableField<String> orderProfit = new ObservableField<>();
    public ExtendInfo.OrderDetailBean entity;
    
    public ExtendInfoItemViewModel(Context context, ExtendInfo.OrderDetailBean extendEntity) {
        super(context);
        entity = extendEntity;
        orderPrice.set(String.format("￥ %.2f", Double.valueOf(extendEntity.getTotalPrice())));
        orderProfit.set(String.format("￥ %.2f", Double.valueOf(extendEntity.getGetMoney())));
    }
}
