/*
 * Shows one dispatch group as an expandable row. Tapping the header fetches the group's members
 * from the server and lists them in a nested list of GroupMemberHolder rows, and tapping again
 * empties that list. Open state is held per holder in openGroupIdList. Binding the holder to a
 * group it does not have open clears both that list and the nested members. The member request is
 * tied to the hosting activity's lifecycle, which requires the holder's context to be a
 * BaseActivity.
 */
package com.dorromex.mc.viewholer;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.home.GroupMemberModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GroupHolder extends BaseViewHolder<GroupMemberModel> {


    TextView tv_title = $(R.id.tv_title);
    LinearLayout ll_group_top = $(R.id.ll_group_top);
    EasyRecyclerView easyRecycleView = $(R.id.easyRecycleView);
    /**
     * Adapter of the nested list, created once in the constructor and reused across binds.
     */
    RecyclerArrayAdapter<GroupMemberModel> mAdapter;
    /**
     * Ids this holder currently treats as open. The list belongs to this holder instance, not to
     * the data, and is emptied when the holder is bound to another group.
     */
    List<String> openGroupIdList = new ArrayList<>();
    ImageView iv_arrow = $(R.id.iv_arrow);

    public GroupHolder(ViewGroup parent) {
        super(parent, R.layout.group_layout);
        // Vertical scrolling is turned off for the nested list so the outer list handles vertical
        // drags.
        easyRecycleView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is assigned to mAdapter inside the call so setData and loadMembers can fill
        // and clear it later.
        easyRecycleView.setAdapter(mAdapter = new RecyclerArrayAdapter<GroupMemberModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GroupMemberHolder(parent);
            }
        });

    }

    @Override
    public void setData(final GroupMemberModel data) {
        super.setData(data);
        tv_title.setText(data.getTitle());
        // A recycled holder bound to another group drops the members it showed and its open state.
        if (!openGroupIdList.contains(data.getId())) {
            openGroupIdList.clear();
            mAdapter.clear();
        }
        ll_group_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the group: collapse if open, otherwise load its members
                if (openGroupIdList.contains(data.getId())) {
                    mAdapter.clear();
                    openGroupIdList.remove(data.getId());
                } else {
                    // The id counts as open from the tap, before the members arrive.
                    openGroupIdList.add(data.getId());
                    loadMembers(data.getId());
                }

            }
        });

    }

    private void startAnimation() {
        // Rotates the arrow from 0 to 90 degrees about its centre over 300 ms; fillAfter keeps the
        // final angle after the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setFillEnabled(true);
        iv_arrow.startAnimation(rotateAnimation);
    }

    private void restoreAnimation() {
        // Mirror of startAnimation, turning the arrow from 90 back to 0 degrees with the same
        // centre, duration and fill.
        RotateAnimation rotateAnimation = new RotateAnimation(90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setFillEnabled(true);
        iv_arrow.startAnimation(rotateAnimation);
    }

    private void loadMembers(String id) {
        Map<String, String> map = MapUtils.createMap();
        // The server selects the members by this dispatch_group_id parameter.
        map.put("dispatch_group_id", id);
        Observable<HttpResult<List<GroupMemberModel>>> groupMembers = Api.getDefault().get_dispatch_user_list(map);

        // The subscription is bound to the activity's lifecycle subject and ends at DESTROY; the
        // cast throws ClassCastException if the context is not a BaseActivity.
        HttpUtil.getInstance().toSubscribe(groupMembers, new ProgressSubscriber<List<GroupMemberModel>>(getContext()) {
            @Override
            protected void _onNext(List<GroupMemberModel> groupMemberModels) {
                // Clearing first makes the result replace any rows already shown instead of adding
                // to them.
                mAdapter.clear();
                mAdapter.addAll(groupMemberModels);
            }
        }, "get_dispatch_user_list", ActivityLifeCycleEvent.DESTROY, ((BaseActivity) getContext()).lifecycleSubject, false, false, false);
    }
}
