package com.example.swipback.swipbacklayout;

/**
 * Stand-in for the swipe-back library's SwipeBackActivityBase: what an activity that can be closed
 * by swiping from the left edge offers.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
