/*
 * Binds FeedBackActivity's six annotated view fields from its layout. It sends clicks on the back
 * and commit buttons to onViewClicked through debouncing listeners that ignore a repeat click
 * arriving before the previous one is processed. The constructor fails if a view id is missing or
 * has another type. unbind releases the fields and both listeners, and it throws if called a
 * second time.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private FeedBackActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View backView;
  private View commitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity activity) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are released, so a repeated unbind fails at the check above.
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etQuestion = null;
    target.tvMaxSize = null;
    target.feedbackFra = null;
    target.btnCommit = null;

    // Removing the listeners means the buttons no longer hold the activity through the handlers.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.tvMaxSize = Utils.findRequiredViewAsType(source, R.id.tv_maxSize, "field 'tvMaxSize'", TextView.class);
    target.feedbackFra = Utils.findRequiredViewAsType(source, R.id.feedback_fra, "field 'feedbackFra'", FrameLayout.class);
    // The commit button is stored in btnCommit and also gets the click handler. commitView keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
