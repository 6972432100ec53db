package com.dorromex.mc.audit;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.dorromex.mc.AppTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the audit and settlement tests: requests awaited, the server's rows. */
abstract class AuditTestBase extends AppTest {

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

    /** The transport numbers of the rows the server answers. */
    protected static List<String> numbers(JsonArray rows) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject().get("transport_no").getAsString());
        return out;
    }
}
