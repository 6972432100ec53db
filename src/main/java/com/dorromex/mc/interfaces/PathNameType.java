/*
 * Declares an empty annotation with no elements; lacking @Retention, it defaults to class
 * retention.
 */
package com.dorromex.mc.interfaces;

public @interface PathNameType {}
