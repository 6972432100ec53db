package com.dorromex.mc.audit;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.view.work.CheckOrderListActivity;
import com.dorromex.mc.view.work.SettlementActivity;
import com.dorromex.mc.view.work.SettlementHistoryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the audit and settlement tests: list rows, dialog buttons, and the server's answers. */
abstract class AuditTestBase extends AppTest {

    /** The list screens keep their filters in static fields; each test starts without any. */
    @Before
    public void clearFilters() {
        CheckOrderListActivity.company_id = null;
        CheckOrderListActivity.source_user_customer_id = null;
        CheckOrderListActivity.destination_user_customer_id = null;
        CheckOrderListActivity.start_date = "";
        CheckOrderListActivity.end_date = "";
        SettlementActivity.source_user_customer_id = null;
        SettlementActivity.destination_user_customer_id = null;
        SettlementHistoryActivity.payPosition = 0;
        SettlementHistoryActivity.invoicePosition = 0;
    }

    /** The RecyclerView inside the EasyRecyclerView with this id, laid out so every row has a view. */
    protected static RecyclerView list(View root, int id) {
        RecyclerView r = find(root.findViewById(id), RecyclerView.class);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 6000);
        return r;
    }

    protected static List<?> rows(View root, int id) {
        return ((RecyclerArrayAdapter<?>) list(root, id).getAdapter()).getAllData();
    }

    protected static View row(View root, int id, int position) {
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the rows of a list, one string a row. */
    protected static List<String> rowTexts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(root, id).size(); i++) out.add(String.join("|", texts(row(root, id, i))));
        return out;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a bound view as a user would; the bindings ignore a second tap until the looper turns. */
    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Does what starts a request and waits until the request (shown by its loading dialog) has ended. */
    protected void awaitRequest(String what, Runnable action) {
        int before = loadingDialogs().size();
        action.run();
        idle();
        waitFor(what, () -> {
            List<Dialog> shown = loadingDialogs();
            return shown.size() > before && !shown.get(shown.size() - 1).isShowing();
        });
    }

    private static List<Dialog> loadingDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog) out.add(d);
        return out;
    }

    /** Taps the button with this text in the dialog shown last. */
    protected void tapDialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView b = findText(d.getWindow().getDecorView(), button);
        if (b == null) throw new AssertionError("no button " + button + " in " + texts(d.getWindow().getDecorView()));
        b.performClick();
        idle();
    }

    /** Confirms the date (or time) picker shown last. */
    protected void confirmPicker() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** What the stub server answers to a form POST, sent with the signed-in token. */
    protected JsonArray ask(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder("token=" + Hawk.get("token"));
        for (int i = 0; i < keyValues.length; i += 2)
            form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject envelope = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + envelope);
            return envelope.getAsJsonArray("data");
        }
    }

    /** The transport numbers of the rows the server answers. */
    protected static List<String> numbers(JsonArray rows) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject().get("transport_no").getAsString());
        return out;
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }
}
