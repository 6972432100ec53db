/*
 * Passes four stored settings to LocationOpenApi.init and forwards the SDK's outcome to an
 * InitSuccessResult. getWlhyApiUtil supplies the lazily created shared instance. Each call runs a
 * fresh init; nothing is cached here beyond the status written to Hawk.
 */
package com.dorromex.mc.utils;

import android.app.Activity;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;
import com.orhanobut.hawk.Hawk;

/**
 * 部网络货运 SDK 初始化 with the keys the config stored in Hawk. The result is kept in Hawk
 * Constant.WLHY as Constant.WLHY_INIT_SUCCESS or Constant.WLHY_INIT_FAIL before the callback runs.
 */
public class WLHYApiUtil {

    private static volatile WLHYApiUtil wlhyApiUtil;

    public static WLHYApiUtil getWlhyApiUtil() {
        if (wlhyApiUtil == null) {
            synchronized (WLHYApiUtil.class) {
                if (wlhyApiUtil == null) {
                    wlhyApiUtil = new WLHYApiUtil();
                }
            }
        }
        return wlhyApiUtil;
    }

    /**
     * The SDK needs an Activity as its context.
     */
    public void initWLHY(Activity activity, final InitSuccessResult initSuccessResult) {
        // A key that has not been stored yet is passed as "", so init is still called, with empty
        // values.
        LocationOpenApi.init(activity,
                Hawk.get(Constant.WLHY_APP_ID, ""),
                Hawk.get(Constant.WLHY_APP_SECURITY, ""),
                Hawk.get(Constant.WLHY_ENTERPRISE_SENDER_CODE, ""),
                Hawk.get(Constant.WLHY_ENVIRONMENT, ""),
                new OnResultListener() {
                    @Override
                    public void onSuccess() {
                        // Saved before the callback runs, so anything the callback triggers can
                        // already read the success status.
                        Hawk.put(Constant.WLHY, Constant.WLHY_INIT_SUCCESS);
                        initSuccessResult.success();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Saved before the callback as well. The SDK's error code and message are
                        // forwarded unchanged.
                        Hawk.put(Constant.WLHY, Constant.WLHY_INIT_FAIL);
                        initSuccessResult.fail(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Reports the outcome of initWLHY: success(), or fail() with the SDK's error code and message.
     */
    public interface InitSuccessResult {
        void success();

        void fail(String code, String msg);
    }
}
