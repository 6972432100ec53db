package com.dorromex.mc.model;

/**
 * App version info (no field is read).
 */
public class VersionModel {
}
