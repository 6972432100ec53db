package com.dorromex.mc.model.event;

/**
 * 刷新首页
 */
public class RefreshHomeEvent {
}
