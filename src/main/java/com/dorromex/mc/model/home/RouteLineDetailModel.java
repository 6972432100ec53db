/*
 * Holds the details of one route line for display. These cover company names at both ends, goods
 * amount, unit freight, distance, unload point count, status, dates, driver and vehicle, insurance
 * and deposit state, and switches for the create, edit, delete and agree buttons. Each value is a
 * String behind a plain getter and setter, with no parsing, validation or derived fields, so unset
 * values are null and the fields can be set in any order. Several values come as a raw field plus
 * a separate text field, and the class keeps no link between the two.
 */
package com.dorromex.mc.model.home;

public class RouteLineDetailModel {
    /**
     * The fields in this block are display text and colour, set independently of the raw values
     * declared below. Updating goods_number, for instance, leaves goods_number_text unchanged.
     */
    private String create_time_text;
    private String goods_number_text;
    private String unit_freight_text;
    private String distance_text;
    private String unload_point_number_text;
    private String line_status_text;
    /**
     * Colour stays a String; turning it into a colour value, and coping with null or a bad format,
     * is left to the reader.
     */
    private String line_status_color;

    private String source_company_name;
    private String destination_company_name;
    /**
     * Amount, price, distance and count are text. Any arithmetic, such as goods_number "20" times
     * unit_freight "5.5", needs both values parsed first, since nothing here computes it.
     */
    private String goods_number;
    private String unit_freight;
    private String distance;
    private String unload_point_number;
    private String create_time;
    /**
     * Identifier fields are opaque strings. This class defines no equals or hashCode of its own,
     * so two instances describing the same line compare equal only if callers compare fields such
     * as goods_line_id with equals.
     */
    private String goods_line_id;
    private String source_merge_id;
    private String destination_merge_id;
    private String batch_number;
    /**
     * deposit_status, line_status and order_type are codes with no allowed set enforced here, so
     * unexpected values pass through unchanged.
     */
    private String deposit_status;
    private String line_status;
    private String order_type;
    /**
     * expire_time and create_time are plain text. No comparison with the current time is made
     * here, so whether a line has expired must be worked out by the reader.
     */
    private String expire_time;
    /**
     * The audit image reference is kept as text with no format check.
     */
    private String line_status_audit_image;
    private String driver_realname;
    private String plate_number;
    private String driver_phone;
    private String insure_status;
    /**
     * goods_unit_price is held apart from unit_freight, and the class does not relate the two.
     */
    private String goods_unit_price;
    /**
     * The four button switches are independent strings. None is derived from line_status, so a
     * switch can disagree with the status if the two are set from different sources.
     */
    private String edit_button_switch;
    private String delete_button_switch;
    private String agree_button_switch;
    private String create_button_switch;

    /**
     * Getters in this class return the field as last set, including null, so display code must
     * guard against missing values.
     */
    public String getCreate_button_switch() {
        return create_button_switch;
    }

    public void setCreate_button_switch(String create_button_switch) {
        this.create_button_switch = create_button_switch;
    }

    public String getInsure_status() {
        return insure_status;
    }

    public void setInsure_status(String insure_status) {
        this.insure_status = insure_status;
    }

    public String getGoods_unit_price() {
        return goods_unit_price;
    }

    public void setGoods_unit_price(String goods_unit_price) {
        this.goods_unit_price = goods_unit_price;
    }

    public String getEdit_button_switch() {
        return edit_button_switch;
    }

    public void setEdit_button_switch(String edit_button_switch) {
        this.edit_button_switch = edit_button_switch;
    }

    public String getDelete_button_switch() {
        return delete_button_switch;
    }

    public void setDelete_button_switch(String delete_button_switch) {
        this.delete_button_switch = delete_button_switch;
    }

    public String getAgree_button_switch() {
        return agree_button_switch;
    }

    public void setAgree_button_switch(String agree_button_switch) {
        this.agree_button_switch = agree_button_switch;
    }

    public String getDriver_realname() {
        return driver_realname;
    }

    public void setDriver_realname(String driver_realname) {
        this.driver_realname = driver_realname;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getLine_status_audit_image() {
        return line_status_audit_image;
    }

    public void setLine_status_audit_image(String line_status_audit_image) {
        this.line_status_audit_image = line_status_audit_image;
    }

    public String getGoods_line_id() {
        return goods_line_id;
    }

    public void setGoods_line_id(String goods_line_id) {
        this.goods_line_id = goods_line_id;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getUnload_point_number() {
        return unload_point_number;
    }

    public void setUnload_point_number(String unload_point_number) {
        this.unload_point_number = unload_point_number;
    }

    public String getUnit_freight() {
        return unit_freight;
    }

    public void setUnit_freight(String unit_freight) {
        this.unit_freight = unit_freight;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
    }

    public String getDeposit_status() {
        return deposit_status;
    }

    public void setDeposit_status(String deposit_status) {
        this.deposit_status = deposit_status;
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

    public String getDestination_merge_id() {
        return destination_merge_id;
    }

    public void setDestination_merge_id(String destination_merge_id) {
        this.destination_merge_id = destination_merge_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getSource_company_name() {
        return source_company_name;
    }

    public void setSource_company_name(String source_company_name) {
        this.source_company_name = source_company_name;
    }

    public String getDestination_company_name() {
        return destination_company_name;
    }

    public void setDestination_company_name(String destination_company_name) {
        this.destination_company_name = destination_company_name;
    }

    public String getGoods_number_text() {
        return goods_number_text;
    }

    public void setGoods_number_text(String goods_number_text) {
        this.goods_number_text = goods_number_text;
    }

    public String getUnit_freight_text() {
        return unit_freight_text;
    }

    public void setUnit_freight_text(String unit_freight_text) {
        this.unit_freight_text = unit_freight_text;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }

    public String getUnload_point_number_text() {
        return unload_point_number_text;
    }

    public void setUnload_point_number_text(String unload_point_number_text) {
        this.unload_point_number_text = unload_point_number_text;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public String getLine_status_text() {
        return line_status_text;
    }

    public void setLine_status_text(String line_status_text) {
        this.line_status_text = line_status_text;
    }

    public String getLine_status_color() {
        return line_status_color;
    }

    public void setLine_status_color(String line_status_color) {
        this.line_status_color = line_status_color;
    }
}
