/*
 * Holds the shop analysis figures as observable strings for data binding and fills them from a
 * single AnalyseApi call. The constructor copies the shop photo, name and last login from the
 * logged-in user, then requests type 1. The 7 and 30 click commands flip their ui flags, which the
 * activity uses to repaint the tabs, and each reloads with type 1 or 2. Every reload overwrites
 * the same fields, so the screen always shows the last successful response. A failed response
 * leaves them unchanged.
 */
package com.fenrotra.moneybear.module.analyse.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.Analyse;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.AnalyseApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AnalyseViewModel extends BaseViewModel {

    public ObservableField<String> imgUrl = new ObservableField<>();

    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> recentLogin = new ObservableField<>();
    /**
     * Counters start at "0" and rates at "0%", so the layout has text to show before the first
     * response arrives or when a request fails.
     */
    public ObservableField<String> collectionCount = new ObservableField<>("0");
    public ObservableField<String> viewRecordCount = new ObservableField<>("0");
    public ObservableField<String> goodRate = new ObservableField<>("0%");
    public ObservableField<String> viewCountS = new ObservableField<>("0");
    public ObservableField<String> CountUserDeal = new ObservableField<>("0");
    public ObservableField<String> CountMoneyDeal = new ObservableField<>("0");
    public ObservableField<String> CountOrder = new ObservableField<>("0");
    public ObservableField<String> backRate = new ObservableField<>("0");
    public ObservableField<String> exchangeRate = new ObservableField<>("0%");
    public ObservableField<String> yestedayCount = new ObservableField<>("0");
    public ObservableField<String> yestedayCommentCount = new ObservableField<>("0");
    public ObservableField<String> YestedayOrderCount = new ObservableField<>("0");
    public ObservableField<String> YestedayOrderMoney = new ObservableField<>("0");
    public ObservableField<String> countYestedayBackOrder = new ObservableField<>("0");
    /**
     * Despite the "0%" default, a successful response sets this field through "%.2f", which adds
     * no percent sign.
     */
    public ObservableField<String> YestedayBackOrderBackMoney = new ObservableField<>("0%");

    /**
     * Placeholder image loaded once in the constructor from ic_home_shop_img.
     */
    public Drawable drawableImg;

    /**
     * The calls below need AppApplication to already hold a user with a shop and a login log, so
     * the view model can only be created after login data is in place.
     */
    public AnalyseViewModel(Context context) {
        super(context);

        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);

        imgUrl.set(AppApplication.getInstance().getUser_2().getShop().getUserPhoto());
        shopName.set(AppApplication.getInstance().getUser_2().getShop().getUserName());
        recentLogin.set(AppApplication.getInstance().getUser_2().getLoginLog().getLoginTime());

        // Type 1 matches the 7 tab, the same request that check7OnClickCommand sends.
        requestNetWork(1);
    }

    /**
     * Fetches analysis data for the current shop. requestType is sent as is: 1 from the
     * constructor and the 7 command, 2 from the 30 command. The chain ties the request to the
     * context's lifecycle, applies the shared scheduler and exception transformers, and shows the
     * loading dialog at subscribe time. Both the success path and the error path dismiss that
     * dialog again.
     */
    private void requestNetWork(int requestType) {

        AnalyseApi analyseApi = RetrofitClient.getInstance().create(AnalyseApi.class);
        analyseApi
                .analyseGet(AppApplication.getInstance().getUser_2().getShop().getShopId(), requestType)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<Analyse>>() {
                    @Override
                    public void accept(BearResponse<Analyse> bearResponse) throws Exception {

                        dismissDialog();

                        // When isSuccess is false, no field is touched and nothing is shown to the
                        // user. Only the dialog is closed.
                        if (bearResponse.isSuccess()) {
                            Analyse analyse = bearResponse.getObj();

                            collectionCount.set(analyse.getCollectionCount() + "");
                            viewRecordCount.set(analyse.getViewRecordCount() + "");
                            // Ratios arrive as fractions and are shown as percentages: 0.8567
                            // becomes "85.67%". String.format uses the default locale, so the
                            // decimal separator can be a comma.
                            goodRate.set(String.format("%.2f%%", analyse.getGoodRate() * 100.0));

                            viewCountS.set(analyse.getViewCountS() + "");
                            CountUserDeal.set(analyse.getCountUserDeal() + "");
                            CountMoneyDeal.set(analyse.getCountMoneyDeal() + "");

                            CountOrder.set(analyse.getCountOrder() + "");
                            backRate.set(String.format("%.2f%%", analyse.getBackRate() * 100.0));
                            exchangeRate.set(String.format("%.2f%%", analyse.getExchangeRate() * 100.0));

                            yestedayCount.set(analyse.getYestedayCount() + "");
                            yestedayCommentCount.set(analyse.getYestedayCommentCount() + "");
                            YestedayOrderCount.set(analyse.getYestedayOrderCount() + "");
                            YestedayOrderMoney.set(analyse.getYestedayOrderMoney() + "");
                            countYestedayBackOrder.set(analyse.getCountYestedayBackOrder() + "");
                            // Two decimals with no percent sign: 12.5 becomes "12.50".
                            YestedayBackOrderBackMoney.set(String.format("%.2f", analyse.getYestedayBackOrderBackMoney()));
                        }

                    }
                }, new Consumer<Throwable>() {
                    // An exception thrown by the success consumer arrives here as it is, so it is
                    // turned into a ResponseThrowable first.
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ResponseThrowable responseThrowable = RxUtils.toResponseThrowable(error);
                        // Closes the dialog opened in doOnSubscribe, so a failed request does not
                        // leave it showing.
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });

    }


    /**
     * The flags act as click events, not state. ObservableBoolean notifies only when the value
     * really changes, so the commands invert the flag each time to make every click fire a
     * callback.
     */
    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        public ObservableBoolean pCheck7Observable = new ObservableBoolean(false);
        public ObservableBoolean pCheck30Observable = new ObservableBoolean(false);
    }

    public UIChangeObservable ui = new UIChangeObservable();


    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public BindingCommand check7OnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is inverted before the request starts, so the tab repaints at once while
            // data for type 1 loads.
            ui.pCheck7Observable.set(!ui.pCheck7Observable.get());
            requestNetWork(1);
        }
    });
    public BindingCommand check30OnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pCheck30Observable.set(!ui.pCheck30Observable.get());
            // Same pattern as the 7 command, but requests type 2.
            requestNetWork(2);

        }
    });

}
