/*
 * Holds three count values and the ad_title, ad_sub_title and ad_image strings, each with a plain
 * getter and setter and no logic between them. All fields start null.
 */
package com.dorromex.mc.model.home;

public class WorkIndexModel {

    /**
     * The counts are strings, so a reader must parse them before treating them as numbers. Null or
     * non-numeric text is stored and returned unchanged.
     */
    private String audit_count;
    private String account_count;
    private String invoice_count;
    private String ad_title;
    private String ad_sub_title;
    private String ad_image;

    public String getAudit_count() {
        return audit_count;
    }

    public void setAudit_count(String audit_count) {
        this.audit_count = audit_count;
    }

    public String getAccount_count() {
        return account_count;
    }

    public void setAccount_count(String account_count) {
        this.account_count = account_count;
    }

    public String getInvoice_count() {
        return invoice_count;
    }

    public void setInvoice_count(String invoice_count) {
        this.invoice_count = invoice_count;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_sub_title() {
        return ad_sub_title;
    }

    public void setAd_sub_title(String ad_sub_title) {
        this.ad_sub_title = ad_sub_title;
    }

    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }
}
