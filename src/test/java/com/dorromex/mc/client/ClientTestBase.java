package com.dorromex.mc.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.view.work.ClientListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the client tests: screens opened as the app starts them (and closed after each test, so
 * their event subscriptions end), results handed back as the system does, list rows, dialogs, and
 * the stub server's store read over HTTP.
 */
abstract class ClientTestBase extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final Map<Activity, Intent> requests = new HashMap<>();

    @Before
    public void clearListFilters() {
        // the list keeps its company and date filters in static fields
        ClientListActivity.company_id = null;
        ClientListActivity.company_name = null;
        ClientListActivity.start_date = "";
        ClientListActivity.end_date = "";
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
        T next = open(cls, intent);
        requests.put(next, intent);
        return next;
    }

    /** Hands a finished picker's result to the screen that started it for a result. */
    protected void back(Activity caller, Activity picker) {
        assertEquals("picker finished", true, picker.isFinishing());
        shadowOf(caller).receiveResult(requests.get(picker), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap; the idle lets the bindings' debouncing take the next tap. */
    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static RecyclerView recycler(View list) {
        if (list instanceof RecyclerView) {
            return (RecyclerView) list;
        }
        if (list instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) list).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View list) {
        return ((RecyclerArrayAdapter<T>) recycler(list).getAdapter()).getAllData();
    }

    protected static <T> List<T> rows(Activity a, int listId) {
        return rows(a.findViewById(listId));
    }

    /** The row's view, scrolled into sight and laid out. */
    protected View row(View list, int position) {
        RecyclerView r = recycler(list);
        r.scrollToPosition(position);
        later(50);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void clickRow(Activity a, int listId, int position) {
        row(a.findViewById(listId), position).performClick();
        idle();
    }

    /** Clicks the view showing this text in the dialog shown last. */
    protected void clickInDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), label);
        v.performClick();
        idle();
    }

    protected static View find(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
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

    /** The stored client, as customer/detail answers it. */
    protected JsonObject client(String ccId) throws Exception {
        return call("customer/detail", "cc_id", ccId).get(0).getAsJsonObject();
    }

    protected int clientCount() throws Exception {
        return call("customer/index").size();
    }
}
