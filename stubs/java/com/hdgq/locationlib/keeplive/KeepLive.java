/*
 * Stand-in for the WLHY location SDK's com.hdgq.locationlib.keeplive.KeepLive (vendor AAR, not
 * served by any registry). Only the members the app uses. No service is kept alive: startWork,
 * when none of its arguments is null, tells the KeepLiveService onWorking() on the main thread.
 */
package com.hdgq.locationlib.keeplive;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;

public class KeepLive {

    public enum RunMode {
        ENERGY
    }

    public static void startWork(Application app, RunMode mode, ForegroundNotification notification, final KeepLiveService service) {
        if (app == null || mode == null || notification == null || service == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                service.onWorking();
            }
        });
    }
}
