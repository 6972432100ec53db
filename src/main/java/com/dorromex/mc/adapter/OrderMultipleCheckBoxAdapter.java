/*
 * Shows one form field as a titled row holding a horizontal list of checkbox options. Each bind
 * hides the whole row unless field_status is "1" and sets the title. It then fills a nested list
 * that holds one OrderMultipleCheckBoxItemAdapter holder for each entry in the field's field_list.
 */
package com.dorromex.mc.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.FieldModel;

public class OrderMultipleCheckBoxAdapter extends BaseViewHolder<FieldModel> {

    TextView tv_title=$(R.id.tv_title);
    EasyRecyclerView easyRecycleView_checkbox= $(R.id.easyRecycleView_checkbox);
    LinearLayout ll_container=$(R.id.ll_container);

    RecyclerArrayAdapter<FieldModel.FieldListBean> mAdapter;

    public OrderMultipleCheckBoxAdapter(ViewGroup parent) {
        super(parent, R.layout.multiple_checkbox_layout);

        // Options are laid out left to right, and horizontal scrolling is turned off so a swipe on
        // the row does not move them.
        easyRecycleView_checkbox.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    @Override
    public void setData(FieldModel data) {
        super.setData(data);
        ll_container.setVisibility(data.getField_status().equals("1")?View.VISIBLE:View.GONE);
        tv_title.setText(data.getField_title());
        // A fresh inner adapter is built on every bind, so options from a field this holder showed
        // earlier are not kept. The rows edit the FieldListBean objects taken from field_list, so
        // check changes land in data.
        easyRecycleView_checkbox.setAdapter(mAdapter=new RecyclerArrayAdapter<FieldModel.FieldListBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderMultipleCheckBoxItemAdapter(parent);
            }
        });
        mAdapter.clear();
        mAdapter.addAll(data.getField_list());
    }
}
