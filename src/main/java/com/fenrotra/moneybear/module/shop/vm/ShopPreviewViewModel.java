/*
 * Backs a read-only shop preview. On construction it requests the shop detail for the logged-in
 * user's shop, using the coordinates stored in AppApplication, and copies the response into bound
 * fields. Those fields hold the image, name, rating, average price, address, note, keyword text
 * and comment count. A refused response shows a generic toast and a failed request shows the error
 * message. The back command only toggles a flag that the view observes.
 */
package com.fenrotra.moneybear.module.shop.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.http.BearResponse;
import com.fenrotra.component_base.http.ResponseThrowable;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ShopInfo;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ChartsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShopPreviewViewModel extends BaseViewModel {
    public ObservableField<String> imgUrl = new ObservableField<>();//缩略图
    public ObservableField<String> shopName = new ObservableField<>();//店铺名称
    public ObservableField<Float> starMark = new ObservableField<>();//评分
    public ObservableField<String> shopPrice = new ObservableField<>();//人均消费
    public ObservableField<String> shopAddress = new ObservableField<>();//店铺地址
    public ObservableField<String> shopNote = new ObservableField<>();//店铺介绍
    public ObservableField<String> shopKeyword = new ObservableField<>();//消费须知
    public ObservableField<String> commentCount = new ObservableField<>();//评论数
    private int itemIndex = 0;
    //UI
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //点击返回
        public ObservableBoolean pBackObservable = new ObservableBoolean(true);
    }

    public ShopPreviewViewModel(Context context) {
        super(context);
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_charts_info_bg);
        requestNetWork();
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggled because ObservableBoolean notifies only when its value changes.
            uc.pBackObservable.set(!uc.pBackObservable.get());
        }
    });
    //店铺缩略图
    public Drawable drawableImg;

    private void requestNetWork() {
        RetrofitClient.getInstance().create(ChartsApi.class)
                .shopDetailGet(AppApplication.getInstance().getUser_2().getShop().getShopId(), AppApplication.getInstance().getLongitude(),
                        AppApplication.getInstance().getLatitude(), -1)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BearResponse<ShopInfo>>() {
                    @Override
                    public void accept(BearResponse<ShopInfo> result) throws Exception {
                        itemIndex = 0;
                        dismissDialog();
                        if (result.isSuccess()) {
                            KLog.d(result.getResult().toString());
                            ShopInfo info = result.getObj();
                            imgUrl.set(info.getShop().getShopImageUrl());
                            starMark.set(info.getStarLevel());
                            // "%.0f" rounds to whole units, so an average price of 35.6 is shown
                            // as "人均消费 36 元".
                            shopPrice.set(String.format("人均消费 %.0f 元", info.getShopPrice()));
                            shopName.set(info.getShop().getName());
                            shopAddress.set(info.getShop().getAdress());
                            shopNote.set(info.getShop().getNote());
                            // A null or empty keyword is replaced by a fixed placeholder text.
                            shopKeyword.set(TextUtils.isEmpty(info.getShop().getKeyword()) ? "暂无注意事项" : info.getShop().getKeyword());
                            commentCount.set(String.format("%d条评论", info.getCommentCount()));
                        } else {
                            // A refused response leaves every field unchanged and shows only a
                            // generic toast.
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // The error is converted to a ResponseThrowable and its message is
                        // toasted; no field is reset.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
