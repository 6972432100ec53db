/*
 * Stand-in for the ALCT MDP SDK's model com.alct.mdp.model.ShipmentStatusEnum (vendor AAR, not
 * served by any registry). The app reads only getValue(); the constants are the states this
 * stand-in's MDPLocationCollectionManager moves a shipment through (the app's own comments: below
 * 30 a pickup may be sent, 40 needs signing, 50 needs the receipt, 60 allows the receipt image).
 */
package com.alct.mdp.model;

public enum ShipmentStatusEnum {

    /**
     * Nothing reported for the shipment yet.
     */
    CREATED(10),
    PICKED_UP(30),
    UNLOADED(40),
    SIGNED(50),
    POD(60);

    private final int value;

    ShipmentStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
