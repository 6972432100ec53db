/*
 * Runs one load, unload or process step of a transport: the driver sets a time, a quantity, a
 * receipt photo and an optional video, then submits them. initData reads the intent extras, and
 * getData fetches the transport detail, which can prefill the form and turn on the WLHY flow
 * (LocationOpenApi) and the ALCT flow (ALCTMapApi). Submit runs a chain of steps linked by
 * PickUpStatusEventModel posts on EventBus, which event() receives. For example, type "1" runs
 * WLHY start, posts 1, runs ALCT pickup, posts 2 and then calls requestSubmit. Fields set during
 * loading and by the upload callbacks (mTransportNo, infos, isInvoice, shipmentStatus, paramUrl,
 * videoParamUrl) are read later by that chain, so submitting depends on getData having finished.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Identity;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.bumptech.glide.Glide;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.adapter.OrderListItemItemAdapter;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.event.PickUpStatusEventModel;
import com.dorromex.mc.model.home.LoadDetailModel;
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
import com.dorromex.mc.utils.WLHYApiUtil;
import com.orhanobut.hawk.Hawk;
import com.vincent.videocompressor.VideoCompress;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UploadOrderInfoActivity extends BaseActivity implements CommonApi.UpLoadImageParam,OnResultListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_num_tip)
    TextView tvNumTip;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.iv_load_image)
    ImageView ivLoadImage;
    @BindView(R.id.iv_load_image_close)
    ImageView ivLoadImageClose;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.ll_load_video_child)
    LinearLayout llLoadVideoChild;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.easyRecycleView_item)
    EasyRecyclerView easyRecycleViewItem;
    @BindView(R.id.tv_image_title)
    TextView tvImageTitle;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.iv_show_video_thumb)
    ImageView ivShowVideoThumb;
    @BindView(R.id.rl_load_image_child)
    LinearLayout rlLoadImageChild;
    @BindView(R.id.rl_load_image_container)
    RelativeLayout rlLoadImageContainer;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.ll_up_video_info)
    LinearLayout llUpVideoInfo;
    private Bitmap mBitMap;
    private String localImagePath;
    /**
     * Its file name becomes the name of the ALCT receipt image in upPodImg; it is set from the
     * local path after an upload, or from the saved URL.
     */
    File mFile;
    /**
     * Server-side image value sent as receipt_img; submit is refused while it is empty.
     */
    private String paramUrl;
    /**
     * Server-side video value sent as receipt_video and opened by the play button.
     */
    private String videoParamUrl;
    private String mAddress;
    private String mStep_id;
    private String mPlate;
    private String mPhone;
    private String mDriverIdNumber;
    private String mTransport_id;
    private String mTitle;
    private String mTopTitle;
    private ArrayList<String> mMultiTitle;
    private String mMultiStatus;
    private String mCompanyPointStepTypeId;
    private String mTransportConveyanceId;
    private LoadDetailModel mDetailModel;
    private String type;
    private String mTransportNo;
    /**
     * Threshold from the intent, default 0; if the ALCT shipment status is above it, getShipState
     * turns ALCT off.
     */
    private int mAlctStatusCheck;
    /**
     * One-element order array built by initWLHYOrder and passed to LocationOpenApi start and stop;
     * it is built only when switch_wlhy is 1.
     */
    private ShippingNoteInfo[] infos;
    RecyclerArrayAdapter<String> mAdapter;
    /**
     * ALCT shipment status from getShipState; submitAlct uses it to choose pickup, or the sign,
     * pod or image step.
     */
    private int shipmentStatus;
    private String upinfo;
    /**
     * Captured once in initData and used as the first time value of the ALCT receipt image.
     */
    Date date;
    /**
     * 1 means the ALCT steps run during submit; getData sets it, and driverRegister or
     * getShipState can set it back to 0.
     */
    private int isInvoice = 0;
    /**
     * Set to 1 only when the detail's switch_wlhy is "1"; it gates wlhyStart and wlhyStop.
     */
    private int switch_wlhy = 0;
    private Location alctlocation;
    /**
     * The location is read from the application once, when the activity is created, and is not
     * refreshed; submitAlct and upPodImg parse these strings with Double.parseDouble.
     */
    private String currentlongitude = MyApplication.getInstances().getCurrentlongitude();
    private String currentlatitude = MyApplication.getInstances().getCurrentlatitude();
    private String currentAddress = MyApplication.getInstances().getCurrentAddress();
    /**
     * Saved WLHY init state read from Hawk key "wlhy"; only "wlhy_fail" and "wlhy_success" trigger
     * a WLHY call.
     */
    private String wlhyState;
    private String videoPath;
    /**
     * Output file of the latest video compression; it is uploaded, and onDestroy deletes it.
     */
    private String tarVideoPath;
    private String videoTime = "";
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int videoGotation = 0;
    private Double videoLength = 0.00;
    private double time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_order_info);
        // Views must be bound before initData writes to them.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        // Registration lets event() receive the status posts that move the submit chain forward;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        date = new Date();
        Log.d("flag", "UploadOrderInfoActivity");
        mTransport_id = getIntent().getStringExtra("transport_id");
        mAddress = getIntent().getStringExtra("address");
        mStep_id = getIntent().getStringExtra("step_id");
        mPlate = getIntent().getStringExtra("plate");
        mPhone = getIntent().getStringExtra("phone");
        mDriverIdNumber = getIntent().getStringExtra("driver_id_number");
        mTitle = getIntent().getStringExtra("title");

        mTopTitle = getIntent().getStringExtra("top_title");
        mMultiTitle = getIntent().getStringArrayListExtra("multi_title");
        mMultiStatus = getIntent().getStringExtra("multi_status");
        mCompanyPointStepTypeId = getIntent().getStringExtra("company_point_step_type_id");
        mTransportConveyanceId = getIntent().getStringExtra("transport_conveyance_id");
        // Defaults to 0 when the extra is missing, so any positive ALCT status turns ALCT off in
        // getShipState.
        mAlctStatusCheck = getIntent().getIntExtra("alct_status_check",0);

        type = getIntent().getStringExtra("type");

        // The type extra is required, since a switch on a null String throws NullPointerException;
        // type "2" has no case here, so its labels keep the layout defaults.
        switch (type) {
            case "1":   //装车
                tvTitle.setText(getString(R.string.load));
                tvTimeTip.setText(R.string.loadTime);
                tvNumTip.setText(R.string.loadNumber);
                tvImageTitle.setText(R.string.loadPhoto);
                tvVideoTitle.setText(R.string.loadVideo);
                break;
            case "3":   //卸车
                tvTitle.setText(getString(R.string.unload));
                tvTimeTip.setText(R.string.unLoadTime);
                tvNumTip.setText(R.string.unLoadNumber);
                tvImageTitle.setText(R.string.unLoadPhoto);
                tvVideoTitle.setText(R.string.unLoadVideo);
                break;
            case "4":
                tvTitle.setText(getString(R.string.process));
                tvTimeTip.setText(getString(R.string.processTime));
                tvNumTip.setText(getString(R.string.processWeight));
                tvImageTitle.setText(getString(R.string.processPhoto));
                tvVideoTitle.setText(getString(R.string.processVideo));

                break;
        }
        // An explicit title extra overrides the type label, and it also stops getData from using
        // the server's step title.
        if (!isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }


        GetTime getTime = GetTime.getInstance();
        // 获取当前时间
        tvTime.setText(getTime.Format(getTime.GetDate(), 1));
        tvAddress.setText(mAddress);
        tvPlate.setText("车牌号：" + mPlate);
        tvPhone.setText("手机号：" + mPhone);

        easyRecycleViewItem.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerArrayAdapter<String>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListItemItemAdapter(parent);
            }

        };
        easyRecycleViewItem.setAdapter(mAdapter);

        // Rows come only from the multi_title extra; with no extra the list stays empty.
        if (mMultiTitle != null && mMultiTitle.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(mMultiTitle);
        }
        // The dialog stays up until getData reaches an end: an error, ALCT off, ALCT registration
        // failure, or a shipment-status result.
        showCommonDialog();

        getData();

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Looping is set only after the first playback ends, so the clip repeats from then
                // on.
                mp.setLooping(true);
            }
        });

    }

    private void getData() {

        // Conveyance id and multi status are sent only when present, the same way requestSubmit
        // sends them.
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        if (!isEmpty(mTransportConveyanceId)) {
            map.put("transport_conveyance_id", mTransportConveyanceId);
        }

        if (!isEmpty(mMultiStatus)) {
            map.put("multi_status", mMultiStatus);
        }

        Observable<HttpResult<List<LoadDetailModel>>> observable = Api.getDefault().load_detail(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<LoadDetailModel>>(this) {
            @Override
            protected void _onNext(List<LoadDetailModel> list) {
                // Only the first detail record is used.
                mDetailModel = list.get(0);
                mTransportNo = mDetailModel.getTransport_no();

                // Each type reads its own saved fields (chu for 1, dao and ru for 3, process for
                // 4); type "2" prefills nothing.
                switch (type) {
                    case "1":   //装车

                        if (!TextUtils.isEmpty(mDetailModel.getChu_time())) {
                            tvTime.setText(mDetailModel.getChu_time());
                        }

                        if (!TextUtils.isEmpty(mDetailModel.getChu_number())) {
                            etNumber.setText(mDetailModel.getChu_number());
                        }
                        // A saved image fills paramUrl through setImageUI, so the driver can
                        // resubmit without a new photo.
                        if (!isEmpty(mDetailModel.getPickup_pound_list())) {
                            setImageUI(mDetailModel.getPickup_pound_list());
                        }

                        // The video section shows only when the step's video button flag is "1";
                        // otherwise it is hidden and no video is collected.
                        if (!isEmpty(mDetailModel.getPickup_video_button()) && mDetailModel.getPickup_video_button().equals("1")) {
                            llUpVideoInfo.setVisibility(View.VISIBLE);
                            if (!isEmpty(mDetailModel.getPickup_video())) {
                                setVideoUI(mDetailModel.getPickup_video());
                            }
                        } else {
                            llUpVideoInfo.setVisibility(View.GONE);
                        }
                        // The server step title applies only when no title extra was given.
                        if(!isEmpty(mDetailModel.getPickup_step_title()) && isEmpty(mTitle)){
                            tvTitle.setText(mDetailModel.getPickup_step_title());
                        }
                        break;
                    case "2":

                        break;
                    case "3":   //卸车

                        if (!TextUtils.isEmpty(mDetailModel.getDao_time())) {
                            tvTime.setText(mDetailModel.getDao_time());
                        }

                        if (!TextUtils.isEmpty(mDetailModel.getRu_number())) {
                            etNumber.setText(mDetailModel.getRu_number());
                        }

                        if (!isEmpty(mDetailModel.getUnload_pound_list())) {
                            setImageUI(mDetailModel.getUnload_pound_list());
                        }

                        if (!isEmpty(mDetailModel.getUnload_video_button()) && mDetailModel.getUnload_video_button().equals("1")) {
                            llUpVideoInfo.setVisibility(View.VISIBLE);
                            if (!isEmpty(mDetailModel.getUnload_video())) {
                                setVideoUI(mDetailModel.getUnload_video());
                            }
                        } else {
                            llUpVideoInfo.setVisibility(View.GONE);
                        }

                        if(!isEmpty(mDetailModel.getUnload_step_title()) && isEmpty(mTitle)){
                            tvTitle.setText(mDetailModel.getUnload_step_title());
                        }

                        break;
                    case "4":

                        if (!TextUtils.isEmpty(mDetailModel.getProcess_time())) {
                            tvTime.setText(mDetailModel.getProcess_time());
                        }

                        if (!TextUtils.isEmpty(mDetailModel.getProcess_number())) {
                            etNumber.setText(mDetailModel.getProcess_number());
                        }

                        if (!isEmpty(mDetailModel.getProcess_pound_list())) {
                            setImageUI(mDetailModel.getProcess_pound_list());
                        }

                        if (!isEmpty(mDetailModel.getProcess_video_button()) && mDetailModel.getProcess_video_button().equals("1")) {
                            llUpVideoInfo.setVisibility(View.VISIBLE);
                            if (!isEmpty(mDetailModel.getProcess_video())) {
                                setVideoUI(mDetailModel.getProcess_video());
                            }
                        } else {
                            llUpVideoInfo.setVisibility(View.GONE);
                        }

                        if(!isEmpty(mDetailModel.getProcess_step_title()) && isEmpty(mTitle)){
                            tvTitle.setText(mDetailModel.getProcess_step_title());
                        }

                        break;
                }

                // With WLHY on, the saved init state is read and the order is built now, because
                // wlhyStart and wlhyStop later rely on wlhyState and infos.
                if (!isEmpty(mDetailModel.getSwitch_wlhy()) && mDetailModel.getSwitch_wlhy().equals("1")) {
                    switch_wlhy = 1;
                    wlhyState = Hawk.get("wlhy", "");
                    initWLHYOrder();
                }
                // With ALCT on but no driver ID number, isInvoice stays 1 and shipmentStatus stays
                // 0. A type "1" submit then still reaches ALCT pickup.
                if (!isEmpty(mDetailModel.getSwitch_alct()) && mDetailModel.getSwitch_alct().equals("1")) {
                    // Provisional: driverRegister or getShipState may set it back to 0.
                    isInvoice = 1;
                    if (!isEmpty(mDriverIdNumber)) {
                        // The dialog stays open through registration and the status lookup; their
                        // callbacks close it.
                        driverRegister();
                    } else {
                        dismissCommonDialog();
                    }
                } else {
                    dismissCommonDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissCommonDialog();
            }
        }, "transport_submit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    /**
     * The saved remote URL serves as both preview and submitted value, and names the ALCT receipt
     * image. Submit therefore passes the image check without a new upload.
     */
    private void setImageUI(String url) {
        rlLoadImageChild.setVisibility(View.GONE);
        mFile = new File(url);
        localImagePath = url;
        paramUrl = url;
        Glide.with(this).load(url).placeholder(R.mipmap.default_x).into(ivLoadImage);
    }

    /**
     * Hides the add-video prompt and shows the play button and the thumbnail for a saved video;
     * the URL is kept for submit and playback.
     */
    private void setVideoUI(final String videoUrl) {
        llLoadVideoChild.setVisibility(View.GONE);
        ivLoadImageClose.setVisibility(View.VISIBLE);
        ivVideoPlay.setVisibility(View.VISIBLE);
        ivShowVideoThumb.setVisibility(View.VISIBLE);
        videoParamUrl = videoUrl;

        // The thumbnail is built on a worker thread and set through runOnUiThread, because views
        // may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap loadBitmap = CommonUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivShowVideoThumb.setImageBitmap(loadBitmap);
                    }
                });

            }
        }).start();
    }


    @OnClick({R.id.rl_back, R.id.ll_choose_time, R.id.iv_load_image, R.id.iv_load_image_close,
            R.id.iv_video_play, R.id.ll_load_video_child, R.id.tv_submit, R.id.rl_load_image_child,
            R.id.rl_load_image_container, R.id.rl_load_video_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_choose_time:
                // The picker writes the chosen time straight into tvTime, which submit then reads.
                CommonUtils.getPickTimeWithMin(this, tvTime);
                break;
            case R.id.iv_load_image:
                // Previews the local path, or the saved URL when the image came from setImageUI.
                CommonUtils.imageBrower(this, localImagePath, ivLoadImage);
                break;
            case R.id.iv_load_image_close:
            case R.id.rl_load_image_child:

                // Both the close icon and the empty slot start a new photo; the title text and
                // plate go to the watermark, and this activity's resultImageUrl receives the
                // uploaded result.
                CommonApi.getInstance().checkPermission(this, "receipt", "waterImage", tvTitle.getText().toString(), mPlate, this);

                break;
            case R.id.iv_video_play:
                // Playback needs a saved or uploaded video URL.
                if (isEmpty(videoParamUrl)) {
                    showToast(getString(R.string.url_none));
                    return;
                }
                Intent intent = new Intent(UploadOrderInfoActivity.this, PlayVideoActivity.class);
                intent.putExtra("title", "视频");
                intent.putExtra("url", videoParamUrl);
                startActivity(intent);
                break;
            case R.id.ll_load_video_child:
            case R.id.rl_load_video_container:

                // The chosen video is compressed first and then uploaded by startCompress.
                CommonApi.getInstance().checkVideoPermission(this, new CommonApi.ISelectVideoPath() {
                    @Override
                    public void resultVideoPath(String videoPath) {
                        startCompress(videoPath);
                    }
                });
                break;

            case R.id.tv_submit:
                // Checks run in order (time, quantity, image) and the first failure stops the
                // submit; a video is never required.
                if (isEmpty(tvTime.getText().toString())) {
                    showToast("请选择时间");
                    return;
                }

                if (isEmpty(etNumber.getText().toString())) {
                    showToast("请输入数量");
                    return;
                }

                if (isEmpty(paramUrl)) {
                    showToast("请上传图片");
                    return;
                }
                // The dialog covers the whole chain; requestSubmit or showFailAgain closes it.
                showCommonDialog();

                // Each type enters the chain at a different point: 1 at WLHY start, 3 at WLHY
                // stop, 2 directly at ALCT, 4 directly at the server submit.
                switch (type) {
                    case "1":
                        wlhyStart();

                        break;
                    case "2":
                        submitAlct();

                        break;
                    case "3":
                        wlhyStop();

                        break;
                    case "4":
                        requestSubmit();

                        break;
                }

                break;
        }
    }

    @Subscribe
    public void event(PickUpStatusEventModel pickUpStatusEventModel) {
        // Statuses 1 and 4 follow the WLHY steps and lead on to ALCT; 2, 3 and 5 follow ALCT and
        // lead to the final submit; any other value is ignored.
        switch (pickUpStatusEventModel.status) {
            case 1:         //部网络货运系统提货信号已处理
            case 4:         //部网络货运系统卸货信号已处理

                submitAlct();
                break;
            case 2:
            case 3:
            case 5:
                requestSubmit();
                break;
        }
    }


    /**
     * Subdivision codes are set only when the detail has them, so missing codes are left unset
     * instead of set to empty strings.
     */
    private void initWLHYOrder() {
        // 初始化一个运单对象
        infos = new ShippingNoteInfo[1];
        ShippingNoteInfo order = new ShippingNoteInfo();
        order.setShippingNoteNumber(mTransportNo);

        if (!TextUtils.isEmpty(mDetailModel.getSerial_number())) {
            order.setSerialNumber(mDetailModel.getSerial_number());
        }
        if (!TextUtils.isEmpty(mDetailModel.getPickup_country_subdivision_code())) {
            order.setStartCountrySubdivisionCode(mDetailModel.getPickup_country_subdivision_code());
        }
        if (!TextUtils.isEmpty(mDetailModel.getUnload_country_subdivision_code())) {
            order.setEndCountrySubdivisionCode(mDetailModel.getUnload_country_subdivision_code());
        }
        infos[0] = order;

    }

    private void wlhyStart() {
        //发起提货信号
        if (switch_wlhy == 1) {  //接入部货
            // With a failed saved init, WLHY is initialized again and start is attempted whether
            // or not that init succeeds.
            if (wlhyState.equals("wlhy_fail")) {
                WLHYApiUtil.getWlhyApiUtil().initWLHY(this, new WLHYApiUtil.InitSuccessResult() {
                    @Override
                    public void success() {
                        submitWlhyStart();
                    }

                    @Override
                    public void fail(String errorCode, String errorMsg) {
                        LogUtils.d("flag", "部网络货运信息交互系统初始化失败");
                        submitWlhyStart();
                    }
                });
            }

            if(wlhyState.equals("wlhy_success")){   //接入部货
                submitWlhyStart();
            }

        } else {  //没接入部货
            // With WLHY off, status 1 is posted at once, so ALCT runs next.
            EventBus.getDefault().post(new PickUpStatusEventModel(1));
        }

    }

    private void submitWlhyStart(){
        // Both outcomes post status 1, so a WLHY failure never blocks the submit; failures are
        // also sent to the server debug log.
        LocationOpenApi.start(this, infos, new com.hdgq.locationlib.listener.OnResultListener() { //记录起点数据
            @Override
            public void onSuccess() {

                LogUtils.d("flag","部网络货运信息交互系统提货成功");

                EventBus.getDefault().post(new PickUpStatusEventModel(1));

            }
            @Override
            public void onFailure(String errorCode, String errorMsg) {

                LogUtils.d("flag", "部网络货运信息交互系统提货失败");
                EventBus.getDefault().post(new PickUpStatusEventModel(1));

                submitWLHYResultToService("UploadOrderInfoActivity.LocationOpenApi.start.onFailure",errorCode,errorMsg);
            }
        });
    }

    private void wlhyStop() {
        //发起卸货信号
        if (switch_wlhy == 1) {  //接入部货
            // Same pattern as wlhyStart; here an init failure is also sent to the debug log.
            if (wlhyState.equals("wlhy_fail")) {
                WLHYApiUtil.getWlhyApiUtil().initWLHY(this, new WLHYApiUtil.InitSuccessResult() {
                    @Override
                    public void success() {
                        submitWlhyStop();
                    }

                    @Override
                    public void fail(String errorCode, String errorMsg) {
                        LogUtils.d("flag", "部网络货运信息交互系统初始化失败");
                        submitWlhyStop();

                        submitWLHYResultToService("UploadOrderInfoActivity.wlhyStop.initWLHY",errorCode,errorMsg);
                    }
                });

            }
            if(wlhyState.equals("wlhy_success")){   //接入部货
                submitWlhyStop();
            }
        }else {
            EventBus.getDefault().post(new PickUpStatusEventModel(4));
        }

    }

    private void submitWlhyStop(){
        // Both outcomes post status 4, so the unload moves on to ALCT even when WLHY stop fails.
        LocationOpenApi.stop(this, infos, new com.hdgq.locationlib.listener.OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("flag", "部网络货运信息交互系统卸货成功");
                EventBus.getDefault().post(new PickUpStatusEventModel(4));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("flag", "部网络货运信息交互系统卸货失败");

                EventBus.getDefault().post(new PickUpStatusEventModel(4));

                submitWLHYResultToService("UploadOrderInfoActivity.LocationOpenApi.stop.onFailure",errorCode,errorMsg);
            }
        });
    }

    //安联获取注册身份
    private void driverRegister() {
        // Builds the ALCT identity from the driver ID number; on success the shipment status
        // decides whether ALCT is used.
        Identity identity = ALCTMapApi.getInstance().getIdentity(mDriverIdNumber);
        ALCTMapApi.getInstance().register(identity, new OnResultListener() {
            @Override
            public void onSuccess() {
                Log.d("flag", "onSuccess: 身份验证通过");
                getShipState();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A registration failure turns ALCT off, so a later submit skips every ALCT step.
                isInvoice = 0;
                Log.d("flag", "安联司机身份验证注册" + errorCode + errorMsg);
                dismissCommonDialog();
            }
        });
    }

    //安联获取运单状态
    private void getShipState() {
        Log.d("flag", "安联获取运单状态getShipmentStatus: 参数：shipmentCode=" + mTransportNo);
        ALCTMapApi.getShipmentStatus(mTransportNo, new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object o) {
                ShipmentStatusEnum shipmentStatusEnum = (ShipmentStatusEnum) o;
                shipmentStatus = shipmentStatusEnum.getValue();
                Log.d("flag", "onSuccess:value " + shipmentStatus);
                Log.d("flag", "onSuccess:alctStatusCheck " + mAlctStatusCheck);
                // Example: with a check value of 20, status 30 gives isInvoice 0 (ALCT skipped)
                // and status 20 gives 1.
                if (shipmentStatus > mAlctStatusCheck) {
                    isInvoice = 0;
                } else {
                    isInvoice = 1;
                }
                dismissCommonDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A failed status lookup turns ALCT off, and showFailAgain closes the loading
                // dialog and shows the error.
                isInvoice = 0;
                Log.d("flag", "获取运单状态失败：code=" + errorCode + ",msg=" + errorMsg);
                showFailAgain(errorMsg);
            }
        });
    }

    private void submitAlct() {
        LogUtils.d("flag", "调用安联程通");

        // The ALCT location uses the coordinates and address cached when the activity was created,
        // plus the current time in format 6.
        alctlocation = new Location();
        alctlocation.setBaiduLongitude(Double.parseDouble(currentlongitude));//setBaiduLongitude
        alctlocation.setBaiduLatitude(Double.parseDouble(currentlatitude));//setBaiduLatitude
        alctlocation.setLocation(currentAddress);//setLocation
        alctlocation.setTime(GetTime.getInstance().Format(new Date(), 6));
        if (type.equals("1")) {
            // Pickup runs only with ALCT on and status below 30; for example, status 20 sends the
            // pickup and this activity's onSuccess posts 2, while status 30 posts 2 at once.
            if (isInvoice == 1 && this.shipmentStatus < 30) {
                LogUtils.d("flag", "安联发起提货");

                ALCTMapApi.pickup(mTransportNo, alctlocation, this);

                // Logs the parameters as soon as pickup starts, before its result arrives.
                submitAlctParamsToService("UploadOrderInfoActivity|submitAlct|安联发起提货");

            } else {
                LogUtils.d("flag", "不使用安联,直接下一步提交数据");
                EventBus.getDefault().post(new PickUpStatusEventModel(2));

                submitAlctParamsToService("UploadOrderInfoActivity|submitAlct|提货不使用安联");
            }
        } else {
            if (isInvoice == 1) {
                // The status picks where the sign, pod and image sequence resumes: 40 starts at
                // sign, 50 at pod, 60 uploads only the image.
                switch (shipmentStatus) {
                    case 40:
                        LogUtils.d("flag", "当前为卸货现场照状态需要进行签收");

                        alctSign();
                        break;
                    case 50:
                        LogUtils.d("flag", "当前为签收状态需要进行回单");

                        upPod();
                        break;
                    case 60:
                        LogUtils.d("flag", "当前为回单完成状态可进行上传回单图片");

                        upPodImg();
                        break;
                    default:
                        LogUtils.d("flag", "安联状态错误,直接下一步提交数据");
                        // Any other status skips ALCT and goes straight to the final submit.
                        EventBus.getDefault().post(new PickUpStatusEventModel(5));
                        break;
                }
            } else {
                LogUtils.d("flag", "不使用安联,直接下一步提交数据");
                EventBus.getDefault().post(new PickUpStatusEventModel(5));
            }
        }
    }

    private void submitAlctParamsToService(String title) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each value is turned into a String with ""+, so a null transport number appears as
            // "null".
            jsonObject.put("transportNo",""+mTransportNo);
            jsonObject.put("alctStatusCheck",""+mAlctStatusCheck);
            jsonObject.put("value",""+shipmentStatus);
            jsonObject.put("switch_alct",""+isInvoice);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // If a put fails, the exception is printed and whatever the object holds is still logged.
        CommonApi.getInstance().debugLog(this,title,jsonObject.toString());
    }

    private void submitWLHYResultToService(String title,String errorCode,String errorMsg){
        JSONObject errorJson = new JSONObject();
        JSONObject transportJson = new JSONObject();
        try {
            errorJson.put("erroeMsg",errorMsg);
            transportJson.put("transportNo",""+mTransportNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The error code goes as its own argument, and the message goes as JSON under the key used
        // above.
        CommonApi.getInstance().debugLog(this,title,transportJson.toString(),errorCode, errorJson.toString());

    }


    //安联签收
    private void alctSign() {
        // On success the chain moves on to pod; on failure it stops with a warning and nothing is
        // submitted.
        ALCTMapApi.sign(mTransportNo, alctlocation, null, new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("flag", "ALCT::签收success");

                upPod();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("flag", "ALCT::签收fail");

                showFailAgain(errorMsg + "！");
            }
        });

    }

    //安联回单
    private void upPod() {
        // On success the chain moves on to the receipt image upload; on failure it stops with a
        // warning.
        ALCTMapApi.pod(mTransportNo, alctlocation, new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("flag", "ALCT::回单success");

                upPodImg();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("flag", "ALCT::回单fail");

                showFailAgain(errorMsg + "！");
            }
        });
    }

    private void upPodImg() {
        // Uses the current image's file name, its local content as Base64 and the capture time
        // from initData; the result comes back to this activity's onSuccess or onFailure.
        Image image = ALCTMapApi.getInstance().getImage(mFile.getName(), CommonUtils.imageToBase64(localImagePath),
                "png", GetTime.getInstance().Format(date, 6),
                Double.parseDouble(currentlongitude),
                Double.parseDouble(currentlatitude),
                currentlongitude, GetTime.getInstance().Format(new Date(), 6));
        ALCTMapApi.uploadPODImage(mTransportNo, image, this);
    }

    @Override
    public void onSuccess() {

        // Shared result handler for ALCT pickup and receipt image upload; the type picks the next
        // status: 1 posts 2, 2 posts 3, 3 posts 5.
        switch (type){
            case "1":
                upinfo="提货成功";
                EventBus.getDefault().post(new PickUpStatusEventModel(2));
                break;
            case "2":
                upinfo="卸货照片成功";
                EventBus.getDefault().post(new PickUpStatusEventModel(3));
                break;
            case "3":
                upinfo="回单照片成功";
                EventBus.getDefault().post(new PickUpStatusEventModel(5));
                break;
        }
        LogUtils.d("flag", "ALCT::" + upinfo);

    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

        LogUtils.d("flag", "onFailure: " + errorCode + "::" + errorMsg);

        // Any ALCT failure sent to this listener ends the chain.
        showFailAgain(errorMsg);
    }

    private void showFailAgain(String msg){
        // Closing the dialog first lets the driver tap submit again after reading the warning.
        dismissCommonDialog();
        CommonUtils.showWarning(this,msg);
    }

    private void requestSubmit() {

        Map<String, String> map = MapUtils.createMap();
        // The screen type maps to the server type: 1 to 1, 3 to 3, 4 to 2; type 2 sends no type
        // key.
        switch (type) {
            case "1":
                map.put("type", "1");
                break;
            case "2":
                break;
            case "3":
                map.put("type", "3");
                break;
            case "4":
                map.put("type", "2");
                break;
        }
        map.put("transport_id", mTransport_id);
        // Quantity and time are read from the views at submit time, so edits made after prefilling
        // are sent.
        map.put("number", etNumber.getText().toString());
        map.put("time", tvTime.getText().toString());
        if (!isEmpty(mStep_id)) {
            map.put("step_id", mStep_id);
        }

        if (!isEmpty(paramUrl)) {
            map.put("receipt_img", paramUrl);
        }

        if (!isEmpty(videoParamUrl)) {
            map.put("receipt_video", videoParamUrl);
        }

        if (!isEmpty(mCompanyPointStepTypeId)) {
            map.put("company_point_step_type_id", mCompanyPointStepTypeId);
        }

        if (!isEmpty(mTransportConveyanceId)) {
            map.put("transport_conveyance_id", mTransportConveyanceId);
        }

        if (!isEmpty(mMultiStatus)) {
            map.put("multi_status", mMultiStatus);
        }


        Observable<HttpResult<List<Object>>> observable = Api.getDefault().transport_submit(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> list) {
                dismissCommonDialog();
                CommonUtils.showSuccess(UploadOrderInfoActivity.this, "提交成功");
                // Tells other subscribers that a transport step changed.
                EventBus.getDefault().post(new AddOrEditOrderSuccess());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissCommonDialog();
            }
        }, "transport_submit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The local path is stored at once, but paramUrl keeps its previous value until the upload
        // reaches resultImageUrl.
        if (requestCode == CommonApi.UPLOAD_TYPE_WATER_IMAGE_CODE && resultCode == RESULT_OK) {
            localImagePath = intent.getStringExtra("imageLocalPath");
            CommonApi.getInstance().compressAndUpload(this, "receipt", localImagePath, this);
        }

        // On request code 19001, the recorded file held in PickUpGoodsUtils.videoFile goes into
        // compression.
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            videoPath = PickUpGoodsUtils.videoFile.getPath();
            Log.d("flag", "onActivityResult:video  " + videoPath);
            startCompress(videoPath);
        }
    }

    private void startCompress(String videoFilePath) {
        showCommonDialog("视频压缩中...");
        // Each compression writes to a new target file, and tarVideoPath points to the newest one.
        tarVideoPath = PickUpGoodsUtils.getInstance().createTargetFile();

        VideoCompress.compressVideoLow(videoFilePath, tarVideoPath, new VideoCompress.CompressListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The upload starts before the compression dialog closes; the upload then runs
                // under its own handling.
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


    private void submitCompressVideo() {

        // The callback parameter paramUrl hides the image field of the same name, so only
        // videoParamUrl changes here.
        CommonApi.getInstance().submitVideo(this, new File(tarVideoPath), "receipt", tarVideoPath, new CommonApi.UpLoadVideoParam() {
            @Override
            public void resultVideoUrl(String localVideoPath, String paramUrl) {
                videoParamUrl = paramUrl;
                llLoadVideoChild.setVisibility(View.GONE);

                // The thumbnail is made from the local compressed file, not from the server URL.
                Glide.with(UploadOrderInfoActivity.this).load(localVideoPath).asBitmap().into(ivShowVideoThumb);
                ivVideoPlay.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void resultImageUrl(String localImageUrl, String paramUrl) {
        rlLoadImageChild.setVisibility(View.GONE);
        mFile = new File(localImageUrl);
        this.localImagePath = localImageUrl;
        this.paramUrl = paramUrl;
        Glide.with(this).load(localImageUrl).placeholder(R.mipmap.default_x).into(ivLoadImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the compressed video file once the screen closes.
        if (!isEmpty(tarVideoPath)) {
            PickUpGoodsUtils.getInstance().deleteSingleFile(tarVideoPath);
        }
        // Matches the registration in initData, so no status posts reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
