/*
 * Connects AddCustomGoodsActivity to its layout by looking up each view by id, storing it in the
 * activity's matching field, and sending clicks on six of them to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so it needs the content view to be set
 * first. unbind undoes both the field assignments and the click listeners, and it can run only
 * once.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

public class AddCustomGoodsActivity_ViewBinding implements Unbinder {
  private AddCustomGoodsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields have been nulled.
   */
  private View rlBackView;
  private View llGoodsNameClickView;
  private View llVehicleRequireClickView;
  private View llPubDateClickView;
  private View llAddRouteClickView;
  private View tvSubmitView;

  @UiThread
  public AddCustomGoodsActivity_ViewBinding(AddCustomGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomGoodsActivity_ViewBinding(final AddCustomGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the declared type. A layout mismatch therefore fails at bind time instead of
    // during a later click.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Every clickable view shares one handler, onViewClicked, which switches on the view id.
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, which stops a
    // double tap from opening a picker twice or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and are only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_name_click, "field 'llGoodsNameClick' and method 'onViewClicked'");
    target.llGoodsNameClick = Utils.castView(view, R.id.ll_goods_name_click, "field 'llGoodsNameClick'", LinearLayout.class);
    llGoodsNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvVehicleRequire = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_require, "field 'tvVehicleRequire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vehicle_require_click, "field 'llVehicleRequireClick' and method 'onViewClicked'");
    target.llVehicleRequireClick = Utils.castView(view, R.id.ll_vehicle_require_click, "field 'llVehicleRequireClick'", LinearLayout.class);
    llVehicleRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pub_date_click, "field 'llPubDateClick' and method 'onViewClicked'");
    target.llPubDateClick = Utils.castView(view, R.id.ll_pub_date_click, "field 'llPubDateClick'", LinearLayout.class);
    llPubDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalLine = Utils.findRequiredViewAsType(source, R.id.tv_total_line, "field 'tvTotalLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_route_click, "field 'llAddRouteClick' and method 'onViewClicked'");
    target.llAddRouteClick = Utils.castView(view, R.id.ll_add_route_click, "field 'llAddRouteClick'", LinearLayout.class);
    llAddRouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddCustomGoodsActivity target = this.target;
    // A second call fails fast, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views past this point.
    target.rlBack = null;
    target.tvTitle = null;
    target.etNo = null;
    target.tvGoodsName = null;
    target.llGoodsNameClick = null;
    target.etWeight = null;
    target.tvVehicleRequire = null;
    target.llVehicleRequireClick = null;
    target.tvDate = null;
    target.llPubDateClick = null;
    target.tvTotalLine = null;
    target.llAddRouteClick = null;
    target.tvSubmit = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, which captures target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llGoodsNameClickView.setOnClickListener(null);
    llGoodsNameClickView = null;
    llVehicleRequireClickView.setOnClickListener(null);
    llVehicleRequireClickView = null;
    llPubDateClickView.setOnClickListener(null);
    llPubDateClickView = null;
    llAddRouteClickView.setOnClickListener(null);
    llAddRouteClickView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
