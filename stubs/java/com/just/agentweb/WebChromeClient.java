/* Stand-in for AgentWeb 4.x (com.just.agentweb.WebChromeClient), which no registry serves here: the platform's android.webkit.WebChromeClient, set on the AgentWeb's WebView; it also moves the AgentWeb's progress bar (useDefaultIndicator) and declares the old openFileChooser callback that subclasses override. */
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Set by AgentWeb when the default indicator is used. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** The file-chooser callback of old WebViews (before onShowFileChooser); the platform no longer calls it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
