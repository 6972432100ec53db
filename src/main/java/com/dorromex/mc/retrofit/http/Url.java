/*
 * Chooses server base addresses. A saved "base_url" value overrides the build-type default.
 */
package com.dorromex.mc.retrofit.http;

import com.dorromex.mc.base.MyApplication;
import com.orhanobut.hawk.Hawk;

public class Url {
    public static String ALCT_BASE = "";

    public static final String BASE_RELEASE_URL = "http://api.example/";
    public static final String BASE_TEST_URL = "http://192.168.0.8:8087/";

    public static String getUrl() {
        // A stored override wins even in release builds. Without one, debug builds use the test
        // base.
        if (Hawk.contains("base_url")) {
            return Hawk.get("base_url");
        }
        if (MyApplication.isApkInDebug()) {
            return BASE_TEST_URL;
        } else {
            return BASE_RELEASE_URL;
        }
    }

    public static String getAlctBase() {
        if (MyApplication.isApkInDebug()) {
            // Rewrites the static field on every call, so reading ALCT_BASE before any call gives
            // the empty string.
            ALCT_BASE = "https://oapi-staging.alct56.com"; // dev
        } else {
            ALCT_BASE = "https://oapi.alct56.com";  // production
        }
        return ALCT_BASE;
    }
}
