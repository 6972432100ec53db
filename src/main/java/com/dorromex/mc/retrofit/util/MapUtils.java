package com.dorromex.mc.retrofit.util;

import com.dorromex.mc.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Common request parameters. Every form carries the signed-in user's token, or "" before login
 * (MyApplication never returns null, which Retrofit's FieldMap and OkHttp's form parts refuse).
 */
public class MapUtils {

    /**
     * A new mutable map holding the common parameters; callers put their own keys into it.
     */
    public static Map<String, String> createMap() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.getInstances().getToken());
        return map;
    }

    /**
     * Adds the same common parameters as form-data parts and returns the builder.
     */
    public static MultipartBody.Builder formSign(MultipartBody.Builder builder) {
        return builder.addFormDataPart("token", MyApplication.getInstances().getToken());
    }
}
