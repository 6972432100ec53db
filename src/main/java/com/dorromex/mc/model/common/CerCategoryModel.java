package com.dorromex.mc.model.common;

/**
 * One query category of server/query_category; desc explains it.
 */
public class CerCategoryModel {

    private String id;
    private String name;
    private String desc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
