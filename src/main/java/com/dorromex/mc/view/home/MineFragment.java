/*
 * Fills the 我的 tab from three sources: MyApplication's phone and company, SPUtils' "server_mobile"
 * and "privacy_url" entries, and the rows of the user/about request. initFragmentData sets the
 * texts and installs the list adapter, then starts getAboutUs, whose callback swaps the adapter's
 * rows. onViewClicked picks its action by the tapped row's id. The ButterKnife binding made in
 * onCreateView sets every view field, and onDestroyView releases it.
 */
package com.dorromex.mc.view.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.BaseFragment;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.model.user.AboutUsModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.utils.SPUtils;
import com.dorromex.mc.view.mine.SuggestActivity;
import com.dorromex.mc.view.mine.WebActivity;
import com.dorromex.mc.viewholer.AboutUsItemHolder;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 我的 tab: the signed-in phone and company, the service phone and the privacy policy that
 * WelcomeActivity stored from common/config, feedback, and the about-us rows (user/about).
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.rl_service_phone)
    RelativeLayout rlServicePhone;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_suggest)
    RelativeLayout rlSuggest;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, which nulls the view
     * fields above.
     */
    Unbinder unbinder;

    /**
     * Set in initFragmentData and read by getAboutUs's callback, so it must exist before the
     * request starts.
     */
    RecyclerArrayAdapter<AboutUsModel> adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initFragmentData() {
        tvPhone.setText(MyApplication.getInstances().getPhone());
        tvCompany.setText(MyApplication.getInstances().getCompanyName());
        // A missing "server_mobile" entry yields the default "". The text stays blank and the
        // service-phone row then does nothing on tap.
        tvServicePhone.setText((String) SPUtils.get(getContext(), "server_mobile", ""));
        easyRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Assigning inside setAdapter keeps the field and the list on one adapter. Each row is an
        // AboutUsItemHolder built for the parent list.
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<AboutUsModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AboutUsItemHolder(parent);
            }
        });
        // Runs after the adapter is set, because the response callback writes into it.
        getAboutUs();
    }

    //关于我们
    private void getAboutUs() {
        Map<String, String> tMap = MapUtils.createMap();
        Observable<HttpResult<List<AboutUsModel>>> observable = Api.getDefault().user_about(tMap);
        // The cast needs the host activity to be a BaseActivity, whose lifecycleSubject goes to
        // toSubscribe with the DESTROY event, the "user_about" key and three flags.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<AboutUsModel>>(getContext()) {
            @Override
            protected void _onNext(List<AboutUsModel> aboutUsModels) {
                // Clearing before addAll replaces the rows instead of appending, so a repeated
                // request leaves one copy of each entry.
                adapter.clear();
                adapter.addAll(aboutUsModels);
            }
        }, "user_about", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_service_phone, R.id.rl_privacy, R.id.rl_suggest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_service_phone://客服电话
                // The number is read back from the TextView filled in initFragmentData. An empty
                // text skips the intent.
                if (!isEmpty(tvServicePhone.getText().toString())) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call. For example, text "12345" becomes the URI
                    // "tel:12345".
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvServicePhone.getText())));
                }
                break;
            case R.id.rl_privacy://隐私政策
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.INTENT_TITLE, "隐私政策");
                // When "privacy_url" was never stored, WebActivity gets an empty URL under the
                // fixed title.
                intent.putExtra(Constant.INTENT_URL, (String) SPUtils.get(getContext(), "privacy_url", ""));
                startActivity(intent);
                break;
            case R.id.rl_suggest://意见反馈
                openActivity(getContext(), SuggestActivity.class);
                break;
        }
    }
}
