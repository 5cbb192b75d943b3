/*
 * Shows a product's images in a page-turning viewer, with a title and VIP badge chosen from a
 * purchase flag, a screen-cast toggle and a buy flow. Callers first pass the image list to the
 * static preloadData, and optionally the product to setBrowseTurningInfo, then call
 * startBrowseTurningActivity; initData finishes the screen when no images were preloaded. Each
 * onResume asks the presenter for NFT images, and NftProductImagesInfo replaces the page list and
 * title from the reply. The buy button opens a product detail dialog, whose AccessoryPromotion
 * message can trigger requestBuyNow; a successful reply opens OrderConfirmActivity. Most other
 * ProductDetailContract.View callbacks are empty.
 */
package com.netease.nim.yunduo.ui.product.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.utils.LeLinkUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.databinding.ActivityBrowseTurningNewBinding;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailContract;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.BrowseTurningInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.List;

public class BrowseTurningNewActivity extends MBaseActivity<ActivityBrowseTurningNewBinding, ViewModel> implements ProductDetailContract.View {

    /**
     * Created in initData, so it is null before that runs; onResume checks for null before using
     * it.
     */
    public ProductDetailContract.Presenter presenter;
    private TurningPageView pageTurningView;
    /**
     * These are static and are set asynchronously by the Glide callback in preloadData once the
     * first image decodes; until then they keep the float default of zero.
     */
    private static float w;
    private static float h;
    /**
     * This field is static, so it is shared by every instance and outlives the activity.
     * preloadData sets it, and NftProductImagesInfo points it at a new list.
     */
    private static List<String> fileUrl;
    /**
     * This field is static and is set through setBrowseTurningInfo. While it is null, no product
     * or NFT requests are sent and the buy button does nothing.
     */
    private static BrowseTurningInfo browseTurningInfo;
    private DialogFragment productDetailDialog;

    /**
     * Localized title texts loaded by initLanguage; when either is empty, the matching string
     * resource is shown instead.
     */
    private String premiumOnly,mallTyyd;


    /**
     * These start as empty strings but are overwritten from the intent extras in initData, so they
     * can become null if an extra is missing.
     */
    private String haveBuyFlag = "";
    private String xnStockCount = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. preloadData must run
     * before this call, or initData finishes the screen at once.
     */
    public static void startBrowseTurningActivity(Context context, String haveBuyFlag, String xnStockCount) {
        Intent intent = new Intent(context, BrowseTurningNewActivity.class);
        intent.putExtra("haveBuyFlag", haveBuyFlag);
        intent.putExtra("xnStockCount", xnStockCount);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_browse_turning_new;
    }

