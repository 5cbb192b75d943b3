/*
 * Runs one product page from start to finish. doBusiness binds the layout, creates the presenter
 * and reads the launch extras. Each onResume then calls requestAllData, which sends a batch of
 * presenter requests, and the View callbacks fill their own sections as the replies come back.
 * Fields written by those callbacks are read later by addOrBuy to choose among login and state
 * gates, newspaper ordering, real-name checks, the car flow, the spec dialog, or a direct buy or
 * cart add; the chief ones are detailType, prodPriceBean, productTagsBeans, productBuyOption,
 * productActivityBean and state. Section containers carry tags, which the tab bar and the scroll
 * listener both use to find each other. Award entries skip most of this and load through direct
 * gateway requests, and a location step runs first when the launch flag asks for it.
 */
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
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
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
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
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
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.belraria.common.utils.MySpUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;
import com.evrevex.imagezoom.util.ImageZoom;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.VoteBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_common.view.dialog.CommonVoteDialog;
import com.galsalor.lib_common.view.dialog.SignTypeListBean;
import com.galsalor.lib_common.view.product.AwardsAuthorView;
import com.galsalor.lib_common.view.product.AwardsRecordListView;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.galsalor.lib_shared.utils.umshare.DDShareUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.author.bean.product.LiveFileBean;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommissionPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.capacity_detection.ClientDetectionActivity;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.comment.ProductCommentListActivity;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.signup.MineSignupActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.BrowseTurningInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.view.BrowseTurningNewActivity;
import com.netease.nim.yunduo.ui.product.view.NFTDetailView;
import com.netease.nim.yunduo.ui.search.ProductListAdapter;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SignUpDialog;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 *
 * Product detail screen. A scroll position drives both the floating goods/comments/details menu
 * and the section tab bar. Intent extras choose the product, its channel and whether the location
 * is fetched again.
 *
 * Product detail screen. It shows the product, its tabs and sections, cart and buy actions, and an
 * optional 3D model preview. It also handles the award variant selected by productType.
 *
 * Product detail screen. The presenter delivers each section's data through the view callbacks
 * below, and each callback fills and reveals its own container.
 *
 * Product detail screen and the view side of ProductDetailContract: presenter callbacks below fill
 * the purchase bar, tags, price state and the family member picker.
 *
 * Product and award entry detail screen, acting as the View side of ProductDetailContract. The
 * banner, SKU, introduction and base-info callbacks have empty bodies here, so the award and vote
 * requests below are what drive this screen.
 */
