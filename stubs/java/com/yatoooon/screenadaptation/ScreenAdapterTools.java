package com.yatoooon.screenadaptation;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ScreenAdapterTools: scales a view tree from the design size to the screen. Here views
 * are left at the sizes their layouts give them.
 */
public class ScreenAdapterTools {

    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    /**
     * The real one reads the screen and design sizes here; with no scaling there is nothing to read.
     */
    public static void init(Context context) {
    }

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    public void loadView(View view) {
    }
}
