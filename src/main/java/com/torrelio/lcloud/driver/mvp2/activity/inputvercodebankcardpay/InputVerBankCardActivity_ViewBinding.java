/*
 * Connects the annotated fields and click handler of InputVerBankCardActivity to the views of its
 * layout, and undoes the connection in unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor looks up each id, casts the view to the
 * field's type, and on ib_back, tv_getVer and btn_next installs a debouncing listener that
 * forwards the click to onViewClicked. Those three clickable views are kept in fields so unbind
 * can detach their listeners afterwards.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.driver.R;

public class InputVerBankCardActivity_ViewBinding implements Unbinder {
  private InputVerBankCardActivity target;

  private View ibBackView;
  private View tvGetVerView;
  private View btnNextView;

  @UiThread
  public InputVerBankCardActivity_ViewBinding(InputVerBankCardActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVerBankCardActivity_ViewBinding(final InputVerBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any bound id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etInputVer2 = Utils.findRequiredViewAsType(source, R.id.et_input_ver2, "field 'etInputVer2'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    tvGetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    InputVerBankCardActivity target = this.target;
    // Binding can be undone only once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvMobile = null;
    target.etInputVer2 = null;
    target.tvGetVer = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGetVerView.setOnClickListener(null);
    tvGetVerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
