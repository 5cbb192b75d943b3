/*
 * Shows a centered confirmation dialog for deleting a bundle and hands the confirm tap to whatever
 * ClickResponse was set. Texts come from LocalCacheUtils, with string-resource fallbacks when the
 * cached values are empty. Cancel dismisses the dialog. Confirm calls clickResponse.click(null)
 * and leaves dismissing to the callback. Each lifecycle override wraps its superclass call in
 * paired ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.cart.view;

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
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.utils.ScreenUtil;

public class SetGoodDeleteDialog extends DialogFragment {

    /**
     * Must be set before the confirm button is tapped, since it is called without a null check; it
     * is a plain field, not stored in arguments or saved state.
     */
    private ClickResponse clickResponse;

    public void setClickResponse(ClickResponse clickResponse) {
        this.clickResponse = clickResponse;
    }

    //进行对dialogfragment的初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        // setStyle is called before super.onCreate so the no-title style and BottomDialogAnimation
        // theme are in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set in onStart instead.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_set_good_delete, null);

        view.findViewById(R.id.dialog_no).setOnClickListener((v) -> {
            MethodInfo.onClickEventEnter(v, SetGoodDeleteDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        TextView doSure = view.findViewById(R.id.dialog_sure);

        String alertSchtc = LocalCacheUtils.getLanguageKVSName("mall", "alert_schtc");
        ((TextView)view.findViewById(R.id.tv_alert_schtc)).setText(TextUtils.isEmpty(alertSchtc)?getContext().getString(R.string.text_alert_schtc):alertSchtc);

        String commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        doSure.setText(TextUtils.isEmpty(commonDelete)?getContext().getString(R.string.text_common_delete):commonDelete);

        // Tapping confirm does not close the dialog here; it stays open unless the callback
        // dismisses it, as the bundle-delete callback does.
        doSure.setOnClickListener((v) -> {
            MethodInfo.onClickEventEnter(v, SetGoodDeleteDialog.class);
            clickResponse.click(null);
            MethodInfo.onClickEventEnd();
        });

        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // The window is sized after super.onStart, overriding the layout's own size with 295 by
        // 140 dp, converted to pixels through ScreenUtil.dip2px.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.dip2px(295);
        lp.height = ScreenUtil.dip2px(140);
        window.setAttributes(lp);
        ActivityInfo.endOnStartFragment(getActivity(), this);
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
