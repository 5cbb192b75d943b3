/*
 * Shows a titled web page in a WebView, launched only through the static helpers, which pack
 * "title", "url" and "toNext" into the Intent. onCreate binds the layout, then init cleans and
 * sizes the title, completes and loads the URL, and installs a WebViewClient, and Event wires the
 * back button. The client picks link handling from toNext: with 1, a tapped link opens a new
 * instance of this screen with toNext 0, and that second screen loads later links in place. Every
 * lifecycle override places its super call between ActivityInfo calls.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityDetailProtocoPrivacyBinding;

public class DetailProtocoPrivacyActivity extends AppCompatActivity {
    private ActivityDetailProtocoPrivacyBinding dataBinding;
    /**
     * Starts at 1, but init always overwrites it from the Intent with a default of 0, so a launch
     * without the extra handles links in place.
     */
    private int toNext = 1;
    public static void startDetailProtocoPrivacyActivity(Context context, String title ,String url ){
        // Passing 1 makes tapped links open in a new screen rather than replacing this page.
        startDetailProtocoPrivacyActivity(context,title,url,1);
    }

    public static void startDetailProtocoPrivacyActivity(Context context, String title ,String url,int toNext ){
        Intent intent = new Intent(context, DetailProtocoPrivacyActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("toNext",toNext);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_detail_protoco_privacy);
        View view = dataBinding.getRoot();
        setContentView(view);
        init();
        Event();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(){
        String title = getIntent().getStringExtra("title");
        // The fallback 0 here, not the field's initial 1, decides behaviour when the extra is
        // missing.
        toNext = getIntent().getIntExtra("toNext",0);
        if (!TextUtils.isEmpty(title)) {
            // replace removes every occurrence, so "《Terms》" becomes "Terms"; a null or empty
            // title skips both checks and is set as is.
            if (title.contains("《")) {
                title = title.replace("《", "");
            }
            if (title.contains("》")) {
                title = title.replace("》", "");
            }
        }
        if (LocalCacheUtils.isChinese(this)) {
            dataBinding.title.setTextSize(18);
        } else {
            dataBinding.title.setTextSize(16);
        }

        dataBinding.title.setText(title);
        dataBinding.detailContent.getSettings().setJavaScriptEnabled(true);
        dataBinding.detailContent.setVisibility(View.VISIBLE);
        String url = getIntent().getStringExtra("url");
        if (!url.contains("http")){
            url  = "https://app.example/wap"+url;
        }
        dataBinding.detailContent.loadUrl(url);

        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in both branches means the WebView never follows a link by
                // itself; e.g. a tap on a first screen (toNext 1) starts a second screen with an
                // empty title and toNext 0, where further taps call loadUrl on that same view.
                if (toNext == 1){
                    startDetailProtocoPrivacyActivity(DetailProtocoPrivacyActivity.this,"",url,0);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view,url);
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached through links, and
                // injects a script that sets the body background to white.
                dataBinding.detailContent.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#ffffff'};getSub();");
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Both error overloads call the default handling first and then forward the same
                // arguments to WebViewInstrumentation.
                super.onReceivedError(webView, i, s, s1);
                WebViewInstrumentation.onReceivedError(webView,i,s,s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                WebViewInstrumentation.onReceivedError(webView,request,error);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(webView,request,errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                WebViewInstrumentation.onReceivedSslError(webView,sslErrorHandler,sslError);
            }
        };
        if(dataBinding.detailContent instanceof WebView){
            // Registration goes through WebViewInstrumentation, which receives the client; the
            // else branch sets the client directly.
            WebViewInstrumentation.setsetWebViewClient(dataBinding.detailContent, client);
        } else {
            dataBinding.detailContent.setWebViewClient(client);
        }
    }

    private void Event(){
        dataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,DetailProtocoPrivacyActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for every finish, including the back button, so each close reaches ActivityInfo.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
