package com.dorromex.mc.model.common;

/**
 * Service rule row (no field is read yet).
 */
public class RuleModel {
}
