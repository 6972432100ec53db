/*
 * Binds a text-entry form field, which OrderMultipleAdapter creates for field_mark 1 or 2. It sets
 * the field's title, hides the whole row unless field_status is "1", and starts the input box
 * empty on every bind.
 */
package com.dorromex.mc.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.FieldModel;

public class OrderMultipleEditAdapter extends BaseViewHolder<FieldModel> {

    TextView tv_title= $(R.id.tv_title);
    EditText et_value= $(R.id.et_value);
    LinearLayout ll_container= $(R.id.ll_container);

    public OrderMultipleEditAdapter(ViewGroup parent) {
        super(parent, R.layout.multiple_edittext_layout);
    }

    @Override
    public void setData(FieldModel data) {
        super.setData(data);
        tv_title.setText(data.getField_title());
        // Only field_status "1" shows the row. et_value is cleared, so a recycled row does not keep
        // another field's text.
        ll_container.setVisibility(data.getField_status().equals("1")?View.VISIBLE:View.GONE);
        et_value.setText("");
    }
}
