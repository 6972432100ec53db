/*
 * Builds a work dashboard screen from three server responses and sends taps on it to other
 * screens. getTopData fills a three-column navigation grid and shows or hides three sections.
 * getWorkIndexData fills three pending-count badges and an ad card. getWorkListData fills a
 * two-column statistics grid for the period in mDataType. initFragmentData sets up both grids and
 * the pull-to-refresh, registers for RefreshHomeEvent and starts all three loads, using the views
 * bound in onCreateView. onDestroyView releases those bindings and the event registration.
 */
package com.dorromex.mc.view.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.BaseFragment;
import com.dorromex.mc.model.event.RefreshHomeEvent;
import com.dorromex.mc.model.home.TopDataModel;
import com.dorromex.mc.model.home.WorkIndexDataModel;
import com.dorromex.mc.model.home.WorkIndexModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.PxDp;
import com.dorromex.mc.utils.glide.GlideRoundTransform;
import com.dorromex.mc.view.goods.ExamineCustomGoodsActivity;
import com.dorromex.mc.view.goods.GoodsListActivity;
import com.dorromex.mc.view.work.AddGoodsActivity;
import com.dorromex.mc.view.work.CheckOrderListActivity;
import com.dorromex.mc.view.work.ClientListActivity;
import com.dorromex.mc.view.work.ImageOrderListActivity;
import com.dorromex.mc.view.work.OrderListActivity;
import com.dorromex.mc.view.work.SettlementActivity;
import com.dorromex.mc.viewholer.WorkDataAnalyseHolder;
import com.dorromex.mc.viewholer.WorkTopDataHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import rx.Observable;

public class WorkFragment extends BaseFragment {
    /**
     * Holds the same items as adapterTop, in the same order, so the item click listener can read
     * an item's mark by position. getTopData clears and refills both together.
     */
    private List<TopDataModel.NavBean> mNavBeanList = new ArrayList<>();
    private List<TopDataModel.ShowBean> mShowBeanList = new ArrayList<>();
    /**
     * Period code sent as "type" to index_data. It starts as "1" (today), and the today, week and
     * month buttons set it to "1", "2" or "3" before reloading the statistics list.
     */
    String mDataType = "1";

