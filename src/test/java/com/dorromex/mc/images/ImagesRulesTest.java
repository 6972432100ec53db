/*
 * Checks the rules the order image jobs rest on. These cover which row buttons a status allows,
 * what a submit refuses, when the process video appears, and that WLHY and the ALCT SDK are
 * brought in before a pickup or receipt is stored. They also cover how step cells open a form or
 * take a video, how an AddOrEditOrderSuccess event redraws cells, and how a pinch zooms the
 * watermark camera. Tests that depend on a waybill switch or stored settings set them with
 * call("transport/edit", ...) and Hawk.put before opening the screen. The ALCT state is read back
 * through alctStatus, which turns the SDK's callback into a plain return value.
 */
package com.dorromex.mc.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.test.CameraTextureView;
import com.dorromex.mc.utils.ALCTMapApi;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.view.work.ImageOrderListActivity;
import com.dorromex.mc.view.work.UpLoadOrderImageActivity;
import com.dorromex.mc.view.work.UploadOrderInfoActivity;
import com.dorromex.mc.view.work.WaterCameraActivity;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/**
 * The rules the order image jobs rest on.
 */
public class ImagesRulesTest extends ImagesTestBase {

    @Test
    public void rowButtonsFollowTheirStatusFlags() {
        ImageOrderListActivity list = list();
        View started = row(list, "1");   // 进行中: pickup and images only
        assertEquals(View.VISIBLE, started.findViewById(R.id.rl_upload_info).getVisibility());
        assertEquals(View.GONE, started.findViewById(R.id.rl_process_info).getVisibility());
        assertEquals(View.GONE, started.findViewById(R.id.rl_unload_info).getVisibility());
        assertEquals(View.VISIBLE, started.findViewById(R.id.rl_upload).getVisibility());
        View loaded = row(list, "2");    // 待卸货 with a process step
        assertEquals(View.VISIBLE, loaded.findViewById(R.id.rl_process_info).getVisibility());
        assertEquals(View.VISIBLE, loaded.findViewById(R.id.rl_unload_info).getVisibility());
        View audited = row(list, "4");   // 待申请: nothing to upload
        assertEquals(View.GONE, audited.findViewById(R.id.rl_upload_info).getVisibility());
        assertEquals(View.GONE, audited.findViewById(R.id.rl_unload_info).getVisibility());
        // Once nothing is left to upload, the image button keeps its place as INVISIBLE and is
        // also disabled.
        assertEquals(View.INVISIBLE, audited.findViewById(R.id.rl_upload).getVisibility());
        assertFalse(audited.findViewById(R.id.rl_upload).isEnabled());
    }

    @Test
    public void submitIsRefusedWithoutNumberOrPhoto() throws Exception {
        UploadOrderInfoActivity info = fromRow("2", R.id.rl_unload_info, UploadOrderInfoActivity.class);
        waitFor("the unload detail", () -> text(info, R.id.tv_title).equals("卸货信息"));
        // With neither a number nor a photo, the quantity check fires first; the photo is checked
        // only once a number is typed.
        click(info, R.id.tv_submit);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_number, "31.2");
        click(info, R.id.tv_submit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the server untouched: no unload number is stored and the status
        // stays at 2.
        assertEquals("", stored("2", "ru_number"));
        assertEquals("2", stored("2", "transport_status"));
    }

