/*
 * Backs the edit screen for one goods item. It preloads the title, subtitle and price from the
 * GoodsBean, checks the edited fields, and posts them with goodsUpdatePost. On success it posts
 * EventBusMessage 1 and 2 so both list view models reload, then closes the hosting Activity. A
 * back press is signalled by flipping ui.pBackObservable.
 */
package com.fenrotra.moneybear.module.goods.vm;

import android.app.Activity;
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
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.GoodsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Edit screen for one goods item. The title, subtitle and price are sent as edited.
 */
public class GoodsUpdateViewModel extends BaseViewModel {
    public ObservableField<String> goodsTitle = new ObservableField<>();
    public ObservableField<String> goodsSub = new ObservableField<>();
    public ObservableField<String> goodsPrice = new ObservableField<>();
    /**
     * Supplies the item id for the update request. The edited values are sent from the observable
     * fields, not from this bean.
     */
    public GoodsBean entity;

    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Flipped on each back press, so the change itself is the signal.
         */
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);

    }

    public GoodsUpdateViewModel(Context context, GoodsBean entity) {
        super(context);
        this.entity = entity;
        // Titles longer than 16 chars keep their first 16. For example, a 20-char title loses its
        // last 4. Subtitles are cut at 36 chars the same way below.
        if (entity.getTitle().length() > 16) {
            goodsTitle.set(entity.getTitle().substring(0, 16));
        } else {
            goodsTitle.set(entity.getTitle());
        }
        if (entity.getSubTitle().length() > 36) {
            goodsSub.set(entity.getSubTitle().substring(0, 36));
        } else {
            goodsSub.set(entity.getSubTitle());
        }
        // 9.5 shows as "9.50", with no currency sign, unlike the list rows.
        goodsPrice.set(String.format(Locale.US, "%.2f", entity.getSalePrice()));
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    public BindingCommand doneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty title, subtitle or price stops here, before any request is made.
            if (TextUtils.isEmpty(goodsTitle.get())) {
                ToastUtils.showShort("请输入商品标题");
                return;
            }
            if (TextUtils.isEmpty(goodsSub.get())) {
                ToastUtils.showShort("请输入商品副标题");
                return;
            }
            if (TextUtils.isEmpty(goodsPrice.get())) {
                ToastUtils.showShort("请输入商品价格");
                return;
            }
            // Only the format is checked. Anything Double.parseDouble accepts passes, and text
            // that does not parse gets the same toast as an empty price.
            try {
                Double.parseDouble(goodsPrice.get());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入商品价格");
                return;
            }
            requestNetWork();
        }
    });

    private void requestNetWork() {
        // The price is parsed again here. doneOnClickCommand has already checked that it parses.
        RetrofitClient.getInstance().create(GoodsApi.class)
                .goodsUpdatePost(
                        AppApplication.getInstance().getUser_2().getShop().getShopId(),
                        entity.getItemId(),
                        goodsTitle.get(),
                        goodsSub.get(),
                        Double.parseDouble(goodsPrice.get()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown at subscribe time and closed by both consumers.
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse>() {
            @Override
            public void accept(BearResponse bearResponse) throws Exception {
                dismissDialog();
                if (bearResponse.isSuccess()) {
                    ToastUtils.showShort("修改成功");
                    // Posting both 1 and 2 makes the on-sale and off-shelf lists both reload. The
                    // cast then requires this view model to be built with an Activity as its
                    // context.
                    EventBus.getDefault().post(new EventBusMessage(1));
                    EventBus.getDefault().post(new EventBusMessage(2));
                    ((Activity) context).finish();
                } else {
                    // An unsuccessful response leaves the screen open with the edits intact.
                    ToastUtils.showShort("数据错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }
}
