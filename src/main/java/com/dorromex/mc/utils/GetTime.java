/*
 * Formats a Date with one of three patterns chosen by an int style; GetDate supplies the current
 * time to format. Callers reach both through the lazily created singleton.
 */
package com.dorromex.mc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. Styles: 1 date (date filters and pickers), 6 date and time (ALCT), 7 watermark.
 */
public class GetTime {

    private static volatile GetTime instance;

    public static GetTime getInstance() {
        if (instance == null) {
            synchronized (GetTime.class) {
                if (instance == null) {
                    instance = new GetTime();
                }
            }
        }
        return instance;
    }

    public Date GetDate() {
        return new Date();
    }

    public String Format(Date date, int style) {
        String pattern;
        // Any style other than 6 or 7, style 1 included, falls to the date-only pattern.
        switch (style) {
            case 6:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
            case 7:
                pattern = "yyyy.MM.dd HH:mm";
                break;
            default:
                pattern = "yyyy-MM-dd";
                break;
        }
        // A new SimpleDateFormat on each call, because that class is not thread-safe and sharing
        // one across threads would need locking.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
