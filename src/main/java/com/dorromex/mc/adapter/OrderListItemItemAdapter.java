package com.dorromex.mc.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;

public class OrderListItemItemAdapter extends BaseViewHolder<String> {

    TextView tv_title= $(R.id.tv_title);

    public OrderListItemItemAdapter(ViewGroup parent) {
        super(parent, R.layout.order_list_item_item_layout);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // Null or empty text clears the title, so a recycled holder shows no old one.
        if(!TextUtils.isEmpty(data)){
            tv_title.setText(data);
        }else{
            tv_title.setText("");
        }
    }
}
