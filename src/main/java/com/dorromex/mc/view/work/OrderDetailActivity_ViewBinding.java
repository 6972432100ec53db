/*
 * Looks up the widgets of an order detail screen inside a root view and stores each one in a field
 * of an OrderDetailActivity, routing taps on twelve of them to that activity's onViewClicked. The
 * constructor does all lookups and listener wiring in a single pass. unbind reverses it by nulling
 * the activity's view fields and detaching the listeners through the views this object kept. The
 * activity's view fields are valid only between construction and unbind. unbind must be called
 * once, after construction; a second call throws.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

/**
 * Implements Unbinder so the owner can release every view reference and click listener with one
 * unbind call, typically when the screen is torn down.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and nulled by unbind,
     * and unbind uses that null to detect a repeated call.
     */
    private OrderDetailActivity target;

    /**
     * Each of these twelve fields holds one clickable view, kept only so unbind can remove its
     * listener later. Each is assigned exactly once in the constructor and nulled in unbind.
     */
    private View view2131296874;
    private View view2131297048;
    private View view2131297117;
    private View view2131297076;
    private View view2131296567;
    private View view2131296593;
    private View view2131296574;
    private View view2131296897;
    private View view2131296597;
    private View view2131296915;
    private View view2131296717;
    private View view2131296585;

    /**
     * Binds against the activity's whole window.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the decor view as the search root, so every id is looked up anywhere in the window.
        // The activity's content must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup and listener registration. Utils throws if an id is missing from
     * source or the view is not of the expected class, and the description string names the field
     * in that error. Any layout change that removes or retypes one of these ids therefore fails
     * here, when the screen is bound.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // A single local is reused for each view that needs both a typed field and a listener.
        View view;
        // The raw lookup is kept apart from the cast so the same View instance can be stored in
        // the activity, retained for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131296874 = view;
        // ButterKnife's debouncing listener ignores a further click on any debounced view until
        // the main thread has run its pending re-enable post. A fast double tap therefore calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve clickable views share this one handler, so onViewClicked must tell
                // them apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // Views that receive no listener go through findRequiredViewAsType, which looks up and
        // casts in one step and keeps no extra reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLoadCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_load_company_name, "field 'tvLoadCompanyName'", TextView.class);
        target.tvSchedulerName = Utils.findRequiredViewAsType(source, R.id.tv_scheduler_name, "field 'tvSchedulerName'", TextView.class);
        target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
        target.tvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tvLoadWeight'", TextView.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
        // Container layouts are bound alongside their text fields, presumably so the activity can
        // show or hide a whole section at once.
        target.llLoadContainer = Utils.findRequiredViewAsType(source, R.id.ll_load_container, "field 'llLoadContainer'", LinearLayout.class);
        target.tvUnloadCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_unload_company_name, "field 'tvUnloadCompanyName'", TextView.class);
        target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
        target.tvUnloadWeight = Utils.findRequiredViewAsType(source, R.id.tv_unload_weight, "field 'tvUnloadWeight'", TextView.class);
        target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
        target.llUnloadContainer = Utils.findRequiredViewAsType(source, R.id.ll_unload_container, "field 'llUnloadContainer'", LinearLayout.class);
        target.tvFright = Utils.findRequiredViewAsType(source, R.id.tv_fright, "field 'tvFright'", TextView.class);
        target.tvTotalFright = Utils.findRequiredViewAsType(source, R.id.tv_total_fright, "field 'tvTotalFright'", TextView.class);
        target.tvGainMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_gain_money_name, "field 'tvGainMoneyName'", TextView.class);
        // This follows the same pattern as rl_back: the view is stored, remembered for unbind, and
        // wired to the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_auth_look, "field 'tvAuthLook' and method 'onViewClicked'");
        target.tvAuthLook = Utils.castView(view, R.id.tv_auth_look, "field 'tvAuthLook'", TextView.class);
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvInsureText = Utils.findRequiredViewAsType(source, R.id.tv_insure_text, "field 'tvInsureText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_insure_look, "field 'tvInsureLook' and method 'onViewClicked'");
        target.tvInsureLook = Utils.castView(view, R.id.tv_insure_look, "field 'tvInsureLook'", TextView.class);
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInsureContainer = Utils.findRequiredViewAsType(source, R.id.ll_insure_container, "field 'llInsureContainer'", LinearLayout.class);
        target.tvContractState = Utils.findRequiredViewAsType(source, R.id.tv_contract_state, "field 'tvContractState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contract_look, "field 'tvContractLook' and method 'onViewClicked'");
        target.tvContractLook = Utils.castView(view, R.id.tv_contract_look, "field 'tvContractLook'", TextView.class);
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContractContainer = Utils.findRequiredViewAsType(source, R.id.ll_contract_container, "field 'llContractContainer'", LinearLayout.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        // Each of the four image views bound from here on is clickable, and a tap on any of them
        // reaches the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_load_image, "field 'ivLoadImage' and method 'onViewClicked'");
        target.ivLoadImage = Utils.castView(view, R.id.iv_load_image, "field 'ivLoadImage'", ImageView.class);
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unload_image, "field 'ivUnloadImage' and method 'onViewClicked'");
        target.ivUnloadImage = Utils.castView(view, R.id.iv_unload_image, "field 'ivUnloadImage'", ImageView.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_load_video_thumb, "field 'ivLoadVideoThumb' and method 'onViewClicked'");
        target.ivLoadVideoThumb = Utils.castView(view, R.id.iv_load_video_thumb, "field 'ivLoadVideoThumb'", ImageView.class);
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both the load video container and the thumbnail inside it get their own listeners, so
        // onViewClicked may receive either id for that area.
        view = Utils.findRequiredView(source, R.id.rl_load_video_container, "field 'rlLoadVideoContainer' and method 'onViewClicked'");
        target.rlLoadVideoContainer = Utils.castView(view, R.id.rl_load_video_container, "field 'rlLoadVideoContainer'", RelativeLayout.class);
        view2131296897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unload_video_thumb, "field 'ivUnloadVideoThumb' and method 'onViewClicked'");
        target.ivUnloadVideoThumb = Utils.castView(view, R.id.iv_unload_video_thumb, "field 'ivUnloadVideoThumb'", ImageView.class);
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_unload_video_container, "field 'rlUnloadVideoContainer' and method 'onViewClicked'");
        target.rlUnloadVideoContainer = Utils.castView(view, R.id.rl_unload_video_container, "field 'rlUnloadVideoContainer'", RelativeLayout.class);
        view2131296915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order picture layout is clickable as a whole, in addition to the image views bound
        // above.
        view = Utils.findRequiredView(source, R.id.ll_order_pic, "field 'llOrderPic' and method 'onViewClicked'");
        target.llOrderPic = Utils.castView(view, R.id.ll_order_pic, "field 'llOrderPic'", LinearLayout.class);
        view2131296717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcessCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_process_company_name, "field 'tvProcessCompanyName'", TextView.class);
        target.tvProcessAddress = Utils.findRequiredViewAsType(source, R.id.tv_process_address, "field 'tvProcessAddress'", TextView.class);
        target.tvProcessWeight = Utils.findRequiredViewAsType(source, R.id.tv_process_weight, "field 'tvProcessWeight'", TextView.class);
        target.tvProcessTime = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tvProcessTime'", TextView.class);
        // This is the last clickable view registered. Its field is the twelfth that unbind must
        // clear.
        view = Utils.findRequiredView(source, R.id.iv_process_image, "field 'ivProcessImage' and method 'onViewClicked'");
        target.ivProcessImage = Utils.castView(view, R.id.iv_process_image, "field 'ivProcessImage'", ImageView.class);
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llProcessContainer = Utils.findRequiredViewAsType(source, R.id.ll_process_container, "field 'llProcessContainer'", LinearLayout.class);
        // Invoice views are bound last. Their order does not matter, because each lookup is
        // independent of the others.
        target.llInvoiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_invoice_container, "field 'llInvoiceContainer'", LinearLayout.class);
        target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'tvInvoiceState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call finds target already null and throws, instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so the guard above trips even if the cleanup
        // below throws partway.
        this.target = null;

        // The local copy of target is used from here on because the field was already nulled.
        // Clearing these fields drops the activity's references to the views.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvOrderNo = null;
        target.tvOrderState = null;
        target.tvCreateTime = null;
        target.tvCompanyName = null;
        target.tvGoodsName = null;
        target.tvPlate = null;
        target.tvPhone = null;
        target.tvLoadCompanyName = null;
        target.tvSchedulerName = null;
        target.tvLoadAddress = null;
        target.tvLoadWeight = null;
        target.tvLoadTime = null;
        target.llLoadContainer = null;
        target.tvUnloadCompanyName = null;
        target.tvUnloadAddress = null;
        target.tvUnloadWeight = null;
        target.tvUnloadTime = null;
        target.llUnloadContainer = null;
        target.tvFright = null;
        target.tvTotalFright = null;
        target.tvGainMoneyName = null;
        target.tvAuthLook = null;
        target.tvBankNo = null;
        target.tvBankName = null;
        target.tvInsureText = null;
        target.tvInsureLook = null;
        target.llInsureContainer = null;
        target.tvContractState = null;
        target.tvContractLook = null;
        target.llContractContainer = null;
        target.tvMark = null;
        target.ivLoadImage = null;
        target.ivUnloadImage = null;
        target.ivLoadVideoThumb = null;
        target.rlLoadVideoContainer = null;
        target.ivUnloadVideoThumb = null;
        target.rlUnloadVideoContainer = null;
        target.llOrderPic = null;
        target.tvProcessCompanyName = null;
        target.tvProcessAddress = null;
        target.tvProcessWeight = null;
        target.tvProcessTime = null;
        target.ivProcessImage = null;
        target.llProcessContainer = null;
        target.llInvoiceContainer = null;
        target.tvInvoiceState = null;

        // Each anonymous listener captured target, the final constructor parameter. Detaching the
        // listeners stops the views from keeping the activity reachable after unbind.
        view2131296874.setOnClickListener(null);
        // The retained view reference is dropped right after its listener is removed, so this
        // object no longer holds the view either.
        view2131296874 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
        view2131296567.setOnClickListener(null);
        view2131296567 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296897.setOnClickListener(null);
        view2131296897 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        // Every retained view, including this last one, must be non-null here. A constructor that
        // returned normally guarantees that, because each one was assigned there.
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }
}
