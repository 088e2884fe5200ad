/*
 * Binds OilRechargeActivity's four view fields to its layout and sends clicks on the back and
 * upload views to its onClick through debouncing listeners. unbind, which may run only once,
 * clears the fields and removes both listeners.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OilRechargeActivity_ViewBinding implements Unbinder {
  private OilRechargeActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View ibBackView;

  private View uploadView;

  @UiThread
  public OilRechargeActivity_ViewBinding(OilRechargeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRechargeActivity_ViewBinding(final OilRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks the id, naming the field and click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.id_balance_ed = Utils.findRequiredViewAsType(source, R.id.id_balance_ed, "field 'id_balance_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'onClick'");
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRechargeActivity target = this.target;
    // A second unbind throws, because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.id_balance_ed = null;
    target.btn_upload = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
