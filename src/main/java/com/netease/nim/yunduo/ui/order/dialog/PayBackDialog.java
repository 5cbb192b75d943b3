/*
 * Shows a centered dialog with a title and two payment buttons, whose texts come from a cached
 * language lookup and fall back to string resources. onCreate sets the no-title style.
 * onCreateView sizes the window, inflates the layout, fills the texts and wires the buttons. The
 * caller learns the outcome through OnViewChangeListener, which setViewOnChangeListener must set
 * before a click can be heard. The continue button only closes the dialog, while the
 * cancel-payment button reports type 2 and leaves closing to the listener.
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

public class PayBackDialog extends DialogFragment {
    /**
     * Null until setViewOnChangeListener is called; while it is null, clicks on the back button do
     * nothing visible.
     */
    private OnViewChangeListener mOnViewChangeListener;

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
        ActivityInfo.startTraceFragment(PayBackDialog.this.getClass().getName());
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the window edges, and
        // CENTER gravity keeps the wrap-height dialog in the middle of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        View view = null;
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        if (!(mInflater instanceof LayoutInflater)){
            view = mInflater.inflate(R.layout.dialog_pay_back, null);
        } else {
            view = XMLParseInstrumentation.inflate(mInflater,R.layout.dialog_pay_back,null);
        }
        // 底部按钮文字
        TextView cancel_text = view.findViewById(R.id.cancel_text);
        // Each label uses the value returned for group "mall" and its key. TextUtils.isEmpty
        // treats null and "" alike, so either one falls back to the bundled string.
        String cancel_text_str = LocalCacheUtils.getLanguageKVSName("mall","continue_payment");
        cancel_text.setText(TextUtils.isEmpty(cancel_text_str) ? getString(R.string.text_continue_payment) : cancel_text_str);
        TextView back_text = view.findViewById(R.id.back_text);
        String back_text_str = LocalCacheUtils.getLanguageKVSName("mall","cancel_payment");
        back_text.setText(TextUtils.isEmpty(back_text_str) ? getString(R.string.text_cancel_payment) : back_text_str);
        TextView title = view.findViewById(R.id.title);
        String title_str = LocalCacheUtils.getLanguageKVSName("mall","cancel_payment_tip");
        title.setText(TextUtils.isEmpty(title_str) ? getString(R.string.text_cancel_payment_tip) : title_str);

        // The cancel-payment button reports type 2 but does not dismiss. The dialog stays open
        // unless the listener closes it.
        view.findViewById(R.id.back_text).setOnClickListener(view1 -> {
            MethodInfo.onClickEventEnter(view1, PayBackDialog.class);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(2);
            MethodInfo.onClickEventEnd();
        });
        // The continue-payment button reports nothing to the listener and only closes the dialog.
        view.findViewById(R.id.cancel_text).setOnClickListener(view12 -> {
            MethodInfo.onClickEventEnter(view12, PayBackDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // With cancel disabled, the back key and touches outside the dialog don't close it, so
        // only the buttons can.
        setCancelable(false);
        ActivityInfo.endTraceFragment(PayBackDialog.this.getClass().getName());
        return view;
    }

    /**
     * The click lambdas read the field at click time, so a listener set after the view is built
     * still receives clicks, and the latest one set wins.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }


    //通过接口回调将点击结果传出
    public interface OnViewChangeListener {
        /**
         * This dialog only ever sends type 2, from the cancel-payment button.
         */
        void OnClick(int type);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Every lifecycle override here follows the same pattern: a start call, the framework
        // super call, then the matching end call with the same arguments.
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
