/*
 * Shows a read-only list of one transport's images, grouped by step, fetched once when the
 * activity is created. onCreate inflates the layout, binds the views and calls initData. initData
 * reads the transport id from the intent, installs the adapter and starts getData, whose result
 * replaces the adapter's contents.
 */
package com.dorromex.mc.view.work;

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
import com.dorromex.mc.model.home.OrderDetailImageListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.viewholer.OrderDetailImageHolder;

import java.util.List;
import java.util.Map;

import rx.Observable;

//运单图片(按步骤分组，只读)
public class OrdreDetailImageListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Created in initData before getData runs, because the response callback writes into it.
     */
    RecyclerArrayAdapter<OrderDetailImageListModel> mAdapter;
    private String mTransport_id;//运单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordre_detail_image_list);
        // Binding must follow setContentView, since the lookups need the inflated layout, and must
        // come before initData, which uses tvTitle and easyRecycleView.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        // A missing extra yields null, and getData then sends that null as the transport_id
        // parameter.
        mTransport_id = getIntent().getStringExtra("transport_id");
        tvTitle.setText("运单图片");
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<OrderDetailImageListModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderDetailImageHolder(parent);
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        Observable<HttpResult<List<OrderDetailImageListModel>>> observable = Api.getDefault().image_list(map);
        // The observable emits HttpResult wrappers, but the subscriber is typed on the bare list,
        // so toSubscribe hands _onNext the unwrapped payload.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<OrderDetailImageListModel>>(this) {
            @Override
            protected void _onNext(List<OrderDetailImageListModel> list) {
                // Clearing before addAll makes each response replace the shown list instead of
                // appending to it.
                mAdapter.clear();
                mAdapter.addAll(list);
            }
        }, "image_list", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
