/*
 * Connects QueryCertificateActivity's view fields to the views found by id under a root view, and
 * sends clicks on four of them to onViewClicked. Each lookup is a required lookup, so a missing id
 * or a view of the wrong type fails during construction. The four clickable views are also kept in
 * fields so that unbind can remove their listeners after nulling the activity's fields.
 */
package com.dorromex.mc.view.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

public class QueryCertificateActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private QueryCertificateActivity target;

    /**
     * These four references exist only so unbind can detach the click listeners.
     */
    private View rlBackView;
    private View rlChooseCateView;
    private View rlCerCateView;
    private View tvGetCerInfoView;

    @UiThread
    public QueryCertificateActivity_ViewBinding(QueryCertificateActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryCertificateActivity_ViewBinding(final QueryCertificateActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // been handled, and then forwards the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looks up and casts in one step, because these views have fields but no click handlers.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPlateTip = Utils.findRequiredViewAsType(source, R.id.tv_plate_tip, "field 'tvPlateTip'", TextView.class);
        target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.tvCarCate = Utils.findRequiredViewAsType(source, R.id.tv_car_cate, "field 'tvCarCate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_cate, "field 'rlChooseCate' and method 'onViewClicked'");
        target.rlChooseCate = Utils.castView(view, R.id.rl_choose_cate, "field 'rlChooseCate'", RelativeLayout.class);
        rlChooseCateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
        target.tvCerCate = Utils.findRequiredViewAsType(source, R.id.tv_cer_cate, "field 'tvCerCate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cer_cate, "field 'rlCerCate' and method 'onViewClicked'");
        target.rlCerCate = Utils.castView(view, R.id.rl_cer_cate, "field 'rlCerCate'", RelativeLayout.class);
        rlCerCateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_cer_info, "field 'tvGetCerInfo' and method 'onViewClicked'");
        target.tvGetCerInfo = Utils.castView(view, R.id.tv_get_cer_info, "field 'tvGetCerInfo'", TextView.class);
        tvGetCerInfoView = view;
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
        QueryCertificateActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard holds even if a later step fails.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvPlateTip = null;
        target.etPlate = null;
        target.ivNext = null;
        target.tvCarCate = null;
        target.rlChooseCate = null;
        target.ivNext1 = null;
        target.tvCerCate = null;
        target.rlCerCate = null;
        target.tvDes = null;
        target.tvGetCerInfo = null;

        // Listeners are removed because the views may outlive the binding and would otherwise
        // still call into the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlChooseCateView.setOnClickListener(null);
        rlChooseCateView = null;
        rlCerCateView.setOnClickListener(null);
        rlCerCateView = null;
        tvGetCerInfoView.setOnClickListener(null);
        tvGetCerInfoView = null;
    }
}
