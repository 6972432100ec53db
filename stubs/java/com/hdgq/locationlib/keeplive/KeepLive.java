/*
 * Stand-in for the WLHY location SDK's com.hdgq.locationlib.keeplive.KeepLive (vendor AAR, not
 * served by any registry). Only the members the app uses. No service is kept alive: startWork
 * keeps its arguments and, when none is null, tells the KeepLiveService onWorking() on the main
 * thread.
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

    private static Application application;
    private static RunMode runMode;
    private static ForegroundNotification foregroundNotification;
    private static KeepLiveService keepLiveService;

    public static void startWork(Application app, RunMode mode, ForegroundNotification notification, final KeepLiveService service) {
        application = app;
        runMode = mode;
        foregroundNotification = notification;
        keepLiveService = service;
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
