package com.dorromex.mc.images;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.receiver.BaiduMapManager;
import com.dorromex.mc.view.work.ImageOrderListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Helpers of the order image tests: a device with a located GPS, a back camera, the camera and
 * storage permissions and a photo in its pictures folder; the image list and its rows, and the
 * stored waybills read from the stub server.
 */
abstract class ImagesTestBase extends AppTest {

    @Before
    public void device() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        BaiduMapManager.getInstance().initAndStartBaiDuMap();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        photoInGallery("pound.png");
        idle();
    }

    /** The image list, loaded. */
    protected ImageOrderListActivity list() {
        ImageOrderListActivity list = open(ImageOrderListActivity.class, null);
        waitFor("the waybills", () -> rows(list.findViewById(R.id.easyRecycleView)).size() == 6);
        return list;
    }

    /** Clicks a button of the waybill's row in the image list and opens the screen it starts. */
    protected <T extends Activity> T fromRow(String transportId, int buttonId, Class<T> cls) {
        ImageOrderListActivity list = list();
        row(list, transportId).findViewById(buttonId).performClick();
        return follow(list, cls);
    }

    protected View row(ImageOrderListActivity list, String transportId) {
        List<OrderListModel> rows = rows(list.findViewById(R.id.easyRecycleView));
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getTransport_id().equals(transportId)) {
                return row(list.findViewById(R.id.easyRecycleView), i);
            }
        }
        throw new AssertionError("no row for waybill " + transportId);
    }

    /** Adds a photo from the gallery on an info screen and waits for its upload. */
    protected void galleryPhoto(Activity info) {
        click(info, R.id.rl_load_image_child);
        pickInDialog(1);
        waitFor("the photo's upload", () -> info.findViewById(R.id.rl_load_image_child).getVisibility() == View.GONE);
    }

    /** Puts a short video in the device's Movies folder, where the gallery's video pick finds it. */
    protected void videoInMovies(String name) throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File video = new File(movies, name);
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
    }

    /** The stored waybill, as transport/detail answers it. */
    protected JsonObject waybill(String transportId) {
        return call("transport/detail", "transport_id", transportId).get(0).getAsJsonObject();
    }

    /** A field of the stored waybill, for waiting on the server. */
    protected String stored(String transportId, String key) {
        return waybill(transportId).get(key).getAsString();
    }

    /** The stored image of a step cell ("" when none), from transport/upload_image_list. */
    protected String stepImage(String transportId, String stepId) {
        for (Object g : call("transport/upload_image_list", "transport_id", transportId)) {
            for (Object c : ((JsonObject) g).getAsJsonArray("list")) {
                JsonObject cell = (JsonObject) c;
                if (cell.get("step_id").getAsString().equals(stepId)) {
                    return cell.get("receipt_img").getAsString();
                }
            }
        }
        throw new AssertionError("no step " + stepId);
    }
}
