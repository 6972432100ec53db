/*
 * Lets the user pick one vehicle type and one vehicle length from two tag grids, then returns both
 * ids and their display texts. The two lists load independently through CommonApi callbacks. Each
 * callback fills its backing list and builds its TagAdapter. Tag clicks later read that backing
 * list by position into the four selection fields. Reset redraws both grids and clears the fields.
 * Confirm refuses until both ids are set, then returns four string extras with RESULT_OK. The
 * listeners are attached after the loads start, which works because clicks read the lists only
 * when a tag is tapped.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.common.CarLengthModel;
import com.dorromex.mc.model.common.CarTypeModel;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//选择车辆车型，车长界面
public class ChooseTypeLengthActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tag_type)
    TagFlowLayout tagType;
    @BindView(R.id.tag_length)
    TagFlowLayout tagLength;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Null until its list arrives with at least one entry; reset checks for null before redrawing.
     */
    private TagAdapter<CarTypeModel> type_adapter;
    private TagAdapter<CarLengthModel> length_adapter;
    /**
     * Hold the same entries, in the same order, as the data given to the adapters, so a tag
     * position indexes them directly.
     */
    private List<CarTypeModel> carTypeModelList = new ArrayList<>();
    private List<CarLengthModel> carLengthModelList = new ArrayList<>();

    /**
     * Selection state, null while no tag is selected. Confirm requires both the type id and the
     * length id.
     */
    private String car_type_id;//车型
    private String car_length_id;//车长
    private String car_length_value;//车长值
    private String car_type_name;//车型名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type_length);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
        initListener();
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择车型车长");
        // The two requests are not ordered against each other, so either grid may fill first.
        getDataCartype();
        getDataCarLength();
    }

    //获取车型
    private void getDataCartype() {
        CommonApi.getInstance().getVehicleCategory(this, new CommonApi.IVehicleCategory() {
            @Override
            public void resultVehicleCategory(List<CarTypeModel> data) {
                // An empty response changes nothing, so on a first load the grid stays without an
                // adapter and has no tags to select.
                if (data.size() > 0) {
                    carTypeModelList.clear();
                    carTypeModelList.addAll(data);

                    type_adapter = new TagAdapter<CarTypeModel>(data) {
                        @Override
                        public View getView(FlowLayout parent, int position, CarTypeModel carTypeModel) {
                            // Inflating with the grid as parent but attachToRoot false supplies
                            // layout params and leaves adding the view to the flow layout.
                            TextView tv = (TextView) LayoutInflater.from(ChooseTypeLengthActivity.this).inflate(R.layout.truck_character_item,
                                    tagType, false);
                            // Only the type name is shown; the id is looked up from the list when
                            // the tag is tapped.
                            tv.setText(carTypeModel.getCar_type_name());
                            return tv;
                        }
                    };
                    tagType.setAdapter(type_adapter);
                }
            }
        });
    }

    //获取车长
    private void getDataCarLength() {
        CommonApi.getInstance().getVehicleLength(this, new CommonApi.IVehicleLength() {
            @Override
            public void resultVehicleLength(List<CarLengthModel> data) {
                if (data.size() > 0) {
                    carLengthModelList.clear();
                    carLengthModelList.addAll(data);
                    length_adapter = new TagAdapter<CarLengthModel>(data) {
                        @Override
                        public View getView(FlowLayout parent, int position, CarLengthModel lengthModel) {
                            TextView tv = (TextView) LayoutInflater.from(ChooseTypeLengthActivity.this).inflate(R.layout.truck_character_item,
                                    tagLength, false);
                            // The length tag shows car_length_value, which is also what confirm
                            // returns as "length_value".
                            tv.setText(lengthModel.getCar_length_value());
                            return tv;
                        }
                    };
                    tagLength.setAdapter(length_adapter);
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_reset:
                // The tag views are redrawn from their adapters, which clears their selection, and
                // the stored ids and names are cleared with it. A list not loaded has no adapter.
                if (type_adapter != null) {
                    type_adapter.notifyDataChanged();
                }
                if (length_adapter != null) {
                    length_adapter.notifyDataChanged();
                }
                car_type_id = car_type_name = car_length_id = car_length_value = null;
                break;
            case R.id.tv_confirm:
                // Type is checked before length, so with neither chosen only the type prompt is
                // shown.
                if (isEmpty(car_type_id)) {
                    showToast("请选择车型");
                    return;
                }
                if (isEmpty(car_length_id)) {
                    showToast("请选择车长");
                    return;
                }

                Intent intent = new Intent();
                // The caller must read these four keys; "type_value" carries the type name, not an
                // id.
                intent.putExtra("type_id", car_type_id);
                intent.putExtra("type_value", car_type_name);
                intent.putExtra("length_id", car_length_id);
                intent.putExtra("length_value", car_length_value);

                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void initListener() {
        //车型
        tagType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each tap overwrites the stored id and name, so the last tapped tag is the one
                // returned. A tap that deselects the tag clears them.
                if (tagType.getSelectedList().isEmpty()) {
                    car_type_id = car_type_name = null;
                } else {
                    // The position indexes carTypeModelList because the adapter was built from the
                    // same data in the same order.
                    car_type_id = carTypeModelList.get(position).getCar_type_id();
                    car_type_name = carTypeModelList.get(position).getCar_type_name();
                }
                return true;
            }
        });

        //车长
        tagLength.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The length id and the shown value are taken from the same list entry, so they
                // always belong together. A tap that deselects the tag clears them.
                if (tagLength.getSelectedList().isEmpty()) {
                    car_length_id = car_length_value = null;
                } else {
                    // Reads the same list entry as the line below, so the id and value stay
                    // paired.
                    car_length_id = carLengthModelList.get(position).getCar_length_id();
                    car_length_value = carLengthModelList.get(position).getCar_length_value();
                }
                return true;
            }
        });
    }
}
