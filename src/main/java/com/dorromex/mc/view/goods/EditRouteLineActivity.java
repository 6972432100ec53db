/*
 * Lets the user edit an existing goods route line. onCreate binds the views, and initData reads
 * goods_line_id from the launching Intent, then getDetail loads the record and setui copies it
 * into the form. Taps go to onViewClicked, which switches the order type and insurance state,
 * opens the client picker for either end, shows the hour/minute picker, or saves. A picked client
 * comes back through onActivityResult, which updates that end's merge id and coordinates and calls
 * calcDistance. requestSubmit sends the form to the edit endpoint and, on success, posts
 * EditRouteLineSuccessEvent on EventBus.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.event.EditRouteLineSuccessEvent;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.RouteLineDetailModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.ArithUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.work.ChooseInfoActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EditRouteLineActivity extends BaseActivity {
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_route_no)
    TextView tvRouteNo;
    @BindView(R.id.rl_line_no_con)
    RelativeLayout rlLineNoCon;
    @BindView(R.id.tv_load_area)
    TextView tvLoadArea;
    @BindView(R.id.ll_load_area_click)
    LinearLayout llLoadAreaClick;
    @BindView(R.id.tv_unload_area)
    TextView tvUnloadArea;
    @BindView(R.id.ll_unload_area_click)
    LinearLayout llUnloadAreaClick;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_unload_node_num)
    EditText etUnloadNodeNum;
    @BindView(R.id.iv_grabbing_order)
    ImageView ivGrabbingOrder;
    @BindView(R.id.ll_grabbing_order_click)
    LinearLayout llGrabbingOrderClick;
    @BindView(R.id.iv_bidding)
    ImageView ivBidding;
    @BindView(R.id.ll_bidding_click)
    LinearLayout llBiddingClick;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_fright_con)
    LinearLayout llFrightCon;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.ll_valid_date_click)
    LinearLayout llValidDateClick;
    @BindView(R.id.ll_fright_line)
    View llFrightLine;
    @BindView(R.id.iv_insure)
    ImageView ivInsure;
    @BindView(R.id.ll_insure_click)
    LinearLayout llInsureClick;
    @BindView(R.id.iv_no_insure)
    ImageView ivNoInsure;
    @BindView(R.id.ll_no_insure_click)
    LinearLayout llNoInsureClick;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;
    @BindView(R.id.ll_goods_price)
    LinearLayout llGoodsPrice;
    @BindView(R.id.view_insure_line)
    View viewInsureLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line_no)
    View viewLineNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The single record kept from getDetail; setui reads all its form values from it, and it is
     * not reloaded after a save.
     */
    private RouteLineDetailModel model;
    /**
     * Identifies the line being edited; read once in initData and sent with the detail request and
     * with every save.
     */
    private String goods_line_id;
    /**
     * Merge ids of the load and unload clients; they start from the server record and are replaced
     * when a client is picked for that end.
     */
    private String source_merge_id;
    private String destination_merge_id;
    /**
     * Distance string sent on save; it comes from the record, then is replaced by the asynchronous
     * result of calcDistance.
     */
    private String distance;
    /**
     * Order type and insure status as the server's strings, "1" or "2"; these defaults hold only
     * until setui copies the record's values.
     */
    String orderType = "2";
    String insureState = "1";
    /**
     * A coordinate of 0.0 means that end's point is not known. setui fills both ends' points from
     * the client list, so re-picking one end recalculates the distance with the other end.
     */
    private double unLoadLon;
    private double unLoadLat;
    private double loadLon;
    private double loadLat;

    /**
     * Request codes for the client picker; onActivityResult uses them alone to tell which end was
     * chosen.
     */
    public static final int LOAD_CLIENT_REQUEST = 1000;
    public static final int UNLOAD_CLIENT_REQUEST = 2000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout, and initData needs the bound views.
        setContentView(R.layout.activity_edit_route_line);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("编辑线路");
        tvDelete.setVisibility(View.GONE);
        rlLineNoCon.setVisibility(View.GONE);
        viewLineNo.setVisibility(View.GONE);
        // If the extra is missing, goods_line_id is null, and that null is put into both request
        // maps.
        goods_line_id = getIntent().getStringExtra("goods_line_id");
        getDetail();
        getHMData();
    }

    /**
     * Parallel label and value lists for the validity picker: index i of a label list matches
     * index i of its value list.
     */
    private List<String> validHourList = new ArrayList<>();
    private List<Integer> validHourDataList = new ArrayList<>();
    private List<String> validMinList = new ArrayList<>();
    private List<Integer> validMinDataList = new ArrayList<>();
    // Selected validity period in minutes, -1 until one is picked on this screen
    private int totalMin = -1;

    /**
     * Rebuilds the picker lists with hours 0 to 47 and minutes 0 to 59, each label being the
     * number plus a suffix. Clearing first keeps a second call from doubling the entries.
     */
    private void getHMData() {
        validHourList.clear();
        validMinList.clear();
        validHourDataList.clear();
        validMinDataList.clear();
        for (int i = 0; i < 48; i++) {
            validHourList.add(i + "时");
            validHourDataList.add(i);
        }
        for (int j = 0; j < 60; j++) {
            validMinList.add(j + "分");
            validMinDataList.add(j);
        }
    }


    /**
     * Requests the line's detail by goods_line_id and, on a reply, keeps the first returned record
     * and fills the form from it.
     */
    private void getDetail() {
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);

        Observable<HttpResult<List<RouteLineDetailModel>>> observable = Api.getDefault().
                line_Detail(map);
        HttpUtil.getInstance().toSubscribe(observable, new
                        ProgressSubscriber<List<RouteLineDetailModel>>(this) {
                            @Override
                            protected void
                            _onNext(List<RouteLineDetailModel> models) {
                                // Only the first element is used; an empty list throws here,
                                // before setui runs.
                                EditRouteLineActivity.this.model = models.get(0);
                                setui();
                            }
                        }, "line_Detail",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true, true);

    }

    /**
     * Copies the server record into the form. Order type "1" shows bidding and anything else shows
     * grab-order. Insure status "1" shows insured and anything else shows not insured. A null
     * order type or insure status throws on equals. The validity period is not restored here, so
     * totalMin stays -1 and the stored period is kept.
     */
    private void setui() {
        // The merge ids are copied along with the names, so a save without re-picking sends the
        // stored ends.
        tvLoadArea.setText(model.getSource_company_name());
        source_merge_id = model.getSource_merge_id();
        tvUnloadArea.setText(model.getDestination_company_name());
        destination_merge_id = model.
                getDestination_merge_id();
        etWeight.setText(model.getGoods_number());
        etUnloadNodeNum.setText(model.getUnload_point_number());
        etPrice.setText(model.getUnit_freight());
        distance = model.getDistance();
        orderType = model.getOrder_type();
        if (model.getOrder_type().equals("1")) {
            setBidState();
        } else {
            setGrabState();
        }
        insureState = model.getInsure_status();
        if (model.getInsure_status().equals("1")) {
            setInsureState();
        } else {
            setNoInsureState();
        }
        etGoodsPrice.setText(model.getGoods_unit_price());
        // The stored ends' points, for the distance when only one end is re-picked.
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> clientInfoModels) {
                // For each client with a location, a match on either merge id sets that end's
                // coordinates, and one client can match both ends. A client without a location is
                // skipped, so its end keeps 0.0 and calcDistance does nothing until that end is
                // picked.
                for (ClientInfoModel client : clientInfoModels) {
                    if (TextUtils.isEmpty(client.getLocation())) {
                        continue;
                    }
                    // Example: "116.4,39.9" gives lon 116.4 and lat 39.9; a value without a comma
                    // throws on index 1, and a non-numeric part throws NumberFormatException.
                    String[] lonLat = client.getLocation().split(",");
                    if (client.getId().equals(source_merge_id)) {
                        loadLon = Double.parseDouble(lonLat[0]);
                        loadLat = Double.parseDouble(lonLat[1]);
                    }
                    if (client.getId().equals(destination_merge_id)) {
                        unLoadLon = Double.parseDouble(lonLat[0]);
                        unLoadLat = Double.parseDouble(lonLat[1]);
                    }
                }
            }
        }, null);

    }

    /**
     * Marks grab-order as selected and shows the freight row with its divider; setBidState mirrors
     * this and hides them. Only icons and visibility change here, because orderType is set by the
     * caller.
     */
    private void setGrabState() {
        ivBidding.setImageResource(R.mipmap.icon_unselected);
        ivGrabbingOrder.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
        llFrightCon.setVisibility(View.VISIBLE);
        llFrightLine.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the goods-price row for insured lines, and setNoInsureState hides it, but
     * requestSubmit still sends goods_unit_price whenever that field has text.
     */
    private void setInsureState() {
        ivInsure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
        ivNoInsure.setImageResource(R.mipmap.icon_unselected);
        llGoodsPrice.setVisibility(View.VISIBLE);
        viewInsureLine.setVisibility(View.VISIBLE);

    }

    private void setNoInsureState() {
        ivInsure.setImageResource(R.mipmap.icon_unselected);
        ivNoInsure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
        llGoodsPrice.setVisibility(View.GONE);
        viewInsureLine.setVisibility(View.GONE);
    }

    private void setBidState() {
        ivBidding.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
        ivGrabbingOrder.setImageResource(R.mipmap.icon_unselected);
        llFrightCon.setVisibility(View.GONE);
        llFrightLine.setVisibility(View.GONE);
    }

    /**
     * Handles every clickable view wired in the binding class; an id with no case in the switch
     * does nothing.
     */
    @OnClick({R.id.ll_grabbing_order_click, R.id.ll_bidding_click,
            R.id.ll_load_area_click,
            R.id.ll_unload_area_click, R.id.tv_save,
            R.id.ll_valid_date_click,
            R.id.ll_insure_click, R.id.ll_no_insure_click, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_grabbing_order_click:
                orderType = "2";
                setGrabState();
                break;
            case R.id.ll_bidding_click:
                orderType = "1";
                setBidState();
                break;
            case R.id.ll_load_area_click:
                // The picker's answer comes back in onActivityResult under LOAD_CLIENT_REQUEST,
                // and the request code is what sets the load end rather than the unload end.
                Intent intent = new Intent(EditRouteLineActivity.this,
                        ChooseInfoActivity.class);
                startActivityForResult(intent, LOAD_CLIENT_REQUEST);
                break;

            case R.id.ll_unload_area_click:
                Intent intent2 = new Intent(EditRouteLineActivity.this,
                        ChooseInfoActivity.class);
                startActivityForResult(intent2, UNLOAD_CLIENT_REQUEST);
                break;
            case R.id.tv_save:
                requestSubmit();
                break;

            case R.id.ll_valid_date_click:
                // Hides the keyboard first so it does not cover the picker.
                CommonUtils.hideSoft(this, llValidDateClick);
                CommonUtils.showSelectOptions(EditRouteLineActivity.this,
                        validHourList, validMinList,
                        new CommonUtils.OnOptionSelect2() {
                            @Override
                            public void selectData(int position, int position2, String time) {
                                tvValidDate.setText(time);
                                // The positions index the parallel value lists: hour index 1 and
                                // minute index 30 give 1*60+30 = 90 minutes, and the range is 0 to
                                // 47*60+59 = 2879. Picking 0 and 0 gives 0, which is not -1 and so
                                // is sent.
                                totalMin = validHourDataList.get(position) * 60 +
                                        validMinDataList.get(position2);
                            }
                        });
                break;
            case R.id.ll_insure_click:
                insureState = "1";
                setInsureState();
                break;

            case R.id.ll_no_insure_click:
                insureState = "2";
                setNoInsureState();
                break;
            case R.id.rl_back:
                finish();
                break;

        }
    }

    /**
     * Builds the edit request from the current form state. The two price fields are sent only when
     * not empty, while weight and unload point count are sent as typed, even if empty; nothing is
     * validated here. On success it shows a message and posts EditRouteLineSuccessEvent; the
     * activity stays open.
     */
    private void requestSubmit() {
        Map map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        map.put("order_type", orderType);
        if (!isEmpty(etPrice.getText().toString())) {
            map.put("plan_unit_freight", etPrice.getText().toString());
        }
        map.put("goods_number", etWeight.getText().toString());
        map.put("source_merge_id", source_merge_id);
        map.put("destination_merge_id", destination_merge_id);
        // Holds whatever the last finished calcDistance set, so if a recalculation is still
        // pending, the earlier value is sent.
        map.put("distance", distance);
        map.put("unload_point_number", etUnloadNodeNum.getText().toString());
        // Sent only when a period was picked on this screen, so the stored one is otherwise kept.
        if (totalMin != -1) {
            map.put("expire", totalMin + "");
        }
        map.put("insure_status", insureState);
        if (!isEmpty(etGoodsPrice.getText().toString())) {
            map.put("goods_unit_price", etGoodsPrice.getText().toString());
        }

        Observable<HttpResult<List<Object>>> observable = Api.getDefault().
                edit_line(map);
        HttpUtil.getInstance().toSubscribe(observable, new
                        ProgressSubscriber<List<Object>>(this) {
                            @Override
                            protected void
                            _onNext(List<Object> model) {
                                CommonUtils.showSuccess(EditRouteLineActivity.this, "操作成功");
                                EventBus.getDefault().post(new EditRouteLineSuccessEvent());
                            }
                        }, "edit_line",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true, true);
    }

    /**
     * Only RESULT_OK replies are handled; a cancelled pick leaves both ends and their coordinates
     * as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == LOAD_CLIENT_REQUEST) {
                // Expects the picker to return a ClientInfoModel under the "model" extra.
                ClientInfoModel model = (ClientInfoModel) data.getSerializableExtra("model");
                String name = model.getShowname();
                String id = model.getId();
                // A client without a location changes the name and merge id but keeps the previous
                // coordinates, so the distance is not recalculated for it.
                if (!TextUtils.isEmpty(model.getLocation())) {
                    // Location is "longitude,latitude"
                    String[] lonLat = model.getLocation().split(",");
                    loadLon = Double.parseDouble(lonLat[0]);
                    loadLat = Double.parseDouble(lonLat[1]);
                    calcDistance();
                }


                // The label and merge id are set after the coordinates, but calcDistance reads
                // only the coordinates, so this order does not change its result.
                tvLoadArea.setText(name);
                source_merge_id = id;
            }
            if (requestCode == UNLOAD_CLIENT_REQUEST) {
                ClientInfoModel model = (ClientInfoModel) data.getSerializableExtra("model");
                String name = model.getShowname();
                String id = model.getId();
                if (!TextUtils.isEmpty(model.getLocation())) {
                    String[] lonLat = model.getLocation().split(",");
                    unLoadLon = Double.parseDouble(lonLat[0]);
                    unLoadLat = Double.parseDouble(lonLat[1]);
                    calcDistance();
                }
                tvUnloadArea.setText(name);
                destination_merge_id = id;

            }
        }

    }

    /**
     * Asks ArithUtils for the distance between the load and unload points and stores the returned
     * string in distance through the callback. It does nothing while any coordinate is still 0.0,
     * for example when the other end's client had no location.
     */
    private void calcDistance() {
        // Only recalculate once both load and unload coordinates are known
        if (loadLon != 0.0 & loadLat != 0.0 & unLoadLon != 0.0 & unLoadLat != 0.0) {
            ArithUtils.getDistance(EditRouteLineActivity.this, loadLon, loadLat, unLoadLon, unLoadLat,
                    new ArithUtils.IGetDistance() {
                        @Override
                        public void dis(String distanceResult) {
                            distance = distanceResult;

                        }
                    });
        }
    }
}
