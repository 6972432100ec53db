package com.dorromex.mc.model.event;

/**
 * 删除线路 (position: adapter position of the row)
 */
public class DeleteRouteLineEvent {

    private int position;

    public DeleteRouteLineEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
