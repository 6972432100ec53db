/*
 * Binds one past settlement record for display only: waybill number, route, status with an
 * optional color, plate, unit freight, unloaded amount, creation time and total freight, with a
 * Chinese label in front of most fields. Unlike the selectable settlement row, it has no checkbox
 * and no click handling.
 */
package com.dorromex.mc.viewholer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.SettlementListModel;

public class SettlementHistoryItemHolder extends BaseViewHolder<SettlementListModel> {

    TextView tv_order_no = $(R.id.tv_order_no);
    TextView tv_order_state = $(R.id.tv_order_state);
    TextView tv_address = $(R.id.tv_address);
    TextView tv_plate = $(R.id.tv_plate);
    TextView tv_fright = $(R.id.tv_fright);
    TextView tv_weight = $(R.id.tv_weight);
    TextView tv_time = $(R.id.tv_time);
    TextView tv_total_fright = $(R.id.tv_total_fright);

    public SettlementHistoryItemHolder(ViewGroup parent) {
        super(parent, R.layout.settlement_history_item_layout);
    }

    @Override
    public void setData(SettlementListModel data) {
        super.setData(data);

        tv_order_no.setText("运单编号："+data.getTransport_no());
        // The route joins source city and district directly, then "——", then destination city and
        // district; with city A, district B, city C and district D it reads "AB——CD".
        tv_address.setText(data.getSource_city()+data.getSource_district()+"——"+data.getDestination_city()+data.getDestination_district());
        tv_order_state.setText(data.getTransport_status_text());
        // The color comes without '#', which is added for parseColor; when it is empty, the label
        // keeps its current color.
        if (!TextUtils.isEmpty(data.getTransport_status_color())) {
            tv_order_state.setTextColor(Color.parseColor("#"+data.getTransport_status_color()));
        }

        tv_plate.setText("车牌号："+data.getPlate_number());
        tv_fright.setText("运费单价："+data.getUnit_freight());
        tv_weight.setText("卸货数量："+data.getRu_number());
        tv_time.setText("创建时间："+data.getCreate_time());
        tv_total_fright.setText(data.getTotal_freight());

    }
}
