// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyang's flowlayout library, which no
// registry serves). Written from the app's calls: the adapter's tag views in rows; a tap toggles
// that tag's selection (one tag at a time), then the tag click listener is told.
// A selected tag gets a blue outline and View.setSelected(true) on the adapter's view.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Positions of the selected tags (empty when none is selected).
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        int pad = Math.max(1, (int) (2 * getResources().getDisplayMetrics().density));
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            MarginLayoutParams outer;
            if (lp instanceof MarginLayoutParams) {
                outer = new MarginLayoutParams((MarginLayoutParams) lp);
            } else if (lp != null) {
                outer = new MarginLayoutParams(lp);
            } else {
                outer = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            // the margins go to the frame; the tag fills it
            FrameLayout frame = new FrameLayout(getContext());
            frame.setPadding(pad, pad, pad, pad);
            frame.addView(tag, new FrameLayout.LayoutParams(outer.width, outer.height));
            outer.width = LayoutParams.WRAP_CONTENT;
            outer.height = LayoutParams.WRAP_CONTENT;
            final int position = i;
            OnClickListener click = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                    }
                }
            };
            // a tap on the tag or on its outline
            frame.setOnClickListener(click);
            tag.setOnClickListener(click);
            addView(frame, outer);
        }
    }

    private void toggle(int position) {
        if (mSelected.contains(position)) {
            mSelected.remove(position);
        } else {
            mSelected.clear();
            mSelected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            FrameLayout frame = (FrameLayout) getChildAt(i);
            boolean selected = mSelected.contains(i);
            if (selected) {
                GradientDrawable outline = new GradientDrawable();
                outline.setColor(Color.TRANSPARENT);
                outline.setStroke(frame.getPaddingLeft(), Color.parseColor("#1577FD"));
                frame.setBackground(outline);
            } else {
                frame.setBackground(null);
            }
            if (frame.getChildCount() > 0) {
                frame.getChildAt(0).setSelected(selected);
            }
        }
    }
}
