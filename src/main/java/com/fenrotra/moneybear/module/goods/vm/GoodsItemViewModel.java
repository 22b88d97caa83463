/*
 * Backs one row of the goods list. It formats the price and status text from a GoodsBean, opens
 * the edit screen, and switches the item between the two shelf states on the server. The switch
 * picks its request from the bean's status: status 0 sends the offline request, and any other
 * value sends the online request. A successful response notifies the registered listener, if there
 * is one, and posts an EventBusMessage: 1 after going online and 2 after going offline. The list
 * view models listen for those messages and reload.
 */
package com.fenrotra.moneybear.module.goods.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.fenrotra.moneybear.entity.EventBusMessage;
import com.fenrotra.moneybear.entity.GoodsBean;
import com.fenrotra.moneybear.module.goods.ui.GoodsUpdateActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.GoodsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class GoodsItemViewModel extends BaseViewModel {

    /**
     * Optional. When it is null, a successful change only posts the EventBusMessage.
     */
    private GoodsChangeListener listener;
    /**
     * Public because updateItemClick passes this same bean to the edit screen, and the change
     * requests read its item id.
     */
    public GoodsBean entity;

    public ObservableField<String> nowPrice = new ObservableField<>();
    public ObservableField<String> oldPrice = new ObservableField<>();
    public ObservableField<String> goodsStatus = new ObservableField<>();
    /**
     * Always the launcher icon, loaded once in the constructor.
     */
    public Drawable drawableImg;


    public GoodsItemViewModel(Context context, GoodsBean entity) {
        super(context);
        this.entity = entity;
        drawableImg = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
        // Uses the default locale, so the decimal separator follows the device. For example, a
        // sale price of 9.5 becomes ￥9.50.
        nowPrice.set(String.format("￥%.2f", entity.getSalePrice())); //设置现价
        oldPrice.set(String.format("￥%.2f", entity.getMarketPrice())); //设置原价
        // Status 0 shows 下架 and any other value shows 上架. changeItemClick branches on the same
        // test.
        goodsStatus.set(entity.getGoodsStatus() == 0 ? "下架" : "上架"); //设置上下架状态
    }

    /**
     * Only reacts when the title is empty, by showing a toast. A row with a title does nothing on
     * click.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(entity.getTitle())) {
                ToastUtils.showShort("商品没有标题");
            }
        }
    });
    public BindingCommand updateItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The edit screen must read the bean back under the key "goods_update".
            bundle.putParcelable("goods_update", entity);
            startActivity(GoodsUpdateActivity.class, bundle);
        }
    });
    /**
     * Status 0 sends the offline request and anything else sends the online request. The list view
     * models force this status when they build each row.
     */
    public BindingCommand changeItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.getGoodsStatus() == 0) {
                requestOfflineNetWork();
            } else {
                requestOnlineNetWork();
            }
        }
    });

    private void requestOnlineNetWork() {
        // The shop id comes from the logged-in user held by the application. The transformers bind
        // the request to the lifecycle of context, switch schedulers, and map errors, in that
        // order.
        RetrofitClient.getInstance().create(GoodsApi.class)
                .goodsOnlinePost(
                        AppApplication.getInstance().getUser_2().getShop().getShopId(),
                        entity.getItemId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens at subscribe time, and both the success and the error
                        // consumer close it.
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse>() {
            @Override
            public void accept(BearResponse bearResponse) throws Exception {
                dismissDialog();
                if (bearResponse.isSuccess()) {
                    if (listener != null) {
                        listener.goodsOnline();
                    }
                    // GoodsSaleViewModel reloads on message 1, so the newly listed item appears in
                    // its list.
                    EventBus.getDefault().post(new EventBusMessage(1));
                } else {
                    // A response that arrives but is not successful gets a generic toast, and the
                    // listener is not called.
                    ToastUtils.showShort("数据错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // Converts any error into a ResponseThrowable so its message can be shown as a
                // toast.
                ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    private void requestOfflineNetWork() {
        // Mirror of requestOnlineNetWork. It calls the offline endpoint and reports through
        // goodsOffline and message 2.
        RetrofitClient.getInstance().create(GoodsApi.class)
                .goodsOfflinePost(
                        AppApplication.getInstance().getUser_2().getShop().getShopId(),
                        entity.getItemId())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BearResponse>() {
            @Override
            public void accept(BearResponse bearResponse) throws Exception {
                dismissDialog();
                if (bearResponse.isSuccess()) {
                    if (listener != null) {
                        listener.goodsOffline();
                    }
                    // GoodsOffViewModel reloads on message 2, so the removed item appears in its
                    // list.
                    EventBus.getDefault().post(new EventBusMessage(2));
                } else {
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

    /**
     * Implemented by both list view models. Each one reloads when the change removes a row from
     * its own list.
     */
    public interface GoodsChangeListener {
        void goodsOnline();

        void goodsOffline();
    }

    /**
     * The list view models call this right after building each row.
     */
    public void setListener(GoodsChangeListener listener) {
        this.listener = listener;
    }
}
