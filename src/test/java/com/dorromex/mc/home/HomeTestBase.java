package com.dorromex.mc.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dorromex.mc.AppTest;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the start and home tests: the permissions the start asks for, and where a screen routes to. */
abstract class HomeTestBase extends AppTest {

    /** The user has allowed location and storage before (the system's dialog is not the app's). */
    protected void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets time pass until the screen starts another one (requests and timers), and answers that. */
    protected Intent routed(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(from).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
            }
            later(200);
            sleep(20);
        }
        return nextStarted(from);
    }
}
