/*
 * Declares one no-argument callback that implementers run when progress is cancelled.
 */
package com.dorromex.mc.retrofit.http;

/**
 * 弹窗回调
 */
public interface ProgressCancelListener {
    /**
     * Carries no arguments, so implementers must hold any state they need.
     */
    void onCancelProgress();
}
