package com.dorromex.mc.model.common;

/**
 * One title/value line of a credential query result.
 */
public class CerQueryResultModel {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
