// Stand-in for the APM agent's WebView hooks (com.welvilio.sdk): setsetWebViewClient performs the
// plain setWebViewClient; the other hooks feed a monitoring service that is not part of this
// build and do nothing else.
package com.welvilio.sdk.agent.engine.external;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewInstrumentation {

    public static void setsetWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void loadUrlInOverride(WebView webView, String url) {
    }

    public static void webViewPageFinished(WebView webView, String url) {
    }

    public static void setProgressChanged(WebView webView, int newProgress) {
    }

    public static void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    public static void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
    }

    public static void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public static void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
    }
}
