/*
 * Binds one examined route-line record to a list row. It copies the record's preformatted texts
 * into the row's views, shows or hides parts of the row from the record's flags and fields, and
 * loads the status image with Glide. Each of the three action buttons opens a confirmation dialog
 * through DialogUtils. Only on confirm does it post an event on the default EventBus carrying the
 * row's adapter position, and the work itself is left to whatever subscriber receives that event.
 * The listeners read only the adapter position and never the bound record.
 */
package com.dorromex.mc.viewholer;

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
import com.dorromex.mc.model.event.CreateGrabTransportOrderEvent;
import com.dorromex.mc.model.event.DeleteRouteLineEvent;
import com.dorromex.mc.model.event.GrabAdoptEvent;
import com.dorromex.mc.utils.DialogUtils;

import de.greenrobot.event.EventBus;

import mehdi.sakout.fancybuttons.FancyButton;

public class ExaminedListItemHolder extends BaseViewHolder<ExaminedListModel> {
    /**
     * These initializers run after the super constructor has inflated examined_list_item_layout,
     * which is why $ can look the views up here; each id must exist in that layout.
     */
    TextView tv_source = $(R.id.tv_source);
    TextView tv_destination = $(R.id.tv_destination);
    TextView tv_distance = $(R.id.tv_distance);
    TextView tv_goods_no = $(R.id.tv_goods_no);
    TextView tv_price_num = $(R.id.tv_price_num);
    TextView tv_price_unit = $(R.id.tv_price_unit);
    TextView tv_goods_number = $(R.id.tv_goods_number);
    TextView tv_grab_person = $(R.id.tv_grab_person);
    TextView tv_plate_number = $(R.id.tv_plate_number);
    TextView tv_sign_time = $(R.id.tv_sign_time);
    FancyButton fb_adopt = $(R.id.fb_adopt);
    FancyButton fb_delete = $(R.id.fb_delete);
    FancyButton fb_create_order = $(R.id.fb_create_order);
    RelativeLayout rl_adopt = $(R.id.rl_adopt);
    RelativeLayout rl_delete = $(R.id.rl_delete);
    ImageView iv_state = $(R.id.iv_state);
    LinearLayout ll_plate_number = $(R.id.ll_plate_number);
    RelativeLayout rl_create_order = $(R.id.rl_create_order);

    public ExaminedListItemHolder(ViewGroup parent) {
        super(parent, R.layout.examined_list_item_layout);
    }


    @Override
    public void setData(ExaminedListModel data) {
        super.setData(data);
        tv_source.setText(data.getSource_company_name());
        tv_destination.setText(data.getDestination_company_name());
        tv_distance.setText(data.getDistance_text());
        tv_goods_no.setText(data.getBatch_number_text());
        tv_goods_number.setText(data.getGoods_number_text());
        tv_grab_person.setText(data.getDriver_realname_text());
        tv_plate_number.setText(data.getPlate_number_text());
        tv_sign_time.setText(data.getTime_text());
        tv_price_num.setText(data.getUnit_freight());

        // A switch value of exactly "1" shows the area and any other string hides it; a null value
        // throws NullPointerException because equals is called on it.
        if (data.getDelete_button_switch().equals("1")) {
            rl_delete.setVisibility(View.VISIBLE);
        } else {
            rl_delete.setVisibility(View.GONE);
        }
        // The driver label is hidden when the name text is null or empty, so a row with no
        // grabbing driver shows no blank label.
        if (TextUtils.isEmpty(data.getDriver_realname_text())) {
            tv_grab_person.setVisibility(View.GONE);
        } else {
            tv_grab_person.setVisibility(View.VISIBLE);
        }
        // Visibility here follows the raw plate number, while the text shown above comes from the
        // formatted plate number text.
        if (TextUtils.isEmpty(data.getPlate_number())) {
            ll_plate_number.setVisibility(View.GONE);
        } else {
            ll_plate_number.setVisibility(View.VISIBLE);
        }

        // The agree and create-order areas follow the same "1" rule as delete.
        rl_delete.setVisibility(data.getDelete_button_switch().equals("1") ? View.VISIBLE : View.GONE);
        rl_adopt.setVisibility(data.getAgree_button_switch().equals("1") ? View.VISIBLE : View.GONE);
        rl_create_order.setVisibility(data.getCreate_button_switch().equals("1") ? View.VISIBLE : View.GONE);


        // Listeners are set again on every bind, replacing the ones a recycled row carried before.
        fb_adopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does nothing, so only the confirm callback has any effect.
                DialogUtils.getInstance().showTipDialog(getContext(), getContext().getResources().getString(R.string.isAdopt),
                        new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {

                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                // getAdapterPosition is read when the user confirms, not when the
                                // row is bound, so it gives the row's place at that moment; once
                                // the item has left the adapter, RecyclerView reports NO_POSITION
                                // (-1).
                                EventBus.getDefault().post(new GrabAdoptEvent(getAdapterPosition()));
                            }
                        });

            }
        });
        // Same confirm-then-post pattern as adopt, with the isRepealTip message and a
        // DeleteRouteLineEvent.
        fb_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showTipDialog(getContext(), getContext().getResources().getString(R.string.isRepealTip),
                        new DialogUtils.CancelClick() {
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
        // Same confirm-then-post pattern, with the isCreateOrderTip message and a
        // CreateGrabTransportOrderEvent.
        fb_create_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showTipDialog(getContext(), getContext().getResources().getString(R.string.isCreateOrderTip),
                        new DialogUtils.CancelClick() {
                            @Override
                            public void cancel() {

                            }
                        }, new DialogUtils.ConfirmClick() {
                            @Override
                            public void confirm() {
                                EventBus.getDefault().post(new CreateGrabTransportOrderEvent(getAdapterPosition()));
                            }
                        });

            }
        });
        // Glide cancels any earlier load into iv_state, so a recycled row does not end up with the
        // previous record's status image.
        Glide.with(getContext()).load(data.getLine_status_audit_image()).into(iv_state);
    }
}
