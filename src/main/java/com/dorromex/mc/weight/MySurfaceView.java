package com.dorromex.mc.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;

import com.dorromex.mc.model.event.ZoomEvent;

import de.greenrobot.event.EventBus;

/**
 * The touch layer under the watermark camera's preview: a pinch posts one ZoomEvent per step,
 * zoom in (true) when the fingers move apart, zoom out (false) when they close.
 */
public class MySurfaceView extends SurfaceView {

    private final ScaleGestureDetector mScaleDetector;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Below one step the span keeps adding up (false keeps the previous span).
                if (factor > 1.05f || factor < 0.95f) {
                    EventBus.getDefault().post(new ZoomEvent(factor > 1));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
