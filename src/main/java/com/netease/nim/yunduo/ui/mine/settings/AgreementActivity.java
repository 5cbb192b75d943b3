/*
 * Shows an agreement or similar text page in a WebView, using a presenter to fetch its content by
 * a key. doBusiness creates and starts the presenter, takes the title and key from the intent,
 * configures the WebView, loads a local asset page, and then requests the content. The presenter
 * answers through responseFindContentByContentKey, which writes the content into the page and runs
 * a night or light color script. The other view callbacks of the contract do nothing here, and
 * onDestroyView clears the presenter reference.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAgreementBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreementActivity extends BaseActivity implements PersonalProfileContract.view {

    private ActivityAgreementBinding dataBinding;
    private String key;
    private PersonalProfilePresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // The presenter is created only once, and onCreate runs before any request is sent.
        if (presenter == null) presenter = new PersonalProfilePresenter(this);
        presenter.onCreate();
        dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        key = getIntent().getStringExtra("key");
        // JavaScript is enabled because the content is recolored by calling page functions through
        // javascript: URLs after it is written.
        WebSettings settings = dataBinding.webView.getSettings();
        dataBinding.webView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //允许 js 自动打开窗口
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(false);
        // Compatibility mode lets some http subresources, such as images, load inside an https
        // page, as WebView defines for this mode.
        dataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Text is rendered at 300 percent of the default size.
        settings.setTextZoom(300);
        dataBinding.webView.getSettings().setBlockNetworkImage(false);
        // 不显示内置缩放控件
        settings.setBuiltInZoomControls(false);
        //设置默认编码
        settings.setDefaultTextEncodingName("UTF-8");
        //设置背景颜色 透明
        dataBinding.webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // The chrome client supplies a placeholder bitmap as the default video poster and reports
        // loading progress to the instrumentation before the default handling runs.
        dataBinding.webView.setWebChromeClient(new WebChromeClient() { //设置webChromeClient

            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap mDefaultVideoPoster = BitmapFactoryInstrumentation.decodeResource(AppGlobals.getsApplication().getResources(), R.mipmap.icon_placeholder_one);
                return mDefaultVideoPoster;
            }

            //监听 进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });
        // The client is installed through the instrumentation helper. Each callback runs the
        // default behavior first and then forwards the event, so page-finished and error events
        // are reported.
        WebViewInstrumentation.setsetWebViewClient(dataBinding.webView, new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                WebViewInstrumentation.webViewPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                WebViewInstrumentation.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(webView, request, response);
                WebViewInstrumentation.onReceivedHttpError(webView, request, response);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(webView, handler, error);
                WebViewInstrumentation.onReceivedSslError(webView, handler, error);
            }

            // Returning true tells the WebView not to load the URL itself, so links tapped inside
            // the page do not navigate anywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        // The asset page is loaded first as a shell; the fetched content is written into it later,
        // in responseFindContentByContentKey.
        dataBinding.webView.loadUrl("file:///android_asset/details.html");
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AgreementActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        Map<String, String> map = new HashMap<>();
        // If the "key" extra is missing, key is null and is sent as a null contentKey value.
        map.put("contentKey", key);
        presenter.requestFindContentByContentKey(map);
    }

    @Override
    public void onDestroyView() {
        // Only the presenter reference is dropped here; nothing else is released.
        presenter = null;
    }

    @Override
    public void requestFail(String message, String code) {

    }

    @Override
    public void responsePictureCode(Bitmap bitmap) {

    }

    @Override
    public void responseFile(List<FileUploadBean> data) {

    }

    @Override
    public void responseMineSettingData(List<List<SettingListData>> publicRequest) {

    }

    @Override
    public void responseLogout() {

    }

    @Override
    public void responseUpdateCustomerPassword() {

    }

    @Override
    public void responseSaveCustomerAdvice() {

    }

    @Override
    public void responseCustomerWebsiteOperate(List<List<AgreementListBean>> publicRequest) {

    }

    @Override
    public void responseFindContentByContentKey(AgreementBean publicRequest) {
        // A null response leaves the page showing only the asset shell.
        if (publicRequest!=null){
            try {
                HtmlUtil.setWebType(dataBinding.webView, String.valueOf(0));
                HtmlUtil.getWebContent(dataBinding.webView, publicRequest.getContentText());
                // The night bits of uiMode are masked out and compared with UI_MODE_NIGHT_YES to
                // choose which page function recolors the text for dark or light mode.
                if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    //深色模式
                    dataBinding.webView.loadUrl("javascript:nightColor()");
                } else {
                    //浅色模式
                    dataBinding.webView.loadUrl("javascript:setColor()");
                }
            }catch (Exception e){
                // Any exception while writing the content or running the scripts is printed and
                // swallowed, which leaves the page as it was.
                e.printStackTrace();
            }
        }
    }
}
