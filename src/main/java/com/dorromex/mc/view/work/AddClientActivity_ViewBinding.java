/*
 * Wires the views of an AddClientActivity layout into the activity's fields and routes clicks on
 * seven views to its single onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view under the given root and casts it into the matching target field. For each
 * clickable view it also keeps a private reference, so unbind can later detach that view's
 * listener. The binding must be created after the activity's layout is set, and unbind may run
 * only once.
 */
package com.dorromex.mc.view.work;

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

public class AddClientActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddClientActivity target;

  /**
   * Each of these holds a view that got a click listener and is kept only so unbind can remove
   * that listener; all are non-null between construction and unbind.
   */
  private View rlBackClick;
  private View llCompanyClickClick;
  private View llAreaClickClick;
  private View llGoodsClickClick;
  private View llClientTypeClickClick;
  private View tvSubmitClick;
  private View rlLocationClick;

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClick = view;
    // Each clickable view gets its own debouncing listener, which drops rapid repeat clicks, and
    // all of them forward to the same onViewClicked; the activity tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_click, "field 'llCompanyClick' and method 'onViewClicked'");
    target.llCompanyClick = Utils.castView(view, R.id.ll_company_click, "field 'llCompanyClick'", LinearLayout.class);
    llCompanyClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
    target.etConnectName = Utils.findRequiredViewAsType(source, R.id.et_connect_name, "field 'etConnectName'", EditText.class);
    target.etConnectPhone = Utils.findRequiredViewAsType(source, R.id.et_connect_phone, "field 'etConnectPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area_click, "field 'llAreaClick' and method 'onViewClicked'");
    target.llAreaClick = Utils.castView(view, R.id.ll_area_click, "field 'llAreaClick'", LinearLayout.class);
    llAreaClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_click, "field 'llGoodsClick' and method 'onViewClicked'");
    target.llGoodsClick = Utils.castView(view, R.id.ll_goods_click, "field 'llGoodsClick'", LinearLayout.class);
    llGoodsClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClientType = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tvClientType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_client_type_click, "field 'llClientTypeClick' and method 'onViewClicked'");
    target.llClientTypeClick = Utils.castView(view, R.id.ll_client_type_click, "field 'llClientTypeClick'", LinearLayout.class);
    llClientTypeClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etMainName = Utils.findRequiredViewAsType(source, R.id.et_main_name, "field 'etMainName'", EditText.class);
    target.etMainPhone = Utils.findRequiredViewAsType(source, R.id.et_main_phone, "field 'etMainPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view has a click handler but no field on the activity, so it is only looked up and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_location_click, "method 'onViewClicked'");
    rlLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target before touching anything else, so a second call hits the null check
    // and throws instead of dereferencing listener fields that were already cleared.
    AddClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvCompany = null;
    target.llCompanyClick = null;
    target.etClientName = null;
    target.etConnectName = null;
    target.etConnectPhone = null;
    target.tvArea = null;
    target.llAreaClick = null;
    target.etDetailAddress = null;
    target.tvGoodsName = null;
    target.llGoodsClick = null;
    target.tvClientType = null;
    target.llClientTypeClick = null;
    target.etMainName = null;
    target.etMainPhone = null;
    target.tvSubmit = null;

    // Removing each listener drops the anonymous class's reference to the activity, so views that
    // outlive this binding no longer keep it alive.
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    llCompanyClickClick.setOnClickListener(null);
    llCompanyClickClick = null;
    llAreaClickClick.setOnClickListener(null);
    llAreaClickClick = null;
    llGoodsClickClick.setOnClickListener(null);
    llGoodsClickClick = null;
    llClientTypeClickClick.setOnClickListener(null);
    llClientTypeClickClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    rlLocationClick.setOnClickListener(null);
    rlLocationClick = null;
  }
}
