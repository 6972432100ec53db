/*
 * Holds the screen's view references and back-button listener from construction until unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * unbind clears the fields and listener and may run only once.
 */
package com.dorromex.mc.view.mine;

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

/**
 * Connects MyBankcardActivity's annotated fields and back-button click to views in its inflated
 * layout.
 */
public class MyBankcardActivity_ViewBinding implements Unbinder {
  private MyBankcardActivity target;

  /**
   * Kept so unbind can detach the listener after the target's rlBack field is nulled.
   */
  private View rlBackView;

  @UiThread
  public MyBankcardActivity_ViewBinding(MyBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankcardActivity_ViewBinding(final MyBankcardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rl_back; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debounced: a second tap is ignored until the main looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankcardActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.easyRecycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
