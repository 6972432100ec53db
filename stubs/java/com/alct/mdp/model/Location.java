/*
 * Stand-in for the ALCT MDP SDK's model com.alct.mdp.model.Location (vendor AAR, not served by any
 * registry): the values the app sets, and the getters MDPLocationCollectionManager checks.
 */
package com.alct.mdp.model;

public class Location {

    private double baiduLongitude;
    private double baiduLatitude;
    private String location;
    private String time;

    public double getBaiduLongitude() {
        return baiduLongitude;
    }

    public void setBaiduLongitude(double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }

    public double getBaiduLatitude() {
        return baiduLatitude;
    }

    public void setBaiduLatitude(double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
