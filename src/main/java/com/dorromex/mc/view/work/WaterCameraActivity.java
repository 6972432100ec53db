/*
 * Camera screen that stamps a text overlay (plate, step title, date, location and a verification
 * line) onto a captured preview frame and returns the saved JPEG's path to the caller. onCreate
 * binds the views and initData fills the overlay texts from intent extras and application state. A
 * capture, from the camera button or the volume-down key, takes the texture view's bitmap,
 * snapshots llScreenContainer as a watermark, draws it near the bottom of the photo and switches
 * to preview mode. The confirm button then writes that shared bitmap to external storage, sets the
 * result and finishes, so saving depends on a prior capture. EventBus delivers zoom events from
 * registration in initData until onDestroy unregisters.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.event.DelayEvent;
import com.dorromex.mc.model.event.ZoomEvent;
import com.dorromex.mc.test.CameraTextureView;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.GetTime;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.weight.MySurfaceView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class WaterCameraActivity extends AppCompatActivity {

    public static int water_image_width_height = 66;
    @BindView(R.id.cameraTextureView)
    CameraTextureView mCameraView;
    @BindView(R.id.iv_trigger_flash)
    ImageView ivTriggerFlash;
    @BindView(R.id.wordTv)
    TextView wordTv;
    @BindView(R.id.loadingTv)
    TextView loadingTv;
    @BindView(R.id.stepTv)
    TextView stepTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.cameraBtn)
    Button cameraBtn;
    @BindView(R.id.btnsLinear)
    LinearLayout btnsLinear;
    @BindView(R.id.pictureIv)
    ImageView pictureIv;
    @BindView(R.id.pictureLinear)
    LinearLayout pictureLinear;
    @BindView(R.id.mySv)
    MySurfaceView mySv;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;

    @BindView(R.id.ll_cer)
    LinearLayout llCer;
    @BindView(R.id.verifyTv)
    TextView verifyTv;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_screen_container)
    LinearLayout llScreenContainer;
    private Camera mCamera;
    private Bitmap bitmap;
    private GetTime mGetTime;
    private long delayTime;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private Bitmap mDrawingCache;
    private float times = 0;
    private String stepStr = "";
    private String dateStr = "2020";
    private String locationStr = "";
    /**
     * Label prefix; shown on its own when the intent carries no plate.
     */
    private String plateStr = "车牌号：";
    private String verifyTip = "示例物流已验证照片真实性";
    private int plateTextSize = 20;
    private int commonTextSize = 14;
    private int textMarginLeft = 10;
    private int viewMarginTop = 20;
    private SurfaceHolder mSurfaceHolder;
    private int mPreviewWidth = 1080;
    private int mPreviewHeight = 1920;
    /**
     * Computed from the two fields above in declaration order, giving 1920 / 1080 ≈ 1.78; placed
     * before them it would read 0 / 0 and become NaN.
     */
    private float mPreviewScale = mPreviewHeight * 1.0f / mPreviewWidth;
    private Camera.Parameters mParameters;
    private float mScreenWidth, mScreenHeight;
    /**
     * Flash state as the flash button tracks it; each tap flips it after calling the matching
     * camera view method.
     */
    boolean flashIsOpen;
    float currentStepY, currentLocationY, currentPlateY;
    private float currentTimeY;
    private Rect mBounds;
    private Paint mPaint;
    private int REQUEST_LOCATION_CODE = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_water_camera);
        // Binding must come before initData, since initData writes text into the bound views.
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        getResources().getDisplayMetrics();
        EventBus.getDefault().register(this);
        // An empty or missing "title" extra leaves the step text as an empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            stepStr = getIntent().getStringExtra("title");
        }
        // The plate extra is appended after the label prefix, for example a plate value P1 becomes
        // the prefix followed by P1.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("plate"))) {
            plateStr = "车牌号：" + getIntent().getStringExtra("plate");
        }
        locationStr = MyApplication.getInstances().getCurrentAddress();
        wordTv.setText(plateStr);
        stepTv.setText(stepStr);
        locationTv.setText(locationStr);
        initDate();
        // Brightness defaults to -1 when nothing is stored, which counts as bright: a stored value
        // of 25 shows the flash button with the flag set, while -1 or 50 hides it. Only the flag
        // and icon change here; the camera view's flash is not called.
        float brightness = Hawk.get("brightness", -1f);
        if (brightness < 40 && brightness != -1f) {
            flashIsOpen = true;
            ivTriggerFlash.setImageResource(R.mipmap.icon_flashlight_normal);
        } else {
            flashIsOpen = false;
            ivTriggerFlash.setVisibility(View.GONE);
        }
    }



    private void initDate() {
        mGetTime = GetTime.getInstance();
        // The date is formatted once here, so the overlay keeps the time at which the screen
        // opened.
        dateStr = mGetTime.Format(mGetTime.GetDate(), 7);
        dateTv.setText(dateStr);
    }

    private void gotoSureBtnClick() {
        try {
            OutputStream outputStream;
            // Files go into an mfPhoto folder under external storage, named by the current
            // milliseconds, so successive saves get distinct names.
            String sdCardDir = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "mfPhoto";
            String sdCardFile = sdCardDir + File.separator + System.currentTimeMillis() + ".jpg";

            File imageFile = new File(sdCardFile);
            //检测图片是否存在，不存在则创建目录
            if (!imageFile.exists()) {
                // Creates the folder chain before the stream is opened, because FileOutputStream
                // fails when the parent directory does not exist.
                imageFile.getParentFile().mkdirs();
            }
            //保存图片
            outputStream = new FileOutputStream(sdCardFile);
            //压缩图片保存
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            if (outputStream != null) {
                outputStream.close();
            }
            //更新相册
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + sdCardFile)));
            // Asks the media scanner to index the new file so it shows up in the gallery.
            Log.d("flag", "文件已保存至:" + sdCardFile);
            // gotoCancelBtnClick recycles the bitmap, so it must run only after compress has
            // finished writing.
            gotoCancelBtnClick();
            Intent intent = new Intent();
            // The caller reads the saved file's path from the "imageLocalPath" extra of an OK
            // result.
            intent.putExtra("imageLocalPath", sdCardFile);
            setResult(RESULT_OK, intent);
            finish();


        } catch (Exception e) {
            // Any failure, including a missing bitmap, shows a toast and keeps the activity open
            // with its current state.
            e.printStackTrace();
            ToastUtils.getInstance().toastShow("图片保存失败");
        }
    }

    /**
     * Restores the live-camera layout and releases the captured bitmap.
     */
    private void gotoCancelBtnClick() {
        pictureLinear.setVisibility(View.INVISIBLE);
        cancelBtn.setVisibility(View.INVISIBLE);
        cameraBtn.setVisibility(View.VISIBLE);
        stepTv.setVisibility(View.VISIBLE);
        wordTv.setVisibility(View.VISIBLE);
        dateTv.setVisibility(View.VISIBLE);
        verifyTv.setVisibility(View.VISIBLE);
        locationTv.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.VISIBLE);
        llCer.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.INVISIBLE);
        mCameraView.setVisibility(View.VISIBLE);
        // Guards against recycling twice or touching a null bitmap when nothing was captured.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

    }

    @OnClick({R.id.cancelBtn, R.id.cameraBtn, R.id.sureBtn, R.id.ll_location, R.id.iv_trigger_flash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureBtn: //..保存图片
                Log.d("flag", "onViewClicked: " + bitmap);
                gotoSureBtnClick();
                break;
            case R.id.cancelBtn: //取消
                finish();
                break;
            case R.id.iv_trigger_flash:
                // The icon is picked for the state being entered, and the flag is flipped only
                // after the camera view call.
                if (flashIsOpen) {
                    mCameraView.closedFlash();
                    ivTriggerFlash.setImageResource(R.mipmap.icon_flashlight_pressed);
                } else {
                    mCameraView.openFlash();
                    ivTriggerFlash.setImageResource(R.mipmap.icon_flashlight_normal);
                }
                flashIsOpen = !flashIsOpen;
                break;
            case R.id.cameraBtn://..去拍照
                // Taps that fall within the 1000 ms window of isFastDoubleClick are ignored.
                if (!CommonUtils.getInstance().isFastDoubleClick(1000)) {
                    gotoCameraBtnClick();
                }
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void gotoCameraBtnClick() {
        // The flash button is hidden even when no frame is available; in that case nothing else
        // changes.
        ivTriggerFlash.setVisibility(View.GONE);
        bitmap = mCameraView.getBitmap();
        if (bitmap != null) {
//        处理水印
            Bitmap waterMark = testViewSnapshot(llScreenContainer);
            loadingTv.setVisibility(View.GONE);
            cameraBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            sureBtn.setVisibility(View.VISIBLE);
            wordTv.setVisibility(View.INVISIBLE);
            stepTv.setVisibility(View.INVISIBLE);
            dateTv.setVisibility(View.INVISIBLE);
            llLocation.setVisibility(View.INVISIBLE);
            llCer.setVisibility(View.INVISIBLE);
            verifyTv.setVisibility(View.INVISIBLE);
            locationTv.setVisibility(View.INVISIBLE);
            pictureLinear.setVisibility(View.VISIBLE);
            // Hiding the camera view lets pictureIv, which shows the stamped photo, take its
            // place.
            mCameraView.setVisibility(View.INVISIBLE);
            //把水印画到这张图片的底部
            Canvas canvas = new Canvas(bitmap);
            // Draws the watermark at the left edge with 20 px left below it: a 1920 px tall photo
            // with a 300 px tall watermark places its top at y = 1600.
            canvas.drawBitmap(waterMark, 0, bitmap.getHeight() - waterMark.getHeight() - 20, null);

            pictureIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("flag", "onKeyDown: " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //返回键
                onBackPressed();
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:    //音量＋按键
                Log.d("flag", "onKeyDown: 音量上键");
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:  //音量减按键，拍照
                // Volume down triggers a capture, with a wider 2000 ms double-press window than
                // the on-screen button.
                if (!CommonUtils.getInstance().isFastDoubleClick(2000)) {
                    gotoCameraBtnClick();
                }
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
                Log.d("flag", "onKeyDown: 与KEYCODE_MEDIA_PAUSE通常相同");
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                Log.d("flag", "onKeyDown: 耳机下键");
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                Log.d("flag", "onKeyDown: 耳机上键");
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                Log.d("flag", "onKeyDown: 单按键耳机的按键或三按键耳机的中间按键");
                break;

        }
        return true;
    }

    //处理缩放事件
    @Subscribe
    public void zoomEvent(ZoomEvent event) {
        Log.d("flag", "handleZoom: zoom: ");
        // The camera is fetched again on each event from the view that owns it.
        mCamera = mCameraView.getCamera();
        mParameters = mCamera.getParameters();
        if (mParameters.isZoomSupported()) {
            int maxZoom = mParameters.getMaxZoom();
            int zoom = mParameters.getZoom();
            // Zoom changes by one step and is held within 0 to maxZoom: at 10 of 10 a zoom-in
            // stays at 10, and at 0 a zoom-out stays at 0.
            if (event.isZoomIn()) {
                if (zoom < maxZoom) {
                    zoom++;
                }
            } else if (zoom > 0) {
                zoom--;
            }
            Log.d("flag", "handleZoom: zoom: " + zoom);
            mParameters.setZoom(zoom);
            mCamera.setParameters(mParameters);
        } else {
            Log.i("flag", "zoom not supported");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so no further events reach this finished
        // activity.
        EventBus.getDefault().unregister(this);    //反注册EventBus
    }

    private Bitmap testViewSnapshot(View view) {
        Log.d("flag", "testViewSnapshot, time: " + System.currentTimeMillis());
        // Enabling the drawing cache makes getDrawingCache render the container, including every
        // overlay text that is visible at that moment.
        view.setDrawingCacheEnabled(true);
        mDrawingCache = view.getDrawingCache();
        // Copies the cache, because disabling the cache on the next line destroys the original
        // bitmap.
        mDrawingCache = Bitmap.createBitmap(mDrawingCache);
        view.setDrawingCacheEnabled(false);
        if (mDrawingCache != null) {
            Log.d("flag", "testViewSnapshot: ");
        } else {
            Log.d("flag", "testViewSnapshot:.... ");
            return null;
        }
        return mDrawingCache;
    }

    @Subscribe
    public void getDelayTime(DelayEvent event) {
    }
}
