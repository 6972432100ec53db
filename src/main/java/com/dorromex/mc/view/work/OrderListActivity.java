/*
 * Shows a paged list of transport orders and lets the user narrow it by keyword, company, pickup
 * party, unloading party, status tag and a date range. Every filter lives in a field. getData
 * reads those fields into a request map and fetches the first page or the next page into the
 * adapter and the parallel list mModelList. The company popup and the shared pickup/unloading
 * popup are filled once at startup, and picking an item writes a filter field and reloads from
 * page 1. The drawer's status tags and dates are only applied when its confirm button calls
 * getData.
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
import android.widget.RadioGroup;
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
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.GetTime;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.OrderListItemHolder;
import com.dorromex.mc.viewholer.PopupCompanyHolder;
import com.dorromex.mc.viewholer.PopupLoadHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Methods called here without a receiver, such as initSwipToRefresh, isEmpty, openActivity,
 * setStatusBar, dismissProgressDialog and lifecycleSubject, come from BaseActivity.
 */
public class OrderListActivity extends BaseActivity {


    private GetTime mGetTime;
    /**
     * Labels of the status tags in the drawer, in display order; onTagClick maps each index to the
     * status code sent to the server.
     */
    public static final String[] fitlerArr = {"进行中", "待卸货", "待审核", "待申请", "待支付","已完成","已作废"};
    /**
     * Id given to the synthetic "全部" first row of both popups; getData drops a company_id equal to
     * this so that "all" sends no company filter.
     */
    public static final String zeroIndex = "-1";


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.purchase_view)
    View purchaseView;
    @BindView(R.id.tv_sort1)
    TextView tvSort1;
    @BindView(R.id.ll_sort1)
    LinearLayout llSort1;
    @BindView(R.id.tv_sort2)
    TextView tvSort2;
    @BindView(R.id.ll_sort2)
    LinearLayout llSort2;
    @BindView(R.id.tv_sort3)
    TextView tvSort3;
    @BindView(R.id.ll_sort3)
    LinearLayout llSort3;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.ck_sort1)
    CheckBox ckSort1;
    @BindView(R.id.ck_sort2)
    CheckBox ckSort2;
    @BindView(R.id.ck_sort3)
    CheckBox ckSort3;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;


    RecyclerArrayAdapter<OrderListModel> adapter;
    /**
     * Kept in step with adapter: every clear and addAll is done on both, so a click position from
     * the adapter indexes the same order here.
     */
    List<OrderListModel> mModelList = new ArrayList<>();
    RecyclerArrayAdapter<CompanyIndexModel> companyAdapter;
    private List<CompanyIndexModel> mCompanyIndexModels = new ArrayList<>();
    RecyclerArrayAdapter<ClientInfoModel> mLoadAdapter;
    private List<ClientInfoModel> mLoadInfoModels = new ArrayList<>();


    /**
     * 加载公司的view
     */
    private EasyRecyclerView mCompanyEasyRecyclerView;
    /**
     * popCompany serves the company header; popLoad is shared by the pickup and unloading headers,
     * and the checked checkbox tells its click handler which one is active.
     */
    private PopupWindow popCompany;
    private PopupWindow popLoad;
    private View viewPlace;

    //公司id
    public static String company_id;
    /**
     * These filters are static, so they outlive this activity; initData clears them, so a new
     * instance starts without a company, customer or date filter, as its labels show.
     * select_check is an instance field, so it starts at 0 again.
     */
    public static String company_name;

    //选中的客户id
    public static String load_id;
    public static String load_name;
    //提货方id
    public static String source_user_customer_id;
    //卸货方id
    public static String destination_user_customer_id;
    //开始日期
    public static String start_date = "";
    //结束日期
    public static String end_date = "";

    private List<String> tagList = new ArrayList<>();

    /**
     * Status code for transport_status; 0 means no status filter, and getData then leaves the key
     * out.
     */
    int select_check = 0;

    private TagAdapter<String> adapte_tag;
    private View contentView;

    //页码
    private int page = 1;
    //每页条数
    private int pageSize = 10;

    /**
     * mGetTime must be set before initFitler, which formats today's date with it; initData runs
     * first so the list adapter exists before any popup or tag callback can call getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        setStatusBar();
        initData();
        initPopCompany();
        initPopLoad();
        mGetTime = GetTime.getInstance();
        initFitler();
        initState();
    }

    private void initFitler() {
        tvStateTip.setVisibility(View.VISIBLE);
        // Both labels show today's date, but start_date and end_date stay empty, so no date filter
        // is sent until a date is picked.
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    /**
     * Fills the status tag row from fitlerArr and records the chosen status in select_check when a
     * tag is tapped.
     */
    private void initState() {

        // tagList is an instance field that starts empty, so each new activity adds the seven
        // labels once.
        for (int i = 0; i < fitlerArr.length; i++) {
            tagList.add(fitlerArr[i]);
        }

        adapte_tag = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(OrderListActivity.this).inflate(R.layout.tag_select_text,
                        carTag, false);
                tv.setText(o);
                return tv;
            }
        };

        carTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                //标签位置对应的运单状态值，未选中时不按状态筛选
                if (carTag.getSelectedList().isEmpty()) {
                    // With nothing selected the filter is cleared; for example, tapping "待卸货"
                    // (position 1) while it is selected sets select_check to -2, which getData
                    // sends as "-2".
                    select_check = 0;
                } else {
                    switch (position) {
                        case 0:
                            select_check = -1;
                            break;
                        case 1:
                            select_check = -2;
                            break;
                        case 2:
                            select_check = -3;
                            break;
                        case 3:
                            select_check = -4;
                            break;
                        case 4:
                            select_check = -5;
                            break;
                        case 5:
                            select_check = 5;
                            break;
                        case 6:
                            select_check = -6;
                            break;
                    }
                }
                // Returning false leaves the tap to the tag layout.
                return false;
            }
        });
        carTag.setAdapter(adapte_tag);

    }

    @Override
    protected void initData() {
        tvTitle.setText("运单列表");
        EventBus.getDefault().register(this);
        // Resets the filters that getData reads to no-filter values, because these static fields
        // keep whatever a previous instance set.
        company_id = source_user_customer_id = destination_user_customer_id = null;
        start_date = end_date = "";
        // Inherited setup that turns on pull-to-refresh for the list.
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<OrderListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more wait 1000 ms before fetching; refresh passes true
                // (page 1, replace), load-more passes false (next page, append).
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });
        // When the user scrolls to the end, view_more is shown and the next page is requested;
        // adapter.stopMore in getData ends this and shows view_nomore.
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

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                // Uses mModelList rather than the adapter because the two hold the same items in
                // the same order.
                intent.putExtra("transport_id", mModelList.get(position).getTransport_id());
                startActivity(intent);
            }
        });

        adapter.setNoMore(R.layout.view_nomore);

        // First load: page 1 with the filters that were just cleared.
        getData(true);

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoft(OrderListActivity.this, etSearchContent);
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
                // Clearing the search box reloads page 1 right away; since the text is empty,
                // getData leaves out the keyword.
                if (s.toString().length() == 0) {
                    getData(true);
                }
            }
        });

    }

    /**
     * 获取数据
     *
     * @param refresh 是否是刷新
     */
    private void getData(final boolean refresh) {
        // Load-more advances the page. For example, a refresh and then two load-mores request
        // pages 1, 2 and 3.
        if (refresh)
            page = 1;
        else
            page++;

        Map map = MapUtils.createMap();

        // Each filter is put into the map only when set, so an unset filter sends no key instead
        // of an empty value.
        if (!isEmpty(etSearchContent.getText().toString())) {
            map.put("keyword", etSearchContent.getText().toString());
        }
        // An empty id or the "全部" id (zeroIndex) means every company.
        if (!isEmpty(company_id) && !company_id.equals(zeroIndex)) {
            map.put("company_id", company_id);
        }

        // The range is sent only when both ends are picked, joined with a comma: start A and end B
        // give "A,B". A single picked date sends no range.
        if (!isEmpty(start_date) && !isEmpty(end_date)) {
            map.put("create_time", start_date + "," + end_date);
        }

        // Status codes come from the tag mapping in initState; 0 means no status tag.
        if (select_check != 0) {
            map.put("transport_status", select_check + "");
        }

        if (!isEmpty(source_user_customer_id))
            map.put("source_user_customer_id", source_user_customer_id);

        if (!isEmpty(destination_user_customer_id))
            map.put("destination_user_customer_id", destination_user_customer_id);

        // Page number and size are sent as strings, since the map holds text values.
        map.put("pageIndex", page +"");
        map.put("pageSize", pageSize+"");

        Observable<HttpResult<List<OrderListModel>>> observable = Api.getDefault().transport_index(map);

        // The subscription is tied to the activity's DESTROY lifecycle event through
        // lifecycleSubject; _onNext gets the list inside the HTTP result.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderListModel>>(this) {
            @Override
            protected void _onNext(List<OrderListModel> orderListModels) {

                // A refresh replaces the list and a load-more appends. A page shorter than
                // pageSize ends paging: 7 items against a size of 10 calls stopMore, while exactly
                // 10 keeps load-more on.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();

                }

                adapter.addAll(orderListModels);
                mModelList.addAll(orderListModels);
                //判断数据是否不足一页
                if (orderListModels.size() < pageSize)
                    adapter.stopMore();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // A failed refresh empties the list and warns only when there is no network. A
                // failed load-more just ends paging, so the items already shown stay.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances()))
                        ToastUtils.getInstance().toastShow("请检查网络");
                } else {
                    adapter.stopMore();
                }
            }
        }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }


    private void initPopLoad() {

        // contentView, mCompanyEasyRecyclerView and viewPlace are also assigned in initPopCompany,
        // which onCreate calls first; after this method they refer to the load popup's views. Each
        // popup keeps its own views through the adapter and listeners set up here.
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        //初始化主view资源
        popLoad = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        popLoad.setBackgroundDrawable(new BitmapDrawable());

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

                // Row 0 is the "全部" entry that getClientData inserts, so its id is zeroIndex.
                load_id = mLoadInfoModels.get(position).getId();
                load_name = mLoadInfoModels.get(position).getShowname();
                mLoadAdapter.notifyDataSetChanged();

                // showPop checks exactly one of ckSort2 and ckSort3 before it opens popLoad. That
                // decides whether the choice becomes the pickup or the unloading filter. Row 0
                // stores "" so getData sends no id, and it puts the header's default label back.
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

                // Runs after the checkbox checks above, because dismissAllWindow unchecks all
                // three. If it ran first, neither branch would take the choice.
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

        // Neither popup takes focus or closes on an outside touch; closing goes through the header
        // toggles, the dim overlay purchaseView or the empty area viewPlace.
        popLoad.setOutsideTouchable(false);
        popLoad.setFocusable(false);//设置为非焦点

        // The customer list is requested once here and reused by both the pickup and unloading
        // headers.
        getClientData();
    }


    /**
     * 获取客户信息
     */
    private void getClientData() {
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> models) {
                mLoadInfoModels.clear();
                mLoadAdapter.clear();
                // Puts the "全部" row at index 0 of the list that was passed in. mLoadInfoModels
                // gets the same items, so its indices match the rows the user taps.
                models.add(0, new ClientInfoModel(zeroIndex, "全部"));
                mLoadAdapter.addAll(models);
                mLoadInfoModels.addAll(models);
            }
        }, "");
    }


    private void initPopCompany() {
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        //初始化主view资源
        popCompany = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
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
                // Row 0 carries zeroIndex as its company_id; getData treats that as no company
                // filter.
                company_id = mCompanyIndexModels.get(position).getCompany_id();
                company_name = mCompanyIndexModels.get(position).getCompany_name();
                // Row 0 puts the header's default label back instead of showing "全部".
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

        popCompany.setOutsideTouchable(false);
        popCompany.setFocusable(false);//设置为非焦点

        getCompanyData();
    }


    /**
     * 获取公司信息
     */
    private void getCompanyData() {
        CommonApi.getInstance().getCompany(OrderListActivity.this, new CommonApi.ICompanyIndex() {
            @Override
            public void resultCompanyIndex(List<CompanyIndexModel> companyIndexModels) {
                companyAdapter.clear();
                mCompanyIndexModels.clear();
                // As with customers, the "全部" row is placed first and the list and adapter are
                // filled identically, so click positions line up.
                companyIndexModels.add(0, new CompanyIndexModel(zeroIndex, "全部"));
                companyAdapter.addAll(companyIndexModels);
                mCompanyIndexModels.addAll(companyIndexModels);
            }
        });
    }


    /**
     * Closes both popups and unchecks all three headers. The unchecked state is what showPop reads
     * as "closed", so the next tap on a header opens its popup again.
     */
    private void dismissAllWindow() {
        popCompany.dismiss();
        popLoad.dismiss();
        // The checkboxes record which header's popup is open; they are not filter values.
        ckSort1.setChecked(false);
        ckSort2.setChecked(false);
        ckSort3.setChecked(false);
        purchaseView.setVisibility(View.GONE);
    }


    @OnClick({R.id.ll_filter, R.id.tv_reset, R.id.tv_confirm, R.id.ll_sort1, R.id.ll_sort2,
            R.id.ll_sort3, R.id.purchase_view, R.id.rl_back, R.id.tv_right, R.id.rl_search_click,
            R.id.tv_date_left, R.id.tv_date_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // Closes any open popup when the drawer opens, so the dim overlay does not stay on
                // top of it.
                drawerLayout.openDrawer(llRight);
                dismissAllWindow();
                break;
            case R.id.tv_reset:
                // Puts back the drawer's date labels and clears the status and date filters, but
                // does not reload; the list changes only on confirm.
                initFitler();
                select_check = 0;
                start_date = "";
                end_date = "";
                adapte_tag.notifyDataChanged();
                break;
            case R.id.tv_confirm:
                // Applies the drawer's status and date choices by reloading from page 1.
                drawerLayout.closeDrawer(llRight);
                getData(true);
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
            case R.id.purchase_view:
                dismissAllWindow();
                break;
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_right:
                openActivity(AddOrderActivity.class);
                break;
            case R.id.rl_search_click:
                getData(true);
                CommonUtils.hideSoft(OrderListActivity.this, etSearchContent);
                break;
            case R.id.tv_date_left:

                // The picker is given the label view, and its callback stores the chosen text as
                // the range start; the end picker below does the same for end_date.
                CommonUtils.getPickTimeCallBack(OrderListActivity.this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        start_date = time;
                    }
                });
                break;
            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(OrderListActivity.this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        end_date = time;
                    }
                });
                break;
        }
    }

    /**
     * Each header works as a toggle. If its checkbox is already checked, its popup is open and is
     * closed; otherwise the other popup is closed, only this header is checked and its popup drops
     * below the filter bar with the dim overlay shown.
     */
    private void showPop(int position) {
        switch (position) {
            case 0:
                //公司
                if (ckSort1.isChecked()) {
                    // A second tap on the company header closes the popup and unchecks all
                    // headers.
                    dismissAllWindow();

                } else {
                    // The checked state has to be set before the popup opens; the popLoad click
                    // handler later reads ckSort2 and ckSort3.
                    setCheckState(ckSort1, ckSort2, ckSort3);
                    popCompany.showAsDropDown(llTopFilter, 0, 0);
                    popLoad.dismiss();
                    purchaseView.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                //提货方
                if (ckSort2.isChecked()) {
                    dismissAllWindow();
                } else {
                    // popLoad is dismissed before it is shown again, so moving straight from the
                    // unloading header to the pickup header reopens the same window for the new
                    // header.
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort2, ckSort1, ckSort3);
                    popLoad.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                //卸货方
                if (ckSort3.isChecked()) {
                    dismissAllWindow();
                } else {
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort3, ckSort1, ckSort2);
                    popLoad.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Raised after an order is added or edited, so the list reloads from page 1; it is received
     * only between register in initData and unregister in onDestroy.
     */
    @Subscribe
    public void event(AddOrEditOrderSuccess event) {
        getData(true);
    }

    /**
     * 设置选中状态
     *
     * @param checked 选中的选项
     * @param unchecked1 取消选中的选项
     * @param unchecked2 取消选中的选项
     */
    private void setCheckState(CheckBox checked, CheckBox unchecked1, CheckBox unchecked2) {
        // Checks exactly one header and hides the soft keyboard so it does not cover the popup.
        checked.setChecked(true);
        unchecked1.setChecked(false);
        unchecked2.setChecked(false);
        CommonUtils.hideSoft(this, checked);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the register call in initData; an activity left registered
        // would keep getting order events after it is destroyed.
        EventBus.getDefault().unregister(this);
        // A popup still shown (back pressed while it is open) would leak its window.
        popCompany.dismiss();
        popLoad.dismiss();
    }

}
