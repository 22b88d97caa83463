package com.fenrotra.moneybear.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * description：运行时权限申请，已授予的权限不再申请
 */
public class Premission {

    private static final int REQUEST_LOCATION = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CALL = 3;

    //定位权限
    public static void locationPower(Activity activity) {
        request(activity, REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    //相机权限
    public static void cameraPower(Activity activity) {
        request(activity, REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    //拨号权限
    public static void callPower(Activity activity) {
        request(activity, REQUEST_CALL, Manifest.permission.CALL_PHONE);
    }

    private static void request(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
    }
}
