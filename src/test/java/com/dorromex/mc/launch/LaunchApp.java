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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Not a test (surefire's name patterns skip it): Launch.main runs it. Starts the stub server, points the
 * app's base URL setting at it, launches the manifest's launcher activity and plays the system's part:
 * each activity the app starts is created, a finished one is dropped. Prints every screen it reaches.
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
        }
        server.stop();
    }

    private static void print(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen " + a.getClass().getName());
        dump(a.getWindow().getDecorView(), "   ");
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
