/*
 * Shows an AboutUsModel's title in a row of the about-us item layout; the constructor looks up the
 * title view once, and each bind replaces its text.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.user.AboutUsModel;

public class BindPlateBoxHolder extends BaseViewHolder<AboutUsModel> {
    TextView tv_title;

    public BindPlateBoxHolder(ViewGroup parent) {
        super(parent, R.layout.about_us_item_layout);
        tv_title=$(R.id.tv_title);
    }

    @Override
    public void setData(AboutUsModel data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
    }

}
