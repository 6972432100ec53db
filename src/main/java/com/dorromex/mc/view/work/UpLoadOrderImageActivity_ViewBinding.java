/*
 * Finds the back button, the title, two EasyRecyclerView lists and three text views in the upload
 * screen's window and stores them in the activity's fields. Only the back button gets a listener,
 * a debounced one. Construction needs the layout already inflated, since every lookup is required.
 * unbind() may be called once; it clears the fields, then the listener.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

/**
 * Binds UpLoadOrderImageActivity's title bar, waybill head and step list; the back button calls
 * onViewClicked(). unbind() reverses both.
 */
public class UpLoadOrderImageActivity_ViewBinding implements Unbinder {
  private UpLoadOrderImageActivity target;

  private View rlBackView;

  @UiThread
  public UpLoadOrderImageActivity_ViewBinding(UpLoadOrderImageActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadOrderImageActivity_ViewBinding(final UpLoadOrderImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The listener ignores its view argument and calls the activity's no-argument handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both lists have the same class, so a layout that swapped their ids would still bind without
    // error; only the ids tell them apart.
    target.easyRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.easyRecycleView_item, "field 'easyRecycleViewItem'", EasyRecyclerView.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadOrderImageActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.easyRecycleViewItem = null;
    target.easyRecycleView = null;
    target.tvAddress = null;
    target.tvPlate = null;
    target.tvPhone = null;

    // Detaching last still works because rlBackView, unlike target.rlBack, has not been cleared
    // yet.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
