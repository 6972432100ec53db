/*
 * A lazily created singleton that gathers media-picking, upload and lookup-request helpers for
 * activities. The image and video flows first check camera and storage permission. When both are
 * held, they show an action sheet, and the chosen item opens either a camera or a gallery picker.
 * A picked image is compressed and posted as multipart form data, and the server path comes back
 * through a callback interface. Lookup methods build a parameter map, call one endpoint and pass
 * the list to a matching callback; plate types and certificate categories are also cached in Hawk.
 * Every request casts the Context to BaseActivity to reach its lifecycleSubject, so callers must
 * pass a BaseActivity.
 */
package com.dorromex.mc.retrofit.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.common.CarLengthModel;
import com.dorromex.mc.model.common.CarTypeModel;
import com.dorromex.mc.model.common.CerCategoryModel;
import com.dorromex.mc.model.common.CompanyIndexModel;
import com.dorromex.mc.model.common.UploadModel;
import com.dorromex.mc.model.common.VehiclePlateModel;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.ApiException;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.PickUpGoodsUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.view.work.WaterCameraActivity;
import com.orhanobut.hawk.Hawk;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class CommonApi {
    public static final int REQUEST_CODE_SELECT_VIDEO = 1117;
    /**
     * Request code for starting WaterCameraActivity with startActivityForResult, so its result
     * reaches the calling Activity's onActivityResult under this value.
     */
    public static final int UPLOAD_TYPE_WATER_IMAGE_CODE = 1118;
    /**
     * volatile makes a fully constructed instance visible to other threads before they skip the
     * lock in getInstance.
     */
    private volatile static CommonApi instance;
    private String TAG="flag";
    /**
     * Set by each permission check and read later by mRationaleListener; each call replaces the
     * previous Activity.
     */
    private Activity activity;
    /**
     * Holds whichever action sheet was built last, so the click listener can dismiss it after
     * handling a choice.
     */
    private ActionSheetDialog dialog;
    /**
     * Holds the most recent compressed image; each compressAndUpload call overwrites it.
     */
    private File file;
    /**
     * Set from the gallery result just before that path is compressed and uploaded.
     */
    private String localImagePath;
    private String videoPath;

    private CommonApi() {
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static CommonApi getInstance() {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the dialog on the activity field, which checkPermission and checkVideoPermission assign.
     */
    protected RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // resume() lets AndPermission go on with the pending request, and cancel() abandons
            // it; each button also closes the dialog first.
            AlertDialog.newBuilder(activity)
                    .setTitle("温馨提示")
                    .setMessage("请授予应用访问权限")
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    /**
     * Both callbacks are empty, so a request started by checkPermission or checkVideoPermission
     * ends without opening a picker; once access is granted, the next call to the check method
     * reaches the dialog.
     */
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

        }
    };

    /**
     * 检测权限
     */
    public void checkPermission(final Activity context, final String other_path, final String uptype, final String title, final String plate, final UpLoadImageParam upload_image) {
        activity = context;
        // Both permissions must already be held; if either is missing, the camera and storage
        // groups are requested under code 100, and this call shows no dialog.
        if (!AndPermission.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            AndPermission.with(context)
                    .requestCode(100)
                    .permission(Permission.CAMERA, Permission.STORAGE)
                    .rationale(mRationaleListener)
                    .callback(permissionListener)
                    .start();
        } else {
            // All upload parameters are carried unchanged into the dialog's click handler.
            showImageSourceDialog(context,other_path,uptype,title,plate,upload_image);
        }
    }

    /**
     * Item order comes from Constant.picItems: position 0 takes a photo and position 1 picks from
     * the album. Any other position only dismisses the sheet.
     */
    private void showImageSourceDialog(final Activity context, final String other_path, final String uptype, final String title, final String plate, final UpLoadImageParam upload_image) {
        dialog = new ActionSheetDialog(context, Constant.picItems, null);
        dialog.layoutAnimation(null);
        dialog.isTitleShow(false);
        dialog.itemTextColor(context.getResources().getColor(R.color.blue_1577fd));
        dialog.cancelText(context.getResources().getColor(R.color.blue_1577fd));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        // uptype must be non-null because equals is called on it; only
                        // UPLOAD_TYPE_IMAGE uses the library camera, and every other value opens
                        // the watermark camera.
                        if (uptype.equals(Constant.UPLOAD_TYPE_IMAGE)) {
                            RxGalleryFinalApi.openZKCamera(context);
                        } else {
                            // title and plate travel to WaterCameraActivity as intent extras under
                            // those exact keys.
                            Intent intent=new Intent(context, WaterCameraActivity.class);
                            intent.putExtra("title",title);
                            intent.putExtra("plate",plate);
                            context.startActivityForResult(intent, UPLOAD_TYPE_WATER_IMAGE_CODE);
                        }
                        break;
                    case 1://从相册获取
                        // Opens the album without cropping and with Glide loading; the subscriber
                        // then receives the selection.
                        RxGalleryFinal.with(context)
                                .image()
                                .crop(false)
                                .imageLoader(ImageLoaderType.GLIDE)
                                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                    @Override
                                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                        // Only the first selected image is used, and get(0) needs
                                        // the result to hold at least one entry.
                                        localImagePath = imageMultipleResultEvent.getResult().get(0).getOriginalPath();
                                        compressAndUpload(context, other_path,localImagePath, upload_image);
                                    }
                                })
                                .openGallery();
                        break;
                }
                // Runs after every click, including positions the switch does not handle.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Compresses, then uploads with the loading dialog. If compression throws IOException, the
     * user is told the upload failed and neither the upload nor the callback happens.
     */
    public void compressAndUpload(Activity context, String other_path,String localImagePath, UpLoadImageParam upload_image) {
        // The callback later receives the original path, not the compressed copy, so callers can
        // match the result to what the user picked.
        try {
            file = new Compressor(context).compressToFile(new File(localImagePath));
            // This overload always shows the loading dialog while uploading.
            submitImg(context,file,other_path,localImagePath,upload_image,true);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.getInstance().toastShow("上传图片失败，请重试...");
        }
    }

    /**
     * 上传图片地址
     *
     * @param localImagePath
     */
    public void compressAndUpload(Activity context, String other_path,String localImagePath, UpLoadImageParam upload_image,boolean isShowLoadDialog) {
        // Same flow as the overload above, except the caller decides through isShowLoadDialog
        // whether the progress dialog appears.
        try {
            file = new Compressor(context).compressToFile(new File(localImagePath));
            submitImg(context,file,other_path,localImagePath,upload_image,isShowLoadDialog);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.getInstance().toastShow("上传图片失败，请重试...");
        }
    }

    /**
     * 上传图片
     */
    public void submitImg(final Context context, File image, String other_path, final String localImagePath, final UpLoadImageParam upload_image,boolean isShowLoadDialog) {
        // The form has two parts: an other_path text field and an upload file part. The file part
        // is labelled image/png and takes the compressed file's name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("other_path", other_path);
        builder.addFormDataPart("upload",
                image.getName(),
                RequestBody.create(MediaType.parse("image/png"), image));
        MultipartBody requestBody = MapUtils.formSign(builder).build();
        Observable<HttpResult<List<UploadModel>>> observable = Api.getDefault().upload(requestBody);
        // Tagged "upload" and tied to the activity's lifecycle subject with DESTROY; the last
        // argument passes isShowLoadDialog through.
        HttpUtil.getInstance().
                toSubscribe(observable, new ProgressSubscriber<List<UploadModel>>(context) {
                    @Override
                    protected void _onNext(List<UploadModel> uploadModels) {
                        // An empty list means no callback at all; otherwise only the first model's
                        // path is reported.
                        if (uploadModels.size() > 0) {
                            upload_image.resultImageUrl(localImagePath, uploadModels.get(0).getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override replaces ProgressSubscriber's error handling, so it must
                        // close the progress dialog itself.
                        dismissProgressDialog();
                        Log.e("测试上传", String.valueOf(e.getMessage()));
                        // The network check runs first, so while offline even an ApiException only
                        // shows the network toast. Online, an ApiException puts its message in a
                        // warning dialog, and any other error gives the generic failure toast.
                        if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                            ToastUtils.getInstance().toastShow("请检查网络");
                        } else if (e instanceof ApiException) {
                            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("操作失败")
                                    .setContentText(e.getMessage())
                                    .setConfirmText("返回")
                                    .setTiming(2000)
                                    .show();
                        } else {
                            ToastUtils.getInstance().toastShow("上传图片失败，请重试...");
                        }
                    }
                }, "upload", ActivityLifeCycleEvent.DESTROY, ((BaseActivity)context).lifecycleSubject, false, false, isShowLoadDialog);
    }

    /**
     * 上传视频
     */
    public void submitVideo(final Context context, File image, String other_path, final String localPath, final UpLoadVideoParam uploadVideo) {
        // Mirrors submitImg for a video file: the part is labelled video/mp4 and sent to
        // upload_video. Errors fall to ProgressSubscriber's own handling, and the progress dialog
        // is always requested.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("other_path", other_path);
        builder.addFormDataPart("upload",
                image.getName(),
                RequestBody.create(MediaType.parse("video/mp4"), image));
        MultipartBody requestBody = MapUtils.formSign(builder).build();
        Observable<HttpResult<List<UploadModel>>> observable = Api.getDefault().upload_video(requestBody);
        HttpUtil.getInstance().
                toSubscribe(observable, new ProgressSubscriber<List<UploadModel>>(context) {
                    @Override
                    protected void _onNext(List<UploadModel> uploadModels) {
                        // As with images, an empty list skips the callback, and only the first
                        // entry's path is passed on.
                        if (uploadModels.size() > 0) {
                            uploadVideo.resultVideoUrl(localPath, uploadModels.get(0).getPath());
                        }
                    }
                }, "uploadVideo", ActivityLifeCycleEvent.DESTROY, ((BaseActivity)context).lifecycleSubject, false, false, true);
    }

    /**
     * Receives the local path that was picked and the path the server returned for it.
     */
    public interface UpLoadImageParam {
        void resultImageUrl(String localImagePath, String imageServerPath);
    }

    /**
     * Receives the local video path and the server path from the first upload result.
     */
    public interface UpLoadVideoParam {
        void resultVideoUrl(String localVideoPath, String videoServerPath);
    }

    /**
     * 检测权限
     */
    public void checkVideoPermission(final Activity context, final ISelectVideoPath selectVideoPath) {
        // Same permission gate as checkPermission, which also stores the Activity for the
        // rationale dialog.
        activity = context;
        if (!AndPermission.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            AndPermission.with(context)
                    .requestCode(100)
                    .permission(Permission.CAMERA, Permission.STORAGE)
                    .rationale(mRationaleListener)
                    .callback(permissionListener)
                    .start();
        } else {
            // Reached only when both permissions are already granted.
            showVideoSourceDialog(context,selectVideoPath);
        }
    }

    /**
     * Items come from Constant.videoItems. Position 0 opens the camera through PickUpGoodsUtils,
     * and position 1 opens the library picker. Only the album branch reports a path to
     * selectVideoPath.
     */
    private void showVideoSourceDialog(final Activity context, final ISelectVideoPath selectVideoPath) {
        dialog = new ActionSheetDialog(context, Constant.videoItems, null);
        dialog.layoutAnimation(null);
        dialog.isTitleShow(false);
        dialog.itemTextColor(context.getResources().getColor(R.color.blue_1577fd));
        dialog.cancelText(context.getResources().getColor(R.color.blue_1577fd));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        PickUpGoodsUtils.getInstance().openZKCamera(context);
                        break;
                    case 1://从相册获取
                        // setType(702, 1) is passed straight to the library picker; the single
                        // chosen item arrives as an ImageRadioResultEvent.
                        RxGalleryFinalApi.getInstance(context)
                                .setType(702, 1)
                                .setVDRadioResultEvent(new RxBusResultDisposable<ImageRadioResultEvent>() {
                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                    @Override
                                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                        String originalPath = imageRadioResultEvent.getResult().getOriginalPath();
                                        try {
                                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                            mmr.setDataSource(originalPath);
                                            // Duration metadata is in milliseconds as text. A null
                                            // value makes parseDouble throw, which the catch below
                                            // turns into the "cannot upload" toast.
                                            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                            mmr.release();
                                            double videoSeconds=Double.parseDouble(duration) / 1000;
                                            // The limit is inclusive: 15000 ms gives 15.0 and is
                                            // accepted, while 15400 ms gives 15.4 and is rejected.
                                            if (videoSeconds>15){
                                                ToastUtils.getInstance().toastShow("该视频超过15秒，请重新选择");
                                            }else {
                                                selectVideoPath.resultVideoPath(originalPath);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.getInstance().toastShow("该视频不可上传，请重新选择");
                                        }
                                    }
                                }).open();

                        break;
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Delivers only the local path; uploading it, for example with submitVideo, is left to the
     * caller.
     */
    public interface ISelectVideoPath {
        void resultVideoPath(String videoPath);
    }

    /**
     * 获取车牌类型
     */
    public void getPlateCate(Context context,final IVehiclePlate vehiclePlate) {
        // A non-empty cached list is returned synchronously with no request. A missing or empty
        // entry triggers a fetch, whose result is cached under the same key.
        List<VehiclePlateModel> vehicle_plate=Hawk.get("vehicle_plate");
        if (vehicle_plate!=null&&vehicle_plate.size()>0){
            vehiclePlate.resultVehiclePlate(vehicle_plate);
            return;
        }
        Map<String, String> simpleParams = MapUtils.createMap();
        Observable<HttpResult<List<VehiclePlateModel>>> vehicle_plate_observable = Api.getDefault().vehicle_plate(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(vehicle_plate_observable, new ProgressSubscriber<List<VehiclePlateModel>>(context) {
                    @Override
                    protected void _onNext(List<VehiclePlateModel> vehiclePlateModels) {
                        // The cache is written before the callback, so a later call gets these
                        // models even if the callback throws.
                        Hawk.put("vehicle_plate",vehiclePlateModels);
                        vehiclePlate.resultVehiclePlate(vehiclePlateModels);
                    }
                }, "vehicle_plate", ActivityLifeCycleEvent.DESTROY, ((BaseActivity)context).lifecycleSubject, false, false, false);
    }

    public interface IVehiclePlate {
        void resultVehiclePlate(List<VehiclePlateModel> vehiclePlateModels);
    }

    /**
     * 驾驶证照类型
     */
    public void getCerCate(Context context,final ICerCate cerCate) {
        // Same cache-then-fetch rule as getPlateCate, under the key "cer_cate".
        List<CerCategoryModel> cer_cate=Hawk.get("cer_cate");
        if (cer_cate!=null&&cer_cate.size()>0){
            cerCate.resultCerCate(cer_cate);
            return;
        }
        Map<String, String> simpleParams = MapUtils.createMap();
        // Sends type "2" to query_category; the method returns whatever the server gives for that
        // type.
        simpleParams.put("type","2");
        Observable<HttpResult<List<CerCategoryModel>>> observable = Api.getDefault().query_category(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(observable, new ProgressSubscriber<List<CerCategoryModel>>(context) {
                    @Override
                    protected void _onNext(List<CerCategoryModel> drivingCertModels) {
                        // Written to the cache before the callback, matching getPlateCate.
                        Hawk.put("cer_cate",drivingCertModels);
                        cerCate.resultCerCate(drivingCertModels);
                    }
                }, "query_category", ActivityLifeCycleEvent.DESTROY, ((BaseActivity)context).lifecycleSubject, false, false, false);
    }
    public interface ICerCate {
        void resultCerCate(List<CerCategoryModel> cerCategoryModels);
    }

    /**
     * 获取车长
     */
    public void getVehicleLength(Context context, final IVehicleLength vehicleLength) {
        // Not cached: every call makes a request, and the list goes straight to the callback.
        Map<String, String> simpleParams = MapUtils.createMap();
        Observable<HttpResult<List<CarLengthModel>>> vehicle_length = Api.getDefault().vehicle_length(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(vehicle_length, new ProgressSubscriber<List<CarLengthModel>>(context) {
                    @Override
                    protected void _onNext(List<CarLengthModel> carLengthModels) {
                        vehicleLength.resultVehicleLength(carLengthModels);
                    }
                }, "carLength", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) context).lifecycleSubject, false, true, false);
    }

    public interface IVehicleLength {
        void resultVehicleLength(List<CarLengthModel> carLengthModels);
    }

    public void getVehicleCategory(Context context, final IVehicleCategory vehicleCategory) {
        // Not cached; each call fetches the category list again.
        Map<String, String> simpleParams = MapUtils.createMap();
        Observable<HttpResult<List<CarTypeModel>>> vehicle_category = Api.getDefault().vehicle_category(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(vehicle_category, new ProgressSubscriber<List<CarTypeModel>>(context) {
                    @Override
                    protected void _onNext(List<CarTypeModel> carTypeModels) {
                        vehicleCategory.resultVehicleCategory(carTypeModels);
                    }
                }, "carType", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) context).lifecycleSubject, false, true, false);
    }
    public interface IVehicleCategory {
        void resultVehicleCategory(List<CarTypeModel> carTypeModels);
    }

    /**
     * 获取场站列表
     */
    public void getCompany(Context context, final ICompanyIndex companyIndex) {
        // Not cached; each call fetches the list again and hands it over as-is.
        Map<String, String> simpleParams = MapUtils.createMap();
        Observable<HttpResult<List<CompanyIndexModel>>> company_index = Api.getDefault().company_index(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(company_index, new ProgressSubscriber<List<CompanyIndexModel>>(context) {
                    @Override
                    protected void _onNext(List<CompanyIndexModel> companyIndexModels) {
                        companyIndex.resultCompanyIndex(companyIndexModels);
                    }
                }, "company_index", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) context).lifecycleSubject, false, true, false);
    }
    public interface ICompanyIndex {
        void resultCompanyIndex(List<CompanyIndexModel> companyIndexModels);
    }

    /**
     * 获取cc列表
     */
    public void getCcList(Context context,final ICcList ccList,String keyword) {
        Map<String, String> simpleParams = MapUtils.createMap();
        // A null or empty keyword leaves the parameter out, so the request carries no keyword
        // filter.
        if (!TextUtils.isEmpty(keyword)){
            simpleParams.put("keyword",keyword);
        }
        Observable<HttpResult<List<ClientInfoModel>>> transport_cc_list = Api.getDefault().transport_cc_list(simpleParams);
        HttpUtil.getInstance().
                toSubscribe(transport_cc_list, new ProgressSubscriber<List<ClientInfoModel>>(context) {
                    @Override
                    protected void _onNext(List<ClientInfoModel> clientInfoModels) {
                        ccList.resultCcList(clientInfoModels);
                    }
                }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) context).lifecycleSubject, false, true, false);
    }
    public interface ICcList {
        void resultCcList(List<ClientInfoModel> clientInfoModels);
    }

    /**
     * 调试Log
     */
    public void debugLog(Context context, String url, String params) {
        // Sends only url and params; the null headers and result are dropped by the emptiness
        // checks below.
        debugLog(context,url,params,null,null);
    }

    /**
     * 调试Log
     */
    public void debugLog(Context context, String url, String params, String headers, final String result) {
        // Each field is added only when non-empty, so an all-empty call posts just the base map
        // from createMap.
        Map<String, String> simpleParams = MapUtils.createMap();
        if (!TextUtils.isEmpty(url)){
            simpleParams.put("url",url);
        }
        if (!TextUtils.isEmpty(params)){
            simpleParams.put("params",params);
        }
        if (!TextUtils.isEmpty(headers)){
            simpleParams.put("header",headers);
        }
        if (!TextUtils.isEmpty(result)){
            simpleParams.put("result",result);
        }
        Observable<HttpResult<List<Object>>> log = Api.getDefault().log(simpleParams);
        // The response is ignored; the request runs only for its side effect on the server.
        HttpUtil.getInstance().toSubscribe(log, new ProgressSubscriber<List<Object>>(context) {
            @Override
            protected void _onNext(List<Object> o) {
            }
        }, "log", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) context).lifecycleSubject, false, false, false);
    }
}
