/*
 * Car type option kept as strings and offered through ISelectAble: getName gives category_name and
 * getId gives id as a number. These are the same fields that the car_type accessors read and
 * write.
 */
package com.dorromex.mc.model.common;

import chihane.jdselector.ISelectAble;

public class CarTypeModel implements ISelectAble {

    private String id;
    private String category_name;
    private String status;

    public String getCar_type_id() {
        return id;
    }

    public void setCar_type_id(String car_type_id) {
        this.id = car_type_id;
    }

    public String getCar_type_name() {
        return category_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.category_name = car_type_name;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getName() {
        return category_name;
    }

    @Override
    public int getId() {
        // A null, non-numeric or too-large id, such as "abc", prints a stack trace and falls
        // through to 0.
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getArg() {
        return null;
    }

}
