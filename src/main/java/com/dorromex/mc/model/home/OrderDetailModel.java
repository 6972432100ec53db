/*
 * Holds one transport order's detail as a flat bag of text values that other code fills in and
 * reads back through paired getters and setters. Every field is a String, including fees, counts,
 * times, codes and flags, so no parsing, arithmetic or validation happens here. The fields shared
 * across the class are its only state, and accessors can be called in any order. Raw values and
 * their display companions (the _text, _title and _color fields) sit side by side, and nothing
 * here keeps a pair consistent.
 */
package com.dorromex.mc.model.home;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null until its setter
 * runs. With no equals, hashCode or toString, two instances holding identical values still compare
 * unequal. No method is synchronized, so an instance shared across threads needs outside
 * coordination.
 */
public class OrderDetailModel {

    /**
     * transport_id and transport_no are stored independently; setting one never fills or checks
     * the other.
     */
    private String transport_id;
    private String company_id;
    /**
     * The customer id and customer type fields for both ends are plain text, so any comparison
     * against known type values is up to the caller.
     */
    private String source_user_customer_id;
    private String source_user_customer_type;
    private String destination_user_customer_id;
    private String destination_user_customer_type;
    private String transport_no;
    private String driver_phone;
    private String plate_number;
    /**
     * Money is held as text here, so callers must convert it themselves and handle null or
     * non-numeric content before doing arithmetic.
     */
    private String  freight_pay_fee;
    /**
     * Stored exactly as given; nothing checks that it is a well-formed URL or that it is
     * non-empty.
     */
    private String authorization_url;
    /**
     * bank_id, bank_name and branch_name are independent, so setting an id does not look up or
     * update the matching names.
     */
    private String bank_id;
    private String bank_name;
    private String branch_name;
    private String vehicle_real_name;
    /**
     * bankcard_id and bank_card_no are kept as two separate values with no link enforced between
     * them.
     */
    private String bankcard_id;
    private String bank_card_no;
    /**
     * Counts such as these arrive as text; a caller expecting numbers must parse them and decide
     * what null or blank means.
     */
    private String driver_insure_human_number;
    private String driver_insure_day_number;
    private String driver_premium;
    /**
     * These per-part source fields are not combined into the single source field below, and source
     * is not split into them; each must be set on its own.
     */
    private String source_real_name;
    private String source_phone;
    private String source_province;
    private String source_city;
    private String source_district;
    private String source_address;
    private String destination_real_name;
    private String destination_phone;
    private String destination_province;
    private String destination_city;
    private String destination_district;
    private String destination_address;
    /**
     * The category id and its title are set separately, so an updated id leaves an old title in
     * place unless both setters are called.
     */
    private String goods_category_id;
    private String goods_category_title;
    /**
     * goods_unit_type and goods_unit_type_title form a raw-value and display-text pair that this
     * class never reconciles.
     */
    private String goods_unit_type;
    private String consignor_company_name;
    private String consignor_taxpayer_number;
    /**
     * Times are plain strings in whatever format the supplier used, so any parsing or time-zone
     * handling happens in calling code.
     */
    private String create_time;
    /**
     * total_freight is not derived from unit_freight or any other field; if unit_freight is "10"
     * and total_freight is "300", both are returned unchanged and no product is checked.
     */
    private String total_freight;
    private String remarks;
    private String premium;
    /**
     * chu_number and chu_number_text are stored separately, so changing one leaves the other as it
     * was.
     */
    private String chu_number;
    private String chu_time;
    /**
     * Each of these holds a single String; any splitting into several items or treating it as a
     * media link is left to the reader of the value.
     */
    private String pickup_pound_list;
    private String pickup_video;
    /**
     * ru_number and ru_number_text behave like the chu pair: two independent values with no sync
     * between them.
     */
    private String ru_number;
    private String dao_time;
    private String unload_pound_list;
    private String unload_video;
    /**
     * contract_status is the raw value and contract_status_text its display counterpart; setting
     * the status does not refresh the text.
     */
    private String contract_status;
    private String delay_unload_fee;
    private String company_name;
    private String goods_unit_type_title;
    /**
     * source and destination are standalone strings, independent of the province, city, district
     * and address fields.
     */
    private String source;
    private String destination;
    private String chu_number_text;
    private String ru_number_text;
    /**
     * Both document links are stored as given text, possibly null, and opening them is the
     * caller's concern.
     */
    private String insure_url;
    private String contract_url;
    private String contract_status_text;
    /**
     * Display-ready text fields like these are returned verbatim; this class does no formatting or
     * localisation.
     */
    private String admin_freight_pay_type_text;
    private String is_insure_text;
    private String freight_status_text;
    /**
     * transport_status_text and transport_status_color come as a pair; the color is stored as a
     * string and any conversion to a usable color is done by the caller.
     */
    private String transport_status_text;
    private String transport_status_color;
    /**
     * As with the transport status, the freight pay color and text are two free-standing values
     * that must be updated together by the caller.
     */
    private String freight_pay_status_color;
    private String freight_pay_status_text;
    private String freight_audit_time;
    private String freight_pay_time;

