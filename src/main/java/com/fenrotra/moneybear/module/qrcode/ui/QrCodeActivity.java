/*
 * Renders one of two QR codes depending on the "pay_code" intent extra, then handles back like the
 * payment screen. With "1" the code holds the shop id as ScanCode JSON. Otherwise it holds the
 * shop's stored qrcode text, which is shown only if it looks like a link. The view model supplies
 * the rest of the screen and raises the back signal.
 */
package com.fenrotra.moneybear.module.qrcode.ui;

import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.databinding.ActivityQrCodeBinding;
import com.fenrotra.moneybear.entity.ScanCode;
import com.fenrotra.moneybear.module.qrcode.vm.QrCodeViewModel;
import com.fenrotra.moneybear.utils.CodeUtils;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding, QrCodeViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The branch compares the string extra, so a missing extra or any value other than "1",
        // such as "0", takes the shop link branch.
        String codeText;
        // 根据pay_code参数来判断是 二维码页面，还是支付码页面
        if ("1".equals(getIntent().getStringExtra("pay_code"))) {
            //初始化支付码
            String scanCode = new Gson().toJson(new ScanCode(AppApplication.getInstance().getUser_2().getShop().getShopId()));
            KLog.d("-------scanCode------>>", scanCode);
            codeText = scanCode;
        } else {
            //本商户的二维码
            codeText = AppApplication.getInstance().getUser_2().getShop().getQrcode();
            //内容为空或不是链接时不生成二维码
            if (TextUtils.isEmpty(codeText) || !codeText.contains("http")) {
                return;
            }
        }
        Bitmap bitmap = CodeUtils.create2DCode(codeText);
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public QrCodeViewModel initViewModel() {
        return new QrCodeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察者模式查看当前UI变化
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qr_code;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
