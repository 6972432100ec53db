/*
 * Event object carrying the GroupMemberModel chosen as scheduler. The constructor stores the given
 * reference and the setter can replace it; nothing checks for null.
 */
package com.dorromex.mc.model.event;

import com.dorromex.mc.model.home.GroupMemberModel;

/**
 * 选择调度成功
 */
public class ChooseSchedulerEvent {

    private GroupMemberModel mGroupMemberModel;

    public ChooseSchedulerEvent(GroupMemberModel groupMemberModel) {
        mGroupMemberModel = groupMemberModel;
    }

    public GroupMemberModel getGroupMemberModel() {
        return mGroupMemberModel;
    }

    public void setGroupMemberModel(GroupMemberModel groupMemberModel) {
        mGroupMemberModel = groupMemberModel;
    }
}
