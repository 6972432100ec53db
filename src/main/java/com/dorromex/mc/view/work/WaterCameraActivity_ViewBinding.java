/*
 * Connects WaterCameraActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. Five of those views, the cancel, camera, sure,
 * location-row and flash-trigger views, get debounced click listeners that all forward to the
 * activity's single onViewClicked. The binding keeps the activity and those five views so that
 * unbind can later null the activity's fields and detach the listeners. unbind may run only once
 * per binding.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;
import com.dorromex.mc.test.CameraTextureView;
import com.dorromex.mc.weight.MySurfaceView;

public class WaterCameraActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; unbind sets it to null, and that null
   * marks the binding as already cleared.
   */
  private WaterCameraActivity target;

  /**
   * Each clickable view is kept apart from the activity's typed field so unbind can remove its
   * listener even after those fields are nulled.
   */
  private View cancelBtnView;
  private View cameraBtnView;
  private View sureBtnView;
  private View ivTriggerFlashView;
  private View llLocationView;

  @UiThread
  public WaterCameraActivity_ViewBinding(WaterCameraActivity target) {
    // With no explicit root, the window's decor view is the root, so every id below is looked up
    // across the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterCameraActivity_ViewBinding(final WaterCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or of another type, with the
    // quoted description in the error. A layout change therefore shows up here rather than later
    // as a null field.
    target.mySv = Utils.findRequiredViewAsType(source, R.id.mySv, "field 'mySv'", MySurfaceView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraTextureView, "field 'mCameraView'", CameraTextureView.class);
    // The view is looked up once and then used for both the typed field and the click listener.
    // The description names both the field and the method so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'onViewClicked'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", Button.class);
    cameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnsLinear = Utils.findRequiredViewAsType(source, R.id.btnsLinear, "field 'btnsLinear'", LinearLayout.class);
    target.pictureIv = Utils.findRequiredViewAsType(source, R.id.pictureIv, "field 'pictureIv'", ImageView.class);
    target.pictureLinear = Utils.findRequiredViewAsType(source, R.id.pictureLinear, "field 'pictureLinear'", LinearLayout.class);
    target.wordTv = Utils.findRequiredViewAsType(source, R.id.wordTv, "field 'wordTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    target.verifyTv = Utils.findRequiredViewAsType(source, R.id.verifyTv, "field 'verifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCer = Utils.findRequiredViewAsType(source, R.id.ll_cer, "field 'llCer'", LinearLayout.class);
    target.llScreenContainer = Utils.findRequiredViewAsType(source, R.id.ll_screen_container, "field 'llScreenContainer'", LinearLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_trigger_flash, "field 'ivTriggerFlash' and method 'onViewClicked'");
    target.ivTriggerFlash = Utils.castView(view, R.id.iv_trigger_flash, "field 'ivTriggerFlash'", ImageView.class);
    ivTriggerFlashView = view;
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
    // The target is copied and cleared first; a second unbind then finds null and throws instead
    // of clearing a binding twice.
    WaterCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySv = null;
    target.mCameraView = null;
    target.cancelBtn = null;
    target.cameraBtn = null;
    target.sureBtn = null;
    target.btnsLinear = null;
    target.pictureIv = null;
    target.pictureLinear = null;
    target.wordTv = null;
    target.dateTv = null;
    target.stepTv = null;
    target.locationTv = null;
    target.loadingTv = null;
    target.verifyTv = null;
    target.llLocation = null;
    target.llCer = null;
    target.llScreenContainer = null;
    target.ivLocation = null;
    target.ivCertification = null;
    target.ivTriggerFlash = null;

    // Detaching the listeners drops the anonymous listeners, each of which holds a reference to
    // the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    ivTriggerFlashView.setOnClickListener(null);
    ivTriggerFlashView = null;
  }
}
