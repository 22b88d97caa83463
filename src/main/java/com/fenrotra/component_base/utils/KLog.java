package com.fenrotra.component_base.utils;

import android.util.Log;

/**
 * Debug and error logging, under the tag "KLog" when none is given.
 */
public class KLog {
    private static final String DEFAULT_TAG = "KLog";

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
