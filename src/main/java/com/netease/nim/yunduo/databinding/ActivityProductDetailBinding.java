/*
 * Holds typed references to the views of the activity_product_detail layout, so screen code can
 * reach each widget through a field instead of looking it up by id. Callers obtain instances from
 * the static factories. The inflate overloads build a fresh view tree from the layout resource,
 * while bind attaches to a tree that is already inflated. Both paths end in ViewDataBinding
 * helpers, and the shorter overloads fill in DataBindingUtil's default component. The protected
 * constructor receives every view already resolved and, once the base class has recorded the root
 * and local field count, stores each one in a final field that keeps that reference for the
 * binding's lifetime.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.AutoFlexableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so it cannot be created with new outside a subclass.
 * Extending ViewDataBinding brings the data binding library's getRoot, executePendingBindings and
 * lifecycle handling without any code here.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Typed as the app's own AutoFlexableLayout rather than a framework ViewGroup, so that class's
   * own methods are reachable without a cast. The same holds for aflProdDetailProdTitleContainer
   * below.
   */
  @NonNull
  public final AutoFlexableLayout aflProdDetailCommentCategoryContainer;

  @NonNull
  public final AutoFlexableLayout aflProdDetailProdTitleContainer;

  @NonNull
  public final LinearLayout authenticationHintLl;

  @NonNull
  public final TextView authenticationText;

  @NonNull
  public final TextView authenticationTip;

  @NonNull
  public final LinearLayout awardAuthorTimeLayout;

  @NonNull
  public final LinearLayout awardRecordListLayout;

  /**
   * A ViewPager shows no pages until a PagerAdapter is set on it, and the current page index lives
   * in the view itself, not in this binding.
   */
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final TextView btnGoProductComments;

  /**
   * This is a real Button, while btnGoProductComments above is a plain TextView. Both take clicks
   * the same way through View.setOnClickListener, so code that wires them needs no type-specific
   * handling.
   */
  @NonNull
  public final Button btnProdDetailBack;

  @NonNull
  public final LinearLayout chooseTagsLl;

  @NonNull
  public final LinearLayout choosenContainer;

  @NonNull
  public final ConstraintLayout clProdDetailContainer;

  /**
   * Declared as a plain View, so only generic View calls such as setVisibility or
   * setBackgroundColor apply without a cast. vDetailClassAddress, vProdDetailEduNumber,
   * vProdDetailEnterprise and viewProdDetailAuthorInfo below are typed the same way.
   */
  @NonNull
  public final View commentDivision;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView commentSize;

  /**
   * RatingBar takes a float through setRating, and the widget limits the shown value to the range
   * its star count allows, so out-of-range numbers are not drawn beyond the last star.
   */
  @NonNull
  public final RatingBar commentStar;

  @NonNull
  public final ImageView commentUserHead;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView commentUserTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView courseArea;

  @NonNull
  public final LinearLayout courseAreaLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView enterSchoolExamDate;

  @NonNull
  public final LinearLayout enterSchoolExamDateLayout;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final LinearLayout experienceReadLayout;

  @NonNull
  public final FrameLayout flProdDetailAllContainer;

  @NonNull
  public final FrameLayout flProdDetailTitleMoreContainer;

  /**
   * floatComment, floatDetail and floatGood each come as an indicator image, a RelativeLayout
   * container and a text. The nine are separate views, so changing the state of one trio leaves
   * the other two as they were until code updates them as well.
   */
  @NonNull
  public final ImageView floatCommentIndicator;

  @NonNull
  public final RelativeLayout floatCommentLayout;

  @NonNull
  public final TextView floatCommentText;

  @NonNull
  public final ImageView floatDetailIndicator;

  @NonNull
  public final RelativeLayout floatDetailLayout;

  @NonNull
  public final TextView floatDetailText;

  @NonNull
  public final ImageView floatGoodIndicator;

  @NonNull
  public final RelativeLayout floatGoodLayout;

  @NonNull
  public final TextView floatGoodText;

  @NonNull
  public final ImageView floatLayer;

  @NonNull
  public final LinearLayout floatingMenuLayout;

  @NonNull
  public final ImageView imgvProdDetailCollection;

  @NonNull
  public final ImageView imgvProdDetailHotSalesIcon;

  @NonNull
  public final ImageView imgvProdDetailHotSalesMore;

  @NonNull
  public final ImageView imgvProdDetailServiceMore;

  /**
   * CircleImageView from the hdodenhof library draws its image clipped to a circle. It accepts
   * only the CENTER_CROP scale type and throws if another is set, so leave scaleType alone when
   * changing this view.
   */
  @NonNull
  public final CircleImageView imgvProdDetailTitleAvatar;

  @NonNull
  public final ImageView imgvProdDetailTitleBack;

  @NonNull
  public final ImageView imgvProdDetailTitleCart;

  @NonNull
  public final ImageView imgvProdDetailTitleMore;

  @NonNull
  public final ImageView imgvProdDetailTitleShare;

  @NonNull
  public final ImageView imgvProdDetailUnavailable;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNft;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Unlike the other fields this holds a nested binding for an included layout, not a view. Its
   * widgets are reached through that binding's own fields, and its top view through its getRoot().
   */
  @NonNull
  public final LayoutTextTitleOnlyBinding layoutTextTitleOnly;

  @NonNull
  public final LinearLayout llAuthorContainer;

  @NonNull
  public final LinearLayout llBookTag;

  @NonNull
  public final LinearLayout llCourseTag;

  @NonNull
  public final LinearLayout llEntryFileContainer;

  @NonNull
  public final LinearLayout llEntryImageContainer;

  @NonNull
  public final LinearLayout llEntryStoryContainer;

  @NonNull
  public final LinearLayout llEntryVideoContainer;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llNftContainer;

  @NonNull
  public final LinearLayout llProdDetailAllCommentContainer;

  @NonNull
  public final LinearLayout llProdDetailAuthorLayout;

  @NonNull
  public final LinearLayout llProdDetailBigContainer;

  @NonNull
  public final LinearLayout llProdDetailBrandStoryContainer;

  @NonNull
  public final LinearLayout llProdDetailCollection;

  @NonNull
  public final LinearLayout llProdDetailCommissionContainer;

  @NonNull
  public final LinearLayout llProdDetailDesignStoryContainer;

  @NonNull
  public final LinearLayout llProdDetailEvaluateContainer;

  @NonNull
  public final LinearLayout llProdDetailKefu;

  @NonNull
  public final LinearLayout llProdDetailLikeRecommendContainer;

  @NonNull
  public final LinearLayout llProdDetailNewsRecommendContainer;

  @NonNull
  public final LinearLayout llProdDetailPriceDescribe;

  @NonNull
  public final LinearLayout llProdDetailProductDescContainer;

  @NonNull
  public final LinearLayout llProdDetailPutIntoCart;

  @NonNull
  public final LinearLayout llProdDetailShoppingCart;

  @NonNull
  public final LinearLayout llProdDetailTechStoryContainer;

  @NonNull
  public final TextView lookAreaText;

  @NonNull
  public final ImageView nftBg;

  @NonNull
  public final TextView nftCashcouponPrice;

  @NonNull
  public final TextView nftCommissionPrice;

  @NonNull
  public final TextView nftCurrentPrice;

  @NonNull
  public final TextView nftLimitNumber;

  @NonNull
  public final LinearLayout nftModuleContainer;

  @NonNull
  public final LinearLayout nftPriceContainer;

  @NonNull
  public final TextView nftProductName;

  @NonNull
  public final TextView nftUnityPrice;

  @NonNull
  public final LinearLayout noPriceLl;

  /**
   * NestedScrollView may hold only one direct child. It takes part in nested scrolling with
   * scrolling children such as RecyclerView, so a list placed inside scrolls together with the
   * page instead of on its own.
   */
  @NonNull
  public final NestedScrollView nsvProdDetailScrollView;

  @NonNull
  public final RelativeLayout onCourseAreaLayout;

  @NonNull
  public final ImageView pdfCover;

  /**
   * A FrameLayout stacks its children on top of each other with later children drawn last, so
   * which child is seen depends on the visibility each one is given.
   */
  @NonNull
  public final FrameLayout priceFl;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final LinearLayout redbannerContainer;

  /**
   * A RecyclerView lays out nothing until both an adapter and a layout manager are set on it. The
   * same holds for rlCourseTag, rlvProdDetailAllCommentList and typeTagRecyclerView below.
   */
  @NonNull
  public final RecyclerView rlBookTag;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rlCourseTag;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final LinearLayout rlNft;

  @NonNull
  public final RelativeLayout rlProdDetailCommentContainer;

  @NonNull
  public final LinearLayout rlProdDetailCommissionContainer;

  @NonNull
  public final RelativeLayout rlProdDetailRankTop;

  @NonNull
  public final RelativeLayout rlProdDetailServiceContainer;

  @NonNull
  public final RelativeLayout rlProdDetailTitleBarContainer;

  @NonNull
  public final RelativeLayout rlProdDetailUnavailableContainer;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rlvProdDetailAllCommentList;

  @NonNull
  public final LinearLayout rlvProdDetailOpTypeContainer;

  @NonNull
  public final RelativeLayout rlvProdDetailPriceContainer;

  @NonNull
  public final TextView saveVoteText;

  @NonNull
  public final LinearLayout shopCartContainer;

  /**
   * SmartRefreshLayout from the scwang library wraps its content with pull-to-refresh and
   * load-more gestures. The listeners for those gestures and the calls that end a refresh or load
   * are made from code, not from this binding.
   */
  @NonNull
  public final SmartRefreshLayout srlProdDetailAllCommentContainer;

  @NonNull
  public final TextView stateInfoText;

  @NonNull
  public final TextView tagsTv;

  /**
   * The Material TabLayout gets its tabs from code, either added one by one or through
   * setupWithViewPager. Selection changes reach code through OnTabSelectedListener callbacks.
   */
  @NonNull
  public final TabLayout tlProdDetailNavBar;

  @NonNull
  public final RelativeLayout topBannerRl;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDetailClassAddress;

  @NonNull
  public final TextView tvEditAwards;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMallReplay;

  @NonNull
  public final TextView tvNftSzls;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvProdDetailAuthorInfo;

  @NonNull
  public final TextView tvProdDetailAuthorTitle;

  @NonNull
  public final TextView tvProdDetailBuyNow;

  @NonNull
  public final TextView tvProdDetailCollection;

  @NonNull
  public final TextView tvProdDetailCommission;

  /**
   * Numbered siblings of tvProdDetailCommission. Each one is a separate TextView, so setting text
   * or visibility on one leaves the others unchanged.
   */
  @NonNull
  public final TextView tvProdDetailCommission2;

  @NonNull
  public final TextView tvProdDetailCommission3;

  @NonNull
  public final TextView tvProdDetailCommission4;

  @NonNull
  public final TextView tvProdDetailDate;

  @NonNull
  public final TextView tvProdDetailDomestic;

  @NonNull
  public final TextView tvProdDetailEduNumber;

  @NonNull
  public final TextView tvProdDetailEnterprise;

  @NonNull
  public final TextView tvProdDetailEvaluateTitle;

  @NonNull
  public final TextView tvProdDetailHint;

  @NonNull
  public final TextView tvProdDetailMoreComment;

  @NonNull
  public final TextView tvProdDetailNoMoreHit;

  /**
   * The numbering of these price fields skips 2. Only tvProdDetailPrice1, tvProdDetailPrice3 and
   * tvProdDetailPrice4 exist in this binding.
   */
  @NonNull
  public final TextView tvProdDetailPrice1;

  @NonNull
  public final TextView tvProdDetailPrice3;

  @NonNull
  public final TextView tvProdDetailPrice4;

  @NonNull
  public final TextView tvProdDetailPriceDesc;

  @NonNull
  public final TextView tvProdDetailPriceDescribe;

  @NonNull
  public final TextView tvProdDetailProdTitle;

  @NonNull
  public final TextView tvProdDetailPutIntoCart;

  @NonNull
  public final TextView tvProdDetailServiceDesc;

  @NonNull
  public final TextView tvProdDetailTitleDesc;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvShopCar;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final LinearLayout typeTagLayout;

  @NonNull
  public final RecyclerView typeTagRecyclerView;

  @NonNull
  public final View vDetailClassAddress;

  @NonNull
  public final ImageView vDetailClassAddressRight;

  @NonNull
  public final View vProdDetailEduNumber;

  @NonNull
  public final View vProdDetailEnterprise;

  @NonNull
  public final View viewProdDetailAuthorInfo;

  /**
   * Receives every view already resolved from the inflated tree and puts each argument into the
   * field of the same name. Many neighbouring parameters share a type, so if two arguments are
   * swapped the code still compiles but the fields point at the wrong widgets. The parameter order
   * must therefore match the callers exactly whenever a view is added or removed.
   * _bindingComponent is handed to the base class unchanged.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFlexableLayout aflProdDetailCommentCategoryContainer,
      AutoFlexableLayout aflProdDetailProdTitleContainer, LinearLayout authenticationHintLl,
      TextView authenticationText, TextView authenticationTip, LinearLayout awardAuthorTimeLayout,
      LinearLayout awardRecordListLayout, ViewPager banner, LinearLayout benefitContainer,
      TextView btnGoProductComments, Button btnProdDetailBack, LinearLayout chooseTagsLl,
      LinearLayout choosenContainer, ConstraintLayout clProdDetailContainer, View commentDivision,
      ConstraintLayout commentLayout, TextView commentSize, RatingBar commentStar,
      ImageView commentUserHead, TextView commentUserName, TextView commentUserTime,
      LinearLayout container, TextView courseArea, LinearLayout courseAreaLayout,
      ImageView defaultImage, TextView enterSchoolExamDate,
      LinearLayout enterSchoolExamDateLayout, TextView etContent,
      LinearLayout experienceReadLayout, FrameLayout flProdDetailAllContainer,
      FrameLayout flProdDetailTitleMoreContainer, ImageView floatCommentIndicator,
      RelativeLayout floatCommentLayout, TextView floatCommentText,
      ImageView floatDetailIndicator, RelativeLayout floatDetailLayout, TextView floatDetailText,
      ImageView floatGoodIndicator, RelativeLayout floatGoodLayout, TextView floatGoodText,
      ImageView floatLayer, LinearLayout floatingMenuLayout, ImageView imgvProdDetailCollection,
      ImageView imgvProdDetailHotSalesIcon, ImageView imgvProdDetailHotSalesMore,
      ImageView imgvProdDetailServiceMore, CircleImageView imgvProdDetailTitleAvatar,
      ImageView imgvProdDetailTitleBack, ImageView imgvProdDetailTitleCart,
      ImageView imgvProdDetailTitleMore, ImageView imgvProdDetailTitleShare,
      ImageView imgvProdDetailUnavailable, ImageView ivLive, ImageView ivNft, ImageView ivVideo,
      LayoutTextTitleOnlyBinding layoutTextTitleOnly, LinearLayout llAuthorContainer,
      LinearLayout llBookTag, LinearLayout llCourseTag, LinearLayout llEntryFileContainer,
      LinearLayout llEntryImageContainer, LinearLayout llEntryStoryContainer,
      LinearLayout llEntryVideoContainer, LinearLayout llLive, LinearLayout llNftContainer,
      LinearLayout llProdDetailAllCommentContainer, LinearLayout llProdDetailAuthorLayout,
      LinearLayout llProdDetailBigContainer, LinearLayout llProdDetailBrandStoryContainer,
      LinearLayout llProdDetailCollection, LinearLayout llProdDetailCommissionContainer,
      LinearLayout llProdDetailDesignStoryContainer, LinearLayout llProdDetailEvaluateContainer,
      LinearLayout llProdDetailKefu, LinearLayout llProdDetailLikeRecommendContainer,
      LinearLayout llProdDetailNewsRecommendContainer, LinearLayout llProdDetailPriceDescribe,
      LinearLayout llProdDetailProductDescContainer, LinearLayout llProdDetailPutIntoCart,
      LinearLayout llProdDetailShoppingCart, LinearLayout llProdDetailTechStoryContainer,
      TextView lookAreaText, ImageView nftBg, TextView nftCashcouponPrice,
      TextView nftCommissionPrice, TextView nftCurrentPrice, TextView nftLimitNumber,
      LinearLayout nftModuleContainer, LinearLayout nftPriceContainer, TextView nftProductName,
      TextView nftUnityPrice, LinearLayout noPriceLl, NestedScrollView nsvProdDetailScrollView,
      RelativeLayout onCourseAreaLayout, ImageView pdfCover, FrameLayout priceFl,
      TextView productTag, LinearLayout readLayout, LinearLayout redbannerContainer,
      RecyclerView rlBookTag, RelativeLayout rlBottom, RecyclerView rlCourseTag,
      RelativeLayout rlLive, LinearLayout rlNft, RelativeLayout rlProdDetailCommentContainer,
      LinearLayout rlProdDetailCommissionContainer, RelativeLayout rlProdDetailRankTop,
      RelativeLayout rlProdDetailServiceContainer, RelativeLayout rlProdDetailTitleBarContainer,
      RelativeLayout rlProdDetailUnavailableContainer, RelativeLayout rlVideo,
      RecyclerView rlvProdDetailAllCommentList, LinearLayout rlvProdDetailOpTypeContainer,
      RelativeLayout rlvProdDetailPriceContainer, TextView saveVoteText,
      LinearLayout shopCartContainer, SmartRefreshLayout srlProdDetailAllCommentContainer,
      TextView stateInfoText, TextView tagsTv, TabLayout tlProdDetailNavBar,
      RelativeLayout topBannerRl, TextView tvBuyCount, TextView tvBuyNow,
      TextView tvDetailClassAddress, TextView tvEditAwards, TextView tvKefu,
      TextView tvLiveStatus, TextView tvMallReplay, TextView tvNftSzls, TextView tvNowPrice,
      TextView tvProdDetailAuthorInfo, TextView tvProdDetailAuthorTitle,
      TextView tvProdDetailBuyNow, TextView tvProdDetailCollection, TextView tvProdDetailCommission,
      TextView tvProdDetailCommission2, TextView tvProdDetailCommission3,
      TextView tvProdDetailCommission4, TextView tvProdDetailDate, TextView tvProdDetailDomestic,
      TextView tvProdDetailEduNumber, TextView tvProdDetailEnterprise,
      TextView tvProdDetailEvaluateTitle, TextView tvProdDetailHint,
      TextView tvProdDetailMoreComment, TextView tvProdDetailNoMoreHit,
      TextView tvProdDetailPrice1, TextView tvProdDetailPrice3, TextView tvProdDetailPrice4,
      TextView tvProdDetailPriceDesc, TextView tvProdDetailPriceDescribe,
      TextView tvProdDetailProdTitle, TextView tvProdDetailPutIntoCart,
      TextView tvProdDetailServiceDesc, TextView tvProdDetailTitleDesc, TextView tvSelected,
      TextView tvShopCar, TextView tvWatchCount, LinearLayout typeTagLayout,
      RecyclerView typeTagRecyclerView, View vDetailClassAddress, ImageView vDetailClassAddressRight,
      View vProdDetailEduNumber, View vProdDetailEnterprise, View viewProdDetailAuthorInfo) {
    // Java requires the base constructor to run first. It records the component, the root view and
    // the local field count that the binding machinery uses afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments in field order, with no copies or checks. The @NonNull markers
    // on the fields are annotations for callers and tools, not runtime checks.
    this.aflProdDetailCommentCategoryContainer = aflProdDetailCommentCategoryContainer;
    this.aflProdDetailProdTitleContainer = aflProdDetailProdTitleContainer;
    this.authenticationHintLl = authenticationHintLl;
    this.authenticationText = authenticationText;
    this.authenticationTip = authenticationTip;
    this.awardAuthorTimeLayout = awardAuthorTimeLayout;
    this.awardRecordListLayout = awardRecordListLayout;
    this.banner = banner;
    this.benefitContainer = benefitContainer;
    this.btnGoProductComments = btnGoProductComments;
    this.btnProdDetailBack = btnProdDetailBack;
    this.chooseTagsLl = chooseTagsLl;
    this.choosenContainer = choosenContainer;
    this.clProdDetailContainer = clProdDetailContainer;
    this.commentDivision = commentDivision;
    this.commentLayout = commentLayout;
    this.commentSize = commentSize;
    this.commentStar = commentStar;
    this.commentUserHead = commentUserHead;
    this.commentUserName = commentUserName;
    this.commentUserTime = commentUserTime;
    this.container = container;
    this.courseArea = courseArea;
    this.courseAreaLayout = courseAreaLayout;
    this.defaultImage = defaultImage;
    this.enterSchoolExamDate = enterSchoolExamDate;
    this.enterSchoolExamDateLayout = enterSchoolExamDateLayout;
    this.etContent = etContent;
    this.experienceReadLayout = experienceReadLayout;
    this.flProdDetailAllContainer = flProdDetailAllContainer;
    this.flProdDetailTitleMoreContainer = flProdDetailTitleMoreContainer;
    this.floatCommentIndicator = floatCommentIndicator;
    this.floatCommentLayout = floatCommentLayout;
    this.floatCommentText = floatCommentText;
    this.floatDetailIndicator = floatDetailIndicator;
    this.floatDetailLayout = floatDetailLayout;
    this.floatDetailText = floatDetailText;
    this.floatGoodIndicator = floatGoodIndicator;
    this.floatGoodLayout = floatGoodLayout;
    this.floatGoodText = floatGoodText;
    this.floatLayer = floatLayer;
    this.floatingMenuLayout = floatingMenuLayout;
    this.imgvProdDetailCollection = imgvProdDetailCollection;
    this.imgvProdDetailHotSalesIcon = imgvProdDetailHotSalesIcon;
    this.imgvProdDetailHotSalesMore = imgvProdDetailHotSalesMore;
    this.imgvProdDetailServiceMore = imgvProdDetailServiceMore;
    this.imgvProdDetailTitleAvatar = imgvProdDetailTitleAvatar;
    this.imgvProdDetailTitleBack = imgvProdDetailTitleBack;
    this.imgvProdDetailTitleCart = imgvProdDetailTitleCart;
    this.imgvProdDetailTitleMore = imgvProdDetailTitleMore;
    this.imgvProdDetailTitleShare = imgvProdDetailTitleShare;
    this.imgvProdDetailUnavailable = imgvProdDetailUnavailable;
    this.ivLive = ivLive;
    this.ivNft = ivNft;
    this.ivVideo = ivVideo;
    // Stores the nested binding object itself, so the included layout's views are reachable only
    // through it.
    this.layoutTextTitleOnly = layoutTextTitleOnly;
    this.llAuthorContainer = llAuthorContainer;
    this.llBookTag = llBookTag;
    this.llCourseTag = llCourseTag;
    this.llEntryFileContainer = llEntryFileContainer;
    this.llEntryImageContainer = llEntryImageContainer;
    this.llEntryStoryContainer = llEntryStoryContainer;
    this.llEntryVideoContainer = llEntryVideoContainer;
    this.llLive = llLive;
    this.llNftContainer = llNftContainer;
    this.llProdDetailAllCommentContainer = llProdDetailAllCommentContainer;
    this.llProdDetailAuthorLayout = llProdDetailAuthorLayout;
    this.llProdDetailBigContainer = llProdDetailBigContainer;
    this.llProdDetailBrandStoryContainer = llProdDetailBrandStoryContainer;
    this.llProdDetailCollection = llProdDetailCollection;
    this.llProdDetailCommissionContainer = llProdDetailCommissionContainer;
    this.llProdDetailDesignStoryContainer = llProdDetailDesignStoryContainer;
    this.llProdDetailEvaluateContainer = llProdDetailEvaluateContainer;
    this.llProdDetailKefu = llProdDetailKefu;
    this.llProdDetailLikeRecommendContainer = llProdDetailLikeRecommendContainer;
    this.llProdDetailNewsRecommendContainer = llProdDetailNewsRecommendContainer;
    this.llProdDetailPriceDescribe = llProdDetailPriceDescribe;
    this.llProdDetailProductDescContainer = llProdDetailProductDescContainer;
    this.llProdDetailPutIntoCart = llProdDetailPutIntoCart;
    this.llProdDetailShoppingCart = llProdDetailShoppingCart;
    this.llProdDetailTechStoryContainer = llProdDetailTechStoryContainer;
    this.lookAreaText = lookAreaText;
    this.nftBg = nftBg;
    this.nftCashcouponPrice = nftCashcouponPrice;
    this.nftCommissionPrice = nftCommissionPrice;
    this.nftCurrentPrice = nftCurrentPrice;
    this.nftLimitNumber = nftLimitNumber;
    this.nftModuleContainer = nftModuleContainer;
    this.nftPriceContainer = nftPriceContainer;
    this.nftProductName = nftProductName;
    this.nftUnityPrice = nftUnityPrice;
    this.noPriceLl = noPriceLl;
    this.nsvProdDetailScrollView = nsvProdDetailScrollView;
    this.onCourseAreaLayout = onCourseAreaLayout;
    this.pdfCover = pdfCover;
    this.priceFl = priceFl;
    this.productTag = productTag;
    this.readLayout = readLayout;
    this.redbannerContainer = redbannerContainer;
    this.rlBookTag = rlBookTag;
    this.rlBottom = rlBottom;
    this.rlCourseTag = rlCourseTag;
    this.rlLive = rlLive;
    this.rlNft = rlNft;
    this.rlProdDetailCommentContainer = rlProdDetailCommentContainer;
    this.rlProdDetailCommissionContainer = rlProdDetailCommissionContainer;
    this.rlProdDetailRankTop = rlProdDetailRankTop;
    this.rlProdDetailServiceContainer = rlProdDetailServiceContainer;
    this.rlProdDetailTitleBarContainer = rlProdDetailTitleBarContainer;
    this.rlProdDetailUnavailableContainer = rlProdDetailUnavailableContainer;
    this.rlVideo = rlVideo;
    this.rlvProdDetailAllCommentList = rlvProdDetailAllCommentList;
    this.rlvProdDetailOpTypeContainer = rlvProdDetailOpTypeContainer;
    this.rlvProdDetailPriceContainer = rlvProdDetailPriceContainer;
    this.saveVoteText = saveVoteText;
    this.shopCartContainer = shopCartContainer;
    this.srlProdDetailAllCommentContainer = srlProdDetailAllCommentContainer;
    this.stateInfoText = stateInfoText;
    this.tagsTv = tagsTv;
    this.tlProdDetailNavBar = tlProdDetailNavBar;
    this.topBannerRl = topBannerRl;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyNow = tvBuyNow;
    this.tvDetailClassAddress = tvDetailClassAddress;
    this.tvEditAwards = tvEditAwards;
    this.tvKefu = tvKefu;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMallReplay = tvMallReplay;
    this.tvNftSzls = tvNftSzls;
    this.tvNowPrice = tvNowPrice;
    this.tvProdDetailAuthorInfo = tvProdDetailAuthorInfo;
    this.tvProdDetailAuthorTitle = tvProdDetailAuthorTitle;
    this.tvProdDetailBuyNow = tvProdDetailBuyNow;
    this.tvProdDetailCollection = tvProdDetailCollection;
    this.tvProdDetailCommission = tvProdDetailCommission;
    this.tvProdDetailCommission2 = tvProdDetailCommission2;
    this.tvProdDetailCommission3 = tvProdDetailCommission3;
    this.tvProdDetailCommission4 = tvProdDetailCommission4;
    this.tvProdDetailDate = tvProdDetailDate;
    this.tvProdDetailDomestic = tvProdDetailDomestic;
    this.tvProdDetailEduNumber = tvProdDetailEduNumber;
    this.tvProdDetailEnterprise = tvProdDetailEnterprise;
    this.tvProdDetailEvaluateTitle = tvProdDetailEvaluateTitle;
    this.tvProdDetailHint = tvProdDetailHint;
    this.tvProdDetailMoreComment = tvProdDetailMoreComment;
    this.tvProdDetailNoMoreHit = tvProdDetailNoMoreHit;
    this.tvProdDetailPrice1 = tvProdDetailPrice1;
    this.tvProdDetailPrice3 = tvProdDetailPrice3;
    this.tvProdDetailPrice4 = tvProdDetailPrice4;
    this.tvProdDetailPriceDesc = tvProdDetailPriceDesc;
    this.tvProdDetailPriceDescribe = tvProdDetailPriceDescribe;
    this.tvProdDetailProdTitle = tvProdDetailProdTitle;
    this.tvProdDetailPutIntoCart = tvProdDetailPutIntoCart;
    this.tvProdDetailServiceDesc = tvProdDetailServiceDesc;
    this.tvProdDetailTitleDesc = tvProdDetailTitleDesc;
    this.tvSelected = tvSelected;
    this.tvShopCar = tvShopCar;
    this.tvWatchCount = tvWatchCount;
    this.typeTagLayout = typeTagLayout;
    this.typeTagRecyclerView = typeTagRecyclerView;
    this.vDetailClassAddress = vDetailClassAddress;
    this.vDetailClassAddressRight = vDetailClassAddressRight;
    this.vProdDetailEduNumber = vProdDetailEduNumber;
    this.vProdDetailEnterprise = vProdDetailEnterprise;
    this.viewProdDetailAuthorInfo = viewProdDetailAuthorInfo;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. That component
    // is whatever was last passed to setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_product_detail and hands the tree to the data
    // binding mapper, which builds the matching binding. The explicit type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Works like inflate(inflater, null, false). Because there is no parent, the root element's
   * layout parameters are not applied until the tree is placed into some container.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
    // Passes the default component, so a component installed with
    // DataBindingUtil.setDefaultComponent takes effect here without the caller naming it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attach flag leave the returned tree detached. The caller must put
    // getRoot() into a window or parent for it to be shown.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout, such as one set through
   * setContentView. Like the other short overloads, it uses the default component.
   */
  public static ActivityProductDetailBinding bind(View view) {
    // Forwards to the deprecated overload, so both bind paths share the single cast and lookup
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  public static ActivityProductDetailBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells the data
    // binding mapper which binding class to build for the given view.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
