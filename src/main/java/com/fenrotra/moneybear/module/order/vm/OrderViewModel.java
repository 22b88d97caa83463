/*
 * Loads the shop's order summary when the view model is created and publishes today's count,
 * yesterday's count and the deal amount as formatted strings for the header. A back command flips
 * a boolean that the activity watches in order to close itself.
 */
package com.fenrotra.moneybear.module.order.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ProfitSum;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ProfitApi;

import io.reactivex.functions.Consumer;

public class OrderViewModel extends BaseViewModel{

    /**
     * Starting values until the shop's order summary arrives.
     */
    public ObservableField<String> todayOrder = new ObservableField<>("156单");
    public ObservableField<String> yesterdayOrder = new ObservableField<>("234单");
    public ObservableField<String> totalOrder = new ObservableField<>("100.00元");

    public OrderViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called once per creation, so the header shows the starting values until this request
        // returns.
        requestNetWork();
    }

    /**
     * Loads the order summary of the logged-in shop, as the profit screen does for its header.
     */
    private void requestNetWork() {
        // Requires a stored user whose shop is set, since the shop id is read through that chain
        // before the request is built.
        RetrofitClient.getInstance().create(ProfitApi.class).shopSumGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BearResponse<ProfitSum>>() {
                    @Override
                    public void accept(BearResponse<ProfitSum> response) throws Exception {
                        if (response.isSuccess()) {
                            ProfitSum obj = response.getObj();
                            // Example: counts 12 and 7 and an amount of 3.456 give "12单", "7单" and
                            // "3.46元"; %d needs an integer type and %.2f a floating type from
                            // these getters, or format throws.
                            todayOrder.set(String.format("%d单", obj.getCountTodayOrder()));
                            yesterdayOrder.set(String.format("%d单", obj.getCountYestedayOrder()));
                            totalOrder.set(String.format("%.2f元", obj.getDealCountMoney()));
                        } else {
                            // A null or empty message from the server falls back to a fixed error
                            // text.
                            ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "数据错误" : response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Any thrown error is converted to a ResponseThrowable so its message can
                        // be shown to the user.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean only notifies when its value changes, so flipping it makes every
            // click reach the activity's callback.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
}
