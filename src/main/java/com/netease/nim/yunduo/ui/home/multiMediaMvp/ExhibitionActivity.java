/*
 * Displays one exhibition article with its title, author and HTML body. startExhibitionActivity
 * passes the article uuid as the "uuid" extra. doBusiness binds the layout, sets up the back
 * header, starts ExhibitionPresenter and requests the content for that uuid. The presenter returns
 * the parsed ExhibitionBean to getExhibitionContentResult. That method fills the text fields and
 * moves a WebView obtained from WebViewUtils into the content layout to render the body.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.galsalor.lib_common.view.WebViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityExhibitionBinding;

import java.util.HashMap;
import java.util.Map;

public class ExhibitionActivity extends BaseActivity implements ExhibitionContract.view {

    private ExhibitionPresenter presenter;
    private ActivityExhibitionBinding dataBinding;

    public static void startExhibitionActivity(Context context, String articleuuid) {
        Intent intent = new Intent();
        intent.putExtra("uuid", articleuuid);
        intent.setClass(context, ExhibitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_exhibition;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        if (presenter == null) {
            presenter = new ExhibitionPresenter(this);
        }
        // onCreate has to run before getExhibitionContent, because the presenter builds its HTTP
        // helper only there.
        presenter.onCreate();
        dataBinding.header.tvHeadCenter.setText("展会");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_white_back_2);
        // The back arrow only finishes the activity. The MethodInfo enter and end calls wrap that
        // handler.
        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExhibitionActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", getIntent().getStringExtra("uuid"));
        presenter.getExhibitionContent(map);
    }

    @Override
    public void onDestroyView() {
        presenter = null;
    }

    @Override
    public void getExhibitionContentResult(ExhibitionBean data) {
        dataBinding.title.setText(data.getTitle());
        dataBinding.author.setText("作者：" + data.getAuthor());
        // The WebView comes from WebViewUtils and may still be attached to another parent. Android
        // allows a view only one parent, so it is detached first.
        WebView json_webView = WebViewUtils.getInstance().getmWebView();
        if (json_webView.getParent() != null) {
            ViewGroup parent = (ViewGroup) json_webView.getParent();
            parent.removeView(json_webView);
        }
        // Clears any earlier content, so repeated results leave a single WebView.
        dataBinding.contentLayout.removeAllViews();
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 15 dp margin on each side, converted to pixels for the current density.
        linearParams.leftMargin = DensityUtil.dip2px(mContext, 15.0f);
        linearParams.rightMargin = DensityUtil.dip2px(mContext, 15.0f);
        dataBinding.contentLayout.addView(json_webView, linearParams);
        WebSettings webSettings = json_webView.getSettings();
        // Fourteen CSS pixels, which the WebView already scales by screen density.
        webSettings.setDefaultFontSize(14);
        // A failure while loading the HTML is printed and ignored, and the title and author stay
        // shown.
        try {
            HtmlUtil.getWebContent(json_webView, data.getCommentRegular() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFail(String message, String errorcode) {

    }
}
