/*
 * Holds three strings for a query result, deduct_status, price and query_id, with plain accessors
 * and no logic.
 */
package com.dorromex.mc.model.common;

public class RequestCerQueryModel {

    private String deduct_status;
    /**
     * Kept as a string, so any arithmetic needs the caller to parse it first.
     */
    private String price;
    private String query_id;

    public String getDeduct_status() {
        return deduct_status;
    }

    public void setDeduct_status(String deduct_status) {
        this.deduct_status = deduct_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }
}
