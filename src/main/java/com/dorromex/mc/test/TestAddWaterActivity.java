/*
 * Fills the watermark box from intent extras and app state in onCreate, then switches between two
 * modes through showPicture. Preview mode shows the live camera with the box over it, and picture
 * mode shows the captured frame with that box painted in. The bitmap field carries the stamped
 * picture from the capture click to save, which writes it and finishes with the file path as the
 * result.
 */
package com.dorromex.mc.test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.utils.GetTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The Camera2 twin of WaterCameraActivity: 拍照 takes the preview frame and stamps the watermark
 * box (step, plate, time, place) near its bottom, 取消 goes back to the preview, 确定 saves the
 * picture as a JPEG and returns its path in "imageLocalPath" with RESULT_OK.
 */
public class TestAddWaterActivity extends AppCompatActivity {

    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.camera2TextView)
    Camera2TextureView mCameraView;
    @BindView(R.id.cameraBtn)
    Button cameraBtn;
    @BindView(R.id.sureBtn)
    Button sureBtn;
    @BindView(R.id.btnsLinear)
    LinearLayout btnsLinear;
    @BindView(R.id.pictureIv)
    ImageView pictureIv;
    @BindView(R.id.pictureLinear)
    LinearLayout pictureLinear;
    @BindView(R.id.wordTv)
    TextView wordTv;
    @BindView(R.id.stepTv)
    TextView stepTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.verifyTv)
    TextView verifyTv;
    @BindView(R.id.ll_cer)
    LinearLayout llCer;
    @BindView(R.id.loadingTv)
    TextView loadingTv;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;
    @BindView(R.id.ll_content_screen)
    LinearLayout llContentScreen;
    @BindView(R.id.iv_def)
    ImageView ivDef;

    /**
     * Set on capture and cleared on retake; save compresses whatever it holds.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test_add_water);
        ButterKnife.bind(this);
        // Without a non-empty title extra the step text keeps its layout value; a missing plate
        // leaves just the label.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            stepTv.setText(getIntent().getStringExtra("title"));
        }
        wordTv.setText("车牌号：" + (TextUtils.isEmpty(getIntent().getStringExtra("plate")) ? "" : getIntent().getStringExtra("plate")));
        dateTv.setText(GetTime.getInstance().Format(GetTime.getInstance().GetDate(), 7));
        locationTv.setText(MyApplication.getInstances().getCurrentAddress());
    }

    @OnClick({R.id.cancelBtn, R.id.cameraBtn, R.id.sureBtn, R.id.btnsLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cameraBtn://拍照：取预览画面，把水印画到底部
                // mCameraView is a Camera2TextureView, so this is TextureView's own getBitmap,
                // which gives null while the surface is unavailable; the click is then ignored.
                bitmap = mCameraView.getBitmap();
                if (bitmap == null) {
                    break;
                }
                // The box is copied while still visible, before showPicture hides it. It is drawn
                // at the left edge with its bottom 20 px above the picture's, so a picture 1920 px
                // high and a box 300 px high put its top at 1600.
                Bitmap waterMark = snapshot(llContentScreen);
                new Canvas(bitmap).drawBitmap(waterMark, 0, bitmap.getHeight() - waterMark.getHeight() - 20, null);
                pictureIv.setImageBitmap(bitmap);
                showPicture(true);
                break;
            case R.id.cancelBtn://重拍
                showPicture(false);
                bitmap = null;
                break;
            case R.id.sureBtn://保存图片
                save();
                break;
            // Listed so that clicks on the button bar are consumed rather than reaching the views
            // behind it.
            case R.id.btnsLinear://按钮栏本身不穿透到预览
                break;
        }
    }

    private void showPicture(boolean picture) {
        // INVISIBLE rather than GONE keeps each view's layout space, so switching modes does not
        // shift the others; the loading text is removed in both modes.
        pictureLinear.setVisibility(picture ? View.VISIBLE : View.INVISIBLE);
        llContentScreen.setVisibility(picture ? View.INVISIBLE : View.VISIBLE);
        loadingTv.setVisibility(View.GONE);
        cameraBtn.setVisibility(picture ? View.INVISIBLE : View.VISIBLE);
        cancelBtn.setVisibility(picture ? View.VISIBLE : View.INVISIBLE);
        sureBtn.setVisibility(picture ? View.VISIBLE : View.INVISIBLE);
    }

    private Bitmap snapshot(View view) {
        // The cache bitmap is freed when caching is turned off, so a copy is taken first.
        view.setDrawingCacheEnabled(true);
        Bitmap copy = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return copy;
    }

    private void save() {
        // Each picture is named by the current time in milliseconds under the mfPhoto folder of
        // external storage; mkdirs does nothing when the folder already exists.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "mfPhoto",
                System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream outputStream = new FileOutputStream(file)) {
            // JPEG quality 80; the try block closes the stream even if compress fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the activity stays open with no result set.
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("imageLocalPath", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
