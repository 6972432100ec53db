/*
 * Binds an about-us list row by showing the model's title in its one TextView, using the
 * about_us_item_layout layout.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.user.AboutUsModel;

public class AboutUsItemHolder extends BaseViewHolder<AboutUsModel> {

    TextView tv_title = $(R.id.tv_title);

    public AboutUsItemHolder(ViewGroup parent) {
        super(parent, R.layout.about_us_item_layout);
    }

    @Override
    public void setData(AboutUsModel data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
    }
}
