package com.netease.nim.yunduo.ui.product;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommissionPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.zzhoujay.richtext.RichText;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 商品详情页
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    public ProductDetailContract.Presenter presenter;

    public String productUuid;

    private ActivityProductDetailBinding dataBinding;

    // 轮播中的视频播放器
    private SuperPlayerView superPlayerView;

    // 轮播指示点
    private List<ImageView> dots;

    private LinearLayout.LayoutParams mDotParams;

    // 当前轮播页索引
    private int currPageIndex;
    String spanStr, prefix;
    private String defaultImgUrl;
    private String favorite, favorited;
    private ProductActivityBean productActivityBean;
    private BookTagAdapter adapter;
    private ProductBuyOption productBuyOption;
    public String buyCount;

    private Handler mHandler;
    private Handler handler;
    private ProdPriceBean prodPriceBean;

    /**
     * 接收 EventBus 消息
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        if (event.getType() == 56100) {// 重新获取购买选项
            // Buy options are re-fetched only when both the product and the customer id are known;
            // otherwise the event is ignored.
            if (!TextUtils.isEmpty(productUuid) && !TextUtils.isEmpty(App.customerUuid)) {
                presenter.requestGetBugOptions(productUuid, App.customerUuid);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.recycle();
        EventBus.getDefault().unregister(this);
        // This drops queued messages and callbacks, such as the delayed banner message, so they do
        // not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void productPreviewImagesData(List<ProdBannerBean> list, String totalNum, String discountPrice, String price) {
        if (list != null) {
            if (list.size() > 0) {
                defaultImgUrl = list.get(0).getBigImageUrl();
            }
            final BannerAdapter adapter = new BannerAdapter(mContext);
            adapter.update(list, totalNum, discountPrice, price);
            dataBinding.banner.setAdapter(adapter);
            superPlayerView = adapter.getSuperPlayerView();
            initDots(list);
            dataBinding.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    List<String> mList = new ArrayList<>();
                    for (ProdBannerBean prodBannerBean : list) {
                        if (!TextUtils.isEmpty(prodBannerBean.getBigImageUrl())) {
                            mList.add(prodBannerBean.getBigImageUrl());
                        }
                    }
                    // currPageIndex is updated by the page listener, so the preview opens on the
                    // page shown at click time.
                    showPic(mList, currPageIndex);
                    Log.w("ftx", "currPageIndex = " + currPageIndex);
                    MethodInfo.onClickEventEnd();
                }
            });

            dataBinding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The video player is paused only when page 1 is selected; selecting any other
                    // page leaves it playing.
                    if (position == 1 && superPlayerView != null) {//停止视频播放
                        superPlayerView.onPause();
                    }
                    // dots is indexed by page position, so it must hold one dot per banner item,
                    // as initDots builds it. A single item gets a transparent dot instead of a
                    // selected one.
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

            // This posts message 0 to handler after a 1-second delay off the main thread.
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

    @Override
    public void productIsCollectData(boolean obj) {
        if (obj) {
            // Server-provided labels win; the string resources are used only when those labels are
            // empty.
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
        // Without promotions, the previously shown benefit view is left in place.
        if (object == null || object.promotions == null || object.promotions.size() <= 0) return;
        productActivityBean = object;
        View model = ModuleFactory.getInstance().getProductDetailBenefitgetHomeView(this, buyCount, object, null);
        if (model != null) {
            if (dataBinding.benefitContainer != null) {
                // The container is cleared before adding, so it holds at most one benefit view.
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

    @Override
    public void productCardInfoData(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        // A result that parses to null shows the error toast and opens no chat.
        ProductCard productCard = JSONObject.parseObject(result, ProductCard.class);

        if (productCard == null) {
            ToastUtils.showShort(mContext, R.string.kefu_error);
            return;
        }

        // This is set before caching, so the stored card and the card passed to the chat carry the
        // same value.
        productCard.setIsFrom(1);

        // 缓存商品卡片信息
        MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(productCard));
        JGServiceFactory.getInstance().getService(IImService.class).startProductChart(mContext, productUuid, productCard);
    }

    @Override
    public void onKefuInfoData(String result) {
        // The result is not used; the card request uses the "uuid" intent extra, not productUuid.
        Map<String, String> params = new HashMap<>();
        params.put("itemid", getIntent().getStringExtra("uuid"));
        presenter.requestProductCardInfo(params);
    }

    @Override
    public void onProductDetailDataBack(String id, String text, List<ProdStoryPersonBean> list) {
        // A null list keeps the old description; otherwise the container is cleared before it is
        // rebuilt.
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
        // The dot size is in raw pixels, while the right margin is converted from 10dp.
        mDotParams = new LinearLayout.LayoutParams(15, 15);
        mDotParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // Clearing both the views and the list keeps dots and the container in step when the
        // banner is reloaded. Otherwise page indices would point at stale dots.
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

    @Override
    public void onPriceDataBack(ProdPriceBean bean, PromotionsBean promotionsBean) {
        prodPriceBean = bean;

        StringBuilder price0 = new StringBuilder();
        String yuan = "￥", desc = "";

        prefix = "";
        spanStr = "";

        // Promotions and buy options are requested on every price callback, even when bean is null
        // and nothing else is drawn.
        presenter.requestgetPromotions(productUuid, App.customerUuid, "1");
        presenter.requestGetBugOptions(productUuid, App.customerUuid);

        // type 1~4 为促销价格样式，其中 4 为佣金样式
        if (bean == null) {
            return;
        }
        int type = bean.getType();

        // 会员价与零售价相同时隐藏零售价
        if (bean != null && bean.getMemberPrice() != null && bean.getRetailPrice() != null) {
            if (bean.getMemberPrice().getPrice().equals(bean.getRetailPrice().getPrice())) {
                bean.getRetailPrice().setPrice("");
            }
        }

        LogUtil.i("ProductDetailActivity->", "价格显示样式:" + type);
        RelativeSizeSpan sizeSpan1;
        if (1 == type || 2 == type || 3 == type || 4 == type) {
            dataBinding.rlvProdDetailPriceContainer.setBackground(getDrawable(R.color.red_17));

            int priceCount = 0;

            if (bean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(bean.getDomesticPurchasePrice().getPrice())) {
                priceCount++;
                prefix = bean.getDomesticPurchasePrice().getName();
                spanStr = bean.getDomesticPurchasePrice().getPrice();
                price0.append(prefix).append(yuan).append(spanStr);
            }

            if (bean.getMemberPrice() != null && !TextUtils.isEmpty(bean.getMemberPrice().getPrice())) {
                priceCount++;
                // Only the first price present gets its name as a text prefix. Later prices are
                // appended as "￥" plus the amount.
                if (price0.length() <= 0) {
                    prefix = bean.getMemberPrice().getName();
                    spanStr = bean.getMemberPrice().getPrice();
                    price0.append(prefix);
                }
                price0.append(yuan).append(bean.getMemberPrice().getPrice());
            }

            if (bean.getRetailPrice() != null && !TextUtils.isEmpty(bean.getRetailPrice().getPrice())) {
                if (price0.length() <= 0) {
                    prefix = bean.getRetailPrice().getName();
                    spanStr = bean.getRetailPrice().getPrice();
                    price0.append(prefix);
                }
                price0.append(yuan).append(bean.getRetailPrice().getPrice());
            }

            sizeSpan1 = new RelativeSizeSpan(1.88f);
            SpannableString spanString = new SpannableString(price0.toString());
            // The large-size span must cover exactly the first price's digits. price0 starts with
            // prefix, then "￥", then spanStr, so the digits begin after both. Example: a
            // 3-character name and price "99.00" give start 3 + 1 = 4 and end 4 + 5 = 9.
            int start = prefix.length() + yuan.length();
            int end = start + (spanStr.length());
            spanString.setSpan(sizeSpan1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (priceCount > 0) {
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The strikethrough runs from just after the last "￥" to the end, so only the
                // digits of the last appended price are struck. priceCount counts only the
                // domestic-purchase and member prices; a retail price alone is never struck.
                int linStart = price0.lastIndexOf(yuan) + 1;
                spanString.setSpan(strikethroughSpan, linStart, price0.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvProdDetailPrice1.setText(spanString);

            // 价格后面的描述
            if (bean.getMaxVchAmt() != null && !TextUtils.isEmpty(bean.getMaxVchAmt().getPrice())) {
                StringBuilder price = new StringBuilder();
                // The "￥" is added only when the name does not already contain it, so the symbol
                // never appears twice.
                price.append(bean.getMaxVchAmt().getName()).append((bean.getMaxVchAmt().getName().contains(yuan) ? "" : yuan)).append(bean.getMaxVchAmt().getPrice());
                dataBinding.tvProdDetailPriceDesc.setText(price.toString());
                dataBinding.tvProdDetailPriceDesc.setTextColor(getResources().getColor(R.color.yellow_8));
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.GONE);
            }

            // 描述
            if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getName())) {
                // desc stays "" without a domestic-purchase name, so the text set below is cleared
                // rather than left from an earlier call.
                desc = promotionsBean.getDomesticPurchase().getName();
            }

            if (1 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_user_white2, desc);
            } else if (2 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_money_white, desc);
            } else if (3 == type) {
                setCuXiaoUI(bean, R.mipmap.icon_pen_white, desc);
            } else if (4 == type) {//佣金
                // Without commission data, a fixed countdown-style badge is shown with the clock
                // icon and yellow background.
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
            dataBinding.rlvProdDetailPriceContainer.setBackground(getDrawable(R.color.night_ff));

            if (bean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(bean.getDomesticPurchasePrice().getPrice())) {
                prefix = yuan;
                spanStr = bean.getDomesticPurchasePrice().getPrice();
                price0.append(prefix).append(spanStr);
            }

            if (bean.getMemberPrice() != null && !TextUtils.isEmpty(bean.getMemberPrice().getPrice())) {
                // spanStr holds the first price actually shown, so it is set here only when no
                // domestic-purchase price came before it.
                if (price0.length() <= 0) {
                    spanStr = bean.getMemberPrice().getPrice();
                }
                prefix = yuan;
                price0.append(yuan).append(bean.getMemberPrice().getPrice());
            }

            if (bean.getRetailPrice() != null && !TextUtils.isEmpty(bean.getRetailPrice().getPrice())) {
                if (price0.length() <= 0) {
                    spanStr = bean.getRetailPrice().getPrice();
                }
                prefix = yuan;
                price0.append(yuan).append(bean.getRetailPrice().getPrice());
            }

            sizeSpan1 = new RelativeSizeSpan(1.88f);
            SpannableString spanString = new SpannableString(price0.toString());
            // In this branch prefix is always "￥" once any price is present, so the large span
            // starts at index 1 and covers the first price's digits. With no price at all, prefix
            // and spanStr stay "" and the span is empty.
            int start = prefix.length();
            int end = start + (spanStr.length());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.grey_33));
            spanString.setSpan(sizeSpan1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            dataBinding.tvProdDetailPrice1.setTextColor(getResources().getColor(R.color.yellow_8));
            // Everything after the first price is greyed out. Example: "￥99￥129" gives a large
            // span over 1..3 and grey from 3 to 7.
            spanString.setSpan(colorSpan, end, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // 最后一个价格加删除线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // A last "￥" at index 0 means there is only one price. The strikethrough is applied
            // only when there are at least two, e.g. "￥99￥129" strikes 5..8.
            if (spanString.toString().contains(yuan) && spanString.toString().lastIndexOf(yuan) != 0) {
                spanString.setSpan(strikethroughSpan, spanString.toString().lastIndexOf(yuan) + 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.tvProdDetailPrice1.setText(spanString);

            // 佣金描述
            if (bean.getCommission() != null) {
                ProdCommissionPriceBean commission = bean.getCommission();
                StringBuilder commissionText = new StringBuilder();
                // Empty parts are skipped, so the text is name + min + separator + max with gaps
                // closed. Example: "X" + "10" + "-" + "20" gives "X10-20".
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
                // This sets the background only in the non-promotion style; the promotion branch
                // leaves the background as it was.
                dataBinding.tvProdDetailPriceDesc.setBackground(getDrawable(R.color.night_ff_1f));
            } else {
                dataBinding.tvProdDetailPriceDesc.setVisibility(View.GONE);
            }
        }
    }

}
