/*
 * Bottom popup with cancel and confirm buttons; its three labels come from the cached language
 * table, with built-in strings as fallbacks. Confirm posts otherId and conversationId to the
 * server. On success the popup closes and the change listener gets the conversation id; on failure
 * the popup stays open and shows the server's error message as a toast.
 */
package com.galsalor.lib_im.widget.popup;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.PopupSelectDeleteUserBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks before unbinding a customer from the service account: on confirm the server removes the
 * customer and their conversation, and the listener is told (the contact row goes).
 */
public class DeleteUserPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectDeleteUserBinding> {
    private String otherId;
    private String conversationId;

    public DeleteUserPopupWindow(Context context, String otherId, String conversationId) {
        super(context, R.layout.popup_select_delete_user, true, false);
        this.otherId = otherId;
        this.conversationId = conversationId;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Each label prefers the cached translation and falls back to the bundled string when the
        // lookup gives null or an empty string.
        String tips = LocalCacheUtils.getLanguageKVSName("message", "delete_user_tips");
        dataBinding.tvTips.setText(TextUtils.isEmpty(tips) ? mContext.getString(R.string.text_delete_user_tips) : tips);
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel) : cancel);
        String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.tvConfirm.setText(TextUtils.isEmpty(confirm) ? mContext.getString(R.string.text_common_confirm) : confirm);
    }

    @Override
    protected void onListener() {
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss at once, so a failed request leaves the popup up for another
        // try.
        dataBinding.tvConfirm.setOnClickListener(v -> deleteUser());
    }

    private void deleteUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("otherId", otherId);
        map.put("conversationId", conversationId);
        new BaseHttpRequest().sendPostData("https://chat.example/api/cs/chat/v0/delete_user/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // The popup is dismissed before the listener runs, and the id passed on is the one
                // given to the constructor.
                dismiss();
                // The listener is optional; without one the deletion still happens but nothing
                // else is told.
                if (mOnChangeListener != null) {
                    mOnChangeListener.OnClick(conversationId);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
