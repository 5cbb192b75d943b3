/*
 * Runs a small confirm/cancel prompt as an Activity of its own. It fills the prompt text and the
 * button labels from Intent extras and reports the tap through a static callback. A caller sets
 * the listener with setOnAlertBtnClick, then starts the activity with the extras "title",
 * "okBtnTitle" and "cancelBtnTitle". OK reports "goto", cancel reports "back", and either button
 * finishes the activity. The lifecycle overrides only add tracing hooks around the superclass
 * calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ActivityInvoiceAlertBinding;

public class EduAlert extends AppCompatActivity {

    private ActivityInvoiceAlertBinding dataBinding;
    /**
     * Static, so every instance shares it; it must be set before a button is tapped, and it keeps
     * the last listener set even after the activity finishes.
     */
    private static OnAlertBtnClick onAlertBtnClick;
    private Context mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        //使用DataBinding
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_alert);
        //保存上下文
        mContent = this;
        //设置显示的View
        setContentView(dataBinding.getRoot());

        // A missing extra yields null, which leaves that label or text empty; the "title" extra
        // fills the content view, not a title bar.
        dataBinding.cancelBtn.setText(getIntent().getStringExtra("cancelBtnTitle"));
        dataBinding.okBtn.setText(getIntent().getStringExtra("okBtnTitle"));
        dataBinding.content.setText(getIntent().getStringExtra("title"));

        Event();
        // Runs after the extras are read, and fills the cancel label with the cached or bundled
        // translation only when "cancelBtnTitle" is not given.
        initLanguage();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initLanguage() {
        // An empty string counts as not given, so in that case the cancel label also falls back to
        // the translation.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cancelBtnTitle"))) {
            return;
        }
        String cancelLan = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.cancelBtn.setText(TextUtils.isEmpty(cancelLan) ? getString(R.string.text_common_cancel) : cancelLan);
    }

    /**
     * 设置事件监听
     */
    private void Event() {
        // Each button passes its fixed string to the callback before finish() is requested, so the
        // callback runs first.
        dataBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, EduAlert.class);
                onAlertBtnClick.OnAlertBtnClick("goto");
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, EduAlert.class);
                onAlertBtnClick.OnAlertBtnClick("back");
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public static void setOnAlertBtnClick(OnAlertBtnClick onAlertBtnClick) {
        EduAlert.onAlertBtnClick = onAlertBtnClick;
    }

    public interface OnAlertBtnClick {
        void OnAlertBtnClick(String str);
    }

    /**
     * The tracing hook runs after the superclass finish, as the last step.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
