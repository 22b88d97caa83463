/*
 * Handles the settings screen. Account security opens SafeActivity, help opens a local HTML page
 * in WebViewActivity, and switch account and logout each ask for confirmation in a CommonDialog.
 * Confirming either one clears the money_bear preferences and restarts at LoginActivity in a fresh
 * task, so the two flows have the same effect and differ only in dialog text. The context must be
 * an Activity, because the confirm path casts it in order to finish.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.qrcode.ui.WebViewActivity;
import com.fenrotra.moneybear.module.setting.ui.SafeActivity;
import com.fenrotra.moneybear.view.CommonDialog;

/**
 * description 设置页面
 */
public class SettingViewModel extends BaseViewModel {

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Only the back flag exists here. The view observes it, and each flip triggers a notification.
     */
    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
    }

    public SettingViewModel(Context context) {
        super(context);
    }

    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    //账号安全的点击事件
    public BindingCommand safeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SafeActivity.class);
        }
    });

    //帮助的点击事件
    public BindingCommand helpOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("web_title", "常见问题");
            // The page is loaded from the app's assets folder, so question.html must ship in
            // assets.
            bundle.putString("web_url", "file:///android_asset/question.html");
            startActivity(WebViewActivity.class, bundle);
        }
    });

    //切换账号的点击事件
    public BindingCommand checkOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new CommonDialog(context, false).setContent("是否切换账号？")
                    .setButtonText("取消", "切换")
                    .setOnClickButtonListener(new CommonDialog.OnClickButtonListener() {
                        // Cancel does nothing here: no preference or screen changes.
                        @Override
                        public void onClickButtonLeft() {

                        }

                        @Override
                        public void onClickButtonRight() {
                            SPUtils sp = SPUtils.getInstance("money_bear");
                            // Clearing the whole preference file removes everything stored in it,
                            // not only login data, before the login screen opens.
                            sp.clear();
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes the existing activities in the
                            // task, so pressing back on the login screen cannot return to
                            // settings.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        }
                    }).show();
        }
    });

    //退出登录按钮点击事件
    public BindingCommand exitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new CommonDialog(context, false).setContent("是否退出登录？")
                    .setButtonText("取消", "确认")
                    .setOnClickButtonListener(new CommonDialog.OnClickButtonListener() {
                        @Override
                        public void onClickButtonLeft() {

                        }

                        @Override
                        public void onClickButtonRight() {
                            SPUtils sp = SPUtils.getInstance("money_bear");
                            // Same teardown as switching account: the preference file is wiped and
                            // the task restarts at LoginActivity.
                            sp.clear();
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        }
                    }).show();
        }
    });
}
