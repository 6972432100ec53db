/*
 * Wraps the static MDPLocationCollectionManager calls for shipment events, NFC checks, image
 * upload, listing, deletion and download, invoices and shipment status, passing along a Context
 * held in a static field. That Context is set from MyApplication.getInstances() only when
 * getInstance first creates the singleton. getInstance must therefore have run before any static
 * method, or those calls pass null. Results come back through the listeners the caller supplies.
 * The two instance methods build request objects: getIdentity reads credentials from Hawk storage,
 * and getImage copies its arguments.
 */
package com.dorromex.mc.utils;

import android.content.Context;
import android.util.Log;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Identity;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.dorromex.mc.base.MyApplication;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class ALCTMapApi {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile ALCTMapApi instance = null;
    /**
     * Shared by every static method below. It is assigned only inside the lock, together with
     * instance.
     */
    private static Context mContext;

    public static ALCTMapApi getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, under the
        // lock, stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (ALCTMapApi.class) {
                if (instance == null) {
                    instance = new ALCTMapApi();
                    mContext = MyApplication.getInstances();
                }
            }
        }
        return instance;
    }

    /**
     * The identity is typically built by getIdentity from the stored credentials.
     */
    public static void register(final Identity identity, OnResultListener onResultListener) {
        MDPLocationCollectionManager.register(mContext, identity, onResultListener);
    }

    public static void checkNfc(String shipmentId, String nfcCode, OnResultListener onResultListener) {
        MDPLocationCollectionManager.checkNfc(mContext, shipmentId, nfcCode, onResultListener);
    }

    public static void pickup(String shipmentId, Location location, OnResultListener onResultListener) {
        MDPLocationCollectionManager.pickup(mContext, shipmentId, location, onResultListener);
    }

    public static void unload(String shipmentId, Location location, OnResultListener onResultListener) {
        MDPLocationCollectionManager.unload(mContext, shipmentId, location, onResultListener);
    }

    /**
     * sign is the only shipment event here that also sends a goods list.
     */
    public static void sign(String shipmentId, Location location,List<Goods> goodsList,  OnResultListener onResultListener) {
        MDPLocationCollectionManager.sign(mContext, shipmentId, location,goodsList, onResultListener);
    }

    public static void pod(String shipmentId, Location location, OnResultListener onResultListener) {
        MDPLocationCollectionManager.pod(mContext, shipmentId, location, onResultListener);
    }

    public static void uploadUnloadImage(String shipmentId, Image image, OnResultListener onResultListener) {
        MDPLocationCollectionManager.uploadUnloadImage(mContext, shipmentId, image, onResultListener);
    }

    public static void uploadPODImage(String shipmentId, Image image, OnResultListener onResultListener) {
        MDPLocationCollectionManager.uploadPODImage(mContext, shipmentId, image, onResultListener);
    }

    public static void getUnloadImageNames(String shipmentId, OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.getUnloadImageNames(mContext, shipmentId, onDownloadResultListener);
    }

    public static void getPODImageNames(String shipmentId, OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.getPODImageNames(mContext, shipmentId, onDownloadResultListener);
    }

    public static void deleteUnloadImage(String shipmentId, String fileName, OnResultListener onResultListener) {
        // The extension is fixed to "png" for deletes and downloads, so callers pass only fileName
        // and cannot choose another extension.
        MDPLocationCollectionManager.deleteUnloadImage(mContext, shipmentId, fileName, "png", onResultListener);
    }

    public static void deletePODImage(String shipmentId, String fileName, OnResultListener onResultListener) {
        MDPLocationCollectionManager.deletePODImage(mContext, shipmentId, fileName, "png", onResultListener);
    }

    public static void downloadUnloadImage(String shipmentId, String fileName, final OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.downloadUnloadImage(mContext, shipmentId, fileName, "png", onDownloadResultListener);
    }

    public static void downloadPODImage(String shipmentId, String fileName, final OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.downloadPODImage(mContext, shipmentId, fileName, "png", onDownloadResultListener);
    }

    /**
     * limit and start are passed through unchanged.
     */
    public static void getInvoices(int limit, int start, OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.getInvoices(mContext, limit, start, onDownloadResultListener);
    }

    public static void confirmInvoice(String invoiceId, OnResultListener onResultListener) {
        MDPLocationCollectionManager.confirmInvoice(mContext, invoiceId, onResultListener);
    }

    public static void getShipmentStatus(String shipmentId, OnDownloadResultListener onDownloadResultListener) {
        MDPLocationCollectionManager.getShipmentStatus(mContext, shipmentId, onDownloadResultListener);
    }

    public Identity getIdentity(String driverIdentity) {
        // Throws ClassCastException if a stored value is not a String.
        String alct_key = Hawk.get("alct_key");
        String alct_secret = Hawk.get("alct_secret");
        String alct_enterprise_code = Hawk.get("alct_enterprise_code");
        Log.d("flag", "getIdentity: "+alct_enterprise_code);

        // The stored key goes to app identity and the stored secret to app key. Keep this mapping
        // if the Hawk keys change.
        Identity identity = new Identity();
        identity.setEnterpriseCode(alct_enterprise_code);
        identity.setAppIdentity(alct_key);
        identity.setAppKey(alct_secret);
        identity.setDriverIdentity(driverIdentity);
        return identity;
    }

    /**
     * No checks are made; null strings or coordinates are set on the Image exactly as given.
     */
    public Image getImage(String fileName, String fileData, String fileExt, String imageTakenDate,
                              Double baiduLongitude, Double baiduLatitude, String location, String time) {
        Image image = new Image();
        image.setFileName(fileName);
        image.setFileData(fileData);
        image.setFileExt(fileExt);
        image.setImageTakenDate(imageTakenDate);
        image.setBaiduLongitude(baiduLongitude);
        image.setBaiduLatitude(baiduLatitude);
        image.setLocation(location);
        image.setTime(time);
        return image;
    }
}
