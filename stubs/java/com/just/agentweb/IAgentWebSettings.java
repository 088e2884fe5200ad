/* Stand-in for AgentWeb 4.x (com.just.agentweb.IAgentWebSettings), which no registry serves here: the settings hook shape – apply settings to a WebView and hand back the WebSettings. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {

    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
