package com.dorromex.mc.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorromex.mc.stubserver.StubServer;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Not a test (surefire's name patterns skip it): Launch.main runs it. Starts the stub server, points the
 * app's base URL setting at it, launches the manifest's launcher activity and plays the system's part:
 * each activity the app starts is created over the paused one below it, a finished one is dropped and its
 * result handed to the one that started it for a result, which resumes; a permission request is allowed.
 * Prints every screen it reaches. -Dapp.tap=同意,立即体验 plays the user: taps the shown view with each
 * text in turn once it appears (a dialog first, then the top screen); a step "hint=text" types the text
 * into the field showing that hint.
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
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Deque<Integer> requestCodes = new ArrayDeque<>();
        stack.push(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup());
        requestCodes.push(-1);
        print(stack.peek().get());
        long end = System.currentTimeMillis() + Long.getLong("app.runSeconds", 5) * 1000;
        Dialog shown = null;
        String[] taps = System.getProperty("app.tap", "").isEmpty() ? new String[0] : System.getProperty("app.tap").split(",");
        int tapped = 0;
        ShadowActivity.PermissionsRequest answered = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Activity top = stack.isEmpty() ? null : stack.peek().get();
            Intent next = shadowOf(app).getNextStartedActivity();
            int requestCode = next == null || top == null ? -1 : shadowOf(top).getNextStartedActivityForResult().requestCode;
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (top != null) {
                    stack.peek().pause();
                }
                requestCodes.push(requestCode);
                stack.push(Robolectric.buildActivity(cls, next).setup());
                print(stack.peek().get());
                continue;
            }
            if (top != null && top.isFinishing()) {
                while (top != null && top.isFinishing()) {
                    Activity done = stack.pop().get();
                    requestCode = requestCodes.pop();
                    top = stack.isEmpty() ? null : stack.peek().get();
                    if (top != null && requestCode >= 0) {
                        shadowOf(top).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                }
                if (top != null) {
                    stack.peek().resume();
                    print(top);
                }
            }
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d != shown && d.isShowing()) {
                shown = d;
                System.out.println("-- dialog");
                dump(d.getWindow().getDecorView(), "   ");
            }
            ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                System.out.println("-- permissions allowed: " + String.join(", ", asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            View tap = null;
            String[] step = tapped < taps.length ? taps[tapped].split("=", 2) : null;
            if (step != null && shown != null && shown.isShowing()) {
                tap = find(shown.getWindow().getDecorView(), step[0], step.length == 1);
            }
            if (step != null && tap == null && top != null) {
                tap = find(top.getWindow().getDecorView(), step[0], step.length == 1);
            }
            if (tap != null && step.length == 2) {
                System.out.println("-- type " + taps[tapped++]);
                ((TextView) tap).setText(step[1]);
            } else if (tap != null) {
                System.out.println("-- tap " + taps[tapped++]);
                clickTarget(tap).performClick();
            }
        }
        server.stop();
    }

    private static void print(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen " + a.getClass().getName());
        dump(a.getWindow().getDecorView(), "   ");
    }

    /** The shown view with this text (or an EditText with this hint); when clicking, only one that a tap reaches. */
    private static View find(View v, String text, boolean clicking) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && (((TextView) v).getText().toString().equals(text)
                || v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint())))
                && (!clicking || clickTarget(v) != null)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text, clicking);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that handles a tap on it (a listener, or its own, as a tab's). */
    private static View clickTarget(View v) {
        while (v != null && !v.hasOnClickListeners() && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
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
