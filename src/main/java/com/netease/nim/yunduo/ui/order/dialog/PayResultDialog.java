/*
 * Shows a centered, non-cancelable dialog asking for the outcome of a payment. It has three
 * buttons, and each one reports a fixed code to OnViewChangeListener and then closes the dialog.
 * onCreateView sizes the window, inflates the layout and stores the title and button views in
 * fields. Only after that does it call initLanguage, which fills those views from the cached
 * language lookup and falls back to string resources. PAY_OVER, PAY_PROBLEM and PAY_NEXT are the
 * codes the caller distinguishes.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class PayResultDialog extends DialogFragment {
    /**
     * Codes passed to OnClick: 0 comes from the over button, 1 from the problem button and 2 from
     * the cancel-pay button.
     */
    public static final int PAY_OVER = 0;
    public static final int PAY_PROBLEM = 1;
    public static final int PAY_NEXT = 2;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * These view references are set in onCreateView and stay null before it runs, so initLanguage
     * must not be called earlier.
     */
    private TextView cancel_pay_text;
    private TextView problem_pay_text;
    private TextView over_pay_text;
    private TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for STYLE_NO_TITLE and
        // the theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(PayResultDialog.this.getClass().getName());
        Window window = getDialog().getWindow();
        // Unlike the other two dialogs, this one leaves the decor padding in place, so the
        // MATCH_PARENT width is inset by whatever padding the theme gives the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view = null;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        if (!(mInflater instanceof LayoutInflater)){
            view = mInflater.inflate(R.layout.dialog_pay_result, null);
        } else {
            view = XMLParseInstrumentation.inflate(mInflater,R.layout.dialog_pay_result,null);
        }
        // 底部按钮文字

        cancel_pay_text = view.findViewById(R.id.cancel_pay_text);
        problem_pay_text = view.findViewById(R.id.problem_pay_text);
        over_pay_text = view.findViewById(R.id.over_pay_text);
        title = view.findViewById(R.id.title);
        // This call must follow the four findViewById assignments, because initLanguage writes
        // straight into those fields.
        initLanguage();
        problem_pay_text.setOnClickListener(view13 -> {
            MethodInfo.onClickEventEnter(view13, PayResultDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // The listener runs before dismiss, so the caller receives the code while the dialog is
        // still attached.
        over_pay_text.setOnClickListener(view12 -> {
            MethodInfo.onClickEventEnter(view12, PayResultDialog.class);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(PAY_OVER);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // The problem button reports PAY_PROBLEM and then closes the dialog; even with no listener
        // set, the dialog still closes.
        view.findViewById(R.id.problem_pay_text).setOnClickListener(view1 -> {
            MethodInfo.onClickEventEnter(view1, PayResultDialog.class);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(PAY_PROBLEM);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // The cancel-pay button sends PAY_NEXT, which is 2, and then closes the dialog.
        cancel_pay_text.setOnClickListener(view14 -> {
            MethodInfo.onClickEventEnter(view14, PayResultDialog.class);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(PAY_NEXT);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // With cancel disabled, the back key and touches outside don't close the dialog, so every
        // close goes through a button.
        setCancelable(false);
        ActivityInfo.endTraceFragment(PayResultDialog.this.getClass().getName());
        return view;
    }

    /**
     * Each lookup uses group "mall" and its own key, and a null or empty result falls back to the
     * matching string resource. For example, an empty value for payment_ywc shows
     * R.string.text_payment_ywc.
     */
    private void initLanguage() {
        String cancel_pay_text_str = LocalCacheUtils.getLanguageKVSName("mall", "payment_qxzf");
        cancel_pay_text.setText(TextUtils.isEmpty(cancel_pay_text_str) ? getString(R.string.text_payment_qxzf) : cancel_pay_text_str);
        String problem_pay_text_str = LocalCacheUtils.getLanguageKVSName("mall", "payment_cxzf");
        problem_pay_text.setText(TextUtils.isEmpty(problem_pay_text_str) ? getString(R.string.text_payment_cxzf) : problem_pay_text_str);
        String over_pay_text_str = LocalCacheUtils.getLanguageKVSName("mall", "payment_ywc");
        over_pay_text.setText(TextUtils.isEmpty(over_pay_text_str) ? getString(R.string.text_payment_ywc) : over_pay_text_str);
        String title_str = LocalCacheUtils.getLanguageKVSName("mall", "payment_ddwc");
        title.setText(TextUtils.isEmpty(title_str) ? getString(R.string.text_payment_ddwc) : title_str);
    }

    /**
     * The click lambdas read the field when a button is pressed, so the most recently set listener
     * receives the code.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }

    //通过接口回调将点击结果传出
    public interface OnViewChangeListener {
        /**
         * type is one of PAY_OVER, PAY_PROBLEM or PAY_NEXT.
         */
        void OnClick(int type);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override wraps the super call between a start call and a matching end
        // call with the same arguments.
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);
    }
}
