/*
 * Wraps one promoted entry for a list row: it fixes the row image, formats the earnings text and,
 * on tap, opens ExtendInfoActivity with the entry and the shop type. ExtendDataViewModel creates
 * one of these for each entry of every loaded page.
 */
package com.fenrotra.moneybear.module.extend.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ExtendData;
import com.fenrotra.moneybear.module.extend.ui.ExtendInfoActivity;

public class ExtendDataItemViewModel extends BaseViewModel {
    
    public Drawable drawableImg;
    public ObservableField<String> itemPrice = new ObservableField<>();
    public ExtendData.PromoteListVosBean entity;
    /**
     * Shop type of the list this row came from, forwarded unchanged to the details screen.
     */
    private String type;
    
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A row whose entry has no name shows a toast and does not navigate.
            if (TextUtils.isEmpty(entity.getName())) {
                ToastUtils.showShort("无效的数据");
                return;
            }
            
            Bundle bundle = new Bundle();
            // These keys match what ExtendInfoActivity reads in initViewModel.
            bundle.putString("shop_type", type);
            bundle.putParcelable("todo_data", entity);
            startActivity(ExtendInfoActivity.class, bundle);
        }
    });
    
    public ExtendDataItemViewModel(Context context, ExtendData.PromoteListVosBean extendEntity, String type) {
        super(context);
        entity = extendEntity;
        this.type = type;
        
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        // %s prints the value as it is, with no rounding; for example, 12.5 shows as "我的收益 ￥12.5".
        itemPrice.set(String.format("我的收益 ￥%s", extendEntity.getGetMoney()));
    }
}
