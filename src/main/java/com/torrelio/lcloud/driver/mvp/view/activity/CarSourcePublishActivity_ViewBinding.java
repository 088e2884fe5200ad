/*
 * Binds six views of the CarSourcePublishActivity layout into its fields. Clicks on five of them
 * go to the activity's handlers: back, upload, departure, destination and vehicle. Each clickable
 * view is looked up once, cast to its field type, saved in a private field here and given a
 * debounced listener. The title is bound without a listener. unbind nulls the activity's fields
 * first, then detaches each saved listener, and throws if it is called a second time.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class CarSourcePublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that a repeated unbind can be detected.
   */
  private CarSourcePublishActivity target;

  /**
   * Saved separately from target.ibBack so the listener can still be removed after the activity's
   * field is cleared.
   */
  private View viewIbBack;

  private View viewBtnUpload;

  private View viewTvSelectFromPlace;

  private View viewTvSelectToPlace;

  private View viewTvSelectCar;

  @UiThread
  public CarSourcePublishActivity_ViewBinding(CarSourcePublishActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourcePublishActivity_ViewBinding(final CarSourcePublishActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The quoted text names the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onBtnUploadClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    viewBtnUpload = view;
    // Repeat taps in quick succession are ignored, so a double tap does not call
    // onBtnUploadClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnUploadClicked();
      }
    });
    // The three pickers follow the same pattern, and each handler starts a child screen for a
    // result.
    view = Utils.findRequiredView(source, R.id.tv_selectFromPlace, "field 'tvSelectFromPlace' and method 'onTvSelectFromPlaceClicked'");
    target.tvSelectFromPlace = Utils.castView(view, R.id.tv_selectFromPlace, "field 'tvSelectFromPlace'", TextView.class);
    viewTvSelectFromPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectFromPlaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectToPlace, "field 'tvSelectToPlace' and method 'onTvSelectToPlaceClicked'");
    target.tvSelectToPlace = Utils.castView(view, R.id.tv_selectToPlace, "field 'tvSelectToPlace'", TextView.class);
    viewTvSelectToPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectToPlaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectCar, "field 'tvSelectCar' and method 'onTvSelectCarClicked'");
    target.tvSelectCar = Utils.castView(view, R.id.tv_selectCar, "field 'tvSelectCar'", TextView.class);
    viewTvSelectCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectCarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourcePublishActivity target = this.target;
    // Guards against a second unbind, which clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.btnUpload = null;
    target.tvSelectFromPlace = null;
    target.tvSelectToPlace = null;
    target.tvSelectCar = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
    viewTvSelectFromPlace.setOnClickListener(null);
    viewTvSelectFromPlace = null;
    viewTvSelectToPlace.setOnClickListener(null);
    viewTvSelectToPlace = null;
    viewTvSelectCar.setOnClickListener(null);
    viewTvSelectCar = null;
  }
}
