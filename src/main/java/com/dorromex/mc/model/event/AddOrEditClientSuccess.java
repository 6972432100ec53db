package com.dorromex.mc.model.event;

/**
 *添加客户成功
 */
public class AddOrEditClientSuccess {
}
