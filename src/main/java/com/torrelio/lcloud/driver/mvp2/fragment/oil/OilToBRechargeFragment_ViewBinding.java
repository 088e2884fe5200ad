/*
 * Connects an OilToBRechargeFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and routes clicks on btnNext to the
 * fragment's onViewClicked. unbind reverses this: it nulls the fragment's view fields and detaches
 * the click listener. unbind can only follow construction and can succeed only once.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OilToBRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value marks the bindings as already
   * cleared.
   */
  private OilToBRechargeFragment target;

  /**
   * Kept here so unbind can still reach the button and remove its listener after the fragment's
   * btnNext field has been nulled.
   */
  private View btnNextView;

  @UiThread
  public OilToBRechargeFragment_ViewBinding(final OilToBRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tvUseName, "field 'tvUseName'", TextView.class);
    target.tvUseMob = Utils.findRequiredViewAsType(source, R.id.tvUseMob, "field 'tvUseMob'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tvUseAmount, "field 'tvUseAmount'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // Found first as a plain View because it serves both the typed field cast and the click
    // listener; a missing id throws, and the quoted description appears in the message.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, then forwards the
    // click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOilToBRecharge = Utils.findRequiredViewAsType(source, R.id.llOilToBRecharge, "field 'llOilToBRecharge'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilToBRechargeFragment target = this.target;
    // A second call to unbind reaches this throw, because the first call sets target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvUseName = null;
    target.tvUseMob = null;
    target.tvCardNum = null;
    target.tvUseAmount = null;
    target.spinner = null;
    target.btnNext = null;
    target.llOilToBRecharge = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
