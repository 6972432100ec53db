// Stand-in for com.jude.easyrecyclerview.EasyRecyclerView (the EasyRecyclerView library, which no
// registry serves). Written from the app's calls: a FrameLayout holding a RecyclerView inside a
// SwipeRefreshLayout, a progress view for setAdapterWithProgress and an empty text.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    private RecyclerView mRecycler;
    private SwipeRefreshLayout mSwipe;
    private ProgressBar mProgress;
    private TextView mEmpty;
    private RecyclerView.Adapter mAdapter;
    /**
     * Set by setAdapterWithProgress: the progress view shows until the adapter first changes, and
     * after that the empty text shows whenever the adapter holds no data.
     */
    private boolean mWithProgress;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mSwipe = new SwipeRefreshLayout(context) {
            /**
             * A wrap_content list (e.g. a grid nested in a list row) takes the height of its rows
             * instead of the whole space offered.
             */
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    int vertical = getPaddingTop() + getPaddingBottom();
                    int childWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? widthMeasureSpec
                            : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec)
                            - getPaddingLeft() - getPaddingRight()), MeasureSpec.getMode(widthMeasureSpec));
                    int childHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? heightMeasureSpec
                            : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - vertical),
                            MeasureSpec.AT_MOST);
                    mRecycler.measure(childWidth, childHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRecycler.getMeasuredHeight() + vertical,
                            MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Pull to refresh only works once a screen sets a refresh listener.
        mSwipe.setEnabled(false);
        mSwipe.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mEmpty = new TextView(context);
        mEmpty.setText("暂无数据");
        mEmpty.setTextColor(Color.parseColor("#999999"));
        mEmpty.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mEmpty.setPadding(pad, pad, pad, pad);
        mEmpty.setVisibility(GONE);
        addView(mEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attachAdapter(adapter, false);
    }

    /**
     * Shows the progress view until the adapter's data first changes.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attachAdapter(adapter, true);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipe.setEnabled(true);
        mSwipe.setOnRefreshListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * The pull-to-refresh layout around the list, for styling (colours, offsets). Its spinner stops
     * by itself whenever the adapter's data changes.
     */
    public SwipeRefreshLayout getSwipeToRefresh() {
        return mSwipe;
    }

    /**
     * Also applies to the inner RecyclerView, which is the view that scrolls.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        if (mRecycler != null) {
            mRecycler.setNestedScrollingEnabled(enabled);
        }
    }

    private void attachAdapter(RecyclerView.Adapter adapter, boolean withProgress) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mWithProgress = withProgress;
        mEmpty.setVisibility(GONE);
        mProgress.setVisibility(withProgress ? VISIBLE : GONE);
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
    }

    private void onDataChanged() {
        mSwipe.setRefreshing(false);
        if (mWithProgress) {
            mProgress.setVisibility(GONE);
            mEmpty.setVisibility(dataCount() == 0 ? VISIBLE : GONE);
        }
    }

    private int dataCount() {
        if (mAdapter instanceof RecyclerArrayAdapter) {
            return ((RecyclerArrayAdapter) mAdapter).getCount();
        }
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }
}
