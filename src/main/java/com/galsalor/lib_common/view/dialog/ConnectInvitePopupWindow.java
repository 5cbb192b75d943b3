/*
 * Shows a bottom sheet for an incoming link invitation and reports the host's answer to the
 * server. showBottom fills fromLiveId, pullUrl, the name and the avatar from a ConnectUserBean
 * before showing, so it has to run before either answer button is used; the constructor only fixes
 * the receiving toLiveId. Accepting first hands pullUrl to the change listener and then posts
 * accept "1", refusing posts "0", and the window closes only when that post succeeds.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.PopupConnectInviteBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 连麦邀请
 */
public class ConnectInvitePopupWindow extends BaseBindingBottomPopupWindow<PopupConnectInviteBinding> {

    /**
     * Empty until showBottom runs, so an answer sent before that reports an empty source id.
     */
    private String fromLiveId = "";
    private String toLiveId;
    private String pullUrl = "";
    protected BaseHttpRequest baseHttpRequest;

    public ConnectInvitePopupWindow(Context mContext, String liveId) {
        super(mContext, R.layout.popup_connect_invite, true, false);
        this.toLiveId = liveId;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Created only when absent, so the same helper is kept if initData runs again.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onListener() {

        dataBinding.formCloseImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectInvitePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.refuseTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectInvitePopupWindow.class);
            getLinkRequest("0");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.acceptTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectInvitePopupWindow.class);
            // The listener gets the pull address before the server is told, so it acts on accept
            // even if the post below later fails.
            setOnClick(pullUrl);
            getLinkRequest("1");
            MethodInfo.onClickEventEnd();
        });
    }

    private void setOnClick(String url) {
        if (mOnChangeListener != null) mOnChangeListener.OnClick(url);
    }

    public void showBottom(View view, ConnectUserBean bean) {

        fromLiveId = bean.getRoomId();
        // Kept only for the accept button; it is never displayed.
        pullUrl = bean.getAccpullUrl();
        dataBinding.nameTv.setText(bean.getLiveRoomName());
        ImageUtils.setHeadImage(mContext, bean.getThumbnailUrl(), dataBinding.headerIv);
        showAtLocationBottom(view);
    }

    /**
     * accept is the string "1" or "0"; on failure nothing happens and the window stays open for
     * another try.
     */
    private void getLinkRequest(String accept) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", fromLiveId);
        map.put("toLiveId", toLiveId);
        map.put("accept", accept);
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/linkRequestResult/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestFail(String msg, String errorCode) {
                    }

                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        dismiss();
                    }
                });
    }

}
