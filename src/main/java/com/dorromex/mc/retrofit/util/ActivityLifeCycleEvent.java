/*
 * Lists the activity lifecycle stages; CommonApi passes DESTROY with each activity's lifecycle
 * subject when subscribing requests.
 */
package com.dorromex.mc.retrofit.util;

public enum ActivityLifeCycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
