/*
 * Holds one row of a route list as private String properties, each with a getter and a setter and
 * no other behaviour. A caller creates the object, fills it through the setters and reads it back
 * through the getters. Nothing is computed, checked or converted in between, and no field is
 * derived from another. Every field starts as null and stays null until its setter runs, so
 * readers must allow for null on any property.
 */
package com.dorromex.mc.model.home;

/**
 * No constructor is declared, so the compiler's public no-argument constructor is the only way to
 * create an instance, and every property is set afterwards one at a time. equals and hashCode are
 * not overridden, so two instances holding the same values are still different objects to a Set or
 * Map.
 */
public class RouteListModel {
    /**
     * Nothing here checks that goods_line_id is present or unique. Two rows with the same id can
     * exist side by side, and a null id is accepted.
     */
    private String goods_line_id;
    private String goods_number;
    private String unload_point_number;
    /**
     * Money, counts, times and distance are all kept as text here, so a value such as "12.50" is
     * stored and returned exactly as given, with no rounding or trimming. Any arithmetic or date
     * handling has to parse the string first and cope with null or non-numeric content.
     */
    private String unit_freight;
    private String expire_time;
    private String order_type;
    /**
     * Status values are plain strings, and this class enforces no set of allowed values.
     * line_status and line_status_image are stored separately, so setting one never updates the
     * other.
     */
    private String line_status;
    private String deposit_status;
    private String distance;
    /**
     * The source and destination groups mirror each other field for field: merge id, object type,
     * object id, company name and place. Each side is set independently, so a row with only one
     * side filled in can be represented.
     */
    private String source_merge_id;
    private String destination_merge_id;
    private String use_status;
    private String create_time;
    private String batch_number;
    private String sm_object_type;
    private String dm_object_type;
    private String sm_object_id;
    private String dm_object_id;
    private String source_company_name;
    private String destination_company_name;
    private String source;
    private String destination;
    /**
     * Each *_text field sits beside a raw field with a similar name, but no code here derives one
     * from the other. Setting goods_number leaves goods_number_text untouched, so whoever fills
     * the object must set both if both are read.
     */
    private String goods_number_text;
    private String destination_company_name_text;
    private String unit_freight_text;
    private String expire_time_text;
    private String distance_text;
    private String unload_point_number_text;
    private String batch_number_text;
    private String create_time_text;
    /**
     * The two switch fields are strings, not booleans. An unset switch reads back as null rather
     * than false, so any check on it has to handle null first.
     */
    private String edit_button_switch;
    private String delete_button_switch;
    private String line_status_image;

    /**
     * Each getter returns the field as stored, and each setter overwrites it with its argument,
     * including null. A value set twice keeps only the last one, and there is no lazy default.
     */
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

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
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

    public String getSm_object_type() {
        return sm_object_type;
    }

    public void setSm_object_type(String sm_object_type) {
        this.sm_object_type = sm_object_type;
    }

    public String getDm_object_type() {
        return dm_object_type;
    }

    public void setDm_object_type(String dm_object_type) {
        this.dm_object_type = dm_object_type;
    }

    public String getSm_object_id() {
        return sm_object_id;
    }

    public void setSm_object_id(String sm_object_id) {
        this.sm_object_id = sm_object_id;
    }

    public String getDm_object_id() {
        return dm_object_id;
    }

    public void setDm_object_id(String dm_object_id) {
        this.dm_object_id = dm_object_id;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getGoods_number_text() {
        return goods_number_text;
    }

    public void setGoods_number_text(String goods_number_text) {
        this.goods_number_text = goods_number_text;
    }

    public String getDestination_company_name_text() {
        return destination_company_name_text;
    }

    public void setDestination_company_name_text(String destination_company_name_text) {
        this.destination_company_name_text = destination_company_name_text;
    }

    public String getUnit_freight_text() {
        return unit_freight_text;
    }

    public void setUnit_freight_text(String unit_freight_text) {
        this.unit_freight_text = unit_freight_text;
    }

    public String getExpire_time_text() {
        return expire_time_text;
    }

    public void setExpire_time_text(String expire_time_text) {
        this.expire_time_text = expire_time_text;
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

    public String getBatch_number_text() {
        return batch_number_text;
    }

    public void setBatch_number_text(String batch_number_text) {
        this.batch_number_text = batch_number_text;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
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

    public String getLine_status_image() {
        return line_status_image;
    }

    public void setLine_status_image(String line_status_image) {
        this.line_status_image = line_status_image;
    }
}
