/*
 * Holds one row of an order list: transport ids, addresses, plate, driver contact, status text and
 * colour, image count, button states and titles. Fields are set and read through plain accessors
 * with no validation, so unset String fields are null while the two int fields start at 0. Most
 * values are Strings, but alct_status_check and bind_pack_number are int and multi_title is an
 * ArrayList, unlike the detail header model that holds the same names.
 */
package com.dorromex.mc.model.home;

import java.util.ArrayList;

public class OrderListModel {

    private String transport_id;
    private String transport_no;
    private String source_address;
    private String destination_address;
    private String plate_number;
    private String driver_phone;
    private String create_time;
    private String transport_status_text;
    private String transport_status_color;
    /**
     * Image count stays text, so comparing it with another count needs parsing. Integer.parseInt
     * throws NumberFormatException for a null or non-numeric value.
     */
    private String image_count;
    private String upload_button_status_text;
    private String upload_button_status;
    private String edit_button_status;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from an explicit 0. A String
     * value from the detail model must be parsed before it is stored here.
     */
    private int alct_status_check;
    private String pickup_button_status;
    private String unload_button_status;
    private String switch_alct;
    /**
     * multi_status, multi_title and top_title are independent; setting one does not update the
     * others.
     */
    private String multi_status;
    /**
     * Stored separately from plate_number; nothing here builds one from the other.
     */
    private String plate_number_suffix;
    private String top_title;
    /**
     * Typed as ArrayList, so a plain List such as one from Arrays.asList or List.of must be copied
     * into a new ArrayList before setMulti_title accepts it.
     */
    private ArrayList<String> multi_title;
    /**
     * Defaults to 0 like alct_status_check; the String bind_pack beside it has no link to this
     * count enforced.
     */
    private int bind_pack_number;
    private String bind_pack;
    private String process_button_status;
    private String driver_id_number;

    public String getMulti_status() {
        return multi_status;
    }

    public void setMulti_status(String multi_status) {
        this.multi_status = multi_status;
    }

    public String getBind_pack() {
        return bind_pack;
    }

    public void setBind_pack(String bind_pack) {
        this.bind_pack = bind_pack;
    }

    public int getBind_pack_number() {
        return bind_pack_number;
    }

    public void setBind_pack_number(int bind_pack_number) {
        this.bind_pack_number = bind_pack_number;
    }

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this model's list too.
     */
    public ArrayList<String> getMulti_title() {
        return multi_title;
    }

    /**
     * Stores the caller's reference without copying; null is accepted, and getMulti_title then
     * returns null.
     */
    public void setMulti_title(ArrayList<String> multi_title) {
        this.multi_title = multi_title;
    }

    public String getPlate_number_suffix() {
        return plate_number_suffix;
    }

    public void setPlate_number_suffix(String plate_number_suffix) {
        this.plate_number_suffix = plate_number_suffix;
    }

    /**
     * Returns the primitive directly, so there is no null case to handle, unlike the String form
     * in the detail model.
     */
    public int getAlct_status_check() {
        return alct_status_check;
    }

    public void setAlct_status_check(int alct_status_check) {
        this.alct_status_check = alct_status_check;
    }

    public String getProcess_button_status() {
        return process_button_status;
    }

    public void setProcess_button_status(String process_button_status) {
        this.process_button_status = process_button_status;
    }

    public String getDriver_id_number() {
        return driver_id_number;
    }

    public void setDriver_id_number(String driver_id_number) {
        this.driver_id_number = driver_id_number;
    }

    public String getSwitch_alct() {
        return switch_alct;
    }

    public void setSwitch_alct(String switch_alct) {
        this.switch_alct = switch_alct;
    }

    public String getPickup_button_status() {
        return pickup_button_status;
    }

    public void setPickup_button_status(String pickup_button_status) {
        this.pickup_button_status = pickup_button_status;
    }

    public String getUnload_button_status() {
        return unload_button_status;
    }

    public void setUnload_button_status(String unload_button_status) {
        this.unload_button_status = unload_button_status;
    }

    public String getUpload_button_status_text() {
        return upload_button_status_text;
    }

    public void setUpload_button_status_text(String upload_button_status_text) {
        this.upload_button_status_text = upload_button_status_text;
    }

    public String getImage_count() {
        return image_count;
    }

    public void setImage_count(String image_count) {
        this.image_count = image_count;
    }

    public String getUpload_button_status() {
        return upload_button_status;
    }

    public void setUpload_button_status(String upload_button_status) {
        this.upload_button_status = upload_button_status;
    }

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_button_status() {
        return edit_button_status;
    }

    public void setEdit_button_status(String edit_button_status) {
        this.edit_button_status = edit_button_status;
    }
}
