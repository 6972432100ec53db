/*
 * Stand-in for the WLHY location SDK's com.hdgq.locationlib.keeplive.config.KeepLiveService
 * (vendor AAR, not served by any registry). Only the members the app implements.
 */
package com.hdgq.locationlib.keeplive.config;

public interface KeepLiveService {

    void onWorking();

    void onStop();
}
