/*
 * Shows the 服务 tab. It loads no data, so initFragmentData and lazyLoad are empty, and its one
 * bound entry, rl_query_certificate, opens QueryCertificateActivity.
 */
package com.dorromex.mc.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseFragment;
import com.dorromex.mc.view.service.QueryCertificateActivity;

/**
 * 服务 tab: the service entries (资信查询).
 */
public class ServiceFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. Only the click is
     * bound here, no view fields.
     */
    Unbinder unbinder;

    @Override
    protected int setLayout() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void lazyLoad() {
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

    //资信查询
    @OnClick(R.id.rl_query_certificate)
    public void onViewClicked() {
        // Reached through the binding's debounced listener, so a quick double tap opens the query
        // screen once.
        openActivity(getContext(), QueryCertificateActivity.class);
    }
}
