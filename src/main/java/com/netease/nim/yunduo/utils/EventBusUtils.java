package com.netease.nim.yunduo.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Each helper posts a MessageEventEntity with a fixed integer code, and subscribers dispatch on
 * that code. A changed number stops reaching its receivers unless they change too.
 */
public class EventBusUtils {
    //发送请求定位

    public static void sendRequestLocation() {
        // The null payload means receivers act on the code alone.
        EventBus.getDefault().post(new MessageEventEntity(true, null, 63800));
    }

    /**
     * Code 34100 differs from sendRefreshShopCart's 61600, so the two are not interchangeable.
     */
    public static void sendRefreshShopCartData() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 34100));
    }

    /**
     * Code 35200 differs from sendRefreshMessage's 60500, so the two are not interchangeable.
     */
    public static void sendRefreshMessageData() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 35200));
    }

    public static void sendRefreshMineData() {
        // Posts the same code as refreshMinePage, so both reach the same handlers.
        EventBus.getDefault().post(new MessageEventEntity(true, null, 33000));
    }

    //关闭登录弹框
    public static void sendCloseAlertLogin() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 57200));
    }

    //刷新报告
    public static void sendRefreshReport() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 59400));
    }

    //刷新消息页面
    public static void sendRefreshMessage() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 60500));
    }

    //刷新购物车页面
    public static void sendRefreshShopCart() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 61600));
    }

    //刷新我的页面
    public static void sendRefreshMine() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 62700));
    }

    //关闭消息页面
    public static void messageClose() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 46200));
    }

    //关闭购物页面
    public static void shopCartClose() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 45100));
    }

    //首页分类高度
    public static void homeCategoryHeight(HomeCategoryHeight orderData) {
        // Only this helper sends an object payload. Receivers of 41800 must cast to
        // HomeCategoryHeight.
        EventBus.getDefault().post(new MessageEventEntity(true, orderData, 41800));
    }

    /**
     * 代金券
     */
    public static void cashCoupon(String data) {
        // From here on, the string payload is passed through unchanged. Its format is agreed with
        // each receiver of the code.
        EventBus.getDefault().post(new MessageEventEntity(true, data, 36300));
    }

    /**
     * 会员卡
     */
    public static void vipCard(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 103400));
    }

    /**
     * 会员卡权益
     */
    public static void MembershipBenefits(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 116600));
    }

    /**
     * nft领取
     */
    public static void nftReceive(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 99000));
    }

    /**
     * product
     */
    public static void product(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 38500));
    }

    /**
     * promotion
     */
    public static void promotion(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 107800));
    }

    /**
     * 推送商品
     */
    public static void productPush(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 89100));
    }

    /**
     * 浏览页面
     */
    public static void browserPush(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 90200));
    }

    /**
     * 直播间
     */
    public static void live(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 67100));
    }

    /**
     * 活动列表
     */
    public static void toActivity(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 70400));
    }

    /**
     * 作者页面
     */
    public static void toMoreAuthor(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 102300));
    }

    /**
     * 内容
     */
    public static void content(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 39600));
    }

    //刷新我的页面
    public static void refreshMinePage() {
        // Same code 33000 as sendRefreshMineData.
        EventBus.getDefault().post(new MessageEventEntity(true, null, 33000));
    }

    //刷新首页
    public static void refreshHomePage() {
        EventBus.getDefault().post(new MessageEventEntity(true, null, 40700));
    }

    /**
     * 切换tab
     */
    public static void changeTabbar(String data) {
        // Activities above MainActivity are finished before the event is posted, so the tab switch
        // happens on the screen left on top.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
        EventBus.getDefault().post(new MessageEventEntity(true, data, 37400));
    }

    /**
     * tipic
     */
    public static void toTipic(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 71500));
    }

    /**
     * article
     */
    public static void toArticle(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 72600));
    }

    /**
     * video
     */
    public static void toVideo(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 73700));
    }

    /**
     * column
     */
    public static void toColumn(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 75900));
    }

    /**
     * Award guest rating
     */
    public static void toAwardGuestRating(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 101200));
    }

    /**
     * hotsearch
     */
    public static void toHotSearch(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 108900));
    }

    public static void toOpinion(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 110000));
    }

    /**
     * adimages
     */
    public static void toAdimages(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 113300));
    }
    /**
     * toImageDetails
     */
    public static void toImageDetails(String data) {
        EventBus.getDefault().post(new MessageEventEntity(true, data, 115500));
    }
}
