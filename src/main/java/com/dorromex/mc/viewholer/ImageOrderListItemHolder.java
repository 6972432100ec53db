/*
 * Binds one transport order to a list row that shows its route, title, phone, image count,
 * creation time and status, plus a nested list of title strings, and wires four action rows that
 * open upload screens. The constructor finds the views and installs the nested adapter once.
 * setData then refills that adapter and rebinds every label, visibility and click listener for the
 * order passed in. Each click handler captures the bound order and checks
 * baiduMapManager.getLocationNotEmpty(). Only when that returns true does it build an Intent in
 * the shared mIntent field and start UploadOrderInfoActivity or UpLoadOrderImageActivity.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.adapter.OrderListItemItemAdapter;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.receiver.BaiduMapManager;
import com.dorromex.mc.view.work.UpLoadOrderImageActivity;
import com.dorromex.mc.view.work.UploadOrderInfoActivity;

public class ImageOrderListItemHolder extends BaseViewHolder<OrderListModel> {
    TextView tv_address;
    TextView tv_plate;
    TextView tv_phone;
    TextView tv_create_time;
    RelativeLayout rl_upload;
    RelativeLayout rl_upload_info;
    RelativeLayout rl_process_info;
    RelativeLayout rl_unload_info;

    TextView tv_image_num;
    TextView tv_upload;
    TextView tv_state;
    EasyRecyclerView easyRecycleView_item;
    /**
     * Adapter for the nested list; it holds the order's multi-title strings, each drawn by an
     * OrderListItemItemAdapter row, and setData refills it on every bind.
     */
    RecyclerArrayAdapter<String> mAdapter;

    BaiduMapManager baiduMapManager;

    /**
     * Shared by all four click handlers and rebuilt from scratch on each accepted click, so no
     * extras carry over from one click to the next.
     */
    private Intent mIntent;

    public ImageOrderListItemHolder(ViewGroup parent) {
        super(parent, R.layout.image_order_list_item_layout);
        tv_address = $(R.id.tv_address);
        tv_plate = $(R.id.tv_plate);
        tv_phone = $(R.id.tv_phone);
        tv_create_time = $(R.id.tv_create_time);

        rl_upload = $(R.id.rl_upload);
        rl_upload_info = $(R.id.rl_upload_info);
        rl_process_info = $(R.id.rl_process_info);
        rl_unload_info = $(R.id.rl_unload_info);

        tv_image_num = $(R.id.tv_image_num);
        tv_upload = $(R.id.tv_upload);
        tv_state = $(R.id.tv_state);


        easyRecycleView_item = $(R.id.easyRecycleView_item);

        // The layout manager and adapter are attached once here, so setData only has to swap the
        // adapter's contents when the holder is recycled for another order.
        easyRecycleView_item.setLayoutManager(new LinearLayoutManager(getContext()));
        easyRecycleView_item.setAdapter(mAdapter = new RecyclerArrayAdapter<String>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListItemItemAdapter(parent);
            }
        });

        // Kept for the click handlers, which ask it on every tap whether a location is available
        // before launching any screen.
        baiduMapManager = BaiduMapManager.getInstance();
    }

    @Override
    public void setData(final OrderListModel data) {
        super.setData(data);
        // Route text joins source and destination with a long dash, e.g. source A and destination
        // B give "A——B"; every click handler sends the same string as the address extra.
        tv_address.setText(data.getSource_address() + "——" + data.getDestination_address());
        tv_plate.setText(data.getTop_title());
        tv_phone.setText("手机号：" + data.getDriver_phone());
        tv_image_num.setText("图片：" + data.getImage_count());
        tv_create_time.setText(data.getCreate_time());

        // Clearing first stops a recycled holder from showing the previous order's titles; a null
        // or empty multi-title list leaves the nested list empty.
        mAdapter.clear();
        if (data.getMulti_title() != null && data.getMulti_title().size() > 0) {
            mAdapter.addAll(data.getMulti_title());
        }

        // When the text is empty, tv_upload shows the layout's label.
        if (!TextUtils.isEmpty(data.getUpload_button_status_text()))
            tv_upload.setText(data.getUpload_button_status_text());
        else
            tv_upload.setText("上传图片");

        tv_state.setText(data.getTransport_status_text());

        // An empty color leaves the current text color unchanged; otherwise the value is read as
        // hex digits without the hash, e.g. "FF0000" is parsed as "#FF0000".
        if (!TextUtils.isEmpty(data.getTransport_status_color())) {
            tv_state.setTextColor(Color.parseColor("#" + data.getTransport_status_color()));
        }

        //提货信息上传
        rl_upload_info.setVisibility(data.getPickup_button_status().equals("1") ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind and capture the final data parameter, so a tap
        // always uses the order bound most recently; when getLocationNotEmpty() is false the tap
        // does nothing.
        rl_upload_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baiduMapManager.getLocationNotEmpty()) {
                    mIntent = new Intent(getContext(), UploadOrderInfoActivity.class);
                    mIntent.putExtra("transport_id", data.getTransport_id());
                    mIntent.putExtra("address", data.getSource_address() + "——" + data.getDestination_address());
                    mIntent.putExtra("plate", data.getPlate_number());
                    mIntent.putExtra("phone", data.getDriver_phone());
                    mIntent.putExtra("transport_no", data.getTransport_no());
                    mIntent.putExtra("driver_id_number", data.getDriver_id_number());
                    mIntent.putExtra("alct_status_check", data.getAlct_status_check());
                    mIntent.putExtra("multi_status", data.getMulti_status());
                    // Optional extras: top_title is added only when it is non-empty and
                    // multi_title only when the list has entries, so the receiving screen can find
                    // either key absent.
                    if (!TextUtils.isEmpty(data.getTop_title()))
                        mIntent.putExtra("top_title", data.getTop_title());

                    if (data.getMulti_title() != null && data.getMulti_title().size() > 0)
                        mIntent.putStringArrayListExtra("multi_title", data.getMulti_title());

                    // The type extra is the only difference between the three info rows: this row
                    // sends "1", the process row "4" and the unload row "3", all to
                    // UploadOrderInfoActivity.
                    mIntent.putExtra("type", "1");
                    getContext().startActivity(mIntent);

                }

            }
        });

        //加载信息上传
        rl_process_info.setVisibility(data.getProcess_button_status().equals("1") ? View.VISIBLE : View.GONE);
        // Same extras as the row above, with type "4".
        rl_process_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baiduMapManager.getLocationNotEmpty()) {
                    mIntent = new Intent(getContext(), UploadOrderInfoActivity.class);
                    mIntent.putExtra("transport_id", data.getTransport_id());
                    mIntent.putExtra("address", data.getSource_address() + "——" + data.getDestination_address());
                    mIntent.putExtra("plate", data.getPlate_number());
                    mIntent.putExtra("phone", data.getDriver_phone());
                    mIntent.putExtra("transport_no", data.getTransport_no());
                    mIntent.putExtra("driver_id_number", data.getDriver_id_number());
                    mIntent.putExtra("alct_status_check", data.getAlct_status_check());
                    mIntent.putExtra("multi_status", data.getMulti_status());
                    if (!TextUtils.isEmpty(data.getTop_title()))
                        mIntent.putExtra("top_title", data.getTop_title());


                    if (data.getMulti_title() != null && data.getMulti_title().size() > 0)
                        mIntent.putStringArrayListExtra("multi_title", data.getMulti_title());

                    mIntent.putExtra("type", "4");
                    getContext().startActivity(mIntent);

                }

            }
        });

        //卸货信息上传
        rl_unload_info.setVisibility(data.getUnload_button_status().equals("1") ? View.VISIBLE : View.GONE);
        // Same extras again, with type "3".
        rl_unload_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baiduMapManager.getLocationNotEmpty()) {
                    mIntent = new Intent(getContext(), UploadOrderInfoActivity.class);
                    mIntent.putExtra("transport_id", data.getTransport_id());
                    mIntent.putExtra("address", data.getSource_address() + "——" + data.getDestination_address());
                    mIntent.putExtra("plate", data.getPlate_number());
                    mIntent.putExtra("phone", data.getDriver_phone());
                    mIntent.putExtra("transport_no", data.getTransport_no());
                    mIntent.putExtra("driver_id_number", data.getDriver_id_number());
                    mIntent.putExtra("alct_status_check", data.getAlct_status_check());
                    mIntent.putExtra("multi_status", data.getMulti_status());
                    if (!TextUtils.isEmpty(data.getTop_title()))
                        mIntent.putExtra("top_title", data.getTop_title());


                    if (data.getMulti_title() != null && data.getMulti_title().size() > 0)
                        mIntent.putStringArrayListExtra("multi_title", data.getMulti_title());

                    mIntent.putExtra("type", "3");
                    getContext().startActivity(mIntent);

                }

            }
        });

        // Unlike the three info rows, which use GONE, this row becomes INVISIBLE when the flag is
        // not "1", so it keeps its space in the layout; its enabled state follows the same flag.
        rl_upload.setVisibility(data.getUpload_button_status().equals("1") ? View.VISIBLE : View.INVISIBLE);
        rl_upload.setEnabled(data.getUpload_button_status().equals("1"));
        rl_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baiduMapManager.getLocationNotEmpty()) {
                    // This handler targets UpLoadOrderImageActivity and sends no type extra. It
                    // also adds bind_pack and bind_pack_number, which the info rows do not send.
                    mIntent = new Intent(getContext(), UpLoadOrderImageActivity.class);
                    mIntent.putExtra("transport_id", data.getTransport_id());
                    mIntent.putExtra("address", data.getSource_address() + "——" + data.getDestination_address());
                    mIntent.putExtra("plate", data.getPlate_number());
                    mIntent.putExtra("phone", data.getDriver_phone());
                    mIntent.putExtra("driver_id_number", data.getDriver_id_number());
                    mIntent.putExtra("alct_status_check", data.getAlct_status_check());
                    mIntent.putExtra("transport_no", data.getTransport_no());
                    mIntent.putExtra("bind_pack", data.getBind_pack());
                    mIntent.putExtra("bind_pack_number", data.getBind_pack_number());
                    mIntent.putExtra("multi_status", data.getMulti_status());
                    if (!TextUtils.isEmpty(data.getTop_title()))
                        mIntent.putExtra("top_title", data.getTop_title());


                    if (data.getMulti_title() != null && data.getMulti_title().size() > 0)
                        mIntent.putStringArrayListExtra("multi_title", data.getMulti_title());

                    getContext().startActivity(mIntent);

                }

            }
        });

    }
}
