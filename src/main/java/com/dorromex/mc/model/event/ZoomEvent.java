/*
 * Event carrying a single boolean, set in the constructor, read through isZoomIn and replaceable
 * through setZoomIn.
 */
package com.dorromex.mc.model.event;

public class ZoomEvent {
    private boolean zoomIn;

    public ZoomEvent(boolean zoomIn) {
        this.zoomIn = zoomIn;
    }

    public boolean isZoomIn() {
        return zoomIn;
    }

    public void setZoomIn(boolean zoomIn) {
        this.zoomIn = zoomIn;
    }
}
