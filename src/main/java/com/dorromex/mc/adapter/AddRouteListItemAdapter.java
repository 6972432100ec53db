/*
 * Feeds a RecyclerView with route rows, one for each AddRouteItemModel in the current list. The
 * list starts empty, so the view shows no rows until setDataList swaps in a new list and triggers
 * a full redraw. The row count is always read from whichever list is current at the time.
 */
package com.dorromex.mc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorromex.mc.R;
import com.dorromex.mc.model.AddRouteItemModel;

import java.util.ArrayList;
import java.util.List;

public class AddRouteListItemAdapter extends RecyclerView.Adapter<AddRouteListItemAdapter.MyViewHolder>{
    private List<AddRouteItemModel> dataList;
    private Context context;

    /**
     * The context is kept so that onCreateViewHolder can get a LayoutInflater from it.
     */
    public AddRouteListItemAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
    }
    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * appear only after another notify call.
     */
    public void setDataList(List<AddRouteItemModel> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates the route row layout; parent only supplies the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.add_route_list_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