    @Test
    public void processInfoOffersItsVideoWhenTheWaybillTurnsItOn() throws Exception {
        // The video is placed before the screen opens, so the gallery's video pick has a file with
        // an 8000 ms duration to offer.
        videoInMovies("process.mp4");
        UploadOrderInfoActivity info = fromRow("2", R.id.rl_process_info, UploadOrderInfoActivity.class);
        waitFor("the process detail", () -> text(info, R.id.tv_title).equals("加工信息"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_up_video_info).getVisibility());
        type(info, R.id.et_number, "31");
        galleryPhoto(info);
        click(info, R.id.ll_load_video_child);
        pickInDialog(1);
        // The video cell hiding marks the end of the video's upload, which must happen before the
        // submit.
        waitFor("the video's upload", () -> info.findViewById(R.id.ll_load_video_child).getVisibility() == View.GONE);
        click(info, R.id.tv_submit);
        // The submit stores the uploaded video's server URL on the waybill.
        waitFor("the process video", () -> stored("2", "process_video").startsWith(server.url()));

        UploadOrderInfoActivity again = fromRow("2", R.id.rl_process_info, UploadOrderInfoActivity.class);
        // Reopening the screen shows the stored video with a play icon in place of the upload
        // cell.
        waitFor("the video shown again", () -> again.findViewById(R.id.iv_video_play).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.ll_load_video_child).getVisibility());
    }

    @Test
    public void wlhyIsInitialisedBeforeThePickupWhenTheWaybillSwitchesItOn() throws Exception {
        call("transport/edit", "transport_id", "1", "switch_wlhy", "1");
        // Starting from the failed state means the INIT_SUCCESS asserted at the end can only come
        // from this pickup.
        Hawk.put(Constant.WLHY, Constant.WLHY_INIT_FAIL);
        // The app id, security value, sender code and environment are the settings the
        // initialisation is given.
        Hawk.put(Constant.WLHY_APP_ID, "app");
        Hawk.put(Constant.WLHY_APP_SECURITY, "secret");
        Hawk.put(Constant.WLHY_ENTERPRISE_SENDER_CODE, "sender");
        Hawk.put(Constant.WLHY_ENVIRONMENT, "debug");
        UploadOrderInfoActivity info = fromRow("1", R.id.rl_upload_info, UploadOrderInfoActivity.class);
        waitFor("the pickup detail", () -> text(info, R.id.tv_title).equals("提货信息"));
        type(info, R.id.et_number, "30");
        galleryPhoto(info);
        click(info, R.id.tv_submit);
        waitFor("the waybill moved on", () -> stored("1", "transport_status").equals("2"));
        assertEquals(Constant.WLHY_INIT_SUCCESS, Hawk.get(Constant.WLHY));
    }

    @Test
    public void alctPickupIsReportedBeforeThePickupWhenTheWaybillSwitchesItOn() throws Exception {
        call("transport/edit", "transport_id", "1", "switch_alct", "1");
        JsonObject config = call("common/config").get(0).getAsJsonObject();
        for (String key : new String[]{"alct_key", "alct_secret", "alct_enterprise_code"}) {
            Hawk.put(key, config.get(key).getAsString());   // as the start screen stores them
        }
        UploadOrderInfoActivity info = fromRow("1", R.id.rl_upload_info, UploadOrderInfoActivity.class);
        waitFor("the pickup detail", () -> text(info, R.id.tv_title).equals("提货信息"));
        type(info, R.id.et_number, "30");
        galleryPhoto(info);
        // Before the submit the SDK still reports the shipment as CREATED; after it, the test
        // expects PICKED_UP.
        assertEquals(ShipmentStatusEnum.CREATED, alctStatus(stored("1", "transport_no")));
        click(info, R.id.tv_submit);
        waitFor("the waybill moved on", () -> stored("1", "transport_status").equals("2"));
        assertEquals(ShipmentStatusEnum.PICKED_UP, alctStatus(stored("1", "transport_no")));
    }

    @Test
    public void alctReceiptIsReportedForTheStoredUnloadPhoto() throws Exception {
        // The stored unload pound list gives the unload screen a photo already, so this submit
        // needs only the number.
        call("transport/edit", "transport_id", "2", "switch_alct", "1", "driver_id_number", "110101199001011234",
                "unload_pound_list", server.url() + "static/336699.png");
        JsonObject config = call("common/config").get(0).getAsJsonObject();
        for (String key : new String[]{"alct_key", "alct_secret", "alct_enterprise_code"}) {
            Hawk.put(key, config.get(key).getAsString());
        }
        Location signed = new Location();   // the shipment was signed for, the receipt is next
        signed.setBaiduLatitude(39.9);
        signed.setBaiduLongitude(116.4);
        signed.setTime("2024-05-12 08:00:00");
        ALCTMapApi.getInstance();
        // Signing first puts the shipment one step before its receipt, so the submit below can
        // move it to POD.
        ALCTMapApi.sign(stored("2", "transport_no"), signed, null, null);
        UploadOrderInfoActivity info = fromRow("2", R.id.rl_unload_info, UploadOrderInfoActivity.class);
        waitFor("the unload detail", () -> text(info, R.id.tv_title).equals("卸货信息"));
        type(info, R.id.et_number, "31");
        click(info, R.id.tv_submit);
        // The receipt reaches the SDK without any photo picked on screen, from the URL stored on
        // the waybill.
        waitFor("the receipt reported", () -> alctStatus(stored("2", "transport_no")) == ShipmentStatusEnum.POD);
    }

    /** The shipment's status as the ALCT SDK answers it. */
    private ShipmentStatusEnum alctStatus(String transportNo) {
        // A one-element array lets the anonymous listener hand its result back out of the
        // callback.
        ShipmentStatusEnum[] status = new ShipmentStatusEnum[1];
        ALCTMapApi.getInstance();
        ALCTMapApi.getShipmentStatus(transportNo, new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object result) {
                status[0] = (ShipmentStatusEnum) result;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A failure from the SDK ends the test with its message instead of returning null.
                throw new AssertionError(errorMsg);
            }
        });
        // Running the main looper here delivers the callback before the status is read; if the
        // callback never runs, the method returns null.
        idle();
        return status[0];
    }

    @Test
    public void aFormCellOpensTheInfoScreenAndAVideoCellUploadsAVideo() throws Exception {
        videoInMovies("load.mp4");
        UpLoadOrderImageActivity up = fromRow("1", R.id.rl_upload, UpLoadOrderImageActivity.class);
        waitFor("the steps", () -> rows(up.findViewById(R.id.easyRecycleView)).size() == 2);
        View pickup = row(up.findViewById(R.id.easyRecycleView), 0);

        click(row(pickup, 0));   // 提货信息: a form
        Intent form = shadowOf(up).getNextStartedActivity();
        assertEquals(UploadOrderInfoActivity.class.getName(), form.getComponent().getClassName());
        // The form gets the step's type and id as extras, here type 1 and step 11 of waybill 1.
        assertEquals("1", form.getStringExtra("type"));
        assertEquals("11", form.getStringExtra("step_id"));

        click(row(pickup, 2));   // 装车视频: a video, picked from the device
        pickInDialog(1);
        // The video pick stores its upload as step 13's receipt image, the same field a photo cell
        // uses.
        waitFor("the video", () -> !stepImage("1", "13").isEmpty());
        assertTrue(stepImage("1", "13").startsWith(server.url()));
    }

    @Test
    public void aRefreshAfterACellTapRedrawsEveryCellOfTheStep() {
        UpLoadOrderImageActivity up = fromRow("1", R.id.rl_upload, UpLoadOrderImageActivity.class);
        View steps = up.findViewById(R.id.easyRecycleView);
        waitFor("the steps", () -> rows(steps).size() == 2);
        click(row(row(steps, 0), 0));   // 提货信息: a form, opened on its own screen
        // Step 12's image is set on the server directly, not through the screen.
        call("transport/upload_image", "transport_id", "1", "step_id", "12", "receipt_img", server.url() + "static/336699.png");
        EventBus.getDefault().post(new AddOrEditOrderSuccess());   // as a change on another screen reports it
        // Cell 0 was tapped but cell 1 is the one checked, so the event must redraw every cell of
        // the step, not only the one tapped.
        waitFor("the photo in 车头照片", () -> row(row(steps, 0), 1).findViewById(R.id.rl_load_image_child).getVisibility() == View.GONE);
    }

    @Test
    public void aPinchOnTheWatermarkCameraZoomsItsCamera() {
        // The camera is opened with its title and plate extras directly, without an info screen.
        Intent shot = intent(WaterCameraActivity.class).putExtra("title", "车头照片").putExtra("plate", "京A12345");
        WaterCameraActivity camera = open(WaterCameraActivity.class, shot);
        Camera device = ((CameraTextureView) camera.findViewById(R.id.cameraTextureView)).getCamera();
        Camera.Parameters parameters = device.getParameters();
        // These parameters make zoom supported, with steps 0 to 5 and a start at 0.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "5");
        parameters.setZoom(0);
        device.setParameters(parameters);
        View touch = camera.findViewById(R.id.mySv);
        // One finger goes down at x = 100.
        touch.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100));
        // The second finger, pointer index 1, goes down at x = 400; the index is shifted into the
        // action's pointer-index bits, so the two fingers start 300 apart.
        touch.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 400));
        // The spread grows to 400 and then 500 over two moves.
        touch.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 50, 450));
        touch.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 0, 500));
        idle();
        // The pinch widened from 300 to 500 and raised the zoom by exactly one step, from 0 to 1,
        // below the maximum of 5.
        assertEquals(1, device.getParameters().getZoom());
    }

    /**
     * Builds one touch event with one finger per given x, all at y = 300, so the distance between
     * fingers is simply the gap between their x values.
     */
    private static MotionEvent fingers(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids match their index, 0 for the first finger and 1 for the second, so moves
            // keep following the same finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 300;
        }
        // The pointer count is the number of x values, and the source is the touchscreen, as a
        // real touch reports.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
