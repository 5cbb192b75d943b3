/*
 * Opens a caller-supplied web page in a WebView, with an optional share button in the header. The
 * start overloads put either a title and url (optionally with a style) or a serialized
 * H5NewBrowserBean into the intent. initData reads these back into the url field and the header,
 * and initView configures the WebView and loads that url. The WebView client keeps http and https
 * navigation inside this view and passes any other scheme to the system as a browsable intent. Its
 * page-finish and error callbacks, and the chrome client's progress callback, report to the
 * instrumentation helper.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.galsalor.lib_action.databinding.OnlinePreviewActivityBinding;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.ftx.dialog.SimpleLoadingDialog;

public class OnlinePreviewActivity extends MBaseActivity<OnlinePreviewActivityBinding, ViewModel> {
    /**
     * Bean from the "info" extra. When it is present it decides the url, the title and the share
     * button; otherwise the plain "title" and "url" extras are used.
     */
    private H5NewBrowserBean info;
    /**
     * Page to load in initView. It comes from info.getUrl() or the "url" extra, so it is null when
     * neither supplies one.
     */
    private String url;
    /**
     * Header style key; a null or empty value selects the coloured header in initData.
     */
    private String style = "";
    private SimpleLoadingDialog dialog;

    /**
     * Sends no style extra, so initData finds it empty and applies the coloured header with white
     * icon and title.
     */
    public static void start(Context context, String name, String url) {
        Intent starter = new Intent(context, OnlinePreviewActivity.class);
        starter.putExtra("title", name);
        starter.putExtra("url", url);

        context.startActivity(starter);
    }

    /**
     * Only this overload can carry a non-empty style, and a non-empty style keeps the layout's
     * default header colours.
     */
    public static void start(Context context, String name, String url, String style) {
        Intent starter = new Intent(context, OnlinePreviewActivity.class);
        starter.putExtra("title", name);
        starter.putExtra("url", url);
        starter.putExtra("style", style);
        context.startActivity(starter);
    }

    /**
     * The bean is passed as a Serializable extra and read back with getSerializableExtra in
     * initData.
     */
    public static void start(Context context, H5NewBrowserBean h5NewBrowserBean) {
        Intent starter = new Intent(context, OnlinePreviewActivity.class);
        starter.putExtra("info", h5NewBrowserBean);

        context.startActivity(starter);
    }


    @Override
    protected void createViewModel() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.online_preview_activity;
    }

    @Override
    protected void initData() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, OnlinePreviewActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // getSerializableExtra returns null when this screen was started with the title and url
        // overloads, which selects the else branch.
        info = (H5NewBrowserBean) getIntent().getSerializableExtra("info");
        if (info != null) {
            url = info.getUrl();
            dataBinding.include.tvTitle.setText(info.getTitle());
            dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
            dataBinding.include.tvHeadRight.setTextColor(Color.parseColor("#ffffff"));
            dataBinding.include.tvHeadRight.setText("分享");
            // The share click passes the current url field, together with the bean's title text,
            // image and action, to the main service's share screen. The two remaining arguments
            // are empty strings.
            dataBinding.include.tvHeadRight.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, OnlinePreviewActivity.class);
                JGServiceFactory.getInstance().getService(IMainService.class).startUmShareCommodityInfoActivity(mContext, url, info.getTitleText(), "", info.getImgUrl(), info.getAction(), "");
                MethodInfo.onClickEventEnd();
            });
        } else {
            dialog = new SimpleLoadingDialog(this);
            url = getIntent().getStringExtra("url");
            String title = getIntent().getStringExtra("title");
            dataBinding.include.tvTitle.setText(title);
        }
        // getStringExtra gives null when no style was sent, and TextUtils.isEmpty treats null and
        // "" alike. So both the bean path and the three-argument start get the coloured header.
        style = getIntent().getStringExtra("style");
        if (TextUtils.isEmpty(style)) {
            dataBinding.include.rlLayout.setBackground(getResources().getDrawable(R.color.report_color));
            dataBinding.include.btnBack.setColorFilter(Color.parseColor("#ffffff"));
            dataBinding.include.tvTitle.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    protected void initView() {
        WebSettings webSetting = dataBinding.webview.getSettings();
        // Only the last setCacheMode call takes effect, so the LOAD_DEFAULT call below replaces
        // this mode.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setSaveFormData(true);
        webSetting.setSavePassword(true);
        //缩放
        webSetting.setUseWideViewPort(true);//任意比例缩放
        webSetting.setLoadWithOverviewMode(true);//适应屏幕
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(true);
        //设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(dataBinding.webview, true);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit-test result describes the last element touched in the page, so it tells
                // whether this navigation came from a tapped link.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // An empty extra or type 0 (HitTestResult.UNKNOWN_TYPE) means no tapped element is
                // known, as with script-driven navigation. The URLs are only logged; the decision
                // below does not depend on this check.
                if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0) {
                    Log.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                    Log.e("重定向", "GetURL: " + view.getUrl() + "\n" + "getOriginalUrl()" + view.getOriginalUrl());
                    Log.d("重定向", "URL: " + url); //webview拦截url

                }
                // non-http schemes are handed to other apps
                if (!url.startsWith("http://") && !url.startsWith("https://")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from trying to load the non-web scheme
                    // itself.
                    return true;
                }else {
                    // http and https links are loaded explicitly in this same view, and returning
                    // true marks the navigation as handled here.
                    view.loadUrl(url);
                    return true;
                }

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
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewInstrumentation.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                WebViewInstrumentation.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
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
                // The progress is only reported to the instrumentation and logged; this screen
                // shows no loading dialog for it.
                WebViewInstrumentation.setProgressChanged(view, progress);
                Log.w("ftx", "progress = " + progress);
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        // Loads the url chosen in initData, so initData must have set the field before this call.
        dataBinding.webview.loadUrl(url);

    }

    @Override
    protected void onListener() {

    }


}
