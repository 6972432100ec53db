/*
 * Lets the user create a new transport order or edit an existing one, depending on whether the
 * launching Intent carries a non-empty "transport_id". On start it asks the edit_fields endpoint
 * which form rows, route-step checkboxes, scheduler and invoice options to show; in edit mode it
 * also loads transport_detail and copies the order into the views and the state fields. Picker
 * screens return through onActivityResult under distinct request codes and fill the same fields,
 * while getGroup and getGroupItemData choose a default scheduler. The tv_edit click validates
 * required values and calls submit, which builds one form map from all this state and posts it to
 * transport_edit.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.adapter.OrderMultipleAdapter;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.FieldModel;
import com.dorromex.mc.model.home.GroupMemberModel;
import com.dorromex.mc.model.home.OrderDetailModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.AddressManagerUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.InputPlateKeyBoardUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

//添加订单
public class AddOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_title_seven)
    TextView tvTitleSeven;
    @BindView(R.id.tv_value_four)
    TextView tvValueFour;
    @BindView(R.id.tv_value_five)
    TextView tvValueFive;
    @BindView(R.id.tv_value_six)
    TextView tvValueSix;
    @BindView(R.id.tv_value_seven)
    TextView tvValueSeven;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_main_account)
    TextView tvMainAccount;
    @BindView(R.id.ll_main_account_click)
    LinearLayout llMainAccountClick;
    @BindView(R.id.tv_goods_name_)
    TextView tvGoodsName;
    @BindView(R.id.ll_goods_name_click)
    LinearLayout llGoodsNameClick;
    @BindView(R.id.tv_load_name)
    TextView tvLoadName;
    @BindView(R.id.ll_load_name_click)
    LinearLayout llLoadNameClick;
    @BindView(R.id.tv_load_area)
    TextView tvLoadArea;
    @BindView(R.id.ll_load_area_click)
    LinearLayout llLoadAreaClick;
    @BindView(R.id.et_load_detail)
    EditText etLoadDetail;
    @BindView(R.id.tv_unload_name)
    TextView tvUnloadName;
    @BindView(R.id.ll_unload_name_click)
    LinearLayout llUnloadNameClick;
    @BindView(R.id.tv_unload_area)
    TextView tvUnloadArea;
    @BindView(R.id.ll_unload_area_click)
    LinearLayout llUnloadAreaClick;
    @BindView(R.id.et_unload_detail)
    EditText etUnloadDetail;
    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ck_insure)
    CheckBox ckInsure;
    @BindView(R.id.ll_insure_click)
    LinearLayout llInsureClick;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;
    @BindView(R.id.ll_is_show_goods_insure)
    LinearLayout llIsShowGoodsInsure;
    @BindView(R.id.ll_is_show_human_insure)
    LinearLayout llIsShowHumanInsure;
    @BindView(R.id.ck_uninsure)
    CheckBox ckUninsure;
    @BindView(R.id.ll_uninsure_click)
    LinearLayout llUninsureClick;
    @BindView(R.id.ck_sel1)
    CheckBox ckSel1;
    @BindView(R.id.tv_ck_title1)
    TextView tvCkTitle1;
    @BindView(R.id.ck_sel2)
    CheckBox ckSel2;
    @BindView(R.id.tv_ck_title2)
    TextView tvCkTitle2;
    @BindView(R.id.ck_sel3)
    CheckBox ckSel3;
    @BindView(R.id.tv_ck_title3)
    TextView tvCkTitle3;
    @BindView(R.id.tv_human_num)
    TextView tvHumanNum;
    @BindView(R.id.ll_human_num_click)
    LinearLayout llHumanNumClick;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.ll_day_num_click)
    LinearLayout llDayNumClick;
    @BindView(R.id.ck_driver_insure)
    CheckBox ckDriverInsure;
    @BindView(R.id.ll_driver_insure_click)
    LinearLayout llDriverInsureClick;
    @BindView(R.id.ck_driver_uninsure)
    CheckBox ckDriverUninsure;
    @BindView(R.id.ll_driver_uninsure_click)
    LinearLayout llDriverUninsureClick;
    @BindView(R.id.ll_insure_human_child)
    LinearLayout llInsureHumanChild;
    @BindView(R.id.et_value_one)
    EditText etValueOne;
    @BindView(R.id.et_value_two)
    EditText etValueTwo;
    @BindView(R.id.et_fright)
    EditText etFright;
    @BindView(R.id.ck_invoice)
    CheckBox ckInvoice;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.ll_invoice_container)
    LinearLayout llInvoiceContainer;
    @BindView(R.id.ll_goods_insure_child)
    LinearLayout llGoodsInsureChild;
    @BindView(R.id.ll_insure_human_container)
    LinearLayout llInsureHumanContainer;
    @BindView(R.id.tv_scheduler)
    TextView tvScheduler;
    @BindView(R.id.ll_scheduler_container)
    LinearLayout llSchedulerContainer;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.ck_no_invoice)
    CheckBox ckNoInvoice;
    @BindView(R.id.ll_zero)
    LinearLayout llZero;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.ll_field_one)
    LinearLayout llFieldOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.ll_field_two)
    LinearLayout llFieldTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.ll_ck1)
    LinearLayout llCk1;
    @BindView(R.id.ll_ck2)
    LinearLayout llCk2;
    @BindView(R.id.ll_ck3)
    LinearLayout llCk3;
    @BindView(R.id.ll_field_three)
    LinearLayout llFieldThree;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.ll_field_four)
    LinearLayout llFieldFour;
    @BindView(R.id.ll_field_six)
    LinearLayout llFieldSix;
    @BindView(R.id.ll_field_seven)
    LinearLayout llFieldSeven;
    @BindView(R.id.tv_title_six)
    TextView tvTitleSix;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    /**
     * Order id from the launching Intent; empty means create mode. It selects the title, decides
     * whether the detail is loaded, and decides whether insurance and default-scheduler logic run.
     */
    private String mTransport_id;
    /**
     * First element of the transport_detail response, set only in edit mode and read by setUI.
     */
    private OrderDetailModel mDetailModel;
    RecyclerArrayAdapter<FieldModel> mAdapter;
    @BindView(R.id.ll_field_five)
    LinearLayout llFieldFive;
    private List<FieldModel.FieldListBean> mFieldList;
    private AddressManagerUtils mAddressManagerUtils;
    private ClientInfoModel mLoadModel, mUnLoadModel, mPointModel;
    /**
     * Pickup-party values sent by submit. setUI fills them in edit mode, a CHOOSE_LOAD result
     * replaces all of them, and the pickup area dialog replaces only province, city and district.
     */
    private String loadProvince, loadCity, loadDistract, loadId, loadType, loadName, loadAddress, loadPhone, loadSubCode;
    /**
     * Unload-party values, kept the same way as the pickup fields: from setUI, from a
     * CHOOSE_UNLOAD result, or partly from the unload area dialog.
     */
    private String unloadProvince, unloadCity, unloadDistract, unloadId, unloadType, unloadName, unLoadAddress, unloadPhone, unLoadSubCode;
    /**
     * The three step ids are set while parsing the route-step list under field mark "3" in
     * getBtnStateData, and getPointIdList joins them. processId is the chosen middle customer and
     * is sent as middle_user_customer_id.
     */
    private String loadStepId, processStepId, unloadStepId, processId;
    /**
     * Company, goods, insurance and scheduler selections from the picker screens. Only
     * mSchedulerState has an initial value ("0"); edit_fields mark "8" replaces it.
     */
    private String mParamCompanyName, mParamCompanyID, mParamGoodsTitle, mParamGoodsID, mParamHumanID, mParamDayID, mParamHumanTtile, mParamDayTtile,
            mParamHumanState, mParamDayState, mParamSchedulerGroupID, mParamSchedulerUserID, mSchedulerState = "0";
    private int y;
    /**
     * Request codes for startActivityForResult; each value is distinct so that onActivityResult
     * can tell which picker is returning.
     */
    public static final int CHOOSE_COMPANY = 100;
    public static final int CHOOSE_GOODS = 200;
    public static final int CHOOSE_LOAD = 300;
    public static final int CHOOSE_UNLOAD = 400;
    public static final int CHOOSE_HUMAN = 500;
    public static final int CHOOSE_DAY = 600;
    public static final int CHOOSE_PROCESS = 700;
    public static final int CHOOSE_SCHELUDER = 800;
    private GroupMemberModel mGroupmemberModel;
    /**
     * Copied from the application in initCkState; the value "1" makes the human and day numbers
     * required and adds the driver insurance keys to the submit map, for new orders only.
     */
    private String mDriverInsureUseStatus;
    /**
     * Set only when edit_fields returns mark "9"; submit sends switch_alct only after this has
     * been filled.
     */
    private String mInvoiceFieldStatus;
    /**
     * Copy of the most recent edit_fields response, replaced as a whole on each successful
     * response.
     */
    private List<FieldModel> mFieldModelList = new ArrayList<>();

    /**
     * ButterKnife.bind must run before initData, because initData and the callbacks it starts
     * write to the bound views.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        // An absent extra and an empty string are both passed to isEmpty, which selects the "new
        // order" title; any other id selects the edit title and starts the detail request.
        mTransport_id = getIntent().getStringExtra("transport_id");
        if (isEmpty(mTransport_id)) {
            tvTitle.setText("新增运单");
        } else {
            tvTitle.setText("编辑运单");
            getDeatilData();//订单详情
        }
        // When the plate-number keyboard becomes visible, the ScrollView jumps to its bottom.
        InputPlateKeyBoardUtils.getInstance().bindKeyBoard(this, etPlateNumber, new InputPlateKeyBoardUtils.VisibleView() {
            @Override
            public void visiblePlateView() {
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        // Vertical scrolling is switched off in the list's own layout manager, so the list moves
        // only with the enclosing ScrollView.
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // mAdapter is set in the same expression that attaches it to the list.
        easyRecycleView.setAdapter(mAdapter = new OrderMultipleAdapter(this));
        // Applies the application-wide insurance flags before any server data arrives; setUI
        // applies them again later in edit mode.
        initCkState();
        mAddressManagerUtils = AddressManagerUtils.getInstance();
        // The address manager must be initialised here, before the area clicks in onViewClicked
        // call showDialogAddress.
        mAddressManagerUtils.init();
        // The three static counters belong to the class, not the instance, so each new screen sets
        // them back to 0.
        unloadPoint = 0;
        processingPoint = 0;
        loadPoint = 0;
        // The field configuration is requested in both modes. In edit mode it runs alongside
        // getDeatilData, and the two responses may arrive in either order.
        getBtnStateData();
    }

    /**
     * Requests the form configuration and turns each FieldModel into row visibility, titles,
     * checkbox defaults and the scheduler and invoice switches. The transport_id is sent only in
     * edit mode.
     */
    private void getBtnStateData() {
        Map<String, String> map = MapUtils.createMap();
        if (!isEmpty(mTransport_id)) {
            map.put("transport_id", mTransport_id);
        }
        Observable<HttpResult<List<FieldModel>>> observable = Api.getDefault().edit_fields(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<FieldModel>>(this) {
            @Override
            protected void _onNext(List<FieldModel> list) {
                // Keeps a copy of the response before the empty check, so an empty reply also
                // clears the stored list.
                mFieldModelList.clear();
                mFieldModelList.addAll(list);
                // An empty list hides the whole llZero block and stops. The rows inside it keep
                // whatever visibility the layout or an earlier response gave them.
                if (list.size() == 0) {
                    llZero.setVisibility(View.GONE);
                    return;
                } else {
                    llZero.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < list.size(); i++) {
                    FieldModel model = list.get(i);
                    // Dispatches on field_mark. For marks "1" to "7", a field_status of "1" shows
                    // the matching row and any other value hides it. Marks "8" and "9" set the
                    // scheduler and invoice switches, and unknown marks are ignored.
                    switch (model.getField_mark()) {
                        case "1":
                            llFieldOne.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//货物数量
                            tvTitleOne.setText(model.getField_title());
                            break;
                        case "2":
                            llFieldTwo.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//货物单价
                            tvTitleTwo.setText(model.getField_title());
                            break;
                        case "3":
                            llFieldThree.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//途经信息
                            tvTitleThree.setText(model.getField_title());
                            List<FieldModel.FieldListBean> field_list = model.getField_list();
                            // A non-empty route-step list shows all three checkbox rows, even when
                            // some step_type_id is absent from the list. An empty list hides all
                            // three, so getPointIdList finds no step ids to add unless earlier
                            // values remain.
                            if (field_list.size() > 0) {
                                llCk1.setVisibility(View.VISIBLE);
                                llCk2.setVisibility(View.VISIBLE);
                                llCk3.setVisibility(View.VISIBLE);
                                for (int j = 0; j < field_list.size(); j++) {
                                    FieldModel.FieldListBean bean = field_list.get(j);
                                    // Each step id is copied from the bean that matched its case,
                                    // so loadStepId is "1", processStepId "2" and unloadStepId "3"
                                    // whenever those beans are present. For example, a list
                                    // holding only types "1" and "3" leaves processStepId unset,
                                    // and getPointIdList then skips it.
                                    switch (bean.getStep_type_id()) {
                                        case "1":
                                            tvCkTitle1.setText(bean.getStep_type_title());
                                            ckSel1.setChecked(bean.getDefault_status().equals("1"));
                                            // fixed_status "1" disables the row and makes it
                                            // non-clickable, so the checked state from
                                            // default_status can no longer be changed by a tap.
                                            if (bean.getFixed_status().equals("1")) {
                                                llCk1.setEnabled(false);
                                                llCk1.setClickable(false);
                                            }
                                            loadStepId = bean.getStep_type_id();//提货点
                                            break;
                                        case "2":
                                            tvCkTitle2.setText(bean.getStep_type_title());
                                            ckSel2.setChecked(bean.getDefault_status().equals("1"));
                                            if (bean.getFixed_status().equals("1")) {
                                                llCk2.setEnabled(false);
                                                llCk2.setClickable(false);
                                            }
                                            processStepId = bean.getStep_type_id();//途经点
                                            break;
                                        case "3":
                                            tvCkTitle3.setText(bean.getStep_type_title());
                                            ckSel3.setChecked(bean.getDefault_status().equals("1"));
                                            if (bean.getFixed_status().equals("1")) {
                                                llCk3.setEnabled(false);
                                                llCk3.setClickable(false);
                                            }
                                            unloadStepId = bean.getStep_type_id();//卸货点
                                            break;
                                    }
                                }
                            } else {
                                llCk1.setVisibility(View.GONE);
                                llCk2.setVisibility(View.GONE);
                                llCk3.setVisibility(View.GONE);
                            }
                            break;
                        case "4":
                            llFieldFour.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//提货方
                            tvTitleFour.setText(model.getField_title());
                            break;
                        case "5":
                            llFieldFive.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//途经项目
                            tvTitleFive.setText(model.getField_title());
                            break;
                        case "6":
                            llFieldSix.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//卸货方
                            tvTitleSix.setText(model.getField_title());
                            break;
                        case "7":
                            llFieldSeven.setVisibility(model.getField_status().equals("1") ? View.VISIBLE : View.GONE);//操作实施
                            tvTitleSeven.setText(model.getField_title());
                            break;
                        // Scheduler switch. "1" shows the scheduler row and, for a new order,
                        // loads a default scheduler for the current company; that company may
                        // still be unset here, and getGroup then sends no company_id. "0" hides
                        // the row; any other value leaves it as it is.
                        case "8":
                            mSchedulerState = model.getField_status();//调度开关
                            if (mSchedulerState.equals("1")) {
                                llSchedulerContainer.setVisibility(View.VISIBLE);
                                if (isEmpty(mTransport_id)) {
                                    getGroup(mParamCompanyID);
                                }
                            }
                            if (mSchedulerState.equals("0")) {
                                llSchedulerContainer.setVisibility(View.GONE);
                            }
                            break;
                        // Invoice switch. Its status is kept so that submit knows to send
                        // switch_alct.
                        case "9":
                            mInvoiceFieldStatus = model.getField_status();//新增增值税发票
                            llInvoiceContainer.setVisibility(mInvoiceFieldStatus.equals("1") ? View.VISIBLE : View.GONE);
                            tvInvoiceTitle.setText(model.getField_title());
                            break;
                    }
                }
            }

            // When the configuration cannot be loaded, the whole optional block is hidden.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                llZero.setVisibility(View.GONE);
            }
        }, "edit_fields", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Loads the order being edited, with is_edit "1", and passes the first element of the returned
     * list to setUI.
     */
    private void getDeatilData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        map.put("is_edit", "1");
        Observable<HttpResult<List<OrderDetailModel>>> observable = Api.getDefault().transport_detail(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderDetailModel>>(this) {
            @Override
            protected void _onNext(List<OrderDetailModel> list) {
                mDetailModel = list.get(0);
                setUI();
            }
        }, "transport_detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Copies the loaded order into the views and into the state fields that validation and submit
     * read, so an unchanged edit resubmits the same values.
     */
    private void setUI() {
        tvMainAccount.setText(mDetailModel.getCompany_name());//公司
        mParamCompanyID = mDetailModel.getCompany_id();//公司
        tvGoodsName.setText(mDetailModel.getGoods_category_title());//货物
        mParamGoodsID = mDetailModel.getGoods_category_id();//货物
        loadType = mDetailModel.getSource_user_customer_type();//提货方类型
        loadName = mDetailModel.getSource_real_name();//提货方名称
        loadPhone = mDetailModel.getSource_phone();//提货方手机号
        tvLoadArea.setText(mDetailModel.getSource());//提货方地区信息
        loadProvince = mDetailModel.getSource_province();//提货方省份
        loadCity = mDetailModel.getSource_city();//提货方市
        loadDistract = mDetailModel.getSource_district();//提货方县
        loadAddress = mDetailModel.getSource_address();//提货方详细信息
        // The subdivision codes are overwritten only when the detail carries one. Otherwise any
        // earlier value is kept.
        if (!isEmpty(mDetailModel.getPickup_country_subdivision_code())) {
            loadSubCode = mDetailModel.getPickup_country_subdivision_code();//提货地行政区划
        }
        unloadType = mDetailModel.getDestination_user_customer_type();//卸货方类型
        unloadName = mDetailModel.getDestination_real_name();//卸货方名称
        unloadPhone = mDetailModel.getDestination_phone();//卸货方手机号
        tvUnloadArea.setText(mDetailModel.getDestination());//卸货方地区信息
        unloadProvince = mDetailModel.getDestination_province();//卸货方省份
        unloadCity = mDetailModel.getDestination_city();//卸货方市
        unloadDistract = mDetailModel.getDestination_district();//卸货方县
        unLoadAddress = mDetailModel.getDestination_address();//卸货方详细信息
        if (!isEmpty(mDetailModel.getUnload_country_subdivision_code())) {
            unLoadSubCode = mDetailModel.getUnload_country_subdivision_code();//卸货地行政区划
        }
        etPlateNumber.setText(mDetailModel.getPlate_number());//车牌号
        etPhone.setText(mDetailModel.getDriver_phone());//司机电话
        etFright.setText(mDetailModel.getUnit_freight());//运费单价
        // initCkState runs again and the insurance sections are then hidden, because submit sends
        // insurance values only when transport_id is empty.
        initCkState();
        llIsShowGoodsInsure.setVisibility(View.GONE);
        llInsureHumanContainer.setVisibility(View.GONE);
        llGoodsInsureChild.setVisibility(View.GONE);
        if (!isEmpty(mDetailModel.getRemarks())) {
            etMark.setText(mDetailModel.getRemarks());//备注
        }
        // Fills the two business-number inputs. submit sends them back only when they are
        // non-empty.
        etValueOne.setText(mDetailModel.getGoods_up_order());//上单室业务号
        etValueTwo.setText(mDetailModel.getGoods_down_order());//下单室业务号
        tvValueFour.setText(mDetailModel.getSource_company_name());//提货方-公司
        loadId = mDetailModel.getSource_user_customer_id();
        tvValueFive.setText(mDetailModel.getMiddle_company_name());//途经项目-公司
        processId = mDetailModel.getMiddle_user_customer_id();
        tvValueSix.setText(mDetailModel.getDestination_company_name());//卸货方
        unloadId = mDetailModel.getDestination_user_customer_id();
        // The creation time shown here is sent back unchanged as create_time unless the time
        // picker replaces it.
        tvValueSeven.setText(mDetailModel.getCreate_time());//运单生成时间
        // Builds the scheduler label from the group title, two spaces and the user name. For
        // example, group "A" and user "B" give "A  B". With only a user the label starts with the
        // two spaces, and with neither the text view is left unchanged.
        String groupStr = "";
        if (!isEmpty(mDetailModel.getDispatch_group_id())) {
            mParamSchedulerGroupID = mDetailModel.getDispatch_group_id();
            groupStr = mDetailModel.getDispatch_group_title();
        }
        if (!isEmpty(mDetailModel.getDispatch_user_id())) {
            mParamSchedulerUserID = mDetailModel.getDispatch_user_id();
            groupStr = groupStr + "  " + mDetailModel.getDispatch_user_realname();
        }
        if (!isEmpty(groupStr)) {
            tvScheduler.setText(groupStr);//调度人员
        }
    }

    /**
     * Applies three application-level flags. A forced flag of "1" hides the decline option and
     * checks the matching insure box. A flag other than "1" only shows the decline option and
     * leaves both checkboxes as they are.
     */
    private void initCkState() {
        String goodsInsureForceStatus = MyApplication.getInstances().getGoodsInsureForceStatus();
        String driverInsureForceStatus = MyApplication.getInstances().getDriverInsureForceStatus();
        mDriverInsureUseStatus = MyApplication.getInstances().getDriverInsureUseStatus();
        if (goodsInsureForceStatus.equals("1")) {//货物
            llUninsureClick.setVisibility(View.GONE);
            setCheckState(ckInsure, ckUninsure);
        } else {
            llUninsureClick.setVisibility(View.VISIBLE);
        }
        // A driver insurance use status of "1" shows the driver insurance container and its
        // human/day child. Any other value hides both.
        if (mDriverInsureUseStatus.equals("1")) {//司机
            llInsureHumanContainer.setVisibility(View.VISIBLE);
            llInsureHumanChild.setVisibility(View.VISIBLE);
        } else {
            llInsureHumanContainer.setVisibility(View.GONE);
            llInsureHumanChild.setVisibility(View.GONE);
        }
        if (driverInsureForceStatus.equals("1")) {//司机
            llDriverUninsureClick.setVisibility(View.GONE);
            setCheckState(ckDriverInsure, ckDriverUninsure);
        } else {
            llDriverUninsureClick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single click handler for every listed id. Picker rows start activities for results, checkbox
     * rows change local state, and tv_edit validates and submits.
     */
    @OnClick({R.id.rl_back, R.id.tv_edit, R.id.ll_ck1, R.id.ll_ck2, R.id.ll_ck3, R.id.ll_invoice_click, R.id.ll_no_invoice_click, R.id.ll_day_num_click, R.id.ll_human_num_click, R.id.ll_driver_insure_click, R.id.ll_driver_uninsure_click, R.id.ll_field_four, R.id.ll_field_five, R.id.ll_field_six, R.id.ll_field_seven, R.id.ll_main_account_click, R.id.ll_goods_name_click, R.id.ll_load_area_click, R.id.ll_unload_area_click, R.id.ll_insure_click, R.id.ll_uninsure_click, R.id.ll_scheduler_click, R.id.ll_invoice_type_click, R.id.ll_process_germ})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_no_invoice_click://不开具
                setCheckState(ckNoInvoice, ckInvoice);
                break;
            // Each route-step row flips its checkbox and shows or hides the matching party row:
            // step 1 controls the pickup row, step 2 the middle-project row and step 3 the unload
            // row. Disabled rows from fixed_status do not reach this point.
            case R.id.ll_ck1:
                ckSel1.setChecked(!ckSel1.isChecked());
                llFieldFour.setVisibility(ckSel1.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_ck2:
                ckSel2.setChecked(!ckSel2.isChecked());
                llFieldFive.setVisibility(ckSel2.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_ck3:
                ckSel3.setChecked(!ckSel3.isChecked());
                llFieldSix.setVisibility(ckSel3.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_invoice_click:
                setCheckState(ckInvoice, ckNoInvoice);
                break;
            case R.id.ll_day_num_click:
                intent = new Intent(this, ChooseTypeActivity.class);
                intent.putExtra("type", "day");
                startActivityForResult(intent, CHOOSE_DAY);
                break;
            case R.id.ll_human_num_click:
                intent = new Intent(this, ChooseTypeActivity.class);
                intent.putExtra("type", "human");
                startActivityForResult(intent, CHOOSE_HUMAN);
                break;
            // Choosing driver insurance also shows the human/day selectors. Declining hides them,
            // but it does not clear values already picked.
            case R.id.ll_driver_insure_click://司机服务费保险
                setCheckState(ckDriverInsure, ckDriverUninsure);
                llInsureHumanChild.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_driver_uninsure_click://不购买
                setCheckState(ckDriverUninsure, ckDriverInsure);
                llInsureHumanChild.setVisibility(View.GONE);
                break;
            case R.id.ll_field_four:
                intent = new Intent(this, ChooseInfoActivity.class);
                intent.putExtra("type", "load");
                startActivityForResult(intent, CHOOSE_LOAD);
                break;
            case R.id.ll_field_five:
                intent = new Intent(this, ChooseInfoActivity.class);
                intent.putExtra("type", "process");
                startActivityForResult(intent, CHOOSE_PROCESS);
                break;
            case R.id.ll_field_six:
                intent = new Intent(this, ChooseInfoActivity.class);
                intent.putExtra("type", "unload");
                startActivityForResult(intent, CHOOSE_UNLOAD);
                break;
            // The date-time picker writes straight into tvValueSeven, and submit reads it back as
            // create_time.
            case R.id.ll_field_seven:
                CommonUtils.getPickTimeWithMin(this, tvValueSeven);
                break;
            case R.id.rl_back:
                finish();
                break;
            // The checks run in order, and the first missing value shows a toast and returns
            // without submitting. The plate, phone and freight checks read the current input text,
            // not stored fields.
            case R.id.tv_edit:
                if (isEmpty(mParamCompanyID)) {
                    showToast("请选择公司");
                    return;
                }
                if (isEmpty(mParamGoodsID)) {
                    showToast("请选择货物名称");
                    return;
                }
                if (isEmpty(loadId)) {
                    showToast("请选择提货方信息");
                    return;
                }
                if (isEmpty(unloadId)) {
                    showToast("请选择卸货方信息");
                    return;
                }
                if (isEmpty(etPlateNumber.getText().toString())) {
                    showToast("请选择车牌号");
                    return;
                }
                if (isEmpty(etPhone.getText().toString())) {
                    showToast("请输入司机电话");
                    return;
                }
                if (isEmpty(etFright.getText().toString())) {
                    showToast("请输入运费单价");
                    return;
                }
                // Human and day numbers are required only for a new order when driver insurance use is "1".
                if (mDriverInsureUseStatus.equals("1") && isEmpty(mTransport_id)) {
                    if (isEmpty(mParamHumanID)) {
                        showToast("请选择人数");
                        return;
                    }
                    if (isEmpty(mParamDayID)) {
                        showToast("请选择天数");
                        return;
                    }
                }
                submit();
                break;
            case R.id.ll_goods_name_click:
                intent = new Intent(this, ChooseTypeActivity.class);
                intent.putExtra("type", "goods");
                startActivityForResult(intent, CHOOSE_GOODS);
                break;
            // The area dialog callback updates only province, city and district; the detailed
            // address, subdivision code and cityCode are not touched here.
            case R.id.ll_load_area_click://提货方
                mAddressManagerUtils.showDialogAddress(this, tvLoadArea, new AddressManagerUtils.InSetData() {
                    @Override
                    public void setData(String province, String city, String district, int cityCode) {
                        loadProvince = province;//提货方
                        loadCity = city;
                        loadDistract = district;
                    }
                });
                break;
            case R.id.ll_unload_area_click:
                mAddressManagerUtils.showDialogAddress(this, tvUnloadArea, new AddressManagerUtils.InSetData() {
                    @Override
                    public void setData(String province, String city, String district, int cityCode) {
                        unloadProvince = province;//卸货方
                        unloadCity = city;
                        unloadDistract = district;
                    }
                });
                break;
            case R.id.ll_main_account_click:
                intent = new Intent(this, ChooseClientActivity.class);
                intent.putExtra("type", "company");
                startActivityForResult(intent, CHOOSE_COMPANY);
                break;
            // Selecting goods insurance shows the weight and price inputs. Declining hides them,
            // but their text stays in the inputs.
            case R.id.ll_insure_click://投保
                setCheckState(ckInsure, ckUninsure);
                llGoodsInsureChild.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_uninsure_click://不投保
                setCheckState(ckUninsure, ckInsure);
                llGoodsInsureChild.setVisibility(View.GONE);
                break;
            // The company id is passed only when one has been chosen, so the member list can be
            // filtered by company.
            case R.id.ll_scheduler_click://调度人员
                intent = new Intent(this, GroupMemberActivity.class);
                if (!isEmpty(mParamCompanyID)) {
                    intent.putExtra("companyID", mParamCompanyID);
                }
                startActivityForResult(intent, CHOOSE_SCHELUDER);
                break;
        }
    }


    ///transport_edit
    private void submit() {
        // Builds the form for transport_edit. transport_id is added only when editing, and that is
        // how the endpoint tells an edit from a creation.
        Map<String, String> map = MapUtils.createMap();
        if (!isEmpty(mTransport_id)) {
            map.put("transport_id", mTransport_id);//修改才需要的id
        }
        map.put("company_id", mParamCompanyID);//公司
        map.put("goods_category_id", mParamGoodsID);//货物
        map.put("source_user_customer_id", loadId);
        map.put("source_user_customer_type", loadType);
        map.put("destination_user_customer_id", unloadId);
        map.put("destination_user_customer_type", unloadType);
        map.put("plate_number", etPlateNumber.getText().toString());//车牌号
        map.put("driver_phone", etPhone.getText().toString());//司机电话
        map.put("unit_freight", etFright.getText().toString());//运费单价
        // Goods insurance fields are sent only for a new order. Weight and unit price are added
        // only when their inputs are non-empty.
        if (isEmpty(mTransport_id)) {//货运保险
            map.put("is_insure", ckInsure.isChecked() ? "1" : "0");//0:不投保|1:投保货物运输保险
            if (!isEmpty(etWeight.getText().toString())) {
                map.put("plan_number", etWeight.getText().toString());
            }
            if (!isEmpty(etGoodsPrice.getText().toString())) {
                map.put("goods_unit_price", etGoodsPrice.getText().toString());
            }
        }
        //司机服务保险
        if (mDriverInsureUseStatus.equals("1") && isEmpty(mTransport_id)) {
            map.put("driver_insure_status", ckDriverInsure.isChecked() ? "1" : "0");//0:不投保|1:投保
            map.put("driver_insure_human_number", mParamHumanTtile);//保险人数
            map.put("driver_insure_day_number", mParamDayTtile);//保险天数
        }
        // Area and contact values are sent with map.put whatever their value, while the detailed
        // address and subdivision code are added only when non-empty.
        map.put("source_province", loadProvince);
        map.put("source_city", loadCity);
        map.put("source_district", loadDistract);
        if (!isEmpty(loadAddress)) {
            map.put("source_address", loadAddress);//非必填
        }
        if (!isEmpty(loadSubCode)) {
            map.put("pickup_country_subdivision_code", loadSubCode);//非必填
        }
        map.put("source_real_name", loadName);
        map.put("source_phone", loadPhone);
        map.put("destination_province", unloadProvince);
        map.put("destination_city", unloadCity);
        map.put("destination_district", unloadDistract);
        if (!isEmpty(unLoadAddress)) {
            map.put("destination_address", unLoadAddress);//非必填
        }
        if (!isEmpty(unLoadSubCode)) {
            map.put("unload_country_subdivision_code", unLoadSubCode);//非必填
        }
        map.put("destination_real_name", unloadName);
        map.put("destination_phone", unloadPhone);
        // Sends the invoice choice only after edit_fields has returned mark "9", whatever status
        // that mark carried.
        if (!isEmpty(mInvoiceFieldStatus)) {
            map.put("switch_alct", ckInvoice.isChecked() ? "1" : "0");//是否可开具增值税发票
        }
        if (!isEmpty(etValueOne.getText().toString())) {
            map.put("goods_up_order", etValueOne.getText().toString());
        }
        if (!isEmpty(etValueTwo.getText().toString())) {
            map.put("goods_down_order", etValueTwo.getText().toString());
        }
        // The route-step string is sent only when at least one checked step has an id.
        if (!isEmpty(getPointIdList())) {
            map.put("step_type", getPointIdList());//途经信息
        }
        if (!isEmpty(processId)) {
            map.put("middle_user_customer_id", processId);//途经项目
        }
        if (!isEmpty(tvValueSeven.getText().toString())) {
            map.put("create_time", tvValueSeven.getText().toString());//操作实施
        }
        if (!isEmpty(etMark.getText().toString())) {
            map.put("remarks", etMark.getText().toString());//备注
        }
        // Scheduler ids come from setUI, the default group lookup or the member picker. getGroup
        // clears them to "" beforehand, and empty values are not sent.
        if (!isEmpty(mParamSchedulerUserID)) {
            map.put("dispatch_user_id", mParamSchedulerUserID);//调度人员
        }
        if (!isEmpty(mParamSchedulerGroupID)) {
            map.put("dispatch_group_id", mParamSchedulerGroupID);//调度组
        }
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().transport_edit(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> list) {
                // On success, posts AddOrEditOrderSuccess on the default EventBus and shows a
                // success message. The activity itself is not finished here.
                EventBus.getDefault().post(new AddOrEditOrderSuccess());
                CommonUtils.showSuccess(AddOrderActivity.this, "提交成功");
            }
        }, "transport_edit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Joins the ids of the checked route steps with commas, in the fixed order pickup, middle,
     * unload, and skips unchecked steps and steps without an id. For example, steps 1 and 3
     * checked, with ids "1" and "3", give "1,3"; nothing checked gives "".
     */
    private String getPointIdList() {
        String str = "";
        if (ckSel1.isChecked() && !isEmpty(loadStepId)) {
            str = str + loadStepId;
        }
        if (ckSel2.isChecked() && !isEmpty(processStepId)) {
            if (str.length() > 0) {
                str = str + "," + processStepId;
            } else {
                str = str + processStepId;
            }
        }
        if (ckSel3.isChecked() && !isEmpty(unloadStepId)) {
            if (str.length() > 0) {
                str = str + "," + unloadStepId;
            } else {
                str = str + unloadStepId;
            }
        }
        return str;
    }

    /**
     * Public static counters, so all instances share them; initData sets them to 0 each time the
     * screen starts.
     */
    public static int loadPoint, processingPoint, unloadPoint;

    /**
     * Keeps a pair of checkboxes mutually exclusive by checking the first and clearing the second.
     * Callers pass the chosen option first.
     */
    public void setCheckState(CheckBox ck, CheckBox ckOther) {
        ck.setChecked(true);
        ckOther.setChecked(false);
    }

    /**
     * Only RESULT_OK results are handled, and each case reads the extras its picker is expected to
     * return. A cancelled picker leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            TypeModel model = null;
            switch (requestCode) {
                // An explicit member choice replaces any default scheduler chosen by getGroup.
                case CHOOSE_SCHELUDER://调度人员
                    mGroupmemberModel = (GroupMemberModel) data.getSerializableExtra("model");
                    setSchedulerInfo(mGroupmemberModel);
                    break;
                // The middle project replaces processId, which submit sends as
                // middle_user_customer_id.
                case CHOOSE_PROCESS://途经信息
                    mPointModel = (ClientInfoModel) data.getSerializableExtra("model");
                    processId = mPointModel.getId();
                    tvValueFive.setText(mPointModel.getShowname());
                    break;
                // Stores title, id and default status for the day count. Validation checks the id,
                // and submit sends the title.
                case CHOOSE_DAY://保险-天数选择
                    model = (TypeModel) data.getSerializableExtra("model");
                    mParamDayTtile = model.getTitle();
                    mParamDayID = model.getId();
                    mParamDayState = model.getDefault_status();
                    tvDayNum.setText(mParamDayTtile);
                    break;

                case CHOOSE_HUMAN://保险-人数选择
                    model = (TypeModel) data.getSerializableExtra("model");
                    mParamHumanTtile = model.getTitle();
                    mParamHumanID = model.getId();
                    mParamHumanState = model.getDefault_status();
                    tvHumanNum.setText(mParamHumanTtile);
                    break;
                // Changing the company discards the current scheduler and looks up the first
                // member of the new company's first dispatch group.
                case CHOOSE_COMPANY://公司选择
                    mParamCompanyName = data.getStringExtra("companyName");
                    mParamCompanyID = data.getStringExtra("companyID");
                    tvMainAccount.setText(mParamCompanyName);//公司
                    getGroup(mParamCompanyID);
                    break;
                case CHOOSE_GOODS://货物选择
                    model = (TypeModel) data.getSerializableExtra("model");
                    mParamGoodsTitle = model.getTitle();
                    mParamGoodsID = model.getId();
                    tvGoodsName.setText(mParamGoodsTitle);//货物
                    break;
                // A chosen pickup customer overwrites every pickup field, including any area
                // picked earlier in the dialog. The subdivision code is replaced here even when
                // the new value is empty.
                case CHOOSE_LOAD://提货方
                    mLoadModel = (ClientInfoModel) data.getSerializableExtra("model");
                    loadProvince = mLoadModel.getProvince();//提货方
                    loadCity = mLoadModel.getCity();
                    loadDistract = mLoadModel.getDistrict();
                    loadAddress = mLoadModel.getAddress();
                    loadName = mLoadModel.getContact_realname();
                    loadPhone = mLoadModel.getContact_phone();
                    loadId = mLoadModel.getId();
                    loadType = mLoadModel.getType();//客户类型|0:散户|1:货主
                    loadSubCode = mLoadModel.getCountry_subdivision_code();//行政区划
                    tvValueFour.setText(mLoadModel.getShowname());//提货方的公司
                    break;
                // Mirrors the pickup case for the unload party, replacing every unload field,
                // including the subdivision code.
                case CHOOSE_UNLOAD://卸货方
                    mUnLoadModel = (ClientInfoModel) data.getSerializableExtra("model");
                    unloadProvince = mUnLoadModel.getProvince();//卸货方
                    unloadCity = mUnLoadModel.getCity();
                    unloadDistract = mUnLoadModel.getDistrict();
                    unLoadAddress = mUnLoadModel.getAddress();
                    unloadName = mUnLoadModel.getContact_realname();
                    unloadPhone = mUnLoadModel.getContact_phone();
                    unloadId = mUnLoadModel.getId();
                    unloadType = mUnLoadModel.getType();//客户类型|0:散户|1:货主
                    unLoadSubCode = mUnLoadModel.getCountry_subdivision_code();//行政区划
                    tvValueSix.setText(mUnLoadModel.getShowname());//卸货方的公司
                    break;
            }
        }
    }

    //获取调度组
    private void getGroup(String companyid) {
        // The scheduler selection is cleared before the request, so a company with no group, or a
        // failed request, leaves no scheduler from the previous company to be submitted.
        mParamSchedulerGroupID = "";
        mParamSchedulerUserID = "";
        tvScheduler.setText("");
        Map<String, String> map = MapUtils.createMap();
        if (!isEmpty(companyid)) {
            map.put("company_id", companyid);
        }
        Observable<HttpResult<List<GroupMemberModel>>> observable = Api.getDefault().get_dispatch_group_list(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<GroupMemberModel>>(this) {
            @Override
            protected void _onNext(List<GroupMemberModel> list) {
                // Only the first group returned is used to pick a default member.
                if (list.size() > 0) {
                    getGroupItemData(list.get(0).getId());
                }
            }
        }, "get_dispatch_user_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    /**
     * Loads the members of one dispatch group and applies the first member as the scheduler. An
     * empty list leaves the scheduler cleared by getGroup.
     */
    private void getGroupItemData(String groupid) {
        Map<String, String> map = MapUtils.createMap();
        map.put("dispatch_group_id", groupid);
        Observable<HttpResult<List<GroupMemberModel>>> observable = Api.getDefault().get_dispatch_user_list(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<GroupMemberModel>>(this) {
            @Override
            protected void _onNext(List<GroupMemberModel> list) {
                if (list.size() > 0) {
                    GroupMemberModel model = list.get(0);
                    setSchedulerInfo(model);
                }
            }
        }, "get_dispatch_user_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, false);
    }

    /**
     * Used both for the picker result and for the default member. It sets the label to group
     * title, two spaces, real name, and stores the group and user ids that submit sends.
     */
    private void setSchedulerInfo(GroupMemberModel model) {
        tvScheduler.setText(model.getDispatch_group_title() + "  " + model.getRealname());//调度人员
        mParamSchedulerGroupID = model.getDispatch_group_id();
        mParamSchedulerUserID = model.getUser_id();
    }
}
