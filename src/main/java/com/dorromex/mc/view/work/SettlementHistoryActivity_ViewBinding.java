/*
 * Assigns each view of the settlement history screen to the activity field of the same role, and
 * gives eleven of them a debounced click listener that passes the clicked view on. The bindings
 * match OrderListActivity's, plus a bottom number text and a row of check-date views. Unlike
 * there, tvRight is bound without a listener. Construction expects an inflated layout, and
 * unbind() runs once, nulling the fields before detaching the listeners.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * Binds the views of a SettlementHistoryActivity and routes the clicks of its @OnClick ids to
 * onViewClicked. Each clickable view is also kept here so unbind can remove its listener.
 */
public class SettlementHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); each listener keeps its own captured reference to the activity, so
   * those references last until the listeners are detached.
   */
  private SettlementHistoryActivity target;
  private View rlBackView;
  private View rlSearchClickView;
  private View llFilterView;
  private View llSort1View;
  private View llSort2View;
  private View llSort3View;
  private View tvDateLeftView;
  private View tvDateRightView;
  private View tvResetView;
  private View tvConfirmView;
  private View purchaseViewView;

  @UiThread
  public SettlementHistoryActivity_ViewBinding(SettlementHistoryActivity target) {
    // The lookup root is the decor view, so a matching id anywhere in the window satisfies the
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementHistoryActivity_ViewBinding(final SettlementHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids are fetched untyped and then cast, so the untyped reference can be stored for
    // unbind() and the typed one given to the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // All eleven listeners share DebouncingOnClickListener's static enabled flag, so an accepted
    // tap on one blocks taps on any of them until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search_click, "field 'rlSearchClick' and method 'onViewClicked'");
    target.rlSearchClick = Utils.castView(view, R.id.rl_search_click, "field 'rlSearchClick'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    target.tvBottomNumber = Utils.findRequiredViewAsType(source, R.id.tv_bottom_number, "field 'tvBottomNumber'", TextView.class);
    target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
    target.ckSort1 = Utils.findRequiredViewAsType(source, R.id.ck_sort1, "field 'ckSort1'", CheckBox.class);
    // The sort row's TextView and CheckBox are looked up before the row itself; the order only
    // decides which missing id is reported first, since each lookup throws on failure.
    view = Utils.findRequiredView(source, R.id.ll_sort1, "field 'llSort1' and method 'onViewClicked'");
    target.llSort1 = Utils.castView(view, R.id.ll_sort1, "field 'llSort1'", LinearLayout.class);
    llSort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSort2 = Utils.findRequiredViewAsType(source, R.id.tv_sort2, "field 'tvSort2'", TextView.class);
    target.ckSort2 = Utils.findRequiredViewAsType(source, R.id.ck_sort2, "field 'ckSort2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sort2, "field 'llSort2' and method 'onViewClicked'");
    target.llSort2 = Utils.castView(view, R.id.ll_sort2, "field 'llSort2'", LinearLayout.class);
    llSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSort3 = Utils.findRequiredViewAsType(source, R.id.tv_sort3, "field 'tvSort3'", TextView.class);
    target.ckSort3 = Utils.findRequiredViewAsType(source, R.id.ck_sort3, "field 'ckSort3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sort3, "field 'llSort3' and method 'onViewClicked'");
    target.llSort3 = Utils.castView(view, R.id.ll_sort3, "field 'llSort3'", LinearLayout.class);
    llSort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTopFilter = Utils.findRequiredViewAsType(source, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
    target.carTag = Utils.findRequiredViewAsType(source, R.id.car_tag, "field 'carTag'", TagFlowLayout.class);
    target.truckTag = Utils.findRequiredViewAsType(source, R.id.truck_tag, "field 'truckTag'", TagFlowLayout.class);
    // tvRight is fetched as a typed field only, so taps on it never reach onViewClicked through
    // this class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_left, "field 'tvDateLeft' and method 'onViewClicked'");
    target.tvDateLeft = Utils.castView(view, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
    tvDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_right, "field 'tvDateRight' and method 'onViewClicked'");
    target.tvDateRight = Utils.castView(view, R.id.tv_date_right, "field 'tvDateRight'", TextView.class);
    tvDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_view, "field 'purchaseView' and method 'onViewClicked'");
    // Assigned without castView, so the field gets purchase_view with whatever class the layout
    // gives it.
    target.purchaseView = view;
    purchaseViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The check-date texts, the check tip and the state tip are display-only bindings with no
    // listeners.
    target.tvCheckDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_check_date_left, "field 'tvCheckDateLeft'", TextView.class);
    target.tvCheckDateRight = Utils.findRequiredViewAsType(source, R.id.tv_check_date_right, "field 'tvCheckDateRight'", TextView.class);
    target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'tvCheckTip'", TextView.class);
    target.llCheckDateTip = Utils.findRequiredViewAsType(source, R.id.ll_check_date_tip, "field 'llCheckDateTip'", LinearLayout.class);
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and clearing the field first makes a second unbind() fail fast.
    SettlementHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field means later use of these views fails with NullPointerException
    // instead of reaching a released view tree.
    target.rlBack = null;
    target.tvTitle = null;
    target.etSearchContent = null;
    target.rlSearchClick = null;
    target.llFilter = null;
    target.easyRecycleView = null;
    target.tvBottomNumber = null;
    target.tvSort1 = null;
    target.ckSort1 = null;
    target.llSort1 = null;
    target.tvSort2 = null;
    target.ckSort2 = null;
    target.llSort2 = null;
    target.tvSort3 = null;
    target.ckSort3 = null;
    target.llSort3 = null;
    target.llTopFilter = null;
    target.carTag = null;
    target.truckTag = null;
    target.tvRight = null;
    target.tvDateLeft = null;
    target.tvDateRight = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llBind = null;
    target.drawerLayout = null;
    target.llContent = null;
    target.llRight = null;
    target.purchaseView = null;
    target.tvCheckDateLeft = null;
    target.tvCheckDateRight = null;
    target.tvCheckTip = null;
    target.llCheckDateTip = null;
    target.tvStateTip = null;

    // Each setOnClickListener(null) drops the view's link to its anonymous listener and the
    // activity that listener captured; nulling the copy afterward leaves this binding holding no
    // views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llSort1View.setOnClickListener(null);
    llSort1View = null;
    llSort2View.setOnClickListener(null);
    llSort2View = null;
    llSort3View.setOnClickListener(null);
    llSort3View = null;
    tvDateLeftView.setOnClickListener(null);
    tvDateLeftView = null;
    tvDateRightView.setOnClickListener(null);
    tvDateRightView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    purchaseViewView.setOnClickListener(null);
    purchaseViewView = null;
  }
}
