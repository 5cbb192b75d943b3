/*
 * Shows one fixed online file inside a WebView, through a web-based document viewer page. initData
 * sets the header title and back button and creates the loading dialog. initView configures the
 * WebView, registers a client that passes page-finish and error callbacks to the instrumentation
 * helper, and attaches a chrome client that shows and hides the dialog from load progress. It then
 * starts the load. The progress callback reads the dialog field set in initData, so that field
 * must be assigned before the first progress report.
 */
package com.galsalor.lib_action.activity;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.OfficePreviewActivityBinding;
import com.galsalor.lib_common.base.MBaseActivity;
import com.ftx.dialog.SimpleLoadingDialog;

/**
 * Uses the shared base activity with no view model of its own; createViewModel and onListener do
 * nothing here.
 */
public class OfficePreviewActivity extends MBaseActivity<OfficePreviewActivityBinding, ViewModel> {
    @Override
    protected void createViewModel() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.office_preview_activity;
    }

    /**
     * Loading indicator for the page load; created in initData and shown or dismissed only from
     * onProgressChanged.
     */
    private SimpleLoadingDialog dialog;

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("文件预览");
        dataBinding.include.btnBack.setOnClickListener(v -> {
            // The enter and end hooks bracket finish() so the instrumentation records the back
            // click around the action it triggers.
            MethodInfo.onClickEventEnter(v, OfficePreviewActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dialog = new SimpleLoadingDialog(this);
    }

    @Override
    protected void initView() {
        WebSettings webSetting = dataBinding.webview.getSettings();
        // Only the last setCacheMode call takes effect, so the LOAD_DEFAULT call further down
        // replaces this mode.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setSaveFormData(true);
        webSetting.setSavePassword(true);
        //缩放
        webSetting.setUseWideViewPort(true);//任意比例缩放
        webSetting.setLoadWithOverviewMode(true);//适应屏幕
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放(适配到当前屏幕)
        webSetting.setSupportZoom(true);
        // Compatibility mode lets an https page load some plain-http subresources, following the
        // WebView's own rules for which kinds are allowed.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // Third-party cookies are accepted for this view, so requests to hosts other than the
        // page's own host can set and send cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(dataBinding.webview, true);

        WebViewClient webViewClient = new WebViewClient(){

            // Has no @Override annotation but matches the WebViewClient signature, so the WebView
            // still calls it when a page finishes.
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view,url);
                WebViewInstrumentation.webViewPageFinished(view,url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewInstrumentation.onReceivedError(webView,webResourceRequest,webResourceError);
            }
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                WebViewInstrumentation.onReceivedHttpError(webView,  webResourceRequest, webResourceResponse);

            }
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                WebViewInstrumentation.onReceivedSslError(webView,  sslErrorHandler, sslError);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Returning false lets the WebView open every link itself in this same view,
                // without handing it to another app.
                return false;
            }



        };
        // client is registered through the APM instrumentation
        WebView webview = dataBinding.webview;
        // webview is declared as WebView, so for any non-null view the else branch runs and the
        // helper receives the client.
        if (!(webview instanceof WebView)) {
            webview.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(webview, webViewClient);
        }
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                WebViewInstrumentation.setProgressChanged(view, progress);
                // Shows the dialog on every progress report while it is hidden. For example, 10
                // shows it, 60 leaves it shown, and 100 then dismisses it.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                // The show check runs first, so a lone report of 100 shows the dialog and
                // dismisses it at once. A later navigation that starts below 100 shows it again.
                if (progress == 100) {
                    dialog.dismiss();
                }
                Log.w("ftx", "progress = " + progress);
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        // The address is fixed here, so no intent extras affect what this screen loads.
        String urlA = "https://view.officeapps.live.com/op/view.aspx?src=https://files.example/sit/temp/3.xlsx";
        dataBinding.webview.loadUrl(urlA);

    }

    @Override
    protected void onListener() {

    }


}
