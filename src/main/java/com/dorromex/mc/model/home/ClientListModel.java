/*
 * Holds one client row as strings, from ids and contact details to status data. Several values
 * come in raw and display forms, such as status with status_text and status_color, or
 * customer_type with customer_type_text. The class sets each field separately and never derives
 * one from another, so they can disagree if set inconsistently. Every accessor reads or writes its
 * field unchanged, and unset fields stay null.
 */
package com.dorromex.mc.model.home;

public class ClientListModel {


    /**
     * cc_id and company_id are separate strings; no link between them is checked here.
     */
    private String cc_id;
    private String company_id;
    /**
     * The creation time is kept as text, so sorting or comparing by time needs parsing by the
     * caller.
     */
    private String create_time;
    private String customer_name;
    /**
     * Contact and sale name-and-phone pairs are stored as given, with no format checks.
     */
    private String contact_realname;
    private String contact_phone;
    private String sale_realname;
    private String sale_phone;
    private String customer_type;
    private String goods;
    /**
     * status is the raw value; status_text and status_color next to it are separate fields that
     * the setters do not keep in step.
     */
    private String status;
    private String status_text;
    private String status_color;
    private String company_name;
    /**
     * edit_status is another string flag, read and written like the rest, with no fixed set of
     * values enforced.
     */
    private String edit_status;
    private String customer_type_text;

    public String getCc_id() {
        return cc_id;
    }

    public void setCc_id(String cc_id) {
        this.cc_id = cc_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getContact_realname() {
        return contact_realname;
    }

    public void setContact_realname(String contact_realname) {
        this.contact_realname = contact_realname;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getSale_realname() {
        return sale_realname;
    }

    public void setSale_realname(String sale_realname) {
        this.sale_realname = sale_realname;
    }

    public String getSale_phone() {
        return sale_phone;
    }

    public void setSale_phone(String sale_phone) {
        this.sale_phone = sale_phone;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public void setEdit_status(String edit_status) {
        this.edit_status = edit_status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public String getCustomer_type_text() {
        return customer_type_text;
    }

    public void setCustomer_type_text(String customer_type_text) {
        this.customer_type_text = customer_type_text;
    }
}
