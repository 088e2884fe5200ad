/*
 * Attaches AddBankCardActivity's annotated fields and click handler to the views under a root
 * view, and detaches them again. The constructor looks up each required id, casts the result to
 * the field's type and stores it on the activity. For the five clickable views it also keeps the
 * View and installs a debounced listener that calls onViewClicked with the clicked view. unbind
 * clears the activity's fields and removes those listeners, and it may run only once per binding.
 */
package com.torrelio.lcloud.driver.mvp2.activity.addbankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private AddBankCardActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still remove the listener after those
   * fields have been nulled.
   */
  private View ibBackView;

  private View btnNextView;

  private View imgBankCardView;

  private View imgPhoneView;

  private View tvWebViewView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set when this
    // is called or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and the handler in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a fast double tap on a button from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.etBankCard, "field 'etBankCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imgBankCard, "field 'imgBankCard' and method 'onViewClicked'");
    target.imgBankCard = Utils.castView(view, R.id.imgBankCard, "field 'imgBankCard'", ImageView.class);
    imgBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPhone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWebView, "field 'tvWebView' and method 'onViewClicked'");
    target.tvWebView = Utils.castView(view, R.id.tvWebView, "field 'tvWebView'", TextView.class);
    tvWebViewView = view;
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
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // activity.
    AddBankCardActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rlTitleBac = null;
    target.btnNext = null;
    target.etBankCard = null;
    target.etPhone = null;
    target.checkBox = null;
    target.imgBankCard = null;
    target.imgPhone = null;
    target.tvUserName = null;
    target.tvWebView = null;

    // Removing each listener drops the reference from the view back to the activity that the
    // anonymous listener holds.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgBankCardView.setOnClickListener(null);
    imgBankCardView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    tvWebViewView.setOnClickListener(null);
    tvWebViewView = null;
  }
}
