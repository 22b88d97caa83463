package com.fenrotra.moneybear.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * description：运行时权限申请，已授予的权限不再申请。An activity shows one request at a time and drops
 * a second one made while the first shows, so what a screen asks for in one go is gathered into a
 * single request, made once the screen's current step is done.
 */
public class Premission {

    private static final int REQUEST_CODE = 1;

    private static final Map<Activity, List<String>> pending = new WeakHashMap<>();

    //定位权限
    public static void locationPower(Activity activity) {
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    //相机权限
    public static void cameraPower(Activity activity) {
        request(activity, Manifest.permission.CAMERA);
    }

    //拨号权限
    public static void callPower(Activity activity) {
        request(activity, Manifest.permission.CALL_PHONE);
    }

    private static void request(final Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        if (pending.containsKey(activity)) {
            pending.get(activity).addAll(missing);
            return;
        }
        pending.put(activity, missing);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<String> all = pending.remove(activity);
                ActivityCompat.requestPermissions(activity, all.toArray(new String[0]), REQUEST_CODE);
            }
        });
    }
}
