/*
 * Binds the easyRecycleView field of CustomGrabRouteFragment from the inflated view and clears it
 * on unbind. Calling unbind a second time throws, because the target is cleared on the first call.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

public class CustomGrabRouteFragment_ViewBinding implements Unbinder {
  private CustomGrabRouteFragment target;

  @UiThread
  public CustomGrabRouteFragment_ViewBinding(CustomGrabRouteFragment target, View source) {
    this.target = target;

    // Fails if the view has no child with this id, or if that child is not an EasyRecyclerView.
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGrabRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so a repeat call hits the check above.
    this.target = null;

    target.easyRecycleView = null;
  }
}
