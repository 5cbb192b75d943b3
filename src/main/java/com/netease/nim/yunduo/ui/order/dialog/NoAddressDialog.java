/*
 * A fixed-size centered dialog that offers two choices: cancel, which closes the dialog and
 * finishes the hosting activity, or add, which opens the address list in selection mode and then
 * closes. Button and tip texts come from a cached language table, with string resources as the
 * fallback. Each lifecycle override places its super call between a matching pair of ActivityInfo
 * start and end calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Intent;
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
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.utils.ScreenUtil;

public class NoAddressDialog extends DialogFragment {

    /**
     * These three views are found in onCreateView and then filled in by initLanguage, so they are
     * null until the view is built.
     */
    private TextView noaddress_cancel;
    private TextView noaddress_add;
    private TextView tv_address_add_tip;

    public NoAddressDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is created, and STYLE_NO_TITLE
        // removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        Window window = getDialog().getWindow();
        //去掉dialog 默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window is a fixed 295 by 140 dp box, converted to pixels, regardless of the layout's
        // own size.
        lp.width = ScreenUtil.dip2px(295f);
        lp.height = ScreenUtil.dip2px(140f);
        window.setAttributes(lp);
        // The layout is inflated with a null root, so the window attributes set above decide the
        // dialog's size.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_no_address, null);
        noaddress_cancel = view.findViewById(R.id.noaddress_cancel);
        noaddress_add = view.findViewById(R.id.noaddress_add);
        tv_address_add_tip = view.findViewById(R.id.tv_address_add_tip);
        // This has to run after the three findViewById calls, because it writes text into those
        // views.
        initLanguage();
        // Cancel also finishes the host activity, so the user leaves that screen instead of going
        // back to it without an address.
        noaddress_cancel.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NoAddressDialog.class);
            dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
            MethodInfo.onClickEventEnd();
        });
        noaddress_add.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, NoAddressDialog.class);
            // The list is opened for selection with an empty selected id.
            Intent intent = new Intent(getActivity(), AddressListActivity.class);
            intent.putExtra("isSelect", true);
            intent.putExtra("selId", "");
            if (getActivity() != null) {
                // The request is started from the activity, so its onActivityResult receives
                // request code 100, not this fragment.
                getActivity().startActivityForResult(intent, 100);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    /**
     * Each label uses the cached translation when it is not null or empty, and otherwise its
     * string resource. For example, if the address/btn_add entry is empty, text_btn_add is shown
     * instead.
     */
    private void initLanguage() {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        noaddress_cancel.setText(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel);

        String btn_add = LocalCacheUtils.getLanguageKVSName("address", "btn_add");
        noaddress_add.setText(TextUtils.isEmpty(btn_add) ? getString(R.string.text_btn_add) : btn_add);

        String address_add_tip = LocalCacheUtils.getLanguageKVSName("address", "address_add_tip");
        tv_address_add_tip.setText(TextUtils.isEmpty(address_add_tip) ? getString(R.string.text_address_add_tip) : address_add_tip);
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

    /**
     * Like the other overrides, this keeps the super call between a start and end call that
     * receive the same arguments.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
