/*
 * A bottom popup for one chat participant that shows the sender's name, avatar and introduction
 * and lets the viewer mute or block that user. The target message, group and anchor ids come from
 * the constructor or updateData and must be set before the view is created, because initView reads
 * them straight away. onCreateView binds the layout, initView loads the profile over HTTP and
 * fills the name, and onListener wires the three buttons. Mute and block each post a request and,
 * on result code "0", report to the registered OnViewChangeListener with type 2 for mute and 1 for
 * block.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageBlockUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageForbiddenUserBean;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.databinding.PopupGuestInfoBinding;

import java.util.HashMap;
import java.util.Map;

public class GuestInfoDialog extends BaseDialog {

    private PopupGuestInfoBinding dataBinding;
    private TCChatEntity chatEntity;
    private String groupId;
    private String anchorId;
    /**
     * Created lazily by updateData or initView; every request method calls it without a null
     * check, so one of those must have run first.
     */
    private BaseHttpRequest baseHttpRequest;
    private LiveAnchorBean liveAnchorBean;

    public GuestInfoDialog(TCChatEntity chatEntity, String groupId, String anchorId) {
        this.chatEntity = chatEntity;
        this.groupId = groupId;
        this.anchorId = anchorId;
    }

    public GuestInfoDialog() {
    }

    /**
     * 更新数据
     */
    public void updateData(TCChatEntity chatEntity, String groupId, String anchorId) {
        Log.w("ftx", "111");
        this.groupId = groupId;
        this.anchorId = anchorId;
        this.chatEntity = chatEntity;

        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view held in the base class's mMenuView; initView and onListener both need
        // dataBinding to be set first.
        dataBinding = DataBindingUtil.bind(mMenuView);
        initView();
        onListener();
        return mMenuView;
    }

    private void onListener() {

        // Blocking goes through a confirmation dialog first, while muting below runs at once.
        dataBinding.guestLhText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GuestInfoDialog.class);
                showDialog();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.guestJyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GuestInfoDialog.class);
                // The dialog is dismissed right after the request is sent, so the result arrives
                // later and is reported only through the listener.
                requestForbid(chatEntity.getUserId());
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.guestQxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GuestInfoDialog.class);
                Log.w("ftx", "取消");
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void initView() {

        // With no target message there is nothing to show, so it toasts and closes; onListener
        // still runs afterwards.
        if (chatEntity == null) {
            ToastUtil.showToast("数据获取失败...");
            dismiss();
            return;
        }

        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

        // The profile loads asynchronously, so the avatar and introduction appear after the name,
        // which is set right away.
        requestAnchorInfo(chatEntity.getUserId());

        String guestName = LocalCacheUtils.getLanguageKVSName("videoLive", "chat_guest");
        // Name fallback order: the sender's name, then the cached localized text, then the bundled
        // string; for example an empty sender name and an empty cache give
        // R.string.text_chat_guest.
        dataBinding.guestNameText.setText(TextUtils.isEmpty(chatEntity.getSenderName()) ? TextUtils.isEmpty(guestName) ? getContext().getString(R.string.text_chat_guest) : guestName : chatEntity.getSenderName());
    }

    public void setAnchorInfo(PersonInfo info) {

        // A null profile leaves the avatar and introduction views as they are; an empty
        // introduction shows a fixed placeholder text instead.
        if (info != null) {
            ImageUtils.setHeadImage(getActivity(), info.getImgUrl(), dataBinding.guestIvHeadIcon);
            dataBinding.guestIntroduceText.setText(TextUtils.isEmpty(info.getIntroduce()) ? "暂无简介" : info.getIntroduce());
        }
    }


    /**
     * 拉黑
     */
    private void requestBlack(String id) {
        // The popup closes before the request is sent, so the result is reported only through the
        // listener.
        dismiss();
        Map<String, Object> map = new HashMap<>();
        // The anchor is the account that adds the block, and the chosen user is the account that
        // is blocked.
        map.put("From_Account", anchorId);
        map.put("To_Account", id);
        baseHttpRequest.sendPostData("https://live.example/api/media/v0/black_list_add/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Only code "0" counts as success; any other code and requestFail are ignored, so
                // the user sees no error.
                if (code.equals("0")) {
                    if (mOnViewChangeListener != null) {
                        String json = JSONObject.toJSONString(new ManageBlockUserBean("1", id));
                        // Type 1 tells the listener this is a block; the JSON holds
                        // ManageBlockUserBean("1", id).
                        mOnViewChangeListener.OnClick(json, chatEntity.getSenderName(), 1);
                    }
                }
            }

            @Override
            public void requestFail(String failMsg, String errorCode) {

            }
        });
    }

    /**
     * 禁言
     */
    private void requestForbid(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("GroupId", groupId);
        // The mute length is sent as this fixed string, unchanged from call to call.
        map.put("ShutUpTime", "4294967295");
        map.put("Members_Account", id);
        baseHttpRequest.sendPostData("https://live.example/api/media/v0/forbid_send_msg/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    if (mOnViewChangeListener != null) {
                        String json = JSONObject.toJSONString(new ManageForbiddenUserBean("1", id));
                        // Type 2 tells the listener this is a mute; the JSON holds
                        // ManageForbiddenUserBean("1", id).
                        mOnViewChangeListener.OnClick(json, chatEntity.getSenderName(), 2);
                    }
                }
            }

            @Override
            public void requestFail(String failMsg, String errorCode) {

            }
        });

    }

    /**
     * 用户个人信息
     */
    public void requestAnchorInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerUuid", userId);
        // Uses the request variant that does not attach the user; this public method needs
        // baseHttpRequest to exist already.
        baseHttpRequest.sendPostDataNoUser("https://live.example/api/user/center/v0/getPersonInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // The data payload is parsed straight into PersonInfo; a null response or null
                // data leaves the views unchanged.
                if (responseData != null && responseData.getData() != null) {
                    PersonInfo info = JSONObject.parseObject(responseData.getData(), PersonInfo.class);
                    setAnchorInfo(info);
                }
            }

            @Override
            public void requestFail(String failMsg, String errorCode) {

            }
        });
    }

    /**
     * 显示对话框
     */
    private void showDialog() {

        String leave_tip = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String back = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        // Label fallback works as in initView: the cached text, else the bundled string.
        new CommonDialog.Builder(getContext()).setTitleContent("TA讲无法进入当前主播所有直播间")
                .setPositiveButton(TextUtils.isEmpty(back) ? getString(R.string.text_common_cancel) : back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(TextUtils.isEmpty(leave_tip) ? getString(R.string.text_common_sure) : leave_tip, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestBlack(chatEntity.getUserId());
            }
        }).setCancelable(false).show();
    }

    private GuestInfoDialog.OnViewChangeListener mOnViewChangeListener;

    /**
     * Receives the result of a successful mute or block: the serialized bean, the sender's name,
     * and type 1 (block) or 2 (mute).
     */
    public interface OnViewChangeListener {
        void OnClick(String jsonString, String name, int type);
    }

    public void setViewOnChangeListener(GuestInfoDialog.OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }


    @Override
    public int setUpLayoutId() {
        // Layout resource used by the base class for this popup.
        return R.layout.popup_guest_info;
    }
}
