package com.dorromex.mc.model.common;

/**
 * Vehicle location/track point (no field is read).
 */
public class LocationModel {
}
