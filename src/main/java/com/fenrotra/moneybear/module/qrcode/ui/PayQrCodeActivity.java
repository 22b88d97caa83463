/*
 * Shows a payment QR code for the current user's shop and closes when the view model signals back.
 * On create, the shop id is wrapped in a ScanCode, serialized to JSON with Gson, padded and drawn
 * into the image view. The init overrides hand the layout and the view model to the base class.
 */
package com.fenrotra.moneybear.module.qrcode.ui;

import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.utils.KLog;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.databinding.ActivityPayQrCodeBinding;
import com.fenrotra.moneybear.entity.ScanCode;
import com.fenrotra.moneybear.module.qrcode.vm.PayQrCodeViewModel;
import com.fenrotra.moneybear.utils.CodeUtils;

/**
 * 支付二维码页面
 */
public class PayQrCodeActivity extends BaseActivity<ActivityPayQrCodeBinding, PayQrCodeViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化二维码
        String scanCode = new Gson().toJson(new ScanCode(AppApplication.getInstance().getUser_2().getShop().getShopId()));
        KLog.d("-------scanCode------>>", scanCode);
        // The encoded text is the JSON followed by a run of spaces, so a scanner reads the same
        // JSON with trailing whitespace.
        String codeText = scanCode + "                 ";
        Bitmap bitmap = CodeUtils.create2DCode(codeText);
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public PayQrCodeViewModel initViewModel() {
        return new PayQrCodeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察者模式查看当前UI变化
        viewModel.ui.pBackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // The callback ignores sender and property id, so any change of pBackObservable, from
            // true or from false, leads to a back press.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_qr_code;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
