package com.galsalor.lib_news.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView around a page WebView and the content below it. While the WebView can still
 * scroll its own page in the direction of a drag (before it has been resized to its content
 * height), the drag is left to the WebView; otherwise this view scrolls.
 */
public class NestedWebScrollView extends NestedScrollView {

    private WebView webView;
    private float lastY;

    public NestedWebScrollView(Context context) {
        super(context);
    }

    public NestedWebScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedWebScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && webView != null && isOverWebView(ev)) {
            float dy = lastY - ev.getY();
            lastY = ev.getY();
            if (dy != 0 && webView.canScrollVertically(dy > 0 ? 1 : -1)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOverWebView(MotionEvent ev) {
        Rect rect = new Rect();
        webView.getHitRect(rect);
        offsetDescendantRectToMyCoords((android.view.View) webView.getParent(), rect);
        return rect.contains((int) ev.getX(), (int) ev.getY() + getScrollY());
    }
}
