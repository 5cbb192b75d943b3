package com.netease.nim.yunduo.ui.mymain;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.bean.videolive.UnReadLiveBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.activity.PublicOpinionReportActivity;
import com.galsalor.lib_video_edit.fragment.VideoVideoFragment;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityMain2Binding;
import com.netease.nim.yunduo.home.fragment.MainNavigateTabBarUtil;
import com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.login_new.LoginModelUtils;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.report_new.ReportListTestFragment;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.LocationUtil;
import com.netease.nim.yunduo.utils.SharedContentReviewUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 首页：底部各栏目与其页面，as the switches turn them on (MainNavigateTabBarUtil: 首页, 视频, 商城,
 * 观点, 媒体号, 消息, 我的), then 我的视频 and 报告. The screen also answers the events that switch tabs,
 * refresh the badges and open shared content, and reads a shared code left on the clipboard.
 */
public class MainActivity extends BaseActivity implements MainContract.mainView, MainNavigateTabBar.OnTabSelectedListener {
    private static final String TAG = "MainActivity";

    /** Keys of the tabs (MainNavigateTabBarUtil). */
    private static final String TAB_HOME = "home";
    private static final String TAB_VIDEO = "video";
    private static final String TAB_MESSAGE = "messagekey";
    private static final String TAB_MINE = "mine";

    /**
     * Tab of each legacy "intent_2home" position: 0 home, 1 report, 2 message, 4 mine. The cart
     * position (3) has no tab any more and leaves the tab as it is.
     */
    private static final String[] INTENT_2HOME_TABS = {TAB_HOME, CommonConstants.KEY_REPORT_TAB, TAB_MESSAGE, null, TAB_MINE};

    private ActivityMain2Binding dataBinding;
    private MainPresenter presenter;
    /** The tabs the switches turn on, a key's index being its tab position. */
    private final MainNavigateTabBarUtil tabBarUtil = new MainNavigateTabBarUtil();

    @Override
    public int bindLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initNavigation();
        EventBus.getDefault().register(this);
        // The app service sets the network client up once the screens are running.
        EventBus.getDefault().post(new MessageEvent(false, CommonEvent.EVENT_SERVICE_INIT_APP));

        presenter = new MainPresenter(this);
        presenter.onCreate();
        if (!AppLoginUtils.isTourists()) {
            presenter.requestComponentsData();
            presenter.requestMineCount("", "");
            presenter.requestQureyCustomerHaveUnUseEquities();
        }
        presenter.requestUnReadLive();
        // The start ad is cached for the next launch, where SplashActivity shows it.
        presenter.requestAdvertisementPictureData(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        handleIntent(getIntent());
    }

