/*
 * Takes one order image job per test through the screens as the app links them, starting from a
 * row button of the image list through list() or fromRow(). Each test then checks the outcome both
 * on screen and in the stored waybill, read back with waybill, stored or stepImage. The device set
 * up by the base class supplies a GPS fix, a back camera and a gallery photo.
 */
package com.dorromex.mc.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import com.dorromex.mc.R;
import com.dorromex.mc.test.CameraTextureView;
import com.dorromex.mc.view.work.ImageOrderListActivity;
import com.dorromex.mc.view.work.UpLoadOrderImageActivity;
import com.dorromex.mc.view.work.UploadOrderInfoActivity;
import com.dorromex.mc.view.work.WaterCameraActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * One test an order image job, through the screens as the app joins them.
 */
public class ImagesJobsTest extends ImagesTestBase {

    @Test
    public void imageListShowsTheWaybills() {
        ImageOrderListActivity list = list();
        assertEquals("图片管理", text(list, R.id.tv_title));
        List<String> shown = texts(row(list, "2"));
        assertTrue(shown.toString(), shown.contains("北京市朝阳区——上海市浦东新区"));
        assertTrue(shown.toString(), shown.contains("沪B67890"));
        assertTrue(shown.toString(), shown.contains("手机号：13911110002"));
        assertTrue(shown.toString(), shown.contains("待卸货"));
        // The image count shows the one picture already stored for this waybill.
        assertTrue(shown.toString(), shown.contains("图片：1"));
    }

    @Test
    public void submitPickupInfoWithAGalleryPhoto() throws Exception {
        ImageOrderListActivity list = list();
        row(list, "1").findViewById(R.id.rl_upload_info).performClick();
        UploadOrderInfoActivity info = follow(list, UploadOrderInfoActivity.class);
        waitFor("the pickup detail", () -> text(info, R.id.tv_title).equals("提货信息"));
        type(info, R.id.et_number, "30.6");
        // galleryPhoto returns only once the upload cell hides, so the submit below never runs
        // with the photo still uploading.
        galleryPhoto(info);
        click(info, R.id.tv_submit);
        // The status moving to 2 is what tells the test the server took the submit.
        waitFor("the waybill moved on", () -> stored("1", "transport_status").equals("2"));
        JsonObject t = waybill("1");
        assertEquals("30.6", t.get("chu_number").getAsString());
        // The pound list holds a server URL, not a local path, so the stored value is the uploaded
        // copy.
        assertTrue(t.get("pickup_pound_list").getAsString().startsWith(server.url()));
        // The list row picks up its new status without the list being reopened.
        waitFor("the list refreshed", () -> texts(row(list, "1")).contains("待卸货"));
    }

    @Test
    public void uploadAStepImage() throws Exception {
        UpLoadOrderImageActivity up = fromRow("1", R.id.rl_upload, UpLoadOrderImageActivity.class);
        waitFor("the steps", () -> rows(up.findViewById(R.id.easyRecycleView)).size() == 2);
        click(row(row(up.findViewById(R.id.easyRecycleView), 0), 1));   // 提货 / 车头照片
        // Index 1 is the gallery pick; index 0 leads to the watermark camera instead.
        pickInDialog(1);
        // stepImage answers "" until the cell has an image, so the wait ends once the upload is
        // stored.
        waitFor("the upload", () -> !stepImage("1", "12").isEmpty());
        assertTrue(stepImage("1", "12").startsWith(server.url()));
    }

    @Test
    public void bindTheBoxes() throws Exception {
        UpLoadOrderImageActivity up = fromRow("2", R.id.rl_upload, UpLoadOrderImageActivity.class);
        // Opening row 2's upload screen shows the box dialog straight away, before anything is
        // tapped.
        Dialog boxes = ShadowDialog.getLatestDialog();
        View dialogList = boxes.findViewById(R.id.easyRecycleView_dialog);
        assertEquals(2, rows(dialogList).size());
        ((EditText) row(dialogList, 0).findViewById(R.id.et_box_no)).setText("XH001");
        ((EditText) row(dialogList, 1).findViewById(R.id.et_box_no)).setText("XH002");
        boxes.findViewById(R.id.tv_dialog_confirm).performClick();
        waitFor("the bound boxes", () -> rows(up.findViewById(R.id.easyRecycleView_item)).size() == 2);
        assertEquals("箱号：XH001", rows(up.findViewById(R.id.easyRecycleView_item)).get(0));
        assertEquals("0", waybill("2").get("bind_pack").getAsString());
    }

    @Test
    public void watermarkCameraReturnsTheSavedPhoto() {
        UploadOrderInfoActivity info = fromRow("1", R.id.rl_upload_info, UploadOrderInfoActivity.class);
        waitFor("the pickup detail", () -> text(info, R.id.tv_title).equals("提货信息"));
        click(info, R.id.rl_load_image_child);
        pickInDialog(0);
        // Choosing the camera starts it for a result with request code 1118.
        ShadowActivity.IntentForResult shot = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(1118, shot.requestCode);
        // The camera is opened by hand with the same intent, since the test plays the system's
        // part between screens.
        WaterCameraActivity camera = open(WaterCameraActivity.class, shot.intent);
        List<String> shown = texts(camera.findViewById(R.id.ll_screen_container));
        // The watermark carries the title and plate of the waybill the photo is for.
        assertTrue(shown.toString(), shown.contains("提货信息") && shown.contains("车牌号：京A12345"));

        Camera device = ((CameraTextureView) camera.findViewById(R.id.cameraTextureView)).getCamera();
        Camera.Size size = device.getParameters().getPreviewSize();
        // A preview callback needs one frame in YUV 4:2:0, at 12 bits per pixel; a 640×480
        // preview, for example, takes 640 × 480 × 3 / 2 = 460,800 bytes.
        shadowOf(device).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        click(camera, R.id.cameraBtn);
        // Taking the shot shows the confirm bar before anything is saved.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.pictureLinear).getVisibility());
        click(camera, R.id.sureBtn);

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("imageLocalPath");
        assertTrue(path, new File(path).length() > 0);
        // The camera's result is handed back to the info screen by hand, which then starts
        // uploading the saved photo.
        shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        waitFor("the photo's upload", () -> info.findViewById(R.id.rl_load_image_child).getVisibility() == View.GONE);
    }
}
