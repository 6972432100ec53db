/*
 * Binds one selectable settlement row. Its checkbox shows whether the row's transport id is in the
 * static SettlementActivity.selectOrderIDList, which all holders and the activity share, and
 * tapping rl_select adds or removes that id. After each toggle a CalcEvent is posted on the
 * default EventBus so that a subscriber can recompute from the list. The rest of setData fills in
 * the waybill number, route, colored status, plate, unit freight, unloaded amount, time and total
 * freight.
 */
package com.dorromex.mc.viewholer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.CalcEvent;
import com.dorromex.mc.model.home.SettlementListModel;
import com.dorromex.mc.view.work.SettlementActivity;

import de.greenrobot.event.EventBus;

public class SettlementItemHolder extends BaseViewHolder<SettlementListModel> {

    CheckBox ck_select = $(R.id.ck_select);
    TextView tv_order_no = $(R.id.tv_order_no);
    TextView tv_state = $(R.id.tv_state);
    RelativeLayout rl_select = $(R.id.rl_select);

    TextView tv_address = $(R.id.tv_address);
    TextView tv_plate = $(R.id.tv_plate);
    TextView tv_fright = $(R.id.tv_fright);
    TextView tv_weight = $(R.id.tv_weight);
    TextView tv_create_time = $(R.id.tv_create_time);
    TextView tv_total_fright = $(R.id.tv_total_fright);

    public SettlementItemHolder(ViewGroup parent) {
        super(parent, R.layout.settlement_item_layout);
    }

    @Override
    public void setData(final SettlementListModel data) {
        super.setData(data);

        // 选中状态保存在 SettlementActivity 的共享列表中
        if (SettlementActivity.selectOrderIDList.size() > 0) {
            // Each pass makes the same contains test, so the box ends checked exactly when the
            // list holds this transport id; an empty list goes to the unchecked branch.
            for (int i = 0; i < SettlementActivity.selectOrderIDList.size(); i++) {
                if (SettlementActivity.selectOrderIDList.contains(data.getTransport_id())) {
                    ck_select.setChecked(true);
                } else {
                    ck_select.setChecked(false);
                }
            }
        } else {
            ck_select.setChecked(false);
        }


        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: the list holds ids P and Q, and row Q is tapped; Q is removed and the
                // box unchecked, leaving only P before CalcEvent is posted.
                if (SettlementActivity.selectOrderIDList.contains(data.getTransport_id())) {
                    SettlementActivity.selectOrderIDList.remove(data.getTransport_id());
                    ck_select.setChecked(false);

                } else {
                    SettlementActivity.selectOrderIDList.add(data.getTransport_id());
                    ck_select.setChecked(true);

                }

                // The event is posted after the list has changed, so any subscriber sees the new
                // selection.
                EventBus.getDefault().post(new CalcEvent());
            }
        });

        tv_order_no.setText(data.getTransport_no());
        tv_address.setText(data.getSource_city() + data.getSource_district() + "——" + data.getDestination_city() + data.getDestination_district());
        tv_state.setText(data.getTransport_status_text());
        if (!TextUtils.isEmpty(data.getTransport_status_color())) {
            tv_state.setTextColor(Color.parseColor("#" + data.getTransport_status_color()));
        }

        tv_plate.setText("车牌号：" + data.getPlate_number());
        tv_fright.setText("运费单价：" + data.getUnit_freight());
        tv_weight.setText("卸货数量：" + data.getRu_number());
        tv_create_time.setText("创建时间：" + data.getCreate_time());
        tv_total_fright.setText(data.getTotal_freight());

    }
}
