/*
 * Looks up the views of a settlement screen's layout by resource id and stores each one in a field
 * of a SettlementActivity. Sixteen of those views also get a click listener that calls the
 * activity's single onViewClicked handler. The constructor must run on the UI thread after the
 * activity's content is in place, because each lookup fails if its id is absent or its view has
 * the wrong class. The binding keeps the activity and the clickable views so that unbind can later
 * null every bound field of the activity and remove every listener it set, and unbind may succeed
 * only once per binding.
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
 * Unbinder lets the owner undo the whole binding through one call, without knowing which fields or
 * listeners were touched.
 */
public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and then uses that null to
   * reject a second call.
   */
  private SettlementActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can still reach it to
   * clear the listener after the activity's own field has been nulled.
   */
  private View rlBackView;
  private View tvRightView;
  private View rlSearchClickView;
  private View llSort1View;
  private View llSort2View;
  private View llSort3View;
  private View llFilterView;
  private View llAllView;
  private View tvApplyView;
  private View tvResetView;
  private View tvConfirmView;
  private View purchaseView;
  private View tvDateLeftView;
  private View tvDateRightView;
  private View tvCheckDateLeftView;
  private View tvCheckDateRightView;

  /**
   * Binds against the window's decor view, so setContentView must already have put the layout in
   * place, otherwise the first required lookup throws.
   */
  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search under; every id looked up below must exist somewhere in that
   * tree.
   */
  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, remembered in a
    // binding field, then given its listener.
    View view;
    // findRequiredView throws with this description in its message when rl_back is missing, so a
    // layout change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the view's class and throws naming the field if the view is not a
    // RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters out rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the clicked view's id; a new clickable view needs its id handled there too.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views like this one are fetched and cast in one step and get no listener, so
    // unbind only has to null them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // Each sort option pairs a CheckBox with the clickable LinearLayout around it; only the layout
    // gets a listener here, and the checkbox is just stored for the activity to use.
    target.ckSort1 = Utils.findRequiredViewAsType(source, R.id.ck_sort1, "field 'ckSort1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sort1, "field 'llSort1' and method 'onViewClicked'");
    target.llSort1 = Utils.castView(view, R.id.ll_sort1, "field 'llSort1'", LinearLayout.class);
    llSort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // Unlike the sort options, the filter layout has no paired checkbox bound here; it is only a
    // clickable container.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast fails at bind time if the layout puts a class other than EasyRecyclerView under
    // this id.
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    // ckAll pairs with the clickable llAll below in the same way as the sort options.
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Both TagFlowLayout views are bound with no listener here, so any tag selection handling has
    // to be attached by the activity itself.
    target.carTag = Utils.findRequiredViewAsType(source, R.id.car_tag, "field 'carTag'", TagFlowLayout.class);
    target.truckTag = Utils.findRequiredViewAsType(source, R.id.truck_tag, "field 'truckTag'", TagFlowLayout.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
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
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
    target.tvSort2 = Utils.findRequiredViewAsType(source, R.id.tv_sort2, "field 'tvSort2'", TextView.class);
    target.tvSort3 = Utils.findRequiredViewAsType(source, R.id.tv_sort3, "field 'tvSort3'", TextView.class);
    // Bound as a plain View with no castView step, since the field accepts any view class; the
    // activity's purchaseView and this binding's purchaseView are separate fields that share a
    // name.
    view = Utils.findRequiredView(source, R.id.purchase_view, "field 'purchaseView' and method 'onViewClicked'");
    target.purchaseView = view;
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    // The date text views are clickable, and their taps reach onViewClicked like every other bound
    // click.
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
    target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'tvCheckTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_date_left, "field 'tvCheckDateLeft' and method 'onViewClicked'");
    target.tvCheckDateLeft = Utils.castView(view, R.id.tv_check_date_left, "field 'tvCheckDateLeft'", TextView.class);
    tvCheckDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_date_right, "field 'tvCheckDateRight' and method 'onViewClicked'");
    target.tvCheckDateRight = Utils.castView(view, R.id.tv_check_date_right, "field 'tvCheckDateRight'", TextView.class);
    tvCheckDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three views are only stored, and the constructor ends without touching the activity
    // beyond these fields and the listeners above.
    target.llCheckDateTip = Utils.findRequiredViewAsType(source, R.id.ll_check_date_tip, "field 'llCheckDateTip'", LinearLayout.class);
    target.llTopFilter = Utils.findRequiredViewAsType(source, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled so the clearing below can still reach the
    // activity.
    SettlementActivity target = this.target;
    // A second call finds null here and throws, so the owner must call unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-eight activity fields that the constructor set, so the activity no longer
    // points at the views of its layout.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearchContent = null;
    target.rlSearchClick = null;
    target.ckSort1 = null;
    target.llSort1 = null;
    target.ckSort2 = null;
    target.llSort2 = null;
    target.ckSort3 = null;
    target.llSort3 = null;
    target.llFilter = null;
    target.easyRecycleView = null;
    target.ckAll = null;
    target.llAll = null;
    target.tvPrice = null;
    target.tvApply = null;
    target.llContent = null;
    target.carTag = null;
    target.truckTag = null;
    target.llBind = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llRight = null;
    target.drawerLayout = null;
    target.tvSort1 = null;
    target.tvSort2 = null;
    target.tvSort3 = null;
    target.purchaseView = null;
    target.tvStateTip = null;
    target.tvDateLeft = null;
    target.tvDateRight = null;
    target.tvCheckTip = null;
    target.tvCheckDateLeft = null;
    target.tvCheckDateRight = null;
    target.llCheckDateTip = null;
    target.llTopFilter = null;
    target.llBottom = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from the
    // view; the binding's own reference to the view is then released. All sixteen lookups
    // succeeded at bind time, so none of these fields is null on the first call.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    llSort1View.setOnClickListener(null);
    llSort1View = null;
    llSort2View.setOnClickListener(null);
    llSort2View = null;
    llSort3View.setOnClickListener(null);
    llSort3View = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    // This clears the binding's own purchaseView field; target.purchaseView was already nulled
    // above.
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    tvDateLeftView.setOnClickListener(null);
    tvDateLeftView = null;
    tvDateRightView.setOnClickListener(null);
    tvDateRightView = null;
    tvCheckDateLeftView.setOnClickListener(null);
    tvCheckDateLeftView = null;
    tvCheckDateRightView.setOnClickListener(null);
    tvCheckDateRightView = null;
  }
}
