/*
 * Static helpers that write to android.util.Log. The Object overloads take their tag from the
 * calling class and print "obj == null" for a null message; the String overloads pass tag and
 * message straight through. The print family adds the caller's location, found in the stack trace
 * of a fresh Exception at a fixed depth. That depth holds only when a public method here calls the
 * private helper directly.
 */
package com.dorromex.mc.retrofit.util;

import android.util.Log;

/**
 * Log日志打印
 */
public final class LogUtils {

    /**
     * 调试开关，初始值为false，调试完需改为false.
     */
    public static final boolean DEBUG_SYSOUT = false;

    /**
     * 0 - 全部显示
     * <p/>
     * 1 - 显示V D I W E log
     * <p/>
     * 2 - 显示D I W E log
     * <p/>
     * 3 - 显示I W E log
     * <p/>
     * 4 - 显示W E log
     * <p/>
     * 5 - 显示E log
     */
    public static final int DEBUG_LEVEL = 0;

    /**
     * Throwing Error also stops instantiation through reflection, which the private modifier alone
     * would not.
     */
    private LogUtils() {
        throw new Error("Do not need instantiate!");
    }

    public static void v(Object msg) {
        // getClassName reads stack[2], so it must be called straight from this public method to
        // yield the caller's class.
        Log.v(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void d(Object msg) {
        Log.d(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void i(Object msg) {
        Log.i(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void w(Object msg) {
        Log.w(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void e(Object msg) {
        Log.e(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void wtf(Object msg) {
        Log.wtf(getClassName(), ((msg != null) ? msg.toString() : "obj == null"));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, msg);
    }

    /**
     * 打印类名,方法名,所处行
     */
    public static void print() {
        // Logs at verbose level, with only the location as the message.
        Log.v(getClassName(), callMethodAndLine());
    }

    /**
     * 打印类名,方法名,所处行
     */
    public static void print(Object msg) {
        String classInfo = getClassName();
        String methodInfo = callMethodAndLine();
        // A null message is replaced by a " ##" marker, so the location is still logged.
        Log.d(classInfo, ((msg != null) ? (msg.toString() + "                    ----    " + methodInfo) : " ##                 ----    " + methodInfo));
    }

    /**
     * Same layout as print(Object), but logged at error level.
     */
    public static void printError(Object msg) {
        String classInfo = getClassName();
        String methodInfo = callMethodAndLine();
        Log.e(classInfo, ((msg != null) ? (msg.toString() + "                    ----    " + methodInfo) : " ##                     ----    " + methodInfo));
    }

    /**
     * 打印所有类名,方法名
     */
    public static void printCallHierarchy() {
        // The location of the direct caller comes first, then every frame above it.
        Log.v(getClassName(), callMethodAndLine() + getCallHierarchy());
    }

    public static void printMyLog(Object object) {
        String str = callMethodAndLine();
        // Uses the fixed tag "MYLOG" rather than the caller's class, so these lines can be
        // filtered together.
        Log.d("MYLOG", ((object != null) ? (object.toString() + "                    ----    " + str) : " ##                 ----    " + str));
    }

    private static String getCallHierarchy() {
        String callHierarchy = "";
        Exception exception = new Exception();
        StackTraceElement[] stack = exception.getStackTrace();
        int index = 2;         // 0 - getCallHierarchy,1 - printCallHierarchy,2 - caller.
        // Starts at the caller and runs to the bottom of the stack, so the output grows with call
        // depth.
        for (int i = index; i < stack.length; i++) {
            StackTraceElement ste = stack[i];
            String className = ste.getClassName();
            String methodName = ste.getMethodName();
            int lineNumber = ste.getLineNumber();
            // Each frame becomes "\r\t" plus "Class.method():line", for example
            // "\r\tcom.x.Main.run():42".
            String callMethodAndLine = "\r\t" + className + "." + methodName + "():" + lineNumber;
            callHierarchy += callMethodAndLine;
        }

        return callHierarchy;
    }

    private static String getClassName() {
        Exception exception = new Exception();
        StackTraceElement[] stack = exception.getStackTrace();
        // Index 2 skips getClassName and the LogUtils method that called it.
        String clazzName = stack[2].getClassName();
        return clazzName;
    }

    private static String callMethodAndLine() {
        Exception exception = new Exception();
        StackTraceElement[] stack = exception.getStackTrace();
        StackTraceElement stackTraceElement = stack[2];  // 0 - callMethodAndLine,1 - LogUtils method,2 - caller.
        String clazzName = stackTraceElement.getClassName();
        String fileName = stackTraceElement.getFileName();
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();

        StringBuilder callerMethodName = new StringBuilder();

        // Builds text such as "at com.x.Main.run(Main.java:42)  ", with two trailing spaces.
        callerMethodName.append("at ").append(clazzName);
        callerMethodName.append('.').append(methodName);
        callerMethodName.append("(").append(fileName);
        callerMethodName.append(":").append(lineNumber).append(")  ");
        return callerMethodName.toString();
    }
}
