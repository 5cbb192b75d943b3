/*
 * Shows an opinion report web page in a WebView and sizes the WebView to the page's content
 * height. The URL is built from detail data that the view model delivers through LiveData. After
 * the first onPageFinished, a Handler loop polls the page height with JavaScript once per second
 * until the first answer arrives; that answer resizes the view, shows or hides the bottom bar,
 * dismisses the progress HUD and reveals the WebView. Share data and a sign-up form config also
 * come from view-model LiveData, and the share button only acts when checkUser finds a non-tourist
 * customer id. initView uses kProgressHUD and yqReportTip1, so it depends on initData having set
 * them.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.h5.BaseJsonBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.galsalor.lib_common.view.dialog.SignTypeListBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.DetailJsonBean;
import com.galsalor.lib_news.databinding.ActivityPublicOpinionReportBinding;
import com.galsalor.lib_news.view_model.PublicOpinionReportActivityViewModel;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are state shared between the click listeners, the LiveData observers and the
 * WebView callbacks, all of which run on the main thread.
 */
public class PublicOpinionReportActivity extends MBaseActivity<ActivityPublicOpinionReportBinding, PublicOpinionReportActivityViewModel> {
    /**
     * Cached share payload; once it is non-null, a menu click opens the share board at once
     * instead of asking the view model again.
     */
    private SharedInfo sharedInfo;
    /**
     * Set true when a share request is started at startup, so a result that arrives then is only
     * stored and does not pop the board unasked; reset to false when a result brings no share
     * info, so the next menu click requests again and its result opens the board.
     */
    private boolean shared = false;
    /**
     * Makes sure the height loop starts only on the first onPageFinished, not again on later page
     * loads.
     */
    private boolean pageFinished = false;
    /**
     * Becomes true in the first height callback and stops loopRunnable from posting itself again.
     */
    private boolean isLoading = false;
    /**
     * Sign-up config from the view model; a sign-up status of 0 means the user has not signed up
     * yet, which is the only case where the button opens the form.
     */
    private SignTypeListBean signTypeListBean;
    private ApplyFormPopupWindow applyFormPopupWindow;
    private KProgressHUD kProgressHUD;
    /**
     * Built in the detail observer and turned into the encipher query value held in encodedBytes.
     */
    private DetailJsonBean detailJsonBean;
    private String encodedBytes;
    /**
     * Static starter; the three extras travel in the Intent, which onListener passes whole to
     * viewModel.setInfo.
     */
    public static void startPublicOpinionReportActivity(Context context, DetailBean detailBean, String type, String id) {
        Intent intent = new Intent(context, PublicOpinionReportActivity.class);
        intent.putExtra("detailBean", detailBean);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Created on the main thread during construction, so posted runnables run on the main looper,
     * where touching the WebView is allowed.
     */
    private Handler handler = new Handler();
    /**
     * Each run asks the page for the height of the element with id content and then, if no answer
     * has come yet, posts itself again one second later.
     */
    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // 执行JavaScript获取scrollHeight
            dataBinding.webView.evaluateJavascript("document.getElementById('content').scrollHeight", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String heightStr) {
                    Log.e("SYKKK", "evaluateJavascript");
                    // evaluateJavascript hands back the result JSON-encoded, so a missing element
                    // arrives as the text null rather than a Java null; both that and an empty
                    // string skip the resize.
                    if (!TextUtils.isEmpty(heightStr) && !heightStr.equals("null")) {
                        // 更新WebView的高度
                        height = Integer.parseInt(heightStr);
                        ViewGroup.LayoutParams layoutParams = dataBinding.webView.getLayoutParams();
                        // The width is set to the full display width in pixels, whatever the
                        // variable name suggests.
                        int heightInPixels = getResources().getDisplayMetrics().widthPixels;
                        layoutParams.width = heightInPixels;
                        // The CSS height is multiplied by the WebView scale to get pixels, e.g.
                        // 1000 at scale 2.0 gives 2200 for HOT (plus 200) and 1950 otherwise
                        // (minus 50).
                        if(viewModel.getType().equals("HOT")){
                            layoutParams.height = (int) (height * dataBinding.webView.getScale() + 200);
                        }else{
                            layoutParams.height = (int) (height * dataBinding.webView.getScale() - 50);
                        }
                        dataBinding.webView.setLayoutParams(layoutParams);
                    }
                    // Runs even when no height came back, so the bottom bar is settled on the
                    // first answer either way.
                    if(viewModel.getType().equals("HOT")){
                        dataBinding.llBottm.setVisibility(View.GONE);
                    }else{
                        dataBinding.llBottm.setVisibility(View.VISIBLE);
                    }
                    // From here on the loop stops; the HUD shown in initView is dismissed and the
                    // WebView made visible.
                    isLoading = true;
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    dataBinding.webView.setVisibility(View.VISIBLE);
                }
            });

            // 递归调用
            if (!isLoading) {
                handler.postDelayed(loopRunnable, 1000);
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_public_opinion_report;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(PublicOpinionReportActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // The HUD must exist before initView shows it.
        kProgressHUD = KProgressHUD.create(mContext);
        initLanguage();
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_hot_search_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
    }
    private String yqReportTip1;
    private String yqReportTip3;
    private String recistered;

    private void initLanguage(){
        // Each text is looked up by group and key in LocalCacheUtils; an empty result falls back
        // to the bundled string resource.
        String wz = LocalCacheUtils.getLanguageKVSName("opinion","opinion_report");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(wz)? mContext.getString(R.string.text_opinion_report):wz);
        String yqReportTip4 = LocalCacheUtils.getLanguageKVSName("headline","yqReport_tip4");
        dataBinding.tvYqReportTip4.setText(TextUtils.isEmpty(yqReportTip4)? mContext.getString(R.string.text_yq_report_tip4):yqReportTip4);
        // Kept in a field because the sign-up observer sets this text again when the status is 0.
        yqReportTip3 = LocalCacheUtils.getLanguageKVSName("headline","yqReport_tip3");
        dataBinding.saveRightText.setText(TextUtils.isEmpty(yqReportTip3)? mContext.getString(R.string.text_yq_report_tip3):yqReportTip3);
        String yqReportTip2 = LocalCacheUtils.getLanguageKVSName("headline","yqReport_tip2");
        dataBinding.tvYqReportTip2.setText(TextUtils.isEmpty(yqReportTip2)? mContext.getString(R.string.text_yq_report_tip2):yqReportTip2);
        // yqReportTip1 is shown by the HUD in initView and recistered labels the button once the
        // user is registered; both fall back to resources when empty.
        yqReportTip1 = LocalCacheUtils.getLanguageKVSName("headline","yqReport_tip1");
        recistered = LocalCacheUtils.getLanguageKVSName("mall","registered");
    }

    /**
     * Last content height read from the page, in CSS pixels before scaling.
     */
    private int height;
    @Override
    protected void initView() {
        // 设置WebView的高度为初始高度
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Start at full screen height so the page has room to lay out before its real height is
        // measured.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        dataBinding.webView.setLayoutParams(layoutParams);

        // The scroll container is handed the WebView it wraps.
        dataBinding.nsView.setWebView(dataBinding.webView);
        WebSettings webSettings = dataBinding.webView.getSettings();
        //开启 JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // JS 调安卓
        dataBinding.webView.removeJavascriptInterface("jsobj");
        // Page script reaches JsInteration under the name jsobj; any earlier object with that name
        // is removed first.
        JsInteration jsInter = new JsInteration();
        dataBinding.webView.addJavascriptInterface(jsInter, "jsobj");
        // Every load goes to the network, so the report is never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 开启 DOM 存储功能
        webSettings.setDomStorageEnabled(true);

        // Media may start without a user gesture only on devices whose manufacturer string matches
        // the one checked.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Replaces the whole user agent with a fixed string, which is all the page sees when it
        // checks the agent.
        webSettings.setUserAgentString("Android");
        //设置文本编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The WebView is sized to its full content height, so the outer container does the
        // scrolling and nested scrolling is turned off.
        dataBinding.webView.setNestedScrollingEnabled(false);

        // 如果页面中同时存在http和https网络，则同时显示
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                // Redirects and later page loads also call onPageFinished; the flag keeps the loop
                // from starting twice.
                if(!pageFinished) {
                    pageFinished = true;
                    handler.post(loopRunnable);
                }
                super.onPageFinished(view, url);
            }
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                WebViewInstrumentation.onReceivedError(view, request, error);
                super.onReceivedError(view, request, error);
                // A failed load stops the height loop, so no more height queries are sent to the
                // page.
                handler.removeCallbacks(loopRunnable);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
                handler.removeCallbacks(loopRunnable);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }

            // Calls super first, whose default behaviour cancels the request on an SSL error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        };
        WebViewInstrumentation.setsetWebViewClient(dataBinding.webView, webViewClient);

        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // A JavaScript error logged to the console also stops the height loop.
                if(cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    handler.removeCallbacks(loopRunnable);
                }
                return super.onConsoleMessage(cm);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // Shown until the first height answer dismisses it in loopRunnable.
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(yqReportTip1)? mContext.getString(R.string.text_yq_report_tip1):yqReportTip1);
    }
    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, PublicOpinionReportActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PublicOpinionReportActivity.class);
                // checkUser returns true for a tourist and has already posted a login event, so
                // nothing else happens then.
                if(!checkUser()) {
                    if (sharedInfo != null) {
                        JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, "", "", "/open/public-option/shareReport", "", "", sharedInfo);
                    } else {
                        // With no share info and no request started at startup, ask for it; the
                        // share observer then opens the board.
                        if (!shared) {
                            viewModel.requestShared();
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.saveRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PublicOpinionReportActivity.class);
                // Registered users, or a click before the config arrives, do nothing here.
                if(signTypeListBean != null && signTypeListBean.getSignUpStatus() == 0){
                    applyFormPopupWindow.showAtLocation(dataBinding.llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        viewModel.getResult().observe(this, new Observer<Map<String, SignTypeListBean>>() {
            @Override
            public void onChanged(Map<String, SignTypeListBean> stringSignTypeListBeanMap) {
                // Each LiveData map carries its value under the key success; maps without it are
                // ignored.
                if (stringSignTypeListBeanMap.containsKey("success")) {
                    signTypeListBean = stringSignTypeListBeanMap.get("success");
                    if(signTypeListBean == null){
                        return;
                    }
                    // A fresh popup is made for every config result, replacing the earlier one.
                    applyFormPopupWindow = new ApplyFormPopupWindow(mContext, "0","PublicOpinion");
                    applyFormPopupWindow.setDisAgree(1);
                    applyFormPopupWindow.setViewData(signTypeListBean.getSignUpFields());
                    // Sign-up conditions are passed to the form only when enabled with the value
                    // 1.
                    if(signTypeListBean.getConditionEnable() == 1){
                        OnlineSignupBean onlineSignupBean = new OnlineSignupBean();
                        onlineSignupBean.setConditionEnable(signTypeListBean.getConditionEnable());
                        onlineSignupBean.setCondition(signTypeListBean.getCondition());
                        applyFormPopupWindow.setOnlineSignup(onlineSignupBean);
                    }
                    applyFormPopupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
                        @Override
                        public void OnShow(boolean show) {

                        }

                        @Override
                        public void OnAuthentication(boolean show) {

                        }

                        @Override
                        public void OnClick(String s) {
                            // The form reports 1 when sign-up succeeds; the button then switches
                            // to the registered label and dimmed background and stops taking
                            // clicks.
                            if(s.equals("1")){
                                dataBinding.saveRightText.setText(TextUtils.isEmpty(recistered)? getString(R.string.text_registered):recistered);
                                dataBinding.saveRightText.setBackgroundResource(R.drawable.bg_corners_d6000f_22_40);
                                dataBinding.saveRightText.setClickable(false);
                            }
                        }
                    });
                    // The status decides the button: 0 leaves it active with the sign-up text, any
                    // other value marks it registered and not clickable.
                    if(signTypeListBean.getSignUpStatus() == 0){
                        dataBinding.saveRightText.setText(TextUtils.isEmpty(yqReportTip3)? mContext.getString(R.string.text_yq_report_tip3):yqReportTip3);
                        dataBinding.saveRightText.setClickable(true);
                        dataBinding.saveRightText.setBackgroundResource(R.drawable.bg_corners_d6000f_22);
                    }else{
                        dataBinding.saveRightText.setText(TextUtils.isEmpty(recistered)? getString(R.string.text_registered):recistered);
                        dataBinding.saveRightText.setClickable(false);
                        dataBinding.saveRightText.setBackgroundResource(R.drawable.bg_corners_d6000f_22_40);
                    }
                }
            }
        });

        viewModel.getDetail().observe(this, new Observer<Map<String, DetailBean>>() {
            @Override
            public void onChanged(Map<String, DetailBean> stringDetailBeanMap) {
                if (stringDetailBeanMap.containsKey("success")) {
                    DetailBean detailBean = stringDetailBeanMap.get("success");
                    if(detailBean == null){
                        return;
                    }

                    // Keyword lists are joined with commas, e.g. [a, b] becomes a,b; null or empty
                    // lists stay unset, and if the params are null the bean keeps only its
                    // defaults.
                    detailJsonBean = new DetailJsonBean();
                    if(detailBean.getParams() != null){
                        if(detailBean.getParams().getBrandKeywords() != null && detailBean.getParams().getBrandKeywords().size() > 0){
                            detailJsonBean.setBrandKeywords(TextUtils.join(",", detailBean.getParams().getBrandKeywords()));
                        }
                        if(detailBean.getParams().getCategoryKeywords()!= null && detailBean.getParams().getCategoryKeywords().size() > 0){
                            detailJsonBean.setCategoryKeywords(TextUtils.join(",", detailBean.getParams().getCategoryKeywords()));
                        }
                        if(detailBean.getParams().getContentKeywords()!= null && detailBean.getParams().getContentKeywords().size() > 0){
                            detailJsonBean.setContentKeywords(TextUtils.join(",", detailBean.getParams().getContentKeywords()));
                        }
                        if(detailBean.getParams().getPersonageKeywords() != null && detailBean.getParams().getPersonageKeywords().size() > 0){
                            detailJsonBean.setPersonageKeywords(TextUtils.join(",", detailBean.getParams().getPersonageKeywords()));
                        }
                        if(detailBean.getParams().getProductKeywords() != null && detailBean.getParams().getProductKeywords().size() > 0){
                            detailJsonBean.setProductKeywords(TextUtils.join(",", detailBean.getParams().getProductKeywords()));
                        }
                        detailJsonBean.setDays(detailBean.getParams().getDays());
                        detailJsonBean.setContentTypes(detailBean.getParams().getContentTypes());
                        // Keywords are sent only for HOT reports.
                        if(viewModel.getType().equals("HOT")){
                            detailJsonBean.setKeywords(detailBean.getWord());
                        }
                    }
                    // JSON, then Base64 on one line (NO_WRAP), then URI-encoded so characters such
                    // as plus, slash and equals survive as a query value; getBytes uses the
                    // platform default charset, which is UTF-8 on Android.
                    encodedBytes = Uri.encode(Base64.encodeToString(GsonUtil.createGsonString(detailJsonBean).getBytes(), Base64.NO_WRAP));
                    StringBuffer stringBuffer = new StringBuffer();
                    // Produces url?fromType=b&customerUuid=X&encipher=Y for HOT and fromType=c
                    // otherwise.
                    stringBuffer.append(detailBean.getOpinionReportUrl());
                    stringBuffer.append("?");
                    if(viewModel.getType().equals("HOT")){
                        stringBuffer.append("fromType=b&");
                    }else{
                        stringBuffer.append("fromType=c&");
                    }
                    stringBuffer.append("customerUuid=");
                    stringBuffer.append(detailBean.getCustomerUuid() + "&");
                    stringBuffer.append("encipher=");

                    stringBuffer.append(encodedBytes);

                    Log.e("SXB",GsonUtil.createGsonString(detailJsonBean));
                    Log.e("SXB","=========" + stringBuffer.toString().trim());
                    Log.e("SXB","encodedBytes=========" + encodedBytes);
                    // Loading this URL leads to onPageFinished, which starts the height loop.
                    dataBinding.webView.loadUrl(stringBuffer.toString().trim());
                }
            }
        });

        viewModel.getSharedInfo().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> shareMap) {
                // A share result that was not asked for at startup opens the share board at once.
                if (shareMap.containsKey("success")) {
                    sharedInfo = shareMap.get("success");
                    if (!shared) {
                        JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, "", "", "/open/public-option/shareReport", "", "", sharedInfo);
                    }
                }
                if (sharedInfo == null) {
                    shared = false;
                }
            }
        });
        // Hands the launch Intent to the view model, then for non-tourists starts a share request
        // whose result is only stored.
        if(getIntent() != null) {
            viewModel.setInfo(getIntent());
            if(!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
                viewModel.requestShared();
                shared = true;
            }
        }
    }

    /**
     * Object exposed to page script as jsobj; its annotated methods run on a WebView thread, not
     * the main thread, so UI work added here must be posted to the main thread.
     */
    public class JsInteration {
        // H5 回调
        @JavascriptInterface
        public void transferJsonData(String json) {
            // The page's JSON is parsed into BaseJsonBean and its code is read.
            BaseJsonBean jsonBean = GsonUtil.changeGsonToBean(json, BaseJsonBean.class);
            jsonBean.getCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loop before the WebView is torn down so no queued run reaches a destroyed
        // view.
        handler.removeCallbacks(loopRunnable);
        if (dataBinding.webView != null) {
            // Blanks the page and clears history, then removes the WebView from its parent; it has
            // to be out of the view hierarchy before destroy is called.
            dataBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            dataBinding.webView.clearHistory();
            ((ViewGroup) dataBinding.webView.getParent()).removeView(dataBinding.webView);
            dataBinding.webView.destroy();
        }
    }

    @Override
    protected void onResume() {
        // These two calls bracket the resume work, including resuming the WebView.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // 激活WebView为活跃状态，能正常执行网页的响应
        dataBinding.webView.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        // These two calls bracket the pause work, including pausing the WebView.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // 当页面被失去焦点被切换到后台不可见状态，需要执行onPause
        // 通知内核暂停所有的动作，比如DOM的解析、plugin的执行、JavaScript执行。
        dataBinding.webView.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }


    /**
     * Returns true for a tourist after posting a MessageEventEntity with code 55000 on the default
     * EventBus; callers treat true as the signal to stop.
     */
    public boolean checkUser(){
        String sp_customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (sp_customerUuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        } else {
            return false;
        }
    }
}
