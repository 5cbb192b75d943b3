/*
 * Binds one grid cell of a newspaper catalogue: it sets the cell margins, sizes the cover image,
 * fills labels and buttons from the item's object, and installs two click listeners. Item fields
 * are read by getter name through the shared ReflectUtils singleton, which is pointed at the item
 * with init before any invokeGet call. The detailType chosen at construction selects one of three
 * bound layouts ("9", "11", or any other value) and, in the listeners, the screen a click opens.
 * Visible labels come from the language cache, falling back to bundled string resources when the
 * cached text is empty.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The detailType stored here is read on every bind and inside both listeners, so one holder lays
 * out and routes clicks the same way for every item it shows.
 */
public class NewspaperViewHolder extends BaseViewHolder<ItemNewspaperBinding> {
    /**
     * Compared with equals against "9", "10" and "11", so it must be non-null or binding and
     * clicking throw NullPointerException.
     */
    private String detailType;
    private StrikethroughSpan strikethroughSpan;


    public NewspaperViewHolder(ItemNewspaperBinding itemNewspaperBinding, String detailType) {
        super(itemNewspaperBinding);
        this.detailType = detailType;
        strikethroughSpan = new StrikethroughSpan();
    }

    /**
     * Runs on each bind. It captures context and itemBean in the listeners it creates, so each
     * click acts on the item bound at that moment, not on the item of an earlier bind.
     */
    @Override
    public void init(final Context context, final ItemBean itemBean, int position) {
        // Both parity branches end with 5dp left and right margins and 10dp top and bottom
        // margins. The cast requires the root to be laid out by a GridLayoutManager, otherwise it
        // throws ClassCastException.
        if (position % 2 == 0) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.getRoot().getLayoutParams();
            layoutParams.rightMargin = DensityUtil.dip2px(context, 5);
            layoutParams.topMargin = DensityUtil.dip2px(context, 10);
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 10);
            layoutParams.leftMargin = DensityUtil.dip2px(context, 5);
            dataBinding.getRoot().setLayoutParams(layoutParams);
        } else {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.getRoot().getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(context, 5);
            layoutParams.topMargin = DensityUtil.dip2px(context, 10);
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 10);
            layoutParams.rightMargin = DensityUtil.dip2px(context, 5);
            dataBinding.getRoot().setLayoutParams(layoutParams);
        }

        //计算图片显示的高度，并调整布局
        float imageWidth = (ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 137)) / 2;
        // Keeps a 114:220 width-to-height ratio: 334 / 114 * 220 ≈ 644.56, which the int cast
        // below truncates to 644px.
        float imageHeight = imageWidth / 114 * 220;

        ViewGroup.LayoutParams p = dataBinding.ivCover.getLayoutParams();
        p.height = (int) imageHeight;
        dataBinding.ivCover.setLayoutParams(p);
        // Points the singleton at this item; every invokeGet below reads from this object until
        // the next init call.
        ReflectUtils.getInstance().init(itemBean.getObject());
        // Hidden up front because holders are rebound; only the "9" branch can show it again, and
        // only when stock is reported.
        dataBinding.tvCount.setVisibility(View.GONE);
        //控制布局的显示
        if (detailType.equals("9")) {  //报纸的状态显示
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);
            dataBinding.rlSubscription.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.VISIBLE);
            // Label lookup pattern used throughout: cached text under the "mall" group wins, and
            // TextUtils.isEmpty (true for null too) falls back to the string resource.
            String paper_version = LocalCacheUtils.getLanguageKVSName("mall", "paper_version");
            dataBinding.tvNewspaperType.setText(TextUtils.isEmpty(paper_version) ? context.getString(R.string.text_paper_version) : paper_version);
            // A value of "0" shows the dated issue line. Any other value shows the combined-press
            // date and name, and a value StringUtil.isNotNull rejects is treated like "0".
            String isCombinedPress = (String) ReflectUtils.getInstance().invokeGet("getIsCombinedPress");
            if (StringUtil.isNotNull(isCombinedPress)) {
                if (isCombinedPress.equals("0")) {
                    dataBinding.tvCombinedPressNoName.setVisibility(View.INVISIBLE);
                    String paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    // Builds date, two spaces, prefix label, issue number and suffix label; with
                    // date text D and issue 12 this gives D, two spaces, then prefix, 12 and
                    // suffix run together.
                    StringBuffer stringBuffer = new StringBuffer().append(DateFormatUtils.toDate1((String) ReflectUtils.getInstance().invokeGet("getPublishedDate"))).append("  " + (TextUtils.isEmpty(paper_num1) ? context.getString(R.string.text_paper_num1) : paper_num1)).append((String) ReflectUtils.getInstance().invokeGet("getIssueNo")).append(TextUtils.isEmpty(paper_num2) ? context.getString(R.string.text_paper_num2) : paper_num2);
                    dataBinding.tvPeriodical.setText(stringBuffer);
                } else {
                    // The name view is made visible here because the other branches leave it
                    // INVISIBLE, keeping its space in the layout.
                    dataBinding.tvCombinedPressNoName.setVisibility(View.VISIBLE);
                    dataBinding.tvPeriodical.setText((String) ReflectUtils.getInstance().invokeGet("getCombinedPressPublishData"));
                    dataBinding.tvCombinedPressNoName.setText((String) ReflectUtils.getInstance().invokeGet("getCombinedPressNoName"));
                }
            } else {
                // Same dated issue line as the "0" case, used when no combined-press flag is
                // present.
                dataBinding.tvCombinedPressNoName.setVisibility(View.INVISIBLE);
                String paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                StringBuffer stringBuffer = new StringBuffer().append(DateFormatUtils.toDate1((String) ReflectUtils.getInstance().invokeGet("getPublishedDate"))).append("  " + (TextUtils.isEmpty(paper_num1) ? context.getString(R.string.text_paper_num1) : paper_num1)).append((String) ReflectUtils.getInstance().invokeGet("getIssueNo")).append(TextUtils.isEmpty(paper_num2) ? context.getString(R.string.text_paper_num2) : paper_num2);
                dataBinding.tvPeriodical.setText(stringBuffer);
            }
            // Styles the status button as a red rounded tag with white text, labelled with the
            // "order" text.
            dataBinding.tvSubscriptionStatus.setBackgroundResource(R.drawable.bg_corners_d6000f_14);
            dataBinding.tvSubscriptionStatus.setTextColor(context.getResources().getColor(R.color.white));
            dataBinding.llMenu.setVisibility(View.VISIBLE);
            dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
            String order = LocalCacheUtils.getLanguageKVSName("mall", "order");
            dataBinding.tvSubscriptionStatus.setText(TextUtils.isEmpty(order) ? context.getString(R.string.text_order) : order);
            // The corner mark is shown only when the order flag is present and is not "0"; null
            // and "0" both hide it.
            if ((String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag") != null && !((String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag")).equals("0")) {
                dataBinding.ivAngleMark.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivAngleMark.setVisibility(View.GONE);
            }
            String bought = LocalCacheUtils.getLanguageKVSName("mall", "bought");
            dataBinding.tvAngleMark.setText(TextUtils.isEmpty(bought) ? context.getString(R.string.text_bought) : bought);

            // The stock label appears only for a non-empty count other than "0"; null, "" and "0"
            // keep it hidden.
            String count = (String) ReflectUtils.getInstance().invokeGet("getStockCount");
            if (!TextUtils.isEmpty(count) && !count.equals("0")) {
                String in_stock = LocalCacheUtils.getLanguageKVSName("mall", "in_stock");
                dataBinding.tvCount.setText(TextUtils.isEmpty(in_stock) ? context.getString(R.string.text_in_stock) : in_stock);
                dataBinding.tvCount.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvCount.setVisibility(View.GONE);
            }
        } else if (detailType.equals("11")) {  //价格的状态显示
            // Price layout: the type, issue and combined-press labels are hidden so only the
            // cover, mark and prices remain.
            dataBinding.rlPrice.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.GONE);
            dataBinding.tvPeriodical.setVisibility(View.GONE);
            dataBinding.tvCombinedPressNoName.setVisibility(View.GONE);
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);
            if ((String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag") != null && !((String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag")).equals("0")) {
                dataBinding.ivAngleMark.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivAngleMark.setVisibility(View.GONE);
            }
            String angleMark = LocalCacheUtils.getLanguageKVSName("mall", "bought");
            dataBinding.tvAngleMark.setText(TextUtils.isEmpty(angleMark) ? context.getString(R.string.text_bought) : angleMark);
            // The unit price fills the original-price view and the member price fills the
            // current-price view, even when the member price is empty.
            String originalPrice = (String) ReflectUtils.getInstance().invokeGet("getUnityPrice");
            String specialPrice = (String) ReflectUtils.getInstance().invokeGet("getMemberPrice");
            dataBinding.tvOriginalPrice.setText(originalPrice);
            dataBinding.tvCurrentPrice.setText(specialPrice);
            // A non-empty member price shows the member block with the original price struck
            // through in grey; the "show_pirce_prefix" control state decides whether tvLable2 is
            // visible.
            if (!TextUtils.isEmpty((String) ReflectUtils.getInstance().invokeGet("getMemberPrice"))) {
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    dataBinding.tvLable2.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvLable2.setVisibility(View.GONE);
                }
                // setFlags replaces the whole flag set, leaving only strike-through and
                // anti-aliasing on this paint.
                dataBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                dataBinding.tvCurrentPrice.setVisibility(View.VISIBLE);
                dataBinding.tvOriginalPrice.setTextColor(context.getResources().getColor(R.color.black_6));
                dataBinding.tvLable1.setTextColor(context.getResources().getColor(R.color.black_6));
                dataBinding.llMemberPrice.setVisibility(View.VISIBLE);
                dataBinding.llOriginalPrice.setVisibility(View.GONE);
            } else {
                // Without a member price only the original price block shows, in red, with
                // tvLable1 governed by the same control state.
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    dataBinding.tvLable1.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvLable1.setVisibility(View.GONE);
                }
                dataBinding.llOriginalPrice.setVisibility(View.VISIBLE);
                dataBinding.tvCurrentPrice.setVisibility(View.GONE);
                dataBinding.tvLable2.setVisibility(View.GONE);
                // Clears just the strike-through bit and keeps the others, so a view struck on an
                // earlier bind is drawn plain again; for example, strike plus anti-alias becomes
                // anti-alias alone.
                dataBinding.tvOriginalPrice.getPaint().setFlags(dataBinding.tvOriginalPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                dataBinding.tvOriginalPrice.setTextColor(context.getResources().getColor(R.color.red_color));
                dataBinding.tvLable1.setTextColor(context.getResources().getColor(R.color.red_color));
                dataBinding.llMemberPrice.setVisibility(View.GONE);
            }
        } else {  //电子版的状态显示
            // Fallback layout for every detailType other than "9" and "11": digital-edition label,
            // dated issue line, and no corner mark.
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);
            dataBinding.rlSubscription.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.VISIBLE);
            String paper_digital = LocalCacheUtils.getLanguageKVSName("mall", "paper_digital");
            dataBinding.tvNewspaperType.setText(TextUtils.isEmpty(paper_digital) ? context.getString(R.string.text_paper_digital) : paper_digital);
            dataBinding.ivAngleMark.setVisibility(View.GONE);
            String paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
            String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
            StringBuffer stringBuffer = new StringBuffer().append(DateFormatUtils.toDate1((String) ReflectUtils.getInstance().invokeGet("getPublishedDate"))).append("  " + (TextUtils.isEmpty(paper_num1) ? context.getString(R.string.text_paper_num1) : paper_num1)).append((String) ReflectUtils.getInstance().invokeGet("getIssueNo")).append(TextUtils.isEmpty(paper_num2) ? context.getString(R.string.text_paper_num2) : paper_num2);
            dataBinding.tvPeriodical.setText(stringBuffer);
            // The subscription flag decides which buttons show; it is read once here and again at
            // click time.
            String type = (String) ReflectUtils.getInstance().invokeGet("getSubscriptionAlreadyFlag");
            dataBinding.llMenu.setVisibility(View.VISIBLE);


            if (type != null) {
                // A flag of "0" shows only the subscribe button. Any other non-null value shows
                // both the read and renew buttons, since both inner branches set the same views
                // and texts.
                if (type.equals("0")) {  //未订阅
                    dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    dataBinding.tvRead.setVisibility(View.GONE);
                    String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                    dataBinding.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe) ? context.getString(R.string.text_subscribe) : subscribe);
                } else {
                    if (type.equals("1")) {
                        dataBinding.tvRead.setVisibility(View.VISIBLE);
                        dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                        String epaper_read = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
                        dataBinding.tvRead.setText(TextUtils.isEmpty(epaper_read) ? context.getString(R.string.text_epaper_read) : epaper_read);
                        String epaper_renew = LocalCacheUtils.getLanguageKVSName("mall", "epaper_renew");
                        dataBinding.tvSubscriptionStatus.setText(TextUtils.isEmpty(epaper_renew) ? context.getString(R.string.text_epaper_renew) : epaper_renew);
                    } else {
                        dataBinding.tvRead.setVisibility(View.VISIBLE);
                        dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                        String epaper_read = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
                        dataBinding.tvRead.setText(TextUtils.isEmpty(epaper_read) ? context.getString(R.string.text_epaper_read) : epaper_read);
                        String epaper_renew = LocalCacheUtils.getLanguageKVSName("mall", "epaper_renew");
                        dataBinding.tvSubscriptionStatus.setText(TextUtils.isEmpty(epaper_renew) ? context.getString(R.string.text_epaper_renew) : epaper_renew);
                    }
                }
            } else {
                // A missing flag is handled like "0": only the subscribe button is shown.
                dataBinding.tvRead.setVisibility(View.GONE);
                dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                String subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");
                dataBinding.tvSubscriptionStatus.setText(TextUtils.isEmpty(subscribe) ? context.getString(R.string.text_subscribe) : subscribe);
            }
        }

        //给控件设置事件
        dataBinding.tvSubscriptionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener brackets its work between onClickEventEnter and onClickEventEnd.
                MethodInfo.onClickEventEnter(view, NewspaperViewHolder.class);
                // For "9" the button opens the newspaper order screen with the product uuid and
                // publication type.
                if (detailType.equals("9")) {  //报纸的点击事件
                    ReflectUtils.getInstance().init(itemBean.getObject());
                    String productUuid = (String) ReflectUtils.getInstance().invokeGet("getProductUuid");
                    String price = (String) ReflectUtils.getInstance().invokeGet("getUnityPrice");
                    String  publicationType = (String) ReflectUtils.getInstance().invokeGet("getPublicationType");
                    JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(context, productUuid,publicationType);
                } else {  //非报纸的点击事件

                    // Re-pointed before reading because later binds of other rows call init on the
                    // same singleton and leave it on their own items.
                    ReflectUtils.getInstance().init(itemBean.getObject());

                    String productUuid = (String) ReflectUtils.getInstance().invokeGet("getProductUuid");
                    String type = (String) ReflectUtils.getInstance().invokeGet("getIssueNo");
                    String subscriptionAlreadyFlag = (String) ReflectUtils.getInstance().invokeGet("getSubscriptionAlreadyFlag");

                    String paper_num2 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    String paper_num1 = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                    // The subscription screen title joins the "headline" title text, prefix label,
                    // issue number and suffix label, each label falling back to its string
                    // resource.
                    String title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");

                    // Both outcomes of this check pass identical arguments: the title, the issue
                    // number, null, "0" and true.
                    if (subscriptionAlreadyFlag == null || subscriptionAlreadyFlag.equals("0")) {
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(context,
                                (TextUtils.isEmpty(title_jgszb) ? context.getString(R.string.text_title_jgszb) : title_jgszb)
                                        + (TextUtils.isEmpty(paper_num1) ? context.getString(R.string.text_paper_num1) : paper_num1)
                                        + type
                                        + (TextUtils.isEmpty(paper_num2) ? context.getString(R.string.text_paper_num2) : paper_num2)
                                , type, null, "0", true);
                    } else {
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(context,
                                (TextUtils.isEmpty(title_jgszb) ? context.getString(R.string.text_title_jgszb) : title_jgszb)
                                        + (TextUtils.isEmpty(paper_num1) ? context.getString(R.string.text_paper_num1) : paper_num1)
                                        + type
                                        + (TextUtils.isEmpty(paper_num2) ? context.getString(R.string.text_paper_num2) : paper_num2)
                                , type, null, "0", true);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //点击事件跳转
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewspaperViewHolder.class);
                if (detailType.equals("9")) {   //报纸的跳转
                    ReflectUtils.getInstance().init(itemBean.getObject());
                    Method method = null;
                    Method method1 = null;
                    try {
                        // getMethod with null parameter types looks up the no-argument getters;
                        // lookup and invoke failures are only printed, and no screen opens.
                        method = itemBean.getObject().getClass().getMethod("getProductImg", null);
                        method1 = itemBean.getObject().getClass().getMethod("getProductUuid", null);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Passes the image URL and product uuid, in that order, both read by
                        // invoking the getters on the item object.
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, (String) method.invoke(itemBean.getObject(), null), (String) method1.invoke(itemBean.getObject(), null));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else if (detailType.equals("10")) {    //跳转到报纸列表
                    // For "10" the issue number is read through the singleton, which is re-pointed
                    // first for the same reason as in the button listener.
                    ReflectUtils.getInstance().init(itemBean.getObject());
                    String issueNo = (String) ReflectUtils.getInstance().invokeGet("getIssueNo");
                    HomeNewspaperListActivity.statrNewspaperListActivity(context, issueNo);
                } else {  //其他类型跳转到商品详情
                    // Same product-detail route as "9"; the init call here is not used by the
                    // direct Method lookups that follow.
                    ReflectUtils.getInstance().init(itemBean.getObject());
                    Method method = null;
                    Method method1 = null;
                    try {
                        method = itemBean.getObject().getClass().getMethod("getProductImg", null);
                        method1 = itemBean.getObject().getClass().getMethod("getProductUuid", null);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    try {
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, (String) method.invoke(itemBean.getObject(), null), (String) method1.invoke(itemBean.getObject(), null));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                // Closes the click bracket; it runs after an exception is printed as well, because
                // every checked exception is caught above.
                MethodInfo.onClickEventEnd();
            }
        });


    }


}
