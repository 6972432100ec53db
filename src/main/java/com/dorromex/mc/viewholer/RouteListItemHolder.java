/*
 * Binds one route line card: the companies at each end, distance, batch, goods and unload-point
 * counts, expiry and creation text, unit freight, and a status image that Glide loads from a URL.
 * The edit and delete areas are shown only when their switch fields equal "1". A delete from
 * either rl_delete or fb_delete goes through the same confirmation dialog and posts a
 * DeleteRouteLineEvent with the adapter position, for a subscriber on the default EventBus to act
 * on. fb_edit opens EditRouteLineActivity for the line.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.DeleteRouteLineEvent;
import com.dorromex.mc.model.home.RouteListModel;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.view.goods.EditRouteLineActivity;

import de.greenrobot.event.EventBus;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 线路列表
 */
public class RouteListItemHolder extends BaseViewHolder<RouteListModel> {

    /**
     * These lookups run as field initializers, after the super constructor has inflated
     * route_list_item_layout, so each view is found within this item.
     */
    TextView tv_source = $(R.id.tv_source);
    TextView tv_destination = $(R.id.tv_destination);
    TextView tv_distance = $(R.id.tv_distance);
    TextView tv_goods_no = $(R.id.tv_goods_no);
    TextView tv_price_num = $(R.id.tv_price_num);
    TextView tv_price_unit = $(R.id.tv_price_unit);
    TextView tv_goods_number = $(R.id.tv_goods_number);
    TextView tv_node = $(R.id.tv_node);
    TextView tv_count_down = $(R.id.tv_count_down);
    TextView tv_create_time = $(R.id.tv_create_time);
    FancyButton fb_edit = $(R.id.fb_edit);
    FancyButton fb_delete = $(R.id.fb_delete);

    RelativeLayout rl_edit = $(R.id.rl_edit);
    RelativeLayout rl_delete = $(R.id.rl_delete);

    ImageView iv_state = $(R.id.iv_state);

    public RouteListItemHolder(ViewGroup parent) {
        super(parent, R.layout.route_list_item_layout);
    }

    @Override

    public void setData(final RouteListModel data) {
        super.setData(data);

        tv_source.setText(data.getSource_company_name());
        tv_destination.setText(data.getDestination_company_name());
        tv_distance.setText(data.getDistance_text());
        tv_goods_no.setText(data.getBatch_number_text());
        tv_goods_number.setText(data.getGoods_number_text());
        tv_node.setText(data.getUnload_point_number_text());
        tv_count_down.setText(data.getExpire_time_text());
        tv_create_time.setText(data.getCreate_time_text());
        tv_price_num.setText(data.getUnit_freight());


        // The status is shown as an image loaded from the model's URL, not as text.
        Glide.with(getContext()).load(data.getLine_status_image()).into(iv_state);

        // 按钮控制
        rl_delete.setVisibility(data.getDelete_button_switch().equals("1") ? View.VISIBLE : View.GONE);
        rl_edit.setVisibility(data.getEdit_button_switch().equals("1") ? View.VISIBLE : View.GONE);


        // rl_delete and fb_delete carry identical listeners, so a tap on either gives the same
        // prompt and posts the same event.
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtils.getInstance().showTipDialog(getContext(), "是否删除该线路信息？", new DialogUtils.CancelClick() {
                    @Override
                    public void cancel() {

                    }
                }, new DialogUtils.ConfirmClick() {
                    @Override
                    public void confirm() {
                        // The position is read at confirm time, so if rows moved while the dialog
                        // was open, the event carries the row's current index.
                        EventBus.getDefault().post(new DeleteRouteLineEvent(getAdapterPosition()));
                    }
                });

            }
        });
        fb_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showTipDialog(getContext(), "是否删除该线路信息？", new DialogUtils.CancelClick() {
                    @Override
                    public void cancel() {

                    }
                }, new DialogUtils.ConfirmClick() {
                    @Override
                    public void confirm() {
                        EventBus.getDefault().post(new DeleteRouteLineEvent(getAdapterPosition()));
                    }
                });
            }
        });
        fb_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), EditRouteLineActivity.class);
                // Only goods_line_id is passed to the edit screen, under that same extra key.
                intent.putExtra("goods_line_id",data.getGoods_line_id());
                getContext().startActivity(intent);
            }
        });

    }

}
