/*
 * Holds one step group of an order's images: a step_type_title, a transport_step_type_id and a
 * list of ListBean entries, following the sample record in the class comment. Each ListBean
 * carries a step's id, source type, title, type, third_status, receipt_img and location_address,
 * all as strings. No value is parsed or checked, and an unset list stays null.
 */
package com.dorromex.mc.model.home;

import java.util.List;

public class OrderDetailImageListModel {


    /**
     * step_type_title : 不同环节的提货单，磅单，回皮
     * transport_step_type_id : 1
     * list : [{"step_source_type":"1","step_title":"提货单子下标题1","step_type":"1","third_status":0,"receipt_img":"","location_address":""},{"step_source_type":"1","step_title":"提货磅单子下标题","step_type":"1","third_status":1,"receipt_img":"","location_address":""},{"step_source_type":"1","step_title":"回皮子下标题","step_type":"2","third_status":1,"receipt_img":"","location_address":""}]
     */

    private String step_type_title;
    private String transport_step_type_id;
    /**
     * Null until set; getList hands back this same list object, so edits made through it change
     * the model.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * One image step. The sample shows several entries in one group with differing step_type
     * values such as 1 and 2.
     */
    public static class ListBean {
        /**
         * step_source_type : 1
         * step_title : 提货单子下标题1
         * step_type : 1
         * third_status : 0
         * receipt_img :
         * location_address :
         */

        private String step_id;
        /**
         * step_id, declared just above, is not among the keys in the sample record; source type,
         * title and type follow the sample's order.
         */
        private String step_source_type;
        private String step_title;
        private String step_type;
        private String third_status;
        /**
         * receipt_img and location_address are plain strings, and nothing here checks that they
         * point to a real image or place.
         */
        private String receipt_img;
        private String location_address;

        public String getStep_source_type() {
            return step_source_type;
        }

        public void setStep_source_type(String step_source_type) {
            this.step_source_type = step_source_type;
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
    }
}
