/*
 * Shows a payment page with a title, a back arrow and a pay button. Pressing pay starts no
 * payment: it writes the unpaid message into a result line and toasts it. The back arrow closes
 * the page.
 */
package com.netease.nim.yunduo.icbc;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * 工银支付：网页（toIcbcPay）打开的工商银行支付页。The bank's payment app can't be reached here, so a
 * payment started from this page never completes: the page answers that the order is still unpaid.
 */
public class IcbcPayActivity extends BaseActivity {
    private TextView resultView;

    @Override
    public int bindLayout() {
        return R.layout.activity_icbc_pay;
    }

    @Override
    public void doBusiness(Context context, View view) {
        ((TextView) view.findViewById(R.id.tv_icbc_pay_title)).setText(R.string.text_icbc_pay_title);
        view.findViewById(R.id.iv_icbc_pay_back).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, IcbcPayActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // resultView is looked up before the pay listener is attached, so showUnpaid always finds
        // it set.
        resultView = view.findViewById(R.id.tv_icbc_pay_result);
        view.findViewById(R.id.btn_icbc_pay).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, IcbcPayActivity.class);
            showUnpaid();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Puts the same unpaid string into the result line, makes the line visible and toasts it;
     * pressing again just repeats this.
     */
    private void showUnpaid() {
        resultView.setText(R.string.text_icbc_pay_unpaid);
        resultView.setVisibility(View.VISIBLE);
        ToastUtil.showToast(getString(R.string.text_icbc_pay_unpaid));
    }

    @Override
    public void onDestroyView() {
    }
}
