/*
 * Drives a product detail page. It asks a model for each kind of product data, parses the JSON
 * text that the callbacks return with org.json, fastjson or Gson, and pushes the results to a
 * view, mostly only after a success code of "200". One Handler runs two timed loops: a visit
 * heartbeat repeated every unitTime seconds once createVisitHistory succeeds, and a rolling
 * caption fetched 300 ms after the product data loads and then every 60 seconds. Several requests
 * rely on state stored by earlier ones: groupUuid from the base info, the news id and title from
 * the introduction, and productDetailBean from the detail load or its setter. onCreate must run
 * first because it builds the model, and onDestroy stops both loops.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.google.gson.Gson;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.product.RecommendNewsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.author.bean.product.TagName;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情模块中的Presenter
 */
public class ProductDetailPresenter implements ProductDetailContract.Presenter {
    /**
     * Prefix for the LogUtil messages this presenter writes.
     */
    private final String TAG = "ProductDetailPresenter->";
    /**
     * Receives every result. Set once in the constructor. Most callbacks test it for null before
     * use, but several, such as the preview image and base info handlers, call it directly.
     */
    private ProductDetailContract.View view;
    /**
     * Built in onCreate, not in the constructor. Until then, methods guarded by model != null
     * silently do nothing, while the unguarded ones, like requestProductPreviewImages or
     * createVisitHistory, need onCreate to have run.
     */
    private ProductDetailContract.Model model;
    private ProdCommentBean commentBean;
    private boolean hasMore;

    /**
     * Visit record id returned by createVisitHistory and sent back with every heartbeat. It keeps
     * its initial value until that call succeeds with a "uuid" key.
     */
    private String uuid = "";
    /**
     * Group id stored by requestBaseProductInfo. requestGetTagsProductUuid sends it, so the base
     * info must have loaded before a tag selection is requested.
     */
    private String groupUuid = "";
    /**
     * Real name, kept only when the person info reports certification. It stays null otherwise,
     * and getRelName returns it as it is.
     */
    private String relName;

    /**
     * Sku number of the loaded product. requestProductData sets it, and the handler re-reads it
     * each time it reschedules the rolling caption, so later polls follow whichever product was
     * loaded last.
     */
    private String skuNo;

    /**
     * Heartbeat interval in seconds. The server may replace it in createVisitHistory. Delays are
     * unitTime * 1000 ms, so the default 10 gives 10000 ms between heartbeats.
     */
    private int unitTime = 10;
    /**
     * Message code for a due heartbeat. The handler answers it by calling
     * updVisitHistoryHeartbeat.
     */
    private final int MSG_ID_REQUEST_VISIT = 11;

