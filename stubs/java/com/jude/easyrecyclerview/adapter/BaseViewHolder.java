// Stand-in for com.jude.easyrecyclerview.adapter.BaseViewHolder (the EasyRecyclerView library,
// which no registry serves). Written from the app's holders: the row layout is inflated by the
// constructor, so $(id) also works in field initializers.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * A row over a view made by the caller (the adapter's own footer rows, a row with nothing to show).
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Called by the adapter with the row's item.
     */
    public void setData(M data) {
    }

    protected <T extends View> T $(@IdRes int id) {
        return itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
