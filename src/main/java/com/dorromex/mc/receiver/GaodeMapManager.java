package com.dorromex.mc.receiver;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dorromex.mc.base.MyApplication;

/**
 * 高德定位: follows the device location (Android's LocationManager, GPS and network) and keeps it
 * in MyApplication as GCJ-02 "longitude,latitude" (getGaodeCurrentLocation). The error code is
 * "12" while no location source is on or the location permission is missing, "0" once a location
 * has arrived.
 */
public class GaodeMapManager {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private static volatile GaodeMapManager instance;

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

    public static GaodeMapManager getInstance() {
        if (instance == null) {
            synchronized (GaodeMapManager.class) {
                if (instance == null) {
                    instance = new GaodeMapManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts (or restarts) following the location; the last known one is stored at once.
     */
    public void initAndStartGaodeMap() {
        if (!follow(listener)) {
            MyApplication.getInstances().setGaodeErrorCode("12");
        }
    }

    /**
     * Follows the device location (GPS and network) with the listener, handing it the last known
     * one at once; false when no location source could be started.
     */
    static boolean follow(LocationListener listener) {
        LocationManager locationManager = (LocationManager) MyApplication.getInstances().getSystemService(Context.LOCATION_SERVICE);
        boolean started = false;
        try {
            locationManager.removeUpdates(listener);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        listener.onLocationChanged(last);
                    }
                    locationManager.requestLocationUpdates(provider, 10000, 10, listener, Looper.getMainLooper());
                    started = true;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            started = false;
        }
        return started;
    }

    private void setLocation(Location location) {
        double[] gcj = wgs84ToGcj02(location.getLongitude(), location.getLatitude());
        MyApplication.getInstances().setGaodeCurrentLocation(gcj[0] + "," + gcj[1]);
        MyApplication.getInstances().setGaodeErrorCode("0");
    }

    /**
     * GPS (WGS-84) to the Chinese map datum GCJ-02, as {longitude, latitude}; unchanged outside China.
     */
    static double[] wgs84ToGcj02(double lon, double lat) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lon, lat};
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double common = (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lon + dLon, lat + dLat};
    }
}
