/*
 * Shows a confirmation dialog, as an activity, for cancelling one subscription order. startDialog
 * puts the order id into the launch intent, and initData reads it back and fills every label from
 * the cached language table. Confirm passes the id on to a cancel-order screen through the main
 * service; close just finishes.
 */
package com.galsalor.lib_buy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.databinding.DialogCancelSubscriptionBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class CancelSubscriptionDialog extends BaseDialogActivity<DialogCancelSubscriptionBinding> {
    /**
     * Order id taken from the launching intent. It is null when the extra is absent, and is then
     * forwarded as null to the cancel screen.
     */
    private String orderId;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_cancel_subscription;
    }

    @Override
    protected void initData() {
        // The key must match the one startDialog writes.
        orderId = getIntent().getStringExtra("orderId");
        initLanguage();
    }

    @Override
    protected void initView() {

    }

    /**
     * 设置文本
     */
    private void initLanguage() {
        //确认
        String confirmValue = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        // Each label uses the cached language value when it is non-empty and otherwise the bundled
        // string resource. The same fallback pattern repeats for every label below.
        dataBinding.tvConfirm.setText(TextUtils.isEmpty(confirmValue) ? getString(R.string.text_common_confirm) : confirmValue);
        //取消提示：tip1 + 日期 + tip2
        String tip2 = LocalCacheUtils.getLanguageKVSName("mall", "cancel_tip2");
        String tip1 = LocalCacheUtils.getLanguageKVSName("mall", "cancel_tip1");
        // The tip is tip1, then the literal date text, then tip2, joined with no separators. Any
        // spacing around the date must therefore sit inside the tip strings.
        dataBinding.tvTip.setText((TextUtils.isEmpty(tip1) ? getString(R.string.text_cancel_tip1) : tip1) + "2022-07-01" + (TextUtils.isEmpty(tip2) ? getString(R.string.text_cancel_tip2) : tip2));
        //取消说明
        String cancelTip = LocalCacheUtils.getLanguageKVSName("mall", "cancel_tip");
        dataBinding.tvCancelTip.setText(TextUtils.isEmpty(cancelTip) ? getString(R.string.text_cancel_tip) : cancelTip);
        //关闭按钮文本
        String closeText = LocalCacheUtils.getLanguageKVSName("mall", "mall_yhzs");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(closeText) ? getString(R.string.text_mall_yhzs) : closeText);

    }

    @Override
    protected void onListener() {
        //关闭弹窗
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler here runs its body between MethodInfo.onClickEventEnter and
                // MethodInfo.onClickEventEnd.
                MethodInfo.onClickEventEnter(v, CancelSubscriptionDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //取消订单
        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CancelSubscriptionDialog.class);
                Bundle bundle = new Bundle();
                // These bundle keys and values are handed unchanged to the cancel screen; order_id
                // carries the id read in initData.
                bundle.putString("order_type", "return");
                bundle.putString("order_id", orderId);
                bundle.putString("orderType", "virtual");
                try {
                    // The target activity is looked up by its fully qualified name at runtime, so
                    // this module needs no compile-time reference to it. If the class is absent,
                    // the stack trace is printed and no screen is started.
                    Class<?> cls = Class.forName("com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity");
                    JGServiceFactory.getInstance().getService(IMainService.class).startActivity(cls, CancelSubscriptionDialog.this, bundle);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                // This runs whether or not the launch succeeded, so confirm always closes this
                // dialog.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * @param activity 上下文
     * @param clazz    输入类的字节码对象
     * @param orderId  订单id
     */
    public static void startDialog(Context activity, Class clazz, String orderId) {
        // The intent targets clazz rather than this class, so the caller chooses which dialog
        // activity opens. The extra key matches the one initData reads.
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }
}
