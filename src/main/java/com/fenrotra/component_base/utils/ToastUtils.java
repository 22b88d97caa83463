package com.fenrotra.component_base.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * Toasts that need no Context at the call site. The application must call
 * {@link #init(Application)} in its onCreate.
 */
public class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void showShort(String text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(application, text, Toast.LENGTH_LONG).show();
    }
}
