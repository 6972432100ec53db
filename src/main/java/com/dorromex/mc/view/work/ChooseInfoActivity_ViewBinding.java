/*
 * Connects ChooseInfoActivity's fields to the views in its layout and forwards taps on the back
 * and search areas to its onViewClicked(View). The constructor looks up each view by id and fails
 * at once, with a message naming the field, if a view is absent or of the wrong type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and it may run only once.
 */
package com.dorromex.mc.view.work;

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
 * Binds the views of a ChooseInfoActivity and routes the back and search clicks to onViewClicked(View).
 */
public class ChooseInfoActivity_ViewBinding implements Unbinder {
  private ChooseInfoActivity target;

  /**
   * Held only so that unbind can remove the click listeners set on these two views.
   */
  private View rlBackView;
  private View rlSearchClickView;

  @UiThread
  public ChooseInfoActivity_ViewBinding(ChooseInfoActivity target) {
    // Roots the lookups at the window's decor view, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInfoActivity_ViewBinding(final ChooseInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // The search area and the back button share one target method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rl_search_click, "field 'rlSearchClick' and method 'onViewClicked'");
    target.rlSearchClick = Utils.castView(view, R.id.rl_search_click, "field 'rlSearchClick'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInfoActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etSearchContent = null;
    target.rlSearchClick = null;
    target.easyRecycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
  }
}
