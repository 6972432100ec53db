/*
 * Shows the detailed results of one credential query. The query_id passed in the launching intent
 * is sent to the query_credentials_result endpoint, and each returned record becomes a row in a
 * list drawn with QueryCerDetailHolder.
 */
package com.dorromex.mc.view.service;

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
import com.dorromex.mc.model.common.CerQueryResultModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.viewholer.QueryCerDetailHolder;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CertifityDetailActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyrecycleview)
    EasyRecyclerView easyrecycleview;
    /**
     * Read from the intent extra "query_id"; it is null if the caller did not pass one, and is
     * sent to the server unchanged.
     */
    private String query_id;

    RecyclerArrayAdapter<CerQueryResultModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certifity_detail);
        // Binding has to happen before initData, which uses tvTitle and easyrecycleview.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("详细信息");
        query_id = getIntent().getStringExtra("query_id");
        easyrecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<CerQueryResultModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new QueryCerDetailHolder(parent);
            }
        };
        // setAdapterWithProgress shows the list's progress view until the adapter receives data.
        easyrecycleview.setAdapterWithProgress(adapter);
        queryResult();
    }

    private void queryResult() {
        Map<String, String> map = MapUtils.createMap();
        map.put("query_id", query_id);
        Observable<HttpResult<List<CerQueryResultModel>>> cerQueryResult = Api.getDefault().query_credentials_result(map);
        HttpUtil.getInstance().toSubscribe(cerQueryResult, new ProgressSubscriber<List<CerQueryResultModel>>(this) {
            @Override
            protected void _onNext(List<CerQueryResultModel> cerQueryResultModels) {
                // Clearing before adding keeps the list equal to the latest response instead of
                // appending to earlier results.
                adapter.clear();
                adapter.addAll(cerQueryResultModels);
            }
        }, "query_credentials_result", ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject, false, false, true);
    }

    /**
     * The back area simply closes the screen; no result is returned to the caller.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
