/*
 * Drives the old Camera API from the view's window lifecycle: attaching opens the first back
 * camera, and detaching releases it. The preview starts on one of two paths: openCamera starts it
 * when the surface already exists, and onSurfaceTextureAvailable starts it when the camera opened
 * first. Every preview frame replaces mFrame, and getBitmap converts that NV21 frame using the
 * preview size and orientation stored at open.
 */
package com.dorromex.mc.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import com.dorromex.mc.model.event.DelayEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;

/**
 * The watermark camera's preview. While attached to a window it holds the device's back camera,
 * shows its preview on this view and keeps the last preview frame; getBitmap() gives that frame
 * upright (as the screen shows it), or null before the first one. Once the camera is open it
 * posts a DelayEvent with the time opening took.
 */
public class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    /**
     * Non-null from a successful open until detach; the flash methods and surface callbacks do
     * nothing while it is null.
     */
    private Camera mCamera;
    private int mOrientation;
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Only the latest frame is kept, and it is not cleared on detach, so getBitmap can still
     * return the last image afterwards.
     */
    private byte[] mFrame;

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public Camera getCamera() {
        return mCamera;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mCamera != null) {
            // The callback is removed before release so that no frame is delivered for a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onDetachedFromWindow();
    }

    private void openCamera() {
        long start = System.currentTimeMillis();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop condition stops as soon as a camera opens, so info still holds that camera's
        // data when it is read after the loop; a failed open returns without posting the
        // DelayEvent.
        for (int i = 0; i < Camera.getNumberOfCameras() && mCamera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    mCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    Log.d("flag", "openCamera: " + e.getMessage());
                    return;
                }
            }
        }
        if (mCamera == null) {
            return;
        }
        mOrientation = info.orientation;
        mCamera.setDisplayOrientation(mOrientation);
        Camera.Parameters parameters = mCamera.getParameters();
        // Width and height are read from this same parameters object, so they reflect the 640x480
        // fallback when it was applied.
        if (parameters.getPreviewSize() == null) {
            parameters.setPreviewSize(640, 480);
            mCamera.setParameters(parameters);
        }
        mPreviewWidth = parameters.getPreviewSize().width;
        mPreviewHeight = parameters.getPreviewSize().height;
        mCamera.setPreviewCallback(this);
        if (isAvailable()) {
            startPreview(getSurfaceTexture());
        }
        EventBus.getDefault().post(new DelayEvent(System.currentTimeMillis() - start));
    }

    private void startPreview(SurfaceTexture surface) {
        try {
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closedFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mFrame = data;
    }

    /**
     * The last preview frame (NV21) as a mutable ARGB bitmap, turned by the camera's orientation.
     */
    @Override
    public Bitmap getBitmap() {
        // A 640x480 preview needs at least 640*480*3/2 = 460800 bytes: a full Y plane plus a
        // half-size interleaved VU plane. A shorter or missing frame gives null. The frame is read
        // once into a local so that a newer one cannot replace it mid-loop.
        int w = mPreviewWidth, h = mPreviewHeight;
        byte[] frame = mFrame;
        if (frame == null || w == 0 || frame.length < w * h * 3 / 2) {
            return null;
        }
        boolean turned = mOrientation == 90 || mOrientation == 270;
        int outW = turned ? h : w, outH = turned ? w : h;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int lum = frame[y * w + x] & 0xff;
                // Each 2x2 block shares one V,U pair stored after the Y plane. For x=5, y=3 at 640
                // wide the index is 307200 + 640 + 4 = 307844, with V there and U at the next
                // byte.
                int uv = w * h + (y >> 1) * w + (x & ~1);
                int v = (frame[uv] & 0xff) - 128, u = (frame[uv + 1] & 0xff) - 128;
                // BT.601 YUV to RGB; clamp truncates each channel into 0..255.
                int r = clamp(lum + 1.402f * v), g = clamp(lum - 0.344f * u - 0.714f * v), b = clamp(lum + 1.772f * u);
                int ox = x, oy = y;
                if (mOrientation == 90) {
                    // A 90 degree turn moves source row y to output column h-1-y. At 640x480 the
                    // top-left pixel lands at column 479 of row 0 in an output 480 wide.
                    ox = h - 1 - y;
                    oy = x;
                } else if (mOrientation == 180) {
                    ox = w - 1 - x;
                    oy = h - 1 - y;
                } else if (mOrientation == 270) {
                    ox = y;
                    oy = w - 1 - x;
                }
                pixels[oy * outW + ox] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, outW, 0, 0, outW, outH);
        return bitmap;
    }

    private static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mCamera != null) {
            startPreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mCamera != null) {
            // Only the preview stops here; the camera stays open until detach, and returning true
            // lets the view release the texture.
            mCamera.stopPreview();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
