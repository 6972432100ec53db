/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not served by any registry).
 * Only the calls and listeners the app uses. It draws no tiles: it keeps the map status, tells the
 * status listener of every change (set by the app, or a drag on the MapView) on the main thread,
 * and passes taps on the MapView to the click listener.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    private static final float DEFAULT_ZOOM = 12f;
    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER = 3;

    private MapStatus status = new MapStatus(null, DEFAULT_ZOOM);
    private OnMapClickListener clickListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /**
     * A target or zoom the update leaves unset keeps the current one.
     */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        change(new MapStatus(next.target != null ? next.target : status.target,
                Float.isNaN(next.zoom) ? status.zoom : next.zoom), REASON_DEVELOPER);
    }

    MapStatus getStatus() {
        return status;
    }

    void click(LatLng latLng) {
        if (clickListener != null) {
            clickListener.onMapClick(latLng);
        }
    }

    void drag(LatLng target) {
        change(new MapStatus(target, status.zoom), REASON_GESTURE);
    }

    void destroy() {
        clickListener = null;
        statusListener = null;
    }

    private void change(final MapStatus next, final int reason) {
        status = next;
        final OnMapStatusChangeListener listener = statusListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapStatusChangeStart(next);
                listener.onMapStatusChangeStart(next, reason);
                listener.onMapStatusChange(next);
                listener.onMapStatusChangeFinish(next);
            }
        });
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);

        /**
         * @return true when the tap was handled.
         */
        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
