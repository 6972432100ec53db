package com.dorromex.mc.images;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.receiver.BaiduMapManager;
import com.dorromex.mc.view.work.ImageOrderListActivity;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Helpers of the order image tests: a device with a located GPS, a back camera, the camera and
 * storage permissions and a photo in its pictures folder; screens opened as the app starts them
 * (closed after each test, so their event subscriptions end); list rows, the action sheet, and the
 * stub server's store read over HTTP.
 */
abstract class ImagesTestBase extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void device() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "pound.png"));
        idle();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? intent(cls) : intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    /** Opens the screen that the given one started last, which must be of the given class. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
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

    protected static RecyclerView recycler(View list) {
        if (list instanceof RecyclerView) {
            return (RecyclerView) list;
        }
        for (int i = 0; list instanceof ViewGroup && i < ((ViewGroup) list).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) list).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View list) {
        return ((RecyclerArrayAdapter<T>) recycler(list).getAdapter()).getAllData();
    }

    /** The row's view, scrolled into sight and laid out. */
    protected View row(View list, int position) {
        RecyclerView r = recycler(list);
        r.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an item of the action sheet shown last (photo: 0 拍照, 1 我的相册). */
    protected void sheet(int position) {
        ActionSheetDialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ActionSheetDialog) {
                shown = (ActionSheetDialog) d;
            }
        }
        ListView items = find(shown.getWindow().getDecorView(), ListView.class);
        items.performItemClick(null, position, position);
        idle();
    }

    protected static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), cls);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap (ButterKnife's click listeners take one tap a main-loop turn). */
    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /** Adds a photo from the gallery on an info screen and waits for its upload. */
    protected void galleryPhoto(Activity info) {
        click(info, R.id.rl_load_image_child);
        sheet(1);
        waitFor("the photo's upload", () -> info.findViewById(R.id.rl_load_image_child).getVisibility() == View.GONE);
    }

    /** A POST to the stub server with the signed-in token, answering the envelope's data. */
    protected JsonArray call(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder("token=" + URLEncoder.encode(Hawk.get("token", ""), "UTF-8"));
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JsonObject envelope = new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
        return envelope.getAsJsonArray("data");
    }

    /** The stored waybill, as transport/detail answers it. */
    protected JsonObject waybill(String transportId) throws Exception {
        return call("transport/detail", "transport_id", transportId).get(0).getAsJsonObject();
    }

    /** A field of the stored waybill, for waiting on the server. */
    protected String stored(String transportId, String key) {
        try {
            return waybill(transportId).get(key).getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stored image of a step cell ("" when none), from transport/upload_image_list. */
    protected String stepImage(String transportId, String stepId) throws Exception {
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
