package com.dorromex.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dorromex.mc.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.hawk.Hawk;

import chihane.jdselector.ISelectAble;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Base of the app's tests: starts the stub server on 127.0.0.1, points the app's base URL setting at it
 * and signs the seed user in, as the login screen stores the session. Its helpers play the user and the
 * system: screens opened as the app starts them (closed after each test, so their event subscriptions
 * end), taps, typing, list rows, dialogs, pickers' results, and the stub server called over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected StubServer server;
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // a fresh default EventBus: screens left open by an earlier test keep no subscriptions here
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = new StubServer().start();
        Hawk.put("base_url", server.url());
        signIn();
    }

    @After
    public void stopServer() {
        // the screens end first (their subscriptions and requests), then the server
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        server.stop();
    }

    /** Signs the seed user in and stores what user/login answers under the keys the login screen writes. */
    protected void signIn() {
        JsonObject session = call("user/login", "phone", PHONE, "password", PASSWORD).get(0).getAsJsonObject();
        for (String key : new String[]{"token", "phone", "company_id", "company_name",
                "goods_insure_force_status", "driver_insure_force_status", "driver_insure_use_status"}) {
            Hawk.put(key, session.get(key).getAsString());
        }
    }

    /** Creates, starts and resumes the screen (with intent(cls) when intent is null); it is destroyed after the test. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? intent(cls) : intent);
        screens.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Opens the screen that the given one started last, which must be of the given class. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The picker has finished with a result: hands it to the screen that started it for a result. */
    protected void giveBack(Activity caller, Activity picker) {
        assertTrue(picker.getClass().getSimpleName() + " did not finish", picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Opens the picker the caller just started, taps its row showing this text and hands its result back. */
    protected <T extends Activity> T pick(Activity caller, Class<T> cls, String rowText) {
        T picker = follow(caller, cls);
        clickRow(picker.getWindow().getDecorView(), rowText);
        giveBack(caller, picker);
        return picker;
    }

    protected Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Turns the main looper until the condition holds (requests run on Rx's io threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            sleep(20);
        }
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass on the main looper (timers, posted delays, frames). */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started last. */
    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A tap as a user does; the idle lets ButterKnife's debouncing take the next tap. */
    protected void click(View v) {
        assertTrue("nothing handles the tap", v.performClick());
        idle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the visible view showing exactly this text (or the clickable view holding it, e.g. a row). */
    protected void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Taps the view showing this text in the dialog shown last (e.g. "确认" of a confirm tip). */
    protected void clickInDialog(String text) {
        click(dialog(), text);
    }

    /** Taps the item at this position of the list in the dialog shown last (an action sheet, a picker). */
    protected void pickInDialog(int position) {
        AbsListView list = find(dialog(), AbsListView.class);
        assertNotNull("no list in the dialog", list);
        list.performItemClick(null, position, position);
        idle();
    }

    /** Taps the entry named so in the list of the dialog shown last (e.g. a level of the area picker). */
    protected void pickInDialog(String name) {
        AbsListView list = find(dialog(), AbsListView.class);
        assertNotNull("no list in the dialog", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (name.equals(item instanceof ISelectAble ? ((ISelectAble) item).getName() : String.valueOf(item))) {
                pickInDialog(i);
                return;
            }
        }
        throw new AssertionError("no \"" + name + "\" in the dialog's list");
    }

    /** Confirms the date (or time) picker shown last. */
    protected void confirmPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the date field, sets the date picker it shows (month 1-12) and confirms it. */
    protected void pickDate(Activity a, int id, int year, int month, int day) {
        click(a, id);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        confirmPicker();
    }

    /** Taps the plate field and types the plate on the plate keyboard it shows, then commits it. */
    protected void typePlate(Activity a, int id, String... keys) {
        click(a, id);
        View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String key : keys) {
            click(find(board.findViewById(com.github.lanvetix.keyboard.R.id.keyboard_view), key));
        }
        click(board.findViewById(com.github.lanvetix.keyboard.R.id.keyboard_commit));
    }

    /** A pull far enough to refresh: the layout calls its listener, and a second passes (the screens reload then). */
    protected void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        later(1000);
    }

    /** The camera and storage allowed, and a picture of this name in the device's pictures folder. */
    protected void photoInGallery(String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
    }

    /** The RecyclerView inside an EasyRecyclerView (or any view holding one). */
    protected static RecyclerView recycler(View list) {
        return find(list, RecyclerView.class);
    }

    /** The data rows of the list (footers not counted). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View list) {
        return ((RecyclerArrayAdapter<T>) recycler(list).getAdapter()).getAllData();
    }

    /** The view of the list's row at this adapter position, laid out so its views can be read and tapped. */
    protected static View row(View list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = recycler(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The row (a child of a RecyclerView) under root that shows this text, or null. */
    protected static View row(View root, String text) {
        layOut(root);
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** Waits until a row under root shows this text, then taps that row. */
    protected void clickRow(View root, String text) {
        waitFor("a row " + text, () -> row(root, text) != null);
        click(row(root, text));
    }

    /** The texts of each data row of the list, a list a row. */
    protected static List<List<String>> rowTexts(View list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rows(list).size(); i++) {
            out.add(texts(row(list, i)));
        }
        return out;
    }

    /** Lays the whole window out tall enough for every row of its lists (no frame runs between waits). */
    protected static void layOut(View v) {
        View top = v.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 20000);
    }

    /** The first visible TextView under root with exactly this text, or null. */
    protected static TextView find(View root, String text) {
        return (TextView) first(root, true, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** The first view of this class in the tree (root included, shown or not), or null. */
    protected static <V extends View> V find(View root, Class<V> cls) {
        return cls.cast(first(root, false, cls::isInstance));
    }

    private static View first(View v, boolean visibleOnly, Predicate<View> match) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), visibleOnly, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown in the view tree, for assertions on what a screen shows. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** A form POST to the stub server with the signed-in token, as another app would send it: the answer's data. */
    protected JsonArray call(String path, String... keyValues) {
        StringBuilder form = new StringBuilder("token=" + URLEncoder.encode(Hawk.get("token", ""), StandardCharsets.UTF_8));
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject envelope = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(path + ": " + envelope, 200, envelope.get("code").getAsInt());
                return envelope.getAsJsonArray("data");
            }
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }
}
