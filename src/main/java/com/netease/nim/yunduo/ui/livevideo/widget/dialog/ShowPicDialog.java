/*
 * A full-screen image viewer: the caller gets the shared instance from newInstance, stores a URL
 * with setPic, then shows it. When the view is created, initView loads that URL into the image,
 * and a tap on the image dismisses the dialog. onStart stretches the window to the whole screen,
 * and onDestroy clears the shared instance so the next newInstance builds a new one.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.DialogShowPicBinding;

public class ShowPicDialog extends BaseDialog {

    private DialogShowPicBinding dataBinding;
    /**
     * Reused by newInstance until onDestroy clears it.
     */
    private static ShowPicDialog dialog;
    private String url;

    public static ShowPicDialog newInstance() {
        if (dialog == null) {
            dialog = new ShowPicDialog();
        }
        return dialog;
    }

    /**
     * Returns this so it can be chained after newInstance; the URL is only read when initView
     * runs, so it must be set before the view is created.
     */
    public ShowPicDialog setPic(String url) {
        this.url = url;
        Log.w("ftx", "url 1 = " + url);

        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only if it still points to this instance, so it never drops an
        // instance created later.
        if (dialog == this) {
            dialog = null;
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding = (DialogShowPicBinding) DataBindingUtil.bind(mMenuView);

        initView();
        OnViewClick();
        return mMenuView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists only after the base onStart, so the window size is set here, and only
        // when getDialog is not null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public void initView() {
        Log.w("ftx", "url = " + url);
        // Loads whatever URL setPic stored last, which may be null if setPic was never called.
        ImageUtils.setImage(getActivity(), url, dataBinding.showPicImg);
    }


    /**
     * The image fills the whole window, so tapping anywhere on it closes the viewer.
     */
    public void OnViewClick() {

        dataBinding.showPicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ShowPicDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_show_pic;
    }
}
