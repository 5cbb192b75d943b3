/*
 * Binds one recommended product (a SearchProductBean) into a recycler item inflated from a
 * data-binding layout. Picture, text and margin sizes follow how many items share a row. The
 * constructor picks text sizes, grey and black colors and side padding from that per-row count,
 * and loads the price marks from resources. Each call to assignDatasAndEvents styles the card by
 * ITEM_TYPE, fills the name, tag, author and press lines, builds the price, member, staff or
 * voucher and commission lines as spannable text, toggles the live and video badges, and sets a
 * click that opens product detail. The holder keeps one LayoutParams, the span objects and some
 * price marks in fields across binds, so each bind rewrites what it shows instead of starting
 * fresh.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.nim.yunduo.databinding.ItemImgDescTextOldBinding;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * Holder for one product card in a row of viewCount cards. The views looked up by id in
 * assignDatasAndEvents are used without null checks, so each id must exist in the bound layout.
 */
public class CartRecommendProductHolder extends SuperRcvHolder<SearchProductBean> {

    /**
     * Filled from resources in the constructor, but SALES_PRIX and COMMISSION_PRIX are later
     * overwritten from the bound bean. Each can keep the last bound item's mark into the next bind.
     */
    private String SALES_PRIX,MEMBER_PRIX,EMPLOYEE_PRIX,COUPE_PRIX,COMMISSION_PRIX;
    /**
     * Red used for the member, staff, voucher and commission text; read once from resources in the
     * constructor.
     */
    private int red_color;
    /**
     * Created once in the constructor and attached again to each new SpannableString built during
     * binding, like styleSpanBold below.
     */
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;
    /**
     * Result of DataBindingUtil.bind on the item view; every view reached through it belongs to
     * that layout.
     */
    private ItemImgDescTextOldBinding dataBinding;
    /**
     * Set per count in the constructor: count 2 uses night_B2 and night_26, count 3 uses night_66
     * for both, and any other count uses night_9B and night_26.
     */
    private int greyColor,blackColor;
    private static final String HAVE_FREIGHT = "(含快递费)";
    /**
     * Card style given by the creator; it picks the layout branch in assignDatasAndEvents and
     * decides whether non-member cards show commission.
     */
    private ITEM_TYPE type;
    /**
     * One LayoutParams reused across binds and applied to rlIdtContainer near the end of each
     * bind. Each bind first sets its margins to 7dp, and WHITE cards set them again inside
     * setLargeMargin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    private final int LARGE_PADDING_BOTTOM = 10;
    private final int NORMAL_PADDING_BOTTOM = 10;
    /**
     * Number of cards per row. It divides the screen width for the picture size, so a count of
     * zero makes that division throw ArithmeticException.
     */
    private int viewCount = 0;
    /**
     * The four text-size defaults stay only when count is neither 2 nor 3. COMMON_PADDING is set
     * in every constructor branch, to 11, 5 or 11, so its default of 2 never survives
     * construction.
     */
    private int COMMON_TEXT_SIZE = 14;
    private int LARGE_TEXT_SIZE = 12;
    private int PRICE_TEXT_SIZE1 = 12;
    private int PRICE_TEXT_SIZE2 = 12;
    private int COMMON_PADDING = 2;
    /**
     * Set only by the four-argument constructor. For WHITE cards a non-empty value selects
     * bg_corners_white_8_mine instead of the small-corner white shape.
     */
    private String source;

    /**
     * Six card styles. HOT_SALES takes its own layout branch and every other value takes the
     * shared branch, inside which WHITE gets extra handling.
     */
    public enum ITEM_TYPE {
        WHITE,
        HOT_SALES,
        CATEGORY_CLASS,
        NEW_GOOD_RECOMMEND,
        RELATE_PRODUCT,
        CLASS_SELECE;
    }
    
