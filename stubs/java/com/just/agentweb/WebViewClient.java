/* Stand-in for AgentWeb 4.x (com.just.agentweb.WebViewClient), which no registry serves here: the page-event client an AgentWeb is given; it is the platform's android.webkit.WebViewClient, set on the AgentWeb's WebView as it is. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
