/*
 * Binds the views and click handlers of SubmitOrdersActivity. The constructor looks up each view
 * by id in source and assigns it to the activity's field; for the five clickable views it also
 * keeps the view in a field here and installs a debouncing click listener that forwards to the
 * matching activity method. unbind reverses this by clearing the activity's fields and removing
 * those five listeners, and it can run only once.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.NumberAddSubView;

public class SubmitOrdersActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private SubmitOrdersActivity target;

    /**
     * The five clicked views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View backView;
    private View receiverAddressView;
    private View invoiceView;
    private View submitView;
    private View receiverAddressDefView;

    @UiThread
    public SubmitOrdersActivity_ViewBinding(SubmitOrdersActivity target) {
        // Binding from the activity alone searches its whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitOrdersActivity_ViewBinding(final SubmitOrdersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'returnBack'");
        // castView checks the found view against ImageButton and reuses the same description in
        // its error.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable step it posts after
        // a click has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.returnBack(v);
            }
        });
        // Display-only views go through findRequiredViewAsType, which combines the lookup and the
        // class check.
        target.tvMallTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'tvMallTitle'", TextView.class);
        target.mallIvOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mallIvOrderPic'", ImageView.class);
        target.mallTvName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'mallTvName'", TextView.class);
        target.mallTvPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_price, "field 'mallTvPrice'", TextView.class);
        target.mallNumberAddSubView = Utils.findRequiredViewAsType(source, R.id.mall_number_add_sub_view, "field 'mallNumberAddSubView'", NumberAddSubView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_receiverAddress, "field 'rlReceiverAddress' and method 'rlReceiverAddress'");
        target.rlReceiverAddress = Utils.castView(view, R.id.rl_receiverAddress, "field 'rlReceiverAddress'", RelativeLayout.class);
        receiverAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlReceiverAddress(v);
            }
        });
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvReceiverMan = Utils.findRequiredViewAsType(source, R.id.tv_receiverMan, "field 'tvReceiverMan'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'rlInvoice'");
        target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        invoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlInvoice(v);
            }
        });
        target.mallTvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_submit_price, "field 'mallTvSubmitPrice'", TextView.class);
        target.mallTvSubmitPrice2 = Utils.findRequiredViewAsType(source, R.id.mall_tv_submit_price2, "field 'mallTvSubmitPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mall_tv_submit, "field 'mallTvSubmit' and method 'submit'");
        target.mallTvSubmit = Utils.castView(view, R.id.mall_tv_submit, "field 'mallTvSubmit'", TextView.class);
        submitView = view;
        // Taps on the submit text reach submitOrder through the activity's submit method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
        // The filled address row opens the same address screen as rl_receiverAddress, through its
        // own method.
        view = Utils.findRequiredView(source, R.id.rl_receiverAddressDef, "field 'rlAddressDef' and method 'rlReceiverAddressDef'");
        target.rlAddressDef = Utils.castView(view, R.id.rl_receiverAddressDef, "field 'rlAddressDef'", RelativeLayout.class);
        receiverAddressDefView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlReceiverAddressDef(v);
            }
        });
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrdersActivity target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so this binding no longer refers to the activity.
        this.target = null;

        target.ibBack = null;
        target.tvMallTitle = null;
        target.mallIvOrderPic = null;
        target.mallTvName = null;
        target.mallTvPrice = null;
        target.mallNumberAddSubView = null;
        target.imageView1 = null;
        target.rlReceiverAddress = null;
        target.tvReceiver = null;
        target.tvReceiverMan = null;
        target.tvReceiverAddress = null;
        target.rlInvoice = null;
        target.mallTvSubmitPrice = null;
        target.mallTvSubmitPrice2 = null;
        target.mallTvSubmit = null;
        target.rlAddressDef = null;
        target.tvGoodsNum = null;

        // Listeners are removed through the stored views rather than the activity's fields,
        // because those fields were nulled just above.
        backView.setOnClickListener(null);
        backView = null;
        receiverAddressView.setOnClickListener(null);
        receiverAddressView = null;
        invoiceView.setOnClickListener(null);
        invoiceView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        receiverAddressDefView.setOnClickListener(null);
        receiverAddressDefView = null;
    }
}
