package com.dorromex.mc.utils;

import android.content.Context;
import android.os.Handler;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 数字工具: exact multiplication, Chinese numerals and the distance between two points.
 */
public class ArithUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static volatile ArithUtils instance;

    public static ArithUtils getInstance() {
        if (instance == null) {
            synchronized (ArithUtils.class) {
                if (instance == null) {
                    instance = new ArithUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 精确乘法: 12.5 and 80 give 1000.0.
     */
    public double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 数字转中文: 1 gives "一", 10 "十", 12 "十二", 21 "二十一"; from 100 on the digits are returned.
     */
    public static String toChineseNumber(int number) {
        if (number >= 100) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        return (number / 10 == 1 ? "" : DIGITS[number / 10]) + "十" + (number % 10 == 0 ? "" : DIGITS[number % 10]);
    }

    /**
     * 计算距离: the distance in kilometres (two decimals, e.g. "12.35") between the load point and
     * the unload point, given as longitude, latitude. It is reported on the main thread after this
     * call returns. No route service is at hand, so it is the great-circle distance.
     */
    public static void getDistance(Context context, double loadLon, double loadLat, double unloadLon, double unloadLat,
                            final IGetDistance iGetDistance) {
        double radLat1 = Math.toRadians(loadLat);
        double radLat2 = Math.toRadians(unloadLat);
        double a = Math.pow(Math.sin((radLat2 - radLat1) / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(Math.toRadians(unloadLon - loadLon) / 2), 2);
        double km = 2 * 6371.0088 * Math.asin(Math.sqrt(a));
        final String distance = String.format(Locale.US, "%.2f", km);
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                iGetDistance.dis(distance);
            }
        });
    }

    public interface IGetDistance {
        void dis(String distance);
    }
}
