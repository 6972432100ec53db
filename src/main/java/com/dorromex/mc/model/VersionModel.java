package com.dorromex.mc.model;

/**
 * App version info (no field is read yet).
 */
public class VersionModel {
}
