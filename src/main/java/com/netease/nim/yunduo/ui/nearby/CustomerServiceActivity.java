/*
 * Shows a web page whose address comes from the "param_url" intent extra, in a WebView built in
 * code rather than in the layout. initWebView creates the WebView from the application context,
 * adds it full-size to the layout's container and installs a WebViewClient through
 * WebViewInstrumentation. That client leaves link loading to the default behaviour and passes
 * page-finished and error callbacks on to WebViewInstrumentation after super runs. The back key
 * steps back through page history before closing, and onDestroy tears the WebView down and clears
 * the field.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceBinding;
import com.netease.nim.yunduo.utils.WebViewUtil;

public class CustomerServiceActivity extends BaseActivity {
    private ActivityCustomerServiceBinding dataBinding;
    private WebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext,View v) {
        dataBinding = DataBindingUtil.bind(v);
        initWebView();
        String url = getIntent().getStringExtra("param_url");
        // initWebView must run first, since mWebView is only assigned there.
        mWebView.loadUrl(url);

        onViewClick();
    }


    public void onViewClick() {
        // The back icon closes the screen, wrapped between the click-tracking enter and end calls.
        dataBinding.ivCsBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CustomerServiceActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy, and the field is nulled so the null
        // check in onBackPressed holds afterwards.
        WebViewUtil.destroyWebView(mWebView);
        mWebView=null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Steps back while page history exists; only when there is none does back close the
        // activity.
        if (mWebView!=null&&mWebView.canGoBack()) {
            mWebView.goBack();
        }else {
            finish();
        }
    }

    private void initWebView() {
        // Built from the application context, not the activity, and attached to the container with
        // MATCH_PARENT width and height.
        mWebView=new WebView(getApplicationContext());
        dataBinding.container.addView(mWebView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Shared WebView setup is applied before the client is installed.
        WebViewUtil.initWebView(mWebView);
        // The client is installed through WebViewInstrumentation rather than a direct
        // setWebViewClient call.
        WebViewInstrumentation.setsetWebViewClient(mWebView, new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads return the default result from super, leaving the WebView to load
                // each link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }


                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Each callback below runs super first, then reports the same
                            // arguments to WebViewInstrumentation.
                            WebViewInstrumentation.webViewPageFinished(view,url);
                        }


                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            super.onReceivedError(view, errorCode, description, failingUrl);
                            WebViewInstrumentation.onReceivedError(view,errorCode,description,failingUrl);

                        }

                        // The request-based error overloads apply on API 23 and up; older devices
                        // get the errorCode, description and failingUrl form above.
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            WebViewInstrumentation.onReceivedError(view,request,error);

                        }

                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                            super.onReceivedHttpError(view, request, errorResponse);
                            WebViewInstrumentation.onReceivedHttpError(view,request,errorResponse);
                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // super applies the WebViewClient default handling for the SSL error
                            // before the error is passed to WebViewInstrumentation.
                            super.onReceivedSslError(view, handler, error);
                            WebViewInstrumentation.onReceivedSslError(view, handler, error);
                        }
                    });

    }
}
