/*
 * Shows a page from ApiEndpoints.newExclusiveVoucherUrl in a WebView with a transparent
 * background. The coupon id and the amount from the launching intent go into the query string.
 * Page script can call route.toApp to close the screen, or to close it and open the mall through
 * MainMallActivity.start, which checks login itself. A load error on the main frame also closes
 * the activity.
 */
package com.torrelio.lcloud.driver.mvp2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.torrelio.lcloud.driver.R;

import app.mvp.ui.SimpleActivity;
import app.api.constants.ApiEndpoints;

public class TransparentActivity extends SimpleActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Both values travel as intent extras that initData reads back under the same keys.
     */
    public static void start(Context context, String couponId, String amountMoney) {
        Intent intent = new Intent(context, TransparentActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("amountMoney", amountMoney);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transparent;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        String userId = getIntent().getStringExtra("couponId");
        String amountMoney = getIntent().getStringExtra("amountMoney");
        // The query is plain concatenation with no encoding, and a missing extra appends the text
        // "null". Example: coupon "12" and amount "5" give "...?couponId=12&amountMony=5". The
        // local userId actually holds the coupon id.
        mWebView.loadUrl(ApiEndpoints.newExclusiveVoucherUrl + "?couponId=" + userId + "&amountMony=" + amountMoney);
        // Fully transparent ARGB, so whatever lies behind the WebView shows through around the
        // page content.
        mWebView.setBackgroundColor(Color.parseColor("#00000000"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new AppRouteInterface(), "route");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the link is loaded in this same view by hand and reported as
                // handled. From 26 on, returning false lets the WebView load it itself. Either way
                // navigation stays inside this view.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                } else {
                    return false;
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document closes the screen; failed images or scripts
                // are ignored.
                if (request.isForMainFrame()) {
                    finish();
                }
            }
        });

    }

    public class AppRouteInterface {
        //关闭页面或跳转商城
        @JavascriptInterface
        public void toApp(String data) {
            // Any other value is ignored. A null value would throw, because equals is called on
            // it.
            if (data.equals("close")) {
                finish();
            } else if (data.equals("toMall")) {
                finish();
                MainMallActivity.start(TransparentActivity.this);
            }
        }
    }
}
