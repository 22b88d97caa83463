/*
 * Backs the order detail screen for one ProfitBean.ListBean. The constructor fills the header
 * fields from the list entry (amounts, payment type, status texts and section visibility) and then
 * calls requestNetWork. That method loads ProfitInfo for the order and shop, then fills the
 * comment, the back amounts, the consignee details and the line items, which show through
 * ProfitInfoItemViewModel with item_profit_info. copyOnClickCommand puts the order id on the
 * clipboard, and backOnClickCommand signals the view by flipping a flag in uc.
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ProfitBean;
import com.fenrotra.moneybear.entity.ProfitInfo;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ProfitApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProfitInfoViewModel extends BaseViewModel {

	public ProfitBean.ListBean entity;
	public Drawable drawableImg;

	public ObservableField<String> incomeFlag = new ObservableField<>();      //收益或退款金额 标识符
	public ObservableField<String> totalPrice = new ObservableField<>();      //应付金额   实付款
	public ObservableField<String> deductCash = new ObservableField<>();      //优惠券
	public ObservableField<String> deductIntegral = new ObservableField<>();  //积分抵扣
	public ObservableField<String> payPrice = new ObservableField<>();        //实付金额（销售金额）
	public ObservableField<String> payType = new ObservableField<>();         //支付类型，1：支付宝，其他：微信
	public ObservableField<String> userId = new ObservableField<>();          //会员ID
	public ObservableField<String> income = new ObservableField<>();          //收益或退款金额
	public ObservableField<String> orderStatus = new ObservableField<>();     //订单状态
	public ObservableField<String> comment = new ObservableField<>();         //评价
	public ObservableField<String> orderId = new ObservableField<>();         //订单ID

	public ObservableField<String> backCash = new ObservableField<>();        //应返现金
	public ObservableField<String> backIntegral = new ObservableField<>();    //应返积分

	public ObservableField<String> consigneeName = new ObservableField<>("收货人：");       //收货人姓名
	public ObservableField<String> consigneePhone = new ObservableField<>();    //收货人手机
	public ObservableField<String> consigneeAddress = new ObservableField<>("收货地址："); //收货人地址

	public ObservableInt backOrderTimeVisibility = new ObservableInt();
	public ObservableInt isShowComment = new ObservableInt();
	public ObservableInt isShowCity = new ObservableInt();

	public ObservableList<ProfitInfoItemViewModel> observableList = new ObservableArrayList<>();
	public ItemBinding<ProfitInfoItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_profit_info);

	public UIChangeObservable uc = new UIChangeObservable();

	public ProfitInfoViewModel(Context context, ProfitBean.ListBean bean) {
		super(context);
		if (bean != null) {
			this.entity = bean;
			this.drawableImg = ContextCompat.getDrawable(context, R.mipmap.ic_logo);

			// Without an income record the income text falls back to "0.00". Refund statuses below
			// overwrite it either way.
			if (entity.getIncomeRecord() != null) {
				this.income.set(entity.getIncomeRecord().getIncomeAmount() + "");       //收益金额
			} else {
				this.income.set("0.00");
			}
			// Each amount gets two decimals, and deductions carry a minus sign; a deduct cash of 5
			// gives "-￥5.00".
			this.totalPrice.set(String.format("￥%.2f", bean.getTotalPrice()));
			this.deductCash.set(String.format("-￥%.2f", bean.getDeductCash()));
			this.deductIntegral.set(String.format("-￥%.2f", bean.getDeductIntegral()));
			this.payPrice.set(String.format("￥%.2f", bean.getPayPrice()));

			this.orderId.set(bean.getOrderId());
			this.userId.set(bean.getUserId() + "");

			// Only the string "1" maps to Alipay; any other value, null included, shows WeChat.
			if ("1".equals(bean.getPayType())) {
				this.payType.set("支付宝");
			} else {
				this.payType.set("微信");
			}

			// only these roles see the consignee details
			String roleId = AppApplication.getInstance().getUser_2().getShop().getRoleId();
			// The result is stored in isShowCity, which the response handler reads later. It must
			// therefore be set before requestNetWork runs at the end of the constructor.
			if ("0bf45c43575a4dcbb95dd1d28c4e2d2f".equals(roleId) || "8b96ee35d84b4e1980864c77e8e7f8a0".equals(roleId)) {
				this.isShowCity.set(View.VISIBLE);
			} else {
				this.isShowCity.set(View.GONE);
			}

			switch (bean.getStatus()) {
				// Unpaid orders set no incomeFlag, so that label stays null.
				case 0:                             //待付款
					this.orderStatus.set("待付款订单");
					isShowComment.set(View.GONE);
					break;
				case 1:
				case 2:
				case 3:
				case 4:
					this.orderStatus.set("订单已付款");                //已付款
					this.incomeFlag.set("订单完成收益为：");
					isShowComment.set(View.VISIBLE);
					break;
				case 9:
				case 10:                            //已退款
					this.orderStatus.set("订单已退款");
					this.incomeFlag.set("退款金额为：");
					// For refunds, income shows the refund money without a currency sign; 12
					// becomes "12.00".
					this.income.set(String.format("%.2f", bean.getRefundMoney()));  //退款金额
					isShowComment.set(View.GONE);
					break;
				// Any other status sets neither orderStatus nor incomeFlag, leaving both null.
				default:
					isShowComment.set(View.GONE);
					break;
			}
		}

		// The request starts only after every field above, isShowCity included, has been set.
		requestNetWork();
	}

	/**
	 * Copies whatever orderId holds at click time, labelled "order_id", then confirms with a
	 * toast.
	 */
	public BindingCommand copyOnClickCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			//获取剪贴板管理器：
			ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// 创建普通字符型ClipData
			ClipData mClipData = ClipData.newPlainText("order_id", orderId.get());
			// 将ClipData内容放到系统剪贴板里。
			cm.setPrimaryClip(mClipData);
			ToastUtils.showShort("订单号已复制");
		}
	});

	public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// Flipping guarantees a change notification on every click. The flag starts true, so
			// the first click sets it to false.
			uc.pBackObservable.set(! uc.pBackObservable.get());
		}
	});

	public class UIChangeObservable {
		public ObservableBoolean pBackObservable = new ObservableBoolean(true);
	}

	private void requestNetWork() {
		RetrofitClient.getInstance().create(ProfitApi.class)
				.profitInfoGet(entity.getOrderId(), AppApplication.getInstance().getUser_2().getShop().getShopId() + "")
				.compose(RxUtils.bindToLifecycle(context))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						// The loading dialog appears when the request is subscribed and is
						// dismissed in both consumers.
						showDialog();
					}
				})
				.subscribe(new Consumer<BearResponse<ProfitInfo>>() {
					@Override
					public void accept(BearResponse<ProfitInfo> response) throws Exception {
						dismissDialog();
						if (response.isSuccess()) {
							ProfitInfo info = response.getObj();

							ProfitInfo.OrderComment orderComment = info.getOrderComment();
							if (orderComment != null) {
								// A missing comment object and a null note both show the same
								// placeholder text.
								comment.set(orderComment.getNote() == null ? "暂无评价" : orderComment.getNote());
							} else {
								comment.set("暂无评价");
							}
							backCash.set(String.format("￥%.2f", info.getBackCash()));
							// Back integral is formatted without the currency sign, unlike back
							// cash.
							backIntegral.set(String.format("%.2f", info.getBackIntegral()));

							// Consignee fields are filled only for the roles chosen in the
							// constructor. Otherwise they keep the label-only defaults from their
							// initializers.
							if (isShowCity.get() == View.VISIBLE) {
								consigneeName.set("收货人：" + info.getOrderConsignee().getConsigneeName());
								consigneePhone.set(info.getOrderConsignee().getConsigneePhone());
								consigneeAddress.set("收货地址：" + info.getOrderConsignee().getConsigneeAddress());
							}

							// Items are appended without clearing, because this view model
							// requests only once, from its constructor.
							for (ProfitInfo.OrderItemListBean bean : info.getOrderItemList()) {
								observableList.add(new ProfitInfoItemViewModel(context, bean));
							}
						} else {
							// An unsuccessful response keeps the constructor's values and shows
							// only a toast.
							ToastUtils.showShort("数据错误");
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable error) throws Exception {
						ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
						dismissDialog();
						// A failed request shows the error message as a toast, and the screen
						// keeps its constructor values.
						ToastUtils.showShort(throwable.message);
						throwable.printStackTrace();
					}
				});
	}
}
