/*
 * Binds one recommended product item (an AdsBean holding a product) into a list cell: the picture,
 * the name with an optional tag, the author, date and press lines, the price rows, the live and
 * video badges, and a click that opens the product detail screen. The constructor sets text sizes,
 * padding, colors and price labels once, based on the column count. assignDatasAndEvents runs on
 * every bind. It first resets views that a recycled holder may still carry, then takes a layout
 * branch chosen by ITEM_TYPE, and then picks one of several price layouts based on which price
 * fields the product holds. The shared layoutParams object and the SALES_PRIX and COMMISSION_PRIX
 * labels are rewritten during binds, so their values carry over from one bind to the next.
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
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.ad.ProductBean;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemImgDescTextBinding;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * Holds one ItemImgDescTextBinding for its item view. Most size, color and label fields are set in
 * the constructor and then read by every bind.
 */
public class NewCartRecommendProductHolder extends SuperRcvHolder<AdsBean> {
    /**
     * Set by the caller at construction and fixed for the life of the holder. It chooses which
     * layout branch every bind takes.
     */
    private ITEM_TYPE type;
    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    private final int LARGE_PADDING_BOTTOM = 10;
    private final int NORMAL_PADDING_BOTTOM = 10;
    /**
     * Column count. The picture width is the screen width, less fixed gaps, divided by this value,
     * and it also picks the size and color set in the constructor. A value of 0 would make that
     * division throw ArithmeticException.
     */
    private int viewCount = 0;
    /**
     * Text sizes in sp, plus the side padding below. These defaults apply only when viewCount is
     * neither 2 nor 3; for 2 or 3 the constructor replaces them.
     */
    private int COMMON_TEXT_SIZE = 14;
    private int LARGE_TEXT_SIZE = 12;
    private int PRICE_TEXT_SIZE1 = 12;
    private int PRICE_TEXT_SIZE2 = 12;
    /**
     * Side padding, converted with dip2px in most places. The constructor sets it to 11, 5 or 11,
     * so the 2 here never reaches a bind. setLargeMargin passes it on as a raw pixel value.
     */
    private int COMMON_PADDING = 2;
    private ItemImgDescTextBinding dataBinding;
    /**
     * Secondary and main text colors, picked per column count in the constructor.
     */
    private int greyColor;
    private int blackColor;
    /**
     * One params object reused for the container on every bind. Its margins are rewritten during
     * each bind and applied once the type branch ends.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * One instance of each span is reused across binds; each new SpannableString receives that
     * same object.
     */
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;
    /**
     * Price labels read from string resources in the constructor. Every bind replaces SALES_PRIX
     * with the product's unity price mark, and a bind that shows a commission replaces
     * COMMISSION_PRIX with the product's commission mark.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    private int red_color;
    private String source;

    private static final String HAVE_FREIGHT = "(含快递费)";

    /**
     * Defaults to two columns and leaves source null.
     */
    public NewCartRecommendProductHolder(Context mContext, ITEM_TYPE type, View itemView) {
        this(mContext, type, itemView, 2);
    }

    /**
     * Same two-column setup, and also keeps the given source string.
     */
    public NewCartRecommendProductHolder(Context mContext, ITEM_TYPE type, View itemView, String source) {
        this(mContext, type, itemView, 2);
        this.source = source;
    }

    /**
     * Attaches the generated binding to itemView once, then fixes sizes, colors and labels for the
     * life of the holder. Example: viewCount 3 gives a 13 sp name, 8 sp secondary text, price
     * sizes of 10 and 14, and 5 dp side padding.
     */
    public NewCartRecommendProductHolder(Context mContext, ITEM_TYPE type, View itemView, int viewCount) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
        this.viewCount = viewCount;
        this.type = type;
        if (viewCount == 2) {
            LARGE_TEXT_SIZE = 14;
            COMMON_TEXT_SIZE = 12;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 16;
            COMMON_PADDING = 11;
            greyColor = mContext.getResources().getColor(R.color.night_b2b2b2_A7);
            blackColor = mContext.getResources().getColor(R.color.night_26);
        } else if (viewCount == 3) {
            LARGE_TEXT_SIZE = 13;
            COMMON_TEXT_SIZE = 8;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 14;
            greyColor = mContext.getResources().getColor(R.color.night_66_A7);
            blackColor = mContext.getResources().getColor(R.color.night_66);
            COMMON_PADDING = 5;
        } else {
            greyColor = mContext.getResources().getColor(R.color.night_9B_A7);
            blackColor = mContext.getResources().getColor(R.color.night_26);
            COMMON_PADDING = 11;
        }
        // Built fresh per holder; only its margins change on later binds.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);

