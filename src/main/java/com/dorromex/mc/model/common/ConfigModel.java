/*
 * Carries configuration strings grouped by prefix: wlhy, wx, qq and alct values, plus
 * server_mobile and privacy_url. The class has no logic or validation. Every getter returns its
 * field as set and every setter overwrites it, so an unset value stays null. Nothing here loads
 * the values; they are only held once set.
 */
package com.dorromex.mc.model.common;

public class ConfigModel {
    /**
     * The four wlhy_ fields form one group, but none is checked against the others, so a partial
     * set is accepted.
     */
    private String wlhy_app_id;
    private String wlhy_app_security;

    private String wlhy_enterprise_sender_code;
    private String wlhy_environment;
    /**
     * Kept as a string like every other value here; no format is enforced.
     */
    private String server_mobile;
    /**
     * Paired id and secret under the wx prefix; the qq pair below follows the same id-plus-key
     * shape.
     */
    private String wx_app_id;
    private String wx_appsecret;
    private String qq_app_id;
    private String qq_app_key;
    /**
     * Stored as given; nothing here checks that it is well formed.
     */
    private String privacy_url;


    /**
     * Three alct_ values that, like the wlhy group, are set and read independently of one another.
     */
    private String alct_key;
    private String alct_secret;
    private String alct_enterprise_code;

    public String getWlhy_app_id() {
        return wlhy_app_id;
    }

    public void setWlhy_app_id(String wlhy_app_id) {
        this.wlhy_app_id = wlhy_app_id;
    }

    public String getWlhy_app_security() {
        return wlhy_app_security;
    }

    public void setWlhy_app_security(String wlhy_app_security) {
        this.wlhy_app_security = wlhy_app_security;
    }

    public String getWlhy_enterprise_sender_code() {
        return wlhy_enterprise_sender_code;
    }

    public void setWlhy_enterprise_sender_code(String wlhy_enterprise_sender_code) {
        this.wlhy_enterprise_sender_code = wlhy_enterprise_sender_code;
    }

    public String getWlhy_environment() {
        return wlhy_environment;
    }

    public void setWlhy_environment(String wlhy_environment) {
        this.wlhy_environment = wlhy_environment;
    }

    public String getServer_mobile() {
        return server_mobile;
    }

    public void setServer_mobile(String server_mobile) {
        this.server_mobile = server_mobile;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    public String getWx_appsecret() {
        return wx_appsecret;
    }

    public void setWx_appsecret(String wx_appsecret) {
        this.wx_appsecret = wx_appsecret;
    }

    public String getQq_app_id() {
        return qq_app_id;
    }

    public void setQq_app_id(String qq_app_id) {
        this.qq_app_id = qq_app_id;
    }

    public String getQq_app_key() {
        return qq_app_key;
    }

    public void setQq_app_key(String qq_app_key) {
        this.qq_app_key = qq_app_key;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public String getAlct_key() {
        return alct_key;
    }

    public void setAlct_key(String alct_key) {
        this.alct_key = alct_key;
    }

    public String getAlct_secret() {
        return alct_secret;
    }

    public void setAlct_secret(String alct_secret) {
        this.alct_secret = alct_secret;
    }

    public String getAlct_enterprise_code() {
        return alct_enterprise_code;
    }

    public void setAlct_enterprise_code(String alct_enterprise_code) {
        this.alct_enterprise_code = alct_enterprise_code;
    }
}
