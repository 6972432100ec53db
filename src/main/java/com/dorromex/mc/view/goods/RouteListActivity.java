/*
 * Shows a paged, filterable list of route lines for the goods id passed in the launching intent,
 * and opens RouteLineDetailActivity for a tapped row. Every load goes through getData, which
 * builds the request from the search text, the status tag, the two dates and the page counter,
 * then either replaces or appends to the list. Pull-to-refresh, search, filter confirm, emptying
 * the search box and an EventBus edit event all reload from page 1. Load-more fetches the next
 * page. Two lists are kept in step: the adapter's rows and mModelList, which row clicks and
 * deletions index by position.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dorromex.mc.model.event.DeleteRouteLineEvent;
import com.dorromex.mc.model.event.EditRouteLineSuccessEvent;
import com.dorromex.mc.model.home.RouteListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.GetTime;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.RouteListItemHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RouteListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.purchase_view)
    View purchaseView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Tag labels for the status filter. The index of a tapped label picks the status code in the
     * carTag click listener.
     */
    public static final String[] fitlerArr = {"待审核", "已中标", "已完成", "已作废"};

    /**
     * Created in initData. Its rows are always changed together with mModelList so that positions
     * match.
     */
    RecyclerArrayAdapter<RouteListModel> adapter;

    /**
     * Mirror of the adapter's data, used to look up goods_line_id by row position for clicks and
     * deletions.
     */
    List<RouteListModel> mModelList = new ArrayList<>();

    @BindView(R.id.car_tag)
    TagFlowLayout carTag;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;

    /**
     * Next page to request. getData resets it to 1 on refresh and steps it forward on load-more;
     * pageSize is also the threshold that ends paging.
     */
    private int page = 1;
    private int pageSize = 10;

    //筛选条件

    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_check_tip)
    TextView tvCheckTip;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;
    @BindView(R.id.tv_check_date_left)
    TextView tvCheckDateLeft;
    @BindView(R.id.tv_check_date_right)
    TextView tvCheckDateRight;
    @BindView(R.id.ll_check_date_tip)
    LinearLayout llCheckDateTip;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    /**
     * Filled from fitlerArr once in initState; adapte_tag draws one tag view per entry.
     */
    private List<String> tagList = new ArrayList<>();
    private TagAdapter<String> adapte_tag;
    /**
     * Status code sent as goods_line_status, or -1 for no status filter.
     */
    int select_check = -1;

    /**
     * These are static, so initData clears them for each new instance. initFitler shows today's
     * date in the text views but leaves these empty, so no date is sent until one is picked.
     */
    public static String start_date = "";
    public static String end_date = "";
    private GetTime mGetTime;
    private String goods_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_list);
        ButterKnife.bind(this);
        // initData needs the views bound above, so ButterKnife.bind must run before it.
        setStatusBar();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("线路列表");
        // Registered here and unregistered in onDestroy. The two @Subscribe methods receive edit
        // and delete events while the activity exists.
        EventBus.getDefault().register(this);
        goods_id = getIntent().getStringExtra("goods_id");
        mGetTime = GetTime.getInstance();
        start_date = "";
        end_date = "";
        initFitler();
        initState();
        // The ordering puts initFitler before the tags and list are set up, which requires
        // mGetTime to be assigned first.
        initSwipToRefresh(easyRecycleView, this);

        easyRecycleView.setLayoutManager(new LinearLayoutManager(RouteListActivity.this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<RouteListModel>(RouteListActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RouteListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed by one second after the pull gesture; load-more below uses
                // the same delay.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });
        // Load-more calls getData(false), which advances page before the request.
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
                Intent intent = new Intent(RouteListActivity.this, RouteLineDetailActivity.class);
                // Reads the id from mModelList rather than the adapter, which relies on both lists
                // holding the same items in the same order.
                intent.putExtra("goods_line_id", mModelList.get(position).getGoods_line_id());
                intent.putExtra("type", "normal");
                startActivity(intent);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);

        // The first load runs with no filters set, since the dates were just cleared and
        // select_check starts at -1.
        getData(true);

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; other editor actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoft(RouteListActivity.this, etSearchContent);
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
                // Clearing the search box reloads page 1 without a keyword, because getData leaves
                // out the keyword when the text is empty.
                if (s.toString().length() == 0) {
                    getData(true);
                }
            }
        });
    }

    /**
     * Called on start and on reset. It only changes what the date views show, setting both to
     * today's formatted date, and does not touch start_date or end_date.
     */
    private void initFitler() {

        tvStateTip.setVisibility(View.VISIBLE);
        tvStateTip.setText("线路状态");
        tvDateTip.setText("日期");
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));//设置进来的文本框
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));

    }

    private void initState() {

        // Appends without clearing, so tagList holds the four labels only because initState runs
        // once per instance.
        for (int i = 0; i < fitlerArr.length; i++) {
            tagList.add(fitlerArr[i]);
        }
        adapte_tag = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RouteListActivity.this).inflate(R.layout.tag_select_text,
                        carTag, false);
                tv.setText(s);
                return tv;
            }


        };

        // Positions map to status codes 0→1, 1→2, 2→4 and 3→5. For example, tapping the third tag
        // sends goods_line_status=4 on the next load. When no tag remains selected after the tap,
        // the filter goes back to -1.
        carTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (carTag.getSelectedList().isEmpty()) {
                    select_check = -1;
                } else {
                    switch (position) {
                        case 0:
                            select_check = 1;
                            break;
                        case 1:
                            select_check = 2;
                            break;
                        case 2:
                            select_check = 4;
                            break;
                        case 3:
                            select_check = 5;
                            break;
                        default:
                            break;
                    }
                }
                // Returning false leaves the tap to the layout's own handling, which keeps the tag
                // selection state working.
                return false;
            }
        });
        carTag.setAdapter(adapte_tag);
    }

    @OnClick({R.id.rl_back, R.id.ll_filter, R.id.rl_search_click, R.id.tv_reset, R.id.tv_confirm, R.id.tv_date_left, R.id.tv_date_right})
    public void onViewClicked(View view) {
        // The ids here match the @OnClick list above; any id not handled falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_filter:
                drawerLayout.openDrawer(llRight);
                break;
            case R.id.rl_search_click:
                CommonUtils.hideSoft(RouteListActivity.this, etSearchContent);
                getData(true);
                break;

            // Filters only apply when confirmed here: picking dates or tags just records them
            // until this reload from page 1.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(llRight);
                getData(true);
                break;

            // The picker is given tvDateLeft for display, and the callback stores the chosen
            // string as start_date for the next getData.
            case R.id.tv_date_left://选择开始时间
                CommonUtils.getPickTimeCallBack(this, tvDateLeft, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String str) {
                        start_date = str;
                    }
                });
                break;

            case R.id.tv_date_right:
                CommonUtils.getPickTimeCallBack(this, tvDateRight, new CommonUtils.IPickTimeResult() {
                    @Override
                    public void dateResult(String str) {
                        end_date = str;
                    }
                });
                break;

            // Reset clears the recorded filters and redraws the tags, but it does not reload; the
            // list keeps its current rows until confirm, search or refresh.
            case R.id.tv_reset:
                initFitler();
                select_check = -1;
                start_date = "";
                end_date = "";
                adapte_tag.notifyDataChanged();
                break;

        }
    }


    /**
     * A refresh restarts at page 1. Load-more advances page before the request, and the counter is
     * stepped back if the request fails.
     */
    private void getData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }

        Map<String, String> map = MapUtils.createMap();
        map.put("goods_id", goods_id);
        // Each optional filter is added to the map only when set, so an unset filter is left out
        // of the request entirely.
        if (!isEmpty(etSearchContent.getText().toString())) {
            map.put("keyword", etSearchContent.getText().toString());
        }
        if (select_check != -1) {
            map.put("goods_line_status", select_check + "");
        }
        if (!isEmpty(start_date)) {
            map.put("begin_time", start_date);
        }
        if (!isEmpty(end_date)) {
            map.put("end_time", end_date);
        }
        // Both paging values are sent as strings. For example, a second load-more after the first
        // page sends page_index=3 and page_size=10.
        map.put("page_index", page + "");
        map.put("page_size", pageSize + "");

        Observable<HttpResult<List<RouteListModel>>> observable = Api.getDefault().
                goods_line(map);
        HttpUtil.getInstance().toSubscribe(observable,
                new ProgressSubscriber<List<RouteListModel>>(RouteListActivity.this) {
                    @Override
                    protected void _onNext(List<RouteListModel> model) {
                        // On a refresh the old rows are dropped only once new data arrives, so a
                        // slow request keeps the previous list on screen.
                        if (refresh) {
                            adapter.clear();
                            mModelList.clear();
                        }
                        adapter.addAll(model);
                        mModelList.addAll(model);
                        // A short page ends paging. For example, 7 items with pageSize 10 calls
                        // stopMore. A page of exactly 10 leaves load-more active, so the next
                        // request returns the short or empty page that stops it.
                        if (model.size() < pageSize) {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh empties the list and shows the network toast only when
                        // offline. A failed load-more steps the page back and stops paging.
                        dismissProgressDialog();
                        if (refresh) {
                            adapter.clear();
                            mModelList.clear();
                            e.printStackTrace();
                            if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                                ToastUtils.getInstance().toastShow("请检查网络");
                            }
                        } else {
                            page--;
                            adapter.stopMore();
                        }
                    }
                }, "goods_line", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * A successful edit elsewhere reloads from page 1 with the current filters.
     */
    @Subscribe
    public void event(EditRouteLineSuccessEvent event) {
        getData(true);
    }

    @Subscribe
    public void event(DeleteRouteLineEvent event) {
        deleteData(event.getPosition());
    }

    private void deleteData(int position) {

        Map<String, String> deleteMap = MapUtils.createMap();
        // The id is read before the request. The row is removed only after the server call
        // succeeds, so a failed delete leaves both lists unchanged.
        deleteMap.put("goods_line_id", mModelList.get(position).getGoods_line_id());
        Observable<HttpResult<List<Object>>> deleteDataObservalbe = Api.getDefault().
                goods_line_delete(deleteMap);
        HttpUtil.getInstance().toSubscribe(deleteDataObservalbe,
                new ProgressSubscriber<List<RouteListModel>>(RouteListActivity.this) {
                    @Override
                    protected void _onNext(List<RouteListModel> model) {
                        // Removes the same index from both lists, which keeps mModelList and the
                        // adapter aligned for later clicks.
                        mModelList.remove(position);
                        adapter.remove(position);
                    }
                }, "goods_line_cancel", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so that no events are delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
