/*
 * Binds one WithCheckListModel.ListBean to a waybill row. setData fills labelled text for the
 * number, status, route, plate, driver phone and creation time. Only when the audit button status
 * is "1" does it show the audit label and make the row open ExamineOrderActivity for that
 * transport.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.WithCheckListModel;
import com.dorromex.mc.view.work.ExamineOrderActivity;

public class CheckOrderListItemHolder extends BaseViewHolder<WithCheckListModel.ListBean> {
    TextView tv_no, tv_state, tv_address, tv_plate, tv_phone, tv_time, tv_check;
    RelativeLayout rl_check;

    public CheckOrderListItemHolder(ViewGroup parent) {
        super(parent, R.layout.check_order_list_item_layout);
        tv_no = $(R.id.tv_no);
        tv_state = $(R.id.tv_state);
        tv_address = $(R.id.tv_address);
        tv_plate = $(R.id.tv_plate);
        tv_phone = $(R.id.tv_phone);
        tv_time = $(R.id.tv_time);
        tv_check = $(R.id.tv_check);
        rl_check = $(R.id.rl_check);
    }

    @Override
    public void setData(final WithCheckListModel.ListBean data) {
        super.setData(data);
        tv_no.setText("运单编号：" + data.getTransport_no());
        tv_state.setText(data.getTransport_status_text());
        // The colour arrives without '#', so "FF8800" is parsed as "#FF8800"; an empty value skips
        // setTextColor and leaves the view's current colour as it is.
        if (!TextUtils.isEmpty(data.getTransport_status_color()))
            tv_state.setTextColor(Color.parseColor("#" + data.getTransport_status_color()));
        // The route reads as source city and district, a dash, then destination city and district,
        // with no spaces added.
        tv_address.setText(data.getSource_city() + data.getSource_district() + "——" + data.getDestination_city() + data.getDestination_district());
        tv_plate.setText("车牌号：" + data.getPlate_number());
        tv_phone.setText("手机号：" + data.getDriver_phone());
        tv_time.setText("创建时间：" + data.getCreate_time());
        // equals is called on the model's value, so a null audit status throws here.
        if (data.getAudit_button_status().equals("1")) {
            tv_check.setVisibility(View.VISIBLE);
            rl_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ExamineOrderActivity.class);
                    intent.putExtra("transport_id", data.getTransport_id());
                    getContext().startActivity(intent);
                }
            });
        } else {
            // INVISIBLE keeps the label's space, and the click listener is cleared so a recycled
            // row cannot still open an earlier order.
            tv_check.setVisibility(View.INVISIBLE);
            rl_check.setOnClickListener(null);
        }
    }
}
