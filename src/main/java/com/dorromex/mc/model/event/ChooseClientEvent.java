/*
 * Immutable message naming one route row and the action chosen on it; both values are fixed at
 * construction.
 */
package com.dorromex.mc.model.event;

/**
 * 线路行的装/卸货客户选择或删除 (type: "load", "unload" or "delete")
 */
public class ChooseClientEvent {

    private int position;
    /**
     * Stored unchecked, so the receiver must match the exact lowercase strings.
     */
    private String type;

    public ChooseClientEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
