/*
 * Shows one Baidu Map search suggestion as a single line of text in the map_layout row.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;

public class SearchHolder extends BaseViewHolder<SuggestionResult.SuggestionInfo> {

    TextView item;

    public SearchHolder(ViewGroup parent) {
        super(parent, R.layout.map_layout);
        item = $(R.id.map_item);
    }

    @Override
    public void setData(SuggestionResult.SuggestionInfo info) {
        super.setData(info);
        // The text is the suggestion's public key field, read directly rather than through a
        // getter.
        item.setText(info.key);
    }
}
