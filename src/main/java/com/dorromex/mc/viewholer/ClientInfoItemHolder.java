/*
 * Shows a ClientInfoModel's getShowname value in one row of the client info item layout, looking
 * up the title view once in the constructor and resetting its text on every bind.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.ClientInfoModel;

public class ClientInfoItemHolder extends BaseViewHolder<ClientInfoModel> {
    TextView tv_title;

    public ClientInfoItemHolder(ViewGroup parent) {
        super(parent, R.layout.client_info_item_layout);
        tv_title = $(R.id.tv_title);
    }

    @Override
    public void setData(ClientInfoModel data) {
        super.setData(data);
        tv_title.setText(data.getShowname());
    }
}
