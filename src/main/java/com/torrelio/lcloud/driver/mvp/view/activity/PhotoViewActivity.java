/*
 * Glide fetches the address from the starting intent in initData and draws it into the bound
 * PhotoView, whose click is the only bound control and finishes the activity.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

/**
 * Shows one waybill note photo full screen. The photo address comes under extra "01"; tapping the
 * photo closes the screen.
 */
public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initData() {
        Glide.with(this).load(getIntent().getStringExtra("01")).into(photoView);
    }

    @OnClick(R.id.photo_view)
    public void onViewClicked(View view) {
        finish();
    }
}
