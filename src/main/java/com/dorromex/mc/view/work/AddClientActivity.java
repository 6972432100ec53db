/*
 * Lets the user add a new customer record or edit an existing one, then sends it to the server.
 * initData reads the "cc_id" extra: when it is present, getDetailData loads the record and setUI
 * fills both the views and the mParam and load fields; when it is absent, the form starts empty
 * with the application's current company preset. Company, goods, customer type and map location
 * are chosen in other activities, started with request codes and read back in onActivityResult,
 * while the area comes from a dialog callback. onViewClicked checks those fields one by one and
 * calls submit, which posts customer_edit and then broadcasts AddOrEditClientSuccess.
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
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.model.event.AddOrEditClientSuccess;
import com.dorromex.mc.model.home.ClientDetailModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.AddressManagerUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.service.GpsLocationActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Function: 添加/编辑客户
 */
public class AddClientActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area_click)
    LinearLayout llAreaClick;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_goods_click)
    LinearLayout llGoodsClick;
    @BindView(R.id.tv_client_type)
    TextView tvClientType;
    @BindView(R.id.ll_client_type_click)
    LinearLayout llClientTypeClick;
    @BindView(R.id.et_connect_name)
    EditText etConnectName;
    @BindView(R.id.et_connect_phone)
    EditText etConnectPhone;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_main_name)
    EditText etMainName;
    @BindView(R.id.et_main_phone)
    EditText etMainPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_company_click)
    LinearLayout llCompanyClick;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Shared address picker; initData calls init on it before any area click can use it.
     */
    private AddressManagerUtils mAddressManagerUtils;

    private String mParamCompanyID;   //公司id
    private String mParamCompanyName; //公司名字
    private String mParamProvince;  //省
    private String mParamCity;      //市
    private String mParamDistract;  //区
    /**
     * Numeric area code from the picker or the loaded record; it stays 0 when neither has set it,
     * and submit sends it in any case.
     */
    private int mParamCityCode;
    private String mParamGoodsTitle;    //商品
    /**
     * Customer type id, sent as customer_type; the matching title is only shown on screen.
     */
    private String mParamClientID;    //客户类型ID
    private String mParamClientTitle;    //客户类型

    /**
     * Request codes that onActivityResult switches on to decide which extras to read.
     */
    public static final int CHOOSE_COMPANY = 100;
    public static final int CHOOSE_GOODS = 200;
    public static final int CHOOSE_CLIENT = 300;
    public static final int CHOOSE_LOCATION = 400;

    private ClientDetailModel mDetailModel;
    /**
     * Id of the record being edited; null or empty means add mode, and submit sends cc_id only
     * when it is set.
     */
    private String mCc_id;

    /**
     * Coordinates are kept as strings; submit joins them as "lon,lat", the same order in which
     * setUI splits a stored location.
     */
    private String loadLat;
    private String loadLon;
    /**
     * Name of the place picked on the map; used only to fill the detail address field.
     */
    private String loadPoiName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client);
        // Binding must happen before initData, because initData writes to tvTitle and tvCompany.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {


        mCc_id = getIntent().getStringExtra("cc_id");

        // A non-empty cc_id selects edit mode; the form is then filled later, when the detail
        // request returns.
        if (!isEmpty(mCc_id)) {
            tvTitle.setText("编辑客户信息");
            getDetailData();
        } else {
            tvTitle.setText("新增客户");

            // The company is preset only when the application holds one; otherwise submit asks the
            // user to pick one.
            if (!isEmpty(MyApplication.getInstances().getCompanyId())) {
                mParamCompanyID = MyApplication.getInstances().getCompanyId();
                mParamCompanyName = MyApplication.getInstances().getCompanyName();
                tvCompany.setText(mParamCompanyName);
            }
        }

        // Runs in both modes, after the detail request has started, so its reply always arrives
        // after this method has returned.
        mAddressManagerUtils = AddressManagerUtils.getInstance();
        mAddressManagerUtils.init();

    }


    /**
     * 加载数据
     */
    private void getDetailData() {

        Map<String, String> map = MapUtils.createMap();
        map.put("cc_id", mCc_id);

        Observable<HttpResult<List<ClientDetailModel>>> observable = Api.getDefault().customer_detail(map);
        // The request is bound to the activity's DESTROY lifecycle event through lifecycleSubject.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ClientDetailModel>>(this) {
            @Override
            protected void _onNext(List<ClientDetailModel> clientDetailModels) {
                // Only the first record in the returned list is used.
                mDetailModel = clientDetailModels.get(0);
                setUI();
            }
        }, "customer_detail", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, true, true);
    }

    private void setUI() {
        // Company name and id are copied into the fields so that submit sends the loaded company
        // unless the user picks another.
        tvCompany.setText(mDetailModel.getCompany_name());

        mParamCompanyName = mDetailModel.getCompany_name();
        mParamCompanyID = mDetailModel.getCompany_id();

        etClientName.setText(mDetailModel.getCustomer_name());
        etConnectName.setText(mDetailModel.getContact_realname());
        etConnectPhone.setText(mDetailModel.getContact_phone());
        // The area label joins province, city and district with single spaces, for example "P C
        // D".
        tvArea.setText(mDetailModel.getProvince() + " " + mDetailModel.getCity() + " " + mDetailModel.getDistrict());
        etDetailAddress.setText(mDetailModel.getAddress());
        mParamProvince = mDetailModel.getProvince();
        mParamCity = mDetailModel.getCity();
        mParamDistract = mDetailModel.getDistrict();

        // Parsed only when present; otherwise mParamCityCode keeps its current value, which is 0
        // on a new screen.
        if (!isEmpty(mDetailModel.getCountry_subdivision_code())) {
            mParamCityCode = Integer.parseInt(mDetailModel.getCountry_subdivision_code());
        }

        if (!isEmpty(mDetailModel.getLocation())) {

            // The stored location is "longitude,latitude"; for example "116.4,39.9" gives loadLon
            // "116.4" and loadLat "39.9".
            String[] split = mDetailModel.getLocation().split(",");
            loadLon = split[0];
            loadLat = split[1];
        }


        tvGoodsName.setText(mDetailModel.getGoods());
        mParamGoodsTitle = mDetailModel.getGoods();

        // The type id is replaced only when the record has one, but the type label is set either
        // way.
        if (!isEmpty(mDetailModel.getCustomer_type())) {
            mParamClientID = mDetailModel.getCustomer_type();
        }

        tvClientType.setText(mDetailModel.getCustomer_type_text());

        etMainName.setText(mDetailModel.getSale_realname());
        etMainPhone.setText(mDetailModel.getSale_phone());
    }

    @OnClick({R.id.rl_back,
            R.id.ll_area_click,
            R.id.ll_company_click,
            R.id.ll_goods_click,
            R.id.ll_client_type_click,
            R.id.rl_location_click,
            R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.ll_company_click://公司
                Intent intent = new Intent(AddClientActivity.this, ChooseClientActivity.class);
                intent.putExtra("type", "company");
                startActivityForResult(intent, CHOOSE_COMPANY);
                break;

            case R.id.ll_area_click://所在区域
                // The dialog writes the chosen label into tvArea itself; the callback only records
                // the parts that submit sends.
                mAddressManagerUtils.showDialogAddress(this, tvArea, new AddressManagerUtils.InSetData() {
                    @Override
                    public void setData(String province, String city, String district, int cityCode) {
                        mParamProvince = province;
                        mParamCity = city;
                        mParamDistract = district;
                        mParamCityCode = cityCode;
                    }
                });
                break;

            case R.id.ll_goods_click://商品
                // Goods and client type use the same chooser activity, told apart by the "type"
                // extra and by the request code.
                Intent intent2 = new Intent(AddClientActivity.this, ChooseTypeActivity.class);
                intent2.putExtra("type", "goods");
                startActivityForResult(intent2, CHOOSE_GOODS);
                break;
            case R.id.ll_client_type_click://客户类型
                Intent intent3 = new Intent(AddClientActivity.this, ChooseTypeActivity.class);
                intent3.putExtra("type", "client");
                startActivityForResult(intent3, CHOOSE_CLIENT);
                break;
            case R.id.rl_location_click://图标
                // Checks the area label rather than mParamCity, so an area loaded in edit mode
                // also allows opening the map.
                if (isEmpty(tvArea.getText().toString())) {
                    showToast("请先选择所在区域");
                    return;
                } else {
                    Intent intent1 = new Intent(AddClientActivity.this, GpsLocationActivity.class);
                    // The district and detail address are joined with no separator, for example
                    // district "X" and address "Road 5" give "XRoad 5"; with no address only the
                    // district is sent.
                    intent1.putExtra("location", mParamCity);
                    if (!TextUtils.isEmpty(etDetailAddress.getText())) {
                        intent1.putExtra("dir", mParamDistract + etDetailAddress.getText());
                    } else {
                        intent1.putExtra("dir", mParamDistract);
                    }
                    startActivityForResult(intent1, CHOOSE_LOCATION);
                }
                break;
            case R.id.tv_submit://提交
                // The checks run in screen order and stop at the first failure, so each tap shows
                // at most one toast.
                if (isEmpty(mParamCompanyID)) {
                    showToast("请选择公司");
                    return;
                }
                if (isEmpty(etClientName.getText().toString())) {
                    showToast("请输入客户名称");
                    return;
                }
                if (isEmpty(etConnectName.getText().toString())) {
                    showToast("请输入联系人名称");
                    return;
                }
                if (isEmpty(etConnectPhone.getText().toString())) {
                    showToast("请输入联系电话");
                    return;
                }
                if (isEmpty(mParamProvince)) {
                    showToast("请选择地区");
                    return;
                }
                if (isEmpty(etDetailAddress.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                if (isEmpty(mParamGoodsTitle)) {
                    showToast("请选择商品");
                    return;
                }
                // The customer type is checked through its label text, not through mParamClientID.
                if (isEmpty(tvClientType.getText().toString())) {
                    showToast("请选择客户类型");
                    return;
                }
                if (isEmpty(etMainName.getText().toString())) {
                    showToast("请输入负责人名称");
                    return;
                }
                if (isEmpty(etMainPhone.getText().toString())) {
                    showToast("请输入业务电话");
                    return;
                }
                // Only longitude is checked, because both sources that set it also set latitude at
                // the same time.
                if (isEmpty(loadLon)) {
                    showToast("请选择点击图标选择经纬度");
                    return;
                }

                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> params = MapUtils.createMap();

        // Both modes use the same customer_edit call; cc_id is the only key that is added in edit
        // mode.
        if (!isEmpty(mCc_id)) {
            params.put("cc_id", mCc_id);
        }

        params.put("company_id", mParamCompanyID);
        params.put("customer_name", etClientName.getText().toString());
        params.put("contact_realname", etConnectName.getText().toString());
        params.put("contact_phone", etConnectPhone.getText().toString());
        params.put("province", mParamProvince);
        params.put("city", mParamCity);
        params.put("district", mParamDistract);
        // Concatenation turns the int into text, so an unset code is sent as "0".
        params.put("country_subdivision_code", mParamCityCode + "");
        params.put("address", etDetailAddress.getText().toString());
        params.put("goods", mParamGoodsTitle);
        params.put("customer_type", mParamClientID);
        params.put("sale_realname", etMainName.getText().toString());
        params.put("sale_phone", etMainPhone.getText().toString());
        params.put("location", loadLon + "," + loadLat);


        Observable<HttpResult<List<Object>>> observable = Api.getDefault().customer_edit(params);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> o) {
                // The success event goes to subscribers on the default EventBus before the success
                // message is shown.
                EventBus.getDefault().post(new AddOrEditClientSuccess());
                CommonUtils.showSuccess(AddClientActivity.this, "提交成功");
            }
        }, "customer_edit", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, true, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled chooser, leave every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_COMPANY://公司
                    mParamCompanyName = data.getStringExtra("companyName");
                    mParamCompanyID = data.getStringExtra("companyID");
                    tvCompany.setText(mParamCompanyName);
                    break;
                case CHOOSE_GOODS:
                    // The chooser returns a serialized TypeModel under "model"; for goods only its
                    // title is kept and sent.
                    TypeModel goods = (TypeModel) data.getSerializableExtra("model");

                    mParamGoodsTitle = goods.getTitle();
                    tvGoodsName.setText(mParamGoodsTitle);
                    break;

                case CHOOSE_CLIENT:
                    TypeModel client = (TypeModel) data.getSerializableExtra("model");
                    // The id is kept for submit, and the title is shown in the type label.
                    mParamClientID = client.getId();
                    mParamClientTitle = client.getTitle();
                    tvClientType.setText(mParamClientTitle);
                    break;
                case CHOOSE_LOCATION:
                    loadLon = data.getStringExtra("longitude");
                    loadLat = data.getStringExtra("latitude");
                    loadPoiName = data.getStringExtra("name");

                    // The place name replaces the detail address only when it is non-empty;
                    // otherwise the typed address stays.
                    if (!TextUtils.isEmpty(loadPoiName)) {
                        etDetailAddress.setText(loadPoiName);
                    }

                    break;
            }
        }
    }

}
