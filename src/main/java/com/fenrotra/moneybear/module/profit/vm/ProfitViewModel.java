/*
 * Shows the shop's profit summary. The constructor sets the avatar and shop name from the
 * application's current user, and a single request loads the order counts and the total profit.
 * onCreate sends that request, and the refresh command sends it again. A successful response
 * formats the numbers into the observable fields that the layout binds. A failure or an
 * unsuccessful response only shows a toast and leaves earlier values in place.
 */
package com.fenrotra.moneybear.module.profit.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ProfitSum;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ProfitApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 个人 --> 收益
 */
public class ProfitViewModel extends BaseViewModel {

    /**
     * 头像
     */
    public ObservableField<String> imgUrl = new ObservableField<>();
    /**
     * 门店名称
     */
    public ObservableField<String> shopName = new ObservableField<>();

    /**
     * 一共产生了多少订单
     */
    public ObservableField<Spanned> totalOrder = new ObservableField<>();
    /**
     * 今日订单
     */
    public ObservableField<String> todayOrder = new ObservableField<>();
    /**
     * 昨日订单
     */
    public ObservableField<String> yesterdayOrder = new ObservableField<>();

    /**
     * Total profit text with a currency sign and two decimals; null until the first successful
     * response.
     */
    public ObservableField<String> totalProfit = new ObservableField<>();

    // ==================================
    // === 前台和ViewModel交互 START ======
    // ==================================
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * 前台和ViewModel交互
     */
    public class UIChangeObservable {

        /**
         * 点击收益的【返回按钮】
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

        /**
         * 下拉 刷新和加载 是否完成
         */
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
    }

    /**
     * 收益的【返回按钮】
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click toggles the flag, and because ObservableBoolean notifies only on a
            // change, every click reaches the view whatever the previous value was.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The finish signal flips before requestNetWork is called, so the view is told the
            // refresh is done at once, without waiting for the response.
            ui.isFinishRefreshing.set(!ui.isFinishRefreshing.get());
            requestNetWork(); // 下拉刷新
        }
    });
    // === 前台和ViewModel交互 END === //

    public Drawable drawableImg;

    public ProfitViewModel(Context context) {
        super(context);
        // Loaded once from a resource here and never changed by the request.
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        // Avatar and shop name are read only in the constructor, so a refresh does not update
        // them.
        imgUrl.set(AppApplication.getInstance().getUser_2().getShop().getUserPhoto());
        shopName.set(AppApplication.getInstance().getUser_2().getShop().getUserName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestNetWork();
    }

    private void requestNetWork() {
        // Passes the shop id directly; the request carries only the shop id and returns one
        // summary object.
        RetrofitClient.getInstance().create(ProfitApi.class).shopSumGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BearResponse<ProfitSum>>() {
                    @Override
                    public void accept(BearResponse<ProfitSum> response) throws Exception {
                        // The dialog is dismissed on both success and failure, before the response
                        // status is checked.
                        dismissDialog();
                        if (response.isSuccess()) {

                            ProfitSum obj = response.getObj();
                            // 今日订单
                            todayOrder.set(String.format("%d 单", obj.getCountTodayOrder()));
                            // 昨日订单
                            yesterdayOrder.set(String.format("%d 单", obj.getCountYestedayOrder()));

                            // 保留两位小数
                            totalProfit.set(String.format("￥ %.2f", obj.getDealCountMoney()));

                            // 一共产生多少订单
                            totalOrder.set(Html.fromHtml("您一共产生了 <big><font color=\"#FD7A06\">" + obj.getCountOrder() + "</font></big> 个订单"));

                        } else {
                            // Shows the server's message when it is non-empty and a fixed fallback
                            // text otherwise; none of the fields change.
                            ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The message from the converted error becomes the toast; earlier summary
                        // values stay on screen.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
