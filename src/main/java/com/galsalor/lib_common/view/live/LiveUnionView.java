/*
 * Builds a product card inside a parent LinearLayout and keeps it hidden until a POST request
 * returns a LiveUnionBean. The constructor hides the parent and calls getData, whose success
 * callback stores the bean in model and calls setData. setData fills the card and picks which
 * child views to show from the bean's linkType and, for some types, its detailType. onListener
 * sets up the close, cart, action-button and whole-card clicks, which either report to the
 * registered OnViewChangeListener with a click type or open another screen through services from
 * JGServiceFactory. A listener set after setData has run never gets the "shown" (2) event.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.LiveUnionBean;
import com.galsalor.lib_common.databinding.ViewLiveUnionBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveUnionView extends BaseCustomView<ViewLiveUnionBinding> {

    /**
     * Created in the constructor when it is still null; getData uses it to send the request.
     */
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Sent as "videoUuid" when type is above zero, otherwise as "id".
     */
    private String id;
    /**
     * Sent with every request. If it is empty, setData fills it from the response product, so
     * later click callbacks and opened screens get the response's uuid.
     */
    private String productUuid;
    /**
     * A value above zero selects the video-explanation request, whose data is read as a list; zero
     * or below selects the popup-details request, whose data is read as a single bean.
     */
    private int type;
    /**
     * Stays null until a successful response; setData and the click handlers read it.
     */
    private LiveUnionBean model;

    /**
     * The fields are assigned before getData runs because the request reads id, type and
     * productUuid. The parent is hidden here, so nothing is visible unless setData later makes
     * viewGroup visible.
     */
    public LiveUnionView(Context context, LinearLayout parent, String id, String productUuid, int type) {
        super(context, parent);
        this.id = id;
        this.type = type;
        this.productUuid = productUuid;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        parent.setVisibility(View.GONE);
        getData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_live_union;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Does nothing while model or its product is null. Otherwise it first hides the button, video
     * icon, price row and description, so each linkType branch only turns on what it needs. The
     * clickType 2 callback receives productUuid as it stood before it is filled from the product
     * below, so it may still be empty.
     */
    public void setData() {
        if (model != null && model.getProduct() != null) {
            viewGroup.setVisibility(View.VISIBLE);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(productUuid, 2);
            dataBinding.saveText.setVisibility(View.GONE);
            dataBinding.videoImg.setVisibility(View.GONE);
            dataBinding.priceLl.setVisibility(View.GONE);
            dataBinding.desText.setVisibility(View.GONE);
            ImageUtils.setImage(mContext, model.getProduct().getProductImg(), dataBinding.picImg);
            dataBinding.nameText.setText(TextUtils.isEmpty(model.getProduct().getProductName()) ? "" : model.getProduct().getProductName());
            dataBinding.desText.setText(TextUtils.isEmpty(model.getProduct().getDescription()) ? "" : model.getProduct().getDescription());
            dataBinding.saveText.setText(model.getFunButtonTypeName());
            // Filling the uuid here lets the close, cart and button handlers report the product
            // from the response.
            if (TextUtils.isEmpty(productUuid))
                productUuid = model.getProduct().getProductUuid();
            // A linkType outside the listed cases keeps only the image, name and button text, with
            // the four views above left hidden.
            switch (model.getLinkType()) {
                // With no description, the name gets two lines and 14dp top padding; otherwise the
                // description is shown. For type 13 the name is also shortened by TvOverFlowed to
                // 2 lines, or to 1 when the description is visible.
                case 4:
                case 13:
                    dataBinding.saveText.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(model.getProduct().getDescription())) {
                        dataBinding.nameText.setMaxLines(2);
                        dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 14), 0, 0);
                        if (model.getLinkType() == 13)
                            TvOverFlowed(dataBinding.nameText, model.getProduct().getProductName(), 2);
                    } else {
                        dataBinding.desText.setVisibility(View.VISIBLE);
                        if (model.getLinkType() == 13)
                            TvOverFlowed(dataBinding.nameText, model.getProduct().getProductName(), 1);
                    }
                    break;
                // Same layout as types 4 and 13, but without the shortening pass.
                case 8:
                case 7:
                case 12:
                    dataBinding.saveText.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(model.getProduct().getDescription())) {
                        dataBinding.nameText.setMaxLines(2);
                        dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 14), 0, 0);
                    } else {
                        dataBinding.desText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5: {
                    // 视频：显示播放图标，封面放大为正方形
                    dataBinding.saveText.setVisibility(View.GONE);
                    dataBinding.videoImg.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams cardParams = dataBinding.picCv.getLayoutParams();
                    cardParams.width = SystemUtil.dp2px(mContext, 73);
                    cardParams.height = SystemUtil.dp2px(mContext, 73);
                    dataBinding.picCv.setLayoutParams(cardParams);
                    ViewGroup.LayoutParams imageParams = dataBinding.picImg.getLayoutParams();
                    imageParams.width = SystemUtil.dp2px(mContext, 73);
                    imageParams.height = SystemUtil.dp2px(mContext, 73);
                    dataBinding.picImg.setLayoutParams(imageParams);
                    dataBinding.nameText.setMaxLines(2);
                    dataBinding.nameText.setMinLines(2);
                    if (!TextUtils.isEmpty(model.getProduct().getDescription())) {
                        dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 14), 0, 0);
                        dataBinding.desText.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 9:
                case 10:
                case 11:
                    // The description is always hidden for these types. When detailType is empty,
                    // nothing else changes.
                    dataBinding.desText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(model.getDetailType())) {
                        switch (model.getDetailType()) {
                            // These codes show the price row without the cart icon. The price
                            // falls back to an empty string.
                            case "xn02":
                            case "xn03":
                            case "xn01":
                            case "ed01":
                            case "qc01":
                                dataBinding.liveGoodsCartImg.setVisibility(View.GONE);
                                dataBinding.priceLl.setVisibility(View.VISIBLE);
                                dataBinding.liveGoodsMoneyText.setText(!TextUtils.isEmpty(model.getProduct().getUnityPrice()) ? model.getProduct().getUnityPrice() : "");
                                break;
                            case "sw06":
                                // The top padding is 14dp when the cached language is Chinese and
                                // 16dp otherwise.
                                dataBinding.nameText.setMaxLines(2);
                                if (LocalCacheUtils.isChinese(mContext)) {
                                    dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 14), 0, 0);
                                } else {
                                    dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 16), 0, 0);
                                }
                                dataBinding.saveText.setVisibility(View.VISIBLE);
                                // When the order flag is "1", the purchased label is shown and the
                                // name is prefixed with spaces: six for Chinese, nineteen
                                // otherwise. This shifts the name's first line right while the
                                // label is visible.
                                if ("1".equals(model.getProduct().getOrderAlreadyFlag())) {
                                    // The label text comes from the cached "mall"/"purchased"
                                    // language entry, falling back to the string resource when
                                    // that entry is empty.
                                    String is_buy = LocalCacheUtils.getLanguageKVSName("mall", "purchased");
                                    dataBinding.isBuyText.setText(TextUtils.isEmpty(is_buy) ? mContext.getString(R.string.text_purchased) : is_buy);
                                    dataBinding.isBuyText.setVisibility(View.VISIBLE);
                                    if (LocalCacheUtils.isChinese(mContext)) {
                                        dataBinding.nameText.setText(!TextUtils.isEmpty(model.getProduct().getProductName()) ? "      " + model.getProduct().getProductName() : "");
                                    } else {
                                        dataBinding.nameText.setText(!TextUtils.isEmpty(model.getProduct().getProductName()) ? "                   " + model.getProduct().getProductName() : "");
                                    }
                                } else {
                                    dataBinding.isBuyText.setVisibility(View.GONE);
                                }
                                break;
                            case "dzb01":
                                dataBinding.nameText.setMaxLines(2);
                                dataBinding.nameText.setPadding(0, SystemUtil.dp2px(mContext, 14), 0, 0);
                                dataBinding.saveText.setVisibility(View.VISIBLE);
                                // The name is set again only when the subscription flag is
                                // nonzero, using the same fallback as the initial name text.
                                if (model.getProduct().getSubscriptionAlreadyFlag() != 0) {
                                    dataBinding.nameText.setText(!TextUtils.isEmpty(model.getProduct().getProductName()) ? model.getProduct().getProductName() : "");
                                }
                                break;
                            // Any other detailType shows both the cart icon, whose click reports
                            // clickType 0, and the price row.
                            default:
                                dataBinding.liveGoodsCartImg.setVisibility(View.VISIBLE);
                                dataBinding.priceLl.setVisibility(View.VISIBLE);
                                dataBinding.liveGoodsMoneyText.setText(!TextUtils.isEmpty(model.getProduct().getUnityPrice()) ? model.getProduct().getUnityPrice() : "");
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sets the text and line limit, then waits for the next global layout so the view has a real
     * width. The listener removes itself first, so the measuring runs only once per call. Worked
     * example: a width of 300px with maxLine 2 gives 600px; a 50-character name measuring 900px
     * gives 18px per character, so lineWordsCount is about 33.3. With ".pdf" (suffix 4), the head
     * keeps (int)(33.3-5-4)=24 characters, then "...", then the last 6 characters.
     */
    private void TvOverFlowed(TextView view, String text, int maxLine) {
        view.setText(text);
        view.setMaxLines(maxLine);
        final TextView textView = view;
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = textView.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                textView.getHeight();
                // The pixel budget is the single-line width times the allowed line count.
                double width = textView.getWidth() * maxLine;
                double contentWidth = textView.getPaint().measureText(textView.getText().toString());
                if (contentWidth >= width) {
                    // Estimates how many characters fit by assuming every character has the
                    // average measured width.
                    double lineWordsCount = width / (contentWidth / text.length());
                    int fileSuffixLen = 0;
                    // ".docx" and ".xlsx" are checked first because ".doc" and ".xls" would also
                    // match them. Any other text containing a dot is treated as having a
                    // 4-character suffix.
                    if (text.contains(".docx") || text.contains(".xlsx")) {
                        fileSuffixLen = 5;
                    } else if ((text.contains(".pdf")) || (text.contains(".doc")) || text.contains(".ppt") || text.contains(".xls") || text.contains(".")) {
                        fileSuffixLen = 4;
                    } else {
                        fileSuffixLen = 0;
                    }
                    // Five characters beyond the suffix length are dropped from the head to make
                    // room for "..." and the kept tail. The tail is the last two characters plus
                    // the suffix length.
                    String ellipsized = text.substring(0, (int) (lineWordsCount - 5d - fileSuffixLen));
                    ellipsized = ellipsized + "..." + text.substring(text.length() - 2 - fileSuffixLen);
                    textView.setText(ellipsized);
                }
            }
        });
    }

    @Override
    protected void onListener() {
        // Removes every child of viewGroup, hides it and reports clickType 1.
        dataBinding.liveCloseImg.setOnClickListener(view -> {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(productUuid, 1);
        });
        dataBinding.liveGoodsCartImg.setOnClickListener(view -> {
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(productUuid, 0);
        });
        // Acts only when detailType is non-empty, then branches on funButtonType. Type 2 opens
        // ordering with the product's publication type. Type 3 opens subscription with a title
        // built from three cached language strings around productUuid, each falling back to a
        // string resource. Type 4 opens the newspaper list. Any other value navigates the same way
        // as a click on the whole card.
        dataBinding.saveText.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(model.getDetailType()))
                switch (model.getFunButtonType()) {
                    case 2:
                        JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(mContext, productUuid,model.getProduct().getPublicationType());
                        break;
                    case 3:
                        String number = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                        String title_number = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                        String title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext, (TextUtils.isEmpty(title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : title_jgszb) +
                                (TextUtils.isEmpty(title_number) ? mContext.getString(R.string.text_paper_num1) : title_number) +
                                productUuid +
                                (TextUtils.isEmpty(number) ? mContext.getString(R.string.text_paper_num2) : number), productUuid, null, "0", true);
                        break;
                    case 4:
                        JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(mContext, productUuid);
                        break;
                    default:
                        // Link type 13 opens the PDF viewer only when docUrl contains ".pdf" and
                        // IMainService is available; other document URLs do nothing. Any other
                        // link type jumps by linkPath.
                        if (model.getLinkType() == 13) {
                            if (model.getProduct().getDocUrl().contains(".pdf")) {
                                if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                                    JGServiceFactory.getInstance().getService(IMainService.class).startBrowsePdfActivity(mContext, model.getProduct().getDocUrl());
                                }
                            }
                        } else {
                            JumpUtils.urlJump(mContext, model.getLinkPath());
                        }
                        break;
                }
        });
        // Same navigation as the button's default branch, without the detailType requirement.
        // Clicks are ignored while model is still null.
        viewGroup.setOnClickListener(view -> {
            if (model != null) {
                if (model.getLinkType() == 13) {
                    if (model.getProduct().getDocUrl().contains(".pdf")) {
                        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startBrowsePdfActivity(mContext, model.getProduct().getDocUrl());
                        }
                    }
                } else {
                    JumpUtils.urlJump(mContext, model.getLinkPath());
                }
            }
        });
    }

    /*
    请求接口
    type > 0：视频讲解商品；否则：直播弹窗商品详情
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        if (type > 0) {
            map.put("videoUuid", id);
        } else {
            map.put("id", id);
        }
        map.put("productUuid", productUuid);
        // Both requests carry productUuid; only the endpoint and the key used for id depend on
        // type.
        baseHttpRequest.sendPostData(type > 0
                ? "https://app.example/api/video/recommendProduct/v1/getLiveVideoExplainProduct/app"
                : "https://app.example/api/CTerminalStudio/v1/popupWindowDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // For the list response only the first item is kept, and an empty list leaves
                // model unchanged. setData runs in both branches, so if model is still null the
                // card stays hidden.
                if (data != null && data.getData() != null) {
                    if (type > 0) {
                        List<LiveUnionBean> list = GsonUtil.changeGsonToList(data.getData(), LiveUnionBean.class);
                        if (list.size() > 0) {
                            model = list.get(0);
                        }

                    } else {
                        model = GsonUtil.changeGsonToBean(data.getData(), LiveUnionBean.class);
                    }
                    setData();
                }
            }

            // Failures are ignored, so the parent stays hidden and no listener event is sent.
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * 监听外部接口
     */
    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Replaces any earlier listener. Every call site checks for null, so passing null just
     * silences the events.
     */
    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

    /**
     * Implementations receive the productUuid as it stands at the moment of the event.
     */
    public interface OnViewChangeListener {
        // clickType 0 跳转购物车 1 关闭页面 2 展示
        void OnClick(String productUuid, int clickType);
    }
}
