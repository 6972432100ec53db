/*
 * Binds one ClientListModel to a client row and handles its two actions. setData fills the
 * labelled name, type, company, contact and creation date, and shows the edit button when
 * edit_status is "1". Edit clicks open AddClientActivity with the client's cc_id. The status
 * button carries the server's action label, and confirming its dialog calls setState, which sends
 * customer_update_status and, on success, shows a message and posts AddOrEditClientSuccess on
 * EventBus.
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
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.event.AddOrEditClientSuccess;
import com.dorromex.mc.model.home.ClientListModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.DialogUtils;
import com.dorromex.mc.view.work.AddClientActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import rx.Observable;

public class ClientListItemHolder extends BaseViewHolder<ClientListModel> {
    TextView tv_client_company_name;
    TextView tv_client_type;
    TextView tv_company_name;
    TextView tv_connect_name;
    TextView tv_create_time;
    FancyButton fb_edit;
    FancyButton fb_cold;
    RelativeLayout rl_edit;
    RelativeLayout rl_cold;

    public ClientListItemHolder(ViewGroup parent) {
        super(parent, R.layout.client_list_item_layout);
        tv_client_company_name = $(R.id.tv_client_company_name);
        tv_client_type = $(R.id.tv_client_type);
        tv_company_name = $(R.id.tv_company_name);
        tv_connect_name = $(R.id.tv_connect_name);
        tv_create_time = $(R.id.tv_create_time);
        fb_edit = $(R.id.fb_edit);
        fb_cold = $(R.id.fb_cold);
        rl_edit = $(R.id.rl_edit);
        rl_cold = $(R.id.rl_cold);
    }

    @Override
    public void setData(final ClientListModel data) {
        super.setData(data);
        tv_client_company_name.setText(data.getCustomer_name());
        tv_client_type.setText(data.getCustomer_type_text());
        tv_company_name.setText("所属公司：" + data.getCompany_name());
        tv_connect_name.setText("联系人：" + data.getContact_realname());
        tv_create_time.setText("创建日期：" + data.getCreate_time());
        // equals is called on the model's edit_status, so it must not be null; any value other
        // than "1" hides the button with GONE.
        fb_edit.setVisibility(data.getEdit_status().equals("1") ? View.VISIBLE : View.GONE);
        // The same status text serves as the button label and fills the gap in the confirm
        // question "是否…该客户信息？".
        fb_cold.setText(data.getStatus_text());
        // The status actions are wired only when a colour is present. The colour comes without
        // '#', so "3A8EE6" is parsed as "#3A8EE6". With no colour, the label is still set and the
        // status listeners are removed.
        if (!TextUtils.isEmpty(data.getStatus_color())) {
            fb_cold.setTextColor(Color.parseColor("#" + data.getStatus_color()));
            fb_cold.setBorderColor(Color.parseColor("#" + data.getStatus_color()));
            // The row container and the button each get the same confirm dialog, so a tap on
            // either ends in one setState call with this bind's status and cc_id; cancel does
            // nothing.
            rl_cold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().showTipDialog(getContext(), "是否" + data.getStatus_text() + "该客户信息？",
                            new DialogUtils.CancelClick() {
                                @Override
                                public void cancel() {

                                }
                            }, new DialogUtils.ConfirmClick() {
                                @Override
                                public void confirm() {
                                    setState(data.getStatus(), data.getCc_id());
                                }
                            });
                }
            });
            fb_cold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().showTipDialog(getContext(), "是否" + data.getStatus_text() + "该客户信息？",
                            new DialogUtils.CancelClick() {
                                @Override
                                public void cancel() {

                                }
                            }, new DialogUtils.ConfirmClick() {
                                @Override
                                public void confirm() {
                                    setState(data.getStatus(), data.getCc_id());
                                }
                            });
                }
            });
        } else {
            rl_cold.setOnClickListener(null);
            fb_cold.setOnClickListener(null);
        }
        // rl_edit's listener is set on every bind regardless of edit_status; only fb_edit's
        // visibility follows that flag. Both listeners open AddClientActivity with the same cc_id
        // extra.
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddClientActivity.class);
                intent.putExtra("cc_id", data.getCc_id());
                getContext().startActivity(intent);
            }
        });
        fb_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddClientActivity.class);
                intent.putExtra("cc_id", data.getCc_id());
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Sends the client's cc_id with the row's current status as the "type" field, so the server
     * receives the status shown at bind time rather than a value worked out here.
     */
    private void setState(String state, String cc_id) {
        Map<String, String> map = MapUtils.createMap();
        map.put("cc_id", cc_id);
        map.put("type", state);
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().customer_update_status(map);
        // Only _onNext is overridden here: it ignores the returned list, shows "操作成功" and posts
        // AddOrEditClientSuccess for any subscriber to react to.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(getContext()) {
            @Override
            protected void _onNext(List<Object> o) {
                CommonUtils.showSuccessNoFinish(getContext(), "操作成功");
                EventBus.getDefault().post(new AddOrEditClientSuccess());
            }
        }, "customer_update_status", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, true, true);
    }
}
