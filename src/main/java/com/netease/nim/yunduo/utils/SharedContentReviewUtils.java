/*
 * Decodes shared links, usually Base64 tokens taken from copied text or push payloads, and opens
 * the matching screen. Most to* methods follow the same path: a ClipboardUtils helper extracts the
 * token, it is decoded as UTF-8, the url goes through sharedInviterAdd(String), and a path marker
 * in the url then picks the destination, often only for users who are not tourists.
 * sharedInviterAdd(String) saves inviter and channel ids in the "sp_user" preferences, and the
 * no-argument overload posts the stored inviter to the bind endpoint. Many methods reset the
 * shared App.clipboardStr to empty. Exceptions from decoding, parsing or launching are caught and
 * printed.
 */
package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_news.activity.HotSearchActivity;
import com.galsalor.lib_shared.utils.umshare.AutoShareUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.livevideo.MeetingActivity;
import com.netease.nim.yunduo.ui.livevideo.MoreAnchorActivity;
import com.netease.nim.yunduo.ui.product.ProductPromotionActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.html5.RequestParametersUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members are static except hasProContent, which needs an instance.
 */
public class SharedContentReviewUtils {

    /**
     * Sends the inviter id stored under "sp_inviterId", with source "APP", to the account-binding
     * endpoint.
     */
    public static void sharedInviterAdd() {
        String inviter = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        // With no stored inviter no request is made.
        if (TextUtils.isEmpty(inviter)) {
            return;
        }
        // When touristsToLogin returns true the request is skipped, and the stored inviter stays
        // in preferences for a later call.
        if (AppLoginUtils.touristsToLogin()) {
            return;
        }
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("inviter", inviter);
        map.put("source", "APP");
        baseHttpRequest.sendPostData("https://media-shop.example/api/marketing/v1/bindAccount/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Stores the inviter and channel ids found in the path segments of the shared url
     * and binds the inviter to the current account.
     */
    public static boolean sharedInviterAdd(String url) {
        // A url with neither marker is not stored at all. The method returns true on every path,
        // so in callers only the tourist test can block navigation.
        if (url.contains("inviter") || url.contains("channelUuid")) {
            // The segment after a marker is taken as its value. For example,
            // ".../inviter/abc/channelUuid/xyz" gives inviterId "abc" and channelUuid "xyz". A
            // marker in the last segment has no value and is ignored. If "inviter" appears twice,
            // the later value wins.
            String[] str = url.split("/");
            String inviterId = "";
            for (int i = 0; i < str.length; i++) {
                if (str[i].equals("inviter")) {
                    if (i < str.length - 1) {
                        inviterId = str[i + 1];
                    }
                }
                // channelUuid is saved as soon as it is found, even when no inviter follows.
                if (str[i].equals("channelUuid")) {
                    if (i < str.length - 1) {
                        String channelUuid = str[i + 1];
                        if (!TextUtils.isEmpty(channelUuid)) {
                            SPUtils.getInstance("sp_user").put("sp_channelUuid", channelUuid);
                        }
                    }
                }
            }
            // Without an inviter there is no timestamp and no bind request.
            if (TextUtils.isEmpty(inviterId)) {
                return true;
            } else {
                SPUtils.getInstance("sp_user").put("sp_inviterId", inviterId);
            }
            // The last path segment is itself used as a preference key holding the current time in
            // milliseconds; in the example above the key is "xyz". String.split drops trailing
            // empty strings, so a trailing slash does not make this segment empty.
            if (!TextUtils.isEmpty(str[str.length - 1])) {
                long timeStamp = System.currentTimeMillis();
                SPUtils.getInstance("sp_user").put(str[str.length - 1], timeStamp);
            }
            // Binds the inviter that was just stored.
            sharedInviterAdd();
        }
        return true;
    }

    /**
     * A payload containing "push_product_" goes straight to toPushOpen. Anything else is treated
     * as copied text holding a Base64 product token, and the product page opens only for
     * non-tourists. App.clipboardStr is not reset here.
     */
    public static void toProduct(Context context, String str) {
        if (str.contains("push_product_")) {
            GotoProductUtils.toPushOpen(context, str);
        } else {
            try {
                String proStr = ClipboardUtils.getProString(str);
                // Base64.decode throws IllegalArgumentException on malformed input; the catch
                // below absorbs it and nothing opens.
                byte[] asBytes = Base64.decode(proStr, Base64.DEFAULT);
                String url = new String(asBytes, "UTF-8");
                if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                    GotoProductUtils.toOpen(context, url, 1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens a promotion screen with the promotion id parsed by GotoProductUtils.analysisShare.
     * There is no tourist check, and App.clipboardStr is left unchanged.
     */
    public static void toPromotion(Context context, String str) {
        try {
            String productStr = ClipboardUtils.getPromotion(str);
            byte[] asBytes = Base64.decode(productStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "url = " + url);
            // sharedInviterAdd always returns true, so only the path marker decides.
            if (sharedInviterAdd(url)) {
                if (url.contains("front/promotion/toPromotion/")) {
                    AnalysisShareBean analysisShareBean = GotoProductUtils.analysisShare(url);
                    Log.w("ftx", "analysisShareBean getPromotionId = " + analysisShareBean.getPromotionId());
                    Log.w("ftx", "analysisShareBean getFrom = " + analysisShareBean.getFrom());
                    ProductPromotionActivity.startProductPromotionActivity(context, analysisShareBean.getPromotionId());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The extracted share text is passed as-is to AutoShareUtils.
     */
    public static void toAutoShare(Context context, String str) {
        try {
            String share = ClipboardUtils.getAutoShare(str);
            // Reset before toShare runs, so an exception inside toShare still leaves it empty.
            App.clipboardStr = "";
            Log.w("ftx", "share = " + share);
            AutoShareUtils.getInstance().toShare(context, share);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns a live id, or "" when the string matches neither form or decoding fails. It opens
     * nothing itself. App.clipboardStr is reset only when an id is recognised.
     */
    public static String toLive(String str) {
        String liveId = "";
        try {
            // "live_<token>_live" is a Base64 url whose uuid is used only if it contains
            // "live/toLive/". A plain "live_<id>" is used verbatim.
            if (str.startsWith("live_") && str.endsWith("_live")) {
                int start = str.indexOf("_");
                // Takes the text between the first and the last underscore, so "live_<token>_live"
                // gives "<token>".
                String substring = str.substring(start + 1, str.lastIndexOf("_"));
                byte[] asBytes = Base64.decode(substring, Base64.DEFAULT);
                String url = new String(asBytes, "UTF-8");
                if (url.contains("live/toLive/")) {
                    liveId = GoToDetailPageUtils.getUuid(url);
                    Log.w("ftx", "liveId = " + liveId);
                    App.clipboardStr = "";
                }
            } else if (str.startsWith("live_")) {
                // replace removes every "live_", not only the prefix; for example, "live_a_live_b"
                // gives "a_b".
                liveId = str.replace("live_", "");
                App.clipboardStr = "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return liveId;
    }

    /**
     * For non-tourists with the activity path, opens the activity detail through IActionService,
     * using the uuid from GoToDetailPageUtils.getUuid and an empty third argument.
     */
    public static void toActivity(Context context, String str) {
        try {
            String activityStr = ClipboardUtils.getString(str, "activity");
            byte[] asBytes = Base64.decode(activityStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/activity/toActivity/")) {
                    String id = GoToDetailPageUtils.getUuid(url);
                    JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, id, "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Placed after the try, so it runs whether or not decoding or launching failed.
        App.clipboardStr = "";
    }

    /**
     * Query parameters of the decoded url drive everything. For non-tourists with the moreAuthor
     * path, the method posts a guest bind without waiting for the reply. Then, only when type is
     * "live", it closes open live screens and starts either a meeting screen or a multi-anchor
     * screen.
     */
    public static void toMoreAuthor(Context context, String str) {
        try {
            String moreAuthorStr = ClipboardUtils.getString(str, "moreAuthor");
            byte[] asBytes = Base64.decode(moreAuthorStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "toMoreAuthor url = " + url);
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/moreAuthor/toMoreAuthor/")) {
                    String type = RequestParametersUtil.getOneParameter(url, "type");
                    Log.w("ftx", "toMoreAuthor type = " + type);
                    // The bind request sends userId under the key "anchor".
                    String anchor = RequestParametersUtil.getOneParameter(url, "userId");
                    String anchorType = RequestParametersUtil.getOneParameter(url, "anchorType");
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("anchor", anchor);
                    parameters.put("anchorType", anchorType);
                    BasePostRequest request = new BasePostRequest();
                    request.requestString("https://media-shop.example/api/marketing/v0/bindGuest/app", parameters, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestFail(String msg, String code) {

                        }

                        @Override
                        public void requestSuccess(String msgData, String msg, String code) {

                        }
                    });
                    // Any other type ends after the bind request.
                    if (type.equals("live")) {
                        // The activity list is read once and reused below for the MeetingActivity
                        // check. Open LiveAnchorActivity, MoreAnchorActivity and
                        // MoveSmoothActivity instances are finished, matched by class name, before
                        // a new live screen starts.
                        List<Activity> actArray = ActivityUtils.getActivityList();
                        for (int i = 0; i < actArray.size(); i++) {
                            if (actArray.get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity") || actArray.get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoreAnchorActivity") || actArray.get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                                actArray.get(i).finish();
                            }
                        }
                        Intent intent;
                        String pushType = RequestParametersUtil.getOneParameter(url, "pushType");
                        String roomType = RequestParametersUtil.getOneParameter(url, "roomType");
                        // roomType "meeting" selects MeetingActivity, with meetingUUid taken from
                        // liveId and customerUuid from userId. Any other roomType uses
                        // MoreAnchorActivity with its own customerUuid parameter.
                        if (!TextUtils.isEmpty(roomType) && roomType.equals("meeting")) {
                            // While MeetingActivity is in mini mode, a toast is shown and nothing
                            // starts. This return also skips the App.clipboardStr reset at the end
                            // of the method.
                            if (MeetingActivity.mIsMiniMode) {
                                ToastUtil.showToast("请先退出小窗模式，再启动直播");
                                return;
                            }
                            // Any running MeetingActivity is finished before the new one is
                            // started.
                            for (int i = 0; i < actArray.size(); i++) {
                                if (actArray.get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MeetingActivity")) {
                                    actArray.get(i).finish();
                                }
                            }
                            intent = new Intent(context, MeetingActivity.class);
                            intent.putExtra("roomType", roomType);
                            String intent_roomId = RequestParametersUtil.getOneParameter(url, "liveId");
                            intent.putExtra("meetingUUid", intent_roomId);
                            String customerUuid = RequestParametersUtil.getOneParameter(url, "userId");
                            intent.putExtra("customerUuid", customerUuid);
                        } else {
                            intent = new Intent(context, MoreAnchorActivity.class);
                            String customerUuid = RequestParametersUtil.getOneParameter(url, "customerUuid");
                            intent.putExtra("customerUuid", customerUuid);
                        }
                        // These extras are shared by both screens. userId is read several times
                        // and stored as authorId and userId; scene is fixed to "MANY" and
                        // haveProduct to 0.
                        String uType = RequestParametersUtil.getOneParameter(url, "userType");
                        intent.putExtra("userType", uType);
                        intent.putExtra("pushType", pushType);
                        String groupId = RequestParametersUtil.getOneParameter(url, "groupId");
                        intent.putExtra("groupId", groupId);
                        String Id = RequestParametersUtil.getOneParameter(url, "id");
                        intent.putExtra("id", Id);
                        String liveId = RequestParametersUtil.getOneParameter(url, "liveId");
                        intent.putExtra("liveId", liveId);
                        String userId = RequestParametersUtil.getOneParameter(url, "userId");
                        intent.putExtra("authorId", userId);
                        String thumbnailUrl = RequestParametersUtil.getOneParameter(url, "thumbnailUrl");
                        intent.putExtra("thumbnailUrl", thumbnailUrl);
                        String title = RequestParametersUtil.getOneParameter(url, "title");
                        intent.putExtra("title", title);
                        intent.putExtra("scene", "MANY");
                        String roomId = RequestParametersUtil.getOneParameter(url, "roomId");
                        intent.putExtra("roomId", roomId);
                        String token = RequestParametersUtil.getOneParameter(url, "token");
                        intent.putExtra("token", token);
                        String user = RequestParametersUtil.getOneParameter(url, "userId");
                        intent.putExtra("userId", user);
                        intent.putExtra("haveProduct", 0);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * For non-tourists with the award path, binds the guest given by customerUuid and opens the
     * embedded H5 url only after the server agrees.
     */
    public static void toAwardGuestRating(Context mContext, String str) {
        try {
            String awardGuestRatingStr = ClipboardUtils.getString(str, "AwardGuestRating");
            byte[] asBytes = Base64.decode(awardGuestRatingStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "toAwardGuestRating url = " + url);
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/award/toAwardGuestRating/")) {
                    // The path marker is replaced with "_" and everything after the last "_"
                    // becomes the page url. For example, "A/front/award/toAwardGuestRating/B"
                    // gives "B", as long as B itself contains no underscore.
                    String replaceUrl = url.replace("front/award/toAwardGuestRating/", "_");
                    final String h5Url = replaceUrl.substring(replaceUrl.lastIndexOf("_") + 1);
                    // customerUuid is read from the rewritten url, not from the original one.
                    String customerUuid = RequestParametersUtil.getOneParameter(replaceUrl, "customerUuid");
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("anchor", customerUuid);
                    BasePostRequest request = new BasePostRequest();
                    request.requestString("https://media-shop.example/api/marketing/v0/bindGuest/app", parameters, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String msgData, String msg, String code) {
                            // Success here means code "200". Any other code, or a failed request,
                            // shows the server message instead.
                            if (code.equals("200")) {
                                String newUrl = GoToH5PageUtils.addIsFrom(h5Url);
                                GoToH5PageUtils.startWithReferer(mContext, newUrl, "1");
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }

                        @Override
                        public void requestFail(String msg, String code) {
                            ToastUtil.showToast(msg);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * For non-tourists with the special path, opens the topic detail through ITopicService, using
     * the uuid and an empty third argument.
     */
    public static void toSpecial(Context context, String str) {
        try {
            String specialStr = ClipboardUtils.getString(str, "special");
            byte[] asBytes = Base64.decode(specialStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/special/toSpecial/")) {
                    String id = GoToDetailPageUtils.getUuid(url);
                    JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context,id,"");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * For non-tourists with the article path, opens the detail screen through IDetailsService,
     * using the uuid and an empty third argument.
     */
    public static void toArticle(Context context, String str) {
        try {
            String articleStr = ClipboardUtils.getString(str, "article");
            byte[] asBytes = Base64.decode(articleStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "url = " + url);
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/article/toArticle/")) {
                    String id = GoToDetailPageUtils.getUuid(url);
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context,id,"");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * For non-tourists with the video path, starts video playback through IMainService, using the
     * uuid from the url.
     */
    public static void toVideo(Context context, String str) {
        try {
            String videoStr = ClipboardUtils.getString(str, "video");
            byte[] asBytes = Base64.decode(videoStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/video/toVideo/")) {
                    String articleId = GoToDetailPageUtils.getUuid(url);
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, articleId);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * For non-tourists with the column path, decodes a second, nested Base64 JSON token to choose
     * between two author screens.
     */
    public static void toColumn(Context context, String str) {
        try {
            String columnStr = ClipboardUtils.getString(str, "column");
            byte[] asBytes = Base64.decode(columnStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            if (sharedInviterAdd(url) && !AppLoginUtils.isTourists()) {
                if (url.contains("front/columnDetails/toColumnDetails/")) {
                    // The segment between the first two "/front/" markers is Base64-encoded JSON
                    int serverUrlLength = "/front/".length();
                    // For example, "X/front/<token>/front/columnDetails/toColumnDetails/" gives
                    // "<token>". If the url has only one "/front/", lastIndex is -1, substring
                    // throws, and the catch absorbs it.
                    int firstIndex = url.indexOf("/front/");
                    int lastIndex = url.indexOf("/front/", firstIndex + 1);
                    String columnId = url.substring(firstIndex + serverUrlLength, lastIndex);
                    byte[] asBytes1 = Base64.decode(columnId, Base64.DEFAULT);
                    String str1 = new String(asBytes1, "UTF-8");
                    JSONObject object = new JSONObject(str1);
                    // getString throws JSONException when "id" or "type" is missing; titleType
                    // alone is optional and defaults to "0".
                    String id = object.getString("id");
                    String type = object.getString("type");
                    // type "0" opens author details with titleType. Any other type is passed
                    // through to startAuthorDetailsTypeActivity.
                    if (type.equals("0")) {
                        String titleType = "0";
                        if (object.has("titleType")) {
                            titleType = object.getString("titleType");
                        }
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context,id,titleType);
                    } else {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(context,id,type);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * Reads the product token straight from the clipboard and returns when there is none. It opens
     * the decoded url in BrowserActivity. The system clipboard is cleared afterwards, even when
     * the decoded url was empty.
     */
    public void hasProContent(Context context) {
        try {
            String proStr = ClipboardUtils.getProString();
            if (proStr.isEmpty()) {
                return;
            }
            byte[] asBytes = Base64.decode(proStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            sharedInviterAdd(url);
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, BrowserActivity.class);
                if (url.contains("?")) {
                    // The base string is cut to its first 30 characters, which drops its trailing
                    // slash, and the url is appended. referer=2 is joined with "&" when the url
                    // already has a query, otherwise it starts one with "?".
                    intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "&referer=2");
                } else {
                    intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "?referer=2");
                }
                context.startActivity(intent);
            }
            ClipboardUtils.clearClipboard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like hasProContent, but the token comes from the given text, and the browser opens even when
     * the decoded url is empty. It clears the system clipboard but not App.clipboardStr.
     */
    public static void toContent(Context context, String str) {
        try {
            String conStr = ClipboardUtils.getConString(str);
            byte[] asBytes = Base64.decode(conStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            sharedInviterAdd(url);
            Intent intent = new Intent(context, BrowserActivity.class);
            if (url.contains("?")) {
                intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "&referer=2");
            } else {
                intent.putExtra("param_url", "https://media-shop.example/api/".substring(0, 30) + url + "?referer=2");
            }
            context.startActivity(intent);
            ClipboardUtils.clearClipboard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Strips every "push_browser_" from the payload. JumpUtils.urlJump is tried first, and only
     * when it returns false is the data opened as an H5 page with referer "1".
     */
    public static void pushToBrowser(Context context, String data) {
        Log.w("ftx", "data 1 = " + data);
        if (data.contains("push_browser_")) {
            data = data.replace("push_browser_", "");
        }
        // Reset before any navigation, so it is empty even if a jump fails.
        App.clipboardStr = "";
        if (!JumpUtils.urlJump(context, data)) {
            Log.w("ftx", "data = " + data);
            GoToH5PageUtils.startWithReferer(context, data, "1");
        }
    }

    /**
     * Opens the hot search screen for the opinion path. There is no tourist check, and
     * App.clipboardStr is not reset.
     */
    public static void toHotSearch(Context context, String str) {
        try {
            String hotSearchStr = ClipboardUtils.getHotSearch(str);
            byte[] asBytes = Base64.decode(hotSearchStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "url = " + url);
            if (sharedInviterAdd(url)) {
                if (url.contains("front/opinion/toHot")) {
                    Intent intent = new Intent(context, HotSearchActivity.class);
                    context.startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the image detail through ITopicService for the image path, with no tourist check.
     * App.clipboardStr is reset only when the path matches, just before opening.
     */
    public static void toAdImages(Context context, String str) {
        try {
            String imagesStr = ClipboardUtils.getAdImages(str);
            byte[] asBytes = Base64.decode(imagesStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "url = " + url);
            if (sharedInviterAdd(url)) {
                if (url.contains("front/image/toImage")) {
                    String id = GoToDetailPageUtils.getUuid(url);
                    App.clipboardStr = "";
                    JGServiceFactory.getInstance().getService(ITopicService.class).startImageDetailActivity(context,id);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the picture path through IDetailsService.startDetailsMainActivity with the int 3
     * rather than the empty string that toArticle passes. There is no tourist check and no
     * App.clipboardStr reset.
     */
    public static void toImageDetails(Context context, String str) {
        try {
            String imagesStr = ClipboardUtils.getImageDetails(str);
            byte[] asBytes = Base64.decode(imagesStr, Base64.DEFAULT);
            String url = new String(asBytes, "UTF-8");
            Log.w("ftx", "url = " + url);
            if (sharedInviterAdd(url)) {
                if (url.contains("front/picture/toPictureAgency")) {
                    String id = GoToDetailPageUtils.getUuid(url);
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context,id,3);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
