/*
 * Shows the auto-renewal agreement notice as a dialog activity with one button that closes it.
 * startDialog opens it for a result, but nothing here sets a result, so the caller receives
 * RESULT_CANCELED when it finishes.
 */
package com.galsalor.lib_buy.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.databinding.DialogRenewBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;

public class RenewDialog extends BaseDialogActivity {

    /**
     * Typed view of the base class's raw dataBinding. It is assigned only in initView.
     */
    private DialogRenewBinding mBinding;
    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_renew;
    }

    @Override
    protected void initView() {
        // The cast is needed because the class extends the raw BaseDialogActivity. The notice text
        // is set directly rather than taken from the language cache.
        mBinding = ((DialogRenewBinding) dataBinding);
        mBinding.tvContent.setText("在开通自动续费服务之前，请您务必审慎阅读《会员自动续费服务协议》（以下简称“本协议”）、 《会员服务协议》，并充分理解各条款内容， 特别是以字体加粗的方式提示您重点阅读的免除或限制责任的相关条款。\n" +
                "\n" +
                " 本协议为《会员服务协议》的补充协议，是其不可分割的一部分。本协议与上述内容存在冲突的，以本协议为准。\n" +
                "\n" +
                " 如果您未满18周岁，请在法定监护人的陪同下阅读本协议，并特别注意未成年人使用条款。");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onListener() {
        // mBinding is dereferenced here, so this needs initView to have run first.
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RenewDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public static void startDialog(Activity activity, Class clazz, int requestCode) {
        // clazz decides which activity opens, and requestCode is returned to the caller's
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }
}
