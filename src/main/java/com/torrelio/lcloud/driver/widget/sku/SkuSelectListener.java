package com.torrelio.lcloud.driver.widget.sku;

import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.torrelio.lcloud.driver.widget.sku.bean.SkuAttribute;

/**
 * What SkuSelectScrollView reports when the user taps an attribute value.
 */
public interface SkuSelectListener {

    /**
     * A value was taken back; its attribute is open again.
     */
    void onAttributeUnselected(SkuAttribute attribute);

    /**
     * A value was chosen, and some attribute is still open.
     */
    void onAttributeSelected(SkuAttribute attribute);

    /**
     * A value was chosen and every attribute now has one: the SKU with exactly these values.
     */
    void onSkuSelected(Sku sku);
}
