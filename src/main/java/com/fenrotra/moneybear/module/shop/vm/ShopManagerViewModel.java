/*
 * Backs the shop management screen. The name, photo and last login time come from the cached
 * logged-in user, and a shop detail request fills the address, phone, note and comment count.
 * Click commands either toggle the back flag or open the update, consumer binding, QR code and
 * preview screens. The full note and banner URL from the detail response are kept in private
 * fields and handed to the update screen in a Bundle. They stay null until a detail request has
 * succeeded.
 */
package com.fenrotra.moneybear.module.shop.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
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
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.component_base.utils.RxUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.entity.ShopInfo;
import com.fenrotra.moneybear.module.qrcode.ui.PayQrCodeActivity;
import com.fenrotra.moneybear.module.shop.ui.ReplaceUserActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopPreviewActivity;
import com.fenrotra.moneybear.module.shop.ui.ShopUpdateActivity;
import com.fenrotra.moneybear.service.RetrofitClient;
import com.fenrotra.moneybear.service.api.ChartsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShopManagerViewModel extends BaseViewModel {
    public ObservableField<String> imgUrl = new ObservableField<>();//头像
    public ObservableField<String> shopName = new ObservableField<>();//商户名
    public ObservableField<String> commentNum = new ObservableField<>();//评论数
    public ObservableField<String> recentLogin = new ObservableField<>();//最后登录时间
    public ObservableField<String> shopNote = new ObservableField<>();//店铺简介
    public ObservableField<String> shopPhone = new ObservableField<>();//商户电话
    public ObservableField<String> shopAddress = new ObservableField<>();//商户地址
    /**
     * Both stay null until requestNetWork succeeds; updateOnClickCommand passes whatever they hold
     * at click time.
     */
    private String shopNoteAll;//店铺简介全文
    private String shopBanner;//缩略图
    //UI
    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        //点击返回
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public ShopManagerViewModel(Context context) {
        super(context);
        // Public and read by the layout as the default shop image.
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        // These three fields come from the cached user only; requestNetWork never overwrites them.
        imgUrl.set(AppApplication.getInstance().getUser_2().getShop().getUserPhoto());
        shopName.set(AppApplication.getInstance().getUser_2().getShop().getUserName());
        recentLogin.set(AppApplication.getInstance().getUser_2().getLoginLog().getLoginTime());
        requestNetWork();
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggled so that every click changes the value and notifies observers.
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });
    //店铺信息更新
    public BindingCommand updateOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the last loaded full note, not the shortened shopNote, together with the
            // banner URL.
            Bundle bundle = new Bundle();
            bundle.putString("shop_note", shopNoteAll);
            bundle.putString("shop_banner", shopBanner);
            startActivity(ShopUpdateActivity.class, bundle);
        }
    });
    //商户绑定用户
    public BindingCommand userOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ReplaceUserActivity.class);
        }
    });
    //二维码收款
    public BindingCommand qrCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PayQrCodeActivity.class);
        }
    });
    //店铺展示
    public BindingCommand previewOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ShopPreviewActivity.class);
        }
    });
    //店铺缩略图
    public Drawable drawableImg;

    public void requestNetWork() {
        // Each call issues a new request with the shop id and the coordinates stored in
        // AppApplication. Fields change only on a successful response.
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
                        dismissDialog();
                        // An unsuccessful response shows nothing and leaves every field as it was.
                        if (result.isSuccess()) {
                            KLog.d(result.getResult().toString());
                            ShopInfo info = result.getObj();
                            shopBanner = info.getShop().getShopImageUrl();
                            shopAddress.set(info.getShop().getAdress());
                            // Notes longer than 120 characters are shown cut to their first 120 plus
                            // "...". For example, a 150-character note becomes 123 characters. The
                            // editor gets the whole note.
                            shopNoteAll = info.getShop().getNote();
                            shopNote.set(info.getShop().getNote().length() > 120 ? info.getShop().getNote().substring(0, 120) + "..." : info.getShop().getNote());
                            // TextUtils.isEmpty treats null and "" alike. Either way the shop's
                            // phone falls back to the account phone of the logged-in user.
                            if (TextUtils.isEmpty(info.getShop().getMobile())) {
                                shopPhone.set(AppApplication.getInstance().getUser_2().getShop().getUserPhone());
                            } else {
                                shopPhone.set(info.getShop().getMobile());
                            }
                            // For example, a count of 12 becomes "12条评论".
                            commentNum.set(String.format("%d条评论", info.getCommentCount()));
                        }
                    }
                }, new Consumer<Throwable>() {//失败
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Errors are converted to a ResponseThrowable and only its message is
                        // toasted; fields keep their previous values.
                        ResponseThrowable throwable = RxUtils.toResponseThrowable(error);
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
