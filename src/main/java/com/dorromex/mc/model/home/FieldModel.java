/*
 * Describes one group of fields with a mark, a title and a status, plus a list of FieldListBean
 * steps, following the sample record in the class comment. FieldListBean holds one step's id,
 * title, default_status and fixed_status. All values are strings, or a list of beans holding
 * strings. Nothing is parsed or validated, and an absent list stays null.
 */
package com.dorromex.mc.model.home;

import java.util.List;

public class FieldModel {


    /**
     * field_mark : 1
     * field_title : 调度审核字段
     * field_status : 2
     * field_list : [{"step_type_id":"2","step_type_title":"提货单","default_status":"0","fixed_status":0},{"step_type_id":"3","step_type_title":"磅单(回皮)","default_status":"0","fixed_status":0},{"step_type_id":"4","step_type_title":"卸货单","default_status":"0","fixed_status":0},{"step_type_id":"5","step_type_title":"磅单(回毛)","default_status":"0","fixed_status":1},{"step_type_id":"6","step_type_title":"回单","default_status":"0","fixed_status":1}]
     */

    private String field_mark;
    private String field_title;
    private String field_status;
    /**
     * Null until set, so code that iterates it has to handle null as well as an empty list.
     */
    private List<FieldListBean> field_list;

    public String getField_mark() {
        return field_mark;
    }

    public void setField_mark(String field_mark) {
        this.field_mark = field_mark;
    }

    public String getField_title() {
        return field_title;
    }

    public void setField_title(String field_title) {
        this.field_title = field_title;
    }

    public String getField_status() {
        return field_status;
    }

    public void setField_status(String field_status) {
        this.field_status = field_status;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this model.
     */
    public List<FieldListBean> getField_list() {
        return field_list;
    }

    public void setField_list(List<FieldListBean> field_list) {
        this.field_list = field_list;
    }

    /**
     * One step entry in field_list. Its values are kept as strings, so default_status and
     * fixed_status need parsing before numeric use.
     */
    public static class FieldListBean {
        /**
         * step_type_id : 2
         * step_type_title : 提货单
         * default_status : 0
         * fixed_status : 0
         */

        private String step_type_id;
        private String step_type_title;
        private String default_status;
        /**
         * fixed_status sits beside default_status, and neither setter looks at the other.
         */
        private String fixed_status;

        public String getStep_type_id() {
            return step_type_id;
        }

        public void setStep_type_id(String step_type_id) {
            this.step_type_id = step_type_id;
        }

        public String getStep_type_title() {
            return step_type_title;
        }

        public void setStep_type_title(String step_type_title) {
            this.step_type_title = step_type_title;
        }

        public String getDefault_status() {
            return default_status;
        }

        public void setDefault_status(String default_status) {
            this.default_status = default_status;
        }

        public String getFixed_status() {
            return fixed_status;
        }

        public void setFixed_status(String fixed_status) {
            this.fixed_status = fixed_status;
        }
    }
}
