/*
 * Lists dispatch groups from the server and returns the member picked inside a group to the screen
 * that started it. initData sets the title, registers with EventBus, sets up the list with
 * GroupHolder rows, then calls getData. getData sends the optional company id and replaces the
 * list with the reply. The pick does not come from a row click here: event receives a
 * ChooseSchedulerEvent, puts its GroupMemberModel under "model" with RESULT_OK and finishes.
 * Registration in initData and unregistration in onDestroy bracket the life of the screen.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorromex.mc.model.event.ChooseSchedulerEvent;
import com.dorromex.mc.model.home.GroupMemberModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.viewholer.GroupHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import rx.Observable;

//选择调度人员：调度组列表，点开组后选择组员
public class GroupMemberActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Filled only by getData's reply, which clears it first, so a reload never duplicates groups.
     */
    RecyclerArrayAdapter<GroupMemberModel> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        // Binding must come before initData, which writes tvTitle and sets up easyRecycleView.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("调度人员");
        // A member row (GroupMemberHolder) posts ChooseSchedulerEvent; this screen answers it.
        EventBus.getDefault().register(this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<GroupMemberModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GroupHolder(parent);
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = MapUtils.createMap();
        // Without a chosen company the groups are not filtered by company.
        String companyID = getIntent().getStringExtra(Constant.companyID);
        if (!isEmpty(companyID)) {
            map.put("company_id", companyID);
        }
        // Apart from company_id, the request map carries whatever MapUtils.createMap puts in it.
        Observable<HttpResult<List<GroupMemberModel>>> observable = Api.getDefault().get_dispatch_group_list(map);
        // _onNext replaces the list. There is no onError override here, so a failure is left to
        // ProgressSubscriber.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<GroupMemberModel>>(this) {
            @Override
            protected void _onNext(List<GroupMemberModel> list) {
                mAdapter.clear();
                mAdapter.addAll(list);
            }
        }, "get_dispatch_group_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @Subscribe
    public void event(ChooseSchedulerEvent event) {
        Intent intent = new Intent();
        intent.putExtra("model", event.getGroupMemberModel());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding the destroyed activity and delivering more
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
