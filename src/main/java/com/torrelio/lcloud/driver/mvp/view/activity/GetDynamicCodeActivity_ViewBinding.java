/*
 * Connects GetDynamicCodeActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each view by id and assigns it to the activity's
 * field. For each clickable id it installs a debouncing listener that forwards to onViewClicked.
 * The five clickable views are also kept here so unbind can detach their listeners. unbind may run
 * once, and it clears the activity's fields.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class GetDynamicCodeActivity_ViewBinding implements Unbinder {
  private GetDynamicCodeActivity target;

  private View deleteView;

  private View nextView;

  private View pasLoginView;

  private View protocolView;

  private View privacyView;

  @UiThread
  public GetDynamicCodeActivity_ViewBinding(GetDynamicCodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDynamicCodeActivity_ViewBinding(final GetDynamicCodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception raised when the id is missing from the
    // layout or the view has another type.
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'mIvEtDelete' and method 'onViewClicked'");
    target.mIvEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'mIvEtDelete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after the first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pas_login, "field 'mTvPasLogin' and method 'onViewClicked'");
    target.mTvPasLogin = Utils.castView(view, R.id.tv_pas_login, "field 'mTvPasLogin'", TextView.class);
    pasLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
    // The agreement container and the version label get fields but no listener.
    target.mtvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_Agreement, "field 'mtvAgreement'", LinearLayout.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // These two ids have click handling only, with no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.id_procol_tv, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_procol_pracel_tv, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDynamicCodeActivity target = this.target;
    // A second call throws instead of passing silently; target is cleared first, so every later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputPhone = null;
    target.mIvEtDelete = null;
    target.mBtnNext = null;
    target.mTvPasLogin = null;
    target.tvVCode = null;
    target.mtvAgreement = null;
    target.cb_agree = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    pasLoginView.setOnClickListener(null);
    pasLoginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
