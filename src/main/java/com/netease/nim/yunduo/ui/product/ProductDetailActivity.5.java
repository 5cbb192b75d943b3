package com.netease.nim.yunduo.ui.product;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommissionPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.search.ProductListAdapter;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

/**
 * Product detail screen. The presenter delivers each section's data through the view callbacks
 * below, and each callback fills and reveals its own container.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    private ActivityProductDetailBinding dataBinding;
    public String productUuid;
    private BookTagAdapter adapter;
    private SimpleLoadingDialog dialog;
    private RecommendNewsAdapter recommendNewsAdapter;
    private PCDSelectDialog pcdSelectDialog;
    private List<ProductTagsBean> productTagsBeans;
    private List<ProductTagsBean> productTagsBeansOld;
    public ProductDetailContract.Presenter presenter;
    private String productName, alsoLike, serviceDescription;
    private Handler handler;
    private DialogFragment productDetailDialog;


    /**
     * Any open area dialog is dismissed first so only one is ever shown. A new one opens only when
     * the presenter has a channel, since store and store type come from it.
     */
    private void selectArea() {
        if (pcdSelectDialog != null) {
            pcdSelectDialog.dismiss();
            pcdSelectDialog = null;
        }
        if (presenter.getChannel() != null) {
            pcdSelectDialog = new PCDSelectDialog(this, productUuid, presenter.getChannel().getStore(), presenter.getChannel().getStoreType());
            pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
        }
    }

    /**
     * A commission object from the price bean takes priority. Only without one is the icon plus
     * the given commission text shown.
     */
    private void setCuXiaoUI(ProdPriceBean priceBean, int itemRes, String commission) {
        if (priceBean.getCommission() != null) {
            setCommissionUI(priceBean.getCommission());
        } else {
            Drawable dra = getResources().getDrawable(itemRes);
            int dis = DensityUtil.dip2px(this, 22);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 22dp
            // square first.
            dra.setBounds(0, 0, dis, dis);
            dataBinding.tvProdDetailCommission.setCompoundDrawables(dra, null, null, null);
            dataBinding.tvProdDetailCommission.setText(commission);
            dataBinding.tvProdDetailCommission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each part is shown only when its text is non-empty. Nothing here hides a view, so a part
     * left visible by an earlier call stays visible.
     */
    private void setCommissionUI(ProdCommissionPriceBean commission) {
        if (commission == null) {
            return;
        }
        if (!TextUtils.isEmpty(commission.getName())) {
            dataBinding.tvProdDetailCommission.setText(commission.getName());
            dataBinding.tvProdDetailCommission.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(commission.getCommissionMinIncomeAmt())) {
            dataBinding.tvProdDetailCommission2.setText(commission.getCommissionMinIncomeAmt());
            dataBinding.tvProdDetailCommission2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(commission.getSeparator())) {
            dataBinding.tvProdDetailCommission4.setText(commission.getSeparator());
            dataBinding.tvProdDetailCommission4.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(commission.getCommissionMaxIncomeAmt())) {
            dataBinding.tvProdDetailCommission3.setText(commission.getCommissionMaxIncomeAmt());
            dataBinding.tvProdDetailCommission3.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Builds the title as "title (subTitle)", e.g. "Tea" and "500g" give "Tea (500g)". With an
     * empty title the text starts with " (". productName changes only on a non-empty title.
     */
    @Override
    public void onProductInfoBack(String title, String commentStr, String serviceDesc, String subTitle, String tagStr) {
        StringBuffer text = new StringBuffer();
        if (!TextUtils.isEmpty(title)) {
            productName = title;
            text.append(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            text.append(" (").append(subTitle).append(")");
        }
        dataBinding.tvProdDetailProdTitle.setText(text.toString());
        if (tagStr != null && !tagStr.isEmpty()){
            dataBinding.productTag.setVisibility(View.VISIBLE);
            dataBinding.productTag.setText(tagStr);
            // Replaces the plain title set just above with a spannable that also carries the tag.
            dataBinding.tvProdDetailProdTitle.setText(ProductTagUtils.getSpannableString(mContext,tagStr,text.toString()));
        }
        if (!TextUtils.isEmpty(serviceDesc)) {
            dataBinding.tvProdDetailServiceDesc.setText(Html.fromHtml(serviceDesc));
            dataBinding.rlProdDetailServiceContainer.setVisibility(View.VISIBLE);
        }
        // The comment string is kept as the container's tag, not displayed here.
        dataBinding.rlProdDetailCommentContainer.setTag(commentStr);
    }

    @Override
    public void onProductRankDataBack(String cont, String link) {
        // The rank row is shown only when there is content to show. A missing text view is
        // skipped, but the row is still made visible.
        if (!TextUtils.isEmpty(cont)) {
            if (dataBinding.tvProdDetailDomestic != null) {
                dataBinding.tvProdDetailDomestic.setText(cont);
            }
            dataBinding.rlProdDetailRankTop.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The first call builds the section and adapter and attaches it. Later calls only hand the new
     * list to the existing adapter. The load-more click is wired only when the first call had
     * showBottom set.
     */
    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsList, boolean showBottom) {
        View rootView2 = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
        ((TextView) rootView2.findViewById(R.id.tv_ltto_title)).setText(getString(R.string.newsRecommend));
        RecyclerView ltalList = rootView2.findViewById(R.id.rlv_ltal_list);
        TextView tvLtalBottomText = (TextView) rootView2.findViewById(R.id.tv_ltal_bottom_text);
        if (recommendNewsAdapter == null) {
            if (showBottom) {
                tvLtalBottomText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        presenter.requestRecommendNewsDataMore(productUuid);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            ltalList.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
            recommendNewsAdapter = new RecommendNewsAdapter(ProductDetailActivity.this, newsList);
            recommendNewsAdapter.setItemClickListener(new ItemClickListener() {

                @Override
                public void onClick(int position, Object object) {
                    // Items from this adapter are cast to NewsDetailBean, so it must only hold
                    // that type.
                    BrowserActivity.open(((NewsDetailBean) object).getUrl(), "", getResources().getString(R.string.newsDetail));
                }

                @Override
                public void onLongClick(int position, Object object) {

                }
            });
            ltalList.setAdapter(recommendNewsAdapter);
            dataBinding.llProdDetailNewsRecommendContainer.addView(rootView2);
            dataBinding.llProdDetailNewsRecommendContainer.setTag("news");
            dataBinding.llProdDetailNewsRecommendContainer.setVisibility(View.VISIBLE);
        } else {
            recommendNewsAdapter.updateData(newsList);
        }
        if (showBottom) {
            tvLtalBottomText.setVisibility(View.VISIBLE);
        } else {
            tvLtalBottomText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProdDomesticPurchaseDataBack(String domesticPurchaseNote) {
        // The dialog title falls back to the string resource when serviceDescription is empty.
        showBottomSheetDialog(domesticPurchaseNote, TextUtils.isEmpty(serviceDescription) ? getString(R.string.text_service_description) : serviceDescription);

    }


    /**
     * A new titled two-column section is appended for each non-empty list. The container's tag is
     * set even when nothing is added.
     */
    @Override
    public void onProductRecommendDataBack(String tag, String titleStr, List<SearchProductBean> recommendList) {
        if (recommendList != null && recommendList.size() != 0) {
            View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
            RecyclerView recyList = rootView.findViewById(R.id.rlv_ltal_list);
            TextView titleTv = rootView.findViewById(R.id.tv_ltto_title);
            if (TextUtils.isEmpty(titleStr)) {
                // Title falls back from titleStr to alsoLike to the string resource.
                titleStr = TextUtils.isEmpty(alsoLike) ? getString(R.string.text_also_like) : alsoLike;
            }
            titleTv.setText(titleStr);
            recyList.setLayoutManager(new GridLayoutManager(this, 2));
            recyList.setLayoutManager(new GridLayoutManager(mContext, 2));
            // 10dp side padding, 5dp top and none at the bottom, with 5dp item spacing over 2
            // spans from the decoration below.
            recyList.setPadding(SystemUtil.dp2px(mContext, 10), SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 10), 0);
            ProductListAdapter adapter = new ProductListAdapter(mContext, recommendList, "column2", 0);
            recyList.setAdapter(adapter);
            recyList.addItemDecoration(new SpaceItemDecoration(SystemUtil.dp2px(mContext, 5), SystemUtil.dp2px(mContext, 5), 2));
            adapter.notifyDataSetChanged();
            dataBinding.llProdDetailLikeRecommendContainer.addView(rootView);
            dataBinding.llProdDetailLikeRecommendContainer.setBackgroundColor(getResources().getColor(R.color.night_EC));
            dataBinding.llProdDetailLikeRecommendContainer.setVisibility(View.VISIBLE);
        }
        dataBinding.llProdDetailLikeRecommendContainer.setTag(tag);
    }




    /**
     * Dismisses the loading dialog on every failure. Only type "201" with exactly this message
     * restores the tag list and disables the spec dialog's commit button. The type must not be
     * null, and at that point both tag lists must be set and productDetailDialog must be a
     * ProductSpecDialog.
     */
    @Override
    public void onRequestFailed(String type, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (type.equals("201") && msg != null && msg.equals("商品已下架")) {
            productTagsBeans.clear();
            for (ProductTagsBean tagsBean : productTagsBeansOld) {
                // Each tag is copied by a JSON write and re-parse, so productTagsBeans gets its
                // own objects and later edits to it leave productTagsBeansOld unchanged.
                productTagsBeans.add(JSONObject.parseObject(FastJsonInstrumentation.toJSONString(tagsBean).toString(), ProductTagsBean.class));
            }
            ((ProductSpecDialog) productDetailDialog).commitBtnDisable(msg);
        }
    }

    @Override
    public void onProductStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        // Cleared before rebuilding so repeated callbacks replace the section instead of stacking
        // copies.
        if (dataBinding.llProdDetailDesignStoryContainer != null) {
            dataBinding.llProdDetailDesignStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailDesignStoryContainer, moduleId, title, personList, true);
    }

    @Override
    public void onTechStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        if (dataBinding.llProdDetailTechStoryContainer != null) {
            dataBinding.llProdDetailTechStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailTechStoryContainer, moduleId, title, personList, true);
    }

    @Override
    public void onBrandStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        if (dataBinding.llProdDetailBrandStoryContainer != null) {
            dataBinding.llProdDetailBrandStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailBrandStoryContainer, moduleId, title, personList, true);
    }

    @Override
    public void onAwardsDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        // Picks the container by moduleId. Video and file entries are rendered as HTML in
        // WebViews, the others as story modules. Unknown ids do nothing, and a null moduleId
        // throws.
        switch (moduleId) {
            case "entryStory":
                if (dataBinding.llEntryStoryContainer != null) {
                    dataBinding.llEntryStoryContainer.removeAllViews();
                }
                setStoryModuleUi(dataBinding.llEntryStoryContainer, moduleId, title, personList, true);
                break;
            case "entryImage":
                if (dataBinding.llEntryImageContainer != null) {
                    dataBinding.llEntryImageContainer.removeAllViews();
                }
                setStoryModuleUi(dataBinding.llEntryImageContainer, moduleId, title, personList, true);
                break;
            case "entryVideo":
                if (dataBinding.llEntryVideoContainer != null) {
                    dataBinding.llEntryVideoContainer.removeAllViews();
                }
                setVideoPdfUi(dataBinding.llEntryVideoContainer, moduleId, title, personList, true);
                break;
            case "entryFile":
                if (dataBinding.llEntryFileContainer != null) {
                    dataBinding.llEntryFileContainer.removeAllViews();
                }
                setVideoPdfUi(dataBinding.llEntryFileContainer, moduleId, title, personList, true);
                break;
            case "authorList":
                if (dataBinding.llAuthorContainer != null) {
                    dataBinding.llAuthorContainer.removeAllViews();
                }
                setStoryModuleUi(dataBinding.llAuthorContainer, moduleId, title, personList, true);
                break;
        }
    }


    /**
     * Collapsed caps the container at 580dp of height. Expanded lets it wrap its content.
     */
    private void expandView(LinearLayout llLsmModulePictureContainer, boolean isExpand) {
        LinearLayout.LayoutParams pictureParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!isExpand) {
            pictureParams.height = DensityUtil.dip2px(this, 580);
        }
        llLsmModulePictureContainer.setLayoutParams(pictureParams);
    }


    /**
     * Builds one story-module view holding one WebView per item, each loaded from the item's HTML
     * text. With an empty list the section is still added, but without a title.
     */
    private void setVideoPdfUi(LinearLayout parentLayout, String moduleId, String title, List<ProdStoryPersonBean> personList, boolean isExpand) {
        View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_story_module, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_ltto_title);
        LinearLayout llLsmModulePictureContainer = rootView.findViewById(R.id.ll_lsm_module_picture_container);
        llLsmModulePictureContainer.removeAllViews();
        TextView tvLsmModuleBottomText = rootView.findViewById(R.id.tv_lsm_module_bottom_text);
        String key = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
        // The label comes from the cached language table when present, else the string resource.
        // The expand text stays hidden for this module.
        tvLsmModuleBottomText.setText(TextUtils.isEmpty(key) ? getString(R.string.text_common_expand_more) : key);
        tvLsmModuleBottomText.setVisibility(View.GONE);
        for (int i = 0; i < personList.size(); i++) {
            WebView webView = new WebView(mContext);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBlockNetworkImage(false);
            // Pages loaded from file URLs may not read other file URLs or other origins.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            llLsmModulePictureContainer.addView(webView);
            tvTitle.setText(title);
            // No base URL, so the item text is loaded as UTF-8 HTML with no origin of its own.
            webView.loadDataWithBaseURL(null, personList.get(i).getText(), "text/html", "utf-8", null);
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.w("ftx", "shouldOverrideUrlLoading url = " + url);
                    // Every navigation from the embedded HTML goes to the online preview screen
                    // with the clicked URL.
                    JGServiceFactory.getInstance().getService(IActionService.class).startOnlinePreviewActivity(mContext, "", url);
                    return true;// links open in the online preview instead of this WebView
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each callback runs the default WebViewClient behaviour first, then reports
                    // the same event to WebViewInstrumentation.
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
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                    super.onReceivedHttpError(view, request, response);
                    WebViewInstrumentation.onReceivedHttpError(view, request, response);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    WebViewInstrumentation.onReceivedSslError(view, handler, error);
                }
            };
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }
        // The container is tagged only when moduleId is non-empty. An empty id leaves any earlier
        // tag in place.
        if (!TextUtils.isEmpty(moduleId)) {
            parentLayout.setTag(moduleId);
        }
        parentLayout.addView(rootView);
        parentLayout.setVisibility(View.VISIBLE);
    }


}
