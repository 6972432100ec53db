/*
 * Binds the views of RouteLineDetailActivity's layout to the activity's fields using ButterKnife's
 * Utils lookups. It routes clicks on the back, delete, adopt and create-order views to the
 * activity's single onViewClicked method. Construction must happen after the activity's content
 * view is set, because every lookup is required and throws if an id is absent from the source
 * view. The four clickable views are also kept here so that unbind can detach their listeners
 * after nulling the target's fields. unbind works only once.
 */
package com.dorromex.mc.view.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RouteLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses the null to detect a second unbind.
   */
  private RouteLineDetailActivity target;

  /**
   * Holds the rl_back view so unbind can remove the click listener set on it; the next three
   * fields do the same for tv_delete, tv_adopt and tv_create_order.
   */
  private View view2131296874;

  private View view2131297088;

  private View view2131297045;

  private View view2131297080;

  @UiThread
  public RouteLineDetailActivity_ViewBinding(RouteLineDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteLineDetailActivity_ViewBinding(final RouteLineDetailActivity target,
                                             View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it is what appears in the
    // exception if rl_back is missing or cannot be cast.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296874 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view on. All four
    // listeners call the same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on get no listener, so unbind only has to null their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.fbState = Utils.findRequiredViewAsType(source, R.id.fb_state, "field 'fbState'", FancyButton.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNodeNum = Utils.findRequiredViewAsType(source, R.id.tv_node_num, "field 'tvNodeNum'", TextView.class);
    target.tvFright = Utils.findRequiredViewAsType(source, R.id.tv_fright, "field 'tvFright'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvGrabPerson = Utils.findRequiredViewAsType(source, R.id.tv_grab_person, "field 'tvGrabPerson'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.llFright = Utils.findRequiredViewAsType(source, R.id.ll_fright, "field 'llFright'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    target.llBottomCon = Utils.findRequiredViewAsType(source, R.id.ll_bottom_con, "field 'llBottomCon'", LinearLayout.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.tv_person_title, "field 'tvPersonTitle'", TextView.class);
    // Same pattern as rl_back: a required lookup, a cast into the field, a stored reference for
    // unbind, and a debounced click into onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onViewClicked'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomOperate = Utils.findRequiredViewAsType(source, R.id.ll_bottom_operate, "field 'llBottomOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second unbind then sees null and
    // throws instead of touching views again.
    RouteLineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the released views be collected while the activity object is
    // still referenced.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvNo = null;
    target.fbState = null;
    target.tvCreateTime = null;
    target.tvSource = null;
    target.tvDestination = null;
    target.tvNumber = null;
    target.tvNodeNum = null;
    target.tvFright = null;
    target.ivState = null;
    target.tvGrabPerson = null;
    target.tvPlate = null;
    target.llPlate = null;
    target.llFright = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.llPersonInfo = null;
    target.easyRecycleView = null;
    target.llBottomCon = null;
    target.tvPersonTitle = null;
    target.tvDelete = null;
    target.tvAdopt = null;
    target.tvCreateOrder = null;
    target.llBottomOperate = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
  }
}
