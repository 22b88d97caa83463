/*
 * Formats one line item of an order's detail for item_profit_info. The current price, original
 * price and quantity are turned into strings once, in the constructor, and every item gets the
 * same drawable.
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ProfitInfo;

public class ProfitInfoItemViewModel extends BaseViewModel {

	public ProfitInfo.OrderItemListBean entity;
	public Drawable drawableImg;

	public ObservableField<String> nowPrice = new ObservableField<>();
	public ObservableField<String> oldPrice = new ObservableField<>();
	public ObservableField<String> goodsNum = new ObservableField<>();

	public ProfitInfoItemViewModel(Context context, ProfitInfo.OrderItemListBean bean) {
		super(context);
		this.entity = bean;
		this.drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);

		// Prices get a yuan sign, a space and two decimals; a deduct price of 8.5 becomes "￥
		// 8.50". A number of 3 becomes "x 3".
		this.nowPrice.set(String.format("￥ %.2f", bean.getDeductPrice()));
		this.oldPrice.set(String.format("￥ %.2f", bean.getItemPrice()));
		this.goodsNum.set(String.format("x %d", bean.getNumber()));
	}
}
