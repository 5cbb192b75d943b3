/*
 * Activity-styled dialog that shows a message with a cancel button and a deactivate button. The
 * static starter passes the message as the "showMessage" extra. initData reads that extra and sets
 * the localized button labels, and initView puts the message into the tips text.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.DialogActivateRightsBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ActivateRightsDialog extends BaseDialogActivity<DialogActivateRightsBinding> {

    private String showMessage;

    /**
     * The intent targets dialogClass rather than this class, so the caller chooses which dialog
     * activity receives the message.
     */
    public static void startActivateRightsDialog(Context mContext, Class dialogClass, String showMessage) {
        Intent intent = new Intent(mContext, dialogClass);
        intent.putExtra("showMessage", showMessage);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_activate_rights;
    }

    protected void initData() {
        showMessage = getIntent().getStringExtra("showMessage");

        // Each label uses the cached language entry and falls back to the bundled string resource
        // when that entry is empty or null.
        String buttonText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.text_common_cancel) : buttonText);
        buttonText = LocalCacheUtils.getLanguageKVSName("orders", "deactivate");
        dataBinding.tvConfirm.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.text_deactivate) : buttonText);
    }

    /**
     * showMessage is assigned only in initData, so the tips text is null unless initData has run
     * before this.
     */
    protected void initView() {
        // 提示信息
        dataBinding.tvTips.setText(showMessage);
    }

    protected void onListener() {

        //取消
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActivateRightsDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        //停用
        dataBinding.tvConfirm.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ActivateRightsDialog.class);
            // Opens the order list with "EFFECTIVE" and "virtual" through the main service, then
            // closes this dialog.
            JGServiceFactory.getInstance().getService(IMainService.class).startOrderListActivity(ActivateRightsDialog.this, "EFFECTIVE", "virtual");
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

}
