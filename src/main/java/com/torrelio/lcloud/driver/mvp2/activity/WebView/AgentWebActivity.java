/*
 * Shows the URL passed as the "01" extra in an AgentWeb view that fills llAgentWeb, with the
 * library's default progress indicator. Back presses step through web history first and close the
 * activity only when no earlier page is left. The page callbacks only call through to the
 * defaults.
 */
package com.torrelio.lcloud.driver.mvp2.activity.WebView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.torrelio.lcloud.driver.R;

import app.mvp.ui.SimpleActivity;

public class AgentWebActivity extends SimpleActivity {

    @BindView(R.id.llAgentWeb)
    LinearLayout llAgentWeb;
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void initViews() {
        // Key "01" must match the one written by start. If the extra is absent, url is null.
        String url = getIntent().getStringExtra("01");
        // The layout params -1, -1 are MATCH_PARENT, so the web view fills the parent layout in
        // both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llAgentWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // When AgentWeb reports it could not go back, the normal back handling finishes the
        // activity.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("01", url);
        mContext.startActivity(intent);
    }
}
