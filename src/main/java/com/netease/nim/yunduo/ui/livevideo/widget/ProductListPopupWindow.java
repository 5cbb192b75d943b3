/*
 * Shows a bottom popup that lists live-stream products and turns each tap into navigation or a
 * purchase. Row taps and button taps come from ItemLiveProductRvAdapter. Most are passed to the
 * OnViewChangeListener by product uuid or open newspaper screens, while the buy-type buttons fire
 * four ProductDetailPresenter requests. The popup is itself the presenter's view, so replies
 * arrive as callbacks that bump the shared counter flag and store price, activity and buy-option
 * data. Once four replies are counted, show() either asks the presenter to buy now or add to cart
 * directly, or, for buy now with options, shows productDetailDialog if one is set. The state and
 * stateInfo pushed through onState decide whether the result toasts are replaced by a blocking
 * message.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.databinding.PopupCouponListBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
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
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.livevideo.adapter.ItemLiveProductRvAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailContract;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds on BaseBottomPopupWindow, whose mMenuView and mContext are used throughout. mContext must
 * be an Activity for landscape sizing and an AppCompatActivity for the dialog path.
 */
public class ProductListPopupWindow extends BaseBottomPopupWindow implements ProductDetailContract.View {

    public static final int COUPON_FLAG = 0;
    public static final int PRODUCT_FLAG = 1;
    private String productName = "";
    public String buyCount = "1";
    /**
     * Uuid of the product in the current buy round, used later by the direct buy and add-to-cart
     * requests.
     */
    public String productUuid = "";
    private String defaultImgUrl;
    private OnViewChangeListener mOnViewChangeListener;
    public ProductDetailPresenter presenterProduct;
    /**
     * Reset to 0 on each buy click, and each counted reply adds 1, so a value of 4 means all four
     * requests of the round have answered.
     */
    private  int flag = 0; //判断是否可继续判断显示规格或立即购买
    /**
     * Button type of the click that started the requests; show() treats 1 as add to cart and 2 as
     * buy now.
     */
    private int typeBuy  = 0;
    /**
     * Replies kept for show(). All three are cleared before each new request round so that data
     * from an earlier product cannot steer routing.
     */
    private ProductActivityBean productActivityBean;
    private ProdPriceBean prodPriceBean;
    private ProductBuyOption productBuyOption;
    private DialogFragment productDetailDialog;
    private PopupCouponListBinding dataBinding;
    private ItemLiveProductRvAdapter adapter;
    private LiveAudiencePresenter presenter;
    private boolean orientation = true; //默认竖屏
    private String stateInfo = "暂时无法购买该商品";//返回的错误提示
    private String state = "1"; //1显示正常，2、3直接提示toast

    public ProductListPopupWindow(Context context) {
        super(context, R.layout.popup_coupon_list, true);
        // The binding must exist before initView and initLanguage, because both read views through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(mMenuView);
        initView();
        initLanguage();
        // The popup passes itself as the contract view, so every presenter reply lands in the
        // callbacks below; onCreate runs right after construction.
        presenterProduct = new ProductDetailPresenter(this);
        presenterProduct.onCreate();
        dataBinding.goBuyText.setVisibility(View.VISIBLE);
    }

    private void initLanguage() {
        // Each label prefers the cached "mall" language entry and falls back to the bundled string
        // resource when the lookup is empty.
        String no_productsYet = LocalCacheUtils.getLanguageKVSName("mall", "no_productsYet");
        dataBinding.liveNoCouponText.setText(TextUtils.isEmpty(no_productsYet) ? mContext.getString(R.string.text_no_productsYet) : no_productsYet);
        String my_cart_ = LocalCacheUtils.getLanguageKVSName("mall", "my_cart");
        dataBinding.goBuyText.setText(TextUtils.isEmpty(my_cart_) ? mContext.getString(R.string.text_my_cart) : my_cart_);
    }

    /**
     * Only forwards the two values to the presenter; this class keeps no copy of them.
     */
    public void setChannel(String liveGoodsFrom,String liveGoodsFromType){
        presenterProduct.setChannel(liveGoodsFrom,liveGoodsFromType);
    }

