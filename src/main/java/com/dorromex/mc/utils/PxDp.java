/*
 * Converts dp to pixels by screen density, rounded: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.dorromex.mc.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class PxDp {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
