/*
 * Binds one checkbox option: its title, its checked state from default_status, and whether it can
 * be tapped. A tap on the container row toggles the box and stores "1" or "0" back into the bound
 * FieldListBean, so the selection lives in the model and is restored on rebind.
 */
package com.dorromex.mc.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.FieldModel;

import java.util.ArrayList;
import java.util.List;

public class OrderMultipleCheckBoxItemAdapter extends BaseViewHolder<FieldModel.FieldListBean> {

    LinearLayout ll_container=$(R.id.ll_container);
    //fixed_status 为 1 时不可点击
    //step_type_title 名称
    CheckBox ck_sel=$(R.id.ck_sel);
    TextView tv_title=$(R.id.tv_title);

    List<String> chooseList=new ArrayList<>();

    public OrderMultipleCheckBoxItemAdapter(ViewGroup parent) {
        super(parent, R.layout.multiple_checkbox_item_layout);
    }

    @Override
    public void setData(final FieldModel.FieldListBean data) {
        super.setData(data);

        // A fixed_status of "1" disables the container, so its click listener does not fire. Any
        // other value re-enables it, which a recycled row needs.
        if(data.getFixed_status().equals("1")){
            ll_container.setEnabled(false);
            ll_container.setClickable(false);
        }else{
            ll_container.setEnabled(true);
            ll_container.setClickable(true);
        }
        // The check state is shown from default_status on every bind; taps write it back there.
        ck_sel.setChecked(data.getDefault_status().equals("1"));
        tv_title.setText(data.getStep_type_title());
        // The listener is replaced on each bind and captures this bind's data, so a recycled
        // holder writes to the option it now shows. For example, with default_status "0", one tap
        // checks the box and sets "1".
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ck_sel.setChecked(!ck_sel.isChecked());
                data.setDefault_status(ck_sel.isChecked() ? "1" : "0");
            }
        });
    }
}
