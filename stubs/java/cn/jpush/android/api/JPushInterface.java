/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service SDK, not served by any
 * registry). Only the static calls the app makes; they reach no push service and only keep what
 * they are given.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static Context context;
    private static boolean crashHandler;
    private static int aliasSequence;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void initCrashHandler(Context ctx) {
        crashHandler = true;
    }

    public static void setAlias(Context ctx, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }
}
