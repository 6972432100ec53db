/*
 * Checks runtime permissions against the application context, so callers need no Context of their
 * own.
 */
package com.dorromex.mc.utils;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dorromex.mc.base.MyApplication;

/**
 * 权限检查 through the application context.
 */
public class PermissionUtils {

    private static volatile PermissionUtils instance;

    public static PermissionUtils getInstance() {
        if (instance == null) {
            synchronized (PermissionUtils.class) {
                if (instance == null) {
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * True when any of the permissions is not granted.
     */
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission and checks no further. An empty argument
        // list returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(MyApplication.getInstances(), permission)
                    == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
