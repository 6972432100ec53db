/*
 * Groups the image entries for one step type: a title, two identifiers and a list of ListBean
 * rows. Each row describes one receipt image with its step, location, upload status and button
 * state. Both the container and its rows are plain mutable holders whose getters return what the
 * setters stored, with no checks, so every field starts null. The list is kept by reference, so
 * edits made to it after setList are seen through getList.
 */
package com.dorromex.mc.model.home;

import java.util.List;

public class OrderImageListContainerModel {

    private String step_type_title;
    private String transport_step_type_id;
    private String st_id;
    /**
     * Starts null, and setList is the only method here that replaces it, so iterating getList
     * without a null check can throw NullPointerException.
     */
    private List<ListBean> list;

    public String getStep_type_title() {
        return step_type_title;
    }

    public void setStep_type_title(String step_type_title) {
        this.step_type_title = step_type_title;
    }

    public String getTransport_step_type_id() {
        return transport_step_type_id;
    }

    public void setTransport_step_type_id(String transport_step_type_id) {
        this.transport_step_type_id = transport_step_type_id;
    }

    public String getSt_id() {
        return st_id;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be created without a container instance. It carries every field of
     * OrderImageListModel plus location_address, third_status, transport_conveyance_id and
     * object_number, so converting a row to that class drops those four values.
     */
    public static class ListBean {

        private String step_title;
        private String step_id;
        private String step_type;
        /**
         * The image reference is held as text; nothing here checks its form or whether it is
         * empty.
         */
        private String receipt_img;
        private String location_address;
        private String alct_upload_status;
        /**
         * alct_upload_status, button_status and third_status are free strings with no allowed set
         * enforced here; compare them with equals and handle null.
         */
        private String button_status;
        private String company_point_step_type_id;
        private String third_status;
        private String transport_conveyance_id;
        /**
         * Kept as text, so any numeric use needs parsing by the reader.
         */
        private String object_number;

        // 上传图片类型
        private String step_source_type;

        public String getObject_number() {
            return object_number;
        }

        public void setObject_number(String object_number) {
            this.object_number = object_number;
        }

        public String getTransport_conveyance_id() {
            return transport_conveyance_id;
        }

        public void setTransport_conveyance_id(String transport_conveyance_id) {
            this.transport_conveyance_id = transport_conveyance_id;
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

        public String getThird_status() {
            return third_status;
        }

        public void setThird_status(String third_status) {
            this.third_status = third_status;
        }

        public String getStep_source_type() {
            return step_source_type;
        }

        public void setStep_source_type(String step_source_type) {
            this.step_source_type = step_source_type;
        }

        public String getReceipt_img() {
            return receipt_img;
        }

        public void setReceipt_img(String receipt_img) {
            this.receipt_img = receipt_img;
        }

        public String getLocation_address() {
            return location_address;
        }

        public void setLocation_address(String location_address) {
            this.location_address = location_address;
        }

        public String getAlct_upload_status() {
            return alct_upload_status;
        }

        public void setAlct_upload_status(String alct_upload_status) {
            this.alct_upload_status = alct_upload_status;
        }

        public String getButton_status() {
            return button_status;
        }

        public void setButton_status(String button_status) {
            this.button_status = button_status;
        }

        public String getCompany_point_step_type_id() {
            return company_point_step_type_id;
        }

        public void setCompany_point_step_type_id(String company_point_step_type_id) {
            this.company_point_step_type_id = company_point_step_type_id;
        }
    }
}
