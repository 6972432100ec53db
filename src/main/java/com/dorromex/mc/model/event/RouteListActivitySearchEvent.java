/*
 * Immutable set of route-list filter values, all strings, passed as one message; nothing here
 * validates them.
 */
package com.dorromex.mc.model.event;

/**
 * 线路列表筛选条件
 */
public class RouteListActivitySearchEvent {

    private String key;
    private String goods_line_status;
    private String begin_time;
    private String end_time;

    /**
     * Arguments are stored in declaration order, so swapped begin_time and end_time at a call site
     * go unnoticed.
     */
    public RouteListActivitySearchEvent(String key, String goods_line_status, String begin_time, String end_time) {
        this.key = key;
        this.goods_line_status = goods_line_status;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public String getKey() {
        return key;
    }

    public String getGoods_line_status() {
        return goods_line_status;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
