/*
 * Stand-in for the ALCT MDP SDK's callback com.alct.mdp.callback.OnDownloadResultListener (vendor
 * AAR, not served by any registry). Only the members the app uses.
 */
package com.alct.mdp.callback;

public interface OnDownloadResultListener {

    /**
     * getShipmentStatus passes a ShipmentStatusEnum.
     */
    void onSuccess(Object result);

    void onFailure(String errorCode, String errorMsg);
}
