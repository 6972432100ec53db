package com.dorromex.mc.model.event;

/**
 * 刷新用户信息
 */
public class UpdateUserinfoEvent {
}
