/*
 * Shows the back camera's live image through the camera2 API as a chain of callbacks. An available
 * surface triggers openCamera, the opened device builds a preview session on that same surface,
 * and the configured session starts a repeating request. mCameraDevice and mSession are filled in
 * by these callbacks and cleared when the surface is destroyed or the device fails.
 */
package com.dorromex.mc.test;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.util.Collections;

/**
 * The Camera2 twin of CameraTextureView (TestAddWaterActivity): once its surface is ready it opens
 * the back camera through the camera2 API and runs a repeating preview on this view; getBitmap()
 * (TextureView's) gives the frame shown. The camera is closed with the surface.
 */
public class Camera2TextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Set in onOpened; startPreview needs it non-null, which holds because onOpened is its only
     * caller.
     */
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;

    public Camera2TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Only the first camera reporting LENS_FACING_BACK is opened, and the method returns right
     * after requesting it; with no back camera nothing happens. A null handler makes the callbacks
     * run on the calling thread's looper, here the UI thread.
     */
    private void openCamera(final SurfaceTexture texture) {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice camera) {
                            mCameraDevice = camera;
                            startPreview(texture);
                        }

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            // Closed and forgotten so that a later surface destruction does not
                            // close it again.
                            camera.close();
                            mCameraDevice = null;
                        }

                        @Override
                        public void onError(CameraDevice camera, int error) {
                            camera.close();
                            mCameraDevice = null;
                        }
                    }, null);
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            // SecurityException covers a missing camera permission; the failure is only logged and
            // the view stays blank.
            Log.d("flag", "openCamera: " + e.getMessage());
        }
    }

    private void startPreview(SurfaceTexture texture) {
        try {
            // This one Surface is both the request target and the session's only output, because
            // camera2 requires a target to be among the session's outputs.
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            mCameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mSession = session;
                    try {
                        // Frames keep flowing until the session or device is closed; no capture
                        // listener is needed because the image is read from the view itself.
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.d("flag", "onConfigureFailed");
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The session is closed before the device, and returning true lets the view release the
        // texture.
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
