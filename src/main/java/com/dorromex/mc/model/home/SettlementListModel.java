/*
 * Carries one settlement row as String properties, each exposed through a getter and a setter,
 * with no logic of its own. Location is split into province, city, district and address for both
 * the source and the destination. Several status fields sit next to amount and time fields. None
 * of the amounts is recomputed here: total_freight, original_total_freight, premium,
 * driver_premium, server_money, technical_money and freight_pay_fee are independent values. Any
 * relation between them holds only if whoever supplies the data keeps it.
 */
package com.dorromex.mc.model.home;

/**
 * An instance made with the implicit no-argument constructor starts with all fields null. Its
 * fields are exactly those of WithCheckListModel.ListBean except audit_button_status and
 * driver_phone. The two types share no code, so a field added to one does not appear in the other.
 */
public class SettlementListModel {

    /**
     * transport_id and transport_no are two separate identifiers. Neither is validated here, and
     * neither is tied to the other.
     */
    private String transport_id;
    private String transport_no;
    private String plate_number;
    /**
     * The four address parts are stored separately. A display string has to be assembled by the
     * reader, and a null part joined with + shows up as the text "null", so null parts need
     * handling before concatenation.
     */
    private String source_province;
    private String source_city;
    private String source_district;
    private String source_address;
    private String destination_province;
    private String destination_city;
    private String destination_district;
    private String destination_address;
    /**
     * Each status field is a free-form string. This class enforces no allowed values and no
     * relation between the fields, so any combination of values can be stored.
     */
    private String freight_status;
    private String freight_pay_status;
    private String agent_freight_status;
    private String vehicle_status;
    private String transport_status;
    private String freight_pay_type;
    private String create_time;
    /**
     * Amounts stay as text, so no precision is lost while they pass through this object; "1200.50"
     * comes back exactly as "1200.50". Parsing, for example with new BigDecimal(...), is left to
     * the reader, which must handle null and malformed values.
     */
    private String total_freight;
    private String use_status;
    private String chu_time;
    /**
     * chu_time, dao_time and the other time fields are plain strings. Nothing here checks their
     * format or that one comes before another.
     */
    private String dao_time;
    private String unit_freight;
    private String freight_pay_fee;
    private String premium;
    private String driver_premium;
    private String original_total_freight;
    private String server_money;
    /**
     * chu_number and ru_number are strings, so comparing or summing them needs parsing first.
     * Compared as strings, "9" sorts after "10" because '9' is greater than '1'.
     */
    private String chu_number;
    private String ru_number;
    private String server_money_time;
    private String technical_money;
    private String freight_audit_time;
    private String freight_pay_time;
    /**
     * transport_status_text and transport_status_color are stored apart from transport_status and
     * are not derived from it. Changing the status value updates neither of them.
     */
    private String transport_status_text;
    private String transport_status_color;

    /**
     * The getters return the stored reference, and the setters replace it without any check, so
     * null passes through both unchanged.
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

    public String getSource_province() {
        return source_province;
    }

    public void setSource_province(String source_province) {
        this.source_province = source_province;
    }

    public String getSource_city() {
        return source_city;
    }

    public void setSource_city(String source_city) {
        this.source_city = source_city;
    }

    public String getSource_district() {
        return source_district;
    }

    public void setSource_district(String source_district) {
        this.source_district = source_district;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public String getDestination_province() {
        return destination_province;
    }

    public void setDestination_province(String destination_province) {
        this.destination_province = destination_province;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public String getDestination_district() {
        return destination_district;
    }

    public void setDestination_district(String destination_district) {
        this.destination_district = destination_district;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public String getFreight_status() {
        return freight_status;
    }

    public void setFreight_status(String freight_status) {
        this.freight_status = freight_status;
    }

    public String getFreight_pay_status() {
        return freight_pay_status;
    }

    public void setFreight_pay_status(String freight_pay_status) {
        this.freight_pay_status = freight_pay_status;
    }

    public String getAgent_freight_status() {
        return agent_freight_status;
    }

    public void setAgent_freight_status(String agent_freight_status) {
        this.agent_freight_status = agent_freight_status;
    }

    public String getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(String vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public String getTransport_status() {
        return transport_status;
    }

    public void setTransport_status(String transport_status) {
        this.transport_status = transport_status;
    }

    public String getFreight_pay_type() {
        return freight_pay_type;
    }

    public void setFreight_pay_type(String freight_pay_type) {
        this.freight_pay_type = freight_pay_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUnit_freight() {
        return unit_freight;
    }

    public void setUnit_freight(String unit_freight) {
        this.unit_freight = unit_freight;
    }

    /**
     * The accessor pairs do not follow field order; this ru_number pair comes before the one for
     * total_freight. Order has no effect on behaviour, so look accessors up by name rather than by
     * position.
     */
    public String getRu_number() {
        return ru_number;
    }

    public void setRu_number(String ru_number) {
        this.ru_number = ru_number;
    }

    public String getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }

    public String getFreight_audit_time() {
        return freight_audit_time;
    }

    public void setFreight_audit_time(String freight_audit_time) {
        this.freight_audit_time = freight_audit_time;
    }

    public String getUse_status() {
        return use_status;
    }

    public void setUse_status(String use_status) {
        this.use_status = use_status;
    }

    public String getChu_time() {
        return chu_time;
    }

    public void setChu_time(String chu_time) {
        this.chu_time = chu_time;
    }

    public String getDao_time() {
        return dao_time;
    }

    public void setDao_time(String dao_time) {
        this.dao_time = dao_time;
    }

    public String getFreight_pay_time() {
        return freight_pay_time;
    }

    public void setFreight_pay_time(String freight_pay_time) {
        this.freight_pay_time = freight_pay_time;
    }

    public String getOriginal_total_freight() {
        return original_total_freight;
    }

    public void setOriginal_total_freight(String original_total_freight) {
        this.original_total_freight = original_total_freight;
    }

    public String getFreight_pay_fee() {
        return freight_pay_fee;
    }

    public void setFreight_pay_fee(String freight_pay_fee) {
        this.freight_pay_fee = freight_pay_fee;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getDriver_premium() {
        return driver_premium;
    }

    public void setDriver_premium(String driver_premium) {
        this.driver_premium = driver_premium;
    }

    public String getServer_money() {
        return server_money;
    }

    public void setServer_money(String server_money) {
        this.server_money = server_money;
    }

    public String getTechnical_money() {
        return technical_money;
    }

    public void setTechnical_money(String technical_money) {
        this.technical_money = technical_money;
    }

    public String getChu_number() {
        return chu_number;
    }

    public void setChu_number(String chu_number) {
        this.chu_number = chu_number;
    }

    public String getServer_money_time() {
        return server_money_time;
    }

    public void setServer_money_time(String server_money_time) {
        this.server_money_time = server_money_time;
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
}
