/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (not
 * served by any registry). Only the members the app reads.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(List<PoiInfo> poiList, ERRORNO error) {
        this.poiList = poiList;
        this.error = error;
    }

    /**
     * Empty (never null) when error is not NO_ERROR.
     */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
