package com.dorromex.mc.model.event;

/**
 * 运费计算成功
 */
public class CalcEvent {
}
