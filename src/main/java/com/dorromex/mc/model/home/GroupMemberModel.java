package com.dorromex.mc.model.home;

import java.io.Serializable;

/**
 * One class for both dispatch group rows (id, title) and dispatch user rows (realname, phone,
 * dispatch_group_id, dispatch_group_title, user_id).
 */
public class GroupMemberModel implements Serializable {

    private String id;
    private String title;
    private String realname;
    private String phone;
    private String dispatch_group_id;
    private String dispatch_group_title;
    private String user_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getDispatch_group_id() {
        return dispatch_group_id;
    }

    public String getDispatch_group_title() {
        return dispatch_group_title;
    }

    public String getUser_id() {
        return user_id;
    }
}
