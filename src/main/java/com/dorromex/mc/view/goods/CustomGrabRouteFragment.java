/*
 * Shows a paged list of route lines requested with order_type "2" from audit_line_list, with
 * pull-to-refresh and load-more each run after a one-second delay. getData is the single loading
 * path: it moves the page counter, sends the current search filters, and appends results to both
 * the adapter and mModelList, so a list position from a click or an event points at the same item
 * in both. EventBus events carry list positions that trigger cancel, pick and transport-creation
 * requests, and a successful request reloads from page one. A search event replaces the filters
 * and reloads. The fragment registers with EventBus in initFragmentData and unregisters in
 * onDestroyView, where it also releases the view bindings.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dorromex.mc.model.event.CreateGrabTransportOrderEvent;
import com.dorromex.mc.model.event.DeleteRouteLineEvent;
import com.dorromex.mc.model.event.GrabAdoptEvent;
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
import com.dorromex.mc.viewholer.ExaminedListItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CustomGrabRouteFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    RecyclerArrayAdapter<ExaminedListModel> adapter;
    /**
     * Holds the same items, in the same order, as the adapter. Click and event positions index
     * into this list, so it must be cleared and appended together with the adapter.
     */
    List<ExaminedListModel> mModelList = new ArrayList<>();
    private String goods_id;
    /**
     * Page number sent as page_index, starting at 1. It is advanced before a load-more request and
     * stepped back when that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    String searchKey = "";
    /**
     * Status filter from the search event. It is not sent when it is empty or "-1".
     */
    private String goods_line_status = "";
    private String begin_time = "";
    private String end_time = "";
    @Override
    protected int setLayout() {
        return R.layout.fragment_custom_goods;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        // Fills easyRecycleView. initFragmentData uses that field, so binding must happen first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initFragmentData() {
        // Paired with the unregister in onDestroyView, so the event handlers below only run while
        // the view exists.
        EventBus.getDefault().register(this);
        initSwipToRefresh(easyRecycleView, getContext());

        easyRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is assigned inline here, and every row uses ExaminedListItemHolder.
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<ExaminedListModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ExaminedListItemHolder(parent);
            }
        });
        easyRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh waits 1000 ms, then reloads page one.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 1000);
            }
        });

        // Reaching the view_more footer loads the next page after 1000 ms.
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
                // Reads the id from mModelList rather than from the adapter, which works only
                // because both lists are kept in step.
                intent.putExtra("goods_line_id",mModelList.get(position).getGoods_line_id());
                intent.putExtra("type","grab");
                startActivity(intent);
            }
        });
        // The view_nomore footer is shown once stopMore has ended paging.
        adapter.setNoMore(R.layout.view_nomore);
        getData(true);
    }

    /**
     * refresh true resets the page to 1; false adds one. For example, after pages 1 and 2 have
     * loaded, a load-more sends page_index 3 and a refresh sends 1 again.
     */
    private void getData(boolean refresh) {
        if (refresh) {
            page = 1;
        }else {
            page++;
        }
        Map<String , String> map = MapUtils.createMap();
        map.put("order_type","2");
        // Each optional filter is added only when it is set, so an empty filter leaves that key
        // out of the request.
        if(!isEmpty(searchKey)){
            map.put("keyword",searchKey);
        }
        if(!isEmpty(goods_line_status)&!goods_line_status.equals("-1")){
            map.put("goods_line_status",goods_line_status);
        }
        if(!isEmpty(begin_time)){
            map.put("begin_time",begin_time);
        }
        if(!isEmpty(end_time)){
            map.put("end_time",end_time);
        }
        map.put("page_index",page+"");
        map.put("page_size",pageSize+"");
        Observable<HttpResult<List<ExaminedListModel>>> observable= Api.getDefault().audit_line_list(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ExaminedListModel>>(getContext()){
            @Override
            protected void _onNext(List<ExaminedListModel> list) {
                // Old items are dropped only when the response arrives, so the previous list stays
                // visible while a refresh is in flight.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                adapter.addAll(list);
                mModelList.addAll(list);
                // A page shorter than pageSize (for example 7 of 10, or 0) is treated as the last
                // page, and stopMore stops further loading.
                if (list.size()<pageSize) adapter.stopMore();

            }
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // A failed refresh empties the list and warns only when there is no network; a
                // failed load-more steps the page back and stops paging.
                if(refresh) {
                    adapter.clear();
                    mModelList.clear();

                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                }else {
                    // Stepping the page back makes the next load-more request the same page again.
                    page--;
                    adapter.stopMore();
                }

            }
        },"audit_line_list", ActivityLifeCycleEvent.DESTROY,((BaseActivity)getContext()).lifecycleSubject,false,true,true);
    }

    @Subscribe
    public void event(DeleteRouteLineEvent event) {
        // The position indexes mModelList, and that item's goods_line_id is what gets cancelled.
        int position = event.getPosition();
        deleteData(mModelList.get(position).getGoods_line_id());
    }
    @Subscribe
    public void event(GrabAdoptEvent event) {
        adoptData(event.getPosition());
    }
    @Subscribe
    public void event(CreateGrabTransportOrderEvent event) {
        createTransportOrder(event.getPosition());
    }
    @Subscribe
    public void event(AdoptSuccessEvent event) {
        // Reloads page one with the current filters.
        getData(true);
    }
    @Subscribe
    public void event(RouteListActivitySearchEvent event) {
        // All four filters are replaced together, then the list reloads from page one.
        searchKey = event.getKey();
        goods_line_status = event.getGoods_line_status();
        begin_time = event.getBegin_time();
        end_time = event.getEnd_time();
        getData(true);
    }
    /**
     * Creates a transport order for the item at the given position; on success it shows a success
     * dialog and reloads page one.
     */
    private void createTransportOrder(int position){
        Map<String,String> map=MapUtils.createMap();
        map.put("goods_line_id", mModelList.get(position).getGoods_line_id());
        Observable<HttpResult<List<Object>>> observable= Api.getDefault().create_transport(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(getContext()) {
            @Override
            protected void _onNext(List<RouteListModel> list) {
                CommonUtils.showSuccessNoFinish(CustomGrabRouteFragment.this.getContext(),"操作成功");
                getData(true);
            }
        },"create_transport",ActivityLifeCycleEvent.DESTROY,((BaseActivity)getContext()).lifecycleSubject,false,false,true);
    }
    /**
     * Sends the item's goods_line_id to the pick endpoint; on success it shows a success dialog
     * and reloads page one.
     */
    private void adoptData(int position){
        Map<String,String> map=MapUtils.createMap();
        map.put("goods_line_id", mModelList.get(position).getGoods_line_id());
        Observable<HttpResult<List<Object>>> observable= Api.getDefault().pick(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(getContext()) {
            @Override
            protected void _onNext(List<RouteListModel> list) {
                CommonUtils.showSuccessNoFinish(CustomGrabRouteFragment.this.getContext(),"操作成功");
                getData(true);
            }
        },"create_transport",ActivityLifeCycleEvent.DESTROY,((BaseActivity)getContext()).lifecycleSubject,false,false,true);
    }
    /**
     * Cancels the route line by id and, on success, reloads page one without showing a dialog.
     */
    private void deleteData(String goodsLineId){
        Map<String,String> map=MapUtils.createMap();
        map.put("goods_line_id",goodsLineId );
        Observable<HttpResult<List<Object>>> observable= Api.getDefault().goods_line_cancel(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(getContext()) {
            @Override
            protected void _onNext(List<RouteListModel> list) {
                getData(true);
            }
        },"goods_line_cancel",ActivityLifeCycleEvent.DESTROY,((BaseActivity)getContext()).lifecycleSubject,false,false,true);
    }

    /**
     * Left empty; loading starts from initFragmentData instead.
     */
    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets easyRecycleView back to null through the generated binding.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
