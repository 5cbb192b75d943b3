/*
 * Lets other modules open this app's screens, build its fragments and adapters, and read app state
 * through the main-service interface, without referring to these classes directly. Most methods
 * put their arguments into Intent extras or a Bundle under fixed string keys and start an
 * activity, and others hand off to a target activity's static starter. Several video and live
 * entry points first POST to the backend, parse the JSON reply with Gson, and open a player only
 * when the reply code matches; failed requests do nothing. startAuthorPlayVideo fills the instance
 * field list, which the private seven-argument startPlayVideo then sends to the slide player, so
 * those two must run in that order. A listener passed to setNewOnViewChangeListener is kept in a
 * static field and read back through getNewOnViewChangeListener.
 */
package com.netease.nim.yunduo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.adapter.view_holder.OnNewViewChangeListener;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.h5.DigitalHumanJsonBean;
import com.galsalor.lib_common.bean.live.RelationUnionBeanList;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.ai.AiDialogActivity;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.cart.CartBannerHolder;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.ui.cart.EmptyHolder;
import com.netease.nim.yunduo.ui.complaint.ComplaintActivity;
import com.netease.nim.yunduo.ui.complaint.ComplaintDetailsActivity;
import com.netease.nim.yunduo.ui.digital.DigitalHumanActivity;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFullFragment;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothRelationActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideRelationActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveFragment;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.WorkLocationSelectActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.product.CoursewareListActivity;
import com.netease.nim.yunduo.ui.product.CoursewareWbeviewActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductPromotionActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.ui.register.VerifyIdentityActivity;
import com.netease.nim.yunduo.ui.search.SearchListActivity;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.voice.VoiceActivity;
import com.netease.nim.yunduo.ui.voice.VoiceNameActivity;
import com.netease.nim.yunduo.ui.welcome.AdLoadingActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.pdf.BrowsePdfActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * No intent flags are added anywhere, so the Context each caller passes decides which task the new
 * screen joins.
 */
public class ApiMainServiceImpl implements IMainService {

    /**
     * Static, so one listener is shared by every instance. It stays null until
     * setNewOnViewChangeListener runs, and each later call replaces it.
     */
    private static OnNewViewChangeListener onNewViewChangeListeners;

    /**
     * The body is empty, so calling this has no effect.
     */
    @Override
    public void nimInit(BaseApp baseApp) {

    }

    /**
     * The body is empty, so calling this has no effect.
     */
    @Override
    public void registerHelper() {

    }

    /**
     * Opens the single-video player directly from values the caller already holds, with no network
     * request. Every value is stored as a string extra under the snake-case keys below.
     */
    @Override
    public void startPlayVideo(Context mContext, String pusherId, String roomId, String fileId, String memberCount, String titleName, String praise, String isPraise) {
        Bundle bundle = new Bundle();
        bundle.putString("pusher_id", pusherId);
        bundle.putString("room_id", roomId);
        bundle.putString("file_id", fileId);
        // Concatenating with "" turns a null memberCount into the text "null" instead of leaving
        // the extra absent.
        bundle.putString("member_count", "" + memberCount);
        bundle.putString("title_name", titleName);
        bundle.putString("praise", praise);
        bundle.putString("isPraise", isPraise);

        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Delegates to the four-argument overload with from "0" and an empty fromId, so the player
     * opens only after the by-id request succeeds.
     */
    @Override
    public void startPlayVideo(Context mContext, String id) {
        startPlayVideo(mContext, id, "0", "");
    }

    @Override
    public void VoiceNameActivity(Context mContext) {
        // The customer UUID comes from the "sp_user" preferences under "sp_customerUuid" and is
        // passed to the voice-name screen.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        Intent intent = new Intent(mContext, VoiceNameActivity.class);
        intent.putExtra("customerUuid", customerUuid);
        mContext.startActivity(intent);
    }

    @Override
    public void VoiceActivity(Context mContext) {
        // Reads the same stored customer UUID as VoiceNameActivity, but opens the voice screen
        // instead.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        Intent intent = new Intent(mContext, VoiceActivity.class);
        intent.putExtra("customerUuid", customerUuid);
        mContext.startActivity(intent);
    }

    @Override
    public void startWorkLocationSelectActivity(Context mContext) {
        WorkLocationSelectActivity.start(mContext);
    }

    /**
     * Quick-purchase variant: isQuick is "true" and the intent carries no price, confirmation data
     * or payment fields.
     */
    @Override
    public void startOrderConfirmActivity(Context mContext, String detailType) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String name = LocalCacheUtils.getLanguageKVSName("mall", "order_review");
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        // The localized name comes from the language cache under "mall"/"order_review". When that
        // lookup is empty or null, the bundled string resource is used as the title.
        intent.putExtra("title", TextUtils.isEmpty(name) ? mContext.getString(R.string.text_order_review) : name);
        intent.putExtra("isQuick", "true");
        intent.putExtra("isReserve", "false");
        intent.putExtra("customerUuid", customerUuid);
        intent.putExtra("detailType", detailType);
        mContext.startActivity(intent);
    }

