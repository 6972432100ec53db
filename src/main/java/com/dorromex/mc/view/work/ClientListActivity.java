/*
 * Shows a paged, searchable list of customers and rebuilds the server query whenever a filter
 * changes. Each filter control (company popup, upstream/downstream toggles, status tags and date
 * range in the side drawer, search box) only updates a field, and getData then reads all of those
 * fields to build the request map. A refresh resets to page 1 and replaces the list, while
 * load-more appends the next page. The company, customer and date filters live in static fields,
 * so every instance of the screen shares them. Saving or editing a customer elsewhere posts an
 * EventBus event that triggers a reload here.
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
import com.dorromex.mc.model.event.AddOrEditClientSuccess;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.ClientListModel;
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
import com.dorromex.mc.viewholer.ClientListItemHolder;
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
 * 客户列表
 */

public class ClientListActivity extends BaseActivity {
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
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
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.purchase_view)
    View purchaseView;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.tv_bottom_number)
    TextView tvBottomNumber;
    /**
     * Assigned in onCreate before initFitler runs, which reads it to put the current date in both
     * date labels.
     */
    private GetTime mGetTime;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * adapter and mModelList are always cleared and filled together, because item clicks look up
     * the tapped row by position in mModelList, not in the adapter.
     */
    RecyclerArrayAdapter<ClientListModel> adapter;
    List<ClientListModel> mModelList = new ArrayList<>();
    /**
     * The company popup's adapter, mirrored by mCompanyIndexModels so a clicked position can be
     * mapped back to its company.
     */
    RecyclerArrayAdapter<CompanyIndexModel> companyAdapter;
    private List<CompanyIndexModel> mCompanyIndexModels = new ArrayList<>();
    private PopupWindow popCompany;
    /**
     * These are static, so company, customer and date filters are shared by every instance of
     * this activity; initData clears the ones sent, as a new screen shows the default labels.
     */
    public static String company_id;
    public static String company_name;
    /**
     * Rows of the second popup, mirrored by mLoadInfoModels for lookup by clicked position; index
     * 0 is always the inserted "all" entry.
     */
    RecyclerArrayAdapter<ClientInfoModel> mLoadAdapter;
    private List<ClientInfoModel> mLoadInfoModels = new ArrayList<>();
    private PopupWindow popLoad;
    public static String load_id;
    public static String load_name;
    /**
     * Shared by both popup builders; after onCreate these point at the views of whichever popup
     * was built last, while each popup's listeners keep the views they were attached to.
     */
    private EasyRecyclerView mCompanyEasyRecyclerView;
    private View viewPlace;
    /**
     * Starts at 1; each load-more adds one, and any refresh sets it back to 1, so the second page
     * fetched is pageIndex 2.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    public static String start_date = "";
    public static String end_date = "";

    /**
     * Customer type sent to the server: "0" at start, "1" or "2" while the second or third sort
     * toggle is checked, and "" (left out of the request) after a checked toggle is tapped again.
     */
    String param_customer_type = "0";

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;

    private TagAdapter<String> adapte_tag;
    private List<String> tagList = new ArrayList<>();
    // -1 means no status tag is selected
    int select_check = -1;
    /**
     * Id given to the synthetic "all" row that is put first in both popup lists.
     */
    public static final String zeroIndex = "-1";
    /**
     * A selected tag's index in this array is sent as the status value, so the first entry sends
     * "0" and the second "1".
     */
    public final static String[] fitlerArr = {
            "冻结",
            "正常",
    };

    /**
     * Views must be bound before initData, which sets texts and listeners on them and already
     * starts the first request; mGetTime must be set before initFitler reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        ButterKnife.bind(this);
        setStatusBar();
        initData();
        initPopCompany();
        initPopLoad();
        mGetTime = GetTime.getInstance();
        initFitler();
        initState();
    }

    /**
     * Puts the drawer and sort labels back to their defaults; the date labels show today, but
     * start_date and end_date stay empty until a date is picked, so no date range is sent.
     */
    private void initFitler() {
        tvStateTip.setVisibility(View.VISIBLE);
        tvStateTip.setText("客户状态");
        tvSort2.setText("上游");
        tvSort3.setText("下游");
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    /**
     * Fills the status tag layout from fitlerArr and keeps select_check in step with the tapped
     * tag.
     */
    private void initState(){
        for (int i = 0; i < fitlerArr.length; i++) {
            tagList.add(fitlerArr[i]);
        }
        adapte_tag = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ClientListActivity.this)
                        .inflate(R.layout.tag_select_text, carTag, false);
                tv.setText(s);
                return tv;
            }
        };

        carTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // If the layout reports no selected tag after the tap, the status filter is
                // dropped; otherwise the tapped position becomes the status value.
                if (carTag.getSelectedList().isEmpty()) {
                    select_check = -1;
                } else {
                    select_check = position;
                }

                return false;
            }
        });
        carTag.setAdapter(adapte_tag);
    }

    @Override
    protected void initData() {
        tvTitle.setText("客户列表");
        EventBus.getDefault().register(this);
        // Only the company and date statics are reset for a new screen; load_id, load_name and
        // company_name keep whatever an earlier instance stored.
        company_id = null;
        start_date = end_date = "";
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<ClientListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClientListItemHolder(parent);
            }
        });
        // Pull-to-refresh waits 1000 ms before reloading page 1.
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        // Reaching the end of the list waits 1000 ms and then asks for the next page.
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
                Intent intent = new Intent(ClientListActivity.this, ClientDetailActivity.class);
                intent.putExtra("cc_id", mModelList.get(position).getCc_id());
                startActivity(intent);
            }
        });
        // getData calls stopMore once a page comes back shorter than pageSize, which switches the
        // footer to this layout.
        adapter.setNoMore(R.layout.view_nomore);
        getData(true);

        // The keyboard's search action reloads from page 1 with the typed keyword; typing alone
        // does not reload.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    CommonUtils.hideSoft(ClientListActivity.this, etSearchContent);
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

            // Clearing the search box reloads the full list at once, since getData then leaves out
            // the keyword.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0){
                    getData(true);
                }
            }
        });
    }

    /**
     * Builds the second popup from the same layout as the company popup and starts loading its
     * rows right away.
     */
    private void initPopLoad() {
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        popLoad = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // Both values are written to statics shared with any other instance of this
                // screen.
                load_id = mLoadInfoModels.get(position).getId();
                load_name = mLoadInfoModels.get(position).getShowname();
                mLoadAdapter.notifyDataSetChanged();
                // Which label changes depends on which sort toggle is checked at that moment;
                // position 0 puts back that toggle's default label instead of the "all" name.
                if (ckSort2.isChecked()){
                    if (position == 0){
                        tvSort2.setText("提货方");
                    } else {
                        tvSort2.setText(load_name);
                    }
                }
                if (ckSort3.isChecked()){
                    if (position == 0){
                        tvSort3.setText("卸货方");
                    }else{
                        tvSort3.setText(load_name);
                    }
                }
                // Unchecks all three toggles after the label is set, then reloads page 1.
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
        popLoad.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                purchaseView.setVisibility(View.GONE);
            }
        });
        //设置PopupWindow外部区域是否可触摸
        popLoad.setOutsideTouchable(false); //设置非PopupWindow区域可触摸
        popLoad.setFocusable(false);
        getClientData();
    }

    /**
     * Asks CommonApi for the customer list and puts an "all" row at index 0 of the list it
     * returns, then copies the list into both the adapter and the lookup list.
     */
    private void getClientData() {
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> list) {
                mLoadInfoModels.clear();
                mLoadAdapter.clear();
                list.add(0, new ClientInfoModel(zeroIndex, "全部"));

                mLoadAdapter.addAll(list);
                mLoadInfoModels.addAll(list);
            }
        }, "");
    }

    private View contentView;

    /**
     * Builds the company dropdown: a popup below the top filter bar whose rows set the company
     * filter and reload the list.
     */
    private void initPopCompany() {
        contentView = LayoutInflater.from(this).inflate(R.layout.filter_popup_company, null);
        mCompanyEasyRecyclerView = contentView.findViewById(R.id.recyclerView);
        viewPlace = contentView.findViewById(R.id.view_place);
        popCompany = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // Position 0 is the inserted "all" row: company_id is blanked so getData leaves it
                // out, and the label goes back to its default.
                company_id = mCompanyIndexModels.get(position).getCompany_id();
                company_name = mCompanyIndexModels.get(position).getCompany_name();
                if (position == 0) {
                    tvSort1.setText("所属公司");
                    company_id = "";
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
        //设置PopupWindow外部区域是否可触摸
        popCompany.setOutsideTouchable(false); //设置非PopupWindow区域可触摸
        popCompany.setFocusable(false);
        getCompanyData();
    }

    /**
     * Asks CommonApi for companies, puts the "all" row first, and swaps the new list into the
     * adapter and the lookup list.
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
     * Builds the query map from every filter field and fetches one page; refresh true starts over
     * at page 1 and replaces the list, false fetches the following page and appends it.
     */
    private void getData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = MapUtils.createMap();
        if (!isEmpty(etSearchContent.getText().toString())) {
            map.put("keyword", etSearchContent.getText().toString());
        }
        // The range is sent only when both ends were picked, as start_date, a comma, then
        // end_date.
        if (!isEmpty(start_date) && !isEmpty(end_date)) {
            map.put("create_time", start_date + "," + end_date);
        }
        if (!isEmpty(company_id) && !isEmpty(company_id)) {
            map.put("company_id", company_id);
        }
        // With the initial "0" the type is sent; after a checked toggle is tapped again it is ""
        // and left out.
        if (!isEmpty(param_customer_type)) {
            map.put("customer_type", param_customer_type);
        }
        // select_check 1, for example, sends status "1".
        if (select_check != -1){
            map.put("status", select_check + "");
        }

        map.put("pageIndex", page + "");
        map.put("pageSize", pageSize + "");
        // The subscription is tied to the DESTROY lifecycle event through lifecycleSubject.
        Observable<HttpResult<List<ClientListModel>>> observable = Api.getDefault().customer_index(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ClientListModel>>(this) {
            @Override
            protected void _onNext(List<ClientListModel> clientListModels) {
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                adapter.addAll(clientListModels);
                mModelList.addAll(clientListModels);
                // A short page ends paging: with pageSize 10, a reply of 7 rows stops further
                // load-more calls.
                if (clientListModels.size() < pageSize) {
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
        }, "customer_index", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @OnClick({R.id.rl_back, R.id.rl_search_click, R.id.ll_sort1, R.id.ll_sort2, R.id.ll_sort3,
            R.id.ll_filter, R.id.purchase_view, R.id.tv_right, R.id.tv_confirm, R.id.tv_date_left, R.id.tv_date_right, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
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
            case R.id.ll_filter:
                drawerLayout.openDrawer(llRight);
                dismissAllWindow();
                break;
            case R.id.purchase_view:
                dismissAllWindow();
                break;
            case R.id.tv_right:
                // Opens the add-customer screen with request code ADD_TAG.
                startActivityForResult(new Intent(this, AddClientActivity.class), ADD_TAG);
                break;
            // The picker callback stores the chosen text in start_date, which getData sends
            // together with end_date.
            case R.id.tv_date_left:
                CommonUtils.getPickTimeCallBack(this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String dateText) {
                        start_date = dateText;
                    }
                });
                break;
            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String dateText) {
                        end_date = dateText;
                    }
                });
                break;
            // Resets the drawer's status and date fields without reloading; the list changes only
            // after confirm.
            case R.id.tv_reset:
                initFitler();
                select_check = -1;
                start_date = "";
                end_date = "";
                adapte_tag.notifyDataChanged();
                break;
            // Closes the drawer and reloads page 1 with the drawer's current status and date
            // choices.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(llRight);
                getData(true);
                break;
        }
    }

    public static final int ADD_TAG = 1000;


    /**
     * Index 0 toggles the company dropdown; 1 and 2 toggle the upstream and downstream type
     * filters and reload at once, without opening a popup.
     */
    private void showPop(int position) {
        switch (position) {
            case 0:
                // An unchecked box means the dropdown is closed: open it and show purchaseView
                // behind it; tapping again closes everything.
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
                // Checking one type toggle clears the other two, so only one customer type filter
                // is active at a time.
                if (!ckSort2.isChecked()) {
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort2, ckSort1, ckSort3);
                    param_customer_type = "1";
                } else {
                    dismissAllWindow();
                    // Tapping a checked toggle unchecks all three and removes the type filter, so
                    // the reload asks for every type.
                    param_customer_type  = "";
                }
                getData(true);
                break;
            case 2:
                if (!ckSort3.isChecked()) {
                    popCompany.dismiss();
                    popLoad.dismiss();
                    setCheckState(ckSort3, ckSort1, ckSort2);
                    param_customer_type  = "2";
                } else {
                    dismissAllWindow();
                    param_customer_type  = "";
                }
                getData(true);
                break;
        }
    }

    /**
     * Closes both popups, unchecks all three sort toggles and hides purchaseView, so the toggles
     * always mirror which dropdown is open.
     */
    private void dismissAllWindow() {
        popCompany.dismiss();
        popLoad.dismiss();
        ckSort1.setChecked(false);
        ckSort2.setChecked(false);
        ckSort3.setChecked(false);
        purchaseView.setVisibility(View.GONE);
    }

    /**
     * Posted when a customer was added or edited; reloads page 1 so the change appears.
     */
    @Subscribe
    public void event(AddOrEditClientSuccess successModel) {
        getData(true);
    }

    /**
     * Checks the first box and clears the other two, then hides the keyboard.
     */
    private void setCheckState(CheckBox ck1, CheckBox ck2, CheckBox ck3) {
        ck1.setChecked(true);
        ck2.setChecked(false);
        ck3.setChecked(false);
        CommonUtils.hideSoft(this, ck1);
    }

    /**
     * Unregisters from EventBus so no further events reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A popup still shown (back pressed while it is open) would leak its window.
        popCompany.dismiss();
        popLoad.dismiss();
    }
}
