/*
 * Shows short toasts through a lazily created singleton.
 */
package com.dorromex.mc.utils;

import android.widget.Toast;

import com.dorromex.mc.base.MyApplication;

/**
 * 吐司; it needs no Context because it shows through the application context.
 */
public class ToastUtils {

    private static volatile ToastUtils instance;

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public void toastShow(String msg) {
        // Toast.makeText needs a thread with a Looper, which in practice is the main thread.
        Toast.makeText(MyApplication.getInstances(), msg, Toast.LENGTH_SHORT).show();
    }
}
