/*
 * Binds ChooseTypeLengthActivity's six views by id and wires the back, reset and confirm buttons
 * to the single onViewClicked. The clicked view is passed in, so the activity can switch on its
 * id. Each clickable view is kept in a field so that unbind can remove its listener. unbind nulls
 * the activity's fields, and a second call throws.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseTypeLengthActivity_ViewBinding implements Unbinder {
  private ChooseTypeLengthActivity target;

  private View rlBackView;

  private View tvResetView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's content layout.
   */
  @UiThread
  public ChooseTypeLengthActivity_ViewBinding(ChooseTypeLengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTypeLengthActivity_ViewBinding(final ChooseTypeLengthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one handler tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only found and cast, so no view field is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", TagFlowLayout.class);
    target.tagLength = Utils.findRequiredViewAsType(source, R.id.tag_length, "field 'tagLength'", TagFlowLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeLengthActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tagType = null;
    target.tagLength = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Each stored view loses its listener, which would otherwise keep a reference to the activity
    // through the anonymous class.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
