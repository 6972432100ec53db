/*
 * Car length option kept as strings and offered through ISelectAble: getName gives length_name and
 * getId gives id as a number. These are the same fields that the car_length accessors read and
 * write.
 */
package com.dorromex.mc.model.common;

import chihane.jdselector.ISelectAble;

public class CarLengthModel implements ISelectAble {

    private String id;
    private String length_name;
    private String status;

    public String getCar_length_id() {
        return id;
    }

    public void setCar_length_id(String car_length_id) {
        this.id = car_length_id;
    }

    public String getCar_length_value() {
        return length_name;
    }

    public void setCar_length_value(String car_length_value) {
        this.length_name = car_length_value;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getName() {
        return length_name;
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
