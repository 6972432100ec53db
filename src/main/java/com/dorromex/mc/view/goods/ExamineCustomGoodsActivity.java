/*
 * Shows two pages of route lists in a tabbed pager, with a side drawer of filters, and turns the
 * search keyword, the chosen status and the date range into a RouteListActivitySearchEvent posted
 * on the default EventBus. onCreate inflates and binds the views, then initData builds the tabs,
 * the pages, the date labels and the status tags, and hooks up the search box. The status tag
 * listener keeps select_check current, and every post reads it together with the static start_date
 * and end_date, which reset clears. A search is posted from the keyboard search key, the search
 * button, the drawer's confirm button, and the moment the box becomes empty.
 */
package com.dorromex.mc.view.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.event.RouteListActivitySearchEvent;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.GetTime;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExamineCustomGoodsActivity extends BaseActivity {
    /**
     * Serves as both the tab labels and the page titles; getPageTitle indexes this array by pager
     * position, so it must hold as many entries as fragmentList.
     */
    private String[] titles = {"抢单线路", "竞价线路"};
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_click)
    RelativeLayout rlSearchClick;
    @BindView(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Filled once in initData and handed back by the pager adapter, so each position always maps
     * to the same fragment instance.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    MyFrageStatePagerAdapter pagerAdapter;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.car_tag)
    TagFlowLayout carTag;
    @BindView(R.id.truck_tag)
    TagFlowLayout truckTag;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_date_right)
    TextView tvDateRight;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.tv_check_tip)
    TextView tvCheckTip;
    @BindView(R.id.tv_check_date_left)
    TextView tvCheckDateLeft;
    @BindView(R.id.tv_check_date_right)
    TextView tvCheckDateRight;
    @BindView(R.id.ll_check_date_tip)
    LinearLayout llCheckDateTip;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private GetTime mGetTime;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;

    /***
     * 待审核
     * 已中标
     * 已完成
     * 已作废
     */
    public static final String[] fitlerArr = {"待审核", "已中标", "已完成", "已作废"};
    private TagAdapter<String> adapte_tag;
    private List<String> tagList = new ArrayList<>();

    /**
     * Static, so these values outlive this activity and are shared with any other instance; every
     * search post sends them as the date range, and initData and reset set them back to empty.
     */
    public static String start_date = "";
    public static String end_date = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_custom_goods);
        setStatusBar();
        // Binding must follow setContentView so the views exist, and initData must follow binding
        // because it uses the bound fields straight away.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void initData() {
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        tablayout.addTab(tablayout.newTab().setText(titles[1]));

        // The order here sets which list each tab shows: position 0 pairs with the first title and
        // position 1 with the second.
        fragmentList.add(new CustomGrabRouteFragment());
        fragmentList.add(new CustomBidRouteFragment());
        pagerAdapter = new MyFrageStatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the labels
        // come from titles either way.
        tablayout.setupWithViewPager(viewPager);

        // Must be set before initFitler, which formats today's date with it.
        mGetTime = GetTime.getInstance();
        // A date picked on an earlier visit is not shown, so it is not sent either.
        start_date = "";
        end_date = "";
        initFitler();
        initState();

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    CommonUtils.hideSoft(ExamineCustomGoodsActivity.this, etSearchContent);
                    // The status goes out as text, for example "4" when the third tag is selected
                    // or "-1" when none is.
                    EventBus.getDefault().post(new RouteListActivitySearchEvent(etSearchContent.getText().toString(), select_check + "", start_date, end_date));
                    // Returning true marks the action as handled, so the keyboard does not process
                    // it further.
                    return true;
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Emptying the box, whether by deleting or by setting empty text, re-runs the
                // query with no keyword and needs no key press.
                if (content.length() == 0) {
                    EventBus.getDefault().post(new RouteListActivitySearchEvent(etSearchContent.getText().toString(), select_check + "", start_date, end_date));
                }
            }
        });
    }

    private void initFitler() {
        tvStateTip.setVisibility(View.VISIBLE);
        tvStateTip.setText("线路状态");
        tvDateTip.setText("日期");
        // Both ends show today's date as formatted by Format with style 1; these labels do not
        // change start_date or end_date.
        tvDateLeft.setText(mGetTime.Format(mGetTime.GetDate(), 1));
        tvDateRight.setText(mGetTime.Format(mGetTime.GetDate(), 1));
    }

    private void initState() {
        // Called once from initData; a second call would append the four labels again.
        for (int i = 0; i < fitlerArr.length; i++) {
            tagList.add(fitlerArr[i]);
        }

        adapte_tag = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against carTag for its layout params but not attached (false), so the
                // tag layout can add the view itself.
                TextView tv = (TextView) LayoutInflater.from(ExamineCustomGoodsActivity.this)
                        .inflate(R.layout.tag_select_text, carTag, false);
                tv.setText(s);
                return tv;
            }
        };

        carTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection list is read from the library instead of being tracked from taps
                // here. Tapping the only selected tag again leaves the list empty and resets the
                // code to -1.
                if (carTag.getSelectedList().isEmpty()) {
                    select_check = -1;
                } else {
                    // Maps the tag position to a status code that skips 3: positions 0 to 3 give
                    // 1, 2, 4 and 5.
                    switch (position) {
                        case 0:
                            select_check = 1;
                            break;
                        case 1:
                            select_check = 2;
                            break;
                        case 2:
                            select_check = 4;
                            break;
                        case 3:
                            select_check = 5;
                            break;

                    }
                }
                Log.d("flag", "onTagClick: " + select_check);
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // The adapter supplies one tag per tagList entry, using the view built in getView.
        carTag.setAdapter(adapte_tag);
    }

    /**
     * Status code sent with each search; -1 means no status tag is selected.
     */
    int select_check = -1;

    @OnClick({R.id.rl_back, R.id.rl_search_click, R.id.ll_filter, R.id.tv_reset, R.id.tv_confirm, R.id.ll_right, R.id.drawerLayout})
    public void onViewClicked(View view) {
        // Clicks on ll_right and drawerLayout match no case and do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search_click:
                // Uses the same post as the keyboard search, so the button and the search key send
                // identical queries.
                EventBus.getDefault().post(new RouteListActivitySearchEvent(etSearchContent.getText().toString(), select_check + "", start_date, end_date));
                break;
            case R.id.ll_filter:
                drawerLayout.openDrawer(llRight);
                break;
            // Restores the date labels to today and clears the status code and the dates, but
            // posts nothing; the list changes only on the next search or confirm.
            case R.id.tv_reset:
                initFitler();
                select_check = -1;
                start_date = "";
                end_date = "";
                // Redraws the status tags from the adapter after the code is cleared.
                adapte_tag.notifyDataChanged();
                break;
            case R.id.tv_confirm:
                // Closes the drawer, then posts the current keyword, status and dates.
                drawerLayout.closeDrawer(llRight);
                EventBus.getDefault().post(new RouteListActivitySearchEvent(etSearchContent.getText().toString(), select_check + "", start_date, end_date));
                break;
        }
    }

    /**
     * Inner class so it can read fragmentList and titles from the activity.
     */
    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the ready-made fragment instead of creating one; a position outside the list
            // throws IndexOutOfBoundsException.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
