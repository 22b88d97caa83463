package com.example.swipback.swipbacklayout;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the swipe-back library's SwipeBackActivityHelper: what a swipe-back activity calls
 * from its own lifecycle. Here the layer wraps nothing (see SwipeBackLayout).
 */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /**
     * The real helper puts its layer around the content here; this one has none to put.
     */
    public void onPostCreate() {
    }

    /**
     * The layer wraps no views, so there is nothing beyond the activity's own content to find.
     */
    public View findViewById(int id) {
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