    /**
     * Rolling caption message codes. 1001 asks for new caption text and carries the sku as
     * msg.obj; 1002 carries the returned JSON text back to this handler.
     */
    private final int MSG_ID_REQUEST_ROLLING_TITLE = 1001;
    private final int MSG_ID_ROLLING_TITLE_DATA_BACK = 1002;
    private final int ROLLING_TITLE_DELAY_TIME = 60000;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter. The
     * presenter must therefore be constructed on a looper thread such as the main thread, and
     * every message below is handled there, which is what lets the handler call the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_REQUEST_VISIT:
                    updVisitHistoryHeartbeat();
                    break;
                case MSG_ID_REQUEST_ROLLING_TITLE:
                    // msg.obj holds the sku, and a null obj becomes an empty string. The thread
                    // below then skips the request, which also ends the polling loop, since only a
                    // returned caption schedules the next one.
                    String finalSkuno;
                    if (msg.obj != null) {
                        finalSkuno = msg.obj.toString();
                    } else {
                        finalSkuno = "";
                    }
                    // The network request is started from a new thread. Its success callback does
                    // not touch the view directly; it posts a 1002 message, so the result comes
                    // back to this handler's thread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(finalSkuno)) {
                                requestRollingTitleData(finalSkuno);
                            }
                        }
                    });
                    thread.start();
                    break;
                case MSG_ID_ROLLING_TITLE_DATA_BACK:
                    // These defaults stand when parsing fails: empty image and comment, with
                    // showType "1". A successful parse replaces all three via optString, which
                    // yields an empty string for any missing key, showType included.
                    JSONObject jsonObject = null;
                    String userImg = "";
                    String comment = "";
                    String showType = "1";
                    try {
                        jsonObject = new JSONObject(msg.obj.toString());
                        userImg = jsonObject.optString("userImg");
                        comment = jsonObject.optString("comment");
                        showType = jsonObject.optString("showType");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The view is called even when parsing failed, in which case it receives the
                    // defaults above.
                    if (view != null) {
                        view.onRollingTitleDataBack(userImg, comment, showType);
                    }
                    //60s请求一次滚动文字
                    Message msg1 = Message.obtain();
                    // The next poll is queued 60000 ms later using the current skuNo field rather
                    // than the sku in this message. The loop keeps going only while captions keep
                    // arriving, and it ends when onDestroy clears the queue.
                    msg1.what = MSG_ID_REQUEST_ROLLING_TITLE;
                    msg1.obj = skuNo;
                    handler.sendMessageDelayed(msg1, 60000);
                    break;
                default:
                    break;
            }
        }
    };
    private int currentCommentPage = 0;
    private final int REQUEST_NUMBER = 10;
    /**
     * Accumulates every page of recommended news received so far. requestRecommendNewsDataMore
     * shows this whole list at once.
     */
    private List<NewsDetailBean> newsDetailBeans;
    /**
     * Page number for the next news request. It starts at 1 and advances after each successful
     * page.
     */
    private int newsPage = 1;
    /**
     * Header text and id for the recommendation block, saved from the "news" section in
     * requestProductIntroduce and reused by requestProductRecommendData.
     */
    private String recommendTitle = "";
    private String newsRecommendId = "";
    private ProdRecommendProductBean prodRecommendProductBean = new ProdRecommendProductBean();
    /**
     * Detail bean from requestProductData or setProductDetailBean. The cart, purchase and
     * collection requests do nothing while it is null, and getProductSku reads the sku from it.
     */
    private ProductDetailBean productDetailBean;
    private int totalCommentPage;
    /**
     * The code every success check compares against with TextUtils.equals. A few callbacks compare
     * the literal "200" instead.
     */
    private String succeedCode = "200";
    private String oldCommentTag;

    /**
     * Static, so the dealer and store ids are shared by all presenter instances. Each successful
     * requestProductData overwrites them with the ids of the product loaded most recently.
     */
    public static String storeUuid;//店铺id
    public static String dealerUuid;//经销商id

    /**
     * Only stores the view. Network calls cannot start until onCreate builds the model.
     */
    public ProductDetailPresenter(ProductDetailContract.View view) {
        this.view = view;
    }

    /**
     * Builds the model, then at once fetches the cart count and the total message count so the
     * page header can show both.
     */
    @Override
    public void onCreate() {
        model = new ProductDetailModel();
        requestShopQuantity();
        requestAllMessageCountData();
    }

    /**
     * Forwards the channel to the model without a null check, so it needs onCreate to have run.
     */
    @Override
    public void setChannel(String channelType, String channelId) {
        model.setChannel(channelType, channelId);
    }

    @Override
    public void setChannel(AnalysisShareBean analysisShareBean) {
        model.setChannel(analysisShareBean);
    }

    /**
     * Returns whatever channel the model holds, which is set through either setChannel overload.
     */
    @Override
    public AnalysisShareBean getChannel() {
        return model.getChannel();
    }

    /**
     * 首先要获取分享数据，然后再生成海报
     */
    @Override
    public void requestShareByPhoto(String productUuid, String productType) {
        // Fetches share info with action "2". Only when the code equals succeedCode does it pass
        // the parsed ShareInfoBean on to requestGenetePostPhoto. A failure is only logged, so no
        // progress dialog is ever shown for it.
        if (model != null) {
            model.getShareInfoData(productUuid, "2", productType, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(result, ShareInfoBean.class);
                        requestGenetePostPhoto(shareInfoBean);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "生产海报数据失败:" + code + ",msg:" + msg);
                }
            });
        }
    }

    /**
     * 获取直播状态
     * @param productUuid 商品id
     * @param targetType 标签类型，BSZB 或 ZBJK
     */
    @Override
    public void requestLiveStatus(String productUuid, String targetType){
        // A successful reply passes its "status" string to the String overload of onBookTagBack. A
        // null body, bad JSON or a reply without "status" leads to no callback, and failures are
        // ignored.
        if (model != null) {
            model.requestLiveStatus(productUuid, targetType, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String resultMsg, String resultCode) {
                    Log.w("ftx", "result = " + data);
                    if (view != null && data != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if(jsonObject.has("status")) {
                                String status = jsonObject.getString("status");
                                Log.w("ftx", "status = " + status);
                                view.onBookTagBack(status);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String resultMsg, String resultCode) {

                }
            });
        }
    }

    /**
     * Shows a progress dialog on the application context, then asks the model for a poster of type
     * "productPosterShare" built from the share bean's product id and URL. The view finally gets
     * the share title, text, URL and the poster image path together.
     */
    private void requestGenetePostPhoto(ShareInfoBean shareInfoBean) {
        if (model != null) {
            ProgressDialogHelper.show(AppGlobals.getsApplication());
            model.requestPostPhoto(shareInfoBean.getProductUuid(), shareInfoBean.getToUrl(), "productPosterShare", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        //成功了
                        ProgressDialogHelper.dismissDialog();
                        // The dialog is dismissed before parsing so it closes in every success
                        // case. If "posterImgPath" is missing, getString throws, the exception is
                        // printed and the view receives nothing.
                        JSONObject object = new JSONObject(result);
                        String posterImgPath = object.getString("posterImgPath");
                        if (view != null) {
                            view.onSharePostDataBack(shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getToUrl(), posterImgPath);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "生成海报数据失败:" + code);
                    // On failure the dialog is closed and the server message is shown as a short
                    // toast.
                    ProgressDialogHelper.dismissDialog();
                    ToastUtils.showShort(AppGlobals.getsApplication(), msg);
                }
            });
        }
    }

    /**
     * @param productUuid 商品id
     * @param action      分享类型
     * @param productType 商品类型
     */
    @Override
    public void requestShareInfoData(String productUuid, String action, String productType) {
        // Uses the same share info request as the poster flow but with the caller's action. The
        // parsed bean goes straight to the view; non-success codes and failures give no callback.
        if (model != null) {
            model.getShareInfoData(productUuid, action, productType, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(result, ShareInfoBean.class);
                        if (view != null) {
                            view.onShareInfoDataBack(shareInfoBean);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {

                }
            });
        }
    }


    /**
     * Reads "num" from the result. If parsing fails, num stays 0 and the view is still told 0, so
     * a bad body shows as no messages instead of leaving the count unchanged.
     */
    private void requestAllMessageCountData() {
        if (model != null) {
            model.requestAllMessageCount(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        int num = 0;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            num = jsonObject.getInt("num");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (view != null) {
                            view.onAllMessageDataBack(num);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "获取消息数量失败:" + code + ",msg:" + msg);
                }
            });
        }
    }

    /**
     * 请求滚动文字
     *
     * @param skuno
     */
    private void requestRollingTitleData(String skuno) {
        // Runs on the worker thread started by the handler. Only a success code posts the result
        // back. A failure or any other code is logged or dropped and no next poll is scheduled, so
        // one such reply ends the caption loop.
        if (model != null) {
            model.requestRollingMessage(skuno, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        Message message = Message.obtain();
                        message.what = MSG_ID_ROLLING_TITLE_DATA_BACK;
                        message.obj = result;
                        // onDestroy may have nulled the handler while the request was in flight.
                        // This check drops the late result instead of posting it.
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "获取滚动标题失败:" + code + ",msg:" + msg);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Removing every pending message stops both the heartbeat and the caption loops. Setting
        // the field to null makes the network callbacks, which test handler before posting, skip
        // any further rescheduling.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void requestShopQuantity() {
        // On success the view gets "quantity". A success body without that key throws inside the
        // try and gives no callback, while a request failure reports 0 so the cart badge resets.
        if (model != null) {
            model.requestShopQuantity(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(result);
                            int quantity = object.getInt("quantity");
                            if (view != null) {
                                view.onCartGoodsCountDataBack(quantity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "获取购物车里面商品数量失败:" + msg);
                    if (view != null) {
                        view.onCartGoodsCountDataBack(0);
                    }
                }
            });
        }
    }

    /**
     * 创建访问记录
     *
     * @param pageId
     * @param channelType
     * @param channelId
     */
    @Override
    public void createVisitHistory(String pageId, String channelType, String channelId) {
        // Builds the visit record with fixed source, device and page type plus the caller's page
        // and channel. The model is not null-checked here, so onCreate must have run.
        Map<String, String> map = new HashMap<>();
        map.put("pageId", pageId);
        map.put("source", "APP");
        map.put("device", "Android");
        map.put("pageType", "PRODUCT");
        map.put("channelType", channelType);
        map.put("channelId", channelId);
        model.createVisitHistory(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Stores the returned uuid and unitTime only when present, keeping earlier values
                // otherwise. The first heartbeat is then queued unitTime seconds later; for
                // example, unitTime 30 gives a 30000 ms delay.
                com.alibaba.fastjson.JSONObject jsonO = com.alibaba.fastjson.JSONObject.parseObject(result);
                if (jsonO.containsKey("uuid")) {
                    uuid = jsonO.getString("uuid");
                }

                if (jsonO.containsKey("unitTime")) {
                    unitTime = jsonO.getInteger("unitTime");
                }

                if (handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * 访问记录心跳包
     */
    @Override
    public void updVisitHistoryHeartbeat() {
        // Each heartbeat sends the stored uuid and the interval as a string. A successful reply
        // queues the next one, so the loop runs until a call stops it or onDestroy clears the
        // handler.
        Map map = new HashMap();
        map.put("uuid", uuid);
        map.put("unitTime", unitTime + "");
        model.updVisitHistoryHeartbeat(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A failure callback keeps the loop going only when its code is "200". With any
                // other code, no further heartbeat is queued.
                if (code.equals("200") && handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_ID_REQUEST_VISIT, unitTime * 1000);
                }
            }
        });
    }

    /**
     * 获取定位地址
     */
    @Override
    public void requestPosition() {
        // The view receives true only when the body is exactly "true" and false for any other
        // non-empty body. An empty body, a non-success code or a failure gives no callback.
        if (model != null) {
            model.requestPosition(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //成功
                        if (view != null && !TextUtils.isEmpty(result)) {
                            boolean local = result.equals("true");
                            view.minePosition(local);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                }
            });
        }
    }

    /**
     * 产品预览图片数据查询
     *
     * @param productUuid
     */
    @Override
    public void requestProductPreviewImages(String productUuid) {
        // Neither model nor view is null-checked here. An empty result gives the view four nulls,
        // so it can clear the banner instead of keeping old images.
        model.requestProductPreviewImages(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                List<ProdBannerBean> productBeans;
                String videoUrl = null;
                String videoImage = null;
                String psign = null;

                if (result == null || result.isEmpty()) {
                    view.productPreviewImagesData(null, null, null, null);
                    return;
                }
                com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(result);
                String products = data.getString("previewImages");
                //处理数据
                productBeans = JSONArray.parseArray(products, ProdBannerBean.class);

                // Picks the first entry whose previewType is 2 and whose transcodeStatus is
                // "FINISH", takes its video URL, cover image and psign, and moves it to the front.
                // For example, [image, image, video] becomes [video, image, image]. Without a
                // finished video the order is unchanged and the three video values stay null.
                if (productBeans != null) {
                    for (ProdBannerBean p : productBeans) {
                        if (p.getPreviewType() == 2) {
                            //交换下位置
                            if (p.getTranscodeStatus().equals("FINISH")) {
                                videoUrl = p.getVideoUrl();
                                videoImage = p.getVideoCoverImage();
                                if (p != null && p.getVideoPlayInfo() != null && !TextUtils.isEmpty(p.getVideoPlayInfo().getPsign())) {
                                    psign = p.getVideoPlayInfo().getPsign();
                                }
                                // Removing and re-inserting inside the for-each is followed at
                                // once by break, so the iterator never advances over the changed
                                // list.
                                productBeans.remove(p);
                                productBeans.add(0, p);
                                break;
                            }
                        }
                    }
                    view.productPreviewImagesData(productBeans, videoUrl, videoImage, psign);
                } else {
                    view.productPreviewImagesData(null, null, null, null);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 获取产品基础信息数据
     *
     * @param productUuid 商品id
     * @param productType 商品类型
     */
    @Override
    public void requestBaseProductInfo(String productUuid, String productType) {
        // Parses the base info with fastjson and sends its parts to the view in a fixed order:
        // live entry, buy count, issue number, price with promotions, author, optional reading
        // mode, name line, type-specific layout, then booking tag, course tag and state. An empty
        // result stops everything, and failures are ignored.
        model.requestBaseProductInfo(productUuid, productType, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {

                if (result == null || result.isEmpty()) {
                    return;
                }
                BaseProductInfo baseProductInfo = com.alibaba.fastjson.JSONObject.parseObject(result, BaseProductInfo.class);

                // groupUuid is stored before the tag query starts, so later tag selections send
                // the same group the tags came from.
                if (baseProductInfo != null && baseProductInfo.getProductData() != null && baseProductInfo.getProductData().getGroupUuid() != null) {
                    groupUuid = baseProductInfo.getProductData().getGroupUuid(); //查询二级三级标签需要用到的参数
                    requestGetSecondThirdTags(baseProductInfo.getProductData().getGroupUuid(), productUuid);
                }
                //处理数据
                view.onLiveInfoDataBack(baseProductInfo);//直播入口右上角显示
                view.onBuyDataBack(baseProductInfo.getBuyCount());//是否显示已购买人数
                view.onIssueNo(baseProductInfo.getProductData().getIssueNo());//期号显示
                view.onPriceDataBack(baseProductInfo.getProductData().getPriceData(), baseProductInfo.getPromotions());//直播标题中价格
                view.onAuthorInfoBack(baseProductInfo);
                // "xn02" triggers reading mode here and also takes the NFT layout in the switch
                // below.
                if ("xn02".equals(baseProductInfo.getProductData().getDetailType())) {
                    view.experienceReading(baseProductInfo);//阅读产品
                }
                // Only the first name tag's text is shown beside the product name. With no tags,
                // an empty string is passed.
                List<TagName> productNameTags = baseProductInfo.getProductData().getProductNameTags();
                if (productNameTags != null && productNameTags.size() != 0) {
                    //四字标签
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(),
                            baseProductInfo.getProductData().getPublicationType(), productNameTags.get(0).getTagName());
                } else {
                    //四字标签
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(),
                            baseProductInfo.getProductData().getPublicationType(), "");
                }

                //根据不同类型商品展示不同UI
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType())) {
                    // Chooses the layout by exact detailType: "ed01" education, "xn01" to "xn03"
                    // NFT, "qc01" car. Any other value, or an empty one, gets the normal layout.
                    switch (baseProductInfo.getProductData().getDetailType()) {
                        case "ed01":
                            view.onEDUInfo(baseProductInfo);//教育
                            break;
                        case "xn01":
                        case "xn02":
                        case "xn03":
                            view.onNFTInfo(baseProductInfo);//NFT艺术品
                            break;
                        case "qc01":
                            view.onCarInfo(baseProductInfo);//汽车
                            break;
                        default:
                            view.onNormalInfo(baseProductInfo);//常规商品
                    }
                } else {
                    view.onNormalInfo(baseProductInfo);//常规商品
                }
                view.onBookTagBack(baseProductInfo);//call back
                view.onCourseTagBack(baseProductInfo);
                view.onState(baseProductInfo.getProductData().getState(), baseProductInfo.getProductData().getStateInfo());
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    /**
     * 根据商品groupUuid及商品id查询二级三级标签
     *
     * @param groupUuid
     * @param productUuid
     */
    @Override
    public void requestGetSecondThirdTags(String groupUuid, String productUuid) {
        // Parses a JSON array of tag groups and calls the view only when at least one group is
        // present. Empty results and failures give no callback.
        model.requestGetSecondThirdTags(groupUuid, productUuid, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                List<ProductTagsBean> productTagsBean = JSON.parseArray(result, ProductTagsBean.class);
                if (view != null && productTagsBean != null && productTagsBean.size() > 0) {
                    view.onProductTags(productTagsBean);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * @param productTags 逗号分隔的三级分类uuid
     */
    @Override
    public void requestGetTagsProductUuid(String productTags) {
        // Sends the stored groupUuid with the comma-joined tag ids to load the product matching
        // that selection. It reports that product through onProductSelectTags first, then
        // refreshes most of the parts requestBaseProductInfo fills.
        model.requestGetTagsProductUuid(groupUuid, productTags, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                BaseProductInfo baseProductInfo = com.alibaba.fastjson.JSONObject.parseObject(result, BaseProductInfo.class);
                view.onProductSelectTags(baseProductInfo);//根据标签选择的商品id请求数据

                //处理数据
                view.onLiveInfoDataBack(baseProductInfo);//直播入口右上角显示
                view.onBuyDataBack(baseProductInfo.getBuyCount());//是否显示已购买人数
                view.onIssueNo(baseProductInfo.getProductData().getIssueNo());//期号显示
                view.onPriceDataBack(baseProductInfo.getProductData().getPriceData(), baseProductInfo.getPromotions());//直播标题中价格
                view.onAuthorInfoBack(baseProductInfo);

                List<TagName> productNameTags = baseProductInfo.getProductData().getProductNameTags();
                if (productNameTags != null && productNameTags.size() != 0) {
                    //四字标签
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(),
                            baseProductInfo.getProductData().getPublicationType(), productNameTags.get(0).getTagName());
                } else {
                    //四字标签
                    view.onProductInfoBack(baseProductInfo.getProductData().getProductName(), "", baseProductInfo.getProductData().getBrandTips(),
                            baseProductInfo.getProductData().getPublicationType(), "");
                }
                // Unlike the base info switch, the type is matched by substring here. Any
                // detailType containing "xn0" takes the NFT layout and any containing "ed0" the
                // education one. Other types get no layout call, and neither the course tag nor
                // reading mode is sent.
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType()) && baseProductInfo.getProductData().getDetailType().contains("xn0")) {
                    view.onNFTInfo(baseProductInfo);//NFT艺术品
                }
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getDetailType()) && baseProductInfo.getProductData().getDetailType().contains("ed0")) {
                    view.onEDUInfo(baseProductInfo);
                }
                view.onBookTagBack(baseProductInfo);//call back
                view.onState(baseProductInfo.getProductData().getState(), baseProductInfo.getProductData().getStateInfo());
            }

            @Override
            public void requestFail(String msg, String code) {
                // Only this tag query and requestProductData report failures to the view through
                // onRequestFailed.
                view.onRequestFailed(code, msg);
            }
        });
    }

    @Override
    public void requestPersonInfoData() {
        // Certification counts only when isCertification is the string "true". In that case the
        // real name is also kept for getRelName. The model and the parsed bean are not
        // null-checked.
        model.requestPersonInfoData(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                //处理数据
                if (view != null) {
                    PersonInfo personInfo = GsonUtil.changeGsonToBean(result, PersonInfo.class);
                    if (personInfo.getIsCertification() != null && personInfo.getIsCertification().equals("true")) {
                        view.onAuthentication(true);
                        relName = personInfo.getRealName();
                    } else {
                        view.onAuthentication(false);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public String getRelName() {
        return relName;
    }

    @Override
    public void requestProductPromoteInfo(String productUuid, String buyCount, String selProductUuids, String promotionId, String customerUuid) {
        // Gson parses the promotion pricing for the chosen count, selected products and promotion,
        // and the page view receives it. Empty results and failures give no callback.
        model.requestProductPromoteInfo(productUuid, buyCount, selProductUuids, promotionId, customerUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson g = new Gson();
                ProductPromoteInfo productPromoteInfo = g.fromJson(result, ProductPromoteInfo.class);
                view.onPromteInfoUpdate(productPromoteInfo);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * The parameter named view hides the field. This variant sends the same promotion info to the
     * given DialogCallback instead of the page view.
     */
    public void requestDialogProductPromoteInfo(String productUuid, String buyCount, String selProductUuids, String promotionId, String customerUuid, DialogCallback view) {
        model.requestProductPromoteInfo(productUuid, buyCount, selProductUuids, promotionId, customerUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson g = new Gson();
                ProductPromoteInfo productPromoteInfo = g.fromJson(result, ProductPromoteInfo.class);
                view.onPromteInfoUpdate(productPromoteInfo);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestProductIntroduce(String productUuid, String productType) {
        // Parses the "summaries" array and hands each known section to its own view callback.
        // After the loop, the view gets the recommendation header with a null list and the whole
        // section list for the title bar.
        model.requestProductIntroduce(productUuid, productType, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                List<ProdSummariesBean> prodSummariesBeans;
                com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(result);
                String summaries = data.getString("summaries");
                //处理数据
                prodSummariesBeans = JSONArray.parseArray(summaries, ProdSummariesBean.class);
                ProdSummariesBean prodSummariesBean;
                // Routes each section by name. "detail" always reaches the view, while "research",
                // "technology", "brand" and the five award names reach it only with a non-empty
                // groups list. "specifications" and "comment" get nothing here but stay in the
                // list given to the title bar.
                for (int i = 0; i < prodSummariesBeans.size(); i++) {
                    prodSummariesBean = prodSummariesBeans.get(i);
                    if (prodSummariesBean != null) {
                        if (TextUtils.equals("detail", prodSummariesBean.getName())) {
                            view.onProductDetailDataBack(prodSummariesBean.getName(), prodSummariesBean.getLabel(), prodSummariesBean.getGroups());
                        } else if (TextUtils.equals("research", prodSummariesBean.getName())) {//故事
                            if (prodSummariesBean.getGroups() != null && prodSummariesBean.getGroups().size() > 0) {
                                view.onProductStoryDataBack(prodSummariesBean.getName(), prodSummariesBean.getLabel(), prodSummariesBean.getGroups());
                            }
                        } else if (TextUtils.equals("technology", prodSummariesBean.getName())) {//高科技
                            if (prodSummariesBean.getGroups() != null && prodSummariesBean.getGroups().size() > 0) {
                                view.onTechStoryDataBack(prodSummariesBean.getName(), prodSummariesBean.getLabel(), prodSummariesBean.getGroups());
                            }
                        } else if (TextUtils.equals("brand", prodSummariesBean.getName())) {//故事
                            if (prodSummariesBean.getGroups() != null && prodSummariesBean.getGroups().size() > 0) {
                                view.onBrandStoryDataBack(prodSummariesBean.getName(), prodSummariesBean.getLabel(), prodSummariesBean.getGroups());
                            }
                        } else if (TextUtils.equals("entryFile", prodSummariesBean.getName())
                                || TextUtils.equals("entryImage", prodSummariesBean.getName())
                                || TextUtils.equals("entryVideo", prodSummariesBean.getName())
                                || TextUtils.equals("entryStory", prodSummariesBean.getName())
                                || TextUtils.equals("authorList", prodSummariesBean.getName())) {//参展规则、图片、视频、作品故事、参展人
                            if (prodSummariesBean.getGroups() != null && prodSummariesBean.getGroups().size() > 0) {
                                view.onAwardsDataBack(prodSummariesBean.getName(), prodSummariesBean.getLabel(), prodSummariesBean.getGroups());
                            }
                        } else if (TextUtils.equals("specifications", prodSummariesBean.getName())) { //规格

                        } else if (TextUtils.equals("comment", prodSummariesBean.getName())) {

                        } else if (TextUtils.equals("news", prodSummariesBean.getName())) { //推荐新闻
                            // The "news" section is not shown directly. Its name and label are
                            // saved so the recommendation block, announced after the loop and
                            // filled by requestProductRecommendData, carries that header.
                            newsRecommendId = prodSummariesBean.getName();
                            recommendTitle = prodSummariesBean.getLabel();
                        }
                    }
                }
                //推荐新闻列表
                view.onProductRecommendDataBack(newsRecommendId, recommendTitle, null);
                //处理顶部标题滚动逻辑
                view.onTitleBarDataBack(prodSummariesBeans);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestgetPromotions(String productUuid, String customerUuid, String buyCount) {
        // Gson parses the activity list for the page view. Empty results and failures give no
        // callback.
        model.requestgetPromotions(productUuid, customerUuid, buyCount, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson g = new Gson();
                ProductActivityBean productActivityBean = g.fromJson(result, ProductActivityBean.class);
                view.productActivities(productActivityBean);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * The parameter named view hides the field, so the activities go to the given DialogCallback
     * through onPromteInfoUpdate2.
     */
    public void requestDialoggetPromotions(String productUuid, String customerUuid, String buyCount, DialogCallback view) {
        model.requestgetPromotions(productUuid, customerUuid, buyCount, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson g = new Gson();
                ProductActivityBean productActivityBean = g.fromJson(result, ProductActivityBean.class);
                view.onPromteInfoUpdate2(productActivityBean);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestGetBugOptions(String productUuid, String customerUuid) {
        // Gson parses the buy options for this customer and passes them on. Empty results and
        // failures give no callback.
        model.requestGetBugOptions(productUuid, customerUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                Gson g = new Gson();
                ProductBuyOption productBuyOption = g.fromJson(result, ProductBuyOption.class);
                view.productBuyOptions(productBuyOption);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestProductIsCollect(String productUuid) {
        // The product counts as collected only when "isCollection" is "1". If that key is missing,
        // the view is not called.
        model.requestProductIsCollect(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.containsKey("isCollection")) {
                    boolean isCollect = TextUtils.equals("1", jsonObject.getString("isCollection"));
                    view.productIsCollectData(isCollect);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 商品历史浏览
     *
     * @param productUuid 商品
     */
    @Override
    public void saveHistoryProduct(String productUuid) {
        // Records the product in browsing history. Both outcomes are ignored.
        model.saveHistoryProduct(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestProductCardInfo(Map<String, String> map) {
        // Passes the raw result string to the view without checking the code. Failures are
        // ignored; requestKefuInfo below works the same way.
        model.requestProductCardInfo(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                view.productCardInfoData(result);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestKefuInfo(Map<String, String> map) {
        model.requestKefuInfo(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                view.onKefuInfoData(result);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 请求商品详情界面的数据
     *
     * @param productUuid 商品uuid,不能为空
     */
    @Override
    public void requestProductData(String productUuid, String doctorFlag, String backUrl) {
        // On success it parses the detail bean, stores the shared dealer and store ids, asks the
        // view for its sku and starts the rolling caption. Code "601" reports the product as
        // unavailable, and a request failure is reported through onRequestFailed.
        if (model != null) {
            model.getProductData(productUuid, doctorFlag, backUrl, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //处理数据
                        productDetailBean = GsonUtil.changeGsonToBean(result, ProductDetailBean.class);
                        // These static fields are overwritten on every successful load, so they
                        // always hold the ids of the last product loaded by any presenter.
                        dealerUuid = productDetailBean.getDealerUuid();
                        storeUuid = productDetailBean.getStoreUuid();
                        if (view != null) {
                            view.getProductSku();
                        }
                        //请求滚动文字
                        Message message = Message.obtain();
                        // The first caption request is queued 300 ms later with the sku stored in
                        // the field. Later polls are scheduled by the handler every 60 seconds.
                        message.what = MSG_ID_REQUEST_ROLLING_TITLE;
                        ProductDetailPresenter.this.skuNo = productDetailBean.getSkuNo();
                        message.obj = ProductDetailPresenter.this.skuNo;
                        if (handler != null) {
                            handler.sendMessageDelayed(message, 300);
                        }
                    } else if (TextUtils.equals("601", code)) {
                        if (view != null) {
                            view.onProductUnavailable(msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "获取商品详情失败:" + msg);
                    if (view != null) {
                        view.onRequestFailed(code, msg);
                    }
                }
            });
        }
    }

    /**
     * 获取商品的评价
     *
     * @param context     上下文对象
     * @param productUuid 商品uuid
     */
    @Override
    public void requestProductComment(Context context, String productUuid) {
        if (model != null) {
            // Uses the lib_common request callback and its GsonUtil. Only code "200" is parsed;
            // failures are only logged.
            model.requestProductComment(productUuid, context, new BaseHttpRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if (code.equals("200")) {
                        CommentListBean comment = com.galsalor.lib_common.utils.GsonUtil.changeGsonToBean(data, CommentListBean.class);
                        if (view != null) {
                            view.onProductCommentDataBack(comment);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    Log.e("fail", msg);
                }
            });
        }
    }

    /**
     * Makes no network call. It hands the view the services of the stored bean, so it shows
     * something only after requestProductData or setProductDetailBean.
     */
    @Override
    public void requestProdDomesticPurchaseData() {
        // View层数据回传
        if (productDetailBean != null && view != null) {
            view.onProdDomesticPurchaseDataBack(productDetailBean.getServices());
        }
    }

    /**
     * 查询商品的评论标签数据
     *
     * @param productUuid
     */
    @Override
    public void requestProductCommentTag(String productUuid) {
        if (model != null) {
            model.getProductCommentTag(productUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    // The tag list is parsed without checking the code, and the view gets the
                    // total count with the classifications.
                    ProdCommentBean prodCommentBean = GsonUtil.changeGsonToBean(result, ProdCommentBean.class);
                    if (view != null) {
                        view.onCommentTagDataBack(prodCommentBean.getTotal(), prodCommentBean.getClassifications());
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "商品评价的tag返回失败:" + msg + ",code:" + code);
                }
            });
        }
    }

    /**
     * 获取前两条简短的商品评价数据
     *
     * @param productUuid 商品id
     */
    @Override
    public void requestCommentBriefData(String productUuid) {
        if (model != null) {
            // Sends an empty tag with 2 and 1 to fetch the short list the javadoc describes. The
            // result is parsed without checking the code.
            model.getProductCommentDetail(productUuid, "", 2, 1, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    ProdCommentBean prodCommentBean = GsonUtil.changeGsonToBean(result, ProdCommentBean.class);
                    if (view != null) {
                        view.onCommentBriefDataBack(prodCommentBean.getComment());
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "--->获取2条商品评价失败:" + msg + ", code:" + code);
                }
            });
        }
    }

    /**
     * 商品评论是否有用
     *
     * @param productUuid
     * @param commentId
     */
    @Override
    public void requestCommentUseful(String productUuid, String commentId) {
        if (model != null) {
            // The view gets true only for a success code. A non-success code and a request failure
            // both report false with the server message.
            model.requestCommentUseful(productUuid, commentId, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //点赞成功
                        if (view != null) {
                            view.onCommentUsefulResultBack(true, msg);
                        }
                    } else {
                        //点赞失败了
                        if (view != null) {
                            view.onCommentUsefulResultBack(false, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    //点赞失败
                    if (view != null) {
                        view.onCommentUsefulResultBack(false, msg);
                    }
                }
            });
        }
    }

    /**
     * 根据商品获取推荐新闻数据
     * （暂时提供分页，操作 默认取前五条，收费时候请求剩余）
     *
     * @param productUuid
     */
    @Override
    public void requestRecommendNewsData(String productUuid) {
        // The accumulated list is created lazily and keeps every page received. Each call asks for
        // page newsPage with 20 per page, so repeated calls walk through the pages.
        if (newsDetailBeans == null) {
            newsDetailBeans = new ArrayList<>();
        }
        if (model != null) {
            model.getRecommendNews(productUuid, 20, newsPage, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //处理返回的数据
                        RecommendNewsBean recommendNewsBean = GsonUtil.changeGsonToBean(result, RecommendNewsBean.class);
                        newsDetailBeans.addAll(recommendNewsBean.getRecommendedNews());
                        //获取前5项数据用来显示
                        int number = recommendNewsBean.getRecommendedNews().size() >= 5 ? 5 : recommendNewsBean.getRecommendedNews().size();
                        // Only up to five items are shown at once. 12 news give number 5, so the
                        // first five are shown with hasMore true; exactly 5 news show all five
                        // with hasMore false. An empty page shows nothing but still advances
                        // newsPage.
                        List<NewsDetailBean> dataList = recommendNewsBean.getRecommendedNews().subList(0, number);
                        boolean hasMore = recommendNewsBean.getRecommendedNews().size() > 5 ? true : false;
                        if (dataList.size() > 0) {
                            if (view != null) {
                                view.onRecommendNewsDataBack(dataList, hasMore);
                            }
                        }
                        newsPage++;
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "--->获取推荐新闻失败:" + msg + ", code:" + code);
                }
            });
        }
    }

    /**
     * 更多的推荐新闻
     *
     * @param productUuid
     */
    @Override
    public void requestRecommendNewsDataMore(String productUuid) {
        // Makes no request. It shows the whole list gathered from every page loaded so far, with
        // hasMore false.
        if (view != null) {
            view.onRecommendNewsDataBack(newsDetailBeans, false);
        }
    }

    @Override
    public void requestProductRankData(String productUuid) {
        if (model != null) {
            // getJSONObject throws when "productRank" is missing, so the view is not called in
            // that case. Inside it, a missing title or content falls back to an empty string.
            model.getProductRank(productUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject productRank = jsonObject.getJSONObject("productRank");
                            String title = productRank.optString("title", "");
                            String content = productRank.optString("content", "");
                            if (view != null) {
                                view.onProductRankDataBack(title, content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "获取排行接口数据失败了:" + code + ",msg:" + msg);
                }
            });
        }
    }

    /**
     * 商品推荐数据
     *
     * @param productUuid 商品id
     */
    @Override
    public void requestProductRecommendData(String productUuid) {
        if (model != null) {
            // Requests 20 products and shows them under the news id and title saved by
            // requestProductIntroduce. If that has not yet run, the fields' initial values are
            // sent.
            model.getProductRecommend(productUuid, 20, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    LogUtil.e(TAG, "-------------------------商品推荐接口数据返回了:" + result);
                    if (TextUtils.equals(succeedCode, code)) {
                        //数据处理
                        List<SearchProductBean> searchProductBeans = GsonUtil.changeGsonToList(result, SearchProductBean.class);
                        if (searchProductBeans != null) {
                            //视图变化
                            if (view != null) {
                                view.onProductRecommendDataBack(newsRecommendId, recommendTitle, searchProductBeans);
                            }
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "--商品推荐接口数据失败了:" + code + ",msg:" + msg);
                }
            });
        }
    }

    @Override
    public void requestAddToCollection(String productUuid) {
        // Runs only once the bean exists. tag is the current state, and the request toggles it:
        // with tag "1", success stores "0" and reports addOrNot false; with any other tag, success
        // stores "1" and reports true. The first argument is false on success and true on failure,
        // and failure reports the unchanged state.
        if (model != null && productDetailBean != null) {
            String tag = productDetailBean.getIsCollection();
            model.requestAddToCollection(productUuid, tag, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //收藏成功
                        boolean addOrNot = !TextUtils.equals("1", tag);
                        productDetailBean.setIsCollection(addOrNot ? "1" : "0");
                        if (view != null) {
                            view.onAddToCollectionResultBack(false, addOrNot, msg);
                        }
                    } else {
                        //收藏失败
                        if (view != null) {
                            view.onAddToCollectionResultBack(true, TextUtils.equals("1", tag), msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    if (view != null) {
                        view.onAddToCollectionResultBack(true, TextUtils.equals("1", tag), msg);
                    }
                }
            });
        }
    }

    @Override
    public void requestAddToCart(String productUuid) {
        if (model != null && productDetailBean != null) {
            // Sends the trimmed sku with false; requestBuyNow makes the same model call with true.
            // On success the cart count is refreshed before the view is told.
            model.requestAddOrBuy(productUuid, getProductSku(), false, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        requestShopQuantity();
                        //加入成功
                        if (view != null) {
                            view.onAddToCartResultBack(true, code, msg);
                        }
                    } else {
                        //加入失败了
                        if (view != null) {
                            view.onAddToCartResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "加入购物车失败:" + code + ",msg:" + msg);
                    //加入失败
                    if (view != null) {
                        view.onAddToCartResultBack(false, code, msg);
                    }
                }
            });
        }
    }

    @Override
    public void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick, String buyCount, String type, ArrayList<RequestAccessory> accessories, ArrayList<RequestPromotions> promotions, String groupId) {
        // isQuick "true" routes every outcome to the buy-now callbacks. Any other value, null
        // included, uses the cart callbacks, and only a successful cart add refreshes the count.
        // The model is not null-checked here.
        model.requestAddCartOrBuy(customerUuid, product, division, isQuick, buyCount, type, accessories, promotions, groupId, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    if ("true".equals(isQuick)) {
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        requestShopQuantity();
                        if (view != null) {
                            view.onAddToCartResultBack(true, code, msg);
                        }
                    }
                } else {
                    if ("true".equals(isQuick)) {
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    } else {
                        if (view != null) {
                            view.onAddToCartResultBack(false, code, msg);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if ("true".equals(isQuick)) {
                    if (view != null) {
                        view.onBuyNowResultBack(false, code, msg);
                    }
                } else {
                    if (view != null) {
                        view.onAddToCartResultBack(false, code, msg);
                    }
                }
            }
        });
    }

    @Override
    public void requestVirtualGoodsMetaverse(String productUuid) {
        // Parses the list before looking at the code and passes it to the view whether or not the
        // code is a success. Failures give no callback.
        model.requestVirtualGoodsMetaverse(productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                List<VirtualGoodsMetaverse> virtualGoodList = JSON.parseArray(result, VirtualGoodsMetaverse.class);
                if (TextUtils.equals(succeedCode, code)) {
                    //查询成功
                    if (view != null) {
                        view.virtualGoodsMetaverseData(virtualGoodList);
                    }
                } else {
                    //查询失败了
                    if (view != null) {
                        view.virtualGoodsMetaverseData(virtualGoodList);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestFamilyBindUser() {

        // Parses the bean from the whole result, then replaces its list with one built here when
        // "binderinfos" is present. If "binderinfos" is "[]", that list holds a single entry for
        // signing up oneself, built from the customer uuid saved under "sp_customerUuid" in the
        // "sp_user" preferences. The view receives the bean whatever the code.
        model.requestFamilyBindUser(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                String binderinfos = JSON.parseObject(result).get("binderinfos").toString();
                FamilyBindInfoBean familyBindInfoBean = FastJsonInstrumentation.parseObject(result, FamilyBindInfoBean.class);
                List<FamilyBindInfo> familyBindInfoList;
                if (StringUtil.isNotNull(binderinfos)) {
                    if (binderinfos.equals("[]")) {
                        familyBindInfoList = new ArrayList<>();
                        FamilyBindInfo familyBindInfo = new FamilyBindInfo("为自己报名", SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true);
                        familyBindInfoList.add(familyBindInfo);
                    } else {
                        familyBindInfoList = GsonUtil.changeGsonToList(binderinfos, FamilyBindInfo.class);
                        familyBindInfoList.clear();
                        familyBindInfoList.add(0, new FamilyBindInfo("为自己报名", SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true));
                    }
                    familyBindInfoBean.setLists(familyBindInfoList);
                }
                if (TextUtils.equals(succeedCode, code)) {
                    if (view != null) {
                        view.familyBindUserData(familyBindInfoBean);
                    }
                } else {
                    if (view != null) {
                        view.familyBindUserData(familyBindInfoBean);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    @Override
    public void requestSelfRealName() {

        // fastjson parses the person info only for a success code, and only then is the view
        // called.
        model.requestSelfRealName(new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    //查询成功
                    PersonInfo personInfo = com.alibaba.fastjson.JSONObject.parseObject(result, PersonInfo.class);
                    if (view != null) {
                        view.selfRealNameData(personInfo);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestReportList(Context context, String moduleCategory, String productUuid) {
        // Parses the sign-up categories only for code "200" while a view exists. Failures are
        // ignored.
        model.requestReportList(context, moduleCategory, productUuid, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if ("200".equals(code)) {
                    if (view != null) {
                        List<SignUpCategory> signUpCategories = com.alibaba.fastjson.JSONObject.parseArray(data, SignUpCategory.class);
                        view.reportListData(signUpCategories);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestCourseAreaProvinceList(String productUuid, String division) {
        // Parses the province list for this product and division on a success code only.
        model.requestCourseAreaProvinceList(productUuid, division, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    //查询成功
                    List<CourseArea> courseArea = JSON.parseArray(result, CourseArea.class);
                    if (view != null) {
                        view.courseAreaProvinceList(courseArea);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void saveRegisteredResidence(String otherCustomerUuid, CourseArea courseArea) {

        // Saves the residence for the given customer. The view gets the code only on success;
        // failures are ignored.
        model.saveRegisteredResidence(otherCustomerUuid, courseArea, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    //保存成功
                    if (view != null) {
                        view.saveRegisteredResidenceData(code);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestNftProductImages(String customerUuid, String productUuid) {

        // Parses the NFT image info with fastjson on a success code only.
        model.requestNftProductImages(customerUuid, productUuid, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.equals(succeedCode, code)) {
                    //查询成功
                    NftProductInfo nftProductInfo = com.alibaba.fastjson.JSONObject.parseObject(result, NftProductInfo.class);
                    if (view != null) {
                        view.NftProductImagesInfo(nftProductInfo);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 立即购买
     */
    @Override
    public void requestBuyNow(String productUuid) {
        // Buys one product with the trimmed sku. A success clears the stored inviter id in the
        // "sp_user" preferences before telling the view; a non-success code and a failure both
        // report false.
        if (model != null && productDetailBean != null) {
            model.requestAddOrBuy(productUuid, getProductSku(), true, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //购买成功
                        SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        //购买失败了
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "立即购买失败:" + code + ",msg:" + msg);
                    //购买失败
                    if (view != null) {
                        view.onBuyNowResultBack(false, code, msg);
                    }
                }
            });
        }
    }

    @Override
    public void requestBuyNowTargetCustomer(String productUuid, String targetCustomer) {
        // Works like requestBuyNow but passes a target customer to a separate model call. A
        // success clears the same inviter id.
        if (model != null && productDetailBean != null) {
            model.requestAddOrBuyTargetCustomer(productUuid, targetCustomer, getProductSku(), true, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //购买成功
                        SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        //购买失败了
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "立即购买失败:" + code + ",msg:" + msg);
                    //购买失败
                    if (view != null) {
                        view.onBuyNowResultBack(false, code, msg);
                    }
                }
            });
        }
    }

    @Override
    public void requestBuyNow(String productUuid, String buyCount) {
        if (model != null && productDetailBean != null) {
            // This overload passes buyCount explicitly and still clears the stored sp_inviterId
            // on success.
            model.requestAddOrBuy(productUuid, buyCount, getProductSku(), true, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (TextUtils.equals(succeedCode, code)) {
                        //购买成功
                        SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                        if (view != null) {
                            view.onBuyNowResultBack(true, code, msg);
                        }
                    } else {
                        //购买失败了
                        if (view != null) {
                            view.onBuyNowResultBack(false, code, msg);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "立即购买失败:" + code + ",msg:" + msg);
                    //购买失败
                    if (view != null) {
                        view.onBuyNowResultBack(false, code, msg);
                    }
                }
            });
        }
    }

    @Override
    public void requestAllCommentData(String productUuid, String tagName) {
    }

    @Override
    public void setProductDetailBean(ProductDetailBean productDetailBean) {
        // Replaces the bean that the cart, purchase, collection and services calls read. Setting
        // it also enables those calls, since they do nothing while it is null.
        this.productDetailBean = productDetailBean;
    }

    /**
     * 获取商品的sku编码，带"-"时取其后的部分
     */
    private String getProductSku() {
        // Returns "" when there is no bean or the sku is empty. Otherwise it returns the second
        // dash-separated part: "P100-2" gives "2" and "A-B-C" gives "B". A sku without "-" is
        // returned as it is.
        if (productDetailBean != null) {
            String skuNo = productDetailBean.getSkuNo();
            if (!TextUtils.isEmpty(skuNo)) {
                if (skuNo.contains("-")) {
                    skuNo = skuNo.split("-")[1];
                }
                return skuNo;
            }
            return "";
        } else {
            return "";
        }
    }

}
