/*
 * Receives a deep-link intent and routes the id carried in its "detail" query parameter. When
 * MainActivity is already in the activity stack, each known marker found in the id posts a
 * matching EventBusUtils event and then closes the activities above MainActivity; otherwise the id
 * is copied to the clipboard and SplashActivity is started. onCreate and onNewIntent both read the
 * intent's data and feed schemaJump, and the lifecycle overrides wrap the framework calls in
 * ActivityInfo trace calls.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;

/**
 * Holds no fields, so each launch or re-delivery is handled from the intent alone.
 */
public class SchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace begins before super.onCreate and ends after the routing, so the traced span
        // includes schemaJump.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        //解析传入的URI
        Uri uri = getIntent().getData();
        // A launch with no data, or with no detail parameter, routes nothing.
        if (uri != null) {
            String id = uri.getQueryParameter("detail");
            schemaJump(id);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Routes one id; a null or empty id does nothing. The checks are separate ifs, not else-ifs,
     * so an id holding two markers fires both: "special_article_1" posts toTipic and toArticle and
     * calls finishToActivity twice. An id matching no marker while MainActivity exists posts
     * nothing and closes nothing.
     */
    private void schemaJump(String id) {
        if (id != null && !id.isEmpty()) {
            // This tells whether the main screen is already open, which decides between posting
            // events and starting from the splash screen.
            if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                // contains matches anywhere in the id, not only at its start, so "con_" also
                // matches an id such as "icon_5".
                if (id.contains("key_")) {
                    //优惠券
                    EventBusUtils.cashCoupon(id);
                    // finishToActivity closes the activities above MainActivity; false keeps
                    // MainActivity itself open and true plays the exit animation.
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("vipCard_")) {
                    //vip卡
                    EventBusUtils.vipCard(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("memberShip_")) {
                    //会员权益
                    EventBusUtils.MembershipBenefits(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("nft_")) {
                    //nft领取
                    EventBusUtils.nftReceive(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("pro_")) {
                    //商品
                    EventBusUtils.product(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("promotion_")) {
                    //促销
                    EventBusUtils.promotion(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("con_")) {
                    //内容
                    EventBusUtils.content(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("live_")) {
                    //直播
                    EventBusUtils.live(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("activity_")) {
                    //活动
                    EventBusUtils.toActivity(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("moreAuthor_")) {
                    //更多作者
                    EventBusUtils.toMoreAuthor(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("special_")) {
                    //专题
                    EventBusUtils.toTipic(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("article_")) {
                    //文章
                    EventBusUtils.toArticle(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("video_")) {
                    //视频
                    EventBusUtils.toVideo(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("column_")) {
                    //专栏
                    EventBusUtils.toColumn(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
                if (id.contains("AwardGuestRating_")) {
                    //嘉宾评分
                    EventBusUtils.toAwardGuestRating(id);
                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                }
            } else {
                // The id is kept on the clipboard and the app starts from SplashActivity; this
                // activity is not finished on this path.
                ClipboardUtils.copy(id);
                ActivityUtils.startActivity(SplashActivity.class);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the next line would reread
        // the launch intent and route the old id again.
        setIntent(intent);
        Uri uri = getIntent().getData();
        if (uri != null) {
            String id = uri.getQueryParameter("detail");
            schemaJump(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 检测
     */
    @Override
    public void finish() {
        super.finish();
        // The finish is reported after super.finish, once the activity is already finishing.
        ActivityInfo.finishActivity(getClass().getName());
    }

    /**
     * 检测
     */
    @Override
    public void onPause() {
        // Pause, restart, resume and start each bracket the super call between a begin and an end
        // trace call carrying the class name.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    /**
     * 检测
     */
    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    /**
     * 检测
     */
    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * 检测
     */
    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    /**
     * 检测
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unlike the other hooks, the stop is reported only after super and without the class
        // name.
        ActivityInfo.stopActivity();
    }
}
