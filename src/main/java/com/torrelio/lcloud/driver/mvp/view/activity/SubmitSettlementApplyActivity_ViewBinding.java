/*
 * Connects SubmitSettlementApplyActivity to its layout. It finds each required view under the
 * given root, casts it to the field type and stores it in the activity. It sends clicks from the
 * back button, the two image cards and the commit button to the matching handlers. unbind later
 * clears every field and listener it set.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class SubmitSettlementApplyActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind, which is how a second
   * unbind is detected.
   */
  private SubmitSettlementApplyActivity target;

  /**
   * The four clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View ibBackView;
  private View loadingImgView;
  private View receiverImgView;
  private View commitView;

  @UiThread
  public SubmitSettlementApplyActivity_ViewBinding(SubmitSettlementApplyActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSettlementApplyActivity_ViewBinding(final SubmitSettlementApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores repeated taps arriving before the first one is handled,
    // which keeps fast taps from opening two pickers or sending two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etLossPrice = Utils.findRequiredViewAsType(source, R.id.et_loss_price, "field 'etLossPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_loadingImg, "field 'cvLoadingImg' and method 'onCvLoadingImgClicked'");
    target.cvLoadingImg = Utils.castView(view, R.id.cv_loadingImg, "field 'cvLoadingImg'", CardView.class);
    loadingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvLoadingImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_receiverImg, "field 'cvReceiverImg' and method 'onCvReceiverImgClicked'");
    target.cvReceiverImg = Utils.castView(view, R.id.cv_receiverImg, "field 'cvReceiverImg'", CardView.class);
    receiverImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvReceiverImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onBtnCommitClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCommitClicked();
      }
    });
    target.ivLoadImg = Utils.findRequiredViewAsType(source, R.id.iv_loadingImg, "field 'ivLoadImg'", ImageView.class);
    target.ivReceiveImg = Utils.findRequiredViewAsType(source, R.id.iv_receiveImg, "field 'ivReceiveImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSettlementApplyActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etCardNum = null;
    target.etCardName = null;
    target.etLossPrice = null;
    target.cvLoadingImg = null;
    target.cvReceiverImg = null;
    target.btnCommit = null;
    target.ivLoadImg = null;
    target.ivReceiveImg = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    loadingImgView.setOnClickListener(null);
    loadingImgView = null;
    receiverImgView.setOnClickListener(null);
    receiverImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
