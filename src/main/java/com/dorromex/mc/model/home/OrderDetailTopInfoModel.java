/*
 * Holds the header data for one order's detail view as plain mutable properties: addresses, status
 * text and colour, load and unload figures, freight amounts, loss, button states and a list of
 * titles. Each property is a private field with a getter that returns it and a setter that
 * overwrites it. There is no validation, conversion or cross-field check, so no call order is
 * needed and any field not yet set is null. Every value, including counts, money and times, is
 * kept as a String, which leaves parsing and null handling to whoever reads it. The one
 * collection, multi_title, is stored and returned by reference.
 */
package com.dorromex.mc.model.home;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field null and
 * is filled one setter at a time.
 */
public class OrderDetailTopInfoModel {

    /**
     * Single title string kept apart from multi_title; nothing here keeps the two in agreement.
     */
    private String top_title;
    private String source_address;
    private String destination_address;
    /**
     * Stored as a String here, while OrderListModel holds a field of the same name as an int.
     * Copying between the two therefore needs an explicit parse, and a null or non-numeric value
     * here has no int form.
     */
    private String bind_pack_number;// 司机获取捆绑包数量
    private String bind_pack;// 司机是否捆绑包
    /**
     * The status label and its colour are supplied as separate values. This class does not derive
     * either from transport_status, so all three can disagree if they are set from different
     * sources.
     */
    private String transport_status_text;
    private String transport_status_color;
    /**
     * Creation time as a String; create_time_value is a separate field with its own setter, and
     * neither is computed from the other.
     */
    private String create_time;
    /**
     * Declared as List, so any List implementation is accepted. OrderListModel declares the same
     * property as ArrayList, so passing this value there needs a copy into an ArrayList.
     */
    private List<String> multi_title;
    private String transport_id;
    private String transport_no;
    private String plate_number;
    private String train_pack_number;
    private String ship_number;
    /**
     * Status codes kept as text, so comparisons must use equals rather than ==, and must allow for
     * null when the field was never set.
     */
    private String freight_status;
    private String transport_status;
    private String use_status;
    /**
     * Load and unload quantities as text, with matching display strings in separate fields. Any
     * difference between them must be computed by the caller, since loss is just another stored
     * field.
     */
    private String pickup_number;
    private String unload_number;
    private String company_point_id;
    private String source_company_name;
    private String destination_company_name;
    /**
     * Display text and value for pickup and unload times are separate fields, each set on its own.
     */
    private String pickup_time_text;
    private String unload_time_text;
    private String pickup_time;
    private String unload_time;
    private String goods_unit_type_title;// 货物简称
    private String create_time_value;// 运单提交时间
    /**
     * Money values are Strings and no total is derived here, so total_freight is whatever was last
     * set, even if it does not match a product of price and quantity. For example, unit_freight
     * "10" and pickup_number "3" leave total_freight unchanged unless setTotal_freight is called.
     */
    private String unit_freight;// 单价
    /**
     * total_freight_value sits beside total_freight and original_total_freight as three
     * independent amounts; none is computed from another.
     */
    private String total_freight_value;
    private String original_total_freight;// 原运费额
    private String total_freight; // 总价
    private String loss;// 总损耗
    private String loss_text;// 总损耗文案
    private String pickup_number_text; // 装车文案
    private String unload_number_text;// 卸载文案
    /**
     * A String here but an int in OrderListModel, where an unset value reads as 0 instead of null.
     */
    private String alct_status_check;// 按钮状态
    /**
     * Button state fields are opaque strings; this class gives their values no meaning and
     * enforces no allowed set.
     */
    private String pickup_button_status;
    private String process_button_status;
    private String unload_button_status;
    private String edit_button_status;
    private String upload_button_status;
    // 上传单据文案
    private String upload_button_status_text;
    // 车辆司机开关
    private String switch_alct;
    // 司机电话
    private String driver_phone;
    // 是否全部上传
    private String image_count;

    /**
     * Accessors follow one pattern: the getter returns the field as stored and the setter replaces
     * it, accepting null or empty strings without complaint.
     */
    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getTransport_no() {
        return transport_no;
    }

