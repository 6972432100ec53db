/*
 * Stand-in for the WLHY (network freight) location SDK's com.hdgq.locationlib.LocationOpenApi
 * (vendor AAR, not served by any registry). start and stop are the app's calls; init is the call
 * the SDK needs first (made by utils.WLHYApiUtil). Nothing reaches a network: each call checks its
 * arguments and answers its listener on the main thread, success for well-formed arguments,
 * otherwise onFailure with a message.
 */
package com.hdgq.locationlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {

    private static final String ERROR_ARGUMENT = "400";

    public static void init(Activity activity, String id, String security, String senderCode, String env, OnResultListener listener) {
        String error = activity == null ? "activity为空" : TextUtils.isEmpty(id) ? "appId为空"
                : TextUtils.isEmpty(security) ? "appSecurity为空"
                : TextUtils.isEmpty(senderCode) ? "enterpriseSenderCode为空"
                : TextUtils.isEmpty(env) ? "environment为空" : null;
        answer(listener, error);
    }

    public static void start(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        answer(listener, check(context, infos));
    }

    public static void stop(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        answer(listener, check(context, infos));
    }

    private static String check(Context context, ShippingNoteInfo[] infos) {
        if (context == null) {
            return "context为空";
        }
        if (infos == null || infos.length == 0) {
            return "运单为空";
        }
        for (ShippingNoteInfo info : infos) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) {
                return "运单号为空";
            }
        }
        return null;
    }

    private static void answer(final OnResultListener listener, final String error) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(ERROR_ARGUMENT, error);
                }
            }
        });
    }
}
