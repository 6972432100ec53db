package com.dorromex.mc.greendao;

import org.greenrobot.greendao.annotation.Entity;

import chihane.jdselector.ISelectAble;

/**
 * One region of the address picker (table "CITY", see CityDao). It is parsed from the
 * common/region_new answer and stored locally; the picker lists the rows whose pid is the id of
 * the region picked one level above.
 */
@Entity
public class City implements ISelectAble {

    private String region_id;
    private String region_name;
    private String region_type;
    private String pid;

    public City(String region_id, String region_name, String region_type, String pid) {
        this.region_id = region_id;
        this.region_name = region_name;
        this.region_type = region_type;
        this.pid = pid;
    }

    public String getRegion_id() {
        return this.region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return this.region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_type() {
        return this.region_type;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String getName() {
        return region_name;
    }

    /**
     * region_id as a number.
     */
    @Override
    public int getId() {
        return Integer.parseInt(region_id);
    }

    /**
     * No extra argument is attached to this entry.
     */
    @Override
    public Object getArg() {
        return null;
    }
}
