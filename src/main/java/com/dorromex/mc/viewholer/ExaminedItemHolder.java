/*
 * Binds one BidDetailListModel to a bid entry row: setData copies the driver name, phone, unit
 * freight text and pick status text into their views and colours the status from the model.
 */
package com.dorromex.mc.viewholer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.BidDetailListModel;

public class ExaminedItemHolder
        extends BaseViewHolder<BidDetailListModel> {
    TextView tv_name;
    TextView tv_phone;
    TextView tv_price;
    TextView tv_adopt;
    TextView tv_state;

    public ExaminedItemHolder(ViewGroup parent) {
        super(parent, R.layout.examined_item_layout);
        tv_name = $(R.id.tv_name);
        tv_phone = $(R.id.tv_phone);
        tv_price = $(R.id.tv_price);
        tv_adopt = $(R.id.tv_adopt);
        tv_state = $(R.id.tv_state);
    }

    @Override
    public void setData(BidDetailListModel data) {
        // The texts are set on every bind and the status colour is set in both branches below, so
        // a recycled row never keeps an earlier entry's name, phone, price, status text or colour.
        super.setData(data);
        tv_name.setText(data.getDriver_realname());
        tv_phone.setText(data.getDriver_phone());
        tv_price.setText(data.getUnit_freight_text());
        tv_state.setText(data.getPick_status_text());
        // The colour comes without '#', so "00AA00" is parsed as "#00AA00". An empty or null value
        // gives the layout's text colour. tv_adopt is found but not set here.
        if (!TextUtils.isEmpty(data.getPick_status_color()))
            tv_state.setTextColor(Color.parseColor("#" + data.getPick_status_color()));
        else
            tv_state.setTextColor(getContext().getResources().getColor(R.color.text_black));
    }
}
