/*
 * Attaches ClientDetailActivity's header and detail text fields to its layout views and forwards
 * taps on the back and edit controls to onViewClicked(View). The constructor finds each view by
 * id. For the two clickable views it also keeps the view and sets a debouncing click listener.
 * tvTitle and the ten detail text views are bound without listeners. unbind nulls every bound
 * field, detaches both listeners and refuses a second call.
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

/**
 * Binds ClientDetailActivity's views and routes the back and edit clicks to onViewClicked(View).
 */
public class ClientDetailActivity_ViewBinding implements Unbinder {
  private ClientDetailActivity target;

  /**
   * These saved references let unbind detach the listeners after the activity's own fields have
   * been nulled.
   */
  private View rlBackView;
  private View tvEditView;

  @UiThread
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // The one-argument form roots lookups at the window's decor view, so the activity must already
    // have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field-and-method text, if the id
    // is missing from the layout. castView throws the same way if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The edit control shares onViewClicked with the back button, so that method must tell the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ten detail fields are display-only. They get no listener, so unbind has nothing to
    // detach for them beyond nulling the field.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvClientCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_client_company_name, "field 'tvClientCompanyName'", TextView.class);
    target.tvConnectName = Utils.findRequiredViewAsType(source, R.id.tv_connect_name, "field 'tvConnectName'", TextView.class);
    target.tvConnectPhone = Utils.findRequiredViewAsType(source, R.id.tv_connect_phone, "field 'tvConnectPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvClientType = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tvClientType'", TextView.class);
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    target.tvMainPhone = Utils.findRequiredViewAsType(source, R.id.tv_main_phone, "field 'tvMainPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.tvCompanyName = null;
    target.tvClientCompanyName = null;
    target.tvConnectName = null;
    target.tvConnectPhone = null;
    target.tvArea = null;
    target.tvGoodsName = null;
    target.tvAddress = null;
    target.tvClientType = null;
    target.tvMainName = null;
    target.tvMainPhone = null;

    // The saved view references are used rather than the activity fields, which were nulled just
    // above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
