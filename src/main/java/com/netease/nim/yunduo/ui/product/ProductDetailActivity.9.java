package com.netease.nim.yunduo.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.view.product.AwardsAuthorView;
import com.galsalor.lib_common.view.product.AwardsRecordListView;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import java.util.Iterator;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View,
        RequestLocationDialog.OnItemClickListener, EventListener {
    public ProductDetailContract.Presenter presenter;

    private String productName;
    private String defaultImgUrl;

    private ActivityProductDetailBinding dataBinding;
    private SimpleLoadingDialog dialog;
    /**
     * These label fields override string resources. When one is empty, the matching resource text
     * is used instead.
     */
    private String mallCbrq;
    private String mallTyyd;
    private String publisher;
    private String detailType;
    private String author;
    private String courseStart;
    private String eduSkdz;
    private String schoolName;
    private String issuingAuthority;
    private String online;
    private String readTip;
    private String shopTitle1;
    private String shopTitle2;
    private String shopTitle3;
    private String shopTitle4;
    private String shopTitle5;
    private List<ProductTagsBean> productTagsBeans;
    private PopupWindow popupWindow;
    private ImageView iv_short_poster;

    private String views3;
    private ProdPriceBean prodPriceBean;
    public String productUuid;
    public String productType;
    private DialogFragment productDetailDialog;
    private String publicationType;

    //分享海报
    @Override
    public void onSharePostDataBack(String tittle, String con, String toUrl, String posterImgPath) {
        // The poster preview and its click-through are wired only when a poster path arrives and
        // the preview view exists.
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
                                // The cast to float keeps the aspect ratio fractional. Integer
                                // division would give 0 for any portrait poster. For example,
                                // 600x900 gives 0.667.
                                float scaleWH = (float) picWidth / picHeight;

                                int jinPictureHeightDp = com.galsalor.lib_common.utils.DensityUtil.dip2px(mContext, 210.0F);
                                int jinPictureHeightSize = jinPictureHeightDp;
                                // Height is fixed at 210dp and width follows the poster's ratio.
                                // At density 3 that is 630px high, and a ratio of 0.667 gives
                                // 420px wide.
                                int jinPictureWidthSize = (int) (jinPictureHeightDp * scaleWH);

                                // This cast holds only while the poster view's parent is a
                                // LinearLayout.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_short_poster.getLayoutParams();
                                layoutParams.height = jinPictureHeightSize;
                                layoutParams.width = jinPictureWidthSize;
                                iv_short_poster.setLayoutParams(layoutParams);
                                iv_short_poster.setImageBitmap(resource);
                                iv_short_poster.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_e8e8e8));
                            }
                        });

                iv_short_poster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every click handler brackets its work between onClickEventEnter and
                        // onClickEventEnd.
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        // The popup is closed first so it is not left over the share screen.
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
        // Promotion info is passed on to the shared ModuleFactory instance.
        ModuleFactory.getInstance().updatePromoteInfo(info);
    }

    //判断是否是直播
    @Override
    public void onLiveInfoDataBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null) {
            return;
        }
        // The value set here is overwritten by onAuthorInfoBack, which reads the same product
        // field.
        detailType = baseProductInfo.getProductData().getDetailType();
        // The publication type is recomputed only when the product has an issue number. An
        // unlisted label keeps the previous code, and an empty label resets it to "".
        if (!TextUtils.isEmpty(baseProductInfo.getProductData().getIssueNo())) {
            String mPublicationType = baseProductInfo.getProductData().getPublicationType();
            if (!TextUtils.isEmpty(mPublicationType)) {
                switch (mPublicationType) {
                    // Labels map to codes "0" to "6" in the order daily, weekly, monthly,
                    // quarterly, semi-monthly, bi-monthly, half-yearly.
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
        // Live status "7" shows the live row and "8" shows the replay video row. Any other status,
        // including null, hides both.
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
                // A non-empty views3 replaces the default "watching" suffix.
                String watching = TextUtils.isEmpty(views3) ? getString(R.string.text_views3) : views3;
                watchStringBuff.append(watchCountStr).append(watching);
                dataBinding.tvWatchCount.setText(watchStringBuff.toString());
            }

            ImageUtils.setImage(this, R.mipmap.icon_liveing, (ImageView) findViewById(R.id.iv_live));

        } else if (baseProductInfo.getLiveStatus() != null && baseProductInfo.getLiveStatus().equals("8")) {
            dataBinding.rlVideo.setVisibility(View.VISIBLE);
            dataBinding.rlLive.setVisibility(View.GONE);
        } else {
            dataBinding.rlVideo.setVisibility(View.GONE);
            dataBinding.rlLive.setVisibility(View.GONE);
        }

        // Both click listeners are attached whatever the status, and they capture this call's
        // product info. A later callback replaces them.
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
                if (baseProductInfo != null) {
                    // A live file list takes precedence over the live room id.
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
        // A null or "0" count leaves the buy-count view and float layer untouched. It does not
        // hide them if an earlier call showed them.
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
        this.productTagsBeans = productTagsBeans;
        dataBinding.chooseTagsLl.setVisibility(View.VISIBLE);
        String checkedTagName = "";
        //获取checked为true，即选中的标签
        Iterator<ProductTagsBean> iterator = this.productTagsBeans.iterator();
        // Only third-level tags are scanned, and "checked" is compared as the string "true". A
        // null list, null third-tag list or null checked value would throw here.
        while (iterator.hasNext()) {
            for (ProductTagsBean thirdTagsBean : iterator.next().getThirdTags()) {
                if (thirdTagsBean.getChecked().equals("true")) {
                    checkedTagName += thirdTagsBean.getTagName() + "，";
                }
            }
        }
        //截取去掉最后的逗号
        if (checkedTagName.contains("，")) {
            // Each tag is followed by a one-character full-width comma, so dropping the last
            // character removes exactly the trailing separator. For example, "A，B，" becomes "A，B",
            // and with no checked tags the text stays "".
            checkedTagName = checkedTagName.substring(0, checkedTagName.length() - 1);
        }
        dataBinding.tagsTv.setText(checkedTagName);
    }

    //标签内容返回
    @Override
    public void onProductSelectTags(BaseProductInfo productInfo) {
        // The loading dialog is dismissed on every reply, even when no spec dialog is open, so it
        // must have been created before the tags are requested.
        dialog.dismiss();
        // The spec dialog is refreshed only while it is showing, and it must be a
        // ProductSpecDialog for the cast. The price, uuid, image and name fields change only in
        // that case.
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
        if (productInfo == null) {
            return;
        }
        if (productInfo.getProductData() == null) {
            return;
        }
        // A missing product, product data or detail type leaves the description section unchanged.
        detailType = productInfo.getProductData().getDetailType();
        if (detailType == null) {
            return;
        }
        // These are detail type codes: sw06 is a journal, xn02 a virtual product, ed01 education
        // and sw03 a book. Every other code falls to the default description.
        switch (detailType) {
            case "sw06"://期刊

                // The arguments are a section title and body, then up to three label/value pairs.
                // Unused pairs are passed as "".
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
                if (!TextUtils.isEmpty(productInfo.getProductData().getLearnOnLineType())) {
                    if (productInfo.getProductData().getLearnOnLineType().equals("0")) {
                        text_learn_on_line_type = TextUtils.isEmpty(online) ? mContext.getString(R.string.text_online) : online;
                    } else if (productInfo.getProductData().getLearnOnLineType().equals("1")) {
                        text_learn_on_line_type = productInfo.getProductData().getLearnAddress();
                    } else if (productInfo.getProductData().getLearnOnLineType().equals("3")) {
                        // For type "3" the address must be non-null, because isEmpty is called on
                        // it directly.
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
                String title0;
                //获奖作品使用单独的标题
                if ("awards".equals(productType)) {
                    title0 = (TextUtils.isEmpty(shopTitle5)) ? mContext.getString(R.string.text_shop_title5) : shopTitle5;
                } else {
                    title0 = (TextUtils.isEmpty(shopTitle3)) ? mContext.getString(R.string.text_shop_title3) : shopTitle3;
                }
                setDescription(title0,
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
            // The award record section is hidden when the list is null or empty. The author view
            // is always built for awards.
            if (productInfo.getProductData().getAwardsRecordList() != null && productInfo.getProductData().getAwardsRecordList().size() > 0) {
                new AwardsRecordListView(mContext, layoutAwardRecord, productInfo.getProductData().getAwardsRecordList()).setData();
            } else {
                layoutAwardRecord.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void experienceReading(BaseProductInfo productInfo) {
        //是否已购买（1:已购，0:未购）
        String hasBuyCbrq = productInfo.getProductData().getHaveBuyFlag();
        //试读图片
        productInfo.getProductData().getVirtualGoodsDesc().getMaxImagesList();
        //pdf封面图
        String pdfCoverImg = productInfo.getProductData().getVirtualGoodsDesc().getPdfCloverFileUrl();
        dataBinding.experienceReadLayout.setVisibility(View.VISIBLE);
        // A buy flag of "1" shows the read tip. Any other value shows the trial-reading title. A
        // null flag or null virtual goods description would throw.
        if (hasBuyCbrq.equals("1")) {
            dataBinding.layoutTextTitleOnly.tvLttoTitle.setText(TextUtils.isEmpty(readTip) ? getString(R.string.text_read_tip) : readTip);
        } else {
            dataBinding.layoutTextTitleOnly.tvLttoTitle.setText(TextUtils.isEmpty(mallTyyd) ? getString(R.string.text_mall_tyyd) : mallTyyd);
        }
        // The PDF cover is loaded only when a URL is present. Otherwise the view keeps whatever it
        // already shows.
        if (!StringUtils.isEmpty(pdfCoverImg)) {
            ImageUtils.setImage(mContext, pdfCoverImg, dataBinding.pdfCover);
        }
        // Preview images are requested only after a product uuid is known.
        if (!TextUtils.isEmpty(productUuid)) {
            presenter.requestNftProductImages(App.customerUuid, productUuid);
        }
    }

}
