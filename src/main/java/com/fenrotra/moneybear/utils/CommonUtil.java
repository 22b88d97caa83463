/*
 * Probes whether the camera can be opened by opening it and releasing it at once; any exception
 * while opening counts as unusable.
 */
package com.fenrotra.moneybear.utils;

import android.hardware.Camera;

/**
 * description：通用工具类
 */

public class CommonUtil {

    public static boolean isCameraCanUse() {
        boolean canUse = false;
        Camera mCamera;
        try {
            mCamera = Camera.open();
            canUse = true;
        } catch (Exception e) {
            mCamera = null;
        }

        if (canUse && mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }
}
