/*
 * Safety screen that can phone the shop's customer service number. The dial permission helper runs
 * on create. When the view model's call flag changes, the shop mobile is validated and a confirm
 * dialog is shown. On confirm, callPhone starts the call if the permission is held.
 */
package com.fenrotra.moneybear.module.setting.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.fenrotra.component_base.base.BaseActivity;
import com.fenrotra.component_base.utils.RegexUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.R;
import com.fenrotra.moneybear.app.AppApplication;
import com.fenrotra.moneybear.databinding.ActivitySafeBinding;
import com.fenrotra.moneybear.module.setting.vm.SafeViewModel;
import com.fenrotra.moneybear.utils.Premission;
import com.fenrotra.moneybear.view.CommonDialog;

/**
 * 安全保障
 */
public class SafeActivity extends BaseActivity<ActivitySafeBinding, SafeViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The permission helper runs once right after this, ahead of any call request; callPhone
        // still checks CALL_PHONE itself at dial time.
        super.onCreate(savedInstanceState);

        //申请拨号权限
        Premission.callPower(this);
    }

    @Override
    public SafeViewModel initViewModel() {
        return new SafeViewModel(this);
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

        //联系客服
        viewModel.ui.pCallObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A number counts only if it is non-empty and passes RegexUtils.isMobileExact.
                // Otherwise the user gets a short toast and no dialog opens.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUser_2().getShop().getMobile())
                        || !RegexUtils.isMobileExact(AppApplication.getInstance().getUser_2().getShop().getMobile())) {
                    ToastUtils.showShort("暂无客服电话");
                    return;
                }
                new CommonDialog(SafeActivity.this, false).setContent("是否拨打" + AppApplication.getInstance().getUser_2().getShop().getMobile() + "？")
                        .setButtonText("取消", "确定")
                        .setOnClickButtonListener(new CommonDialog.OnClickButtonListener() {
                            @Override
                            public void onClickButtonLeft() {
                                //什么都不用做，直接关闭对话框
                            }

                            // The number is read again from the shop at confirm time rather than
                            // captured earlier, so it is whatever the shop holds when the button
                            // is tapped.
                            @Override
                            public void onClickButtonRight() {
                                //拨号
                                callPhone(AppApplication.getInstance().getUser_2().getShop().getMobile());
                            }
                        }).show();
            }
        });
    }

    //拨号方法
    public void callPhone(String phoneNum) {
        // ACTION_CALL dials straight away without the dialer's own confirmation, which is why it
        // needs CALL_PHONE. The tel: URI is built from the raw number string.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // Without the permission the method returns silently, so a confirmed dialog then ends with
        // no call and no message.
        if (ActivityCompat.checkSelfPermission(SafeActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //未授予拨号权限时不拨打
            return;
        } else {
            startActivity(intent);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_safe;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
