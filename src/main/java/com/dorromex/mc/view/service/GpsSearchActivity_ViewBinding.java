/*
 * Binds GpsSearchActivity's four required views from a source view and sends the back button's
 * debounced clicks to onViewClicked(View). unbind nulls those fields and removes the listener, and
 * may run only once.
 */
package com.dorromex.mc.view.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

/**
 * Binds GpsSearchActivity's views and routes the back click to onViewClicked(View).
 */
public class GpsSearchActivity_ViewBinding implements Unbinder {
  private GpsSearchActivity target;

  private View rlBackView;

  @UiThread
  public GpsSearchActivity_ViewBinding(GpsSearchActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsSearchActivity_ViewBinding(final GpsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, though the activity finishes for any click that reaches
        // it.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The search box is bound so the activity can attach its text watcher to it in initData.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsSearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etSearchContent = null;
    target.easyRecycleView = null;

    // Removing the listener keeps the back view from referring to the activity after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
