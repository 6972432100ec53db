/*
 * Runs the review screen for one transport order. The screen loads the order's details by the
 * transport_id intent extra, fills a form with them, and lets the reviewer edit times, quantities,
 * freight and the payee bank card. The reviewer can also replace the pound-slip images and videos,
 * and then approve. Control runs onCreate, initData, getData, then setUI when the response
 * arrives. Media taps set mChooseType and go through checkPermis to a picker, an upload, and a
 * callback that fills the slot mChooseType names. Approval checks the required fields, asks for
 * confirmation, and sends everything through requestAdopt.
 */
package com.dorromex.mc.view.work;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.bumptech.glide.Glide;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.model.event.RefreshHomeEvent;
import com.dorromex.mc.model.home.OrderDetailModel;
import com.dorromex.mc.model.user.MyBankCard;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.ArithUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.view.mine.MyBankcardActivity;
import com.orhanobut.hawk.Hawk;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ExamineOrderActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the bank card picker and
     * the bank picker apart by these values.
     */
    public static final int CHOOSE_BANKCARD = 100;
    public static final int CHOOSE_BANK = 200;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_load_company)
    TextView tvLoadCompany;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_load_unit)
    TextView tvLoadUnit;
    @BindView(R.id.et_load_weight)
    EditText etLoadWeight;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.rl_load_image_child)
    LinearLayout rlLoadImageChild;
    @BindView(R.id.iv_load_image_close)
    ImageView ivLoadImageClose;
    @BindView(R.id.rl_load_image_container)
    RelativeLayout rlLoadImageContainer;
    @BindView(R.id.iv_load_image)
    ImageView ivLoadImage;
    @BindView(R.id.rl_load_video_child)
    LinearLayout rlLoadVideoChild;
    @BindView(R.id.rl_load_video_container)
    RelativeLayout rlLoadVideoContainer;
    @BindView(R.id.iv_load_thumb_video)
    ImageView ivLoadThumbVideo;
    @BindView(R.id.tv_unload_company)
    TextView tvUnloadCompany;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.tv_unload_unit)
    TextView tvUnloadUnit;
    @BindView(R.id.et_unload_weight)
    EditText etUnloadWeight;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.ll_unload_image_child)
    LinearLayout llUnloadImageChild;
    @BindView(R.id.ll_unload_video_child)
    LinearLayout llUnloadVideoChild;
    @BindView(R.id.iv_unload_image)
    ImageView ivUnloadImage;
    @BindView(R.id.rl_unload_image_container)
    RelativeLayout rlUnloadImageContainer;
    @BindView(R.id.iv_unload_thumb_video)
    ImageView ivUnloadThumbVideo;
    @BindView(R.id.tv_process_company)
    TextView tvProcessCompany;
    @BindView(R.id.tv_process_address)
    TextView tvProcessAddress;
    @BindView(R.id.tv_process_unit)
    TextView tvProcessUnit;
    @BindView(R.id.et_process_weight)
    EditText etProcessWeight;
    @BindView(R.id.tv_process_time)
    TextView tvProcessTime;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.ll_process_image_child)
    LinearLayout llProcessImageChild;
    @BindView(R.id.rl_process_image_container)
    RelativeLayout rlProcessImageContainer;
    @BindView(R.id.iv_process_image)
    ImageView ivProcessImage;
    @BindView(R.id.iv_process_image_close)
    ImageView ivProcessImageClose;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.et_fright)
    EditText etFright;
    @BindView(R.id.et_total_fright)
    EditText etTotalFright;
    @BindView(R.id.tv_bankcard_info)
    TextView tvBankcardInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_branch)
    TextView tvBankBranch;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.ll_bankcard_info_click)
    LinearLayout llBankcardInfoClick;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.ll_bank_click)
    LinearLayout llBankClick;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_load_time_click)
    LinearLayout llLoadTimeClick;
    @BindView(R.id.ll_process_time_click)
    LinearLayout llProcessTimeClick;
    @BindView(R.id.ll_unload_time_click)
    LinearLayout llUnloadTimeClick;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.ll_order_pic)
    LinearLayout llOrderPic;

    /**
     * First element of the audit_detail response. It stays null until that response arrives; setUI
     * and requestAdopt both read it.
     */
    private OrderDetailModel mModel;
    /**
     * Request code for the system video picker opened in openSelectVideo, matched in
     * onActivityResult.
     */
    public static final int SELECT_VIDEO = 2000;
    /**
     * Names the media slot that the next pick and upload fill: 1 load image, 2 unload image, 3
     * load video, 4 unload video, 6 process image. Upload callbacks read it when they complete,
     * not when the pick starts, so a tap on another slot before an upload finishes sends the
     * result to the new slot.
     */
    private int mChooseType = 1;
    /**
     * Each slot keeps two values. The plain field holds the URL used for preview or playback, and
     * the mParam field holds the value sent in the approval request. Both start null and are set
     * either from the loaded order in setUI or from an upload callback.
     */
    String loadImageUrl, mParamLoadImageUrl, loadVideoUrl, mParamloadVideoUrl, unloadImageUrl, mParamUnloadImageUrl,
            unloadVideoUrl, mParamunloadVideoUrl, processImageUrl, mParamProcessImageUrl;
    /**
     * Local original path of the last image picked in the gallery, handed to showIcon for upload.
     */
    private String stringPath;

    /**
     * Shown when the permission library asks for a rationale: agreeing resumes the pending camera
     * and storage request, and refusing cancels it.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {

            AlertDialog.newBuilder(ExamineOrderActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("请授予应用拍照和存储权限")
                    .setPositiveButton("同意", (dialog, which) -> {
                        dialog.cancel();
                        rationale.resume();
                    })
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        dialog.cancel();
                        rationale.cancel();
                    })
                    .show();

        }
    };

    /**
     * Both callbacks are empty, so a grant does not open any picker; the user's next tap finds the
     * permissions held and reaches the picker branch of checkPermis.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

        }
    };
    /**
     * Key for every request on this screen; it is also forwarded to the bank card screen and the
     * order image list screen.
     */
    private String mTransport_id;
    /**
     * Sent as bankcard_id and bank_id. They start from the loaded order and are overwritten when a
     * card or a bank is picked.
     */
    String mParamBankCardID,mParamBankID;
    private MyBankCard mMyBankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the bound views exist, and initData
        // must run after bind because it writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_order);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("审核运单");

        // Null when the extra is absent; it is then put into every request map as is.
        mTransport_id = getIntent().getStringExtra("transport_id");

        getData();
        initListener();
    }

    private void initListener() {
        // Only the unload quantity and the unit freight drive the computed total; edits to load or
        // process quantities leave it unchanged.
        etUnloadWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calcTotal();
            }
        });

        etFright.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calcTotal();
            }
        });
    }

    private void getData() {

        Map<String, String> paramMap = MapUtils.createMap();
        // The detail request carries only the order id.
        paramMap.put("transport_id", mTransport_id);

        Observable<HttpResult<List<OrderDetailModel>>> observable = Api.getDefault().audit_detail(paramMap);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderDetailModel>>(this) {
            @Override
            protected void _onNext(List<OrderDetailModel> list) {
                // Only the first order in the list is used; an empty list makes get(0) throw
                // before setUI runs.
                mModel = list.get(0);
                setUI();
            }
        }, "audit_detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Builds the approval form from what the views and mParam fields hold at tap time, so every
     * manual edit is sent. Required values are always put, because the tv_adopt branch has already
     * checked them. Videos, process fields and remarks are added only when non-empty. The bank
     * name is not sent, only bank_id.
     */
    private void requestAdopt() {

        Map<String, String> paramMap = MapUtils.createMap();
        paramMap.put("transport_id", mTransport_id);
        paramMap.put("bankcard_id", mParamBankCardID);
        paramMap.put("vehicle_real_name", tvName.getText().toString());
        paramMap.put("bank_card_no", tvBankNo.getText().toString());
        paramMap.put("bank_id", mParamBankID);
        paramMap.put("branch_name", tvBankBranch.getText().toString());
        paramMap.put("chu_time", tvLoadTime.getText().toString());
        paramMap.put("chu_number", etLoadWeight.getText().toString());
        paramMap.put("pickup_pound_list", mParamLoadImageUrl);
        if (!isEmpty(mParamloadVideoUrl))
            paramMap.put("pickup_video", mParamloadVideoUrl);
        paramMap.put("dao_time", tvUnloadTime.getText().toString());
        paramMap.put("ru_number", etUnloadWeight.getText().toString());
        paramMap.put("unload_pound_list", mParamUnloadImageUrl);
        if (!isEmpty(mParamunloadVideoUrl))
            paramMap.put("unload_video", mParamunloadVideoUrl);

        // Same condition setUI uses to show the process section. It reads mModel, so it relies on
        // the detail response having arrived.
        if (!isEmpty(mModel.getProcess()) && mModel.getProcess().equals("1")) {
            if (!isEmpty(tvProcessTime.getText().toString()))
                paramMap.put("process_time", tvProcessTime.getText().toString());
            if (!isEmpty(etProcessWeight.getText().toString()))
                paramMap.put("process_number", etProcessWeight.getText().toString());
            if (!isEmpty(mParamProcessImageUrl))
                paramMap.put("process_pound_list", mParamProcessImageUrl);
        }

        paramMap.put("unit_freight", etFright.getText().toString());
        // Sends whatever the total field shows, which may be a hand-edited value rather than the
        // product calcTotal wrote.
        paramMap.put("total_freight", etTotalFright.getText().toString());

        if (!isEmpty(etMark.getText().toString()))
            paramMap.put("remarks", etMark.getText().toString());

        Observable<HttpResult<List<Object>>> observable = Api.getDefault().transport_audit(paramMap);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> list) {
                // The RefreshHomeEvent lets EventBus subscribers reload their lists. The success
                // text shown is whatever Hawk holds under "msg".
                EventBus.getDefault().post(new RefreshHomeEvent());
                String msg = Hawk.get("msg");
                CommonUtils.showSuccess(ExamineOrderActivity.this, msg);
            }
        }, "transport_audit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }


    /**
     * Copies the order into the form. For each media slot that already has a server URL, setUI
     * hides the empty placeholder and fills both the display and the parameter URL, so approval
     * passes its checks without a new upload.
     */
    private void setUI() {
        tvOrderNo.setText(mModel.getTransport_no());
        tvCreateTime.setText(mModel.getCreate_time());
        tvCompanyName.setText(mModel.getCompany_name());
        tvGoodsName.setText(mModel.getGoods_category_title());
        tvPlateNumber.setText(mModel.getPlate_number());
        tvPhone.setText(mModel.getDriver_phone());
        tvLoadCompany.setText(mModel.getSource_company_name());
        tvLoadAddress.setText(mModel.getSource());
        etLoadWeight.setText(mModel.getChu_number());
        tvLoadTime.setText(mModel.getChu_time());

        if (!isEmpty(mModel.getPickup_pound_list())) {
            rlLoadImageChild.setVisibility(View.GONE);
            Glide.with(this).load(mModel.getPickup_pound_list()).into(ivLoadImage);
            loadImageUrl = mModel.getPickup_pound_list();
            mParamLoadImageUrl = mModel.getPickup_pound_list();
        }

        if (!isEmpty(mModel.getPickup_video())) {
            loadVideoUrl = mModel.getPickup_video();
            mParamloadVideoUrl = mModel.getPickup_video();
            rlLoadVideoChild.setVisibility(View.GONE);

            // The frame is built on a plain background thread and handed back through
            // runOnUiThread, because Android views may only be changed on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the field mParamloadVideoUrl when the thread runs, not a copy taken
                    // when the thread was started.
                    final Bitmap loadBitmap = CommonUtils.createVideoThumbnail(mParamloadVideoUrl, MediaStore.Video.Thumbnails.MINI_KIND);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivLoadThumbVideo.setImageBitmap(loadBitmap);

                        }
                    });
                }
            }).start();
        }

        tvUnloadCompany.setText(mModel.getDestination_company_name());
        tvUnloadAddress.setText(mModel.getDestination());
        // Setting this text fires its watcher; etFright may still be empty at this point, in which
        // case calcTotal writes "0" for now.
        etUnloadWeight.setText(mModel.getRu_number());
        tvUnloadTime.setText(mModel.getDao_time());

        if (!isEmpty(mModel.getUnload_pound_list())) {
            llUnloadImageChild.setVisibility(View.GONE);
            Glide.with(this).load(mModel.getUnload_pound_list()).into(ivUnloadImage);
            unloadImageUrl = mModel.getUnload_pound_list();
            mParamUnloadImageUrl = mModel.getUnload_pound_list();
        }

        if (!isEmpty(mModel.getUnload_video())) {
            unloadVideoUrl = mModel.getUnload_video();
            mParamunloadVideoUrl = mModel.getUnload_video();
            llUnloadVideoChild.setVisibility(View.GONE);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the field mParamunloadVideoUrl when the thread runs, so a value
                    // changed in the meantime is the one used.
                    final Bitmap unloadBitmap = CommonUtils.createVideoThumbnail(mParamunloadVideoUrl, MediaStore.Video.Thumbnails.MINI_KIND);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivUnloadThumbVideo.setImageBitmap(unloadBitmap);

                        }
                    });
                }
            }).start();
        }

        // The isEmpty check comes first so equals is never called on a null process value; only
        // "1" shows the process section.
        if (!isEmpty(mModel.getProcess()) && mModel.getProcess().equals("1")) {
            llProcess.setVisibility(View.VISIBLE);
            tvProcessCompany.setText(mModel.getMiddle_company_name());
            tvProcessAddress.setText(mModel.getProcess_address());
            etProcessWeight.setText(mModel.getProcess_number());
            tvProcessTime.setText(mModel.getProcess_time());

            // A process slip is optional; without one, the placeholder stays visible and both
            // process URLs stay null.
            if (!isEmpty(mModel.getProcess_pound_list())) {
                llProcessImageChild.setVisibility(View.GONE);
                Glide.with(this).load(mModel.getProcess_pound_list()).into(ivProcessImage);
                processImageUrl = mModel.getProcess_pound_list();
                mParamProcessImageUrl = mModel.getProcess_pound_list();
            }
        } else {
            llProcess.setVisibility(View.GONE);
        }

        etFright.setText(mModel.getUnit_freight());
        // Written after etUnloadWeight and etFright, whose watchers recompute the total, so the
        // server's total_freight is what remains in the field after loading.
        etTotalFright.setText(mModel.getTotal_freight());
        // Name and card number are joined with no separator, so "AB" and "1234" show as "AB1234".
        // Approval checks only that this text is non-empty.
        tvBankcardInfo.setText(mModel.getVehicle_real_name()
                + mModel.getBank_card_no());
        mParamBankCardID = mModel.getBankcard_id();
        mParamBankID = mModel.getBank_id();
        tvName.setText(mModel.getVehicle_real_name());
        tvBankNo.setText(mModel.getBank_card_no());
        tvBankName.setText(mModel.getBank_name());
        tvBankBranch.setText(mModel.getBranch_name());

        // The server's remarks replace the field only when there are any; otherwise etMark keeps
        // its current text.
        if (!isEmpty(mModel.getRemarks())) {
            etMark.setText(mModel.getRemarks());
        }

        // One unit title serves the load, unload and price labels; a title "t" makes the price
        // label read "元/t".
        tvLoadUnit.setText(mModel.getGoods_unit_type_title());
        tvUnloadUnit.setText(mModel.getGoods_unit_type_title());
        tvPriceUnit.setText("元/" + mModel.getGoods_unit_type_title());

        // The order picture entry shows only when show_image_button is exactly "1"; null, empty or
        // any other value hides it.
        if (!isEmpty(mModel.getShow_image_button())) {
            llOrderPic.setVisibility(mModel.getShow_image_button().equals("1") ? View.VISIBLE : View.GONE);
        } else {
            llOrderPic.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_load_image, R.id.rl_back, R.id.iv_load_image_close, R.id.rl_load_image_child,
            R.id.rl_load_video_child, R.id.iv_load_thumb_video_close, R.id.iv_load_thumb_video,
            R.id.iv_unload_image, R.id.iv_unload_image_close, R.id.ll_unload_image_child, R.id.ll_unload_video_child,
            R.id.iv_unload_thumb_video_close, R.id.iv_unload_thumb_video, R.id.iv_process_image,
            R.id.iv_process_image_close, R.id.ll_process_image_child, R.id.tv_adopt, R.id.tv_refuse,
            R.id.ll_bank_click, R.id.ll_bankcard_info_click, R.id.ll_load_time_click, R.id.ll_process_time_click,
            R.id.ll_unload_time_click, R.id.ll_order_pic})
    public void onViewClicked(View view) {
        // A close icon and its slot's placeholder run the same branch, so tapping close starts a
        // replacement pick instead of clearing the media.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_load_image_child:
                mChooseType = 1;
                checkPermis();
                break;
            case R.id.iv_load_image_close:
                mChooseType = 1;
                checkPermis();
                break;
            case R.id.iv_load_image:
                // Previews using the display URL, which is null when the slot has neither a loaded
                // nor an uploaded image.
                CommonUtils.imageBrower(this, loadImageUrl, ivLoadImage);
                break;
            case R.id.rl_load_video_child:
                mChooseType = 3;
                checkPermis();
                break;
            case R.id.iv_load_thumb_video_close:
                mChooseType = 3;
                checkPermis();
                break;
            case R.id.iv_load_thumb_video:
                // Playback uses the display URL; with none, a toast is shown and nothing opens.
                if (isEmpty(loadVideoUrl)) {
                    showToast(getString(R.string.url_none));
                    return;
                }
                Intent intent = new Intent(this, PlayVideoActivity.class);
                intent.putExtra("title", "装货视频");
                intent.putExtra("url", loadVideoUrl);
                startActivity(intent);
                break;
            case R.id.iv_unload_image_close:
                mChooseType = 2;
                checkPermis();
                break;
            case R.id.ll_unload_image_child:
                mChooseType = 2;
                checkPermis();
                break;
            case R.id.iv_unload_image:
                CommonUtils.imageBrower(this, unloadImageUrl, ivUnloadImage);
                break;
            case R.id.iv_unload_thumb_video_close:
                mChooseType = 4;
                checkPermis();
                break;
            case R.id.ll_unload_video_child:
                mChooseType = 4;
                checkPermis();
                break;
            case R.id.iv_unload_thumb_video:

                if (isEmpty(unloadVideoUrl)) {
                    showToast(getString(R.string.url_none));
                    return;
                }
                Intent intent2 = new Intent(this, PlayVideoActivity.class);
                intent2.putExtra("title", "卸货视频");
                intent2.putExtra("url", unloadVideoUrl);
                startActivity(intent2);

                break;
            case R.id.iv_process_image_close:
                mChooseType = 6;
                checkPermis();
                break;
            case R.id.ll_process_image_child:
                mChooseType = 6;
                checkPermis();
                break;
            case R.id.iv_process_image:
                CommonUtils.imageBrower(this, processImageUrl, ivProcessImage);
                break;
            // The checks run in form order, and the first missing value shows its toast and stops.
            // Process fields, videos and remarks are not required.
            case R.id.tv_adopt:     //通过
                if (isEmpty(tvBankcardInfo.getText().toString())) {
                    showToast("请选择收款银行卡");
                    return;
                }
                if (isEmpty(tvLoadTime.getText().toString())) {
                    showToast("请选择提货时间");
                    return;
                }
                if (isEmpty(etLoadWeight.getText().toString())) {
                    showToast("请输入提货数量");
                    return;
                }
                // Checks the parameter URL, the value that will be sent, rather than the displayed
                // image.
                if (isEmpty(mParamLoadImageUrl)) {
                    showToast("请上传提货磅单");
                    return;
                }
                if (isEmpty(tvUnloadTime.getText().toString())) {
                    showToast("请选择卸货时间");
                    return;
                }
                if (isEmpty(etUnloadWeight.getText().toString())) {
                    showToast("请输入卸货数量");
                    return;
                }
                if (isEmpty(mParamUnloadImageUrl)) {
                    showToast("上传卸货磅单");
                    return;
                }
                if (isEmpty(etFright.getText().toString())) {
                    showToast("请输入运费单价");
                    return;
                }
                if (isEmpty(etTotalFright.getText().toString())) {
                    showToast("请输入总运费");
                    return;
                }
                adoptTip();
                break;
            case R.id.tv_refuse:    //驳回
                // Only leaves the screen; no request is sent from this branch.
                onBackPressed();
                break;
            case R.id.ll_bankcard_info_click:
                // The picked card returns through onActivityResult under CHOOSE_BANKCARD and
                // replaces every bank field.
                Intent intent4 = new Intent(ExamineOrderActivity.this, MyBankcardActivity.class);
                intent4.putExtra("transport_id", mTransport_id);
                startActivityForResult(intent4, CHOOSE_BANKCARD);
                break;
            case R.id.ll_bank_click:
                // The "bank" type picker returns only a bank, which changes bank_id and the bank
                // name but keeps the card number and branch.
                Intent intent6 = new Intent(this, ChooseTypeActivity.class);
                intent6.putExtra("type", "bank");
                startActivityForResult(intent6, CHOOSE_BANK);
                break;
            case R.id.ll_load_time_click:
                // The picker writes the chosen time into the TextView, and requestAdopt later
                // sends that text as is.
                CommonUtils.getPickTimeWithMin(this, tvLoadTime);
                break;
            case R.id.ll_process_time_click:
                CommonUtils.getPickTimeWithMin(this, tvProcessTime);
                break;
            case R.id.ll_unload_time_click:
                CommonUtils.getPickTimeWithMin(this, tvUnloadTime);
                break;
            case R.id.ll_order_pic:
                Intent intent5 = new Intent(this, OrdreDetailImageListActivity.class);
                intent5.putExtra("transport_id", mTransport_id);
                startActivity(intent5);
                break;
        }
    }

    /**
     * 弹出通过提示信息
     */
    private void adoptTip() {
        // Only the confirm callback calls requestAdopt; cancel leaves the form and server
        // untouched.
        DialogUtils.getInstance().showTipDialog(this, "是否通过该审核运单？", new DialogUtils.CancelClick() {
            @Override
            public void cancel() {

            }
        }, new DialogUtils.ConfirmClick() {
            @Override
            public void confirm() {
                requestAdopt();
            }
        });
    }

    /**
     * Recomputes the total freight as unloaded quantity times unit freight. If either field is
     * empty or not a number yet (only "." typed), the total is set to "0". Double concatenation
     * always keeps a decimal part: if mul returns 1000.0 for 12.5 and 80, the field shows "1000.0".
     */
    private void calcTotal() {
        if (etUnloadWeight.length() > 0 && etFright.length() > 0) {
            try {
                Double total = ArithUtils.getInstance().mul(Double.parseDouble(etUnloadWeight.getText().toString()),
                        Double.parseDouble(etFright.getText().toString()));
                etTotalFright.setText(total + "");
            } catch (NumberFormatException e) {
                // Also reached by text such as "1.2.3" or a lone "-", which parseDouble rejects.
                etTotalFright.setText("0");
            }
        }else{
            etTotalFright.setText("0");
        }
    }

    /**
     * 弹出驳回提示信息
     */
    private void refuseTip() {
        // Both callbacks are empty, so either choice runs nothing here.
        DialogUtils.getInstance().showTipDialog(this, "是否驳回该审核运单？", new DialogUtils.CancelClick() {
            @Override
            public void cancel() {

            }
        }, new DialogUtils.ConfirmClick() {
            @Override
            public void confirm() {

            }
        });
    }

    /**
     * Without both storage and camera permission, checkPermis only starts a request with code 100
     * and opens no picker. With both, it dispatches on mChooseType: 1, 2 and 6 open the image
     * gallery, 3 and 4 the video picker, and any other value does nothing.
     */
    private void checkPermis() {
        // 判断有没有相机和存储权限：
        if (!AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {

            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Permission.CAMERA, Permission.STORAGE)
                    .rationale(mRationaleListener)
                    .callback(permissionListener)
                    .start();

        } else {

            switch (mChooseType){
                case 1:
                case 2:
                case 6:
                    openSelectImage();
                    return;
                case 3:
                case 4:
                    openSelectVideo();
                    return;
            }
        }
    }

    /**
     * Opens the gallery with cropping off and Glide as loader. Only the first result's original
     * path is used, and an empty result list makes get(0) throw inside onEvent.
     */
    private void openSelectImage() {
        RxGalleryFinal.with(this)
                .image()
                .crop(false)
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        stringPath = imageMultipleResultEvent.getResult().get(0).getOriginalPath();
                        showIcon(stringPath);
                    }
                })
                .openGallery();
    }

    /**
     * Uploads the picked image under the "receipt" category. The callback sets the image, hides
     * the placeholder, and stores the display URL and parameter URL of the slot chosen by
     * mChooseType.
     */
    private void showIcon(String path) {

        // Compresses and uploads the file under the "receipt" category. The callback gets a
        // display URL and a parameter URL, and writes them into the slot mChooseType names when
        // the callback runs.
        CommonApi.getInstance().compressAndUpload(this, "receipt", path, new CommonApi.UpLoadImageParam() {
            @Override
            public void resultImageUrl(String resultImageUrl, String paramResultImageUrl) {
                /**
                 * mChooseType  1：提货磅单  2：卸货磅单  6：加工磅单
                 */
                if (mChooseType == 1) {
                    // Shows the new slip at once from the returned display URL and hides the empty
                    // placeholder.
                    Glide.with(ExamineOrderActivity.this).load(resultImageUrl).into(ivLoadImage);
                    rlLoadImageChild.setVisibility(View.GONE);
                    loadImageUrl = resultImageUrl;
                    mParamLoadImageUrl = paramResultImageUrl;
                }
                if (mChooseType == 2) {
                    Glide.with(ExamineOrderActivity.this).load(resultImageUrl).into(ivUnloadImage);
                    llUnloadImageChild.setVisibility(View.GONE);
                    unloadImageUrl = resultImageUrl;
                    mParamUnloadImageUrl = paramResultImageUrl;
                }
                if (mChooseType == 6) {
                    Glide.with(ExamineOrderActivity.this).load(resultImageUrl).into(ivProcessImage);
                    llProcessImageChild.setVisibility(View.GONE);
                    processImageUrl = resultImageUrl;
                    mParamProcessImageUrl = paramResultImageUrl;
                }
            }
        });
    }

    private void openSelectVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, SELECT_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Bank and bank card results are applied only on RESULT_OK; a cancelled picker leaves the
        // current bank fields as they were.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case CHOOSE_BANK:
                    // A TypeModel carries a bank id and name only, so the chosen card number and
                    // branch stay unchanged.
                    TypeModel typeModel = (TypeModel) intent.getSerializableExtra("model");
                    mParamBankID = typeModel.getBank_id();
                    tvBankName.setText(typeModel.getBank_name());
                    break;
                case CHOOSE_BANKCARD:
                    // A picked card replaces both ids and every bank text. The summary line takes
                    // getBankcard_text, not the name-plus-number form setUI builds.
                    mMyBankCard = (MyBankCard) intent.getSerializableExtra("model");
                    mParamBankCardID = mMyBankCard.getBankcard_id();
                    mParamBankID = mMyBankCard.getBank_id();
                    tvBankcardInfo.setText(mMyBankCard.getBankcard_text());
                    tvBankNo.setText(mMyBankCard.getCard_no());
                    tvBankName.setText(mMyBankCard.getBank_name());
                    tvBankBranch.setText(mMyBankCard.getBranch_name());
                    tvName.setText(mMyBankCard.getRealname());
                    break;
            }
        }


        // Unlike the branches above, a video result is handled whenever data comes back, whatever
        // the result code. The mChooseType that is current at upload completion decides the slot.
        if (requestCode == SELECT_VIDEO && intent != null){
            // The content URI is turned into a file path, which is used both for the File to
            // upload and as the path argument.
            String videoPath = CommonUtils.getPathFromUri(this,intent.getData());

            CommonApi.getInstance().submitVideo(this, new File(videoPath), "receipt", videoPath, new CommonApi.UpLoadVideoParam() {
                @Override
                public void resultVideoUrl(String resultVideoUrl, String paramResultVideoUrl) {
                    /**
                     * mChooseType  3：提货视频  4：卸货视频
                     */
                    if (mChooseType == 3) {
                        // The thumbnail comes from Glide loading the returned URL, unlike setUI,
                        // which builds a frame with createVideoThumbnail.
                        Glide.with(ExamineOrderActivity.this).load(resultVideoUrl).into(ivLoadThumbVideo);
                        rlLoadVideoChild.setVisibility(View.GONE);
                        loadVideoUrl = resultVideoUrl;
                        mParamloadVideoUrl = paramResultVideoUrl;
                    }
                    if (mChooseType == 4) {
                        Glide.with(ExamineOrderActivity.this).load(resultVideoUrl).into(ivUnloadThumbVideo);
                        llUnloadVideoChild.setVisibility(View.GONE);
                        unloadVideoUrl = resultVideoUrl;
                        mParamunloadVideoUrl = paramResultVideoUrl;
                    }
                }
            });
        }
    }
}
