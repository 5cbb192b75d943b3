/*
 * Shows a bottom-anchored dialog with two map choices and a cancel entry, and reports the tapped
 * entry to an OnMapSelectListener as an integer tag. onCreateView inflates the layout and wires
 * the clicks through initView. onStart then stretches the window across the screen width, pins it
 * to the bottom and dims what lies behind it. The host must call setMapListener to receive taps,
 * because clicks made before then are dropped. Each lifecycle override wraps its super call in
 * paired ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class SelectMapDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Null until setMapListener runs; every click branch checks it, so taps made before then
     * produce no callback.
     */
    private OnMapSelectListener listener;
    private TextView tv_select_map_exit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press cancels the dialog, but the next line stops a touch outside it from doing the
        // same, so outside taps leave it open.
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        View view;
        // The parameter is already typed LayoutInflater, so this test fails only for null; a
        // normal call inflates through XMLParseInstrumentation.
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.layout_select_map, container, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.layout_select_map, container, false);
        }
        initView(view);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Applied after super.onStart, once the dialog window exists, so the shown window spans
        // the full screen width and is only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Bottom gravity with the full width above gives a bottom sheet; dimAmount 0.6 darkens the
        // screen behind on the 0 to 1 scale.
        attributes.gravity = Gravity.BOTTOM;
        attributes.dimAmount = 0.6f;
        getDialog().getWindow().setAttributes(attributes);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * Only the exit view is kept in a field, because initLanguage must set its text; the two map
     * entries only need click handlers.
     */
    private void initView(View view) {
        view.findViewById(R.id.tv_select_map_gd).setOnClickListener(this);
        view.findViewById(R.id.tv_select_map_bd).setOnClickListener(this);
        tv_select_map_exit = view.findViewById(R.id.tv_select_map_exit);
        tv_select_map_exit.setOnClickListener(this);
        initLanguage();
    }


    private void initLanguage() {
        // Looks up a localized cancel label in the common group; a null or empty result falls back
        // to the bundled string resource.
        String kvsValue = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        tv_select_map_exit.setText(TextUtils.isEmpty(kvsValue) ? getString(R.string.text_common_cancel) : kvsValue);
    }


    public void setMapListener(OnMapSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        // map tags: 0 = gd, 1 = bd, 2 = exit
        switch (v.getId()) {
            case R.id.tv_select_map_gd:
                if (listener != null) {
                    listener.mapSelect(0);
                }
                break;
            case R.id.tv_select_map_bd:
                if (listener != null) {
                    listener.mapSelect(1);
                }

                break;
            case R.id.tv_select_map_exit:
                if (listener != null) {
                    listener.mapSelect(2);
                }
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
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

    /**
     * Receives 0 or 1 for the two map entries and 2 for the exit entry.
     */
    public interface OnMapSelectListener {
        void mapSelect(int mapTag);
    }

}
