/*
 * Shows the waybill list in pages of ten, with pull-to-refresh and load-more at the bottom. The
 * first load and both gestures go through getData: a refresh resets page to 1 and replaces the
 * list, while load-more increments page and appends. A short page stops further loading, and so
 * does a failed load-more. The screen registers with EventBus in initData, reloads from the first
 * page on AddOrEditOrderSuccess, and unregisters in onDestroy.
 */
package com.dorromex.mc.view.work;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dorromex.mc.model.event.AddOrEditOrderSuccess;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.viewholer.ImageOrderListItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import rx.Observable;

//图片管理：运单列表，每行的按钮打开提货/加工/卸货信息和上传图片
public class ImageOrderListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    RecyclerArrayAdapter<OrderListModel> adapter;
    /**
     * The 1-based page last requested. getData changes it before each request, so it already holds
     * the new page when the reply arrives.
     */
    private int page = 1;
    /**
     * Rows requested per page. A reply shorter than this marks the end of the list.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_order_list);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("图片管理");
        EventBus.getDefault().register(this);
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<OrderListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ImageOrderListItemHolder(parent);
            }
        });
        // Pull-to-refresh always reloads from the first page.
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // Registers the load-more footer layout; its listener fires when the list reaches that
        // footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(false);
            }
        });
        // This layout is what the footer shows once stopMore is called.
        adapter.setNoMore(R.layout.view_nomore);
        getData(true);
    }

    /**
     * 获取数据
     *
     * @param refresh 是否是刷新
     */
    private void getData(final boolean refresh) {
        // Example: the first load asks for page 1, two load-mores ask for pages 2 and 3, and a
        // pull-to-refresh then asks for page 1 again.
        if (refresh)
            page = 1;
        else
            page++;
        Map<String, String> map = MapUtils.createMap();
        map.put("pageIndex", page + "");
        map.put("pageSize", pageSize + "");
        Observable<HttpResult<List<OrderListModel>>> observable = Api.getDefault().transport_index(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderListModel>>(this) {
            @Override
            protected void _onNext(List<OrderListModel> orderListModels) {
                // Only a refresh clears, so load-more pages append below the rows already shown.
                // Example: page 3 returns 4 rows, 4 < 10, so stopMore ends paging, while a full
                // page of 10 leaves it on.
                if (refresh)
                    adapter.clear();
                adapter.addAll(orderListModels);
                //判断数据是否不足一页
                if (orderListModels.size() < pageSize)
                    adapter.stopMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more stops the footer. A failed refresh leaves the paging state as
                // it was.
                if (!refresh)
                    adapter.stopMore();
            }
        }, "transport_index", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 提交信息或上传图片后刷新列表
     */
    @Subscribe
    public void event(AddOrEditOrderSuccess event) {
        // Reloads page 1 and replaces the rows, dropping any further pages already loaded.
        getData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
