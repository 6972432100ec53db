/*
 * Loads the company list through CommonApi.getCompany into a list and lets the user pick one. A
 * row tap returns that company's id and name under the Constant keys with RESULT_OK and finishes;
 * back finishes with no result. The list stays empty until the company callback fires.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.dorromex.mc.model.common.CompanyIndexModel;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.viewholer.CompanyItemHolder;

import java.util.List;

/**
 * 选择公司: lists company/index; a row returns its companyID and companyName to the caller.
 */
public class ChooseClientActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Assigned in initData and filled only by the getCompany callback.
     */
    RecyclerArrayAdapter<CompanyIndexModel> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_client);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择公司");
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<CompanyIndexModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemHolder(parent);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The caller must read the id and name with the same Constant keys used here.
                intent.putExtra(Constant.companyID, mAdapter.getItem(position).getCompany_id());
                intent.putExtra(Constant.companyName, mAdapter.getItem(position).getCompany_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Each callback replaces the whole list, since it clears the adapter before adding.
        CommonApi.getInstance().getCompany(this, new CommonApi.ICompanyIndex() {
            @Override
            public void resultCompanyIndex(List<CompanyIndexModel> list) {
                mAdapter.clear();
                mAdapter.addAll(list);
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // No setResult here, so the caller receives RESULT_CANCELED.
        finish();
    }
}
