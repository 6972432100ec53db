/*
 * Stand-in for the ALCT MDP SDK's callback com.alct.mdp.callback.OnResultListener (vendor AAR, not
 * served by any registry). Only the members the app uses.
 */
package com.alct.mdp.callback;

public interface OnResultListener {

    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
