/*
 * Binds one ExaminedListModel to a bid route row. setData copies the model's texts into the views,
 * hides the min price and unload point fields when their text is empty, and uses three button
 * switches to show the delete, agree and create order actions. Delete and create order ask for
 * confirmation and then post an EventBus event carrying the row's adapter position, while the
 * check button opens RouteDetailExaminedActivity for the route. The status image is loaded by
 * Glide from the model's audit image reference.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.ExaminedListModel;
import com.dorromex.mc.model.event.CreateBidTransportOrderEvent;
import com.dorromex.mc.model.event.DeleteBidRouteLineEvent;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.view.goods.RouteDetailExaminedActivity;

import de.greenrobot.event.EventBus;

import mehdi.sakout.fancybuttons.FancyButton;

public class ExaminedBidListItemHolder extends BaseViewHolder<ExaminedListModel> {

    TextView tv_source;
    TextView tv_destination;
    TextView tv_distance;
    TextView tv_goods_no;
    TextView tv_node_num;
    TextView tv_goods_number;
    TextView tv_min_price;
    TextView tv_sign_time;
    FancyButton fb_check;
    FancyButton fb_delete;
    FancyButton fb_create_order;
    RelativeLayout rl_check;
    RelativeLayout rl_delete;
    RelativeLayout rl_create_order;
    ImageView iv_state;
    LinearLayout ll_fb_con;
    View view_fb_line;

    public ExaminedBidListItemHolder(ViewGroup parent) {
        super(parent, R.layout.examined_bid_list_item_layout);
        tv_source = $(R.id.tv_source);
        tv_destination = $(R.id.tv_destination);
        tv_distance = $(R.id.tv_distance);
        tv_goods_no = $(R.id.tv_goods_no);
        tv_node_num = $(R.id.tv_node_num);
        tv_goods_number = $(R.id.tv_goods_number);
        tv_min_price = $(R.id.tv_min_price);
        tv_sign_time = $(R.id.tv_sign_time);
        fb_check = $(R.id.fb_check);
        fb_delete = $(R.id.fb_delete);
        fb_create_order = $(R.id.fb_create_order);
        rl_check = $(R.id.rl_check);
        rl_delete = $(R.id.rl_delete);
        rl_create_order = $(R.id.rl_create_order);
        iv_state = $(R.id.iv_state);
        ll_fb_con = $(R.id.ll_fb_con);
        view_fb_line = $(R.id.view_fb_line);
    }

    @Override
    public void setData(final ExaminedListModel data) {
        super.setData(data);
        // These values are shown as received, with no formatting done here.
        tv_source.setText(data.getSource_company_name());
        tv_destination.setText(data.getDestination_company_name());
        tv_distance.setText(data.getDistance_text());
        tv_goods_no.setText(data.getBatch_number_text());
        tv_goods_number.setText(data.getGoods_number_text());
        tv_node_num.setText(data.getUnload_point_number_text());
        tv_min_price.setText(data.getLow_unit_freight_text());
        tv_sign_time.setText(data.getExpire_time_text());

        // Visibility is set in both branches so that a recycled row which hid a field shows it
        // again when the next model has text.
        if (TextUtils.isEmpty(data.getLow_unit_freight_text())) {
            tv_min_price.setVisibility(View.GONE);
        } else {
            tv_min_price.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getUnload_point_number_text())) {
            tv_node_num.setVisibility(View.GONE);
        } else {
            tv_node_num.setVisibility(View.VISIBLE);
        }


        // Each switch shows its container only for "1"; equals is called on the model value, so a
        // null switch throws.
        rl_delete.setVisibility(data.getDelete_button_switch()
                .equals("1") ? View.VISIBLE : View.GONE);
        rl_check.setVisibility(data.getAgree_button_switch()
                .equals("1") ? View.VISIBLE : View.GONE);
        rl_create_order.setVisibility(data.getCreate_button_switch()
                .equals("1") ? View.VISIBLE : View.GONE);
        // The container is hidden only when all three switches are exactly "0". A switch such as
        // "2" hides its own button above yet keeps the container and divider visible; for example
        // "1", "2", "0" leaves only delete showing. The divider goes INVISIBLE rather than GONE,
        // so it keeps its space.
        if (data.getDelete_button_switch().equals("0")
                && data.getAgree_button_switch().equals("0")
                && data.getCreate_button_switch().equals("0")) {
            ll_fb_con.setVisibility(View.GONE);
            view_fb_line.setVisibility(View.INVISIBLE);
        } else {
            ll_fb_con.setVisibility(View.VISIBLE);
            view_fb_line.setVisibility(View.VISIBLE);
        }
        Glide.with(getContext()).load(data.getLine_status_audit_image()).into(iv_state);
        // Visibility is set on the rl_ containers while clicks are set on the fb_ buttons, and
        // each bind replaces the listeners.
        fb_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().showTipDialog(getContext(),
                        getContext().getResources().getString(R.string.isRepealTip), new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {

                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                // getAdapterPosition is read when the user confirms, not at bind
                                // time, so it reflects moves made since binding, and it is
                                // RecyclerView.NO_POSITION (-1) if the item was removed while the
                                // dialog was open. Only the position is sent, not the model.
                                EventBus.getDefault().post(new DeleteBidRouteLineEvent(
                                        getAdapterPosition()
                                ));
                            }
                        });
            }
        });
        fb_create_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().showTipDialog(getContext(),
                        getContext().getResources().getString(R.string.isCreateOrderTip), new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {

                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                // Follows the same position rule as the delete event, with the
                                // isCreateOrderTip prompt.
                                EventBus.getDefault().post(new CreateBidTransportOrderEvent(
                                        getAdapterPosition()
                                ));
                            }
                        });
            }
        });
        fb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the route's goods_line_id and the fixed type
                // "bid_route", taken from the model captured by this bind.
                Intent intent = new Intent(getContext(), RouteDetailExaminedActivity.class);
                intent.putExtra("goods_line_id", data.getGoods_line_id());
                intent.putExtra("type", "bid_route");
                getContext().startActivity(intent);
            }
        });
    }


}
