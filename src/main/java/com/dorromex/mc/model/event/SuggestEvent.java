package com.dorromex.mc.model.event;

/**
 * 删除一张反馈图片 (position: adapter position of the image)
 */
public class SuggestEvent {

    private int position;

    public SuggestEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
