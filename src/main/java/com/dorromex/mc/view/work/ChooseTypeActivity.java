/*
 * Shows a single-choice list chosen by the "type" string extra, fetches that list from the server,
 * and returns the tapped entry to the caller. The same six keys drive two switches: one in
 * initData sets the title, and one in getData picks the API call. Each response fills both the
 * adapter and mDataList, and the click handler reads mDataList by position, so the two lists must
 * always be filled together. The chosen TypeModel goes back as the "model" extra with RESULT_OK.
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
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.viewholer.TypeListItemHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

//选择类型列表
public class ChooseTypeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Set by the switch in getData for the current type; it is declared raw so it can hold
     * whichever Observable each API method returns.
     */
    private Observable mOb;
    RecyclerArrayAdapter<TypeModel> mAdapter;
    /**
     * Copy of the adapter's rows in the same order, so an adapter position is also an index into
     * this list.
     */
    List<TypeModel> mDataList = new ArrayList<>();
    /**
     * Read once in initData and reused by both switches, so it must be set before either runs.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type);
        ButterKnife.bind(this);
        setStatusBarWhite();

        initData();
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("type");

        initSwipToRefresh(easyRecycleView, this);
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is assigned to mAdapter inside the call so the click listener below can be
        // attached to it.
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<TypeModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TypeListItemHolder(parent);
            }
        });

        //title显示
        switch (mType) {
            // A type matching no case leaves the layout's default title text.
            case "goods":
                tvTitle.setText("货物种类");
                break;
            case "client":
                tvTitle.setText("客户类型");
                break;
            case "human":
                tvTitle.setText("人员数量");
                break;
            case "day":
                tvTitle.setText("购买天数");
                break;
            case "bank":
                tvTitle.setText("银行列表");
                break;
            case "unit":
                tvTitle.setText("货物单位");
                break;
        }

        //item 的点击事件
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The position is valid for mDataList because both lists are filled from the same
                // response in the same order; putExtra here compiles only if TypeModel is
                // Parcelable or Serializable.
                intent.putExtra("model", mDataList.get(position));
                setResult(RESULT_OK, intent);

                finish();
            }
        });

        // The fetch starts last, after the adapter and click listener exist, so a response always
        // has somewhere to go.
        getData();
    }

    private void getData() {
        // Only the "human" and "day" cases add a key to this map.
        Map<String, String> map = MapUtils.createMap();

        switch (mType) {
            case "goods":
                //货物类型
                mOb = Api.getDefault().goods_category(map);
                break;
            case "client":
                mOb = Api.getDefault().customer_customer_type(map);
                break;

            case "human":
                //投保
                map.put("type", "1");
                mOb = Api.getDefault().transport_driver_insure(map);
                break;
            case "day":
                //投保
                map.put("type", "2");
                mOb = Api.getDefault().transport_driver_insure(map);
                break;
            case "bank":
                mOb = Api.getDefault().bank_list(map);
                break;
            case "unit":
                mOb = Api.getDefault().goods_unit(map);
                break;
        }

        HttpUtil.getInstance().toSubscribe(mOb, new ProgressSubscriber<List<TypeModel>>(this) {
            @Override
            protected void _onNext(List<TypeModel> datas) {
                // Clearing before adding makes a repeated load replace the rows instead of
                // appending duplicates, and mDataList is rebuilt the same way below.
                mAdapter.clear();
                mAdapter.addAll(datas);

                mDataList.clear();
                mDataList.addAll(datas);
            }
        }, "type", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, false);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller receives
        // no "model" extra.
        finish();
    }
}