    /**
     * Returns the stored reference directly, which is null on a fresh instance until the matching
     * setter has been called.
     */
    public String getFreight_pay_status_color() {
        return freight_pay_status_color;
    }

    /**
     * Assigns without any check, so null or empty input is accepted and the last call always wins.
     */
    public void setFreight_pay_status_color(String freight_pay_status_color) {
        this.freight_pay_status_color = freight_pay_status_color;
    }

    public String getFreight_pay_status_text() {
        return freight_pay_status_text;
    }

    public void setFreight_pay_status_text(String freight_pay_status_text) {
        this.freight_pay_status_text = freight_pay_status_text;
    }



    /**
     * Returns the audit time text unchanged; no ordering against freight_pay_time is enforced.
     */
    public String getFreight_audit_time() {
        return freight_audit_time;
    }

    public void setFreight_audit_time(String freight_audit_time) {
        this.freight_audit_time = freight_audit_time;
    }

    /**
     * Field declaration order has no effect on the accessors, so this second block behaves the
     * same as the fields declared at the top.
     */
    private String process;
    private String process_address;
    private String process_time;
    private String process_number;
    /**
     * Like the pickup and unload lists, this is one String whose internal structure, if any, is up
     * to the caller.
     */
    private String process_pound_list;
    private String middle_company_name;
    private String middle_user_customer_id;
    /**
     * goods_up_order and goods_down_order are stored independently and never cross-checked.
     */
    private String goods_up_order;
    private String goods_down_order;
    /**
     * A flag held as text rather than boolean, so callers must compare its content themselves and
     * handle null.
     */
    private String show_image_button;
    private String process_number_text;
    /**
     * switch_alct_show is a text flag paired with switch_alct_text; neither setter touches the
     * other field.
     */
    private String switch_alct_show;
    private String switch_alct_text;

    /**
     * Unit freight is text, so multiplying it by a quantity requires parsing both values first.
     */
    private String unit_freight;
    /**
     * The pickup and unload subdivision codes are opaque strings here, with no format or length
     * check.
     */
    private String pickup_country_subdivision_code;
    private String unload_country_subdivision_code;

    /**
     * The dispatch group and dispatch user ids sit beside their display names, and changing an id
     * leaves the name untouched.
     */
    private String dispatch_group_id;
    private String dispatch_group_title;
    private String dispatch_user_id;
    private String dispatch_user_realname;
    /**
     * vehicle_phone is separate from driver_phone above, and this class does not keep the two in
     * step.
     */
    private String vehicle_phone;
    private String vehicle_id_number;

    /**
     * Returns the raw flag text, which is null when never set.
     */
    public String getSwitch_alct_show() {
        return switch_alct_show;
    }

    /**
     * Stores the flag as given, with no normalisation of case or whitespace.
     */
    public void setSwitch_alct_show(String switch_alct_show) {
        this.switch_alct_show = switch_alct_show;
    }

    public String getSwitch_alct_text() {
        return switch_alct_text;
    }

    public void setSwitch_alct_text(String switch_alct_text) {
        this.switch_alct_text = switch_alct_text;
    }

    /**
     * Returns the pickup code text exactly as it was last set.
     */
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

    /**
     * Returns the group id independently of dispatch_group_title.
     */
    public String getDispatch_group_id() {
        return dispatch_group_id;
    }

    public void setDispatch_group_id(String dispatch_group_id) {
        this.dispatch_group_id = dispatch_group_id;
    }

    public String getDispatch_group_title() {
        return dispatch_group_title;
    }

