package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.TopDataModel;

/**
 * 工作台顶部导航: one tile with the entry's icon and title. The tap is handled by the work tab's
 * adapter, which dispatches on the entry's mark.
 */
public class WorkTopDataHolder extends BaseViewHolder<TopDataModel.NavBean> {

    ImageView iv_icon = $(R.id.iv_icon);
    TextView tv_title = $(R.id.tv_title);

    public WorkTopDataHolder(ViewGroup parent) {
        super(parent, R.layout.work_top_data_layout);
    }

    @Override
    public void setData(TopDataModel.NavBean data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
        Glide.with(getContext())
                .load(data.getIcon_path())
                .placeholder(R.mipmap.default_x)
                .error(R.mipmap.default_x)
                .into(iv_icon);
    }
}
