// Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (the EasyRecyclerView
// library, which no registry serves). Written from the app's calls: a list of items drawn by
// BaseViewHolders, item clicks, footers, and the load-more / no-more footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * A footer row: the adapter asks it for its view once and tells it each time it is bound.
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    /** View types of the adapter's own rows; the app's getViewType values are small numbers. */
    private static final int TYPE_MORE = -1001;
    private static final int TYPE_NO_MORE = -1002;
    private static final int TYPE_FOOTER_BASE = -2000;

    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> mFooters = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemClickListener mItemClickListener;

    private int mMoreRes;
    private int mNoMoreRes;
    private OnLoadMoreListener mLoadMoreListener;
    /** True after stopMore(): the no-more footer (if any) replaces the load-more footer. */
    private boolean mNoMore;
    /** True from a load-more request until the data changes or stopMore() is called. */
    private boolean mLoading;

    public RecyclerArrayAdapter(Context context) {
    }

    /**
     * Creates the holder of a data row of the given type (see getViewType).
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * The view type of the data row at position (positions count data rows only).
     */
    public int getViewType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The number of data rows (footers not counted).
     */
    public int getCount() {
        return mObjects.size();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public void add(T object) {
        mObjects.add(object);
        dataChanged();
    }

    /**
     * An empty collection answering a load-more means there are no more pages: as stopMore().
     */
    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        if (mLoading && (collection == null || collection.isEmpty())) {
            stopMore();
            return;
        }
        dataChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        dataChanged();
    }

    /**
     * Empties the list and makes load-more possible again (a refresh starts from the first page).
     */
    public void clear() {
        mObjects.clear();
        mNoMore = false;
        dataChanged();
    }

    /**
     * Replaces the item at position and redraws that row only.
     */
    public void update(T object, int position) {
        mObjects.set(position, object);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void addFooter(ItemView view) {
        mFooters.add(view);
        notifyDataSetChanged();
    }

    /**
     * Shows the layout res as the last row while there is data and more may come; when that row is
     * drawn, listener.onLoadMore() is called once, until the data changes or stopMore() is called.
     */
    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        mMoreRes = res;
        mLoadMoreListener = listener;
        notifyDataSetChanged();
    }

    /**
     * The layout res shown as the last row after stopMore().
     */
    public void setNoMore(@LayoutRes int res) {
        mNoMoreRes = res;
        notifyDataSetChanged();
    }

    /**
     * No more pages: the load-more row gives way to the no-more row (or to nothing) until clear().
     */
    public void stopMore() {
        mNoMore = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    private void dataChanged() {
        mLoading = false;
        notifyDataSetChanged();
    }

    /** The view type of the load-more / no-more row, or 0 when there is none. */
    private int moreType() {
        if (mObjects.isEmpty()) {
            return 0;
        }
        if (mNoMore) {
            return mNoMoreRes != 0 ? TYPE_NO_MORE : 0;
        }
        return mMoreRes != 0 && mLoadMoreListener != null ? TYPE_MORE : 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + mFooters.size() + (moreType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int count = mObjects.size();
        if (position < count) {
            return getViewType(position);
        }
        int footer = position - count;
        if (footer < mFooters.size()) {
            return TYPE_FOOTER_BASE - footer;
        }
        return moreType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            int res = viewType == TYPE_MORE ? mMoreRes : mNoMoreRes;
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
        }
        if (viewType <= TYPE_FOOTER_BASE && TYPE_FOOTER_BASE - viewType < mFooters.size()) {
            return new BaseViewHolder(mFooters.get(TYPE_FOOTER_BASE - viewType).onCreateView(parent));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        if (holder != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (mItemClickListener != null && position != RecyclerView.NO_POSITION && position < mObjects.size()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int count = mObjects.size();
        if (position < count) {
            holder.setData(mObjects.get(position));
            return;
        }
        int footer = position - count;
        if (footer < mFooters.size()) {
            mFooters.get(footer).onBindView(holder.itemView);
            return;
        }
        if (getItemViewType(position) == TYPE_MORE && !mLoading) {
            mLoading = true;
            // posted: the listener may change the data, which is not allowed during a layout pass
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoading && mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }
}
