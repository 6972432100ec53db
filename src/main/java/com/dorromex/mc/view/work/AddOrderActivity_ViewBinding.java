/*
 * Looks up the add-order screen's views inside a root view and stores each one in a field of the
 * given AddOrderActivity. It routes clicks on twenty-four of those views to the activity's single
 * onViewClicked(View) method through debouncing listeners. Every lookup is required: a missing id,
 * or a view of the wrong class, stops the constructor with an exception that names the field or
 * method the view was meant for. The class keeps the activity and a private reference to each
 * clickable view. Later, unbind uses them to null the activity's fields, detach every listener and
 * drop the activity; a second unbind then fails.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

/**
 * Binds one activity instance once, from construction until unbind; a new instance is needed to
 * bind again after unbinding.
 */
public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats a null here as proof of a
   * repeated call.
   */
  private AddOrderActivity target;

  /**
   * One reference per view that gets a click listener, in binding order; unbind walks the same
   * list to remove each listener. Adding a clickable view needs a field here, an assignment in the
   * constructor and a clearing pair in unbind.
   */
  private View rlBackViewRef;
  private View llMainAccountClickViewRef;
  private View llGoodsNameClickViewRef;
  private View llLoadNameClickViewRef;
  private View llLoadAreaClickViewRef;
  private View llUnloadNameClickViewRef;
  private View llUnloadAreaClickViewRef;
  private View llInsureClickViewRef;
  private View llUninsureClickViewRef;
  private View tvEditViewRef;
  private View llDriverInsureClickViewRef;
  private View llDriverUninsureClickViewRef;
  private View llHumanNumClickViewRef;
  private View llDayNumClickViewRef;
  private View llCk1ViewRef;
  private View llCk2ViewRef;
  private View llCk3ViewRef;
  private View llFieldFourViewRef;
  private View llFieldFiveViewRef;
  private View llFieldSixViewRef;
  private View llFieldSevenViewRef;
  /**
   * These three views are clickable but have no matching activity field, so the reference kept
   * here is the only handle unbind has to remove their listeners.
   */
  private View schedulerClickViewRef;
  private View noInvoiceClickViewRef;
  private View invoiceClickViewRef;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity has set
   * its content view; called earlier, the first required lookup finds nothing and throws.
   */
  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the fixed order below and stops at the first failure, so fields bound before it stay
   * set and later ones stay unset. source may be any view that contains all of these ids, not only
   * the decor view.
   */
  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from the lookup to the cast, the
    // reference field and the listener, before the next lookup overwrites it.
    View view;
    // The description string only appears in the exception thrown for a missing id, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares
    // another class under this id; the same object then serves as the field value and the click
    // source.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackViewRef = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for its re-enable task posted to the view, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked has to tell all twenty-four sources
        // apart from the view it receives; every click route in this class ends at this one
        // method.
        target.onViewClicked(p0);
      }
    });
    // Views that only display text or take input are found and cast in one call and get no
    // listener, so they need no reference field for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMainAccount = Utils.findRequiredViewAsType(source, R.id.tv_main_account, "field 'tvMainAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_account_click, "field 'llMainAccountClick' and method 'onViewClicked'");
    target.llMainAccountClick = Utils.castView(view, R.id.ll_main_account_click, "field 'llMainAccountClick'", LinearLayout.class);
    llMainAccountClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_name_click, "field 'llGoodsNameClick' and method 'onViewClicked'");
    target.llGoodsNameClick = Utils.castView(view, R.id.ll_goods_name_click, "field 'llGoodsNameClick'", LinearLayout.class);
    llGoodsNameClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadName = Utils.findRequiredViewAsType(source, R.id.tv_load_name, "field 'tvLoadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_name_click, "field 'llLoadNameClick' and method 'onViewClicked'");
    target.llLoadNameClick = Utils.castView(view, R.id.ll_load_name_click, "field 'llLoadNameClick'", LinearLayout.class);
    llLoadNameClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadArea = Utils.findRequiredViewAsType(source, R.id.tv_load_area, "field 'tvLoadArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_area_click, "field 'llLoadAreaClick' and method 'onViewClicked'");
    target.llLoadAreaClick = Utils.castView(view, R.id.ll_load_area_click, "field 'llLoadAreaClick'", LinearLayout.class);
    llLoadAreaClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The load and unload detail inputs are plain lookups; typing in them triggers nothing in this
    // class, and the activity reads them itself.
    target.etLoadDetail = Utils.findRequiredViewAsType(source, R.id.et_load_detail, "field 'etLoadDetail'", EditText.class);
    target.tvUnloadName = Utils.findRequiredViewAsType(source, R.id.tv_unload_name, "field 'tvUnloadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_name_click, "field 'llUnloadNameClick' and method 'onViewClicked'");
    target.llUnloadNameClick = Utils.castView(view, R.id.ll_unload_name_click, "field 'llUnloadNameClick'", LinearLayout.class);
    llUnloadNameClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnloadArea = Utils.findRequiredViewAsType(source, R.id.tv_unload_area, "field 'tvUnloadArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_area_click, "field 'llUnloadAreaClick' and method 'onViewClicked'");
    target.llUnloadAreaClick = Utils.castView(view, R.id.ll_unload_area_click, "field 'llUnloadAreaClick'", LinearLayout.class);
    llUnloadAreaClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUnloadDetail = Utils.findRequiredViewAsType(source, R.id.et_unload_detail, "field 'etUnloadDetail'", EditText.class);
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etFright = Utils.findRequiredViewAsType(source, R.id.et_fright, "field 'etFright'", EditText.class);
    // The checkbox and its row are bound separately, and only the row below gets a listener, so a
    // click routed through this binding reaches onViewClicked with the row, not the checkbox.
    target.ckInsure = Utils.findRequiredViewAsType(source, R.id.ck_insure, "field 'ckInsure'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_insure_click, "field 'llInsureClick' and method 'onViewClicked'");
    target.llInsureClick = Utils.castView(view, R.id.ll_insure_click, "field 'llInsureClick'", LinearLayout.class);
    llInsureClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The uninsure pair repeats the insure pattern. The activity receives each row's click
    // separately, and nothing in this binding links the two checkboxes' states.
    target.ckUninsure = Utils.findRequiredViewAsType(source, R.id.ck_uninsure, "field 'ckUninsure'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_uninsure_click, "field 'llUninsureClick' and method 'onViewClicked'");
    target.llUninsureClick = Utils.castView(view, R.id.ll_uninsure_click, "field 'llUninsureClick'", LinearLayout.class);
    llUninsureClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    // Unlike the other clickable views bound with a field, this one is cast to TextView, so the
    // cast type here has to change with the layout if the view's class changes.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The driver insure and uninsure pairs follow the same checkbox-plus-clickable-row pattern as
    // the goods insure pair above.
    target.ckDriverInsure = Utils.findRequiredViewAsType(source, R.id.ck_driver_insure, "field 'ckDriverInsure'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_driver_insure_click, "field 'llDriverInsureClick' and method 'onViewClicked'");
    target.llDriverInsureClick = Utils.castView(view, R.id.ll_driver_insure_click, "field 'llDriverInsureClick'", LinearLayout.class);
    llDriverInsureClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckDriverUninsure = Utils.findRequiredViewAsType(source, R.id.ck_driver_uninsure, "field 'ckDriverUninsure'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_driver_uninsure_click, "field 'llDriverUninsureClick' and method 'onViewClicked'");
    target.llDriverUninsureClick = Utils.castView(view, R.id.ll_driver_uninsure_click, "field 'llDriverUninsureClick'", LinearLayout.class);
    llDriverUninsureClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Human and day counts are shown in TextViews, not EditTexts; only their surrounding rows are
    // clickable through this binding.
    target.tvHumanNum = Utils.findRequiredViewAsType(source, R.id.tv_human_num, "field 'tvHumanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_human_num_click, "field 'llHumanNumClick' and method 'onViewClicked'");
    target.llHumanNumClick = Utils.castView(view, R.id.ll_human_num_click, "field 'llHumanNumClick'", LinearLayout.class);
    llHumanNumClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day_num_click, "field 'llDayNumClick' and method 'onViewClicked'");
    target.llDayNumClick = Utils.castView(view, R.id.ll_day_num_click, "field 'llDayNumClick'", LinearLayout.class);
    llDayNumClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts are bound only as fields, so the activity can reach them directly; this
    // binding gives them no click handling.
    target.llInsureHumanContainer = Utils.findRequiredViewAsType(source, R.id.ll_insure_human_container, "field 'llInsureHumanContainer'", LinearLayout.class);
    target.llInsureHumanChild = Utils.findRequiredViewAsType(source, R.id.ll_insure_human_child, "field 'llInsureHumanChild'", LinearLayout.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.llIsShowGoodsInsure = Utils.findRequiredViewAsType(source, R.id.ll_is_show_goods_insure, "field 'llIsShowGoodsInsure'", LinearLayout.class);
    target.llIsShowHumanInsure = Utils.findRequiredViewAsType(source, R.id.ll_is_show_human_insure, "field 'llIsShowHumanInsure'", LinearLayout.class);
    target.llGoodsInsureChild = Utils.findRequiredViewAsType(source, R.id.ll_goods_insure_child, "field 'llGoodsInsureChild'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // castView accepts this view only if it is an EasyRecyclerView or a subclass, so the layout
    // has to declare that class under this id.
    target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
    // Numbered field groups one to seven each bind a title, an input or value area, and the row
    // around them; rows one to three get no listener, while four to seven do.
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.etValueOne = Utils.findRequiredViewAsType(source, R.id.et_value_one, "field 'etValueOne'", EditText.class);
    target.llFieldOne = Utils.findRequiredViewAsType(source, R.id.ll_field_one, "field 'llFieldOne'", LinearLayout.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.etValueTwo = Utils.findRequiredViewAsType(source, R.id.et_value_two, "field 'etValueTwo'", EditText.class);
    target.llFieldTwo = Utils.findRequiredViewAsType(source, R.id.ll_field_two, "field 'llFieldTwo'", LinearLayout.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    // Field three holds three checkbox options in place of a value input; as with the insure
    // pairs, only the rows llCk1 to llCk3 are clickable here.
    target.ckSel1 = Utils.findRequiredViewAsType(source, R.id.ck_sel1, "field 'ckSel1'", CheckBox.class);
    target.tvCkTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_ck_title1, "field 'tvCkTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ck1, "field 'llCk1' and method 'onViewClicked'");
    target.llCk1 = Utils.castView(view, R.id.ll_ck1, "field 'llCk1'", LinearLayout.class);
    llCk1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckSel2 = Utils.findRequiredViewAsType(source, R.id.ck_sel2, "field 'ckSel2'", CheckBox.class);
    target.tvCkTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_ck_title2, "field 'tvCkTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ck2, "field 'llCk2' and method 'onViewClicked'");
    target.llCk2 = Utils.castView(view, R.id.ll_ck2, "field 'llCk2'", LinearLayout.class);
    llCk2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckSel3 = Utils.findRequiredViewAsType(source, R.id.ck_sel3, "field 'ckSel3'", CheckBox.class);
    target.tvCkTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_ck_title3, "field 'tvCkTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ck3, "field 'llCk3' and method 'onViewClicked'");
    target.llCk3 = Utils.castView(view, R.id.ll_ck3, "field 'llCk3'", LinearLayout.class);
    llCk3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFieldThree = Utils.findRequiredViewAsType(source, R.id.ll_field_three, "field 'llFieldThree'", LinearLayout.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    // Fields four to seven show their value in a TextView rather than an EditText, and a tap on
    // their row goes to onViewClicked.
    target.tvValueFour = Utils.findRequiredViewAsType(source, R.id.tv_value_four, "field 'tvValueFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_four, "field 'llFieldFour' and method 'onViewClicked'");
    target.llFieldFour = Utils.castView(view, R.id.ll_field_four, "field 'llFieldFour'", LinearLayout.class);
    llFieldFourViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
    target.tvValueFive = Utils.findRequiredViewAsType(source, R.id.tv_value_five, "field 'tvValueFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_five, "field 'llFieldFive' and method 'onViewClicked'");
    target.llFieldFive = Utils.castView(view, R.id.ll_field_five, "field 'llFieldFive'", LinearLayout.class);
    llFieldFiveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_title_six, "field 'tvTitleSix'", TextView.class);
    target.tvValueSix = Utils.findRequiredViewAsType(source, R.id.tv_value_six, "field 'tvValueSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_six, "field 'llFieldSix' and method 'onViewClicked'");
    target.llFieldSix = Utils.castView(view, R.id.ll_field_six, "field 'llFieldSix'", LinearLayout.class);
    llFieldSixViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleSeven = Utils.findRequiredViewAsType(source, R.id.tv_title_seven, "field 'tvTitleSeven'", TextView.class);
    target.tvValueSeven = Utils.findRequiredViewAsType(source, R.id.tv_value_seven, "field 'tvValueSeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_seven, "field 'llFieldSeven' and method 'onViewClicked'");
    target.llFieldSeven = Utils.castView(view, R.id.ll_field_seven, "field 'llFieldSeven'", LinearLayout.class);
    llFieldSevenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining activity fields, through ckNoInvoice, are plain lookups; the three click-only
    // views are bound after them.
    target.llZero = Utils.findRequiredViewAsType(source, R.id.ll_zero, "field 'llZero'", LinearLayout.class);
    target.tvScheduler = Utils.findRequiredViewAsType(source, R.id.tv_scheduler, "field 'tvScheduler'", TextView.class);
    target.llSchedulerContainer = Utils.findRequiredViewAsType(source, R.id.ll_scheduler_container, "field 'llSchedulerContainer'", LinearLayout.class);
    target.llInvoiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_invoice_container, "field 'llInvoiceContainer'", LinearLayout.class);
    target.ckInvoice = Utils.findRequiredViewAsType(source, R.id.ck_invoice, "field 'ckInvoice'", CheckBox.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.ckNoInvoice = Utils.findRequiredViewAsType(source, R.id.ck_no_invoice, "field 'ckNoInvoice'", CheckBox.class);
    // Click-only binding: there is no cast and no activity field, only the reference for unbind,
    // and the message names just the method because no field depends on this id.
    view = Utils.findRequiredView(source, R.id.ll_scheduler_click, "method 'onViewClicked'");
    schedulerClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_invoice_click, "method 'onViewClicked'");
    noInvoiceClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_click, "method 'onViewClicked'");
    invoiceClickViewRef = view;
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
    // Copies the activity into a local before clearing the field, so the rest of the method can
    // still write to it.
    AddOrderActivity target = this.target;
    // A second call finds the field already null and throws rather than doing nothing, so callers
    // have to unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, the binding still counts as
    // unbound.
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops holding these views;
    // activity code that touches them afterwards gets a NullPointerException.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvMainAccount = null;
    target.llMainAccountClick = null;
    target.tvGoodsName = null;
    target.llGoodsNameClick = null;
    target.tvLoadName = null;
    target.llLoadNameClick = null;
    target.tvLoadArea = null;
    target.llLoadAreaClick = null;
    target.etLoadDetail = null;
    target.tvUnloadName = null;
    target.llUnloadNameClick = null;
    target.tvUnloadArea = null;
    target.llUnloadAreaClick = null;
    target.etUnloadDetail = null;
    target.etPlateNumber = null;
    target.etPhone = null;
    target.etFright = null;
    target.ckInsure = null;
    target.llInsureClick = null;
    target.ckUninsure = null;
    target.llUninsureClick = null;
    target.etWeight = null;
    target.etGoodsPrice = null;
    target.tvEdit = null;
    target.ckDriverInsure = null;
    target.llDriverInsureClick = null;
    target.ckDriverUninsure = null;
    target.llDriverUninsureClick = null;
    target.tvHumanNum = null;
    target.llHumanNumClick = null;
    target.tvDayNum = null;
    target.llDayNumClick = null;
    target.llInsureHumanContainer = null;
    target.llInsureHumanChild = null;
    target.etMark = null;
    target.llIsShowGoodsInsure = null;
    target.llIsShowHumanInsure = null;
    target.llGoodsInsureChild = null;
    target.scrollview = null;
    target.easyRecycleView = null;
    target.tvTitleOne = null;
    target.etValueOne = null;
    target.llFieldOne = null;
    target.tvTitleTwo = null;
    target.etValueTwo = null;
    target.llFieldTwo = null;
    target.tvTitleThree = null;
    target.ckSel1 = null;
    target.tvCkTitle1 = null;
    target.llCk1 = null;
    target.ckSel2 = null;
    target.tvCkTitle2 = null;
    target.llCk2 = null;
    target.ckSel3 = null;
    target.tvCkTitle3 = null;
    target.llCk3 = null;
    target.llFieldThree = null;
    target.tvTitleFour = null;
    target.tvValueFour = null;
    target.llFieldFour = null;
    target.tvTitleFive = null;
    target.tvValueFive = null;
    target.llFieldFive = null;
    target.tvTitleSix = null;
    target.tvValueSix = null;
    target.llFieldSix = null;
    target.tvTitleSeven = null;
    target.tvValueSeven = null;
    target.llFieldSeven = null;
    target.llZero = null;
    target.tvScheduler = null;
    target.llSchedulerContainer = null;
    target.llInvoiceContainer = null;
    target.ckInvoice = null;
    target.tvInvoiceTitle = null;
    target.ckNoInvoice = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target, so these views no longer keep the activity reachable; the reference is
    // nulled afterwards.
    rlBackViewRef.setOnClickListener(null);
    rlBackViewRef = null;
    llMainAccountClickViewRef.setOnClickListener(null);
    llMainAccountClickViewRef = null;
    llGoodsNameClickViewRef.setOnClickListener(null);
    llGoodsNameClickViewRef = null;
    llLoadNameClickViewRef.setOnClickListener(null);
    llLoadNameClickViewRef = null;
    llLoadAreaClickViewRef.setOnClickListener(null);
    llLoadAreaClickViewRef = null;
    llUnloadNameClickViewRef.setOnClickListener(null);
    llUnloadNameClickViewRef = null;
    llUnloadAreaClickViewRef.setOnClickListener(null);
    llUnloadAreaClickViewRef = null;
    llInsureClickViewRef.setOnClickListener(null);
    llInsureClickViewRef = null;
    llUninsureClickViewRef.setOnClickListener(null);
    llUninsureClickViewRef = null;
    tvEditViewRef.setOnClickListener(null);
    tvEditViewRef = null;
    llDriverInsureClickViewRef.setOnClickListener(null);
    llDriverInsureClickViewRef = null;
    llDriverUninsureClickViewRef.setOnClickListener(null);
    llDriverUninsureClickViewRef = null;
    llHumanNumClickViewRef.setOnClickListener(null);
    llHumanNumClickViewRef = null;
    llDayNumClickViewRef.setOnClickListener(null);
    llDayNumClickViewRef = null;
    llCk1ViewRef.setOnClickListener(null);
    llCk1ViewRef = null;
    llCk2ViewRef.setOnClickListener(null);
    llCk2ViewRef = null;
    llCk3ViewRef.setOnClickListener(null);
    llCk3ViewRef = null;
    llFieldFourViewRef.setOnClickListener(null);
    llFieldFourViewRef = null;
    llFieldFiveViewRef.setOnClickListener(null);
    llFieldFiveViewRef = null;
    llFieldSixViewRef.setOnClickListener(null);
    llFieldSixViewRef = null;
    llFieldSevenViewRef.setOnClickListener(null);
    llFieldSevenViewRef = null;
    // These are the three click-only views; without the references kept at construction, nothing
    // else here could reach them to clear their listeners.
    schedulerClickViewRef.setOnClickListener(null);
    schedulerClickViewRef = null;
    noInvoiceClickViewRef.setOnClickListener(null);
    noInvoiceClickViewRef = null;
    invoiceClickViewRef.setOnClickListener(null);
    invoiceClickViewRef = null;
  }
}
