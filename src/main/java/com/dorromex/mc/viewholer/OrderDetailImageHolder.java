/*
 * Binds one group of order detail media to a row: a title plus a three-column grid of
 * OrderDetailImageListHolder cells built from the group's list. The constructor creates the grid's
 * layout manager once, and setData attaches it together with a new adapter on every bind.
 */
package com.dorromex.mc.viewholer;

import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.OrderDetailImageListModel;

public class OrderDetailImageHolder extends BaseViewHolder<OrderDetailImageListModel> {
    EasyRecyclerView easyRecycleView;
    RecyclerArrayAdapter<OrderDetailImageListModel.ListBean> mAdapter;
    private final GridLayoutManager mManager;
    TextView tv_title;

    public OrderDetailImageHolder(ViewGroup parent) {
        super(parent, R.layout.order_detail_image_layout);
        easyRecycleView = $(R.id.easyRecycleView);
        tv_title = $(R.id.tv_title);
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the outer
        // list.
        mManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

    }

    @Override
    public void setData(OrderDetailImageListModel item) {
        super.setData(item);
        tv_title.setText(item.getStep_type_title());

        easyRecycleView.setLayoutManager(mManager);
        // A fresh adapter is built on each bind, so the clear() below acts on an empty adapter
        // before the group's items are added.
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<OrderDetailImageListModel.ListBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderDetailImageListHolder(parent);
            }
        });
        mAdapter.clear();
        mAdapter.addAll(item.getList());

    }
}
