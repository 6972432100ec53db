/*
 * Renders one client choice in a popup list by writing the model's show name into the label of the
 * same item_popup_company row that the company popup uses.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.ClientInfoModel;

public class PopupLoadHolder extends BaseViewHolder<ClientInfoModel> {

    private TextView tv_name;
    private CheckBox ck;
    private TextView tv_count;
    private RelativeLayout re;

    public PopupLoadHolder(ViewGroup parent) {
        super(parent, R.layout.item_popup_company);
        tv_name=$(R.id.item_popup_pro_name);
        ck=$(R.id.item_popup_pro_ck);
    }

    @Override
    public void setData(ClientInfoModel data) {
        // Only the label text is changed on each bind.
        tv_name.setText(data.getShowname());
    }
}
