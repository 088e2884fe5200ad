/*
 * Connects a Tab4Fragment to its inflated layout. The constructor looks up each required view in
 * the source and stores it into the matching fragment field. For the five clickable labels it also
 * installs a listener that forwards to onViewClicked. Those clickable views are kept in private
 * fields so that unbind can detach their listeners after clearing the fragment's fields. Binding
 * must happen after the layout is inflated, and unbind may run only once.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  /**
   * Held only so unbind can remove the click listener; the other four view fields below serve the
   * same purpose.
   */
  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  private View viewTab4;

  private View viewAddressManager;

  @UiThread
  public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout lacks the id, so
    // a renamed id fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    viewTab1 = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the current one, so a quick double tap launches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "field 'tvTab3' and method 'onViewClicked'");
    target.tvTab3 = Utils.castView(view, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab4, "field 'tvTab4' and method 'onViewClicked'");
    target.tvTab4 = Utils.castView(view, R.id.tvTab4, "field 'tvTab4'", TextView.class);
    viewTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image and nickname views get no listener, so they need no private field for unbinding.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvAddressManager, "field 'tvAddressManager' and method 'onViewClicked'");
    target.tvAddressManager = Utils.castView(view, R.id.tvAddressManager, "field 'tvAddressManager'", TextView.class);
    viewAddressManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab4Fragment target = this.target;
    // Because target is nulled first, a second unbind call hits this check and throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.imageView = null;
    target.tvAddressManager = null;
    target.tvNickName = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewTab4.setOnClickListener(null);
    viewTab4 = null;
    viewAddressManager.setOnClickListener(null);
    viewAddressManager = null;
  }
}
