/*
 * Holds one route entry of a listing as 42 string fields, each with a plain getter and setter and
 * no logic. Raw values such as unit_freight and expire_time sit beside ready-made *_text display
 * strings, and four *_button_switch fields flag which actions to offer. Every field is
 * independent, so setting a raw value never updates its text partner, and every unset field reads
 * null.
 */
package com.dorromex.mc.model;

public class ExaminedListModel {
    private String goods_line_id;//线路ID
    /**
     * Raw value; its display form is kept separately in goods_number_text and is not derived from
     * it.
     */
    private String goods_number;//货量(供货信息编号)
    private String unload_point_number;//卸货点编号(供货信息编号)
    /**
     * Raw freight as text; unit_freight_text and low_unit_freight_text are set separately and
     * never computed from it here.
     */
    private String unit_freight;//单车运费
    private String expire_time;//有效期
    /**
     * Codes are strings, so a check for a virtual order compares against "1", not the int 1.
     */
    private String order_type;//订单类型(0=实单/1=虚单)
    /**
     * Status codes are text such as "4" for matching; comparisons must use the exact string, so
     * "04" would match no listed state.
     */
    private String line_status;//状态（2=待审核/3=审核中/4=匹配中/5=已分包/6=正在运输/7=已完成订单)
    /**
     * Also a "0"/"1" string, read with the same string comparison as the other flags.
     */
    private String deposit_status;//合同状态(0=未签合同/1=已签合同)
    private String distance;//装卸货点距离
    /**
     * Not split here; any parsing of the combined region happens outside this class.
     */
    private String source_merge_id;//装货地域(provincial_name,city_name,area_name)
    private String destination_merge_id;//卸货地域(provincial_name,city_name,area_name)
    /**
     * use_status is separate from line_status: one flags whether goods exist, the other tracks the
     * route's progress.
     */
    private String use_status;//路线状态(0=无货/1=有货)
    private String create_time;//创建时间(线路创建时间)
    private String batch_number;//线路编号
    private String plate_number;//车牌号
    private String driver_phone;//司机手机号
    private String driver_realname;//司机姓名
    /**
     * The sm_ and dm_ fields form matching pairs of type and ID, one pair for each of the two
     * shippers the comments name.
     */
    private String sm_object_type;//正货主类型
    private String dm_object_type;//倒货主类型
    private String sm_object_id;//正货主ID
    private String dm_object_id;//倒货主ID
    private String source_company_name;//正货单位名称
    private String destination_company_name;//倒货单位名称
    private String source;//装货点名称
    private String destination;//卸货点名称
    private String goods_number_text;//货量文本
    /**
     * Display text for the unloading company, held apart from destination_company_name.
     */
    private String destination_company_name_text;//卸贷单位名称
    private String unit_freight_text;//单车运费文本
    private String expire_time_text;//有效期文本
    private String distance_text;//装卸距离文本
    /**
     * Display text such as the comment's example, separate from the raw unload_point_number.
     */
    private String unload_point_number_text;//卸贷点数(2条供货信息)
    private String batch_number_text;//线路编号前缀
    private String create_time_text;//创建时间前缀
    /**
     * The edit and delete switches have no encoding stated here; the create and agree switches are
     * documented as "0"/"1" strings.
     */
    private String edit_button_switch;//编辑按钮开关
    private String delete_button_switch;//删除按钮开关
    /**
     * Holds the status image reference as a plain string; nothing here maps line_status to an
     * image.
     */
    private String line_status_audit_image;//线路审核状态图
    /**
     * Both plate_number and plate_number_text exist, so a screen may show either; they are not
     * kept in sync.
     */
    private String plate_number_text;//车牌号
    private String driver_realname_text;//司机姓名
    private String create_button_switch;//创建按钮开关(0=关/1=开)
    private String agree_button_switch;//同意按钮开关(0=关/1=开)
    private String low_unit_freight_text;//最低单条运费
    private String time_text;//时间

    /**
     * The accessors begin with the create-button, time and label fields rather than following
     * field order; the order has no effect on behaviour.
     */
    public String getCreate_button_switch() {
        return create_button_switch;
    }

    public void setCreate_button_switch(String create_button_switch) {
        this.create_button_switch = create_button_switch;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getPlate_number_text() {
        return plate_number_text;
    }

    public void setPlate_number_text(String plate_number_text) {
        this.plate_number_text = plate_number_text;
    }

    public String getAgree_button_switch() {
        return agree_button_switch;
    }

    /**
     * Stores the switch text as given, with no check that it is "0" or "1".
     */
    public void setAgree_button_switch(String agree_button_switch) {
        this.agree_button_switch = agree_button_switch;
    }

    public String getLow_unit_freight_text() {
        return low_unit_freight_text;
    }

    public void setLow_unit_freight_text(String low_unit_freight_text) {
        this.low_unit_freight_text = low_unit_freight_text;
    }

    public String getDriver_realname_text() {
        return driver_realname_text;
    }

    public void setDriver_realname_text(String driver_realname_text) {
        this.driver_realname_text = driver_realname_text;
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

    /**
     * Accepts any string; codes outside the commented 2 to 7 range are not rejected.
     */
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

    /**
     * No check ties use_status to line_status, so the two can be set to any combination.
     */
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

    public String getDriver_realname() {
        return driver_realname;
    }

    public void setDriver_realname(String driver_realname) {
        this.driver_realname = driver_realname;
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

    /**
     * Setting the display text does not touch unit_freight, and the reverse holds too.
     */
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

    /**
     * Stores the switch text as given, like the other button switch setters.
     */
    public void setEdit_button_switch(String edit_button_switch) {
        this.edit_button_switch = edit_button_switch;
    }

    public String getDelete_button_switch() {
        return delete_button_switch;
    }

    public void setDelete_button_switch(String delete_button_switch) {
        this.delete_button_switch = delete_button_switch;
    }

    public String getLine_status_audit_image() {
        return line_status_audit_image;
    }

    /**
     * Stored unchanged; the value is not validated as a path or URL.
     */
    public void setLine_status_audit_image(String line_status_audit_image) {
        this.line_status_audit_image = line_status_audit_image;
    }
}
