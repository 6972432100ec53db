/*
 * Shows a paged, filterable list of waybills awaiting or past audit, and opens a detail screen for
 * a tapped row. Each filter change (search text, company popup, pickup or unloading popup,
 * audit-status tags, and the drawer's confirm button) ends in getData(true), which builds the
 * request map from the current field values, calls the audit list endpoint and replaces the list.
 * getData(false) appends the next page when the list scrolls to its end. The company and customer
 * popups are each filled once from CommonApi with a leading "全部" row, and three checkboxes record
 * which popup is open, so the shared customer popup knows whether a pick sets the pickup or the
 * unloading filter. An EventBus subscription reloads the list when a refresh event arrives.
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
import com.dorromex.mc.model.event.RefreshHomeEvent;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.WithCheckListModel;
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
import com.dorromex.mc.viewholer.CheckOrderListItemHolder;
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
 * 运单审核列表
 */

public class CheckOrderListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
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
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.tv_total_order_number)
    TextView tvTotalOrderNumber;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_total_fright)
    TextView tvTotalFright;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.purchase_view)
    View purchaseView;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Holds the first element of the latest response; its list feeds the rows and its total feeds
     * the bottom summary bar.
     */
    private WithCheckListModel mWithCheckListModel;
    /**
     * Reassigned by both popup builders, so after initData it and the next two fields refer to the
     * load popup's views; each popup keeps the listeners attached while the fields pointed at its
     * own views.
     */
    private View contentView;
    private EasyRecyclerView mCompanyEasyRecyclerView;
    private PopupWindow popCompany;
    private PopupWindow popLoad;
    private View viewPlace;
    RecyclerArrayAdapter<WithCheckListModel.ListBean> adapter;
    /**
     * Mirrors the adapter's rows in the same order, so a click position can be mapped to the row's
     * transport_id.
     */
    private List<WithCheckListModel.ListBean> mModelList = new ArrayList<>();
    private List<WithCheckListModel.TotalBean> mModelTotal = new ArrayList<>();//分页总计
    RecyclerArrayAdapter<CompanyIndexModel> companyAdapter;//公司列表适配器
    /**
     * Same order as companyAdapter, with the synthetic "全部" entry at index 0, so a tapped position
     * indexes both lists.
     */
    private List<CompanyIndexModel> mCompanyIndexModels = new ArrayList<>();
    RecyclerArrayAdapter<ClientInfoModel> mLoadAdapter;
    /**
     * Same order as mLoadAdapter, with the synthetic "全部" entry at index 0.
     */
    private List<ClientInfoModel> mLoadInfoModels = new ArrayList<>();

    /**
     * These filters are static, so they belong to the class; initData clears them for each new
     * screen, whose tabs and dates show the defaults. getData reads them on every call.
     */
    public static String company_name;
    public static String company_id;
    public static String source_user_customer_id;
    public static String destination_user_customer_id;
    public static String start_date = "";
    public static String end_date = "";

    /**
     * Last pick in the customer popup; it is set before the position check, so picking "全部" stores
     * the sentinel id here even though the active filter is set to "".
     */
    public static String load_id;
    public static String load_name;
    private List<String> tagList = new ArrayList<>();
    /**
     * Id of the synthetic "全部" row at the top of both popups; getData leaves company_id out of the
     * request when it equals this value.
     */
    public final static String zeroIndex = "-1";
    /**
     * Tag texts in display order; a tapped tag's index plus one becomes audit_status, so "已审核"
     * sends 1 and "待审核" sends 2.
     */
    public final static String[] fitlerArr = {"已审核", "待审核"};
    /**
     * Value sent as audit_status on every request; 2 is the default and is restored by the reset
     * button.
     */
    int select_check = 2;
    private TagAdapter<String> adapte_tag;
    private GetTime mGetTime;
    /**
     * page is the 1-based index of the last page requested; pageSize is also the threshold for
     * detecting the last page.
     */
    private int page = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order);
        ButterKnife.bind(this);
        setStatusBar();
        // Views must be bound by ButterKnife first, because initData touches them immediately.
        initData();
    }

    @Override
    protected void initData() {
        // Registration is paired with unregister in onDestroy; without it the RefreshHomeEvent
        // handler never fires.
        EventBus.getDefault().register(this);
        company_id = source_user_customer_id = destination_user_customer_id = null;
        start_date = end_date = "";
        tvTitle.setText("运单审核");
        // Helper from the base activity; the refresh listener set below is what actually reloads
        // on a pull.
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<WithCheckListModel.ListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CheckOrderListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Waits one second before reloading page one; getData(true) resets page, so the
                // pull always restarts from the first page.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CheckOrderListActivity.this, OrderDetailActivity.class);
                // Reads from mModelList rather than the adapter; both are cleared and filled
                // together in getData, which keeps positions aligned.
                intent.putExtra("transport_id", mModelList.get(position).getTransport_id());
                startActivity(intent);
            }
        });

        // Fires when the user reaches the footer; getData(false) increments page before the
        // request, so the next page is asked for.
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

        adapter.setNoMore(R.layout.view_nomore);

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //监听软键盘搜索点击
                    CommonUtils.hideSoft(CheckOrderListActivity.this, etSearchContent);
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
                // Reloads only when the box becomes empty, so clearing the search restores the
                // unfiltered list without waiting for the search key; typing itself triggers
                // nothing.
                if (s.toString().length() == 0) {
                    getData(true);
                }
            }
        });
        // The list loads before the popups are built, so the first request goes out with the
        // defaults just reset above: no company, no customers, no dates and audit_status 2.
        getData(true);
        initPopCompany();
        initPopLoad();
        mGetTime = GetTime.getInstance();
        // mGetTime must be assigned before initFitler, which formats today's date with it.
        initFitler();
        initState();
    }

    /**
     * 筛选状态初始化
     */
    private void initFitler() {
        tvStateTip.setVisibility(View.VISIBLE);
        // Both date views show today, but start_date and end_date stay "" until the user picks, so
        // no create_time is sent at first.
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    private void initState() {
        tvStateTip.setVisibility(View.VISIBLE);
        // Filling tagList from fitlerArr keeps tag positions equal to array indexes, which the
        // click handler relies on.
        for (int i = 0; i < fitlerArr.length; i++) {
            tagList.add(fitlerArr[i]);
        }
        adapte_tag = new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(CheckOrderListActivity.this)
                        .inflate(R.layout.tag_select_text, carTag, false);
                tv.setText(s);
                return tv;
            }
        };
        carTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // When the layout reports no selected tag, the default status 2 is used; otherwise
                // a tag at position 0 gives 1 and one at position 1 gives 2. The value is only
                // stored here and takes effect on the next getData, such as the drawer's confirm.
                if (carTag.getSelectedList().isEmpty()) {
                    select_check = 2;
                } else {
                    select_check = position + 1;
                }
                // Returning false leaves selection handling to the tag layout.
                return false;
            }
        });
        carTag.setAdapter(adapte_tag);
    }

    private void getData(final boolean refresh) {
        // A refresh restarts at page 1; a load-more moves on, e.g. from page 2 to page 3 after two
        // pages are shown.
        if (refresh)
            page = 1;
        else
            page++;
        Map mMap = MapUtils.createMap();
        // The search box is read on every call, so any reload (a popup pick or a pulled refresh)
        // keeps the current keyword.
        if (!isEmpty(etSearchContent.getText().toString())) {
            mMap.put("keyword", etSearchContent.getText().toString());
        }
        // The "全部" company row carries the sentinel id, so choosing it drops the company filter
        // rather than sending "-1".
        if (!isEmpty(company_id) && !company_id.equals(zeroIndex)) {
            mMap.put("company_id", company_id);
        }
        mMap.put("audit_status", select_check + "");
        // A "全部" pick in the customer popup sets this to "", which leaves the key out of the
        // request.
        if (!isEmpty(source_user_customer_id)) {
            mMap.put("source_user_customer_id", source_user_customer_id);
        }
        if (!isEmpty(destination_user_customer_id)) {
            mMap.put("destination_user_customer_id", destination_user_customer_id);
        }
        // Both ends are needed; with only one picked, no date filter is sent. Picked values A and
        // B are sent as "A,B".
        if (!isEmpty(start_date) && !isEmpty(end_date)) {
            mMap.put("create_time", start_date + "," + end_date);
        }
        mMap.put("pageIndex", page + "");
        mMap.put("pageSize", pageSize + "");
        Observable<HttpResult<List<WithCheckListModel>>> observable = Api.getDefault().audit_list(mMap);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<WithCheckListModel>>(this) {
            @Override
            protected void _onNext(List<WithCheckListModel> list) {
                //成功
                mWithCheckListModel = list.get(0);
                // On a refresh the old rows are dropped from both the adapter and the mirror list
                // before the new page is added, keeping them the same length.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                adapter.addAll(mWithCheckListModel.getList());
                mModelList.addAll(mWithCheckListModel.getList());
                // A short page marks the end: with pageSize 10, a page of 7 rows stops further
                // load-more calls.
                if (mWithCheckListModel.getList().size() < pageSize) {
                    adapter.stopMore();
                }

                // The totals are shown as the server sends them, replacing the previous summary on
                // every successful page.
                WithCheckListModel.TotalBean mTotalBean = mWithCheckListModel.getTotal();
                tvTotalOrderNumber.setText(mTotalBean.getData_count());
                tvTotalWeight.setText(mTotalBean.getRu_number());
                tvTotalFright.setText(mTotalBean.getTotal_freight());
                // The summary bar is shown only while at least one row is listed.
                if (mModelList.size() > 0)
                    llBottom.setVisibility(View.VISIBLE);
                else
                    llBottom.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                //异常
                dismissProgressDialog();
                // A failed refresh empties the list, and the network toast appears only when no
                // connection is available; a failed load-more just stops paging, leaving the rows
                // already shown.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                } else {
                    adapter.stopMore();
                }
                if (mModelList.size() > 0)
                    llBottom.setVisibility(View.VISIBLE);
                else
                    llBottom.setVisibility(View.GONE);
            }
        }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * 提货方/卸货方筛选弹窗
     */
    private void initPopLoad() {
        // Builds the popup shared by the pickup and unloading filters from the same layout as the
        // company popup; which filter a pick applies to is decided by the checkboxes.
        contentView = LayoutInflater.from(this).inflate(
                R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        popLoad = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set on the PopupWindow; dismissal by taps is instead handled
        // through view_place and purchaseView.
        popLoad.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(
                mLoadAdapter = new RecyclerArrayAdapter<ClientInfoModel>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new PopupLoadHolder(parent);
                    }
                }
        );

        mLoadAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Reads the tapped entry before dismissAllWindow clears the checkboxes, which the
                // two checks below depend on.
                load_id = mLoadInfoModels.get(position).getId();
                load_name = mLoadInfoModels.get(position).getShowname();
                mLoadAdapter.notifyDataSetChanged();
                // showPop checks only one of ckSort2 and ckSort3 before showing this popup, so a
                // pick updates just the pickup or just the unloading filter.
                if (ckSort2.isChecked()) {
                    //提货方
                    if (position == 0) {
                        tvSort2.setText("提货方");
                        source_user_customer_id = "";
                    } else {
                        tvSort2.setText(load_name);
                        source_user_customer_id = load_id;
                    }

                }
                if (ckSort3.isChecked()) {
                    //卸货方
                    if (position == 0) {
                        tvSort3.setText("卸货方");
                        destination_user_customer_id = "";
                    } else {
                        tvSort3.setText(load_name);
                        destination_user_customer_id = load_id;
                    }
                }
                // Must follow the checkbox reads above, because it unchecks every box.
                dismissAllWindow();
                getData(true);

            }
        });
        // The area below the list in the popup layout closes every popup and resets the
        // checkboxes.
        viewPlace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllWindow();
            }
        });
        // Hides the dim overlay whenever this popup closes, however it was closed.
        popLoad.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        popLoad.setOutsideTouchable(false);
        popLoad.setFocusable(false);

        // The entries are fetched once when the popup is built; they are not refreshed later.
        getClientData();
    }

    private void getClientData() {
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> list) {
                // Both lists are cleared and then filled with the same list, so adapter positions
                // and model indexes match.
                mLoadInfoModels.clear();
                mLoadAdapter.clear();
                // Inserts the "全部" entry at index 0 of the received list itself, so the tap
                // handlers can treat position 0 as "no filter".
                list.add(0, new ClientInfoModel(zeroIndex, "全部"));
                mLoadAdapter.addAll(list);
                mLoadInfoModels.addAll(list);
            }
        }, "");
    }

    /**
     * Same popup setup as the customer popup, but its picks set the company filter.
     */
    private void initPopCompany() {
        contentView = LayoutInflater.from(this).inflate(
                R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        popCompany = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popCompany.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(
                companyAdapter = new RecyclerArrayAdapter<CompanyIndexModel>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new PopupCompanyHolder(parent);
                    }
                }
        );

        companyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The "全部" row stores the sentinel id here, and getData then leaves the company
                // filter out.
                company_id = mCompanyIndexModels.get(position).getCompany_id();
                company_name = mCompanyIndexModels.get(position).getCompany_name();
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
            public void onClick(View v) {
                dismissAllWindow();
            }
        });
        popCompany.setOutsideTouchable(false);
        popCompany.setFocusable(false);

        getCompanyData();
    }

    /**
     * 公司数据
     */
    private void getCompanyData() {
        CommonApi.getInstance().getCompany(this, new CommonApi.ICompanyIndex() {
            @Override
            public void resultCompanyIndex(List<CompanyIndexModel> list) {
                // Cleared and refilled together so the tapped position indexes mCompanyIndexModels
                // correctly.
                companyAdapter.clear();
                mCompanyIndexModels.clear();
                list.add(0, new CompanyIndexModel(zeroIndex, "全部"));
                companyAdapter.addAll(list);
                mCompanyIndexModels.addAll(list);
            }
        });
    }

    /**
     * Closing both popups and unchecking all three boxes returns the bar to its idle state, so the
     * next tap on any tab opens its popup again.
     */
    private void dismissAllWindow() {
        popCompany.dismiss();
        popLoad.dismiss();
        ckSort1.setChecked(false);
        ckSort2.setChecked(false);
        ckSort3.setChecked(false);
        purchaseView.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_back, R.id.tv_right, R.id.rl_search_click, R.id.ll_sort1, R.id.ll_sort2, R.id.ll_sort3,
            R.id.ll_filter, R.id.purchase_view, R.id.tv_date_left, R.id.tv_date_right,
            R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Searching from the icon reloads page one with the current text and then hides the
            // keyboard.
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
            // The dim overlay behind an open popup closes it when tapped.
            case R.id.purchase_view:
                dismissAllWindow();
                break;
            case R.id.ll_filter:
                // Opens the side drawer with the status tags and dates and closes any open popup.
                drawerLayout.openDrawer(llRight);
                dismissAllWindow();
                break;
            case R.id.tv_date_left:
                CommonUtils.getPickTimeCallBack(this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        // Only the static value is stored here; the list reloads when the drawer's
                        // confirm is tapped.
                        start_date = time;
                    }
                });
                break;
            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String time) {
                        end_date = time;

                    }
                });
                break;
            case R.id.tv_reset:
                // Reset puts today back in both date views, restores the default status and clears
                // both dates so no create_time is sent; it does not reload the list.
                initFitler();
                select_check = 2;
                start_date = "";
                end_date = "";
                // Redraws the status tags from tagList.
                adapte_tag.notifyDataChanged();
                break;
            case R.id.tv_confirm:
                // Closing the drawer and reloading applies the status and date choices made in it.
                drawerLayout.closeDrawer(llRight);
                getData(true);
                break;
            default:
                break;
        }
    }

    /**
     * Posted through the EventBus registered in initData; any RefreshHomeEvent reloads page one
     * with the current filters.
     */
    @Subscribe
    public void event(RefreshHomeEvent event) {
        getData(true);
    }

    /**
     * @param i 要显示的筛选弹窗序号
     */
    private void showPop(int i) {
        switch (i) {
            case 0:
                // A checked box means its popup is already open, so tapping the same tab again
                // closes everything instead.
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
                    // Both popups are closed before the shared customer popup is shown, so
                    // switching between pickup and unloading reopens it cleanly.
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort2, ckSort1, ckSort3);
                    //提货方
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
                    // Marking ckSort3 tells the shared popup's tap handler to set the unloading
                    // filter.
                    setCheckState(ckSort3, ckSort1, ckSort2);//卸货方
                    popLoad.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                } else {
                    dismissAllWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the first box and unchecks the other two, so exactly one tab is marked active; hiding
     * the keyboard stops it covering the popup.
     */
    private void setCheckState(CheckBox c0, CheckBox c1, CheckBox c2) {
        c0.setChecked(true);
        c1.setChecked(false);
        c2.setChecked(false);
        CommonUtils.hideSoft(this, c0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A popup still shown (back pressed while it is open) would leak its window.
        popCompany.dismiss();
        popLoad.dismiss();
    }

}
