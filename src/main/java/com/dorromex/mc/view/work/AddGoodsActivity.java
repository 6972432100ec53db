/*
 * Collects a new goods listing from a form and posts it to the server. Pickers for goods name,
 * unit and truck type/length, and two GPS screens, are started for a result. onActivityResult
 * stores the returned ids, labels and coordinates in fields, while the address-dialog callbacks
 * fill the province, city and district fields directly. Submit checks the required inputs in a
 * fixed order, then builds the request map from those fields and the text inputs. A GPS screen can
 * only open after its matching area is chosen, because it is handed that area's city and district.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.AddressManagerUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.service.GpsLocationActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddGoodsActivity extends BaseActivity {
    
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_goods_name_click)
    LinearLayout llGoodsNameClick;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;
    @BindView(R.id.ll_goods_unit_click)
    LinearLayout llGoodsUnitClick;
    @BindView(R.id.tv_car_cate)
    TextView tvCarCate;
    @BindView(R.id.ll_car_cate_click)
    LinearLayout llCarCateClick;
    @BindView(R.id.et_load_fright)
    EditText etLoadFright;
    @BindView(R.id.tv_load_date)
    TextView tvLoadDate;
    @BindView(R.id.ll_load_date_click)
    LinearLayout llLoadDateClick;
    @BindView(R.id.tv_load_area)
    TextView tvLoadArea;
    @BindView(R.id.ll_load_area_click)
    LinearLayout llLoadAreaClick;
    @BindView(R.id.et_load_detail)
    EditText etLoadDetail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_load_location_click)
    RelativeLayout rlLoadLocationClick;
    @BindView(R.id.tv_unload_area)
    TextView tvUnloadArea;
    @BindView(R.id.ll_unload_area_click)
    LinearLayout llUnloadAreaClick;
    @BindView(R.id.et_unload_detail)
    EditText etUnloadDetail;
    @BindView(R.id.rl_unload_location_click)
    RelativeLayout rlUnloadLocationClick;
    @BindView(R.id.et_mark)
    EditText etMark;
    /**
     * Address picker obtained through getInstance; initData runs init on it before any area dialog
     * can be opened.
     */
    private AddressManagerUtils mManagerUtils;
    /**
     * Id from the goods-name picker; submit refuses to send while it is empty.
     */
    private String param_name_id;
    private TypeModel goodsNameModel;
    private TypeModel goodsUnitModel;
    /**
     * The request codes 100, 200, 300, 400 and 500 are distinct, so onActivityResult can tell
     * which screen answered.
     */
    public static final int CHOOSE_NAME = 100;
    public static final int CHOOSE_UNIT = 200;
    private String param_unit_id;
    /**
     * Set together from the truck type/length picker; the ids are sent to the server and the
     * values are only shown.
     */
    private String type_id;
    private String type_value;
    private String length_id;
    private String length_value;
    public static final int LOAD_CODE = 300;
    public static final int UNLOAD_CODE = 400;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set; initData then writes to tvTitle, which needs it bound.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }
    
    @Override
    protected void initData() {
        tvTitle.setText("新增货源");
        mManagerUtils = AddressManagerUtils.getInstance();
        mManagerUtils.init();
    }
    
    
    /**
     * One handler serves all ten clickable views and dispatches on view id.
     */
    @OnClick({R.id.ll_goods_name_click, R.id.ll_goods_unit_click, R.id.ll_car_cate_click, R.id.ll_load_date_click, R.id.ll_load_area_click, R.id.rl_load_location_click, R.id.ll_unload_area_click, R.id.rl_unload_location_click, R.id.tv_submit, R.id.rl_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_goods_name_click:
                // The "type" extra picks which list the chooser shows; its answer comes back under
                // CHOOSE_NAME.
                intent = new Intent(this,ChooseTypeActivity.class);
                intent.putExtra("type","goods");
                startActivityForResult(intent,CHOOSE_NAME);
                break;
            case R.id.ll_goods_unit_click:
                intent = new Intent(this, ChooseTypeActivity.class);
                intent.putExtra("type","unit");
                startActivityForResult(intent,CHOOSE_UNIT);
                break;
            case R.id.ll_car_cate_click:
                startActivityForResult(new Intent(this, ChooseTypeLengthActivity.class),TRUCK_TYPE_LENGTH);
                break;
            case R.id.ll_load_date_click:
                // Hides the keyboard, then opens the time picker, which is given tvLoadDate;
                // submit reads that text view as plan_pickup_time.
                CommonUtils.hideSoft(this, llLoadDateClick);
                CommonUtils.getPickTime(this,tvLoadDate);
                
                break;
            case R.id.ll_load_area_click:
                // The callback stores the picked province, city and district for submit and for
                // the GPS screen, while the required-field check in submit looks at tvLoadArea's
                // text instead.
                mManagerUtils.showDialogAddress(this, tvLoadArea, new AddressManagerUtils.InSetData() {
                    @Override
                    public void setData(String province, String city, String distract, int code) {
                        load_province = province;
                        load_city = city;
                        load_distract = distract;
                    }
                });
                break;
            case R.id.rl_load_location_click:
                // Guarded by the area text because the GPS screen is given load_city and
                // load_distract, which are only set once an area has been picked.
                if (!isEmpty(tvLoadArea.getText().toString())) {
                    intent = new Intent(this, GpsLocationActivity.class);
                    intent.putExtra("location", load_city);
                    if (!TextUtils.isEmpty(etLoadDetail.getText())) {
                        // District and detail text are joined with no separator, e.g. district "A"
                        // and detail "B12" give "AB12".
                        intent.putExtra("dir", load_distract+ etLoadDetail.getText());
                    }else{
                        intent.putExtra("dir", load_distract);
                    }
                    startActivityForResult(intent, LOAD_CODE);
                }else{
                    showToast("请先选择装货区域");
                }
                break;
            case R.id.ll_unload_area_click:
                mManagerUtils.showDialogAddress(this, tvUnloadArea, new AddressManagerUtils.InSetData() {
                    @Override
                    public void setData(String province, String city, String distract, int code) {
                        unload_province = province;
                        unload_city = city;
                        unload_distract = distract;
                    }
                });
                break;
            case R.id.rl_unload_location_click:
                if (!isEmpty(tvUnloadArea.getText().toString())) {
                    intent = new Intent(this, GpsLocationActivity.class);
                    intent.putExtra("location", unload_city);
                    if (!TextUtils.isEmpty(etUnloadDetail.getText().toString())) {
                        intent.putExtra("dir", unload_distract+etUnloadDetail.getText().toString());
                    }else{
                        intent.putExtra("dir", unload_distract);
                    }
                    startActivityForResult(intent, UNLOAD_CODE);
                }else{
                    showToast("请先选择卸货区域");
                }
                
                break;
            case R.id.tv_submit:
                // Checks stop at the first failure, showing one toast and sending nothing, so this
                // order decides which missing input the user hears about first.
                if (isEmpty(param_name_id)){
                    showToast("请选择货物名称");
                    return;
                }
                if (isEmpty(param_unit_id)){
                    showToast("请选择货物单位");
                    return;
                }
                if (isEmpty(etNumber.getText().toString())){
                    showToast("请输入货物数量");
                    return;
                }
                // Both ids come from the same picker, so either one missing means the truck picker
                // has not returned a choice.
                if (isEmpty(type_id) || isEmpty(length_id)){
                    showToast("请选择车型");
                    return;
                }
                if (isEmpty(etLoadFright.getText().toString())){
                    showToast("期望运价");
                    return;
                }
                if (isEmpty(tvLoadDate.getText().toString())){
                    showToast("请选择装车时间");
                    return;
                }
                if (isEmpty(tvLoadArea.getText().toString())){
                    showToast("请选择装货地区");
                    return;
                }
                // Detail addresses, coordinates and the remark are not required here.
                if (isEmpty(tvUnloadArea.getText().toString())){
                    showToast("请选择卸货地区");
                    return;
                }
                submit();
                break;
        }
    }
    
    private void submit() {
        // Keys are the server's parameter names; ids come from onActivityResult, and province,
        // city and district come from the area-dialog callbacks.
        Map<String,String> map  =MapUtils.createMap();
        map.put("category_id",param_name_id);
        map.put("number",etNumber.getText().toString());
        map.put("goods_unit_type",param_unit_id);
        map.put("car_type_id", type_id);//车型
        map.put("car_length_id", length_id);//车长
        map.put("freight",etLoadFright.getText().toString());
        map.put("plan_pickup_time",tvLoadDate.getText().toString());
        map.put("source_province",load_province);
        map.put("source_city", load_city);
        map.put("source_district", load_distract);
        map.put("source_address", etLoadDetail.getText().toString());
        if (!isEmpty(loadLon)) {
            // Longitude comes first, then latitude, e.g. loadLon "113.2" and loadLat "23.1" give
            // "113.2,23.1".
            map.put("source_location", loadLon + "," + loadLat);
        }
        //目的地
        map.put("destination_province", unload_province);
        map.put("destination_city", unload_city);
        map.put("destination_district", unload_distract);
        map.put("destination_address", etUnloadDetail.getText().toString());
        if (!isEmpty(unloadLon)) {
            map.put("destination_location", unloadLon + "," + unloadLat);
        }
        // The optional keys (a picked point, the remark) are left out entirely rather than sent
        // empty.
        if (!isEmpty(etMark.getText().toString())){
            map.put("remark",etMark.getText().toString());
        }
        // On success, _onNext ignores the returned list and shows a success screen with the "msg"
        // entry read from Hawk storage.
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().goods_create_goods_source(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(AddGoodsActivity.this) {
            @Override
            protected void _onNext(List<Object> objects) {
                String msg = Hawk.get("msg");
                CommonUtils.showSuccess(AddGoodsActivity.this,msg);
            }
        }, "goods_create_goods_source", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }
    
    /**
     * Area fields are set by the dialog callbacks, and coordinate and place-name fields by
     * onActivityResult; all start out null.
     */
    private String loadLon;
    private String loadLat;
    private String load_province;
    private String load_city;
    private String load_distract;
    private String unload_province;
    private String unload_city;
    private String unload_distract;
    private String unloadLon;
    private String unloadLat;
    private String loadPoiName;
    private String unloadPoiName;
    public static final int TRUCK_TYPE_LENGTH = 500;
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves every field unchanged; on RESULT_OK the returned Intent is read
        // without a null check.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case CHOOSE_NAME:
                    // The whole model is kept, but only its id is sent and its title shown.
                    goodsNameModel = (TypeModel) data.getSerializableExtra("model");
                    param_name_id = goodsNameModel.getId();
                 
                    tvGoodsName.setText(goodsNameModel.getTitle());
                    break;
                case CHOOSE_UNIT:
                    goodsUnitModel = (TypeModel) data.getSerializableExtra("model");
                    param_unit_id = goodsUnitModel.getId();
                    tvGoodsUnit.setText(goodsUnitModel.getTitle());
                    break;
                case TRUCK_TYPE_LENGTH:
                    type_id = data.getStringExtra("type_id");
                    type_value = data.getStringExtra("type_value");
                    length_id = data.getStringExtra("length_id");
                    length_value = data.getStringExtra("length_value");
                    // Shows type and length separated by three spaces, e.g. "X" and "Y" give "X
                    // Y".
                    tvCarCate.setText(type_value+"   "+length_value);
                    break;
                case LOAD_CODE:
                    // Coordinates arrive as strings and are stored unchanged for submit to join
                    // into "lon,lat".
                    loadLon = data.getStringExtra("longitude");
                    loadLat = data.getStringExtra("latitude");
                    loadPoiName = data.getStringExtra("name");
                    // A returned place name replaces whatever the user typed as the detail
                    // address; an empty name keeps the typed text.
                    if (!TextUtils.isEmpty(loadPoiName)) {
                        etLoadDetail.setText(loadPoiName);
                    }
                    break;
                case UNLOAD_CODE:
                    // Mirrors LOAD_CODE for the unloading point, filling the unload coordinates
                    // and detail field.
                    unloadLon = data.getStringExtra("longitude");
                    unloadLat = data.getStringExtra("latitude");
                    unloadPoiName = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(unloadPoiName)) {
                        etUnloadDetail.setText(unloadPoiName);
                    }
                    break;
            }
        }
    }
}
