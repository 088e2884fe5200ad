/*
 * Connects BankCardActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each view by id in the source view
 * and fails if one is absent or has the wrong type. The back button, add-card card and menu icon
 * get click listeners that forward to onViewClicked. Those three views are also kept in their own
 * fields so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View viewIbBack;

  private View viewCardView;

  private View viewIvMenu;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // The one-argument form binds against the window's decor view, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rlTitleBac = null;
    target.cardView = null;
    target.recyclerView = null;
    target.ivMenu = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
  }
}