    @BindView(R.id.fb_today)
    FancyButton fbToday;
    @BindView(R.id.fb_week)
    FancyButton fbWeek;
    @BindView(R.id.fb_month)
    FancyButton fbMonth;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.easyRecycleView_top)
    EasyRecyclerView easyRecycleViewTop;
    @BindView(R.id.ll_wait_status)
    LinearLayout llWaitStatus;
    @BindView(R.id.ll_create_waybill_click)
    LinearLayout llCreateWaybillClick;
    @BindView(R.id.ll_create_customer_click)
    LinearLayout llCreateCustomerClick;
    @BindView(R.id.ll_create_examine_click)
    LinearLayout llCreateExamineClick;
    @BindView(R.id.ll_create_settlement_click)
    LinearLayout llCreateSettlementClick;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_ad_title)
    TextView tvAdTitle;
    @BindView(R.id.tv_ad_subTitle)
    TextView tvAdSubTitle;
    @BindView(R.id.tv_with_check_num)
    TextView tvWithCheckNum;
    @BindView(R.id.tv_with_settlement_num)
    TextView tvWithSettlementNum;
    @BindView(R.id.tv_with_invoice_num)
    TextView tvWithInvoiceNum;
    @BindView(R.id.ll_with_invoice)
    LinearLayout llWithInvoice;
    @BindView(R.id.ll_analyse_status)
    LinearLayout llAnalyseStatus;
    @BindView(R.id.rl_with_check_click)
    RelativeLayout rlWithCheckClick;
    @BindView(R.id.rl_with_settlement_click)
    RelativeLayout rlWithSettlementClick;
    @BindView(R.id.rl_with_invoice_click)
    RelativeLayout rlWithInvoiceClick;
    @BindView(R.id.ll_ad_container)
    LinearLayout llAdContainer;
    Unbinder unbinder;
    @BindView(R.id.ll_with_check)
    LinearLayout llWithCheck;
    @BindView(R.id.ll_with_settlement)
    LinearLayout llWithSettlement;

    /**
     * Both adapters are created in initFragmentData. The network callbacks write into them, so the
     * requests must start only after they exist, which is why the loads come last in
     * initFragmentData.
     */
    RecyclerArrayAdapter<TopDataModel.NavBean> adapterTop;
    RecyclerArrayAdapter<WorkIndexDataModel> adapter;


    @Override
    protected int setLayout() {
        return R.layout.fragment_work;
    }

    /**
     * Left empty; all loading starts from initFragmentData and from refresh triggers.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initFragmentData() {
        // Registration lets event(RefreshHomeEvent) receive posts. It is paired with the
        // unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_green_light, R.color.color_blue_bright, R.color.color_red_light);
        // A 60 dp pull triggers a refresh, and the spinner sits 40 dp from the top; both are
        // converted to pixels for this device.
        swipeRefreshLayout.setDistanceToTriggerSync(PxDp.dip2px(getContext(), 60));
        swipeRefreshLayout.setProgressViewOffset(false, 0, PxDp.dip2px(getContext(), 40));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then stops the pull spinner before reloading. The reload runs
                // after the spinner is already gone, and not at all once the view is unbound.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ButterKnife's unbind sets bound fields back to null, so a null here
                        // means onDestroyView already ran before the delay ended.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        getTopData();//顶部数据
                        getWorkIndexData();//获取工作台下方审核统计数据
                        getWorkListData();//获取数据列表数据
                    }
                }, 1000);
            }
        });
        //顶部导航
        GridLayoutManager layoutManagerTop = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        easyRecycleViewTop.setLayoutManager(layoutManagerTop);
        easyRecycleViewTop.setAdapter(adapterTop = new RecyclerArrayAdapter<TopDataModel.NavBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkTopDataHolder(parent);
            }
        });
        adapterTop.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The mark string from the server picks the destination screen. A mark not listed
                // here makes the tap do nothing, and a position with no matching entry in
                // mNavBeanList would throw.
                switch (mNavBeanList.get(position).getMark()) {
                    case "1"://添加客户
                        openActivity(getContext(), ClientListActivity.class);
                        break;
                    case "2"://生成单据,托运单列表
                        openActivity(getContext(), OrderListActivity.class);
                        break;
                    case "3"://生成验单,待审核订单列表
                        openActivity(getContext(), CheckOrderListActivity.class);
                        break;
                    case "4"://生成结算单,财务代报
                        openActivity(getContext(), SettlementActivity.class);
                        break;
                    case "5"://图片管理
                        openActivity(getContext(), ImageOrderListActivity.class);
                        break;
                    case "21"://商品管理
                        openActivity(getContext(), GoodsListActivity.class);
                        break;
                    case "22"://自定义商品审核
                        openActivity(getContext(), ExamineCustomGoodsActivity.class);
                        break;
                }
            }
        });
        //工作台数据
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        easyRecycleView.setLayoutManager(layoutManager);
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<WorkIndexDataModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkDataAnalyseHolder(parent);
            }
        });

        // First load on setup. Pull-to-refresh repeats all three calls, while RefreshHomeEvent
        // repeats only the last two.
        getTopData();//顶部数据
        getWorkIndexData();//获取工作台下方审核统计数据
        getWorkListData();//获取数据列表数据
    }

    //获取顶部数据
    private void getTopData() {
        Map<String, String> tMap = MapUtils.createMap();
        Observable<HttpResult<List<TopDataModel>>> observable = Api.getDefault().index_nav(tMap);
        // The "index_nav" tag and ActivityLifeCycleEvent.DESTROY tie the request to the hosting
        // activity's lifecycleSubject. The cast means the host must be a BaseActivity, or a
        // ClassCastException is thrown here.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<TopDataModel>>(getContext()) {
            @Override
            protected void _onNext(List<TopDataModel> topDataModels) {
                adapterTop.clear();
                mNavBeanList.clear();
                // Only the first element is read. An empty response list makes get(0) throw
                // IndexOutOfBoundsException.
                TopDataModel topDataModel = topDataModels.get(0);
                adapterTop.addAll(topDataModel.getNav());
                mNavBeanList.addAll(topDataModel.getNav());
                // Each flag shows its section only when it equals "1"; any other string hides it
                // with GONE, so it takes no space. For example, data_status "0" removes the
                // statistics area.
                llWaitStatus.setVisibility(topDataModel.getShow().getWait_status().equals("1") ? View.VISIBLE : View.GONE);
                llAnalyseStatus.setVisibility(topDataModel.getShow().getData_status().equals("1") ? View.VISIBLE : View.GONE);
                llAdContainer.setVisibility(topDataModel.getShow().getGoods_status().equals("1") ? View.VISIBLE : View.GONE);
            }
        }, "index_nav", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, false);
    }

    //数据列表
    private void getWorkListData() {
        Map<String, String> tMap = MapUtils.createMap();
        // The value comes from the last period button tapped, or "1" if none was tapped.
        tMap.put("type", mDataType);//1.今天,2本周,3.本月
        Observable<HttpResult<List<WorkIndexDataModel>>> observable = Api.getDefault().index_data(tMap);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<WorkIndexDataModel>>(getContext()) {
            @Override
            protected void _onNext(List<WorkIndexDataModel> workIndexDataModels) {
                // Clearing first makes each response replace the list rather than add to it, so
                // switching from week to month shows only the month rows.
                adapter.clear();
                adapter.addAll(workIndexDataModels);
            }
        }, "index_data", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, false);
    }

    /**
     * Fills the check, settlement and invoice badges and the ad card from the first element of the
     * index_index response; an empty list throws on get(0) as in getTopData.
     */
    private void getWorkIndexData() {
        Map<String, String> tMap = MapUtils.createMap();
        Observable<HttpResult<List<WorkIndexModel>>> observable = Api.getDefault().index_index(tMap);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<WorkIndexModel>>(getContext()) {
            @Override
            protected void _onNext(List<WorkIndexModel> workIndexModels) {
                WorkIndexModel workIndexModel = workIndexModels.get(0);
                // A count that is empty or exactly "0" hides its badge; any other string is shown
                // as is. For example, audit_count "3" shows "3", while "0" hides the badge. The
                // same rule repeats for the settlement and invoice counts.
                if (isEmpty(workIndexModel.getAudit_count()) || workIndexModel.getAudit_count().equals("0")) {
                    tvWithCheckNum.setVisibility(View.GONE);
                } else {
                    tvWithCheckNum.setVisibility(View.VISIBLE);
                    tvWithCheckNum.setText(workIndexModel.getAudit_count());
                }
                if (isEmpty(workIndexModel.getAccount_count()) || workIndexModel.getAccount_count().equals("0")) {
                    tvWithSettlementNum.setVisibility(View.GONE);
                } else {
                    tvWithSettlementNum.setVisibility(View.VISIBLE);
                    tvWithSettlementNum.setText(workIndexModel.getAccount_count());
                }
                if (isEmpty(workIndexModel.getInvoice_count()) || workIndexModel.getInvoice_count().equals("0")) {
                    tvWithInvoiceNum.setVisibility(View.GONE);
                } else {
                    tvWithInvoiceNum.setVisibility(View.VISIBLE);
                    tvWithInvoiceNum.setText(workIndexModel.getInvoice_count());
                }
                tvAdTitle.setText(workIndexModel.getAd_title());
                tvAdSubTitle.setText(workIndexModel.getAd_sub_title());
                // Loads the ad image through GlideRoundTransform with a 2 dp value converted to
                // pixels. default_x is shown while loading and stays if the load fails.
                Glide.with(getContext())
                        .load(workIndexModel.getAd_image())
                        .transform(new GlideRoundTransform(getContext(), PxDp.dip2px(getContext(), 2)))
                        .placeholder(R.mipmap.default_x)
                        .error(R.mipmap.default_x)
                        .into(ivAd);
            }
        }, "company_index", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent class supplies the inflated view. Binding it here fills every @BindView field
        // before initFragmentData can touch them, and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Refreshes the badges, the ad and the statistics list for the current mDataType, but not the
     * navigation grid or section visibility.
     */
    @Subscribe
    public void event(RefreshHomeEvent refreshHomeEvent) {
        getWorkIndexData();//获取工作台下方审核统计数据
        getWorkListData();//获取数据列表数据
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the delayed refresh Runnable checks for.
        // Unregistering stops RefreshHomeEvent from reaching a fragment with no view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler covers every clickable view and switches on the view id. Ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.fb_today, R.id.fb_week, R.id.fb_month, R.id.ll_create_waybill_click, R.id.ll_create_customer_click, R.id.ll_create_examine_click,
            R.id.ll_create_settlement_click, R.id.rl_with_check_click, R.id.rl_with_settlement_click, R.id.rl_with_invoice_click, R.id.iv_ad,R.id.ll_ad_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each period button does three things in order: highlight itself, store its code,
            // then reload only the statistics list, so the request carries the new code.
            case R.id.fb_today://今日
                setFbState(fbToday, fbWeek, fbMonth);
                mDataType = "1";
                getWorkListData();//获取数据列表数据
                break;
            case R.id.fb_week://本周
                setFbState(fbWeek, fbToday, fbMonth);
                mDataType = "2";
                getWorkListData();//获取数据列表数据
                break;
            case R.id.fb_month://本月
                setFbState(fbMonth, fbToday, fbWeek);
                mDataType = "3";
                getWorkListData();//获取数据列表数据
                break;
            // These four shortcut rows open the same screens as navigation marks 2, 1, 3 and 4 in
            // the grid listener.
            case R.id.ll_create_waybill_click://生成托运单
                openActivity(getContext(), OrderListActivity.class);
                break;
            case R.id.ll_create_customer_click://添加客户档案
                openActivity(getContext(), ClientListActivity.class);
                break;
            case R.id.ll_create_examine_click://生成验单
                openActivity(getContext(), CheckOrderListActivity.class);
                break;
            case R.id.ll_create_settlement_click://生成结算单
                openActivity(getContext(), SettlementActivity.class);
                break;
            // Each pending-count row opens the screen named in its own trailing comment,
            // independent of whether its badge is visible.
            case R.id.rl_with_check_click://待审核
                openActivity(getContext(), ExamineCustomGoodsActivity.class);//自定义商品审批
                break;
            case R.id.rl_with_settlement_click://待结算
                openActivity(getContext(), CheckOrderListActivity.class);//待审核订单
                break;
            case R.id.rl_with_invoice_click://待开票
                openActivity(getContext(), SettlementActivity.class);//财务代报
                break;
            // The ad image and its container both open AddGoodsActivity, so a tap anywhere on the
            // ad card leads there.
            case R.id.iv_ad://广告图
            case R.id.ll_ad_container://广告图
                openActivity(getContext(), AddGoodsActivity.class);
                break;
        }
    }

    //改变 今日,本周,本月状态
    private void setFbState(FancyButton fbTrue, FancyButton fb2, FancyButton fb3) {
        fbTrue.setBackgroundColor(getResources().getColor(R.color.blue_1577fd));
        fbTrue.setTextColor(getResources().getColor(R.color.white));
        fb2.setBackgroundColor(getResources().getColor(R.color.gray_e6e6e6));
        fb2.setTextColor(getResources().getColor(R.color.gray_aaa));
        fb3.setBackgroundColor(getResources().getColor(R.color.gray_e6e6e6));
        fb3.setTextColor(getResources().getColor(R.color.gray_aaa));
    }
}
