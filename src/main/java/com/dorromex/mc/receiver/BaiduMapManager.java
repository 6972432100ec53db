package com.dorromex.mc.receiver;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.utils.ToastUtils;

/**
 * 百度定位: follows the device location (Android's LocationManager, GPS and network) and keeps it
 * in MyApplication as Baidu (BD-09) longitude and latitude strings, with the address the map's
 * reverse geocoding gives for it.
 */
public class BaiduMapManager {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private static volatile BaiduMapManager instance;

    private GeoCoder geoCoder;
    /**
     * True once a location has been stored.
     */
    private boolean located;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static BaiduMapManager getInstance() {
        if (instance == null) {
            synchronized (BaiduMapManager.class) {
                if (instance == null) {
                    instance = new BaiduMapManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts (or restarts) following the location; the last known one is stored at once.
     */
    public void initAndStartBaiDuMap() {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR
                            && result.getPoiList() != null && !result.getPoiList().isEmpty()) {
                        MyApplication.getInstances().setCurrentAddress(result.getPoiList().get(0).address);
                    }
                }
            });
        }
        GaodeMapManager.follow(listener);
    }

    /**
     * True once a location is known. Otherwise a toast asks to retry later, and the location is
     * requested again (it may have been started before the permission was given).
     */
    public boolean getLocationNotEmpty() {
        if (!located) {
            ToastUtils.getInstance().toastShow("暂未获取到位置信息，请稍后点击重试");
            initAndStartBaiDuMap();
            return false;
        }
        return true;
    }

    private void setLocation(Location location) {
        double[] gcj = GaodeMapManager.wgs84ToGcj02(location.getLongitude(), location.getLatitude());
        double z = Math.sqrt(gcj[0] * gcj[0] + gcj[1] * gcj[1]) + 0.00002 * Math.sin(gcj[1] * X_PI);
        double theta = Math.atan2(gcj[1], gcj[0]) + 0.000003 * Math.cos(gcj[0] * X_PI);
        double lon = z * Math.cos(theta) + 0.0065;
        double lat = z * Math.sin(theta) + 0.006;
        MyApplication.getInstances().setCurrentlongitude(String.valueOf(lon));
        MyApplication.getInstances().setCurrentlatitude(String.valueOf(lat));
        located = true;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lon)));
    }
}
