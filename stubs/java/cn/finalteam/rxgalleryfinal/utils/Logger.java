/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.utils.Logger (gallery library, not
 * served by any registry). Only the call the app makes: it writes to the Android log.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "RxGalleryFinal";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
