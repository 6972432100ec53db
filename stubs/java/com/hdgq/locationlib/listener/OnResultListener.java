/*
 * Stand-in for the WLHY location SDK's callback com.hdgq.locationlib.listener.OnResultListener
 * (vendor AAR, not served by any registry). Only the members the app uses.
 */
package com.hdgq.locationlib.listener;

public interface OnResultListener {

    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
