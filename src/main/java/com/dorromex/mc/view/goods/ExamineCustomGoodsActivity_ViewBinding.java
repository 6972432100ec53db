/*
 * Connects ExamineCustomGoodsActivity to its layout. The constructor finds each view by id under a
 * root view and stores it in the matching activity field. For the seven clickable views it also
 * installs a listener that forwards to onViewClicked, and it keeps its own reference to each of
 * those views so that unbind can remove the listeners later. unbind sets every bound field back to
 * null, drops the activity, and throws if it is run a second time.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExamineCustomGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ExamineCustomGoodsActivity target;

  /**
   * These references are kept only so that unbind can detach the click listener from the same view
   * objects.
   */
  private View rlBackView;
  private View rlSearchClickView;
  private View llFilterView;
  private View tvResetView;
  private View tvConfirmView;
  private View llRightView;
  private View drawerLayoutView;

  @UiThread
  public ExamineCustomGoodsActivity_ViewBinding(ExamineCustomGoodsActivity target) {
    // Searches from the window's decor view, so it works only after setContentView has put the
    // layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineCustomGoodsActivity_ViewBinding(final ExamineCustomGoodsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast, stored, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout. A removed or renamed view therefore fails here at bind time, instead of
    // later through a null field.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view's type and throws, using the given description, if the view
    // is not a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search_click, "field 'rlSearchClick' and method 'onViewClicked'");
    target.rlSearchClick = Utils.castView(view, R.id.rl_search_click, "field 'rlSearchClick'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopFilter = Utils.findRequiredViewAsType(source, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    // Views that take no clicks are only assigned; no listener is set and no extra reference is
    // kept for them.
    target.carTag = Utils.findRequiredViewAsType(source, R.id.car_tag, "field 'carTag'", TagFlowLayout.class);
    target.truckTag = Utils.findRequiredViewAsType(source, R.id.truck_tag, "field 'truckTag'", TagFlowLayout.class);
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
    target.tvDateRight = Utils.findRequiredViewAsType(source, R.id.tv_date_right, "field 'tvDateRight'", TextView.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'tvCheckTip'", TextView.class);
    target.tvCheckDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_check_date_left, "field 'tvCheckDateLeft'", TextView.class);
    target.tvCheckDateRight = Utils.findRequiredViewAsType(source, R.id.tv_check_date_right, "field 'tvCheckDateRight'", TextView.class);
    target.llCheckDateTip = Utils.findRequiredViewAsType(source, R.id.ll_check_date_tip, "field 'llCheckDateTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer root also gets a click listener, and onViewClicked receives its clicks like the
    // others.
    view = Utils.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout' and method 'onViewClicked'");
    target.drawerLayout = Utils.castView(view, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    drawerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineCustomGoodsActivity target = this.target;
    // Guards against a second call, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; activity code that touches
    // them afterwards gets null.
    target.tablayout = null;
    target.viewPager = null;
    target.rlBack = null;
    target.etSearchContent = null;
    target.rlSearchClick = null;
    target.llTopFilter = null;
    target.llFilter = null;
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
    target.drawerLayout = null;
    target.tvDateTip = null;

    // Listeners are removed through the stored views, not through the target's fields, because
    // those fields have just been nulled.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    // After this the binding holds no views, and a new binding is needed before the fields can be
    // used again.
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
  }
}
