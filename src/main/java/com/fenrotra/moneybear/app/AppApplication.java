package com.fenrotra.moneybear.app;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenrotra.component_base.utils.SPUtils;
import com.fenrotra.component_base.utils.ToastUtils;
import com.fenrotra.moneybear.entity.User;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * The application: holds the logged-in user and the last located position.
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    private User user;
    private double latitude;
    private double longitude;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        SPUtils.init(this);
        ScreenAdapterTools.init(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * The login sets the user it has just stored under "user_info".
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The user set by the login; when the app starts already logged in, the one the login stored
     * as JSON in the "money_bear" preferences under "user_info". null when neither exists.
     */
    public User getUser_2() {
        if (user == null) {
            String json = SPUtils.getInstance("money_bear").getString("user_info");
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
