package com.example.swipback.swipbacklayout;

import android.app.Activity;

/**
 * Stand-in for the swipe-back library's Utils.
 */
public class Utils {

    /**
     * The real one makes the window translucent so that the screen beneath shows during the slide.
     * There is no slide here, so the window is left as it is.
     */
    public static void convertActivityToTranslucent(Activity activity) {
    }
}