    public void setTransport_no(String transport_no) {
        this.transport_no = transport_no;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getTrain_pack_number() {
        return train_pack_number;
    }

    public void setTrain_pack_number(String train_pack_number) {
        this.train_pack_number = train_pack_number;
    }

    public String getShip_number() {
        return ship_number;
    }

    public void setShip_number(String ship_number) {
        this.ship_number = ship_number;
    }

    public String getFreight_status() {
        return freight_status;
    }

    public void setFreight_status(String freight_status) {
        this.freight_status = freight_status;
    }

    public String getTransport_status() {
        return transport_status;
    }

    public void setTransport_status(String transport_status) {
        this.transport_status = transport_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public String getPickup_number() {
        return pickup_number;
    }

    public void setPickup_number(String pickup_number) {
        this.pickup_number = pickup_number;
    }

    public String getUnload_number() {
        return unload_number;
    }

    public void setUnload_number(String unload_number) {
        this.unload_number = unload_number;
    }

    public String getCompany_point_id() {
        return company_point_id;
    }

    public void setCompany_point_id(String company_point_id) {
        this.company_point_id = company_point_id;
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

    public String getGoods_unit_type_title() {
        return goods_unit_type_title;
    }

    public void setGoods_unit_type_title(String goods_unit_type_title) {
        this.goods_unit_type_title = goods_unit_type_title;
    }

    public String getPickup_time_text() {
        return pickup_time_text;
    }

    public void setPickup_time_text(String pickup_time_text) {
        this.pickup_time_text = pickup_time_text;
    }

    public String getUnload_time_text() {
        return unload_time_text;
    }

    public void setUnload_time_text(String unload_time_text) {
        this.unload_time_text = unload_time_text;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public String getUnload_time() {
        return unload_time;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public String getCreate_time_value() {
        return create_time_value;
    }

    public void setCreate_time_value(String create_time_value) {
        this.create_time_value = create_time_value;
    }

    public String getUnit_freight() {
        return unit_freight;
    }

    public void setUnit_freight(String unit_freight) {
        this.unit_freight = unit_freight;
    }

    public String getOriginal_total_freight() {
        return original_total_freight;
    }

    public void setOriginal_total_freight(String original_total_freight) {
        this.original_total_freight = original_total_freight;
    }

    public String getTotal_freight_value() {
        return total_freight_value;
    }

    public void setTotal_freight_value(String total_freight_value) {
        this.total_freight_value = total_freight_value;
    }

    public String getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getLoss_text() {
        return loss_text;
    }

    public void setLoss_text(String loss_text) {
        this.loss_text = loss_text;
    }

    public String getPickup_number_text() {
        return pickup_number_text;
    }

    public void setPickup_number_text(String pickup_number_text) {
        this.pickup_number_text = pickup_number_text;
    }

    public String getUnload_number_text() {
        return unload_number_text;
    }

    public void setUnload_number_text(String unload_number_text) {
        this.unload_number_text = unload_number_text;
    }

    public String getAlct_status_check() {
        return alct_status_check;
    }

    public void setAlct_status_check(String alct_status_check) {
        this.alct_status_check = alct_status_check;
    }

    public String getPickup_button_status() {
        return pickup_button_status;
    }

    public void setPickup_button_status(String pickup_button_status) {
        this.pickup_button_status = pickup_button_status;
    }

    public String getProcess_button_status() {
        return process_button_status;
    }

    public void setProcess_button_status(String process_button_status) {
        this.process_button_status = process_button_status;
    }

    public String getUnload_button_status() {
        return unload_button_status;
    }

    public void setUnload_button_status(String unload_button_status) {
        this.unload_button_status = unload_button_status;
    }

    public String getEdit_button_status() {
        return edit_button_status;
    }

    public void setEdit_button_status(String edit_button_status) {
        this.edit_button_status = edit_button_status;
    }

    public String getUpload_button_status() {
        return upload_button_status;
    }

    public void setUpload_button_status(String upload_button_status) {
        this.upload_button_status = upload_button_status;
    }

    public String getSwitch_alct() {
        return switch_alct;
    }

    public void setSwitch_alct(String switch_alct) {
        this.switch_alct = switch_alct;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getImage_count() {
        return image_count;
    }

    public void setImage_count(String image_count) {
        this.image_count = image_count;
    }

    public String getUpload_button_status_text() {
        return upload_button_status_text;
    }

    public void setUpload_button_status_text(String upload_button_status_text) {
        this.upload_button_status_text = upload_button_status_text;
    }

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public String getBind_pack() {
        return bind_pack;
    }

    public void setBind_pack(String bind_pack) {
        this.bind_pack = bind_pack;
    }

    public String getBind_pack_number() {
        return bind_pack_number;
    }

    public void setBind_pack_number(String bind_pack_number) {
        this.bind_pack_number = bind_pack_number;
    }

    public String getTransport_status_text() {
        return transport_status_text;
    }

    public void setTransport_status_text(String transport_status_text) {
        this.transport_status_text = transport_status_text;
    }

    public String getTransport_status_color() {
        return transport_status_color;
    }

    public void setTransport_status_color(String transport_status_color) {
        this.transport_status_color = transport_status_color;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes made through it are
     * visible to every holder of this model.
     */
    public List<String> getMulti_title() {
        return multi_title;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller show up here; null is
     * accepted as well.
     */
    public void setMulti_title(List<String> multi_title) {
        this.multi_title = multi_title;
    }
}
