/*
 * Shows a profile-style tab with a rounded logo image and a nickname read from shared preferences,
 * and turns taps on four order labels and an address-management label into activity launches. The
 * view fields are filled by a binding class before initViews runs, and onViewClicked receives
 * every click from those five labels.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.order.OrderManagerActivity;

import app.driver.core.common.ui.SimpleFragment;
import lib.image.loader.ImageLoader2;
import app.image.loader.options.ImageOptions;

public class Tab4Fragment extends SimpleFragment {
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.tvTab4)
    TextView tvTab4;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvAddressManager)
    TextView tvAddressManager;
    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @Override
    protected void initViews() {
        ImageOptions options = new ImageOptions();
        // RoundedCorners takes a radius in pixels, so 100 rounds the logo's corners strongly; only
        // this transformed options object reaches apply below.
        options = ImageOptions.bitmapTransform(new RoundedCorners(100));
        ImageLoader2.with(this)
                .load(R.drawable.company_logo_120_80)
                .apply(options)
                .into(imageView);
        // The text shown is whatever was last stored under the "nickName" preference key.
        String tel = SPUtils.getInstance().getString("nickName");
        tvNickName.setText(tel);
    }

    @Override
    protected void initEvents(View root) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }


    /**
     * One handler serves all five labels, and the view id picks the action.
     */
    @OnClick({R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4,R.id.tvAddressManager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddressManager:
                startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                break;
            // Each order label passes its own index string, "0" to "3", to
            // OrderManagerActivity.start, so tvTab1 through tvTab4 map one-to-one onto those
            // values.
            case R.id.tvTab1:
                OrderManagerActivity.start(getActivity(),"0");
                break;
            case R.id.tvTab2:
                OrderManagerActivity.start(getActivity(),"1");
                break;
            case R.id.tvTab3:
                OrderManagerActivity.start(getActivity(),"2");
                break;
            case R.id.tvTab4:
                OrderManagerActivity.start(getActivity(),"3");
                break;
        }
    }
}
