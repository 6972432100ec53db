package com.dorromex.mc.model.event;

/**
 * 抢单采纳 (position: adapter position of the row)
 */
public class GrabAdoptEvent {

    private int position;

    public GrabAdoptEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
