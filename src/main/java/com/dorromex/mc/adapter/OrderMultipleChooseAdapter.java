/*
 * Binds a picker-style field row with a title and a value label. Visibility is first set from
 * field_status. For marks 4, 5 and 6 it is then replaced by a static flag on AddOrderActivity, so
 * those rows appear only when the matching flag is 1.
 */
package com.dorromex.mc.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.FieldModel;
import com.dorromex.mc.view.work.AddOrderActivity;

public class OrderMultipleChooseAdapter extends BaseViewHolder<FieldModel> {

    TextView tv_title= $(R.id.tv_title);
    TextView tv_value= $(R.id.tv_value);
    LinearLayout ll_container= $(R.id.ll_container);

    public OrderMultipleChooseAdapter(ViewGroup parent) {
        super(parent, R.layout.multiple_choose_layout);
    }

    @Override
    public void setData(FieldModel data) {
        super.setData(data);
        ll_container.setVisibility(data.getField_status().equals("1")?View.VISIBLE:View.GONE);
        tv_title.setText(data.getField_title());
        // For marks 4 to 6, field_status is overridden: field_status "1" with loadPoint 0 still
        // hides a mark 4 row. Mark 7 keeps the field_status result.
        switch (data.getField_mark()){
            case "4":
                // The static flags are read only at bind time, so a change to them shows only
                // after the row is bound again.
                ll_container.setVisibility(AddOrderActivity.loadPoint==1?View.VISIBLE:View.GONE);
                break;
            case "5":
                ll_container.setVisibility(AddOrderActivity.processingPoint==1?View.VISIBLE:View.GONE);
                break;
            case "6":
                ll_container.setVisibility(AddOrderActivity.unloadPoint==1?View.VISIBLE:View.GONE);
                break;
        }

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
