package com.dorromex.mc.model.event;

/**
 * 采纳成功
 */
public class AdoptSuccessEvent {
}
