/*
 * Fills the view fields of a WaybillInfoNonPayActivity from a view hierarchy and routes taps on
 * seven clickable views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id, casts it to the widget type of the matching field and stores it on the target.
 * For the clickable views it also keeps the plain View in a private field of its own. Calls must
 * come in order: construct once, then call unbind at most once, which nulls every field it set and
 * detaches every listener.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class WaybillInfoNonPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private WaybillInfoNonPayActivity target;

  /**
   * This and the other six View fields keep the clickable views, so unbind can still remove their
   * listeners after it has nulled the activity's own fields.
   */
  private View ibBackView;

  private View llDriverTelView;

  private View llDeliveryNotePhotoView;

  private View llLoadingTelView;

  private View llReceiveNotePhotoView;

  private View llReceiveTelView;

  private View btnCommitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  @UiThread
  public WaybillInfoNonPayActivity_ViewBinding(WaybillInfoNonPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, so a layout that lacks any of
   * these ids stops binding at the first missing one.
   */
  @UiThread
  public WaybillInfoNonPayActivity_ViewBinding(final WaybillInfoNonPayActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between lookup, cast and listener setup.
    View view;
    // The description string only feeds the error message that findRequiredView raises when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to this one method, so the activity has to tell the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined lookup-and-cast call and need no saved View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    // Cast to ImageView here, so the activity's tvDriverHead field must have a type that ImageView
    // can be assigned to.
    target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
    target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
    // Same four steps as ibBack: look up, cast into the field, remember the View, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
    target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
    llDriverTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
    target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
    target.tvDeliveryNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNotePhoto, "field 'tvDeliveryNotePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto' and method 'onViewClicked'");
    target.llDeliveryNotePhoto = Utils.castView(view, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto'", LinearLayout.class);
    llDeliveryNotePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
    target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
    target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
    llLoadingTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These receive-side weight, loss and photo fields are filled only by this binding's
    // constructor and are cleared again in unbind.
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receiveWeight, "field 'tvReceiveWeight'", TextView.class);
    target.tvRealLossRate = Utils.findRequiredViewAsType(source, R.id.tv_realLossRate, "field 'tvRealLossRate'", TextView.class);
    target.tvReceiveNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_receiveNotePhoto, "field 'tvReceiveNotePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto' and method 'onViewClicked'");
    target.llReceiveNotePhoto = Utils.castView(view, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto'", LinearLayout.class);
    llReceiveNotePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
    target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
    target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
    llReceiveTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five money fields are plain lookups with no click handling.
    target.tvPayableMoney = Utils.findRequiredViewAsType(source, R.id.tv_payableMoney, "field 'tvPayableMoney'", TextView.class);
    target.tvLossDeductMoney = Utils.findRequiredViewAsType(source, R.id.tv_lossDeductMoney, "field 'tvLossDeductMoney'", TextView.class);
    target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
    target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
    target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMoney, "field 'tvActualPayMoney'", TextView.class);
    // The commit button is the last clickable view bound, and it is also the last one unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, as the CallSuper annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because the field is cleared before the views are
    // released.
    WaybillInfoNonPayActivity target = this.target;
    // A second call finds target null and throws instead of dereferencing views that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views can be
    // released along with the layout.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvStatusName = null;
    target.tvWaybillNo = null;
    target.tvOrderTime = null;
    target.tvFrom = null;
    target.tvLoadingAddress = null;
    target.tvTo = null;
    target.tvReceiveAddress = null;
    target.tvCarNum = null;
    target.tvDriverHead = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.ivDriverTel = null;
    target.llDriverTel = null;
    target.tvGoodsType = null;
    target.tvGoodsPrice = null;
    target.tvLossRate = null;
    target.tvLoadingWeight = null;
    target.tvDeliveryNotePhoto = null;
    target.llDeliveryNotePhoto = null;
    target.tvDeliveryTime = null;
    target.tvLoadingLinkman = null;
    target.tvLoadingLinkphone = null;
    target.llLoadingTel = null;
    target.tvReceiveWeight = null;
    target.tvRealLossRate = null;
    target.tvReceiveNotePhoto = null;
    target.llReceiveNotePhoto = null;
    target.tvReceiveLinkman = null;
    target.tvReceiveLinkphone = null;
    target.llReceiveTel = null;
    target.tvPayableMoney = null;
    target.tvLossDeductMoney = null;
    target.tvPrepaidMoney = null;
    target.tvOilMoney = null;
    target.tvActualPayMoney = null;
    target.btnCommit = null;

    // Listeners are removed through the saved Views because the target's fields were nulled just
    // above; each View field is then cleared too.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llDriverTelView.setOnClickListener(null);
    llDriverTelView = null;
    llDeliveryNotePhotoView.setOnClickListener(null);
    llDeliveryNotePhotoView = null;
    llLoadingTelView.setOnClickListener(null);
    llLoadingTelView = null;
    llReceiveNotePhotoView.setOnClickListener(null);
    llReceiveNotePhotoView = null;
    llReceiveTelView.setOnClickListener(null);
    llReceiveTelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
