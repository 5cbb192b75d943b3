package com.netease.nim.yunduo.ui.product;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.CarDescBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.view.NFTDetailView;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

/**
 * 商品详情页
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    public ProductDetailContract.Presenter presenter;

    public String productUuid;

    private List<String> maxImagesList;

    private ApplyFormPopupWindow applyFormPopupWindow;

    private String detailType;
    private CarDescBean carDescBean;

    private int authFlag;
    private String allowBuyFlag;

    private String remainTime;
    private String purchaseCopy;

    private Handler mHandler;
    private ProdPriceBean prodPriceBean;

    private ActivityProductDetailBinding dataBinding;

    /**
     * Server-supplied labels. Each use falls back to the string resource when the label is empty.
     */
    private String bookDrive;
    private String deposit;
    private String soldOut;
    private String mallUnavailable;
    private String hotSale;
    private String buyNow;
    private String eduSkdz;
    private String mallComing1;
    private String manllComing;
    private String unlimited;
    private String limitedEdition;
    private String mallCopies;

    private void setDescription(String authorTitle, String authorInfo, String enterprise, String enterPriseInfo, String date, String dateTime, String address, String addressInfo, String state) {
        String time = dateTime;
        if (!TextUtils.isEmpty(dateTime)) {
            // Parses a full timestamp and keeps only the day part, e.g. "2000-01-02 10:20:30"
            // becomes "2000-01-02". If parsing fails, the raw text is shown unchanged.
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            try {
                Date ds = SDF.parse(dateTime);
                SDF = new SimpleDateFormat("yyyy-MM-dd");
                time = SDF.format(ds);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(address)) {
            // When an address is present it goes into the date slots and the date with its
            // reformatted time goes into the address slots. The address then shows in the date row
            // and the date in the address row. With no address, the address row is hidden by the
            // overload.
            setDescription(authorTitle, authorInfo, enterprise, enterPriseInfo, address, addressInfo, date, time);
        } else {
            setDescription(authorTitle, authorInfo, enterprise, enterPriseInfo, date, time, address, addressInfo);
        }
    }

    /**
     * authorTitle must be non-null because its length sets the bold span. An empty authorInfo
     * hides the whole author row.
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
                // Only the label prefix is bold. For example, with a 5-character label followed by
                // the name, the span is 0 to 5.
                priceText.setSpan(new StyleSpan(Typeface.BOLD), 0, enterprise.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                dataBinding.tvProdDetailEnterprise.setText(priceText);
                dataBinding.tvProdDetailEnterprise.setVisibility(View.VISIBLE);
                // This block runs after the author check and sets the shared divider again, so its
                // visibility is decided here, not at the author check.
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
            // The course-area control is clickable only when the address label contains the
            // course-address text. That text comes from the server label, or the string resource
            // when the label is empty. Other addresses show the row without the arrow or the area
            // layout.
            if (address.contains(!TextUtils.isEmpty(eduSkdz) ? eduSkdz : getString(R.string.text_edu_skdz))) {
                dataBinding.vDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.tvDetailClassAddress.setVisibility(View.VISIBLE);
                dataBinding.onCourseAreaLayout.setVisibility(View.VISIBLE);
                dataBinding.vDetailClassAddressRight.setVisibility(View.VISIBLE);
                dataBinding.onCourseAreaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The monitoring enter/end calls bracket the handler body, so keep them
                        // paired around any added code.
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

    @Override
    public void onAuthentication(boolean auth) {
        // authFlag is 1 when authenticated and 0 otherwise.
        if (auth) {
            authFlag = 1;
            dataBinding.authenticationHintLl.setVisibility(View.GONE);
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, 0);
        } else {
            authFlag = 0;
            dataBinding.authenticationHintLl.setVisibility(View.VISIBLE);
            dataBinding.authenticationText.setText("完成实名认证");
            // The 35dp bottom padding keeps content clear of the hint bar. It is reset to 0 when
            // the bar is hidden.
            dataBinding.flProdDetailAllContainer.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        }
    }

    @Override
    public void onNFTInfo(BaseProductInfo product){
        // When the collection feature is switched off, the page closes before any product data is
        // read.
        if (!LocalCacheUtils.getControlState("order_comprehensive")) {
            ToastUtils.showLong(mContext, "您好，根据相关要求，已下架数字藏品相关内容");
            finish();
            return;
        }

        VirtualGoodsDescBean bean = product.getProductData().getVirtualGoodsDesc();
        if (bean != null) {
            // The 3D module is preloaded only when both file URLs are present.
            if (null != bean.getMetaverseFileUrl() && null != bean.getImage3DFileUrl()) {
                preLoadModule(bean.getMetaverseFileUrl(), bean.getImage3DFileUrl(), dataBinding.nftModuleContainer);
            }

            dataBinding.banner.setVisibility(View.GONE);
            dataBinding.nftModuleContainer.setVisibility(View.VISIBLE);
            dataBinding.nftBg.setVisibility(View.VISIBLE);

            // A null or empty image list keeps the previously stored list.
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
        // Flag "0" means unlimited. Otherwise the text is the limited label, then the count, then
        // the copies label, e.g. "<limited>500<copies>".
        if (product.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("0")) {
            dataBinding.nftLimitNumber.setText(!TextUtils.isEmpty(unlimited) ? unlimited : getString(R.string.text_unlimited));
        } else {
            String str = (!TextUtils.isEmpty(limitedEdition) ? limitedEdition : getString(R.string.text_limited_edition)) + product.getProductData().getVirtualGoodsDesc().getLimitCountNumber() + (TextUtils.isEmpty(mallCopies) ? getString(R.string.text_mall_copies) : mallCopies);
            dataBinding.nftLimitNumber.setText(str);
        }

        dataBinding.nftCurrentPrice.setText(getPrice());
        // The struck-through retail price is hidden when it equals the current price or is empty.
        // Its text is still set below.
        if (getPrice().equals(product.getProductData().getPriceData().getRetailPrice().getPrice())) {
            dataBinding.nftUnityPrice.setVisibility(View.GONE);
        }

        if (product.getProductData().getPriceData().getRetailPrice().getPrice().isEmpty()) {
            dataBinding.nftUnityPrice.setVisibility(View.GONE);
        }
        dataBinding.nftUnityPrice.setText("￥" + product.getProductData().getPriceData().getRetailPrice().getPrice());
        dataBinding.nftUnityPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so anti-alias has to be set together with
        // strike-through here.
        dataBinding.nftUnityPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        if (product.getPromotions() != null) {
            String str = LocalCacheUtils.getLanguageKVSName("mall", "commission");
            str = TextUtils.isEmpty(str) ? mContext.getString(R.string.text_commission1) : str;
            dataBinding.nftCommissionPrice.setText(str + "￥" + product.getPromotions().getDomesticPurchase().getName());
            dataBinding.nftCommissionPrice.setVisibility(View.VISIBLE);
        }

        // prodPriceBean must be set before this callback runs.
        if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
            StringBuilder str = new StringBuilder();
            str.append(prodPriceBean.getMaxVchAmt().getName());
            // "￥" is added only when the coupon name lacks it, e.g. name "券" with price 20 gives
            // "券￥20". The price description is hidden while a coupon shows.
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

        // The detailed collection view and the sale states apply only to detail types xn01, xn02
        // and xn03.
        if (null != product && null != product.getProductData() && !TextUtils.isEmpty(product.getProductData().getDetailType()) &&
                (product.getProductData().getDetailType().equals("xn01") || product.getProductData().getDetailType().equals("xn02") || product.getProductData().getDetailType().equals("xn03"))) {
            NFTDetailView nftDetailView = new NFTDetailView(product.getProductData().getVirtualGoodsDesc());
            nftDetailView.setNFTInfoView(mContext, dataBinding.llNftContainer, product.getProductData().getDetailType());
            dataBinding.rlNft.setVisibility(View.GONE);
            // Tourists get the login hint bar. Everyone else requests person info unless the
            // stored customer id contains "tourists". A null or empty id also requests it.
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
            // Only flag "1" adds the edition suffix. For example, count 100 gives "Name【<limited
            // label>100】". Other non-"0" values show as limited above but get no suffix here.
            if (product.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("1")) {
                str.append("【" + (!TextUtils.isEmpty(limitedEdition) ? limitedEdition : getString(R.string.text_limited_edition)));
                str.append(product.getProductData().getVirtualGoodsDesc().getLimitCountNumber());
                str.append("】");
            }
            dataBinding.tvProdDetailProdTitle.setText(str.toString());
            String saleTimeFlag;
            // An empty sale flag becomes "0", which matches no case, so the buy labels and
            // allowBuyFlag keep their earlier values.
            if (TextUtils.isEmpty(product.getProductData().getVirtualGoodsDesc().getSaleTimeFlag())) {
                saleTimeFlag = "0";
            } else {
                saleTimeFlag = product.getProductData().getVirtualGoodsDesc().getSaleTimeFlag();
            }

            dataBinding.llProdDetailShoppingCart.setVisibility(View.GONE);
            dataBinding.imgvProdDetailTitleCart.setVisibility(View.GONE);

            // The cart button starts disabled. Only sale flag "3" with stock other than "0"
            // enables it; every other path leaves it disabled.
            dataBinding.tvProdDetailPutIntoCart.setEnabled(false);
            switch (saleTimeFlag) {
                case "1":
                    dataBinding.tvBuyNow.setVisibility(View.GONE);
                    allowBuyFlag = "0";
                    dataBinding.llProdDetailPutIntoCart.setVisibility(View.VISIBLE);
                    // Flag "1": sale is scheduled, so the start date is shown and buying is
                    // blocked.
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
                    // Sends message 1 after 1000 ms to start the countdown. remainTime holds the
                    // on-sale value it starts from, and mHandler must already exist.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case "3":
                    dataBinding.tvBuyNow.setVisibility(View.GONE);
                    // Stock is compared as text, so any string other than exactly "0" counts as in
                    // stock.
                    if (!product.getProductData().getVirtualGoodsDesc().getXnStockCount().equals("0")) {
                        // allowBuyFlag is "1" only here, in stock during the sale.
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

    @Override
    public void onCarInfo(BaseProductInfo product) {
        dataBinding.rlvProdDetailOpTypeContainer.setVisibility(View.VISIBLE);
        detailType = product.getProductData().getDetailType();

        // Each call builds a new popup, replacing any earlier one. The listener is attached only
        // when car details exist.
        applyFormPopupWindow = new ApplyFormPopupWindow(mContext, productUuid, "Product");
        requestSignData();

        if (null != product && null != product.getProductData()) {
            if (null != product.getProductData().getCarDesc()) {
                carDescBean = product.getProductData().getCarDesc();

                // Button text precedence: the car's own name, then the server label, then the
                // string resource.
                dataBinding.tvProdDetailPutIntoCart.setText(TextUtils.isEmpty(carDescBean.getReserveDriverButtonName()) ? (TextUtils.isEmpty(bookDrive) ? getString(R.string.text_book_drive) : bookDrive) : carDescBean.getReserveDriverButtonName());
                String str = new StringBuilder().append(carDescBean.getReservePricePayButtonName()).append("\n").append(TextUtils.isEmpty(deposit) ? getString(R.string.text_deposit) : deposit).append("￥").append(carDescBean.getReservePrice()).toString();
                Spannable builder = new SpannableString(str);
                // smaller text for the deposit line after the pay button name
                builder.setSpan(new AbsoluteSizeSpan(12, true), String.valueOf(carDescBean.getReservePricePayButtonName()).length() + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvProdDetailBuyNow.setText(builder);

                applyFormPopupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
                    @Override
                    public void OnClick(String flag) {
                        // Flag "1" reloads all page data.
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
     * Requests real-name status unless the stored customer id contains "tourists". A null or empty
     * id also triggers the request.
     */
    public void checkCurrentUser() {
        String custUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (custUuid == null || custUuid.isEmpty() || !custUuid.contains("tourists")) {
            presenter.requestSelfRealName();
        }
    }
}
