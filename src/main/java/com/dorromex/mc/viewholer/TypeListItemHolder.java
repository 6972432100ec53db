/*
 * Shows one type choice in the company list's row layout, with the model's title written into
 * tv_title.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.common.TypeModel;

public class TypeListItemHolder extends BaseViewHolder<TypeModel> {

    TextView tv_title = $(R.id.tv_title);

    public TypeListItemHolder(ViewGroup parent) {
        super(parent, R.layout.company_item_layout);
    }

    @Override
    public void setData(TypeModel data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
    }
}
