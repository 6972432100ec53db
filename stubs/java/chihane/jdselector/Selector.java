// Stand-in for chihane.jdselector.Selector (the JD-style address selector library, which no
// registry serves). Written from the app's calls: a picker walking `deep` levels (province ->
// city -> district). Each level's entries come from the DataProvider; a tap on an entry asks for
// the next level, a tap on the last level (or a next level without entries) reports the picks to
// the SelectedListener. The tabs above the list show the picks and go back to their level.
package chihane.jdselector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private static final int COLOR_PICKED = Color.parseColor("#1577FD");
    private static final int COLOR_TEXT = Color.parseColor("#333333");

    private final int mDeep;
    private final List<List<ISelectAble>> mLevels = new ArrayList<>();
    private final int[] mPicked;
    private int mCurrent;
    private DataProvider mDataProvider;
    private SelectedListener mSelectedListener;

    private final LinearLayout mView;
    private final TextView[] mTabs;
    private final ListView mList;
    private final BaseAdapter mAdapter;

    public Selector(Context context, int deep) {
        mDeep = Math.max(1, deep);
        mPicked = new int[mDeep];
        for (int i = 0; i < mDeep; i++) {
            mLevels.add(new ArrayList<ISelectAble>());
            mPicked[i] = -1;
        }
        float density = context.getResources().getDisplayMetrics().density;

        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mView.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        mTabs = new TextView[mDeep];
        for (int i = 0; i < mDeep; i++) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            int pad = (int) (12 * density);
            tab.setPadding(pad, 0, pad, 0);
            final int level = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrent = level;
                    refresh();
                }
            });
            mTabs[i] = tab;
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (40 * density)));
        }
        mView.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E6E6E6"));
        mView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (density / 2))));

        mList = new ListView(context);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mLevels.get(mCurrent).size();
            }

            @Override
            public Object getItem(int position) {
                return mLevels.get(mCurrent).get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                float d = parent.getResources().getDisplayMetrics().density;
                tv.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d)));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setText(mLevels.get(mCurrent).get(position).getName());
                tv.setTextColor(position == mPicked[mCurrent] ? COLOR_PICKED : COLOR_TEXT);
                return tv;
            }
        };
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mCurrent, position);
            }
        });
        mView.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
        refresh();
    }

    /**
     * Asks the provider for the top level right away.
     */
    public void setDataProvider(DataProvider dataProvider) {
        mDataProvider = dataProvider;
        request(0, 0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    View getView() {
        return mView;
    }

    private void request(final int level, int preId, int position) {
        if (mDataProvider == null) {
            return;
        }
        mDataProvider.provideData(level, preId, position, new DataProvider.DataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                receive(level, data);
            }
        });
    }

    private void receive(int level, List<ISelectAble> data) {
        // a late answer for a level whose parent pick has changed since is dropped
        if (level > 0 && mPicked[level - 1] < 0) {
            return;
        }
        if (data == null || data.isEmpty()) {
            if (level > 0) {
                finish();
            }
            return;
        }
        List<ISelectAble> entries = mLevels.get(level);
        entries.clear();
        entries.addAll(data);
        mPicked[level] = -1;
        mCurrent = level;
        refresh();
    }

    private void pick(int level, int position) {
        for (int i = level; i < mDeep; i++) {
            mPicked[i] = -1;
            if (i > level) {
                mLevels.get(i).clear();
            }
        }
        mPicked[level] = position;
        refresh();
        if (level + 1 < mDeep) {
            request(level + 1, mLevels.get(level).get(position).getId(), position);
        } else {
            finish();
        }
    }

    private void finish() {
        ArrayList<ISelectAble> selected = new ArrayList<>();
        for (int i = 0; i < mDeep; i++) {
            selected.add(mPicked[i] >= 0 ? mLevels.get(i).get(mPicked[i]) : null);
        }
        if (mSelectedListener != null) {
            mSelectedListener.onAddressSelected(selected);
        }
    }

    private void refresh() {
        for (int i = 0; i < mDeep; i++) {
            TextView tab = mTabs[i];
            boolean reached = i == 0 || mPicked[i - 1] >= 0;
            tab.setVisibility(reached ? View.VISIBLE : View.GONE);
            tab.setText(mPicked[i] >= 0 ? mLevels.get(i).get(mPicked[i]).getName() : "请选择");
            tab.setTextColor(i == mCurrent ? COLOR_PICKED : COLOR_TEXT);
        }
        mAdapter.notifyDataSetChanged();
    }
}
