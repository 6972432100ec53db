/*
 * Shows a searchable list of client records and hands the one tapped back to the screen that
 * started it. onCreate binds the views and calls initData. initData sets the title from the
 * intent's type extra, wires the adapter, the row click and the keyboard search action, then loads
 * the first list through getData. Every search, whether from the keyboard or the search button,
 * reruns getData with the current text, and each reply replaces the whole list. A tap puts the
 * chosen ClientInfoModel under the "model" extra with RESULT_OK and closes the screen.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.viewholer.ClientInfoItemHolder;

import java.util.List;

//选择提货方、途经项目、卸货方(客户列表)
public class ChooseInfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Assigned inside initData's setAdapter call. The row click listener and getData's callback
     * both read it, so it must be set before either of them runs.
     */
    RecyclerArrayAdapter<ClientInfoModel> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_info);
        // Binding has to come before initData, which reads tvTitle, easyRecycleView and
        // etSearchContent.
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        // The route screens open this picker without a type; only the waybill form names one.
        String type = getIntent().getStringExtra(Constant.INTENT_TYPE);
        // The constant sits on the left of equals, so a missing (null) type reaches the last
        // branch and shows the generic client title instead of throwing.
        if (Constant.CHOOSE_TYPE.load.equals(type)) {
            tvTitle.setText("选择提货方");
        } else if (Constant.CHOOSE_TYPE.process.equals(type)) {
            tvTitle.setText("选择途经项目");
        } else if (Constant.CHOOSE_TYPE.unload.equals(type)) {
            tvTitle.setText("选择卸货方");
        } else {
            tvTitle.setText("选择客户");
        }
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<ClientInfoModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClientInfoItemHolder(parent);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The model fits one of Intent's Serializable or Parcelable putExtra overloads,
                // and it travels back under the "model" key.
                intent.putExtra("model", mAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query. Returning false for any other
                // action leaves that action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoft(ChooseInfoActivity.this, etSearchContent);
                    getData();
                    return true;
                }
                return false;
            }
        });
        getData();
    }

    private void getData() {
        // The search box text is the last argument; an empty box sends an empty string, not null.
        CommonApi.getInstance().getCcList(this, new CommonApi.ICcList() {
            @Override
            public void resultCcList(List<ClientInfoModel> clientInfoModels) {
                // Clearing first makes each result replace the previous list rather than append to
                // it, so repeated searches never pile up duplicate rows.
                mAdapter.clear();
                mAdapter.addAll(clientInfoModels);
            }
        }, etSearchContent.getText().toString());
    }

    @OnClick({R.id.rl_back, R.id.rl_search_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back finishes without setResult, so the caller gets RESULT_CANCELED and no
                // model.
                finish();
                break;
            case R.id.rl_search_click:
                // Hides the keyboard before querying, the same as the keyboard's own search action
                // does.
                CommonUtils.hideSoft(this, etSearchContent);
                getData();
                break;
        }
    }
}
