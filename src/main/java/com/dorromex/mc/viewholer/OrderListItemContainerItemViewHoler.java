/*
 * Binds one upload group to a row: a title and a two-column, non-scrolling grid of
 * OrderUpLoadImageHolder cells. A tap on a cell posts an OrderImageUploadClickEvent with the row's
 * adapter position and the cell's position. The holder also remembers the tapped cell, so the next
 * bind with the same group object refreshes only that cell instead of rebuilding the grid.
 */
package com.dorromex.mc.viewholer;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.OrderImageUploadClickEvent;
import com.dorromex.mc.model.home.OrderImageListContainerModel;

import de.greenrobot.event.EventBus;

public class OrderListItemContainerItemViewHoler extends BaseViewHolder<OrderImageListContainerModel> {
    TextView tv_title;
    EasyRecyclerView easyRecycleView;
    RecyclerArrayAdapter<OrderImageListContainerModel.ListBean> adapter;

    public OrderListItemContainerItemViewHoler(ViewGroup parent) {
        super(parent, R.layout.order_list_container_layout);
        tv_title = $(R.id.tv_title);
        easyRecycleView = $(R.id.easyRecycleView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        easyRecycleView.setLayoutManager(layoutManager);
        // Nested scrolling is switched off on API 21 and above, so the inner grid leaves scrolling
        // to the outer list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            easyRecycleView.setNestedScrollingEnabled(false);
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<OrderImageListContainerModel.ListBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderUpLoadImageHolder(parent);
            }
        });
    }

    /**
     * Both fields survive rebinds of this holder. isUpdate is set by the first tap; a later bind to
     * the same group object (the screen's update after an upload) refreshes only the cell at
     * clickChildPosition, and any other bind refreshes every cell.
     */
    int clickChildPosition;
    boolean isUpdate;
    OrderImageListContainerModel boundItem;

    @Override
    public void setData(OrderImageListContainerModel item) {
        super.setData(item);
        tv_title.setText(item.getStep_type_title());


        // Example: the user taps cell 2, the screen changes item.getList().get(2) and rebinds with
        // the same object. isUpdate is true and item == boundItem, so only position 2 is updated.
        // A different group object falls through to clear() and addAll().
        if (isUpdate && item == boundItem) {
                adapter.update(item.getList().get(clickChildPosition), clickChildPosition);
        } else {
            adapter.clear();
            adapter.addAll(item.getList());
        }
        boundItem = item;

        // The listener is replaced on each bind and reads getAdapterPosition() at tap time, so the
        // event carries the row's current position.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                clickChildPosition = childPosition;
                EventBus.getDefault().post(new OrderImageUploadClickEvent(getAdapterPosition(),childPosition));
                isUpdate=true;
            }
        });

        Log.d("flag", "setData:holder ");

    }
}
