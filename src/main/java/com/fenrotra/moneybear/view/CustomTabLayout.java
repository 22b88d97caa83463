package com.fenrotra.moneybear.view;

import android.support.design.widget.TabLayout;

/**
 * Tab bar look shared by the tab screens.
 */
public class CustomTabLayout {

    /**
     * Narrows the indicator under the selected tab to the width of its title.
     */
    public static void reflex(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
