/*
 * Lists the bank cards returned for the "transport_id" extra and hands the tapped one back with
 * RESULT_OK. initData reads the extra, sets up the list and its click handler, then starts
 * getData, whose callback replaces the rows. Leaving through rl_back sets no result, so the caller
 * gets RESULT_CANCELED and no "model" extra.
 */
package com.dorromex.mc.view.mine;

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
import com.dorromex.mc.model.user.MyBankCard;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.viewholer.BankCardViewHolder;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 收款银行卡：lists the payee cards of the waybill given as "transport_id" (bank/bankcard); a tapped
 * card goes back to the caller as "model".
 */
public class MyBankcardActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    RecyclerArrayAdapter<MyBankCard> adapter;
    /**
     * Read once in initData and sent with the getData request.
     */
    private String mTransport_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bankcard);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择银行卡");
        mTransport_id = getIntent().getStringExtra("transport_id");
        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<MyBankCard>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BankCardViewHolder(parent);
            }
        });
        // Added after setAdapter has assigned the field, since the listener reads rows through
        // adapter.getItem.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // putExtra takes the MyBankCard only as a Serializable or Parcelable, so the
                // caller reads it back under "model" with the matching getter.
                intent.putExtra("model", adapter.getItem(position));
                // The result is set before finish so that it reaches the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Called last, once the adapter that its callback fills exists.
        getData();
    }

    private void getData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("transport_id", mTransport_id);
        Observable<HttpResult<List<MyBankCard>>> observable = Api.getDefault().myBankCard(map);
        // Fetched with this activity's lifecycleSubject and the DESTROY event under the key
        // "bankcard".
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<MyBankCard>>(this) {
            @Override
            protected void _onNext(List<MyBankCard> list) {
                // Clearing before addAll replaces the rows rather than appending, so a repeated
                // load shows each card once.
                adapter.clear();
                adapter.addAll(list);
            }
        }, "bankcard", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }
}
