package com.dorromex.mc.model.user;

/**
 * One "about us" row.
 */
public class AboutUsModel {

    private String title;

    public String getTitle() {
        return title;
    }
}
