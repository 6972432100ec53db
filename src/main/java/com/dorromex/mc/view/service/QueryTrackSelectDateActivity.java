/*
 * Lets the user pick a start and an end date through CommonUtils.getPickTime on two text views,
 * then returns both texts to the caller. Confirm reads the two views back, warns if either is
 * empty, and otherwise sets RESULT_OK with "start_date" and "end_date" before finishing. The close
 * icon finishes without a result.
 */
package com.dorromex.mc.view.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.utils.CommonUtils;

/**
 * 选择时间: a start and an end date (yyyy-MM-dd), returned by setResult as "start_date" and
 * "end_date".
 */
public class QueryTrackSelectDateActivity extends BaseActivity {
    @BindView(R.id.iv_pop_close)
    ImageView ivPopClose;
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.tv_car_cate1)
    TextView tvCarCate1;
    @BindView(R.id.rl_choose_date1)
    RelativeLayout rlChooseDate1;
    @BindView(R.id.iv_next2)
    ImageView ivNext2;
    @BindView(R.id.tv_car_date2)
    TextView tvCarDate2;
    @BindView(R.id.rl_choose_date2)
    RelativeLayout rlChooseDate2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_track_select_date);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    /**
     * Nothing to prepare: both date views keep their layout text until a picker fills them.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_pop_close, R.id.rl_choose_date1, R.id.rl_choose_date2, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pop_close:
                finish();
                break;
            case R.id.rl_choose_date1://开始日期
                // The view passed in is the one confirm later reads as the start date.
                CommonUtils.getPickTime(this, tvCarCate1);
                break;
            case R.id.rl_choose_date2://结束日期
                CommonUtils.getPickTime(this, tvCarDate2);
                break;
            case R.id.tv_confirm:
                // The returned values are whatever text the two views show at this moment.
                String startDate = tvCarCate1.getText().toString();
                String endDate = tvCarDate2.getText().toString();
                // Start is checked before end, so with both empty only the start warning appears.
                if (isEmpty(startDate)) {
                    CommonUtils.showWarning(this, "请选择开始日期");
                    return;
                }
                if (isEmpty(endDate)) {
                    CommonUtils.showWarning(this, "请选择结束日期");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("start_date", startDate);
                intent.putExtra("end_date", endDate);
                // Only this branch sets a result; closing with the icon leaves the caller with
                // RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
