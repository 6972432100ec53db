/*
 * Shows a paged list of bid route lines fetched from audit_line_list, with swipe-to-refresh and
 * load-more, filtered by fields that RouteListActivitySearchEvent sets. mModelList mirrors the
 * adapter, so positions from item clicks and delete or transport events map to a goods_line_id.
 * Delete and create-transport calls reload from page 1 when they succeed, and adopt events also
 * reload. EventBus registration starts in initFragmentData and ends in onDestroyView. Every
 * request casts the host context to BaseActivity to use its lifecycleSubject.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.BaseFragment;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.ExaminedListModel;
import com.dorromex.mc.model.event.AdoptSuccessEvent;
import com.dorromex.mc.model.event.BidDetailAdoptEvent;
import com.dorromex.mc.model.event.CreateBidTransportOrderEvent;
import com.dorromex.mc.model.event.DeleteBidRouteLineEvent;
import com.dorromex.mc.model.event.RouteListActivitySearchEvent;
import com.dorromex.mc.model.home.RouteListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.ExaminedBidListItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 竞标线路列表
 */

public class CustomBidRouteFragment extends BaseFragment {
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    Unbinder unbinder;
    /**
     * Holds the same rows as the adapter, in the same order, so a position from either side
     * indexes it.
     */
    List<ExaminedListModel> mModelList = new ArrayList<>();
    /**
     * One-based index of the page last requested; getData moves it before each request.
     */
    private int page = 1;
    private int pageSize = 10;
    RecyclerArrayAdapter<ExaminedListModel> adapter;
    /**
     * An empty filter is left out of the request entirely.
     */
    String searchKey = "";
    private String goods_line_status = "";
    private String begin_time = "";
    private String end_time = "";
    private String goods_id;


    @Override
    protected int setLayout() {
        return R.layout.fragment_custom_goods;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The unbinder is kept so onDestroyView can release the bound views.
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initFragmentData() {
        EventBus.getDefault().register(this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<ExaminedListModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ExaminedBidListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second before reloading page 1; load-more below uses the same delay.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });
        // When the list nears its end the adapter shows view_more and asks for the next page.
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
                Intent intent = new Intent(getContext(), RouteLineDetailActivity.class);
                intent.putExtra("goods_line_id", mModelList.get(position).getGoods_line_id());
                intent.putExtra("type", "bid");
                startActivity(intent);
            }


        });
        // Shown after stopMore once a page comes back short.
        adapter.setNoMore(R.layout.view_nomore);
        getData(true);
    }

    /**
     * refresh resets page to 1; otherwise it advances, so the load-more after page 1 asks for page
     * 2.
     */
    private void getData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = MapUtils.createMap();
        map.put("order_type", "1");
        if (!isEmpty(searchKey)) {
            map.put("keyword", searchKey);
        }
        // Status is sent only when set and not "-1", so "-1" requests every status.
        if (!isEmpty(goods_line_status)&!goods_line_status.equals("-1")) {
            map.put("goods_line_status", goods_line_status);
        }
        if (!isEmpty(begin_time)) {
            map.put("begin_time", begin_time);
        }
        if (!isEmpty(end_time)) {
            map.put("end_time", end_time);
        }
        map.put("page_index", page + "");
        map.put("page_size", pageSize + "");

        Observable<HttpResult<List<ExaminedListModel>>> observable = Api.getDefault()
                .audit_line_list(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ExaminedListModel>>(getContext()) {
            @Override
            protected void _onNext(List<ExaminedListModel> list) {
                // A refresh replaces the rows; a next page is appended to both the adapter and
                // mModelList.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                adapter.addAll(list);
                mModelList.addAll(list);
                // A short page means nothing follows: 7 rows with pageSize 10 stop further
                // loading.
                if (list.size() < pageSize) {
                    adapter.stopMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // A failed refresh empties the list, and a network toast appears only when no
                // network is available.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                } else {
                    // Stepping page back means the next load-more asks again for the page that
                    // failed: a failed page 3 returns page to 2.
                    page--;
                    adapter.stopMore();
                }
            }
        }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, true);

    }

    /**
     * 删除
     */
    @Subscribe
    public void event(DeleteBidRouteLineEvent event) {
        // The event position indexes mModelList, which matches the adapter's order.
        int position = event.getPosition();
        String goods_line_id = mModelList.get(position).getGoods_line_id();
        deleteData(goods_line_id);
    }


    @Subscribe
    public void event(BidDetailAdoptEvent event) {
        getData(true);

    }

    @Subscribe
    public void event(AdoptSuccessEvent event) {
        getData(true);
    }

    /**
     * 生成运输单
     */
    @Subscribe
    public void event(CreateBidTransportOrderEvent event) {
        int position = event.getPosition();
        //生成运输单
        createTransportOrder(position);



    }


    @Subscribe
    public void event(RouteListActivitySearchEvent searchEvent) {
        // All four filters are replaced together, so fields the event leaves empty clear earlier
        // filters, and the list reloads from page 1.
        searchKey = searchEvent.getKey();

        Log.d("flag", "event: " + searchEvent.getGoods_line_status());


        goods_line_status = searchEvent.getGoods_line_status();
        begin_time = searchEvent.getBegin_time();
        end_time = searchEvent.getEnd_time();
        getData(true);
    }




    /**
     * 生成运输单
     */
    private void createTransportOrder(int position) {
        Map<String, String> map = MapUtils.createMap();

        // Success shows a message and reloads page 1 to reflect the new state.
        map.put("goods_line_id", mModelList.get(position).getGoods_line_id());
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().create_transport(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(getContext()) {
            @Override
            protected void _onNext(List<RouteListModel> modelList) {
                CommonUtils.showSuccessNoFinish(getContext(), "操作成功");
                getData(true);
            }
        }, "create_transport", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, false, true);
    }

    /**
     * 去删除数据
     */
    private void deleteData(String goods_line_id) {
        Map<String, String> map = MapUtils.createMap();

        // The removed line disappears only when the page 1 reload after success returns.
        map.put("goods_line_id", goods_line_id);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().goods_line_cancel(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(getContext()) {
            @Override
            protected void _onNext(List<RouteListModel> modelList) {
                getData(true);
            }
        }, "goods_line_cancel", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, false, true);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initFragmentData, so the fragment stops receiving events
        // once its views are gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {

    }
}
