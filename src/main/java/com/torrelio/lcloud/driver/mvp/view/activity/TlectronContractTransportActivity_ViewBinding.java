/*
 * Connects TlectronContractTransportActivity to its layout. It finds and casts the required views
 * under the given root and stores them in the activity. The back button and the agreement button
 * both call onIbBackClicked, which tells them apart by view id. unbind clears the fields and both
 * listeners.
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

public class TlectronContractTransportActivity_ViewBinding implements Unbinder {
  private TlectronContractTransportActivity target;

  private View ibBackView;
  private View agreementButtonView;

  @UiThread
  public TlectronContractTransportActivity_ViewBinding(TlectronContractTransportActivity target) {
    // Looks views up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TlectronContractTransportActivity_ViewBinding(
      final TlectronContractTransportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_title_recharge_list = Utils.findRequiredViewAsType(source, R.id.tv_title_recharge_list, "field 'tv_title_recharge_list'", TextView.class);
    target.id_content_tv = Utils.findRequiredViewAsType(source, R.id.id_content_tv, "field 'id_content_tv'", TextView.class);
    // Shares the back button's handler; the clicked view is passed along so the switch on its id
    // picks the action.
    view = Utils.findRequiredView(source, R.id.id_agreement_bu, "field 'id_agreement_bu' and method 'onIbBackClicked'");
    target.id_agreement_bu = Utils.castView(view, R.id.id_agreement_bu, "field 'id_agreement_bu'", Button.class);
    agreementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TlectronContractTransportActivity target = this.target;
    // A second unbind throws instead of clearing already null references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tv_title_recharge_list = null;
    target.id_content_tv = null;
    target.id_agreement_bu = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    agreementButtonView.setOnClickListener(null);
    agreementButtonView = null;
  }
}
