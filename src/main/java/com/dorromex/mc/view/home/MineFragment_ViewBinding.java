/*
 * Looks up each view of the mine tab by id in the source view and stores it in the fragment's
 * fields. It gives the three rows debounced listeners that call onViewClicked with the tapped
 * view, so the fragment can tell them apart by id. unbind reverses all of this and may run only
 * once.
 */
package com.dorromex.mc.view.home;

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
 * Binds the views of the mine tab from its inflated layout and routes the row clicks to
 * onViewClicked. ButterKnife.bind(this, view) in onCreateView creates it; the fragment unbinds it
 * in onDestroyView.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View rlServicePhoneView;
  private View rlPrivacyView;
  private View rlSuggestView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. A layout change therefore fails at bind time, not later as a null.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_phone, "field 'rlServicePhone' and method 'onViewClicked'");
    target.rlServicePhone = Utils.castView(view, R.id.rl_service_phone, "field 'rlServicePhone'", RelativeLayout.class);
    rlServicePhoneView = view;
    // DebouncingOnClickListener ignores taps until a reset posted on the first tap has run on the
    // main thread, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rlSuggest' and method 'onViewClicked'");
    target.rlSuggest = Utils.castView(view, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    rlSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared at once. A second unbind finds it null
    // and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCompany = null;
    target.tvServicePhone = null;
    target.rlServicePhone = null;
    target.rlPrivacy = null;
    target.rlSuggest = null;
    target.easyRecycleView = null;

    // Removing the listeners drops their captured references to the fragment.
    rlServicePhoneView.setOnClickListener(null);
    rlServicePhoneView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlSuggestView.setOnClickListener(null);
    rlSuggestView = null;
  }
}
