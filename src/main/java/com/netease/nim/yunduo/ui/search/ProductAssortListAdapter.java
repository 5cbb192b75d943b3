/*
 * Binds a list of SearchProductBean rows into a RecyclerView, inflating one of two item layouts
 * chosen by category and then filling it in one of two styles. When showType is "13", a row
 * becomes a periodical subscription entry with a cover, issue text and a subscribe button that
 * opens the order screen. Otherwise it becomes a product card with name, tag, description, author
 * or course line, promotion, commission, unity, member and special prices, newspaper badge, and
 * video and live markers. The layout string "column2" switches either style between its grid and
 * list arrangement. Row clicks go to service interfaces from JGServiceFactory, to BrowserActivity
 * or to ProductDetailActivity, depending on the style and the bean's detail type.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.zyp.cardview.YcCardView;

import java.util.List;

/**
 * Holds the display settings (layout, category, showType, uuid) as plain fields read on every
 * bind. Changing them affects only rows bound afterwards, unless a notify call follows.
 */
public class ProductAssortListAdapter extends RecyclerView.Adapter<ProductAssortListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up on the next
     * bind. A null list is allowed only as far as getItemCount goes, which reports zero rows for
     * it.
     */
    List<SearchProductBean> goodCategoryTitleBeans;
    /**
     * showType = 13 时为订阅样式
     */
    private String showType;
    /**
     * Passed unchanged to the product detail and newspaper order screens opened from
     * subscription-style rows. The normal style never reads it.
     */
    private String uuid;
    /**
     * Only the exact value "column2" selects the grid arrangement (TextUtils.equals, so null falls
     * to the list arrangement).
     */
    private String layout;

    /**
     * 0 inflates item_left_pic_right_text and any other value inflates item_left_pic_right_text_h.
     * It also decides where the unity price strikethrough starts and which column2 sizing block
     * runs.
     */
    int category = 0;

    /**
     * These span objects are created once in the base constructor and attached to the price text
     * of every row, rather than built per bind.
     */
    StrikethroughSpan strikethroughSpan;
    StyleSpan styleSpanBold;
    /**
     * Enlarges the digits of the staff or voucher price by a factor of 1.2 relative to the
     * surrounding text, leaving the price mark at normal size.
     */
    RelativeSizeSpan relativeSizeSpan;
    Context context;

    private RequestManager requestManager;

    /**
     * Base constructor that the other two chain to, so the spans and the Glide request manager are
     * set up whichever one is used. Used alone, it leaves category at 0 and showType null, which
     * gives the normal product style.
     */
    public ProductAssortListAdapter(Context context, List<SearchProductBean> goodCategoryTitleBeans,String layout) {
        this.context = context;
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        requestManager = Glide.with(context);
        this.layout = layout;

        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        relativeSizeSpan = new RelativeSizeSpan(1.2f);
    }


    /**
     * Same as the base constructor but also sets category, which picks the inflated layout for
     * every later holder.
     */
    public ProductAssortListAdapter(Context context, List<SearchProductBean> goodCategoryTitleBeans,String layout, int category) {
        this(context, goodCategoryTitleBeans,layout);
        this.category = category;
    }

    /**
     * Adds showType and uuid. Passing "13" as showType turns every row into the subscription
     * style.
     */
    public ProductAssortListAdapter(Context context, List<SearchProductBean> goodCategoryBeans, String layout, int category, String showType, String uuid) {
        this(context, goodCategoryBeans,layout);
        this.category = category;
        this.showType = showType;
        this.uuid = uuid;
    }

    /**
     * Replaces the list reference and rebinds all rows. No diffing is done, so every visible row
     * is bound again.
     */
    public void setData(List<SearchProductBean> goodCategoryTitleBeans){
        this.goodCategoryTitleBeans = goodCategoryTitleBeans;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place, so a list the caller passed in is emptied too. The
     * list must be non-null here.
     */
    public void clear(){
        this.goodCategoryTitleBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Only stores the value. Rows already on screen keep their old style until the caller triggers
     * a rebind.
     */
    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * Only category picks the layout. viewType is handed to the holder unchanged, and the holder
     * does not read it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is passed only so the root's layout params are resolved against it.
        View view = XMLParseInstrumentation.inflate(inflater, (category == 0 ? R.layout.item_left_pic_right_text : R.layout.item_left_pic_right_text_h), parent, false);

        return new ViewHolder(view, viewType);
    }

    /**
     * Looks up every view once per inflated row so that binds reuse the references. course_area is
     * the only view null-checked during bind, so every other id must be present in both item
     * layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        YcCardView  card;

        TextView tv_ilprt_text1, tv_ilprt_text2, tv_ilprt_text3, tv_ilprt_text4,
                tv_ilprt_text5, tv_ilprt_text6, tv_ilprt_text7,tv_ilprt_text8;
        TextView course_area;
        TextView tv_promote_type, tv_promote_title;
        TextView tvLiveStatus;
        View llLive;
        TextView product_tag;
        TextView tvRead;
        TextView tvSubscriptionStatus;
        ImageView ivCover;
        ImageView iv_player;
        TextView tv_newspaper_type;
        ImageView ivLive;

        RelativeLayout rlSubscription;
        RelativeLayout rl_ilprt_container;

        LinearLayout llMenu,ll_newspaper_type;
        LinearLayout promote_container;
        LinearLayout ll_ilprt_container, ll_ilprt_container_two;
        LinearLayout ll_right, ll_right_two ;

        ImageView imgv_ilprt_picture;

        TextView tvPeriodical;
        View view_ilprt_bottom_line;
        ColorStateList priceColors;

        public ViewHolder(View view, int viewType) {
            super(view);

            tv_ilprt_text1 = view.findViewById(R.id.tv_ilprt_text1);
            tv_ilprt_text2 = view.findViewById(R.id.tv_ilprt_text2);
            tv_ilprt_text3 = view.findViewById(R.id.tv_ilprt_text3);
            tv_ilprt_text4 = view.findViewById(R.id.tv_ilprt_text4);
            tv_ilprt_text5 = view.findViewById(R.id.tv_ilprt_text5);
            tv_ilprt_text6 = view.findViewById(R.id.tv_ilprt_text6);
            tv_ilprt_text7 = view.findViewById(R.id.tv_ilprt_text7);
            tv_ilprt_text8 = view.findViewById(R.id.tv_ilprt_text8);
            // Saves the layout's own price colors before any bind touches them. A recycled row
            // that was painted red_4 can then be returned to its default colors.
            priceColors = tv_ilprt_text6.getTextColors();
            course_area = view.findViewById(R.id.course_area);
            tv_newspaper_type = view.findViewById(R.id.tv_newspaper_type);

            imgv_ilprt_picture = view.findViewById(R.id.imgv_ilprt_picture);
            ll_newspaper_type = view.findViewById(R.id.ll_newspaper_type);

            rl_ilprt_container = view.findViewById(R.id.rl_ilprt_container);
            view_ilprt_bottom_line = view.findViewById(R.id.view_ilprt_bottom_line);

            ll_ilprt_container = view.findViewById(R.id.ll_ilprt_container);
            promote_container = view.findViewById(R.id.promote_container);
            tv_promote_type = view.findViewById(R.id.tv_promote_type);
            tv_promote_title = view.findViewById(R.id.tv_promote_title);
            llLive = view.findViewById(R.id.ll_live);
            ivLive = view.findViewById(R.id.iv_live);
            tvLiveStatus = view.findViewById(R.id.tv_live_status);
            product_tag = view.findViewById(R.id.product_tag);

            //订阅
            card = view.findViewById(R.id.card);
            ivCover = view.findViewById(R.id.iv_cover);
            rlSubscription = view.findViewById(R.id.rl_subscription);
            tvPeriodical = view.findViewById(R.id.tv_periodical);
            tvSubscriptionStatus = view.findViewById(R.id.tv_subscription_status);
            llMenu = view.findViewById(R.id.ll_menu);
            tvRead = view.findViewById(R.id.tv_read);

            ll_ilprt_container_two = view.findViewById(R.id.ll_ilprt_container_two);
            ll_right_two = view.findViewById(R.id.ll_right_two);
            ll_right = view.findViewById(R.id.ll_right);
            iv_player = view.findViewById(R.id.iv_player);
        }
    }


    /**
     * Rows are recycled, so each branch sets visibility explicitly in both directions for most
     * views it touches. A view left unset keeps whatever state the previous row gave it.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The bean is final because the click listeners created below capture it. Each listener
        // therefore acts on the row it was bound with.
        final SearchProductBean data = goodCategoryTitleBeans.get(position);
        // Subscription style applies only when showType is exactly "13". Every other value,
        // including null, takes the normal product branch below.
        if (!StringUtil.isNull(showType) && showType.equals("13")) {
            if (StringUtil.isNotNull(showType) && showType.equals("13")) {
                // Grid subscription rows show the flat card variant (ll_ilprt_container_two) and
                // hide the standard container. The list variant below keeps the standard container
                // and swaps only the right-hand column.
                if (TextUtils.equals("column2", layout)) {
                    // Removes the card's shadow and rounded corners. The normal-style grid branch
                    // later sets the radius back to 8dp if this holder is reused for a product
                    // row.
                    holder.card.setCardElevation(0);
                    holder.card.setRadius(0);

                    holder.ll_ilprt_container.setVisibility(View.GONE);
                    holder.ll_ilprt_container_two.setVisibility(View.VISIBLE);

                    ImageUtils.setNormalImage(context, data.getProductImg(), holder.ivCover);
                    holder.rlSubscription.setVisibility(View.VISIBLE);
                    // In the grid variant the issue line comes pre-formatted from the bean. The
                    // list variant assembles it from parts instead.
                    holder.tvPeriodical.setText(data.getPressPublishTimeAndIssueNo());
                    holder.llMenu.setVisibility(View.VISIBLE);

                    // Looks up the server-provided label for the current language. An empty result
                    // falls back to the bundled string resource; every localized label in this
                    // method follows the same pattern.
                    String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                    holder.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe) ? context
                            .getString(R.string.text_subscribe): subscribe);
                    holder.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    holder.tvRead.setVisibility(View.GONE);
                    // In the grid variant the whole card is the click target. It opens the product
                    // detail through IMainService with the image, product uuid, showType and uuid.
                    holder.card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every click handler in this adapter wraps its work between
                            // onClickEventEnter and onClickEventEnd, in that order.
                            MethodInfo.onClickEventEnter(v, ProductAssortListAdapter.class);
                            JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivitys(
                                    context, data.getProductImg(), data.getProductUuid(), showType, uuid);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                } else {
                    // The list variant swaps the right-hand column for its subscription version
                    // and narrows the cover to 77dp. The normal list branch later restores 157dp
                    // when a holder is reused.
                    holder.ll_right.setVisibility(View.GONE);
                    holder.ll_right_two.setVisibility(View.VISIBLE);
                    holder.rl_ilprt_container.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
                    pictureParams.width = DensityUtil.dip2px(context, 77);
                    holder.imgv_ilprt_picture.setLayoutParams(pictureParams);

                    ImageUtils.setNormalImage(context, data.getProductImg(), holder.imgv_ilprt_picture);
                    holder.rlSubscription.setVisibility(View.VISIBLE);
                    // Built as formatted date, two spaces, the first issue label, the issue
                    // number, then the second issue label. The labels come from the language cache
                    // or the string resources.
                    StringBuffer periodical = new StringBuffer();
                    periodical.append(DateFormatUtils.toDate1(data.getPublishedDate()));
                    String paperNum1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    periodical.append(TextUtils.isEmpty(paperNum1) ? "  " + context
                            .getString(R.string.text_paper_num1) : "  " + paperNum1);
                    periodical.append(data.getIssueNo());
                    String paperNum2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    periodical.append(TextUtils.isEmpty(paperNum2) ? context
                            .getString(R.string.text_paper_num2): paperNum2);
                    holder.tvPeriodical.setText(periodical);
                    holder.llMenu.setVisibility(View.VISIBLE);

                    String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                    holder.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe) ? context
                            .getString(R.string.text_subscribe): subscribe);
                    holder.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    holder.tvRead.setVisibility(View.GONE);
                    // In the list variant the standard container, not the card, receives the
                    // click. It opens the same product detail screen as the grid variant.
                    holder.ll_ilprt_container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ProductAssortListAdapter.class);
                            JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivitys(
                                    context, data.getProductImg(), data.getProductUuid(), showType, uuid);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }

                // The subscribe button is wired for both subscription variants. It opens the
                // newspaper order screen for this product with a numeric period code.
                holder.tvSubscriptionStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductAssortListAdapter.class);
                        String publicationType;

                        publicationType = data.getPublicationType();
                        // Six known publication type names map to the codes "1" to "6". Any other
                        // name leaves the default "0".
                        String type = "0";
                        // getPublicationType must be non-null, because a switch on a null String
                        // throws NullPointerException.
                        switch (publicationType) {
                            case "周刊":
                                type = "1";
                                break;
                            case "月刊":
                                type = "2";
                                break;
                            case "季刊":
                                type = "3";
                                break;
                            case "半月刊":
                                type = "4";
                                break;
                            case "双月刊":
                                type = "5";
                                break;
                            case "半年刊":
                                type = "6";
                                break;
                        }

                        // The order screen receives the product uuid, the period code, and the
                        // adapter's showType and uuid, reached through the IBuyService
                        // implementation.
                        JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(context,
                                data.getProductUuid(),
                                type,
                                showType,
                                uuid);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        } else {
            // Normal-style grid rows show the standard container, hide the subscription one, and
            // use a flat card with 8dp corners. List rows instead widen the picture and restore
            // the standard right-hand column.
            if (TextUtils.equals("column2", layout)) {
                holder.ll_ilprt_container.setVisibility(View.VISIBLE);
                holder.ll_ilprt_container_two.setVisibility(View.GONE);

                float elevation = SystemUtil.dp2px(context, 0);
                holder.card.setCardElevation(elevation);

                holder.card.setRadius(SystemUtil.dp2px(context, 8));
            } else {
                // 157dp is the standard list picture width. Setting it here undoes the 77dp width
                // a subscription list row may have left on a recycled holder.
                RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
                pictureParams.width = DensityUtil.dip2px(context, 157);
                holder.imgv_ilprt_picture.setLayoutParams(pictureParams);

                holder.ll_right.setVisibility(View.VISIBLE);
                holder.ll_right_two.setVisibility(View.GONE);
            }
            // Only the first promotion is shown. Its group title line is hidden when the title is
            // empty, so the type name can stand alone.
            if (data.promotions != null && data.promotions.size() > 0) {
                holder.promote_container.setVisibility(View.VISIBLE);
                holder.tv_promote_type.setText(data.promotions.get(0).typeName);
                if (!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                    holder.tv_promote_title.setVisibility(View.VISIBLE);
                    holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
                } else {
                    holder.tv_promote_title.setVisibility(View.GONE);
                }
            } else {
                holder.promote_container.setVisibility(View.GONE);
            }

            // Grid rows stack picture over text vertically, and list rows place them side by side.
            if (TextUtils.equals("column2", layout)) {
                holder.ll_ilprt_container.setOrientation(LinearLayout.VERTICAL);
            } else {
                holder.ll_ilprt_container.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The plain name is set first. When a non-empty first tag exists, the name is replaced
            // below by a spannable that combines the tag and the name.
            if (!TextUtils.isEmpty(data.getProductName())) {
                holder.tv_ilprt_text1.setText(data.getProductName());
            }

            //商品标签处理
            if (data.getProductNameTags() == null || data.getProductNameTags().size() == 0) {
                holder.product_tag.setVisibility(View.GONE);
            } else {
                List<SearchProductBean.ProductNameTags> tags = data.getProductNameTags();
                String tagName = tags.get(0).getTagName();//目前取第一个
                if (tagName == null || tagName.isEmpty()) {
                    holder.product_tag.setVisibility(View.GONE);
                } else {
                    holder.product_tag.setVisibility(View.VISIBLE);
                    holder.product_tag.setText(tagName);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.product_tag.getLayoutParams();
                    // The tag's top margin is 6dp outside Chinese and 8dp in Chinese. Setting the
                    // layout params again applies the change.
                    if (!LocalCacheUtils.isChinese(context)) {
                        layoutParams.topMargin = DensityUtil.dip2px(context, 6);
                    } else {
                        layoutParams.topMargin = DensityUtil.dip2px(context, 8);
                    }
                    holder.product_tag.setLayoutParams(layoutParams);
                    SpannableString product_name = ProductTagUtils.getSpannableString(context, tagName, data.getProductName());
                    holder.tv_ilprt_text1.setText(product_name);
                }
            }

            // The description takes priority over the book introduction. With neither, the line is
            // INVISIBLE rather than GONE, so it still reserves its space and rows keep the same
            // height.
            if (!TextUtils.isEmpty(data.getDescription())) {
                holder.tv_ilprt_text2.setText(data.getDescription());
                holder.tv_ilprt_text2.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(data.getBookIntroduction())) {
                holder.tv_ilprt_text2.setVisibility(View.VISIBLE);
                holder.tv_ilprt_text2.setText(data.getBookIntroduction());
            } else {
                holder.tv_ilprt_text2.setVisibility(View.INVISIBLE);
            }
            // getDetailType must be non-null for this and every later equals call on it. The
            // "ed01" type shows the course area line as title plus areas, concatenated without a
            // separator.
            if (data.getDetailType().equals("ed01")) {
                if (holder.course_area != null) {
                    holder.course_area.setVisibility(View.VISIBLE);
                    holder.course_area.setText(data.getCourseAreaTitle() + data.getCourseAreas());
                }
            } else {
                if (holder.course_area != null) {
                    holder.course_area.setVisibility(View.GONE);
                }

            }
            // For "ed01", an enrollment end date gives "label：date" and nothing else. Without one,
            // the line is teacher and start date joined by " , ". Other types join author and
            // formatted publish date the same way. An author with no date leaves a trailing " , ".
            StringBuffer text3 = new StringBuffer();

            if (data.getDetailType().equals("ed01")) {
                if (!TextUtils.isEmpty(data.getApplyEndDate())) {
                    String enroll = LocalCacheUtils.getLanguageKVSName("mall", "edu_bmjzh");
                    text3.append(TextUtils.isEmpty(enroll) ? context
                            .getString(R.string.text_edu_bmjzh) + "" +
                            "" + "：" + data.getApplyEndDate() : enroll + "" + "：" + data.getApplyEndDate());
                } else {
                    if (!TextUtils.isEmpty(data.getTeacherName())) {
                        text3.append(data.getTeacherName());
                        text3.append(" , ");
                    }
                    if (!TextUtils.isEmpty(data.getClassesStartDate())) {
                        text3.append(data.getClassesStartDate());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data.getAuthor())) {
                    text3.append(data.getAuthor());
                    text3.append(" , ");
                }

                if (!TextUtils.isEmpty(data.getPublishedDate())) {
                    text3.append(DateFormatUtils.toDate2(data.getPublishedDate()));
                }
            }
            // An empty line is INVISIBLE so the row layout does not shift.
            if (!TextUtils.isEmpty(text3.toString())) {
                holder.tv_ilprt_text3.setText(text3.toString());
                holder.tv_ilprt_text3.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ilprt_text3.setVisibility(View.INVISIBLE);
            }


            // The press wins if present. Otherwise, when both school name and issue unit are
            // empty, the line hides. Otherwise eduCoruseType "1" shows the school name and "2"
            // shows the issue unit. Any other type keeps the line visible without changing its
            // text.
            if (!TextUtils.isEmpty(data.getPress())) {
                holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
                holder.tv_ilprt_text4.setText(data.getPress());
            } else if (TextUtils.isEmpty(data.getSchoolName()) && TextUtils.isEmpty(data.getIssueUnit())) {
                holder.tv_ilprt_text4.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
                if (data.getEduCoruseType() != null && data.getEduCoruseType().equals("1")) {
                    holder.tv_ilprt_text4.setText(data.getSchoolName());
                } else if (data.getEduCoruseType() != null && data.getEduCoruseType().equals("2")) {
                    holder.tv_ilprt_text4.setText(data.getIssueUnit());
                }
            }


            // The commission shows as its mark followed by the amount, with no separator, inside a
            // red bordered background. It is hidden entirely when the amount is empty.
            holder.tv_ilprt_text5.setBackgroundResource(R.drawable.bg_stroke_red_corners_2);
            if (!TextUtils.isEmpty(data.getCommission())) {
                holder.tv_ilprt_text5.setText(data.getCommissionMark() + data.getCommission());
                holder.tv_ilprt_text5.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ilprt_text5.setVisibility(View.GONE);
            }



            // When the prefix control is on, the mark is prepended and no size or bold span is
            // added. When it is off, the bare price is drawn at 16dp and bold across its full
            // length.
            if (!TextUtils.isEmpty(data.getUnityPrice())) {
                SpannableString ss;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    ss = new SpannableString(data.getUnityPriceMark() + data.getUnityPrice());
                } else {
                    ss = new SpannableString(data.getUnityPrice());
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 16)), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(styleSpanBold, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // A member price strikes the unity price. With the prefix on and category 0, the
                // strike starts after the mark: a one-character mark plus "99" is struck from
                // index 1 to 3. Otherwise it starts at 0.
                if (!TextUtils.isEmpty(data.getMemberPrice())) {
                    if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                        ss.setSpan(strikethroughSpan, category == 0 ? data.getUnityPriceMark().length() : 0, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        ss.setSpan(strikethroughSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                holder.tv_ilprt_text6.setText(ss);
                holder.tv_ilprt_text6.setVisibility(View.VISIBLE);
                // Red_4 is used only when there is no member price and the price type is not "1"
                // (staff price). Every other case restores the colors saved when the holder was
                // created.
                if (TextUtils.isEmpty(data.getMemberPrice()) && !TextUtils.equals("1", data.getPriceType()))
                    holder.tv_ilprt_text6.setTextColor(context.getResources().getColor(R.color.red_4));
                else
                    holder.tv_ilprt_text6.setTextColor(holder.priceColors);
            } else {
                holder.tv_ilprt_text6.setVisibility(View.GONE);
            }
            // This block must stay after the unity-price block because it settles tv_ilprt_text6's
            // final visibility. A member price hides it, and no member price makes it visible
            // again when a unity price is present.
            if (!TextUtils.isEmpty(data.getMemberPrice())) {
                holder.tv_ilprt_text6.setVisibility(View.GONE);
                holder.tv_ilprt_text7.setVisibility(View.VISIBLE);
                SpannableString ss;
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    ss = new SpannableString(data.getMemberPriceMark() + data.getMemberPrice());
                    // Size and bold start right after the member price mark. With a
                    // one-character mark and "128", the string is 4 long and the spans cover
                    // indices 1 to 4.
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 16)), data.getMemberPriceMark().length(), ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(styleSpanBold, data.getMemberPriceMark().length(), ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    ss = new SpannableString(data.getMemberPrice());
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 16)), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(styleSpanBold, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tv_ilprt_text7.setText(ss);

            } else {
                holder.tv_ilprt_text6.setVisibility(TextUtils.isEmpty(data.getUnityPrice()) ? View.GONE : View.VISIBLE);
                holder.tv_ilprt_text7.setVisibility(View.GONE);
            }

            // setTextSize(float) takes scaled pixels, so the special price line is 8sp outside
            // Chinese and 11sp in Chinese.
            if (!LocalCacheUtils.isChinese(context)) {
                holder.tv_ilprt_text8.setTextSize(8);
            }else {
                holder.tv_ilprt_text8.setTextSize(11);
            }
            // The special price mark stays plain, while the digits after it are bold and 1.2 times
            // larger. With a one-character mark and "50", both spans cover indices 1 to 3. Price
            // types other than "1" and "2" hide the line.
            if (TextUtils.equals("1", data.getPriceType())) {
                // 1：员工价
                SpannableString specialPriceText = new SpannableString(data.getSpecialPriceMark() + data.getStaffPrice());
                specialPriceText.setSpan(styleSpanBold,  data.getSpecialPriceMark().length(), specialPriceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                specialPriceText.setSpan(relativeSizeSpan, data.getSpecialPriceMark().length(), specialPriceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_ilprt_text8.setText(specialPriceText);
                holder.tv_ilprt_text8.setVisibility(View.VISIBLE);
            } else if(TextUtils.equals("2", data.getPriceType())){
                // 2：礼券价
                SpannableString specialPriceText = new SpannableString(data.getSpecialPriceMark() + data.getVoucherPrice());
                specialPriceText.setSpan(styleSpanBold,  data.getSpecialPriceMark().length(), specialPriceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                specialPriceText.setSpan(relativeSizeSpan, data.getSpecialPriceMark().length(), specialPriceText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_ilprt_text8.setText(specialPriceText);
                holder.tv_ilprt_text8.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ilprt_text8.setVisibility(View.GONE);
            }

            // Hides the line after the branch above when the resulting text is empty. A VISIBLE
            // set above is therefore not final.
            if (TextUtils.isEmpty(holder.tv_ilprt_text8.getText().toString()))
                holder.tv_ilprt_text8.setVisibility(View.GONE);

            // context must be an Activity here because of the cast. With a 1080px screen at
            // density 3, margin is 30px and itemWidth is (1080 - 4 × 30) / 2 = 480.
            if (TextUtils.equals("column2", layout) && category == 0) {
                int widthPixels = SystemUtil.getWidthPixels((Activity) context);
                int margin = SystemUtil.dp2px(context, 10);
                int padding = SystemUtil.dp2px(context, 10);

                int itemWidth = (widthPixels - 4 * margin) / 2;

                // The gravity is written into the container's existing params object in place,
                // without a setLayoutParams call.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
            }
            // "dzb01" and "sw06" each show the newspaper badge with their own localized label.
            // Every other type hides the badge so recycled rows do not keep it.
            if (data.getDetailType().equals("dzb01")){
                holder.ll_newspaper_type.setVisibility(View.VISIBLE);
                String digitalNewspaper = LocalCacheUtils.getLanguageKVSName("mall", "paper_digital");
                holder.tv_newspaper_type.setText(TextUtils.isEmpty(digitalNewspaper) ? context
                        .getString(R.string.text_paper_digital): digitalNewspaper);
            }else if (data.getDetailType().equals("sw06")){
                holder.ll_newspaper_type.setVisibility(View.VISIBLE);
                String paperVersion = LocalCacheUtils.getLanguageKVSName("mall", "paper_version");
                holder.tv_newspaper_type.setText(TextUtils.isEmpty(paperVersion) ? context
                        .getString(R.string.text_paper_version): paperVersion);
            }else {
                holder.ll_newspaper_type.setVisibility(View.GONE);
            }

            // Category 1 grid rows get a 135dp square picture container that is vertically
            // centered. The params objects are changed in place.
            if (TextUtils.equals("column2", layout) && category == 1) {
                //商品封面大图显示
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
                layoutParams.height = SystemUtil.dp2px(context, 135);
                layoutParams.width = SystemUtil.dp2px(context, 135);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
                pictureParams.height = SystemUtil.dp2px(context, 135);
                pictureParams.width = SystemUtil.dp2px(context, 135);
            }
            // The three newspaper-like detail types load the image fit-center so the whole cover
            // stays visible. Every other type uses the normal image loader.
            if (data.getDetailType().equals("dzb01") || data.getDetailType().equals("sw06")||data.getDetailType().equals("sw08")) {
                ImageUtils.homeCategoryFitCenterImage(context, data.getProductImg(), holder.imgv_ilprt_picture);
            } else {
                ImageUtils.setNormalImage(context, data.getProductImg(), holder.imgv_ilprt_picture);

            }

            // getHaveVideoFlag must be non-null. Exactly "0" hides the player icon, and any other
            // value shows it.
            if ((data.getHaveVideoFlag()).equals("0")) {
                holder.iv_player.setVisibility(View.GONE);
            } else {
                holder.iv_player.setVisibility(View.VISIBLE);
            }

            // Live status "7" shows the live icon, the "live now" label and the live background.
            // "8" shows a replay label on a tinted background without the icon. Empty, "0" or any
            // other value hides the badge.
            if (!TextUtils.isEmpty(data.getLiveStatus()) && !data.getLiveStatus().equals("0")) {
                if (data.getLiveStatus().equals("7")) {
                    holder.llLive.setVisibility(View.VISIBLE);
                    holder.ivLive.setVisibility(View.VISIBLE);
                    com.galsalor.lib_common.utils.ImageUtils.setImage(context, R.mipmap.icon_liveing, holder.ivLive);
                    String live = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                    holder.tvLiveStatus.setText(TextUtils.isEmpty(live) ? context
                            .getString(R.string.text_live_now): live);
                    holder.llLive.setBackgroundResource(R.mipmap.icon_mall_live_bg);
                } else if (data.getLiveStatus().equals("8")) {
                    holder.llLive.setVisibility(View.VISIBLE);
                    holder.ivLive.setVisibility(View.GONE);
                    String freePlay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
                    holder.tvLiveStatus.setText(TextUtils.isEmpty(freePlay) ? context
                            .getString(R.string.text_mall_replay):freePlay);
                    holder.llLive.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
                } else {
                    holder.llLive.setVisibility(View.GONE);
                }
            } else {
                holder.llLive.setVisibility(View.GONE);
            }
            Log.w("ftx", "tv_ilprt_text8" + holder.tv_ilprt_text8.getVisibility());
            // Click routing depends on detail type. "fw02" opens BrowserActivity on the product
            // web page, "dzb01" opens the newspaper list for the bean's issue number, and every
            // other type opens ProductDetailActivity with image, uuid and detail type.
            holder.ll_ilprt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductAssortListAdapter.class);
                    if (data.getDetailType().equals("fw02")) {
                        // The URL is the fixed base path followed by the product uuid and the
                        // query ?referer=1. COOKIE_FLAG "1" is sent alongside it to
                        // BrowserActivity.
                        StringBuffer urlArea = new StringBuffer("https://shop.example/api/front/product/toProduct/");
                        urlArea.append(data.getProductUuid());
                        urlArea.append("?referer=1");
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra("param_url", urlArea.toString());
                        intent.putExtra("COOKIE_FLAG", "1");
                        context.startActivity(intent);
                    } else if (data.getDetailType().equals("dzb01")) {

                        //跳转报刊列表
                        JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(context,data.getIssueNo());
                    } else {
                        ProductDetailActivity.startProductDetailActivity(context, data.getProductImg(), data.getProductUuid(),
                                data.getDetailType());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * A null list counts as zero rows, so RecyclerView does not query the list until setData
     * supplies one.
     */
    @Override
    public int getItemCount() {
        return goodCategoryTitleBeans == null ? 0 : goodCategoryTitleBeans.size();
    }

}
