package com.dorromex.mc.model.event;

/**
 * 添加/编辑订单成功
 */
public class AddOrEditOrderSuccess {
}
