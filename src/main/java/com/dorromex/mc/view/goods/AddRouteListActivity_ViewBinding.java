/*
 * Connects AddRouteListActivity's fields to views found under a root view and sends clicks on the
 * back and submit views to onViewClicked; unbind reverses all of this once.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

public class AddRouteListActivity_ViewBinding implements Unbinder {
  private AddRouteListActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296874;

  private View view2131297185;

  @UiThread
  public AddRouteListActivity_ViewBinding(AddRouteListActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteListActivity_ViewBinding(final AddRouteListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if no view has this id, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296874 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297185 = view;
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
    AddRouteListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.easyRecycleView = null;
    target.tvSubmit = null;

    // Clearing the listeners stops the views from holding the activity through the click
    // callbacks.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
