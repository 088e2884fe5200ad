/*
 * Shows the user's coupons in a pull-to-refresh list, lets the user receive a coupon, and shares
 * an invitation link. Every refresh, whether pulled or started by autoRefresh, calls the
 * presenter's loadCoupons, whose result comes back through showCoupons or, on error, hideLoading;
 * both end the refresh animation. Receiving goes from the adapter's listener to
 * presenter.receiveCoupon, which wraps the request in showProgress and hideProgress and, on
 * success, calls onReceiveSuccess to reload the list. initViews must run before any refresh,
 * because it creates the adapter that showCoupons fills.
 */
package com.torrelio.lcloud.driver.mvp2.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvCouponListAdatper;
import com.torrelio.lcloud.driver.entity.CouponResBean;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.mvp.ui.PresenterActivity;
import app.api.constants.ApiEndpoints;

import java.util.List;

public class CouponActivity extends PresenterActivity<CouponPresenterImpl> implements CouponContract.CouponView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewVer)
    RecycleViewEmpty recyclerViewVer;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.btnToH5)
    Button btnToH5;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RvCouponListAdatper adapter;
    private LoadingDialog loadingDialog;
    /**
     * Reports share outcomes as toasts; onStart and onCancel do nothing.
     */
    UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("失败" + t.getMessage());
            // Besides the generic failure toast, a second toast naming the platform appears only
            // for platforms outside this list; for example a failed WEIXIN share shows both
            // toasts, a failed SMS share only the first.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showShort(platform + " 分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    /**
     * Launches the screen from any Context with no extras, since the user id is read from SPUtils
     * at refresh time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    protected CouponPresenterImpl createPresenter() {
        return new CouponPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    /**
     * The presenter calls this when a load or receive request fails, so the pull-to-refresh
     * spinner does not stay open.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        finishRefreshing();
    }

    /**
     * Shows a LoadingDialog while a coupon is being received. hideProgress dismisses it.
     */
    @Override
    public void showProgress() {
        super.showProgress();
        // A new dialog is created on every call and kept in the field that hideProgress checks.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void showCoupons(List<CouponResBean> beans) {
        finishRefreshing();
        // Null and empty results both reach the adapter as null, so it sees one form for no
        // coupons; the cast fixes which setData overload the null goes to.
        if (beans == null || beans.size() == 0) {
            adapter.setData((List<CouponResBean>) null);
        } else {
            adapter.setData(beans);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Dismisses only while still showing, so a repeated hideProgress for the same dialog does
        // nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onReceiveSuccess() {
        ToastUtils.showShort("领取成功");
        // With animationOnly false this refresh fires the refresh listener, so the list is
        // reloaded after a coupon is taken; the arguments are a 0 ms delay, a 500 ms animation and
        // a drag rate of 1.0.
        smartRefreshLayout.autoRefresh(0, 500, 1.0F, false);
        startService(new Intent(this, GetAccountService.class));
    }

    @Override
    protected void initViews() {
        toolbar.setTitle("");
        tvTitle.setText("抵用券");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        smartRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        // Load-more is turned off, so only pull-to-refresh and autoRefresh trigger loads.
        smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewVer.setLayoutManager(linearLayoutManager);
        recyclerViewVer.setEmptyView(llEmpty);
        adapter = new RvCouponListAdatper(this);
        adapter.setOnReceiveListener(id -> {
            presenter.receiveCoupon(id);
        });
        recyclerViewVer.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // userId is read again on every refresh, so a changed stored value takes effect on the
            // next pull.
            presenter.loadCoupons(SPUtils.getInstance().getString("userId"));
        });
        // Runs last, after the adapter and refresh listener exist, to load the list once on entry.
        smartRefreshLayout.autoRefresh(0, 500, 1.0F, false);
    }

    @OnClick({R.id.btnToH5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnToH5:
                UMImage umImage = new UMImage(this, R.mipmap.icon_driver);
                // The shared link is shareLoginUrl followed by the stored invitationCode; the
                // thumbnail comes from a mipmap resource.
                UMWeb umWeb = new UMWeb(ApiEndpoints.shareLoginUrl + SPUtils.getInstance().getString("invitationCode"));
                umWeb.setTitle("示例货运App");
                umWeb.setThumb(umImage);
                umWeb.setDescription("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！");
                // The share panel offers five targets, and every outcome goes to shareListener.
                new ShareAction(this)
                        .withText("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！\n移动终端下载:")
                        .withMedia(umWeb)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS)
                        .setCallback(shareListener)//回调监听器
                        .open();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the share library, which needs it to finish shares that passed
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in initViews closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ends whichever animation is active: refresh after a 500 ms delay, load-more at once;
     * showCoupons and hideLoading both call it.
     */
    public void finishRefreshing() {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore(0);
        }
    }

}
