/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (not served by any registry).
 * Only the call the app makes; there is nothing to set up, as the stand-in reaches no network.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context ctx) {
    }
}
