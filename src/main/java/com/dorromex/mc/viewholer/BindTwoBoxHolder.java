package com.dorromex.mc.viewholer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.view.work.UpLoadOrderImageActivity;

/**
 * One editable box-number row. Every edit is copied into UpLoadOrderImageActivity.inputNoList at
 * this row's adapter position.
 */
public class BindTwoBoxHolder extends BaseViewHolder<String> {

    EditText et_box_no;
    /** The watcher the last bind added, removed before the next bind adds its own. */
    TextWatcher watcher;

    public BindTwoBoxHolder(ViewGroup parent, final Window window) {
        super(parent, R.layout.bind_two_box_item_layout);
        et_box_no = $(R.id.et_box_no);
        // make sure the soft keyboard shows for the box input
        et_box_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // This runs when focus is gained and when it is lost, because hasFocus is not checked.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // For empty or null data, the EditText shows this row's entry of inputNoList.
        if (!TextUtils.isEmpty(data))
            et_box_no.setText(data);
        else
            et_box_no.setText(UpLoadOrderImageActivity.inputNoList.get(getAdapterPosition()));
        et_box_no.removeTextChangedListener(watcher);
        et_box_no.addTextChangedListener(watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // inputNoList must already have an entry at this row's position. List.set replaces
                // an existing entry and never grows the list.
                UpLoadOrderImageActivity.inputNoList.set(getAdapterPosition(), s.toString());
            }
        });
    }
}
