/*
 * Shows a two-button alert whose message and confirm label come from the "title" and "btnTitle"
 * intent extras. Confirm branches on the "type" extra: "0" opens the invoice save screen for VAT,
 * "1" opens registration and passes targetCustomer and idCard along, and "2" starts real-name
 * authentication through the mine service. Each of these branches then closes the alert, and
 * cancel only closes it. Every lifecycle callback is bracketed by ActivityInfo trace calls around
 * its super call.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityInvoiceAlertBinding;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;

public class CommonAlert extends AppCompatActivity {
    private ActivityInvoiceAlertBinding dataBinding;
    private Context mContent;
    private String targetCustomer;
    private String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mContent = this;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_alert);
        setContentView(dataBinding.getRoot());
        dataBinding.okBtn.setText(getIntent().getStringExtra("btnTitle"));//okBtn
        dataBinding.content.setText(getIntent().getStringExtra("title"));
        // Read once here and used later by the "1" branch of the confirm handler.
        targetCustomer = getIntent().getStringExtra("targetCustomer");
        idCard = getIntent().getStringExtra("idCard");
        Event();
        initLanguage();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void initLanguage() {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        // Uses the cached localized "common_cancel" text, and falls back to the bundled string
        // resource when the cache gives null or empty.
        dataBinding.cancelBtn.setText(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel);
    }

    private void Event() {
        dataBinding.okBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, CommonAlert.class);
            // The "type" extra must be present, since switching on a null String throws
            // NullPointerException; an unknown value matches no case, so the alert stays open.
            switch (getIntent().getStringExtra("type")) {
                case "0":
                    Intent saveIntent = new Intent(mContent, InvoiceSaveActivity.class);
                    saveIntent.putExtra("invoiceType", "VAT");
                    startActivity(saveIntent);
                    finish();
                    break;
                case "1":
                    Intent intent = new Intent(mContent, RegisteredActivity.class);
                    // Extras are forwarded only when non-empty, so the registration screen sees
                    // them as absent rather than empty.
                    if (!TextUtils.isEmpty(targetCustomer)) {
                        intent.putExtra("targetCustomer", targetCustomer);
                    }

                    if (!TextUtils.isEmpty(idCard)) {
                        intent.putExtra("idCard", idCard);
                    }
                    startActivity(intent);
                    finish();
                    break;
                case "2":
                    // If the service lookup returns null, nothing is started, but the alert still
                    // closes.
                    if (JGServiceFactory.getInstance().getService(IMineService.class) != null)
                        JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContent);
                    finish();
                    break;
            }
            MethodInfo.onClickEventEnd();

        });
        dataBinding.cancelBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, CommonAlert.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }


    /**
     * Reports the finish to ActivityInfo only after the framework's finish has run.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop is reported once, after super.onStop, with no class
        // name.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
