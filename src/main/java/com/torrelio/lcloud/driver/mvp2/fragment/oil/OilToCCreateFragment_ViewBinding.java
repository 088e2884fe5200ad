/*
 * Connects an OilToCCreateFragment to its inflated layout. The constructor finds the four user
 * text views, the two panels, and eleven clickable controls: btnNext, nine amount buttons and
 * btnOilBuy. It stores each one in the fragment's fields and routes every click to the single
 * onViewClicked method. unbind nulls all of those fields and detaches every click listener. It
 * must follow construction and can succeed only once.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OilToCCreateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null means the bindings are already cleared.
   */
  private OilToCCreateFragment target;

  /**
   * These eleven View fields keep the clickable views apart from the fragment's typed fields. That
   * lets unbind still reach them to remove listeners after the fragment's fields have been nulled.
   */
  private View tv100View;

  private View tv200View;

  private View tv300View;

  private View tv500View;

  private View tv1000View;

  private View tv2000View;

  private View tv5000View;

  private View tv8000View;

  private View tv10000View;

  private View btnNextView;

  private View btnOilBuyView;

  @UiThread
  public OilToCCreateFragment_ViewBinding(final OilToCCreateFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call; a missing id or a wrong type throws, with
    // the quoted description in the message.
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tvUseName, "field 'tvUseName'", TextView.class);
    target.tvUseMob = Utils.findRequiredViewAsType(source, R.id.tvUseMob, "field 'tvUseMob'", TextView.class);
    target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tvUseType, "field 'tvUseType'", TextView.class);
    target.tvOilType = Utils.findRequiredViewAsType(source, R.id.tvOilType, "field 'tvOilType'", TextView.class);
    // Clickable views take two steps: find the plain View, then cast it into the typed field. The
    // same View is also kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debounced listener ignores rapid repeat clicks and forwards to onViewClicked, which
    // tells the controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the nine amount buttons repeats this pattern and shares the one onViewClicked
    // handler, so one switch there covers every amount.
    view = Utils.findRequiredView(source, R.id.tv100, "field 'tv100' and method 'onViewClicked'");
    target.tv100 = Utils.castView(view, R.id.tv100, "field 'tv100'", RadioButton.class);
    tv100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv200, "field 'tv200' and method 'onViewClicked'");
    target.tv200 = Utils.castView(view, R.id.tv200, "field 'tv200'", RadioButton.class);
    tv200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv300, "field 'tv300' and method 'onViewClicked'");
    target.tv300 = Utils.castView(view, R.id.tv300, "field 'tv300'", RadioButton.class);
    tv300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv500, "field 'tv500' and method 'onViewClicked'");
    target.tv500 = Utils.castView(view, R.id.tv500, "field 'tv500'", RadioButton.class);
    tv500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1000, "field 'tv1000' and method 'onViewClicked'");
    target.tv1000 = Utils.castView(view, R.id.tv1000, "field 'tv1000'", RadioButton.class);
    tv1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2000, "field 'tv2000' and method 'onViewClicked'");
    target.tv2000 = Utils.castView(view, R.id.tv2000, "field 'tv2000'", RadioButton.class);
    tv2000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5000, "field 'tv5000' and method 'onViewClicked'");
    target.tv5000 = Utils.castView(view, R.id.tv5000, "field 'tv5000'", RadioButton.class);
    tv5000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8000, "field 'tv8000' and method 'onViewClicked'");
    target.tv8000 = Utils.castView(view, R.id.tv8000, "field 'tv8000'", RadioButton.class);
    tv8000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv10000, "field 'tv10000' and method 'onViewClicked'");
    target.tv10000 = Utils.castView(view, R.id.tv10000, "field 'tv10000'", RadioButton.class);
    tv10000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnOilBuy follows the same pattern; its click is where the fragment submits the order.
    view = Utils.findRequiredView(source, R.id.btnOilBuy, "field 'btnOilBuy' and method 'onViewClicked'");
    target.btnOilBuy = Utils.castView(view, R.id.btnOilBuy, "field 'btnOilBuy'", Button.class);
    btnOilBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two panels are bound last without listeners, because the fragment only toggles their
    // visibility.
    target.llOilToCCreateRecharge = Utils.findRequiredViewAsType(source, R.id.llOilToCCreateRecharge, "field 'llOilToCCreateRecharge'", LinearLayout.class);
    target.llOilToCCreate = Utils.findRequiredViewAsType(source, R.id.llOilToCCreate, "field 'llOilToCCreate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilToCCreateFragment target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references into the view tree.
    target.tvUseName = null;
    target.tvUseMob = null;
    target.tvUseType = null;
    target.tvOilType = null;
    target.btnNext = null;
    target.tv100 = null;
    target.tv200 = null;
    target.tv300 = null;
    target.tv500 = null;
    target.tv1000 = null;
    target.tv2000 = null;
    target.tv5000 = null;
    target.tv8000 = null;
    target.tv10000 = null;
    target.btnOilBuy = null;
    target.llOilToCCreateRecharge = null;
    target.llOilToCCreate = null;

    // Each saved view loses its listener, so the views no longer hold the fragment through the
    // anonymous listeners, which captured target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tv100View.setOnClickListener(null);
    tv100View = null;
    tv200View.setOnClickListener(null);
    tv200View = null;
    tv300View.setOnClickListener(null);
    tv300View = null;
    tv500View.setOnClickListener(null);
    tv500View = null;
    tv1000View.setOnClickListener(null);
    tv1000View = null;
    tv2000View.setOnClickListener(null);
    tv2000View = null;
    tv5000View.setOnClickListener(null);
    tv5000View = null;
    tv8000View.setOnClickListener(null);
    tv8000View = null;
    tv10000View.setOnClickListener(null);
    tv10000View = null;
    btnOilBuyView.setOnClickListener(null);
    btnOilBuyView = null;
  }
}
