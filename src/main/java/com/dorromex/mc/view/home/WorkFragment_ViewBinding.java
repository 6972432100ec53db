/*
 * Connects the work tab's layout to its fragment. Each declared view is looked up by id in the
 * source view and stored in its field. Twelve of them get debounced listeners that all call
 * onViewClicked with the tapped view, so the fragment's handler must tell them apart by id. A
 * missing id or a view of the wrong type throws during construction. unbind nulls all 25 fields,
 * removes the 12 listeners and makes any further unbind throw.
 */
package com.dorromex.mc.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds the views of the work tab from its inflated layout and routes their clicks to
 * onViewClicked. ButterKnife.bind(this, view) in onCreateView creates it; the fragment unbinds it
 * in onDestroyView.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private WorkFragment target;
  /**
   * One field per clickable view, kept so unbind can detach the listeners after the fragment's own
   * fields are set to null.
   */
  private View fbTodayView;
  private View fbWeekView;
  private View fbMonthView;
  private View llCreateWaybillClickView;
  private View llCreateCustomerClickView;
  private View llCreateExamineClickView;
  private View llCreateSettlementClickView;
  private View ivAdView;
  private View rlWithCheckClickView;
  private View rlWithSettlementClickView;
  private View rlWithInvoiceClickView;
  private View llAdContainerView;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // fb_today, fb_week and fb_month share onViewClicked. The id of p0 is the only thing that
    // tells the three apart.
    view = Utils.findRequiredView(source, R.id.fb_today, "field 'fbToday' and method 'onViewClicked'");
    target.fbToday = Utils.castView(view, R.id.fb_today, "field 'fbToday'", FancyButton.class);
    fbTodayView = view;
    // Debounced: taps are ignored until a reset posted on the first tap runs on the main thread,
    // so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Set up exactly like fb_today; only the id, the field and the kept view differ.
    view = Utils.findRequiredView(source, R.id.fb_week, "field 'fbWeek' and method 'onViewClicked'");
    target.fbWeek = Utils.castView(view, R.id.fb_week, "field 'fbWeek'", FancyButton.class);
    fbWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_month, "field 'fbMonth' and method 'onViewClicked'");
    target.fbMonth = Utils.castView(view, R.id.fb_month, "field 'fbMonth'", FancyButton.class);
    fbMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and stored. They need no kept view in this
    // class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // easyRecycleView_top and easyRecycleView, bound further down, are two separate lists with
    // distinct ids and fields.
    target.easyRecycleViewTop = Utils.findRequiredViewAsType(source, R.id.easyRecycleView_top, "field 'easyRecycleViewTop'", EasyRecyclerView.class);
    target.llWaitStatus = Utils.findRequiredViewAsType(source, R.id.ll_wait_status, "field 'llWaitStatus'", LinearLayout.class);
    // The four ll_create_*_click layouts share one pattern. castView checks that the found view is
    // a LinearLayout, the view is kept for unbind, and its listener forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_create_waybill_click, "field 'llCreateWaybillClick' and method 'onViewClicked'");
    target.llCreateWaybillClick = Utils.castView(view, R.id.ll_create_waybill_click, "field 'llCreateWaybillClick'", LinearLayout.class);
    llCreateWaybillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_customer_click, "field 'llCreateCustomerClick' and method 'onViewClicked'");
    target.llCreateCustomerClick = Utils.castView(view, R.id.ll_create_customer_click, "field 'llCreateCustomerClick'", LinearLayout.class);
    llCreateCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_examine_click, "field 'llCreateExamineClick' and method 'onViewClicked'");
    target.llCreateExamineClick = Utils.castView(view, R.id.ll_create_examine_click, "field 'llCreateExamineClick'", LinearLayout.class);
    llCreateExamineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_settlement_click, "field 'llCreateSettlementClick' and method 'onViewClicked'");
    target.llCreateSettlementClick = Utils.castView(view, R.id.ll_create_settlement_click, "field 'llCreateSettlementClick'", LinearLayout.class);
    llCreateSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    // iv_ad and ll_ad_container both forward to onViewClicked, each passing its own view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad title, the subtitle and the three count TextViews are plain lookups with no listener.
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_subTitle, "field 'tvAdSubTitle'", TextView.class);
    target.tvWithCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_with_check_num, "field 'tvWithCheckNum'", TextView.class);
    target.tvWithSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_with_settlement_num, "field 'tvWithSettlementNum'", TextView.class);
    target.tvWithInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_with_invoice_num, "field 'tvWithInvoiceNum'", TextView.class);
    target.llWithInvoice = Utils.findRequiredViewAsType(source, R.id.ll_with_invoice, "field 'llWithInvoice'", LinearLayout.class);
    target.llAnalyseStatus = Utils.findRequiredViewAsType(source, R.id.ll_analyse_status, "field 'llAnalyseStatus'", LinearLayout.class);
    // The three rl_with_*_click rows are clickable RelativeLayouts. The matching ll_with_* and
    // tv_with_*_num views are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_with_check_click, "field 'rlWithCheckClick' and method 'onViewClicked'");
    target.rlWithCheckClick = Utils.castView(view, R.id.rl_with_check_click, "field 'rlWithCheckClick'", RelativeLayout.class);
    rlWithCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_with_settlement_click, "field 'rlWithSettlementClick' and method 'onViewClicked'");
    target.rlWithSettlementClick = Utils.castView(view, R.id.rl_with_settlement_click, "field 'rlWithSettlementClick'", RelativeLayout.class);
    rlWithSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_with_invoice_click, "field 'rlWithInvoiceClick' and method 'onViewClicked'");
    target.rlWithInvoiceClick = Utils.castView(view, R.id.rl_with_invoice_click, "field 'rlWithInvoiceClick'", RelativeLayout.class);
    rlWithInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view registered. Lookup order only decides which missing id is reported
    // first.
    view = Utils.findRequiredView(source, R.id.ll_ad_container, "field 'llAdContainer' and method 'onViewClicked'");
    target.llAdContainer = Utils.castView(view, R.id.ll_ad_container, "field 'llAdContainer'", LinearLayout.class);
    llAdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain LinearLayout lookups, like llWithInvoice above.
    target.llWithCheck = Utils.findRequiredViewAsType(source, R.id.ll_with_check, "field 'llWithCheck'", LinearLayout.class);
    target.llWithSettlement = Utils.findRequiredViewAsType(source, R.id.ll_with_settlement, "field 'llWithSettlement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared on the next line, before the fragment's
    // fields are reset.
    WorkFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of failing on the
    // null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 bound fields are set to null. Any later use of one from the fragment throws
    // NullPointerException instead of touching a detached layout.
    target.fbToday = null;
    target.fbWeek = null;
    target.fbMonth = null;
    target.swipeRefreshLayout = null;
    target.easyRecycleViewTop = null;
    target.llWaitStatus = null;
    target.llCreateWaybillClick = null;
    target.llCreateCustomerClick = null;
    target.llCreateExamineClick = null;
    target.llCreateSettlementClick = null;
    target.easyRecycleView = null;
    target.ivAd = null;
    target.tvAdTitle = null;
    target.tvAdSubTitle = null;
    target.tvWithCheckNum = null;
    target.tvWithSettlementNum = null;
    target.tvWithInvoiceNum = null;
    target.llWithInvoice = null;
    target.llAnalyseStatus = null;
    target.rlWithCheckClick = null;
    target.rlWithSettlementClick = null;
    target.rlWithInvoiceClick = null;
    target.llAdContainer = null;
    target.llWithCheck = null;
    target.llWithSettlement = null;

    // Each of the 12 listeners holds the fragment through the captured target. Removing them and
    // clearing the kept views drops those references.
    fbTodayView.setOnClickListener(null);
    fbTodayView = null;
    fbWeekView.setOnClickListener(null);
    fbWeekView = null;
    fbMonthView.setOnClickListener(null);
    fbMonthView = null;
    llCreateWaybillClickView.setOnClickListener(null);
    llCreateWaybillClickView = null;
    llCreateCustomerClickView.setOnClickListener(null);
    llCreateCustomerClickView = null;
    llCreateExamineClickView.setOnClickListener(null);
    llCreateExamineClickView = null;
    llCreateSettlementClickView.setOnClickListener(null);
    llCreateSettlementClickView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    rlWithCheckClickView.setOnClickListener(null);
    rlWithCheckClickView = null;
    rlWithSettlementClickView.setOnClickListener(null);
    rlWithSettlementClickView = null;
    rlWithInvoiceClickView.setOnClickListener(null);
    rlWithInvoiceClickView = null;
    llAdContainerView.setOnClickListener(null);
    llAdContainerView = null;
  }
}
