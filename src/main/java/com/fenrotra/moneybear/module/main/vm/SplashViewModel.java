/*
 * Routes the launch screen: the constructor reads the cached user JSON and opens MainActivity when
 * a user with a nonzero shop id is stored, otherwise LoginActivity, then finishes the hosting
 * Activity.
 */
package com.fenrotra.moneybear.module.main.vm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenrotra.component_base.base.BaseViewModel;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.moneybear.entity.User;
import com.fenrotra.moneybear.module.login.ui.LoginActivity;
import com.fenrotra.moneybear.module.main.ui.MainActivity;

public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Context context) {
        super(context);
        checkLogin();
    }

    private void checkLogin() {
        String json = SPUtils.getInstance("money_bear").getString("user_info");
        if (!TextUtils.isEmpty(json)) {
            User user = new Gson().fromJson(json, User.class);
            // A shop id of 0 counts as logged out, so such a saved user is sent to login.
            if (user.getShop().getShopId()!=0)
                startActivity(MainActivity.class);
            else
                startActivity(LoginActivity.class);
        }else {
            startActivity(LoginActivity.class);
        }
            ((Activity) context).finish();
    }

    /**
     * Opens LoginActivity 1000 ms after being called and finishes the host, which requires context
     * to be an Activity.
     */
    private void toActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(LoginActivity.class);
                ((Activity) context).finish();
            }
        }, 1000);
    }
}
