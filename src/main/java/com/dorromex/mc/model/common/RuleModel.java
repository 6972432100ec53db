package com.dorromex.mc.model.common;

/**
 * Service rule row (no field is read).
 */
public class RuleModel {
}
