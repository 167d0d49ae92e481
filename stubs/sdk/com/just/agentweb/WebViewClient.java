// Stand-in for AgentWeb's WebViewClient (not served): Android's own WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
