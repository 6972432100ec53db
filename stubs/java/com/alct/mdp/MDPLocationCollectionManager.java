/*
 * Stand-in for the ALCT MDP SDK's com.alct.mdp.MDPLocationCollectionManager (vendor AAR, not
 * served by any registry). Only the static methods the app calls. Nothing reaches a network: each
 * call checks its arguments and answers its callback on the main thread, success for well-formed
 * arguments, otherwise onFailure with a message. The shipment status is kept in memory and moved on
 * by pickup (30), unload (40), sign (50) and pod (60); uploaded images are kept per shipment.
 */
package com.alct.mdp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Identity;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MDPLocationCollectionManager {

    private static final String ERROR_ARGUMENT = "400";
    private static final String ERROR_NOT_FOUND = "404";

    private static final Map<String, ShipmentStatusEnum> statuses = new HashMap<>();
    private static final Map<String, List<Image>> unloadImages = new HashMap<>();
    private static final Map<String, List<Image>> podImages = new HashMap<>();

    /**
     * Nothing to set up: no server is reached.
     */
    public static void initialize(Context ctx, String url) {
    }

    public static void register(Context ctx, Identity id, OnResultListener listener) {
        String error = ctx == null ? "context为空" : id == null ? "身份信息为空"
                : TextUtils.isEmpty(id.getEnterpriseCode()) ? "企业编码为空"
                : TextUtils.isEmpty(id.getAppIdentity()) ? "应用标识为空"
                : TextUtils.isEmpty(id.getAppKey()) ? "应用密钥为空"
                : TextUtils.isEmpty(id.getDriverIdentity()) ? "司机身份证号为空" : null;
        answer(listener, error);
    }

    public static void checkNfc(Context ctx, String shipmentId, String nfcCode, OnResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        if (error == null && TextUtils.isEmpty(nfcCode)) {
            error = "NFC编码为空";
        }
        answer(listener, error);
    }

    public static void pickup(Context ctx, String shipmentId, Location location, OnResultListener listener) {
        report(ctx, shipmentId, location, ShipmentStatusEnum.PICKED_UP, listener);
    }

    public static void unload(Context ctx, String shipmentId, Location location, OnResultListener listener) {
        report(ctx, shipmentId, location, ShipmentStatusEnum.UNLOADED, listener);
    }

    /**
     * goods may be null.
     */
    public static void sign(Context ctx, String shipmentId, Location location, List<Goods> goods, OnResultListener listener) {
        report(ctx, shipmentId, location, ShipmentStatusEnum.SIGNED, listener);
    }

    public static void pod(Context ctx, String shipmentId, Location location, OnResultListener listener) {
        report(ctx, shipmentId, location, ShipmentStatusEnum.POD, listener);
    }

    public static void uploadUnloadImage(Context ctx, String shipmentId, Image image, OnResultListener listener) {
        upload(ctx, shipmentId, image, unloadImages, listener);
    }

    public static void uploadPODImage(Context ctx, String shipmentId, Image image, OnResultListener listener) {
        upload(ctx, shipmentId, image, podImages, listener);
    }

    /**
     * Answers the List of file names uploaded for the shipment.
     */
    public static void getUnloadImageNames(Context ctx, String shipmentId, OnDownloadResultListener listener) {
        names(ctx, shipmentId, unloadImages, listener);
    }

    public static void getPODImageNames(Context ctx, String shipmentId, OnDownloadResultListener listener) {
        names(ctx, shipmentId, podImages, listener);
    }

    public static void deleteUnloadImage(Context ctx, String shipmentId, String fileName, String ext, OnResultListener listener) {
        delete(ctx, shipmentId, fileName, ext, unloadImages, listener);
    }

    public static void deletePODImage(Context ctx, String shipmentId, String fileName, String ext, OnResultListener listener) {
        delete(ctx, shipmentId, fileName, ext, podImages, listener);
    }

    /**
     * Answers the uploaded Image.
     */
    public static void downloadUnloadImage(Context ctx, String shipmentId, String fileName, String ext, OnDownloadResultListener listener) {
        download(ctx, shipmentId, fileName, ext, unloadImages, listener);
    }

    public static void downloadPODImage(Context ctx, String shipmentId, String fileName, String ext, OnDownloadResultListener listener) {
        download(ctx, shipmentId, fileName, ext, podImages, listener);
    }

    /**
     * No invoices are issued here: answers an empty List for a valid page.
     */
    public static void getInvoices(Context ctx, int limit, int start, OnDownloadResultListener listener) {
        String error = ctx == null ? "context为空" : limit <= 0 ? "limit必须大于0" : start < 0 ? "start不能小于0" : null;
        answer(listener, error, new ArrayList<String>());
    }

    public static void confirmInvoice(Context ctx, String invoiceId, OnResultListener listener) {
        String error = ctx == null ? "context为空" : TextUtils.isEmpty(invoiceId) ? "发票号为空" : null;
        answer(listener, error);
    }

    /**
     * Answers a ShipmentStatusEnum: CREATED until a pickup, unload, sign or pod was reported.
     */
    public static void getShipmentStatus(Context ctx, String shipmentId, OnDownloadResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        answer(listener, error, error == null ? status(shipmentId) : null);
    }

    private static void report(Context ctx, String shipmentId, Location location, ShipmentStatusEnum next, OnResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        if (error == null) {
            error = checkLocation(location);
        }
        if (error == null && next.getValue() > status(shipmentId).getValue()) {
            statuses.put(shipmentId, next);
        }
        answer(listener, error);
    }

    private static void upload(Context ctx, String shipmentId, Image image, Map<String, List<Image>> store, OnResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        if (error == null) {
            error = image == null ? "图片为空" : TextUtils.isEmpty(image.getFileName()) ? "图片文件名为空"
                    : TextUtils.isEmpty(image.getFileData()) ? "图片数据为空"
                    : TextUtils.isEmpty(image.getFileExt()) ? "图片扩展名为空"
                    : image.getBaiduLatitude() == null || image.getBaiduLongitude() == null ? "图片坐标为空"
                    : checkCoordinates(image.getBaiduLatitude(), image.getBaiduLongitude());
        }
        if (error == null) {
            List<Image> images = store.get(shipmentId);
            if (images == null) {
                images = new ArrayList<>();
                store.put(shipmentId, images);
            }
            Image old = find(images, image.getFileName(), image.getFileExt());
            if (old != null) {
                images.remove(old);
            }
            images.add(image);
        }
        answer(listener, error);
    }

    private static void names(Context ctx, String shipmentId, Map<String, List<Image>> store, OnDownloadResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        List<String> names = new ArrayList<>();
        if (error == null && store.get(shipmentId) != null) {
            for (Image image : store.get(shipmentId)) {
                names.add(image.getFileName());
            }
        }
        answer(listener, error, names);
    }

    private static void delete(Context ctx, String shipmentId, String fileName, String ext, Map<String, List<Image>> store, OnResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        if (error != null) {
            answer(listener, error);
            return;
        }
        Image image = store.get(shipmentId) == null ? null : find(store.get(shipmentId), fileName, ext);
        if (image == null) {
            answer(listener, ERROR_NOT_FOUND, "图片不存在");
            return;
        }
        store.get(shipmentId).remove(image);
        answer(listener, null);
    }

    private static void download(Context ctx, String shipmentId, String fileName, String ext, Map<String, List<Image>> store, OnDownloadResultListener listener) {
        String error = checkShipment(ctx, shipmentId);
        if (error != null) {
            answer(listener, error, null);
            return;
        }
        Image image = store.get(shipmentId) == null ? null : find(store.get(shipmentId), fileName, ext);
        if (image == null) {
            answer(listener, ERROR_NOT_FOUND, "图片不存在", null);
            return;
        }
        answer(listener, null, image);
    }

    private static Image find(List<Image> images, String fileName, String ext) {
        for (Image image : images) {
            if (TextUtils.equals(image.getFileName(), fileName) && TextUtils.equals(image.getFileExt(), ext)) {
                return image;
            }
        }
        return null;
    }

    private static ShipmentStatusEnum status(String shipmentId) {
        ShipmentStatusEnum status = statuses.get(shipmentId);
        return status == null ? ShipmentStatusEnum.CREATED : status;
    }

    private static String checkShipment(Context ctx, String shipmentId) {
        return ctx == null ? "context为空" : TextUtils.isEmpty(shipmentId) ? "运单号为空" : null;
    }

    private static String checkLocation(Location location) {
        if (location == null) {
            return "位置信息为空";
        }
        if (TextUtils.isEmpty(location.getTime())) {
            return "定位时间为空";
        }
        return checkCoordinates(location.getBaiduLatitude(), location.getBaiduLongitude());
    }

    private static String checkCoordinates(double latitude, double longitude) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            return "坐标无效";
        }
        return null;
    }

    private static void answer(OnResultListener listener, String error) {
        answer(listener, ERROR_ARGUMENT, error);
    }

    private static void answer(final OnResultListener listener, final String code, final String error) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    private static void answer(OnDownloadResultListener listener, String error, Object result) {
        answer(listener, ERROR_ARGUMENT, error, result);
    }

    private static void answer(final OnDownloadResultListener listener, final String code, final String error, final Object result) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailure(code, error);
                }
            }
        });
    }
}
