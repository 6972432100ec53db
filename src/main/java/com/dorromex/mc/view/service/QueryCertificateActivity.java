/*
 * Screen where the user types a plate number on a plate keyboard, picks a vehicle category and a
 * query category from lists loaded at startup, and submits a credential query. Each category load
 * fills a model list and a display-name list in the same order, so a picker position maps straight
 * back to a model and its id. The click handler checks that a plate and a query category are
 * present, then calls requestQuery. When the server reports a successful deduction, queryResult
 * opens the detail screen with the returned query id.
 */
package com.dorromex.mc.view.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.common.CerCategoryModel;
import com.dorromex.mc.model.common.RequestCerQueryModel;
import com.dorromex.mc.model.common.VehiclePlateModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.InputPlateKeyBoardUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * @describe 车辆证件查询页面
 */
public class QueryCertificateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_plate_tip)
    TextView tvPlateTip;
    @BindView(R.id.et_plate)
    EditText etPlate;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_car_cate)
    TextView tvCarCate;
    @BindView(R.id.rl_choose_cate)
    RelativeLayout rlChooseCate;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.tv_cer_cate)
    TextView tvCerCate;
    @BindView(R.id.rl_cer_cate)
    RelativeLayout rlCerCate;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_get_cer_info)
    TextView tvGetCerInfo;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Filled only by getPlateCate, together with vehicleStringList, so the same index in both
     * lists refers to the same category.
     */
    private List<VehiclePlateModel> vehiclePlateModelList = new ArrayList<>();
    private List<String> vehicleStringList = new ArrayList<>();
    /**
     * Empty until a vehicle category is picked, then holds that category's id.
     */
    String param_cate = "";//车辆类别ID
    /**
     * Index-aligned with queryStringList, which is filled in the same loop of getCerCate.
     */
    private List<CerCategoryModel> queryModelList = new ArrayList<>();
    private List<String> queryStringList = new ArrayList<>();
    /**
     * Empty means no query type has been chosen, and the submit branch refuses to send the request
     * in that case.
     */
    String param_query = "";//查询类别

    private AlertDialog dialog;
    private TextView price;
    /**
     * Set from the first item of the query response and handed to the detail screen as an extra.
     */
    String query_id = ""; //查询的记录id

    private RequestCerQueryModel queryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_certificate);
        // Binding has to come after setContentView and before initData, because initData uses
        // tvTitle and etPlate.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("证件查询");
        //显示车牌号键盘
        InputPlateKeyBoardUtils.getInstance().bindKeyBoard(this, etPlate);
        // Both lists stay empty until their callbacks arrive, so a picker opened before then is
        // given an empty list.
        getPlateCate();
        getCerCate();
    }

    /**
     * 查询类型
     */
    private void getCerCate() {
        CommonApi.getInstance().getCerCate(this, new CommonApi.ICerCate() {
            @Override
            public void resultCerCate(List<CerCategoryModel> list) {
                // Appends rather than replaces, so a second call would add duplicate entries to
                // both lists.
                queryModelList.addAll(list);
                for (int i = 0; i < list.size(); i++)
                    queryStringList.add(list.get(i).getName());
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_cate, R.id.rl_cer_cate, R.id.tv_get_cer_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_cate:
                // Hides the soft keyboard before the picker opens.
                CommonUtils.hideSoft(this, rlChooseCate);
                CommonUtils.showSelectOptions(QueryCertificateActivity.this, vehicleStringList, new CommonUtils.OnOptionSelect() {
                    @Override
                    public void selectData(int position, String data) {
                        tvCarCate.setText(vehicleStringList.get(position));
                        // The picker position indexes both lists: picking the third name reads
                        // vehiclePlateModelList.get(2) for the id.
                        param_cate = vehiclePlateModelList.get(position).getId();
                    }
                });
                break;
            case R.id.rl_cer_cate:
                CommonUtils.hideSoft(this, rlCerCate);
                CommonUtils.showSelectOptions(QueryCertificateActivity.this, queryStringList, new CommonUtils.OnOptionSelect() {
                    @Override
                    public void selectData(int position, String data) {
                        tvCerCate.setText(queryStringList.get(position));
                        param_query = queryModelList.get(position).getId();
                        // The chosen category's description is shown below the pickers.
                        tvDes.setText(queryModelList.get(position).getDesc());
                    }
                });
                break;
            case R.id.tv_get_cer_info:
                // Only the plate text and the query category are checked before submitting.
                if (TextUtils.isEmpty(etPlate.getText())) {
                    CommonUtils.showWarning(this, "请选择车牌");
                    return;
                }
                if (TextUtils.isEmpty(param_query)) {
                    CommonUtils.showWarning(this, "请选择查询类型");
                    return;
                }
                requestQuery();
                break;
        }
    }

    /**
     * 进行查询
     */
    private void requestQuery() {
        // The request sends only the plate text and the chosen query category id.
        Map<String, String> map = MapUtils.createMap();
        map.put("plate_number", etPlate.getText().toString());
        map.put("query_category_id", param_query);
        Observable<HttpResult<List<RequestCerQueryModel>>> observable = Api.getDefault().query_credentials(map);
        // The subscription is tied to lifecycleSubject with the DESTROY event, and results arrive
        // in _onNext.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RequestCerQueryModel>>(this) {
            @Override
            protected void _onNext(List<RequestCerQueryModel> requestCerQueryModels) {
                // Only the first element is read, so an empty response list would throw
                // IndexOutOfBoundsException here.
                queryModel = requestCerQueryModels.get(0);
                query_id = queryModel.getQuery_id();
                String deduct_status = requestCerQueryModels.get(0).getDeduct_status();
                // Status values other than "1", "2" and "3" fall through the switch without any
                // action.
                switch (deduct_status) {
                    case "1": //扣费成功
                        queryResult();
                        break;
                    case "2": //次数不够
                        showToast(getString(R.string.query_number_noe_nough_tip));
                        break;
                    case "3": //扣除次数失败
                        showToast(getString(R.string.query_number_fail));
                        break;
                }
            }
        }, "query_credentials", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    /**
     * 查询成功
     */
    private void queryResult() {
        Intent intent = new Intent(this, CertifityDetailActivity.class);
        // The detail screen reads the query under the "query_id" key.
        intent.putExtra("query_id", query_id);
        startActivity(intent);
    }

    /**
     * 车辆分类
     */
    private void getPlateCate() {
        CommonApi.getInstance().getPlateCate(this, new CommonApi.IVehiclePlate() {
            @Override
            public void resultVehiclePlate(List<VehiclePlateModel> list) {
                // Same append-and-mirror pattern as getCerCate, keeping vehicleStringList aligned
                // with vehiclePlateModelList.
                vehiclePlateModelList.addAll(list);
                for (int i = 0; i < list.size(); i++)
                    vehicleStringList.add(list.get(i).getPlate_name());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
