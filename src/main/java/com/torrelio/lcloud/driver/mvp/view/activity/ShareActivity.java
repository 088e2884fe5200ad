/*
 * Invite-a-friend screen: a WebView loads the share download page with the stored invitation code
 * appended, and the share button opens Umeng's share panel with a link built from the share login
 * page and the same code. A loading dialog is shown in initListeners and dismissed when the page
 * finishes or fails to load. Downloads started from the page are handed to an ACTION_VIEW intent
 * for another app to handle. Share results come back through shareListener, and onActivityResult
 * forwards activity results to UMShareAPI so the SDK can finish the exchange with the platform
 * app.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.mvp.base.BaseActivity;
import app.api.constants.ApiEndpoints;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    Button btnShare1;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title_share)
    TextView btnShare;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        WebSettings set = webView.getSettings();
        // Scripts on the loaded page run only because of this setting.
        set.setJavaScriptEnabled(true);
        set.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        String invitationCode = SPUtils.getInstance().getString("invitationCode");
        webView.loadUrl(ApiEndpoints.shareDownloadUrl + invitationCode);

        // Instead of downloading inside the WebView, the file address is opened with ACTION_VIEW,
        // leaving the download to whatever app handles it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked for null and showing because the dialog is created in initListeners and
                // may already be closed by an earlier callback.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                TextUtils.isEmpty(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // The dialog is closed on errors as well, so a failed page does not leave it showing.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("链接异常，请重试");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O the WebView loads each link itself and returns true; from O on
                // it returns false and the WebView handles the link normally.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    @Override
    protected void initListeners() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("推荐好友");
    }

    /**
     * Created with the activity and passed to every ShareAction opened by the share button.
     */
    com.umeng.socialize.UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            // Every failure shows the first toast with the exception message; a second toast
            // naming the platform appears only when the platform is not one of the listed ones.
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
                Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs these results forwarded so that share callbacks from platforms returning
        // through activity results reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ib_back, R.id.tv_title_share, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_share:
                UMImage image = new UMImage(activity, R.mipmap.icon_driver);
                // The shared link, unlike the page shown, is built from shareLoginUrl plus the
                // invitation code read at click time.
                UMWeb web = new UMWeb(ApiEndpoints.shareLoginUrl + SPUtils.getInstance().getString("invitationCode"));
                web.setTitle("示例货运App");
                web.setThumb(image);
                web.setDescription("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！");
                new ShareAction(ShareActivity.this)
                        .withText("配货、找车、运输、结算一站式物流服务，示例物流期待您的加入！\n移动终端下载:")
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS)
                        .setCallback(shareListener).open();
                break;
        }
    }

}
