/*
 * Holds one goods row as strings: ids, a plan time and number, a status, a line count, and vehicle
 * and category titles. Several raw values have a display twin ending in _text, such as plan_number
 * and plan_number_text, and goods_status also has a color. The class stores every field on its own
 * and derives none of them. Accessors copy values in and out unchanged, so an unset field stays
 * null.
 */
package com.dorromex.mc.model.home;

public class GoodsListModel {
    /**
     * batch_number and its twin batch_number_text are set independently, so the display text is
     * not rebuilt when the raw value changes.
     */
    private String batch_number;
    private String goods_no;
    /**
     * head_company_id and company_id are two separate ids; nothing here ties them together.
     */
    private String head_company_id;
    private String company_id;
    /**
     * plan_time is kept as text beside plan_time_text. Neither is parsed, so date arithmetic
     * belongs to the caller.
     */
    private String plan_time;
    private String plan_number;
    private String goods_status;
    /**
     * line_count is a string, so counting or summing needs Integer parsing outside this class.
     */
    private String line_count;
    /**
     * The three titles are raw labels; vehicle_text below is a separate display string, not built
     * from them.
     */
    private String vehicle_category_title;
    private String vehicle_length_title;
    private String goods_category_title;

    private String plan_number_text;
    private String line_count_text;
    private String batch_number_text;
    private String vehicle_text;
    /**
     * goods_status_text and goods_status_color are stored apart from goods_status, so all three
     * must be set together to stay consistent.
     */
    private String goods_status_text;
    private String goods_status_color;
    /**
     * goods_id and goods_no are distinct fields; one is not derived from the other.
     */
    private String goods_id;
    private String plan_time_text;

    /**
     * The getters and setters are not in field order; this pair serves the last field declared
     * above.
     */
    public String getPlan_time_text() {
        return plan_time_text;
    }

    public void setPlan_time_text(String plan_time_text) {
        this.plan_time_text = plan_time_text;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getHead_company_id() {
        return head_company_id;
    }

    public void setHead_company_id(String head_company_id) {
        this.head_company_id = head_company_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public String getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(String plan_time) {
        this.plan_time = plan_time;
    }

    public String getPlan_number() {
        return plan_number;
    }

    public void setPlan_number(String plan_number) {
        this.plan_number = plan_number;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getLine_count() {
        return line_count;
    }

    public void setLine_count(String line_count) {
        this.line_count = line_count;
    }

    public String getVehicle_category_title() {
        return vehicle_category_title;
    }

    public void setVehicle_category_title(String vehicle_category_title) {
        this.vehicle_category_title = vehicle_category_title;
    }

    public String getVehicle_length_title() {
        return vehicle_length_title;
    }

    public void setVehicle_length_title(String vehicle_length_title) {
        this.vehicle_length_title = vehicle_length_title;
    }

    public String getGoods_category_title() {
        return goods_category_title;
    }

    public void setGoods_category_title(String goods_category_title) {
        this.goods_category_title = goods_category_title;
    }

    public String getPlan_number_text() {
        return plan_number_text;
    }

    public void setPlan_number_text(String plan_number_text) {
        this.plan_number_text = plan_number_text;
    }

    public String getLine_count_text() {
        return line_count_text;
    }

    public void setLine_count_text(String line_count_text) {
        this.line_count_text = line_count_text;
    }

    public String getBatch_number_text() {
        return batch_number_text;
    }

    public void setBatch_number_text(String batch_number_text) {
        this.batch_number_text = batch_number_text;
    }

    public String getVehicle_text() {
        return vehicle_text;
    }

    public void setVehicle_text(String vehicle_text) {
        this.vehicle_text = vehicle_text;
    }

    public String getGoods_status_text() {
        return goods_status_text;
    }

    public void setGoods_status_text(String goods_status_text) {
        this.goods_status_text = goods_status_text;
    }

    public String getGoods_status_color() {
        return goods_status_color;
    }

    public void setGoods_status_color(String goods_status_color) {
        this.goods_status_color = goods_status_color;
    }
}
