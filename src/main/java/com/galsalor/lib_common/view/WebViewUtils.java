/*
 * Keeps one process-wide SafeWebView, which init builds, configures and points at a bundled local
 * HTML page. getInstance creates the holder lazily with double-checked locking. init must run with
 * a Context before getmWebView, which rebuilds the view through init whenever the current one
 * reports it is destroyed. Link clicks are intercepted: URLs containing ".pdf" open a PDF screen
 * when IMainService is registered, and all others go to JumpUtils. Progress, page-finish and error
 * callbacks are passed to WebViewInstrumentation after the default handling.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.tencent.mm.opensdk.utils.Log;

public class WebViewUtils {

    /**
     * Context saved by init and reused both when getmWebView rebuilds the view and when the link
     * handler starts other screens.
     */
    private Context mCotext;
    private SafeWebView mWebView;

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile WebViewUtils utils;

    public static WebViewUtils getInstance () {
        if (utils == null) {
            synchronized (WebViewUtils.class) {
                // This second check, made under the lock, stops two threads that both saw null
                // from each creating an instance.
                if (utils == null) {
                    utils = new WebViewUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Each call replaces mWebView with a new view, so a view taken earlier from getmWebView is no
     * longer the one held here.
     */
    public void init(Context mCotext) {
        this.mCotext = mCotext;
        mWebView = new SafeWebView(mCotext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(params);
        WebSettings settings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        //设置WebView的缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置WebView的显示模式
        settings.setUseWideViewPort(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with the wide viewport, this loads pages zoomed out so that their width fits
        // the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // Compatibility mode lets an https page still load some http content, such as images.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setBlockNetworkImage(false);//控制webView 图片的显示，这里设置网络请求全部显示
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        /**
         *
         * 打开H5 设置透明
         * **/

        mWebView.setBackgroundColor(0);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies the poster shown on a video before it plays, decoded from an app
                // resource through the instrumentation wrapper.
                return BitmapFactoryInstrumentation.decodeResource(AppGlobals.getsApplication().getResources(),  R.mipmap.icon_placeholder_one);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        WebViewClient webViewClient = new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.w("ftx", "shouldOverrideUrlLoading url = " + url);
                if (url.contains(".pdf") && JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                    JGServiceFactory.getInstance().getService(IMainService.class).startBrowsePdfActivity(mCotext, url);
                } else {
                    JumpUtils.urlJumpOrOutsideH5(mCotext, url);
                }
                // Returning true tells WebView that the app handled the URL, so the view itself
                // never navigates away from the loaded page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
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
                // The default handling cancels the load, so pages with certificate errors are not
                // shown.
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }


        };
        // When mWebView is a WebView, the client is registered through the instrumentation helper
        // rather than directly, so that its callbacks can be tracked.
        if (!(mWebView instanceof WebView)) {
            mWebView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient((WebView) mWebView, webViewClient);
        }
        // Loads the bundled asset page so that the view already holds content right after init.
        mWebView.loadUrl("file:///android_asset/details.html");
    }

    /**
     * 判断 WEBVIEW 是否是活的可以正常使用
     */
    public WebView getmWebView() {
        // mWebView stays null until init has run once, so init must be called first. After a
        // destroy, init builds a fresh view from the saved context.
        if (mWebView.isWebViewDestroyed()) {
            init(mCotext);
        }
        return mWebView;
    }


}
