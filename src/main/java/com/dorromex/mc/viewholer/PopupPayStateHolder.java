/*
 * Renders one pay-state option in a popup list; the item is a plain string, shown unchanged in the
 * name label of the item_popup_company row.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;

public class PopupPayStateHolder extends BaseViewHolder<String> {
    private TextView tv_name;
    private CheckBox ck;
    private TextView tv_count;
    private RelativeLayout re;

    public PopupPayStateHolder(ViewGroup parent) {
        super(parent, R.layout.item_popup_company);
        tv_name=$(R.id.item_popup_pro_name);
        ck=$(R.id.item_popup_pro_ck);
    }

    @Override
    public void setData(String data) {
        // No formatting is applied, so the option string itself is the label.
        tv_name.setText(data);
    }
}
