package com.dorromex.mc.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.view.work.OrderListActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the waybill tests: taps, the rows a list shows, the pickers' round trip and a plain
 * request to the stub server for what another app (the driver's) would have sent.
 */
abstract class WaybillAppTest extends AppTest {

    @Before
    public void noListFiltersLeft() {
        // OrderListActivity keeps its company, party and date filters in static fields
        OrderListActivity.company_id = null;
        OrderListActivity.source_user_customer_id = null;
        OrderListActivity.destination_user_customer_id = null;
        OrderListActivity.start_date = "";
        OrderListActivity.end_date = "";
    }

    /** Taps the view of this id as a user does. */
    protected void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the window lay itself out (a frame), so the lists create and bind their rows. */
    protected void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The first shown TextView under root with exactly this text, or null. */
    protected static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list inside the EasyRecyclerView of this id. */
    protected static RecyclerView list(View root, int id) {
        return find(root.findViewById(id), RecyclerView.class);
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many data rows the list holds. */
    protected static int count(RecyclerView rv) {
        return ((RecyclerArrayAdapter<?>) rv.getAdapter()).getCount();
    }

    /** The data rows the list draws (not its more / no-more row), each as the texts it shows. */
    protected List<List<String>> rows(View root, int id) {
        frame();
        RecyclerView rv = list(root, id);
        int count = count(rv);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) < count) out.add(texts(rv.getChildAt(i)));
        }
        return out;
    }

    /** The drawn row showing this text (as a whole text), or null. */
    protected View row(View root, int id, String text) {
        frame();
        RecyclerView rv = list(root, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** Waits until the list draws a row with this text and taps it. */
    protected void tapRow(View root, int id, String text) {
        waitFor("a row " + text, () -> row(root, id, text) != null);
        assertTrue(row(root, id, text).performClick());
        idle();
    }

    /**
     * The picker the caller just started for a result, run as the user does: tap the row with this
     * text; its result goes back to the caller.
     */
    protected Activity pick(Activity caller, Class<? extends Activity> picker, int listId, String rowText) {
        Intent started = nextStarted(caller);
        assertNotNull("nothing started", started);
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Activity p = start(picker, started);
        tapRow(p.getWindow().getDecorView(), listId, rowText);
        returnResult(caller, started, p);
        return p;
    }

    protected void returnResult(Activity caller, Intent started, Activity picker) {
        ShadowActivity sp = shadowOf(picker);
        assertTrue("the picker did not close", picker.isFinishing());
        shadowOf(caller).receiveResult(started, sp.getResultCode(), sp.getResultIntent());
        idle();
    }

    /** A form POST to the stub server with the signed-in token; the answer's text. */
    protected String post(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder("token=" + URLEncoder.encode(Hawk.get("token", ""), "UTF-8"));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
        }
        String text = answer.toString("UTF-8");
        assertTrue(text, text.contains("\"code\":200"));
        return text;
    }
}
