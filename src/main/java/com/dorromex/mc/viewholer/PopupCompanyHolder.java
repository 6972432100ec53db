/*
 * Renders one company choice in a popup list by writing the model's company name into the name
 * label of the item_popup_company row.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.common.CompanyIndexModel;

public class PopupCompanyHolder extends BaseViewHolder<CompanyIndexModel> {
    private TextView tv_name;
    private CheckBox ck;
    private TextView tv_count;
    private RelativeLayout re;

    public PopupCompanyHolder(ViewGroup parent) {
        super(parent, R.layout.item_popup_company);
        // The lookups come after super, which inflates the row they search; setData later touches
        // only the label.
        tv_name=$(R.id.item_popup_pro_name);
        ck=$(R.id.item_popup_pro_ck);
    }

    @Override
    public void setData(CompanyIndexModel data) {
        tv_name.setText(data.getCompany_name());
    }
}
