/*
 * Loads the charts summary for the shop held by AppApplication's getUser_2() user: a ranking and a
 * score for display, plus three ChartsData lists. The request starts in the constructor. On
 * success the fields and lists are replaced and pInitData is flipped so an observer can read the
 * lists; on failure a toast is shown. The back command only flips pBackObservable.
 */
package com.fenrotra.moneybear.module.charts.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ChartsBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ChartsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChartsViewModel extends BaseViewModel {

    public ObservableField<String> mineCharts = new ObservableField<>("");
    public ObservableField<String> mineScore = new ObservableField<>("");

    /**
     * These lists start empty and the response replaces them rather than filling them, so a
     * reference taken before the response still points at the empty list.
     */
    public ArrayList<ChartsBean.ChartsData> mExpendList = new ArrayList<>();
    public ArrayList<ChartsBean.ChartsData> mOrderList = new ArrayList<>();
    public ArrayList<ChartsBean.ChartsData> mCommentList = new ArrayList<>();

    public ChartsViewModel.UIChangeObservable ui = new ChartsViewModel.UIChangeObservable();
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击返回按钮
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public ChartsViewModel(Context context) {
        super(context);
        // Starting the request here means the data arrives asynchronously, and observers learn of
        // it only through pInitData.
        requestNetWork();
    }

    private void requestNetWork() {
        RetrofitClient.getInstance().create(ChartsApi.class)
                .chartGet(AppApplication.getInstance().getUser_2().getShop().getShopId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown here is dismissed by whichever consumer runs, success
                        // or error.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ChartsBean>>() {
                               @Override
                               public void accept(BearResponse<ChartsBean> result) throws Exception {
                                   dismissDialog();
                                   if (result.isSuccess()) {
                                       KLog.d(result.getResult().toString());
                                       ChartsBean objects = result.getObj();

                                       mineCharts.set(objects.getRanking());
                                       mineScore.set(objects.getFraction());

                                       // The lists are assigned before pInitData is flipped, so an
                                       // observer reacting to the flip already sees the new lists.
                                       // A null list from the bean is stored as null.
                                       mExpendList = objects.getExpandList();
                                       mOrderList = objects.getOrderList();
                                       mCommentList = objects.getShopCommentList();
                                       // Toggling makes every successful response a change of
                                       // value, which ObservableBoolean reports even if the flag
                                       // was already true.
                                       ui.pInitData.set(!ui.pInitData.get());
                                   } else {
                                       // A non-success response leaves the ranking, score and
                                       // lists unchanged and does not flip pInitData.
                                       String errorMsg = "数据错误";
                                       ToastUtils.showShort(errorMsg);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                ResponseThrowable responseThrowable = RxUtils.toResponseThrowable(error);
                                dismissDialog();
                                String errorMsg = responseThrowable.message;
                                ToastUtils.showShort(errorMsg);
                                responseThrowable.printStackTrace();
                            }
                        });
    }

    public class UIChangeObservable {
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        public ObservableBoolean pInitData = new ObservableBoolean(false);

    }
}
