/*
 * Binds one transport order to a summary row showing its number, status text and color, route,
 * plate, phone and creation time, each with a fixed prefix where the code adds one. setData also
 * shows or hides the edit label based on the edit button status. It then sets a click handler on
 * rl_edit that opens AddOrderActivity for the bound order.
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
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.view.work.AddOrderActivity;

public class OrderListItemHolder extends BaseViewHolder<OrderListModel> {
    TextView tv_order_no;
    TextView tv_order_state;
    TextView tv_address;
    TextView tv_plate;
    TextView tv_phone;
    TextView tv_create_time;
    TextView tv_edit;
    RelativeLayout rl_edit;

    public OrderListItemHolder(ViewGroup parent) {
        super(parent, R.layout.order_list_item_layout);
        tv_order_no = $(R.id.tv_order_no);
        tv_order_state = $(R.id.tv_order_state);
        tv_address = $(R.id.tv_address);
        tv_plate = $(R.id.tv_plate);
        tv_phone = $(R.id.tv_phone);
        tv_create_time = $(R.id.tv_create_time);
        tv_edit = $(R.id.tv_edit);
        rl_edit = $(R.id.rl_edit);
    }

    @Override
    public void setData(final OrderListModel data) {
        super.setData(data);
        tv_order_no.setText("运单编号：" + data.getTransport_no());
        tv_order_state.setText(data.getTransport_status_text());

        // An empty color keeps the current text color; otherwise it is parsed as hex without the
        // hash, e.g. "00AA00" becomes "#00AA00".
        if (!TextUtils.isEmpty(data.getTransport_status_color())) {
            tv_order_state.setTextColor(Color.parseColor("#" + data.getTransport_status_color()));
        }

        tv_address.setText(data.getSource_address() + "——" + data.getDestination_address());
        tv_plate.setText("车牌号：" + data.getPlate_number());
        tv_phone.setText("手机号：" + data.getDriver_phone());
        tv_create_time.setText("创建时间：" + data.getCreate_time());
        // The label is shown only when the status equals "1"; any other value collapses it with
        // GONE.
        tv_edit.setVisibility(data.getEdit_button_status().equals("1") ? View.VISIBLE : View.GONE);
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only transport_id is passed, so AddOrderActivity has to work from that id alone.
                Intent intent = new Intent(getContext(), AddOrderActivity.class);
                intent.putExtra("transport_id", data.getTransport_id());
                getContext().startActivity(intent);
            }
        });
    }
}
