/*
 * Carries one long delay value; the constructor and setter store it as given, with no range check.
 */
package com.dorromex.mc.model.event;

/**
 * 延迟加载关闭弹窗事件
 */
public class DelayEvent {
    long delayTime;
    public DelayEvent(long delayTime) {
        this.delayTime = delayTime;
    }
    public void setDelayTime(long delayTime){
        this.delayTime = delayTime;
    }
    public long getDelayTime(){
        return delayTime;
    }
}
