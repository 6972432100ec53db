package com.dorromex.mc.model.event;

/**
 * 竞价采纳 (the no-arg form only asks for a refresh; position stays 0)
 */
public class BidDetailAdoptEvent {

    private int position;

    public BidDetailAdoptEvent() {
    }

    public BidDetailAdoptEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
