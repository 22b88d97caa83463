package com.fenrotra.component_base.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * String values in a named SharedPreferences file. The application must call
 * {@link #init(Application)} in its onCreate.
 */
public class SPUtils {
    private static Application application;
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = application.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void init(Application app) {
        // A new application (each test under Robolectric) must not read the files of the last one.
        application = app;
        INSTANCES.clear();
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = INSTANCES.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            INSTANCES.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or "" when there is none
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * Removes every value of this file.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
