/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.dorromex.mc;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dorromex.mc.permission.JPUSH_MESSAGE";
    }
}
