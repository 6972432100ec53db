/*
 * Binds GpsLocationActivity's eight required views from a source view, including a MapView and a
 * list, and attaches debounced click listeners to the back and save buttons. Both listeners call
 * onViewClicked(View) with the clicked view, so the activity tells them apart by id. unbind nulls
 * every field, then detaches the two listeners through views kept in this binder.
 */
package com.dorromex.mc.view.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

/**
 * Binds GpsLocationActivity's views and routes the back and save clicks to onViewClicked(View).
 */
public class GpsLocationActivity_ViewBinding implements Unbinder {
  private GpsLocationActivity target;

  private View rlBackView;
  private View rlSaveView;

  @UiThread
  public GpsLocationActivity_ViewBinding(GpsLocationActivity target) {
    // The decor view is searched, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsLocationActivity_ViewBinding(final GpsLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves back and save; the view argument is what separates them.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    // Debouncing listeners share one flag, so back and save cannot both fire within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map widget is looked up like any other view; a layout without it throws here.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    // The check button is only bound; no click handler is attached to it in this binder.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", Button.class);
    target.easyrecycleview = Utils.findRequiredViewAsType(source, R.id.easyrecycleview, "field 'easyrecycleview'", EasyRecyclerView.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.rlLocationSearch = Utils.findRequiredViewAsType(source, R.id.rl_location_search, "field 'rlLocationSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsLocationActivity target = this.target;
    // A repeated unbind throws here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlSave = null;
    // After unbind the activity's mapview field is null, so later access through it needs the
    // binding alive.
    target.mapview = null;
    target.check = null;
    target.easyrecycleview = null;
    target.ivSearchIcon = null;
    target.rlLocationSearch = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    // Each stored clickable view has its listener removed so it no longer reaches the activity.
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
