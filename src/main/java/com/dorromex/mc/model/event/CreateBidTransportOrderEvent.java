package com.dorromex.mc.model.event;

/**
 * 竞价生成运单 (position: adapter position of the row)
 */
public class CreateBidTransportOrderEvent {

    private int position;

    public CreateBidTransportOrderEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
