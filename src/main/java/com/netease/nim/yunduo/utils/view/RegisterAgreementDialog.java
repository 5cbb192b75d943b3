/*
 * Shows the bundled agreement page from the app's assets in a WebView, with one confirm button
 * that closes the dialog. onCreate sets the window flag and layout, then initView configures the
 * WebView and button, then initLanguage labels the button. initLanguage reads conButton, so it has
 * to run after initView. Once a page finishes loading, the page's myFunction is called with the
 * app name.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;

import java.util.Map;

public class RegisterAgreementDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private BackListener selectedListener;
    private String cancel;
    private String confirm;
    private String contentStr;
    private TextView mAffirmButton, mCancelButton, my_forgetpwd;
    private LinearLayout ll_username;
    private CheckBox cbShow;
    private NetworkRequest networkRequest;
    private Button conButton, cancelButton;


    public Map<String, String> paramsMap;

    private int index = 0;

    public RegisterAgreementDialog(Context mContext, String contentStr, int index) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
        this.index = index;

    }

    /**
     * Only the context is required; the content text and button captions stay null with this
     * constructor.
     */
    public RegisterAgreementDialog(Context mContext) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
    }

    public RegisterAgreementDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    public RegisterAgreementDialog(Context mContext, String contentStr, String cancel, String confirm) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.dialog_register_agreement);
        initView();
        setListener();
        initLanguage();
    }

    /**
     * Uses the cached common_sure translation when present, and falls back to the bundled string
     * resource when the lookup returns null or empty.
     */
    private void initLanguage() {
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        conButton.setText(TextUtils.isEmpty(common_sure) ? mContext.getString(R.string.text_common_sure) : common_sure);
    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Both setters write the same field, so whichever is called last wins.
     */
    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        WebView webView = findViewById(R.id.tv_content);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // JavaScript has to stay enabled for the javascript: URL run in onPageFinished to reach
        // the page.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        String fileUrl = "file:///android_asset/protocol_privacy.html";

        // loadUrl only starts the load. Page callbacks arrive later on the main thread, after the
        // client set below is installed.
        webView.loadUrl(fileUrl);
        WebViewClient webViewClient=new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Here the report to WebViewInstrumentation happens before the default handling,
                // unlike the error callbacks, which call super first.
                WebViewInstrumentation.webViewPageFinished(view,url);
                super.onPageFinished(view, url);
                // The app name is placed inside single quotes in the script text. The call only
                // has an effect if the loaded page defines myFunction.
                view.loadUrl("javascript:myFunction('" + getContext().getResources().getString(R.string.app_name) + "')");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view,errorCode,description,failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view,request,error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view,request,errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient implementation cancels the request, so a page with a
                // certificate error does not load.
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view,handler,error);
            }
        };
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(webView,webViewClient);
        }
        conButton = findViewById(R.id.btn_next);
        conButton.setOnClickListener(this);
    }


    private void setListener() {

    }

    @Override
    public void onClick(View view) {
        // onClickEventEnter and onClickEventEnd bracket the handling, so any new branch has to
        // return through the end call.
        MethodInfo.onClickEventEnter(view, RegisterAgreementDialog.class);
        switch (view.getId()) {
            // Only the confirm button is handled; it closes the dialog without calling the
            // listener.
            case R.id.btn_next:
                dismiss();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private boolean verify() {
        return true;
    }

}
