/*
 * Row view model for one charts entry, used by the expand, order and comment lists. It holds the
 * entry, a shop image drawable and a click command that opens ChartsInfoActivity for that entry.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.module.charts.ui.ChartsInfoActivity;

public class ChartsItemViewModel extends BaseViewModel {

    public ChartsBean.ChartsData entity;
    public Drawable drawableImg;
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null or empty shop id only shows an error toast and opens nothing.
            if(TextUtils.isEmpty(entity.getShopId())){
                ToastUtils.showShort("数据错误！");
            }else {
                Bundle bundle = new Bundle();
                // The "shop_id" key carries the whole parcelable ChartsData, not just the id.
                bundle.putParcelable("shop_id",entity);
                startActivity(ChartsInfoActivity.class,bundle);
            }

        }
    });

    public ChartsItemViewModel(Context application, ChartsBean.ChartsData entity) {
        super(application);
        this.entity = entity;
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
    }

}
