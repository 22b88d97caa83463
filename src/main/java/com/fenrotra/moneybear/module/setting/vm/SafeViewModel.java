/*
 * Handles clicks on the security settings screen. The recent-login and emergency-contact entries
 * open their activities directly. The back and customer-service commands only flip flags in
 * UIChangeObservable for the view to act on.
 */
package com.fenrotra.moneybear.module.setting.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.binding.command.BindingAction;
import com.fenrotra.component_base.binding.command.BindingCommand;
import com.fenrotra.moneybear.module.setting.ui.ContactActivity;
import com.fenrotra.moneybear.module.setting.ui.RecentLoginActivity;

/**
 * description 安全设置
 */
public class SafeViewModel extends BaseViewModel {

    //封装一个界面发生改变的观察者
    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * The view observes both flags. ObservableBoolean notifies only on a change, so each click
     * toggles a flag rather than setting it.
     */
    public class UIChangeObservable {
        //返回按钮点击事件
        public ObservableBoolean pBackObservable = new ObservableBoolean(false);
        //联系客服点击事件
        public ObservableBoolean pCallObservable = new ObservableBoolean(false);
    }

    public SafeViewModel(Context context) {
        super(context);
    }

    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.pBackObservable.set(!ui.pBackObservable.get());
        }
    });

    //最近登录的点击事件
    public BindingCommand recentOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RecentLoginActivity.class);
        }
    });

    //紧急联系人的点击事件
    public BindingCommand contactOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactActivity.class);
        }
    });

    //联系客服的点击事件
    public BindingCommand serviceOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any dialing or contact action is left to whatever observes this flag.
            ui.pCallObservable.set(!ui.pCallObservable.get());
        }
    });

}
