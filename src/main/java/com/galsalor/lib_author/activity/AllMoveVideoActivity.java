/*
 * Shows a horizontal pager of live or video items passed in by the launching screen, opened at a
 * given index, and turns a swipe to another page into a jump to a player screen. onCreate reads
 * the list, state and start index through setData, builds the adapter from them, and positions the
 * pager without animation before it registers the page callback. startPlay_smooth picks the target
 * screen from the item's video state, opens it through ARouter and finishes this activity. The
 * lifecycle overrides wrap the framework calls in ActivityInfo trace calls.
 */
package com.galsalor.lib_author.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.ViewPagerAllAdapter;
import com.galsalor.lib_author.bean.AllVideoBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.List;

public class AllMoveVideoActivity extends Activity {
    ViewPager2 viewPager2;
    ViewPagerAllAdapter viewPagerAllAdapter;

    AllVideoBean bean;

    List<AllVideoBean> list_vider;
    Context context;
    private String id_ln;
    private String state_ln;
    private String position_ln;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_move_video);

        context = this;
        // setData must run before the adapter is built, because list_vider and state_ln are only
        // filled from the Intent extras there.
        setData();
        viewPager2 = findViewById(R.id.view_pagerall);
        viewPagerAllAdapter = new ViewPagerAllAdapter(this,list_vider,state_ln);
        viewPager2.setAdapter(viewPagerAllAdapter);
        // "index_new" must be a decimal string within the list bounds. The callback skips the
        // initial page, so it does not trigger startPlay_smooth.
        final int startIndex = Integer.parseInt(position_ln);
        viewPager2.setCurrentItem(startIndex,false);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping back to the opening page later is also ignored, because the check is
                // against the fixed start index rather than only the first callback.
                if (position == startIndex) {
                    return;
                }
                Log.w("ftx","position = "+position);
                startPlay_smooth(position);
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    // 列表中返回的数据
    private void setData() {
        Intent intent = getIntent();
        list_vider = (List<AllVideoBean>) intent.getSerializableExtra("LIST");
        id_ln = intent.getStringExtra("id_new");
        state_ln = intent.getStringExtra("state_new");
        position_ln = intent.getStringExtra("index_new");
    }

    //滑动结束后的跳转协议
    private void startPlay_smooth(int index) {
        Log.e("ZhouMing", "当前直播数据滑动--" + index + list_vider.size() + list_vider);
        // State "2" opens the recorded-video player with the play count as member_count; every
        // other state opens the live audience screen.
        String states = list_vider.get(index).getVideoState();
        AllVideoBean bean = list_vider.get(index);
        Log.e("ZhouMing", "当前直播数据具体--" + states + bean);

        if (states.equalsIgnoreCase("2")) {
            Bundle bundle = new Bundle();
            bundle.putString("pusher_id",bean.getAuthorId());
            bundle.putString("room_id",bean.getId());
            bundle.putString("file_id",bean.getFileId());
            bundle.putString("member_count","" + bean.getPlayAmount());
            bundle.putString("title_name",bean.getTitle());
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity",bundle);
            // Finishing right after the jump removes this pager from the back stack, so leaving
            // the player does not return here.
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            bundle.putString("pusher_id",bean.getAuthorId());
            bundle.putString("room_id",bean.getId());
            // member_count falls back to "0" when the audience amount is null or empty.
            bundle.putString("member_count",TextUtils.isEmpty(bean.getAudienceAmount()) ? "0" : bean.getAudienceAmount() );
            bundle.putString("group_id",bean.getLiveId());
            bundle.putString("pull_url",bean.getRtmppullUrl());
            //预约的开始时间，如果是预约
            if (bean.getVideoState().equals("3")){
                bundle.putString("Begin_time",bean.getBeginTime());
            }
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity",bundle);
            finish();
        }
    }

    @Override
    public void finish() {
        // The trace call runs after super.finish, so it sees an activity already marked as
        // finishing.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // Each of these overrides puts the super call between a start trace call and an end trace
        // call for this class name.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        // Unlike the other overrides, onStop calls super first and passes no class name to the
        // tracer.
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
