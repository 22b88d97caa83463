package com.example.swipback.swipbacklayout;

import android.app.Activity;

/**
 * Stand-in for the swipe-back library's SwipeBackLayout: the layer around an activity's content that
 * follows a swipe from the left edge and closes the activity. Here there is no swipe, so the layer
 * wraps nothing and only closes its activity when asked.
 */
public class SwipeBackLayout {

    private final Activity activity;

    SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    /**
     * There is no swipe gesture here to turn on or off.
     */
    public void setEnableGesture(boolean enable) {
    }

    /**
     * The real layer slides the content out first; here the activity just finishes.
     */
    public void scrollToFinishActivity() {
        activity.finish();
    }
}