    private void initNavigation() {
        tabBarUtil.setTabSelectListener(this);
        tabBarUtil.initNavigation(this, dataBinding.navigateTabBar);
        // 我的视频 (the video module's list of the user's videos), the tab a release returns to
        // (IMainService.startMainActivityToTab with KEY_MY_VIDEO_TAB).
        dataBinding.navigateTabBar.addTab(VideoVideoFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f,
                R.mipmap.icon_video_n, R.mipmap.icon_video_s, getString(R.string.video_edit_tab_my_video)));
        tabBarUtil.add(CommonConstants.KEY_MY_VIDEO_TAB);
        // 报告 (the report home), the tab the pop-up menus' "report" entry selects (KEY_REPORT_TAB).
        dataBinding.navigateTabBar.addTab(ReportListTestFragment.class, new MainNavigateTabBar.TabParam(R.color.night_ff_1f,
                R.mipmap.icon_mine_report, R.mipmap.icon_mine_report, getString(R.string.report)));
        tabBarUtil.add(CommonConstants.KEY_REPORT_TAB);
    }

    /**
     * Shows the tab of key. An unknown key changes nothing.
     */
    private void selectTab(String key) {
        int index = tabBarUtil.indexOf(key);
        if (index >= 0) {
            dataBinding.navigateTabBar.setCurrentSelectedTab(index);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * "intent_2home" picks the tab; "param_url" is a page to open over the main screen.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int position = intent.getIntExtra("intent_2home", -1);
        if (position >= 0 && position < INTENT_2HOME_TABS.length && INTENT_2HOME_TABS[position] != null) {
            String key = INTENT_2HOME_TABS[position];
            // Before the tab bar is attached the tab is shown as the default one.
            if (dataBinding.navigateTabBar.isAttachedToWindow()) {
                selectTab(key);
            } else if (tabBarUtil.indexOf(key) >= 0) {
                dataBinding.navigateTabBar.setDefaultSelectedTab(tabBarUtil.indexOf(key));
            }
        }
        String url = intent.getStringExtra("param_url");
        if (!TextUtils.isEmpty(url)) {
            GoToH5PageUtils.startBrowser(this, url);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        dataBinding.navigateTabBar.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.navigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * A code shared to the user (a link opened in the browser, a push, a copied share text) waits on
     * the clipboard; it is read once the window has focus, since the clipboard can be read only
     * then, and again after each login. App.clipboardStr keeps it for the screens that ask later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || !App.readClipboard) {
            return;
        }
        App.readClipboard = false;
        String content = ClipboardUtils.getClipContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        App.clipboardStr = content;
        int type = sharedType(content);
        if (type != 0) {
            openShared(type, content);
        }
    }

    @Override
    public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
        if (holder.tabIndex == tabBarUtil.indexOf(TAB_MESSAGE) && !AppLoginUtils.isTourists()) {
            presenter.requestMessageCount();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * The event a shared code stands for, by its prefix; 0 for text that is no shared code.
     */
    private static int sharedType(String str) {
        if (str.startsWith("push_product_")) return CommonEvent.EVENT_PRODUCT_PUSH;
        if (str.startsWith("push_browser_")) return CommonEvent.EVENT_BROWSER_PUSH;
        if (str.startsWith("key_")) return CommonEvent.EVENT_CRASHCOUPON_SUCCESS;
        if (str.startsWith("vipCard_")) return CommonEvent.EVENT_VIP_CARD_SHARE;
        if (str.startsWith("memberShip_")) return CommonEvent.EVENT_MEMBERSHIP_BENEFITS_SHARE;
        if (str.startsWith("nft_")) return CommonEvent.EVENT_NFT_SUCCESS;
        if (str.startsWith("pro_")) return CommonEvent.EVENT_PRODUCT_SHARE;
        if (str.startsWith("promotion_")) return CommonEvent.EVENT_PROMOTION_SHARE;
        if (str.startsWith("con_")) return CommonEvent.EVENT_CONTENT_SHARE;
        if (str.startsWith("live_")) return CommonEvent.EVENT_LIVE_SHARE;
        if (str.startsWith("activity_")) return CommonEvent.EVENT_ACTIVITY_SHARE;
        if (str.startsWith("moreAuthor_")) return CommonEvent.EVENT_MORE_AUTHOR_SHARE;
        if (str.startsWith("special_")) return CommonEvent.EVENT_TOPIC_SHARE;
        if (str.startsWith("article_")) return CommonEvent.EVENT_ARTICLE_SHARE;
        if (str.startsWith("video_")) return CommonEvent.EVENT_VIDEO_SHARE;
        if (str.startsWith("column_")) return CommonEvent.EVENT_COLUMN_SHARE;
        if (str.startsWith("AwardGuestRating_")) return CommonEvent.EVENT_AWARD_GUEST_RATING;
        if (str.startsWith("hot_")) return CommonEvent.EVENT_HOT_SEARCH;
        if (str.startsWith("opinion_")) return CommonEvent.EVENT_OPINION;
        if (str.startsWith("adimages_")) return CommonEvent.EVENT_TO_AD_IMAGES;
        if (str.startsWith("pictureAgency_")) return CommonEvent.EVENT_TO_IMAGE_DETAILS;
        return 0;
    }

    /**
     * Opens what a shared code names: coupons, cards, benefits, NFTs, lives and opinions go through
     * the presenter, the rest straight to their pages.
     */
    private void openShared(int type, String str) {
        switch (type) {
            case CommonEvent.EVENT_CRASHCOUPON_SUCCESS:
                presenter.requestCashCoupon(ClipboardUtils.getCouponString(str));
                break;
            case CommonEvent.EVENT_VIP_CARD_SHARE:
                presenter.requestVipCard(ClipboardUtils.getVipCardString(str));
                break;
            case CommonEvent.EVENT_MEMBERSHIP_BENEFITS_SHARE:
                presenter.requestReceiveCustomerEquities(ClipboardUtils.getMembershipBenefitsString(str));
                break;
            case CommonEvent.EVENT_NFT_SUCCESS:
                presenter.requestNFT(this, ClipboardUtils.getNftString(str));
                break;
            case CommonEvent.EVENT_LIVE_SHARE:
                presenter.requestLive(this, str);
                break;
            case CommonEvent.EVENT_OPINION:
                presenter.requestOinionDetail(ClipboardUtils.getOpinion(str));
                break;
            case CommonEvent.EVENT_PRODUCT_SHARE:
            case CommonEvent.EVENT_PRODUCT_PUSH:
                SharedContentReviewUtils.toProduct(this, str);
                break;
            case CommonEvent.EVENT_BROWSER_PUSH:
                SharedContentReviewUtils.pushToBrowser(this, str);
                break;
            case CommonEvent.EVENT_PROMOTION_SHARE:
                SharedContentReviewUtils.toPromotion(this, str);
                break;
            case CommonEvent.EVENT_CONTENT_SHARE:
                SharedContentReviewUtils.toContent(this, str);
                break;
            case CommonEvent.EVENT_ACTIVITY_SHARE:
                SharedContentReviewUtils.toActivity(this, str);
                break;
            case CommonEvent.EVENT_MORE_AUTHOR_SHARE:
                SharedContentReviewUtils.toMoreAuthor(this, str);
                break;
            case CommonEvent.EVENT_TOPIC_SHARE:
                SharedContentReviewUtils.toSpecial(this, str);
                break;
            case CommonEvent.EVENT_ARTICLE_SHARE:
                SharedContentReviewUtils.toArticle(this, str);
                break;
            case CommonEvent.EVENT_VIDEO_SHARE:
                SharedContentReviewUtils.toVideo(this, str);
                break;
            case CommonEvent.EVENT_COLUMN_SHARE:
                SharedContentReviewUtils.toColumn(this, str);
                break;
            case CommonEvent.EVENT_AWARD_GUEST_RATING:
                SharedContentReviewUtils.toAwardGuestRating(this, str);
                break;
            case CommonEvent.EVENT_HOT_SEARCH:
                SharedContentReviewUtils.toHotSearch(this, str);
                break;
            case CommonEvent.EVENT_TO_AD_IMAGES:
                SharedContentReviewUtils.toAdImages(this, str);
                break;
            case CommonEvent.EVENT_TO_IMAGE_DETAILS:
                SharedContentReviewUtils.toImageDetails(this, str);
                break;
            default:
                break;
        }
    }

    /**
     * Events of the shared modules (MessageEventEntity): tab switches, badge refreshes, location,
     * the login a tourist is sent to, and shared content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventEntity(MessageEventEntity event) {
        String data = event.getObject() instanceof String ? (String) event.getObject() : "";
        switch (event.getType()) {
            case CommonEvent.EVENT_TABBAR_SELECT:
                selectTab(data);
                break;
            case CommonEvent.EVENT_REQUEST_LOCATION:
                LocationUtil.location();
                break;
            case CommonEvent.EVENT_TO_LOGIN:
                AppLoginUtils.touristsToLogin();
                break;
            case CommonEvent.EVENT_REFRESHMESSAGE_NUMBER_SUCCESS:
            case CommonEvent.EVENT_TAB_MESSAGE:
                refreshMessageCount();
                break;
            case CommonEvent.EVENT_REFRESHMINE_SUCCESS:
            case CommonEvent.EVENT_TAB_MINE:
            case CommonEvent.EVENT_REFRESH_PAGE:
                refreshMine();
                break;
            default:
                if (!TextUtils.isEmpty(data)) {
                    openShared(event.getType(), data);
                }
                break;
        }
    }

    /**
     * Events of the app module (MessageEvent) meant for the main thread: the tab bar shown and
     * hidden by the web pages, and the refreshes after a login or reading the messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!event.isMainThred()) {
            return;
        }
        switch (event.getType()) {
            case CommonEvent.EVENT_SHOWTAB_SUCCESS:
                dataBinding.navigateTabBar.setVisibility(View.VISIBLE);
                break;
            case CommonEvent.EVENT_HIDETAB_SUCCESS:
                dataBinding.navigateTabBar.setVisibility(View.GONE);
                break;
            case CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS:
                refreshMessageCount();
                break;
            case CommonEvent.EVENT_AUTOLOGIN_SUCCESS:
            case CommonEvent.EVENT_CHANGE_ACCOUNT:
                refreshMessageCount();
                refreshMine();
                break;
            default:
                break;
        }
    }

    private void refreshMessageCount() {
        if (!AppLoginUtils.isTourists()) {
            presenter.requestMessageCount();
        }
    }

    private void refreshMine() {
        if (!AppLoginUtils.isTourists()) {
            presenter.requestMineCount("", "");
            presenter.requestPersonInfoData();
        }
    }

    private void showTabBadge(String key, int count) {
        int index = tabBarUtil.indexOf(key);
        if (index < 0) {
            return;
        }
        if (count > 0) {
            dataBinding.navigateTabBar.showBadgeCount(index, count);
        } else {
            dataBinding.navigateTabBar.hideBadgeCount(index, 0);
        }
    }

    @Override
    public void dataForMine(int unReadCount) {
        showTabBadge(TAB_MINE, unReadCount);
    }

    @Override
    public void dataForMessage(Map<String, Integer> map) {
        Integer all = map.get("all");
        showTabBadge(TAB_MESSAGE, all == null ? 0 : all);
    }

    /**
     * The report pages show their counts themselves; the main screen has no place for it.
     */
    @Override
    public void setReportCount(String id, String count) {
    }

    /**
     * The presenter has already told the user where there was something to tell.
     */
    @Override
    public void resultFail(String text) {
        Log.w(TAG, "request failed: " + text);
    }

    /**
     * A WeChat login made from here: its user info becomes the logged-in account.
     */
    @Override
    public void wxLoginResult(String text) {
        LoginModelUtils.setUserInfo(text);
        refreshMine();
    }

    /**
     * An account login made from here: its user info becomes the logged-in account.
     */
    @Override
    public void accountLoginResult(String text) {
        LoginModelUtils.setUserInfo(text);
        refreshMine();
    }

    /**
     * Unread lives are marked on the video tab.
     */
    @Override
    public void unReadLiveResult(UnReadLiveBean liveBean) {
        if (liveBean != null) {
            showTabBadge(TAB_VIDEO, liveBean.getUnReadCount());
        }
    }

    /**
     * A shared live opens its room for watching, as the home and mall pages' goLive do; a live not
     * yet begun has no pull url.
     */
    @Override
    public void goLive(VideoLiveInfoBean liveBean) {
        if (!TextUtils.isEmpty(liveBean.getRtmppullUrl()) && !TextUtils.isEmpty(liveBean.getLiveId())) {
            Intent intent = new Intent(this, LiveAudienceActivity.class);
            intent.putExtra("user_id", TcLoginMgrUtil.TcLoginAccount());
            intent.putExtra("pusher_id", liveBean.getAuthorId());
            intent.putExtra("room_id", liveBean.getId());
            intent.putExtra("member_count", TextUtils.isEmpty(liveBean.getAudienceAmount()) ? "0" : liveBean.getAudienceAmount());
            intent.putExtra("group_id", liveBean.getLiveId());
            intent.putExtra("pull_url", liveBean.getRtmppullUrl());
            startActivity(intent);
        } else {
            ToastUtils.showShort(this, "暂未开播，敬请期待");
        }
    }

    @Override
    public void vipCardData(String data) {
        ToastUtils.showShort(this, getString(R.string.main_receive_success));
        refreshMine();
    }

    @Override
    public void nftReceiveData(String data) {
        ToastUtils.showShort(this, getString(R.string.main_receive_success));
        refreshMine();
    }

    /**
     * The coupon bound to the account is shown on its page.
     */
    @Override
    public void cashCouponData(String data) {
        if (!TextUtils.isEmpty(data)) {
            GoToH5PageUtils.startBrowser(this, data);
        }
    }

    @Override
    public void personInfoResult(PersonInfo info) {
        if (info != null) {
            LocalCacheUtils.saveCacheData("mine_person_info", info);
        }
    }

    /**
     * An unclaimed benefit is offered to the user, who takes it with one tap.
     */
    @Override
    public void appHaveUnUseEquities(String data) {
        final String id = equityId(data);
        if (TextUtils.isEmpty(id) || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.main_unused_equities)
                .setPositiveButton(R.string.main_receive_equities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.requestReceiveCustomerEquities(id);
                    }
                })
                .setNegativeButton(R.string.main_receive_later, null)
                .show();
    }

    /**
     * The id of the (first) benefit in the reply, or null when there is none.
     */
    private static String equityId(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(data);
            if (parsed instanceof JSONArray && !((JSONArray) parsed).isEmpty()) {
                parsed = ((JSONArray) parsed).get(0);
            }
            return parsed instanceof JSONObject ? ((JSONObject) parsed).getString("id") : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void receiveCustomerEquitiesResult(String data) {
        ToastUtils.showShort(this, getString(R.string.main_receive_success));
        refreshMine();
    }

    @Override
    public void oinionDetailResult(DetailBean data, String id, String countNum) {
        if (data != null) {
            PublicOpinionReportActivity.startPublicOpinionReportActivity(this, data, id, countNum);
        }
    }

    /**
     * Switched to a work account: its login info is kept beside the personal one, as the web pages
     * do.
     */
    @Override
    public void appToChangeAccountsResult(String text) {
        try {
            JSONObject loginInfo = JSON.parseObject(text).getJSONObject("CustomerLoginInfo");
            if (loginInfo == null) {
                return;
            }
            SPUtils spUtils = SPUtils.getInstance("sp_user");
            spUtils.put("sp_WORKcustomerUuid", loginInfo.getString("customerUuid"));
            spUtils.put("sp_WORKsessionId", loginInfo.getString("sessionId"));
            spUtils.put("sp_WORKtokenId", loginInfo.getString("tokenId"));
            refreshMine();
        } catch (Exception e) {
            Log.w(TAG, "change account reply not understood", e);
        }
    }
}
