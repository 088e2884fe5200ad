/*
 * Wires the views of CategoryL3Fragment's layout into its fields when bound, and clears those
 * fields when unbound. A bound instance keeps its target until unbind is called.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.category3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryL3Fragment_ViewBinding implements Unbinder {
  private CategoryL3Fragment target;

  @UiThread
  public CategoryL3Fragment_ViewBinding(CategoryL3Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted field name goes into that error message.
    target.recyclerViewVer = Utils.findRequiredViewAsType(source, R.id.recyclerViewVer, "field 'recyclerViewVer'", RecycleViewEmpty.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryL3Fragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields, so the target becomes unreachable from this binding
    // even if clearing a field fails.
    this.target = null;

    target.recyclerViewVer = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.smartRefreshLayout = null;
  }
}