    public void setDispatch_group_title(String dispatch_group_title) {
        this.dispatch_group_title = dispatch_group_title;
    }

    public String getDispatch_user_id() {
        return dispatch_user_id;
    }

    public void setDispatch_user_id(String dispatch_user_id) {
        this.dispatch_user_id = dispatch_user_id;
    }

    public String getDispatch_user_realname() {
        return dispatch_user_realname;
    }

    public void setDispatch_user_realname(String dispatch_user_realname) {
        this.dispatch_user_realname = dispatch_user_realname;
    }


    /**
     * Display text for process_number, which may disagree with it because the two are set
     * separately.
     */
    public String getProcess_number_text() {
        return process_number_text;
    }

    public void setProcess_number_text(String process_number_text) {
        this.process_number_text = process_number_text;
    }

    /**
     * Returns the process text as set, null on a fresh instance.
     */
    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getProcess_address() {
        return process_address;
    }

    public void setProcess_address(String process_address) {
        this.process_address = process_address;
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

    /**
     * The middle company name and middle customer id are set apart; neither setter looks up the
     * other.
     */
    public String getMiddle_company_name() {
        return middle_company_name;
    }

    public void setMiddle_company_name(String middle_company_name) {
        this.middle_company_name = middle_company_name;
    }

    public String getMiddle_user_customer_id() {
        return middle_user_customer_id;
    }

    public void setMiddle_user_customer_id(String middle_user_customer_id) {
        this.middle_user_customer_id = middle_user_customer_id;
    }

    /**
     * Returns the stored text; no comparison with goods_down_order happens here.
     */
    public String getGoods_up_order() {
        return goods_up_order;
    }

    public void setGoods_up_order(String goods_up_order) {
        this.goods_up_order = goods_up_order;
    }

    public String getGoods_down_order() {
        return goods_down_order;
    }

    public void setGoods_down_order(String goods_down_order) {
        this.goods_down_order = goods_down_order;
    }

    /**
     * Callers must interpret this text flag themselves; null means it was never set.
     */
    public String getShow_image_button() {
        return show_image_button;
    }

    public void setShow_image_button(String show_image_button) {
        this.show_image_button = show_image_button;
    }

    /**
     * Returns the URL text as given, unvalidated.
     */
    public String getAuthorization_url() {
        return authorization_url;
    }

    public void setAuthorization_url(String authorization_url) {
        this.authorization_url = authorization_url;
    }

    /**
     * Returns the bank id alone; bank_name and branch_name must be read separately.
     */
    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }


    /**
     * Returns the id text; no numeric conversion is applied.
     */
    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSource_user_customer_id() {
        return source_user_customer_id;
    }

    public void setSource_user_customer_id(String source_user_customer_id) {
        this.source_user_customer_id = source_user_customer_id;
    }

    public String getSource_user_customer_type() {
        return source_user_customer_type;
    }

    public void setSource_user_customer_type(String source_user_customer_type) {
        this.source_user_customer_type = source_user_customer_type;
    }

    public String getDestination_user_customer_id() {
        return destination_user_customer_id;
    }

    public void setDestination_user_customer_id(String destination_user_customer_id) {
        this.destination_user_customer_id = destination_user_customer_id;
    }

    public String getDestination_user_customer_type() {
        return destination_user_customer_type;
    }

    public void setDestination_user_customer_type(String destination_user_customer_type) {
        this.destination_user_customer_type = destination_user_customer_type;
    }

    /**
     * Returns the transport number as stored, independent of transport_id.
     */
    public String getTransport_no() {
        return transport_no;
    }

    public void setTransport_no(String transport_no) {
        this.transport_no = transport_no;
    }