    /**
     * Full checkout variant: isQuick is "false", and every price, payment and order argument is
     * passed through as its own extra for OrderConfirmActivity to read.
     */
    @Override
    public void startOrderConfirmActivity(Context mContext, String detailType, String priceUuid, OrderConfirmData data, String source, String payType, String goodId, String articleId, String orderId, String nowPayType, String orderMoney, String durationType, String priceType) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String name = LocalCacheUtils.getLanguageKVSName("mall", "order_review");
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        intent.putExtra("priceUuid", priceUuid);
        intent.putExtra("title", TextUtils.isEmpty(name) ? mContext.getString(R.string.text_order_review) : name);
        intent.putExtra("isQuick", "false");
        intent.putExtra("isReserve", "false");
        intent.putExtra("customerUuid", customerUuid);
        intent.putExtra("detailType", detailType);
        intent.putExtra("confirmData", data);
        intent.putExtra("source", source);
        intent.putExtra("payType", payType);
        intent.putExtra("goodId", goodId);
        intent.putExtra("articleId", articleId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("nowPayType", nowPayType);
        intent.putExtra("orderMoney", orderMoney);
        intent.putExtra("durationType", durationType);
        intent.putExtra("priceType", priceType);
        mContext.startActivity(intent);
    }

    @Override
    public void startLiveListActivity(Context mContext, VueCRouteBean data) {
        LiveListActivity.startLiveListActivity(mContext, data);
    }

    /**
     * Opens CommonAlert as alert type "1". The remark is shown as the title, and the button label
     * comes from the localized "education"/"title_szhj" name, falling back to the bundled string
     * when that name is empty.
     */
    @Override
    public void startCommonAlert(Context context, String remark, String targetCustomer, String idCard) {
        String name = LocalCacheUtils.getLanguageKVSName("education", "title_szhj");
        Intent intent = new Intent(context, CommonAlert.class);
        intent.putExtra("title", remark);
        intent.putExtra("btnTitle", TextUtils.isEmpty(name) ? context.getString(R.string.text_title_szhj) : name);
        intent.putExtra("type", "1");
        intent.putExtra("targetCustomer", targetCustomer);
        intent.putExtra("idCard", idCard);
        context.startActivity(intent);
    }

    @Override
    public void startCoursewareListActivity(Context context, VueCRouteBean data) {
        CoursewareListActivity.startCoursewareListActivity(context, data);
    }

    @Override
    public void startCoursewareListActivity(Context context, String courseUuid, String title) {
        CoursewareListActivity.startCoursewareListActivity(context, courseUuid, title);
    }

    @Override
    public void startCoursewareWbeviewActivity(Context context, String jumpUrl, String title) {
        CoursewareWbeviewActivity.startCoursewareWbeviewActivity(context, jumpUrl, title);
    }

