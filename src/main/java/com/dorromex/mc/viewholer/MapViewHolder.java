/*
 * Shows one map search result in a list row, putting the PoiInfo's name in the first text view and
 * its address in the second on each bind.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;

public class MapViewHolder extends BaseViewHolder<PoiInfo> {

    TextView item,detail;

    public MapViewHolder(ViewGroup parent) {
        super(parent, R.layout.map_layout);
        item =$(R.id.map_item);
        detail=$(R.id.map_detail);
    }

    @Override
    public void setData(PoiInfo data) {
        super.setData(data);
        item.setText(data.name);
        detail.setText(data.address);
    }
}
