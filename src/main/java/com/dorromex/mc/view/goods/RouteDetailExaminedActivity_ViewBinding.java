/*
 * Binds the route detail activity's fields to views in a root view by resource id and wires the
 * back button to onViewClicked. Each required view is looked up and cast to its field's type. A
 * missing id or wrong view type fails with the quoted field description. unbind nulls every bound
 * field and detaches the click listener, and it can run only once.
 */
package com.dorromex.mc.view.goods;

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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

public class RouteDetailExaminedActivity_ViewBinding implements Unbinder {
  private RouteDetailExaminedActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View rlBackView;

  @UiThread
  public RouteDetailExaminedActivity_ViewBinding(RouteDetailExaminedActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailExaminedActivity_ViewBinding(final RouteDetailExaminedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a repeat click that comes in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNodeNum = Utils.findRequiredViewAsType(source, R.id.tv_node_num, "field 'tvNodeNum'", TextView.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    target.llBottomCon = Utils.findRequiredViewAsType(source, R.id.ll_bottom_con, "field 'llBottomCon'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailExaminedActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvDestination = null;
    target.tvNumber = null;
    target.tvNodeNum = null;
    target.easyRecycleView = null;
    target.llBottomCon = null;
    target.ivState = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
