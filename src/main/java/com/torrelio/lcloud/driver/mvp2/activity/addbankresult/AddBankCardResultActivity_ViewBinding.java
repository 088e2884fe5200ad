/*
 * Attaches AddBankCardResultActivity's image, message text and Next button to views under a root
 * view, and detaches them in unbind. Only the button gets a click listener, a debounced one that
 * calls the activity's no-argument onViewClicked. unbind nulls the three fields, removes that
 * listener and marks the binding as cleared, so a second call throws.
 */
package com.torrelio.lcloud.driver.mvp2.activity.addbankresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AddBankCardResultActivity_ViewBinding implements Unbinder {
  private AddBankCardResultActivity target;

  private View btnNextView;

  @UiThread
  public AddBankCardResultActivity_ViewBinding(AddBankCardResultActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardResultActivity_ViewBinding(final AddBankCardResultActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Throws if the layout has no btnNext; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardResultActivity target = this.target;
    // A null target means unbind already ran, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.btnNext = null;
    target.tvResult = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
