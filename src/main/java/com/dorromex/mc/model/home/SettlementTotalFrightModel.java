/*
 * Wraps a single total_freight String behind a getter and a setter; it starts null and is returned
 * exactly as set.
 */
package com.dorromex.mc.model.home;

public class SettlementTotalFrightModel {

    private String total_freight;

    public String getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }
}
