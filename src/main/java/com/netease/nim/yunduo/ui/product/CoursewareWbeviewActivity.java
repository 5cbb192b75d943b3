/*
 * Shows one web document whose URL and title come from the intent extras, with a back arrow that
 * finishes the screen. The WebView gets JavaScript, DOM storage, wide-viewport fitting and pinch
 * zoom without on-screen zoom buttons. Its WebViewClient loads followed links inside the same
 * view, and every other callback runs the default handling first and then forwards the same
 * arguments to WebViewInstrumentation.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCoursewareWbeviewBinding;

public class CoursewareWbeviewActivity extends BaseActivity {

    private ActivityCoursewareWbeviewBinding dataBinding;

    /**
     * Carries the same url and title extras that doBusiness reads.
     */
    public static void startCoursewareWbeviewActivity(Context context, String url, String tittle) {
        Intent intent = new Intent(context, CoursewareWbeviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", tittle);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        // The url extra is loaded only after the client is installed below.
        String url = getIntent().getStringExtra("url");
        dataBinding.layoutCoursewareBar.tvNavCentreText.setText(getIntent().getStringExtra("title"));
        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        dataBinding.webview.getSettings().setUseWideViewPort(true);
        //设置WebView适合窗口大小 适应屏幕
        dataBinding.webview.getSettings().setLoadWithOverviewMode(true);
        dataBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//网页自适应
        dataBinding.webview.getSettings().setSupportZoom(true);//设置能够放大缩小
        dataBinding.webview.getSettings().setBuiltInZoomControls(true);//设置显示Zoom的控制条
        dataBinding.webview.getSettings().setDisplayZoomControls(false);//不显示内置Zoom按钮
        dataBinding.webview.getSettings().setDomStorageEnabled(true);   //开启本地DOM存储

        // Loads each followed link into this same view and reports it as handled by returning
        // true.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

            /***页面加载完毕时调用*/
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
                // The default WebViewClient handling cancels the load on a certificate error, so
                // such a page is not shown; the instrumentation is only told about it.
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }

        };
        // Installed through the instrumentation helper and before loadUrl, so that the first
        // page's events reach this client.
        WebViewInstrumentation.setsetWebViewClient(dataBinding.webview, webViewClient);
        dataBinding.webview.loadUrl(url);


        dataBinding.layoutCoursewareBar.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CoursewareWbeviewActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_courseware_wbeview;
    }

    @Override
    public void onDestroyView() {

    }
}
