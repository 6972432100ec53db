/*
 * Every load goes through getData: the first load, a pull-to-refresh, a load-more and the EventBus
 * event. getData moves the page counter, requests goods_index through HttpUtil with a
 * ProgressSubscriber, and fills a RecyclerArrayAdapter whose rows are GoodsListItemHolder. The
 * subscriber replaces or appends rows and stops paging on a short page. The activity is registered
 * on the EventBus from initData until onDestroy.
 */
package com.dorromex.mc.view.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.home.GoodsListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.GoodsListItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 商品管理: the goods batches (goods/index), a page of pageSize rows at a time. A row's 去线路 opens
 * its route list; 新增 opens AddCustomGoodsActivity, whose AddOrEditOrderSuccess reloads the list.
 */
public class GoodsListActivity extends BaseActivity {

    /**
     * Filled by GoodsListActivity_ViewBinding, which writes these fields directly, so they must
     * not be private.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Created in initData. Both subscriber callbacks read it.
     */
    RecyclerArrayAdapter<GoodsListModel> adapter;

    /**
     * Pages are 1-based; a page shorter than pageSize is the last one.
     */
    private int page = 1;
    /**
     * Sent as page_size and compared with each page's row count to find the last page.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // The views must be bound before initData, which uses tvTitle and easyRecycleView right
        // away.
        ButterKnife.bind(this);
        setStatusBar();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("商品管理");
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<GoodsListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GoodsListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // The more footer calls onLoadMore when the list end is reached. The no-more footer is
        // shown after stopMore.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(false);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // The first load is a refresh, so it starts at page 1.
        getData(true);
    }

    @OnClick({R.id.rl_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_right:
                // Returning from the add screen does not reload the list by itself; the
                // AddOrEditOrderSuccess event does.
                openActivity(AddCustomGoodsActivity.class);
                break;
        }
    }

    /**
     * A refresh restarts at page 1 and replaces the rows; load-more appends the next page.
     */
    private void getData(final boolean refresh) {
        // Example: after a refresh, page is 1. Two load-mores make it 3, which with pageSize 10
        // asks for rows 21 to 30.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = MapUtils.createMap();
        map.put("page_index", page + "");
        map.put("page_size", pageSize + "");
        Observable<HttpResult<List<GoodsListModel>>> observable = Api.getDefault().goods_index(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<GoodsListModel>>(this) {
            @Override
            protected void _onNext(List<GoodsListModel> list) {
                if (refresh) {
                    // Rows are cleared only when the response arrives, so the old list stays
                    // visible during a refresh.
                    adapter.clear();
                }
                adapter.addAll(list);
                // Example: pages of 10 and then 4 rows stop paging after the 4. If the total is an
                // exact multiple of 10, one more page is requested; it returns 0 rows, which is
                // below 10, and paging stops.
                if (list.size() < pageSize) {
                    adapter.stopMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh empties the list (the network toast only when offline); a
                // failed load-more steps the page back and stops paging.
                dismissProgressDialog();
                if (refresh) {
                    adapter.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                } else {
                    // Undoes the increment, so a later load asks for the same page again.
                    page--;
                    adapter.stopMore();
                }
            }
        }, "goods_index", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    /**
     * A goods batch was published (AddCustomGoodsActivity).
     */
    @Subscribe
    public void event(AddOrEditOrderSuccess event) {
        // Any AddOrEditOrderSuccess posted while the activity is registered reloads from page 1.
        getData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to this destroyed activity and drops the bus's reference to
        // it.
        EventBus.getDefault().unregister(this);
    }
}
