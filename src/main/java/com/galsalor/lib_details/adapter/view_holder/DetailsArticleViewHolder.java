/*
 * Shows an article body inside one WebView taken from a singleton, moving it into this row's
 * llLayout and loading the item's HTML into it. Binding a DetailsBean sets the row height from the
 * bean's saved height and heightFlag, configures the WebView and installs a touch listener and a
 * WebViewClient. The touch listener saves the last touch-down point in x and y, and the client
 * later uses that point to place the reference popup. Every link tap is caught by the client and
 * sent by URL pattern to ad parsing, image zoom, PDF preview, online preview, the popup or an
 * outside jump. After the page is loaded, JavaScript calls set the colors, alignment and font, and
 * a delayed layout listener records the tallest height seen back into the bean.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.enums.FontSizeOldEnum;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.RequestParametersUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.utils.textview.HtmlImgUtil;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.galsalor.lib_common.view.WebViewUtils;
import com.galsalor.lib_common.view.dialog.RelDocsPopupWindow;
import com.galsalor.lib_details.bean.detail.ArticleAdBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ItemDetailsArticleBinding;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.List;

public class DetailsArticleViewHolder extends BaseViewHolder<ItemDetailsArticleBinding> {
    /**
     * Passed to HtmlUtil.setWebType as a string on every bind.
     */
    private int flag;
    /**
     * A new popup is created on each bind and is shown only for jgAiRef links.
     */
    private RelDocsPopupWindow relDocsPopupWindow;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the WebView; the jgAiRef branch uses them
     * to place the popup.
     */
    private int x;//坐标值
    private int y;
    /**
     * Kept so that the next bind can cancel the pending post and unregister the old listener
     * before adding new ones.
     */
    private Runnable layoutRunnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DetailsArticleViewHolder(ItemDetailsArticleBinding binding, int flag) {
        super(binding);
        this.flag = flag;
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // getObject() must return a DetailsBean, or this cast throws ClassCastException.
        DetailsBean detailsCommonBean = (DetailsBean) itemBean.getObject();
        // The WebView is a shared instance, so the same view can move between holders. It is
        // fetched before the null check.
        WebView webView = WebViewUtils.getInstance().getmWebView();
        if (detailsCommonBean == null) {
            return;
        }
        relDocsPopupWindow =new RelDocsPopupWindow(mContext);
        FontSizeUtils.setItem(mContext,dataBinding.llLayout);

        // heightFlag 1 applies the saved pixel height once, and flag 2 restores WRAP_CONTENT once.
        // Each case resets the flag to 0, so later binds leave the height alone.
        if(detailsCommonBean!=null&&detailsCommonBean.getHeight()!=0&&detailsCommonBean.getHeightFlag()==1){
            dataBinding.llLayout.getLayoutParams().height=detailsCommonBean.getHeight();
            detailsCommonBean.setHeightFlag(0);
        }

        if(detailsCommonBean!=null&&detailsCommonBean.getHeight()!=0&&detailsCommonBean.getHeightFlag()==2){
            dataBinding.llLayout.getLayoutParams().height= ViewGroup.LayoutParams.WRAP_CONTENT;
            detailsCommonBean.setHeightFlag(0);
        }

        // Content longer than 500 characters gets a minimum height of 300dp before the page has
        // loaded.
        if(detailsCommonBean!=null&& !TextUtils.isEmpty(detailsCommonBean.getContent())&&detailsCommonBean.getContent().length()>500){
            dataBinding.llLayout.setMinimumHeight(SystemUtil.dp2px(mContext,300));
        }
        // The WebView is attached only when llLayout is empty. It must first be removed from its
        // previous parent, because a View can have only one parent and addView would throw
        // otherwise.
        if (dataBinding.llLayout.getChildCount() == 0) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 18f);
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 18f);
            dataBinding.llLayout.addView(webView, layoutParams);
            Log.w("ftx","---------webView h = "+webView.getHeight());
            Log.w("ftx","---------webView dataBinding.llLayout h = "+dataBinding.llLayout.getHeight());
        }

        // A single space is used as the default, so null or empty content still loads a page.
        String content = " ";
        if (detailsCommonBean != null && !TextUtils.isEmpty(detailsCommonBean.getContent())) {
            content = detailsCommonBean.getContent();
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js重新打开一个窗口
        webSettings.setMediaPlaybackRequiresUserGesture(false);//解决视频不能自动播放问题

        // Returning false lets the WebView still handle every touch; the listener only records
        // where the press began.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("ftx", "屏幕按下位置: (" + rawX + ", " + rawY + ")");
                        x= (int) rawX;
                        y=(int) rawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d("ftx", "屏幕抬起位置: (" + rawX + ", " + rawY + ")");
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The text after the prefix is parsed as a JSON list of ArticleAdBean. Each
                // non-empty info field is Base64-decoded into JSON for an AdsBean and attached to
                // its entry, and the list is stored on the bean.
                if (url.contains("vuec:adsInfo=")) {
                    String adsInfo = url.replace("vuec:adsInfo=", "");
                    if (!TextUtils.isEmpty(adsInfo)) {
                        List<ArticleAdBean> articleAdBeans= GsonUtil.changeGsonToList(adsInfo,ArticleAdBean.class);
                        for(int i=0;i<articleAdBeans.size();i++){
                            if(!TextUtils.isEmpty(articleAdBeans.get(i).getInfo())){
                                byte[] decode = Base64.decode(articleAdBeans.get(i).getInfo().getBytes(),Base64.DEFAULT);
                                String adsInfoStr1 = new String(decode);
                                AdsBean adsBean=GsonUtil.changeGsonToBean(adsInfoStr1,AdsBean.class);
                                articleAdBeans.get(i).setAdsBean(adsBean);
                            }
                        }
                        detailsCommonBean.setArticleAdBeans(articleAdBeans);
                    }
                } else if (url.contains("vuec:imgClickInfo=")) {
                    // jumpZoomPic is given the listener first. The listener puts every cover image
                    // in front of the tapped list and moves the index up by one for each. For
                    // example, 2 covers and tapped index 1 give index 3. With no covers, the
                    // header image is added only when it differs from the first image.
                    HtmlImgUtil.getInstance().setViewOnChangeListener(new HtmlImgUtil.OnViewChangeListener() {
                        @Override
                        public void OnClick(int index, List<String> imgList) {
                            if (imgList != null && HtmlImgUtil.getInstance().getHtmlImg().size() > 0) {
                                //将首张图加入集合
                                List<String> covers = detailsCommonBean.getCoverList();
                                if (covers != null && detailsCommonBean.getCoverList().size() > 0) {
                                    for (int j = 0; j < detailsCommonBean.getCoverList().size(); j++) {
                                        imgList.add(j, detailsCommonBean.getCoverList().get(j));
                                        index++;
                                    }
                                } else if (!TextUtils.isEmpty(detailsCommonBean.getImage())) {
                                    //标题头图不相同再添加
                                    if (!imgList.get(0).equals(detailsCommonBean.getImage())) {
                                        imgList.add(0, detailsCommonBean.getImage());
                                        //因为添加了首张图所以下标也要+1
                                        index++;
                                    }
                                }
                            }
                            ImageZoom.show(mContext, index, imgList);
                        }
                    });

                    HtmlImgUtil.getInstance().jumpZoomPic(url);

                } else if (url.contains("vuec:pdfClickInfo?pdfUrl=")) {
                    // The regex removes one pair of surrounding double quotes, so "\"a.pdf\""
                    // becomes a.pdf.
                    String pdfUrl = RequestParametersUtil.getOneParameter(url, "pdfUrl").replaceAll("^\"(.*)\"$", "$1");
                    String fileName = RequestParametersUtil.getOneParameter(url, "pdfIndex").replaceAll("^\"(.*)\"$", "$1");
                    JGServiceFactory.getInstance()
                            .getService(IDetailsService.class)
                            .startPdfPreviewActivity(mContext, pdfUrl, fileName);
                } else if (url.contains("onlinePreview")) {
                    // The full URL is passed on with an empty title.
                    JGServiceFactory.getInstance().getService(IActionService.class)
                            .startOnlinePreviewActivity(mContext, "", url);
                }else if (url.contains("vuec:jgAiRef")) {
                    Log.d("ftx","jgAiRef url = "+url);
                    String aiTitle = RequestParametersUtil.getOneParameter(url, "aiTitle").replaceAll("^\"(.*)\"$", "$1");
                    String aiSite = RequestParametersUtil.getOneParameter(url, "aiSite").replaceAll("^\"(.*)\"$", "$1");
                    String aiUrl = RequestParametersUtil.getOneParameter(url, "aiUrl").replaceAll("^\"(.*)\"$", "$1");
                    // The popup is anchored at the coordinates saved by the last touch-down.
                    relDocsPopupWindow.showLocation(webView,x,y,aiTitle,aiSite,aiUrl);
                } else {
                    // Any URL that matches no pattern is handed to JumpUtils.
                    JumpUtils.urlJumpOrOutsideH5(mContext, url);
                }
                return true;
            }

            // Each callback below calls super and then forwards the same arguments to
            // WebViewInstrumentation.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(view, url);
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


        // For a non-null WebView, the else branch runs and registers the client through
        // WebViewInstrumentation.
        if (!(webView instanceof WebView)){
            webView.setWebViewClient(webViewClient);
        }else {
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }

        //设置字体大小
        webSettings.setDefaultFontSize(FontSizeOldEnum.valueOf(FontSizeUtils.getFontSize()).getContext());
        // The image listener from an earlier bind is cleared; the image-click branch installs a
        // new one when a tap happens.
        HtmlImgUtil.getInstance().setViewOnChangeListener(null);
        try {
            // Only tags written exactly as `<img src=` get the clickImg class; img tags with other
            // attribute orders are left unchanged.
            if (content.contains("<img src=")) {
                content = content.replaceAll("<img src=", "<img class=\"clickImg\" src=");
            }
            HtmlUtil.setWebType(webView,String.valueOf(flag));
            HtmlUtil.getWebContent(webView,content);
            //根据亮/夜间模式设置Html内容颜色
             if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                  webView.loadUrl("javascript:nightColor()");
             }else {
                  webView.loadUrl("javascript:setColor()");
             }
            //按语言设置文章对齐方式和字体
            if (!LocalCacheUtils.isChinese(mContext)) {
                webView.loadUrl("javascript:setTextAlignLeft()");
                webView.loadUrl("javascript:setCustomFont(false)");
            } else {
                webView.loadUrl("javascript:setTextAlignJustify()");
                webView.loadUrl("javascript:setCustomFont(true)");
            }
        } catch (Exception e) {
            // Any exception while loading content is only printed, and the layout setup below
            // still runs.
            e.printStackTrace();
        }
        // This removes any pending post and listener from the previous bind, so each holder has at
        // most one of each.
        if (layoutRunnable != null) {
            dataBinding.llLayout.removeCallbacks(layoutRunnable);
            layoutRunnable = null;
        }
        if (layoutListener != null) {
            dataBinding.llLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        // The delayed listener is installed only when the bean has a non-empty uuid.
        if (detailsCommonBean != null&&!TextUtils.isEmpty(detailsCommonBean.getUuid())) {
            dataBinding.llLayout.postDelayed(layoutRunnable = new Runnable() {
                @Override
                public void run() {

                    // The listener is added after a 100 ms delay and stays registered until the next bind.
                    // getAdsLsit() is therefore requested on every layout pass of llLayout.
                    dataBinding.llLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int layoutHeight = dataBinding.llLayout.getHeight();
                            webView.loadUrl("javascript:getAdsLsit()");
                            // The height only grows. With a stored 1200 and a layout of 1500, both
                            // the stored height and the minimum height become 1500; a later layout
                            // of 1400 leaves them at 1500.
                            if(layoutHeight>detailsCommonBean.getHeight()){
                                detailsCommonBean.setHeight(layoutHeight);
                                dataBinding.llLayout.setMinimumHeight(layoutHeight);
                                Log.w("ftx","---------webView dataBinding.llLayout h = "+dataBinding.llLayout.getHeight());
                                Log.w("ftx","---------webView 1  h = "+webView.getHeight());
                            }
                        }
                    });

                }
            },100);
        }
    }
}
