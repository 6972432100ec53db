/*
 * Shows one transport route's audited details and a paged list of its bids, and sends a pick
 * request when a bid is adopted. initData reads goods_line_id from the intent, sets up the list
 * with a load-more footer and fetches the route detail. Only when that detail arrives does it fill
 * the header views and request the first page of bids; later pages come from the footer. An adopt
 * event carries a list position, which is resolved against mModelList, and a successful pick is
 * posted as a new event. The EventBus registration made in initData is undone in onDestroy.
 */
package com.dorromex.mc.view.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.BidDetailListModel;
import com.dorromex.mc.model.event.AdoptSuccessEvent;
import com.dorromex.mc.model.event.BidDetailAdoptEvent;
import com.dorromex.mc.model.home.RouteLineDetailModel;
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
import com.dorromex.mc.viewholer.RouteDetailExaminedItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 审核完的运输路线详情
 */
public class RouteDetailExaminedActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_node_num)
    TextView tvNodeNum;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.ll_bottom_con)
    LinearLayout llBottomCon;
    @BindView(R.id.iv_state)
    ImageView ivState;

    RecyclerArrayAdapter<BidDetailListModel> adapter; // adapter
    /**
     * Holds the same bids as the adapter, in the same order, so that a position from an adopt
     * event maps to its bid; getData clears and appends both together to keep them aligned.
     */
    List<BidDetailListModel> mModelList = new ArrayList<>(); // 列表数据
    /**
     * One-based page index: a refresh resets it to 1 and each load-more increments it before the
     * request, so the third load asks for page_index 3 with page_size 10.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Taken from the launching intent and sent with the detail, bid list and pick requests.
     */
    private String goods_line_id;
    /**
     * Set from the first element of the detail response; setui reads its fields.
     */
    private RouteLineDetailModel model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail_examined_layout);
        setStatusBarWhite();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("竞价审核");

        // Needed so that event(BidDetailAdoptEvent) receives adopt events; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        goods_line_id = getIntent().getStringExtra("goods_line_id");

        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<BidDetailListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RouteDetailExaminedItemHolder(parent);
            }
        });

        // When the footer is reached, waits 1000 ms on the list view and then asks for the next
        // page.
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

        // The bid list is not requested here; the detail request's success starts it, so page one
        // always follows the detail.
        getDetailData();
    }

    /**
     * 详情数据
     */
    private void getDetailData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);

        Observable<HttpResult<List<RouteLineDetailModel>>> ob = Api.getDefault().line_Detail(map);
        HttpUtil.getInstance().toSubscribe(ob, new ProgressSubscriber<List<RouteLineDetailModel>>(this) {
            @Override
            protected void _onNext(List<RouteLineDetailModel> models) {
                // Only the first element of the returned list is used.
                model = models.get(0);

                // Resets paging to page 1 and replaces any rows already shown.
                getData(true);

                setui();
            }
        }, "line_Detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    private void setui() {

        tvSource.setText(model.getSource_company_name());
        tvDestination.setText(model.getDestination_company_name());
        tvNumber.setText(model.getGoods_number_text());
        tvNodeNum.setText(model.getUnload_point_number_text());

        // With an audit image the state icon shows it through Glide; without one the icon is
        // removed from the layout.
        if(!isEmpty(model.getLine_status_audit_image())){
            Glide.with(this).load(model.getLine_status_audit_image()).into(ivState);
        }else {
            ivState.setVisibility(View.GONE);
        }
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        map.put("page_index", page + "");
        map.put("page_size", pageSize + "");

        Observable<HttpResult<List<BidDetailListModel>>> ob = Api.getDefault().goods_tender_list(map);
        HttpUtil.getInstance().toSubscribe(ob, new ProgressSubscriber<List<BidDetailListModel>>(this) {
            @Override
            protected void _onNext(List<BidDetailListModel> models) {
                // A refresh empties both collections before appending, so positions start from
                // zero again; a load-more appends the new page after the existing rows.
                if (isRefresh) {
                    adapter.clear();
                    mModelList.clear();
                }

                adapter.addAll(models);
                mModelList.addAll(models);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // A failed refresh empties the list and warns only when the network is down. A
                // failed load-more steps the page back and stops the footer.
                if (isRefresh) {
                    adapter.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                    }
                } else {
                    // Undoes the increment made before the request, so the next load-more asks for
                    // the same page again.
                    page--;
                    adapter.stopMore();
                }

            }
        }, "transport_cc_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, false);
    }

    // 返回
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    // 采纳
    @Subscribe
    public void event(BidDetailAdoptEvent event) {
        // The position indexes mModelList, which matches the adapter's row order.
        adoptData(event.getPosition());
    }

    private void adoptData(int position) {
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        // The chosen bid's id is looked up by position, so the position must lie within the rows
        // currently loaded.
        map.put("goods_tender_id", mModelList.get(position).getGoods_tender_id());

        Observable<HttpResult<List<Object>>> ob = Api.getDefault().pick(map);
        HttpUtil.getInstance().toSubscribe(ob, new ProgressSubscriber<List<RouteListModel>>(this) {
            @Override
            protected void _onNext(List<RouteListModel> models) {
                CommonUtils.showSuccess(RouteDetailExaminedActivity.this, "操作成功");
                // Other subscribers learn of the successful adoption through this event; this
                // screen does not reload its own list.
                EventBus.getDefault().post(new AdoptSuccessEvent());
            }

        }, "goods_line_cancel", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops adopt events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