        SALES_PRIX = mContext.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = mContext.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = mContext.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = mContext.getResources().getString(R.string.useableCounpe);
        // If the cached language table has no commission label, the resource string is used;
        // otherwise the ￥ sign is used. A bind that shows a commission overwrites this value.
        if (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mall", "commission"))) {
            COMMISSION_PRIX = mContext.getString(R.string.text_commission1);
        } else {
            COMMISSION_PRIX = "￥";
        }

        red_color = mContext.getResources().getColor(R.color.red_b);
    }

    /**
     * Runs on every bind of a holder that may be recycled. The order matters: sizes and resets
     * come first, then the type branch, which returns early when the item has no product, then the
     * name, prices and badges, and last the click listener. An item that returns early therefore
     * has no listener.
     */
    @Override
    public void assignDatasAndEvents(final Activity context, final AdsBean data, int position, boolean isSelected, boolean hasHeadOrFoot, List payloads, SuperRcvAdapter superRvAdapter) {
        super.assignDatasAndEvents(context, data, position, isSelected, hasHeadOrFoot, payloads, superRvAdapter);

        // These two views are looked up by id on each bind rather than through the binding.
        TextView auther = itemView.findViewById(R.id.tv_idt_author);
        TextView publishingHouse = itemView.findViewById(R.id.tv_idt_publishing_house);

        RelativeLayout mLayout = itemView.findViewById(R.id.rl_prod_container);


        // Both the product container and the text container get COMMON_PADDING dp on the left and
        // right.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayout.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dip2px(context, COMMON_PADDING);
        layoutParams.rightMargin = DensityUtil.dip2px(context, COMMON_PADDING);
        mLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams textContainerParams = (RelativeLayout.LayoutParams) dataBinding.llIdtTextContainer.getLayoutParams();
        textContainerParams.leftMargin = DensityUtil.dip2px(context, COMMON_PADDING);
        textContainerParams.rightMargin = DensityUtil.dip2px(context, COMMON_PADDING);
        dataBinding.llIdtTextContainer.setLayoutParams(textContainerParams);

        // The gap is viewCount × 14 + 6 dp, so 34 dp for two columns. If 34 dp converts to 102 px
        // on a 1080 px wide screen, each picture is (1080 − 102) / 2 = 489 px square, using
        // integer division.
        final int width = (ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, viewCount * 7 * 2 + 4 + 2)) / viewCount;
        ViewGroup.LayoutParams picParams = dataBinding.rlIdtPic.getLayoutParams();
        picParams.width = width;
        picParams.height = width;
        dataBinding.rlIdtPic.setLayoutParams(picParams);

        // Either way the margins become NORMAL_MARGIN dp on the left, top and right, with none at
        // the bottom. For WHITE items, setLargeMargin replaces them later.
        if (position == viewCount - 1) {
            this.layoutParams.setMargins(DensityUtil.dip2px(context, NORMAL_MARGIN), DensityUtil.dip2px(context, NORMAL_MARGIN), DensityUtil.dip2px(context, NORMAL_MARGIN), 0);
        } else {
            this.layoutParams.setMargins(DensityUtil.dip2px(context, NORMAL_MARGIN), DensityUtil.dip2px(context, NORMAL_MARGIN), DensityUtil.dip2px(context, NORMAL_MARGIN), 0);
        }

        // Resets for recycled views. The promotion area is hidden on every bind, and the old click
        // listener is dropped until the bind reaches its end.
        dataBinding.promoteContainer.setVisibility(View.GONE);
        dataBinding.rlIdtContainer.setOnClickListener(null);
        // Comparing ordinals of the same enum gives the same result as comparing the constants
        // directly.
        if (ITEM_TYPE.HOT_SALES.ordinal() == type.ordinal()) {
            // The top and bottom padding are passed as 10 pixels, not dp.
            dataBinding.rlIdtContainer.setPadding(0, LARGE_PADDING_BOTTOM, 0, LARGE_PADDING_BOTTOM);
            dataBinding.rlIdtContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_white_8));
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            // The item's own image path is used first and the product image is the fallback; if
            // both are missing, nothing is loaded here.
            if (StringUtil.isNotNull(data.getImagePath())) {
                ImageUtils.homeCategory5Image(context, data.getImagePath(), dataBinding.rlIdtPic);
            } else {
                if (data.getProduct() != null) {
                    ImageUtils.homeCategory5Image(context, data.getProduct().getProductImg(), dataBinding.rlIdtPic);
                }
            }

            // Without a product the bind ends here. The text, price and live badge keep whatever
            // an earlier bind set; the click listener was cleared above.
            if (data.getProduct() == null) return;
            dataBinding.tvRankTopLeftPic.setVisibility(View.GONE);
            dataBinding.imgvIdtLittleIcon.setVisibility(View.GONE);
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            // HOT_SALES uses a fixed name color, while the other types use blackColor.
            dataBinding.tvIdtDesc.setTextColor(context.getResources().getColor(R.color.night_1F1B29));
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextColor(greyColor);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);
            // An empty description falls back to the book introduction.
            if (TextUtils.isEmpty(data.getProduct().getDescription())) {
                dataBinding.tvIdtDesc2.setText(data.getProduct().getBookIntroduction());
            } else {
                dataBinding.tvIdtDesc2.setText(data.getProduct().getDescription());
            }

            // Example: author "A" plus a date gives "A , " followed by the date formatted by
            // DateFormatUtils.toDate2. A date alone gives just the formatted date, and an author
            // alone ends in " , ".
            StringBuffer sb = new StringBuffer();
            String separatorPara = " , ";
            if (!TextUtils.isEmpty(data.getProduct().getAuthor())) {
                sb.append(data.getProduct().getAuthor());
                sb.append(separatorPara);
            }
            if (!TextUtils.isEmpty(data.getProduct().getPublishedDate())) {
                sb.append(DateFormatUtils.toDate2(data.getProduct().getPublishedDate()));
            }
            auther.setTextSize(COMMON_TEXT_SIZE);
            auther.setTextColor(greyColor);
            if (!TextUtils.isEmpty(sb.toString())) {
                //1、	作者/出版日期先判断是否为空，在以当前格式展示（productdetail）
                auther.setText(sb.toString());
                auther.setVisibility(View.VISIBLE);
            } else {
                //2、	作者/出版时间都为空，隐藏，并占位
                auther.setVisibility(View.INVISIBLE);
            }
            publishingHouse.setTextSize(COMMON_TEXT_SIZE);
            publishingHouse.setTextColor(greyColor);
            // With no press the line is hidden, but INVISIBLE keeps its height in the layout.
            if (TextUtils.isEmpty(data.getProduct().getPress())) {
                publishingHouse.setVisibility(View.INVISIBLE);
            } else {
                publishingHouse.setText(data.getProduct().getPress());
                publishingHouse.setVisibility(View.VISIBLE);
            }
        } else if (ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal() || ITEM_TYPE.CATEGORY_CLASS.ordinal() == type.ordinal()
                || ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal() || ITEM_TYPE.CLASS_SELECE.ordinal() == type.ordinal() || ITEM_TYPE.WHITE.ordinal() == type.ordinal()) {
            // WHITE takes the inner else. The other four types share the block directly below.
            if (ITEM_TYPE.WHITE.ordinal() != type.ordinal()) {
                // The background is set before the null check, so an item without a product still
                // gets it but no text or picture.
                dataBinding.rlIdtContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_white_8));

                StringBuffer sb = new StringBuffer();
                final String separatorPara = " , ";
                // For these four types this returns before any image is loaded.
                if (data.getProduct() == null) return;
                if (!TextUtils.isEmpty(data.getProduct().getAuthor())) {
                    sb.append(data.getProduct().getAuthor());
                    sb.append(separatorPara);
                }
                if (!TextUtils.isEmpty(data.getProduct().getPublishedDate())) {
                    sb.append(DateFormatUtils.toDate2(data.getProduct().getPublishedDate()));
                }
                auther.setTextSize(COMMON_TEXT_SIZE);
                auther.setTextColor(greyColor);
                if (!TextUtils.isEmpty(sb.toString())) {
                    //1、	作者/出版日期先判断是否为空，在以当前格式展示（productdetail）
                    auther.setText(sb.toString());
                    auther.setVisibility(View.VISIBLE);
                } else {
                    //2、	作者/出版时间都为空，隐藏，并占位
                    auther.setVisibility(View.INVISIBLE);
                }
                publishingHouse.setTextSize(COMMON_TEXT_SIZE);
                publishingHouse.setTextColor(greyColor);
                if (TextUtils.isEmpty(data.getProduct().getPress())) {
                    publishingHouse.setVisibility(View.INVISIBLE);
                } else {
                    publishingHouse.setText(data.getProduct().getPress());
                    publishingHouse.setVisibility(View.VISIBLE);
                }
            } else {

                // setLargeMargin loads the picture into rlIdtPic2 and swaps visibility. The shared
                // lines after this if/else also run for WHITE, so they hide rlIdtPic2 again, load
                // into rlIdtPic and reset the padding; only the background and margins from
                // setLargeMargin remain.
                if (StringUtil.isNotNull(data.getImagePath())) {
                    setLargeMargin(context, R.drawable.shape_white_white_small_corner, data.getImagePath());
                } else {
                    if (data.getProduct() != null) {
                        setLargeMargin(context, R.drawable.shape_white_white_small_corner, data.getProduct().getProductImg());
                    }
                }

                // Unlike the other types, WHITE checks for a product only after the picture call.
                if (data.getProduct() == null) return;
                StringBuffer sb = new StringBuffer();
                final String separatorPara = " , ";

                if (!TextUtils.isEmpty(data.getProduct().getAuthor())) {
                    sb.append(data.getProduct().getAuthor());
                    sb.append(separatorPara);
                }
                if (!TextUtils.isEmpty(data.getProduct().getPublishedDate())) {
                    sb.append(DateFormatUtils.toDate2(data.getProduct().getPublishedDate()));
                }
                auther.setTextSize(COMMON_TEXT_SIZE);
                auther.setTextColor(greyColor);
                if (!TextUtils.isEmpty(sb.toString())) {
                    //1、	作者/出版日期先判断是否为空，在以当前格式展示（productdetail）
                    auther.setText(sb.toString());
                    auther.setVisibility(View.VISIBLE);
                } else {
                    //2、	作者/出版时间都为空，隐藏，不占位
                    auther.setVisibility(View.GONE);
                }
                publishingHouse.setTextSize(COMMON_TEXT_SIZE);
                publishingHouse.setTextColor(greyColor);
                if (TextUtils.isEmpty(data.getProduct().getPress())) {
                    publishingHouse.setVisibility(View.INVISIBLE);
                } else {
                    publishingHouse.setText(data.getProduct().getPress());
                    publishingHouse.setVisibility(View.VISIBLE);
                }
            }
            // Shared by all five types, so rlIdtPic ends up visible for every one of them.
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            if (StringUtil.isNotNull(data.getImagePath())) {
                ImageUtils.homeCategory5Image(context, data.getImagePath(), dataBinding.rlIdtPic);
            } else {
                if (data.getProduct() != null) {
                    ImageUtils.homeCategory5Image(context, data.getProduct().getProductImg(), dataBinding.rlIdtPic);
                }
            }
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            // These types use blackColor for the name, and tvIdtDesc2 is not recolored here.
            dataBinding.tvIdtDesc.setTextColor(blackColor);
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);
            if (TextUtils.isEmpty(data.getProduct().getDescription())) {
                dataBinding.tvIdtDesc2.setText(data.getProduct().getBookIntroduction());
            } else {
                dataBinding.tvIdtDesc2.setText(data.getProduct().getDescription());
            }
            // As in HOT_SALES, this padding is 10 pixels at the top and bottom.
            dataBinding.rlIdtContainer.setPadding(0, LARGE_PADDING_BOTTOM, 0, LARGE_PADDING_BOTTOM);
        }

        // Applied after the type branch so that WHITE's margins from setLargeMargin take effect.
        dataBinding.rlIdtContainer.setLayoutParams(this.layoutParams);


        // Every type branch returns when the product is null, so the product is non-null from here
        // on. An empty name leaves the tag and name text as an earlier bind left them.
        if (!TextUtils.isEmpty(data.getProduct().getProductName())) {
            // Only the first tag's name is shown; a null or empty tag list hides the tag.
            if (data.getProduct().getProductNameTags() != null && !data.getProduct().getProductNameTags().isEmpty()) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dataBinding.tvTags.getLayoutParams();
                if (!LocalCacheUtils.isChinese(context)) {
                    // The tag's top margin is 6 dp when isChinese is false and 9 dp when it is
                    // true.
                    lp.topMargin = DensityUtil.dip2px(context, 6f);
                } else {
                    lp.topMargin = DensityUtil.dip2px(context, 9f);
                }
                dataBinding.tvTags.setLayoutParams(lp);
                dataBinding.tvTags.setVisibility(View.VISIBLE);
                // The tag list is untyped, so its first element is cast and must be a
                // ProductNameTags.
                dataBinding.tvTags.setText(((ProductBean.ProductNameTags) data.getProduct().getProductNameTags().get(0)).getTagName());
            } else {
                dataBinding.tvTags.setVisibility(View.GONE);
            }

            // Posted so tvTags has been laid out and has a width. When the tag is shown, the name's
            // first line is indented by that width plus 5dp so the tag covers the start of the line;
            // later lines have no indent.
            dataBinding.tvTags.post(new Runnable() {
                @Override
                public void run() {
                    SpannableString msp = new SpannableString(data.getProduct().getProductName());
                    int indent = dataBinding.tvTags.getVisibility() == View.VISIBLE ? dataBinding.tvTags.getWidth() + DensityUtil.dip2px(context, 5f) : 0;
                    msp.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, msp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    dataBinding.tvIdtDesc.setText(msp);
                }
            });

        }

        // Price rows are reset before the branches below decide what to show. tvIdtText4 stays
        // hidden unless a commission is set later in the bind.
        dataBinding.llIdtText3Container.setVisibility(View.GONE);
        dataBinding.tvIdtText4.setVisibility(View.GONE);

        // A field counts as present only when it is non-empty; null counts as absent.
        final boolean haveComission = !TextUtils.isEmpty(data.getProduct().getCommission());
        final boolean haveStaffPrice = !TextUtils.isEmpty(data.getProduct().getStaffPrice());
        final boolean haveMemberPrice = !TextUtils.isEmpty(data.getProduct().getMemberPrice());
        // The label before the base price comes from the product on every bind. It must be
        // non-null, because its length sets the span bounds below.
        SALES_PRIX = data.getProduct().getUnityPriceMark();
        SpannableString unityPriceStr;
        // Both branches pass the price through StringUtil.stringKeepInt. Only "sw06" compares the
        // result with "0" and can append the bracketed price message.
        if (!TextUtils.isEmpty(data.getProduct().getDetailType()) && data.getProduct().getDetailType().equals("sw06")) {
            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
            final String unityPriceText = StringUtil.stringKeepInt(data.getProduct().getUnityPrice());
            int length1 = SALES_PRIX.length();
            // For "sw06", a formatted price of exactly "0" is struck through from just after the
            // mark to the end. With mark "P" this gives "P0" with only "0" struck.
            if (TextUtils.equals("0", unityPriceText)) {
                unityPriceStr = new SpannableString(SALES_PRIX + unityPriceText);
                unityPriceStr.setSpan(strikethroughSpan, length1, unityPriceStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                String priceMsg = "";
                if (!TextUtils.isEmpty(data.getProduct().getPriceMsg())) {
                    priceMsg = "(" + data.getProduct().getPriceMsg() + ")";
                }
                // With the "show_pirce_prefix" control on, the mark leads the text; with it off,
                // the mark is dropped. The grey span covers only the bracketed message. Example:
                // mark "P", price "99" and message "x" give "P99(x)", with the span from 3 to 6
                // covering "(x)". With no message the span is empty.
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    unityPriceStr = new SpannableString(SALES_PRIX + unityPriceText + priceMsg);
                    unityPriceStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), length1 + unityPriceText.length(), unityPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    unityPriceStr = new SpannableString(unityPriceText + priceMsg);
                    unityPriceStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), unityPriceText.length(), unityPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        } else {
            String unityPrice = StringUtil.stringKeepInt(data.getProduct().getUnityPrice());
            unityPriceStr = new SpannableString(SALES_PRIX + unityPrice);
            int length1 = SALES_PRIX.length();
            // Other detail types strike the price when the product's unity price state is "0", not
            // when the price itself is "0".
            if (TextUtils.equals("0", data.getProduct().getUnityPriceState())) {
                unityPriceStr.setSpan(strikethroughSpan, length1, unityPriceStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
        }
        // This text is kept only when there is no member price and no later branch replaces it.
        // The member branch hides tvIdtText1, and the plain-price branch below overwrites it.
        dataBinding.tvIdtText1.setText(unityPriceStr);
        // Member price layout: tvIdtText2 takes the place of tvIdtText1, followed by a special or
        // voucher price row and then the commission.
        if (haveMemberPrice) {
            dataBinding.tvIdtText1.setVisibility(View.GONE);
            dataBinding.tvIdtText2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText2.setTextColor(red_color);
            dataBinding.tvIdtText2.setTextSize(PRICE_TEXT_SIZE1);

            // The member mark comes from the product and must be non-null when the prefix flag is
            // on, because its length sets the span bounds.
            final String memberPrixMark = data.getProduct().getMemberPriceMark();
            String memberPrix = data.getProduct().getMemberPrice();
            if (!TextUtils.isEmpty(data.getProduct().getDetailType()) && data.getProduct().getDetailType().equals("sw06")) {
                memberPrix = StringUtil.stringKeepInt(data.getProduct().getMemberPrice());
            }
            SpannableString memberPriceStr;
            String priceMsg = "";
            if (!TextUtils.isEmpty(data.getProduct().getPriceMsg())) {
                priceMsg = "(" + data.getProduct().getPriceMsg() + ")";
            }
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                memberPriceStr = new SpannableString(memberPrixMark + memberPrix + priceMsg);
                // Size and bold start right after the mark and end at the end of the price.
                // Example: mark "AB" and price "12.5" give "AB12.5", and the span covers "12.5".
                memberPriceStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, PRICE_TEXT_SIZE2)), memberPrixMark.length(), memberPrixMark.length() + memberPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceStr.setSpan(styleSpanBold, memberPrixMark.length(), memberPrixMark.length() + memberPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The grey span covers the bracketed message after the price and is empty when
                // there is no message.
                memberPriceStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), memberPrixMark.length() + memberPrix.length(), memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Without the prefix flag, the same size and bold spans start at 0 and cover the
                // whole price.
                memberPriceStr = new SpannableString(memberPrix + priceMsg);
                memberPriceStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, PRICE_TEXT_SIZE2)), 0, memberPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceStr.setSpan(styleSpanBold, 0, memberPrix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), memberPrix.length(), memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIdtText2.setText(memberPriceStr);


            dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText31.setTextColor(red_color);
            dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);

            dataBinding.tvIdtText3.setTextSize(PRICE_TEXT_SIZE2);
            String mark = "";
            String text = "";
            // priceType "1" pairs the special price mark with the staff price. "2" pairs the
            // special mark, or COUPE_PRIX when that is empty, with the voucher price. Any other
            // value leaves text empty, which hides the row.
            if (TextUtils.equals("1", data.getProduct().getPriceType())) {
                mark = data.getProduct().getSpecialPriceMark();
                text = data.getProduct().getStaffPrice();
                // The row gets COMMON_PADDING dp on the left, plus 2 dp on top when isChinese is
                // true.
                if (!LocalCacheUtils.isChinese(context)) {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), 0, 0, 0);
                } else {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), DensityUtil.dip2px(context, 2), 0, 0);
                }
            } else if (TextUtils.equals("2", data.getProduct().getPriceType())) {
                if (TextUtils.isEmpty(data.getProduct().getSpecialPriceMark())) {
                    mark = COUPE_PRIX;
                } else {
                    mark = data.getProduct().getSpecialPriceMark();
                }
                text = data.getProduct().getVoucherPrice();
                if (!LocalCacheUtils.isChinese(context)) {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), 0, 0, 0);
                } else {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), DensityUtil.dip2px(context, 2), 0, 0);
                }
            }

            // An empty price hides the whole row, including its container.
            if (TextUtils.isEmpty(text)) {
                dataBinding.tvIdtText31.setVisibility(View.GONE);
                dataBinding.tvIdtText3.setVisibility(View.GONE);
                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            } else {
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                // The spans start one character past the mark, so the first character of the price
                // keeps the view's own style. Example: mark "AB" and text "12.5" put the size,
                // color and bold on "2.5". Because text is non-empty here, the start stays within
                // the string.
                SpannableString memberPriceSpan = new SpannableString(mark + text);
                memberPriceSpan.setSpan(new AbsoluteSizeSpan(PRICE_TEXT_SIZE1, true), mark.length() + 1, memberPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数为true，表示字体大小单位为dip
                memberPriceSpan.setSpan(new ForegroundColorSpan(red_color), mark.length() + 1, memberPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceSpan.setSpan(styleSpanBold, mark.length() + 1, memberPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(memberPriceSpan);
            }

            // In the member layout a commission is shown for every type, HOT_SALES included.
            if (haveComission) {
                String commissionStr = data.getProduct().getCommission();
                if (TextUtils.isEmpty(commissionStr)) {
                    commissionStr = "";
                }
                // The field is overwritten with the product's mark and keeps that value for later
                // binds of this holder.
                COMMISSION_PRIX = data.getProduct().getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX, commissionStr, red_color);
            }

        } else {// 2、vouch price (main + coupe + employee)
            // Without a member price, tvIdtText1 carries the base price and tvIdtText2 is hidden.
            // A staff price takes precedence over a voucher price.
            dataBinding.tvIdtText2.setVisibility(View.GONE);
            dataBinding.tvIdtText1.setVisibility(View.VISIBLE);

            if (haveStaffPrice) {//a、employee price（main + employee + commission）)
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                if (!LocalCacheUtils.isChinese(context)) {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), 0, 0, 0);
                } else {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), DensityUtil.dip2px(context, 2), 0, 0);
                }
                dataBinding.tvIdtText31.setTextColor(red_color);
                dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);

                // Despite its name, this holds the staff price; null or empty becomes an empty
                // string.
                String commissionStr = data.getProduct().getStaffPrice();
                if (TextUtils.isEmpty(commissionStr)) {
                    commissionStr = "";
                }
                // The label is the resource string EMPLOYEE_PRIX, not a product mark. The spans
                // use LARGE_TEXT_SIZE in dip and start one character past the label.
                SpannableString memberPriceStr = new SpannableString(EMPLOYEE_PRIX + commissionStr);
                memberPriceStr.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE, true), EMPLOYEE_PRIX.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数为true，表示字体大小单位为dip
                memberPriceStr.setSpan(new ForegroundColorSpan(red_color), EMPLOYEE_PRIX.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceStr.setSpan(styleSpanBold, EMPLOYEE_PRIX.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(memberPriceStr);

            } else if (!TextUtils.isEmpty(data.getProduct().getVoucherPrice())) {//b、couponcode price (main + couponcode + commission)

                String mark = "";
                // COUPE_PRIX is the fallback when the product gives no special mark.
                if (TextUtils.isEmpty(data.getProduct().getSpecialPriceMark())) {
                    mark = COUPE_PRIX;
                } else {
                    mark = data.getProduct().getSpecialPriceMark();
                }

                String text = data.getProduct().getVoucherPrice();
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                if (!LocalCacheUtils.isChinese(context)) {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), 0, 0, 0);
                } else {
                    dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context, COMMON_PADDING), DensityUtil.dip2px(context, 2), 0, 0);
                }
                dataBinding.tvIdtText31.setTextColor(red_color);
                dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);
                SpannableString memberPriceStr = new SpannableString(mark + text);
                memberPriceStr.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE, true), mark.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数为true，表示字体大小单位为dip
                memberPriceStr.setSpan(new ForegroundColorSpan(red_color), mark.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                memberPriceStr.setSpan(styleSpanBold, mark.length() + 1, memberPriceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(memberPriceStr);
            } else {
                // With no member, staff or voucher price, the base price is shown alone in red. It
                // is rebuilt with the price message and sized spans and replaces the text set
                // earlier.
                dataBinding.tvIdtText1.setTextColor(red_color);
                String unityPriceText = StringUtil.stringKeepInt(data.getProduct().getUnityPrice());
                int length11 = SALES_PRIX.length();
                String priceMsg = "";
                if (!TextUtils.isEmpty(data.getProduct().getPriceMsg())) {
                    priceMsg = "(" + data.getProduct().getPriceMsg() + ")";
                }
                SpannableString unityPriceSpan;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    unityPriceSpan = new SpannableString(SALES_PRIX + unityPriceText + priceMsg);
                    // Example: mark "P" and price "199" give "P199", so size and bold cover
                    // indices 2 to 4, that is "99". The grey span then runs from 4 to the end,
                    // covering any message.
                    unityPriceSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, PRICE_TEXT_SIZE2)), length11 + 1, length11 + unityPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    unityPriceSpan.setSpan(styleSpanBold, length11 + 1, length11 + unityPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    unityPriceSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), length11 + unityPriceText.length(), unityPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // Without the prefix flag, the size span covers the whole price from 0 and no
                    // bold is applied.
                    unityPriceSpan = new SpannableString(unityPriceText + priceMsg);
                    unityPriceSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, PRICE_TEXT_SIZE2)), 0, unityPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    unityPriceSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_6)), unityPriceText.length(), unityPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                dataBinding.tvIdtText1.setText(unityPriceSpan);

                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            }

            // In this layout HOT_SALES never shows a commission; the other types show it when one
            // is present.
            if (haveComission && ITEM_TYPE.HOT_SALES.ordinal() != type.ordinal()) {
                String commissionStr = data.getProduct().getCommission();
                if (TextUtils.isEmpty(commissionStr)) {
                    commissionStr = "";
                }
                COMMISSION_PRIX = data.getProduct().getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX, commissionStr, red_color);
            } else {
                dataBinding.tvIdtText4.setVisibility(View.GONE);
            }
        }

        //直播显示
        View liveInclude = itemView.findViewById(R.id.ll_live);
        // The badge views are looked up by id on each bind.
        ImageView ivLive = itemView.findViewById(R.id.iv_live);
        TextView tvLiveState = itemView.findViewById(R.id.tv_live_status);

        // Status "7" shows the live badge with its icon and "8" shows the replay badge without it.
        // Any other value hides the badge.
        if (!data.getProduct().getLiveStatus().equals("0")) {
            if (data.getProduct().getLiveStatus().equals("7")) {
                liveInclude.setVisibility(View.VISIBLE);
                ivLive.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, ivLive);
                // Each badge label uses the cached language text when present and otherwise the
                // string resource.
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                tvLiveState.setText(TextUtils.isEmpty(liveNow) ? context.getString(R.string.text_live_now) : liveNow);
                liveInclude.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            } else if (data.getProduct().getLiveStatus().equals("8")) {
                liveInclude.setVisibility(View.VISIBLE);
                ivLive.setVisibility(View.GONE);
                String mallLive = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
                tvLiveState.setText(TextUtils.isEmpty(mallLive) ? context.getString(R.string.text_mall_replay) : mallLive);
                liveInclude.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            } else {
                liveInclude.setVisibility(View.GONE);
            }
        } else {

            liveInclude.setVisibility(View.GONE);
        }


        //视频播放标志
        ImageView iv_player = itemView.findViewById(R.id.iv_player);
        // Any flag other than "0" shows the play icon. Like the live status above, the flag must
        // be non-null, because equals is called on it.
        if (!data.getProduct().getHaveVideoFlag().equals("0")) {
            iv_player.setVisibility(View.VISIBLE);
        } else {
            iv_player.setVisibility(View.GONE);
        }

        // Set last, so only items that reach this point are clickable. The handler reads the
        // product from the data captured in this bind.
        dataBinding.rlIdtContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewCartRecommendProductHolder.class);
                //跳转到商品详情
                ProductDetailActivity.startProductDetailActivity(context, data.getProduct().getProductImg(), data.getProduct().getProductUuid(), data.getProduct().getDetailType());
                // The record is keyed by the item's uuid, not the product uuid.
                RecordUtils.saveRecord(data.getUuid(), "1");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Shows the view at a fixed 8 sp whatever viewCount chose, with the mark and amount as plain
     * text in the given color.
     */
    private void setManagerCommissionText(TextView textView, String mark, String text, int resource) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextSize(8);
        textView.setText(mark + text);
        textView.setTextColor(resource);
    }

    private void setCoupOrEmployeeText(TextView textView, String mark, String text, int resource) {
        SpannableString memberPriceSpan = new SpannableString(mark + text);
        textView.setTextColor(resource);
        memberPriceSpan.setSpan(styleSpanBold, mark.length() + 1, memberPriceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(memberPriceSpan);
        textView.setVisibility(View.VISIBLE);
    }


    /**
     * Called only for WHITE. It sets inner padding of 8 dp left and right, 4 dp top and 10 pixels
     * bottom, and sets margins of COMMON_PADDING pixels on the shared params without converting to
     * dp. The picture loads into rlIdtPic2, while rlIdtPic becomes INVISIBLE and keeps its space.
     */
    private void setLargeMargin(Context mContext, int resource, String url) {
        dataBinding.rlIdtContainer.setPadding(DensityUtil.dip2px(mContext, 8), DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 8), LARGE_PADDING_BOTTOM);
        this.layoutParams.setMargins(COMMON_PADDING, COMMON_PADDING, COMMON_PADDING, COMMON_PADDING);
        dataBinding.rlIdtContainer.setBackground(mContext.getResources().getDrawable(resource));
        dataBinding.rlIdtPic2.setPadding(0, 0, 0, 0);

        dataBinding.rlIdtPic.setVisibility(View.INVISIBLE);
        dataBinding.rlIdtPic2.setVisibility(View.VISIBLE);
        ImageUtils.homeCategory5Image(mContext, url, dataBinding.rlIdtPic2);
    }

    /**
     * CATEGORY_CLASS, NEW_GOOD_RECOMMEND, RELATE_PRODUCT, CLASS_SELECE and WHITE share one binding
     * path, with WHITE varying inside it; HOT_SALES has its own path.
     */
    public enum ITEM_TYPE {WHITE, HOT_SALES, CATEGORY_CLASS, NEW_GOOD_RECOMMEND, RELATE_PRODUCT, CLASS_SELECE,}

}
