package com.dorromex.mc.model.common;

/**
 * One company row of company/index.
 */
public class CompanyIndexModel {

    private String company_id;
    private String company_name;

    /**
     * Builds the synthetic filter row, e.g. id "-1" with the text "全部".
     */
    public CompanyIndexModel(String company_id, String company_name) {
        this.company_id = company_id;
        this.company_name = company_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
