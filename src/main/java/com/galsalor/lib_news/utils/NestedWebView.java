/*
 * WebView usable as a nested-scrolling child, whose interface methods are met by those View
 * already defines. It loads a blank page whenever it measures at zero height and passes every
 * loadUrl through an instrumentation hook.
 */
package com.galsalor.lib_news.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;

import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;

public class NestedWebView extends WebView implements NestedScrollingChild {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int currentHeight = getMeasuredHeight();
        // This check runs on every measure pass, so a view held at zero height loads the blank
        // page again each time it is measured.
        if (currentHeight == 0) {
            loadUrl("about:blank");//测量高度为零时加载空白页
        }
    }

    @Override
    public void loadUrl(String url) {
        // The hook is called before the load, including for the blank page loaded from onMeasure.
        WebViewInstrumentation.loadUrlInOverride(this, url);
        super.loadUrl(url);
    }
}
