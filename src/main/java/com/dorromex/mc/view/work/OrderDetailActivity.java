/*
 * Shows the details of one transport order. The order's id comes in through the starting intent.
 * It is sent to the transport_detail endpoint, and the first model of the reply fills the labels,
 * images, video thumbnails and optional sections. Media and document URLs found during that fill
 * are kept in string fields, so the click handler can later open a web page, a video player or an
 * image viewer. The click handler reads only those fields and the order id, so taps before the
 * reply arrives see the empty defaults.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.home.OrderDetailModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.mine.WebActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description:运单详情
 */

public class OrderDetailActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_scheduler_name)
    TextView tvSchedulerName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_load_company_name)
    TextView tvLoadCompanyName;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_load_weight)
    TextView tvLoadWeight;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_unload_company_name)
    TextView tvUnloadCompanyName;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.tv_unload_weight)
    TextView tvUnloadWeight;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.tv_fright)
    TextView tvFright;
    @BindView(R.id.tv_total_fright)
    TextView tvTotalFright;
    @BindView(R.id.tv_insure_text)
    TextView tvInsureText;
    @BindView(R.id.tv_contract_state)
    TextView tvContractState;
    @BindView(R.id.tv_gain_money_name)
    TextView tvGainMoneyName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_load_image)
    ImageView ivLoadImage;
    @BindView(R.id.iv_load_video_thumb)
    ImageView ivLoadVideoThumb;
    @BindView(R.id.iv_unload_image)
    ImageView ivUnloadImage;
    @BindView(R.id.iv_unload_video_thumb)
    ImageView ivUnloadVideoThumb;
    @BindView(R.id.tv_auth_look)
    TextView tvAuthLook;
    @BindView(R.id.tv_contract_look)
    TextView tvContractLook;
    @BindView(R.id.tv_insure_look)
    TextView tvInsureLook;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.rl_load_video_container)
    RelativeLayout rlLoadVideoContainer;
    @BindView(R.id.rl_unload_video_container)
    RelativeLayout rlUnloadVideoContainer;
    @BindView(R.id.tv_process_company_name)
    TextView tvProcessCompanyName;
    @BindView(R.id.tv_process_address)
    TextView tvProcessAddress;
    @BindView(R.id.tv_process_weight)
    TextView tvProcessWeight;
    @BindView(R.id.tv_process_time)
    TextView tvProcessTime;
    @BindView(R.id.iv_process_image)
    ImageView ivProcessImage;
    @BindView(R.id.ll_process_container)
    LinearLayout llProcessContainer;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_order_pic)
    LinearLayout llOrderPic;
    @BindView(R.id.tv_invoice_state)
    TextView tvInvoiceState;
    @BindView(R.id.ll_invoice_container)
    LinearLayout llInvoiceContainer;//发票状态
    @BindView(R.id.ll_load_container)
    LinearLayout llLoadContainer;//装货凭证
    @BindView(R.id.ll_unload_container)
    LinearLayout llUnloadContainer;//卸货凭证
    @BindView(R.id.ll_contract_container)
    LinearLayout llContractContainer;//运输合同、授权委托
    @BindView(R.id.ll_insure_container)
    LinearLayout llInsureContainer;//购买货保
    /**
     * These URLs start as empty strings and are only overwritten in setUI when the server sends a
     * non-empty value. The click handler can therefore test them with isEmpty, or pass them on as
     * they are, without a null check.
     */
    String contractUrl = "";
    String inSureUrl = "";
    String authUrl = "";
    String loadImageUrl = "";
    String unLoadImageUrl = "";
    String processImageUrl = "";
    String loadVideoUrl = "";
    String unLoadVideoUrl = "";

    /**
     * Read from the "transport_id" intent extra. It is sent as the request parameter and passed on
     * to the order image list screen.
     */
    private String mTransport_id;//运单id
    /**
     * Null until the first detail reply arrives; it is assigned just before setUI runs, and setUI
     * reads it throughout.
     */
    private OrderDetailModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in the content view. initData comes last because it writes to tvTitle and starts the
        // request that fills the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the caller supplied no "transport_id", and that null is
        // then put into the request map as is.
        mTransport_id = getIntent().getStringExtra("transport_id");
        tvTitle.setText("运单详情");
        getData();
    }

    private void getData() {
        // Builds the request parameters; the only key added here is transport_id.
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        Observable<HttpResult<List<OrderDetailModel>>> observable = Api.getDefault().transport_detail(map);
        // The request runs through ProgressSubscriber with this activity as context, tagged
        // "transport_detail" and linked to the DESTROY event through lifecycleSubject. Only the
        // success path is overridden here.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderDetailModel>>(this) {
            @Override
            protected void _onNext(List<OrderDetailModel> list) {
                // The endpoint returns a list, but only the first element is shown, so list.get(0)
                // needs the reply to hold at least one entry.
                mModel = list.get(0);
                setUI();
            }
        }, "transport_detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Copies the model into the views in a fixed order. Plain text fields are set directly, while
     * optional parts are shown, hidden or filled only when the isEmpty check from the base class
     * finds a value. Hidden optional sections and links have no effect on the rest of the fill.
     */
    private void setUI() {
        tvOrderNo.setText(mModel.getTransport_no());
        tvOrderState.setText(mModel.getTransport_status_text());
        // The color comes without a leading '#', so it is prefixed before parsing: "ff8800"
        // becomes "#ff8800". When no color is given, the label keeps its layout color.
        if (!isEmpty(mModel.getTransport_status_color()))
            tvOrderState.setTextColor(Color.parseColor("#" + mModel.getTransport_status_color()));
        tvCreateTime.setText(mModel.getCreate_time());
        tvCompanyName.setText(mModel.getCompany_name());
        // The scheduler line appears only when a dispatch group id exists. Group title and real
        // name are joined by two spaces, so "A" and "B" give "A  B".
        if (!isEmpty(mModel.getDispatch_group_id()))
            tvSchedulerName.setText(mModel.getDispatch_group_title() + "  " + mModel.getDispatch_user_realname());
        tvGoodsName.setText(mModel.getGoods_category_title());
        tvPlate.setText(mModel.getPlate_number());
        tvPhone.setText(mModel.getDriver_phone());
        tvLoadCompanyName.setText(mModel.getSource_company_name());
        tvLoadAddress.setText(mModel.getSource());
        tvLoadWeight.setText(mModel.getChu_number_text());
        tvLoadTime.setText(mModel.getChu_time());
        tvUnloadCompanyName.setText(mModel.getDestination_company_name());
        tvUnloadAddress.setText(mModel.getDestination());
        tvUnloadWeight.setText(mModel.getRu_number_text());
        tvUnloadTime.setText(mModel.getDao_time());
        tvFright.setText(mModel.getUnit_freight());
        tvTotalFright.setText(mModel.getTotal_freight());
        tvInsureText.setText(mModel.getIs_insure_text());
        tvContractState.setText(mModel.getContract_status_text());
        tvGainMoneyName.setText(mModel.getVehicle_real_name());
        tvBankNo.setText(mModel.getBank_card_no());
        tvBankName.setText(mModel.getBank_name());
        // The URL is kept for the full-screen viewer only when an image exists; otherwise
        // loadImageUrl stays "".
        if (!isEmpty(mModel.getPickup_pound_list())) {
            loadImageUrl = mModel.getPickup_pound_list();
            Glide.with(this).load(mModel.getPickup_pound_list()).into(ivLoadImage);
        }

        // The thumbnail is built on a new thread and the bitmap is handed back through
        // runOnUiThread, because Android lets views change only on the UI thread. With no video,
        // the container becomes INVISIBLE rather than GONE, so it still takes its space in the
        // layout.
        if (!isEmpty(mModel.getPickup_video())) {
            loadVideoUrl = mModel.getPickup_video();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the field loadVideoUrl, which was assigned just above before the
                    // thread started.
                    final Bitmap loadBitmap = CommonUtils.createVideoThumbnail(loadVideoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivLoadVideoThumb.setImageBitmap(loadBitmap);
                        }
                    });
                }
            }).start();
        } else {
            rlLoadVideoContainer.setVisibility(View.INVISIBLE);
        }
        // Same pattern as the load image: the unload URL is stored for the viewer only when
        // present.
        if (!isEmpty(mModel.getUnload_pound_list())) {
            unLoadImageUrl = mModel.getUnload_pound_list();
            Glide.with(this).load(mModel.getUnload_pound_list()).into(ivUnloadImage);
        }
        // Mirrors the load video branch for the unload video, with its own thread, its own
        // UI-thread hand-off and INVISIBLE when absent.
        if (!isEmpty(mModel.getUnload_video())) {
            unLoadVideoUrl = mModel.getUnload_video();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap unloadBitmap = CommonUtils.createVideoThumbnail(unLoadVideoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivUnloadVideoThumb.setImageBitmap(unloadBitmap);
                        }
                    });
                }
            }).start();
        } else {
            rlUnloadVideoContainer.setVisibility(View.INVISIBLE);
        }

        // The processing stop is shown only when process equals "1". "0", any other value or an
        // empty value removes the whole section with GONE.
        if (!isEmpty(mModel.getProcess()) && mModel.getProcess().equals("1")) {
            llProcessContainer.setVisibility(View.VISIBLE);
            tvProcessCompanyName.setText(mModel.getMiddle_company_name());
            tvProcessAddress.setText(mModel.getProcess_address());
            tvProcessWeight.setText(mModel.getProcess_number_text());
            tvProcessTime.setText(mModel.getProcess_time());
            if (!isEmpty(mModel.getProcess_pound_list())) {
                processImageUrl = mModel.getProcess_pound_list();
                Glide.with(this).load(mModel.getProcess_pound_list()).into(ivProcessImage);
            }
        } else {
            llProcessContainer.setVisibility(View.GONE);
        }

        // Each document link is removed when its URL is empty. Otherwise the URL is stored, so a
        // visible link always has a non-empty target.
        if (isEmpty(mModel.getAuthorization_url())) {
            tvAuthLook.setVisibility(View.GONE);
        } else {
            authUrl = mModel.getAuthorization_url();
        }
        if (isEmpty(mModel.getContract_url())) {
            tvContractLook.setVisibility(View.GONE);
        } else {
            contractUrl = mModel.getContract_url();
        }
        if (isEmpty(mModel.getInsure_url())) {
            tvInsureLook.setVisibility(View.GONE);
        } else {
            inSureUrl = mModel.getInsure_url();
        }
        // With no remarks, the label keeps whatever text the layout gives it.
        if (!isEmpty(mModel.getRemarks())) {
            tvMark.setText(mModel.getRemarks());
        }

        // The order picture entry is VISIBLE only for "1"; any other value, or none, makes it
        // GONE.
        if (!isEmpty(mModel.getShow_image_button())) {
            llOrderPic.setVisibility(mModel.getShow_image_button().equals("1") ? View.VISIBLE : View.GONE);
        } else {
            llOrderPic.setVisibility(View.GONE);
        }
        // The invoice text is set whenever a value exists, even when that value is not "1" and the
        // row is hidden.
        if (!isEmpty(mModel.getSwitch_alct_show())) {
            llInvoiceContainer.setVisibility(mModel.getSwitch_alct_show().equals("1") ? View.VISIBLE : View.GONE);
            tvInvoiceState.setText(mModel.getSwitch_alct_text());
        } else {
            llInvoiceContainer.setVisibility(View.GONE);
        }


    }

    /**
     * ButterKnife attaches this one handler to every listed id, and the switch sends each click to
     * its action by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_auth_look, R.id.tv_contract_look, R.id.tv_insure_look,
            R.id.iv_load_image, R.id.iv_load_video_thumb, R.id.iv_unload_image, R.id.iv_unload_video_thumb, R.id.rl_load_video_container, R.id.rl_unload_video_container,
            R.id.ll_order_pic, R.id.iv_process_image})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The three document links open WebActivity with a title and one of the stored URLs.
            // setUI hides these links when their URL is empty.
            case R.id.tv_auth_look:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "查看授权");
                intent.putExtra("url", authUrl);
                startActivity(intent);
                break;
            case R.id.tv_contract_look:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "查看合同");
                intent.putExtra("url", contractUrl);
                startActivity(intent);
                break;
            case R.id.tv_insure_look:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "查看保险");
                intent.putExtra("url", inSureUrl);
                startActivity(intent);
                break;
            // Tapping either the container or the thumbnail plays the same video. An empty URL
            // shows the url_none toast instead of starting PlayVideoActivity.
            case R.id.rl_load_video_container:
            case R.id.iv_load_video_thumb:
                if (isEmpty(loadVideoUrl)) {
                    showToast(getString(R.string.url_none));
                } else {
                    intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("title", "装货视频");
                    intent.putExtra("url", loadVideoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.iv_load_image:
                // Hands the stored URL and the tapped view to the image viewer. With no image
                // loaded, the URL is still the initial "".
                CommonUtils.imageBrower(this, loadImageUrl, ivLoadImage);
                break;

            case R.id.rl_unload_video_container:
            case R.id.iv_unload_video_thumb:
                if (isEmpty(unLoadVideoUrl)) {
                    showToast(getString(R.string.url_none));
                } else {
                    intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("title", "卸货视频");
                    intent.putExtra("url", unLoadVideoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.iv_unload_image:
                CommonUtils.imageBrower(this, unLoadImageUrl, ivUnloadImage);
                break;
            case R.id.iv_process_image:
                CommonUtils.imageBrower(this, processImageUrl, ivProcessImage);
                break;
            // Opens the image list screen for this order by passing the same transport id on, not
            // the loaded model.
            case R.id.ll_order_pic://订单图片
                intent = new Intent(this, OrdreDetailImageListActivity.class);
                intent.putExtra("transport_id", mTransport_id);
                startActivity(intent);
                break;
        }
    }
}
