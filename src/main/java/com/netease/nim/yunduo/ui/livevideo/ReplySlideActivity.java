/*
 * Plays replay videos full screen in a vertical ViewPager2, one page per replay passed in by
 * ReplyActivity, and starts at the tapped position. setData must run before the adapter is built,
 * because it supplies the list, the start position and customerUuid. oldPosition tracks the
 * playing page: a page change pauses it and resumes the new page, onResume resumes it, and a
 * delete removes it. Deletes arrive as handler messages and call the proxy delete route. After
 * that, an EventBus event of type 104500 is posted to ReplyActivity and the page is dropped here,
 * and the screen closes when no page is left.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReplySlideBinding;
import com.netease.nim.yunduo.ui.livevideo.adapter.ReplySlideAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.ReplyListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplySlideActivity extends BaseActivity {

    private ActivityReplySlideBinding dataBinding;
    private ReplySlideAdapter slideAdapter;
    private BaseHttpRequest baseHttpRequest;

    private List<ReplyListInfo.VideoReplay> mList;

    @Override
    public int bindLayout() {
        // Makes the status bar transparent before the layout is returned for inflation.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        return R.layout.activity_reply_slide;
    }

    private int position = 0; // 当前触发点击的 item 的 position
    /**
     * Index of the page whose player was last resumed. setData starts it at the tapped position.
     */
    private int oldPosition = 0;
    private String customerUuid = "";

    @Override
    public void doBusiness(Context mContext, View root) {
        dataBinding = DataBindingUtil.bind(root);
        // Keeps the screen on while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        setData();
        slideAdapter = new ReplySlideAdapter(this, handler, customerUuid);
        dataBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        dataBinding.viewPager2.setAdapter(slideAdapter);
        // Adds one item per replay in list order, so adapter positions match mList indexes.
        for (int i = 0; i < mList.size(); i++) {
            ItemBean itemBean = new ItemBean();
            itemBean.setObject(mList.get(i));
            slideAdapter.add(itemBean);
        }

        // Jumps to the tapped replay without a scroll animation.
        dataBinding.viewPager2.setCurrentItem(position,false);
        dataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                Log.w("ftx", "oldPosition = " + oldPosition);
                // Example: swiping from page 2 to page 3 pauses holder 2, then resumes holder 3.
                // Selecting the page that is already current only resumes it.
                if (oldPosition != position) {
                    playPosition(oldPosition, false);
                }
                playPosition(position, true);
                oldPosition = position;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        messageEvent.getType();
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, so holders are looked up there. A
     * page that is not laid out has no holder and is skipped, and position -1 is ignored.
     */
    private void playPosition(int position, boolean isPlay) {
        if (position == -1) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            if (isPlay) {
                ((ReplySlideAdapter.MvViewHolder) holder).onResume();
            } else {
                ((ReplySlideAdapter.MvViewHolder) holder).onPause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This uses oldPosition, so it resumes the currently selected page.
        if (oldPosition == -1) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(oldPosition);
        if (holder != null) {
            ((ReplySlideAdapter.MvViewHolder) holder).onResume();
        }
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < mList.size(); i++) {
            RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
            // Looks up the holder at each position and releases its player if it is laid out.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            if (holder != null) {
                ((ReplySlideAdapter.MvViewHolder) holder).onDestroy();
            }
        }
        // super.onDestroy runs only after every bound page has released its player.
        super.onDestroy();
    }

    private void setData() {
        baseHttpRequest = new BaseHttpRequest();
        Intent intent = getIntent();
        // LIST and POSITION are the keys that ReplyActivity.startReplySlide writes; POSITION
        // defaults to 0 when absent.
        mList = (List<ReplyListInfo.VideoReplay>) intent.getSerializableExtra("LIST");
        position = intent.getIntExtra("POSITION", 0);
        customerUuid = intent.getStringExtra("customerUuid");
        oldPosition = position;
    }

    /**
     * Handles only what=1; obj must be a fastjson JSONObject carrying customerUuid and mediaUuid
     * strings.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 1: // 删除单个视频
                    JSONObject tempJson = (JSONObject) msg.obj;
                    getDelReplay(tempJson.getString("customerUuid"), tempJson.getString("mediaUuid"));
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * 删除单个回放视频
     *
     * @param mediaUuid 视频UUID
     */
    public void getDelReplay(String customerUuid, String mediaUuid) {
        // Unlike ReplyActivity's delete, the customerUuid sent here comes from the message, not
        // from a field.
        Map<String, String> maps = new HashMap<>();
        maps.put("customerUuid", customerUuid);
        maps.put("mediaUuid", mediaUuid);
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("module", "live-center");
        headerMaps.put("real-path", "/work/mediaLive/delReplay");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", maps, headerMaps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    // Posted before the local removal, so ReplyActivity reloads its list even when
                    // this screen then finishes.
                    EventBus.getDefault().post(new MessageEventEntity(true, null, 104500));
                    // 如果删除成功
                    mList.remove(oldPosition);
                    // Assumes the deleted replay is the current page oldPosition. Example: with 3
                    // items on page 1, mList and the adapter each drop index 1 and two pages
                    // remain. Deleting the only remaining item finishes the activity instead.
                    if (mList.size() > 0) {
                        slideAdapter.remove(oldPosition);
                        slideAdapter.notifyDataSetChanged();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }
}