    /**
     * Attaches an empty Bundle, so the live list opens with no route data, unlike the
     * VueCRouteBean overload.
     */
    @Override
    public void startLiveListActivity(Context mContext) {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(mContext, LiveListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Creates the fragment by reflection, so className must be a fully qualified name with a
     * public no-argument constructor. On a missing class or a failed instantiation the stack trace
     * is printed and null is returned.
     */
    @Override
    public Fragment getFragment(String className, Bundle bundle) {
        Fragment fragment;
        try {
            Class<?> fCls = Class.forName(className);
            // The cast is outside the catch list, so a class that is not a Fragment throws
            // ClassCastException to the caller.
            fragment = (Fragment) fCls.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            fragment = null;
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void startMoreAuthor(Context mContext, String authorId) {
        // Shows a fixed long toast and opens no screen.
        ToastUtils.showLong("跳转多主播，完善中...");
    }

    /**
     * Fetches one video by id and opens the slide player with just that video. from and fromId are
     * final so the async callback can capture them and stamp them onto the parsed bean.
     */
    @Override
    public void startPlayVideo(Context mContext, String id, final String from, final String fromId) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        //根据ID获取视频数据
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/getVideoDataById/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Only reply code "0" opens the player. Any other code, and requestFail, leave the
                // user on the current screen with no feedback.
                if (code.equals("0")) {
                    String json = data.getData();
                    VideoInfoBean info = GsonUtil.changeGsonToBean(json, VideoInfoBean.class);
                    // GsonUtil returns null for data it cannot parse, which ends the callback
                    // quietly.
                    if (info == null) return;
                    info.setFrom(from);
                    info.setFromId(fromId);
                    List<VideoInfoBean> list = new ArrayList<>();
                    list.add(info);
                    Bundle bundle = new Bundle();
                    // The one-item ArrayList is Serializable. POSITION 0 points at that only item,
                    // and PAGE_NUM is -1, as in the other single-item launches in this class.
                    bundle.putSerializable("LIST", (Serializable) list);
                    bundle.putInt("POSITION", 0);
                    bundle.putInt("PAGE_NUM", -1);
                    Intent intent = new Intent(mContext, VideoSlideActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startOrderListActivity(Context mContext, String status, String orderType) {
        // Maps short order-type codes to list codes, for example "ed01" becomes "EDU" and "xn04"
        // becomes "VIP_CARD". Any other value passes through unchanged, and a null orderType
        // throws NullPointerException in the String switch.
        String code = orderType;
        switch (orderType) {
            case "xn":
                code = "NFT";
                break;
            case "ed01":
                code = "EDU";
                break;
            case "xn04":
                code = "VIP_CARD";
                break;
        }
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    @Override
    public void startOrderDetailActivity(Context mContext, String uuid, String orderType) {
        // The order UUID and the raw, unmapped orderType go straight to the detail screen.
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("orderType", orderType);
        mContext.startActivity(intent);
    }

    /**
     * Loads an author's works and, when at least one video comes back, opens the slide player over
     * all of them. publishChannels is always "JG". queryType and dataType are sent to the server
     * and later forwarded to the player.
     */
    @Override
    public void startAuthorPlayVideo(Context mContext, String authorId, String queryType, String dataType) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);//作者ID
        map.put("queryType", queryType);
        map.put("publishChannels", "JG");
        map.put("dataType", dataType);
        //作者作品获取
        baseHttpRequest.sendPostData("https://api.example/api/author/v0/authorRelated/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    String json = data.getData();
                    WorksBean bean = GsonUtil.changeGsonToBean(json, WorksBean.class);
                    if (bean == null) return;
                    // Empties the shared field before refilling it, so each successful reply
                    // replaces the videos from an earlier call instead of adding to them.
                    list.clear();
                    // A missing or empty video array leaves list cleared and opens nothing.
                    if (null != bean.getVdoArr() && bean.getVdoArr().size() > 0) {
                        for (int c = 0; c < bean.getVdoArr().size(); c++) {
                            // Copies only id, fileId, authorId, playAmount, videoUrl and title
                            // from each work. The player gets no other fields of the work beans.
                            VideoInfoBean info = new VideoInfoBean();
                            info.setId(bean.getVdoArr().get(c).getId());
                            info.setFileId(bean.getVdoArr().get(c).getFileId());
                            info.setAuthorId(bean.getVdoArr().get(c).getAuthorId());
                            info.setPlayAmount(bean.getVdoArr().get(c).getPlayAmount());
                            info.setVideoUrl(bean.getVdoArr().get(c).getVideoUrl());
                            info.setTitle(bean.getVdoArr().get(c).getTitle());
                            list.add(info);
                        }
                        // Opens at position 0 with page number 0 and source 1. The private
                        // overload reads the videos from the field filled just above, not from a
                        // parameter.
                        startPlayVideo(mContext, authorId, queryType, dataType, 0, 0, 1);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startRelationPlayLive(Context context, String mediaType, String collectionUuid, String objectUuid, String title, String num) {
        // The five strings go to MoveSmoothRelationActivity as is, with no network request first.
        Bundle bundle = new Bundle();
        bundle.putString("mediaType", mediaType);
        // The extras keys follow the receiving screen. Callers must pass values in this order.
        bundle.putString("collectionUuid", collectionUuid);
        bundle.putString("objectUuid", objectUuid);
        bundle.putString("title", title);
        bundle.putString("num", num);

        Intent intent = new Intent(context, MoveSmoothRelationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Asks the proxy endpoint for the first page (pageNo 0, pageSize 15) of a video collection,
     * then plays its first entry. The play step calls startPlayVideo(Context, String), so a second
     * request fetches that video before the player opens.
     */
    @Override
    public void startRelationPlayVideo(Context mContext, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("mediaType", "Vid");
        map.put("pageNo", String.valueOf(0));
        map.put("pageSize", String.valueOf(15));
        map.put("keyWord", "");
        map.put("collectionUuid", id);
        map.put("objectType", "Vid");
        map.put("objectUuid", "");

        Map<String, String> headMap = new HashMap<>();
        // The module and real-path headers tell the proxy which backend route to call.
        headMap.put("module", "video-center");
        //头部添加字段 real-path
        headMap.put("real-path", "/public/collection/list");
        new BaseHttpRequest().requestStringPost1("https://api.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // This check reads the code inside the ResponseData ("200"), not the callback's
                // code argument that the other requests compare with "0".
                if (data.getCode().equals("200")) {
                    // Parsed with the common library's GsonUtil instead of this module's, and only
                    // the first item's product UUID is used.
                    RelationUnionBeanList unionBeanList = com.galsalor.lib_common.utils.GsonUtil.changeGsonToBean(data.getData(), RelationUnionBeanList.class);
                    if (unionBeanList != null && unionBeanList.getList().size() > 0) {

                        startPlayVideo(mContext, unionBeanList.getList().get(0).getProduct().getProductUuid());
                    }
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {

            }
        });
    }

    /**
     * Opens the relation slide player with a tag list and collection details. list must be a
     * Serializable implementation such as ArrayList, or the cast throws ClassCastException.
     */
    @Override
    public void startRelationPlayVideo(Context context, List<VideoPlayInfoTagBean> list, String mediaType, String collectionUuid, String objectUuid, String title, String num) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaType", mediaType);
        bundle.putSerializable("tags", (Serializable) list);
        bundle.putString("collectionUuid", collectionUuid);
        bundle.putString("objectUuid", objectUuid);
        bundle.putString("title", title);
        bundle.putString("num", num);
        Intent intent = new Intent(context, VideoSlideRelationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Holds the author's videos for the player. Only the startAuthorPlayVideo callback fills it,
     * and the private startPlayVideo below reads it.
     */
    List<VideoInfoBean> list = new ArrayList<>();//所有视频数据

    /**
     * Sends the list field, not a parameter, to VideoSlideActivity. authorId, queryType and
     * dataType are forwarded as well, so the player receives the same query used to load the list.
     * fromId is stored under "SOURCE".
     */
    private void startPlayVideo(Context mContext, String authorId, String queryType, String dataType, int position, int pageNum, int fromId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", pageNum);
        bundle.putInt("SOURCE", fromId);
        bundle.putString("authorId", authorId);
        bundle.putString("queryType", queryType);
        bundle.putString("dataType", dataType);
        Intent intent = new Intent(mContext, VideoSlideActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startAdLoadingActivity(Context mContext) {
        AdLoadingActivity.startAdLoadingActivity(mContext);
    }

    /**
     * Starts through ActivityUtils instead of calling startActivity on the given Context, so the
     * library chooses the Context that launches the share screen.
     */
    @Override
    public void startUmShareCommodityInfoActivity(Context mContext, String url, String title, String content, String imageUrl, String action, String paramStr) {
        Intent intent = new Intent(mContext, UmShareCommodityInfoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("action", action);
        intent.putExtra("paramStr", paramStr);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Fetches one live stream by id and chooses the screen from its media status.
     */
    @Override
    public void startPlayLive(Context mContext, String id) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        //根据ID获取直播数据
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/getLiveDataById/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // As with the video fetch, only reply code "0" goes on, and a null parse result
                // ends the callback.
                if (code.equals("0")) {
                    String json = data.getData();
                    VideoLiveInfoBean info = GsonUtil.changeGsonToBean(json, VideoLiveInfoBean.class);
                    if (info == null) return;
                    // A String switch: statuses other than the three cases open nothing, and a
                    // null status throws NullPointerException.
                    switch (info.getMediaStatus()) {
                        // A live or reserved stream opens MoveSmoothActivity with a one-item list
                        // at position 0.
                        case "ONLINE_LIVE"://直播
                        case "RESERVE"://预约
                            List<VideoLiveInfoBean> list = new ArrayList<>();
                            list.add(info);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LIST", (Serializable) list);
                            bundle.putInt("POSITION", 0);
                            bundle.putInt("PAGE_NUM", -1);
                            Intent intent = new Intent(mContext, MoveSmoothActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);

                            break;
                        case "END_LIVE"://结束
                            // An ended stream with replays is turned into a list of VideoInfoBean
                            // for the slide player. Only fileId, id and playInfo are copied from
                            // each replay.
                            if (info.getReplayList().size() > 0) {
                                List<VideoInfoBean> reList = new ArrayList<>();
                                for (int i = 0; i < info.getReplayList().size(); i++) {
                                    VideoInfoBean replay = new VideoInfoBean();
                                    replay.setFileId(info.getReplayList().get(i).getFileId());
                                    replay.setId(info.getReplayList().get(i).getId());
                                    replay.setPlayInfo(info.getReplayList().get(i).getPlayInfo());
                                    reList.add(replay);
                                }

                                Bundle bundle1 = new Bundle();
                                bundle1.putSerializable("LIST", (Serializable) reList);
                                bundle1.putInt("PAGE_NUM", -1);
                                bundle1.putString("Actor", "1");
                                bundle1.putString("FROM", "0");
                                // Opens the player by name through ARouter with "Actor" "1" and
                                // "FROM" "0" and no POSITION. The string must match
                                // VideoSlideActivity's fully qualified name.
                                ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle1);
                            } else {
                                // An ended stream with no replays opens the same live screen that
                                // an ongoing stream gets.
                                List<VideoLiveInfoBean> lists = new ArrayList<>();
                                lists.add(info);
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("LIST", (Serializable) lists);
                                bundle2.putInt("POSITION", 0);
                                bundle2.putInt("PAGE_NUM", -1);
                                Intent intent2 = new Intent(mContext, MoveSmoothActivity.class);
                                intent2.putExtras(bundle2);
                                mContext.startActivity(intent2);
                            }
                            break;
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startBrowsePdfActivity(Context context, String url) {
        BrowsePdfActivity.startBrowsePdfActivity(context, url);
    }

    @Override
    public String getMacAddress() {
        // Returns whatever MyDeviceUtils reports.
        return MyDeviceUtils.getMacAddress();
    }

    @Override
    public String getSwitch(String keyName) {
        // Reads the named switch from the local cache.
        return LocalCacheUtils.getSwitchModel(keyName);
    }

    @Override
    public void goAllLogin() {
        // One of three login entry points. This one hands off to AppLoginUtils.
        AppLoginUtils.touristsToLogin();
    }

    @Override
    public void goUserLogin() {
        // Posts a login event with flag true and an empty payload. EventBus delivers it only to
        // subscribers registered when it is posted, so with none registered nothing happens.
        EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
    }

    @Override
    public void goAllUserLogin() {
        // Opens the login alert screen directly, with no event and no Context argument.
        ActivityUtils.startActivity(AlertLoginActivity.class);

    }

    @Override
    public void startWithReferer(Context mContext, String mUrl, String referer) {
        // Hands the URL and referer to GoToH5PageUtils.
        GoToH5PageUtils.startWithReferer(mContext, mUrl, referer);
    }

    @Override
    public void startUrlToOpenDetail(Context context, String tagUrl) {
        // A URL containing "liveId=" is treated as a live link. The id is the text after the last
        // '=' once "&referer=1" is removed. For example "page?liveId=123&referer=1" becomes
        // "page?liveId=123" and then "123". liveId must therefore be the last remaining parameter,
        // because "page?liveId=7&x=9" would give "9".
        if (tagUrl != null && tagUrl.contains("liveId=")) {
            if (tagUrl.contains("&referer=1"))
                tagUrl = tagUrl.replace("&referer=1", "");
            tagUrl = tagUrl.substring(tagUrl.lastIndexOf("=") + 1);
            startPlayLive(context, tagUrl);
        } else {
            // Any other URL, including null, goes to GotoProductUtils.toOpen.
            GotoProductUtils.toOpen(context, tagUrl);
        }
    }

    @Override
    public void startProductDetailActivity(Context context, String url, String uuid) {
        // Each product-detail overload below passes its arguments in the same order to the
        // matching ProductDetailActivity starter.
        ProductDetailActivity.startProductDetailActivity(context, url, uuid);
    }

    @Override
    public void startProductDetailActivitys(Context context, String url, String uuid, String showType, String categoryUuids) {
        ProductDetailActivity.startProductDetailActivitys(context, url, uuid, showType, categoryUuids);
    }

    @Override
    public void startProductTypeDetailActivity(Context context, String uuid, String productType) {
        ProductDetailActivity.startProductTypeDetailActivity(context, uuid, productType);
    }

    @Override
    public void startProductTypeDetailActivity(Context context, String uuid, String productType, String ids) {
        ProductDetailActivity.startProductTypeDetailActivity(context, uuid, productType, ids);
    }

    @Override
    public void startProductDetailActivity(Context context, String url, String uuid, String type, String channelId) {
        ProductDetailActivity.startProductDetailActivity(context, url, uuid, type, channelId);
    }

    @Override
    public RecyclerView.Adapter getSuperRcvAdapter(List list, Activity activity, String categoryUuid) {
        // Builds the adapter per call. Item type -1 gets the empty-state holder, type 1 gets a
        // banner holder bound to categoryUuid, and every other type gets a recommended-product
        // holder.
        return new SuperRcvAdapter(list, activity) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int itemType) {
                if (itemType == -1) {
                    // Inflates with a null parent and attachToRoot false, so the row is not
                    // attached here.
                    return new EmptyHolder(LayoutInflater.from(activity).inflate(R.layout.item_empty, null, false));
                }
                if (itemType == 1) {
                    return new CartBannerHolder(LayoutInflater.from(activity).inflate(R.layout.item_newspaper_banner, null, false), categoryUuid);
                }
                // The inflate here is the adapter's inherited helper, not LayoutInflater. The 2
                // and CLASS_SELECE are passed to the holder as they stand.
                return new CartRecommendProductHolder(activity, CartRecommendProductHolder.ITEM_TYPE.CLASS_SELECE, inflate(R.layout.item_img_desc_text_old), 2);
            }
        };
    }

    @Override
    public Activity getCurrActivity() {
        // Returns whatever App last stored in its static currActivity field.
        return App.currActivity;
    }

    /**
     * Generic starter: any activity class gets the caller's bundle as its extras.
     */
    @Override
    public void startActivity(Class c, Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, c);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startSearchActivity(Context mContext, String type, String uuid, String name) {
        // Delegates to SearchListActivity with type, uuid and name in the same order.
        SearchListActivity.startActivity(mContext, type, uuid, name);
    }

    @Override
    public void startVideoListActivity(Context mContext, VueCRouteBean data) {
        VideoListActivity.startVideoListActivity(mContext, data);
    }

    @Override
    public void startProductPromotionActivity(Context context, String promotionId) {
        ProductPromotionActivity.startProductPromotionActivity(context, promotionId);
    }

    @Override
    public String getOrderUrl(String customerUuid) {
        // Builds the quick-order check URL. key is the current time in milliseconds, so each call
        // gives a different URL, for example "...&key=1700000000000&customerUuid=c1".
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://h5.example/order/check?isQuick=true&source=app&from=detail&key=");
        buffer.append(System.currentTimeMillis());
        buffer.append("&customerUuid=");
        buffer.append(customerUuid);
        return buffer.toString();
    }

    @Override
    public void gotoH5(Context mContext, String url, String title) {
        // Empty or null URLs are dropped without opening anything.
        if (TextUtils.isEmpty(url)) return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        // Adds from=1 unless the text "from" already appears anywhere in the URL, so a URL holding
        // "fromPage" is left alone. "page" becomes "page?from=1" and "page?a=1" becomes
        // "page?a=1&from=1".
        if (!url.contains("from")) {
            if (url.contains("?"))
                buffer.append("&from=1");
            else
                buffer.append("?from=1");
        }
        // This overload passes the caller's title and true. The two-argument gotoH5 passes an
        // empty title and false.
        GoToH5PageUtils.startIsFromBrowser(mContext, buffer.toString(), title, true);
    }

    @Override
    public void startBrowser(Context mContext, String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void startWorkAccountActivity(Context mContext) {
        // Opens the work-account screen with no extras.
        mContext.startActivity(new Intent(mContext, WorkAccountActivity.class));
    }

    @Override
    public void startBrowserExternal(Context mContext, String mUrl, String uuid) {
        // Returns without opening anything when the URL is empty. Otherwise the URL is logged at
        // warning level and opened in BrowserActivity flagged as external with back navigation.
        if (TextUtils.isEmpty(mUrl)) return;
        Log.w("ftx", "urlStr = " + mUrl);
        Intent browser = new Intent(mContext, BrowserActivity.class);
        browser.putExtra("param_url", mUrl);
        browser.putExtra("isExternal", true);
        browser.putExtra("isBack", true);
        browser.putExtra("uuid", uuid);
        mContext.startActivity(browser);
    }

    @Override
    public void setReadClipboard() {
        // Sets a static flag on App, so the setting is global to the process, not to this service.
        App.readClipboard = true;
    }

    @Override
    public void gotoH5(Context mContext, String url) {
        if (TextUtils.isEmpty(url)) return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        // Same pattern as the titled gotoH5, but it tests for and appends "referer=1". For example
        // "page?a=1" becomes "page?a=1&referer=1".
        if (!url.contains("referer")) {
            if (url.contains("?"))
                buffer.append("&referer=1");
            else
                buffer.append("?referer=1");
        }
        GoToH5PageUtils.startIsFromBrowser(mContext, buffer.toString(), "", false);
    }

    @Override
    public void startProductCategoryActivity(Activity activity, String parentUuid, String categoryName, String categoryUuid) {
        // Both category starters here pass their arguments unchanged to ProductCategoryActivity.
        ProductCategoryActivity.startProductCategoryActivity(activity, parentUuid, categoryName, categoryUuid);
    }

    @Override
    public void startAppointProductCategory(Activity activity, String parentUuid, String categoryName, String categoryUuid, String electronicPeriods) {
        ProductCategoryActivity.startAppointProductCategory(activity, parentUuid, categoryName, categoryUuid, electronicPeriods);
    }

    @Override
    public void startProductCategoryActivity(Activity activity, String parentUuid, String categoryName, String categoryUuid, String uuid) {
        // The arguments are reordered for the target: uuid comes second, before categoryName and
        // categoryUuid.
        ProductCategoryActivity.startProductCategory(activity, parentUuid, uuid, categoryName, categoryUuid);
    }

    @Override
    public void startOrderPayActivity(Context context, String ids, boolean isOrder) {
        // Both pay overloads go to the virtual-pay starter. The second also passes virtualType.
        OrderPayActivity.startOrderVirtualPayActivity(context, ids, isOrder);
    }

    @Override
    public void startOrderPayActivity(Context context, String ids, String virtualType, boolean isOrder) {
        OrderPayActivity.startOrderVirtualPayActivity(context, ids, virtualType, isOrder);
    }

    @Override
    public String getCurrVersion() {
        // Returns the app's version name as AppUtils reports it.
        return AppUtils.getAppVersionName();
    }

    @Override
    public void startDetailProtocoPrivacyActivity(Context mContext, String title, String url) {
        DetailProtocoPrivacyActivity.startDetailProtocoPrivacyActivity(mContext, title, url);
    }

    @Override
    public void startVerifyIdentityActivity(Context mContext, String realName, String identityNumber, String oldUuid) {
        // The account comes from the default shared preferences under "account" and the stored
        // credential from "sp_user" under "sp_pwd". userCode is the same string as account.
        String account = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication().getApplicationContext(), "account", "");
        String pwd = SPUtils.getInstance("sp_user").getString("sp_pwd");
        String userCode = account;
        VerifyIdentityActivity.startVerifyIdentityActivity(mContext, realName, identityNumber, oldUuid, account, pwd, userCode);
    }

    @Override
    public void startMainActivity(Context mContext, String data) {
        // Finishes every activity above MainActivity, keeping MainActivity itself (includeSelf
        // false) and playing the close animation.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public void startMainActivityToTab(Context mContext, String pos) {
        // The tab event is posted before the screens above MainActivity close. MainActivity stays
        // alive, so a subscriber it has registered can receive the tab position. The
        // "MY_VIDEO_TAB" preference is set to "1" along the way.
        EventBus.getDefault().post(new MessageEventEntity(true, pos, CommonEvent.EVENT_TABBAR_SELECT));
        SharedPreferencesUtil.put(mContext, "MY_VIDEO_TAB", "1");
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public String getPayUrl(String id, String customerUuid) {
        // Builds the cashier URL for a virtual-goods order. For id "42" and customer "c1" it gives
        // "...cashier?source=app&id=42&key=<millis>&customerUuid=c1&goodsType=virtual&from=virtual".
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://h5.example/order/cashier?source=app&id=");
        buffer.append(id);
        buffer.append("&key=");
        buffer.append(System.currentTimeMillis());
        buffer.append("&customerUuid=");
        buffer.append(customerUuid);
        buffer.append("&goodsType=virtual&from=virtual");
        return buffer.toString();
    }

    @Override
    public void toOrderConfirmActivity(Context mContext, String customerUuid, String store) {
        // A leaner quick-order launch: no title or isReserve extra is set, and the caller supplies
        // customerUuid and store instead of reading preferences.
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        intent.putExtra("isQuick", "true");
        intent.putExtra("customerUuid", customerUuid);
        intent.putExtra("store", store);
        mContext.startActivity(intent);
    }

    @Override
    public Fragment createVideoFragment(Context mContext) {
        // Creates the video list fragment with the type "all".
        return VideoListFragment.createVideoListFragment("all");
    }

    @Override
    public Fragment createLiveFragment(Context mContext) {
        // Each create method returns a new fragment from the target class's factory, and the
        // Context is not passed to it.
        return VideoLiveFragment.createVideoListFragment();
    }

    @Override
    public Fragment createExhibitionFullFragment(Context mContext) {
        return ExhibitionFullFragment.createExhibitionFullFragment();
    }

    @Override
    public void startSearchProductActivity(Context mContext, String categoryUuids, String searchTag, String layout, boolean needKeyWord, String showType, String detailType) {
        // Opens product search with the category, tag and layout choices as separate extras.
        // needKeyWord travels as a boolean extra.
        Intent intent = new Intent(mContext, SearchProductActivity.class);
        intent.putExtra("searchTag", searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", categoryUuids);
        intent.putExtra("needKeyWord", needKeyWord);
        // The receiving screen depends on these keys.
        intent.putExtra("showType", showType);
        intent.putExtra("detailType", detailType);
        mContext.startActivity(intent);
    }

    @Override
    public void startSearchProductActivity(Context mContext, String categoryUuids, String searchTag, String layout, boolean needKeyWord, String showType, String detailType, String yearNames) {
        // Same extras as the shorter overload, plus "yearNames".
        Intent intent = new Intent(mContext, SearchProductActivity.class);
        intent.putExtra("searchTag", searchTag);
        intent.putExtra("layout", layout);
        intent.putExtra("categoryUuids", categoryUuids);
        intent.putExtra("needKeyWord", needKeyWord);
        intent.putExtra("showType", showType);
        intent.putExtra("detailType", detailType);
        intent.putExtra("yearNames", yearNames);
        mContext.startActivity(intent);
    }

    @Override
    public void startComplaintActivity(Context mContext, String objectType, String objectUuid, String name, String url) {
        // Both complaint overloads set the same four core extras.
        Intent intent = new Intent(mContext, ComplaintActivity.class);
        intent.putExtra("objectType", objectType);
        intent.putExtra("objectUuid", objectUuid);
        // The complaint screen reads name and url by these keys.
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    public void startComplaintActivity(Context mContext, String objectType, String objectUuid, String name, String url, String csParams) {
        Intent intent = new Intent(mContext, ComplaintActivity.class);
        intent.putExtra("objectType", objectType);
        intent.putExtra("objectUuid", objectUuid);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        // Same extras as the shorter overload, plus "csParams".
        intent.putExtra("csParams", csParams);
        mContext.startActivity(intent);
    }

    @Override
    public void startComplaintDetailsActivity(Context mContext, String complainUuid) {
        // The complaint UUID is read by the details screen under the key "uuid".
        Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
        intent.putExtra("uuid", complainUuid);
        mContext.startActivity(intent);
    }

    @Override
    public void startMoveSmoothActivity(Context mContext, List<VideoLiveInfoBean> list, int position) {
        // Opens the live slide screen at the given position with an empty QUERY_TYPE and PAGE_NUM
        // -1. list must be a Serializable implementation for the cast to succeed.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", position);
        bundle.putString("QUERY_TYPE", "");
        bundle.putInt("PAGE_NUM", -1);
        Intent intent = new Intent(mContext, MoveSmoothActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startPlayVideo(Context mContext, List<VideoInfoBean> list, int position, String activityUuid, String queryType, int pageNum, int pageSize) {
        // Activity-driven playback: paging is stored under the ACTION_PAGE_NUM and
        // ACTION_PAGE_SIZE keys with "Action" 1, not under PAGE_NUM and SOURCE as in the other
        // list overloads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", position);
        bundle.putInt("ACTION_PAGE_NUM", pageNum);//当前页数
        bundle.putInt("ACTION_PAGE_SIZE", pageSize);//分页
        bundle.putInt("Action", 1);
        bundle.putString("ActionQueryType", queryType);
        bundle.putString("ActivityUuid", activityUuid);
        Intent intent = new Intent(mContext, VideoSlideActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startPlayVideo(Context mContext, List<VideoInfoBean> list, int position, int pageNum, int fromType) {
        // Plain list playback with the caller's position, page number and source type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", pageNum);
        bundle.putInt("SOURCE", fromType);
        Intent intent = new Intent(mContext, VideoSlideActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startPlayVideo(Context mContext, List<VideoInfoBean> list, int position, int pageNum, int fromType, String dataType) {
        // Same as the five-argument list overload, plus a "dataType" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", pageNum);
        bundle.putInt("SOURCE", fromType);
        bundle.putString("dataType", dataType);
        Intent intent = new Intent(mContext, VideoSlideActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void startDigitalHumanActivity(Context context, DigitalHumanJsonBean digitalData, int source) {
        // Passes the digital-human data and source straight to DigitalHumanActivity.
        DigitalHumanActivity.startDigitalHumanActivity(context, digitalData, source);
    }

    @Override
    public void setNewOnViewChangeListener(Object listener) {
        // The argument must be an OnNewViewChangeListener or the cast throws ClassCastException.
        // It is written to the static field, so the latest call wins across all instances.
        this.onNewViewChangeListeners = (OnNewViewChangeListener) listener;
    }

    @Override
    public void startAiDialogActivity(Context context) {
        // Opens the AI dialog screen through its static starter.
        AiDialogActivity.startAiDialogActivity(context);
    }

    @Override
    public void startSingleMessage(Context context, String account, String fromType) {
    }

    @Override
    public void startMessageActivity(Context mContext) {
        // Opens the message screen through its static starter.
        MessageActivity.startMessageActivity(mContext);
    }


    /**
     * Static accessor for the listener registered through any instance, or null if none has been
     * set.
     */
    public static OnNewViewChangeListener getNewOnViewChangeListener() {
        return onNewViewChangeListeners;
    }
}
