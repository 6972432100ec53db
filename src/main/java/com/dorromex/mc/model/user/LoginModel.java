/*
 * Read-only copy of the login answer. MyApplication later reads the session back from Hawk under
 * keys named like these fields, falling back to "" or "0".
 */
package com.dorromex.mc.model.user;

/**
 * The session answered by user/login; the three insure flags are "0"/"1".
 */
public class LoginModel {

    private String token;
    private String phone;
    private String company_id;
    private String company_name;
    private String goods_insure_force_status;
    private String driver_insure_force_status;
    private String driver_insure_use_status;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    /**
     * Returned as text, not a boolean; compare with "1", and expect null if the answer lacked the
     * field.
     */
    public String getGoods_insure_force_status() {
        return goods_insure_force_status;
    }

    public String getDriver_insure_force_status() {
        return driver_insure_force_status;
    }

    public String getDriver_insure_use_status() {
        return driver_insure_use_status;
    }
}
