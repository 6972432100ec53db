package com.dorromex.mc.model.event;

/**
 * 抢单生成运单 (position: adapter position of the row)
 */
public class CreateGrabTransportOrderEvent {

    private int position;

    public CreateGrabTransportOrderEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
