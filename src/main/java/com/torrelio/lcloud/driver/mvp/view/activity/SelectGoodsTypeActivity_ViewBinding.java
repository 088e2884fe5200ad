/*
 * Binds five views of a SelectGoodsTypeActivity. It sends back, cancel and commit taps through
 * debouncing listeners to onViewClicked(View), where the view id selects the action. The three
 * clickable views are kept in private fields so unbind() can remove their listeners after it nulls
 * the activity's fields. A second unbind() throws IllegalStateException.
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
import com.torrelio.lcloud.driver.widget.GoodsTypeView;

public class SelectGoodsTypeActivity_ViewBinding implements Unbinder {
  private SelectGoodsTypeActivity target;

  private View viewIbBack;

  private View viewTvCancel;

  private View viewTvCommit;

  @UiThread
  public SelectGoodsTypeActivity_ViewBinding(SelectGoodsTypeActivity target) {
    // The decor view is the lookup root, so every id below must already exist in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsTypeActivity_ViewBinding(final SelectGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with ButterKnife's exception if the goodsTypeView id is missing or is not a
    // GoodsTypeView.
    target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", GoodsTypeView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // All three listeners call the same onViewClicked(v), and the debouncing stops a double tap
    // from running a branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Commit is bound last; its tap leads to the branch that may set a result before finishing.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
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
    SelectGoodsTypeActivity target = this.target;
    // Throwing here keeps a repeated unbind() from dereferencing view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTypeView = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvCommit = null;

    // Listener removal comes after the fields are cleared, using the private view references that
    // survive that step.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
