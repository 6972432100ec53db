/*
 * Read-only view of one customer record: owning company, customer, contact person, address parts,
 * goods, type and salesperson. The class has no constructor or setters, so every field stays null
 * until something fills it from outside. All values, numbers and coordinates included, are kept as
 * strings, so any arithmetic or map use needs parsing and a null check first.
 */
package com.dorromex.mc.model.home;

/**
 * Customer detail; country_subdivision_code is numeric text and location is "lon,lat".
 */
public class ClientDetailModel {

    private String company_name;
    private String company_id;
    private String customer_name;
    private String contact_realname;
    private String contact_phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String country_subdivision_code;
    private String location;
    private String goods;
    private String customer_type;
    private String customer_type_text;
    private String sale_realname;
    private String sale_phone;

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getContact_realname() {
        return contact_realname;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returned as raw text; parse it only after checking for null, since nothing here guarantees a
     * value.
     */
    public String getCountry_subdivision_code() {
        return country_subdivision_code;
    }

    /**
     * Raw text, unlike MyApplication's defaulted "0" coordinates; callers must split it at the
     * comma, parse each half, and treat null as no location.
     */
    public String getLocation() {
        return location;
    }

    public String getGoods() {
        return goods;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public String getCustomer_type_text() {
        return customer_type_text;
    }

    public String getSale_realname() {
        return sale_realname;
    }

    public String getSale_phone() {
        return sale_phone;
    }
}
