package com.fenrotra.moneybear.utils;

import android.content.Context;

/**
 * description：dp与px换算
 */
public class UtilsDpAndPx {

    /**
     * dp to pixels, rounded: 20dp at density 3 gives 60.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
