/*
 * Holds the details of one load record as strings. It starts with transport identifiers and a
 * driver id number. Three parallel stages follow, named pickup, process and unload, each with a
 * step title, a video value, a video button value and a pound list. Stage times and numbers,
 * region codes and several switches come last. The class has no logic: every accessor reads or
 * writes its field unchanged, and unset fields stay null. Flags such as switch_alct are strings
 * too, so callers compare text rather than booleans.
 */
package com.dorromex.mc.model.home;

/**
 * 装货单详细
 */
public class LoadDetailModel {


    /**
     * transport_no and transport_id are separate values; neither is derived from the other here.
     */
    private String transport_no;
    /**
     * Stored as given, with no length or format check.
     */
    private String driver_id_number;
    /**
     * The three video button fields follow the stage order pickup, process, unload, and so do the
     * step titles and videos below.
     */
    private String pickup_video_button;
    private String process_video_button;
    private String unload_video_button;
    /**
     * Step titles are plain labels per stage; nothing links a title to its video or pound list.
     */
    private String pickup_step_title;
    private String process_step_title;
    private String unload_step_title;
    private String transport_id;
    /**
     * process_time, process_number and process_pound_list form the process stage's own group of
     * values.
     */
    private String process_time;
    private String process_number;
    private String process_pound_list;

    /**
     * chu_number with chu_time and ru_number with dao_time are separate pairs of strings, read and
     * written independently.
     */
    private String chu_number;
    private String chu_time;
    private String ru_number;
    private String dao_time;
    /**
     * The video fields hold whatever string is set; the class does not check that a stage's video
     * matches its button value.
     */
    private String process_video;
    private String pickup_video;
    private String unload_video;

    /**
     * These sit beside process_pound_list declared above; each pound list is a single String
     * rather than a collection.
     */
    private String pickup_pound_list;
    private String unload_pound_list;
    /**
     * Region codes for pickup and unload are kept as text, so leading zeros are preserved.
     */
    private String pickup_country_subdivision_code;
    private String unload_country_subdivision_code;
    /**
     * alct_status_check, switch_alct and switch_wlhy are string flags whose accepted values are
     * not defined or checked here.
     */
    private String alct_status_check;
    private String switch_alct;
    private String switch_wlhy;
    /**
     * serial_number is the last field declared, and the accessors below are ordered differently
     * from the declarations.
     */
    private String serial_number;

    /**
     * Accessors begin with the video buttons rather than transport_no, the first field declared,
     * whose pair comes later.
     */
    public String getPickup_video_button() {
        return pickup_video_button;
    }

    public void setPickup_video_button(String pickup_video_button) {
        this.pickup_video_button = pickup_video_button;
    }

    public String getProcess_video_button() {
        return process_video_button;
    }

    public void setProcess_video_button(String process_video_button) {
        this.process_video_button = process_video_button;
    }

    public String getUnload_video_button() {
        return unload_video_button;
    }

    public void setUnload_video_button(String unload_video_button) {
        this.unload_video_button = unload_video_button;
    }

    public String getPickup_video() {
        return pickup_video;
    }

    public void setPickup_video(String pickup_video) {
        this.pickup_video = pickup_video;
    }

    public String getUnload_video() {
        return unload_video;
    }

    public void setUnload_video(String unload_video) {
        this.unload_video = unload_video;
    }

    public String getProcess_video() {
        return process_video;
    }

    public void setProcess_video(String process_video) {
        this.process_video = process_video;
    }

    public String getPickup_step_title() {
        return pickup_step_title;
    }

    public void setPickup_step_title(String pickup_step_title) {
        this.pickup_step_title = pickup_step_title;
    }

    public String getProcess_step_title() {
        return process_step_title;
    }

    public void setProcess_step_title(String process_step_title) {
        this.process_step_title = process_step_title;
    }

    public String getUnload_step_title() {
        return unload_step_title;
    }

    public void setUnload_step_title(String unload_step_title) {
        this.unload_step_title = unload_step_title;
    }

    public String getProcess_time() {
        return process_time;
    }

    public void setProcess_time(String process_time) {
        this.process_time = process_time;
    }

    public String getProcess_number() {
        return process_number;
    }

    public void setProcess_number(String process_number) {
        this.process_number = process_number;
    }

    public String getProcess_pound_list() {
        return process_pound_list;
    }

    public void setProcess_pound_list(String process_pound_list) {
        this.process_pound_list = process_pound_list;
    }

    public String getTransport_no() {
        return transport_no;
    }

    public void setTransport_no(String transport_no) {
        this.transport_no = transport_no;
    }

    public String getDriver_id_number() {
        return driver_id_number;
    }

    public void setDriver_id_number(String driver_id_number) {
        this.driver_id_number = driver_id_number;
    }

    public String getAlct_status_check() {
        return alct_status_check;
    }

    public void setAlct_status_check(String alct_status_check) {
        this.alct_status_check = alct_status_check;
    }

    public String getSwitch_alct() {
        return switch_alct;
    }

    public void setSwitch_alct(String switch_alct) {
        this.switch_alct = switch_alct;
    }

    public String getSwitch_wlhy() {
        return switch_wlhy;
    }

    public void setSwitch_wlhy(String switch_wlhy) {
        this.switch_wlhy = switch_wlhy;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getPickup_country_subdivision_code() {
        return pickup_country_subdivision_code;
    }

    public void setPickup_country_subdivision_code(String pickup_country_subdivision_code) {
        this.pickup_country_subdivision_code = pickup_country_subdivision_code;
    }

    public String getUnload_country_subdivision_code() {
        return unload_country_subdivision_code;
    }

    public void setUnload_country_subdivision_code(String unload_country_subdivision_code) {
        this.unload_country_subdivision_code = unload_country_subdivision_code;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getChu_number() {
        return chu_number;
    }

    public void setChu_number(String chu_number) {
        this.chu_number = chu_number;
    }

    public String getChu_time() {
        return chu_time;
    }

    public void setChu_time(String chu_time) {
        this.chu_time = chu_time;
    }

    public String getPickup_pound_list() {
        return pickup_pound_list;
    }

    public void setPickup_pound_list(String pickup_pound_list) {
        this.pickup_pound_list = pickup_pound_list;
    }

    public String getRu_number() {
        return ru_number;
    }

    public void setRu_number(String ru_number) {
        this.ru_number = ru_number;
    }

    public String getDao_time() {
        return dao_time;
    }

    public void setDao_time(String dao_time) {
        this.dao_time = dao_time;
    }

    public String getUnload_pound_list() {
        return unload_pound_list;
    }

    public void setUnload_pound_list(String unload_pound_list) {
        this.unload_pound_list = unload_pound_list;
    }
}
