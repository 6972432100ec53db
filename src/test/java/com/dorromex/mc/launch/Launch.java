package com.dorromex.mc.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's entry point: runs LaunchApp under Robolectric from a plain main(). */
public class Launch {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
