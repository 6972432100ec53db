/*
 * Binds the views of a TestAddWaterActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method, then undoes both in unbind. The constructor looks up
 * each id under a root view and casts it to the field's type. For each clickable view it keeps the
 * view in its own field so unbind can remove that listener later. unbind is single-use, and a
 * second call throws.
 */
package com.dorromex.mc.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

public class TestAddWaterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private TestAddWaterActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The three fields below play the
   * same role for the camera button, the sure button and the button row.
   */
  private View view2131296342;

  private View view2131296340;

  private View view2131296993;

  private View view2131296336;

  @UiThread
  public TestAddWaterActivity_ViewBinding(TestAddWaterActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's whole window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAddWaterActivity_ViewBinding(final TestAddWaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, with the description string in the
    // error. A layout missing this id therefore fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    view2131296342 = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a view of a different class
    // fails here.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera2TextView, "field 'mCameraView'", Camera2TextureView.class);
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'onViewClicked'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnsLinear is a LinearLayout, not a button, yet it gets a click listener and shares
    // onViewClicked with the buttons.
    view = Utils.findRequiredView(source, R.id.btnsLinear, "field 'btnsLinear' and method 'onViewClicked'");
    target.btnsLinear = Utils.castView(view, R.id.btnsLinear, "field 'btnsLinear'", LinearLayout.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on get no listener, so unbind only nulls their fields.
    target.pictureIv = Utils.findRequiredViewAsType(source, R.id.pictureIv, "field 'pictureIv'", ImageView.class);
    target.pictureLinear = Utils.findRequiredViewAsType(source, R.id.pictureLinear, "field 'pictureLinear'", LinearLayout.class);
    target.wordTv = Utils.findRequiredViewAsType(source, R.id.wordTv, "field 'wordTv'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.verifyTv = Utils.findRequiredViewAsType(source, R.id.verifyTv, "field 'verifyTv'", TextView.class);
    target.llCer = Utils.findRequiredViewAsType(source, R.id.ll_cer, "field 'llCer'", LinearLayout.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    target.llContentScreen = Utils.findRequiredViewAsType(source, R.id.ll_content_screen, "field 'llContentScreen'", LinearLayout.class);
    target.ivDef = Utils.findRequiredViewAsType(source, R.id.iv_def, "field 'ivDef'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAddWaterActivity target = this.target;
    // target is nulled on the next line, so this guard makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the views; after unbind these fields read as null.
    target.cancelBtn = null;
    target.mCameraView = null;
    target.cameraBtn = null;
    target.sureBtn = null;
    target.btnsLinear = null;
    target.pictureIv = null;
    target.pictureLinear = null;
    target.wordTv = null;
    target.stepTv = null;
    target.dateTv = null;
    target.locationTv = null;
    target.llLocation = null;
    target.verifyTv = null;
    target.llCer = null;
    target.loadingTv = null;
    target.rlScreen = null;
    target.llContentScreen = null;
    target.ivDef = null;

    // The anonymous listeners capture target, so they are removed from the saved views before
    // those references are dropped.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
