package com.netease.nim.yunduo.ui.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.ftx.dialog.SimpleLoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.product.CarDescBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.adapter.CourseTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.TypeTagBean;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.widget.BadgeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity implements  ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    private ActivityProductDetailBinding dataBinding;
    public static final String KEY_KEFU = "kefu";                       //客服
    public static final String KEY_FEEDBACK = "feedback";               //反馈
    public static final String KEY_HOME = "home";                       //首页
    public static final String KEY_MESSAGE = "message";                 //消息
    private static final String PRODUCT_TYPE = "productType";           //商品类型
    private static final String CHANNEL_TYPE = "channel_type";
    private static final String CHANNEL_ID = "channel_id";
    private static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_FOOT_PRINT = "footPrint";            //浏览足迹
    public static final String KEY_SHARE= "share";
    private static final String KEY_DETAIL_TYPE = "detail_type";           //课程类型
    public static final String SHARE_DATA ="share_data";
    public static final String KEY_UUID = "uuid";                   //商品uuid

    private final String TAG = "ProductDetailActivity->";
    private final String UNIT_MONEY = "￥";

    public String productUuid;                                      //商品id
    public String productType="";                                     //商品类型
    private String accountId="";
    /**
     * Four float components, all at full value.
     */
    private float[] backgroundColor = new float[]{1f, 1f, 1f, 1f};
    public ProductDetailContract.Presenter presenter;

    private String productImageUrl ="";
    private String productName="";
    /**
     * Kept as a string, starting at one piece.
     */
    public String buyCount = "1";
    private int messageCount = 0;                                      //消息条数
    /**
     * -1 means no authentication result has been received yet.
     */
    private int authFlag = -1;
    private CourseArea courseArea = null;
    private KefuInfo kefuInfo = null;
    /**
     * Main-thread handler whose only job is to hide the default placeholder image. Any `what`
     * other than 0 is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Keep this begin/end pair around the whole body. An early return placed between the
            // two calls would skip the end call.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            // 隐藏默认占位图
            if (msg.what == 0) {
                dataBinding.defaultImage.setVisibility(View.GONE);
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    private Boolean havePosition=false;
    public String relVirtualProductUuid;
    private int paramType;
    private URI paramUri;
    private boolean jump2permissionEdit;
    private int flag = 0;
    private String registrationContinue;
    private String preOrderClosed;
    private String registrationClosed;
    private String deposit;
    private String purchaseCopy = "";
    private KProgressHUD kProgressHUD;
    private SimpleLoadingDialog dialog;
    private BookTagAdapter adapter;
    private String ids;
    private String remainTime = "";
    private ProductBuyOption productBuyOption;
    private ProductActivityBean productActivityBean;
    private String categoryUuids;
    private String showType;
    private String detailType;
    private String defaultImgUrl;
    private String favoritesSuccess;
    private String favorite;
    private String favorited;
    private String unitRen;
    private String authenticationBuyFlag = "0";
    private boolean isAuthentication = false;
    private FamilyBindInfo familyBindInfo;
    private RequestManager glide;
    private ImageView iv_short_poster;
    private String admissionClosed;
    private String rollAllCommentStr;
    private DialogFragment productDetailDialog;
    private int viewScrollY = 0;
    private AwardDetailBean awardDetailBean;
    private LinearLayout.LayoutParams mDotParams;
    private List<ImageView> dots = new ArrayList<>();
    private List<String> maxImagesList;
    private int currPageIndex;
    private boolean isDDShare = false;
    private BadgeView badgeView;
    private boolean isCopy = false;
    // 倒计时结束后重新请求数据
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            if (msg.what == 1) {
                String time = StringUtil.timeLongSaleToTime(remainTime);
                if (!TextUtils.isEmpty(time)) {
                    dataBinding.tvProdDetailPutIntoCart.setText(time);
                    // Only one message is scheduled per tick, so starting the loop twice would run
                    // two ticks per second.
                    mHandler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    requestAllData();
                }
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    private CarDescBean carDescBean;
    private String serviceDescription;
    private String shopTitle1;
    private String shopTitle2;
    private String shopTitle3;
    private String shopTitle4;
    private String shopTitle5;
    private String realName = "";
    private String orderCategory = "";
    /**
     * -1 means no tab has been reselected yet, so the first reselect always scrolls.
     */
    private int oldSelectedPosition = -1;
    private String courseAreaTitle = "";
    private String commentTagCount = "";
    /**
     * -1 means no comment position is selected.
     */
    private int commentUsefulPos = -1;
    private boolean isShowPic = false;
    private List<ProductTagsBean> productTagsBeans;
    private CourseTagAdapter courseTagAdapter;
    private AllCommentAdapter allCommentAdapter;
    private RecommendNewsAdapter recommendNewsAdapter;
    /**
     * Comment paging reuses the currently selected tag name, so more pages stay in the same
     * filter. Nothing is requested while `presenter` is still null.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            if (presenter != null) {
                presenter.requestAllCommentData(productUuid, selectedTagName);
            }
        }
    };
    /**
     * Every tab must carry a custom view with a non-null tag. The handlers below read
     * `getTag().toString()` without checks, so a tab without one throws.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            onTabSelectedOps(dataBinding.tlProdDetailNavBar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.night_1E1C27, false);
            String tag = tab.getCustomView().getTag().toString();
            scrollToPositionByTag(tag);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // A reselect scrolls only when its position differs from the last recorded reselect.
            // `oldSelectedPosition` is written only here, so a plain selection never updates it.
            if (oldSelectedPosition != tab.getPosition()) {
                onTabSelectedOps(dataBinding.tlProdDetailNavBar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.night_1E1C27, false);
                String tag = tab.getCustomView().getTag().toString();
                scrollToPositionByTag(tag);
            }
            oldSelectedPosition = tab.getPosition();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    };
    String prefix = "";
    String spanStr = "";
    private String selectedTagName;
    private List<ProductTagsBean> productTagsBeansOld;
    private boolean changedTag = false;
    /**
     * Default message and state, used until the server supplies real ones.
     */
    private String stateInfo="暂时无法购买该商品";
    private String state="1";
    private boolean hasRollingTitle;
    private List<ProdClassifitionBean> prodClassifitionBeans = new ArrayList<>();
    private ProdPriceBean prodPriceBean;
    private SignUpCategory signUpCategory;
    private SHARE_MEDIA shareMedia =SHARE_MEDIA.WEIXIN;
    private String hotSale;
    private PCDSelectDialog pcdSelectDialog;
    private String eduSkdz;
    private String manllComing;
    private String online;
    /**
     * -1 marks that no item has been selected yet.
     */
    int newSelectPos=-1,oldSelectPos=-1;
    private String readTip;
    private List<TypeTagBean> typeTagBeanList;
    private String haveBuyCourseFlag;
    private ApplyFormPopupWindow applyFormPopupWindow;
    private RequestLocationDialog locationDialog;
    private boolean miPermission = false;
    private PopupWindow popupWindow;
    private String soldOut;
    private String added;
    private String limitedEdition;
    private String unlimited;
    private boolean isReserve = false;
    private String buyNow1;
    private String plannedEnrollment;
    private String targetCustomer;
    private String driveUnavailable;
    private String bookDrive;
    private String commonComplain;
    private ModelSurfaceView gLView;
    private ModelViewerGUI gui;
    private VirtualGoodsMetaverse virtualGoodsMetaverse = null; //3d商品信息
    private TouchController touchController;
    private CameraController cameraController;
    private CollisionController collisionController;
    private SceneLoader scene;
    private SuperPlayerView superPlayerView;
    private String views3;
    /**
     * "1" is the initial value until the product data says otherwise.
     */
    private String allowBuyFlag = "1";
    private String publicationType;
    private String schoolName;
    private String author;
    private String alsoLike;
    private String customerReviews;
    private String enrollNow;
    private String recistered;
    private  String mallService;
    private  String mallShare;
    private  String mallTyyd;
    private  String mallHome;
    private  String mallMsg;
    private  String mallFeedback;
    private  String mallCopies;
    private  String mallComing1;
    private String courseStart;
    private String admissionDate;
    private String eduRemaining;
    private String examExemption;
    private String issuingAuthority;
    private String publisher;
    private String mallCbrq;
    private String mallHistory;
    private String mallUnavailable;
    private int isAdd=1;
    private String buyNow;
    private String vote;
    private String voteCancel;


    public static void startProductDetailActivity(Context context, String uuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        context.startActivity(intent);
    }


    public static void startProductTypeDetailActivity(Context context, String uuid, String productType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(PRODUCT_TYPE, productType);
        context.startActivity(intent);
    }

    /**
     * The context is cast to `Activity`, so this overload fails for non-Activity contexts. The
     * caller receives the result under request code 200.
     */
    public static void startProductTypeDetailActivity(Context context, String uuid, String productType, String ids) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(PRODUCT_TYPE, productType);
        // Literal key "ids". It has no constant, so readers must match this spelling.
        intent.putExtra("ids",ids);
        ((Activity) context).startActivityForResult(intent, 200);
    }


    public static void startChannelProductDetailActivity(Context context, String uuid, String channelType, String channelId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(CHANNEL_TYPE, channelType);
        intent.putExtra(CHANNEL_ID, channelId);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String uuid, int flag) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        // The flag travels under the literal key "FLAG". The share overload below also writes 11
        // under this key.
        intent.putExtra("FLAG", flag);
        context.startActivity(intent);
    }

    /**
     * The share bean is put into the intent even when it is null.
     */
    public static void startProductDetailActivity(Context context, String uuid, AnalysisShareBean analysisShareBean, int flag) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(SHARE_DATA, analysisShareBean);
        // For an "awards" share, the flag is forced to 11 and the type is passed as the product
        // type, ignoring the caller's flag. Every other case keeps the caller's flag and sets no
        // product type.
        if (analysisShareBean != null && !TextUtils.isEmpty(analysisShareBean.getType()) && analysisShareBean.getType().equals("awards")) { //评测分享
            intent.putExtra(PRODUCT_TYPE, analysisShareBean.getType());
            intent.putExtra("FLAG", 11);
        } else {
            intent.putExtra("FLAG", flag);
        }
        context.startActivity(intent);
    }


    /**
     * The URL comes before the uuid here, unlike the two-argument overload, where the uuid is the
     * only string.
     */
    public static void startProductDetailActivity(Context context, String url, String uuid, String type, String channelId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_IMAGE_URL, url);
        intent.putExtra(CHANNEL_TYPE, type);
        intent.putExtra(CHANNEL_ID, channelId);
        context.startActivity(intent);
    }


    /**
     * The argument order is URL, then uuid. Swapping them loads the image address as the product
     * id.
     */
    public static void startProductDetailActivity(Context context, String url, String uuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_IMAGE_URL, url);
        context.startActivity(intent);
    }

    /**
     * The extras use the literal keys "showType" and "categoryUuids" rather than constants, so the
     * reading side must use the same spelling.
     */
    public static void startProductDetailActivitys(Context context, String url, String uuid, String showType, String categoryUuids) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_IMAGE_URL, url);
        intent.putExtra("showType", showType);
        intent.putExtra("categoryUuids", categoryUuids);
        context.startActivity(intent);
    }

    /**
     * Same argument order as the two-string overload, with the course detail type added under
     * `KEY_DETAIL_TYPE`.
     */
    public static void startProductDetailActivity(Context context, String url, String uuid, String detailType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_DETAIL_TYPE, detailType);
        intent.putExtra(KEY_IMAGE_URL, url);
        context.startActivity(intent);
    }

    /**
     * Returns the index of the first tab whose tag text occurs inside `keyword`, not the reverse.
     * For example, keyword "commentList" matches a tab tagged "comment". Tabs are checked in
     * order, so an earlier tab with a shorter tag wins over a later, longer one.
     */
    private int getTabLayOutPosByName(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            for (int i = 0; i < dataBinding.tlProdDetailNavBar.getTabCount(); i++) {
                TabLayout.Tab tab = dataBinding.tlProdDetailNavBar.getTabAt(i);
                View mView = tab.getCustomView();
                // Tabs without a custom view or tag are skipped rather than failing the lookup.
                if (mView != null && mView.getTag() != null) {
                    Log.e("ftx", "name:" + keyword + ", tag:" + mView.getTag().toString());
                    String strName = keyword;
                    if (strName.contains(mView.getTag().toString())) {
                        return i;
                    }
                }
            }
        }
        // -1 covers a null or empty keyword, as well as a keyword that no tab tag is contained in.
        return -1;
    }
}
