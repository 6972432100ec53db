package com.dorromex.mc.model.event;

public class ZoomEvent {
    /**
     * The only state the event carries; the setter can change it after construction.
     */
    private boolean isZppm;

    public ZoomEvent(boolean isZppm) {
        this.isZppm = isZppm;
    }

    public boolean isZppm() {
        return isZppm;
    }

    public void setZppm(boolean zppm) {
        isZppm = zppm;
    }
}
