/*
 * DialogFragment that shows one line of content with cancel and confirm buttons. Builder collects
 * texts, color resource ids, style and click callbacks; build() copies them into a new instance
 * through private setters, and show() adds it under the tag "alert". onCreateView makes the window
 * transparent and non-cancelable, and onViewCreated fills the texts, falling back to localized and
 * string-resource defaults, and wires the buttons. onStart sets the width, dim and gravity. The
 * remaining lifecycle overrides wrap each super call between matching ActivityInfo start and end
 * calls.
 */
package com.netease.nim.yunduo.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义的AlertDialog简单包装
 * 简化单文本内容，两个按钮的Dialog创建
 * {@link AlertView.Builder} 辅助创建一个AlertDialog
 */
public final class AlertView extends DialogFragment {

    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * These are color resource ids, not color values; only values above 0 are applied, so 0 keeps
     * the layout's colors.
     */
    private int cancelTextColor;
    private int confirmTextColor;
    /**
     * Holds STYLE_CENTER or STYLE_BOTTOM; the default 0 is STYLE_CENTER.
     */
    private int type = 0;

    /**
     * Localized button texts read by initLanguage each time the view is created; empty values fall
     * back to string resources.
     */
    private String commonSure;
    private String commonCancel;
    @IntDef(value = {STYLE_CENTER, STYLE_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface style {}//作用于代表弹窗样式

    public static final int STYLE_CENTER = 0;
    public static final int STYLE_BOTTOM = 1;

    /**
     * Read when a button is clicked, not when it is wired, so a callback set after show still
     * takes effect.
     */
    private View.OnClickListener cancelCallBack;
    private View.OnClickListener confirmCallBack;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Transparent, so only the layout's own background shows around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches cannot close the dialog; it closes only when a callback
        // or other code calls dismiss.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View inflate = XMLParseInstrumentation.inflate(inflater, R.layout.alert_view, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent = view.findViewById(R.id.alert_content);
        TextView tvCancel = view.findViewById(R.id.alert_cancel);
        TextView tvConfirm = view.findViewById(R.id.alert_confirm);

        // Must run before the texts are set, because they fall back on commonSure and
        // commonCancel.
        initLanguage();

        tvContent.setText(content);

        tvCancel.setText(TextUtils.isEmpty(commonCancel)?getString(R.string.text_common_cancel):commonCancel);
        // Confirm text order: confirmText, else the localized sure text, else
        // R.string.text_common_sure. With confirmText null and commonSure empty, the string
        // resource is shown.
        tvConfirm.setText(TextUtils.isEmpty(confirmText)?(TextUtils.isEmpty(commonSure)?getString(R.string.text_common_sure):commonSure):confirmText);

        if (confirmTextColor > 0) {
            tvConfirm.setTextColor(getResources().getColor(confirmTextColor));
        }
        // Replaces the cancel text set above with the same chain, now led by cancelText:
        // cancelText, else the localized cancel text, else R.string.text_common_cancel.
        tvCancel.setText(TextUtils.isEmpty(cancelText)?(TextUtils.isEmpty(commonCancel)?getString(R.string.text_common_cancel):commonCancel):cancelText);
        if (cancelTextColor > 0) {
            tvCancel.setTextColor(getResources().getColor(cancelTextColor));
        }

        // Neither button dismisses the dialog itself; closing it is left to the callbacks or other
        // code.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertView.class);
                if (confirmCallBack != null) {
                    confirmCallBack.onClick(tvConfirm);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertView.class);
                if (cancelCallBack != null) {
                    cancelCallBack.onClick(tvCancel);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initLanguage() {
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        //弹窗宽度固定为屏幕宽度的75%，高度自适应
        DisplayMetrics dm = new DisplayMetrics();
        // Width is 75% of the screen width in pixels, truncated: a 1080px screen gives 810.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.75d), ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置Dialog背景遮罩
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the content behind the dialog to 0.6 on a scale from 0 (no dim) to 1 (fully dark).
        params.dimAmount = 0.6f;
        // Any other type leaves the window's gravity unchanged.
        switch (type) {
            case STYLE_CENTER:
                params.gravity = Gravity.CENTER;
                break;
            case STYLE_BOTTOM:
                params.gravity = Gravity.BOTTOM;
                break;
        }
        // The changed params take effect only once they are written back.
        getDialog().getWindow().setAttributes(params);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    public void show(FragmentManager fragmentManager) {
        try {
            // Errors from show, such as an IllegalStateException when the host has already saved
            // its state, are logged instead of thrown.
            show(fragmentManager, "alert");
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 创建Dialog的Builder类，用于AlertView的创建，及参数设置
     */
    public static class Builder {
        private String content;
        private String cancelText;
        private String confirmText;
        private int cancelTextColor;
        private int confirmTextColor;
        private int type;

        private View.OnClickListener cancelCallBack;
        private View.OnClickListener confirmCallBack;

        public Builder() {
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        /**
         * Private, so only code inside AlertView can set it; otherwise type stays 0, which is
         * STYLE_CENTER.
         */
        private Builder setAlertStyle(@style int style) {
            this.type = style;
            return this;
        }

        public Builder setCancelCallBack(View.OnClickListener cancelCallBack) {
            this.cancelCallBack = cancelCallBack;
            return this;
        }

        public Builder setConfirmCallBack(View.OnClickListener confirmCallBack) {
            this.confirmCallBack = confirmCallBack;
            return this;
        }


        public AlertView build() {
            // A fresh instance on each call; the Builder keeps its values and can build again.
            AlertView alertView = new AlertView();
            alertView.setCancelText(cancelText);
            alertView.setConfirmText(confirmText);
            alertView.setContent(content);
            alertView.setCancelTextColor(cancelTextColor);
            alertView.setConfirmTextColor(confirmTextColor);
            alertView.setType(type);
            alertView.setCancelCallback(cancelCallBack);
            alertView.setConfirmCallback(confirmCallBack);
            return alertView;
        }

        public AlertView show(FragmentManager fragmentManager) {
            AlertView alertView = build();
            // Unlike AlertView.show(FragmentManager), exceptions from show are not caught here.
            alertView.show(fragmentManager, "alert");
            return alertView;
        }
    }

    private void setContent(String content) {
        this.content = content;
    }

    private void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    private void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    private void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    private void setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
    }

    private void setType(int type) {
        this.type = type;
    }

    /**
     * Public, so callbacks can be replaced after build; both are held only in fields.
     */
    public void setCancelCallback(View.OnClickListener cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public void setConfirmCallback(View.OnClickListener confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Content and callbacks come only from Builder.build(), so a dialog the system makes again
        // (e.g. after rotation) has neither; it is closed rather than shown empty with dead buttons.
        if (savedInstanceState != null) {
            dismiss();
        }
        ActivityInfo.endCreateFragment(getActivity(), this);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
