/*
 * Shows a summary of the logged-in shop's promotions. The constructor reads the shop from the
 * application, sets its photo and title, sets the visibility of one section from its role, and
 * then fetches three promotion counts. Three click commands each open ExtendDataActivity with a
 * type string and the matching count, read from the last successful response, or 0 until one has
 * arrived. The back command only flips a flag the view observes.
 */
package com.fenrotra.moneybear.module.extend.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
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
import com.fenrotra.moneybear.entity.ExtendSum;
import com.fenrotra.moneybear.module.extend.ui.ExtendDataActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ExtendApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ExtendViewModel extends BaseViewModel {

    public ObservableField<String> shopImg = new ObservableField<>();

    public ObservableField<Spanned> shopTitle = new ObservableField<>();

    public ObservableField<String> specialNum = new ObservableField<>();

    public ObservableField<String> customerNum = new ObservableField<>();

    public ObservableField<String> cityNum = new ObservableField<>();

    /**
     * Starts as GONE; the constructor sets it from the shop's role.
     */
    public ObservableInt isShow = new ObservableInt(View.GONE);

    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {

        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

    }

    /**
     * Stays null until the first successful response, which is why the click commands check it.
     */
    private ExtendSum extendSum;

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean notifies only when its value changes, so flipping it makes every
            // click reach the observer.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public BindingCommand specialOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Each command pairs a type string with its count: this one uses the special count,
            // the user command sends "3" with the customer count, and the city command sends the
            // same-city count. The "3" and city strings are the same ones ExtendInfoViewModel
            // branches on.
            bundle.putString("shop_type", "ab17ab1c8e99417ea027c1c7a2eadabc");
            // Before the summary loads, or after it fails, extendSum is null and 0 is sent; after
            // a response with spCount 4, 4 is sent.
            bundle.putInt("extend_num", extendSum == null ? 0 : extendSum.getSpCount());
            startActivity(ExtendDataActivity.class, bundle);
        }
    });

    public BindingCommand userOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("shop_type", "3");
            bundle.putInt("extend_num", extendSum == null ? 0 : extendSum.getCustomerCount());
            startActivity(ExtendDataActivity.class, bundle);
        }
    });

    public BindingCommand cityOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("shop_type", "0bf45c43575a4dcbb95dd1d28c4e2d2f");
            bundle.putInt("extend_num", extendSum == null ? 0 : extendSum.getSameCityCount());
            startActivity(ExtendDataActivity.class, bundle);
        }
    });

    public  Drawable drawableImg;

    public ExtendViewModel(Context context) {
        super(context);
        // Loaded once from the context's resources at construction.
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        shopImg.set(AppApplication.getInstance().getUser_2().getShop().getUserPhoto());
        // Only these two role strings make the section visible, and any other role leaves it GONE.
        // The second string is the one the special command sends. equals is called on the role id,
        // so it must not be null.
        if (AppApplication.getInstance().getUser_2().getShop().getRoleId().equals("61c18e90953b49398fd4e93987cc42e7")
                || AppApplication.getInstance().getUser_2().getShop().getRoleId().equals("ab17ab1c8e99417ea027c1c7a2eadabc")) {
            isShow.set(View.VISIBLE);
        } else {
            isShow.set(View.GONE);
        }

        // The user name is wrapped in a colored font tag, and the markup is parsed into styled
        // text.
        shopTitle.set(Html.fromHtml("种子商户 <font color=\"#FD7A06\">" + AppApplication.getInstance().getUser_2().getShop().getUserName() + "</font> 的推广"));
        requestNetWork();
    }

    /**
     * Fetches the promotion totals for the current shop id. The dialog is shown on subscribe and
     * hidden in both the success consumer and the error consumer.
     */
    private void requestNetWork() {
        ExtendApi api = RetrofitClient.getInstance().create(ExtendApi.class);
        api.promoteSumGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ExtendSum>>() {
                    @Override
                    public void accept(BearResponse<ExtendSum> extendSumBearResponse) throws Exception {
                        dismissDialog();
                        if (extendSumBearResponse.isSuccess()) {
                            // Stores the response so later clicks send real counts. Each count is
                            // shown through %d, so a sameCityCount of 7 becomes "共 7 家"; %d needs
                            // an integer value.
                            extendSum = extendSumBearResponse.getObj();
                            specialNum.set(String.format("共 %d 家", extendSum.getSpCount()));
                            customerNum.set(String.format("共 %d 家", extendSum.getCustomerCount()));
                            cityNum.set(String.format("共 %d 家", extendSum.getSameCityCount()));
                        } else {
                            // A non-success response only shows a toast, so the counts and
                            // extendSum keep whatever they held before.
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The error becomes a ResponseThrowable for the toast message. Unlike the
                        // detail screen, this screen toggles no empty or network view.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
