/*
 * Looks up the required LinearLayout llAgentWeb in the activity's view tree and assigns it to the
 * activity; unbind only nulls that field. No listeners are attached here, so nothing else needs
 * releasing.
 */
package com.torrelio.lcloud.driver.mvp2.activity.WebView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AgentWebInsureActivity_ViewBinding implements Unbinder {
  private AgentWebInsureActivity target;

  @UiThread
  public AgentWebInsureActivity_ViewBinding(AgentWebInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebInsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the field, so a second unbind hits the check above and throws.
    this.target = null;
    target.llAgentWeb = null;
  }

  @UiThread
  public AgentWebInsureActivity_ViewBinding(AgentWebInsureActivity target, View source) {
    this.target = target;

    target.llAgentWeb = Utils.findRequiredViewAsType(source, R.id.llAgentWeb, "field 'llAgentWeb'", LinearLayout.class);
  }
}
