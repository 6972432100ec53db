/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service SDK, not served by any
 * registry). Only the static calls the app makes; they reach no push service and do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context ctx) {
    }

    public static void initCrashHandler(Context ctx) {
    }

    public static void setAlias(Context ctx, int sequence, String newAlias) {
    }
}
