/*
 * Stand-in for the WLHY location SDK's com.hdgq.locationlib.keeplive.config.ForegroundNotification
 * (vendor AAR, not served by any registry). Only the constructor the app calls; it keeps what it
 * is given.
 */
package com.hdgq.locationlib.keeplive.config;

public class ForegroundNotification {

    private final String title;
    private final String description;
    private final int iconRes;
    private final ForegroundNotificationClickListener clickListener;

    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener clickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
    }
}
