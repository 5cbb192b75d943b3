package com.galsalor.lib_common.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView that remembers whether it was destroyed, so a holder can build a new one instead of
 * calling into a dead view.
 */
public class SafeWebView extends WebView {
    private boolean webViewDestroyed = false;

    public SafeWebView(Context context) {
        super(context);
    }

    public boolean isWebViewDestroyed() {
        return webViewDestroyed;
    }

    @Override
    public void destroy() {
        webViewDestroyed = true;
        super.destroy();
    }
}
