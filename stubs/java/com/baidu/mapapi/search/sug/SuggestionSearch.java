/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.sug.SuggestionSearch (not served by any
 * registry): keyword suggestions for a place search. It reaches no network and answers from its
 * input, on the main thread: an empty keyword is RESULT_NOT_FOUND with no suggestions; otherwise
 * five suggestions whose keys are the keyword followed by "", "路", "广场", "大厦" and "站", each at
 * the point GeoCoder.geocode answers for that city and key.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static final String[] SUFFIXES = {"", "路", "广场", "大厦", "站"};

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the search was destroyed or the option is null (nothing is answered).
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(option.keyword)) {
            for (String suffix : SUFFIXES) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = option.keyword + suffix;
                info.pt = locate(option.city, info.key);
                suggestions.add(info);
            }
        }
        final SuggestionResult result = new SuggestionResult(suggestions);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    /**
     * Answers still on their way are dropped.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /**
     * The same formula as GeoCoder's geocode.
     */
    private static LatLng locate(String city, String address) {
        int hash = ((city == null ? "" : city) + "|" + address).hashCode();
        return new LatLng(round(22 + ((hash >>> 16) & 0xffff) / 65535d * 20),
                round(100 + (hash & 0xffff) / 65535d * 22));
    }

    private static double round(double degrees) {
        return Math.round(degrees * 1e6) / 1e6;
    }
}
