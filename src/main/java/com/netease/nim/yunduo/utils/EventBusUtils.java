/*
 * Posts app-wide notifications on the default EventBus. Each method wraps a CommonEvent code and
 * an optional payload in a MessageEventEntity whose first argument is always true. Subscribers
 * elsewhere react according to the event code. Methods without parameters post a null payload. The
 * share, push and navigation methods pass their string through unchanged, and homeCategoryHeight
 * passes a HomeCategoryHeight object. changeTabbar is the only method that also changes the
 * activity stack, returning to MainActivity before it posts.
 */
package com.netease.nim.yunduo.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    //发送请求定位

    public static void sendRequestLocation() {
        // The payload is null, so subscribers can rely only on the event code.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REQUEST_LOCATION));
    }

    public static void sendRefreshShopCartData() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHSHOPCART_SUCCESS));
    }

    public static void sendRefreshMessageData() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHMESSAGE_NUMBER_SUCCESS));
    }

    /**
     * Uses the same event code as refreshMinePage, so both reach the same handlers.
     */
    public static void sendRefreshMineData() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHMINE_SUCCESS));
    }

    //关闭登录弹框
    public static void sendCloseAlertLogin() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_ALERT_LOGIN_CLOSE));
    }

    //刷新报告
    public static void sendRefreshReport() {
        // The tab events below use codes separate from the refresh-success events above, so they
        // reach different handlers.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_TAB_REPORT));
    }

    //刷新消息页面
    public static void sendRefreshMessage() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_TAB_MESSAGE));
    }

    //刷新购物车页面
    public static void sendRefreshShopCart() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_TAB_SHOPCART));
    }

    //刷新我的页面
    public static void sendRefreshMine() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_TAB_MINE));
    }

    //关闭消息页面
    public static void messageClose() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_MESSAGE_CLOSE));
    }

    //关闭购物页面
    public static void shopCartClose() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_SHOPCART_CLOSE));
    }

    //首页分类高度
    public static void homeCategoryHeight(HomeCategoryHeight orderData) {
        // The payload is a HomeCategoryHeight object rather than a string, so subscribers must
        // cast it to that type.
        EventBus.getDefault().post(new MessageEventEntity(true, orderData, CommonEvent.EVENT_HOMECATEGORYHEIGHT_SUCCESS));
    }

    /**
     * 代金券
     */
    public static void cashCoupon(String data) {
        // The string is passed through unchanged as the payload, and its format is left to the
        // subscriber.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_CRASHCOUPON_SUCCESS));
    }

    /**
     * 会员卡
     */
    public static void vipCard(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_VIP_CARD_SHARE));
    }

    /**
     * 会员卡权益
     */
    public static void MembershipBenefits(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_MEMBERSHIP_BENEFITS_SHARE));
    }

    /**
     * nft领取
     */
    public static void nftReceive(String data) {
        // Posts the given string as the payload of the NFT success event.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_NFT_SUCCESS));
    }

    /**
     * product
     */
    public static void product(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_PRODUCT_SHARE));
    }

    /**
     * promotion
     */
    public static void promotion(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_PROMOTION_SHARE));
    }

    /**
     * 推送商品
     */
    public static void productPush(String data) {
        // Callers such as GoToDetailPageUtils.pushToProduct pass text of the form
        // "push_product_<id>".
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_PRODUCT_PUSH));
    }

    /**
     * 浏览页面
     */
    public static void browserPush(String data) {
        // Posts the given string with the browser push code.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_BROWSER_PUSH));
    }

    /**
     * 直播间
     */
    public static void live(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_LIVE_SHARE));
    }

    /**
     * 活动列表
     */
    public static void toActivity(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_ACTIVITY_SHARE));
    }

    /**
     * 作者页面
     */
    public static void toMoreAuthor(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_MORE_AUTHOR_SHARE));
    }

    /**
     * 内容
     */
    public static void content(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_CONTENT_SHARE));
    }

    //刷新我的页面
    public static void refreshMinePage() {
        // Posts exactly the same event as sendRefreshMineData.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHMINE_SUCCESS));
    }

    //刷新首页
    public static void refreshHomePage() {
        // No payload is sent, and only the home refresh code identifies the event.
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESHHOME_SUCCESS));
    }

    /**
     * 切换tab
     */
    public static void changeTabbar(String data) {
        // First finishes every activity above MainActivity, keeping MainActivity itself, with the
        // exit animation. The tab selection event is posted after that.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_TABBAR_SELECT));
    }

    /**
     * tipic
     */
    public static void toTipic(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_TOPIC_SHARE));
    }

    /**
     * article
     */
    public static void toArticle(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_ARTICLE_SHARE));
    }

    /**
     * video
     */
    public static void toVideo(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_VIDEO_SHARE));
    }

    /**
     * column
     */
    public static void toColumn(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_COLUMN_SHARE));
    }

    /**
     * Award guest rating
     */
    public static void toAwardGuestRating(String data) {
        // Posts the given string with the award guest rating code.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_AWARD_GUEST_RATING));
    }

    /**
     * hotsearch
     */
    public static void toHotSearch(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_HOT_SEARCH));
    }

    public static void toOpinion(String data) {
        // Posts the given string with the opinion event code.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_OPINION));
    }

    /**
     * adimages
     */
    public static void toAdimages(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_TO_AD_IMAGES));
    }
    /**
     * toImageDetails
     */
    public static void toImageDetails(String data) {
        // Posts the given string with the image details code.
        EventBus.getDefault().post(new MessageEventEntity(true, data, CommonEvent.EVENT_TO_IMAGE_DETAILS));
    }
}
