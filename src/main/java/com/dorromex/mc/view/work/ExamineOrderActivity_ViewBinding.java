/*
 * Wires an order-review activity to its layout using ButterKnife. The constructor looks up each
 * view by resource id in one fixed order and stores it in a field on the activity. Twenty-four of
 * those views also get a debounced click listener, and every listener forwards to the activity's
 * single onViewClicked method. The binding keeps its own reference to each clickable view.
 * unbind() then empties the activity's fields and removes those listeners, and it may be called
 * only once.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

/**
 * Ties one ExamineOrderActivity to one view tree for as long as it lives; a new instance is needed
 * to bind again after unbind().
 */
public class ExamineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it back to null and uses that as its
   * guard against a second call.
   */
  private ExamineOrderActivity target;

  /**
   * Each ...ViewRef field holds a view that got a click listener, so unbind() can detach that
   * listener later. Some of these views also sit in a field on the activity, which unbind() nulls
   * first.
   */
  private View rlBackViewRef;

  private View llLoadTimeClickViewRef;

  private View ivLoadImageViewRef;

  private View rlLoadImageChildViewRef;

  private View rlLoadVideoChildViewRef;

  private View llUnloadTimeClickViewRef;

  private View ivUnloadImageViewRef;

  private View llUnloadImageChildViewRef;

  private View llUnloadVideoChildViewRef;

  private View llBankcardInfoClickViewRef;

  private View llBankClickViewRef;

  private View tvRefuseViewRef;

  private View tvAdoptViewRef;

  private View ivLoadThumbVideoViewRef;

  private View ivUnloadThumbVideoViewRef;

  private View llOrderPicViewRef;

  private View ivLoadImageCloseViewRef;

  private View llProcessTimeClickViewRef;

  private View ivProcessImageViewRef;

  private View ivProcessImageCloseViewRef;

  private View llProcessImageChildViewRef;

  /**
   * For this view and the two below it, this binding holds the only reference: the activity gets
   * no field for them, only their clicks.
   */
  private View ivUnloadImageCloseViewRef;

  private View ivLoadThumbVideoCloseViewRef;

  private View ivUnloadThumbVideoCloseViewRef;

  /**
   * Binds against the activity's whole window, so every id below must exist somewhere in the
   * layout the activity has already set.
   */
  @UiThread
  public ExamineOrderActivity_ViewBinding(ExamineOrderActivity target) {
    // getDecorView() builds the window decor if it doesn't exist yet, so calling this before
    // setContentView leaves the content empty and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, after the layout is inflated. Each lookup throws as soon as an id
   * is missing or has the wrong type, so fields bound before the failure stay set and every later
   * one stays null.
   */
  @UiThread
  public ExamineOrderActivity_ViewBinding(final ExamineOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener; each lookup
    // overwrites it before the value is stored in a ViewRef field.
    View view;
    // The description string only appears in the exception text when the id is not found; it does
    // not affect the lookup itself.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares some
    // other widget type under rl_back.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackViewRef = view;
    // The anonymous listener captures the final target parameter, so the listener holds a strong
    // reference to the activity until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged. onViewClicked is shared by all 24
        // listeners, so it has to tell the sources apart from this argument.
        target.onViewClicked(clicked);
      }
    });
    // Views that are only displayed or edited use findRequiredViewAsType, which does the find and
    // the type check in one call and keeps no ViewRef.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLoadCompany = Utils.findRequiredViewAsType(source, R.id.tv_load_company, "field 'tvLoadCompany'", TextView.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    // The weight, freight and remark inputs are bound as EditText, so the layout must declare an
    // EditText or a subclass for each of them.
    target.etLoadWeight = Utils.findRequiredViewAsType(source, R.id.et_load_weight, "field 'etLoadWeight'", EditText.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    // Same field-plus-listener pattern as rl_back. The three time rows (load, unload and process)
    // all route through the one shared handler.
    view = Utils.findRequiredView(source, R.id.ll_load_time_click, "field 'llLoadTimeClick' and method 'onViewClicked'");
    target.llLoadTimeClick = Utils.castView(view, R.id.ll_load_time_click, "field 'llLoadTimeClick'", LinearLayout.class);
    llLoadTimeClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_load_image, "field 'ivLoadImage' and method 'onViewClicked'");
    target.ivLoadImage = Utils.castView(view, R.id.iv_load_image, "field 'ivLoadImage'", ImageView.class);
    ivLoadImageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_load_image_child, "field 'rlLoadImageChild' and method 'onViewClicked'");
    // The check uses the class named here, not the field's prefix. This view must be a
    // LinearLayout or a subclass, or binding throws at startup.
    target.rlLoadImageChild = Utils.castView(view, R.id.rl_load_image_child, "field 'rlLoadImageChild'", LinearLayout.class);
    rlLoadImageChildViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The containers are bound only as fields, with no listener, so clicks on them are not handled
    // unless they reach a clickable child.
    target.rlLoadImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_load_image_container, "field 'rlLoadImageContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_load_video_child, "field 'rlLoadVideoChild' and method 'onViewClicked'");
    // Also checked as LinearLayout. Changing this element's type in the layout means changing this
    // class argument and the activity field to match.
    target.rlLoadVideoChild = Utils.castView(view, R.id.rl_load_video_child, "field 'rlLoadVideoChild'", LinearLayout.class);
    rlLoadVideoChildViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlLoadVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_load_video_container, "field 'rlLoadVideoContainer'", RelativeLayout.class);
    target.tvUnloadCompany = Utils.findRequiredViewAsType(source, R.id.tv_unload_company, "field 'tvUnloadCompany'", TextView.class);
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    target.etUnloadWeight = Utils.findRequiredViewAsType(source, R.id.et_unload_weight, "field 'etUnloadWeight'", EditText.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_time_click, "field 'llUnloadTimeClick' and method 'onViewClicked'");
    target.llUnloadTimeClick = Utils.castView(view, R.id.ll_unload_time_click, "field 'llUnloadTimeClick'", LinearLayout.class);
    llUnloadTimeClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unload_image, "field 'ivUnloadImage' and method 'onViewClicked'");
    target.ivUnloadImage = Utils.castView(view, R.id.iv_unload_image, "field 'ivUnloadImage'", ImageView.class);
    ivUnloadImageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unload_image_child, "field 'llUnloadImageChild' and method 'onViewClicked'");
    target.llUnloadImageChild = Utils.castView(view, R.id.ll_unload_image_child, "field 'llUnloadImageChild'", LinearLayout.class);
    llUnloadImageChildViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The unload container is typed RelativeLayout, while its image child above is a LinearLayout;
    // each is checked against its own class.
    target.rlUnloadImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_unload_image_container, "field 'rlUnloadImageContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_video_child, "field 'llUnloadVideoChild' and method 'onViewClicked'");
    target.llUnloadVideoChild = Utils.castView(view, R.id.ll_unload_video_child, "field 'llUnloadVideoChild'", LinearLayout.class);
    llUnloadVideoChildViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both freight inputs are plain field bindings, so any change to their text reaches the
    // activity only through listeners the activity adds itself.
    target.etFright = Utils.findRequiredViewAsType(source, R.id.et_fright, "field 'etFright'", EditText.class);
    target.etTotalFright = Utils.findRequiredViewAsType(source, R.id.et_total_fright, "field 'etTotalFright'", EditText.class);
    // Both bank rows below are clickable, while the name, number, bank name and branch texts
    // between them are field-only.
    view = Utils.findRequiredView(source, R.id.ll_bankcard_info_click, "field 'llBankcardInfoClick' and method 'onViewClicked'");
    target.llBankcardInfoClick = Utils.castView(view, R.id.ll_bankcard_info_click, "field 'llBankcardInfoClick'", LinearLayout.class);
    llBankcardInfoClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_click, "field 'llBankClick' and method 'onViewClicked'");
    target.llBankClick = Utils.castView(view, R.id.ll_bank_click, "field 'llBankClick'", LinearLayout.class);
    llBankClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    // The refuse and approve buttons use the same handler as every other clickable view, so the
    // choice between them rests entirely on the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Debouncing applies here as well: a repeat tap that DebouncingOnClickListener suppresses
    // never reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onViewClicked'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    tvAdoptViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four unit and bank-info labels are bound here, after the buttons. The order matters only
    // in which missing id is reported first.
    target.tvLoadUnit = Utils.findRequiredViewAsType(source, R.id.tv_load_unit, "field 'tvLoadUnit'", TextView.class);
    target.tvUnloadUnit = Utils.findRequiredViewAsType(source, R.id.tv_unload_unit, "field 'tvUnloadUnit'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvBankcardInfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_info, "field 'tvBankcardInfo'", TextView.class);
    // The video thumbnails are clickable ImageViews, and each has a matching close view bound
    // further down.
    view = Utils.findRequiredView(source, R.id.iv_load_thumb_video, "field 'ivLoadThumbVideo' and method 'onViewClicked'");
    target.ivLoadThumbVideo = Utils.castView(view, R.id.iv_load_thumb_video, "field 'ivLoadThumbVideo'", ImageView.class);
    ivLoadThumbVideoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unload_thumb_video, "field 'ivUnloadThumbVideo' and method 'onViewClicked'");
    target.ivUnloadThumbVideo = Utils.castView(view, R.id.iv_unload_thumb_video, "field 'ivUnloadThumbVideo'", ImageView.class);
    ivUnloadThumbVideoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_pic, "field 'llOrderPic' and method 'onViewClicked'");
    target.llOrderPic = Utils.castView(view, R.id.ll_order_pic, "field 'llOrderPic'", LinearLayout.class);
    llOrderPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivLoadImageClose gets both a field and a listener, but its unload and video counterparts at
    // the end get only a listener.
    view = Utils.findRequiredView(source, R.id.iv_load_image_close, "field 'ivLoadImageClose' and method 'onViewClicked'");
    target.ivLoadImageClose = Utils.castView(view, R.id.iv_load_image_close, "field 'ivLoadImageClose'", ImageView.class);
    ivLoadImageCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The process section repeats the load and unload layout: company, address, weight, unit,
    // time, a clickable time row and an image with its close button.
    target.tvProcessCompany = Utils.findRequiredViewAsType(source, R.id.tv_process_company, "field 'tvProcessCompany'", TextView.class);
    target.tvProcessAddress = Utils.findRequiredViewAsType(source, R.id.tv_process_address, "field 'tvProcessAddress'", TextView.class);
    target.etProcessWeight = Utils.findRequiredViewAsType(source, R.id.et_process_weight, "field 'etProcessWeight'", EditText.class);
    target.tvProcessUnit = Utils.findRequiredViewAsType(source, R.id.tv_process_unit, "field 'tvProcessUnit'", TextView.class);
    target.tvProcessTime = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tvProcessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_process_time_click, "field 'llProcessTimeClick' and method 'onViewClicked'");
    target.llProcessTimeClick = Utils.castView(view, R.id.ll_process_time_click, "field 'llProcessTimeClick'", LinearLayout.class);
    llProcessTimeClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_process_image, "field 'ivProcessImage' and method 'onViewClicked'");
    target.ivProcessImage = Utils.castView(view, R.id.iv_process_image, "field 'ivProcessImage'", ImageView.class);
    ivProcessImageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_process_image_close, "field 'ivProcessImageClose' and method 'onViewClicked'");
    target.ivProcessImageClose = Utils.castView(view, R.id.iv_process_image_close, "field 'ivProcessImageClose'", ImageView.class);
    ivProcessImageCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_process_image_child, "field 'llProcessImageChild' and method 'onViewClicked'");
    target.llProcessImageChild = Utils.castView(view, R.id.ll_process_image_child, "field 'llProcessImageChild'", LinearLayout.class);
    llProcessImageChildViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlProcessImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_process_image_container, "field 'rlProcessImageContainer'", RelativeLayout.class);
    // llProcess is the process section's outer container, bound as a field only.
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    // The description names only the method, because no activity field receives this view and the
    // lookup serves only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_unload_image_close, "method 'onViewClicked'");
    ivUnloadImageCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same as above: the activity can reach this close view only through the clicked argument of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_load_thumb_video_close, "method 'onViewClicked'");
    ivLoadThumbVideoCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last lookup, so a layout missing any earlier id throws before this view gets its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_unload_thumb_video_close, "method 'onViewClicked'");
    ivUnloadThumbVideoCloseViewRef = view;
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
    // A local copy is taken before the field is cleared, so the rest of the method can still reach
    // the activity.
    ExamineOrderActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of
    // dereferencing the null ViewRef fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, a retry still
    // reports that the bindings are cleared.
    this.target = null;

    // After this block, activity code that reads any of these fields gets null, so it must not
    // touch views once unbind() has run.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvCompanyName = null;
    target.tvGoodsName = null;
    target.tvPlateNumber = null;
    target.tvPhone = null;
    target.tvLoadCompany = null;
    target.tvLoadAddress = null;
    target.etLoadWeight = null;
    target.tvLoadTime = null;
    target.llLoadTimeClick = null;
    target.ivLoadImage = null;
    target.rlLoadImageChild = null;
    target.rlLoadImageContainer = null;
    target.rlLoadVideoChild = null;
    target.rlLoadVideoContainer = null;
    target.tvUnloadCompany = null;
    target.tvUnloadAddress = null;
    target.etUnloadWeight = null;
    target.tvUnloadTime = null;
    target.llUnloadTimeClick = null;
    target.ivUnloadImage = null;
    target.llUnloadImageChild = null;
    target.rlUnloadImageContainer = null;
    target.llUnloadVideoChild = null;
    target.etFright = null;
    target.etTotalFright = null;
    target.llBankcardInfoClick = null;
    target.tvName = null;
    target.tvBankNo = null;
    target.tvBankName = null;
    target.llBankClick = null;
    target.tvBankBranch = null;
    target.etMark = null;
    target.tvRefuse = null;
    target.tvAdopt = null;
    target.tvLoadUnit = null;
    target.tvUnloadUnit = null;
    target.tvPriceUnit = null;
    target.tvBankcardInfo = null;
    target.ivLoadThumbVideo = null;
    target.ivUnloadThumbVideo = null;
    target.llOrderPic = null;
    target.ivLoadImageClose = null;
    target.tvProcessCompany = null;
    target.tvProcessAddress = null;
    target.etProcessWeight = null;
    target.tvProcessUnit = null;
    target.tvProcessTime = null;
    target.llProcessTimeClick = null;
    target.ivProcessImage = null;
    target.ivProcessImageClose = null;
    target.llProcessImageChild = null;
    target.rlProcessImageContainer = null;
    target.llProcess = null;

    // Each listener captures the activity. Removing it stops clicks on a view that outlives the
    // activity from calling onViewClicked, whose fields are now null.
    rlBackViewRef.setOnClickListener(null);
    // Nulling the stored reference drops this binding's hold on the view once its listener is
    // gone.
    rlBackViewRef = null;
    llLoadTimeClickViewRef.setOnClickListener(null);
    llLoadTimeClickViewRef = null;
    ivLoadImageViewRef.setOnClickListener(null);
    ivLoadImageViewRef = null;
    rlLoadImageChildViewRef.setOnClickListener(null);
    rlLoadImageChildViewRef = null;
    rlLoadVideoChildViewRef.setOnClickListener(null);
    rlLoadVideoChildViewRef = null;
    llUnloadTimeClickViewRef.setOnClickListener(null);
    llUnloadTimeClickViewRef = null;
    ivUnloadImageViewRef.setOnClickListener(null);
    ivUnloadImageViewRef = null;
    llUnloadImageChildViewRef.setOnClickListener(null);
    llUnloadImageChildViewRef = null;
    llUnloadVideoChildViewRef.setOnClickListener(null);
    llUnloadVideoChildViewRef = null;
    llBankcardInfoClickViewRef.setOnClickListener(null);
    llBankcardInfoClickViewRef = null;
    llBankClickViewRef.setOnClickListener(null);
    llBankClickViewRef = null;
    tvRefuseViewRef.setOnClickListener(null);
    tvRefuseViewRef = null;
    tvAdoptViewRef.setOnClickListener(null);
    tvAdoptViewRef = null;
    ivLoadThumbVideoViewRef.setOnClickListener(null);
    ivLoadThumbVideoViewRef = null;
    ivUnloadThumbVideoViewRef.setOnClickListener(null);
    ivUnloadThumbVideoViewRef = null;
    llOrderPicViewRef.setOnClickListener(null);
    llOrderPicViewRef = null;
    ivLoadImageCloseViewRef.setOnClickListener(null);
    ivLoadImageCloseViewRef = null;
    llProcessTimeClickViewRef.setOnClickListener(null);
    llProcessTimeClickViewRef = null;
    ivProcessImageViewRef.setOnClickListener(null);
    ivProcessImageViewRef = null;
    ivProcessImageCloseViewRef.setOnClickListener(null);
    ivProcessImageCloseViewRef = null;
    llProcessImageChildViewRef.setOnClickListener(null);
    llProcessImageChildViewRef = null;
    // These last three views have no activity field, so detaching here is the only cleanup they
    // get.
    ivUnloadImageCloseViewRef.setOnClickListener(null);
    ivUnloadImageCloseViewRef = null;
    ivLoadThumbVideoCloseViewRef.setOnClickListener(null);
    ivLoadThumbVideoCloseViewRef = null;
    ivUnloadThumbVideoCloseViewRef.setOnClickListener(null);
    // Once this runs, every reference the binding held is null and the instance can be dropped.
    ivUnloadThumbVideoCloseViewRef = null;
  }
}
