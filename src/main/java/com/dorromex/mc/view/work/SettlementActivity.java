/*
 * Shows a paged list of settlement waybills from finance_index, narrowed by a keyword, two date
 * ranges picked in a side drawer, and three dropdown tabs for company, pickup party and unloading
 * party. Each change to a filter calls getData(true), which builds the request map from the
 * current field and static values and refills the adapter and mModelList together. The user
 * selects rows into the static selectOrderIDList; each CalcEvent recomputes the freight total
 * through total_freight. Submitting posts the comma-joined ids to finance_submit, then clears the
 * selection and reloads. The company popup has its own list, while popLoad and its list are shared
 * by the pickup and unloading tabs.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.common.CompanyIndexModel;
import com.dorromex.mc.model.event.CalcEvent;
import com.dorromex.mc.model.event.RefreshHomeEvent;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.SettlementListModel;
import com.dorromex.mc.model.home.SettlementTotalFrightModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.utils.GetTime;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.PopupCompanyHolder;
import com.dorromex.mc.viewholer.PopupLoadHolder;
import com.dorromex.mc.viewholer.SettlementItemHolder;
import com.orhanobut.hawk.Hawk;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Describe:结算管理
 */
public class SettlementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.purchase_view)
    View purchaseView;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    @BindView(R.id.tv_check_date_left)
    TextView tvCheckDateLeft;
    @BindView(R.id.tv_check_date_right)
    TextView tvCheckDateRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    //----------顶部搜索------------
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ck_sort1)
    CheckBox ckSort1;
    @BindView(R.id.tv_sort1)
    TextView tvSort1;
    @BindView(R.id.ll_sort1)
    LinearLayout llSort1;
    @BindView(R.id.ck_sort2)
    CheckBox ckSort2;
    @BindView(R.id.tv_sort2)
    TextView tvSort2;
    @BindView(R.id.ll_sort2)
    LinearLayout llSort2;
    @BindView(R.id.ck_sort3)
    CheckBox ckSort3;
    @BindView(R.id.tv_sort3)
    TextView tvSort3;
    @BindView(R.id.ll_sort3)
    LinearLayout llSort3;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_check_tip)
    TextView tvCheckTip;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.ll_check_date_tip)
    LinearLayout llCheckDateTip;
    /**
     * Assigned in both initPopCompany and initPopLoad; after onCreate it and viewPlace refer to
     * the load popup's views, which is why each init method wires its own listeners immediately
     * after inflating.
     */
    private View contentView;
    private View viewPlace;
    private PopupWindow popCompany;
    private PopupWindow popLoad;
    /**
     * Reassigned by initPopLoad as well, so after onCreate it points at the load popup's list, not
     * the company one.
     */
    private EasyRecyclerView mCompanyEasyRecyclerView;
    /**
     * Holds the same rows as mModelList; getData adds to both so a click position can index
     * mModelList directly.
     */
    RecyclerArrayAdapter<SettlementListModel> adapter;
    /**
     * Mirror of the adapter's rows, used for detail clicks, select-all and the comparison in
     * event().
     */
    private List<SettlementListModel> mModelList = new ArrayList<>();
    //二级筛选
    public static String company_id, company_name;//所属公司
    RecyclerArrayAdapter<CompanyIndexModel> companyAdapter;
    private List<CompanyIndexModel> mCompanyIndexModels = new ArrayList<>();
    //装卸货方
    public static String load_id, load_name;
    RecyclerArrayAdapter<ClientInfoModel> mLoadAdapter;
    /**
     * Row 0 is always the "全部" entry inserted by getClientData, so click positions line up with
     * this list.
     */
    private List<ClientInfoModel> mLoadInfoModels = new ArrayList<>();
    /**
     * Set to "" when the "全部" row is picked, which getData then leaves out of the request.
     */
    public static String source_user_customer_id, destination_user_customer_id;//装卸货方

    /**
     * Empty until a date is picked; the drawer labels show today's date, but only picked values
     * reach the request.
     */
    private String create_start_date = ""; //制单开始时间
    private String create_end_date = ""; //制单结束
    private String check_start_date = ""; //审核开始时间
    private String check_end_date = ""; //审核结束时间
    private GetTime mGetTime;
    /**
     * Id given to the "全部" rows prepended to both popup lists.
     */
    public static final String zeroIndex = "-1";
    //默认第一页
    private int page = 1;
    //默认十条数据
    private int pageSize = 10;
    //选择的订单ID
    public static List<String> selectOrderIDList = new ArrayList<>();

    /**
     * initData must run after ButterKnife.bind because it touches bound views, and initFitler must
     * come after mGetTime is assigned because it formats today's date with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        setStatusBar();
        initData();
        initPopCompany();
        initPopLoad();
        mGetTime = GetTime.getInstance();
        initFitler();
    }

    /**
     * Resets only the four drawer labels to today's date; the date fields themselves are cleared
     * by the reset button before this is called, so the labels showing today do not mean a date
     * filter is active.
     */
    private void initFitler() {
        //重置状态
        tvCheckTip.setVisibility(View.VISIBLE);
        llCheckDateTip.setVisibility(View.VISIBLE);
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvCheckDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvCheckDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    /**
     * Wires the list adapter, pull-to-refresh, load-more and the search box, then loads page one;
     * it registers with EventBus, which onDestroy undoes.
     */
    @Override
    protected void initData() {
        // The selection and the filters are static, so they outlive this instance. Clearing them
        // on each creation stops ids from an earlier screen being submitted or totalled, and
        // filters from applying while the tabs show their default labels.
        selectOrderIDList.clear();
        company_id = source_user_customer_id = destination_user_customer_id = null;
        EventBus.getDefault().register(this);
        tvTitle.setText("结算管理");
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<SettlementListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettlementItemHolder(parent);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mModelList, which holds the same rows in the same order as
                // the adapter.
                Intent mIntent = new Intent(SettlementActivity.this, OrderDetailActivity.class);
                mIntent.putExtra("transport_id", mModelList.get(position).getTransport_id());
                startActivity(mIntent);
            }
        });

        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more wait one second before asking for data.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(false);
                    }
                }, 1000);
            }
        });
        // This footer is shown once stopMore is called in getData.
        adapter.setNoMore(R.layout.view_nomore);
        //搜索
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the IME search action; any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoft(SettlementActivity.this, etSearchContent);
                    getData(true);
                    return true;
                }
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the list without a keyword right away. A non-empty
                // keyword is searched on the IME search action or the search icon.
                if (s.toString().length() == 0) {
                    getData(true);
                }
            }
        });

        getData(true);
    }

    /**
     * Refresh sets page to 1; load-more advances it by one before building the request, so with
     * pageSize 10 the second load asks for pageIndex 2.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        Map<String, String> map = MapUtils.createMap();
        map.put("type", "1");
        // Each optional filter is added only when it holds a value, so an empty keyword or unset
        // filter sends no key at all.
        if (!isEmpty(etSearchContent.getText().toString())) {
            map.put("keyword", etSearchContent.getText().toString());
        }
        // A range is sent only when both ends are set, as "start,end"; picking just one end sends
        // no date filter.
        if (!isEmpty(create_start_date) && !isEmpty(create_end_date)) {
            map.put("create_time", create_start_date + "," + create_end_date);
        }
        if (!isEmpty(check_start_date) && !isEmpty(check_end_date)) {
            map.put("audit_time", check_start_date + "," + check_end_date);
        }
        // Company, pickup and unloading filters come from the static fields set by the popup click
        // handlers.
        if (!isEmpty(company_id) && !company_id.equals(zeroIndex)) {
            map.put("company_id", company_id);
        }
        if (!isEmpty(source_user_customer_id)) {
            map.put("source_user_customer_id", source_user_customer_id);
        }
        if (!isEmpty(destination_user_customer_id)) {
            map.put("destination_user_customer_id", destination_user_customer_id);
        }
        map.put("pageIndex", page + "");
        map.put("pageSize", pageSize + "");
        Observable<HttpResult<List<SettlementListModel>>> observable = Api.getDefault().finance_index(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<SettlementListModel>>(SettlementActivity.this) {
            @Override
            protected void _onNext(List<SettlementListModel> mModel) {
                // On refresh the old rows are dropped before adding, so both lists restart from
                // page one together.
                if (isRefresh) {
                    adapter.clear();
                    mModelList.clear();
                }

                adapter.addAll(mModel);
                mModelList.addAll(mModel);
                // A short page ends paging: with pageSize 10, a reply of 7 rows calls stopMore and
                // shows the no-more footer.
                if (mModel.size() < pageSize) {
                    adapter.stopMore();
                }
                // The bottom bar with select-all, total and apply is shown only while at least one
                // row is loaded.
                if (mModelList.size() > 0) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                if (isRefresh) {
                    adapter.clear();
                    mModelList.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                } else {
                    adapter.stopMore();
                }
                if (mModelList.size() > 0) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * One handler for every clickable view; each case either changes a filter and reloads, or
     * opens or closes a popup, the drawer or another screen.
     */
    @OnClick({R.id.rl_back, R.id.rl_search_click, R.id.purchase_view,
            R.id.tv_right, R.id.ll_all, R.id.tv_apply,
            R.id.ll_filter, R.id.ll_sort1, R.id.ll_sort2, R.id.ll_sort3,
            R.id.tv_reset, R.id.tv_confirm, R.id.tv_date_left, R.id.tv_date_right, R.id.tv_check_date_left, R.id.tv_check_date_right
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_click:
                getData(true);
                CommonUtils.hideSoft(this, etSearchContent);
                break;
            case R.id.ll_sort1:
                showPop(0);
                break;
            case R.id.ll_sort2:
                showPop(1);
                break;
            case R.id.ll_sort3:
                showPop(2);
                break;
            case R.id.tv_check_date_left:
                // The picker updates the label it is given; the callback stores the chosen value,
                // which only takes effect when the drawer's confirm calls getData.
                CommonUtils.getPickTimeCallBack(this, tvCheckDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        check_start_date = time;
                    }
                });
                break;
            case R.id.tv_check_date_right:
                CommonUtils.getPickTimeCallBack(this, tvCheckDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        check_end_date = time;
                    }
                });
                break;
            case R.id.tv_date_left:
                CommonUtils.getPickTimeCallBack(this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        create_start_date = time;
                    }
                });
                break;
            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        create_end_date = time;
                    }
                });
                break;
            case R.id.tv_reset:
                // Clears the stored ranges so getData sends no date filters, then initFitler puts
                // today's date back on the labels.
                create_start_date = "";
                create_end_date = "";
                check_start_date = "";
                check_end_date = "";
                initFitler();
                break;
            case R.id.tv_confirm:
                // The drawer's date choices are applied only here, by closing the drawer and
                // reloading page one.
                drawerLayout.closeDrawer(llRight);
                getData(true);
                break;
            case R.id.ll_filter:
                drawerLayout.openDrawer(llRight);
                dismissAllWindow();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.purchase_view:
                dismissAllWindow();
                break;
            case R.id.tv_apply:
                // At least one row must be selected; otherwise a toast is shown and no dialog
                // opens.
                if (selectOrderIDList.size() == 0) {
                    showToast("至少选择一单");
                    return;
                }
                DialogUtils.getInstance().showTipDialog(this, "是否确认提交结算运单？", new DialogUtils.CancelClick() {
                    @Override
                    public void cancel() {

                    }
                }, new DialogUtils.ConfirmClick() {
                    @Override
                    public void confirm() {
                        submit();
                    }
                });
                break;
            case R.id.tv_right:
                openActivity(SettlementHistoryActivity.class);
                break;
            case R.id.ll_all:
                //全选
                if (!ckAll.isChecked()) {
                    // Selects the transport ids of the rows loaded so far only, not pages not yet
                    // fetched; notifyDataSetChanged makes the visible rows bind again.
                    selectOrderIDList.clear();
                    for (int i = 0; i < mModelList.size(); i++) {
                        selectOrderIDList.add(mModelList.get(i).getTransport_id());
                    }
                    adapter.notifyDataSetChanged();
                    ckAll.setChecked(true);
                } else {
                    selectOrderIDList.clear();
                    adapter.notifyDataSetChanged();
                    ckAll.setChecked(false);
                }
                // Calls the CalcEvent handler directly so the total and the select-all box follow
                // the new selection.
                event(new CalcEvent());
                break;
            default:

        }
    }

    //提交结算运单
    private void submit() {
        // Sends all selected ids in one request; on success it shows the message stored under the
        // key "msg" in Hawk, tells the home screen to refresh, clears the selection and total, and
        // reloads page one.
        String ids = formatParam("");
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", ids);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().finance_submit(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            protected void _onNext(List<Object> mModel) {
                //弹出成功提示
                String message = Hawk.get("msg");
                CommonUtils.showSuccessNoFinish(SettlementActivity.this,message);
                //通知首页刷新
                EventBus.getDefault().post(new RefreshHomeEvent());
                // The selection is cleared before getData(true), so the reloaded rows start
                // unselected and the total shows 0.
                selectOrderIDList.clear();
                adapter.notifyDataSetChanged();
                ckAll.setChecked(false);
                tvPrice.setText("0");
                getData(true);
            }
        }, "finance_submit", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * Appends the selected ids to the given prefix, comma-separated with none after the last:
     * ["12","15","20"] with "" gives "12,15,20". An empty selection returns the prefix unchanged.
     */
    private String formatParam(String ids) {
        for (int i = 0; i < selectOrderIDList.size(); i++) {
            if (i == selectOrderIDList.size() - 1) {
                ids = ids + selectOrderIDList.get(i);
            } else {
                ids = ids + selectOrderIDList.get(i) + ",";
            }
        }

        return ids;
    }

    /**
     * Runs on every CalcEvent posted through EventBus and on the direct call from select-all.
     */
    @Subscribe
    public void event(CalcEvent mCalcEvent) {
        // With nothing selected the total is set to "0" without a request.
        if (selectOrderIDList.size() > 0) {
            calcFright(formatParam(""));
        } else {
            tvPrice.setText("0");
        }
        // Unticks select-all once fewer ids are selected than rows loaded, for example 9 of 10; it
        // never ticks it again here.
        if (selectOrderIDList.size() < mModelList.size()) {
            ckAll.setChecked(false);
        }
    }

    //计算金额
    private void calcFright(String transport_id) {
        // Asks the server to total the given comma-joined ids and shows total_freight from the
        // first element of the reply.
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", transport_id);
        Observable<HttpResult<List<SettlementTotalFrightModel>>> observable = Api.getDefault().total_freight(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<SettlementTotalFrightModel>>(this) {
            protected void _onNext(List<SettlementTotalFrightModel> mModel) {
                SettlementTotalFrightModel mSettlementTotalFrightModel = mModel.get(0);
                tvPrice.setText(mSettlementTotalFrightModel.getTotal_freight());
            }
        }, "finance_index", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    /**
     * Builds the popup used by both the pickup and the unloading tab; which one a pick applies to
     * depends on which tab's checkbox is checked when the row is clicked.
     */
    private void initPopLoad() {
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        // 创建PopupWindow
        popLoad = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popLoad.setBackgroundDrawable(new BitmapDrawable());
        // Set up as soon as the popup is built, then filled when getClientData's callback arrives.
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(mLoadAdapter = new RecyclerArrayAdapter<ClientInfoModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PopupLoadHolder(parent);
            }
        });
        mLoadAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Read before the tab checks below, because dismissAllWindow unchecks all three
                // tabs and must come after them.
                load_id = mLoadInfoModels.get(position).getId();
                load_name = mLoadInfoModels.get(position).getShowname();
                mLoadAdapter.notifyDataSetChanged();

                // showPop checks exactly one tab before showing this popup, so only one of these
                // two branches applies; row 0 resets that tab's label and clears its id.
                if (ckSort2.isChecked()) {
                    if (position == 0) {
                        tvSort2.setText("提货方");
                        source_user_customer_id = "";
                    } else {
                        tvSort2.setText(load_name);
                        source_user_customer_id = load_id;
                    }
                }
                if (ckSort3.isChecked()) {
                    if (position == 0) {
                        tvSort3.setText("卸货方");
                        destination_user_customer_id = "";
                    } else {
                        tvSort3.setText(load_name);
                        destination_user_customer_id = load_id;
                    }
                }
                // Closes the popup and unchecks the tabs before reloading with the new filter.
                dismissAllWindow();
                getData(true);
            }
        });
        viewPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllWindow();
            }
        });
        popLoad.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        // Outside touches and key focus stay with the activity, so taps on purchaseView dismiss
        // the popup through its click listener.
        popLoad.setOutsideTouchable(false);
        popLoad.setFocusable(false);
        // The list is loaded once, when the popup is built; reopening the tab does not fetch it
        // again.
        getClientData();
    }

    /**
     * Prepends a "全部" row with zeroIndex to the returned list, so position 0 always means no party
     * filter.
     */
    private void getClientData() {
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> mList) {
                mLoadInfoModels.clear();
                mLoadAdapter.clear();
                // The callback's own list gets the extra row, and the adapter and mModelList-style
                // mirror are refilled from it together.
                mList.add(0, new ClientInfoModel(zeroIndex, "全部"));
                mLoadAdapter.addAll(mList);
                mLoadInfoModels.addAll(mList);
            }
        }, "");
    }

    /**
     * Builds the company dropdown; it runs before initPopLoad, which then reuses the shared view
     * fields.
     */
    private void initPopCompany() {
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        // 创建PopupWindow
        popCompany = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popCompany.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(companyAdapter = new RecyclerArrayAdapter<CompanyIndexModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PopupCompanyHolder(parent);
            }
        });
        companyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                company_id = mCompanyIndexModels.get(position).getCompany_id();
                company_name = mCompanyIndexModels.get(position).getCompany_name();
                // Row 0 is the "全部" entry added by getCompanyData. Its id is zeroIndex, which
                // getData leaves out, and the tab shows its default label again.
                if (position == 0) {
                    tvSort1.setText("所属公司");
                } else {
                    tvSort1.setText(company_name);
                }
                companyAdapter.notifyDataSetChanged();
                dismissAllWindow();
                getData(true);
            }
        });
        popCompany.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        viewPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllWindow();
            }
        });
        // Outside taps are not handled by the popup itself; the purchaseView overlay dismisses it
        // instead.
        popCompany.setOutsideTouchable(false);
        popCompany.setFocusable(false);
        getCompanyData();
    }

    /**
     * Refills the company list with a "全部" row with zeroIndex at position 0, matching the position
     * 0 check in the click handler.
     */
    private void getCompanyData() {
        CommonApi.getInstance().getCompany(this, new CommonApi.ICompanyIndex() {
            @Override
            public void resultCompanyIndex(List<CompanyIndexModel> mModel) {
                companyAdapter.clear();
                mCompanyIndexModels.clear();
                mModel.add(0, new CompanyIndexModel(zeroIndex, "全部"));
                companyAdapter.addAll(mModel);
                mCompanyIndexModels.addAll(mModel);
            }
        });
    }

    /**
     * Each tab's checkbox marks whether its popup is open: tapping an unchecked tab opens its
     * popup and checks only it, and tapping the checked tab closes everything.
     */
    private void showPop(int index) {
        switch (index) {
            case 0:
                // The company tab shows its own popup, then dismisses popLoad in case a party tab
                // was open.
                if (!ckSort1.isChecked()) {
                    setCheckState(ckSort1, ckSort2, ckSort3);
                    popCompany.showAsDropDown(llTopFilter, 0, 0);
                    popLoad.dismiss();
                    purchaseView.setVisibility(View.VISIBLE);
                } else {
                    dismissAllWindow();
                }
                break;
            case 1:
                if (!ckSort2.isChecked()) {
                    // popLoad is shared by tabs 1 and 2, so it is dismissed before being shown
                    // again, for example when switching from pickup to unloading.
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort2, ckSort1, ckSort3);
                    popLoad.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                } else {
                    dismissAllWindow();
                }
                break;
            case 2:
                if (!ckSort3.isChecked()) {
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort3, ckSort1, ckSort2);
                    popLoad.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                } else {
                    dismissAllWindow();
                }
                break;
        }
    }

    /**
     * Closes both popups, unchecks all three tabs so the next tap opens again, and hides the
     * dimming overlay.
     */
    private void dismissAllWindow() {
        popCompany.dismiss();
        popLoad.dismiss();
        // Unchecking here is what lets showPop treat the next tap on any tab as an open.
        ckSort1.setChecked(false);
        ckSort2.setChecked(false);
        ckSort3.setChecked(false);
        purchaseView.setVisibility(View.GONE);

    }

    /**
     * ck1 is checked and the other two are cleared, so only one tab shows as active.
     */
    private void setCheckState(CheckBox ck1, CheckBox ck2, CheckBox ck3) {
        ck1.setChecked(true);
        ck2.setChecked(false);
        ck3.setChecked(false);
        CommonUtils.hideSoft(this, ck1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        // A popup still shown (back pressed while it is open) would leak its window.
        popCompany.dismiss();
        popLoad.dismiss();
    }
}
