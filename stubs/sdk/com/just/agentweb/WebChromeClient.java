// Stand-in for AgentWeb's WebChromeClient (not served): Android's own WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