public class ProductDetailActivity extends BaseActivity implements  ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    /**
     * Set only by doBusiness from the inflated root. Every callback and click handler dereferences
     * it without a check, so nothing in this class may run before doBusiness has bound the view.
     */
    private ActivityProductDetailBinding dataBinding;
    /**
     * These public key values equal the ids given to the FunctionItemBean entries in the title-bar
     * menu. The menu's click switch compares ids against the same string literals, not against
     * these constants, so a change to one side must be copied to the other.
     */
    public static final String KEY_KEFU = "kefu";                       //客服
    public static final String KEY_FEEDBACK = "feedback";               //反馈
    public static final String KEY_HOME = "home";                       //首页
    public static final String KEY_MESSAGE = "message";                 //消息
    /**
     * These are the extra names used by the static start methods. doBusiness reads the same names
     * back as string literals such as "productType", "channel_type" and "image_url", so renaming a
     * constant here alone breaks the handoff between launcher and screen.
     */
    private static final String PRODUCT_TYPE = "productType";           //商品类型
    private static final String CHANNEL_TYPE = "channel_type";
    private static final String CHANNEL_ID = "channel_id";
    private static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_FOOT_PRINT = "footPrint";            //浏览足迹
    public static final String KEY_SHARE= "share";
    /**
     * doBusiness copies this extra into detailType as its starting value. Product info callbacks
     * later overwrite it with the server's own detail type.
     */
    private static final String KEY_DETAIL_TYPE = "detail_type";           //课程类型
    /**
     * Carries an AnalysisShareBean. When it is present, doBusiness lets its channel type and
     * channel id replace any channel_type or channel_id extras, and hands the bean itself to the
     * presenter.
     */
    public static final String SHARE_DATA ="share_data";
    /**
     * Every launcher puts the product uuid under this key. doBusiness, onKefuInfoData and
     * requestKefuData read it back through the literal "uuid", and the last two read it from the
     * intent again rather than from productUuid.
     */
    public static final String KEY_UUID = "uuid";                   //商品uuid

    private final String TAG = "ProductDetailActivity->";
    private final String UNIT_MONEY = "￥";

    /**
     * 商品UUID
     */
    public String productUuid;                                      //商品id
    /**
     * Holds the launch extra as given. The value "awards" turns the screen into an award-entry
     * page in setAwardsData, onTitleBarDataBack, onAuthorInfoBack and onNormalInfo. It is also
     * sent with base info, introduce and share requests.
     */
    public String productType="";                                     //商品类型
    private String accountId="";
    /**
     * Four float components, each 1f, passed to ModelSurfaceView as the background color of the 3D
     * preview surface.
     */
    private float[] backgroundColor = new float[]{1f, 1f, 1f, 1f};
    /**
     * present
     */
    public ProductDetailContract.Presenter presenter;

    private String productImageUrl ="";
    /**
     * Set from the product title in onProductInfoBack and from the chosen variant in
     * onProductSelectTags. It is passed to the complaint screen, the spec dialog and the
     * page-turning browser info.
     */
    private String productName="";
    /**
     * Quantity kept as a string and passed to the spec dialog, the benefit view and the cart and
     * buy requests. The spec dialog callback sets it back to "1" after each completed add or buy.
     */
    public String buyCount = "1";
    /**
     * Last unread count from onAllMessageDataBack. The title-bar menu builds its message item with
     * this number as the badge value.
     */
    private int messageCount = 0;                                      //消息条数
    /**
     * Becomes 1 after onAuthentication(true) and 0 after onAuthentication(false). The starting -1
     * marks that no answer has arrived yet.
     */
    private int authFlag = -1;
    /**
     * The area picked in courseAreaDialog. The confirm button sends it through
     * saveRegisteredResidence, and it stays null if the user confirms without choosing an area.
     */
    private CourseArea courseArea = null;
    private KefuInfo kefuInfo = null;
    /**
     * Main-thread handler for the banner placeholder. productPreviewImagesData sends message 0
     * from a worker thread one second after the banner adapter is set, so the default image covers
     * the banner for that time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The begin and end instrumentation calls bracket the message body. Any new handling
            // belongs between them so the pair stays balanced.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            // 隐藏默认占位图
            if (msg.what == 0) {
                dataBinding.defaultImage.setVisibility(View.GONE);
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    /**
     * Set by minePosition from the presenter's answer, and set true again once the matched-address
     * upload succeeds.
     */
    private Boolean havePosition=false;
    //关联的虚拟商品uuid
    public String relVirtualProductUuid;    //NFT产品的uuid
    ///用于预加载执行
    private int paramType;
    /**
     * Built from the metaverse file url in preLoadModule and passed to SceneLoader together with
     * paramType 2. A malformed url throws inside the try block, and the preview is then left
     * unbuilt.
     */
    private URI paramUri;
    /**
     * Stored by showReqDialog. When it is true, locationConfirm sends the user to the app's
     * settings page instead of asking for the permission in place.
     */
    private boolean jump2permissionEdit;
    /**
     * Launch flag taken from the FLAG extra. Values 1 and 11 make doBusiness request the saved
     * position before anything else. Value 11 is also set for award shares; on such a page a
     * style2 vote tap shows a notice and then moves to the action details screen.
     */
    private int flag = 0;
    /**
     * This and the other label strings below are read once by initLanguage from the language
     * cache. Each place that shows one falls back to a bundled string resource when the cached
     * value is empty.
     */
    private String registrationContinue;
    private String preOrderClosed;
    private String registrationClosed;
    private String deposit;
    /**
     * Purchase note from the virtual goods description, set in onNFTInfo. It is handed to the spec
     * dialog and to BrowseTurningInfo, and stays "" for other products.
     */
    private String purchaseCopy = "";
    /**
     * Loading overlay created by location(). It is dismissed when locating fails or when the
     * address upload answers, whether it succeeds or fails.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Kept so that onDestroy can stop a location request still running. The listener also stops
     * itself on its first callback.
     */
    private AMapLocationListener locationListener;
    /**
     * Shown while the presenter looks up the product uuid for a newly picked spec option.
     * onProductSelectTags and onRequestFailed both dismiss it.
     */
    private SimpleLoadingDialog dialog;
    /**
     * Book tag adapter kept after onBookTagBack, so that the later live-status reply can update
     * the item whose target type is "BSZB".
     */
    private BookTagAdapter adapter;
    /**
     * Comes from the "ids" extra for award pages. The vote flow later overwrites it with the
     * comma-separated VOTE_DATA preference string each time it reads that preference.
     */
    private String ids;
    /**
     * Sale-start value for the countdown case of saleTimeFlag "2". mHandler formats it again every
     * second until the formatter returns empty text.
     */
    private String remainTime = "";
    /**
     * Latest buy options from the presenter. Its division goes into buy, cart and course area
     * requests, and a non-empty accessory list forces the spec dialog in addOrBuy.
     * onBuyNowResultBack and reportListData read division without a null check, so those paths
     * expect this to be set.
     */
    private ProductBuyOption productBuyOption;
    /**
     * Stays null until productActivities receives a non-empty promotions list. Once it is set,
     * addOrBuy always routes through the spec dialog.
     */
    private ProductActivityBean productActivityBean;
    /**
     * Both values come from launch extras and are only passed on to the newspaper order screen by
     * goNewspaper.
     */
    private String categoryUuids;
    private String showType;
    //普通商品
    private String detailType;
    /**
     * Starts as the image_url extra used for the placeholder. It then becomes the first banner's
     * big image, and later the chosen variant's image. The spec dialog, the complaint screen and
     * the browse info all read it.
     */
    private String defaultImgUrl;
    private String favoritesSuccess;
    private String favorite;
    private String favorited;
    private String unitRen;
    /**
     * Set from onEDUInfo. With "1", the course purchase paths stop for a user who is not yet
     * verified and open real-name authentication. Defaults to "0", which lets them through.
     */
    private String authenticationBuyFlag = "0";
    /**
     * Set true only by selfRealNameData when certification is "true"; nothing here sets it back to
     * false. The virtual goods branch of addOrBuy and the self-purchase paths block while it is
     * false.
     */
    private boolean isAuthentication = false;
    /**
     * Person chosen in the family member dialog, or updated from the detection result for request
     * 517. onBuyNowResultBack passes it as the "userInfo" extra.
     */
    private FamilyBindInfo familyBindInfo;
    /**
     * Created on first use in onCommentBriefDataBack and reused for every comment avatar after
     * that.
     */
    private RequestManager glide;
    /**
     * Poster thumbnail inside the share popup. It stays null until showShareDialog has run, and
     * onSharePostDataBack only draws into it once it is set.
     */
    private ImageView iv_short_poster;
    private String admissionClosed;
    private String rollAllCommentStr; //滚动显示的全部评论
    /**
     * Spec dialog returned by ModuleFactory in addOrBuy. onRequestFailed and onProductSelectTags
     * treat it as a ProductSpecDialog.
     */
    private DialogFragment productDetailDialog;
    /**
     * Latest scroll offset recorded by the scroll listener. setGlViewVisibility hides the 3D view
     * once this passes 94dp.
     */
    private int viewScrollY = 0;
    /**
     * Award details from requestAwardDetail. The edit button does nothing while this is null.
     */
    private AwardDetailBean awardDetailBean;
    /**
     * Layout for each banner dot: 15 by 15 pixels with a 10dp right margin. initDots rebuilds it.
     */
    private LinearLayout.LayoutParams mDotParams;
    // 轮播指示点
    private List<ImageView> dots = new ArrayList<>();
    /**
     * Large images from the virtual goods description. An image tap in the "detail" story opens
     * these instead of the tapped HTML images, but only when this list has the tapped index.
     */
    private List<String> maxImagesList;
    // 当前轮播页索引
    private int currPageIndex;
    /**
     * Set by the share rows just before requestShareData. onShareInfoDataBack reads them to choose
     * the share path and then clears both.
     */
    private boolean isDDShare = false;
    /**
     * Cart badge created once, then attached to the cart container again on each count update.
     */
    private BadgeView badgeView;
    private boolean isCopy = false;
    // 倒计时结束后重新请求数据
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            // Message 1 sends itself again every 1000 ms while timeLongSaleToTime still returns
            // text, and each value is shown on the cart button. When the text comes back empty,
            // the loop stops and requestAllData reloads the page.
            if (msg.what == 1) {
                String time = StringUtil.timeLongSaleToTime(remainTime);
                if (!TextUtils.isEmpty(time)) {
                    dataBinding.tvProdDetailPutIntoCart.setText(time);
                    mHandler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    requestAllData();
                }
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
    /**
     * Car description from onCarInfo. addOrBuy reads its reserve and test-drive flags for "qc01"
     * products and does nothing while this is null.
     */
    private CarDescBean carDescBean;
    private String serviceDescription;
    private String shopTitle1;
    private String shopTitle2;
    private String shopTitle3;
    private String shopTitle4;
    private String shopTitle5;
    /**
     * Real name from selfRealNameData. It is copied onto the family member or sign-up entry when
     * the user buys for themself.
     */
    private String realName = "";
    /**
     * detailType as seen by onEDUInfo. The value "ed01" makes onBuyNowResultBack try the
     * enrollment title.
     */
    private String orderCategory = "";
    /**
     * Tab position last handled by onTabReselected. The scroll listener resets it to -1 after it
     * moves the indicator itself.
     */
    private int oldSelectedPosition = -1;
    private String courseAreaTitle = "";
    /**
     * Total comment count from onCommentTagDataBack. It is shown on the synthetic All tag in the
     * full comment view.
     */
    private String commentTagCount = "";  //评论标签总数
    /**
     * Adapter position of the comment last marked useful. It is applied to the adapter only when
     * the server confirms.
     */
    private int commentUsefulPos = -1;
    /**
     * Set by showPic before the zoom viewer opens. The next onResume skips one full reload and
     * clears it, so closing the viewer does not refresh the page.
     */
    private boolean isShowPic = false;
    /**
     * Spec tag tree from onProductTags. Each entry is a group whose getThirdTags list holds the
     * options, each with a "true" or "false" checked string. addOrBuy rewrites those flags when an
     * option is picked.
     */
    private List<ProductTagsBean> productTagsBeans;
    private CourseTagAdapter courseTagAdapter;
    /**
     * Built when the first full-comment page arrives; later pages only replace its data.
     */
    private AllCommentAdapter allCommentAdapter;
    /**
     * Null until the first news callback, which inflates the section. Later callbacks only update
     * the adapter's data.
     */
    private RecommendNewsAdapter recommendNewsAdapter;
    /**
     * 加载评论更多
     *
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
     *
     * Added to the nav bar each time the tab list is rebuilt.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Restyles every tab with 12sp text, the chosen one in yellow_5, then scrolls to the
            // section named by the tab's tag.
            onTabSelectedOps(dataBinding.tlProdDetailNavBar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.night_1E1C27, false);
            String tag = tab.getCustomView().getTag().toString();
            scrollToPositionByTag(tag);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // A reselect scrolls again only when its position differs from the last one handled
            // here. Because the scroll listener sets oldSelectedPosition to -1, tapping the tab it
            // highlighted still jumps to that section.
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
    /**
     * Shared by both price branches of onPriceDataBack and reset at the start of each call. prefix
     * is the text before the first price and spanStr is that price; together they fix the enlarged
     * span.
     */
    String prefix = "";
    String spanStr = "";
    /**
     * An empty string stands for all comments.
     */
    private String selectedTagName;  //当前选中的评论标签
    /**
     * Deep copy of productTagsBeans, made by a JSON round trip just before a spec pick rewrites
     * the checked flags. onRequestFailed copies it back on a code "201" failure, so the dialog
     * returns to the earlier selection.
     */
    private List<ProductTagsBean> productTagsBeansOld;
    /**
     * Set when a comment tag is tapped. The next page reply scrolls the list to the top and clears
     * it.
     */
    private boolean changedTag = false;
    /**
     * Defaults used before onState answers. With state "1", checkState lets actions through;
     * stateInfo is the toast text shown for states "2" and "3".
     */
    private String stateInfo="暂时无法购买该商品";
    private String state="1";
    /**
     * True while the title bar has a rolling comment to show. Leaving the full comment view uses
     * it to decide whether the avatar comes back.
     */
    private boolean hasRollingTitle;
    /**
     * Comment tags from onCommentTagDataBack. switch2ViewAllComment puts an All entry in front of
     * them.
     */
    private List<ProdClassifitionBean> prodClassifitionBeans = new ArrayList<>();
    /**
     * Price data from onPriceDataBack, replaced by the chosen variant's price in
     * onProductSelectTags. getPrice and onNFTInfo dereference it, so the price callback must
     * arrive before they run.
     */
    private ProdPriceBean prodPriceBean;
    /**
     * Sign-up choice from reportListData. It gets the real name for self enrollment, or the
     * product uuid and division otherwise.
     */
    private SignUpCategory signUpCategory;
    /**
     * Target platform for the next share. The DD and copy-link rows pass null, because their own
     * flags choose a different path.
     */
    private SHARE_MEDIA shareMedia =SHARE_MEDIA.WEIXIN;
    private String hotSale;
    /**
     * At most one region dialog exists: selectArea dismisses and drops the old one before creating
     * the next.
     */
    private PCDSelectDialog pcdSelectDialog;
    private String eduSkdz;
    private String manllComing;
    private String online;
    /**
     * Tab index chosen by the scroll listener, and the last index it applied. Styling runs only
     * when the two differ, not on every scroll step.
     */
    int newSelectPos=-1,oldSelectPos=-1;
    private String readTip;
    private List<TypeTagBean> typeTagBeanList;
    /**
     * Set from onEDUInfo, with "0" when missing, and passed to CourseTagAdapter.
     */
    private String haveBuyCourseFlag;
    /**
     * Test-drive sign-up form created in onCarInfo. requestSignData fills its fields, and addOrBuy
     * shows it for car cart taps when test drives are allowed.
     */
    private ApplyFormPopupWindow applyFormPopupWindow;
    /**
     * Non-null while the location prompt is up. locationConfirm drops it after dismissal, so
     * showReqDialog can show a new one later.
     */
    private RequestLocationDialog locationDialog;
    /**
     * True once locationConfirm has asked for the permission in place. A later denial then opens
     * the settings page instead of closing the screen.
     */
    private boolean miPermission = false;
    private PopupWindow popupWindow;
    private String soldOut;
    private String added;
    private String limitedEdition;
    private String unlimited;
    /**
     * Set true when the car deposit path calls requestBuyNow, and sent to the order screen as
     * "isReserve".
     */
    private boolean isReserve = false;
    private String buyNow1;
    //教育流程需要
    private String plannedEnrollment;
    /**
     * Set from the sign-up result for request 206 with result 209, and cleared by reportListData.
     * onBuyNowResultBack prefers it over a stored company purchase code.
     */
    private String targetCustomer;
    private String driveUnavailable;
    private String bookDrive;
    private String commonComplain;
    /**
     * The 3D preview objects below are built together by preLoadModule. gLView stays null for
     * products without a metaverse file, and setGlViewVisibility checks for that.
     */
    private ModelSurfaceView gLView;
    private ModelViewerGUI gui;
    /**
     * Keeps only the first entry of the metaverse reply; it stays null for an empty reply.
     */
    private VirtualGoodsMetaverse virtualGoodsMetaverse = null; //3d商品信息
    private TouchController touchController;
    private CameraController cameraController;
    private CollisionController collisionController;
    private SceneLoader scene;
    // 轮播中的视频播放器
    private SuperPlayerView superPlayerView;
    private String views3;
    /**
     * Buy taps act only when this is "1". onNFTInfo sets it from the sale state and stock, and
     * onEDUInfo sets it from the product's allow flag, using "0" when that flag is missing.
     */
    private String allowBuyFlag = "1";
    /**
     * Code for the publication period, set by onLiveInfoDataBack and passed to the newspaper order
     * screen.
     */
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
    /**
     * 1 while the vote button offers a vote, 0 while it offers to cancel. It starts at 1 and is
     * switched by the vote click handler.
     */
    private int isAdd=1;
    private String buyNow;
    private String vote;
    private String voteCancel;


    /**
     * Plain launch with only the product uuid; every other extra falls back to its default in
     * doBusiness.
     */
    public static void startProductDetailActivity(Context context, String uuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        context.startActivity(intent);
    }


    /**
     * Adds productType; the value "awards" turns on the award layout.
     */
    public static void startProductTypeDetailActivity(Context context, String uuid, String productType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(PRODUCT_TYPE, productType);
        context.startActivity(intent);
    }

    /**
     * Casts context to Activity so it can use startActivityForResult with request code 200, so the
     * caller must be an Activity. The "ids" extra is only read on award pages.
     */
    public static void startProductTypeDetailActivity(Context context, String uuid, String productType, String ids) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(PRODUCT_TYPE, productType);
        intent.putExtra("ids",ids);
        ((Activity) context).startActivityForResult(intent, 200);
    }


    /**
     * Launch with channel data. doBusiness passes the channel type and id to the presenter and to
     * the visit history, using "DEFAULT" and "" when they are absent.
     */
    public static void startChannelProductDetailActivity(Context context, String uuid, String channelType, String channelId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(CHANNEL_TYPE, channelType);
        intent.putExtra(CHANNEL_ID, channelId);
        context.startActivity(intent);
    }

    /**
     * FLAG 1 makes doBusiness replace the clipboard content and request the current position
     * before the page loads.
     */
    public static void startProductDetailActivity(Context context, String uuid, int flag) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra("FLAG", flag);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String uuid, AnalysisShareBean analysisShareBean, int flag) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(SHARE_DATA, analysisShareBean);
        // Award shares force productType "awards" and FLAG 11, which both fetch location and
        // change vote handling. Other shares keep the caller's flag.
        if (analysisShareBean != null && !TextUtils.isEmpty(analysisShareBean.getType()) && analysisShareBean.getType().equals("awards")) { //评测分享
            intent.putExtra(PRODUCT_TYPE, analysisShareBean.getType());
            intent.putExtra("FLAG", 11);
        } else {
            intent.putExtra("FLAG", flag);
        }
        context.startActivity(intent);
    }


    /**
     * Adds a placeholder image url, shown until the banner loads, together with channel data.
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
     * Adds a placeholder image url to a plain launch.
     */
    public static void startProductDetailActivity(Context context, String url, String uuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_IMAGE_URL, url);
        context.startActivity(intent);
    }

    /**
     * Adds showType and categoryUuids, which this screen only passes on to the newspaper order
     * screen.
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
     * Adds detail_type as the starting detailType, until product info replaces it.
     */
    public static void startProductDetailActivity(Context context, String url, String uuid, String detailType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_DETAIL_TYPE, detailType);
        intent.putExtra(KEY_IMAGE_URL, url);
        context.startActivity(intent);
    }

    /**
     * Returns the first tab whose tag is contained in keyword, using contains rather than
     * equality, or -1 when the keyword is empty or nothing matches. For keyword "news" with tags
     * "product", "detail", "news", the loop stops at index 2. Tabs without a custom view or tag
     * are skipped.
     */
    private int getTabLayOutPosByName(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            for (int i = 0; i < dataBinding.tlProdDetailNavBar.getTabCount(); i++) {
                TabLayout.Tab tab = dataBinding.tlProdDetailNavBar.getTabAt(i);
                View mView = tab.getCustomView();
                if (mView != null && mView.getTag() != null) {
                    Log.e("ftx", "name:" + keyword + ", tag:" + mView.getTag().toString());
                    if (keyword.contains(mView.getTag().toString())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Runs once with the inflated view, and the order matters. Binding comes first because
     * initLanguage and onViewClick touch views, and the presenter must exist before the listeners
     * and the extras code call it. Loading the data itself waits for onResume.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        //清空支付方式
        SPUtils.getInstance().put("purchaseType", "");
        SPUtils.getInstance().put("purchaseCode", "");

        // Registered here and unregistered in onDestroy, so userEventBus receives refresh events
        // on the main thread.
        EventBus.getDefault().register(this);
        presenter = new ProductDetailPresenter(this);
        presenter.onCreate();

        productTagsBeansOld = new ArrayList<>();

        initLanguage();
        onViewClick();

        dialog = new SimpleLoadingDialog(this);

        LinearLayout.LayoutParams tempLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tempLp.setMargins(10, DensityUtil.dip2px(this, 9), 10, DensityUtil.dip2px(this, 3));

        // Initialised here because showShareDialog asks DDShareUtils whether the app for that
        // share row is installed.
        DDShareUtils.getInstance().init(this);

        dataBinding.btnGoProductComments.setOnClickListener(v -> {
            Intent intentProComment = new Intent(ProductDetailActivity.this, ProductCommentListActivity.class);
            intentProComment.putExtra("productUuid", productUuid);
            startActivity(intentProComment);
        });

        // The floating menu's three items scroll to the top, to the floating menu's own y
        // position, and to the buy option container.
        dataBinding.floatGoodLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, 0));

        dataBinding.floatCommentLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, (int) dataBinding.floatingMenuLayout.getY()));

        dataBinding.floatDetailLayout.setOnClickListener(v -> dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, (int) dataBinding.rlvProdDetailOpTypeContainer.getY()));

        //监听滚动
        dataBinding.nsvProdDetailScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps two indicators in step with scrolling: the goods, comments and details
                // colors of the floating menu, and the selected tab of the nav bar. It also
                // records scrollY and updates the 3D view's visibility.
                dataBinding.floatingMenuLayout.setAlpha(scrollY / 500.0F);
                dataBinding.floatingMenuLayout.setVisibility(View.GONE);
                viewScrollY = scrollY;
                setGlViewVisibility();

                // Comments win when the point just below the floating menu has passed the top of
                // the visible comment block; otherwise goods is highlighted. The details check
                // below runs afterwards and overrides both, so their order matters. Example:
                // scrollY 900 with a 100 px menu gives 1000, which selects comments when the
                // comment block starts at 950.
                int yPos = scrollY + dataBinding.floatingMenuLayout.getHeight();
                if (yPos >= dataBinding.commentLayout.getTop() && dataBinding.commentLayout.getVisibility() == View.VISIBLE) {
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatGoodIndicator.setVisibility(View.GONE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatCommentIndicator.setVisibility(View.VISIBLE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatDetailIndicator.setVisibility(View.GONE);
                }else{
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatGoodIndicator.setVisibility(View.VISIBLE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatCommentIndicator.setVisibility(View.GONE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatDetailIndicator.setVisibility(View.GONE);
                }

                int yPos2 = scrollY + dataBinding.floatingMenuLayout.getHeight();
                if (yPos2 >= dataBinding.rlvProdDetailOpTypeContainer.getTop()) {
                    dataBinding.floatGoodText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatGoodIndicator.setVisibility(View.GONE);

                    dataBinding.floatCommentText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    dataBinding.floatCommentIndicator.setVisibility(View.GONE);

                    dataBinding.floatDetailText.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    dataBinding.floatDetailIndicator.setVisibility(View.VISIBLE);
                }


                // Fades the nav bar in with scroll: alpha is 0.5 at 525 px and reaches 1 at 1050
                // px.
                dataBinding.tlProdDetailNavBar.setAlpha(scrollY / 1050.0F);

                // 滚动至可视区域的位置判定
                int itemHeight = scrollY + dataBinding.tlProdDetailNavBar.getHeight();
                /* 计算占顶部区域的高度 */
                if (View.GONE != dataBinding.llProdDetailLikeRecommendContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailLikeRecommendContainer.getTop()) {
                    // The chain walks sections from the bottom of the page upward. The first
                    // visible section whose top lies above scrollY plus the bar height wins, and
                    // its tag is matched to a tab; the liked-recommendation block is matched by
                    // the literal "recommended". Every container in this chain must have a tag
                    // once it is visible, because getTag().toString() is called without a check.
                    newSelectPos = getTabLayOutPosByName("recommended");
                } else if (View.GONE != dataBinding.llProdDetailNewsRecommendContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailNewsRecommendContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailNewsRecommendContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailBrandStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailBrandStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailBrandStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailDesignStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailDesignStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailDesignStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llAuthorContainer.getVisibility() &&
                        itemHeight >= dataBinding.llAuthorContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llAuthorContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryStoryContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryStoryContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryStoryContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryVideoContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryVideoContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryVideoContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryImageContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryImageContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryImageContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llEntryFileContainer.getVisibility() &&
                        itemHeight >= dataBinding.llEntryFileContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llEntryFileContainer.getTag().toString());
                } else if (View.GONE != dataBinding.llProdDetailProductDescContainer.getVisibility() &&
                        itemHeight >= dataBinding.llProdDetailProductDescContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.llProdDetailProductDescContainer.getTag().toString());
                } else if (View.GONE != dataBinding.rlProdDetailCommentContainer.getVisibility() &&
                        itemHeight >= dataBinding.rlProdDetailCommentContainer.getTop()) {
                    newSelectPos = getTabLayOutPosByName(dataBinding.rlProdDetailCommentContainer.getTag().toString());
                } else {
                    // When no section matches, tab 0 is selected, which is the product tab that
                    // onTitleBarDataBack puts first.
                    newSelectPos = 0;
                }

                // Applies only a valid index that has changed. setScrollPosition moves the
                // indicator without selecting the tab, so oldSelectedPosition is reset to let a
                // later reselect of that tab scroll.
                if (newSelectPos >= 0 && newSelectPos != oldSelectPos) {
                    oldSelectPos = newSelectPos;
                    onTabSelectedOps(dataBinding.tlProdDetailNavBar, newSelectPos, 13, 13, R.color.yellow_5, R.color.night_1E1C27, false);
                    dataBinding.tlProdDetailNavBar.setScrollPosition(newSelectPos, 0f, true);
                    oldSelectedPosition = -1;
                }
            }
        });

        if (getIntent() != null) {
            productUuid = getIntent().getStringExtra("uuid");
            productType = getIntent().getStringExtra("productType");
            // The metaverse request and setAwardsData run before the flag is read, so an award
            // page hides its commerce views and starts its own requests at once.
            presenter.requestVirtualGoodsMetaverse(productUuid);
            setAwardsData();
            flag = getIntent().getIntExtra("FLAG", 0);
            if (flag == 1 || flag == 11) { //跳转过来需要再次获取当前地理位置
                // Replaces the clipboard content with "." and empties App.clipboardStr, then asks
                // the presenter for the saved position. minePosition then decides whether to run a
                // location fix.
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(mContext, ".");
                App.clipboardStr = "";
                presenter.requestPosition();
            }
            defaultImgUrl = getIntent().getStringExtra("image_url");
            detailType = getIntent().getStringExtra("detail_type");
            // With an image url, the placeholder shows that image until the handler hides it.
            // Without one, the placeholder is hidden right away.
            if (defaultImgUrl != null && !defaultImgUrl.isEmpty()) {
                ImageUtils.homeCategoryImage(context, defaultImgUrl, dataBinding.defaultImage);
            } else {
                dataBinding.defaultImage.setVisibility(View.GONE);
            }

            // Channel defaults used when neither channel extras nor share data are given.
            String channelType = "DEFAULT";
            String channelId = "";
            if (getIntent().hasExtra("channel_type")) {
                channelType = getIntent().getStringExtra("channel_type");
            }
            if (getIntent().hasExtra("channel_id")) {
                channelId = getIntent().getStringExtra("channel_id");
            }
            if (getIntent().hasExtra("share_data")) {
                // The share bean is cast without a null check, and its channel overrides the
                // extras. The presenter receives the bean itself first, and then the final type
                // and id.
                AnalysisShareBean shareData = (AnalysisShareBean) getIntent().getSerializableExtra("share_data");
                channelType = shareData.getChannelType();
                channelId = shareData.getChannelId();
                presenter.setChannel(shareData);
            }

            showType = getIntent().getStringExtra("showType");
            categoryUuids = getIntent().getStringExtra("categoryUuids");
            presenter.setChannel(channelType, channelId);

            // Records the visit once for each creation, using the resolved channel.
            presenter.createVisitHistory(productUuid, channelType, channelId);
        }
        // Sets RichText's cache directory before any story or service text is rendered; onDestroy
        // recycles it.
        RichText.initCacheDir(this);
    }

    /**
     * Loads every localized label from the language cache by group and key. Labels that are shown
     * at once are set here, with a bundled string as fallback. The rest are stored in fields and
     * get the same fallback where they are used.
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
        dataBinding.tvKefu.setText(TextUtils.isEmpty(mallService) ? getString(R.string.text_service) : mallService);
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
        dataBinding.tvSelected.setText(TextUtils.isEmpty(selected) ? mContext.getString(R.string.text_selected) + ": " : selected + ": ");
        mallCbrq = LocalCacheUtils.getLanguageKVSName("mall", "mall_cbrq");
        String mallReplay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
        dataBinding.tvMallReplay.setText(TextUtils.isEmpty(mallReplay) ? mContext.getString(R.string.text_mall_replay) : mallReplay);
        String nowPrice = LocalCacheUtils.getLanguageKVSName("mall", "now_price");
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

        // Chinese text keeps the two bottom buttons at 14sp; other languages shrink them to 10sp
        // so longer labels fit.
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.tvProdDetailBuyNow.setTextSize(14);
            dataBinding.tvProdDetailPutIntoCart.setTextSize(14);
        } else {
            dataBinding.tvProdDetailBuyNow.setTextSize(10);
            dataBinding.tvProdDetailPutIntoCart.setTextSize(10);
        }

    }

    /**
     * Acts only for productType "awards". It hides the banner, price block, title menu, cart,
     * share, edit button, bottom bar, buy option row and vote button, then starts
     * requestAwardDetail, whose reply shows the parts that apply.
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

    /**
     * Builds the 3D preview at most once per container: a container that already has children
     * returns at once, so repeated NFT callbacks do not stack views. Any exception, including a
     * bad url, is printed, and the preview is left unfinished.
     */
    private void preLoadModule(String paramFile, String paramNewFile, LinearLayout llPreviewContainer) {
        if (llPreviewContainer.getChildCount() > 0) return;
        try {
            paramUri = new URI(paramFile);
            paramType = 2;

            // Create the container for our 3D scene
            handler = new Handler(this.getMainLooper());
            // SceneLoader is created with gLView as it stands, which is null on the first call.
            // scene.setView below links it to the surface created next.
            scene = new SceneLoader(ProductDetailActivity.this, paramUri, paramType, gLView);
            scene.toggleSmooth();

            // setup the opengl view
            gLView = new ModelSurfaceView(ProductDetailActivity.this, backgroundColor, scene);

            gLView.setClick(false);
            // capture touch events
            gLView.addListener(this);
            llPreviewContainer.addView(gLView);

            // assign scene to the view
            scene.setView(gLView);

            // A single touch controller passes events to the collision controller, the scene, the
            // camera controller and the GUI. This activity listens too, so onEvent can size the
            // controller when the surface changes.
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
            // Loads the second url as the model file and keeps the scene animating.
            scene.init(paramNewFile);
            scene.constantAnimation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads every section on each resume unless the zoom viewer was the last thing shown. The
     * cart count and the real-name check run on every resume either way.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        if (!isShowPic) {
            requestAllData();
        } else {
            isShowPic = false;
        }
        presenter.requestShopQuantity();
        checkCurrentUser();
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    /**
     * Empties the five containers that callbacks fill with addView, then sends all section
     * requests. Each reply fills only its own section.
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
        presenter.requestProductData(productUuid, "", "");
        presenter.requestRecommendNewsData(productUuid);
        presenter.requestProductRankData(productUuid);
        presenter.requestProductRecommendData(productUuid);
        presenter.requestProductCommentTag(productUuid);
        presenter.requestCommentBriefData(productUuid);
        presenter.requestProductComment(mContext, productUuid);
    }

    /**
     * Hides the page and the comment list, and disables cart, buy, favorite and share. The title
     * back button and onKeyUp check the unavailable container's visibility to tell this state from
     * the full comment view.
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


    /**
     * Rebuilds the nav bar from scratch. A "product" tab, labelled from the language cache or with
     * the work-number label for awards, is inserted at index 0 of the caller's list, so every
     * server section shifts by one. Each tab's custom view carries the section name as its tag,
     * and tab 0 is styled as selected.
     */
    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> title) {
        if (title != null) {
            dataBinding.tlProdDetailNavBar.removeAllTabs();
            ProdSummariesBean bean = new ProdSummariesBean();
            String defaultTitle = LocalCacheUtils.getLanguageKVSName("message", "goods");
            String work_number = LocalCacheUtils.getLanguageKVSName("activity", "work_number");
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

            dataBinding.tlProdDetailNavBar.addOnTabSelectedListener(tabSelectedListener);
            for (int i = 0; i < title.size(); i++) {
                TabLayout.Tab tab = dataBinding.tlProdDetailNavBar.newTab();
                tab.setCustomView(createTitleBarTab(title.get(i).getLabel(), title.get(i).getName(), 12, R.color.yellow_5));
                dataBinding.tlProdDetailNavBar.addTab(tab);
            }
            onTabSelectedOps(dataBinding.tlProdDetailNavBar, 0, 12, 12, R.color.yellow_5, R.color.night_1E1C27, false);
        }
    }


    /**
     * Maps a tab tag to its section container. "product" jumps to the top without animation, and
     * an unknown tag does nothing.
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
     * Posted so it runs after pending layout, when getTop is current. The target sits one nav bar
     * height above the section: a section at 2000 px under a 120 px bar scrolls to 1880.
     */
    private void skipToSpecialPosition(final View view) {
        dataBinding.nsvProdDetailScrollView.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.nsvProdDetailScrollView.smoothScrollTo(0, view.getTop() - dataBinding.tlProdDetailNavBar.getHeight());
            }
        });
    }

    /**
     * 接收 EventBus 消息
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // A refresh event requests the buy options again, but only when both the product uuid and
        // the customer uuid are known.
        if (event.getType() == CommonEvent.EVENT_REFRESH_PAGE) {// 重新获取购买选项
            if (!TextUtils.isEmpty(productUuid) && !TextUtils.isEmpty(App.customerUuid)) {
                presenter.requestGetBugOptions(productUuid, App.customerUuid);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both handlers so that a pending placeholder or countdown message cannot touch
        // views after destruction, and stops any location request still running.
        super.onDestroy();
        RichText.recycle();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        if (locationListener != null) {
            LocationManager.getInstance().stopLocation(locationListener);
        }
    }

    /**
     * A null list leaves the placeholder in place and changes nothing. Otherwise it sets a new
     * BannerAdapter, keeps the adapter's video player, rebuilds the dots, and wires the click and
     * page listeners.
     */
    @Override
    public void productPreviewImagesData(List<ProdBannerBean> list, String videoUrl, String videoCoverImage, String psign) {
        if (list != null) {
            if (list.size() > 0) {
                // The first banner's big image replaces the placeholder url, so later dialogs,
                // complaints and shares use the real product image.
                defaultImgUrl = list.get(0).getBigImageUrl();
            }
            final BannerAdapter adapter = new BannerAdapter(mContext);
            adapter.update(list, videoUrl, videoCoverImage, psign);
            dataBinding.banner.setAdapter(adapter);
            superPlayerView = adapter.getSuperPlayerView();
            initDots(list);
            dataBinding.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    // Collects only non-empty big image urls for the zoom viewer and opens it at
                    // the current page.
                    List<String> mList = new ArrayList<>();
                    for (ProdBannerBean prodBannerBean : list) {
                        if (!TextUtils.isEmpty(prodBannerBean.getBigImageUrl())) {
                            mList.add(prodBannerBean.getBigImageUrl());
                        }
                    }
                    showPic(mList, currPageIndex);
                    Log.w("ftx", "currPageIndex = " + currPageIndex);
                    MethodInfo.onClickEventEnd();
                }
            });

            dataBinding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position == 1 && superPlayerView != null) {//停止视频播放
                        superPlayerView.onPause();
                    }
                    // With more than one page, the old dot turns normal and the new one selected.
                    // A single banner shows its only dot as transparent.
                    if (list.size() > 1) {
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_normal);
                        currPageIndex = position;
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_select);
                    } else {
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_tans);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Waits one second off the main thread, then sends message 0 so the placeholder hides
            // after the banner has had time to load.
            AsynchronousInstrumentation.threadStart(new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }));
        }
    }

    /**
     * Sets the label, color and icon of the favorite button without a toast.
     * onIsCollectionDataBack and setCollectionUI set the same three.
     */
    @Override
    public void productIsCollectData(boolean isCollect) {
        if (isCollect) {
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorited) ? getString(R.string.text_favorited) : favorited);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.yellow_9));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorite) ? getString(R.string.text_favorite) : favorite);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.grey_18));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    @Override
    public void productActivities(ProductActivityBean object) {
        // An empty promotions list is ignored and leaves productActivityBean as it was.
        if (object == null || object.promotions == null || object.promotions.size() <= 0) return;
        productActivityBean = object;
        // The benefit view is built with the current buyCount and replaces whatever the container
        // held before.
        View model = ModuleFactory.getInstance().getProductDetailBenefitgetHomeView(this, buyCount, object, null);
        if (model != null) {
            if (dataBinding.benefitContainer != null) {
                if (dataBinding.benefitContainer.getChildCount() >= 1) {
                    dataBinding.benefitContainer.removeAllViews();
                }
            }

            dataBinding.benefitContainer.addView(model, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void productBuyOptions(ProductBuyOption object) {
        productBuyOption = object;
    }

    /**
     * Parses the card JSON. Empty input is ignored, and a failed parse shows an error toast. The
     * card is marked as coming from the product page, cached in preferences under
     * "sp_customer_card", and then the IM service opens a chat about this product.
     */
    @Override
    public void productCardInfoData(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        ProductCard productCard = JSONObject.parseObject(result, ProductCard.class);

        if (productCard == null) {
            ToastUtils.showShort(mContext, R.string.kefu_error);
            return;
        }

        productCard.setIsFrom(1);

        // 缓存商品卡片信息
        MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(productCard));
        JGServiceFactory.getInstance().getService(IImService.class).startProductChart(mContext, productUuid, productCard);
    }

    /**
     * The result string is not read. It builds an "itemid" parameter from the launch uuid and asks
     * for the product card, whose reply opens the chat. The click handlers call this directly with
     * "".
     */
    @Override
    public void onKefuInfoData(String result) {
        Map<String, String> params = new HashMap<>();
        params.put("itemid", getIntent().getStringExtra("uuid"));
        presenter.requestProductCardInfo(params);
    }

    /**
     * Renders the product description section without the expand toggle. A null list leaves the
     * section as it was.
     */
    @Override
    public void onProductDetailDataBack(String id, String text, List<ProdStoryPersonBean> list) {
        if (list == null) {
            return;
        }
        if (dataBinding.llProdDetailProductDescContainer != null) {
            dataBinding.llProdDetailProductDescContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailProductDescContainer, id, text, list, false);
    }

    // 根据轮播图数量生成指示点
    private void initDots(List<ProdBannerBean> list) {
        // Rebuilds one dot per banner page, with the first one selected. Old dots are removed from
        // both the container and the list, so list indexes keep matching page positions.
        mDotParams = new LinearLayout.LayoutParams(15, 15);
        mDotParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        if (dataBinding.container.getChildCount() >= 1) {
            dataBinding.container.removeAllViews();
            dots.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            ImageView dot = new ImageView(getApplicationContext());
            if (i == 0) {
                dot.setImageResource(R.drawable.dot_circle_select);
            } else {
                dot.setImageResource(R.drawable.dot_circle_normal);
            }
            dataBinding.container.addView(dot, mDotParams);
            dots.add(dot);
        }
    }

    /**
     * Stores the price, requests promotions and buy options even when bean is null, and then
     * builds the price line. Types 1 to 4 use the red promotion style with icons or commission;
     * any other type uses the plain style. Both branches enlarge the first price and strike
     * through the last one.
     */
    @Override
    public void onPriceDataBack(ProdPriceBean bean, PromotionsBean promotionsBean) {
        prodPriceBean = bean;

        StringBuilder priceText = new StringBuilder();
        String yuan = "￥", desc = "";

        prefix = "";
        spanStr = "";

        presenter.requestgetPromotions(productUuid, App.customerUuid, "1");
        presenter.requestGetBugOptions(productUuid, App.customerUuid);

        // type 1~4 为促销价格样式，其中 4 为佣金样式
        if (bean == null) {
            return;
        }
        int type = bean.getType();

        // 会员价与零售价相同时隐藏零售价
        if (bean != null && bean.getMemberPrice() != null && bean.getRetailPrice() != null) {
            // When the member and retail prices are equal, the retail price is blanked so only one
            // price shows. Example: both "99.00" leaves retail as "", and the retail block below
            // is skipped.
            if (bean.getMemberPrice().getPrice().equals(bean.getRetailPrice().getPrice())) {
                bean.getRetailPrice().setPrice("");
            }
        }

        LogUtil.i("ProductDetailActivity->", "价格显示样式:" + type);
        RelativeSizeSpan priceSizeSpan;
        if (1 == type || 2 == type || 3 == type || 4 == type) {
            dataBinding.rlvProdDetailPriceContainer.setBackground(getDrawable(R.color.red_17));

            int priceCount = 0;

            // The first price present keeps its name as prefix and fixes spanStr. Later prices are
            // added as "￥" plus the amount only. priceCount counts the domestic and member prices,
            // not retail.
            if (bean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(bean.getDomesticPurchasePrice().getPrice())) {
                priceCount++;
                prefix = bean.getDomesticPurchasePrice().getName();
                spanStr = bean.getDomesticPurchasePrice().getPrice();
                priceText.append(prefix).append(yuan).append(spanStr);
            }

            if (bean.getMemberPrice() != null && !TextUtils.isEmpty(bean.getMemberPrice().getPrice())) {
                priceCount++;
                if (priceText.length() <= 0) {
                    prefix = bean.getMemberPrice().getName();
                    spanStr = bean.getMemberPrice().getPrice();
                    priceText.append(prefix);
                }
                priceText.append(yuan).append(bean.getMemberPrice().getPrice());
            }

            if (bean.getRetailPrice() != null && !TextUtils.isEmpty(bean.getRetailPrice().getPrice())) {
                if (priceText.length() <= 0) {
                    prefix = bean.getRetailPrice().getName();
                    spanStr = bean.getRetailPrice().getPrice();
                    priceText.append(prefix);
                }
                priceText.append(yuan).append(bean.getRetailPrice().getPrice());
            }

            priceSizeSpan = new RelativeSizeSpan(1.88f);
            SpannableString spanString = new SpannableString(priceText.toString());
            // The large-size span must cover exactly the first price's digits. priceText starts
            // with prefix, then "￥", then spanStr, so the digits begin after both. Example: a
            // 3-character name and price "99.00" give start 3 + 1 = 4 and end 4 + 5 = 9.
            int start = prefix.length() + yuan.length();
            int end = start + (spanStr.length());
            spanString.setSpan(priceSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (priceCount > 0) {
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // Strikes through from just after the last "￥" to the end of the text. Example:
                // "Member￥80￥100" strikes "100".
                int linStart = priceText.lastIndexOf(yuan) + 1;
                spanString.setSpan(strikethroughSpan, linStart, priceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvProdDetailPrice1.setText(spanString);

            // 价格后面的描述
            if (bean.getMaxVchAmt() != null && !TextUtils.isEmpty(bean.getMaxVchAmt().getPrice())) {
                // Voucher line: the name, then "￥" unless the name already contains one, then the
                // amount. The line is hidden when there is no amount.
                StringBuilder price = new StringBuilder();
                price.append(bean.getMaxVchAmt().getName()).append((bean.getMaxVchAmt().getName().contains(yuan) ? "" : yuan)).append(bean.getMaxVchAmt().getPrice());
                dataBinding.tvProdDetailPriceDesc.setText(price.toString());
                dataBinding.tvProdDetailPriceDesc.setTextColor(getResources().getColor(R.color.yellow_8));
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.GONE);
            }

            // 描述
            if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getName())) {
                desc = promotionsBean.getDomesticPurchase().getName();
            }

            // Types 1 to 3 differ only in the icon passed to setCuXiaoUI. Type 4 uses the
            // commission view, or a yellow clock banner when commission is null.
            if (1 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_user_white2, desc);
            } else if (2 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_money_white, desc);
            } else if (3 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_pen_white, desc);
            } else if (4 == type) {//佣金
                if (bean.getCommission() != null) {
                    setCommissionUI(bean.getCommission());
                } else {
                    Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_alert_clock_yellow);
                    int wh = DensityUtil.dip2px(this, 22);
                    leftDrawable.setBounds(0, 0, wh, wh);//必须设置图片大小，不然不显示
                    dataBinding.tvProdDetailCommission.setCompoundDrawables(leftDrawable, null, null, null);

                    dataBinding.tvProdDetailCommission2.setText("23:00:00");
                    int horizontal = DensityUtil.dip2px(this, 10);
                    int vertical = DensityUtil.dip2px(this, 1);
                    dataBinding.tvProdDetailCommission2.setBackground(getDrawable(R.mipmap.icon_yellow_bg));
                    dataBinding.tvProdDetailCommission2.setPadding(horizontal, vertical, horizontal, vertical);
                    dataBinding.tvProdDetailCommission2.setVisibility(View.VISIBLE);

                    dataBinding.rlProdDetailCommissionContainer.setBackground(getDrawable(R.mipmap.icon_yellow_rectgle_gb));
                }

                dataBinding.tvProdDetailCommission.setText(desc);
            }
            dataBinding.llProdDetailCommissionContainer.setVisibility(View.VISIBLE);

            // 促销内容描述
            if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getContent())) {
                dataBinding.tvProdDetailPrice3.setText(promotionsBean.getDomesticPurchase().getContent());
                dataBinding.tvProdDetailPrice3.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvProdDetailPrice3.setVisibility(View.GONE);
            }
        } else {
            // Plain style: prefix becomes "￥", so the enlarged span starts at index 1 and covers
            // the first price, and later text is grey. Example: "￥80￥100" enlarges indexes 1 to 3
            // and strikes from index 4, because the last "￥" is not at index 0.
            dataBinding.rlvProdDetailPriceContainer.setBackground(getDrawable(R.color.night_ff));

            if (bean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(bean.getDomesticPurchasePrice().getPrice())) {
                prefix = yuan;
                spanStr = bean.getDomesticPurchasePrice().getPrice();
                priceText.append(prefix).append(spanStr);
            }

            if (bean.getMemberPrice() != null && !TextUtils.isEmpty(bean.getMemberPrice().getPrice())) {
                if (priceText.length() <= 0) {
                    spanStr = bean.getMemberPrice().getPrice();
                }
                prefix = yuan;
                priceText.append(yuan).append(bean.getMemberPrice().getPrice());
            }

            if (bean.getRetailPrice() != null && !TextUtils.isEmpty(bean.getRetailPrice().getPrice())) {
                if (priceText.length() <= 0) {
                    spanStr = bean.getRetailPrice().getPrice();
                }
                prefix = yuan;
                priceText.append(yuan).append(bean.getRetailPrice().getPrice());
            }

            priceSizeSpan = new RelativeSizeSpan(1.88f);
            SpannableString spanString = new SpannableString(priceText.toString());
            int start = prefix.length();
            int end = start + (spanStr.length());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.grey_33));
            spanString.setSpan(priceSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            dataBinding.tvProdDetailPrice1.setTextColor(getResources().getColor(R.color.yellow_8));
            spanString.setSpan(colorSpan, end, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // 最后一个价格加删除线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            if (spanString.toString().contains(yuan) && spanString.toString().lastIndexOf(yuan) != 0) {
                spanString.setSpan(strikethroughSpan, spanString.toString().lastIndexOf(yuan) + 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.tvProdDetailPrice1.setText(spanString);

            // 佣金描述
            if (bean.getCommission() != null) {
                // The commission text joins name, minimum income, separator and maximum income in
                // that order, skipping empty parts.
                ProdCommissionPriceBean commission = bean.getCommission();
                StringBuilder commissionText = new StringBuilder();
                if (!TextUtils.isEmpty(commission.getName())) {
                    commissionText.append(commission.getName());
                }
                if (!TextUtils.isEmpty(commission.getCommissionMinIncomeAmt())) {
                    commissionText.append(commission.getCommissionMinIncomeAmt());
                }
                if (!TextUtils.isEmpty(commission.getSeparator())) {
                    commissionText.append(commission.getSeparator());
                }
                if (!TextUtils.isEmpty(commission.getCommissionMaxIncomeAmt())) {
                    commissionText.append(commission.getCommissionMaxIncomeAmt());
                }
                dataBinding.tvProdDetailPrice4.setText(commissionText.toString());
                dataBinding.tvProdDetailPrice4.setVisibility(View.VISIBLE);
            }

            if (bean.getMaxVchAmt() != null && !TextUtils.isEmpty(bean.getMaxVchAmt().getPrice())) {
                StringBuilder price = new StringBuilder();
                price.append(bean.getMaxVchAmt().getName()).append((bean.getMaxVchAmt().getName().contains(yuan) ? "" : yuan)).append(bean.getMaxVchAmt().getPrice());
                dataBinding.tvProdDetailPriceDesc.setText(price.toString());
                dataBinding.tvProdDetailPriceDesc.setTextColor(getResources().getColor(R.color.yellow_8));
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.VISIBLE);
                dataBinding.tvProdDetailPriceDesc.setBackground(getDrawable(R.color.night_ff_1f));
            } else {
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens the region dialog for the current store only when the presenter has a channel. Any
     * earlier dialog is dismissed first.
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
     * A commission object takes over the row. Without one, the row shows the given icon at 22dp
     * square next to the given text.
     */
    private void setCuXiaoUI(ProdPriceBean priceBean, int itemRes, String commission) {
        if (priceBean.getCommission() != null) {
            setCommissionUI(priceBean.getCommission());
        } else {
            Drawable commissionIcon = getResources().getDrawable(itemRes);
            int dis = DensityUtil.dip2px(this, 22);
            commissionIcon.setBounds(0, 0, dis, dis);
            dataBinding.tvProdDetailCommission.setCompoundDrawables(commissionIcon, null, null, null);
            dataBinding.tvProdDetailCommission.setText(commission);
            dataBinding.tvProdDetailCommission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows each commission part only when it is non-empty. Empty parts keep whatever visibility
     * they already had.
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
     * Builds "title (subtitle)" for the heading; a tag string replaces it with the spannable from
     * ProductTagUtils. Service text is rendered as HTML. The comment label becomes the comment
     * container's tag, which the scroll listener reads to match a tab.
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
            dataBinding.tvProdDetailProdTitle.setText(ProductTagUtils.getSpannableString(mContext,tagStr,text.toString()));
        }
        if (!TextUtils.isEmpty(serviceDesc)) {
            dataBinding.tvProdDetailServiceDesc.setText(Html.fromHtml(serviceDesc));
            dataBinding.rlProdDetailServiceContainer.setVisibility(View.VISIBLE);
        }
        dataBinding.rlProdDetailCommentContainer.setTag(commentStr);
    }

    /**
     * Shows the rank row only for a non-empty title.
     */
    @Override
    public void onProductRankDataBack(String title, String content) {
        if (!TextUtils.isEmpty(title)) {
            if (dataBinding.tvProdDetailDomestic != null) {
                dataBinding.tvProdDetailDomestic.setText(title);
            }
            dataBinding.rlProdDetailRankTop.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The first call inflates the news section, attaches the "more" handler when showBottom is
     * true, and tags the container "news" for scrollToPositionByTag. Later calls only replace the
     * adapter data. Tapping a news item opens its url in the in-app browser.
     */
    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsList, boolean showBottom) {
        View newsRecommendView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
        ((TextView) newsRecommendView.findViewById(R.id.tv_ltto_title)).setText(getString(R.string.newsRecommend));
        RecyclerView ltalList = newsRecommendView.findViewById(R.id.rlv_ltal_list);
        TextView tvLtalBottomText = newsRecommendView.findViewById(R.id.tv_ltal_bottom_text);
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
                    BrowserActivity.open(((NewsDetailBean) object).getUrl(), "", getResources().getString(R.string.newsDetail));
                }

                @Override
                public void onLongClick(int position, Object object) {

                }
            });
            ltalList.setAdapter(recommendNewsAdapter);
            dataBinding.llProdDetailNewsRecommendContainer.addView(newsRecommendView);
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

    /**
     * Shows the domestic purchase note in the bottom sheet, titled with the service description
     * label.
     */
    @Override
    public void onProdDomesticPurchaseDataBack(String domesticPurchaseNote) {
        showBottomSheetDialog(domesticPurchaseNote, TextUtils.isEmpty(serviceDescription) ? getString(R.string.text_service_description) : serviceDescription);

    }


    /**
     * Only a non-empty list adds the two-column grid section, titled with the given title or the
     * also-like label. The tag is set in every case; the scroll listener and scrollToPositionByTag
     * look for the value "recommended".
     */
    @Override
    public void onProductRecommendDataBack(String tag, String titleStr, List<SearchProductBean> recommendList) {
        if (recommendList != null && recommendList.size() != 0) {
            View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
            RecyclerView recyList = rootView.findViewById(R.id.rlv_ltal_list);
            TextView titleTv = rootView.findViewById(R.id.tv_ltto_title);
            if (TextUtils.isEmpty(titleStr)) {
                titleStr = TextUtils.isEmpty(alsoLike) ? getString(R.string.text_also_like) : alsoLike;
            }
            titleTv.setText(titleStr);
            recyList.setLayoutManager(new GridLayoutManager(this, 2));
            recyList.setLayoutManager(new GridLayoutManager(mContext, 2));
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
     * Always dismisses the loading dialog. Code "201" with that exact message text restores the
     * tag tree from the saved copy and asks the spec dialog to disable its commit button with the
     * message.
     */
    @Override
    public void onRequestFailed(String code, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (code.equals("201") && msg != null && msg.equals("商品已下架")) {
            productTagsBeans.clear();
            for (ProductTagsBean tagsBean : productTagsBeansOld) {
                productTagsBeans.add(JSONObject.parseObject(FastJsonInstrumentation.toJSONString(tagsBean).toString(), ProductTagsBean.class));
            }
            ((ProductSpecDialog) productDetailDialog).commitBtnDisable(msg);
        }
    }

    /**
     * Clears the design story section and draws it again with the expand toggle, tagging the
     * container with moduleId for the tab bar.
     */
    @Override
    public void onProductStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        if (dataBinding.llProdDetailDesignStoryContainer != null) {
            dataBinding.llProdDetailDesignStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailDesignStoryContainer, moduleId, title, personList, true);
    }

    /**
     * Same steps as the design story, for the technology section.
     */
    @Override
    public void onTechStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        if (dataBinding.llProdDetailTechStoryContainer != null) {
            dataBinding.llProdDetailTechStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailTechStoryContainer, moduleId, title, personList, true);
    }

    /**
     * Same steps as the design story, for the brand section.
     */
    @Override
    public void onBrandStoryDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
        if (dataBinding.llProdDetailBrandStoryContainer != null) {
            dataBinding.llProdDetailBrandStoryContainer.removeAllViews();
        }
        setStoryModuleUi(dataBinding.llProdDetailBrandStoryContainer, moduleId, title, personList, true);
    }

    /**
     * Routes award sections by moduleId: story, images and authors use setStoryModuleUi, while
     * video and file use WebViews. Other ids are ignored. moduleId must be non-null, because a
     * switch on a null String throws.
     */
    @Override
    public void onAwardsDataBack(String moduleId, String title, List<ProdStoryPersonBean> personList) {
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
     * Collapsed fixes the container at 580dp tall; expanded lets it wrap its content.
     */
    private void expandView(LinearLayout llLsmModulePictureContainer, boolean isExpand) {
        LinearLayout.LayoutParams pictureParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!isExpand) {
            pictureParams.height = DensityUtil.dip2px(this, 580);
        }
        llLsmModulePictureContainer.setLayoutParams(pictureParams);
    }


    /**
     * Adds one WebView per entry, each loading the entry text as HTML with a null base url. The
     * expand button stays hidden and the title comes from the argument. The container gets
     * moduleId as its tag for the tab bar.
     */
    private void setVideoPdfUi(LinearLayout parentLayout, String moduleId, String title, List<ProdStoryPersonBean> personList, boolean isExpand) {
        View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_story_module, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_ltto_title);
        LinearLayout llLsmModulePictureContainer = rootView.findViewById(R.id.ll_lsm_module_picture_container);
        llLsmModulePictureContainer.removeAllViews();
        TextView tvLsmModuleBottomText = rootView.findViewById(R.id.tv_lsm_module_bottom_text);
        String key = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
        tvLsmModuleBottomText.setText(TextUtils.isEmpty(key) ? getString(R.string.text_common_expand_more) : key);
        tvLsmModuleBottomText.setVisibility(View.GONE);
        for (int i = 0; i < personList.size(); i++) {
            WebView webView = new WebView(mContext);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBlockNetworkImage(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            llLsmModulePictureContainer.addView(webView);
            tvTitle.setText(title);
            webView.loadDataWithBaseURL(null, personList.get(i).getText(), "text/html", "utf-8", null);
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.w("ftx", "shouldOverrideUrlLoading url = " + url);
                    JGServiceFactory.getInstance().getService(IActionService.class).startOnlinePreviewActivity(mContext, "", url);
                    return true;// links open in the online preview instead of this WebView
                }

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
            // The client is set through WebViewInstrumentation, and each override also passes its
            // event on to that class.
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }
        if (!TextUtils.isEmpty(moduleId)) {
            parentLayout.setTag(moduleId);
        }
        parentLayout.addView(rootView);
        parentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates a titled module and adds one row per non-null entry, each rendering its HTML with
     * RichText. With isExpandTitle, the bottom button toggles between collapsed and expanded using
     * its tag; without it, the button is hidden. The parent is tagged with keyStr for the tab bar.
     */
    private void setStoryModuleUi(LinearLayout parent, String keyStr, String textViewContent, List<ProdStoryPersonBean> storyPersonBeans, boolean isExpandTitle) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_story_module, null);


        TextView twLttoTitle = inflate.findViewById(R.id.tv_ltto_title);
        LinearLayout llLsmModulePictureContainer = inflate.findViewById(R.id.ll_lsm_module_picture_container);
        llLsmModulePictureContainer.removeAllViews();
        TextView tvLsmModuleBottomText = inflate.findViewById(R.id.tv_lsm_module_bottom_text);

        String expandBtnStr = LocalCacheUtils.getLanguageKVSName("common", "common_expandMore");
        tvLsmModuleBottomText.setText(TextUtils.isEmpty(expandBtnStr) ? getString(R.string.text_common_expand_more) : expandBtnStr);

        if (isExpandTitle) {
            tvLsmModuleBottomText.setTag("collapse");
            twLttoTitle.setText(textViewContent);
            tvLsmModuleBottomText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isExpand = false;
                    // The tag records the current mode. "collapse" turns into "expand" with an up
                    // arrow, and the reverse restores the expand label with a down arrow.
                    // setBounds gives each drawable a size so that it draws.
                    if (TextUtils.equals("collapse", tvLsmModuleBottomText.getTag().toString())) {
                        isExpand = true;
                        tvLsmModuleBottomText.setTag("expand");//展开
                        tvLsmModuleBottomText.setText(getString(R.string.collapseMore));
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_up);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLsmModuleBottomText.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        isExpand = false;
                        tvLsmModuleBottomText.setTag("collapse");//收起
                        tvLsmModuleBottomText.setText(TextUtils.isEmpty(expandBtnStr) ? getString(R.string.text_common_expand_more) : expandBtnStr);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_down);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLsmModuleBottomText.setCompoundDrawables(null, null, drawable, null);
                    }
                    expandView(llLsmModulePictureContainer, isExpand);

                }
            });
        } else {
            tvLsmModuleBottomText.setVisibility(View.GONE);
            twLttoTitle.setText(textViewContent);
        }

        if (storyPersonBeans != null) {
            for (int i = 0; i < storyPersonBeans.size(); i++) {
                ProdStoryPersonBean prodStoryPersonBean = storyPersonBeans.get(i);
                if (prodStoryPersonBean != null) {
                    View moduleItemView = LayoutInflater.from(this).inflate(R.layout.layout_story_module_item, null);
                    // Per-row titles appear only when the module has more than one entry.
                    moduleItemView.findViewById(R.id.rl_lsmi_title_container).setVisibility(storyPersonBeans.size() > 1 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(prodStoryPersonBean.getLabel())) {
                        ((TextView) moduleItemView.findViewById(R.id.tv_lsm_module_text1)).setText(prodStoryPersonBean.getLabel());
                    }
                    if (!TextUtils.isEmpty(prodStoryPersonBean.getText())) {
                        TextView tvLsmModuleText2 = moduleItemView.findViewById(R.id.tv_lsm_module_text2);
                        tvLsmModuleText2.setVisibility(View.VISIBLE);

                        String dataTemp = prodStoryPersonBean.getText();
                        //保证图片下方展示间隔距离
                        if (dataTemp.contains("margin-top")){
                            // HTML containing "margin-top" gets one extra image inserted before
                            // every "><img" sequence.
                            dataTemp = dataTemp.replaceAll("><img", "><img src=\'https://assets.example/prod/icon/sp.jpg\'/><img");
                        }
                        Log.w("ftx", "dataTemp = " + dataTemp);
                        RichText.from(dataTemp)
                                .bind(this)
                                .showBorder(false)
                                .autoPlay(true)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .imageClick(new OnImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int position) {
                                        // For the "detail" module, the large image list is used
                                        // when it has the tapped index; otherwise the HTML's own
                                        // image urls are shown.
                                        if (keyStr.equals("detail") && maxImagesList != null && maxImagesList.size() > position) {
                                            Log.w("ftx", "maxImagesList = " + maxImagesList.get(position));
                                            showPic(maxImagesList, position);
                                        } else {
                                            showPic(imageUrls, position);
                                        }


                                    }
                                })
                                .into(tvLsmModuleText2);
                    }
                    llLsmModulePictureContainer.addView(moduleItemView);
                }
            }
        }
        if (!TextUtils.isEmpty(keyStr)) {
            parent.setTag(keyStr);
        }

        parent.addView(inflate);
        parent.setVisibility(View.VISIBLE);
        //故事图片高度大于580dp折叠起来
        boolean isExpand2 = true;
        // Compares the picture container's current height with 580dp. Above that, the toggle shows
        // and the container starts collapsed; otherwise the toggle hides. Only modules with
        // isExpandTitle have their height set.
        if (llLsmModulePictureContainer.getHeight() > DensityUtil.dip2px(this, 580)) {
            tvLsmModuleBottomText.setVisibility(View.VISIBLE);
            isExpand2 = false;
        } else {
            tvLsmModuleBottomText.setVisibility(View.GONE);
        }

        if (isExpandTitle) {
            expandView(llLsmModulePictureContainer, isExpand2);
        }

    }


    /**
     * Replaces all brief comments with new rows showing name, time, text and avatar, each row with
     * 16dp top padding.
     */
    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> prodCommentBriefList) {
        dataBinding.llProdDetailEvaluateContainer.removeAllViews();
        for (int index = 0; index < prodCommentBriefList.size(); index++) {
            ProdCommentDetailBean item = prodCommentBriefList.get(index);
            LayoutInflater inflater = LayoutInflater.from(this);
            View evaluateItemView = inflater.inflate(R.layout.layout_conment_item, null);
            ImageView imgvLyciPicture = evaluateItemView.findViewById(R.id.imgv_lyci_picture);
            TextView tvLyciText1 = evaluateItemView.findViewById(R.id.tv_lyci_text_1);
            TextView tvLyciText2 = evaluateItemView.findViewById(R.id.tv_lyci_text_2);
            TextView tvLyciText3 = evaluateItemView.findViewById(R.id.tv_lyci_text_3);
            ConstraintLayout clLyciContainer = evaluateItemView.findViewById(R.id.cl_lyci_container);
            clLyciContainer.setPadding(0, DensityUtil.dip2px(this, 16), 0, 0);
            tvLyciText1.setText(item.getCustomerName());
            tvLyciText2.setText(item.getTime());
            tvLyciText3.setText(item.getTextContent());
            if (glide == null) glide = Glide.with(this);
            glide.load(item.getPicture()).into(imgvLyciPicture);

            dataBinding.llProdDetailEvaluateContainer.addView(evaluateItemView);
        }
    }

    /**
     * Acts only while the main scroll view is visible, so it does not disturb the full comment
     * view. An empty comment hides the rolling title. Otherwise the text is stored for later
     * restore, and data type "2" scrolls it as a marquee.
     */
    @Override
    public void onRollingTitleDataBack(String avatarUrl, String briefCommentStr, String dataType) {
        if (dataBinding.nsvProdDetailScrollView.getVisibility() == View.VISIBLE) {
            //关闭或者暂无数据
            if (TextUtils.isEmpty(briefCommentStr)) {
                hasRollingTitle = false;
                dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
                dataBinding.tvProdDetailTitleDesc.setVisibility(View.GONE);
            } else {
                hasRollingTitle = true;
                this.rollAllCommentStr = briefCommentStr;
                setTitleContentAndStyle(briefCommentStr, TextUtils.equals("2", dataType) ? TextUtils.TruncateAt.MARQUEE : null);
                if (dataBinding.imgvProdDetailTitleAvatar != null) {
                    if (TextUtils.isEmpty(avatarUrl)) {
                        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
                    } else {
                        Glide.with(this).load(avatarUrl).into(dataBinding.imgvProdDetailTitleAvatar);
                        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Creates a new badge on the more button each time, and keeps the count for the menu's message
     * item.
     */
    @Override
    public void onAllMessageDataBack(int count) {
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(dataBinding.imgvProdDetailTitleMore);
        badgeView.setBadgeCount(count);
        messageCount = count;
    }

    /**
     * Null text becomes "". The ellipsize mode changes only when one is given; single line and
     * touch-mode focus are applied every time, and the view shows only while hasRollingTitle is
     * true.
     */
    private void setTitleContentAndStyle(String content, TextUtils.TruncateAt ta) {
        content = TextUtils.isEmpty(content) ? "" : content;
        dataBinding.tvProdDetailTitleDesc.setText(content);
        if (ta != null) {
            dataBinding.tvProdDetailTitleDesc.setEllipsize(ta);
        }
        dataBinding.tvProdDetailTitleDesc.setSingleLine();
        dataBinding.tvProdDetailTitleDesc.setFocusableInTouchMode(true);
        if (hasRollingTitle) {
            dataBinding.tvProdDetailTitleDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A total of "0" hides the comment section. Otherwise the tags and total are saved and the
     * title reads the label plus "（N）". The tags are drawn here without click handlers.
     */
    @Override
    public void onCommentTagDataBack(String totalCount, List<ProdClassifitionBean> datas) {
        if (TextUtils.equals("0", totalCount)) {
            dataBinding.rlProdDetailCommentContainer.setVisibility(View.GONE);
        } else {
            prodClassifitionBeans = datas;
            commentTagCount = totalCount;
            dataBinding.tvProdDetailEvaluateTitle.setText(String.format((TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) : customerReviews) + "（%1$s）", totalCount));

            ItemClickListener itemClickListener = null;
            setClassifitionUi(dataBinding.aflProdDetailProdTitleContainer, datas, R.color.black_4, R.drawable.shape_pink_bg_13dp_corner, itemClickListener);
            dataBinding.rlProdDetailCommentContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the first comment as a preview with count, avatar, score, name, text and time. An
     * empty list hides the preview, its divider and the floating comments entry.
     */
    @Override
    public void onProductCommentDataBack(CommentListBean bean) {
        if (bean != null) {
            if (bean.getCommentList() != null && bean.getCommentList().size() > 0) {
                dataBinding.floatCommentLayout.setVisibility(View.VISIBLE);
                dataBinding.commentLayout.setVisibility(View.VISIBLE);
                dataBinding.commentDivision.setVisibility(View.VISIBLE);
                CommentListBean.CommentList commentList = bean.getCommentList().get(0);
                dataBinding.commentSize.setText((TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) : customerReviews) + "（" + bean.getTotal() + "）");
                ImageUtils.setCircleImage(this, commentList.getAvatar(), dataBinding.commentUserHead);
                dataBinding.commentStar.setRating(commentList.getProductScore());
                dataBinding.commentUserName.setText(commentList.getNick());
                dataBinding.etContent.setText(commentList.getText());
                dataBinding.commentUserTime.setText(commentList.getCreated());
            } else {
                dataBinding.commentLayout.setVisibility(View.GONE);
                dataBinding.floatCommentLayout.setVisibility(View.GONE);
                dataBinding.commentDivision.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null page only updates load-more and ends loading. The first page builds the adapter,
     * whose item taps send a useful-vote request for that comment; later pages replace the data
     * and scroll to the top after a tag change. Load-more stays on only while hasNextPage, and the
     * no-more hint shows otherwise.
     */
    @Override
    public void onAllCommentDataBack(ProdCommentBean comment, boolean hasNextPage) {
        if (comment == null) {
            dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(hasNextPage);
            dataBinding.srlProdDetailAllCommentContainer.finishLoadMore();
        } else {
            if (allCommentAdapter == null) {
                SpaceItemDecoration spaceDecoration = new SpaceItemDecoration(0,10,1);
                allCommentAdapter = new AllCommentAdapter(this, comment.getComment());
                dataBinding.rlvProdDetailAllCommentList.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.rlvProdDetailAllCommentList.addItemDecoration(spaceDecoration);
                allCommentAdapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(int position, Object item) {
                        ProdCommentDetailBean data = (ProdCommentDetailBean) item;
                        commentUsefulPos = position;
                        if (presenter != null) {
                            presenter.requestCommentUseful(productUuid, data.getId());
                        }
                    }
                    @Override
                    public void onLongClick(int position, Object item) {
                    }
                });
                dataBinding.rlvProdDetailAllCommentList.setAdapter(allCommentAdapter);
            } else {
                allCommentAdapter.setDatas(comment.getComment());
                if (changedTag) {
                    changedTag = false;
                    dataBinding.rlvProdDetailAllCommentList.smoothScrollToPosition(0);
                }
            }
            dataBinding.tvProdDetailNoMoreHit.setVisibility(hasNextPage ? View.GONE : View.VISIBLE);
            dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(hasNextPage);
            dataBinding.srlProdDetailAllCommentContainer.finishLoadMore();
        }
    }

    /**
     * Marks the stored position only on success; a failure shows the server's message.
     */
    @Override
    public void onCommentUsefulResultBack(boolean isOk, String errMsg) {
        if (isOk) {
            allCommentAdapter.setCurrentClickPos(commentUsefulPos);
        } else {
            ToastUtils.showShort(this, errMsg);
        }
    }

    @Override
    public void onCartGoodsCountDataBack(int count) {
        if (badgeView == null) badgeView = new BadgeView(mContext);
        badgeView.setTargetView(dataBinding.shopCartContainer);
        badgeView.setBadgeCount(count);
    }

    /**
     * Every child is cast to TextView. The child at selectPos gets the selected background and
     * color, and all others get the unselected pair.
     */
    private void selectCommentTag(AutoFlexableLayout parentView, int selectPos, int changedDrawableResId, int unSelectedResId, int changedColorId, int unSelectedColorId) {
        if (parentView != null) {
            for (int index = 0; index < parentView.getChildCount(); index++) {
                TextView childAt = (TextView) parentView.getChildAt(index);
                if (selectPos == index) {
                    childAt.setBackground(getDrawable( changedDrawableResId));
                    childAt.setTextColor(getResources().getColor( changedColorId));
                }
                else {
                    childAt.setBackground(getDrawable( unSelectedResId));
                    childAt.setTextColor(getResources().getColor( unSelectedColorId));
                }
            }
        }
    }

    /**
     * Rebuilds the tag chips as "name（total）", with 30dp side padding and 10dp vertical padding.
     * Chips get click handlers only when a listener is given, and each passes its index and bean.
     */
    private void setClassifitionUi(AutoFlexableLayout layoutParent, List<ProdClassifitionBean> datas, int chgTextColor, int textBackground, ItemClickListener itemClickListener) {
        layoutParent.removeAllViews();
        for (int index = 0; index < datas.size(); index++) {
            ProdClassifitionBean classifitionBean_ = datas.get(index);

            TextView textView = new TextView(this);
            textView.setTextSize(14);
            textView.setText(new StringBuilder(classifitionBean_.getName()).append("（").append(classifitionBean_.getTotal()).append("）"));

            textView.setTextColor(getResources().getColor(chgTextColor));
            textView.setBackground(getDrawable(textBackground));
            int toPadding24 = DensityUtil.dip2px(this, 30);
            int toPadding8 = DensityUtil.dip2px(this, 10);
            textView.setPadding(toPadding24, toPadding8, toPadding24, toPadding8);
            textView.setGravity(Gravity.CENTER);

            if (itemClickListener != null) {
                final int finalI = index;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onClick(finalI, classifitionBean_);
                    }
                });
            }

            layoutParent.addView(textView);
        }
    }

    /**
     * Styles every tab: the one at chgIndex gets selectedFontSize, chgFontColor and a yellow_6
     * underline, and the others get a transparent underline. Each custom view must be a
     * LinearLayout with the title first and the underline second, as createTitleBarTab builds it;
     * any other view leaves tabTitle null.
     */
    private void onTabSelectedOps(TabLayout tabLayout, int chgIndex, int selectedFontSize, int unChgFontSize, int chgFontColor, int unChgFontColor, boolean isBold) {
        TextView tabTitle;
        TextView tabUnderline;

        LinearLayout.LayoutParams underlineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The underline is 25dp wide, 2dp tall, sits 5dp below the title and is centred.
        underlineParams.width = DensityUtil.dip2px(this, 25);
        underlineParams.height = DensityUtil.dip2px(this, 2);
        underlineParams.topMargin = DensityUtil.dip2px(this, 5);
        for (int index = 0; index < tabLayout.getTabCount(); index++) {

            if ((tabLayout.getTabAt(index).getCustomView()) instanceof LinearLayout) {

                LinearLayout llContainer = (LinearLayout) tabLayout.getTabAt(index).getCustomView();
                tabTitle = (TextView) llContainer.getChildAt(0);
                tabUnderline = (TextView) llContainer.getChildAt(1);
                //设置下划线的像素
                tabUnderline.setLayoutParams(underlineParams);
                ((LinearLayout.LayoutParams)tabUnderline.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                tabTitle = null;
                tabUnderline = null;
            }

            if (index == chgIndex) {
                //选中的
                tabTitle.setTextSize(selectedFontSize);
                if (isBold) tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTitle.setTextColor(getResources().getColor(chgFontColor));
                //选中后下划线的颜色
                if (tabUnderline != null) {
                    tabUnderline.setBackground(getResources().getDrawable(R.color.yellow_6));
                }
            } else {
                //未选中的
                if (tabUnderline != null){
                    tabUnderline.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tabTitle.setTextColor(getResources().getColor(unChgFontColor));
                if (isBold) tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTitle.setTextSize(unChgFontSize);
            }
        }
    }

    /**
     * Builds a tab view: a vertical layout whose tag is the section name, with the title at child
     * 0 and a 25dp by 2dp underline at child 1. onTabSelectedOps and the tab listeners rely on
     * exactly this layout.
     */
    private LinearLayout createTitleBarTab(String title, String param, int textSize, int colorId) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVerticalGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                   LinearLayout.LayoutParams.MATCH_PARENT));

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(colorId));
        textView.setTextSize(textSize);
        textView.setText(title);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine();

        linearLayout.addView(textView);
        linearLayout.setTag(param);

        TextView tabUnderline = new TextView(this);
        tabUnderline.setWidth(DensityUtil.dip2px(this, 25.0F));
        tabUnderline.setHeight(DensityUtil.dip2px(this, 2.0F));
        tabUnderline.setBackgroundColor(getResources().getColor(R.color.transparent));
        linearLayout.addView(tabUnderline);
        return linearLayout;
    }

    /**
     * Builds a product-type customer service request for the launch uuid and sends it only when
     * the presenter exists.
     */
    private void requestKefuData() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "product");
        param.put("productUuid", getIntent().getStringExtra("uuid"));
        if (presenter != null) {
            presenter.requestKefuInfo(param);
        }
    }

    /**
     * Wires the fixed buttons once, from doBusiness. Each handler brackets its work with
     * MethodInfo enter and end calls, and paths that return early call end first so the pair stays
     * balanced.
     */
    void onViewClick() {
        //编辑奖品
        dataBinding.tvEditAwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Editing needs the award detail; until it arrives, a tap does nothing.
                if (awardDetailBean != null) {
                    JGServiceFactory.getInstance().getService(IActionService.class)
                            .startActionEditDetailActivity(mContext, productUuid, awardDetailBean);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //分享
        dataBinding.imgvProdDetailTitleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                showShareDialog();
                MethodInfo.onClickEventEnd();
            }
        });
        //返回
        dataBinding.btnProdDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //点击nft
        dataBinding.rlNft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Opens the linked virtual product in a new instance of this screen.
                if (!TextUtils.isEmpty(relVirtualProductUuid)) {
                    startProductDetailActivity(mContext, relVirtualProductUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //加入购物车
        dataBinding.tvProdDetailPutIntoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Course and xn01 products ignore the cart button, whose label shows sale or
                // enrollment state for them instead. detailType must be non-null here, because
                // equals is called on it directly.
                if (!detailType.equals("ed01") && !detailType.equals("xn01")) {
                    addOrBuy(1);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //身份认证
        dataBinding.authenticationHintLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);

                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContext);
                MethodInfo.onClickEventEnd();
            }
        });

        //立即购买
        dataBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Buying needs allowBuyFlag "1". Courses pass the login and state checks and then
                // request the sign-up categories, whose reply opens the enrollment dialog. The NFT
                // detail type does nothing, and every other type goes through addOrBuy(0).
                if (allowBuyFlag.equals("1")) {
                    if (detailType.equals("ed01")) {//课程
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        if (checkState()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        presenter.requestReportList(mContext, "EDU", productUuid);
                    } else if (!detailType.equals("NFT")) {
                        addOrBuy(0);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //立即购买
        dataBinding.tvProdDetailBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Follows the same rules as the other buy button; the two handlers must be kept in
                // step.
                if (allowBuyFlag.equals("1")) {
                    if (detailType.equals("ed01")) {//课程
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        if (checkState()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        presenter.requestReportList(mContext, "EDU", productUuid);
                    } else if (!detailType.equals("NFT")) {
                        addOrBuy(0);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //产品/课程评论列表
        dataBinding.tvProdDetailMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                switch2ViewAllComment();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlProdDetailRankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Opens the in-app browser on the rank search page, with this product uuid as the
                // category and sort 1.
                BrowserActivity.open(
                        "https://mall.example/api/front/productList/toSearchProduct?categoryUuid=" +
                        productUuid + "&sort=" + 1);
                MethodInfo.onClickEventEnd();
            }
        });
        //收藏
        dataBinding.llProdDetailCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Tourists are sent to login. Other users toggle the favorite, and
                // onAddToCollectionResultBack updates the button.
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (presenter != null) {
                    presenter.requestAddToCollection(productUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //客服
        dataBinding.llProdDetailKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Tourists go to login and restricted states show their message. Otherwise the
                // product card is fetched, and its reply opens the chat.
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (checkState()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                onKefuInfoData("");
                MethodInfo.onClickEventEnd();
            }
        });
        //购物车
        dataBinding.llProdDetailShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                startActivity(ShoppingCartActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        //购物车
        dataBinding.imgvProdDetailTitleCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                startActivity(ShoppingCartActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.imgvProdDetailTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // With the page and the unavailable view both hidden, the full comment view is
                // showing, so back returns to the page instead of leaving.
                if (dataBinding.nsvProdDetailScrollView != null
                        && dataBinding.nsvProdDetailScrollView.getVisibility() != View.VISIBLE
                        && dataBinding.rlProdDetailUnavailableContainer != null
                        && dataBinding.rlProdDetailUnavailableContainer.getVisibility() != View.VISIBLE) {
                    //说明全部评论弹窗在显示
                    setTitleBack2Normal();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.flProdDetailTitleMoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Builds the seven menu items. Their ids match the cases handled in
                // initNewFunctionGoStraightDialog, and only the message item carries a badge
                // count.
                List<FunctionItemBean> functionItemBeans = new ArrayList<>();
                functionItemBeans.add(new FunctionItemBean("message",
                                                           TextUtils.isEmpty(
                                                                   mallMsg) ? getString(R.string.text_mall_msg) :
                                                           mallMsg,
                                                           R.mipmap.icon_new_message_white, messageCount));
                functionItemBeans.add(new FunctionItemBean("home",
                                                           TextUtils.isEmpty(
                                                                   mallHome) ? getString(R.string.text_home) :
                                                           mallHome, R.mipmap.icon_new_home_white, 0));
                functionItemBeans.add(new FunctionItemBean("kefu",
                                                           TextUtils.isEmpty(mallService) ?
                                                           getString(R.string.text_service) : mallService,
                                                           R.mipmap.icon_new_kefu_white, 0));
                functionItemBeans.add(new FunctionItemBean("share",
                                                           TextUtils.isEmpty(
                                                                   mallShare) ? getString(R.string.text_share) :
                                                           mallShare, R.mipmap.icon_new_share_wihte, 0));
                functionItemBeans.add(new FunctionItemBean("feedback",
                                                           TextUtils.isEmpty(
                                                                   mallFeedback) ? getString(R.string.text_mall_feedback)
                                                                                 : mallFeedback,
                                                           R.mipmap.icon_new_feedback_white, 0));
                functionItemBeans.add(new FunctionItemBean("footPrint",
                                                           TextUtils.isEmpty(
                                                                   mallHistory) ? getString(R.string.text_mall_history) :
                                                           mallHistory, R.mipmap.icon_new_foot_white, 0));
                functionItemBeans.add(new FunctionItemBean("report",
                                                           TextUtils.isEmpty(
                                                                   commonComplain) ? getString(R.string.text_common_complain) :
                                                           commonComplain, R.mipmap.icon_new_complaint, 0));
                initNewFunctionGoStraightDialog(dataBinding.flProdDetailTitleMoreContainer, functionItemBeans);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Turns the screen into the full comment list. Load-more starts off, and the first page reply
     * turns it on when more pages exist. An All chip carrying the total goes first when tags
     * exist; the list is requested with "" and chip 0 is highlighted.
     */
    private void switch2ViewAllComment() {
        dataBinding.tlProdDetailNavBar.setVisibility(View.GONE);
        dataBinding.nsvProdDetailScrollView.setVisibility(View.GONE);
        dataBinding.llProdDetailAllCommentContainer.setVisibility(View.VISIBLE);
        dataBinding.srlProdDetailAllCommentContainer.setEnableAutoLoadMore(false);
        dataBinding.srlProdDetailAllCommentContainer.setEnableRefresh(false);
        dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(false);
        dataBinding.srlProdDetailAllCommentContainer.setOnLoadMoreListener(loadMoreListener);
        dataBinding.tvProdDetailTitleDesc.setText(
                TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) :
                customerReviews);
        dataBinding.tvProdDetailTitleDesc.setEllipsize(TextUtils.TruncateAt.END);
        dataBinding.tvProdDetailTitleDesc.setSingleLine();
        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
        List<ProdClassifitionBean> tagsTemp = new ArrayList<>();
        String localString = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        if (prodClassifitionBeans != null && prodClassifitionBeans.size() > 0) {
            ProdClassifitionBean allBean = new ProdClassifitionBean();
            allBean.setName(TextUtils.isEmpty(localString) ? getString(R.string.text_common_all) : localString);
            allBean.setTotal(commentTagCount);
            tagsTemp.add(0, allBean);
            tagsTemp.addAll(prodClassifitionBeans);
        }

        dataBinding.aflProdDetailCommentCategoryContainer.requestFocus();
        dataBinding.aflProdDetailCommentCategoryContainer.setFocusableInTouchMode(true);

        setClassifitionUi(dataBinding.aflProdDetailCommentCategoryContainer, tagsTemp,
                          R.color.black_16, R.drawable.shape_yellow_bg_and_border2,
                          new ItemClickListener() {
                              @Override
                              public void onClick(int position, Object object) {
                                  ProdClassifitionBean bean = (ProdClassifitionBean) object;
                                  selectedTagName = bean.getName();
                                  // All is recognised by comparing the chip name with its display
                                  // label, and is then sent as the empty filter.
                                  if (TextUtils.equals((TextUtils.isEmpty(localString)
                                                        ? getString(R.string.text_common_all)
                                                        : localString), selectedTagName)) {
                                      selectedTagName = "";
                                  }
                                  if (presenter != null) {
                                      presenter.requestAllCommentData(productUuid, selectedTagName);
                                  }
                                  changedTag = true;
                                  selectCommentTag(dataBinding.aflProdDetailCommentCategoryContainer,
                                                   position, R.drawable.shape_yellow_bg_and_border,
                                                   R.drawable.shape_yellow_bg_and_border2, R.color.white,
                                                   R.color.black_16);
                              }

                              @Override
                              public void onLongClick(int position, Object object) {

                              }
                          });
        //判断哪个需要被选中
        selectedTagName = "";
        presenter.requestAllCommentData(productUuid, "");
        //切换选中tag
        selectCommentTag(dataBinding.aflProdDetailCommentCategoryContainer, 0,
                         R.drawable.shape_yellow_bg_and_border, R.drawable.shape_yellow_bg_and_border2,
                         R.color.white, R.color.black_16);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP. In the full comment view, back restores the page and
        // consumes the key; otherwise the activity finishes and the event still goes to super.
        if (KeyEvent.KEYCODE_BACK == keyCode && 1 == event.getAction()) {
            if (dataBinding.nsvProdDetailScrollView != null
                    && dataBinding.nsvProdDetailScrollView.getVisibility() != View.VISIBLE
                    && dataBinding.rlProdDetailUnavailableContainer != null
                    && dataBinding.rlProdDetailUnavailableContainer.getVisibility() != View.VISIBLE) {
                //说明全部评论弹窗在显示
                setTitleBack2Normal();
                return true;
            }
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Leaves the full comment view: hides it, shows the page and, when a rolling title exists, the
     * avatar, and restores the stored rolling text as a marquee.
     */
    private void setTitleBack2Normal() {
        dataBinding.llProdDetailAllCommentContainer.setVisibility(View.GONE);
        if (hasRollingTitle) {
            dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.VISIBLE);
        }
        dataBinding.nsvProdDetailScrollView.setVisibility(View.VISIBLE);
        setTitleContentAndStyle(rollAllCommentStr, TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * Codes "800" and "204" show the server's text; any other failure shows a fixed message.
     */
    @Override
    public void onAddToCartResultBack(boolean isSucceed, String code, String desc) {
        if (isSucceed) {
            ToastUtils.showShort(this, TextUtils.isEmpty(added) ? getString(R.string.text_added) : added);
        } else {
            if (code.equals("800") || code.equals("204")) {
                ToastUtils.showShort(this, desc);
            } else {
                ToastUtils.showShort(this, "立即购买出现异常，请联系管理员");
            }
        }
    }


    /**
     * On success, starts order confirmation with the product, channel, reserve flag, chosen person
     * and target customer. The store goes along only for store type "300". A target customer from
     * sign-up wins; otherwise a stored "COMPANY" purchase type supplies purchaseCode. Failure
     * codes lead to the course area picker, an alert, a region toast or a generic toast.
     */
    @Override
    public void onBuyNowResultBack(boolean result, String code, String errorMessage) {
        if (result) {
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

            String order_review = LocalCacheUtils.getLanguageKVSName("mall", "order_review");
            String enroll_pay = LocalCacheUtils.getLanguageKVSName("mall", "enroll_pay");

            Intent intent = new Intent(mContext, OrderConfirmActivity.class);

            if (orderCategory != null && orderCategory.equals("ed01")) {
                intent.putExtra("title", TextUtils.isEmpty(enroll_pay) ? mContext.getString(R.string.text_enroll_pay) : enroll_pay);
            }
            // This if/else always sets the title: virtual products get the buy-now label and all
            // others get the order review label.
            if (detailType != null && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
                intent.putExtra("title", TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow);
            } else {
                intent.putExtra("title", TextUtils.isEmpty(order_review) ? mContext.getString(R.string.text_order_review) : order_review);
            }
            intent.putExtra("productUuid", productUuid);
            intent.putExtra("isQuick", "true");
            intent.putExtra("isReserve", isReserve ? "true" : "false");
            intent.putExtra("customerUuid", customerUuid);
            intent.putExtra("detailType", detailType);
            intent.putExtra("relName", presenter.getRelName());
            // presenter.getChannel() is dereferenced here, so a successful buy expects the channel
            // that doBusiness set.
            intent.putExtra("sharedId", presenter.getChannel().getRecommendCustomerUuid());
            if (!TextUtils.isEmpty(presenter.getChannel().getStoreType()) && presenter.getChannel().getStoreType().equals("300")) {
                intent.putExtra("store", presenter.getChannel().getStore());
            }
            intent.putExtra("userInfo", familyBindInfo);
            if (!TextUtils.isEmpty(targetCustomer)) {
                intent.putExtra("targetCustomer", targetCustomer);
            } else {
                String purchaseType = SPUtils.getInstance().getString("purchaseType");
                if (purchaseType != null && purchaseType.equals("COMPANY")) {
                    intent.putExtra("targetCustomer", SPUtils.getInstance().getString("purchaseCode"));
                }
            }
            startActivity(intent);
        } else {
            // HJ_NO_SET requests course areas using the buy option's division. The picker's
            // confirm saves the area, and a "200" reply leads back to addOrBuy(0).
            if (code.equals("HJ_NO_SET")) {
                presenter.requestCourseAreaProvinceList(productUuid, productBuyOption.division);
            } else if (code.equals("HJ_NO_MATCH")) {
                String title_szhj = LocalCacheUtils.getLanguageKVSName("education", "title_szhj");
                Intent intent = new Intent(mContext, CommonAlert.class);
                intent.putExtra("title", errorMessage);
                intent.putExtra("btnTitle", TextUtils.isEmpty(title_szhj) ? mContext.getString(R.string.text_title_szhj) : title_szhj);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else if (code.equals("800")) {
                String region_unavailable1 = LocalCacheUtils.getLanguageKVSName("mall", "region_unavailable1");
                ToastUtils.showShort(this, TextUtils.isEmpty(region_unavailable1) ? getString(R.string.text_region_unavailable1) : region_unavailable1);
            } else {
                ToastUtils.showShort(this, "立即购买出现异常，请联系管理员");
            }
        }
    }

    @Override
    public void onIsCollectionDataBack(boolean isCollection) {
        // Updates the favorite button without a toast.
        setCollectionUI(isCollection, false);
        if (isCollection) {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    @Override
    public void onAddToCollectionResultBack(boolean result, boolean isCollection, String message) {
        // A successful reply that carries a message only shows that message and leaves the button
        // as it was. Other replies update the button and show a toast.
        if (result && !TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
            return;
        }
        setCollectionUI(isCollection, true);
        if (isCollection) {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    /**
     * Sets the label, color and icon for favorited or not favorited, with an optional toast.
     */
    private void setCollectionUI(boolean isCollection, boolean isNeedToast) {
        if (isCollection) {
            if (isNeedToast) {
                ToastUtils.showShort(this, TextUtils.isEmpty(favoritesSuccess) ? getString(R.string.text_favorites_success) : favoritesSuccess);
            }
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorited) ? getString(R.string.text_favorited) : favorited);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.yellow_9));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            if (isNeedToast) {
                ToastUtils.showShort(this, getString(R.string.uncollectionSucceed));
            }
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorite) ? getString(R.string.text_favorite) : favorite);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.grey_18));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    /**
     * 快速动作 窗口
     *
     * @param titleView
     */
    private void initFunctionGoStraightWindow(View titleView, List<FunctionItemBean> data) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View popView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_title_bottom_list2, null);

        RecyclerView rlv_lttbl_list = popView.findViewById(R.id.rlv_lttbl_list);

        rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 4));

        //创建并显示popWindow   获取popView
        final PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置适配器
        MoreFunctionAdapter adapter = new MoreFunctionAdapter(this, data);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                FunctionItemBean item = (FunctionItemBean) data;
                switch (item.getId()) {
                    case "home":
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "kefu":
                        if (checkUser()) {
                            return;
                        }
                        if (checkState()) {
                            return;
                        }
                        onKefuInfoData("");
                        break;
                    case "message":
                        startActivity(MessageActivity.class);
                        break;
                    case "feedback":
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "report":
                        if (checkUser()) {
                            return;
                        }
                        JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "Product", productUuid, productName, defaultImgUrl);
                        break;
                    case "footPrint":
                        if (checkUser()) {
                            return;
                        }
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                    case "share":
                        showShareDialog();
                        break;
                }
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object data) {

            }
        });
        rlv_lttbl_list.setAdapter(adapter);
        rlv_lttbl_list.addItemDecoration(new SpaceItemDecoration(32, 32, 4));
        FunStraightPopupWindow.setTouchable(true);
        FunStraightPopupWindow.showAtLocation(titleView, Gravity.LEFT | Gravity.TOP, 0, 0);

        //弹出窗口之外的地方触摸时做相应的处理
        popView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                View cl_lttbl_container = popView.findViewById(R.id.cl_lttbl_container);
                cl_lttbl_container.getY();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y > 800) {
                    //处理相应事件
                    FunStraightPopupWindow.dismiss();//popView的消失
                }
                return true;
            }
        });
        View imgv_lttbl_close = popView.findViewById(R.id.imgv_lttbl_close);
        imgv_lttbl_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                FunStraightPopupWindow.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 显示分享的对话框
     */
    private void showShareDialog() {
        // Builds the full-screen share popup and requests the poster at once, so its thumbnail can
        // fill in. Each platform row stores its target and asks for share info; the reply in
        // onShareInfoDataBack performs the share and closes the popup.
        NestedScrollView titleView = dataBinding.nsvProdDetailScrollView;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View popView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.activity_account_share, null);
        popView.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        //分享到微信好友
        LinearLayout llFriend = popView.findViewById(R.id.ll_friend);
        //分享到微信朋友圈
        LinearLayout llFriendCircle = popView.findViewById(R.id.ll_friendcircle);
        //分享到QQ空间
        LinearLayout ll_Qzone = popView.findViewById(R.id.ll_qqspace);
        //分享到微博
        LinearLayout ll_sharewb = popView.findViewById(R.id.ll_wb);
        //分享到钉钉
        LinearLayout ll_dd = popView.findViewById(R.id.ll_dd);
        //分享到复制链接
        LinearLayout ll_copy_link = popView.findViewById(R.id.ll_copy_link);

        ImageView imgv_Qzone = popView.findViewById(R.id.imgv_Qzone);
        iv_short_poster = popView.findViewById(R.id.iv_short_poster);
        imgv_Qzone.setImageResource(R.mipmap.hb_icon);

        TextView tv_Qzone = popView.findViewById(R.id.tv_Qzone);
        tv_Qzone.setText(getString(R.string.genetePoster));

        ll_Qzone.setVisibility(View.GONE);

        TextView tv_share = popView.findViewById(R.id.tv_share);
        TextView tv_wx = popView.findViewById(R.id.tv_wx);
        TextView tv_pyq = popView.findViewById(R.id.tv_pyq);
        TextView tv_wb = popView.findViewById(R.id.tv_wb);
        TextView tv_dd = popView.findViewById(R.id.tv_dd);
        TextView tv_copy_link = popView.findViewById(R.id.tv_copy_link);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_select_poster = popView.findViewById(R.id.tv_select_poster);
        String share_title = LocalCacheUtils.getLanguageKVSName("share", "share_title");
        tv_share.setText(TextUtils.isEmpty(share_title) ? getString(R.string.text_share_title) : share_title);

        String weChat_name = LocalCacheUtils.getLanguageKVSName("share", "weChat_name");
        tv_wx.setText(TextUtils.isEmpty(weChat_name) ? getString(R.string.text_we_chat_name) : weChat_name);

        String moments_name = LocalCacheUtils.getLanguageKVSName("share", "moments_name");
        tv_pyq.setText(TextUtils.isEmpty(moments_name) ? getString(R.string.text_moments_name) : moments_name);

        String weibo_name = LocalCacheUtils.getLanguageKVSName("share", "weibo_name");
        tv_wb.setText(TextUtils.isEmpty(weibo_name) ? getString(R.string.text_weibo_name) : weibo_name);

        String dingding_name = LocalCacheUtils.getLanguageKVSName("share", "dingding_name");
        tv_dd.setText(TextUtils.isEmpty(dingding_name) ? getString(R.string.text_dingding_name) : dingding_name);

        String share_copy = LocalCacheUtils.getLanguageKVSName("share", "copy");
        tv_copy_link.setText(TextUtils.isEmpty(share_copy) ? getString(R.string.text_copy) : share_copy);

        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        tv_cancel.setText(TextUtils.isEmpty(common_cancel) ? getString(R.string.text_common_cancel) : common_cancel);

        String share_poster = LocalCacheUtils.getLanguageKVSName("share", "poster");
        tv_Qzone.setText(TextUtils.isEmpty(share_poster) ? getString(R.string.text_poster) : share_poster);

        String share_select_poster = LocalCacheUtils.getLanguageKVSName("share", "select_poster");
        tv_select_poster.setText(TextUtils.isEmpty(share_select_poster) ? getString(R.string.text_select_poster) : share_select_poster);

        // The microblog row appears only when the share_weibo control state is on.
        if (!TextUtils.isEmpty("YOUR_WEIBO_APP_KEY") && LocalCacheUtils.getControlState("share_weibo")) {
            ll_sharewb.setVisibility(View.VISIBLE);
        }
        // The DD row shows only when DDShareUtils reports that its app is installed.
        if (DDShareUtils.getInstance().getIddShareApi().isDDAppInstalled()) {
            ll_dd.setVisibility(View.VISIBLE);
        } else {
            ll_dd.setVisibility(View.GONE);
        }

        RelativeLayout rl_layout = popView.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        //创建并显示popWindow   获取popView
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        presenter.requestShareByPhoto(productUuid, productType);
        //分享到微信好友
        llFriend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                //分享到微信好友
                requestShareData(SHARE_MEDIA.WEIXIN);
                MethodInfo.onClickEventEnd();
            }
        });


        //分享到朋友圈
        llFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到微博
        ll_sharewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.SINA);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到QQ空间
        ll_Qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        //分享到钉钉
        ll_dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The DD and copy rows set their own flag and pass a null platform;
                // onShareInfoDataBack checks those flags first.
                isDDShare = true;
                requestShareData(null);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到复制链接
        ll_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                isCopy = true;
                requestShareData(null);
                MethodInfo.onClickEventEnd();
            }
        });

        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(titleView, Gravity.BOTTOM, 0, 0);

        //弹出窗口之外的地方触摸时做相应的处理
        popView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                View ll_bo = popView.findViewById(R.id.ll_bo);
                float mheightBuilder = ll_bo.getHeight();
                // A touch released above the bottom panel, where y is less than the popup height
                // minus the panel height, closes the popup. All touches are consumed.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rl_layout.getHeight() - mheightBuilder) {
                    //处理相应事件
                    popupWindow.dismiss();//popView的消失
                }
                return true;
            }
        });

        TextView tv_Cancel = popView.findViewById(R.id.tv_cancel);
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                //点击关闭
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onSharePostDataBack(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
    }

    //分享海报
    @Override
    public void onSharePostDataBack(String tittle, String con, String toUrl, String posterImgPath) {
        // Loads the poster as a bitmap and sizes the thumbnail to 210dp tall with the bitmap's
        // aspect ratio. A 600 by 900 bitmap at density 3 gives 630 px tall and 420 px wide.
        // Tapping it closes the popup and opens the poster share screen with type "3".
        if (!TextUtils.isEmpty(posterImgPath)) {
            if (iv_short_poster != null) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(posterImgPath)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int picWidth = resource.getWidth();
                                int picHeight = resource.getHeight();
                                float scaleWH = (float) picWidth / picHeight;

                                int posterHeightPx = com.galsalor.lib_common.utils.DensityUtil.dip2px(mContext, 210.0F);
                                int posterWidth = (int) (posterHeightPx * scaleWH);

                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_short_poster.getLayoutParams();
                                layoutParams.height = posterHeightPx;
                                layoutParams.width = posterWidth;
                                iv_short_poster.setLayoutParams(layoutParams);
                                iv_short_poster.setImageBitmap(resource);
                                iv_short_poster.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_e8e8e8));
                            }
                        });

                iv_short_poster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                        Intent intent = new Intent(mContext, Poster2ShareActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("tittle", tittle);
                        intent.putExtra("con", con);
                        intent.putExtra("posterUrl", posterImgPath);
                        intent.putExtra("toUrl", toUrl);
                        intent.putExtra("showTip", false);
                        startActivity(intent);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }
    }

    @Override
    public void onPromteInfoUpdate(ProductPromoteInfo info) {
        ModuleFactory.getInstance().updatePromoteInfo(info);
    }

    //判断是否是直播
    @Override
    public void onLiveInfoDataBack(BaseProductInfo baseProductInfo) {
        // Updates detailType and, for issued publications, maps the Chinese period name to a code
        // from "0" to "6". An unknown name keeps the old code, and an empty one clears it. Live
        // status "7" shows the live row with a formatted viewer count, "8" shows the video row,
        // and anything else hides both. Click handlers are bound every time either way.
        if (baseProductInfo == null) {
            return;
        }
        detailType = baseProductInfo.getProductData().getDetailType();
        if (!TextUtils.isEmpty(baseProductInfo.getProductData().getIssueNo())) {
            String mPublicationType = baseProductInfo.getProductData().getPublicationType();
            if (!TextUtils.isEmpty(mPublicationType)) {
                switch (mPublicationType) {
                    case "日刊":
                        publicationType = "0";
                        break;
                    case "周刊":
                        publicationType = "1";
                        break;
                    case "月刊":
                        publicationType = "2";
                        break;
                    case "季刊":
                        publicationType = "3";
                        break;
                    case "半月刊":
                        publicationType = "4";
                        break;
                    case "双月刊":
                        publicationType = "5";
                        break;
                    case "半年刊":
                        publicationType = "6";
                        break;
                }
            } else {
                publicationType = "";
            }
        }
        if (baseProductInfo.getLiveStatus() != null && baseProductInfo.getLiveStatus().equals("7")) {
            dataBinding.rlLive.setVisibility(View.VISIBLE);
            dataBinding.rlVideo.setVisibility(View.GONE);

            if (TextUtils.isEmpty(baseProductInfo.getAudienceAmount())) {
                dataBinding.tvWatchCount.setVisibility(View.GONE);
            } else {
                dataBinding.tvWatchCount.setVisibility(View.VISIBLE);
                StringBuffer watchStringBuff = new StringBuffer();
                String value = TextUtils.isEmpty(baseProductInfo.getAudienceAmount()) ? "0" : baseProductInfo.getAudienceAmount();
                String watchCountStr = RelativeNumberFormatTool.relativeNumberNewFormat(value, "PY");
                String watching = TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3;
                watchStringBuff.append(watchCountStr).append(watching);
                dataBinding.tvWatchCount.setText(watchStringBuff.toString());
            }

            ImageUtils.setImage(this, R.mipmap.icon_liveing, findViewById(R.id.iv_live));

        } else if (baseProductInfo.getLiveStatus() != null && baseProductInfo.getLiveStatus().equals("8")) {
            dataBinding.rlVideo.setVisibility(View.VISIBLE);
            dataBinding.rlLive.setVisibility(View.GONE);
        } else {
            dataBinding.rlVideo.setVisibility(View.GONE);
            dataBinding.rlLive.setVisibility(View.GONE);
        }

        dataBinding.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, baseProductInfo.getMediaLiveId());
                MethodInfo.onClickEventEnd();
            }
        });


        dataBinding.rlLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                // Opens a multi-room player from the live file list when it exists, otherwise the
                // single live room.
                if (baseProductInfo != null) {
                    if (baseProductInfo.getLiveFileList() != null) {
                        startPlayLive(baseProductInfo.getLiveFileList());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, baseProductInfo.getLiveRoomId());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

    }

    //购买数
    @Override
    public void onBuyDataBack(String buyCount) {
        // Null or "0" leaves the buy count badge hidden; any other value shows it together with
        // its overlay image.
        if (buyCount != null) {
            if (buyCount.equals("0")) {
                return;
            } else {
                dataBinding.tvBuyCount.setVisibility(View.VISIBLE);
                dataBinding.tvBuyCount.setText(buyCount);
                ImageView floatLayer = findViewById(R.id.float_layer);
                floatLayer.setVisibility(View.VISIBLE);
            }
        }
    }

    //获取通用标签
    @Override
    public void onProductTags(List<ProductTagsBean> productTagsBeans) {
        // Shows the spec row and lists every checked option name across all groups, joined with a
        // full-width comma. Example: checked options "Red" and "L" give "Red，L" once the trailing
        // comma is cut.
        this.productTagsBeans = productTagsBeans;
        dataBinding.chooseTagsLl.setVisibility(View.VISIBLE);
        String checkedTagName = "";
        //获取checked为true，即选中的标签
        Iterator<ProductTagsBean> iterator = this.productTagsBeans.iterator();
        while (iterator.hasNext()) {
            for (ProductTagsBean thirdTagsBean : iterator.next().getThirdTags()) {
                if (thirdTagsBean.getChecked().equals("true")) {
                    checkedTagName += thirdTagsBean.getTagName() + "，";
                }
            }
        }
        //截取去掉最后的逗号
        if (checkedTagName.contains("，")) {
            checkedTagName = checkedTagName.substring(0, checkedTagName.length() - 1);
        }
        dataBinding.tagsTv.setText(checkedTagName);
    }

    //标签内容返回
    @Override
    public void onProductSelectTags(BaseProductInfo productInfo) {
        // Dismisses the loading dialog. Then, only when the spec dialog exists and getShowsDialog
        // is true, it switches price, product uuid, image and name to the chosen variant and
        // refreshes the dialog. Later buy and cart requests use that new uuid.
        dialog.dismiss();
        if (productDetailDialog != null && productDetailDialog.getShowsDialog()) {
            prodPriceBean = productInfo.getProductData().getPriceData();
            productUuid = productInfo.getProductData().getProductUuid();
            defaultImgUrl = productInfo.getProductData().getProductImg();
            productName = productInfo.getProductData().getProductName();
            ((ProductSpecDialog) productDetailDialog).updateGoodsInfo(defaultImgUrl, getPrice(), productName);
        }
    }

    @Override
    public void onIssueNo(String issueNo) {
        if (detailType != null) {
            detailType.equals("sw06");
        }
    }

    //处理作者详情
    @Override
    public void onAuthorInfoBack(BaseProductInfo productInfo) {
        // Fills the description block according to detailType. Periodicals, virtual items, courses
        // and books each pass their own labelled pairs to setDescription; other types show only a
        // description under the award or general title. It then shows the price note and, for
        // awards, the author and record views.
        if (productInfo == null) {
            return;
        }
        if (productInfo.getProductData() == null) {
            return;
        }
        detailType = productInfo.getProductData().getDetailType();
        if (detailType == null) {
            return;
        }
        switch (detailType) {
            case "sw06"://期刊

                setDescription((TextUtils.isEmpty(shopTitle1)) ? mContext.getString(R.string.text_shop_title1) : shopTitle1,
                        (TextUtils.isEmpty(productInfo.getProductData().getThisFocus()))
                                ? "" : productInfo.getProductData().getThisFocus(),
                        (TextUtils.isEmpty(publisher) ? mContext.getString(R.string.text_publisher) : publisher) + ":",
                        (TextUtils.isEmpty(productInfo.getProductData().getPress())) ? "" : productInfo.getProductData().getPress(),
                        TextUtils.isEmpty(mallCbrq) ? mContext.getString(R.string.text_mall_cbrq) : mallCbrq + ":",
                        TextUtils.isEmpty(productInfo.getProductData().getPublishedDate())
                                ? "" : productInfo.getProductData().getPublishedDate(),
                        "", "", detailType);
                break;
            case "xn02"://虚拟产品
                setDescription((TextUtils.isEmpty(shopTitle1)) ? mContext.getString(R.string.text_shop_title1) : shopTitle1,
                        TextUtils.isEmpty(productInfo.getProductData().getDescription())
                                ? "" : productInfo.getProductData().getDescription(),
                        "", "", "", "", "", "");
                break;
            case "ed01"://教育
                //0线上，1线下，3 线上、线下（展示学习地点）
                String text_learn_on_line_type = "";
                // Learning type "0" shows the online label, "1" the address, and "3" either online
                // alone or online plus the address; any other value leaves the text empty.
                if (!TextUtils.isEmpty(productInfo.getProductData().getLearnOnLineType())) {
                    if (productInfo.getProductData().getLearnOnLineType().equals("0")) {
                        text_learn_on_line_type = TextUtils.isEmpty(online) ? mContext.getString(R.string.text_online) : online;
                    } else if (productInfo.getProductData().getLearnOnLineType().equals("1")) {
                        text_learn_on_line_type = productInfo.getProductData().getLearnAddress();
                    } else if (productInfo.getProductData().getLearnOnLineType().equals("3")) {
                        if (productInfo.getProductData().getLearnAddress().isEmpty()) {
                            text_learn_on_line_type = TextUtils.isEmpty(online) ? mContext.getString(R.string.text_online) : online;
                        } else {
                            text_learn_on_line_type = (TextUtils.isEmpty(online) ? mContext.getString(R.string.text_online) : online)
                                    + "、" + productInfo.getProductData().getLearnAddress();
                        }
                    }
                }
                //课程类型为1或2时更新描述，其他类型不处理
                if (productInfo.getProductData().getEduCoruseType() != null && productInfo.getProductData().getEduCoruseType().equals("1")) {
                    // Course type "1" pairs with the school name and "2" with the issuing unit.
                    // Other course types leave the description block untouched.
                    setDescription((TextUtils.isEmpty(shopTitle4)) ? getString(R.string.text_shop_title4) : shopTitle4,
                            TextUtils.isEmpty(productInfo.getProductData().getDescription())
                                    ? "" : productInfo.getProductData().getDescription(),
                            (TextUtils.isEmpty(schoolName)) ? getString(R.string.text_school_name) : schoolName,
                            (TextUtils.isEmpty(productInfo.getProductData().getSchoolName()))
                                    ? "" : productInfo.getProductData().getSchoolName(),
                            TextUtils.isEmpty(courseStart) ? getString(R.string.text_course_start) : courseStart,
                            (TextUtils.isEmpty(productInfo.getProductData().getClassesStartDate()))
                                    ? "" : productInfo.getProductData().getClassesStartDate(),
                            (TextUtils.isEmpty(eduSkdz) ? getString(R.string.text_edu_skdz) : eduSkdz) + "：",
                            text_learn_on_line_type);
                } else if (productInfo.getProductData().getEduCoruseType() != null && productInfo.getProductData().getEduCoruseType().equals("2")) {
                    setDescription((TextUtils.isEmpty(shopTitle4)) ? getString(R.string.text_shop_title4) : shopTitle4,
                            TextUtils.isEmpty(productInfo.getProductData().getDescription())
                                    ? "" : productInfo.getProductData().getDescription(),
                            (TextUtils.isEmpty(issuingAuthority)) ? getString(R.string.text_issuing_authority) : issuingAuthority,
                            (TextUtils.isEmpty(productInfo.getProductData().getIssueUnit()))
                                    ? "" : productInfo.getProductData().getIssueUnit(),
                            TextUtils.isEmpty(courseStart) ? getString(R.string.text_course_start) : courseStart,
                            (TextUtils.isEmpty(productInfo.getProductData().getClassesStartDate()))
                                    ? "" : productInfo.getProductData().getClassesStartDate(),
                            (TextUtils.isEmpty(eduSkdz) ? getString(R.string.text_edu_skdz) : eduSkdz) + "：",
                            text_learn_on_line_type);
                }
                break;
            case "sw03"://图书
                setDescription((TextUtils.isEmpty(shopTitle2)) ? mContext.getString(R.string.text_shop_title2) : shopTitle2,
                        (TextUtils.isEmpty(productInfo.getProductData().getBookIntroduction()))
                                ? "" : productInfo.getProductData().getBookIntroduction(),
                        TextUtils.isEmpty(author) ? getString(R.string.text_author) + ":" : author + ":",
                        TextUtils.isEmpty(productInfo.getProductData().getAuthor())
                                ? "" : productInfo.getProductData().getAuthor(),
                        TextUtils.isEmpty(mallCbrq) ? mContext.getString(R.string.text_mall_cbrq) : mallCbrq + ":",
                        (TextUtils.isEmpty(productInfo.getProductData().getPublishedDate())
                                ? "" : productInfo.getProductData().getPublishedDate()),
                        TextUtils.isEmpty(publisher) ? mContext.getString(R.string.text_publisher) + ":" : publisher + ":",
                        TextUtils.isEmpty(productInfo.getProductData().getPress())
                                ? "" : productInfo.getProductData().getPress(), detailType);
                break;
            default:
                String descriptionTitle;
                //获奖作品使用单独的标题
                if ("awards".equals(productType)) {
                    descriptionTitle = (TextUtils.isEmpty(shopTitle5)) ? mContext.getString(R.string.text_shop_title5) : shopTitle5;
                } else {
                    descriptionTitle = (TextUtils.isEmpty(shopTitle3)) ? mContext.getString(R.string.text_shop_title3) : shopTitle3;
                }
                setDescription(descriptionTitle,
                        (TextUtils.isEmpty(productInfo.getProductData().getDescription()))
                                ? "" : productInfo.getProductData().getDescription(),
                        "", "", "", "", "", "");
                break;
        }
        //售价描述
        if (TextUtils.isEmpty(productInfo.getProductData().getPriceDescribe())) {
            dataBinding.llProdDetailPriceDescribe.setVisibility(View.GONE);
        } else {
            dataBinding.llProdDetailPriceDescribe.setVisibility(View.VISIBLE);
            dataBinding.tvProdDetailPriceDescribe.setText(productInfo.getProductData().getPriceDescribe());
        }
        if ("awards".equals(productType)) {
            LinearLayout awardAuthorTimeLayout = findViewById(R.id.award_author_time_layout);
            new AwardsAuthorView(mContext, awardAuthorTimeLayout, productInfo.getProductData().getAuthorList(),
                    productInfo.getProductData().getPublishedDate(), productUuid,
                    productInfo.getProductData().getChannel()).setData();

            LinearLayout layoutAwardRecord = findViewById(R.id.award_record_list_layout);
            if (productInfo.getProductData().getAwardsRecordList() != null && productInfo.getProductData().getAwardsRecordList().size() > 0) {
                new AwardsRecordListView(mContext, layoutAwardRecord, productInfo.getProductData().getAwardsRecordList()).setData();
            } else {
                layoutAwardRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the trial reading block. Purchased products ("1") get the read label and others the
     * trial label. The PDF cover shows when it is present, and the page images are requested for
     * NftProductImagesInfo.
     */
    @Override
    public void experienceReading(BaseProductInfo productInfo) {
        //是否已购买（1:已购，0:未购）
        String hasBuyCbrq = productInfo.getProductData().getHaveBuyFlag();
        //试读图片
        productInfo.getProductData().getVirtualGoodsDesc().getMaxImagesList();
        //pdf封面图
        String pdfCoverImg = productInfo.getProductData().getVirtualGoodsDesc().getPdfCloverFileUrl();
        dataBinding.experienceReadLayout.setVisibility(View.VISIBLE);
        if (hasBuyCbrq.equals("1")) {
            dataBinding.layoutTextTitleOnly.tvLttoTitle.setText(TextUtils.isEmpty(readTip) ? getString(R.string.text_read_tip) : readTip);
        } else {
            dataBinding.layoutTextTitleOnly.tvLttoTitle.setText(TextUtils.isEmpty(mallTyyd) ? getString(R.string.text_mall_tyyd) : mallTyyd);
        }
        if (!StringUtils.isEmpty(pdfCoverImg)) {
            ImageUtils.setImage(mContext, pdfCoverImg, dataBinding.pdfCover);
        }
        if (!TextUtils.isEmpty(productUuid)) {
            presenter.requestNftProductImages(App.customerUuid, productUuid);
        }
    }

    /**
     * Reformats dateTime from "yyyy-MM-dd hh:mm:ss" to "yyyy-MM-dd", and keeps the raw text when
     * it does not parse. A non-empty address swaps the pairs, so the address pair fills the date
     * row and the date pair fills the address row. The last argument is not used.
     */
    private void setDescription(String authorTitle, String authorInfo, String enterprise, String enterPriseInfo, String date, String dateTime, String address, String addressInfo, String state) {
        String time = dateTime;
        if (!TextUtils.isEmpty(dateTime)) {
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            try {
                Date parsedDate = SDF.parse(dateTime);
                SDF = new SimpleDateFormat("yyyy-MM-dd");
                time = SDF.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(address)) {
            setDescription(authorTitle, authorInfo, enterprise, enterPriseInfo, address, addressInfo, date, time);
        } else {
            setDescription(authorTitle, authorInfo, enterprise, enterPriseInfo, date, time, address, addressInfo);
        }
    }

    /**
     * Shows the author block and fills its rows. Each row bolds its label and hides when the label
     * or value is missing. An address row whose label contains the class-address label gets an
     * arrow and opens its value in the bottom sheet; other address rows hide the course area row.
     */
    private void setDescription(String authorTitle, String authorInfo, String enterprise, String enterPriseInfo, String date, String dateInfo, String address, String addressinfo) {
        dataBinding.llProdDetailAuthorLayout.setVisibility(View.VISIBLE);
        dataBinding.tvProdDetailAuthorInfo.setText(Html.fromHtml(authorInfo));

        SpannableString stringBuilder = new SpannableString(authorTitle);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, authorTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvProdDetailAuthorTitle.setText(stringBuilder);

        if (TextUtils.isEmpty(authorInfo)) {
            dataBinding.tvProdDetailAuthorTitle.setVisibility(View.GONE);
            dataBinding.tvProdDetailAuthorInfo.setVisibility(View.GONE);
            dataBinding.viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(enterprise)) {
            if (TextUtils.isEmpty(enterPriseInfo)) {
                dataBinding.tvProdDetailEnterprise.setVisibility(View.GONE);
                dataBinding.viewProdDetailAuthorInfo.setVisibility(View.GONE);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(enterprise).append(enterPriseInfo);
                SpannableString priceText = new SpannableString(stringBuffer);
                priceText.setSpan(new StyleSpan(Typeface.BOLD), 0, enterprise.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                dataBinding.tvProdDetailEnterprise.setText(priceText);
                dataBinding.tvProdDetailEnterprise.setVisibility(View.VISIBLE);
                dataBinding.viewProdDetailAuthorInfo.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvProdDetailEnterprise.setVisibility(View.GONE);
            dataBinding.viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(date)) {

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(date).append(dateInfo);
            SpannableString priceText = new SpannableString(stringBuffer);
            priceText.setSpan(new StyleSpan(Typeface.BOLD), 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dataBinding.tvProdDetailDate.setText(priceText);
            dataBinding.tvProdDetailDate.setVisibility(View.VISIBLE);
            dataBinding.vProdDetailEnterprise.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvProdDetailDate.setVisibility(View.GONE);
            dataBinding.vProdDetailEnterprise.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(address)) {

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(address).append(addressinfo);
            SpannableString priceText = new SpannableString(stringBuffer);
            priceText.setSpan(new StyleSpan(Typeface.BOLD), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dataBinding.tvDetailClassAddress.setText(priceText);
            if (address.contains(!TextUtils.isEmpty(eduSkdz) ? eduSkdz : getString(R.string.text_edu_skdz))) {
                dataBinding.vDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.tvDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.onCourseAreaLayout.setVisibility(View.VISIBLE);
                dataBinding.vDetailClassAddressRight.setVisibility(View.VISIBLE);
                dataBinding.onCourseAreaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        showBottomSheetDialog(addressinfo, address);
                        MethodInfo.onClickEventEnd();
                    }
                });
            } else {
                dataBinding.vDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.tvDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.onCourseAreaLayout.setVisibility(View.VISIBLE);
                dataBinding.courseAreaLayout.setVisibility(View.GONE);
                dataBinding.vDetailClassAddressRight.setVisibility(View.GONE);
            }
        } else {
            dataBinding.vDetailClassAddress.setVisibility(View.GONE);
            dataBinding.tvDetailClassAddress.setVisibility(View.GONE);
            dataBinding.onCourseAreaLayout.setVisibility(View.GONE);
            dataBinding.courseAreaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unverified users see the hint bar, and the content gets 35dp of bottom padding so the bar
     * does not cover it.
     */
    @Override
    public void onAuthentication(boolean auth) {
        if (auth) {
            authFlag = 1;
            dataBinding.authenticationHintLl.setVisibility(View.GONE);
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, 0);
        } else {
            authFlag = 0;
            dataBinding.authenticationHintLl.setVisibility(View.VISIBLE);
            dataBinding.authenticationText.setText("完成实名认证");
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        }
    }

    /**
     * Closes the screen at once when order_comprehensive is off. Otherwise it shows the 3D preview
     * and the NFT price block with the struck retail price, commission and voucher. For xn01 to
     * xn03 it also shows the NFT detail view, login or real-name prompts and the sale-state
     * buttons. It reads prodPriceBean, so the price must already have arrived.
     */
    @Override
    public void onNFTInfo(BaseProductInfo product){
        if (!LocalCacheUtils.getControlState("order_comprehensive")) {
            ToastUtils.showLong(mContext, "您好，根据相关要求，已下架数字藏品相关内容");
            finish();
            return;
        }

        VirtualGoodsDescBean bean = product.getProductData().getVirtualGoodsDesc();
        if (bean != null) {
            if (null != bean.getMetaverseFileUrl() && null != bean.getImage3DFileUrl()) {
                preLoadModule(bean.getMetaverseFileUrl(), bean.getImage3DFileUrl(), dataBinding.nftModuleContainer);
            }

            dataBinding.banner.setVisibility(View.GONE);
            dataBinding.nftModuleContainer.setVisibility(View.VISIBLE);
            dataBinding.nftBg.setVisibility(View.VISIBLE);

            if (bean.getMaxImagesList() != null && bean.getMaxImagesList().size() > 0) {
                maxImagesList = bean.getMaxImagesList();
            }
        }

        purchaseCopy = product.getProductData().getVirtualGoodsDesc().getPurchaseCopy();

        dataBinding.tvProdDetailPrice1.setVisibility(View.GONE);
        dataBinding.nftPriceContainer.setVisibility(View.VISIBLE);
        dataBinding.priceFl.setVisibility(View.GONE);
        dataBinding.tvProdDetailProdTitle.setVisibility(View.GONE);
        dataBinding.nftProductName.setText(product.getProductData().getProductName());
        // Limit flag "0" shows the unlimited label; any other value shows the limited label, the
        // count and the unit.
        if (product.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("0")) {
            dataBinding.nftLimitNumber.setText(!TextUtils.isEmpty(unlimited) ? unlimited : getString(R.string.text_unlimited));
        } else {
            String str = (!TextUtils.isEmpty(limitedEdition) ? limitedEdition : getString(R.string.text_limited_edition)) + product.getProductData().getVirtualGoodsDesc().getLimitCountNumber() + (TextUtils.isEmpty(mallCopies) ? getString(R.string.text_mall_copies) : mallCopies);
            dataBinding.nftLimitNumber.setText(str);
        }

        dataBinding.nftCurrentPrice.setText(getPrice());
        // The struck retail price hides when it equals the current price, or when it is empty.
        if (getPrice().equals(product.getProductData().getPriceData().getRetailPrice().getPrice())) {
            dataBinding.nftUnityPrice.setVisibility(View.GONE);
        }

        if (product.getProductData().getPriceData().getRetailPrice().getPrice().isEmpty()) {
            dataBinding.nftUnityPrice.setVisibility(View.GONE);
        }
        dataBinding.nftUnityPrice.setText("￥" + product.getProductData().getPriceData().getRetailPrice().getPrice());
        // setFlags replaces all paint flags, so this second call, anti-alias plus strike-through,
        // is the one that takes effect.
        dataBinding.nftUnityPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        dataBinding.nftUnityPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        if (product.getPromotions() != null) {
            String str = LocalCacheUtils.getLanguageKVSName("mall", "commission");
            str = TextUtils.isEmpty(str) ? mContext.getString(R.string.text_commission1) : str;
            dataBinding.nftCommissionPrice.setText(str + "￥" + product.getPromotions().getDomesticPurchase().getName());
            dataBinding.nftCommissionPrice.setVisibility(View.VISIBLE);
        }

        if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
            StringBuilder str = new StringBuilder();
            str.append(prodPriceBean.getMaxVchAmt().getName());
            str.append(prodPriceBean.getMaxVchAmt().getName().contains("￥") ? "" : "￥");
            str.append(prodPriceBean.getMaxVchAmt().getPrice());
            dataBinding.nftCashcouponPrice.setText(str.toString());
            dataBinding.nftCashcouponPrice.setVisibility(View.VISIBLE);
            dataBinding.tvProdDetailPriceDesc.setVisibility(View.GONE);
        } else {
            dataBinding.nftCashcouponPrice.setVisibility(View.GONE);
        }

        dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
        dataBinding.authenticationTip.setText("购买数字藏品需");

        if (null != product && null != product.getProductData() && !TextUtils.isEmpty(product.getProductData().getDetailType()) &&
                (product.getProductData().getDetailType().equals("xn01") || product.getProductData().getDetailType().equals("xn02") || product.getProductData().getDetailType().equals("xn03"))) {
            NFTDetailView nftDetailView = new NFTDetailView(product.getProductData().getVirtualGoodsDesc());
            nftDetailView.setNFTInfoView(mContext, dataBinding.llNftContainer, product.getProductData().getDetailType());
            dataBinding.rlNft.setVisibility(View.GONE);
            if (AppLoginUtils.isTourists()) {
                dataBinding.authenticationHintLl.setVisibility(View.VISIBLE);
                dataBinding.authenticationText.setText(String.format("登录%s", getResources().getString(R.string.app_name)));
                dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
            } else {
                String custUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                if (custUuid == null || custUuid.isEmpty() || !custUuid.contains("tourists")) {
                    presenter.requestPersonInfoData();
                }
            }

            StringBuilder str = new StringBuilder();
            str.append(product.getProductData().getProductName());
            if (product.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("1")) {
                str.append("【" + (!TextUtils.isEmpty(limitedEdition) ? limitedEdition : getString(R.string.text_limited_edition)));
                str.append(product.getProductData().getVirtualGoodsDesc().getLimitCountNumber());
                str.append("】");
            }
            dataBinding.tvProdDetailProdTitle.setText(str.toString());
            String saleTimeFlag;
            // The sale flag defaults to "0", which matches no case below. "1" shows the sale date
            // and blocks buying, "2" starts the one-second countdown, and "3" enables buying only
            // while stock is not "0". The cart button is disabled first, and only "3" with stock
            // turns it back on.
            if (TextUtils.isEmpty(product.getProductData().getVirtualGoodsDesc().getSaleTimeFlag())) {
                saleTimeFlag = "0";
            } else {
                saleTimeFlag = product.getProductData().getVirtualGoodsDesc().getSaleTimeFlag();
            }

            dataBinding.llProdDetailShoppingCart.setVisibility(View.GONE);
            dataBinding.imgvProdDetailTitleCart.setVisibility(View.GONE);

            dataBinding.tvProdDetailPutIntoCart.setEnabled(false);
            switch (saleTimeFlag) {
                case "1":
                    dataBinding.tvBuyNow.setVisibility(View.GONE);
                    allowBuyFlag = "0";
                    dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                    dataBinding.tvProdDetailPutIntoCart.setText(String.format("%s开售", StringUtil.timeSaleToDate(product.getProductData().getVirtualGoodsDesc().getOnSaleTime())));
                    dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(mallComing1) ? getString(R.string.text_mall_coming1) : mallComing1);
                    break;
                case "2":
                    dataBinding.tvBuyNow.setVisibility(View.GONE);
                    allowBuyFlag = "0";
                    dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                    remainTime = product.getProductData().getVirtualGoodsDesc().getOnSaleTime();
                    dataBinding.tvProdDetailPutIntoCart.setText(String.format("%s", StringUtil.timeLongSaleToTime(remainTime)));
                    dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(manllComing) ? getString(R.string.text_mall_coming) : manllComing);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case "3":
                    dataBinding.tvBuyNow.setVisibility(View.GONE);
                    if (!product.getProductData().getVirtualGoodsDesc().getXnStockCount().equals("0")) {
                        allowBuyFlag = "1";
                        dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                        dataBinding.tvProdDetailPutIntoCart.setText(!TextUtils.isEmpty(hotSale) ? hotSale : getString(R.string.text_hot_sale));
                        dataBinding.tvProdDetailPutIntoCart.setEnabled(true);
                        dataBinding.tvProdDetailBuyNow.setText(!TextUtils.isEmpty(buyNow) ? buyNow : mContext.getString(R.string.text_buy_now));
                    } else {
                        allowBuyFlag = "0";
                        dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                        dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(soldOut) ? getString(R.string.text_sold_out) : soldOut);
                        dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(mallUnavailable) ? getString(R.string.text_mall_unavailable) : mallUnavailable);
                    }
                    break;
            }
        }
    }

    /**
     * Shows the buy row, creates the sign-up form and fetches its fields. With a car description,
     * the cart button gets the test-drive label and the buy button a two-line pay label that
     * includes the deposit.
     */
    @Override
    public void onCarInfo(BaseProductInfo product) {
        dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
        detailType = product.getProductData().getDetailType();

        applyFormPopupWindow = new ApplyFormPopupWindow(mContext, productUuid, "Product");
        requestSignData();

        if (null != product && null != product.getProductData()) {
            if (null != product.getProductData().getCarDesc()) {
                carDescBean = product.getProductData().getCarDesc();

                dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(carDescBean.getReserveDriverButtonName()) ? (TextUtils.isEmpty(bookDrive) ? getString(R.string.text_book_drive) : bookDrive) : carDescBean.getReserveDriverButtonName());
                String str = new StringBuilder().append(carDescBean.getReservePricePayButtonName()).append("\n").append(TextUtils.isEmpty(deposit) ? getString(R.string.text_deposit) : deposit).append("￥").append(carDescBean.getReservePrice()).toString();
                // Example: a pay label of length 3 puts the newline at index 3, so the 12dp span
                // runs from index 4 to the end.
                Spannable builder = new SpannableString(str);
                // smaller text for the deposit line after the pay button name
                builder.setSpan(new AbsoluteSizeSpan(12, true), String.valueOf(carDescBean.getReservePricePayButtonName()).length() + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvProdDetailBuyNow.setText(builder);

                applyFormPopupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
                    @Override
                    public void OnClick(String flag) {
                        // Form flag "1" reloads the whole page.
                        if ("1".equals(flag)) requestAllData();
                    }

                    @Override
                    public void OnShow(boolean show) {
                    }

                    @Override
                    public void OnAuthentication(boolean auth) {

                    }
                });
            }
        }
    }

    /**
     * Requests the user's real-name state unless the stored customer uuid marks a tourist; a
     * missing uuid also triggers the request.
     */
    public void checkCurrentUser() {
        String custUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (custUuid == null || custUuid.isEmpty() || !custUuid.contains("tourists")) {
            presenter.requestSelfRealName();
        }
    }

    /**
     * Applies course data: exam date row, course areas, login or real-name hints, buy button
     * states and enrollment count. Exam flag "1" shows the date, "2" shows the exemption label,
     * and "3" hides the row.
     */
    @Override
    public void onEDUInfo(BaseProductInfo baseProductInfo) {
        orderCategory = baseProductInfo.getProductData().getDetailType();
        dataBinding.authenticationTip.setText("购买课程需");
        authenticationBuyFlag = baseProductInfo.getProductData().getAuthenticationBuyFlag();
        if (baseProductInfo.getProductData().getEnterSchoolExamFlag() != null && baseProductInfo.getProductData().getEnterSchoolExamDate() != null) {
            String admissionTxt = "";
            if (TextUtils.isEmpty(admissionDate)) {
                admissionTxt = getString(R.string.text_admission_date);
            } else {
                admissionTxt = admissionDate;
            }
            String textValue = "";
            switch (baseProductInfo.getProductData().getEnterSchoolExamFlag()) {
                case "1":
                    if (!baseProductInfo.getProductData().getEnterSchoolExamDate().isEmpty()) {
                        dataBinding.enterSchoolExamDateLayout.setVisibility(View.VISIBLE);
                        textValue = baseProductInfo.getProductData().getEnterSchoolExamDate();
                    }
                    break;
                case "2":
                    dataBinding.enterSchoolExamDateLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(examExemption)) {
                        textValue = getString(R.string.text_exam_exemption);
                    } else {
                        textValue = examExemption;
                    }
                    break;
                case "3":
                    dataBinding.enterSchoolExamDateLayout.setVisibility(View.GONE);
                    break;
            }

            SpannableString s = new SpannableString(admissionTxt + textValue);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, admissionTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.enterSchoolExamDate.setText(s);
        }

        if (baseProductInfo.getProductData().getCourseAreas() != null) {
            dataBinding.courseAreaLayout.setVisibility(View.VISIBLE);
            courseAreaTitle = baseProductInfo.getProductData().getCourseAreaTitle();
            SpannableString courseAreaText = new SpannableString(baseProductInfo.getProductData().getCourseAreaTitle() + baseProductInfo.getProductData().getCourseAreas());
            courseAreaText.setSpan(new StyleSpan(Typeface.BOLD), 0, baseProductInfo.getProductData().getCourseAreaTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.courseArea.setText(courseAreaText);
            dataBinding.courseAreaLayout.setOnClickListener(v -> {
                showBottomSheetDialog(baseProductInfo.getProductData().getCourseAreas(), baseProductInfo.getProductData().getCourseAreaTitle());
            });
        }

        if (AppLoginUtils.isTourists()) {

            dataBinding.authenticationHintLl.setVisibility(View.VISIBLE);
            dataBinding.authenticationText.setText(String.format("登录%s",getResources().getString(R.string.app_name)));
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));

        }else {
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")){
            }else if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")){
            }else {
                // Only courses that require a real name fetch person info; all others hide the
                // hint bar.
                if (StringUtil.isNotNull(authenticationBuyFlag) && authenticationBuyFlag.equals("1")) {
                    presenter.requestPersonInfoData();

                } else {
                    dataBinding.authenticationHintLl.setVisibility(View.GONE);
                }
            }
        }

        if (baseProductInfo != null && baseProductInfo.getProductData() != null) {
            haveBuyCourseFlag = TextUtils.isEmpty(baseProductInfo.getProductData().getHaveBuyCourseFlag()) ? "0" : baseProductInfo.getProductData().getHaveBuyCourseFlag();

            allowBuyFlag = TextUtils.isEmpty(baseProductInfo.getProductData().getAllowBuyFlag()) ? "0" : baseProductInfo.getProductData().getAllowBuyFlag();

            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType()) && baseProductInfo.getProductData().getDetailType().equals("ed01")) {
                //教育流程：haveBuyCourseFlag（1）是否购买过、allowBuyFlag（1）允许多次购买（0）不允许多次购买
                dataBinding.llProdDetailShoppingCart.setVisibility(View.GONE);
                dataBinding.imgvProdDetailTitleCart.setVisibility(View.GONE);


                // Bought and not repeatable, or unbought and closed, show the closed labels.
                // Bought and repeatable shows registered and continue. Unbought and open shows the
                // price and the enroll label.
                switch (haveBuyCourseFlag) {
                    case "1":
                        //购买过
                        dataBinding.tvBuyNow.setVisibility(View.GONE);
                        if (allowBuyFlag.equals("0")) {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(admissionClosed) ? getString(R.string.text_admission_closed) : admissionClosed);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationClosed) ? getString(R.string.text_registration_closed) : registrationClosed);
                        } else {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(recistered) ? getString(R.string.text_registered) : recistered);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationContinue) ? getString(R.string.text_registration_continue) : registrationContinue);
                        }

                        break;
                    case "0":
                        //未购买过
                        if (allowBuyFlag.equals("0")) {
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(admissionClosed) ? getString(R.string.text_admission_closed) : admissionClosed);
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(registrationClosed) ? getString(R.string.text_registration_closed) : registrationClosed);
                        } else {
                            dataBinding.tvBuyNow.setVisibility(View.GONE);
                            dataBinding.tvBuyNow.setVisibility(View.VISIBLE);
                            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                            dataBinding.tvProdDetailPutIntoCart.setText("￥" + getPrice());
                            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(enrollNow) ? getString(R.string.text_enroll_now) : enrollNow);
                        }
                        break;
                }
            }
            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);

            // Builds "planned N unit（remaining：M）" with the planned label in bold.
            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getShowStoreCountFlag()) && baseProductInfo.getProductData().getShowStoreCountFlag().equals("1")) {
                dataBinding.tvProdDetailEduNumber.setVisibility(View.VISIBLE);
                dataBinding.vProdDetailEduNumber.setVisibility(View.VISIBLE);

                StringBuffer sb = new StringBuffer();
                sb.append(TextUtils.isEmpty(plannedEnrollment) ? getString(R.string.text_planned_enrollment) : plannedEnrollment);
                sb.append(baseProductInfo.getProductData().getStoreCount());
                sb.append(TextUtils.isEmpty(unitRen) ? getString(R.string.text_unit_ren) : unitRen);
                sb.append("（").append(TextUtils.isEmpty(eduRemaining) ? getString(R.string.text_edu_remaining) : eduRemaining).append("：");
                sb.append(baseProductInfo.getProductData().getSurplusCount()).append("）");
                SpannableString s = new SpannableString(sb.toString());
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, (TextUtils.isEmpty(plannedEnrollment) ? getString(R.string.text_planned_enrollment) : plannedEnrollment).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvProdDetailEduNumber.setText(s);
            } else {
                dataBinding.tvProdDetailEduNumber.setVisibility(View.GONE);
                dataBinding.vProdDetailEduNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Non-award products get the standard bar with the cart, plus the linked NFT row when
     * haveVirtualGoodsFlag is "1". Periodicals change the buy label whatever the product type.
     */
    @Override
    public void onNormalInfo(BaseProductInfo baseProductInfo) {
        if (TextUtils.isEmpty(productType) || !"awards".equals(productType)) {
            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
            dataBinding.llNftContainer.setVisibility(View.GONE);
            dataBinding.tvBuyNow.setVisibility(View.GONE);
            dataBinding.llProdDetailShoppingCart.setVisibility(View.VISIBLE);
            dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, 0);

            if (!TextUtils.isEmpty(baseProductInfo.getProductData().getHaveVirtualGoodsFlag()) && baseProductInfo.getProductData().getHaveVirtualGoodsFlag().equals("1")) {
                dataBinding.rlNft.setVisibility(View.VISIBLE);
                relVirtualProductUuid = baseProductInfo.getProductData().getRelVirtualProductUuid();
                ImageUtils.setFitCenterImage10(mContext, baseProductInfo.getProductData().getRelVirtualProductImg(), dataBinding.ivNft);
            } else {
                dataBinding.rlNft.setVisibility(View.GONE);
            }
        }
        if (baseProductInfo.getProductData().getDetailType().equals("sw06")) {
            dataBinding.tvProdDetailBuyNow.setText(TextUtils.isEmpty(buyNow1) ? getString(R.string.text_buy_now1) : buyNow1);
        }
    }

    /**
     * Hides the tag row when there are no tags or when book_review is on. Otherwise it lists the
     * tags five per row and requests the "BSZB" live state.
     */
    @Override
    public void onBookTagBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null || baseProductInfo.getProductData() == null || baseProductInfo.getProductData().getBookTag() == null || baseProductInfo.getProductData().getBookTag().size() == 0) {
            dataBinding.llBookTag.setVisibility(View.GONE);
            return;
        }
        //审核开关打开时不展示此标签入口
        if (LocalCacheUtils.getControlState("book_review")){
            dataBinding.llBookTag.setVisibility(View.GONE);
            return;
        }
        dataBinding.llBookTag.setVisibility(View.VISIBLE);
        adapter = new BookTagAdapter(mContext, productUuid);
        adapter.setList(baseProductInfo.getProductData().getBookTag());
        dataBinding.rlBookTag.setLayoutManager(new GridLayoutManager(mContext, 5));
        dataBinding.rlBookTag.setAdapter(adapter);
        //获取直播入口状态
        presenter.requestLiveStatus(productUuid, "BSZB");
    }

    @Override
    public void onCourseTagBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null || baseProductInfo.getProductData() == null || baseProductInfo.getProductData().getCourseTag() == null || baseProductInfo.getProductData().getCourseTag().size() == 0) {
            dataBinding.llCourseTag.setVisibility(View.GONE);
            return;
        }
        Log.e("SYKKK", baseProductInfo.getProductData().getCourseTag().toString());
        dataBinding.llCourseTag.setVisibility(View.VISIBLE);
        courseTagAdapter = new CourseTagAdapter(mContext, productUuid, haveBuyCourseFlag);
        courseTagAdapter.setList(baseProductInfo.getProductData().getCourseTag());
        // More than five tags scroll in one horizontal row. Five or fewer share a single grid row;
        // for example, three tags give three columns.
        if (courseTagAdapter.getItemCount() > 5) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rlCourseTag.setLayoutManager(linearLayoutManager);
        } else {
            dataBinding.rlCourseTag.setLayoutManager(new GridLayoutManager(mContext, courseTagAdapter.getItemCount()));
        }
        dataBinding.rlCourseTag.setAdapter(courseTagAdapter);
        //获取直播入口状态
        presenter.requestLiveStatus(productUuid, "ZBJK");
    }

    /**
     * Sets the live state on the first item in each adapter whose target type matches that
     * adapter's code, "BSZB" for books and "ZBJK" for courses. An empty state is ignored.
     */
    @Override
    public void onBookTagBack(String liveStatus) {
        if (adapter != null && !TextUtils.isEmpty(liveStatus)) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (((BookTagBean) adapter.getList().get(i)).getTargetType().equals("BSZB")) {
                    ((BookTagBean) adapter.getList().get(i)).setLiveStatus(liveStatus);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if (courseTagAdapter != null && !TextUtils.isEmpty(liveStatus)) {
            for (int i = 0; i < courseTagAdapter.getList().size(); i++) {
                if (((BookTagBean) courseTagAdapter.getList().get(i)).getTargetType().equals("ZBJK")) {
                    ((BookTagBean) courseTagAdapter.getList().get(i)).setLiveStatus(liveStatus);
                    courseTagAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Stores the state and message for checkState. "2" hides the price and shows the region link,
     * "3" shows the message in place of the price, and any other value restores the price. An
     * empty value is only stored.
     */
    @Override
    public void onState(String value, String info) {
        state = value;
        stateInfo = info;
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "2":
                    Log.w("ftx", "prodPriceBean = null 区域限售");
                    // 区域限售
                    dataBinding.priceFl.setVisibility(View.GONE);
                    dataBinding.noPriceLl.setVisibility(View.VISIBLE);
                    dataBinding.lookAreaText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectArea();
                        }
                    });
                    break;
                case "3":
                    dataBinding.priceFl.setVisibility(View.GONE);
                    dataBinding.lookAreaText.setVisibility(View.GONE);
                    dataBinding.stateInfoText.setText(info);
                    dataBinding.noPriceLl.setVisibility(View.VISIBLE);
                    break;
                default:
                    dataBinding.priceFl.setVisibility(View.VISIBLE);
                    dataBinding.noPriceLl.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> virtualGoodsMetaverseData) {
        if (virtualGoodsMetaverseData != null && virtualGoodsMetaverseData.size() != 0) {
            virtualGoodsMetaverse = virtualGoodsMetaverseData.get(0);
        }
    }

    /**
     * Shows the member picker at 70% of the screen width. Picking oneself checks the real name and
     * buys with the stored name; "-2" opens detection for result 517; anyone else is bought for
     * directly. The dialog closes after the pick unless the real-name check stopped it.
     */
    @Override
    public void familyBindUserData(FamilyBindInfoBean bean) {
        String docworkerid = bean.getDocworkerid();
        List<FamilyBindInfo> lists = bean.getLists();
        if (lists != null) {
            String str = LocalCacheUtils.getLanguageKVSName("education","edu_add_title");
            if (TextUtils.isEmpty(str)) {
                str = mContext.getString(R.string.text_edu_add_title);
            }
            MeasurementPersonDialog dialog = new MeasurementPersonDialog(mContext, lists, str);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(keylistener);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            window.setAttributes(params);
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        familyBindInfo = (FamilyBindInfo) object;
                        if (familyBindInfo.getCustomerUuid().equals(SPUtils.getInstance("sp_user").getString("sp_customerUuid"))) {
                            //自购
                            //流程配置是否实名教育，""或者“0”是不需要，"1"是需要实名认证
                            if ("1".equals(authenticationBuyFlag) && !isAuthentication) {
                                ToastUtil.showToast("请您进行实名!");
                                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                                return;
                            }
                            familyBindInfo.setRealName(realName);
                            familyBindInfo.setSelf(true);
                            addOrBuy(0);
                        } else if (familyBindInfo.getCustomerUuid().equals("-2")) {
                            //测评
                            Intent intent = new Intent(mContext, ClientDetectionActivity.class);
                            intent.putExtra("title", familyBindInfo.getBindName());
                            intent.putExtra("type", "course");
                            intent.putExtra("intent_report_position", 1);
                            intent.putExtra("workDoctorId", docworkerid);
                            intent.putExtra("isWorker", "1");
                            startActivityForResult(intent, 517);
                        } else {
                            //非自购
                            familyBindInfo.setSelf(false);
                            addOrBuy(0);
                        }

                        dialog.dismiss();
                    }
                }
            });
        }

    }

    @Override
    public void selfRealNameData(PersonInfo personInfo) {
        if (personInfo != null) {
            realName = personInfo.getRealName();
            if (personInfo.getIsCertification().equals("true")) {
                isAuthentication = true;
            }
        }
    }

    /**
     * Clears targetCustomer and shows the sign-up picker. Enrollment type "0" is self and buys
     * after the real-name check; other types open the bound-user screen with the product and
     * division.
     */
    @Override
    public void reportListData(List<SignUpCategory> signUpCategories) {
        targetCustomer = "";
        if (signUpCategories != null) {
            String signUpDialogTitle = LocalCacheUtils.getLanguageKVSName("education", "edu_add_title");
            SignUpDialog mSignUpDialog = new SignUpDialog(mContext, signUpCategories, TextUtils.isEmpty(signUpDialogTitle) ? mContext.getString(R.string.text_edu_add_title) : signUpDialogTitle);
            mSignUpDialog.setCanceledOnTouchOutside(true);
            mSignUpDialog.setOnKeyListener(keylistener);
            mSignUpDialog.show();
            Window dialogWindow = mSignUpDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            dialogWindow.setAttributes(lp);

            mSignUpDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        signUpCategory = (SignUpCategory) item;
                        if (signUpCategory.getEnrollmentType().equals("0")) {
                            if (!TextUtils.isEmpty(authenticationBuyFlag) && authenticationBuyFlag.equals("1") && !isAuthentication) {
                                ToastUtil.showToast("请您进行实名!");
                                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                                return;
                            }
                            signUpCategory.setRealName(realName);
                            signUpCategory.setSelf(true);
                            addOrBuy(0);
                        } else {
                            if (JGServiceFactory.getInstance().getService(IMineService.class) != null) {
                                signUpCategory.setProductUuid(productUuid);
                                signUpCategory.setDivision(productBuyOption.division);
                                JGServiceFactory.getInstance().getService(IMineService.class).startBindingUserManageActivity(mContext, signUpCategory);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void courseAreaProvinceList(List<CourseArea> areaList) {
        if (areaList != null) {
            String areaTitle = LocalCacheUtils.getLanguageKVSName("education", "alert_qyxz");
            courseAreaDialog(areaList, TextUtils.isEmpty(areaTitle) ? getString(R.string.text_alert_qyxz) : areaTitle);
        }
    }

    /**
     * Single choice: a tap clears every area's flag, marks the tapped area and redraws the chips.
     * Confirm closes the sheet and saves the chosen area.
     */
    public void courseAreaDialog(List<CourseArea> address, String alert_qyxz) {
        BottomSheetDialog courseAreaSheetDialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_course_area, null);
        AutoFlexableLayout areaList = view.findViewById(R.id.area_list);
        areaList.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);
        areaItem(areaList, address, new ItemClickListener() {
            @Override
            public void onClick(int index, Object object) {
                for (CourseArea area : address) {
                    area.isSelect = false;
                }
                courseArea = (CourseArea) address.get(index);
                courseArea.isSelect = true;
                areaItem(areaList, address, this);
            }

            @Override
            public void onLongClick(int index, Object object) {
            }
        });

        TextView alertTitle = view.findViewById(R.id.alert_title);
        alertTitle.setText(alert_qyxz);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            courseAreaSheetDialog.dismiss();
            MethodInfo.onClickEventEnd();
        });

        TextView commitBtn = view.findViewById(R.id.commit_btn);
        TextView tvAlertXzhjszd = view.findViewById(R.id.tv_alert_xzhjszd);
        String xzhjszd = LocalCacheUtils.getLanguageKVSName("education", "alert_xzhjszd");
        tvAlertXzhjszd.setText(TextUtils.isEmpty(xzhjszd) ? getString(R.string.text_alert_xzhjszd) : xzhjszd);
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        commitBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        commitBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            courseAreaSheetDialog.dismiss();
            presenter.saveRegisteredResidence("", courseArea);
            MethodInfo.onClickEventEnd();
        });
        courseAreaSheetDialog.setContentView(view);
        courseAreaSheetDialog.show();
    }

    /**
     * Draws one chip per area, showing province then city, styled by its isSelect flag.
     */
    private void areaItem(AutoFlexableLayout layout, List<CourseArea> addressList, ItemClickListener listener) {
        layout.removeAllViews();
        for (int i = 0; i < addressList.size(); i++) {
            CourseArea address = addressList.get(i);
            TextView tv = new TextView(this);
            tv.setTextSize(14);
            tv.setText(address.getProvinceName() + address.getCityName());
            if (address.isSelect) {
                btnSelect(tv);
            } else {
                btnNoSelect(tv);
            }
            int hor = DensityUtil.dip2px(this, 30);
            int ver = DensityUtil.dip2px(this, 10);
            tv.setPadding(hor, ver, hor, ver);
            tv.setGravity(Gravity.CENTER);
            int finalI = i;
            if (listener != null) {
                tv.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    if (listener != null) {
                        listener.onClick(finalI, address);
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            layout.addView(tv);
        }
    }

    public void btnSelect(TextView addressBtn) {
        addressBtn.setBackgroundResource(R.drawable.bg_address_tag);
        addressBtn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView addressBtn) {
        addressBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        addressBtn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    /**
     * Only the reply "200" continues to the buy path.
     */
    @Override
    public void saveRegisteredResidenceData(String data) {
        if (data.equals("200")) {
            addOrBuy(0);
        }
    }

    /**
     * Preloads the small page images and stores a BrowseTurningInfo filled from the current
     * product state for the page-turning screen. The PDF cover then opens that screen with the
     * purchase and stock flags.
     */
    @Override
    public void NftProductImagesInfo(NftProductInfo imagesList) {
        if (imagesList != null) {
            List<String> pdfImageList = imagesList.getMinImagesList();
            if (pdfImageList != null && pdfImageList.size() > 0) {
                BrowseTurningNewActivity.preloadData(mContext, pdfImageList);
                BrowseTurningInfo turningInfo = new BrowseTurningInfo();
                turningInfo.setBuyCount(buyCount);
                turningInfo.setDefaultImgUrl(defaultImgUrl);
                turningInfo.setDetailType(detailType);
                turningInfo.setPrice(getPrice());
                turningInfo.setProductActivityBean(productActivityBean);
                turningInfo.setProductBuyOption(productBuyOption);
                turningInfo.setProductName(productName);
                turningInfo.setProductTagsBeans(productTagsBeans);
                turningInfo.setPurchaseCopy(purchaseCopy);
                turningInfo.setProductUuid(productUuid);
                BrowseTurningNewActivity.setBrowseTurningInfo(turningInfo);
                dataBinding.pdfCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        BrowseTurningNewActivity.startBrowseTurningActivity(mContext, imagesList.getHaveBuyFlag(), imagesList.getXnStockCount());
                        setGlViewVisibility();
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }
    }

    /**
     * Stores the target platform and requests share info; nothing happens without a presenter.
     */
    private void requestShareData(SHARE_MEDIA shareMedia) {
        if (presenter != null) {
            this.shareMedia = shareMedia;
            presenter.requestShareInfoData(productUuid, "2", productType);
        }
    }

    /**
     * The DD flag wins, then copy link, and otherwise the platform share through UmengShareUtils.
     * After a non-null reply both flags reset and the popup closes; a null reply shows an error.
     */
    @Override
    public void onShareInfoDataBack(ShareInfoBean shareInfoBean) {
        if (shareInfoBean != null) {
            if (isDDShare) {
                UmengShareUtils.shareDD(this, shareInfoBean.getToUrl(), shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getImgUrl(), R.mipmap.icon_logo);
            } else if (isCopy) {//点击复制链接
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(), shareInfoBean.getToUrl());
                String copySuccess = LocalCacheUtils.getLanguageKVSName("share", "copy_Success");
                Toast.makeText(this, TextUtils.isEmpty(copySuccess) ? getString(R.string.text_copy_success) : copySuccess, Toast.LENGTH_SHORT).show();
            } else {
                //友盟分享
                UmengShareUtils.sharedChannel("Product",shareMedia, shareInfoBean.getToUrl());
                UmengShareUtils.shareWeb(this, shareInfoBean.getToUrl(), shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getImgUrl(), R.mipmap.icon_logo, shareMedia, new UmengShareUtils.OnResultListener() {
                    @Override
                    public void onResult(String msg) {

                    }
                });
            }
            isDDShare = false;
            isCopy = false;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.errorMessage));
        }
    }

    /**
     * Full-width colons are removed from the title, and rich text fills the body only when the
     * description is non-empty.
     */
    private void showBottomSheetDialog(String description, String title) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_product_service_desc, null);
        RelativeLayout closeBtn = view.findViewById(R.id.close_btn);
        TextView tv_lpsd_title = view.findViewById(R.id.tv_lpsd_title);
        tv_lpsd_title.setText(title.replace("：", ""));
        closeBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            bottomSheetDialog.dismiss();
            MethodInfo.onClickEventEnd();
        });
        TextView tv_lpsd_text1 = view.findViewById(R.id.tv_lpsd_text1);
        if (!TextUtils.isEmpty(description)) {
            RichText.from(description).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tv_lpsd_text1);
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Asks the presenter for promotion info for this product and the current customer.
     */
    public void refreshPromoteInfo(String productType, String promoteInfoId, String promoteSource) {
        presenter.requestProductPromoteInfo(productUuid, productType, promoteInfoId, promoteSource, App.customerUuid);
    }

    /**
     * Pauses and releases the banner video, then lets the presenter clean up.
     */
    @Override
    public void onDestroyView() {
        if (superPlayerView != null) {
            superPlayerView.onPause();
            superPlayerView.release();
        }
        presenter.onDestroy();
    }

    /**
     * Removes every fragment except the first each time the screen pauses, then pauses the banner
     * video.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 1) {
            Fragment fragment;
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            for (int i = 1; i < fragments.size(); i++) {
                fragment = fragments.get(i);
                transaction.remove(fragment);
            }
            transaction.commit();
        }
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    public boolean checkUser() {
        String userInfo = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Tourist accounts post EVENT_TO_LOGIN and return true so the caller stops.
        if (userInfo.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return true;
        }
        return false;
    }

    /**
     * States "2" and "3" show stateInfo and return true so the caller stops. Any other non-empty
     * state also restores the price row as a side effect.
     */
    public boolean checkState() {
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "2":
                case "3":
                    ToastUtils.showShort(this, stateInfo);
                    return true;
                default:
                    dataBinding.priceFl.setVisibility(View.VISIBLE);
                    dataBinding.noPriceLl.setVisibility(View.GONE);
                    return false;
            }
        }
        return false;
    }

    /**
     * Without a saved position, location starts only when the permission is already held;
     * otherwise the prompt shown by hasLocationPermission takes over.
     */
    @Override
    public void minePosition(boolean hasPosition) {
        havePosition = hasPosition;
        if (!hasPosition) {
            if (hasLocationPermission()) {
                location();
            }
        }
    }

    /**
     * Below Android M the permission counts as granted. From M on, a missing coarse location
     * permission shows the prompt and returns false.
     */
    private boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showReqDialog(false);
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the App-level title and content first because the dialog reads them. A dialog that is
     * already showing is not replaced.
     */
    private void showReqDialog(boolean jump2permissionEdit) {
        this.jump2permissionEdit = jump2permissionEdit;
        if (locationDialog == null) {
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(this);
            locationDialog.show(getSupportFragmentManager(), "location");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Three results matter. Returning from settings checks location again; 517 copies the
        // detected person into familyBindInfo and buys; 206 with result 209 takes a target
        // customer and requests buy-now with it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonConstants.REQUEST_LOCATION) {
            if (hasLocationPermission()) {
                location();
            } else {
                showReqDialog(false);
            }
        }
        if (requestCode == 100) {
            Log.w("ftx", "100");
        }

        if (requestCode == 517) {
            if (resultCode == RESULT_OK) {
                familyBindInfo.setCustomerUuid(data.getStringExtra("checkUserUuid"));
                familyBindInfo.setRealName(data.getStringExtra("realName"));
                familyBindInfo.setBindName(data.getStringExtra("realName"));
                familyBindInfo.setSelf(false);
                addOrBuy(0);
            }
        }

//立即购买
        if (requestCode == 206 && resultCode == 209) {
            targetCustomer = data.getStringExtra("data");
            if (!TextUtils.isEmpty(targetCustomer)) {
                presenter.requestBuyNowTargetCustomer(productUuid, targetCustomer);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant goes on to locating. A denial opens settings when the prompt had been shown in
        // place, and otherwise closes the screen.
        if (requestCode == CommonConstants.REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            if (miPermission) {
                // Opens this app's system settings page with REQUEST_LOCATION, so returning from
                // it rechecks the permission in onActivityResult.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(localIntent, CommonConstants.REQUEST_LOCATION);
            } else {
                finish();
            }
        }
    }

    /**
     * One-shot location: the listener stops itself on the first fix. Success reads the cached
     * "userbean" and uploads the address; failure dismisses the overlay, shows a toast and closes
     * the screen.
     */
    private void location() {
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "定位中...");
        LocationManager.getInstance().startLocation(locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LocationManager.getInstance().stopLocation(this);
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    CustomerInfoBean bean = (CustomerInfoBean) new ASimpleCacheUtils(ProductDetailActivity.this.getActivity()).getObjectCache("userbean");
                    uploadAddress2Server(bean, aMapLocation);
                } else {
                    //定位失败
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast("定位失败,请检查定位是否开启");
                    finish();
                }
            }
        });
    }

    /**
     * Sends the real name and ID card when a cached profile exists, plus province, city, district,
     * street and coordinates as strings. Success dismisses the overlay, marks the position as
     * known and reloads only when the price line is still empty or shows the no-data text.
     */
    public void uploadAddress2Server(CustomerInfoBean bean, AMapLocation aMapLocation) {
        String locationProvince = aMapLocation.getProvince();//省信息
        String locationCity = aMapLocation.getCity();//城市信息
        String locationRegion = aMapLocation.getDistrict();//城区信息
        String locationStreet = aMapLocation.getStreet();//街道信息
        Map<String, String> map = new HashMap<>();
        try {
            if (bean != null) {
                map.put("customerRealName", bean.getRealName());
                map.put("idCard", bean.getIdCard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("locationProvince", locationProvince);
        map.put("locationCity", locationCity);
        map.put("locationRegion", locationRegion);
        map.put("locationStreet", locationStreet);
        map.put("longitude", "" + aMapLocation.getLongitude());
        map.put("latitude", "" + aMapLocation.getLatitude());

        BasePostRequest request = new BasePostRequest();
        request.requestString("https://api.shop.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
                havePosition = true;
                String noData = getResources().getString(R.string.noData);
                if (TextUtils.isEmpty(dataBinding.tvProdDetailPrice1.getText().toString()) || dataBinding.tvProdDetailPrice1.getText().toString().equals(noData)) {
                    requestAllData();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        });
    }

    @Override
    public void locationConfirm() {
        // Asks for the permission in place only when no rationale is due and the user was not
        // already sent to settings. Otherwise it opens the app's settings page. Both paths use
        // request code REQUEST_LOCATION.
        boolean shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!jump2permissionEdit && !shouldRequest) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, CommonConstants.REQUEST_LOCATION);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
            miPermission = true;
        } else {//跳转到权限设置界面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, CommonConstants.REQUEST_LOCATION);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        }
    }

    /**
     * Leaving without a location closes the screen.
     */
    @Override
    public void locationCancel() {
        ToastUtil.showToast("无法识别位置信息");
        finish();
    }


    /**
     * Passes the channel, store and recommender to the newspaper order. With no store type the
     * store fields are "", and with no channel only the product and period are sent.
     */
    private void goNewspaper() {
        if (presenter.getChannel() != null) {
            if (TextUtils.isEmpty(presenter.getChannel().getStoreType())) {
                JGServiceFactory.getInstance()
                        .getService(IBuyService.class)
                        .startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(),
                                "", "", presenter.getChannel().getRecommendCustomerUuid(), showType ,categoryUuids);
            } else {
                JGServiceFactory.getInstance()
                        .getService(IBuyService.class)
                        .startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(), presenter.getChannel().getStore(), presenter.getChannel().getStoreType(), presenter.getChannel().getRecommendCustomerUuid(), showType ,categoryUuids);
            }
        } else {
            JGServiceFactory.getInstance()
                    .getService(IBuyService.class)
                    .startOrderNewspaperActivity(this, productUuid, publicationType);
        }
    }

    /**
     * Marks the next resume to skip reloading, then opens the zoom viewer at the given position.
     */
    private void showPic(List<String> carouselUrl, int position) {
        isShowPic = true;
        ImageZoom.show(mContext, position, carouselUrl);
    }


    /**
     * Turns each live file into a room entry with live type 0, closes any open live audience or
     * smooth player screen by class name, and routes to the smooth player starting at position 0.
     */
    private void startPlayLive(List<LiveFileBean> liveFile) {
        List<VideoLiveInfoBean> liveInfoList = new ArrayList<>();
        for (LiveFileBean bean : liveFile) {
            VideoLiveInfoBean videoInfo = new VideoLiveInfoBean();
            videoInfo.setId(bean.getLiveRoomId());
            videoInfo.setAuthorId(bean.getAuthorId());
            videoInfo.setLiveId(bean.getLiveId());
            videoInfo.setRtmppullUrl(bean.getRtmppullUrl());
            videoInfo.setAudienceAmount(bean.getAudienceAmount());
            videoInfo.setLiveType(0);
            liveInfoList.add(videoInfo);
        }
        if (liveInfoList.size() > 0) {
            //跳转
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) liveInfoList);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", 0);
            bundle.putString("Actor", "1");
            bundle.putInt("PAGE_NUM", -1);
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            bundle.putString("State", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        }
    }


    /**
     * The gates run in this order: login, product state, periodical purchase to the newspaper
     * order, real name for virtual goods, then the car flow. After those, tags, activities,
     * accessories or virtual goods open the spec dialog; anything else buys or adds to the cart
     * directly. Type 0 means buy and type 1 means add.
     */
    private void addOrBuy(final int type) {//0代表购买 1代表添加
        //判断是否登陆
        if (checkUser()) return;
        //判断商品状态
        if (checkState()) return;

        //-----------------------------------判断是否赠阅
        if (type == 0 && detailType.equals("sw06")) {
            //赠阅商品
            goNewspaper();
            return;
        }
        //判断是否 实名  xn01 xn02xn03
        if ((detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {//虚拟
            if (!isAuthentication) {//是否实名认证
                ToastUtil.showToast("请您进行实名!");
                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                return;
            }
        }

        // 汽车类商品
        if ("qc01".equals(detailType)) {
            // Car products. Buy pays the deposit when it is allowed and unpaid, opens pending
            // orders when it is already paid, and shows a toast when closed. Add shows the
            // test-drive form when allowed and not booked, opens sign-ups when booked, and shows a
            // toast when closed. Without a car description nothing happens.
            if (carDescBean != null) {
                // 0表示 buy  1 表示add
                if (type == 0) {// 0----> buy
                    if ("0".equals(carDescBean.getAllowPayReservePriceFlag()) && "0".equals(carDescBean.getPayReservePriceFlag())) {
                        ToastUtils.showLong(mContext,TextUtils.isEmpty(preOrderClosed) ? getString(R.string.text_pre_order_closed) : preOrderClosed);
                    } else if ("1".equals(carDescBean.getAllowPayReservePriceFlag()) && "0".equals(carDescBean.getPayReservePriceFlag())) {
                        isReserve = true;
                        presenter.requestBuyNow(productUuid);
                    } else {
                        // 进入待付款的订单页
                        Log.w("ftx","进入待付款的订单页");
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        intent.putExtra("status","WAIT_PAY");
                        intent.putExtra("code","mall");
                        startActivity(intent);
                    }
                } else if (type == 1) {// 1---->add
                    if ("0".equals("" + carDescBean.getAllowReserveDriverFlag()) && "0".equals(carDescBean.getReserveDriverCarFlag())) {
                        ToastUtils.showLong(mContext,TextUtils.isEmpty(driveUnavailable) ? getString(R.string.text_drive_unavailable) : driveUnavailable);
                    } else if ("1".equals("" + carDescBean.getAllowReserveDriverFlag()) && "0".equals(carDescBean.getReserveDriverCarFlag())) {
                        applyFormPopupWindow.showAtLocation(dataBinding.rlvProdDetailOpTypeContainer, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                    } else {
                        Log.w("ftx","点击进入报名单");
                        MineSignupActivity.startMineSignupActivity(mContext,"Completing");
                    }
                }
            }
            return;
        }

        /**
         * 判断是否选规格
         */
        if ((productTagsBeans != null && productTagsBeans.size() > 0)||
                productActivityBean != null||
                (productBuyOption != null && productBuyOption.accessory != null && productBuyOption.accessory.size() > 0) || detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            // The dialog answers with an AccessoryPromotion when the user commits, or with a
            // ProductTagsBean when the user picks an option. A commit adds to the cart or buys
            // with accessories and promotions; virtual goods without tags buy through
            // requestBuyNow instead.
            productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(ProductDetailActivity.this, obj -> {
                if (obj instanceof AccessoryPromotion) {
                    if (productTagsBeans != null && productTagsBeans.size() > 0) {
                        if (type == 0) {
                            //立即购买
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "true",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        } else if (type == 1) {
                            //添加购物车
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "false",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        }
                    } else {
                        if (type == 0) {
                            if ((detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
                                presenter.requestBuyNow(productUuid, buyCount);
                            } else {
                                //立即购买
                                presenter.requestAddCartOrBuy(
                                        SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                        productUuid,
                                        productBuyOption != null ? productBuyOption.division : "",
                                        "true",
                                        buyCount,
                                        "DEFAULT",
                                        ((AccessoryPromotion) obj).requestAccessory,
                                        ((AccessoryPromotion) obj).requestPromotions, "");
                            }
                        } else if (type == 1) {
                            //添加购物车
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "false",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        }
                    }
                    // After a commit, the dialog closes and the quantity goes back to "1".
                    productDetailDialog.dismiss();
                    buyCount = "1";
                } else if (obj instanceof ProductTagsBean) {
                    ProductTagsBean productTagsBean = (ProductTagsBean) obj;
                    Log.w("ftx", "ProductTagsBean = " + productTagsBean.getTagName());
                    // Saves a deep copy of the tags, so a failed lookup can restore them.
                    productTagsBeansOld.clear();
                    for (ProductTagsBean beanOld : productTagsBeans) {
                        productTagsBeansOld.add(JSONObject.parseObject(JSONObject.toJSONString(beanOld).toString(), ProductTagsBean.class));
                    }
                    String str = "";
                    String tags = "";
                    //获取productUuid
                    for (ProductTagsBean beans : productTagsBeans) {
                        // In the picked option's group, only that option stays checked; other
                        // groups keep their checked options. Uuids and names are joined with
                        // commas, so picks "Red" and "L" give "Red,L", and the uuid list is sent
                        // to find the matching product.
                        for (ProductTagsBean thirdBean : beans.getThirdTags()) {
                            if (beans.getSecondCategoryUuid().equals(productTagsBean.getParentUuid())) {
                                if (thirdBean.getThirdCategoryUuid().equals(productTagsBean.getThirdCategoryUuid())) {
                                    thirdBean.setChecked("true");
                                    str = str + thirdBean.getThirdCategoryUuid() + ",";
                                    tags = tags + thirdBean.getTagName() + ",";
                                } else {
                                    thirdBean.setChecked("false");
                                }
                            } else {
                                if (thirdBean.getChecked().equals("true")) {
                                    str = str + thirdBean.getThirdCategoryUuid() + ",";
                                    tags = tags + thirdBean.getTagName() + ",";
                                }
                            }
                        }
                    }
                    // Removes the trailing comma left by the loop.
                    if (str.contains(",")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    if (tags.contains(",")) {
                        tags = tags.substring(0, tags.length() - 1);
                    }
                    dataBinding.tagsTv.setText(tags);
                    dialog.show();
                    presenter.requestGetTagsProductUuid(str);
                }
            }, buyCount, productActivityBean, productBuyOption, productTagsBeans, defaultImgUrl, getPrice(), productName, detailType, purchaseCopy);
            if (productDetailDialog != null)
                productDetailDialog.show(getSupportFragmentManager(), "ProductDetailDialog");
        } else {
            // With no options to choose, type 0 buys at once and type 1 adds to the cart.
            if (type == 0) {  //buy
                presenter.requestBuyNow(productUuid);
            } else if (type == 1) {
                //添加购物车
                presenter.requestAddToCart(productUuid);
            }
        }
    }

    /**
     * Uses the member price first, then the retail price, and otherwise "". prodPriceBean must
     * already be set.
     */
    private String getPrice() {
        String price;
        if (null == prodPriceBean.getMemberPrice() || TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
            price = null == prodPriceBean.getRetailPrice() || TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice()) ?
                    "" : prodPriceBean.getRetailPrice().getPrice();
        } else {
            price = prodPriceBean.getMemberPrice().getPrice();
        }
        return price;
    }

    /**
     * On a surface change, sizes the touch controller and GUI to the new width and height,
     * attaches the controller and shows the GUI. Always returns true.
     */
    @Override
    public boolean onEvent(EventObject event) {
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent mre = (ModelRenderer.ViewEvent) event;
            if (mre.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(mre.getWidth(), mre.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(mre.getWidth(), mre.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true;
    }

    /**
     * 设置3D加载框的显示
     */
    private void setGlViewVisibility() {
        // Hides the 3D view beyond 94dp of scroll or while the reading layout shows, and shows it
        // otherwise.
        if (gLView != null) {
            if (viewScrollY > SystemUtil.dp2px(mContext, 94)) {
                gLView.setVisibility(View.GONE);
            } else {
                if (dataBinding.readLayout.getVisibility() == View.VISIBLE) {
                    gLView.setVisibility(View.GONE);
                } else {
                    gLView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_detail;
    }



    @Override
    public void getProductSku() {

    }

    @Override
    public void onBannerDataBack(List<ProdBannerBean> prodBannerBeans) {

    }

    @Override
    public void productIntroduceData(String introduce) {


    }

    @Override
    public void baseProductInfoData(BaseProductInfo baseProductInfo) {


    }





    //请求报名form数据
    public void requestSignData(){
        // Posts the object uuid and type through the gateway with module and path headers. A "200"
        // reply fills the sign-up form's fields, so applyFormPopupWindow must exist first, as
        // onCarInfo ensures.
        BaseHttpRequest baseHttpRequest=new BaseHttpRequest();
        Map<String,String> parms=new HashMap<>();
        parms.put("objUuid",productUuid);
        parms.put("objType","Product");
        Map<String,String> map=new HashMap<>();
        map.put("module", "topic-module");
        map.put("real-path", "/public/v0/onlineSignUp/getStatus");
        baseHttpRequest.requestStringPost1("https://app-gateway.example/api/api-proxy/call/app", parms, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String msg, String code) {
                if ("200".equals(info.getCode())) {
                    SignTypeListBean signTypeListBean = GsonUtil.changeGsonToBean(info.getData(), SignTypeListBean.class);
                    applyFormPopupWindow.setViewData(signTypeListBean.getSignUpFields());
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * Records an access first, then fetches the entry details. An editable entry (isRedact 1)
     * shows the edit button, hides share, the menu and the buy row, and sets a 50dp top margin.
     * Otherwise it fetches the vote state and shows share and the menu.
     */
    public void requestAwardDetail() {
        requestAwardAccessRecord();
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("uuid", productUuid);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/selectEntryDetails");
        baseHttpRequest.requestStringGet1("https://app-gateway.example/api/api-proxy/call/app", mMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String msg, String code) {
                Map<String, Object> map = new HashMap<>();
                if (info.getCode().equals("200")) {
                    awardDetailBean = GsonUtil.changeGsonToBean(info.getData(), AwardDetailBean.class);
                    if (awardDetailBean.getIsRedact() == 1) {
                        dataBinding.imgvProdDetailTitleShare.setVisibility(View.GONE);
                        dataBinding.flProdDetailTitleMoreContainer.setVisibility(View.GONE);
                        dataBinding.tvEditAwards.setVisibility(View.VISIBLE);
                        dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.GONE);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.flProdDetailAllContainer.getLayoutParams();
                        int margin = SystemUtil.dp2px(mContext, 50);
                        params.setMargins(0, margin, 0, 0);
                    } else {
                        requestAwardVoteDetail(productUuid, awardDetailBean.getAwardsUuid());
                        dataBinding.imgvProdDetailTitleShare.setVisibility(View.VISIBLE);
                        dataBinding.tvEditAwards.setVisibility(View.GONE);
                        dataBinding.flProdDetailTitleMoreContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Sends an access record for this entry without waiting for the reply; the reply is not used.
     */
    public void requestAwardAccessRecord() {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        //1.参数
        Map<String, String> mMap = new HashMap<>();
        mMap.put("worksUuid", productUuid);

        //2.数据拼接map
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/accessRecord");
        baseHttpRequest.requestStringPost1("https://app-gateway.example/api/api-proxy/call/app", mMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String msg, String code) {
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Requests the vote prompt for this entry. Vote status 1 shows the vote button, labelled
     * cancel when VOTE_DATA already holds this uuid. Any other status hides the buy row and adds a
     * 50dp top margin.
     */
    public void requestAwardVoteDetail(String worksUuid, String awardsUuid) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("worksUuid", worksUuid);
        mMap.put("position", "EntryDetail");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "topic-module");
        headMap.put("real-path", "/public/awards/v1/prompt");
        baseHttpRequest.requestStringGet1("https://app-gateway.example/api/api-proxy/call/app", mMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData info, String msg, String code) {
                if (info.getCode().equals("200")) {
                    VoteBean voteBean = GsonUtil.changeGsonToBean(info.getData(), VoteBean.class);
                    //投票
                    if (voteBean != null) {
                        if (voteBean.getVoteStatus() == 1) {//投票打开
                            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
                            ids = SharedPreferencesUtil.getPrefString(mContext, "VOTE_DATA", "");
                            String[] voteDataString = ids.split(",");
                            if (!TextUtils.isEmpty(ids) && ids.contains(productUuid)) {
                                isAdd = 0;
                                dataBinding.saveVoteText.setText(TextUtils.isEmpty(voteCancel) ? mContext.getString(R.string.text_vote_cancel) : voteCancel);
                            }
                            dataBinding.saveVoteText.setVisibility(View.VISIBLE);
                            dataBinding.saveVoteText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads VOTE_DATA again on each tap and removes one leading
                                    // comma before splitting.
                                    ids = SharedPreferencesUtil.getPrefString(mContext, "VOTE_DATA", "");
                                    if (ids.length() > 0 && ids.charAt(0) == ',') {
                                        ids = ids.replaceFirst(",", "");
                                    }
                                    String[] voteDataString = ids.split(",");
                                    String customerUuid = null;
                                    com.galsalor.lib_common.utils.SPUtils userSp = com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user");
                                    customerUuid = userSp.getString("sp_customerUuid");
                                    // Tourists and missing uuids go to login. Style2 on a FLAG 11
                                    // page shows a notice whose confirm opens action details and
                                    // closes this screen. Otherwise style2 posts
                                    // UPDATE_VOTE_STATUS and flips the label, adding only while
                                    // the stored count is below the vote limit, as "a,b" under a
                                    // limit of 3 does. Other styles show the multi-choice dialog.
                                    if (!TextUtils.isEmpty(customerUuid) && !customerUuid.contains("tourists")) {
                                        if (voteBean.getVoteType().equals("style2")) {
                                            if (flag == 11) {
                                                String confirmText = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                                String tip3 = LocalCacheUtils.getLanguageKVSName("activity", "vote_tip3");
                                                String notice = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                                new CommonNewShowDialog.Builder(mContext)
                                                        .setTitle(TextUtils.isEmpty(notice) ? getString(R.string.text_notice) : notice)
                                                        .setMessage(TextUtils.isEmpty(tip3) ? getString(R.string.text_vote_tip3) : tip3)
                                                        .setPositiveButton(TextUtils.isEmpty(voteCancel) ? getString(R.string.text_vote_cancel) : voteCancel, new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                            }
                                                        })
                                                        .setNegativeButton(TextUtils.isEmpty(confirmText) ? getString(R.string.text_common_confirm) : confirmText, new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                                Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                                                                // Passes awardsUuid under the "customerUuid" key and
                                                                // this entry's uuid under "ids".
                                                                intent.putExtra("customerUuid", awardsUuid);
                                                                intent.putExtra("ids", productUuid);
                                                                startActivity(intent);
                                                                finish();
                                                            }
                                                        }).setCancelable(false).show();
                                            } else {
                                                EventBus.getDefault().post(new MessageEvent(true, com.galsalor.lib_common.constants.CommonEvent.UPDATE_VOTE_STATUS, productUuid, ""));
                                                //单选
                                                if (isAdd == 1) {
                                                    if (voteDataString.length < voteBean.getVoteCount()) {
                                                        isAdd = 0;
                                                        dataBinding.saveVoteText.setText(TextUtils.isEmpty(voteCancel) ? mContext.getString(R.string.text_vote_cancel) : voteCancel);

                                                    }
                                                } else {
                                                    isAdd = 1;
                                                    dataBinding.saveVoteText.setText(TextUtils.isEmpty(vote) ? getString(R.string.text_vote) : vote);


                                                }
                                            }
                                        } else {
                                            //多选
                                            String nativeName = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                            String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                            new CommonVoteDialog.Builder(mContext)
                                                    .setMessage(productUuid)
                                                    .setPositiveButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();
                                                        }
                                                    })
                                                    .setNegativeButton(TextUtils.isEmpty(nativeName) ? getString(R.string.text_common_confirm) : nativeName, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();
                                                        }
                                                    })
                                                    .setCancelable(false)
                                                    .createView();
                                        }

                                    } else {
                                        //未登录，跳转登录
                                        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                            JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                                        }
                                    }

                                }
                            });
                        } else {//投票关闭
                            dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.GONE);
                            dataBinding.saveVoteText.setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.flProdDetailAllContainer.getLayoutParams();
                            int margin = SystemUtil.dp2px(mContext, 50);
                            params.setMargins(0, margin, 0, 0);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }




    //更多功能  dialog填入数据 并处理跳转
    private void initNewFunctionGoStraightDialog(View view, List<FunctionItemBean> functionItemBeanList) {
        //1.dialog
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_top_title_bottom_list4, null);
        // Shows the menu as a 145dp bubble below the clicked view. Each item acts and then closes
        // the bubble; report, history and customer service return early when a check fails, which
        // leaves the bubble open.
        BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.addContentView(inflate);
        BubbleLayout bubbleLayout = new BubbleLayout(this);
        //bubbleColor 颜色
        bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_ff_26));
        bubbleLayout.setShadowColor(getResources().getColor(R.color.transparent));
        bubbleLayout.setBubblePadding(6);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.setLayout(DensityUtil.dip2px(mContext, 145.0F), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setClickedView(view);

        //2.recyclerView填入数据
        RecyclerView rlv_lttbl_list = inflate.findViewById(R.id.rlv_lttbl_list);
        rlv_lttbl_list.setLayoutManager(new LinearLayoutManager(this));
        NewMoreFunctionAdapter newMoreFunctionAdapter = new NewMoreFunctionAdapter(this, functionItemBeanList);
        newMoreFunctionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int pos, Object obj) {
                FunctionItemBean functionItemBean = (FunctionItemBean) obj;
                switch (functionItemBean.getId()) {
                    case "home":
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "message":
                        startActivity(MessageActivity.class);
                        break;
                    case "share":
                        showShareDialog();
                        break;
                    case "report":
                        if (checkUser()) {
                            return;
                        }
                        //举报
                        JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "Product", productUuid, productName, defaultImgUrl);
                        break;
                    case "feedback":
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "footPrint":
                        if (checkUser()) {
                            return;
                        }
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                    case "kefu":
                        if (checkUser()) {
                            return;
                        }
                        if (checkState()) {
                            return;
                        }
                        onKefuInfoData("");
                        break;
                    default:
                        break;
                }
                //隐藏dialog
                bubbleDialog.dismiss();
            }

            @Override
            public void onLongClick(int pos, Object obj) {

            }
        });
        rlv_lttbl_list.setAdapter(newMoreFunctionAdapter);

        //3.showDialog
        bubbleDialog.show();
    }
}
