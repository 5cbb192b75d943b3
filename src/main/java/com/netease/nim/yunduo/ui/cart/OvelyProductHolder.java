/*
 * Binds one SearchProductBean into a product card in a RecyclerView list through data binding. The
 * constructor picks text sizes, colors and side padding from the column count. Each call to
 * assignDatasAndEvents then does the work in a fixed order. It sizes the square picture to fit the
 * columns and chooses a card layout from the ITEM_TYPE. It indents the product name past an
 * optional tag, builds the price, staff, voucher and commission text, and sets the live badge, the
 * video icon and the click that opens the product detail page. The holder reuses one layoutParams
 * object and two span objects on every bind, and it overwrites the SALES_PRIX and COMMISSION_PRIX
 * fields with the bean's marks on each bind.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.databinding.ItemImgDescTextBinding;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class OvelyProductHolder extends SuperRcvHolder<SearchProductBean> {

    private static final String HAVE_FREIGHT = "(含快递费)";
    /**
     * Each margin use converts this value with dip2px, so it means 7 dp.
     */
    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    /**
     * This value is passed straight to setPadding without conversion, so it is 10 pixels, not 10
     * dp.
     */
    private final int LARGE_PADDING_BOTTOM = 10;
    private final int NORMAL_PADDING_BOTTOM = 10;


    /**
     * This binding is attached to itemView in the constructor and reaches every bound view except
     * the few that assignDatasAndEvents looks up with findViewById.
     */
    private ItemImgDescTextBinding dataBinding;
    /**
     * The holder creates one instance of this object and reuses it on every bind. Its margins are
     * rewritten in assignDatasAndEvents, and again in setLargeMargin for WHITE cards, and then
     * applied to rlIdtContainer after the type branch.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * This is the column count. It selects the size set in the constructor, divides the screen
     * width for the picture, and is compared with position when margins are chosen.
     */
    private int viewCount = 0;

    /**
     * These defaults stay in effect only when viewCount is neither 2 nor 3. The constructor
     * replaces them for those two counts.
     */
    private int COMMON_TEXT_SIZE = 14;
    private int LARGE_TEXT_SIZE = 12;
    private int PRICE_TEXT_SIZE1 = 12;
    private int PRICE_TEXT_SIZE2 = 12;
    /**
     * In most places this value is converted with dip2px and so counts as dp. setLargeMargin
     * passes it to setMargins as raw pixels.
     */
    private int COMMON_PADDING = 2;
    /**
     * One span instance of each kind serves the whole holder, and every bind attaches it to a
     * newly built SpannableString.
     */
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;

    /**
     * The constructor loads this from a string resource, but the price section replaces it with
     * the bean's unity price mark on every bind before reading it.
     */
    private String SALES_PRIX; //原价
    private String MEMBER_PRIX; // 会员价
    private String EMPLOYEE_PRIX; // 员工价
    /**
     * This is the fallback label for a voucher price when the bean has no special price mark of
     * its own.
     */
    private String COUPE_PRIX; // 优惠券
    /**
     * The constructor chooses a starting value here, but both commission paths replace it with the
     * bean's commission mark before it is shown.
     */
    private String COMMISSION_PRIX;  //佣金
    private int red_color;
    private int greyColor;
    private int blackColor;
    /**
     * This field selects the layout branch in assignDatasAndEvents. The comparisons there use
     * ordinal values of NewCartRecommendProductHolder.ITEM_TYPE.
     */
    private NewCartRecommendProductHolder.ITEM_TYPE type;


    /**
     * Sets the size and color values once per holder, so every later bind of this holder uses the
     * same set. Only the two column counts 2 and 3 have their own sets.
     */
    public OvelyProductHolder(Context context, NewCartRecommendProductHolder.ITEM_TYPE type, View itemView, int viewCount) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
        this.viewCount = viewCount;
        this.type = type;
        // Two columns: title 14 sp, body 12 sp, price mark 10 and price number 16, and an 11 dp
        // side padding.
        if (viewCount == 2) {
            LARGE_TEXT_SIZE = 14;
            COMMON_TEXT_SIZE = 12;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 16;
            COMMON_PADDING = 11;
            greyColor = context.getResources().getColor(R.color._b2b2b2);
            blackColor = context.getResources().getColor(R.color.black_26);
        } else if (viewCount == 3) {
            LARGE_TEXT_SIZE = 13;
            COMMON_TEXT_SIZE = 8;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 14;
            greyColor = context.getResources().getColor(R.color.black_5);
            blackColor = context.getResources().getColor(R.color.black_5);
            COMMON_PADDING = 5;
        } else {
            greyColor = context.getResources().getColor(R.color.grey_8);
            blackColor = context.getResources().getColor(R.color.black_26);
            COMMON_PADDING = 11;
        }
        // The card fills the width and wraps its height. Its margins are filled in per bind.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);

        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);

        // If the localized mall/commission entry is empty, the string resource is used. Otherwise
        // the label is the literal currency sign.
        COMMISSION_PRIX = TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mall", "commission")) ? context.getString(R.string.text_commission1) : "￥";
        red_color = context.getResources().getColor(R.color.red_b);

    }

    public OvelyProductHolder(Context context, NewCartRecommendProductHolder.ITEM_TYPE type, View itemView) {
        // With no column count given, the holder uses the two-column size set.
        this(context, type, itemView, 2);
    }

    /**
     * Nothing in this holder reads this nested enum. The type field and all the branches use
     * NewCartRecommendProductHolder.ITEM_TYPE instead.
     */
    public enum ITEM_TYPE {
        WHITE ,HOT_SALES,
        CATEGORY_CLASS,
        NEW_GOOD_RECOMMEND,
        RELATE_PRODUCT, // 相关商品
        CLASS_SELECE  // 主题分类
    }



    /**
     * Binds one card. Every view state it sets, such as visibility, sizes and text, is set again
     * on each call, because a recycled holder keeps the state of its previous item.
     */
    @Override
    public void assignDatasAndEvents(Activity m, SearchProductBean data, int position, boolean infiniting,
                                     boolean enabled, List list, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(m, data, position, infiniting, enabled, list, adapter);
        TextView tvAuthor = itemView.findViewById(R.id.tv_idt_author);
        TextView tvPublishingHouse = itemView.findViewById(R.id.tv_idt_publishing_house);
        RelativeLayout rlContainer = itemView.findViewById(R.id.rl_prod_container);
        // The cast requires rl_prod_container's parent to be a RelativeLayout. Any other parent
        // type throws ClassCastException here.
        RelativeLayout.LayoutParams reContainerParams = (RelativeLayout.LayoutParams) rlContainer.getLayoutParams();
        reContainerParams.leftMargin = DensityUtil.dip2px(m, COMMON_PADDING);
        reContainerParams.rightMargin = DensityUtil.dip2px(m, COMMON_PADDING);
        rlContainer.setLayoutParams(reContainerParams);

        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) dataBinding.llIdtTextContainer.getLayoutParams();
        llParams.leftMargin = DensityUtil.dip2px(m, COMMON_PADDING);
        llParams.rightMargin = DensityUtil.dip2px(m, COMMON_PADDING);
        dataBinding.llIdtTextContainer.setLayoutParams(llParams);

        // The picture width is the screen width minus (14 × columns + 6) dp, split evenly across
        // the columns using integer division. For example, a 1080 px screen at density 3 with two
        // columns gives about (1080 − 102) / 2 = 489 px. The height is set to the same value, so
        // the picture is square.
        int picWidth = (ScreenUtil.getScreenWidth(m) - DensityUtil.dip2px(m, 14 * viewCount + 6)) / viewCount;
        ViewGroup.LayoutParams picParams = dataBinding.rlIdtPic.getLayoutParams();
        picParams.width = picWidth;
        picParams.height = picWidth;
        dataBinding.rlIdtPic.setLayoutParams(picParams);

        // Both branches set 7 dp on the left, top and right and 0 at the bottom. The position
        // check only decides which branch runs.
        if (position == viewCount - 1) {
            layoutParams.setMargins(DensityUtil.dip2px(m, NORMAL_MARGIN),
                    DensityUtil.dip2px(m, NORMAL_MARGIN),
                    DensityUtil.dip2px(m, NORMAL_MARGIN), 0);
        } else {
            layoutParams.setMargins(DensityUtil.dip2px(m, NORMAL_MARGIN),
                    DensityUtil.dip2px(m, NORMAL_MARGIN), DensityUtil.dip2px(m, NORMAL_MARGIN), 0);
        }

        // The promotion container is hidden on every bind and nothing below shows it again.
        dataBinding.promoteContainer.setVisibility(View.GONE);

        // HOT_SALES cards get a white rounded background, show the large picture and hide the rank
        // and little-icon badges. The title uses a fixed dark color rather than blackColor.
        if (NewCartRecommendProductHolder.ITEM_TYPE.HOT_SALES.ordinal() == type.ordinal()) {
            dataBinding.rlIdtContainer.setPadding(0,
                    LARGE_PADDING_BOTTOM,
                    0,
                    LARGE_PADDING_BOTTOM);
            dataBinding.rlIdtContainer.setBackground(m.getResources().getDrawable(R.drawable.bg_corners_white_8));
            //大图显示
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            ImageUtils.homeCategory5Image(m, data.getProductImg(), dataBinding.rlIdtPic);
            //隐藏角标
            dataBinding.tvRankTopLeftPic.setVisibility(View.GONE);
            dataBinding.imgvIdtLittleIcon.setVisibility(View.GONE);
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            dataBinding.tvIdtDesc.setTextColor(m.getResources().getColor(R.color.night_1F1B29));
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextColor(greyColor);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);

            String bookContent = "";
            // An empty or null description falls back to the book introduction. Whichever value is
            // chosen is shown as it is, even if it is also empty.
            if (TextUtils.isEmpty(data.getDescription())) {
                bookContent = data.getBookIntroduction();
            } else {
                bookContent = data.getDescription();
            }
            dataBinding.tvIdtDesc2.setText(bookContent);

            // Builds "author , date". When there is an author but no date, the text ends with the
            // " , " separator. When both are empty, the text is empty and the row is hidden.
            StringBuffer authorBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(data.getAuthor())) {
                authorBuffer.append(data.getAuthor()).append(" , ");
            }
            if (!TextUtils.isEmpty(data.getPublishedDate())) {
                authorBuffer.append(DateFormatUtils.toDate2(data.getPublishedDate()));
            }
            tvAuthor.setTextSize(COMMON_TEXT_SIZE);
            tvAuthor.setTextColor(greyColor);
            if (!TextUtils.isEmpty(authorBuffer.toString())) {
                tvAuthor.setText(authorBuffer.toString());
                tvAuthor.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout when there is no
                // author or date.
                tvAuthor.setVisibility(View.INVISIBLE);
            }

            tvPublishingHouse.setTextSize(COMMON_TEXT_SIZE);
            tvPublishingHouse.setTextColor(greyColor);
            if (!TextUtils.isEmpty(data.getPress())) {
                tvPublishingHouse.setText(data.getPress());
                tvPublishingHouse.setVisibility(View.VISIBLE);
            } else {
                tvPublishingHouse.setVisibility(View.INVISIBLE);
            }
        } else if (
                        NewCartRecommendProductHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal()
                        || NewCartRecommendProductHolder.ITEM_TYPE.CATEGORY_CLASS.ordinal() == type.ordinal()
                        || NewCartRecommendProductHolder.ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal()
                        || NewCartRecommendProductHolder.ITEM_TYPE.CLASS_SELECE.ordinal() == type.ordinal()
                        || NewCartRecommendProductHolder.ITEM_TYPE.WHITE.ordinal() == type.ordinal()) {
            // Every type in this group except WHITE gets the same author and press handling as
            // HOT_SALES, on a white rounded background.
            if (NewCartRecommendProductHolder.ITEM_TYPE.WHITE.ordinal() != type.ordinal()) {
                dataBinding.rlIdtContainer.setBackground(m.getResources().getDrawable(R.drawable.bg_corners_white_8));

                StringBuffer authorBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(data.getAuthor())) {
                    authorBuffer.append(data.getAuthor()).append(" , ");
                }
                if (!TextUtils.isEmpty(data.getPublishedDate())) {
                    authorBuffer.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                }
                tvAuthor.setTextSize(COMMON_TEXT_SIZE);
                tvAuthor.setTextColor(greyColor);
                if (!TextUtils.isEmpty(authorBuffer.toString())) {
                    tvAuthor.setText(authorBuffer.toString());
                    tvAuthor.setVisibility(View.VISIBLE);
                } else {
                    tvAuthor.setVisibility(View.INVISIBLE);
                }

                tvPublishingHouse.setTextSize(COMMON_TEXT_SIZE);
                tvPublishingHouse.setTextColor(greyColor);
                if (!TextUtils.isEmpty(data.getPress())) {
                    tvPublishingHouse.setText(data.getPress());
                    tvPublishingHouse.setVisibility(View.VISIBLE);
                } else {
                    tvPublishingHouse.setVisibility(View.INVISIBLE);
                }
            } else {
                // WHITE cards first call setLargeMargin. Its margins and background stay in
                // effect, but the picture swap and the padding it sets are overwritten further
                // down in this branch.
                setLargeMargin(m, R.drawable.shape_white_white_small_corner, data.getProductImg());
                StringBuffer authorBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(data.getAuthor())) {
                    authorBuffer.append(data.getAuthor()).append(" , ");
                }
                // Unlike the other branches, this one formats the published date even when it is
                // empty.
                authorBuffer.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                tvAuthor.setTextSize(COMMON_TEXT_SIZE);
                tvAuthor.setTextColor(greyColor);
                if (!TextUtils.isEmpty(authorBuffer.toString())) {
                    tvAuthor.setText(authorBuffer.toString());
                    tvAuthor.setVisibility(View.VISIBLE);
                } else {
                    // WHITE cards remove an empty author row entirely with GONE, while the other
                    // types keep its space.
                    tvAuthor.setVisibility(View.GONE);
                }

                tvPublishingHouse.setTextSize(COMMON_TEXT_SIZE);
                tvPublishingHouse.setTextColor(greyColor);
                if (!TextUtils.isEmpty(data.getPress())) {
                    tvPublishingHouse.setText(data.getPress());
                    tvPublishingHouse.setVisibility(View.VISIBLE);
                } else {
                    tvPublishingHouse.setVisibility(View.INVISIBLE);
                }
            }
            // These steps run for every type in this group, including WHITE after setLargeMargin.
            // So the picture always ends up in rlIdtPic and rlIdtPic2 is always hidden.
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            ImageUtils.homeCategory5Image(m, data.getProductImg(), dataBinding.rlIdtPic);
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            dataBinding.tvIdtDesc.setTextColor(blackColor);
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);

            String bookContent = "";
            if (TextUtils.isEmpty(data.getDescription())) {
                bookContent = data.getBookIntroduction();
            } else {
                bookContent = data.getDescription();
            }
            dataBinding.tvIdtDesc2.setText(bookContent);
            // This padding (10 px at the top and bottom, none at the sides) replaces the padding
            // setLargeMargin set for WHITE cards.
            dataBinding.rlIdtContainer.setPadding(0,
                    LARGE_PADDING_BOTTOM,
                    0,
                    LARGE_PADDING_BOTTOM);

        }

        // Applies the shared params. They carry either the 7 dp margins set above or, for WHITE
        // cards, the raw-pixel margins from setLargeMargin.
        dataBinding.rlIdtContainer.setLayoutParams(layoutParams);

        // When the product name is empty, this bind does not touch tvIdtDesc, so it keeps whatever
        // text it already had.
        if (!TextUtils.isEmpty(data.getProductName())) {
            // tvTags is made visible here when the item has tags. Without tags it is hidden and
            // the name is not indented below.
            if (data.getProductNameTags() != null && !data.getProductNameTags().isEmpty()) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dataBinding.tvTags.getLayoutParams();
                // The tag is placed 9 dp down when LocalCacheUtils.isChinese returns true and 6 dp
                // down otherwise.
                boolean isChinese = LocalCacheUtils.isChinese(m);
                if (!isChinese) {
                    params.topMargin = DensityUtil.dip2px(m, 6);
                } else {
                    params.topMargin = DensityUtil.dip2px(m, 9);
                }
                dataBinding.tvTags.setLayoutParams(params);
                dataBinding.tvTags.setVisibility(View.VISIBLE);
                // Only the first tag is shown, even when the bean carries several.
                dataBinding.tvTags.setText(data.getProductNameTags().get(0).getTagName());

            } else {
                dataBinding.tvTags.setVisibility(View.GONE);
            }
            // indent the name past the tag once the tag has been measured
            dataBinding.tvTags.post(new Runnable() {
                @Override
                public void run() {
                    SpannableString spannableString = new SpannableString(data.getProductName());
                    // Only the first line is indented, because the second argument of
                    // LeadingMarginSpan.Standard is 0. For example, a 120 px tag at density 3
                    // gives an indent of 120 + 15 = 135 px; a hidden tag gives 0.
                    int indent = dataBinding.tvTags.getVisibility() == View.VISIBLE ? dataBinding.tvTags.getWidth() + DensityUtil.dip2px(m, 5) : 0;
                    LeadingMarginSpan.Standard indentSpan = new LeadingMarginSpan.Standard(indent, 0);
                    spannableString.setSpan(indentSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    dataBinding.tvIdtDesc.setText(spannableString);
                }
            });

        }

        // 默认值
        dataBinding.llIdtText3Container.setVisibility(View.GONE);
        // These rows start hidden. Only the price paths below that need them make them visible
        // again.
        dataBinding.tvIdtText4.setVisibility(View.GONE);

        boolean hasCommission = !TextUtils.isEmpty(data.getCommission());
        boolean hasStaffPrice = !TextUtils.isEmpty(data.getStaffPrice());
        boolean hasMemberPrice = !TextUtils.isEmpty(data.getMemberPrice());
        // From here on, the unity price mark comes from the bean. This value is also used by the
        // plain-price path further down.
        SALES_PRIX = data.getUnityPriceMark();

        String str = "";
        SpannableString unityPirce;
        // For detailType "sw06", the price is first passed through StringUtil.stringKeepInt. If
        // the result is exactly "0", it is shown with its mark and struck through, and any price
        // message is left out.
        if (!TextUtils.isEmpty(data.getDetailType()) && data.getDetailType().equals("sw06")) {
            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
            str = StringUtil.stringKeepInt(data.getUnityPrice());
            if (TextUtils.equals("0", str)) {
                unityPirce = new SpannableString(SALES_PRIX + str);
                unityPirce.setSpan(strikethroughSpan, SALES_PRIX.length(), unityPirce.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                String priceMsg = "";
                // A non-empty price message is wrapped in parentheses and added after the price.
                if (TextUtils.isEmpty(data.getPriceMsg())) {
                    priceMsg = "";
                } else {
                    priceMsg = "(" + data.getPriceMsg() + ")";
                }
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    unityPirce = new SpannableString(SALES_PRIX + str + priceMsg);
                    // Colors only the message part. For example, a 2-character mark and the price
                    // "39" start the span at index 4, just past "39".
                    unityPirce.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), (SALES_PRIX.length() + str.length()), unityPirce.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    unityPirce = new SpannableString(str + priceMsg);
                    unityPirce.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), str.length(), unityPirce.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

            }

        } else {
            str = StringUtil.stringKeepInt(data.getUnityPrice());
            unityPirce = new SpannableString(SALES_PRIX + str);
            // For other detail types, the price is struck through only when the unity price state
            // is "0". The price message is never added here.
            if (TextUtils.equals("0", data.getUnityPriceState())) {
                unityPirce.setSpan(strikethroughSpan, SALES_PRIX.length(), unityPirce.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
        }

        // This text can still be replaced by the plain-price path below when the bean has no
        // member, staff or voucher price.
        dataBinding.tvIdtText1.setText(unityPirce);

        // When there is a member price, the unity price line is hidden and the member price is
        // shown in red in tvIdtText2.
        if (hasMemberPrice) {
            dataBinding.tvIdtText1.setVisibility(View.GONE);
            dataBinding.tvIdtText2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText2.setTextColor(red_color);
            dataBinding.tvIdtText2.setTextSize(PRICE_TEXT_SIZE1);

            String memberPriceMark = data.getMemberPriceMark();
            String priceMemb = data.getMemberPrice();
            // Only "sw06" items pass the member price through stringKeepInt. Other items show the
            // raw string.
            if (!TextUtils.isEmpty(data.getDetailType()) && data.getDetailType().equals("sw06")) {
                priceMemb = StringUtil.stringKeepInt(data.getMemberPrice());
            }
            SpannableString oldpriceMemb;
            String moneyStr = "";
            if (TextUtils.isEmpty(data.getPriceMsg())) {
                moneyStr = "";
            } else {
                moneyStr = "(" + data.getPriceMsg() + ")";
            }
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                oldpriceMemb = new SpannableString(memberPriceMark + priceMemb + moneyStr);
                // The span starts right after the mark and ends at the end of the price.
                // For example, a mark of length 3 and price "99.00" enlarge and bold indices 3 to
                // 8, which is "99.00".
                oldpriceMemb.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(m, PRICE_TEXT_SIZE2)), memberPriceMark.length(), memberPriceMark.length() + priceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                oldpriceMemb.setSpan(styleSpanBold, memberPriceMark.length(), memberPriceMark.length() + priceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The trailing price message is drawn in the black_6 color.
                oldpriceMemb.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), memberPriceMark.length() + priceMemb.length(), oldpriceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                oldpriceMemb = new SpannableString(priceMemb + moneyStr);
                // Without the prefix, the price starts at index 0, so the whole price is enlarged
                // and bolded.
                oldpriceMemb.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(m, PRICE_TEXT_SIZE2)), 0, priceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                oldpriceMemb.setSpan(styleSpanBold, 0, priceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                oldpriceMemb.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), priceMemb.length(), oldpriceMemb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            dataBinding.tvIdtText2.setText(oldpriceMemb);

            // 员工价格 & 优惠券
            dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText31.setTextColor(red_color);
            dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText3.setTextSize(PRICE_TEXT_SIZE2);

            String markText = "";
            String voucherText = "";
            // Price type "1" shows the staff price under the special mark. Type "2" shows the
            // voucher price under the special mark or, if that is empty, under COUPE_PRIX. Any
            // other type leaves both strings empty, which hides the row.
            if (TextUtils.equals("1", data.getPriceType())) {
                markText = data.getSpecialPriceMark();
                voucherText = data.getStaffPrice();
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(m, COMMON_PADDING), DensityUtil.dip2px(m, 2), 0, 0);
            } else if (TextUtils.equals("2", data.getPriceType())) {
                if (TextUtils.isEmpty(data.getSpecialPriceMark())) {
                    markText = COUPE_PRIX;
                } else {
                    markText = data.getSpecialPriceMark();
                }
                voucherText = data.getVoucherPrice();
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(m, COMMON_PADDING), DensityUtil.dip2px(m, 2), 0, 0);
            }

            if (TextUtils.isEmpty(voucherText)) {
                dataBinding.tvIdtText31.setVisibility(View.GONE);
                dataBinding.tvIdtText3.setVisibility(View.GONE);
                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            } else {
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                SpannableString priceOld = new SpannableString(markText + voucherText);
                // The spans start one character after the mark, so the first character of the
                // value is not styled. For example, mark "AB" and value "¥20" give a span from 3
                // to 5, which covers "20". The size here is PRICE_TEXT_SIZE1 in dip.
                priceOld.setSpan(new AbsoluteSizeSpan(PRICE_TEXT_SIZE1, true), markText.length() + 1, priceOld.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                priceOld.setSpan(new ForegroundColorSpan(red_color), markText.length() + 1, priceOld.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                priceOld.setSpan(styleSpanBold, markText.length() + 1, priceOld.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(priceOld);
            }

            // 佣金，金额本身红色
            if (hasCommission) {
                // In the member-price path, the commission is shown for every item type, HOT_SALES
                // included.
                String managerCommis = data.getCommission();
                String commission = "";
                if (TextUtils.isEmpty(managerCommis)) {
                    commission = "";
                } else {
                    commission = managerCommis;
                }
                // Overwrites the field with the bean's mark, so the label chosen in the
                // constructor is never shown.
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX, commission, red_color);
            }

        } else {
            // Without a member price, the unity price line stays visible. Then a staff price is
            // shown if present; if not, a voucher price; if neither, the unity price is restyled
            // as the main red price.
            dataBinding.tvIdtText2.setVisibility(View.GONE);
            dataBinding.tvIdtText1.setVisibility(View.VISIBLE);
            if (hasStaffPrice) {
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(m, COMMON_PADDING), DensityUtil.dip2px(m, 2), 0, 0);

                dataBinding.tvIdtText31.setTextColor(red_color);
                dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);

                // hasStaffPrice already guarantees a non-empty value, so emprix stays as the
                // bean's staff price.
                String emprix = data.getStaffPrice();
                if (TextUtils.isEmpty(emprix)) {
                    emprix = "";
                }

                SpannableString empPriceStr = new SpannableString(EMPLOYEE_PRIX + emprix);

                // Each span skips the first character after EMPLOYEE_PRIX and uses LARGE_TEXT_SIZE
                // in dip. It styles the rest of the staff price.
                empPriceStr.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE, true), EMPLOYEE_PRIX.length() + 1, empPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                empPriceStr.setSpan(new ForegroundColorSpan(red_color), EMPLOYEE_PRIX.length() + 1, empPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                empPriceStr.setSpan(styleSpanBold, EMPLOYEE_PRIX.length() + 1, empPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                dataBinding.tvIdtText31.setText(empPriceStr);
            } else if (!TextUtils.isEmpty(data.getVoucherPrice())) {
                String coupePrix = "";
                if (TextUtils.isEmpty(data.getSpecialPriceMark())) {
                    coupePrix = COUPE_PRIX;
                } else {
                    coupePrix = data.getSpecialPriceMark();
                }
                String voucherPrice = data.getVoucherPrice();

                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(m, COMMON_PADDING), DensityUtil.dip2px(m, 2), 0, 0);

                dataBinding.tvIdtText31.setTextColor(red_color);
                dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);
                SpannableString coupePriceStr = new SpannableString(coupePrix + voucherPrice);
                // Uses the same span layout as the staff price. The number after its first
                // character is enlarged to LARGE_TEXT_SIZE dip, colored red and bolded.
                coupePriceStr.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE, true), coupePrix.length() + 1, coupePriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                coupePriceStr.setSpan(new ForegroundColorSpan(red_color), coupePrix.length() + 1, coupePriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                coupePriceStr.setSpan(styleSpanBold, coupePrix.length() + 1, coupePriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(coupePriceStr);
            } else {
                // Plain-price path: the line turns red and is rebuilt from the unity price, and it
                // replaces the text set earlier in the price section.
                dataBinding.tvIdtText1.setTextColor(red_color);
                String salesPrix = StringUtil.stringKeepInt(data.getUnityPrice());
                String moneyStr = "";
                if (TextUtils.isEmpty(data.getPriceMsg())) {
                    moneyStr = "";
                } else {
                    moneyStr = "(" + data.getPriceMsg() + ")";
                }

                SpannableString pirceNow;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    pirceNow = new SpannableString(SALES_PRIX + salesPrix + moneyStr);
                    // The enlarged, bold span runs from one character past the mark to the end of
                    // the price, excluding the price's first character. For example, a 2-character
                    // mark and price "128" give indices 3 to 5, so "28" is styled and "1" is not.
                    pirceNow.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(m, PRICE_TEXT_SIZE2)), SALES_PRIX.length() + 1, SALES_PRIX.length() + salesPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pirceNow.setSpan(styleSpanBold, SALES_PRIX.length() + 1, SALES_PRIX.length() + salesPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pirceNow.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), SALES_PRIX.length() + salesPrix.length(), pirceNow.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                } else {
                    pirceNow = new SpannableString(salesPrix + moneyStr);
                    // Without the prefix, the whole price is enlarged and no bold span is applied.
                    pirceNow.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(m, PRICE_TEXT_SIZE2)), 0, salesPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pirceNow.setSpan(new ForegroundColorSpan(m.getResources().getColor(R.color.black_6)), salesPrix.length(), pirceNow.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }
                dataBinding.tvIdtText1.setText(pirceNow);

                // The staff and voucher row stays hidden on the plain-price path.
                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            }

            // 经理返佣
            if (hasCommission && NewCartRecommendProductHolder.ITEM_TYPE.HOT_SALES.ordinal() != type.ordinal()) {
                String managerCommis = data.getCommission();
                String commission = "";
                if (TextUtils.isEmpty(managerCommis)) {
                    commission = "";
                } else {
                    commission = managerCommis;
                }
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX, commission, red_color);
            } else {
                dataBinding.tvIdtText4.setVisibility(View.GONE);
            }
        }

        // 添加直播
        View llLive = itemView.findViewById(R.id.ll_live);
        ImageView ivLive = itemView.findViewById(R.id.iv_live);
        TextView tvLiveStatus = itemView.findViewById(R.id.tv_live_status);
        // "7" and "8" show llLive. "0" and any other status hide it.
        if (data.getLiveStatus().equals("0")) {
            llLive.setVisibility(View.GONE);
        } else if (data.getLiveStatus().equals("7")) {
            llLive.setVisibility(View.VISIBLE);
            ivLive.setVisibility(View.VISIBLE);

            // The live-now label prefers the localized videoLive/liveNow entry and falls back to a
            // string resource.
            ImageUtils.setImage(m, R.mipmap.icon_liveing, ivLive);
            String live = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
            tvLiveStatus.setText(TextUtils.isEmpty(live) ? m.getString(R.string.text_live_now) : live);
            llLive.setBackgroundResource(R.mipmap.icon_mall_live_bg);
        } else if (data.getLiveStatus().equals("8")) {
            llLive.setVisibility(View.VISIBLE);
            ivLive.setVisibility(View.GONE);
            // The replay label hides the live icon and prefers the localized mall/mall_replay
            // entry, falling back to a string resource.
            String replay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
            tvLiveStatus.setText(TextUtils.isEmpty(replay) ? m.getString(R.string.text_mall_replay) : replay);
            llLive.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
        } else {
            llLive.setVisibility(View.GONE);
        }


        ImageView ivPlayer = itemView.findViewById(R.id.iv_player);
        // The player icon is hidden only when the video flag is exactly "0". Any other value shows
        // it, and a null flag throws here.
        if (data.getHaveVideoFlag().equals("0")) {
            ivPlayer.setVisibility(View.GONE);
        } else {
            ivPlayer.setVisibility(View.VISIBLE);
        }

        // Tapping anywhere on the card opens ProductDetailActivity with the image, UUID and detail
        // type. The MethodInfo enter and end calls surround the launch.
        dataBinding.rlIdtContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OvelyProductHolder.class);
                ProductDetailActivity.startProductDetailActivity(m, data.getProductImg(), data.getProductUuid(), data.getDetailType());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Shows the commission as plain text, the prefix followed by the amount, in a fixed 8 sp size
     * with one color and no spans.
     */
    private void setManagerCommissionText(TextView textView, String priex, String moeny, int color) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextSize(8);
        textView.setText(priex + moeny);
        textView.setTextColor(color);
    }

    /**
     * Shows the prefix and amount in one color and bolds from one character past the prefix to the
     * end, so the amount's first character stays regular.
     */
    private void setCoupOrEmployeeText(TextView textView, String priex, String moeny, int color) {
        SpannableString prixNow = new SpannableString(priex + moeny);
        textView.setTextColor(color);
        prixNow.setSpan(styleSpanBold, priex.length() + 1, prixNow.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(prixNow);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the card to the second picture slot with side padding of 8 dp and a top padding of
     * 4 dp. The bottom padding, LARGE_PADDING_BOTTOM, is in raw pixels.
     */
    private void setLargeMargin(Context context, int drawableRes, String url) {
        dataBinding.rlIdtContainer.setPadding(
                DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 4),
                DensityUtil.dip2px(context, 8),
                LARGE_PADDING_BOTTOM);
        // These margins are raw pixels, not dp. For example, COMMON_PADDING 11 gives 11 px on
        // every side, including the bottom, which the margins set earlier leave at 0.
        layoutParams.setMargins(COMMON_PADDING, COMMON_PADDING, COMMON_PADDING, COMMON_PADDING);
        dataBinding.rlIdtContainer.setBackground(context.getResources().getDrawable(drawableRes));
        dataBinding.rlIdtPic2.setPadding(0, 0, 0, 0);
        // rlIdtPic becomes INVISIBLE, not GONE, so it still takes up its square space in the card.
        dataBinding.rlIdtPic.setVisibility(View.INVISIBLE);
        dataBinding.rlIdtPic2.setVisibility(View.VISIBLE);
        ImageUtils.homeCategory5Image(context, url, dataBinding.rlIdtPic2);
    }

}
