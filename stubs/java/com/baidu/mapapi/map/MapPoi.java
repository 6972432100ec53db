/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapPoi (not served by any registry): a
 * point of interest tapped on the map. Only getPosition() is read by the app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    private final LatLng position;

    public MapPoi(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
