/*
 * Builds a form for a new custom goods source, collecting a batch number, a goods category, a
 * weight, a vehicle type and length, a publish date and a set of routes, and then posts them to
 * create_goods. The category comes back from ChooseTypeActivity and the vehicle choice from
 * ChooseTypeLengthActivity, through onActivityResult. Routes are not held here: they live in the
 * static list and lastList of AddRouteListActivity, which this screen reads and clears. Those
 * shared lists are emptied on back press and after a successful submit, so the next form starts
 * with no routes.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.AddRouteItemModel;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.work.ChooseTypeActivity;
import com.dorromex.mc.view.work.ChooseTypeLengthActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class AddCustomGoodsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_goods_name_click)
    LinearLayout llGoodsNameClick;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_vehicle_require)
    TextView tvVehicleRequire;
    @BindView(R.id.ll_vehicle_require_click)
    LinearLayout llVehicleRequireClick;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_pub_date_click)
    LinearLayout llPubDateClick;
    @BindView(R.id.tv_total_line)
    TextView tvTotalLine;
    @BindView(R.id.ll_add_route_click)
    LinearLayout llAddRouteClick;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    //货物名称对应的分类id
    private String param_name_id;
    private TypeModel goodsNameModel;
    //车辆类型id
    private String type_id;
    //车辆类型name
    private String type_value;
    //车长id
    private String length_id;
    //车长name
    private String length_value;

    /**
     * Request codes that onActivityResult uses to tell the two picker results apart.
     */
    public static final int CHOOSE_NAME = 100;
    public static final int TRUCK_TYPE_LENGTH = 500;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_goods);
        // Binding must come before initData, which writes to tvTitle; that field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("新增货源");
    }


    @OnClick({R.id.rl_back, R.id.ll_goods_name_click, R.id.ll_pub_date_click, R.id.ll_vehicle_require_click, R.id.ll_add_route_click, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_add_route_click:
                // An empty or null shared list opens the route screen in "add" mode. Otherwise it
                // opens in "edit" mode and passes the current count, so three saved routes send
                // size 3.
                Intent intent = new Intent(AddCustomGoodsActivity.this, AddRouteListActivity.class);
                //说明首次添加线路
                if ((AddRouteListActivity.list == null || AddRouteListActivity.list.size() <= 0)) {
                    intent.putExtra("type", "add");
                } else {
                    intent.putExtra("type", "edit");
                    intent.putExtra("size", AddRouteListActivity.list.size());
                }
                startActivity(intent);
                break;
            case R.id.ll_goods_name_click:
                //选择货物名称
                intent = new Intent(AddCustomGoodsActivity.this, ChooseTypeActivity.class);
                intent.putExtra("type", "goods");
                startActivityForResult(intent, CHOOSE_NAME);
                break;
            case R.id.ll_pub_date_click:
                // tvDate goes to the picker helper, and submit later reads the date back from
                // tvDate's text.
                CommonUtils.getPickTime(this, tvDate);
                break;
            case R.id.ll_vehicle_require_click:
                //选择车辆类型和车长
                intent = new Intent(AddCustomGoodsActivity.this, ChooseTypeLengthActivity.class);
                startActivityForResult(intent, TRUCK_TYPE_LENGTH);
                break;
            case R.id.tv_submit:
                // Fields are checked in screen order; the first empty one shows its message and
                // stops the submit. Routes are not checked here.
                if (isEmpty(etNo.getText().toString())) {
                    showToast("请补充批次编号");
                    return;
                }
                if (isEmpty(tvGoodsName.getText().toString())) {
                    showToast("请选择货物名称");
                    return;
                }
                if (isEmpty(etWeight.getText().toString())) {
                    showToast("请输入重量");
                    return;
                }
                if (isEmpty(tvVehicleRequire.getText().toString())) {
                    showToast("请选择车辆要求");
                    return;
                }
                if (isEmpty(tvDate.getText().toString())) {
                    showToast("请选择发布日期");
                    return;
                }
                requestSubmit();
                break;
        }
    }

    /**
     * 提交新增自定义货源接口
     */
    private void requestSubmit() {
        // The ids come from the picker results, not from the visible text, so they match what the
        // user last chose.
        Map<String, String> map = MapUtils.createMap();
        //批次编号
        map.put("batch_number", etNo.getText().toString());
        //发布日期
        map.put("plan_time", tvDate.getText().toString());
        //重量
        map.put("plan_number", etWeight.getText().toString());
        //货物分类
        map.put("goods_category_id", param_name_id);
        //车辆类型
        map.put("vehicle_category_id", type_id);
        //车长
        map.put("vehicle_length_id", length_id);
        //多线路信息
        map.put("line", listToJsonArray());
        // The route payload is built from lastList, not list, as a JSON array string under the key
        // "line".
        final Observable<HttpResult<List<Object>>> observable = Api.getDefault().create_goods(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(AddCustomGoodsActivity.this) {
            @Override
            protected void _onNext(List<Object> o) {
                // On success the shared route lists are cleared before the event is posted, so
                // listeners that reload data see no leftover routes.
                CommonUtils.showSuccess(AddCustomGoodsActivity.this, "提交成功");
                clearData();
                //通知货源新增成功
                EventBus.getDefault().post(new AddOrEditOrderSuccess());

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, "transport_submit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);

    }

    @Override
    public void onBackPressed() {
        // Clears the shared route lists before leaving, so the next time this form opens it does
        // not start with stale routes.
        clearData();
        super.onBackPressed();
    }

    /**
     * Empties the lists in place rather than replacing them, so any other code holding the same
     * list objects also sees them empty; a null list is skipped.
     */
    private void clearData() {
        if (AddRouteListActivity.list != null)
            AddRouteListActivity.list.clear();
        if (AddRouteListActivity.lastList != null)
            AddRouteListActivity.lastList.clear();

    }

    /**
     * Each route becomes one JSON object, and plan_unit_freight and goods_unit_price are added
     * only when they are non-empty. For example, two routes where only the second has a unit price
     * give two objects, and only the second has goods_unit_price. If put throws for a route, that
     * route is logged and left out of the array, because the append comes after the puts. lastList
     * must be non-null here.
     */
    private String listToJsonArray() {
        JSONArray jsonArray = new JSONArray();
        AddRouteItemModel model;
        for (int i = 0; i < AddRouteListActivity.lastList.size(); i++) {
            model = AddRouteListActivity.lastList.get(i);
            JSONObject object = new JSONObject();
            try {
                object.put("order_type", model.getOrder_type());
                if (!isEmpty(model.getPlan_unit_freight())) {
                    object.put("plan_unit_freight", model.getPlan_unit_freight());
                }
                object.put("goods_number", model.getGoods_number());
                object.put("source_merge_id", model.getSource_merge_id());
                object.put("destination_merge_id", model.getDestination_merge_id());
                object.put("unload_point_number", model.getUnload_number());
                object.put("expire", model.getExpire());
                object.put("distance", model.getDistance());
                object.put("insure_status", model.getInsure_status());
                //如果货物单价不为空，那么将他也添加上
                if (!isEmpty(model.getGoods_unit_price())) {
                    object.put("goods_unit_price", model.getGoods_unit_price());
                }
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on return from the route screen, so the count follows edits made there; three
        // routes show 3 in the label, and none clears the label.
        if (AddRouteListActivity.lastList.size() != 0) {
            tvTotalLine.setText("共" + AddRouteListActivity.lastList.size() + "计条线路");
        } else {
            tvTotalLine.setText("");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result that is not OK, which leaves the earlier selection
        // and ids unchanged.
        if (resultCode != RESULT_OK) {
            return;
        } else {
            switch (requestCode) {
                case CHOOSE_NAME:
                    // The picker sends back a serialized TypeModel under "model". Its id is kept
                    // for submit and its title is shown.
                    goodsNameModel = (TypeModel) data.getSerializableExtra("model");
                    param_name_id = goodsNameModel.getId();
                    tvGoodsName.setText(goodsNameModel.getTitle());
                    break;
                case TRUCK_TYPE_LENGTH:
                    type_id = data.getStringExtra("type_id");
                    type_value = data.getStringExtra("type_value");
                    length_id = data.getStringExtra("length_id");
                    length_value = data.getStringExtra("length_value");
                    // Shows type and length separated by three spaces, so "Flatbed" with "9.6m"
                    // becomes "Flatbed   9.6m". The ids are kept apart for the request.
                    tvVehicleRequire.setText(type_value + "   " + length_value);
                    break;
            }
        }
    }

}
