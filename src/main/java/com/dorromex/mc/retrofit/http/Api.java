package com.dorromex.mc.retrofit.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the base URL Url.getUrl() returns. The service is kept while that URL
 * stays the same and built again when the setting changes.
 */
public class Api {

    private static ApiService apiService;
    private static String baseUrl;

    public static synchronized ApiService getDefault() {
        String url = Url.getUrl();
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
