/*
 * Holds one route entry as mutable fields, with a plain getter and setter for each and no parsing,
 * validation or conversion. Amounts, counts and distance are kept as strings, while position and
 * expire are ints, so unset string fields read as null but unset ints read as 0.
 */
package com.dorromex.mc.model;

public class AddRouteItemModel {
    private String goods_unit_price;//货物货值
    /**
     * Stored as the string "0" or "1", so callers compare text, not numbers.
     */
    private String insure_status;//是否投保0否 1是
    private String distance;
    private String source_merge_id;
    private String loadClientName;//装货客户
    private String destination_merge_id;
    private String unLoadClientName;
    /**
     * An int, so it reads 0 until set, which cannot be told apart from a real first position.
     */
    private int position;
    private String routeNo;//路线编号（UNLD01XX）
    /**
     * goods_number and unload_number are separate strings; nothing here keeps them consistent with
     * each other.
     */
    private String goods_number;//装货数量
    private String unload_number;//卸货数量
    private String plan_unit_freight;//计划单车运费
    private String order_type;//订单类型
    /**
     * An int, unlike the other values, so an unset validity reads 0 rather than null.
     */
    private int expire;//有效期

    public String getGoods_unit_price() {
        return goods_unit_price;
    }

    public void setGoods_unit_price(String goods_unit_price) {
        this.goods_unit_price = goods_unit_price;
    }

    public String getInsure_status() {
        return insure_status;
    }

    public void setInsure_status(String insure_status) {
        this.insure_status = insure_status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSource_merge_id() {
        return source_merge_id;
    }

    public void setSource_merge_id(String source_merge_id) {
        this.source_merge_id = source_merge_id;
    }

    public String getLoadClientName() {
        return loadClientName;
    }

    public void setLoadClientName(String loadClientName) {
        this.loadClientName = loadClientName;
    }

    public String getDestination_merge_id() {
        return destination_merge_id;
    }

    public void setDestination_merge_id(String destination_merge_id) {
        this.destination_merge_id = destination_merge_id;
    }

    public String getUnLoadClientName() {
        return unLoadClientName;
    }

    public void setUnLoadClientName(String unLoadClientName) {
        this.unLoadClientName = unLoadClientName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Stores any int as given; nothing rejects negative values.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getUnload_number() {
        return unload_number;
    }

    public void setUnload_number(String unload_number) {
        this.unload_number = unload_number;
    }

    public String getPlan_unit_freight() {
        return plan_unit_freight;
    }

    public void setPlan_unit_freight(String plan_unit_freight) {
        this.plan_unit_freight = plan_unit_freight;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getExpire() {
        return expire;
    }

    /**
     * Accepts any int, including 0 and negatives, without checks.
     */
    public void setExpire(int expire) {
        this.expire = expire;
    }
}
