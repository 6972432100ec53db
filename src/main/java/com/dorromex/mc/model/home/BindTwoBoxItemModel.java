/*
 * Wraps one editNo string, set through the constructor or setEditNo; there is no no-argument
 * constructor.
 */
package com.dorromex.mc.model.home;

public class BindTwoBoxItemModel {
    String editNo;

    public String getEditNo() {
        return editNo;
    }

    public void setEditNo(String editNo) {
        this.editNo = editNo;
    }

    public BindTwoBoxItemModel(String editNo){
        this.editNo=editNo;
    }
}
