package com.dorromex.mc.model.event;

/**
 * 作废竞价线路 (position: adapter position of the row)
 */
public class DeleteBidRouteLineEvent {

    private int position;

    public DeleteBidRouteLineEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
