/*
 * Shows one goods line, picked by the "goods_line_id" intent extra, in one of three modes given by
 * the "type" extra: "normal", "grab" or "bid". initData sets the mode's fixed layout and then
 * calls getDetailData. When the detail arrives, setui fills the views and shows or hides the
 * buttons from the server's switch fields, and then getData(true) loads the first page of the
 * tender list. Each button first asks for confirmation, then calls a server action, and on success
 * posts EventBus events. The AdoptSuccessEvent and EditRouteLineSuccessEvent handlers here
 * re-fetch the detail, so registering in initData and unregistering in onDestroy must stay paired.
 */
package com.dorromex.mc.view.goods;

import android.content.Intent;
import android.graphics.Color;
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
import com.dorromex.mc.model.event.EditRouteLineSuccessEvent;
import com.dorromex.mc.model.home.RouteLineDetailModel;
import com.dorromex.mc.model.home.RouteListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.utils.NetworkUtils;
import com.dorromex.mc.utils.ToastUtils;
import com.dorromex.mc.viewholer.ExaminedItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import rx.Observable;

/**
 * 线路详情
 */
public class RouteLineDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Holds the same rows as the adapter: cleared on each refresh and appended to on each page, so
     * the two stay in step.
     */
    List<BidDetailListModel> mModelList = new ArrayList<>();
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_node_num)
    TextView tvNodeNum;
    @BindView(R.id.tv_grab_person)
    TextView tvGrabPerson;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.fb_state)
    FancyButton fbState;
    @BindView(R.id.ll_fright)
    LinearLayout llFright;
    @BindView(R.id.tv_fright)
    TextView tvFright;
    @BindView(R.id.tv_person_title)
    TextView tvPersonTitle;
    @BindView(R.id.ll_bottom_con)
    LinearLayout llBottomCon;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.ll_bottom_operate)
    LinearLayout llBottomOperate;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.iv_state)
    ImageView ivState;

    /**
     * Created in initData; getData writes rows into it from its network callbacks.
     */
    RecyclerArrayAdapter<BidDetailListModel> adapter;

    /**
     * The last loaded detail, null until the first detail response. setui reads it without a null
     * check, so setui must only run after that response.
     */
    private RouteLineDetailModel model;

    /**
     * Both come from the launching intent and stay fixed for the life of the screen. Every request
     * sends goods_line_id, and type picks the layout and what the buttons do.
     */
    private String goods_line_id, type;

    /**
     * page is the last page requested. getData resets it to 1 on refresh and moves it up or down
     * for load-more; pageSize is sent as the page_size of every list request.
     */
    private int page = 1, pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail_layout);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("线路详情");
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Each row of the tender list is drawn by ExaminedItemHolder.
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<BidDetailListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ExaminedItemHolder(parent);
            }
        });
        // When the user scrolls to the view_more footer, the next page is loaded.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Waits 1000 ms before asking for the next page, so the footer stays on screen for
                // that long.
                easyRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(false);
                    }
                }, 1000);

            }
        });
        // Registers before any request is sent, so an event posted by an action on this screen is
        // received here too.
        EventBus.getDefault().register(this);
        goods_line_id = getIntent().getStringExtra("goods_line_id");
        type = getIntent().getStringExtra("type");
        // Switching on a String throws if it is null, so the "type" extra must be set. Any other
        // value leaves the layout's defaults. These are only starting states: setui changes
        // several of them again from server data.
        switch (type) {
            case "normal":
                llPersonInfo.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the block laid out. The labels set
                // below match what onViewClicked does for each type.
                llBottomCon.setVisibility(View.INVISIBLE);
                llBottomOperate.setVisibility(View.VISIBLE);
                tvDelete.setText("删除");
                tvAdopt.setText("编辑");
                break;
            case "grab":
                llPersonInfo.setVisibility(View.VISIBLE);
                llBottomCon.setVisibility(View.INVISIBLE);
                llBottomOperate.setVisibility(View.VISIBLE);
                fbState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                tvDelete.setText("作废");
                tvAdopt.setText("通过");
                break;
            case "bid":
                llPersonInfo.setVisibility(View.GONE);
                llBottomCon.setVisibility(View.VISIBLE);
                llBottomOperate.setVisibility(View.VISIBLE);
                tvPersonTitle.setText("中标人");
                llFright.setVisibility(View.GONE);
                fbState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                tvDelete.setText("作废");
                tvAdopt.setText("去审核");
                break;
        }
        getDetailData();
    }

    private void getDetailData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        // The response is a list, and only its first element is used; an empty list would fail at
        // t.get(0).
        Observable<HttpResult<List<RouteLineDetailModel>>> observable = Api.getDefault().line_Detail(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteLineDetailModel>>(this) {
            @Override
            protected void _onNext(List<RouteLineDetailModel> t) {
                model = t.get(0);
                setui();
                // The list loads only after the detail has arrived. Each re-fetch caused by an
                // event therefore also restarts the list at page 1.
                getData(true);
            }
        }, "line_Detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    private void setui() {
        tvNo.setText(model.getBatch_number());
        tvCreateTime.setText(model.getCreate_time_text());
        tvSource.setText(model.getSource_company_name());
        tvDestination.setText(model.getDestination_company_name());
        tvNumber.setText(model.getGoods_number_text());
        tvNodeNum.setText(model.getUnload_point_number_text());
        if (!isEmpty(model.getLine_status_color())){
        // The server sends the colour without "#". For example "1E90FF" becomes "#1E90FF".
        // Color.parseColor throws IllegalArgumentException if the text is not a colour it accepts.
        fbState.setBackgroundColor(Color.parseColor("#"+model.getLine_status_color()));//状态背景色
        }
        fbState.setText(model.getLine_status_text());//状态文字
        tvFright.setText(model.getUnit_freight_text());//单车运价
        // The server switch fields use "1" to show a control and "0" to hide it. The delete switch
        // is compared with equals without a null check, so it must always be present.
        switch (type) {//判断展示哪个界面
            case "normal":
                // The whole bottom bar is hidden only when delete is "0" and edit is empty or "0".
                // For example delete "0" with edit "1" keeps the bar, with only the edit button
                // showing.
                if (model.getDelete_button_switch().equals("0") &&
                        (isEmpty(model.getEdit_button_switch()) || model.getEdit_button_switch().equals("0"))) {
                    llBottomOperate.setVisibility(View.GONE);
                }
                // A missing or empty edit switch counts the same as "0" and hides the edit button.
                if (!isEmpty(model.getEdit_button_switch())) {
                    if (model.getEdit_button_switch().equals("1")) {
                        tvAdopt.setVisibility(View.VISIBLE);
                    } else {
                        tvAdopt.setVisibility(View.GONE);
                    }
                } else {
                    tvAdopt.setVisibility(View.GONE);
                }
                break;
            case "grab":
            case "bid":
                // In both modes the bar disappears only when all three switches are "0". With
                // agree "0" and create "1" the bar stays and shows just the create-order button,
                // plus delete if its switch is "1".
                if (model.getDelete_button_switch().equals("0") && model.getAgree_button_switch().equals("0") && model.getCreate_button_switch().equals("0")) {
                    llBottomOperate.setVisibility(View.GONE);
                }
                tvAdopt.setVisibility(model.getAgree_button_switch().equals("1") ? View.VISIBLE : View.GONE);
                tvCreateOrder.setVisibility(model.getCreate_button_switch().equals("1") ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        // Without an audit image the state image is hidden, even for "grab" and "bid", where
        // initData made it visible; a later reload with an image shows it again for them.
        if (!isEmpty(model.getLine_status_audit_image())){
            Glide.with(this).load(model.getLine_status_audit_image()).into(ivState);
            if (!type.equals("normal")) {
                ivState.setVisibility(View.VISIBLE);
            }
        }else {
            ivState.setVisibility(View.GONE);
        }
        // This overrides the visibility that initData chose. In "bid" mode, for example, llFright
        // starts GONE, but any order_type other than "1" makes it visible and fills in the
        // driver's name, plate and phone.
        if (model.getOrder_type().equals("1")) {
            llFright.setVisibility(View.GONE);
            llPersonInfo.setVisibility(View.GONE);
        } else {
            llFright.setVisibility(View.VISIBLE);
            llPersonInfo.setVisibility(View.VISIBLE);
            tvGrabPerson.setText(model.getDriver_realname());//司机姓名
            tvPlate.setText(model.getPlate_number());//车牌号
            tvPhone.setText(model.getDriver_phone());//电话号
        }
        // Runs after the per-mode block, so for every type the delete button follows the delete
        // switch alone. The agree and edit switches control only the other buttons.
        if (model.getDelete_button_switch().equals("1")) {//是否展示删除功能
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

    }

    /**
     * With refresh true the list restarts at page 1 and is replaced; otherwise the next page is
     * appended. For example, after the first load two load-mores request page 2 and then page 3,
     * 10 rows each.
     */
    private void getData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // All paging values are sent as strings, for example page_index "3" and page_size "10".
        Map map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        map.put("page_index", page + "");
        map.put("page_size", pageSize + "");

        Observable<HttpResult<List<BidDetailListModel>>> observable = Api.getDefault().goods_tender_list(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<BidDetailListModel>>(this) {
            @Override
            protected void _onNext(List<BidDetailListModel> t) {
                // On refresh the old rows are removed only when the new page arrives, so the old
                // list stays on screen while the request runs.
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                }
                // An empty page adds nothing to the list, and page keeps the number it was just
                // given.
                adapter.addAll(t);
                mModelList.addAll(t);
            }

            // A failed refresh empties the list and shows the no-network toast when offline. A
            // failed load-more steps the page back, stops the load-more footer and keeps the rows
            // already shown.
            @Override
            public void onError(Throwable e) {
                // The progress dialog is dismissed here because this override handles the error
                // path itself.
                dismissProgressDialog();
                if (refresh) {
                    adapter.clear();
                    mModelList.clear();
                    e.printStackTrace();
                    if (!NetworkUtils.getInstance().isNetworkAvailable(MyApplication.getInstances())) {
                        ToastUtils.getInstance().toastShow("请检查网络");
                        return;
                    }
                } else {
                    page--;
                    adapter.stopMore();
                }

            }
        }, "goods_tender_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, false);
    }

    /**
     * Also received when this screen's own pick, cancel or create_transport succeeds. Reloading
     * the detail updates the switches and restarts the list.
     */
    @Subscribe
    public void event(AdoptSuccessEvent event) {//审核通过
        getDetailData();
    }

    /**
     * deleteData posts this event too, so after a delete this screen reloads its own detail.
     */
    @Subscribe
    public void event(EditRouteLineSuccessEvent event) {//编辑成功
        getDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the handlers can still run while the base class
        // tears down.
        EventBus.getDefault().unregister(this);
    }

    private void deleteData() {//删除线路
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        // The result list is not read; success shows a message and posts an event.
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().goods_line_delete(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(this) {
            @Override
            protected void _onNext(List<RouteListModel> t) {
                CommonUtils.showSuccess(RouteLineDetailActivity.this, "操作成功");
                // Posting EditRouteLineSuccessEvent makes this screen and any other subscriber
                // reload.
                EventBus.getDefault().post(new EditRouteLineSuccessEvent());
            }
        }, "goods_line_cancel", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    private void repealData() {//作废
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().goods_line_cancel(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(this) {
            @Override
            protected void _onNext(List<RouteListModel> t) {
                CommonUtils.showSuccess(RouteLineDetailActivity.this, "操作成功");
                // Posts BidDetailAdoptEvent for other subscribers, and AdoptSuccessEvent, which
                // also makes this screen reload its detail and list.
                EventBus.getDefault().post(new BidDetailAdoptEvent());
                EventBus.getDefault().post(new AdoptSuccessEvent());
            }
        }, "goods_line_cancel", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    private void adoptData() {//抢单通过
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().pick(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(this) {
            @Override
            protected void _onNext(List<RouteListModel> t) {
                CommonUtils.showSuccess(RouteLineDetailActivity.this, "操作成功");
                // Posts the same event as the other "grab"/"bid" actions, so this screen reloads
                // and shows the new button states.
                EventBus.getDefault().post(new AdoptSuccessEvent());
            }
        }, "pick", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    private void createTransportOrder() {//创建运单
        Map<String, String> map = MapUtils.createMap();
        map.put("goods_line_id", goods_line_id);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().create_transport(map);

        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<RouteListModel>>(this) {
            @Override
            protected void _onNext(List<RouteListModel> t) {
                CommonUtils.showSuccess(RouteLineDetailActivity.this, "操作成功");
                EventBus.getDefault().post(new AdoptSuccessEvent());

            }
        }, "create_transport", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    /**
     * What the adopt and delete buttons do depends on type, and matches the labels initData set:
     * edit, pass or review for adopt, and delete or void for delete.
     */
    @OnClick({R.id.rl_back, R.id.tv_adopt, R.id.tv_delete, R.id.tv_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_order://创建运单
                // The order is created only when the user confirms; cancelling does nothing.
                DialogUtils.getInstance().showTipDialog(this, getResources().getString(R.string.isCreateOrderTip), new DialogUtils.CancelClick() {
                    @Override
                    public void cancel() {

                    }
                }, new DialogUtils.ConfirmClick() {
                    @Override
                    public void confirm() {
                        createTransportOrder();
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            // An unknown type matches no case, so the click does nothing.
            case R.id.tv_adopt:{
                switch (type) {
                    case "normal":
                        // Opens the edit screen for this line. This screen reloads when an
                        // EditRouteLineSuccessEvent reaches it.
                        Intent intent = new Intent(this, EditRouteLineActivity.class);
                        intent.putExtra("goods_line_id", goods_line_id);
                        startActivity(intent);
                        break;
                    case "grab":
                        DialogUtils.getInstance().showTipDialog(this, getResources().getString(R.string.isAdopt), new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {
                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                adoptData();//通过
                            }
                        });
                        break;
                    case "bid":
                        // For "bid", review happens on a separate screen, which is given the same
                        // goods_line_id.
                        Intent detailIntent = new Intent(this, RouteDetailExaminedActivity.class);
                        detailIntent.putExtra("goods_line_id", goods_line_id);
                        startActivity(detailIntent);
                        break;
                }
            }break;
            case R.id.tv_delete:{
                switch (type) {
                    case "normal":
                        // "normal" deletes the line with goods_line_delete. "grab" and "bid" void
                        // it with goods_line_cancel below. Each asks for confirmation first.
                        DialogUtils.getInstance().showTipDialog(this, getResources().getString(R.string.isDelete),
                                new DialogUtils.CancelClick() {
                                    @Override
                                    public void cancel() {

                                    }
                                }, new DialogUtils.ConfirmClick() {
                                    @Override
                                    public void confirm() {
                                        deleteData();//删除
                                    }
                                });
                        break;
                    case "grab":
                    case "bid":
                        // One confirmation dialog serves both modes; they share the same void
                        // action and the same events.
                        DialogUtils.getInstance().showTipDialog(this, getResources().getString(R.string.isRepealTip), new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {

                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                repealData();//作废
                            }
                        });
                        break;
                }
            }break;

        }
    }
}
