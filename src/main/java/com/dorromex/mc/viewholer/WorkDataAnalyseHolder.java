/*
 * Shows one statistic on the work screen as a caption and a figure: the model's title goes into
 * tv_title, and its subtitle, not a separate number field, goes into tv_num.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.WorkIndexDataModel;

/**
 * 统计数据
 */
public class WorkDataAnalyseHolder extends BaseViewHolder<WorkIndexDataModel> {

    TextView tv_title = $(R.id.tv_title);
    TextView tv_num = $(R.id.tv_num);

    public WorkDataAnalyseHolder(ViewGroup parent) {
        super(parent, R.layout.work_data_analyse_layout);
    }

    @Override
    public void setData(WorkIndexDataModel data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
        // The subtitle's value is shown as it is, with no number formatting.
        tv_num.setText(data.getSubtitle());
    }

}
