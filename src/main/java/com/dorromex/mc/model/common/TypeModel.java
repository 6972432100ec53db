package com.dorromex.mc.model.common;

import java.io.Serializable;

/**
 * A generic dictionary row (id, title); bank rows also carry bank_id and bank_name, driver-insure
 * rows default_status.
 */
public class TypeModel implements Serializable {

    private String id;
    private String title;
    private String default_status;
    private String bank_id;
    private String bank_name;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDefault_status() {
        return default_status;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
