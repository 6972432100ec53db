/*
 * Binds SuggestActivity's six required views from a source view into its fields and attaches
 * debounced click listeners to back, add-image and submit. All three listeners call
 * onViewClicked(View) with the clicked view, and the activity switches on its id to pick the
 * action. The three clickable views are also kept here, so unbind can detach their listeners after
 * the activity's fields are nulled. unbind may run only once.
 */
package com.dorromex.mc.view.mine;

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

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View rlBackView;
  private View tvAddImageView;
  private View tvSubmitView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // The decor view only holds the layout after setContentView, which is why ButterKnife.bind
    // follows it in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a tap on any of these buttons
    // blocks the others until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding the clicked view lets the activity's switch on view.getId() choose the
        // branch.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType both finds and casts, so a layout using another widget type for
    // et_content throws at bind time.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_image, "field 'tvAddImage' and method 'onViewClicked'");
    target.tvAddImage = Utils.castView(view, R.id.tv_add_image, "field 'tvAddImage'", TextView.class);
    tvAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    SuggestActivity target = this.target;
    // Clearing target on the first call is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.tvAddImage = null;
    target.easyRecycleView = null;
    target.tvSubmit = null;

    // Nulling each listener drops the view's path back to the activity through the anonymous click
    // callback.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddImageView.setOnClickListener(null);
    tvAddImageView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
