/*
 * Shows the image and video upload steps of one transport order and sends each capture to the
 * server. initData reads the order from the launching intent, fills the title list and step list,
 * and, when a driver id number is present, registers the driver with ALCTMapApi and reads the
 * shipment status into isInvoice and shipmentStatus. A step click arrives as an
 * OrderImageUploadClickEvent and stores the clicked positions and model in fields. A photo then
 * returns through onActivityResult and resultImageUrl, and a video through startCompress and
 * submitCompressVideo; both end in requestUpLoadImage, which patches that one row locally. A
 * box-number dialog and a light-sensor reading saved to Hawk run alongside.
 */
package com.dorromex.mc.view.work;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Identity;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.adapter.OrderListItemItemAdapter;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.event.OrderImageUploadClickEvent;
import com.dorromex.mc.model.home.OrderDetailTopInfoModel;
import com.dorromex.mc.model.home.OrderImageListContainerModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.LogUtils;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.ALCTMapApi;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.GetTime;
import com.dorromex.mc.utils.PickUpGoodsUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.BindTwoBoxHolder;
import com.dorromex.mc.viewholer.OrderListItemContainerItemViewHoler;
import com.orhanobut.hawk.Hawk;
import com.vincent.videocompressor.VideoCompress;
import com.yanzhenjie.alertdialog.AlertDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Implementing CommonApi.UpLoadImageParam lets this activity pass itself to compressAndUpload and
 * checkPermission, so the uploaded photo's URL comes back through resultImageUrl.
 */
public class UpLoadOrderImageActivity extends BaseActivity implements CommonApi.UpLoadImageParam {


