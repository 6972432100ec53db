/*
 * Assigns CustomBidRouteFragment's recycler view from the inflated layout and clears it again on
 * unbind.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

public class CustomBidRouteFragment_ViewBinding implements Unbinder {
  private CustomBidRouteFragment target;

  @UiThread
  public CustomBidRouteFragment_ViewBinding(CustomBidRouteFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout has no view with this id.
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBidRouteFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyRecycleView = null;
  }
}
