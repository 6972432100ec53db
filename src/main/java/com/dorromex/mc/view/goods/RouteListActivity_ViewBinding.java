/*
 * Binds the views of a RouteListActivity layout to that activity's fields and sends clicks on ten
 * of them to the activity's single onViewClicked method. The constructor looks up each id under a
 * source view, casts the view, stores it in the target field and, for the clickable ones, keeps a
 * private reference and attaches a debouncing listener. Those private references let unbind remove
 * every listener after the activity's own fields have been set to null. unbind may run only once
 * per binding; a second call throws.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RouteListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private RouteListActivity target;

    /**
     * These fields hold the views that got a click listener, so unbind can still reach them after
     * it has cleared the matching activity fields.
     */
    private View rlBackClickable;
    private View etSearchContentClickable;
    private View rlSearchClickClickable;
    private View llTopFilterClickable;
    private View llFilterClickable;
    private View tvDateLeftClickable;
    private View tvDateRightClickable;
    private View tvResetClickable;
    private View tvConfirmClickable;
    private View llRightClickable;

    /**
     * Uses the window's decor view as the search root, so every id must already be in the
     * activity's view tree, meaning setContentView has run; otherwise the first lookup throws.
     */
    @UiThread
    public RouteListActivity_ViewBinding(RouteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is independent of the others. A missing id or a view of the wrong type stops
     * binding with an exception from Utils, and the quoted text only goes into that exception's
     * message.
     */
    @UiThread
    public RouteListActivity_ViewBinding(final RouteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns the untyped view because that view is needed twice: cast for
        // the activity field and kept as-is for the listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackClickable = view;
        // Every listener in this constructor forwards to the same onViewClicked, so that method
        // has to tell the views apart by the id of the view it receives. The debouncing base class
        // filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The search EditText gets a click listener too, so a tap on the box reaches onViewClicked
        // in the same way as a tap on the buttons.
        view = Utils.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent' and method 'onViewClicked'");
        target.etSearchContent = Utils.castView(view, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        etSearchContentClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_click, "field 'rlSearchClick' and method 'onViewClicked'");
        target.rlSearchClick = Utils.castView(view, R.id.rl_search_click, "field 'rlSearchClick'", RelativeLayout.class);
        rlSearchClickClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_filter, "field 'llTopFilter' and method 'onViewClicked'");
        target.llTopFilter = Utils.castView(view, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
        llTopFilterClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
        // purchaseView is stored as a plain View with no cast, so any view type under this id is
        // accepted.
        target.purchaseView = Utils.findRequiredView(source, R.id.purchase_view, "field 'purchaseView'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
        target.carTag = Utils.findRequiredViewAsType(source, R.id.car_tag, "field 'carTag'", TagFlowLayout.class);
        target.truckTag = Utils.findRequiredViewAsType(source, R.id.truck_tag, "field 'truckTag'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date_left, "field 'tvDateLeft' and method 'onViewClicked'");
        target.tvDateLeft = Utils.castView(view, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
        tvDateLeftClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_right, "field 'tvDateRight' and method 'onViewClicked'");
        target.tvDateRight = Utils.castView(view, R.id.tv_date_right, "field 'tvDateRight'", TextView.class);
        tvDateRightClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
        target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'tvCheckTip'", TextView.class);
        target.tvCheckDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_check_date_left, "field 'tvCheckDateLeft'", TextView.class);
        target.tvCheckDateRight = Utils.findRequiredViewAsType(source, R.id.tv_check_date_right, "field 'tvCheckDateRight'", TextView.class);
        target.llCheckDateTip = Utils.findRequiredViewAsType(source, R.id.ll_check_date_tip, "field 'llCheckDateTip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set by the constructor, including the views that have no listener, so
        // after unbind the activity no longer holds these views.
        target.rlBack = null;
        target.tvTitle = null;
        target.etSearchContent = null;
        target.rlSearchClick = null;
        target.llTopFilter = null;
        target.llFilter = null;
        target.easyRecycleView = null;
        target.purchaseView = null;
        target.llContent = null;
        target.tvStateTip = null;
        target.carTag = null;
        target.truckTag = null;
        target.tvDateLeft = null;
        target.tvDateRight = null;
        target.llBind = null;
        target.tvCheckTip = null;
        target.tvCheckDateLeft = null;
        target.tvCheckDateRight = null;
        target.llCheckDateTip = null;
        target.tvReset = null;
        target.tvConfirm = null;
        target.llRight = null;
        target.tvDateTip = null;
        target.drawerLayout = null;

        // Listeners are removed through the saved views because the activity fields are already
        // null here. Removing them also drops each listener's reference to the activity.
        rlBackClickable.setOnClickListener(null);
        rlBackClickable = null;
        etSearchContentClickable.setOnClickListener(null);
        etSearchContentClickable = null;
        rlSearchClickClickable.setOnClickListener(null);
        rlSearchClickClickable = null;
        llTopFilterClickable.setOnClickListener(null);
        llTopFilterClickable = null;
        llFilterClickable.setOnClickListener(null);
        llFilterClickable = null;
        tvDateLeftClickable.setOnClickListener(null);
        tvDateLeftClickable = null;
        tvDateRightClickable.setOnClickListener(null);
        tvDateRightClickable = null;
        tvResetClickable.setOnClickListener(null);
        tvResetClickable = null;
        tvConfirmClickable.setOnClickListener(null);
        tvConfirmClickable = null;
        llRightClickable.setOnClickListener(null);
        llRightClickable = null;
    }
}
