/*
 * Shows one line of a certificate query result as a title and value pair, each copied straight
 * from the model into its own text view.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.common.CerQueryResultModel;

public class QueryCerDetailHolder extends BaseViewHolder<CerQueryResultModel>{
    private TextView tv_title;
    private TextView tv_value;

    public QueryCerDetailHolder(ViewGroup parent) {
        super(parent, R.layout.item_cer_query_result);
        // Both views are found in the item_cer_query_result row that super has just inflated.
        tv_title=$(R.id.tv_title);
        tv_value=$(R.id.tv_value);
    }

    @Override
    public void setData(CerQueryResultModel data) {
        tv_title.setText(data.getTitle());
        tv_value.setText(data.getValue());
    }
}
