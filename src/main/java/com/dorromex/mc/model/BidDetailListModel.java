/*
 * Holds one bid entry on a route as nine strings, each with a plain getter and setter and no
 * validation. Identifiers, driver details, display text and status colour are returned exactly as
 * set, and every field reads null until set.
 */
package com.dorromex.mc.model;

public class BidDetailListModel {
    private String goods_tender_id;//竞标ID
    private String goods_line_id;//线路ID
    private String driver_realname;//司机姓名
    private String plate_number;//车牌号
    private String driver_phone;//司机电话
    private String unit_freight_text;//单车运费文本
    /**
     * The switch is the text "0" or "1", so a check must compare strings; null or any other value
     * matches neither.
     */
    private String agree_button_switch;//同意按钮开关(0=关/1=开)
    private String pick_status_text;//状态描述
    /**
     * Kept as an unparsed string; turning it into a colour is left to the caller.
     */
    private String pick_status_color;//状态及描述颜色

    public String getGoods_tender_id() {
        return goods_tender_id;
    }

    public void setGoods_tender_id(String goods_tender_id) {
        this.goods_tender_id = goods_tender_id;
    }

    public String getGoods_line_id() {
        return goods_line_id;
    }

    public void setGoods_line_id(String goods_line_id) {
        this.goods_line_id = goods_line_id;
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

    public String getUnit_freight_text() {
        return unit_freight_text;
    }

    public void setUnit_freight_text(String unit_freight_text) {
        this.unit_freight_text = unit_freight_text;
    }

    public String getAgree_button_switch() {
        return agree_button_switch;
    }

    /**
     * Stores the value as given, without checking that it is "0" or "1".
     */
    public void setAgree_button_switch(String agree_button_switch) {
        this.agree_button_switch = agree_button_switch;
    }

    public String getPick_status_text() {
        return pick_status_text;
    }

    public void setPick_status_text(String pick_status_text) {
        this.pick_status_text = pick_status_text;
    }

    public String getPick_status_color() {
        return pick_status_color;
    }

    public void setPick_status_color(String pick_status_color) {
        this.pick_status_color = pick_status_color;
    }
}
