/* Stand-in for AgentWeb 4.x (com.just.agentweb.JsAccessEntrace), which no registry serves here: calls a JavaScript function of the page, handing on to WebView.evaluateJavascript. */
package com.just.agentweb;

public interface JsAccessEntrace {

    /** Calls the page's function {@code method} with the given string arguments. */
    void quickCallJs(String method, String... params);
}
