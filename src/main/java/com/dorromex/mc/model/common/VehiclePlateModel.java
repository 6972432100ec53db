/*
 * Read-only id and display name of one plate category; nothing in the class assigns either field.
 */
package com.dorromex.mc.model.common;

/**
 * One plate category of common/vehicle_plate.
 */
public class VehiclePlateModel {

    private String id;
    private String plate_name;

    public String getId() {
        return id;
    }

    public String getPlate_name() {
        return plate_name;
    }
}
