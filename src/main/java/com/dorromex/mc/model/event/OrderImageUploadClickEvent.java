/*
 * Immutable pair of positions naming one image slot inside one order row, set once in the
 * constructor.
 */
package com.dorromex.mc.model.event;

/**
 * 订单图片上传点击 (outer and inner adapter positions)
 */
public class OrderImageUploadClickEvent {

    /**
     * Resolve this in the outer list first, then childPosition within that row's nested list.
     */
    private int parentPosition;
    private int childPosition;

    public OrderImageUploadClickEvent(int parentPosition, int childPosition) {
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
