package com.dorromex.mc.model.user;

/**
 * User profile detail (no field is read yet).
 */
public class UserInfoDetailModel {
}
