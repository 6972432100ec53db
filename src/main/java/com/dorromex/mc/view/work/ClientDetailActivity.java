/*
 * Shows one customer's details, loaded with the "cc_id" extra, and reloads them whenever an
 * AddOrEditClientSuccess event is posted. initData registers the activity on the default EventBus,
 * and onDestroy unregisters it, so reloads happen only while the activity exists. getData fills
 * every text field from the first element of the response. The edit button opens AddClientActivity
 * with the same cc_id.
 */
package com.dorromex.mc.view.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.event.AddOrEditClientSuccess;
import com.dorromex.mc.model.home.ClientDetailModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import rx.Observable;

//客户详情
public class ClientDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_client_company_name)
    TextView tvClientCompanyName;
    @BindView(R.id.tv_connect_name)
    TextView tvConnectName;
    @BindView(R.id.tv_connect_phone)
    TextView tvConnectPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_client_type)
    TextView tvClientType;
    @BindView(R.id.tv_main_name)
    TextView tvMainName;
    @BindView(R.id.tv_main_phone)
    TextView tvMainPhone;

    /**
     * Taken from the launching intent; it is sent with every detail request and handed to the edit
     * screen.
     */
    private String mCc_id;
    /**
     * The most recently loaded detail, replaced on each successful fetch.
     */
    private ClientDetailModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_detail);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("客户详情");
        // Registration comes before the first fetch and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        mCc_id = getIntent().getStringExtra("cc_id");
        getData();
    }

    private void getData() {
        Map<String, String> map = MapUtils.createMap();
        map.put("cc_id", mCc_id);

        Observable<HttpResult<List<ClientDetailModel>>> ob = Api.getDefault().customer_detail(map);
        HttpUtil.getInstance().toSubscribe(ob, new ProgressSubscriber<List<ClientDetailModel>>(this) {
            @Override
            protected void _onNext(List<ClientDetailModel> list) {
                // Only the first element of the response list is used for display.
                mModel = list.get(0);
                tvCompanyName.setText(mModel.getCompany_name());
                tvClientCompanyName.setText(mModel.getCustomer_name());
                tvConnectName.setText(mModel.getContact_realname());
                tvConnectPhone.setText(mModel.getContact_phone());
                // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
                tvArea.setText(mModel.getProvince() + mModel.getCity() + mModel.getDistrict());
                tvAddress.setText(mModel.getAddress());
                tvGoodsName.setText(mModel.getGoods());
                tvClientType.setText(mModel.getCustomer_type_text());
                tvMainName.setText(mModel.getSale_realname());
                tvMainPhone.setText(mModel.getSale_phone());
            }
        }, "customer_detail", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true, true);
    }

    @OnClick({R.id.rl_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_edit:
                // Only the id is passed, not the loaded mModel.
                Intent intent = new Intent(this, AddClientActivity.class);
                intent.putExtra("cc_id", mCc_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The event's contents are never read, so any posted AddOrEditClientSuccess reloads this
     * customer's details.
     */
    @Subscribe
    public void event(AddOrEditClientSuccess event){
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
