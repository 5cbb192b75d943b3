/*
 * Displays one document in a WebView inside a host LinearLayout, with a title bar and start/stop
 * controls that report to the caller. The constructor stores the URL and title, and setData then
 * loads the page and sets the title text. Pressing start sends flag 0 through OnViewChangeListener
 * and swaps the title and start areas for the stop control. Stop sends flag 1 and removes the
 * panel, while the close icon removes it without any callback.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.databinding.ViewLiveShowDocBinding;

/*
 * 类的作用：加载课件
 */
public class LiveShowDocView extends BaseCustomView<ViewLiveShowDocBinding> {

    private String docUrl, title;
    private OnViewChangeListener mOnViewChangeListener;

    public LiveShowDocView(Context mContext, LinearLayout viewGroup, String docUrl, String title) {
        super(mContext, viewGroup);
        this.docUrl = docUrl;
        this.title = title;
        setData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_live_show_doc;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Together these settings let pages laid out for wider screens fit the view, keep pinch
        // zoom available and hide the on-screen zoom buttons.
        dataBinding.showWeb.getSettings().setJavaScriptEnabled(true); //支持js
        dataBinding.showWeb.getSettings().setUseWideViewPort(true); //支持viewport宽度设置
        dataBinding.showWeb.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕大小
        dataBinding.showWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 单列布局
        dataBinding.showWeb.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        dataBinding.showWeb.getSettings().setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        dataBinding.showWeb.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        dataBinding.showWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前WebView中打开跳转链接
                view.loadUrl(url);
                // Returning true after loading the URL itself keeps every link navigation inside
                // this WebView instead of handing it to another app.
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Relies on dataBinding already being bound and on docUrl and title being assigned; the
     * constructor sets both fields before calling it.
     */
    public void setData() {
        Log.w("ftx", "docUrl = " + docUrl);
        dataBinding.showWeb.loadUrl(docUrl);
        dataBinding.nameTv.setText(title);

    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            // Close empties the whole host container without calling the listener, unlike
            // stopView.
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        });

        dataBinding.stopTv.setOnClickListener(v -> {
            stopView();
        });

        dataBinding.startTv.setOnClickListener(v -> {
            //开始课件
            if (mOnViewChangeListener != null) {
                // The content argument is always empty in this class; only the flag carries
                // meaning, with 0 for start and 1 for stop.
                mOnViewChangeListener.OnClick("", 0);
            }
            // Once started, the title bar and start area are hidden and the stop control is shown,
            // so start cannot be tapped again.
            dataBinding.stopTv.setVisibility(View.VISIBLE);
            dataBinding.topTitleLl.setVisibility(View.GONE);
            dataBinding.startLl.setVisibility(View.GONE);
        });
    }

    /**
     * Also callable from outside; it reports flag 1 first, then removes every view in the host
     * container and hides it.
     */
    public void stopView() {
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.OnClick("", 1);
        }
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.GONE);
    }

    public interface OnViewChangeListener {

        /**
         * The flag tells start (0) from stop (1).
         */
        void OnClick(String content, int flag);

    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }
}
