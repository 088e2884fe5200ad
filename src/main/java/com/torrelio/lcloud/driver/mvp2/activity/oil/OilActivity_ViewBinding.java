/*
 * Connects OilActivity to its inflated layout. The constructor looks up every view by id, stores
 * it in the activity's fields and routes clicks on nine of them to the activity's onViewClicked.
 * unbind() undoes this by clearing the activity's fields and detaching those listeners. The two
 * calls must happen in order: unbind() after binding, and only once.
 */
package com.torrelio.lcloud.driver.mvp2.activity.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

/**
 * Keeps the activity as target until unbind() so it can clear that activity's fields; a null
 * target means the bindings were already cleared.
 */
public class OilActivity_ViewBinding implements Unbinder {
  private OilActivity target;

  /**
   * This field and the eight below hold each clickable view as a plain View, separate from the
   * typed activity fields, so unbind() can remove the listeners after it has nulled those fields.
   */
  private View viewCardViewOilPay;

  private View viewCardViewOilList;

  private View viewCardViewWaybill;

  private View viewCardViewLine;

  private View viewRechargeCard;

  private View viewBtnPersonal1;

  private View viewBtnFleet1;

  private View viewBtnPersonal2;

  private View viewBtnFleet2;

  /**
   * Uses the window's decor view as the search root, so every id below must be in the activity's
   * own view tree.
   */
  @UiThread
  public OilActivity_ViewBinding(OilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Butter Knife's required-view helpers, which throw if the id is absent or the
   * view has a different class. The quoted description names the field in that error message.
   */
  @UiThread
  public OilActivity_ViewBinding(final OilActivity target, View source) {
    this.target = target;

    // This temporary is reused for each clickable view: it is looked up once, cast into the
    // activity field, kept for unbinding, and then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup message names both the field and onViewClicked, since this id supplies the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.cardViewOilPay, "field 'cardViewOilPay' and method 'onViewClicked'");
    target.cardViewOilPay = Utils.castView(view, R.id.cardViewOilPay, "field 'cardViewOilPay'", LinearLayout.class);
    viewCardViewOilPay = view;
    // The debouncing listener drops a click that comes right after another handled click, so a
    // quick double tap calls onViewClicked once. All nine listeners pass the clicked view, and the
    // activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardViewOilList, "field 'cardViewOilList' and method 'onViewClicked'");
    target.cardViewOilList = Utils.castView(view, R.id.cardViewOilList, "field 'cardViewOilList'", LinearLayout.class);
    viewCardViewOilList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cardViewWaybill field is checked as a Button, not a card, so the layout element for this
    // id must be a Button or castView throws.
    view = Utils.findRequiredView(source, R.id.cardViewWaybill, "field 'cardViewWaybill' and method 'onViewClicked'");
    target.cardViewWaybill = Utils.castView(view, R.id.cardViewWaybill, "field 'cardViewWaybill'", Button.class);
    viewCardViewWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardViewLine, "field 'cardViewLine' and method 'onViewClicked'");
    target.cardViewLine = Utils.castView(view, R.id.cardViewLine, "field 'cardViewLine'", CardView.class);
    viewCardViewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id rechargeCard and the field cardViewRechargeCard have different names. Its holder is
    // viewRechargeCard, which unbind() uses.
    view = Utils.findRequiredView(source, R.id.rechargeCard, "field 'cardViewRechargeCard' and method 'onViewClicked'");
    target.cardViewRechargeCard = Utils.castView(view, R.id.rechargeCard, "field 'cardViewRechargeCard'", LinearLayout.class);
    viewRechargeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers are bound without click handling, so unbind() only nulls their fields.
    target.llOil = Utils.findRequiredViewAsType(source, R.id.llOil, "field 'llOil'", LinearLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.llH5, "field 'llH5'", LinearLayout.class);
    target.llRechargeCard = Utils.findRequiredViewAsType(source, R.id.llRechargeCard, "field 'llRechargeCard'", RelativeLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPersonal1, "field 'btnPersonal1' and method 'onViewClicked'");
    target.btnPersonal1 = Utils.castView(view, R.id.btnPersonal1, "field 'btnPersonal1'", Button.class);
    viewBtnPersonal1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFleet1, "field 'btnFleet1' and method 'onViewClicked'");
    target.btnFleet1 = Utils.castView(view, R.id.btnFleet1, "field 'btnFleet1'", Button.class);
    viewBtnFleet1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPersonal2, "field 'btnPersonal2' and method 'onViewClicked'");
    target.btnPersonal2 = Utils.castView(view, R.id.btnPersonal2, "field 'btnPersonal2'", Button.class);
    viewBtnPersonal2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFleet2, "field 'btnFleet2' and method 'onViewClicked'");
    target.btnFleet2 = Utils.castView(view, R.id.btnFleet2, "field 'btnFleet2'", Button.class);
    viewBtnFleet2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field fl_frame is filled from the id flFrame and must be a RelativeLayout.
    target.fl_frame = Utils.findRequiredViewAsType(source, R.id.flFrame, "field 'fl_frame'", RelativeLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tbLayout, "field 'tbLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Any subclass that overrides this must call super so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OilActivity target = this.target;
    // A second call fails fast instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call take the exception branch above.
    this.target = null;

    // Nulling the activity's references lets the views be collected once the activity's window no
    // longer holds them.
    target.tvTitle = null;
    target.toolbar = null;
    target.cardViewOilPay = null;
    target.cardViewOilList = null;
    target.cardViewWaybill = null;
    target.cardViewLine = null;
    target.cardViewRechargeCard = null;
    target.llOil = null;
    target.llH5 = null;
    target.llRechargeCard = null;
    target.llAll = null;
    target.btnPersonal1 = null;
    target.btnFleet1 = null;
    target.btnPersonal2 = null;
    target.btnFleet2 = null;
    target.fl_frame = null;
    target.tbLayout = null;
    target.viewPager = null;

    // Each listener is an inner class holding the activity, so it is detached before its holder is
    // cleared. Otherwise a view that outlives the activity would keep it reachable.
    viewCardViewOilPay.setOnClickListener(null);
    viewCardViewOilPay = null;
    viewCardViewOilList.setOnClickListener(null);
    viewCardViewOilList = null;
    viewCardViewWaybill.setOnClickListener(null);
    viewCardViewWaybill = null;
    viewCardViewLine.setOnClickListener(null);
    viewCardViewLine = null;
    viewRechargeCard.setOnClickListener(null);
    viewRechargeCard = null;
    viewBtnPersonal1.setOnClickListener(null);
    viewBtnPersonal1 = null;
    viewBtnFleet1.setOnClickListener(null);
    viewBtnFleet1 = null;
    viewBtnPersonal2.setOnClickListener(null);
    viewBtnPersonal2 = null;
    viewBtnFleet2.setOnClickListener(null);
    viewBtnFleet2 = null;
  }
}
