/*
 * Lets the user build a list of route rows, each holding a load client, an unload client, a goods
 * weight and an unload count, and submit them into the static lastList. initData rebuilds the
 * editable list from lastList, and initView shows it through an adapter whose footer appends blank
 * rows. Rows change through ChooseClientEvent posts: load or unload opens ChooseInfoActivity for a
 * result, and delete removes the row. onActivityResult writes the picked client into the row at
 * clickPosition and stores that row's coordinates in rowPoints. Once both ends have coordinates,
 * calcDistance asks ArithUtils for a distance. list and the adapter must stay aligned position by
 * position, since event positions index both.
 */
package com.dorromex.mc.view.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.AddRouteItemModel;
import com.dorromex.mc.model.event.ChooseClientEvent;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.utils.ArithUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.work.ChooseInfoActivity;
import com.dorromex.mc.viewholer.AddsRouteListItemHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增线路
 */

public class AddRouteListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //发货地，卸货地点击跳转的地址，并且获取到客户的ID
    public static final int LOAD_CLIENT_REQUEST = 1000;
    /**
     * onActivityResult compares against these two distinct codes to decide whether a picked client
     * fills the load end or the unload end of a row.
     */
    public static final int UNLOAD_CLIENT_REQUEST = 2000;

    //获取页面传递过来的类型
    private String type;
    //获取到当前发货地和卸货地之间的距离
    private String distance;
    private String initListSize;

    /**
     * Static, so the rows outlive any one activity instance; initData clears and refills it each
     * time the screen opens.
     */
    public static List<AddRouteItemModel> list = new ArrayList<>();
    //上次提交成功的线路
    public static List<AddRouteItemModel> lastList = new ArrayList<>();
    /**
     * Row index taken from the last ChooseClientEvent, which onActivityResult and calcDistance
     * later use to index list; it stays -1 until an event arrives.
     */
    private int clickPosition = -1;
    //出发地经纬度
    double loadLat, loadLon;
    //卸货地经纬度
    double unLoadLat, unLoadLon;
    // Each row's own coordinates {loadLon, loadLat, unLoadLon, unLoadLat}; the four above are the
    // picked row's.
    private Map<AddRouteItemModel, double[]> rowPoints = new HashMap<>();

    RecyclerArrayAdapter<AddRouteItemModel> adapter;

    @Override
    protected void initData() {
        tvTitle.setText("新增线路");
        type = getIntent().getStringExtra("type");
        // Each row is copied, so edits here reach lastList only when they are submitted.
        list.clear();
        for (AddRouteItemModel row : lastList) {
            // Serializing each row to JSON and reading it back gives a fresh object with the same
            // serialized field values.
            list.add(new Gson().fromJson(new Gson().toJson(row), AddRouteItemModel.class));
        }
        // Registered before any row can post a ChooseClientEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getValidData();

    }

    private void getValidData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_route_list);
        ButterKnife.bind(this);
        setStatusBarWhite();
        // initData must run before initView, because initView fills the adapter from list, which
        // initData has just rebuilt; both need the views bound above.
        initData();
        initView();
    }

    private void initView() {
        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<AddRouteItemModel>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AddsRouteListItemHolder(parent);
            }
        });
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(AddRouteListActivity.this).inflate(R.layout.footer_add_route, parent, false);
                LinearLayout ll_footer_add_click = view.findViewById(R.id.ll_footer_add_click);
                ll_footer_add_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addItem();
                    }
                });

                return view;
            }
            @Override
            public void onBindView(View headerView) {

            }
        });

        // Clearing first keeps the adapter from holding old rows, so its positions match list from
        // index 0.
        adapter.clear();
        adapter.addAll(list);

    }


    /**
     * Appends the same blank object to list and to the adapter, so the two stay aligned; its
     * fields are empty, so submit refuses until they are filled.
     */
    private void addItem() {
        AddRouteItemModel model = new AddRouteItemModel();
        list.add(model);
        adapter.add(model);
    }


    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            // Rows are checked in order and checking stops at the first missing field, with a
            // toast naming that field. Only when every row passes is lastList replaced, so
            // submitting with no rows leaves lastList empty.
            case R.id.tv_submit:
                //添加线路
                for (int i = 0; i < list.size(); i++) {
                    AddRouteItemModel model=list.get(i);
                    if (isEmpty(model.getSource_merge_id())){
                        showToast("请补充发货地信息");
                        return;
                    }
                    if (isEmpty(model.getDestination_merge_id())){
                        showToast("请补充卸货地信息");

                        return;
                    }
                    if (isEmpty(model.getGoods_number())){
                        showToast("请补充货物重量信息");
                        return;
                    }
                    if (isEmpty(model.getUnload_number())){
                        showToast("请补充卸货点数量");
                        return;
                    }
                }


                // After this, lastList holds the same row objects as list rather than copies.
                lastList.clear();
                lastList.addAll(list);


                CommonUtils.showSuccess(this, "提交成功");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Subscribe
    public void event(ChooseClientEvent event) {
        clickPosition = event.getPosition();
        String type = event.getType();
        if (type.equals("load")) {
            Intent intent = new Intent(this, ChooseInfoActivity.class);
            startActivityForResult(intent, LOAD_CLIENT_REQUEST);
        }
        if (type.equals("unload")) {
            Intent intent = new Intent(this, ChooseInfoActivity.class);
            startActivityForResult(intent, UNLOAD_CLIENT_REQUEST);
        }
        if (type.equals("delete")) {
            // The same index is removed from both list and adapter to keep them aligned; deleting
            // position 1 of three rows moves the old row 2 to index 1.
            list.remove(clickPosition);
            adapter.remove(clickPosition);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick changes neither the row nor rowPoints.
        if (resultCode == Activity.RESULT_OK) {
            // The picked row's own coordinates, none until picked for it.
            double[] points = rowPoints.containsKey(list.get(clickPosition))
                    ? rowPoints.get(list.get(clickPosition)) : new double[4];
            // Loading all four fields from this row's entry means calcDistance pairs the new end
            // with this row's other end, not with a point left over from a different row.
            loadLon = points[0];
            loadLat = points[1];
            unLoadLon = points[2];
            unLoadLat = points[3];
            if (requestCode == LOAD_CLIENT_REQUEST) {
                ClientInfoModel clientInfoModel = (ClientInfoModel) data.getSerializableExtra("model");
                //显示名称
                String show_name = clientInfoModel.getShowname();
                //获取到客户ID
                String loadClientId = clientInfoModel.getId();

                //获取到地图经纬度
                if (!TextUtils.isEmpty(clientInfoModel.getLocation())) {
                    // The location is read as "lon,lat": "120.1,30.2" gives loadLon 120.1 and
                    // loadLat 30.2.
                    String[] loca = clientInfoModel.getLocation().split(",");
                    //获取到经纬度
                    loadLon = Double.parseDouble(loca[0]);
                    loadLat = Double.parseDouble(loca[1]);
                    // Coordinates are kept per row in rowPoints. Zero means "not chosen yet", so
                    // no distance is requested until both ends of the row have nonzero values.
                    calcDistance(clickPosition);
                }

                // Name and id are set even when the client has no location; the row's coordinates
                // then keep their earlier values.
                AddRouteItemModel model = list.get(clickPosition);
                model.setLoadClientName(show_name);
                model.setSource_merge_id(loadClientId);

                list.set(clickPosition, model);
                // Refreshes only this row's view; list already holds the same object.
                adapter.update(model, clickPosition);

            }
            if (requestCode == UNLOAD_CLIENT_REQUEST) {
                //showname   id
                ClientInfoModel clientInfoModel = (ClientInfoModel) data.getSerializableExtra("model");
                //显示名称
                String show_name = clientInfoModel.getShowname();
                //获取到客户ID
                String unloadClientId = clientInfoModel.getId();
                //获取到地图经纬度
                if (!TextUtils.isEmpty(clientInfoModel.getLocation())) {
                    String[] loca = clientInfoModel.getLocation().split(",");
                    //获取到经纬度
                    unLoadLon = Double.parseDouble(loca[0]);
                    unLoadLat = Double.parseDouble(loca[1]);
                    calcDistance(clickPosition);
                }

                AddRouteItemModel model = list.get(clickPosition);
                model.setUnLoadClientName(show_name);
                model.setDestination_merge_id(unloadClientId);

                list.set(clickPosition, model);
                adapter.update(model, clickPosition);

            }
            // Both ends are saved after either pick. For example, a load pick at 120.1,30.2 stores
            // {120.1, 30.2, 0, 0} and requests no distance; a later unload pick at 121.5,31.2 on
            // the same row finds both ends set and calls calcDistance.
            rowPoints.put(list.get(clickPosition), new double[]{loadLon, loadLat, unLoadLon, unLoadLat});
        }
    }

    /**
     * 计算距离的方法
     */
    private void calcDistance(final int clickPosition) {
        //计算距离
        if (loadLon != 0 & loadLat != 0 & unLoadLon != 0 & unLoadLat != 0) {
            // The row is captured now, before the asynchronous callback runs, so the callback
            // never re-reads clickPosition.
            final AddRouteItemModel model = list.get(clickPosition);
            //计算距离的方法
            ArithUtils.getDistance(this, loadLon, loadLat, unLoadLon, unLoadLat, new ArithUtils.IGetDistance() {
                @Override
                public void dis(String distanceResult) {
                    //这个方法可以获取到行车距离
                    AddRouteListActivity.this.distance = distanceResult;
                    // Writes to the row the request was made for, even if rows were deleted
                    // since. The adapter is not refreshed here, so the new distance appears only
                    // when the row is bound again.
                    model.setDistance(distance);
                }
            });
        }
    }
}
