/*
 * Draws the theme's list divider as a strip below each child and, when the layout manager is a
 * grid of more than one span, as a strip along each child's right edge. getItemOffsets reserves
 * exactly those strips, so onDraw paints into space no child covers. The drawable and its sizes
 * are read once in the constructor; with no divider in the theme, both sizes are 0 and nothing is
 * drawn.
 */
package com.dorromex.mc.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线: the theme's list divider under every item and, in a grid of more than one column, to
 * the right of every item. A LinearLayoutManager list counts as one column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mWidth;
    private int mHeight;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // A colour drawable has no intrinsic size; it is drawn one pixel thick.
        mWidth = mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicWidth());
        mHeight = mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Read once per pass: a LinearLayoutManager, or a grid of one span, gets no vertical strip
        // and no right offset.
        boolean columns = getSpanCount(parent) > 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // In a grid the bottom strip runs mWidth further, under the vertical strip, so the
            // corner is filled. With right 300, rightMargin 0 and mWidth 2, it ends at 302, the
            // same edge as the vertical strip.
            int right = child.getRight() + params.rightMargin + (columns ? mWidth : 0);
            // Starts below the bottom margin, inside the mHeight that getItemOffsets reserves.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mHeight);
            mDivider.draw(c);
            if (columns) {
                int x = child.getRight() + params.rightMargin;
                mDivider.setBounds(x, child.getTop() - params.topMargin, x + mWidth,
                        child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Must match onDraw. The right offset is mWidth only in multi-span grids. The bottom
        // offset is mHeight for every item, last row included.
        outRect.set(0, 0, getSpanCount(parent) > 1 ? mWidth : 0, mHeight);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }
}
