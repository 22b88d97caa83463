/*
 * Holds the shop name, logo address and default shop image for the QR code screen, plus a back
 * command, all set up in the constructor from the current user's shop. Unlike the payment variant,
 * it has no help page command.
 */
package com.fenrotra.moneybear.module.qrcode.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;

public class QrCodeViewModel extends BaseViewModel {
    //商户名称
    public ObservableField<String> shopName = new ObservableField<>();
    //商户logoUrl
    public ObservableField<String> logoUrl = new ObservableField<>();
    //店铺默认图片
    public Drawable drawableImg;
    //单击事件绑定
    public BindingCommand backOnClickCommand;

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public QrCodeViewModel(Context context) {
        super(context);
        drawableImg = ContextCompat.getDrawable(context, R.drawable.ic_home_shop_img);
        logoUrl.set(AppApplication.getInstance().getUser_2().getShop().getUserPhoto());
        shopName.set(AppApplication.getInstance().getUser_2().getShop().getUserName());

        //初始化命令
        backOnClickCommand = new BindingCommand<>(new BindingAction() {
            // Toggling rather than setting true makes each click a real change, so the activity's
            // callback fires every time and not only on the first click.
            @Override
            public void call() {
                //关闭界面
                ui.pBackObservable.set(!ui.pBackObservable.get());
            }
        });
    }
}
