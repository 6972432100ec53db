package com.dorromex.mc.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.mc.stubserver.StubServer;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Not a test (surefire's name patterns skip it): Launch.main runs it. Starts the stub server, points the
 * app's base URL setting at it, launches the manifest's launcher activity and plays the system's part:
 * each activity the app starts is created, a finished one is dropped, a permission request is allowed.
 * Prints every screen it reaches. -Dapp.tap=同意,立即体验 plays the user: taps the shown view with each
 * text in turn once it appears (a dialog first, then the top screen).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = new StubServer().start();
        Hawk.put("base_url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Activity> stack = new ArrayDeque<>();
        stack.push(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get());
        print(stack.peek());
        long end = System.currentTimeMillis() + Long.getLong("app.runSeconds", 5) * 1000;
        Dialog shown = null;
        String[] taps = System.getProperty("app.tap", "").isEmpty() ? new String[0] : System.getProperty("app.tap").split(",");
        int tapped = 0;
        ShadowActivity.PermissionsRequest answered = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Activity top = stack.peek();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                stack.push(Robolectric.buildActivity(cls, next).setup().get());
                print(stack.peek());
                continue;
            }
            while (top != null && top.isFinishing()) {
                stack.pop();
                top = stack.peek();
                if (top != null) {
                    print(top);
                }
            }
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d != shown && d.isShowing()) {
                shown = d;
                System.out.println("-- dialog");
                dump(d.getWindow().getDecorView(), "   ");
            }
            top = stack.peek();
            ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                System.out.println("-- permissions allowed: " + String.join(", ", asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            View tap = null;
            if (tapped < taps.length && shown != null && shown.isShowing()) {
                tap = find(shown.getWindow().getDecorView(), taps[tapped]);
            }
            if (tapped < taps.length && tap == null && top != null) {
                tap = find(top.getWindow().getDecorView(), taps[tapped]);
            }
            if (tap != null) {
                System.out.println("-- tap " + taps[tapped++]);
                while (!tap.hasOnClickListeners() && tap.getParent() instanceof View) {
                    tap = (View) tap.getParent();
                }
                tap.performClick();
            }
        }
        server.stop();
    }

    private static void print(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen " + a.getClass().getName());
        dump(a.getWindow().getDecorView(), "   ");
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }
}
