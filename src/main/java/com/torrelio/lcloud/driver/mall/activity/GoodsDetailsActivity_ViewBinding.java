/*
 * Connects GoodsDetailsActivity's annotated fields to views in its layout, and wires the buy and
 * back buttons to the activity's buy and returnBack methods. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one does the lookups, each of which
 * throws if its id is missing or has the wrong type. unbind reverses all of this, and only once.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released.
     */
    private GoodsDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewBuy;
    private View viewBack;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Must run after the layout has been set, because every view is looked up under the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mall_banner_detail, "field 'mBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.mall_btn_buy, "field 'mButBtnBuy' and method 'buy'");
        target.mButBtnBuy = Utils.castView(view, R.id.mall_btn_buy, "field 'mButBtnBuy'", Button.class);
        viewBuy = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, so a fast double tap
        // on buy does not start two order screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
        target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.returnBack(v);
            }
        });
        // The remaining fields are plain lookups; their ids carry no click handlers.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_old, "field 'mTvMarketPrice'", TextView.class);
        target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_new, "field 'mTvSalePrice'", TextView.class);
        target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'mTvGoodName'", TextView.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mall_rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
        target.mVgImgList = Utils.findRequiredViewAsType(source, R.id.mall_img_list, "field 'mVgImgList'", ViewGroup.class);
        target.mallFlowLayout = Utils.findRequiredViewAsType(source, R.id.mall_flow_layout, "field 'mallFlowLayout'", FlowLayout.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mButBtnBuy = null;
        target.mIbBack = null;
        target.mTextView = null;
        target.mTvMarketPrice = null;
        target.mTvSalePrice = null;
        target.mTvGoodName = null;
        target.mRlEmpty = null;
        target.mVgImgList = null;
        target.mallFlowLayout = null;
        target.tvGoodsNum = null;

        // Removing the listeners keeps these views from calling into the released activity.
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
