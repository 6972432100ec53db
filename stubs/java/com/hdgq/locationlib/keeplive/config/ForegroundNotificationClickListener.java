/*
 * Stand-in for the WLHY location SDK's
 * com.hdgq.locationlib.keeplive.config.ForegroundNotificationClickListener (vendor AAR, not served
 * by any registry). Only the member the app implements.
 */
package com.hdgq.locationlib.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {

    void foregroundNotificationClick(Context context, Intent intent);
}
