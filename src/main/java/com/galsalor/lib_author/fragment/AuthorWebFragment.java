/*
 * Shows one web page of an author's works, chosen by the "author_key" argument: the hangqing URL
 * or the fenxi URL from the works result. The view model is not created here but fetched from
 * ViewModelBus under AuthorDetailsActivity.TAG, so that activity must have stored it first.
 * onListener requests page 0 of the works and observes the result. A success result stores the
 * script and loads the URL for this key. When that page reports 100 percent progress, the stored
 * script runs once through a "javascript:" URL.
 */
package com.galsalor.lib_author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_author.databinding.FragmentAuthorWebBinding;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;

import java.util.Map;

public class AuthorWebFragment extends MBaseFragment<FragmentAuthorWebBinding> {
    private String mKey;
    private AuthorDetailsActivityViewModel viewModel;
    /**
     * Allows the script to be injected once per loaded URL. A success result sets it true, and the
     * first 100 percent progress with a script present clears it.
     */
    private boolean is = true;
    /**
     * Script text from the latest successful works result, run after the page finishes loading.
     */
    private String javascript;

    /**
     * Only "hangqing" and "fenxi" keys lead to a page load. Any other key stores the script but
     * loads nothing.
     */
    public static AuthorWebFragment createAuthorWebFragment(String authorKey) {
        AuthorWebFragment fragment = new AuthorWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", authorKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_web;
    }

    @Override
    protected void initView() {
        //步骤1：缺省Webview功能配置

        WebSettings webSettings = dataBinding.webView.getSettings();
        //设置参数，开放js权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled for the "javascript:" URL injected in onProgressChanged to
        // run.
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);


        //步骤2：为Webview设置WebchromeClient&WebviewClient
        //WebviewClient 就是与页面的标签相关的监听a标签的点击后的响应等，或者链接请求，url的加载，错误处理
        //WebchromeClient与浏览器相关，JS的弹出框，网站图标等浏览器的东西由他来处理


        //步骤3：设置WebViewClient
        WebView wv = dataBinding.webView;
        WebViewClient wvc = new WebViewClient();
        // wv is declared as WebView, so the check passes for any non-null view and the client is
        // installed through WebViewInstrumentation.
        if (!(wv instanceof WebView)) {
            wv.setWebViewClient(wvc);
        } else {
            WebViewInstrumentation.setsetWebViewClient(wv, wvc);
        }


        //****为Webview设置WebchromeClient
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            //步骤4：监听进度：onProgressChanged，并设置JS文件获取成功自动调用JS
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is reported to the instrumentation before the default handling.
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 more than once for the same page, and the flag below
                // keeps the script from running again.
                if (newProgress == 100) {
                    if (is && !TextUtils.isEmpty(javascript)) {
                        is = false;
                        dataBinding.webView.loadUrl("javascript:" + javascript);
                    }
                }
            }
        });


    }

    @Override
    protected void initData() {

        mKey = getArguments().getString("author_key");
        createViewModel();
    }


    @Override
    protected void onListener() {
        initViewPager();
    }

    //创建viewModel
    private void createViewModel() {
        // Returns whatever object is stored under the tag, cast to the details view model.
        // initData must run before onListener uses it.
        viewModel = (AuthorDetailsActivityViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);
    }

    private void initViewPager() {
        //请求数据
        viewModel.setPageNum(mKey, 0);
        // Both calls are keyed by mKey, so each tab of the details screen keeps its own page and
        // result.
        viewModel.requestAuthorWorks(mKey);
        //set Observe
        viewModel.getWorkResult(mKey).observe(getViewLifecycleOwner(), new Observer<Map<String, WorksBean>>() {
            @Override
            public void onChanged(Map<String, WorksBean> stringWorksBeanMap) {
                if (stringWorksBeanMap.containsKey("success")) {
                    WorksBean worksBean = stringWorksBeanMap.get("success");
                    // The script is stored before the URL loads, so it is ready when progress
                    // reaches 100.
                    javascript = worksBean.getJavascript();

                    if (mKey.equals("hangqing")) {
                        is = true;
                        dataBinding.webView.loadUrl(worksBean.getHangqing());
                    } else if (mKey.equals("fenxi")) {
                        is = true;
                        dataBinding.webView.loadUrl(worksBean.getFenxi());
                    }
                }

            }
        });
    }
}
