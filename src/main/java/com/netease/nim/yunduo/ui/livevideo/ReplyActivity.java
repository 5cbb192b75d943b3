/*
 * Lists the replays of one live session and lets the user open, delete or link the media of each
 * one. doBusiness reads the ids from the Intent, builds the list adapter with the handler below,
 * and loads the list. The handler's what value chooses the action: opening the slide viewer (0),
 * deleting (1) or opening the relation-media page (2). Both network calls post to the same proxy
 * endpoint, and the module and real-path headers name the backend route. After a delete here, and
 * whenever an EventBus event of type 104500 arrives, the whole list is fetched again and rebuilt.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReplyBinding;
import com.netease.nim.yunduo.ui.livevideo.adapter.ReplyListAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.ReplyListInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyActivity extends BaseActivity {

    private ActivityReplyBinding dataBinding;
    private String authorId;
    private String liveId;
    /**
     * Read from the Intent; only the product URL uses it.
     */
    private String token;
    private String thumbnailUrl; // 封面图
    /**
     * Rebuilt on each what=2 message before that page is opened.
     */
    private String relationMedia;
    private String product;
    private String customerUuid;
    private String mediaType;
    private String userType;
    private String isFrom;
    private BaseHttpRequest baseHttpRequest;
    private ReplyListAdapter mAdapter;

    /**
     * Latest successfully parsed list response. startReplySlide reads it, so opening a replay does
     * nothing until the first load succeeds.
     */
    private ReplyListInfo replyListInfo;

    @Override
    public int bindLayout() {
        return R.layout.activity_reply;
    }

    @Override
    public void doBusiness(Context context, View root) {
        dataBinding = DataBindingUtil.bind(root);
        // Registered here and unregistered in onDestroyView, so userEventBus can refresh the list
        // while this screen exists.
        EventBus.getDefault().register(this);
        dataBinding.header.barTitle.setText("查看回放");
        authorId = getIntent().getStringExtra("authorId");
        liveId = getIntent().getStringExtra("liveId");
        thumbnailUrl = getIntent().getStringExtra("thumbnailUrl");
        token = getIntent().getStringExtra("token");
        mediaType = getIntent().getStringExtra("mediaType");
        customerUuid = getIntent().getStringExtra("customerUuid");
        product = "https://backstage.example/live/liveProductList?token=" + token + "&liveRoomId=" + liveId + "&userType=" + userType + "&liveState=0&sourceType=live&backPopup=true";

        baseHttpRequest = new BaseHttpRequest();

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReplyActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.replyList.setLayoutManager(manager);
        // Field initializers run before doBusiness, so handler is already built when the adapter
        // receives it.
        mAdapter = new ReplyListAdapter(mContext, handler);
        dataBinding.replyList.setAdapter(mAdapter);
        getReplayList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        // ReplySlideActivity posts type 104500 after a successful delete, so returning to this
        // list shows it without the removed replay.
        if (messageEvent.getType() == 104500) {
            getReplayList();
        }
    }

    /**
     * 回放列表
     */
    public void getReplayList() {
        // Sends the author id as customerUuid together with liveUuid. Only code "200" with a body
        // that parses to a non-null ReplyListInfo changes the list; any other outcome, including
        // failure, leaves the shown rows as they are.
        Map<String, String> maps = new HashMap<>();
        maps.put("customerUuid", authorId);
        maps.put("liveUuid", liveId);
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("module", "live-center");
        headerMaps.put("real-path", "/work/mediaLive/findReplayList");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", maps, headerMaps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    ReplyListInfo info = GsonUtil.changeGsonToBean(data.getData(), ReplyListInfo.class);
                    if (info != null) {
                        replyListInfo = info;
                        // Clearing before refilling makes each reload replace the rows instead of
                        // appending to them. The button config comes from the same response.
                        mAdapter.clear();
                        mAdapter.setButtonList(replyListInfo.getButtons());
                        if (replyListInfo.getReplayList() != null && replyListInfo.getReplayList().size() > 0) {
                            // Each replay becomes one ItemBean row in response order. An empty or
                            // missing list instead yields a single row of item type -1 that holds
                            // the localized no-data text.
                            for (ReplyListInfo.VideoReplay replay : replyListInfo.getReplayList()) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(replay);
                                mAdapter.add(itemBean);
                            }
                        } else {
                            //**********************空状态******************************
                            ItemBean itemBean = new ItemBean();
                            String failData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                            itemBean.setObject(TextUtils.isEmpty(failData) ? mContext.getString(
                                    R.string.text_common_no_data) : failData);
                            itemBean.setItem_type(-1);
                            mAdapter.add(itemBean);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });

    }

    /**
     * 删除回放
     *
     * @param mediaUuid
     */
    public void getDelReplay(String mediaUuid) {
        // Deletes by the author id and the given media uuid. On code "200" the whole list is
        // reloaded rather than one row being removed locally.
        Map<String, String> maps = new HashMap<>();
        maps.put("customerUuid", authorId);
        maps.put("mediaUuid", mediaUuid);
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("module", "live-center");
        headerMaps.put("real-path", "/work/mediaLive/delReplay");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", maps, headerMaps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    getReplayList();
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages run on that thread. msg.obj is read through toString and must not be null. Any what
     * value other than 0, 1 or 2 is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 0:
                    // obj must be a decimal position, for example "3"; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    startReplySlide(Integer.valueOf(msg.obj.toString()));
                    break;
                case 1: // 删除单个视频
                    getDelReplay(msg.obj.toString());
                    break;
                case 2:
                    // The page link carries the media uuid from msg.obj, the viewer's customerUuid
                    // and fixed playback flags.
                    relationMedia = "https://backstage.example/mediaManager/relationMedia?uuid=" + msg.obj.toString() + "&customerUuid=" + customerUuid + "&mediaType=Playback" + "&fromType=playback" + "&backPopup=true&isFrom=app";

                    GoToH5PageUtils.startWithReferer(mContext, relationMedia, "1");
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * Returns early until a non-empty replay list has loaded. The whole list travels as one
     * Serializable extra with the tapped position, so the slide screen works on its own
     * deserialized copy and reports deletes back through EventBus.
     */
    public void startReplySlide(int position) {
        if (replyListInfo == null || replyListInfo.getReplayList() == null || replyListInfo.getReplayList().size() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) replyListInfo.getReplayList());
        bundle.putInt("POSITION", position);
        bundle.putString("customerUuid", customerUuid);
        Intent intent = new Intent(this, ReplySlideActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }
}
