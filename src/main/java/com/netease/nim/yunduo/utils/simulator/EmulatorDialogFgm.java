/*
 * A modal dialog fragment that tells the user all features will be limited because of the device's
 * state. newInstance stores a type string in the arguments, onCreate copies it into a field, and
 * onCreateView picks the message from it. For type "1" it adds a root notice only when ToolUtils
 * reports a rooted device. Neither the back key nor an outside touch dismisses it; in this class
 * only the confirm button, once a callback is set, hands control to the callback and dismisses.
 * The ActivityInfo and MethodInfo calls bracket each lifecycle and click method.
 */
package com.netease.nim.yunduo.utils.simulator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ToolUtils;

public class EmulatorDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * alert_cancel gets its text but no click listener, so tapping it does nothing.
     */
    private TextView alert_content, alert_confirm, alert_cancel;
    private EmulatorCallback callback;
    /**
     * Filled from the "type" argument: "1" selects the violation message, and any other value,
     * null included, selects the root-only message.
     */
    private String type;

    /**
     * The type travels in the arguments bundle, not a constructor, so it survives the system
     * recreating the fragment.
     */
    public static EmulatorDialogFgm newInstance(String type) {
        EmulatorDialogFgm emulatorDialog = new EmulatorDialogFgm();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        emulatorDialog.setArguments(bundle);
        return emulatorDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    /**
     * Returns this so it can be chained after newInstance. The callback is a plain field, so it is
     * lost if the system recreates the fragment.
     */
    public EmulatorDialogFgm setCallback(EmulatorCallback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        // requestWindowFeature has to precede setting the dialog's content view, which
        // DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // swallow the back key so the dialog cannot be dismissed
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.emulator_view, container, false);
        alert_content = view.findViewById(R.id.alert_content);
        alert_confirm = view.findViewById(R.id.alert_confirm);
        alert_cancel = view.findViewById(R.id.alert_cancel);
        if ("1".equals(type)) {
            // For type "1" on a rooted device the message gains a clause about the root
            // environment; otherwise that clause is empty.
            String root = ToolUtils.isDeviceRooted() ? "并且在root环境中," : "";
            alert_content.setText("检查到您的设备违规," + root + "将限制您的所有功能使用!");
        } else {
            alert_content.setText("检查到您的设备在root环境中,将限制您的所有功能使用!");
        }

        alert_confirm.setOnClickListener(this);
        initLanguage();
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    private void initLanguage() {
        String alert_main_confirm = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        // Each label prefers the cached translation in the "common" group and falls back to the
        // bundled string resource when that lookup is empty or null.
        alert_confirm.setText(TextUtils.isEmpty(alert_main_confirm) ? getString(R.string.text_common_sure) : alert_main_confirm);
        String alert_main_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        alert_cancel.setText(TextUtils.isEmpty(alert_main_cancel) ? getString(R.string.text_common_cancel) : alert_main_cancel);
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, EmulatorDialogFgm.this);
        switch (v.getId()) {
            case R.id.alert_confirm:
                // With no callback set, tapping confirm does nothing and the dialog stays up,
                // since dismiss is only reached inside this check.
                if (callback != null) {
                    callback.handleComEventOk();
                    dismiss();
                }
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
