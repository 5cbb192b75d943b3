/*
 * Bottom sheet where the host picks a link type; it owns a ConnectUserPopupWindow built for the
 * same live id. Choosing a type notifies the change listener and closes this sheet, and type "1"
 * then opens the user list anchored on this window's viewGroup. dismissView and updateList forward
 * to that child, so callers can close or refresh both windows through this one object.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupConnectTypeBinding;

/**
 * 连麦类型选择
 */
public class ConnectTypePopupWindow extends BaseBindingBottomPopupWindow<PopupConnectTypeBinding> {

    private ConnectUserPopupWindow connectUserPopupWindow;
    public ConnectTypePopupWindow(Context mContext, String liveId) {
        super(mContext, R.layout.popup_connect_type, true, false);

        // Built eagerly, and the child's constructor already requests its first page of users
        // here, before this sheet is ever shown.
        connectUserPopupWindow = new ConnectUserPopupWindow(mContext,liveId);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onListener() {

        dataBinding.formCloseImg.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectTypePopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.connectPlatformTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectTypePopupWindow.class);
            setOnClick("0");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.connectPlatformTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ConnectTypePopupWindow.class);
            setOnClick("1");
            MethodInfo.onClickEventEnd();
        });
    }

    private void setOnClick(String type) {
        if (mOnChangeListener != null) mOnChangeListener.OnClick(type);
        // Dismissed before the switch, so for type "1" the user list opens after this sheet has
        // closed.
        dismiss();
        switch (type) {
            case "0":
                break;
            case "1":
                connectUserPopupWindow.showAtLocationBottom(viewGroup);
                break;
        }

    }

    public void dismissView() {
        // Each window is checked on its own, so calling this when neither is showing does nothing.
        if(isShowing())dismiss();
        if(connectUserPopupWindow!=null&&connectUserPopupWindow.isShowing())connectUserPopupWindow.dismiss();
    }

    public void updateList() {
        // Reloads the child list from page 1 even while it is hidden.
        if(connectUserPopupWindow!=null)connectUserPopupWindow.updateList();
    }
}
