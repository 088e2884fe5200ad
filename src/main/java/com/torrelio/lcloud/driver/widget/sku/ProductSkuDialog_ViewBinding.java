/*
 * Fills eleven view fields of ProductSkuDialog from its layout and clears them again in unbind. No
 * listeners are set here, so clicks on the close, plus, minus and submit controls reach nothing
 * through this class. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must be set before binding.
 */
package com.torrelio.lcloud.driver.widget.sku;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ProductSkuDialog_ViewBinding implements Unbinder {
  private ProductSkuDialog target;

  @UiThread
  public ProductSkuDialog_ViewBinding(ProductSkuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSkuDialog_ViewBinding(ProductSkuDialog target, View source) {
    this.target = target;

    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageButton.class);
    // scroll_sku_list must be a SkuSelectScrollView in the layout; castView throws otherwise.
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
    // The plus, minus and submit controls are bound as TextView, so the layout may use any
    // TextView subclass for them, a Button included.
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", ImageView.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity, "field 'tvSkuQuantity'", TextView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSkuDialog target = this.target;
    // unbind may run only once; the second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so both lists must be changed
    // together when a view is added.
    target.ibSkuClose = null;
    target.scrollSkuList = null;
    target.tvSkuQuantityLabel = null;
    target.btnSkuQuantityMinus = null;
    target.btnSkuQuantityPlus = null;
    target.etSkuQuantityInput = null;
    target.btnSubmit = null;
    target.ivSkuLogo = null;
    target.tvSkuSellingPrice = null;
    target.tvSkuQuantity = null;
    target.tvSkuInfo = null;
  }
}
