/*
 * Holds the app's shared string keys and codes in one place, so that the screens putting a value
 * into an intent, bundle or preference and the screens reading it back use the same literal. Some
 * keys share a value: select_title and INTENT_TITLE are both "title", and PICKUP and
 * CHOOSE_TYPE.bid are both "1". Code matching on these strings cannot tell such constants apart.
 */
package com.dorromex.mc.utils;

/**
 * 常用常量
 */
public class Constant {

    public static final String INTENT_TYPE = "type";


    /**
     * The two upload kinds, plain image and watermarked image, differ only by these values. A
     * caller choosing the kind should compare against these constants with equals, not by
     * reference.
     */
    public static final String UPLOAD_TYPE_IMAGE = "image";
    public static final String UPLOAD_TYPE_WATER_IMAGE = "waterImage";

    public static final String ROUTE_NORMAL = "normal";
    public static final String ROUTE_GRAB = "grab";
    public static final String ROUTE_BID = "bid";

    /**
     * Most members here are set to their own name. bid and grab are the numeric strings "1" and
     * "2" instead, so they do not equal ROUTE_BID ("bid") or ROUTE_GRAB ("grab").
     */
    public static class CHOOSE_TYPE {
        public static final String delete = "delete";
        public static final String scheduler = "scheduler";
        public static final String human = "human";
        public static final String company = "company";
        public static final String unit = "unit";
        public static final String client = "client";
        public static final String goods = "goods";
        public static final String bank = "bank";
        public static final String day = "day";
        public static final String load = "load";
        public static final String unload = "unload";
        public static final String process = "process";
        public static final String bid = "1";
        public static final String grab = "2";
    }

    /**
     * The key names for the state, title and id entries passed between screens. select_title has
     * the same value as INTENT_TITLE below, so both name the same entry.
     */
    public static final String select_state = "state";
    public static final String select_title = "title";
    public static final String select_id = "id";

    public static final String INTENT_TITLE = "title";
    public static final String INTENT_URL = "url";
    public static final String pwd_reset = "reset";
    public static final String pwd_forget = "forget";
    public static final String pathNameProfile = "user";
    public static final String pathNamePound = "receipt";

    public static final String companyID = "companyID";
    public static final String companyName = "companyName";
    /**
     * Labels for a two-item picker: "take photo" and "my album" for pictures, "shoot" and "my
     * videos" for video. In each array the camera item comes first and the library item second.
     */
    public static final String[] picItems = {"拍照", "我的相册"};
    public static final String[] videoItems = {"拍摄", "我的视频"};


    public static final String CURRENT_BRIGHTNESS = "brightness";


    public static final String PRIVATE_KEY ="YOUR_PRIVATE_KEY";
    public static final String PUBLIC_KEY = "MIIBITANBgkqhkiG9w0BAQEFAAOCAQ4AMIIBCQKCAQBayf4xKdDFxsdopwfpMoxczqqXqXF6dhZulGsgbOTNxeiJ/5LTuONx2mi+w5TtmyCddmtaXi+8GR6NFjMnJQl9B2VTZfuRZo9/uUF+EPnfc6LAC+hKWGc4/ilBz5z8zyYCF8yIS2nWDdlkJmmWeU4TMN0w0SX2Ini+/UYcaDdY7A4mZTBdHH1u0UfufpVxCfYlO8unO2uXSDC6hQ/aahokck7IXXyFZNvq1G2URwkyA/EMPJ8miVyRIiQCdIlI5trVG9zPcqP901hdvY2Peqs9KXkBhDe0EUEUClvFhCdxbEljp8VyhP7pN+552NeCp8Rb4Iswu9YRuTcqfUT4SRQtAgMBAAE=";

    /**
     * Order status codes kept as the strings "1" to "4" rather than as ints, so they must be
     * compared with equals.
     */
    public static final String PICKUP = "1";
    public static final String UNLOADED = "2";
    public static final String SIGNED = "3";
    public static final String PROCESS = "4";
    /**
     * Preference or extra key names for the WLHY settings and its init result. Only the key names
     * are defined here.
     */
    public static final String WLHY_ENVIRONMENT = "wlhy_environment";
    public static final String WLHY_APP_ID = "wlhy_app_id";
    public static final String WLHY_APP_SECURITY = "wlhy_app_security";
    public static final String WLHY_ENTERPRISE_SENDER_CODE = "wlhy_enterprise_sender_code";
    public static final String WLHY_INIT_SUCCESS = "wlhy_success";
    public static final String WLHY_INIT_FAIL = "wlhy_fail";
    public static final String WLHY = "wlhy";

}
