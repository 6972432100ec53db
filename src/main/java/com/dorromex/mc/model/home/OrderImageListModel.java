/*
 * Describes one step's receipt image with its title, ids, type, upload status and button state, as
 * a mutable holder with plain getters and setters.
 */
package com.dorromex.mc.model.home;

/**
 * Has the same fields as OrderImageListContainerModel.ListBean minus four of them, so values can
 * be copied across field by field.
 */
public class OrderImageListModel {

    private String step_title;
    private String step_id;
    private String step_type;
    private String receipt_img;
    private String alct_upload_status;
    private String step_source_type;
    private String button_status;
    private String company_point_step_type_id;

    public String getCompany_point_step_type_id() {
        return company_point_step_type_id;
    }

    public void setCompany_point_step_type_id(String company_point_step_type_id) {
        this.company_point_step_type_id = company_point_step_type_id;
    }

    public String getButton_status() {
        return button_status;
    }

    public void setButton_status(String button_status) {
        this.button_status = button_status;
    }

    /**
     * The only constructor is private, so code outside this class cannot create an instance with
     * new. It fills the four core fields and leaves alct_upload_status, step_source_type,
     * button_status and company_point_step_type_id null until their setters run.
     */
    private OrderImageListModel(String step_title, String step_id, String step_type, String receipt_img) {
        this.step_title = step_title;
        this.step_id = step_id;
        this.step_type = step_type;
        this.receipt_img = receipt_img;
    }

    public String getStep_source_type() {
        return step_source_type;
    }

    public void setStep_source_type(String step_source_type) {
        this.step_source_type = step_source_type;
    }

    public String getAlct_upload_status() {
        return alct_upload_status;
    }

    public void setAlct_upload_status(String alct_upload_status) {
        this.alct_upload_status = alct_upload_status;
    }

    public String getStep_title() {
        return step_title;
    }

    public void setStep_title(String step_title) {
        this.step_title = step_title;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getStep_type() {
        return step_type;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public String getReceipt_img() {
        return receipt_img;
    }

    public void setReceipt_img(String receipt_img) {
        this.receipt_img = receipt_img;
    }
}
