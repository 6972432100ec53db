/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (not served by any registry): a
 * plain FrameLayout usable from XML that holds one BaiduMap. It draws no tiles and reaches no
 * network. A tap tells the map's click listener the LatLng under the finger; a drag moves the
 * map's centre (and so calls its status listener). Pixels map to degrees as on a 256-pixel tile
 * map: 360 / (256 * 2^zoom) degrees per pixel.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private final int touchSlop;
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Nothing to resume: the map has no renderer.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops the map's listeners.
     */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                MapStatus status = map.getStatus();
                if (status.target == null) {
                    return true;
                }
                double degreesPerPixel = 360d / (256d * Math.pow(2, status.zoom));
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    map.click(new LatLng(status.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel,
                            status.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel));
                } else {
                    map.drag(new LatLng(status.target.latitude + dy * degreesPerPixel,
                            status.target.longitude - dx * degreesPerPixel));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
