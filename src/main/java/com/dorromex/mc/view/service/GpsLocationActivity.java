/*
 * Lets the user pick a location on a Baidu map and returns it to the caller as latitude and
 * longitude strings. The city and address from the launching intent are geocoded, and the result
 * centres the map. Each new centre is reverse-geocoded to fill the list of nearby places. Picking
 * a list item, tapping a map POI or pressing save ends the screen through backAct. The search
 * button opens GpsSearchActivity, whose result re-centres the map the same way. companyLatitude
 * and companyLongitude hold the centre set by the last moveMapTo call.
 */
package com.dorromex.mc.view.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.viewholer.MapViewHolder;
import com.dorromex.mc.weight.DividerGridItemDecoration;

import java.util.List;

public class GpsLocationActivity extends BaseActivity implements OnGetGeoCoderResultListener, BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.check)
    Button check;
    @BindView(R.id.easyrecycleview)
    EasyRecyclerView easyrecycleview;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rl_location_search)
    RelativeLayout rlLocationSearch;
    /**
     * Shared by the forward lookup in initData and every reverse lookup; their results arrive in
     * the two onGet...Result callbacks of this class.
     */
    GeoCoder geoCoder;
    private BaiduMap baiduMap;
    private double companyLatitude;
    private double companyLongitude;
    private String address;
    private String city;
    /**
     * The same list object that is given to the adapter, so a row position indexes it directly in
     * the item click handler.
     */
    private List<PoiInfo> poiList;
    /**
     * 用户点击列表项获取的地点名称
     */
    private String clickName;
    RecyclerArrayAdapter<PoiInfo> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_location);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择定位");
        // The "location" extra is the city and "dir" is the address. Both go into one geocode
        // request, and the map is not moved if that request finds nothing.
        city = getIntent().getStringExtra("location");
        address = getIntent().getStringExtra("dir");

        baiduMap = mapview.getMap();
        //Geo搜索
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        geoCoder.geocode(new GeoCodeOption().city(city).address(address));

        // onMapClick is empty, but registering this listener also enables onMapPoiClick, which
        // does act.
        baiduMap.setOnMapClickListener(this);
        initView();

        rlLocationSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GpsLocationActivity.this, GpsSearchActivity.class);
                intent.putExtra("location", city);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
            }
        });

    }

    private void initView() {
        easyrecycleview.setLayoutManager(new LinearLayoutManager(this));
        easyrecycleview.addItemDecoration(new DividerGridItemDecoration(this));
        adapter = new RecyclerArrayAdapter<PoiInfo>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MapViewHolder(parent);
            }
        };
        easyrecycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selecting a row sets clickName before backAct, so the returned result also
                // carries that place's "name".
                LatLng latLng = poiList.get(position).location;
                clickName = poiList.get(position).name;
                backAct(latLng.latitude, latLng.longitude);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                // Returns the centre last set by moveMapTo. Both values stay 0.0 if no geocode or
                // search result has arrived.
                backAct(companyLatitude, companyLongitude);
                break;
        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On failure only a log line is written; the map is not moved and the list stays empty.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            moveMapTo(geoCodeResult.getLocation());
        } else {
            Log.d("flag", "onGetGeoCodeResult: 没有检索到结果");
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Each successful lookup replaces the whole list, so it shows places around the most
            // recently looked-up point.
            poiList = result.getPoiList();
            adapter.clear();
            adapter.addAll(poiList);
        } else {
            Log.d("flag", "onGetReverseGeoCodeResult: 没有检索到结果");
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // A tapped map POI is returned at once. clickName is not set here, so no "name" extra is
        // sent unless a row was picked. Returning true reports the tap as handled.
        backAct(mapPoi.getPosition().latitude, mapPoi.getPosition().longitude);
        return true;
    }

    private void moveMapTo(LatLng latLng) {
        companyLatitude = latLng.latitude;
        companyLongitude = latLng.longitude;
        // Zoom 15 is applied on every move, so a search result also resets the zoom.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(15f).build());
        baiduMap.setMapStatus(mapStatusUpdate);
        //地图状态改变监听,用新的中心点刷新周边地点列表
        baiduMap.setOnMapStatusChangeListener(this);
        // Fills the list for the new centre immediately, without waiting for a map status
        // callback.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    private void backAct(double latitude, double longitude) {
        Intent intent = new Intent();
        // Coordinates are sent as decimal strings, for example 39.915 becomes "39.915"; the caller
        // has to parse them back.
        intent.putExtra("latitude", latitude + "");
        intent.putExtra("longitude", longitude + "");
        if (!TextUtils.isEmpty(clickName)) {
            intent.putExtra("name", clickName);
        }
        Log.d("flag", "onMapPoiClick: " + latitude + city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // When a drag or zoom ends, the list is refreshed for the new centre; the saved centre
        // fields are not changed here.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to be told about each lifecycle step, which these overrides forward.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The geocoder is released before the map view; both were created in initData.
        geoCoder.destroy();
        mapview.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String lat = data.getStringExtra("latitude");
                String lon = data.getStringExtra("longitude");
                // These parse the same string form that backAct produces. moveMapTo then sets
                // these fields again and refreshes the list for the chosen point.
                companyLatitude = Double.parseDouble(lat);
                companyLongitude = Double.parseDouble(lon);
                LatLng latLng = new LatLng(companyLatitude, companyLongitude);
                moveMapTo(latLng);
            }
        }
    }
}
