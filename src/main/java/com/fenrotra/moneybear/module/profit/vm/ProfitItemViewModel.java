/*
 * Turns one ProfitBean.ListBean into the display strings and visibilities of a profit list row.
 * Everything is computed once in the constructor, and the bean is kept in entity. Clicking the row
 * clears its message marker, then opens ProfitInfoActivity with the bean as a Parcelable under
 * "profit_data".
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.module.profit.ui.ProfitInfoActivity;

public class ProfitItemViewModel extends BaseViewModel {

	public ProfitBean.ListBean entity;
	/**
	 * First order item of the entry, or null when the entry has no items.
	 */
	public ProfitBean.ListBean.OrderItemListBean bean;
	public Drawable drawableImg;

	public ObservableField<String> totalPrice = new ObservableField<>();
	public ObservableField<String> createTime = new ObservableField<>();
	public ObservableField<String> userPhone = new ObservableField<>();
	public ObservableField<String> updateTime = new ObservableField<>();
	public ObservableField<String> income = new ObservableField<>("收益：0.00");

	public ObservableInt backOrderTimeVisibility = new ObservableInt();

	public ObservableInt showMessage = new ObservableInt(View.GONE);

	public ProfitItemViewModel(Context context, ProfitBean.ListBean bean) {
		super(context);
		// Inside the constructor, bean is the parameter; the first-item field is reached as
		// this.bean.
		if (bean != null) {
			this.entity = bean;
			this.drawableImg = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);

			if (bean.getOrderItemList() != null && bean.getOrderItemList().size() > 0) {
				this.bean = bean.getOrderItemList().get(0);
			}

			this.totalPrice.set(String.format("总价：￥%.2f", bean.getTotalPrice()));
			// Statuses 9 and 10 show the refund amount and the back-order time. Other statuses
			// show the income instead; an income amount of 3.2 gives "收益：￥3.20".
			if (bean.getStatus() == 9 || bean.getStatus() == 10) {
				backOrderTimeVisibility.set(View.VISIBLE);
				income.set(String.format("退款金额：￥%.2f", bean.getRefundMoney()));      //退款金额
			} else {
				backOrderTimeVisibility.set(View.GONE);
				// Without an income record, the default text from the field initializer stays.
				if (bean.getIncomeRecord() != null) {
					income.set(String.format("收益：￥%.2f", bean.getIncomeRecord().getIncomeAmount()));   //收益金额
				}
			}
			if (bean.isShowMessage()) {
				showMessage.set(View.VISIBLE);
			} else {
				showMessage.set(View.GONE);
			}
			this.createTime.set(String.format("下单时间：%s", bean.getCreatedAt()));
			this.updateTime.set(bean.getUpdatedAt());
			this.userPhone.set(String.format("会员ID：%s", bean.getUserId()));
		}
	}

	public BindingCommand itemClick = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// A row whose order id is null or empty only shows a toast and does not navigate.
			if (TextUtils.isEmpty(entity.getOrderId())) {
				ToastUtils.showShort("订单号错误");
				return;
			}
			// The flag is cleared on the bean itself, not just the view, before the bean goes into
			// the bundle. The detail screen therefore receives false, and a row rebuilt from the
			// same bean stays unmarked.
			entity.setShowMessage(false);
			showMessage.set(View.GONE);
			Bundle bundle = new Bundle();
			bundle.putParcelable("profit_data", entity);
			startActivity(ProfitInfoActivity.class, bundle);
		}
	});
}