    /**
     * Example: count 2 gives a title size of 14, secondary text 12, price sizes 10 and 16 and 11dp
     * side padding. Count 3 uses 13, 8, 10 and 14 with 5dp padding. Any other count keeps the
     * field defaults but uses 11dp padding.
     */
    public CartRecommendProductHolder(Context context,ITEM_TYPE type,View mainView,int count) {
        super(mainView);
        dataBinding = DataBindingUtil.bind(mainView);
        this.viewCount = count;
        this.type = type;
        if(count == 2){
            LARGE_TEXT_SIZE = 14;
            COMMON_TEXT_SIZE = 12;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 16;
            COMMON_PADDING = 11;
            greyColor = context.getResources().getColor(R.color.night_B2);
            blackColor = context.getResources().getColor(R.color.night_26);
        }else if(count ==3){
            LARGE_TEXT_SIZE = 13;
            COMMON_TEXT_SIZE = 8;
            PRICE_TEXT_SIZE1 = 10;
            PRICE_TEXT_SIZE2 = 14;
            greyColor = context.getResources().getColor(R.color.night_66);
            blackColor = context.getResources().getColor(R.color.night_66);
            COMMON_PADDING = 5;
        }else{
            greyColor = context.getResources().getColor(R.color.night_9B);
            blackColor = context.getResources().getColor(R.color.night_26);
            COMMON_PADDING = 11;
        }
        // Width MATCH_PARENT and height WRAP_CONTENT; the margins are filled in on each bind.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        /** 中划线*/
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        COMMISSION_PRIX = context.getResources().getString(R.string.commission);
        // Replaces the resource value read just above. When the cached mall/commission language
        // entry is empty the text_commission1 string is used, otherwise the literal "￥".
        COMMISSION_PRIX = TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("mall","commission"))?context.getString(R.string.text_commission1):"￥";
        red_color = context.getResources().getColor(R.color.red_b);
    }

    /**
     * Defaults to two cards per row.
     */
    public CartRecommendProductHolder(Context context,ITEM_TYPE type,View mainView) {
        this(context,type,mainView,2);
    }

    /**
     * Same as the three-argument constructor plus the source value, which only the WHITE style
     * reads.
     */
    public CartRecommendProductHolder(Context context,ITEM_TYPE type,View mainView,String source) {
        this(context,type,mainView);
        this.source = source;
    }

    /**
     * Rebuilds the whole card for one bean in a fixed order: margins and picture size, the
     * type-specific layout, name and tag, price lines, live and video badges, then the click
     * listener. Later steps override earlier ones wherever they touch the same view, so reordering
     * steps can change what shows.
     */
    @Override
    public void assignDatasAndEvents(final Activity context, final SearchProductBean data, int position, boolean isSelect, boolean isEditMode, List deletedDatas, final SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isSelect, isEditMode, deletedDatas, adapter);
        // These views are looked up by id on each bind instead of through the binding.
        TextView productTag = itemView.findViewById(R.id.product_tag);
        TextView tv_idt_author = itemView.findViewById(R.id.tv_idt_author);
        TextView tv_idt_publishing_house = itemView.findViewById(R.id.tv_idt_publishing_house);
        RelativeLayout rl_prod_container = itemView.findViewById(R.id.rl_prod_container);
        RelativeLayout.LayoutParams layoutParams_rl = (RelativeLayout.LayoutParams) rl_prod_container.getLayoutParams();
        // COMMON_PADDING is in dp here and converted to pixels. With count 2, the product
        // container and the text column each get 11dp on both sides.
        layoutParams_rl.leftMargin = DensityUtil.dip2px(context,COMMON_PADDING);
        layoutParams_rl.rightMargin = DensityUtil.dip2px(context,COMMON_PADDING);
        rl_prod_container.setLayoutParams(layoutParams_rl);
        RelativeLayout.LayoutParams layoutParams_ll = (RelativeLayout.LayoutParams) dataBinding.llIdtTextContainer.getLayoutParams();
        layoutParams_ll.leftMargin = DensityUtil.dip2px(context,COMMON_PADDING);
        layoutParams_ll.rightMargin = DensityUtil.dip2px(context,COMMON_PADDING);
        dataBinding.llIdtTextContainer.setLayoutParams(layoutParams_ll);
        /** 图片的宽高*/
        int margin = DensityUtil.dip2px(context,viewCount * 14 + 6);
        int picSize = (ScreenUtil.getScreenWidth(context) - margin) / viewCount;
        ViewGroup.LayoutParams layoutParams = dataBinding.rlIdtPic.getLayoutParams();
        layoutParams.width = layoutParams.height = picSize - 44;
        dataBinding.rlIdtPic.setLayoutParams(layoutParams);

        // Both branches give the same result: 7dp left, top and right margins and no bottom
        // margin. They are held on the shared layoutParams until it is applied further down.
        if(position == (viewCount - 1)){
            this.layoutParams.setMargins(DensityUtil.dip2px(context,7),DensityUtil.dip2px(context,7),DensityUtil.dip2px(context,7),0);

        }else{
            this.layoutParams.setMargins(DensityUtil.dip2px(context,7),DensityUtil.dip2px(context,7),DensityUtil.dip2px(context,7),0);
        }


        // Hidden at the start of each bind; no later step in this method shows it again.
        dataBinding.promoteContainer.setVisibility(View.GONE);
        // Comparing ordinals picks the same case as comparing the enum constants; a null type
        // throws here.
        if(ITEM_TYPE.HOT_SALES.ordinal() == type.ordinal()){
            /** padding*/
            dataBinding.rlIdtContainer.setPadding(0,NORMAL_PADDING_BOTTOM,0,NORMAL_PADDING_BOTTOM);
            /** Background*/
            Drawable rect = context.getResources().getDrawable(R.drawable.bg_corners_white_8);
            dataBinding.rlIdtContainer.setBackground(rect);
            /** 图*/
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            // The image goes into rlIdtPic while rlIdtPic2 is hidden, so only one picture view is
            // visible.
            ImageUtils.homeCategory5Image(context,data.getProductImg(),dataBinding.rlIdtPic);
            /** 左上角标记，名称左图标*/
            dataBinding.tvRankTopLeftPic.setVisibility(View.GONE);
            dataBinding.imgvIdtLittleIcon.setVisibility(View.GONE);
            /** 水平排列时，显示竖直排列*/
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            /** 一行说明*/
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            // HOT_SALES uses the fixed night_1F1B29 title color; the shared branch uses blackColor
            // from the constructor.
            dataBinding.tvIdtDesc.setTextColor(context.getResources().getColor(R.color.night_1F1B29));
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextColor(greyColor);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);
            // Falls back to the book introduction when there is no description; if both are empty,
            // the view shows no text.
            if(TextUtils.isEmpty(data.getDescription())){
                dataBinding.tvIdtDesc2.setText(data.getBookIntroduction());
            }else{
                dataBinding.tvIdtDesc2.setText(data.getDescription());
            }

            // Builds "author , date", with the date formatted by DateFormatUtils.toDate2. With an
            // author but no date the text ends with " , ". With neither, the text is empty and the
            // view turns INVISIBLE, so its space stays reserved.
            StringBuffer sAuthorAndPressTime = new StringBuffer();
            if(!TextUtils.isEmpty(data.getAuthor())){
                sAuthorAndPressTime.append(data.getAuthor());
                sAuthorAndPressTime.append(" , ");
            }
            if(!TextUtils.isEmpty(data.getPublishedDate())){
                sAuthorAndPressTime.append(DateFormatUtils.toDate2(data.getPublishedDate()));
            }
            tv_idt_author.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_author.setTextColor(greyColor);
            if(!TextUtils.isEmpty(sAuthorAndPressTime.toString())){
                tv_idt_author.setText(sAuthorAndPressTime.toString());
                tv_idt_author.setVisibility(View.VISIBLE);
            }else{
                tv_idt_author.setVisibility(View.INVISIBLE);
            }
            tv_idt_publishing_house.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_publishing_house.setTextColor(greyColor);
            // The press line also turns INVISIBLE rather than GONE when empty, keeping its space
            // on the card.
            if(!TextUtils.isEmpty(data.getPress())){
                tv_idt_publishing_house.setText(data.getPress());
                tv_idt_publishing_house.setVisibility(View.VISIBLE);
            }else{
                tv_idt_publishing_house.setVisibility(View.INVISIBLE);
            }        }
        else if(ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal()
                || ITEM_TYPE.CATEGORY_CLASS.ordinal() == type.ordinal()
                || ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal()
                || ITEM_TYPE.CLASS_SELECE.ordinal() == type.ordinal()
                || ITEM_TYPE.WHITE.ordinal() == type.ordinal())
        {
            // Non-WHITE types here get the 8dp-corner white background and the same author and
            // press lines as HOT_SALES.
            if(ITEM_TYPE.WHITE.ordinal() != type.ordinal()){

                Drawable rect = context.getResources().getDrawable(R.drawable.bg_corners_white_8);
                dataBinding.rlIdtContainer.setBackground(rect);
                StringBuffer sAuthorAndPressTime = new StringBuffer();
                if(!TextUtils.isEmpty(data.getAuthor())){
                    sAuthorAndPressTime.append(data.getAuthor());
                    sAuthorAndPressTime.append(" , ");
                }
                if(!TextUtils.isEmpty(data.getPublishedDate())){
                    sAuthorAndPressTime.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                }
                tv_idt_author.setTextSize(COMMON_TEXT_SIZE);
                tv_idt_author.setTextColor(greyColor);
                if(!TextUtils.isEmpty(sAuthorAndPressTime.toString())){
                    tv_idt_author.setText(sAuthorAndPressTime.toString());
                    tv_idt_author.setVisibility(View.VISIBLE);
                }else{
                    tv_idt_author.setVisibility(View.INVISIBLE);
                }
                tv_idt_publishing_house.setTextSize(COMMON_TEXT_SIZE);
                tv_idt_publishing_house.setTextColor(greyColor);
                if(!TextUtils.isEmpty(data.getPress())){
                    tv_idt_publishing_house.setText(data.getPress());
                    tv_idt_publishing_house.setVisibility(View.VISIBLE);
                }else{
                    tv_idt_publishing_house.setVisibility(View.INVISIBLE);
                }

            }else {
                // An empty or null source picks the small-corner white shape. setLargeMargin also
                // sets padding and margins and shows rlIdtPic2, and the shared steps below change
                // some of that again.
                if(TextUtils.isEmpty(source)){
                    setLargeMargin(context, R.drawable.shape_white_white_small_corner,data.getProductImg());
                }else {
                    setLargeMargin(context, R.drawable.bg_corners_white_8_mine,data.getProductImg());
                }
                StringBuffer sAuthorAndPressTime = new StringBuffer();
                if(!TextUtils.isEmpty(data.getAuthor())){
                    sAuthorAndPressTime.append(data.getAuthor());
                    sAuthorAndPressTime.append(" , ");
                }
                if(!TextUtils.isEmpty(data.getPublishedDate())){
                    sAuthorAndPressTime.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                }
                tv_idt_author.setTextSize(COMMON_TEXT_SIZE);
                tv_idt_author.setTextColor(greyColor);
                if(!TextUtils.isEmpty(sAuthorAndPressTime.toString())){
                    tv_idt_author.setText(sAuthorAndPressTime.toString());
                    tv_idt_author.setVisibility(View.VISIBLE);
                }else{
                    // Unlike the other branches, an empty author line is GONE here, so it takes no
                    // space.
                    tv_idt_author.setVisibility(View.GONE);
                }
                tv_idt_publishing_house.setTextSize(COMMON_TEXT_SIZE);
                tv_idt_publishing_house.setTextColor(greyColor);
                if(!TextUtils.isEmpty(data.getPress())){
                    tv_idt_publishing_house.setText(data.getPress());
                    tv_idt_publishing_house.setVisibility(View.VISIBLE);
                }else{
                    tv_idt_publishing_house.setVisibility(View.INVISIBLE);
                }
            }
            // This runs for WHITE too, so the picture setLargeMargin loaded into rlIdtPic2 is
            // hidden again and the image shows in rlIdtPic instead.
            dataBinding.rlIdtPic2.setVisibility(View.GONE);
            dataBinding.rlIdtPic.setVisibility(View.VISIBLE);
            ImageUtils.homeCategory5Image(context,data.getProductImg(),dataBinding.rlIdtPic);
            /** 水平排列时，显示竖直排列*/
            dataBinding.llIdtTextContainer.setOrientation(LinearLayout.VERTICAL);
            /** 一行说明*/
            dataBinding.tvIdtDesc.setTextSize(LARGE_TEXT_SIZE);
            dataBinding.tvIdtDesc.setTextColor(blackColor);
            dataBinding.tvIdtDesc2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtDesc2.setTextSize(COMMON_TEXT_SIZE);
            if(TextUtils.isEmpty(data.getDescription())){
                dataBinding.tvIdtDesc2.setText(data.getBookIntroduction());
            }else{
                dataBinding.tvIdtDesc2.setText(data.getDescription());
            }
            /** padding*/
            dataBinding.rlIdtContainer.setPadding(0,NORMAL_PADDING_BOTTOM,0,NORMAL_PADDING_BOTTOM);
        }


        // Applies the shared params. WHITE cards get COMMON_PADDING pixels on each side from
        // setLargeMargin; all other types get the 7dp margins set earlier.
        dataBinding.rlIdtContainer.setLayoutParams(this.layoutParams);
        /** 产品名称*/
        if(!TextUtils.isEmpty(data.getProductName())){
            // An empty name leaves the text the view already held, which on a recycled item can be
            // the previous product's name.
            dataBinding.tvIdtDesc.setText(data.getProductName());
        }

        // Only the first tag is used. A non-empty tag name shows the tag view, 6dp from the top
        // for non-Chinese locales and 8dp otherwise, and replaces the title with the spannable
        // from ProductTagUtils.
        if (data.getProductNameTags() != null && data.getProductNameTags().size() != 0) {
            String tagName = data.getProductNameTags().get(0).getTagName();
            if (tagName != null && (!tagName.isEmpty())) {
                productTag.setVisibility(View.VISIBLE);
                productTag.setText(tagName);
                RelativeLayout.LayoutParams productTagLayoutParams = (RelativeLayout.LayoutParams) productTag.getLayoutParams();
                if (!LocalCacheUtils.isChinese(context)) {
                    productTagLayoutParams.topMargin = DensityUtil.dip2px(context, 6);
                } else {
                    productTagLayoutParams.topMargin = DensityUtil.dip2px(context, 8);
                }
                productTag.setLayoutParams(productTagLayoutParams);
                dataBinding.tvIdtDesc.setText(ProductTagUtils.getSpannableString(context, tagName, data.getProductName()));
            }else {
                productTag.setVisibility(View.GONE);
            }
        }else {
            productTag.setVisibility(View.GONE);
        }
        // Both extra rows start hidden on each bind; only the member, staff, voucher or commission
        // paths below show them again.
        dataBinding.llIdtText3Container.setVisibility(View.GONE);
        dataBinding.tvIdtText4.setVisibility(View.GONE);
        // Computed once per bind. isMember decides the main split below, and isStaff is checked
        // only for non-members.
        boolean isCommis = !TextUtils.isEmpty(data.getCommission());
        boolean isStaff = !TextUtils.isEmpty(data.getStaffPrice());
        boolean isMember = !TextUtils.isEmpty(data.getMemberPrice());
        /** sw06 类型单独处理,其他类型默认显示单价 */
        SpannableString spannableString = null;
        // The bean's mark becomes the prefix of the unit price in both the sw06 line and the
        // default line below.
        SALES_PRIX = data.getUnityPriceMark();
        // Only detail type "sw06" takes this path; any other value, including null, gets the
        // default unit price line.
        if(!TextUtils.isEmpty(data.getDetailType()) && data.getDetailType().equals("sw06")){

            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
            String price = StringUtil.stringKeepInt(data.getUnityPrice());

            // When the formatted price equals "0", everything after the mark is struck through.
            if(TextUtils.equals("0",price)){
                spannableString = new SpannableString(SALES_PRIX + price);

                spannableString.setSpan(strikethroughSpan, SALES_PRIX.length(), spannableString.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }else{
                String priceMsgText ;
                if(TextUtils.isEmpty(data.getPriceMsg())){
                    priceMsgText = "";
                }else{
                    // A non-empty price message is wrapped in parentheses and appended. For
                    // example, price "25" with message "x" gives "25(x)", and "(x)" is drawn in
                    // night_66.
                    priceMsgText = "(" + data.getPriceMsg() + ")" ;
                }
                // The cached control state "show_pirce_prefix" decides whether the mark goes
                // before the price. The grey span then starts after the mark plus price, or after
                // the price alone.
                if(LocalCacheUtils.getControlState("show_pirce_prefix")){
                    spannableString = new SpannableString(SALES_PRIX + price + priceMsgText);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), SALES_PRIX.length() + price.length(), spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }else{
                    spannableString = new SpannableString(price + priceMsgText);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), price.length(), spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }
            }
        }else{
            spannableString = new SpannableString(SALES_PRIX + StringUtil.stringKeepInt(data.getUnityPrice()));
            // Here the strikethrough depends on the bean's unity price state being "0", not on the
            // price value itself.
            if(TextUtils.equals("0",data.getUnityPriceState())){
                spannableString.setSpan(strikethroughSpan, SALES_PRIX.length(), spannableString.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIdtText1.setTextSize(PRICE_TEXT_SIZE1);
            dataBinding.tvIdtText1.setTextColor(blackColor);
        }

        // Set even when the member path below hides this view.
        dataBinding.tvIdtText1.setText(spannableString);
        // Member items swap the unit price line for tvIdtText2 and may add a staff or voucher row
        // and a commission line.
        if(isMember){
            dataBinding.tvIdtText1.setVisibility(View.GONE);
            dataBinding.tvIdtText2.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText2.setTextColor(red_color);
            dataBinding.tvIdtText2.setTextSize(PRICE_TEXT_SIZE1);
            String memberPriceMark = data.getMemberPriceMark();
            String memberPriceText = data.getMemberPrice();
            // Only sw06 items pass the member price through stringKeepInt; other items show it as
            // received.
            if(!TextUtils.isEmpty(data.getDetailType()) && data.getDetailType().equals("sw06")){
                memberPriceText = StringUtil.stringKeepInt(data.getMemberPrice());
            }
            String msg;
            if(TextUtils.isEmpty(data.getPriceMsg())){
                msg = "";
            }else{
                msg = "(" + data.getPriceMsg() + ")";
            }
            // Example with the prefix: a mark of length 2, member price "12.5" and msg "(x)" give
            // a 9-character string. Size and bold cover indices 3 to 6, and night_66 covers 6 to
            // 9. PRICE_TEXT_SIZE2 goes through dip2px because this AbsoluteSizeSpan constructor
            // takes pixels.
            if(LocalCacheUtils.getControlState("show_pirce_prefix")){
                spannableString = new SpannableString(memberPriceMark + memberPriceText + msg);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,PRICE_TEXT_SIZE2)), memberPriceMark.length() + 1,(memberPriceMark.length() + memberPriceText.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpanBold, memberPriceMark.length() + 1, memberPriceMark.length() + memberPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), memberPriceMark.length() + memberPriceText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }else{
                // Without the prefix, the whole member price from index 0 is enlarged and bold,
                // and only the message is grey.
                spannableString = new SpannableString( memberPriceText + msg);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,PRICE_TEXT_SIZE2)), 0,(memberPriceText.length() ), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpanBold, 0, memberPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), memberPriceText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIdtText2.setText(spannableString);
            dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
            dataBinding.tvIdtText31.setTextColor(red_color);
            dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);
            // tvIdtText3 gets a size here but no text anywhere in this method.
            dataBinding.tvIdtText3.setTextSize(PRICE_TEXT_SIZE2);
            String priceMark = "";
            String price = "";
            // Price type "1" selects the staff price and "2" the voucher price. Each uses the
            // bean's special mark, or the resource mark when that is empty. Any other type leaves
            // price empty, which hides the row.
            if(TextUtils.equals("1",data.getPriceType())){
                priceMark = TextUtils.isEmpty(data.getSpecialPriceMark())?EMPLOYEE_PRIX:data.getSpecialPriceMark();
                price = data.getStaffPrice();
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context,COMMON_PADDING),DensityUtil.dip2px(context,2),0,0);
            }else if (TextUtils.equals("2",data.getPriceType())){
                priceMark = TextUtils.isEmpty(data.getSpecialPriceMark())?COUPE_PRIX:data.getSpecialPriceMark();
                price = data.getVoucherPrice();
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context,COMMON_PADDING),DensityUtil.dip2px(context,2),0,0);
            }
            // Besides hiding empty rows, this check keeps the span start below (priceMark length
            // plus one) inside the string, since price has at least one character.
            if(TextUtils.isEmpty(price)){
                dataBinding.tvIdtText31.setVisibility(View.GONE);
                dataBinding.tvIdtText3.setVisibility(View.GONE);
                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            }else{
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText3.setVisibility(View.VISIBLE);
                // Non-Chinese locales shrink the mark line to 8sp.
                if (!LocalCacheUtils.isChinese(context)){
                    dataBinding.tvIdtText31.setTextSize(8);

                }
                spannableString = new SpannableString(priceMark + price);
                // The true flag makes PRICE_TEXT_SIZE1 a dp size, so no dip2px is needed. Red,
                // size and bold all start one character past the mark and run to the end.
                spannableString.setSpan(new AbsoluteSizeSpan(PRICE_TEXT_SIZE1,true), (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(red_color), (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpanBold, (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(spannableString);
            }
            // The commission text is the bean's own mark plus its value; COMMISSION_PRIX from the
            // constructor is replaced before use.
            if(isCommis){
             /** 显示佣金*/
                String commtext = data.getCommission();
                String comm = TextUtils.isEmpty(commtext)?"":commtext;
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX,comm, red_color);
            }
        }else{
            // Non-members keep the unit price line and add at most one extra row: the staff price
            // first, then the voucher price, or else the unit price is restyled.
            dataBinding.tvIdtText2.setVisibility(View.GONE);
            dataBinding.tvIdtText1.setVisibility(View.VISIBLE);
            // isStaff already requires a non-empty staff price, so the span start after
            // EMPLOYEE_PRIX stays inside the string.
            if(isStaff){
             /** 员工价格*/
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context,COMMON_PADDING),DensityUtil.dip2px(context,2),0,0);
                dataBinding.tvIdtText31.setTextColor(red_color);
                if (!LocalCacheUtils.isChinese(context)){
                    dataBinding.tvIdtText31.setTextSize(8);

                }else {
                    dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);

                }
                String staffprice = data.getStaffPrice();
                String price = TextUtils.isEmpty(staffprice)?"":staffprice;
                // The staff row always uses the resource EMPLOYEE_PRIX mark, unlike the member
                // path, which prefers the bean's special mark.
                spannableString = new SpannableString(EMPLOYEE_PRIX + price);
                spannableString.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE,true),(EMPLOYEE_PRIX.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(red_color), (EMPLOYEE_PRIX.length() + 1),spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpanBold, (EMPLOYEE_PRIX.length() + 1),spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(spannableString);
           }else if (!TextUtils.isEmpty(data.getVoucherPrice())){
             /** 优惠券*/
                String priceMark = TextUtils.isEmpty(data.getSpecialPriceMark())?COUPE_PRIX:data.getSpecialPriceMark();
                // Reached only with a non-empty voucher price. The mark is the bean's special mark
                // when present, else COUPE_PRIX.
                String price = data.getVoucherPrice();
                dataBinding.llIdtText3Container.setVisibility(View.VISIBLE);
                dataBinding.tvIdtText31.setVisibility(View.VISIBLE);
                dataBinding.llIdtText3Container.setPadding(DensityUtil.dip2px(context,COMMON_PADDING),DensityUtil.dip2px(context,2),0,0);
                dataBinding.tvIdtText31.setTextColor(red_color);

                if (!LocalCacheUtils.isChinese(context)){
                    dataBinding.tvIdtText31.setTextSize(8);

                }else {
                    dataBinding.tvIdtText31.setTextSize(PRICE_TEXT_SIZE1);

                }

                spannableString = new SpannableString(priceMark + price);
                spannableString.setSpan(new AbsoluteSizeSpan(LARGE_TEXT_SIZE,true), (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(red_color), (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(styleSpanBold, (priceMark.length() + 1), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dataBinding.tvIdtText31.setText(spannableString);
            }else {
           /** 普通类型显示单价*/
                dataBinding.tvIdtText1.setTextColor(red_color);
                // Plain items draw the unit price in red with the same prefix and message rules as
                // the member line, replacing the text set before the member check.
                String price = StringUtil.stringKeepInt(data.getUnityPrice());
                String msg;
                if(TextUtils.isEmpty(data.getPriceMsg())){
                    msg = "";
                }else{
                    msg = "(" + data.getPriceMsg() + ")";
                }
                if(LocalCacheUtils.getControlState("show_pirce_prefix")){
                    spannableString = new SpannableString(SALES_PRIX + price + msg);
                    // Same offsets as the member line: size and bold run from one past the mark up
                    // to the mark plus price, and the message after that is grey.
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,PRICE_TEXT_SIZE2)), SALES_PRIX.length() + 1,(SALES_PRIX.length() + price.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(styleSpanBold, SALES_PRIX.length() + 1, SALES_PRIX.length() + price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), SALES_PRIX.length() + price.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }else{
                    spannableString = new SpannableString(price  + msg);
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,PRICE_TEXT_SIZE2)), 0,(price.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.night_66)), price.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                dataBinding.tvIdtText1.setText(spannableString);
                dataBinding.llIdtText3Container.setVisibility(View.GONE);
            }
            // Non-member HOT_SALES cards never show commission even when the bean has one, while
            // member cards show it for every type.
            if(isCommis && ITEM_TYPE.HOT_SALES.ordinal() != type.ordinal()){
                String commtext = data.getCommission();
                String comm = TextUtils.isEmpty(commtext)?"":commtext;
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(dataBinding.tvIdtText4, COMMISSION_PRIX,comm, red_color);
            }else {
                dataBinding.tvIdtText4.setVisibility(View.GONE);
            }
        }

        View ll_live = itemView.findViewById(R.id.ll_live);
        ImageView iv_live = itemView.findViewById(R.id.iv_live);
        TextView tv_live_status = itemView.findViewById(R.id.tv_live_status);
        // liveStatus must not be null. "0" hides the badge, "7" shows the live icon and the
        // live-now text, and "8" shows the replay text without the icon. Any other value hides
        // ll_live.
        if (!data.getLiveStatus().equals("0")) {
            if (data.getLiveStatus().equals("7")){
                ll_live.setVisibility(View.VISIBLE);
                iv_live.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, R.mipmap.icon_liveing,iv_live);
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                tv_live_status.setText(TextUtils.isEmpty(liveNow)?context.getString(R.string.text_live_now):liveNow);
                ll_live.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            }else if (data.getLiveStatus().equals("8")){
                ll_live.setVisibility(View.VISIBLE);
                iv_live.setVisibility(View.GONE);
                String mallReplay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
                tv_live_status.setText(TextUtils.isEmpty(mallReplay)?context.getString(R.string.text_mall_replay):mallReplay);
                ll_live.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            }else {
                ll_live.setVisibility(View.GONE);
            }
        }else {
            ll_live.setVisibility(View.GONE);
        }


        ImageView ivPlayer = itemView.findViewById(R.id.iv_player);
        // The video flag must not be null; any value other than "0" shows the play icon.
        if (!data.getHaveVideoFlag().equals("0")) {
            ivPlayer.setVisibility(View.VISIBLE);
        } else {
            ivPlayer.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener, so the click always uses the current bean and
        // activity.
        dataBinding.rlIdtContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation to ProductDetailActivity, with the image, uuid and detail type,
                // is wrapped between the MethodInfo enter and end calls for this holder class.
                MethodInfo.onClickEventEnter(v, CartRecommendProductHolder.class);
                ProductDetailActivity.startProductDetailActivity(context,
                        data.getProductImg(),data.getProductUuid(),data.getDetailType());
                MethodInfo.onClickEventEnd();
            }
        });
    }
    /**
     * Shows the mark followed by the value as plain text at a fixed 8sp in the given color; no
     * spans are applied.
     */
    private void setManagerCommissionText(TextView view, String mark, String value, int color){
        view.setVisibility(View.VISIBLE);
        view.setTextSize(8);
        view.setText(mark +value);
        view.setTextColor(color);

    }
    /**
     * Bolds from one character past the mark to the end, so value must be non-empty or setSpan
     * throws for a start beyond the string.
     */
    private void setCoupOrEmployeeText(TextView view, String mark, String value, int color){
        SpannableString spannableString = new SpannableString(mark + value);
        view.setTextColor(color);
        spannableString.setSpan(styleSpanBold, mark.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(spannableString);
        view.setVisibility(View.VISIBLE);
    }
    /**
     * Called only for WHITE cards. It sets 8dp side and 4dp top padding with 10px at the bottom,
     * puts COMMON_PADDING on all sides of the shared layoutParams as raw pixels, applies the given
     * background, and loads url into rlIdtPic2 while hiding rlIdtPic.
     */
    private void setLargeMargin(Context context,int drawableId,String url){
        /** padding*/
        dataBinding.rlIdtContainer.setPadding(DensityUtil.dip2px(context,8),DensityUtil.dip2px(context,4),DensityUtil.dip2px(context,8),LARGE_PADDING_BOTTOM);
        layoutParams.setMargins(COMMON_PADDING,COMMON_PADDING,COMMON_PADDING,COMMON_PADDING);
        Drawable background = context.getResources().getDrawable(drawableId);
        /** Background*/
        dataBinding.rlIdtContainer.setBackground(background);
        dataBinding.rlIdtPic2.setPadding(0,0,0,0);
        dataBinding.rlIdtPic.setVisibility(View.INVISIBLE);
        dataBinding.rlIdtPic2.setVisibility(View.VISIBLE);
        ImageUtils.homeCategory5Image(context,url,dataBinding.rlIdtPic2);
    }
}