    /**
     * No view model is built here; this screen works through the presenter instead.
     */
    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initData() {
        // The presenter is built first because the product request and the buy-dialog callback
        // further down both call it.
        presenter = new ProductDetailPresenter(this);
        presenter.onCreate();

        haveBuyFlag = getIntent().getStringExtra("haveBuyFlag");
        xnStockCount = getIntent().getStringExtra("xnStockCount");

        ImmersionBar.with(this).transparentBar().init();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.readLayout.getLayoutParams();
        // This must run before the title choice below, which reads premiumOnly and mallTyyd.
        initLanguage();


        // The title changes only when StringUtil.isNotNull accepts the flag. For example, "0"
        // gives the mall title with the VIP icon hidden, while "1" or any other value gives the
        // premium title with the icon shown.
        if (StringUtil.isNotNull(haveBuyFlag)) {
            if (haveBuyFlag.equals("0")) {
                dataBinding.tvTitle.setText(TextUtils.isEmpty(mallTyyd) ? getString(R.string.text_mall_tyyd) : mallTyyd);
                dataBinding.vipIcon.setVisibility(View.GONE);
            } else {
                dataBinding.vipIcon.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(TextUtils.isEmpty(premiumOnly) ? getString(R.string.text_premium_only) : premiumOnly);
            }
        }

        // finish() does not return from this method, so the code below still runs. pageTurningView
        // stays null on this path, though, so the buy listener is never attached.
        if (fileUrl == null || fileUrl.size() == 0) {
            this.finish();
        } else {
            // The page view draws into readLayout, and its change listener copies the text it
            // reports into sizeTv.
            pageTurningView = new TurningPageView(mContext, dataBinding.readLayout);
            pageTurningView.setViewOnChangeListener(new TurningPageView.OnViewChangeListener() {
                @Override
                public void OnClick(String txt) {
                    dataBinding.sizeTv.setText(txt);
                }
            });
            /**初始化翻页图片集*/
            pageTurningView.setListData(fileUrl, haveBuyFlag, xnStockCount, false);
        }
        // The cast button is shown only when the cached control state "screen_image" is on;
        // LeLinkUtils is initialised either way.
        if (LocalCacheUtils.getControlState("screen_image")) {
            dataBinding.castBtn.setVisibility(View.VISIBLE);
        } else {
            dataBinding.castBtn.setVisibility(View.GONE);
        }
        LeLinkUtils.getInstance().init(this, dataBinding.browseContainer, dataBinding.castBtn);
        dataBinding.castBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button works as a toggle: when the cast link is closed, it starts browsing
                // and casting. Otherwise it stops playback, disconnects and marks the link closed
                // again, so the next tap starts a new cast.
                if (LeLinkUtils.getInstance().isClose()) {
                    LeLinkUtils.getInstance().browseAndCast();
                } else {
                    LeLinkUtils.getInstance().stopPlay();
                    LeLinkUtils.getInstance().disconnect();
                    LeLinkUtils.getInstance().setIsClose(true);
                }
            }
        });

        if (browseTurningInfo != null) {
            // The product is fetched by uuid alone; the other two arguments are sent as empty
            // strings.
            presenter.requestProductData(browseTurningInfo.getProductUuid(), "", "");
        }

        // The listener is attached only when images were preloaded, because pageTurningView is
        // created only on that branch.
        if (pageTurningView != null) {
            pageTurningView.setBuyViewOnChangeListener(new TurningPageView.OnBuyViewChangeListener() {
                @Override
                public void OnClick() {
                    if (browseTurningInfo != null) {
                        // The dialog is built from the stored product's fields at the moment of
                        // the tap, so any later change to browseTurningInfo shows on the next tap.
                        // The lambda reads productDetailDialog only after this assignment has
                        // finished.
                        productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(BrowseTurningNewActivity.this,
                                msg -> {
                                    // Only AccessoryPromotion messages are handled. Every one of
                                    // them closes the dialog, but a buy-now request is sent only
                                    // when the detail type is xn01, xn02 or xn03.
                                    if (msg instanceof AccessoryPromotion) {
                                        if (browseTurningInfo.getDetailType().equals("xn01")
                                                || browseTurningInfo.getDetailType().equals("xn02")
                                                || browseTurningInfo.getDetailType().equals("xn03")) {
                                            presenter.requestBuyNow(browseTurningInfo.getProductUuid(), browseTurningInfo.getBuyCount());
                                        }
                                        productDetailDialog.dismiss();
                                    }
                                }, browseTurningInfo.getBuyCount(),
                                browseTurningInfo.getProductActivityBean(),
                                browseTurningInfo.getProductBuyOption(),
                                browseTurningInfo.getProductTagsBeans(),
                                browseTurningInfo.getDefaultImgUrl(),
                                browseTurningInfo.getPrice(),
                                browseTurningInfo.getProductName(),
                                browseTurningInfo.getDetailType(),
                                browseTurningInfo.getPurchaseCopy());
                        // The factory's result is checked for null, so nothing is shown when it
                        // returns no dialog.
                        if (productDetailDialog != null) {
                            productDetailDialog.show(getSupportFragmentManager(), "ProductDetailDialog");
                        }
                    }

                }
            });
        }
    }

    /**
     * Both values come from the local language cache under their group and key. An empty result is
     * replaced with a string resource where the title is set.
     */
    private void initLanguage() {
        premiumOnly = LocalCacheUtils.getLanguageKVSName("videoLive", "premium_only");
        mallTyyd    = LocalCacheUtils.getLanguageKVSName("mall","mall_tyyd");
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this activity; onDestroy then ends any cast.
                BrowseTurningNewActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Browsing for cast devices restarts on every resume, not only on the first launch.
        LeLinkUtils.getInstance().startBrowse();

        if (presenter != null) {
            if (browseTurningInfo != null) {
                // The NFT image request is sent on every resume, so coming back to this screen
                // refreshes the pages and title through NftProductImagesInfo.
                presenter.requestNftProductImages("", browseTurningInfo.getProductUuid());
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast is stopped and disconnected on destroy, whatever the state of the cast toggle.
        LeLinkUtils.getInstance().stopPlay();
        LeLinkUtils.getInstance().disconnect();
    }

    /**
     * 预加载图片数据
     *
     * @param fileUrl fileUrl
     */
    public static void preloadData(final Context context, List<String> fileUrl) {
        // The list must be non-null and non-empty, because get(0) below reads its first entry. The
        // static field keeps the same list object the caller passed in, and the adapter preloads
        // every entry.
        BrowseTurningNewActivity.fileUrl = fileUrl;
        PageWidgetAdapter.preloadData(context, fileUrl);
        // Only the first image is decoded, and only so that its pixel size can be stored in w and
        // h.
        Glide.with(context).asBitmap().load(fileUrl.get(0)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BrowseTurningNewActivity.w = resource.getWidth();
                BrowseTurningNewActivity.h = resource.getHeight();
            }
        });
    }

    public static void setBrowseTurningInfo(BrowseTurningInfo browseTurningInfo) {
        // The value stays in the static field until it is replaced, so set it before starting the
        // activity. It is also reused by later launches that do not set it again.
        BrowseTurningNewActivity.browseTurningInfo = browseTurningInfo;
    }
    /**
     * 购买商品下单返回
     * @param success
     * @param orderUuid
     * @param orderNouuid
     */
    @Override
    public void onBuyNowResultBack(boolean success, String orderUuid, String orderNouuid) {
        // A failed order produces no message here; the method simply returns.
        if (!success) {
            return;
        }

        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String title = LocalCacheUtils.getLanguageKVSName("mall","order_review");
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        intent.putExtra("title", TextUtils.isEmpty(title) ? mContext.getString(R.string.text_order_review) : title);
        intent.putExtra("isQuick", "true");
        intent.putExtra("isReserve","false");
        intent.putExtra("customerUuid", customerUuid);
        // browseTurningInfo is non-null here, because buy-now is only requested from the dialog
        // callback, which runs only when it is set.
        intent.putExtra("detailType", browseTurningInfo.getDetailType());
        intent.putExtra("sharedId", presenter.getChannel().getRecommendCustomerUuid());
        // The store is added only when the channel's store type is exactly "300"; any other value,
        // or an empty one, leaves the extra out.
        if(!TextUtils.isEmpty(presenter.getChannel().getStoreType()) && presenter.getChannel().getStoreType().equals("300")){
            intent.putExtra("store", presenter.getChannel().getStore());
        }
        intent.putExtra("userInfo", new FamilyBindInfo(""));
        startActivity(intent);
    }

    /**
     * 请求nft商品图片返回
     * @param nftProductInfo
     */
    @Override
    public void NftProductImagesInfo(NftProductInfo nftProductInfo) {
        // A null reply changes nothing, leaving the pages and title from initData in place.
        if(nftProductInfo != null){
            List<String> minImages = nftProductInfo.getMinImagesList();
            if(minImages != null && minImages.size() > 0){
                fileUrl.clear();
                // The static list now refers to the reply's image list, which is preloaded before
                // the page view is refilled with it.
                fileUrl = minImages;
                PageWidgetAdapter.preloadData(mContext,fileUrl);
                if(pageTurningView != null){
                    /**初始化翻页图片集*/
                    pageTurningView.setListData(minImages, nftProductInfo.getHaveBuyFlag(), nftProductInfo.getXnStockCount(), true);
                }
            }

            // The title update runs even when the reply has no images, and it calls equals on the
            // flag, so the reply's purchase flag must be non-null.
            if(nftProductInfo.getHaveBuyFlag().equals("0")){
                dataBinding.tvTitle.setText(TextUtils.isEmpty(mallTyyd) ? getString(R.string.text_mall_tyyd) : mallTyyd);
                dataBinding.vipIcon.setVisibility(View.GONE);
            }else{
                dataBinding.vipIcon.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(TextUtils.isEmpty(premiumOnly) ? getString(R.string.text_premium_only) : premiumOnly);
            }
        }
    }

    /**
     * This callback and the other empty View callbacks below are present only because the contract
     * requires them. This screen acts only on the buy-now and NFT image results.
     */
    @Override
    public void baseProductInfoData(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onKefuInfoData(String baseProductInfo) {

    }

    @Override
    public void onProductTags(List<ProductTagsBean> productTagsBeans) {

    }

    @Override
    public void onState(String state, String errorMsg) {

    }

    @Override
    public void onRequestFailed(String msg,String data) {

    }


    /**
     * 收藏状态返回
     *
     * @param isCollect isCollect
     */
    @Override
    public void onIsCollectionDataBack(boolean isCollect) {

    }

    /**
     * 购物车数量返回
     *
     * @param goodsCount goodsCount
     */
    @Override
    public void onCartGoodsCountDataBack(int goodsCount) {

    }

    @Override
    public void onIssueNo(String value) {

    }

    @Override
    public void onAddToCartResultBack(boolean success, String value, String msg) {

    }

    /**
     * 加入收藏返回
     *
     * @param success   success
     * @param isCollect isCollect
     * @param msg       msg
     */
    @Override
    public void onAddToCollectionResultBack(boolean success, boolean isCollect, String msg) {

    }

    /**
     * 所有评论数据
     *
     * @param prodCommentBean prodCommentBean
     * @param isCollect       isCollect
     */
    @Override
    public void onAllCommentDataBack(ProdCommentBean prodCommentBean, boolean isCollect) {

    }

    /**
     * 简短评论数据返回
     *
     * @param prodCommentDetailBeans prodCommentDetailBeans
     */
    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> prodCommentDetailBeans) {

    }

    /**
     * 评论tag标签返回
     *
     * @param title    title
     * @param tagTexts tagTexts
     */
    @Override
    public void onCommentTagDataBack(String title, List<ProdClassifitionBean> tagTexts) {

    }

    /**
     * 评论有用 返回
     *
     * @param success success
     * @param msg     msg
     */
    @Override
    public void onCommentUsefulResultBack(boolean success, String msg) {

    }

    @Override
    public void onLiveInfoDataBack(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void experienceReading(BaseProductInfo albumInfo) {

    }

    @Override
    public void getProductSku() {

    }

    /**
     * 课程分区
     * @param list
     */
    @Override
    public void courseAreaProvinceList(List<CourseArea> list) {

    }

    /**
     * 虚拟商品元宇宙
     * @param list
     */
    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> list) {

    }

    /**
     * 综合信息更新
     *
     * @param promoteInfo promoteInfo
     */
    @Override
    public void onPromteInfoUpdate(ProductPromoteInfo promoteInfo) {

    }

    /**
     * Banner数据返回
     *
     * @param prodBannerBeans prodBannerBeans
     */
    @Override
    public void onBannerDataBack(List<ProdBannerBean> prodBannerBeans) {

    }

    /**
     * 价格数据返回
     *
     * @param prodPriceBean prodPriceBean
     */
    @Override
    public void onPriceDataBack(ProdPriceBean prodPriceBean, PromotionsBean promotionsBean) {

    }

    /**
     * 信息汇总数据返回
     *
     * @param prodSummariesBeans prodSummariesBeans
     */
    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> prodSummariesBeans) {

    }

    @Override
    public void onRollingTitleDataBack(String title, String marker, String value) {

    }

    @Override
    public void onProductInfoBack(String title, String commentStr, String serviceDesc, String subTitle, String tagStr) {

    }

    @Override
    public void onProductUnavailable(String msg) {

    }

    @Override
    public void productIntroduceData(String data) {

    }

    @Override
    public void productBuyOptions(ProductBuyOption baseProductInfo) {

    }

    @Override
    public void productActivities(ProductActivityBean activityBean) {

    }

    /**
     * 成长历程数据
     *
     * @param title  title
     * @param marker marker
     * @param list   list
     */
    @Override
    public void onTechStoryDataBack(String title, String marker, List<ProdStoryPersonBean> list) {

    }

    /**
     * 研发团队
     *
     * @param title  title
     * @param marker marker
     * @param list   list
     */
    @Override
    public void onProductStoryDataBack(String title, String marker, List<ProdStoryPersonBean> list) {

    }

    /**
     * 奖项数据返回
     *
     * @param title  title
     * @param marker marker
     * @param list   list
     */
    @Override
    public void onAwardsDataBack(String title, String marker, List<ProdStoryPersonBean> list) {

    }

    /**
     * 产品故事返回
     *
     * @param title  title
     * @param marker marker
     * @param list   list
     */
    @Override
    public void onProductDetailDataBack(String title, String marker, List<ProdStoryPersonBean> list) {

    }

    /**
     * 品牌故事返回
     *
     * @param title  title
     * @param marker marker
     * @param list   list
     */
    @Override
    public void onBrandStoryDataBack(String title, String marker, List<ProdStoryPersonBean> list) {

    }

    /**
     * 评论 列表数据返回
     *
     * @param commentListBean commentListBean
     */
    @Override
    public void onProductCommentDataBack(CommentListBean commentListBean) {

    }

    /**
     * 推荐文章数据
     *
     * @param newsDetailBeans newsDetailBeans
     * @param more            more
     */
    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsDetailBeans, boolean more) {

    }

    /**
     * 作者信息
     *
     * @param productDetailBean productDetailBean
     */
    @Override
    public void onAuthorInfoBack(BaseProductInfo productDetailBean) {

    }

    @Override
    public void onCarInfo(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onEDUInfo(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onNormalInfo(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onNFTInfo(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onCourseTagBack(BaseProductInfo baseProductInfo) {

    }

    /**
     * This overload takes a BaseProductInfo; the one further down takes a String, and both are
     * no-ops.
     */
    @Override
    public void onBookTagBack(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void productCardInfoData(String value) {

    }

    @Override
    public void onAuthentication(boolean value) {

    }

    /**
     * 获取会员详情,返回分享数据
     *
     * @param shareInfoBean shareInfoBean
     */
    @Override
    public void onShareInfoDataBack(ShareInfoBean shareInfoBean) {

    }

    /**
     * 获取所有未读消息
     */

    @Override
    public void onAllMessageDataBack(int sum) {

    }

    /**
     * 请求相关商品
     */
    @Override
    public void onProductRecommendDataBack(String title, String marker, List<SearchProductBean> searchProductBeans) {

    }

    /**
     * 请求推介榜
     */
    @Override
    public void onProductRankDataBack(String title, String marker) {

    }

    /**
     * 举报列表返回
     */
    @Override
    public void reportListData(List<SignUpCategory> seleBeans) {

    }

    /**
     * 保存意愿/注册居住地
     */
    @Override
    public void saveRegisteredResidenceData(String msg) {

    }

    /**
     * 查询自身的实名或者用户名是否通过验证
     */
    @Override
    public void selfRealNameData(PersonInfo personInfo) {

    }

    /**
     * 查询线下课程产品有没有窗口
     */
    @Override
    public void minePosition(boolean flag) {

    }

    @Override
    public void familyBindUserData(FamilyBindInfoBean familyBindInfoBean) {

    }

    @Override
    public void productIsCollectData(boolean isCollect) {

    }

    @Override
    public void onProductSelectTags(BaseProductInfo productDetailBean) {

    }

    @Override
    public void onBookTagBack(String value) {

    }


    /**
     * This single-string overload and the four-argument one below are both empty, so no share data
     * is used on this screen.
     */
    @Override
    public void onSharePostDataBack(String data) {

    }


    @Override
    public void productPreviewImagesData(List<ProdBannerBean> prodBannerBeans, String value, String transGUID,String indexPic) {

    }

    /**
     * 分享推文回调
     *
     * @param shareTitle
     * @param shareText
     * @param iconUrl
     * @param shareImage
     */
    @Override
    public void onSharePostDataBack(String shareTitle, String shareText, String iconUrl, String shareImage) {

    }

    /**
     * Domestic purchase data is ignored here; purchases go only through the buy-now path.
     */
    @Override
    public void onProdDomesticPurchaseDataBack(String data) {

    }

    /**
     * The buy data result is ignored; only onBuyNowResultBack moves on to order confirmation.
     */
    @Override
    public void onBuyDataBack(String data){

    }
}
