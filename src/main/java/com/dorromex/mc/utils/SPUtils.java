package com.dorromex.mc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取 of strings, the only values the app keeps there.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * A null value removes the key, so a later get answers its default.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultObject);
    }
}
