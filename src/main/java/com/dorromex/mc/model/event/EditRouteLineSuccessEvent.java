package com.dorromex.mc.model.event;

/**
 * 编辑线路成功
 */
public class EditRouteLineSuccessEvent {
}
