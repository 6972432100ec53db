/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCoder (not served by any
 * registry). Only the calls the app makes. It reaches no network and answers from its input, on
 * the main thread:
 * - geocode: an empty address is RESULT_NOT_FOUND; otherwise a LatLng computed from city and
 *   address (the same text always gives the same point, inside latitude 22..42, longitude
 *   100..122; SuggestionSearch gives its suggestions the same points);
 * - reverseGeoCode: a missing or out-of-range location is RESULT_NOT_FOUND; otherwise five POIs,
 *   the point itself (当前位置) and points about 100 m north, east, south and west of it, each with
 *   an address describing its coordinates ("纬度30.000000，经度120.000000").
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    private static final String[] POI_NAMES = {"当前位置", "北侧约100米", "东侧约100米", "南侧约100米", "西侧约100米"};
    private static final double[][] POI_OFFSETS = {{0, 0}, {0.001, 0}, {0, 0.001}, {-0.001, 0}, {0, -0.001}};

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the coder was destroyed or the option is null (nothing is answered).
     */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult(
                TextUtils.isEmpty(option.address) ? null : locate(option.city, option.address));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    /**
     * @return false when the coder was destroyed or the option is null (nothing is answered).
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        LatLng center = option.location;
        List<PoiInfo> poiList = new ArrayList<>();
        SearchResult.ERRORNO error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (center != null && Math.abs(center.latitude) <= 90 && Math.abs(center.longitude) <= 180) {
            error = SearchResult.ERRORNO.NO_ERROR;
            for (int i = 0; i < POI_NAMES.length; i++) {
                PoiInfo poi = new PoiInfo();
                poi.location = new LatLng(round(center.latitude + POI_OFFSETS[i][0]),
                        round(center.longitude + POI_OFFSETS[i][1]));
                poi.name = POI_NAMES[i];
                poi.address = String.format(Locale.US, "纬度%.6f，经度%.6f", poi.location.latitude, poi.location.longitude);
                poiList.add(poi);
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(poiList, error);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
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

    private void post(final Runnable answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    answer.run();
                }
            }
        });
    }

    private static LatLng locate(String city, String address) {
        int hash = ((city == null ? "" : city) + "|" + address).hashCode();
        return new LatLng(round(22 + ((hash >>> 16) & 0xffff) / 65535d * 20),
                round(100 + (hash & 0xffff) / 65535d * 22));
    }

    private static double round(double degrees) {
        return Math.round(degrees * 1e6) / 1e6;
    }
}