    /**
     * Mirrors the step adapter's items: getData clears and fills both together. Click events index
     * into this list by parent and child position, and a successful upload replaces one group here
     * and in the adapter.
     */
    private List<OrderImageListContainerModel> mOrderImageConList = new ArrayList<>();

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.easyRecycleView_item)
    EasyRecyclerView easyRecycleViewItem;

    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Created only when showTwoBoxTip runs, with one row per expected box number.
     */
    EasyRecyclerView easyRecycleView_dialog;
    /**
     * Step groups; each row is an OrderListItemContainerItemViewHoler.
     */
    RecyclerArrayAdapter<OrderImageListContainerModel> adapter;
    RecyclerArrayAdapter<String> bindBoxAdapter;
    /**
     * Title lines shown above the steps, first from the intent and later from top_detail.
     */
    RecyclerArrayAdapter<String> mAdapter;


    private String mTransport_id;
    private String mAddress;
    private String mPlate;
    private String mPhone;
    private String mDriverIdNumber;
    private String mTopTitle;
    private String mTransportNo;
    /**
     * Added to each request map only when non-empty, except in getData, which always puts it.
     */
    private String mMultiStatus;

    private ArrayList<String> mMultiTitle;

    /**
     * Threshold compared with the ALCT shipment status in getShipState; it is 0 when the intent
     * has no such extra.
     */
    private int mAlctStatusCheck;


    private String currentlongitude;
    private String currentlatitude;
    private String currentAddress;

    /**
     * The click position fields and clickImageListModel are set by the click event and read after
     * the capture returns. They must still point at the step being uploaded when resultImageUrl
     * and requestUpLoadImage run.
     */
    private Intent mIntent;
    private int clickParentPosition;
    private int clickChildPosition;
    private OrderImageListContainerModel.ListBean clickImageListModel;

    private String localImagePath;
    private String videoPath;
    private String tarVideoPath;
    /**
     * Set in resultImageUrl just before the ALCT path and sent as the photo time in unLoadImg.
     */
    private Date date;
    private Location alctlocation;
    /**
     * Numeric value of the ShipmentStatusEnum; it stays 0 until getShipState succeeds.
     */
    private int shipmentStatus;
    private boolean isCurrentPage;


    private String mBindPack;

    private AlertDialog.Builder dialogTwoBox;
    private AlertDialog alertDialogTwoBox;
    TextView tv_dialog_plate;
    TextView tv_dialog_cancel;
    TextView tv_dialog_confirm;
    /**
     * Number of empty box-number inputs the dialog starts with.
     */
    private int mBindPackNumber;


    int clickPosition = -1;

    /**
     * Stays "" until the shipment status is known; "1" means the status is not above
     * mAlctStatusCheck and opens the ALCT unload path in resultImageUrl.
     */
    private String isInvoice = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_order_image);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        // Item clicks and order-change events reach this activity only while it is registered;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvTitle.setText("上传图片");
        mTransport_id = getIntent().getStringExtra("transport_id");
        mAddress = getIntent().getStringExtra("address");
        mPlate = getIntent().getStringExtra("plate");
        mPhone = getIntent().getStringExtra("phone");
        mDriverIdNumber = getIntent().getStringExtra("driver_id_number");
        mAlctStatusCheck = getIntent().getIntExtra("alct_status_check", 0);
        mTopTitle = getIntent().getStringExtra("top_title");
        mMultiTitle = getIntent().getStringArrayListExtra("multi_title");
        mTransportNo = getIntent().getStringExtra("transport_no");
        mBindPack = getIntent().getStringExtra("bind_pack");
        mMultiStatus = getIntent().getStringExtra("multi_status");
        mBindPackNumber = getIntent().getIntExtra("bind_pack_number", 0);


        tvAddress.setText(mAddress);

        // A non-empty top title replaces the plate line.
        if (!isEmpty(mTopTitle)) {
            tvPlate.setText(mTopTitle);
        } else {
            tvPlate.setText("车牌号：" + mPlate);
        }
        tvPhone.setText("手机号：" + mPhone);


        easyRecycleViewItem.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleViewItem.setAdapter(mAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListItemItemAdapter(parent);
            }
        });

        // Titles from the intent show at once; getTopInfo may later replace them with the server's
        // list.
        if (null != mMultiTitle && mMultiTitle.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(mMultiTitle);
        }


        // A bind_pack of "1" opens the box-number dialog before the step list has loaded.
        if (!isEmpty(mBindPack) && mBindPack.equals("1")) {
            showTwoBoxTip();
        }


        easyRecycleView.setLayoutManager(new LinearLayoutManager(this) {// 禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<OrderImageListContainerModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListItemContainerItemViewHoler(parent);
            }
        });


        getTopInfo();
        getData(true);


        // The ALCT steps run only for a driver with an id number. Double.parseDouble needs both
        // stored coordinates to be numeric strings, and the same strings are reused later in
        // unLoadImg.
        if (!isEmpty(mDriverIdNumber)) {
            currentlongitude = MyApplication.getInstances().getCurrentlongitude();
            currentlatitude = MyApplication.getInstances().getCurrentlatitude();
            currentAddress = MyApplication.getInstances().getCurrentAddress();

            alctlocation = new Location();
            alctlocation.setBaiduLongitude(Double.parseDouble(currentlongitude));
            alctlocation.setBaiduLatitude(Double.parseDouble(currentlatitude));
            alctlocation.setLocation(currentAddress);
            alctlocation.setTime(GetTime.getInstance().Format(new Date(), 6));

            // This dialog is closed by whichever callback ends the chain: a registration failure,
            // or the status call's success or failure.
            showCommonDialog();
            driverRegister();
        }
    }

    /**
     * Asks top_detail for the order header and, when it holds titles, replaces the title list with
     * them.
     */
    private void getTopInfo() {
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        map.put("is_collect_user", "1");
        if (!isEmpty(mMultiStatus)) {
            map.put("multi_status", mMultiStatus);
        }
        Observable<HttpResult<List<OrderDetailTopInfoModel>>> observable = Api.getDefault().top_detail(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderDetailTopInfoModel>>(this) {
            @Override
            protected void _onNext(List<OrderDetailTopInfoModel> orderDetailTopInfoModels) {

                // Only the first element is read, so the response is expected to hold at least one
                // model.
                OrderDetailTopInfoModel orderDetailTopInfoModel = orderDetailTopInfoModels.get(0);

                if (null != orderDetailTopInfoModel.getMulti_title()) {
                    List<String> multiTitle = orderDetailTopInfoModel.getMulti_title();
                    // An empty title list keeps the titles already shown.
                    if (multiTitle.size() > 0) {
                        mAdapter.clear();
                        mAdapter.addAll(multiTitle);
                    }
                }
            }
        }, "top_detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);

    }

    private SensorManager sensorManager;


    /**
     * Resetting currentLight to -1 lets the listener save the first reading after each resume.
     */
    private void initSensor() {
        currentLight = -1;
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    /**
     * 安联司机注册
     */
    private void driverRegister() {
        // Builds the identity from the driver id number. Only a successful registration goes on to
        // getShipState; on failure isInvoice stays "", so resultImageUrl never takes the ALCT
        // path.
        Identity identity = ALCTMapApi.getInstance().getIdentity(mDriverIdNumber);
        ALCTMapApi.getInstance();
        ALCTMapApi.register(identity, new OnResultListener() {
            @Override
            public void onSuccess() {
                Log.d("flag", "onSuccess: 身份验证通过");

                getShipState();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("flag", "安联司机身份验证注册" + errorCode + errorMsg);
                dismissCommonDialog();
            }
        });
    }

    /**
     * 获取安联运单状态
     */
    private void getShipState() {
        Log.d("flag", "安联获取运单状态" + "getShipmentStatus: 参数：" + "shipmentCode=" + mTransportNo);
        // Fetches the status for mTransportNo and sets shipmentStatus and isInvoice; both outcomes
        // close the dialog opened in initData.
        ALCTMapApi.getShipmentStatus(mTransportNo, new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object object) {

                ShipmentStatusEnum statusEnum = (ShipmentStatusEnum) object;


                shipmentStatus = statusEnum.getValue();
                Log.d("flag", "onSuccess:value " + shipmentStatus);
                Log.d("flag", "onSuccess:mAlctStatusCheck " + mAlctStatusCheck);

                // With mAlctStatusCheck 30, a status of 20 gives isInvoice "1" and a status of 40
                // gives "0"; an equal status also gives "1".
                if (shipmentStatus > mAlctStatusCheck) {

                    isInvoice = "0";

                } else {

                    isInvoice = "1";
                    Log.d("flag", "开票");

                }
                dismissCommonDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {

                dismissCommonDialog();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // compressAndUpload uploads the photo and reports back through resultImageUrl, because this activity
        // is passed as the callback.
        if (requestCode == CommonApi.UPLOAD_TYPE_WATER_IMAGE_CODE && resultCode == RESULT_OK) {
            localImagePath = data.getStringExtra("imageLocalPath");
            CommonApi.getInstance().compressAndUpload(this, "receipt", localImagePath, this, false);
        } else {
            Logger.i("失敗");
        }

        // The two checks are independent, so a video result also takes the else branch of the
        // photo check above and logs it.
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            // The recorded video location is read from the static videoFile, not from the
            // result intent.
            videoPath = PickUpGoodsUtils.videoFile.getPath();
            Log.d("flag", "onActivityResult:video  " + videoPath);
            startCompress(videoPath);

        }
    }

    /**
     * 压缩视频
     */
    private void startCompress(String path) {
        // The compressed copy's path is kept in tarVideoPath so that onDestroy can delete the
        // file.
        showCommonDialog("视频压缩中...");
        tarVideoPath = PickUpGoodsUtils.getInstance().createTargetFile();
        VideoCompress.compressVideoLow(path, tarVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The upload starts before the dialog closes; a failed compression only shows a
                // toast, and no request is sent.
                submitCompressVideo();
                dismissCommonDialog();

            }

            @Override
            public void onFail() {

                dismissCommonDialog();
                ToastUtils.getInstance().toastShow("上传失败，重新上传");


            }

            @Override
            public void onProgress(float percent) {

            }
        });

    }

    /**
     * Uploads the compressed file and hands its URL straight to requestUpLoadImage; videos never
     * take the ALCT unload path.
     */
    private void submitCompressVideo() {

        CommonApi.getInstance().submitVideo(this, new File(tarVideoPath), "receipt", tarVideoPath, new CommonApi.UpLoadVideoParam() {
            @Override
            public void resultVideoUrl(String localPath, String url) {
                requestUpLoadImage(localPath, url);
            }
        });
    }


    /**
     * Picks the route for an uploaded photo. An empty alct_upload_status, or any status but "1",
     * or isInvoice other than "1", goes straight to the server. Otherwise the ALCT path runs: a
     * shipment status of 40 or more skips the unload call and only sends the photo, e.g. status 40
     * calls unLoadImg, while status 30 calls unLoad first and then unLoadImg.
     */
    @Override
    public void resultImageUrl(String localPath, String url) {

        // unLoadImg reads the field, not its parameter, so the field must hold this photo's path
        // before that call.
        localImagePath = localPath;
        showCommonDialog();

        if (isEmpty(clickImageListModel.getAlct_upload_status())) {
            requestUpLoadImage(localPath, url);
        } else {

            if (clickImageListModel.getAlct_upload_status().equals("1") && isInvoice.equals("1")) {

                date = new Date();

                if (shipmentStatus >= 40) {
                    unLoadImg(localPath, url);

                } else {
                    unLoad(localPath, url);

                }


            } else {
                requestUpLoadImage(localPath, url);
            }

        }

    }

    /**
     * Sends the image URL for the clicked step with its optional ids. On success it stores the
     * local path as the row's receipt_img and refreshes only that group, so the row shows the new
     * picture without a refetch.
     */
    private void requestUpLoadImage(final String localPath, final String imageUrl) {

        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        map.put("step_id", clickImageListModel.getStep_id());
        map.put("receipt_img", imageUrl);
        if (!isEmpty(clickImageListModel.getTransport_conveyance_id())) {

            map.put("transport_conveyance_id", clickImageListModel.getTransport_conveyance_id());
        }
        Log.d("flag", "transport_conveyance_id: ");

        Log.d("flag", "transport_conveyance_id: " + clickImageListModel.getTransport_conveyance_id());

        if (!isEmpty(clickImageListModel.getCompany_point_step_type_id())) {
            map.put("company_point_step_type_id", clickImageListModel.getCompany_point_step_type_id());
        }

        Log.d("flag", "requestUpLoadImage: " + mMultiStatus);

        if (!isEmpty(mMultiStatus)) {
            map.put("multi_status", mMultiStatus);
        }

        Observable<HttpResult<List<Object>>> observable = Api.getDefault().transport_upload_image(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> img) {

                dismissCommonDialog();

                // Positions come from the last click event, so a refresh of mOrderImageConList in
                // between would change what they point at.
                List<OrderImageListContainerModel.ListBean> list = mOrderImageConList.get(clickParentPosition).getList();

                clickImageListModel.setReceipt_img(localPath);
                clickImageListModel.setStep_source_type(clickImageListModel.getStep_source_type());
                list.set(clickChildPosition, clickImageListModel);

                OrderImageListContainerModel imageListContainerModel = mOrderImageConList.get(clickParentPosition);

                imageListContainerModel.setList(list);

                mOrderImageConList.set(clickParentPosition, imageListContainerModel);

                // Redraws only the changed group row.
                adapter.update(imageListContainerModel, clickParentPosition);

                // Set before the post so that the AddOrEditOrderSuccess handler skips the full
                // reload for this local change.
                isLocalUpSuccess = true;

                EventBus.getDefault().post(new AddOrEditOrderSuccess());
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissCommonDialog();
            }
        }, "transport_upload_image", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    /**
     * 安联卸货，成功后上传卸货现场照
     */
    private void unLoad(final String localPath, final String url) {
        // Reports the unload to ALCTMapApi at the location built in initData; only success goes on
        // to the photo upload, and a failure shows the error message and stops.
        ALCTMapApi.unload(mTransportNo, alctlocation, new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("flag", "ALCT::卸货success");
                unLoadImg(localPath, url);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("flag", "ALCT::卸货fail");
                dismissCommonDialog();
                CommonUtils.showWarning(UpLoadOrderImageActivity.this, errorMsg);
            }
        });
    }

    /**
     * 安联上传卸货现场照，成功后提交到服务器
     */
    private void unLoadImg(final String localPath, final String url) {
        // Sends the photo to ALCTMapApi as Base64 with type "png", dated by the date field and
        // placed at the coordinates read in initData; the server upload runs only after ALCT
        // accepts it.
        Log.d("flag", "卸货现场照" + localImagePath);
        File file = new File(localImagePath);
        Image image = ALCTMapApi.getInstance().getImage(file.getName(), CommonUtils.imageToBase64(localImagePath), "png",
                GetTime.getInstance().Format(date, 6), Double.parseDouble(currentlongitude),
                Double.parseDouble(currentlatitude), currentlongitude, GetTime.getInstance().Format(new Date(), 6));
        ALCTMapApi.uploadUnloadImage(mTransportNo, image, new OnResultListener() {
            @Override
            public void onSuccess() {
                Log.d("flag", "卸货现场照成功");
                requestUpLoadImage(localPath, url);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                CommonUtils.showWarning(UpLoadOrderImageActivity.this, errorMsg);
                dismissCommonDialog();
            }
        });
    }


    /**
     * Reloads every step group and replaces both the adapter items and mOrderImageConList with the
     * response.
     */
    private void getData(boolean isRefresh) {

        // Clearing the flag here means the next AddOrEditOrderSuccess triggers a reload unless a
        // local upload sets it again.
        isLocalUpSuccess = false;

        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        map.put("multi_status", mMultiStatus);

        Observable<HttpResult<List<OrderImageListContainerModel>>> observable = Api.getDefault().upload_image_list(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderImageListContainerModel>>(this) {
            @Override
            protected void _onNext(List<OrderImageListContainerModel> orderImageListContainerModels) {
                adapter.clear();
                mOrderImageConList.clear();
                adapter.addAll(orderImageListContainerModels);
                mOrderImageConList.addAll(orderImageListContainerModels);
            }
        }, "upload_image_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    /**
     * Builds the non-cancelable box-number dialog. The shared inputNoList is cleared and refilled
     * with mBindPackNumber empty strings, e.g. 2 boxes give ["", ""]; requestBindTwoBox later
     * reads the same list.
     */
    private void showTwoBoxTip() {

        inputNoList.clear();
        dialogTwoBox = AlertDialog.newBuilder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.bind_two_box_dialog, null, false);
        tv_dialog_plate = view.findViewById(R.id.tv_dialog_plate);
        tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_confirm = view.findViewById(R.id.tv_dialog_confirm);
        easyRecycleView_dialog = view.findViewById(R.id.easyRecycleView_dialog);
        easyRecycleView_dialog.setLayoutManager(new LinearLayoutManager(this));
        tv_dialog_plate.setText("车牌号：" + mPlate);
        dialogTwoBox.setView(view);
        dialogTwoBox.setCancelable(false);
        alertDialogTwoBox = dialogTwoBox.create();
        Window window = alertDialogTwoBox.getWindow();
        // The window background is transparent, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        easyRecycleView_dialog.setAdapter(bindBoxAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets the dialog's window along with its parent.
                return new BindTwoBoxHolder(parent, alertDialogTwoBox.getWindow());
            }
        });

        for (int i = 0; i < mBindPackNumber; i++) {
            inputNoList.add("");
        }

        bindBoxAdapter.addAll(inputNoList);

        alertDialogTwoBox.show();
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the dialog not cancelable, this button is its only way out without binding.
                onBackPressed();
            }
        });

        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestBindTwoBox();

            }
        });


    }

    private void hideTwoBoxTip() {
        alertDialogTwoBox.dismiss();
    }


    /**
     * Checks that every box number is filled, joins them with commas and sends them to bind_pack.
     * On success it posts AddOrEditOrderSuccess, closes the dialog and reloads the header titles.
     */
    private void requestBindTwoBox() {

        String packNumber = "";
        // Reached when mBindPackNumber was 0, so no input rows were created.
        if (inputNoList.size() == 0) {
            showToast("请输入箱号");
            return;
        }

        for (int i = 0; i < inputNoList.size(); i++) {

            if (isEmpty(inputNoList.get(i))) {
                showToast("请输入完整箱号");
                return;
            }

        }

        for (int i = 0; i < inputNoList.size(); i++) {

            // A comma follows every entry but the last, so ["A1", "B2"] becomes "A1,B2".
            if (i != inputNoList.size() - 1) {
                packNumber = packNumber + inputNoList.get(i) + ",";
            } else {
                packNumber = packNumber + inputNoList.get(i);
            }

        }
        CommonUtils.hideSoft(this, tv_dialog_confirm);
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        map.put("pack_number", packNumber);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().bind_pack(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> objects) {

                CommonUtils.showSuccessNoFinish(UpLoadOrderImageActivity.this, "操作成功！");
                EventBus.getDefault().post(new AddOrEditOrderSuccess());
                hideTwoBoxTip();

                getTopInfo();

            }
        }, "bind_pack", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 订单变更后刷新列表
     */
    @Subscribe
    public void event(AddOrEditOrderSuccess event) {

        // Reloads on any order change except the one just made by requestUpLoadImage, which has
        // already patched its row. The flag is then cleared, so a later event always reloads.
        if (!isLocalUpSuccess) {

            getData(true);
        }

        isLocalUpSuccess = false;

    }

    /**
     * 上传图片item点击
     */
    @Subscribe
    public void event(OrderImageUploadClickEvent event) {
        // Both positions index into mOrderImageConList, and the chosen model is kept for the
        // upload callbacks.
        clickParentPosition = event.getParentPosition();
        clickChildPosition = event.getChildPosition();

        clickImageListModel = mOrderImageConList.get(clickParentPosition).getList().get(clickChildPosition);

        mIntent = new Intent(this, UploadOrderInfoActivity.class);
        mIntent.putExtra("transport_id", mTransport_id);
        mIntent.putExtra("address", mAddress);

        // A step's own object number, when present, replaces the plate for the detail screen and
        // the photo.
        mIntent.putExtra("plate", isEmpty(clickImageListModel.getObject_number()) ? mPlate : clickImageListModel.getObject_number());

        mIntent.putExtra("phone", mPhone);
        mIntent.putExtra("transport_no", mTransportNo);
        mIntent.putExtra("driver_id_number", mDriverIdNumber);
        mIntent.putExtra("alct_status_check", mAlctStatusCheck);
        mIntent.putExtra("step_id", clickImageListModel.getStep_id());
        if (!isEmpty(mTopTitle)) {
            mIntent.putExtra("top_title", isEmpty(clickImageListModel.getObject_number()) ? mTopTitle : clickImageListModel.getObject_number());
        }
        if (null != mMultiTitle && mMultiTitle.size() > 0) {
            mIntent.putStringArrayListExtra("multi_title", mMultiTitle);
        }
        if (!isEmpty(clickImageListModel.getCompany_point_step_type_id())) {
            mIntent.putExtra("company_point_step_type_id", clickImageListModel.getCompany_point_step_type_id());
        }
        if (!isEmpty(clickImageListModel.getTransport_conveyance_id())) {
            mIntent.putExtra("transport_conveyance_id", clickImageListModel.getTransport_conveyance_id());
        }

        if (!isEmpty(mMultiStatus)) {
            mIntent.putExtra("multi_status", mMultiStatus);
        }
        if (!isEmpty(clickImageListModel.getStep_title())) {

            mIntent.putExtra("title", clickImageListModel.getStep_title());
        }

        // Button status "0" captures on this screen. "1", "2" and "3" open UploadOrderInfoActivity
        // with type "1", "4" and "3". Any other value does nothing.
        switch (clickImageListModel.getButton_status()) {
            case "0":

                String stepSourceType = clickImageListModel.getStep_source_type();

                // A source type of "1" takes a photo and passes this activity as the upload
                // callback; "2" records a video.
                if (stepSourceType.equals("1")) {
                    CommonApi.getInstance().checkPermission(this, "receipt", "waterImage", clickImageListModel.getStep_title(), isEmpty(clickImageListModel.getObject_number()) ? mPlate : clickImageListModel.getObject_number(), this);
                }

                if (stepSourceType.equals("2")) {
                    // The chosen video goes straight to compression and upload.
                    CommonApi.getInstance().checkVideoPermission(this, new CommonApi.ISelectVideoPath() {
                        @TargetApi(Build.VERSION_CODES.KITKAT)
                        @Override
                        public void resultVideoPath(String resultVideoPath) {
                            startCompress(resultVideoPath);
                        }
                    });
                }

                break;
            case "1":
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;

            case "2":
                mIntent.putExtra("type", "4");
                startActivity(mIntent);
                break;

            case "3":
                mIntent.putExtra("type", "3");
                startActivity(mIntent);
                break;

        }
    }


    /**
     * getData in initData sets this to false before any event can arrive, so the initial true is
     * overwritten.
     */
    boolean isLocalUpSuccess = true;


    @Override
    protected void onResume() {
        super.onResume();
        // Registers the light listener on every resume; onPause removes it.
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // initSensor registers the listener again on the next onResume.
        sensorManager.unregisterListener(listener);
    }

    /**
     * -1 means no light reading has been taken since the last initSensor.
     */
    float currentLight = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the compressed video file when one was made.
        if (!isEmpty(tarVideoPath)) {
            PickUpGoodsUtils.getInstance().deleteSingleFile(tarVideoPath);
        }

        if (sensorManager != null)
            sensorManager.unregisterListener(listener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores only the first light reading after each registration in Hawk under "brightness";
     * later readings are ignored until initSensor resets currentLight.
     */
    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (currentLight == -1) {

                currentLight = event.values[0];
                //保存用户亮度

                Hawk.put("brightness", currentLight);

            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    List<String> boxItemModelList = new ArrayList<>();
    /**
     * Static, so the list is shared by every instance of this activity; showTwoBoxTip clears it
     * before each use.
     */
    public static List<String> inputNoList = new ArrayList<>();

}
