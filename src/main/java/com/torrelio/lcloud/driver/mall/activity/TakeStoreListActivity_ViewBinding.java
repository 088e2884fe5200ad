/*
 * Wires the views of a TakeStoreListActivity layout into the activity's fields and sends taps on
 * the back button to returnBack, then undoes both in unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one does the lookups. The back button is also kept
 * in backView so unbind can detach its listener. unbind works only once.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;

public class TakeStoreListActivity_ViewBinding implements Unbinder {
  private TakeStoreListActivity target;

  private View backView;

  @UiThread
  public TakeStoreListActivity_ViewBinding(TakeStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeStoreListActivity_ViewBinding(final TakeStoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvTakeStore = Utils.findRequiredViewAsType(source, R.id.mall_rv_take_store, "field 'mRvTakeStore'", RecycleViewEmpty.class);
    // One lookup serves both the mIbBack field and the click handler, and its description names
    // both, so a missing ib_back produces an error that points at each.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap calls returnBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mall_rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeStoreListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTakeStore = null;
    target.mIbBack = null;
    target.mTextView = null;
    target.mRlEmpty = null;

    // Removing the listener drops the anonymous handler, which still refers to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
