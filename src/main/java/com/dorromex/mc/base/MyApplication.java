package com.dorromex.mc.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;

import com.dorromex.mc.greendao.gen.DaoMaster;
import com.dorromex.mc.greendao.gen.DaoSession;
import com.orhanobut.hawk.Hawk;

/**
 * The application: sets up Hawk and the local database, and hands out the signed-in session that
 * the login screen stores in Hawk, and the last location the map managers report. No getter returns
 * null: an unset session value is "" (the insure statuses "0"), and an unknown location is "0"
 * for the coordinates (callers parse them as numbers) and "" for the address.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private DaoSession daoSession;

    private String currentlongitude = "0";
    private String currentlatitude = "0";
    private String currentAddress = "";
    private String gaodeCurrentLocation = "";
    /**
     * "12" means the location failed because GPS is off (GaoDeLocationManager prompts for it).
     */
    private String gaodeErrorCode = "0";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "city.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MyApplication getInstances() {
        return instance;
    }

    /**
     * Whether this is a debug build (the debuggable flag of the installed app).
     */
    public static boolean isApkInDebug() {
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public String getToken() {
        return Hawk.get("token", "");
    }

    public String getPhone() {
        return Hawk.get("phone", "");
    }

    public String getCompanyId() {
        return Hawk.get("company_id", "");
    }

    public String getCompanyName() {
        return Hawk.get("company_name", "");
    }

    public String getGoodsInsureForceStatus() {
        return Hawk.get("goods_insure_force_status", "0");
    }

    public String getDriverInsureForceStatus() {
        return Hawk.get("driver_insure_force_status", "0");
    }

    public String getDriverInsureUseStatus() {
        return Hawk.get("driver_insure_use_status", "0");
    }

    public String getCurrentlongitude() {
        return currentlongitude;
    }

    public void setCurrentlongitude(String currentlongitude) {
        this.currentlongitude = currentlongitude;
    }

    public String getCurrentlatitude() {
        return currentlatitude;
    }

    public void setCurrentlatitude(String currentlatitude) {
        this.currentlatitude = currentlatitude;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getGaodeCurrentLocation() {
        return gaodeCurrentLocation;
    }

    public void setGaodeCurrentLocation(String gaodeCurrentLocation) {
        this.gaodeCurrentLocation = gaodeCurrentLocation;
    }

    public String getGaodeErrorCode() {
        return gaodeErrorCode;
    }

    public void setGaodeErrorCode(String gaodeErrorCode) {
        this.gaodeErrorCode = gaodeErrorCode;
    }
}
