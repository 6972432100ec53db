package com.dorromex.mc.model.home;

/**
 * One statistics tile: subtitle is the number shown under title.
 */
public class WorkIndexDataModel {

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
