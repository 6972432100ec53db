package com.dorromex.mc.model.home;

/**
 * 需要审核的订单
 */
public class ExaminedModel {
}
