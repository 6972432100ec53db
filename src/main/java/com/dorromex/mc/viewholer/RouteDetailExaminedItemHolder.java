/*
 * Binds one driver's bid in a route detail list: name, phone and unit freight text, then either an
 * approve button or a colored status label, picked by agree_button_switch. Approval goes through a
 * confirmation dialog, and on confirm the holder posts a BidDetailAdoptEvent with its adapter
 * position; a subscriber on the default EventBus carries out the approval.
 */
package com.dorromex.mc.viewholer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.BidDetailListModel;
import com.dorromex.mc.model.event.BidDetailAdoptEvent;
import com.dorromex.mc.utils.DialogUtils;

import de.greenrobot.event.EventBus;

/**
 * 线路详情 审核Item
 */
public class RouteDetailExaminedItemHolder extends BaseViewHolder<BidDetailListModel> {

    TextView tv_name = $(R.id.tv_name);
    TextView tv_phone = $(R.id.tv_phone);
    TextView tv_price = $(R.id.tv_price);
    TextView tv_adopt = $(R.id.tv_adopt);
    TextView tv_state = $(R.id.tv_state);

    public RouteDetailExaminedItemHolder(ViewGroup parent) {
        super(parent, R.layout.route_detail_examined_item_layout);
    }

    @Override
    public void setData(BidDetailListModel data) {
        super.setData(data);
        tv_name.setText(data.getDriver_realname());
        tv_phone.setText(data.getDriver_phone());
        tv_price.setText(data.getUnit_freight_text());

        // Only the exact string "1" shows the approve button; any other value shows the status
        // label instead.
        if (data.getAgree_button_switch().equals("1")) {
            tv_adopt.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
        } else {
            tv_adopt.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);

            tv_state.setText(data.getPick_status_text());
            // The color comes without '#', so "FF6600" becomes "#FF6600" for parseColor; with no
            // color the text is reset to text_black, so a recycled row does not keep the last
            // row's color.
            if (!TextUtils.isEmpty(data.getPick_status_color())) {
                tv_state.setTextColor(Color.parseColor("#" + data.getPick_status_color()));
            } else {
                tv_state.setTextColor(getContext().getResources().getColor(R.color.text_black));
            }
        }

        tv_adopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtils.getInstance().showTipDialog(getContext(), "是否确认通过？", new DialogUtils.CancelClick() {
                    @Override
                    public void cancel() {

                    }
                }, new DialogUtils.ConfirmClick() {
                    @Override
                    public void confirm() {
                        // The position is read when the user confirms, not at bind time, so the
                        // event names the row's current place in the list.
                        EventBus.getDefault().post(new BidDetailAdoptEvent(getAdapterPosition()));
                    }
                });

            }
        });

    }
}
