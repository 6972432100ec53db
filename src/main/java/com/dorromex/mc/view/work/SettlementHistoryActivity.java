/*
 * Shows a paged list of settlement records fetched from the finance_index endpoint and lets the
 * user narrow it by keyword, company, payment status, invoice status and a creation-date range.
 * All filters live in fields, some of them static. Every filter change funnels into getData, which
 * rebuilds the request map from those fields; a refresh resets to page 1 and a load-more advances
 * the page. Three drop-down popups under the top tab bar pick the company and the two statuses;
 * their open state is mirrored by three check boxes and a dimming overlay view, and
 * dismissAllWindow is the shared way to close them. The date range sits in a right-hand drawer and
 * only reaches the server when the drawer's confirm button triggers a reload.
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
import com.dorromex.mc.model.home.SettlementListModel;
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
import com.dorromex.mc.viewholer.PopupCompanyHolder;
import com.dorromex.mc.viewholer.PopupPayStateHolder;
import com.dorromex.mc.viewholer.SettlementHistoryItemHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SettlementHistoryActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.tv_bottom_number)
    TextView tvBottomNumber;
    /**
     * Rows of the company popup, kept in the same order as companyAdapter so a click position can
     * be looked up here; index 0 is the "全部" row inserted by getCompanyData.
     */
    private List<CompanyIndexModel> mCompanyIndexModels = new ArrayList<>();
    /**
     * Fixed rows of the payment-status popup; a row's index is what getData sends as
     * freight_pay_status, e.g. "未支付" at index 2 is sent as "2".
     */
    private List<String> mPayStateList = new ArrayList<>();
    /**
     * Fixed rows of the invoice-status popup, indexed the same way for company_invoice_status.
     */
    private List<String> mInvoiceStateList = new ArrayList<>();

    RecyclerArrayAdapter<SettlementListModel> adapter;
    /**
     * Mirror of the main adapter's rows; getData clears and fills both together so an item-click
     * position maps to the same record here.
     */
    List<SettlementListModel> mModelList = new ArrayList<>();
    @BindView(R.id.tv_sort1)
    TextView tvSort1;
    @BindView(R.id.ck_sort1)
    CheckBox ckSort1;
    @BindView(R.id.ll_sort1)
    LinearLayout llSort1;
    @BindView(R.id.tv_sort2)
    TextView tvSort2;
    @BindView(R.id.ck_sort2)
    CheckBox ckSort2;
    @BindView(R.id.ll_sort2)
    LinearLayout llSort2;
    @BindView(R.id.tv_sort3)
    TextView tvSort3;
    @BindView(R.id.ck_sort3)
    CheckBox ckSort3;
    @BindView(R.id.ll_sort3)
    LinearLayout llSort3;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    @BindView(R.id.tv_reset)
    TextView tvReset;


    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.purchase_view)
    View purchaseView;

    /**
     * Three independent drop-downs, all anchored under llTopFilter; showPop closes the other two
     * before showing one, so at most one is open through that path.
     */
    private PopupWindow popCompany, mPopPayState, mPopInvoiceState;
    RecyclerArrayAdapter<CompanyIndexModel> companyAdapter;
    RecyclerArrayAdapter<String> payStateAdapter;
    /**
     * Reassigned by each of the three popup init methods, and viewPlace and contentView below are
     * too; after onCreate they hold the invoice popup's views, because initInvoiceState runs last,
     * while each PopupWindow keeps its own inflated content.
     */
    private EasyRecyclerView mCompanyEasyRecyclerView;
    private View viewPlace, contentView;
    @BindView(R.id.tv_check_date_left)
    TextView tvCheckDateLeft;
    @BindView(R.id.tv_check_date_right)
    TextView tvCheckDateRight;
    @BindView(R.id.tv_check_tip)
    TextView tvCheckTip;
    @BindView(R.id.ll_check_date_tip)
    LinearLayout llCheckDateTip;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;

    private GetTime mGetTime;

    /**
     * An empty string means no date filter; getData adds create_time only when both ends are
     * non-empty, so picking just one end sends nothing.
     */
    private String create_start_date = "";
    private String create_end_date = "";

    /**
     * 1-based page index sent as pageIndex; a refresh resets it to 1 and each load-more advances
     * it by one.
     */
    private int page = 1;
    /**
     * Sent as pageSize and also used to detect the last page: a reply shorter than this stops
     * load-more.
     */
    private int pageSize = 10;
    /**
     * These are static and shared by every instance of this activity, so onCreate puts them back
     * to the defaults its tabs show. Position 0 is the "全部" row, which is also the default.
     */
    public static int payPosition;
    public static int invoicePosition;
    /**
     * Label of the chosen payment row; only payPosition is sent to the server, and this value only
     * feeds the tab text.
     */
    public static String payState;
    public static String invoiceState;
    /**
     * Id given to the synthetic "全部" company row; getData drops company_id when it equals this, so
     * choosing that row clears the company filter.
     */
    public static final String zeroIndex = "-1";
    /**
     * Null after onCreate until a company row is picked; getData tests isEmpty before equals, so
     * equals only runs once isEmpty is false.
     */
    public static String company_id;
    public static String company_name;
    RecyclerArrayAdapter<String> invoiceStateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_history);
        ButterKnife.bind(this);
        setStatusBar();
        // These must be reset before initData, because initData ends with getData(true), which
        // reads them into the first request.
        payPosition = invoicePosition = 0;
        company_id = null;
        initData();
        initPopCompany();
        initPayState();
        initInvoiceState();
        // initFitler reads mGetTime, so this assignment has to come before that call.
        mGetTime = GetTime.getInstance();
        initFitler();
        tvSort2.setText("支付状态");
        tvSort3.setText("开票状态");
    }

    private void initFitler() {
        // Shows today's date on both pickers, but create_start_date and create_end_date are not
        // touched, so the shown date is not a filter until a date is actually picked.
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    @Override
    protected void initData() {
        tvTitle.setText("历史结算");
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<SettlementListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettlementHistoryItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh waits one second before reloading page 1.
            @Override
            public void onRefresh() {
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });
        // Reaching the footer waits one second and then requests the next page; stopMore in
        // getData ends this once a short page arrives.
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
                Intent intent = new Intent(SettlementHistoryActivity.this, OrderDetailActivity.class);
                intent.putExtra("transport_id", mModelList.get(position).getTransport_id());
                startActivity(intent);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; other actions return false so their
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoft(SettlementHistoryActivity.this, etSearchContent);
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
                // Clearing the search box reloads the unfiltered first page right away, without
                // waiting for a search action; any other edit waits for search or the search
                // button.
                if (s.toString().length() == 0) {
                    getData(true);
                }
            }
        });
        getData(true);
    }

    /**
     * Builds the request from the current filter fields and either replaces the list (refresh) or
     * appends the next page. Example with pageSize 10: the first call fetches page 1, two
     * load-mores fetch pages 2 and 3, and a refresh goes back to page 1.
     */
    private void getData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = MapUtils.createMap();
        // Fixed type value sent on every request from this screen.
        map.put("type", "2");
        if (!isEmpty(etSearchContent.getText().toString())) {
            map.put("keyword", etSearchContent.getText().toString());
        }
        // The isEmpty check comes first, so equals is not reached when it is true; the "-1" id of
        // the "全部" row is left out of the request.
        if (!isEmpty(company_id) && !company_id.equals(zeroIndex)) {
            map.put("company_id", company_id);
        }
        if (!isEmpty(create_start_date) && !isEmpty(create_end_date)) {
            // Sent as one value, with the start and end joined by a comma.
            map.put("create_time", create_start_date + "," + create_end_date);
        }
        // The popup row index is sent as-is, so 0 ("全部") goes out too, unlike the company filter.
        map.put("freight_pay_status", payPosition + "");
        map.put("company_invoice_status", invoicePosition + "");
        map.put("pageIndex", page + "");
        map.put("pageSize", pageSize + "");
        Observable<HttpResult<List<SettlementListModel>>> observable = Api.getDefault().finance_index(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<SettlementListModel>>(this) {
            @Override
            protected void _onNext(List<SettlementListModel> list) {
                // A refresh empties both the adapter and mModelList before adding, keeping the two
                // in step.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                adapter.addAll(list);
                mModelList.addAll(list);
                // A short page means the server has no more rows. For example, 7 rows with
                // pageSize 10 stops load-more, while exactly 10 keeps it on and the next page,
                // possibly empty, stops it.
                if (list.size() < pageSize) {
                    adapter.stopMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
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
            }
        }, "finance_index", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @OnClick({R.id.rl_back, R.id.rl_search_click, R.id.ll_sort1, R.id.ll_sort2, R.id.ll_sort3,
            R.id.purchase_view, R.id.tv_date_left, R.id.tv_date_right, R.id.ll_filter,
            R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search_click:
                getData(true);
                CommonUtils.hideSoft(this, etSearchContent);
                break;
            // Reset only clears the date range and restores today's date on the pickers; the list
            // reloads when confirm is tapped.
            case R.id.tv_reset:
                create_start_date = "";
                create_end_date = "";
                initFitler();
                break;
            case R.id.tv_date_left:
                // The picked value is only stored in the field; nothing reloads until confirm is
                // tapped.
                CommonUtils.getPickTimeCallBack(SettlementHistoryActivity.this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String date) {
                        create_start_date = date;
                    }
                });
                break;
            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(SettlementHistoryActivity.this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String date) {
                        create_end_date = date;
                    }
                });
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
            // Opening the drawer closes any drop-down, which also clears the overlay and the tab
            // check boxes.
            case R.id.ll_filter:
                drawerLayout.openDrawer(llRight);
                dismissAllWindow();
                break;
            // Closing the drawer and refreshing is what applies the date range chosen in it.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(llRight);
                getData(true);
                break;
            // purchaseView is the overlay shown while a drop-down is open; tapping it closes them
            // all.
            case R.id.purchase_view:
                dismissAllWindow();
                break;
            default:
                break;
        }
    }

    private void initPayState() {
        // Inflates the same filter_popup_company layout as the company popup, so the payment rows
        // reuse that list view.
        contentView = LayoutInflater.from(SettlementHistoryActivity.this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        // Full width, with the height sized to its rows.
        mPopPayState = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopPayState.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(SettlementHistoryActivity.this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(payStateAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PopupPayStateHolder(parent);
            }
        });
        payStateAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // payPosition is what getData sends; the label only changes the tab text, and
                // position 0 restores the default caption.
                payState = mPayStateList.get(position);
                payPosition = position;
                if (position == 0) {
                    tvSort2.setText("支付状态");
                } else {
                    tvSort2.setText(payState);
                }
                dismissAllWindow();
                getData(true);
            }
        });
        // The view_place area of the popup layout acts as a close target.
        viewPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllWindow();
            }
        });
        // However the popup closes, the overlay is hidden.
        mPopPayState.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        // Neither outside-touchable nor focusable, so touches outside do not close it; closing
        // goes through view_place, the overlay, a tab tap or dismissAllWindow.
        mPopPayState.setOutsideTouchable(false);
        mPopPayState.setFocusable(false);
        getPayStateData();
    }

    /**
     * The three rows are fixed, and their order defines the values sent for freight_pay_status: 0,
     * 1 and 2.
     */
    private void getPayStateData() {
        payStateAdapter.clear();
        mPayStateList.clear();
        mPayStateList.add("全部");
        mPayStateList.add("已支付");
        mPayStateList.add("未支付");
        payStateAdapter.addAll(mPayStateList);
    }

    /**
     * Same construction as initPayState, with its own PopupWindow and adapter but the same holder
     * class for the rows.
     */
    private void initInvoiceState() {
        contentView = LayoutInflater.from(SettlementHistoryActivity.this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        mPopInvoiceState = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopInvoiceState.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(SettlementHistoryActivity.this));
        mCompanyEasyRecyclerView.setAdapterWithProgress(invoiceStateAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PopupPayStateHolder(parent);
            }
        });
        invoiceStateAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                invoiceState = mInvoiceStateList.get(position);
                invoicePosition = position;
                if (position == 0) {
                    tvSort3.setText("开票状态");
                } else {
                    tvSort3.setText(invoiceState);
                }
                dismissAllWindow();
                getData(true);
            }
        });
        viewPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllWindow();
            }
        });
        mPopInvoiceState.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        mPopInvoiceState.setOutsideTouchable(false);
        mPopInvoiceState.setFocusable(false);
        getInvoiceStateData();
    }

    /**
     * The fixed order gives company_invoice_status the values 0, 1 and 2.
     */
    private void getInvoiceStateData() {
        invoiceStateAdapter.clear();
        mInvoiceStateList.clear();
        mInvoiceStateList.add("全部");
        mInvoiceStateList.add("已开票");
        mInvoiceStateList.add("未开票");
        invoiceStateAdapter.addAll(mInvoiceStateList);
    }

    /**
     * Built like the status popups, but its rows come from the server through getCompanyData, so
     * the list stays empty until that call answers.
     */
    private void initPopCompany() {
        contentView = LayoutInflater.from(SettlementHistoryActivity.this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        popCompany = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popCompany.setBackgroundDrawable(new BitmapDrawable());
        mCompanyEasyRecyclerView.setLayoutManager(new LinearLayoutManager(SettlementHistoryActivity.this));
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
                // Position 0 is always the "全部" row added in getCompanyData, whose id getData
                // leaves out.
                if (position == 0) {
                    tvSort1.setText("所属公司");
                } else {
                    tvSort1.setText(company_name);
                }
                // Redraws the company rows after company_id has changed.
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
     * The callback changes the list it receives by inserting the "全部" row, with id zeroIndex, at
     * index 0, then loads that same list into companyAdapter and mCompanyIndexModels so positions
     * match. For example, a reply of two companies gives three rows, with the first company at
     * position 1.
     */
    private void getCompanyData() {
        CommonApi.getInstance().getCompany(this, new CommonApi.ICompanyIndex() {
            @Override
            public void resultCompanyIndex(List<CompanyIndexModel> list) {
                companyAdapter.clear();
                mCompanyIndexModels.clear();
                list.add(0, new CompanyIndexModel(zeroIndex, "全部"));
                companyAdapter.addAll(list);
                mCompanyIndexModels.addAll(list);
            }
        });
    }

    /**
     * pos 0, 1 and 2 select the company, payment and invoice popups. The matching check box
     * records which one is open: tapping a checked tab closes everything; otherwise the other two
     * popups are closed, this tab is checked and its popup drops down under llTopFilter.
     */
    private void showPop(int pos) {
        switch (pos) {
            case 0:
                if (ckSort1.isChecked()) {
                    dismissAllWindow();
                } else {
                    mPopPayState.dismiss();
                    mPopInvoiceState.dismiss();
                    setCheckState(ckSort1, ckSort2, ckSort3);
                    popCompany.showAsDropDown(llTopFilter, 0, 0);
                    // Set after the dismiss calls above, whose listeners hide the overlay; in the
                    // reverse order the overlay would end up hidden while the popup shows.
                    purchaseView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (ckSort2.isChecked()) {
                    dismissAllWindow();
                } else {
                    popCompany.dismiss();
                    mPopInvoiceState.dismiss();
                    setCheckState(ckSort2, ckSort1, ckSort3);
                    mPopPayState.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (ckSort3.isChecked()) {
                    dismissAllWindow();
                } else {
                    popCompany.dismiss();
                    mPopPayState.dismiss();
                    setCheckState(ckSort3, ckSort1, ckSort2);
                    mPopInvoiceState.showAsDropDown(llTopFilter, 0, 0);
                    purchaseView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single reset point for the drop-down state: it closes all three popups, unchecks all three
     * tabs and hides the overlay, whether or not anything was open.
     */
    private void dismissAllWindow() {
        popCompany.dismiss();
        mPopPayState.dismiss();
        mPopInvoiceState.dismiss();
        ckSort1.setChecked(false);
        ckSort2.setChecked(false);
        ckSort3.setChecked(false);
        purchaseView.setVisibility(View.GONE);
    }

    /**
     * Marks ck1 as the open tab, clears the other two and hides the soft keyboard.
     */
    private void setCheckState(CheckBox ck1, CheckBox ck2, CheckBox ck3) {
        ck1.setChecked(true);
        ck2.setChecked(false);
        ck3.setChecked(false);
        CommonUtils.hideSoft(SettlementHistoryActivity.this, ck1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still shown (back pressed while it is open) would leak its window.
        dismissAllWindow();
    }
}
