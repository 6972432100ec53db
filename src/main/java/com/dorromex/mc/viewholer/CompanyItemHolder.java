package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.common.CompanyIndexModel;

/**
 * Shows getCompany_name() of a CompanyIndexModel as the row title. Nothing else in
 * company_item_layout is bound here.
 */
public class CompanyItemHolder extends BaseViewHolder<CompanyIndexModel> {
    TextView tv_title;

    public CompanyItemHolder(ViewGroup parent) {
        super(parent, R.layout.company_item_layout);
        tv_title = $(R.id.tv_title);
    }

    @Override
    public void setData(CompanyIndexModel data) {
        super.setData(data);
        tv_title.setText(data.getCompany_name());
    }
}
