/*
 * Attaches a debounced listener to rl_query_certificate that calls the fragment's no-argument
 * onViewClicked. unbind detaches it.
 */
package com.dorromex.mc.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

/**
 * Routes the service tab's entry clicks to onViewClicked. ButterKnife.bind(this, view) in
 * onCreateView creates it; the fragment unbinds it in onDestroyView.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * The only view kept, so unbind can remove its listener. The fragment has no field for this
   * view.
   */
  private View rlQueryCertificateView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_query_certificate, "method 'onViewClicked'");
    rlQueryCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy of target is needed, since no fragment fields are cleared here. A second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlQueryCertificateView.setOnClickListener(null);
    rlQueryCertificateView = null;
  }
}
