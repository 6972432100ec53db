/*
 * Hosts the three main pages in a pager that a bottom tab bar switches, and starts the app's
 * background services when it is created. onCreate binds the views, builds the fragments, tabs and
 * pager adapter, starts the push, map, location and keep-alive libraries, and then loads the city
 * table if the local database has none. Selecting a tab changes the page, updates each tab's
 * selected text and changes the status bar layout for that page. A config request can store server
 * settings through SPUtils and Hawk and then restart the WLHY init.
 */
package com.dorromex.mc.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alct.mdp.MDPLocationCollectionManager;
import com.baidu.mapapi.SDKInitializer;
import com.hdgq.locationlib.keeplive.KeepLive;
import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.ForegroundNotificationClickListener;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;
import com.jaeger.library.StatusBarUtil;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.base.MyApplication;
import com.dorromex.mc.greendao.City;
import com.dorromex.mc.model.common.ConfigModel;
import com.dorromex.mc.receiver.BaiduMapManager;
import com.dorromex.mc.receiver.GaodeMapManager;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.http.Url;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.LogUtils;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.PxDp;
import com.dorromex.mc.utils.SPUtils;
import com.dorromex.mc.utils.WLHYApiUtil;
import com.dorromex.mc.weight.NoScrollViewPager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MainActivity extends BaseActivity {


    @BindView(R.id.home_viewpager)
    NoScrollViewPager homeViewpager;
    @BindView(R.id.home_tabLayout)
    TabLayout homeTabLayout;

    /**
     * Each fragment is created once in initData, and the pager adapter hands back these same
     * instances instead of creating new ones.
     */
    MineFragment mMineFragment;
    ServiceFragment mServiceFragment;
    WorkFragment mWorkFragment;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Keys run from 0 to 2, one for each tab position. The tab listener looks up every key from 0
     * to size minus 1, so a gap in the keys would give it a null holder.
     */
    private Map<Integer, ViewHolder> map_view;

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        // setContentView and ButterKnife.bind must run before initData, which uses homeViewpager
        // and homeTabLayout straight away.
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setStatusBar();
        // The first tab is selected while it is being added, before the tab listener exists, so
        // the listener never runs for it. That is why initStatusBar(0) is called directly further
        // down.
        initData();
        //初始化百度地图
        initBaiDuMap();
        //初始化高德地图
        initGaodeMap();
        //初始化状态栏
        initStatusBar(0);
        //初始化WLHY
        startInitWLHY();
        //获取地区数据库
        isGetCity();
    }

    private void initBaiDuMap() {
        BaiduMapManager.getInstance().initAndStartBaiDuMap();
    }

    private void initGaodeMap() {
        GaodeMapManager.getInstance().initAndStartGaodeMap();
    }

    /**
     * Builds the fragment list and the three tab views in matching order, so tab position n shows
     * fragmentList entry n. It then starts the push, multidex, map and location SDKs and the
     * keep-alive service, and finally sets the push alias.
     */
    @Override
    protected void initData() {
        mWorkFragment = new WorkFragment();
        mServiceFragment = new ServiceFragment();
        mMineFragment = new MineFragment();
        fragmentList.add(mWorkFragment);
        fragmentList.add(mServiceFragment);
        fragmentList.add(mMineFragment);
        View view_1 = LayoutInflater.from(this).inflate(R.layout.home_action_1, null);
        View view_2 = LayoutInflater.from(this).inflate(R.layout.home_action_2, null);
        View view_3 = LayoutInflater.from(this).inflate(R.layout.home_action_3, null);
        map_view = new ArrayMap<>();
        map_view.put(0, new ViewHolder(view_1));
        map_view.put(1, new ViewHolder(view_2));
        map_view.put(2, new ViewHolder(view_3));
        // Passing true selects the first tab as it is added. The listener is attached afterwards,
        // so this selection does not call it.
        homeTabLayout.addTab(homeTabLayout.newTab().setCustomView(view_1), true);
        homeTabLayout.addTab(homeTabLayout.newTab().setCustomView(view_2), false);
        homeTabLayout.addTab(homeTabLayout.newTab().setCustomView(view_3), false);
        homeTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false switches the page without the scroll animation.
                homeViewpager.setCurrentItem(tab.getPosition(), false);
                // Only the chosen tab's text is marked selected. For example, choosing position 1
                // sets holder 1 selected and holders 0 and 2 unselected.
                for (int i = 0; i < map_view.keySet().size(); i++) {
                    map_view.get(i).tv.setSelected(i == tab.getPosition());
                }
                initStatusBar(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        homeViewpager.setAdapter(new MyFrageStatePagerAdapter(getSupportFragmentManager()));
        homeViewpager.setCurrentItem(0);
        // A limit of 3 is more than the two other pages, so all three fragments stay created while
        // the user switches tabs.
        homeViewpager.setOffscreenPageLimit(3);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.initCrashHandler(this);//自定义错误处理
        MultiDex.install(this);
        SDKInitializer.initialize(getApplicationContext());
        MDPLocationCollectionManager.initialize(this, Url.getAlctBase());
        initWLHY();
        // Registers the phone number held by MyApplication as the push alias, with 1 as the
        // request sequence number.
        JPushInterface.setAlias(this, 1, MyApplication.getInstances().getPhone());
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar(int position) {
        // Positions 0 and 1 use one layout and position 2 another. For example, position 1 on
        // Lollipop or later gives the pager a top margin equal to the status bar height and a 48dp
        // bottom margin, then lets the window draw under a transparent status bar that
        // StatusBarUtil tints.
        if (position < 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, getStatusBarHeight(), 0, PxDp.dip2px(this, 48.0F));
                homeViewpager.setLayoutParams(params);
                //设置全屏显示模式
                //选中工作或服务页
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                StatusBarUtil.setColor(this, getResources().getColor(R.color.blue_1577fd), 0);
            } else {
                // Before Lollipop only the status bar colour changes, and the pager margins stay
                // as they were.
                StatusBarUtil.setColor(this, getResources().getColor(R.color.text_black), 0);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A top margin of 0 lets this page draw up under the transparent status bar.
                // Before Lollipop this branch changes nothing.
                params.setMargins(0, 0, 0, PxDp.dip2px(this, 48.0F));
                homeViewpager.setLayoutParams(params);
                //选中我的页
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * getItem returns the prebuilt instances from fragmentList, and getCount follows that list's
     * size, so the pager has exactly as many pages as the list has entries.
     */
    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * Holds one tab's custom view and the text view inside it whose selected state the tab
     * listener toggles.
     */
    class ViewHolder {
        TextView tv;
        View parent;

        public ViewHolder(View parent) {
            this.tv = parent.findViewById(R.id.home_action_item_tv);
            this.parent = parent;
        }
    }

    /**
     * Writes the "wlhy_fail" value under the "wlhy" key before initialisation starts. Both
     * callbacks are empty, so this method itself never changes that value afterwards.
     */
    private void startInitWLHY() {
        Hawk.put("wlhy", "wlhy_fail");
        WLHYApiUtil.getWlhyApiUtil().initWLHY(this, new WLHYApiUtil.InitSuccessResult() {
            @Override
            public void success() {

            }

            @Override
            public void fail(String description, String exception) {
            }
        });
    }

    private void requestGetConfig() {
        Map<String, String> map = MapUtils.createMap();
        Observable<HttpResult<List<ConfigModel>>> observable = Api.getDefault().config(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<ConfigModel>>(this) {
            @Override
            protected void _onNext(List<ConfigModel> mList) {
                // Reads only the first config entry, so the response list must contain at least
                // one element.
                ConfigModel model = mList.get(0);
                SPUtils.put(MainActivity.this, "server_mobile", model.getServer_mobile());
                SPUtils.put(MainActivity.this, "privacy_url", model.getPrivacy_url());
                // Each Hawk key is written only when the server value is non-empty, so an empty
                // value keeps whatever was stored before.
                if (!TextUtils.isEmpty(model.getWlhy_app_id()))
                    Hawk.put("wlhy_app_id", model.getWlhy_app_id());
                if (!TextUtils.isEmpty(model.getWlhy_app_security()))
                    Hawk.put("wlhy_app_security", model.getWlhy_app_security());
                if (!TextUtils.isEmpty(model.getWlhy_enterprise_sender_code()))
                    Hawk.put("wlhy_enterprise_sender_code", model.getWlhy_enterprise_sender_code());
                if (!TextUtils.isEmpty(model.getWlhy_environment()))
                    Hawk.put("wlhy_environment", model.getWlhy_environment());
                if (!TextUtils.isEmpty(model.getAlct_key()))
                    Hawk.put("alct_key", model.getAlct_key());
                if (!TextUtils.isEmpty(model.getAlct_secret()))
                    Hawk.put("alct_secret", model.getAlct_secret());
                if (!TextUtils.isEmpty(model.getAlct_enterprise_code()))
                    Hawk.put("alct_enterprise_code", model.getAlct_enterprise_code());
                // The WLHY init starts again only after all the new values have been stored.
                startInitWLHY();
            }
        }, "config", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, false);
    }

    /**
     * Starts the keep-alive service in ENERGY mode with a foreground notification that shows the
     * launcher icon. A click on the notification does nothing, and onWorking and onStop only write
     * log lines.
     */
    private void initWLHY() {
        ForegroundNotification foregroundNotification = new ForegroundNotification("ceshi", "miaoshu",
                R.mipmap.ic_launcher, new ForegroundNotificationClickListener() {
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {
            }
        });
        KeepLive.startWork(MyApplication.getInstances(), KeepLive.RunMode.ENERGY,
                foregroundNotification, new KeepLiveService() {
                    @Override
                    public void onWorking() {
                        LogUtils.d("flag", "KeepLive-onwork");
                    }

                    @Override
                    public void onStop() {
                        LogUtils.d("flag", "KeepLive-onstop");
                    }
                });
    }

    /**
     * Calls the network only when the local City table is empty or null; any stored row at all
     * skips the request.
     */
    private void isGetCity() {
        List<City> citys = MyApplication.getInstances().getDaoSession().getCityDao().loadAll();
        if (citys != null && citys.size() > 0) {
            return;
        } else {
            getCity();
        }
    }

    public void getCity() {
        Map<String, String> map = MapUtils.createMap();
        Observable<HttpResult<List<City>>> observable = Api.getDefault().cityList(map);
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<City>>(this) {
            @Override
            protected void _onNext(List<City> cityLists) {
                // insertInTx writes all cities in one transaction. An empty response inserts
                // nothing, so the next isGetCity call fetches the list again.
                MyApplication.getInstances().getDaoSession().getCityDao().insertInTx(cityLists);
            }
        }, "citylists", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, false);
    }

}
