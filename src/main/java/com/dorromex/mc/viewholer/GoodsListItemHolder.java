/*
 * Binds one goods record to a list row, showing its preformatted batch, category, status, route
 * count, vehicle, plan time and plan number texts, and colouring the status from a hex string sent
 * with the record. The route button opens RouteListActivity for this record, passing its id as the
 * "goods_id" extra.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.GoodsListModel;
import com.dorromex.mc.view.goods.RouteListActivity;

import mehdi.sakout.fancybuttons.FancyButton;

public class GoodsListItemHolder extends BaseViewHolder<GoodsListModel> {

    TextView tv_no = $(R.id.tv_no);
    TextView tv_title = $(R.id.tv_title);
    TextView tv_state = $(R.id.tv_state);
    TextView tv_pub_route = $(R.id.tv_pub_route);
    TextView tv_vehicle_require = $(R.id.tv_vehicle_require);
    TextView tv_create_time = $(R.id.tv_create_time);
    TextView tv_number = $(R.id.tv_number);
    FancyButton fb_go_route = $(R.id.fb_go_route);

    public GoodsListItemHolder(ViewGroup parent) {
        super(parent, R.layout.goods_list_item_layout);
    }

    @Override
    public void setData(final GoodsListModel data) {
        tv_no.setText(data.getBatch_number_text());
        tv_title.setText(data.getGoods_category_title());
        tv_state.setText(data.getGoods_status_text());
        // The color arrives without '#', so "FF5722" becomes "#FF5722". A malformed value makes
        // parseColor throw IllegalArgumentException. An empty value gives the layout's text color.
        if (!TextUtils.isEmpty(data.getGoods_status_color())) {
            tv_state.setTextColor(Color.parseColor("#" + data.getGoods_status_color()));
        } else {
            // Both branches set the colour, so a recycled row never keeps the previous record's
            // status colour.
            tv_state.setTextColor(getContext().getResources().getColor(R.color.blue_1577fd));
        }
        tv_pub_route.setText(data.getLine_count_text());
        tv_vehicle_require.setText(data.getVehicle_text());
        tv_create_time.setText(data.getPlan_time_text());
        tv_number.setText(data.getPlan_number_text());

        // data is final so the anonymous listener can capture it, and each bind replaces the
        // listener, so a tap always opens the routes of the record currently shown.
        fb_go_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RouteListActivity.class);
                // The receiving activity reads the id under the "goods_id" key, so the key must
                // match there.
                intent.putExtra("goods_id", data.getGoods_id());
                getContext().startActivity(intent);
            }
        });
    }
}
