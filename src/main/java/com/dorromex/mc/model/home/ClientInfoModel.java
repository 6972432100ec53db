/*
 * Customer row that is Serializable, so a whole row can be put into an Intent or Bundle. Only id
 * and showname can be set in code; the two-argument constructor leaves every other field null.
 */
package com.dorromex.mc.model.home;

import java.io.Serializable;

/**
 * One customer row of common/cc_list; id is the customer cc_id and location is "lon,lat".
 */
public class ClientInfoModel implements Serializable {

    private String id;
    private String showname;
    private String province;
    private String city;
    private String district;
    private String address;
    private String contact_realname;
    private String contact_phone;
    private String type;
    private String country_subdivision_code;
    private String location;

    /**
     * Builds the synthetic filter row, e.g. id "-1" with the text "全部".
     */
    public ClientInfoModel(String id, String showname) {
        // A row built here has null address, contact, type and location, so code reading those
        // fields must allow for the filter row.
        this.id = id;
        this.showname = showname;
    }

    public String getId() {
        return id;
    }

    public String getShowname() {
        return showname;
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

    public String getContact_realname() {
        return contact_realname;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getType() {
        return type;
    }

    public String getCountry_subdivision_code() {
        return country_subdivision_code;
    }

    /**
     * Null for a constructor-built row; otherwise text the caller must split at the comma and
     * parse.
     */
    public String getLocation() {
        return location;
    }
}