    private void initView() {
        Drawable drawable_right = mContext.getResources().getDrawable(R.mipmap.live_icon_product_empty);
        // setCompoundDrawables draws the drawable with the bounds it already has, so they are set
        // to its minimum size first.
        drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
        // 这一步必须要做,否则不会显示.
        dataBinding.liveNoCouponText.setCompoundDrawables(null, drawable_right, null, null);
        adapter = new ItemLiveProductRvAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.liveCouponRv.setLayoutManager(layoutManager);
        dataBinding.liveCouponRv.setAdapter(adapter);

        // Handles button taps inside a row, where type is the button kind reported by the adapter.
        adapter.setViewOnChangeListener(new ItemLiveProductRvAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(int position, int type) {
                // The tapped product's name is stored in shared preferences under product_name
                // before any routing, even when no listener is set.
                productName = adapter.mDataList.get(position).getProduct().getProductName();
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "product_name", productName);
                Log.w("ftx", "productName = " + productName);
                // With no registered listener nothing is routed, including the newspaper and buy
                // branches that do not call the listener.
                if (mOnViewChangeListener != null) {
                    // Types 1 and 2 act only when the item has a non-empty detail type. In that
                    // case the item's fun button type chooses the path.
                    if (type == 1 || type == 2) {
                        if (!TextUtils.isEmpty(adapter.mDataList.get(position).getDetailType())) { //文章类型：dzb01 电子版
                            int i = adapter.mDataList.get(position).getFunButtonType(); //1收藏，2订阅电子，3订阅实体，4阅读，5看视频
                            switch (i) {
                                case 2:
                                    // Opens the order screen for the publication, passing its uuid
                                    // and publication type.
                                    JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(mContext,adapter.mDataList.get(position).getProduct().getProductUuid(),adapter.mDataList.get(position).getProduct().getPublicationType());
                                    break;
                                case 3:
                                    String text_paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                                    String text_paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                                    String text_title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                                    // The title is assembled as title_jgszb + paper_num1 + uuid +
                                    // paper_num2, with each localized piece falling back to its
                                    // string resource.
                                    JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext,
                                            (TextUtils.isEmpty(text_title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : text_title_jgszb)+
                                            (TextUtils.isEmpty(text_paper_num1) ? mContext.getString(R.string.text_paper_num1) : text_paper_num1)+
                                            adapter.mDataList.get(position).getProduct().getProductUuid()+
                                            (TextUtils.isEmpty(text_paper_num2) ? mContext.getString(R.string.text_paper_num2) : text_paper_num2),adapter.mDataList.get(position).getProduct().getProductUuid(),null,"0",true);
                                    break;
                                case 4:
                                    JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(mContext, adapter.mDataList.get(position).getProduct().getProductUuid());
                                    break;
                                case 5:
                                    // Type 5 is forwarded to the listener with the original button
                                    // type.
                                    mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getProduct().getProductUuid(), type);
                                    break;
                                default:
                                    // Tourist accounts stop here; checkUser has already posted the
                                    // login event.
                                    if (checkUser()) {
                                        return;
                                    }
                                    Log.w("ftx", "type = " + type);
                                    productUuid = adapter.mDataList.get(position).getProduct().getProductUuid();
                                    defaultImgUrl = adapter.mDataList.get(position).getProduct().getProductImg();
                                    // Clear the previous product's options and price so that show() only
                                    // routes on data returned for this uuid.
                                    productActivityBean = null;
                                    prodPriceBean = null;
                                    productBuyOption = null;
                                    // Starts a new reply count so that show() waits for four
                                    // replies belonging to this round.
                                    flag = 0;
                                    typeBuy = type;
                                    // Four requests go out together, and routing waits on the
                                    // counter rather than on any one callback.
                                    presenterProduct.requestBaseProductInfo(productUuid, "");
                                    presenterProduct.requestProductData(productUuid, "", "");
                                    presenterProduct.requestgetPromotions(productUuid, App.customerUuid, "1");
                                    presenterProduct.requestGetBugOptions(productUuid, App.customerUuid);
                                    break;
                            }

                        }

                    } else {

                        //dzb01
                        if ("dzb01".equals(adapter.mDataList.get(position).getDetailType())) {
                            // For other button types, dzb01 items open the newspaper list and
                            // everything else goes to the listener with the original type.
                            JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(mContext, adapter.mDataList.get(position).getProduct().getProductUuid());
                        } else {
                            mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getProduct().getProductUuid(), type);
                        }
                    }

                }
            }

        });
        // A whole-row tap behaves like a non-buy button with type 0: dzb01 items open the
        // newspaper list and the rest are forwarded.
        adapter.setOnItemClickListener(new ItemLiveProductRvAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (mOnViewChangeListener != null) {
                    productName = adapter.mDataList.get(position).getProduct().getProductName();
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "product_name", productName);
                    Log.w("ftx", "productName = " + productName);
                    //dzb01
                    if ("dzb01".equals(adapter.mDataList.get(position).getDetailType())) {
                        JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(mContext, adapter.mDataList.get(position).getProduct().getProductUuid());
                    } else {
                        mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getProduct().getProductUuid(), 0);
                    }
                }

            }
        });

        dataBinding.liveCouponCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing only dismisses the popup; the presenter and any reply counts are left as
                // they are.
                dismiss();
            }
        });
        dataBinding.goBuyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shopping cart from the popup's cart label.
                mContext.startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }
        });

    }


    public void setAdapterData(List<LivePopupBean> mDataList, boolean isRefresh) {
        adapter.setDataList(mDataList);
        // Checks the adapter's list after setDataList, so the visibility follows what the adapter
        // actually stored. A null or empty list shows the empty-state text in place of the list.
        if (adapter.mDataList == null || adapter.mDataList.size() == 0) {
            dataBinding.liveCouponRv.setVisibility(View.GONE);
            dataBinding.liveNoCouponText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.liveCouponRv.setVisibility(View.VISIBLE);
            dataBinding.liveNoCouponText.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the whole list only when some row carries the given sortNo; with no match or an
     * empty list the view is left alone. Example: rows with sortNo 1, 2 and 3 and an argument of
     * "2" trigger one notifyDataSetChanged.
     */
    public void setNotifyData(String sortNo) {
        boolean isNotify = false;
        for (LivePopupBean livePopupBean : adapter.mDataList) {
            if (!livePopupBean.getSortNo().equals(sortNo)) {
                continue;
            }
            isNotify = true;
            break;
        }
        if (isNotify) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The presenter callbacks with empty bodies are ignored here. This popup acts only on price,
     * activities, buy options, SKU, state, failures and cart or buy-now results.
     */
    @Override
    public void baseProductInfoData(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void productPreviewImagesData(List<ProdBannerBean> prodPreviewList, String videoUrl, String videoCoverImage, String psign) {

    }

    @Override
    public void productCardInfoData(String data) {

    }

    @Override
    public void onRollingTitleDataBack(String avatarUrl, String comment, String showType) {

    }

    @Override
    public void onPriceDataBack(ProdPriceBean prodPriceBean, PromotionsBean promotionsBean) {
        // Counts as one reply and keeps the price, even when null, for the price pick in show().
        flag++;
        this.prodPriceBean = prodPriceBean;
        show();
    }



    @Override
    public void onProductUnavailable(String data) {

    }

    @Override
    public void productIntroduceData(String introduceStr) {

    }


    @Override
    public void productIsCollectData(boolean isSuccess) {

    }

    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> prodSummariesBeanList) {

    }

    @Override
    public void onBannerDataBack(List<ProdBannerBean> prodBannerBeanList) {

    }

    @Override
    public void onProductRecommendDataBack(String moduleId, String title, List<SearchProductBean> searchProductBeanList) {

    }

    @Override
    public void onProductStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> prodStoryPersonBeanList) {

    }

    @Override
    public void onProductDetailDataBack(String moduleId, String title, List<ProdStoryPersonBean> prodStoryPersonBeanList) {

    }

    @Override
    public void onTechStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> prodStoryPersonBeanList) {

    }

    @Override
    public void onBrandStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> prodStoryPersonBeanList) {

    }

    @Override
    public void onAwardsDataBack(String moduleId, String title, List<ProdStoryPersonBean> prodStoryPersonBeanList) {

    }

    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsBeanList, boolean hasMore) {

    }

    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> commentDetailBeanList) {

    }

    @Override
    public void onCommentTagDataBack(String totalCount, List<ProdClassifitionBean> prodClassifitionBeanList) {

    }

    @Override
    public void onAllCommentDataBack(ProdCommentBean prodCommentBean, boolean hasPic) {

    }

    @Override
    public void onProductCommentDataBack(CommentListBean commentBeanList) {

    }

    @Override
    public void onCommentUsefulResultBack(boolean isSuccess, String message) {

    }

    @Override
    public void onRequestFailed(String errorCode, String errorMsg) {
        // A failed request still counts as a reply so the round can finish. Here show() runs only
        // when the count lands exactly on 4, whereas the success callbacks call it on every count.
        flag++;
        if (flag == 4) show();
    }

    @Override
    public void onAddToCartResultBack(boolean isSuccess, String errorCode, String errorMsg) {

        // A blocked state (2 or 3) shows stateInfo instead of either result message.
        if (checkState()) return;
        if (!isSuccess) {
            // Falls back to a fixed message when the server gives no error text.
            ToastUtil.showToast(TextUtils.isEmpty(errorMsg) ? "加入购物车失败" : errorMsg);
            return;
        }
        ToastUtil.showToast("添加成功，在购物车等你");
    }


    @Override
    public void onBuyNowResultBack(boolean isSuccess, String errorCode, String errorMsg) {
        // On success, the order confirm screen opens in quick mode with the customer uuid stored
        // under sp_customerUuid.
        if (isSuccess) {
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            System.out.println("----------------------------------");
            Intent intent = new Intent(mContext, OrderConfirmActivity.class);
            intent.putExtra("isQuick", "true");
            intent.putExtra("customerUuid", customerUuid);
            mContext.startActivity(intent);
        } else {
            if (checkState()) return;
            // Code 800 gets the localized region message, with a resource fallback; any other
            // failure gets a generic message.
            if (errorCode.equals("800")) {
                String text = LocalCacheUtils.getLanguageKVSName("mall", "region_unavailable1");
                ToastUtil.showToast(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_region_unavailable1) : text);
            } else {
                ToastUtil.showToast("立即购买出现异常，请联系管理员");
            }
        }
    }

    @Override
    public void onState(String state, String stateInfo) {
        // Stores the product state that checkState reads. It stays until the next onState, so
        // later result toasts use the latest values.
        this.state = state;
        this.stateInfo = stateInfo;
    }

    @Override
    public void onCartGoodsCountDataBack(int goodsCount) {

    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean shareInfoBean) {

    }

    @Override
    public void onAuthentication(boolean isSuccess) {

    }

    @Override
    public void onAddToCollectionResultBack(boolean isSuccess, boolean isCollection, String message) {

    }

    @Override
    public void onIsCollectionDataBack(boolean isCollected) {

    }

    @Override
    public void onAllMessageDataBack(int messageCount) {

    }

    @Override
    public void onProductInfoBack(String title, String commentStr, String serviceDesc, String subTitle, String tagStr) {

    }

    @Override
    public void onAuthorInfoBack(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void onSharePostDataBack(String shareUrl) {

    }

    @Override
    public void onBuyDataBack(String buyCount) {

    }

    @Override
    public void onProductRankDataBack(String title, String content) {

    }

    @Override
    public void onProductSelectTags(BaseProductInfo product) {

    }

    @Override
    public void onLiveInfoDataBack(BaseProductInfo productData) {

    }


    @Override
    public void onProductTags(List<ProductTagsBean> list) {

    }

    @Override
    public void onNFTInfo(BaseProductInfo product) {

    }

    @Override
    public void onNormalInfo(BaseProductInfo product) {


    }

    @Override
    public void onEDUInfo(BaseProductInfo product) {

    }

    @Override
    public void onCarInfo(BaseProductInfo product) {

    }

    @Override
    public void reportListData(List<SignUpCategory> mList) {

    }

    @Override
    public void onBookTagBack(BaseProductInfo baseProductInfo) {


    }

    @Override
    public void familyBindUserData(FamilyBindInfoBean familyBindInfoBean) {

    }

    @Override
    public void saveRegisteredResidenceData(String data){

    }

    @Override
    public void onPromteInfoUpdate(ProductPromoteInfo promoteInfo) {

    }

    @Override
    public void selfRealNameData(PersonInfo personInfo){

    }

    @Override
    public void onCourseTagBack(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void experienceReading(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void getProductSku() {
        // Counts as one reply and carries no data.
        flag ++;
        show();
    }

    @Override
    public void productActivities(ProductActivityBean productActivityBean) {
        flag ++;
        // A bean without promotions is not kept, so the field stays null from the click reset and
        // show() treats the product as having no activity.
        if (productActivityBean != null && productActivityBean.promotions != null && productActivityBean.promotions.size()>0)
            this.productActivityBean = productActivityBean;
        show();
    }

    @Override
    public void productBuyOptions(ProductBuyOption productBuyOption) {
        flag ++;
        // Stored even when null, and show() then reads it as having no accessories.
        this.productBuyOption = productBuyOption;
        show();
    }

    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> metaverseList) {

    }

    @Override
    public void onIssueNo(String issueNo) {

    }

    /**
     * Resizes the popup for orientation. Portrait uses a fixed 500dp height with no side padding,
     * and landscape uses the display height less 35dp with 35dp side padding. Example: a 1080px
     * display at density 3 gives about 1080 - 105 = 975px.
     */
    public void setShowChange(boolean orientation) {
        this.orientation = orientation;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) dataBinding.popupLayout.getLayoutParams();
        if (orientation) {
            param.height = DensityUtil.dip2px(mContext, 500);
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext, 0), 0, DensityUtil.dip2px(mContext, 0), 0);
        } else {
            // Casts mContext to Activity to read the display height, so landscape sizing needs an
            // Activity host.
            param.height = DensityUtil.getDisplayHeight((Activity) mContext) - DensityUtil.dip2px(mContext, 35);
            dataBinding.popupLayout.setPadding(DensityUtil.dip2px(mContext, 35), 0, DensityUtil.dip2px(mContext, 35), 0);
        }
        dataBinding.popupLayout.setLayoutParams(param);
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and passing null turns off row
     * routing.
     */
    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

    /**
     * Receives the product uuid and button type, where type 0 stands for a whole-row tap.
     */
    public interface OnViewChangeListener {
        void OnClick(String productUuid, int type);
    }


    // 所有请求都返回后（flag >= 4）再决定直接下单/加购或显示规格弹窗
    private void show(){
        // Routing waits for four counted replies, and any success reply counted after the fourth
        // runs it again.
        if(flag < 4) return;
        // Only types 1 and 2 are routed; other values reach neither case and nothing happens.
        switch (typeBuy){
            case 2://立即购买
                // A direct buy needs both no kept activity and no accessory options. A null option
                // object, a null accessory list or an empty one all count as none.
                if( productActivityBean == null && (productBuyOption == null || productBuyOption.accessory == null || productBuyOption.accessory.size() <= 0)){
                    presenterProduct.requestBuyNow(productUuid);
                    return;
                }else{
                    // The price pick takes the member price when present and non-empty, otherwise
                    // the retail price, otherwise an empty string. Example: a null member price
                    // with a retail price of 99 gives 99, and a missing price bean gives an empty
                    // string.
                    String price = prodPriceBean == null ? "" : prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice()) ? prodPriceBean.getMemberPrice().getPrice() : prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice()) ? prodPriceBean.getRetailPrice().getPrice() : "";
                    if(productDetailDialog != null) {
                        // Casts mContext to AppCompatActivity to reach its fragment manager, so
                        // this path needs that kind of host.
                        productDetailDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ProductDetailDialog");
                    }
                }break;
            case 1://加入购物车
                // Uses the same test as buy now: with no activity and no accessories, the product
                // goes straight into the cart.
                if( productActivityBean == null && (productBuyOption == null || productBuyOption.accessory == null || productBuyOption.accessory.size() <= 0)){
                    presenterProduct.requestAddToCart(productUuid);
                    return;
                }else{
                    // Uses the same member-then-retail price pick as the buy-now branch.
                    String price = prodPriceBean == null ? "" : prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice()) ? prodPriceBean.getMemberPrice().getPrice() : prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice()) ? prodPriceBean.getRetailPrice().getPrice() : "";
                }break;

        }
    }

    public boolean checkUser() {
        // Returns true for tourist accounts, detected by "tourists" in the stored customer uuid,
        // after posting a MessageEventEntity with code 55000 to the default EventBus. Logged-in
        // users return false.
        String user = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (user.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    /**
     * state 为 2 或 3 时提示 stateInfo 并返回 true
     */
    public boolean checkState() {
        // A null or empty state returns false, as do the default "1" and any value other than "2"
        // and "3".
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "2":
                case "3":
                    ToastUtils.showShort(mContext, stateInfo);
                    return true;

            }
        }else{
            return  false;
        }
        return  false;
    }

    /**
     * The string overloads of onBookTagBack and onSharePostDataBack, like the remaining callbacks
     * to the end, are left empty.
     */
    @Override
    public void onBookTagBack(String str) {

    }

    @Override
    public void NftProductImagesInfo(NftProductInfo thumbnails) {

    }

    @Override
    public void onProdDomesticPurchaseDataBack(String info) {

    }

    @Override
    public void courseAreaProvinceList(List<CourseArea> areaList) {

    }

    @Override
    public void minePosition(boolean isMine) {

    }
    @Override
    public void onSharePostDataBack(String title, String content, String toUrl, String posterImgPath) {

    }

    @Override
    public void onKefuInfoData(String kefuInfo) {

    }

}
