/*
 * Binds one group member as a tappable row showing the real name and phone, and on tap posts a
 * ChooseSchedulerEvent carrying the whole member record on the default EventBus.
 */
package com.dorromex.mc.viewholer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.ChooseSchedulerEvent;
import com.dorromex.mc.model.home.GroupMemberModel;

import de.greenrobot.event.EventBus;

public class GroupMemberHolder extends BaseViewHolder<GroupMemberModel> {
    TextView tv_title = $(R.id.tv_title);
    RelativeLayout rl_container = $(R.id.rl_container);

    public GroupMemberHolder(ViewGroup parent) {
        super(parent, R.layout.group_member_layout);
    }


    @Override
    public void setData(final GroupMemberModel data) {
        super.setData(data);
        // Name and phone are joined by two spaces; a null part appears as the text "null" through
        // string concatenation.
        tv_title.setText(data.getRealname() + "  " + data.getPhone());
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the bound record itself, captured as final, so subscribers
                // receive the member shown in this row.
                EventBus.getDefault().post(new ChooseSchedulerEvent(data));
            }
        });
    }
}
