package com.dorromex.mc.model.event;

/**
 * 提货/卸货流程的下一步; the subscriber reads the public field status directly.
 */
public class PickUpStatusEventModel {

    public int status;

    public PickUpStatusEventModel(int status) {
        this.status = status;
    }
}
