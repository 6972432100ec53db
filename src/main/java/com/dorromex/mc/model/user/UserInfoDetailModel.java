package com.dorromex.mc.model.user;

/**
 * User profile detail (no field is read).
 */
public class UserInfoDetailModel {
}
