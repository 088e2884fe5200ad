/*
 * Connects WalletActivity to its layout with ButterKnife. The constructor finds eight views by id,
 * casts each to its field's type and stores it on the activity, and gives five of them a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and detaching the five listeners, and it may run only once. The
 * single-argument form binds against the window's decor view, so the activity's content must be
 * set first.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The five View fields exist only so unbind can remove their click listeners.
   */
  private View ibBackView;

  private View titleWalletView;

  private View rechargeView;

  private View incomeView;

  private View bankCardView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click handler are looked up with findRequiredView and
    // cast separately, so the same View object can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageButton and names the field in the message.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Each listener calls the same onViewClicked, which tells the clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with only a field uses findRequiredViewAsType, which finds and casts in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_wallet, "field 'tvTitleWallet' and method 'onViewClicked'");
    target.tvTitleWallet = Utils.castView(view, R.id.tv_title_wallet, "field 'tvTitleWallet'", TextView.class);
    titleWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", Button.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankCard, "field 'llBankCard' and method 'onViewClicked'");
    target.llBankCard = Utils.castView(view, R.id.ll_bankCard, "field 'llBankCard'", LinearLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views have no click handler, so no View reference is kept for them.
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Throws on a second call, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later use of them throws
    // NullPointerException.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvTitleWallet = null;
    target.tvRecharge = null;
    target.llIncome = null;
    target.llBankCard = null;
    target.rlTitleBac = null;
    target.tvBalance = null;

    // Detaching each listener drops the reference from the view to the activity held through the
    // listener's captured target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    titleWalletView.setOnClickListener(null);
    titleWalletView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}
