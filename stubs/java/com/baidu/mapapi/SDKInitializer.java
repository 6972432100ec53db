/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (not served by any registry).
 * Only the call the app makes; it keeps the application context and reaches no network.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
