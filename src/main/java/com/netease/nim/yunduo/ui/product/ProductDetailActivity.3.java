package com.netease.nim.yunduo.ui.product;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import java.net.URI;
import java.util.List;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

/**
 * Product detail screen. It shows the product, its tabs and sections, cart and buy actions, and an
 * optional 3D model preview. It also handles the award variant selected by productType.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    public String productUuid;
    public ProductDetailContract.Presenter presenter;
    public String productType;

    private ActivityProductDetailBinding dataBinding;
    /**
     * Holds the "ids" extra, and only for award pages.
     */
    private String ids;
    /**
     * Added to the nav bar each time the tab list is rebuilt.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Set elsewhere. Onresume reads it once and then resets it to false.
     */
    private boolean isShowPic;

    private String added;
    private String admissionClosed;
    private String admissionDate;
    private String alsoLike;
    private String author;
    private String bookDrive;
    private String buyNow;
    private String buyNow1;
    private String commonComplain;
    private String courseStart;
    private String customerReviews;
    private String deposit;
    private String driveUnavailable;
    private String eduRemaining;
    private String eduSkdz;
    private String enrollNow;
    private String examExemption;
    private String favorite;
    private String favorited;
    private String favoritesSuccess;
    private String hotSale;
    private String issuingAuthority;
    private String limitedEdition;
    private String mallCbrq;
    private String mallComing1;
    private String mallCopies;
    private String mallFeedback;
    private String mallHistory;
    private String mallHome;
    private String mallMsg;
    private String mallService;
    private String mallShare;
    private String mallTyyd;
    private String mallUnavailable;
    private String manllComing;
    private String online;
    private String plannedEnrollment;
    private String preOrderClosed;
    private String publisher;
    private String readTip;
    private String recistered;
    private String registrationClosed;
    private String registrationContinue;
    private String schoolName;
    private String serviceDescription;
    private String shopTitle1;
    private String shopTitle2;
    private String shopTitle3;
    private String shopTitle4;
    private String shopTitle5;
    private String soldOut;
    private String unitRen;
    private String unlimited;
    private String views3;
    private String vote;
    private String voteCancel;

    /**
     * Reads each label from the cached language table by group and key. An empty or missing value
     * falls back to the bundled string resource. Many labels are only stored here for later use,
     * and the rest are set on views directly, so this must run after dataBinding exists.
     */
    private void initLanguage() {
        commonComplain = LocalCacheUtils.getLanguageKVSName("common", "common_complain");

        views3 = LocalCacheUtils.getLanguageKVSName("videoLive", "views3");
        String tvLiveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
        dataBinding.tvLiveStatus.setText(TextUtils.isEmpty(tvLiveNow) ? getString(R.string.text_live_now) : tvLiveNow);
        String tvEditAwards = LocalCacheUtils.getLanguageKVSName("mall", "edit");
        dataBinding.tvEditAwards.setText(TextUtils.isEmpty(tvEditAwards) ? getString(R.string.text_edit) : tvEditAwards);

        mallComing1 = LocalCacheUtils.getLanguageKVSName("mall", "mall_coming1");

        bookDrive = LocalCacheUtils.getLanguageKVSName("mall", "book_Drive");
        enrollNow = LocalCacheUtils.getLanguageKVSName("mall", "enroll_now");

        registrationContinue = LocalCacheUtils.getLanguageKVSName("mall", "registration_continue");
        registrationClosed = LocalCacheUtils.getLanguageKVSName("mall", "registration_closed");

        admissionClosed = LocalCacheUtils.getLanguageKVSName("mall", "admission_closed");
        mallHistory = LocalCacheUtils.getLanguageKVSName("mall", "mall_history");
        mallFeedback = LocalCacheUtils.getLanguageKVSName("mall", "mall_feedback");
        mallShare = LocalCacheUtils.getLanguageKVSName("mall", "share");
        mallService = LocalCacheUtils.getLanguageKVSName("mall", "service");
        // The cached service label is read once and reused for the service tab text.
        String text_service = mallService;
        dataBinding.tvKefu.setText(TextUtils.isEmpty(text_service) ? getString(R.string.text_service) : text_service);
        mallHome = LocalCacheUtils.getLanguageKVSName("mall", "home");
        mallMsg = LocalCacheUtils.getLanguageKVSName("mall", "mall_msg");
        manllComing = LocalCacheUtils.getLanguageKVSName("mall", "mall_coming");
        hotSale = LocalCacheUtils.getLanguageKVSName("mall", "hot_sale");
        mallUnavailable = LocalCacheUtils.getLanguageKVSName("mall", "mall_unavailable");
        soldOut = LocalCacheUtils.getLanguageKVSName("mall", "sold_out");
        favorited = LocalCacheUtils.getLanguageKVSName("mall", "favorited");
        favorite = LocalCacheUtils.getLanguageKVSName("mall", "favorite");
        deposit = LocalCacheUtils.getLanguageKVSName("mall", "deposit");
        buyNow1 = LocalCacheUtils.getLanguageKVSName("mall", "buy_now1");
        String btnCartAdd = LocalCacheUtils.getLanguageKVSName("mall", "cart_add");
        dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(btnCartAdd) ? getString(R.string.text_cart_add) : btnCartAdd);
        mallCopies = LocalCacheUtils.getLanguageKVSName("mall", "mall_copies");
        unlimited = LocalCacheUtils.getLanguageKVSName("mall", "unlimited");
        limitedEdition = LocalCacheUtils.getLanguageKVSName("mall", "limited_edition");
        added = LocalCacheUtils.getLanguageKVSName("mall", "added");
        String stateInfoText = LocalCacheUtils.getLanguageKVSName("mall", "ask_changeAddress");
        dataBinding.stateInfoText.setText(TextUtils.isEmpty(stateInfoText) ? getString(R.string.text_ask_change_address) : stateInfoText);
        buyNow = LocalCacheUtils.getLanguageKVSName("mall", "buy_now");
        dataBinding.tvBuyNow.setText(TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow);
        dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow);
        String selected = LocalCacheUtils.getLanguageKVSName("mall", "selected");
        // The ": " separator is added in both branches so the label always ends with it.
        dataBinding.tvSelected.setText(TextUtils.isEmpty(selected) ? mContext.getString(R.string.text_selected) + ": " : selected + ": ");
        mallCbrq = LocalCacheUtils.getLanguageKVSName("mall", "mall_cbrq");
        String mallReplay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
        dataBinding.tvMallReplay.setText(TextUtils.isEmpty(mallReplay) ? mContext.getString(R.string.text_mall_replay) : mallReplay);
        String nowPrice = LocalCacheUtils.getLanguageKVSName("mall", "now_price");
        // The trailing space separates the label from the price that follows.
        dataBinding.tvNowPrice.setText(TextUtils.isEmpty(nowPrice) ? mContext.getString(R.string.text_now_price) + " " : nowPrice + " ");
        readTip = LocalCacheUtils.getLanguageKVSName("orders", "read_tip");
        publisher = LocalCacheUtils.getLanguageKVSName("orders", "publisher");
        online = LocalCacheUtils.getLanguageKVSName("orders", "online");
        driveUnavailable = LocalCacheUtils.getLanguageKVSName("orders", "drive_unavailable");
        eduSkdz = LocalCacheUtils.getLanguageKVSName("orders", "edu_skdz");
        unitRen = LocalCacheUtils.getLanguageKVSName("education", "unit_ren");
        eduRemaining = LocalCacheUtils.getLanguageKVSName("education", "edu_remaining");
        plannedEnrollment = LocalCacheUtils.getLanguageKVSName("education", "planned_enrollment");
        courseStart = LocalCacheUtils.getLanguageKVSName("education", "course_start");
        admissionDate = LocalCacheUtils.getLanguageKVSName("education", "admission_date");
        examExemption = LocalCacheUtils.getLanguageKVSName("education", "exam_exemption");
        schoolName = LocalCacheUtils.getLanguageKVSName("education", "school_name");
        issuingAuthority = LocalCacheUtils.getLanguageKVSName("education", "issuing_authority");
        voteCancel = LocalCacheUtils.getLanguageKVSName("activity", "vote_cancel");
        vote = LocalCacheUtils.getLanguageKVSName("activity", "vote");
        dataBinding.saveVoteText.setText(TextUtils.isEmpty(vote) ? getString(R.string.text_vote) : vote);
        String nftSzls = LocalCacheUtils.getLanguageKVSName("mall", "nft_szls");
        dataBinding.tvNftSzls.setText(TextUtils.isEmpty(nftSzls) ? getString(R.string.text_nft_szls) : nftSzls);

        alsoLike = LocalCacheUtils.getLanguageKVSName("mall", "also_like");
        author = LocalCacheUtils.getLanguageKVSName("mall", "author");

        preOrderClosed = LocalCacheUtils.getLanguageKVSName("mall", "pre_order_closed");
        recistered = LocalCacheUtils.getLanguageKVSName("mall", "registered");

        String viewAll = LocalCacheUtils.getLanguageKVSName("mall", "view_all");
        dataBinding.btnGoProductComments.setText(TextUtils.isEmpty(viewAll) ? getString(R.string.text_view_all) : viewAll);

        customerReviews = LocalCacheUtils.getLanguageKVSName("mall", "customer_reviews");

        serviceDescription = LocalCacheUtils.getLanguageKVSName("mall", "service_description");

        String areaLimit = LocalCacheUtils.getLanguageKVSName("mall", "region_unavailable3");
        dataBinding.lookAreaText.setText(TextUtils.isEmpty(areaLimit) ? getString(R.string.text_region_unavailable3) : areaLimit);

        String pickAddress = LocalCacheUtils.getLanguageKVSName("mall", "region_unavailable1");
        dataBinding.tvProdDetailHint.setText(TextUtils.isEmpty(pickAddress) ? getString(R.string.text_region_unavailable1) : pickAddress);

        mallTyyd = LocalCacheUtils.getLanguageKVSName("mall", "mall_tyyd");
        favoritesSuccess = LocalCacheUtils.getLanguageKVSName("mall", "favorites_success");

        shopTitle5 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title5");
        shopTitle4 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title4");
        shopTitle3 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title3");
        shopTitle2 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title2");
        shopTitle1 = LocalCacheUtils.getLanguageKVSName("mall", "shop_title1");

        String floatDetailText = LocalCacheUtils.getLanguageKVSName("orders", "order_detail");
        dataBinding.floatDetailText.setText(TextUtils.isEmpty(floatDetailText) ? getString(R.string.text_order_detail) : floatDetailText);

        String shopCar = LocalCacheUtils.getLanguageKVSName("message", "shopCar");
        dataBinding.tvShopCar.setText(TextUtils.isEmpty(shopCar) ? getString(R.string.text_shopCar) : shopCar);

        // Chinese labels get size 14. Every other language gets 10 on the two bottom buttons.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.tvProdDetailBuyNow.setTextSize(14);
            dataBinding.tvProdDetailPutIntoCart.setTextSize(14);
        } else {
            dataBinding.tvProdDetailBuyNow.setTextSize(10);
            dataBinding.tvProdDetailPutIntoCart.setTextSize(10);
        }

    }

    /**
     * Applies only when productType is "awards". It hides the banner, price, cart, share, edit,
     * bottom bar and vote controls, reads the "ids" extra, and then asks for the award detail. ids
     * is set only on this path.
     */
    private void setAwardsData() {
        if (!TextUtils.isEmpty(productType) && "awards".equals(productType)) {
            dataBinding.topBannerRl.setVisibility(View.GONE);
            dataBinding.priceFl.setVisibility(View.GONE);
            ids = getIntent().getStringExtra("ids");
            dataBinding.flProdDetailTitleMoreContainer.setVisibility(View.GONE);
            dataBinding.imgvProdDetailTitleCart.setVisibility(View.GONE);
            dataBinding.priceFl.setVisibility(View.GONE);
            dataBinding.imgvProdDetailTitleShare.setVisibility(View.GONE);
            dataBinding.tvEditAwards.setVisibility(View.GONE);
            dataBinding.rlBottom.setVisibility(View.GONE);
            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.GONE);
            dataBinding.saveVoteText.setVisibility(View.GONE);
            requestAwardDetail();
        }
    }

    private void preLoadModule(String paramFile, String paramNewFile, LinearLayout llPreviewContainer) {
        // Only the first call for a container builds the scene; once the surface view has been
        // added, later calls return at once, so no second view is stacked in the same container.
        if (llPreviewContainer.getChildCount() > 0) return;
        try {
            paramUri = new URI(paramFile);
            paramType = 2;

            // Create the container for our 3D scene
            handler = new Handler(this.getMainLooper());
            scene = new SceneLoader(ProductDetailActivity.this, paramUri, paramType, gLView);
            scene.toggleSmooth();

            // setup the opengl view
            gLView = new ModelSurfaceView(ProductDetailActivity.this, backgroundColor, scene);

            gLView.setClick(false);
            // capture touch events
            gLView.addListener(this);
            // The view is added before the rest of the setup. If an exception comes later, the
            // container is no longer empty, and the guard above stops any later call from trying
            // again. If the exception comes earlier, the container stays empty and the next call
            // starts over.
            llPreviewContainer.addView(gLView);

            // assign scene to the view
            scene.setView(gLView);

            touchController = new TouchController(this);
            touchController.addListener(this);

            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);

            // add touch listeners
            touchController.addListener(collisionController);
            touchController.addListener(scene);

            // Set the camera controller
            cameraController = new CameraController(scene.getCamera());

            // Add the listeners
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);

            // GUI
            gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
            // The GUI object is registered with the scene before init runs, so it is in place once
            // the second file is loaded.
            scene.init(paramNewFile);
            scene.constantAnimation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    ///用于预加载执行
    private URI paramUri;
    private int paramType;
    private float[] backgroundColor;
    private Handler handler;
    private ModelSurfaceView gLView;
    private SceneLoader scene;
    private ModelViewerGUI gui;
    private TouchController touchController;
    private CollisionController collisionController;
    private CameraController cameraController;

    @Override
    protected void onResume() {
        // The ActivityInfo start and end trace calls wrap the whole resume. Keep the start call
        // first and the end call last.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // When isShowPic is set, this resume skips the full reload once and clears the flag, so
        // the next resume reloads again.
        if (!isShowPic) {
            requestAllData();
        } else {
            isShowPic = false;
        }
        // The cart count and the current user are refreshed on every resume, whether or not the
        // page data was reloaded.
        presenter.requestShopQuantity();
        checkCurrentUser();
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    /**
     * Clears the content sections this method refills before asking for fresh data. Without this,
     * every resume that reloads would add duplicate sections. Other containers, such as brand and
     * entry sections, are not cleared here.
     */
    private void requestAllData() {
        dataBinding.llProdDetailProductDescContainer.removeAllViews();
        dataBinding.llProdDetailDesignStoryContainer.removeAllViews();
        dataBinding.llProdDetailTechStoryContainer.removeAllViews();
        dataBinding.llProdDetailNewsRecommendContainer.removeAllViews();
        dataBinding.llProdDetailLikeRecommendContainer.removeAllViews();
        presenter.requestProductPreviewImages(productUuid);
        presenter.requestBaseProductInfo(productUuid, productType);
        presenter.requestProductIntroduce(productUuid, productType);
        presenter.requestProductIsCollect(productUuid);
        presenter.saveHistoryProduct(productUuid);
        // Both filter arguments are passed as empty strings.
        presenter.requestProductData(productUuid, "", "");
        presenter.requestRecommendNewsData(productUuid);
        presenter.requestProductRankData(productUuid);
        presenter.requestProductRecommendData(productUuid);
        presenter.requestProductCommentTag(productUuid);
        presenter.requestCommentBriefData(productUuid);
        presenter.requestProductComment(mContext, productUuid);
    }

    /**
     * Hides the content and comments, blocks cart, buy, collect and share actions, and shows the
     * unavailable panel. A toast appears only when msg is not empty.
     */
    @Override
    public void onProductUnavailable(String msg) {
        dataBinding.nsvProdDetailScrollView.setVisibility(View.GONE);
        dataBinding.llProdDetailAllCommentContainer.setVisibility(View.GONE);
        dataBinding.tvProdDetailPutIntoCart.setEnabled(false);
        dataBinding.tvProdDetailBuyNow.setEnabled(false);
        dataBinding.llProdDetailCollection.setClickable(false);
        dataBinding.imgvProdDetailTitleShare.setEnabled(false);
        dataBinding.rlProdDetailUnavailableContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(ProductDetailActivity.this, msg);
        }
    }


    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> title) {
        if (title != null) {
            dataBinding.tlProdDetailNavBar.removeAllTabs();
            ProdSummariesBean bean = new ProdSummariesBean();
            String defaultTitle = LocalCacheUtils.getLanguageKVSName("message", "goods");
            String work_number = LocalCacheUtils.getLanguageKVSName("activity", "work_number");
            // Award pages label the first tab with the activity work number and use the bundled
            // string when it is missing. All other types use the goods label with the same kind of
            // fallback.
            if ("awards".equals(productType)) {//奖项
                if (!TextUtils.isEmpty(work_number)) {
                    bean.setLabel(work_number);
                } else {
                    defaultTitle = mContext.getString(R.string.text_work_number);
                    bean.setLabel(defaultTitle);
                }
            } else {
                if (TextUtils.isEmpty(defaultTitle)) {
                    defaultTitle = mContext.getString(R.string.text_goods);
                }

                bean.setLabel(defaultTitle);
            }
            bean.setName("product");
            title.add(0, bean);

            // Tabs are rebuilt from scratch on each call, and the selection listener is added
            // again each time.
            dataBinding.tlProdDetailNavBar.addOnTabSelectedListener(tabSelectedListener);
            for (int i = 0; i < title.size(); i++) {
                TabLayout.Tab tab = dataBinding.tlProdDetailNavBar.newTab();
                tab.setCustomView(createTitleBarTab(title.get(i).getLabel(), title.get(i).getName(), 12, R.color.yellow_5));
                dataBinding.tlProdDetailNavBar.addTab(tab);
            }
            // Gives tab 0 the selected style, matching the inserted first tab.
            onTabSelectedOps(dataBinding.tlProdDetailNavBar, 0, 12, 12, R.color.yellow_5, R.color.night_1E1C27, false);
        }
    }


    /**
     * Maps a tab name to the section it jumps to. Unknown or null names do nothing. "product"
     * jumps to the top at once, without waiting for layout.
     */
    private void scrollToPositionByTag(String prodNavBarType) {
        if (TextUtils.equals("recommended", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailLikeRecommendContainer);
        } else if (TextUtils.equals("detail", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailProductDescContainer);
        } else if (TextUtils.equals("comment", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.rlProdDetailCommentContainer);
        } else if (TextUtils.equals("research", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailDesignStoryContainer);
        } else if (TextUtils.equals("technology", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailTechStoryContainer);
        } else if (TextUtils.equals("brand", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailBrandStoryContainer);
        } else if (TextUtils.equals("entryFile", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llEntryFileContainer);
        } else if (TextUtils.equals("entryImage", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llEntryImageContainer);
        } else if (TextUtils.equals("entryVideo", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llEntryVideoContainer);
        } else if (TextUtils.equals("entryStory", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llEntryStoryContainer);
        } else if (TextUtils.equals("authorList", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llAuthorContainer);
        } else if (TextUtils.equals("news", prodNavBarType)) {
            skipToSpecialPosition(dataBinding.llProdDetailNewsRecommendContainer);
        } else if (TextUtils.equals("product", prodNavBarType)) {
            dataBinding.nsvProdDetailScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Posted so it runs after the pending layout pass, when getTop is valid. The target is moved
     * up by the tab bar's height so the section starts just under the bar. For example, a view top
     * of 1200 and a bar height of 96 scrolls to 1104. getTop is measured from the view's own
     * parent, so this only matches scroll positions for views placed directly in the scroll view's
     * content.
     */
    private void skipToSpecialPosition(final View view) {
        dataBinding.nsvProdDetailScrollView.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, view.getTop() - dataBinding.tlProdDetailNavBar.getHeight());
            }
        });
    }

}
