/*
 * Shows a web page in a WebView, with the address taken from the intent's "url" extra and the
 * heading from its "title" extra, and lets that page pick images from the device. init configures
 * the WebView and its two clients, and Event wires the back button. The page stays hidden until
 * onPageFinished has restyled it and made it visible. When the page asks for a file,
 * MyWebChromeClient stores the WebView's callback in one of two fields and opens a chooser under
 * request code 1 or 2. onActivityResult uses that code to find the stored callback, answers it and
 * clears it; the lifecycle methods report to ActivityInfo around their super calls.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityCustomer2ServiceBinding;

public class CustomerService2Activity extends AppCompatActivity {
    /**
     * Binding for activity_customer2_service, set in onCreate before init and Event read title,
     * detailContent and backBtn from it.
     */
    private ActivityCustomer2ServiceBinding dataBinding;
    /**
     * Pending single-Uri callback from openFileChooser, held from the chooser launch until
     * onActivityResult answers it under request code 1 and sets it back to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser, held until onActivityResult answers it
     * under request code 2 and clears it.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * decide which of the two stored callbacks gets the result.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(CustomerService2Activity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView already inflates the layout and makes it the content
        // view, so the next call sets the same root again.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer2_service);
        setContentView(dataBinding.getRoot());
        // init must run before Event and after the binding exists, since both read views from
        // dataBinding.
        init();
        Event();
        ActivityInfo.endTraceActivity(CustomerService2Activity.this.getClass().getName());

    }

    /**
     * Sets the title text, configures the WebView and starts loading the intent's "url". The
     * client is attached only after loadUrl is called, so these setup calls must all finish inside
     * this method before the first callback can arrive.
     */
    private void init() {
        dataBinding.title.setText(getIntent().getStringExtra("title"));
        WebSettings webSettings = dataBinding.detailContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        dataBinding.detailContent.removeJavascriptInterface("jsobj");
        //关闭DOM存储
        webSettings.setDomStorageEnabled(false);
        //设置是否使用WideViewPort方式
        webSettings.setUseWideViewPort(true);
        //设置用户代理
        webSettings.setUserAgentString("Android");
        //设置默认文本编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置是否使用概述方式
        webSettings.setLoadWithOverviewMode(false);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //是否使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //设置网页布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        dataBinding.detailContent.getSettings().setJavaScriptEnabled(true);
        // Kept invisible until onPageFinished has set the white background, so the page is not
        // shown before it is restyled.
        dataBinding.detailContent.setVisibility(View.INVISIBLE);
        dataBinding.detailContent.loadUrl(getIntent().getStringExtra("url"));
        dataBinding.detailContent.setWebChromeClient(new MyWebChromeClient());

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded into this same WebView, and returning true stops the
                // WebView from handling the URL itself.
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // Runs a script that sets the body's background to white; only after that is the
                // view made visible.
                dataBinding.detailContent.loadUrl(
                        "javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#ffffff'};getSub();");
                dataBinding.detailContent.setVisibility(View.VISIBLE);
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
        // For any non-null WebView the instanceof test holds, so the client is attached through
        // WebViewInstrumentation.setsetWebViewClient.
        WebView webView = dataBinding.detailContent;
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }
    }

    /**
     * Wires the back button to finish the activity, which also runs the finish override's tracing
     * call.
     */
    private void Event() {
        dataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CustomerService2Activity.class);
                CustomerService2Activity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Routes the WebView's file requests to the activity's chooser methods and reports page-load
     * progress to WebViewInstrumentation.
     */
    private class MyWebChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            openFileChooserImpl(uploadMsg);
        }

        /**
         * Returning true tells the WebView that the callback will be answered later, which
         * onActivityResult does under request code 2.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);

        }
    }

    /**
     * Stores the callback first so onActivityResult can find it, then opens a chooser for openable
     * image content under request code 1.
     */
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        setUploadMessage(uploadMsg);

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"),
                CustomerService2Activity.FILECHOOSER_RESULTCODE);
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMsg) {
        this.mUploadMessage = uploadMsg;

    }

    public void setUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        this.mUploadMessageForAndroid5 = uploadMsg;

    }

    /**
     * Same flow as openFileChooserImpl but for the Uri[] callback: the content intent is wrapped
     * in an ACTION_CHOOSER intent with its own title and launched under request code 2.
     */
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        setUploadMessageForAndroid5(uploadMsg);

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent,
                CustomerService2Activity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == CustomerService2Activity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 == null) {
                return;
            }

            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                // A multi-select result arrives as ClipData: for example, three picked images give
                // a three-element array filled in order from items 0 to 2. A single pick that
                // carries only getData becomes a one-element array.
                if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                    results = new Uri[intent.getClipData().getItemCount()];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = intent.getClipData().getItemAt(i).getUri();
                    }
                } else if (intent.getData() != null) {
                    results = new Uri[]{intent.getData()};
                }
            }
            if (results != null) {
                mUploadMessageForAndroid5.onReceiveValue(results);
            } else {
                // A cancelled pick, a null intent or a result with no Uri is answered with an
                // empty array, so the page's request is still closed.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }

            mUploadMessageForAndroid5 = null;
        } else if (requestCode == CustomerService2Activity.FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) {
                return;
            }
            // On the single-Uri path a cancel or a missing intent passes null to the callback.
            Uri result = (resultCode == RESULT_OK && intent != null) ? intent.getData() : null;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    /**
     * Reports the finish to ActivityInfo only after super.finish has run.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(CustomerService2Activity.this.getClass().getName());
    }

    /**
     * This override and the ones after it call ActivityInfo before and after super with the class
     * name; onStop reports only after super, and without a name.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(CustomerService2Activity.this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(CustomerService2Activity.this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(CustomerService2Activity.this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(CustomerService2Activity.this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(CustomerService2Activity.this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(CustomerService2Activity.this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(CustomerService2Activity.this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(CustomerService2Activity.this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