    /**
     * Returns the driver phone text with no formatting applied.
     */
    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }



    /**
     * Returns the name as set; vehicle_phone and vehicle_id_number are read through their own
     * getters.
     */
    public String getVehicle_real_name() {
        return vehicle_real_name;
    }

    public void setVehicle_real_name(String vehicle_real_name) {
        this.vehicle_real_name = vehicle_real_name;
    }

    public String getVehicle_phone() {
        return vehicle_phone;
    }

    public void setVehicle_phone(String vehicle_phone) {
        this.vehicle_phone = vehicle_phone;
    }

    public String getVehicle_id_number() {
        return vehicle_id_number;
    }

    public void setVehicle_id_number(String vehicle_id_number) {
        this.vehicle_id_number = vehicle_id_number;
    }

    /**
     * Returns bankcard_id only; bank_card_no has its own accessor.
     */
    public String getBankcard_id() {
        return bankcard_id;
    }

    public void setBankcard_id(String bankcard_id) {
        this.bankcard_id = bankcard_id;
    }

    /**
     * Returns the card number text exactly as stored.
     */
    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }



    /**
     * Returns the source contact name, independent of the source address fields.
     */
    public String getSource_real_name() {
        return source_real_name;
    }

    public void setSource_real_name(String source_real_name) {
        this.source_real_name = source_real_name;
    }

    public String getSource_phone() {
        return source_phone;
    }

    public void setSource_phone(String source_phone) {
        this.source_phone = source_phone;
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

    public String getDestination_real_name() {
        return destination_real_name;
    }

    public void setDestination_real_name(String destination_real_name) {
        this.destination_real_name = destination_real_name;
    }

    public String getDestination_phone() {
        return destination_phone;
    }

    public void setDestination_phone(String destination_phone) {
        this.destination_phone = destination_phone;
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

    /**
     * Returns the id only; the matching title comes from getGoods_category_title.
     */
    public String getGoods_category_id() {
        return goods_category_id;
    }

    public void setGoods_category_id(String goods_category_id) {
        this.goods_category_id = goods_category_id;
    }

    public String getGoods_category_title() {
        return goods_category_title;
    }

    public void setGoods_category_title(String goods_category_title) {
        this.goods_category_title = goods_category_title;
    }

    public String getGoods_unit_type() {
        return goods_unit_type;
    }

    public void setGoods_unit_type(String goods_unit_type) {
        this.goods_unit_type = goods_unit_type;
    }

    public String getConsignor_company_name() {
        return consignor_company_name;
    }

    public void setConsignor_company_name(String consignor_company_name) {
        this.consignor_company_name = consignor_company_name;
    }

    /**
     * Returns the taxpayer number as plain text with no format check.
     */
    public String getConsignor_taxpayer_number() {
        return consignor_taxpayer_number;
    }

    public void setConsignor_taxpayer_number(String consignor_taxpayer_number) {
        this.consignor_taxpayer_number = consignor_taxpayer_number;
    }

    /**
     * Returns the creation time string as received; no parsing takes place.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the unit freight text; no calculation links it to total_freight.
     */
    public String getUnit_freight() {
        return unit_freight;
    }

    public void setUnit_freight(String unit_freight) {
        this.unit_freight = unit_freight;
    }

    /**
     * Returns the pay time text, with no check that it follows the audit time.
     */
    public String getFreight_pay_time() {
        return freight_pay_time;
    }

    public void setFreight_pay_time(String freight_pay_time) {
        this.freight_pay_time = freight_pay_time;
    }

    /**
     * Returns the pay fee as text, which a caller must parse before summing.
     */
    public String getFreight_pay_fee() {
        return freight_pay_fee;
    }

    public void setFreight_pay_fee(String freight_pay_fee) {
        this.freight_pay_fee = freight_pay_fee;
    }

    /**
     * Example: after setTotal_freight("120.50"), this returns "120.50" unchanged; before any call
     * it returns null.
     */
    public String getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns premium separately from driver_premium; the two are not combined here.
     */
    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    /**
     * Returns chu_number as stored, unrelated to chu_number_text.
     */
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

    /**
     * Returns the pickup value as one String with no splitting.
     */
    public String getPickup_pound_list() {
        return pickup_pound_list;
    }

    public void setPickup_pound_list(String pickup_pound_list) {
        this.pickup_pound_list = pickup_pound_list;
    }

    public String getPickup_video() {
        return pickup_video;
    }

    public void setPickup_video(String pickup_video) {
        this.pickup_video = pickup_video;
    }

    /**
     * Returns ru_number as stored, unrelated to ru_number_text.
     */
    public String getRu_number() {
        return ru_number;
    }

    public void setRu_number(String ru_number) {
        this.ru_number = ru_number;
    }

    /**
     * Returns the time text as set, with no parsing.
     */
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

    public String getUnload_video() {
        return unload_video;
    }

    public void setUnload_video(String unload_video) {
        this.unload_video = unload_video;
    }

    /**
     * Returns the raw status; the display version comes from getContract_status_text.
     */
    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    /**
     * Returns the count as text, which a caller must parse to use numerically.
     */
    public String getDriver_insure_human_number() {
        return driver_insure_human_number;
    }

    public void setDriver_insure_human_number(String driver_insure_human_number) {
        this.driver_insure_human_number = driver_insure_human_number;
    }

    public String getDriver_insure_day_number() {
        return driver_insure_day_number;
    }

    public void setDriver_insure_day_number(String driver_insure_day_number) {
        this.driver_insure_day_number = driver_insure_day_number;
    }

    /**
     * Returns the driver premium text, independent of premium.
     */
    public String getDriver_premium() {
        return driver_premium;
    }

    public void setDriver_premium(String driver_premium) {
        this.driver_premium = driver_premium;
    }


    /**
     * Returns the fee text; no total is adjusted by it.
     */
    public String getDelay_unload_fee() {
        return delay_unload_fee;
    }

    public void setDelay_unload_fee(String delay_unload_fee) {
        this.delay_unload_fee = delay_unload_fee;
    }

    /**
     * Returns company_name, which is separate from the source, destination, middle and consignor
     * company names.
     */
    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }


    /**
     * These accessors refer to fields declared further down, which Java allows because field order
     * does not matter to methods.
     */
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

    /**
     * Source and destination company names are stored apart from company_name and
     * consignor_company_name.
     */
    private String source_company_name;
    private String destination_company_name;

    /**
     * Returns the bank name set directly, not one derived from bank_id.
     */
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }



    /**
     * Returns the display title for the unit type, which may lag the raw value if only one was
     * set.
     */
    public String getGoods_unit_type_title() {
        return goods_unit_type_title;
    }

    public void setGoods_unit_type_title(String goods_unit_type_title) {
        this.goods_unit_type_title = goods_unit_type_title;
    }

    /**
     * Returns the single source string, not assembled from the province, city, district and
     * address fields.
     */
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

    /**
     * Returns the display text, which may disagree with chu_number.
     */
    public String getChu_number_text() {
        return chu_number_text;
    }

    public void setChu_number_text(String chu_number_text) {
        this.chu_number_text = chu_number_text;
    }

    public String getRu_number_text() {
        return ru_number_text;
    }

    public void setRu_number_text(String ru_number_text) {
        this.ru_number_text = ru_number_text;
    }

    /**
     * Returns the insurance link text as given.
     */
    public String getInsure_url() {
        return insure_url;
    }

    public void setInsure_url(String insure_url) {
        this.insure_url = insure_url;
    }

    public String getContract_url() {
        return contract_url;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    /**
     * Returns the display text, which may differ from contract_status because the two are set
     * independently.
     */
    public String getContract_status_text() {
        return contract_status_text;
    }

    public void setContract_status_text(String contract_status_text) {
        this.contract_status_text = contract_status_text;
    }

    /**
     * Returns the pay type display text as given.
     */
    public String getAdmin_freight_pay_type_text() {
        return admin_freight_pay_type_text;
    }

    public void setAdmin_freight_pay_type_text(String admin_freight_pay_type_text) {
        this.admin_freight_pay_type_text = admin_freight_pay_type_text;
    }

    /**
     * Returns the insurance display text; no boolean form is kept.
     */
    public String getIs_insure_text() {
        return is_insure_text;
    }

    public void setIs_insure_text(String is_insure_text) {
        this.is_insure_text = is_insure_text;
    }

    /**
     * Returns freight status text, which is separate from the freight pay status text and color.
     */
    public String getFreight_status_text() {
        return freight_status_text;
    }

    public void setFreight_status_text(String freight_status_text) {
        this.freight_status_text = freight_status_text;
    }

    public String getTransport_status_text() {
        return transport_status_text;
    }

    public void setTransport_status_text(String transport_status_text) {
        this.transport_status_text = transport_status_text;
    }

    /**
     * Returns the color as stored text; turning it into a usable color is the caller's concern.
     */
    public String getTransport_status_color() {
        return transport_status_color;
    }

    /**
     * Stores the color without checking it, so a mismatched pair with transport_status_text is
     * possible.
     */
    public void setTransport_status_color(String transport_status_color) {
        this.transport_status_color = transport_status_color;
    }
}
