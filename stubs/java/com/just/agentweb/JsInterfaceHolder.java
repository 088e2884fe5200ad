/* Stand-in for AgentWeb 4.x (com.just.agentweb.JsInterfaceHolder), which no registry serves here: adds Java objects to the page's JavaScript, handing on to WebView.addJavascriptInterface. */
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
