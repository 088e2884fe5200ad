/*
 * Binds the city picker, back button and title of a SelectCityActivity. A back tap goes through a
 * debouncing listener to the activity's no-argument onViewClicked(). unbind() clears the three
 * fields and the one listener and throws if called again.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.CitySelectView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View viewIbBack;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Looks views up under the activity's decor view, so binding must follow the layout being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // Fails with ButterKnife's exception if the layout's citySelectView is not a CitySelectView.
    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.citySelectView, "field 'citySelectView'", CitySelectView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View, so the clicked view is dropped; back is the only click this
        // binding routes.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySelectView = null;
    target.ibBack = null;
    target.tvTitle = null;

    // Detaching the listener releases the anonymous instance that captured the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
