/*
 * Runs an authorisation login in a WebView and returns the resulting code and state to the
 * activity that started it. doBusiness binds the layout, configures the WebView for JavaScript
 * pages, installs a client, and loads the URL passed in the "url" extra. The client watches every
 * navigation, and once a URL contains the app's callback address it puts the code and state
 * parameters into a result intent with RESULT_OK and finishes. The caller then reads them in its
 * activity-result handler. The other client callbacks run the default behaviour first and then
 * report to WebViewInstrumentation.
 */
package com.netease.nim.yunduo.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityXLoginWebBinding;
import com.netease.nim.yunduo.utils.html5.RequestParametersUtil;

/**
 * 使用webview进行授权登录
 */

public class XLoginWebActivity extends BaseActivity {
    private ActivityXLoginWebBinding dataBinding;

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View v) {
        // The binding is created from the view passed in, so the layout from bindLayout must hold
        // a view with id webview.
        dataBinding = DataBindingUtil.bind(v);

        String url = getIntent().getStringExtra("url");

        WebSettings settings = dataBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //设置为true时候表示我们的WebView支持JavaScript脚本对meta viewport 标签所定义的内容进行解析
        settings.setUseWideViewPort(true);
        // Replaces the whole user agent string with "Android" rather than appending to it.
        settings.setUserAgentString("Android");

        settings.setDefaultTextEncodingName("utf-8");

        //这个方法配合setUseWideViewport使用，缩小网页面 *
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // HTTPS下只允许加载HTTP图片等被动内容，不加载HTTP脚本 //API 21以上
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("XLoginWebActivity", url);
                // This is a contains test, so the callback address matches anywhere in the URL,
                // with any query after it; for a URL ending in /x?code=abc&state=s1, the result
                // carries whatever getOneParameter returns for the names code and state.
                if (url.contains("jgxwapp://com.hk.jgxw/x")) {

                    Intent data = new Intent();
                    data.putExtra("code", RequestParametersUtil.getOneParameter(url, "code"));
                    data.putExtra("state", RequestParametersUtil.getOneParameter(url, "state"));

                    setResult(Activity.RESULT_OK, data);
                    finish();

                    // Returning true stops the WebView from trying to load the custom-scheme URL
                    // itself.
                    return true;
                }
                // Any other URL falls through to the default handling, which lets the WebView load
                // it.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each override calls super first and then forwards the same arguments to
                // WebViewInstrumentation.
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        };
        // When the bound view is a WebView, the client is registered through
        // WebViewInstrumentation's helper; only a non-WebView type gets setWebViewClient directly.
        if (!(dataBinding.webview instanceof WebView)) {
            dataBinding.webview.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(dataBinding.webview, webViewClient);
        }
        dataBinding.webview.loadUrl(url);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_x_login_web;
    }
}
