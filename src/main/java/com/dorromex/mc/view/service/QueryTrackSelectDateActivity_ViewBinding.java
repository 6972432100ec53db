/*
 * Fills the fields of a date-choosing activity with its views and sends that screen's clicks to
 * its handler. The constructor finds each view by resource id under a root view, casts it to the
 * field's type and stores it on the target. Four of these views also get a debouncing click
 * listener that calls the target's single onViewClicked method: the close icon, the two date rows
 * and the confirm text. Those four views are kept in this object's own fields so that unbind can
 * detach their listeners later. unbind works once; after that the target reference is null.
 */
package com.dorromex.mc.view.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

public class QueryTrackSelectDateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are already cleared.
   */
  private QueryTrackSelectDateActivity target;

  /**
   * Kept only so that unbind can remove the click listener after the target's fields are nulled.
   */
  private View ivPopCloseView;
  private View rlChooseDate1View;
  private View rlChooseDate2View;
  private View tvConfirmView;

  @UiThread
  public QueryTrackSelectDateActivity_ViewBinding(QueryTrackSelectDateActivity target) {
    // Uses the window's decor view as the root for lookups, so every bound id must be in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTrackSelectDateActivity_ViewBinding(final QueryTrackSelectDateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and this description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_pop_close, "field 'ivPopClose' and method 'onViewClicked'");
    target.ivPopClose = Utils.castView(view, R.id.iv_pop_close, "field 'ivPopClose'", ImageView.class);
    ivPopCloseView = view;
    // The debouncing listener filters out rapid repeated taps before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts the view in
    // one call.
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    target.tvCarCate1 = Utils.findRequiredViewAsType(source, R.id.tv_car_cate1, "field 'tvCarCate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_date1, "field 'rlChooseDate1' and method 'onViewClicked'");
    target.rlChooseDate1 = Utils.castView(view, R.id.rl_choose_date1, "field 'rlChooseDate1'", RelativeLayout.class);
    rlChooseDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
    target.tvCarDate2 = Utils.findRequiredViewAsType(source, R.id.tv_car_date2, "field 'tvCarDate2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_date2, "field 'rlChooseDate2' and method 'onViewClicked'");
    target.rlChooseDate2 = Utils.castView(view, R.id.rl_choose_date2, "field 'rlChooseDate2'", RelativeLayout.class);
    rlChooseDate2View = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTrackSelectDateActivity target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.ivPopClose = null;
    target.tvPopTitle = null;
    target.ivNext1 = null;
    target.tvCarCate1 = null;
    target.rlChooseDate1 = null;
    target.ivNext2 = null;
    target.tvCarDate2 = null;
    target.rlChooseDate2 = null;
    target.tvConfirm = null;

    // Removing the listeners stops these views from calling back into the released activity.
    ivPopCloseView.setOnClickListener(null);
    ivPopCloseView = null;
    rlChooseDate1View.setOnClickListener(null);
    rlChooseDate1View = null;
    rlChooseDate2View.setOnClickListener(null);
    rlChooseDate2View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
