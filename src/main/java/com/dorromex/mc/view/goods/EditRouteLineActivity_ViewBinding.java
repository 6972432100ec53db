/*
 * Connects EditRouteLineActivity to its layout. The constructor looks up each view by id in the
 * source view, assigns it to the matching activity field and, for the clickable ones, installs a
 * debouncing listener that forwards to onViewClicked. It keeps its own references to those
 * clickable views so that unbind can detach their listeners. unbind then nulls every field and
 * listener reference and may run only once, since clearing target first makes a second call throw.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

/**
 * Holds the target until unbind; a null target marks the binding as already cleared.
 */
public class EditRouteLineActivity_ViewBinding implements Unbinder {
    private EditRouteLineActivity target;

    /**
     * The views that got click listeners, kept so unbind can remove each one; tv_save has no field
     * in the activity and is reachable only through saveClick.
     */
    private View rlBackClick, viewLoadAreaClick, viewUnloadAreaClick, viewGrabbingOrderClick,
            viewBiddingClick, viewValidDateClick, viewInsureClick, viewNoInsureClick, saveClick;

    @UiThread
    public EditRouteLineActivity_ViewBinding(EditRouteLineActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the activity's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRouteLineActivity_ViewBinding(final EditRouteLineActivity target, View source) {
        this.target = target;

        // findRequiredView throws if an id is absent from the layout, with the description string
        // naming the field and method in the message, and castView throws if the view is not of
        // the given type. So a layout change that drops or retypes a view fails here when binding
        // rather than later.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackClick = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain View fields use findRequiredView without a cast because the activity declares them
        // as View.
        target.viewLineNo = Utils.findRequiredView(source, R.id.view_line_no, "field 'viewLineNo'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRouteNo = Utils.findRequiredViewAsType(source, R.id.tv_route_no, "field 'tvRouteNo'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.rlLineNoCon = Utils.findRequiredViewAsType(source, R.id.rl_line_no_con, "field 'rlLineNoCon'", RelativeLayout.class);
        target.tvLoadArea = Utils.findRequiredViewAsType(source, R.id.tv_load_area, "field 'tvLoadArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_area_click, "field 'llLoadAreaClick' and method 'onViewClicked'");
        target.llLoadAreaClick = Utils.castView(view, R.id.ll_load_area_click, "field 'llLoadAreaClick'", LinearLayout.class);
        viewLoadAreaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnloadArea = Utils.findRequiredViewAsType(source, R.id.tv_unload_area, "field 'tvUnloadArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unload_area_click, "field 'llUnloadAreaClick' and method 'onViewClicked'");
        target.llUnloadAreaClick = Utils.castView(view, R.id.ll_unload_area_click, "field 'llUnloadAreaClick'", LinearLayout.class);
        viewUnloadAreaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.etUnloadNodeNum = Utils.findRequiredViewAsType(source, R.id.et_unload_node_num, "field 'etUnloadNodeNum'", EditText.class);
        target.ivGrabbingOrder = Utils.findRequiredViewAsType(source, R.id.iv_grabbing_order, "field 'ivGrabbingOrder'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_grabbing_order_click, "field 'llGrabbingOrderClick' and method 'onViewClicked'");
        target.llGrabbingOrderClick = Utils.castView(view, R.id.ll_grabbing_order_click, "field 'llGrabbingOrderClick'", LinearLayout.class);
        viewGrabbingOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBidding = Utils.findRequiredViewAsType(source, R.id.iv_bidding, "field 'ivBidding'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bidding_click, "field 'llBiddingClick' and method 'onViewClicked'");
        target.llBiddingClick = Utils.castView(view, R.id.ll_bidding_click, "field 'llBiddingClick'", LinearLayout.class);
        viewBiddingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.llFrightCon = Utils.findRequiredViewAsType(source, R.id.ll_fright_con, "field 'llFrightCon'", LinearLayout.class);
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_valid_date_click, "field 'llValidDateClick' and method 'onViewClicked'");
        target.llValidDateClick = Utils.castView(view, R.id.ll_valid_date_click, "field 'llValidDateClick'", LinearLayout.class);
        viewValidDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFrightLine = Utils.findRequiredView(source, R.id.ll_fright_line, "field 'llFrightLine'");
        target.ivInsure = Utils.findRequiredViewAsType(source, R.id.iv_insure, "field 'ivInsure'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_insure_click, "field 'llInsureClick' and method 'onViewClicked'");
        target.llInsureClick = Utils.castView(view, R.id.ll_insure_click, "field 'llInsureClick'", LinearLayout.class);
        viewInsureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNoInsure = Utils.findRequiredViewAsType(source, R.id.iv_no_insure, "field 'ivNoInsure'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_no_insure_click, "field 'llNoInsureClick' and method 'onViewClicked'");
        target.llNoInsureClick = Utils.castView(view, R.id.ll_no_insure_click, "field 'llNoInsureClick'", LinearLayout.class);
        viewNoInsureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
        target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llGoodsPrice'", LinearLayout.class);
        target.viewInsureLine = Utils.findRequiredView(source, R.id.view_insure_line, "field 'viewInsureLine'");
        // tv_save gets only a listener, and its description names no field because the activity
        // keeps none.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before anything else, so a repeat call finds null and throws
        // IllegalStateException.
        EditRouteLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so a later callback that touches them,
        // such as a network reply calling setui, would throw a NullPointerException.
        target.rlBack = null;
        target.viewLineNo = null;
        target.tvTitle = null;
        target.tvRouteNo = null;
        target.tvDelete = null;
        target.rlLineNoCon = null;
        target.tvLoadArea = null;
        target.llLoadAreaClick = null;
        target.tvUnloadArea = null;
        target.llUnloadAreaClick = null;
        target.etWeight = null;
        target.etUnloadNodeNum = null;
        target.ivGrabbingOrder = null;
        target.llGrabbingOrderClick = null;
        target.ivBidding = null;
        target.llBiddingClick = null;
        target.etPrice = null;
        target.llFrightCon = null;
        target.tvValidDate = null;
        target.llValidDateClick = null;
        target.llFrightLine = null;
        target.ivInsure = null;
        target.llInsureClick = null;
        target.ivNoInsure = null;
        target.llNoInsureClick = null;
        target.etGoodsPrice = null;
        target.llGoodsPrice = null;
        target.viewInsureLine = null;

        // Removing the listeners stops clicks from reaching onViewClicked on the detached target,
        // and dropping the references means this binding no longer holds the views.
        rlBackClick.setOnClickListener(null);
        rlBackClick = null;
        viewLoadAreaClick.setOnClickListener(null);
        viewLoadAreaClick = null;
        viewUnloadAreaClick.setOnClickListener(null);
        viewUnloadAreaClick = null;
        viewGrabbingOrderClick.setOnClickListener(null);
        viewGrabbingOrderClick = null;
        viewBiddingClick.setOnClickListener(null);
        viewBiddingClick = null;
        viewValidDateClick.setOnClickListener(null);
        viewValidDateClick = null;
        viewInsureClick.setOnClickListener(null);
        viewInsureClick = null;
        viewNoInsureClick.setOnClickListener(null);
        viewNoInsureClick = null;
        saveClick.setOnClickListener(null);
        saveClick = null;
    }
}
