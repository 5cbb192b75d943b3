/*
 * Shows a single sign-up button and an ApplyFormPopupWindow that holds the form. initData builds
 * the popup, and the constructor gives it the button text, disagree title, sign method and online
 * signup data. setState loads the fields, passes the status to the popup and styles the button.
 * The popup opens on every tap, and also from each setState call when the sign method is 1.
 */
package com.galsalor.lib_common.view.apply;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ViewApplyInfoBinding;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;

import java.util.List;

public class ApplyView extends BaseCustomView<ViewApplyInfoBinding> {

    private ApplyFormPopupWindow popupWindow;
    private int signMethod;
    private OnlineSignupBean onlineSignup;

    public ApplyView(Context context, LinearLayout viewGroup, String buttonText, String titleDisAgree, int isDisAgree, int signMethod, OnlineSignupBean onlineSignup) {
        super(context, viewGroup);
        this.signMethod = signMethod;
        // popupWindow was created by initData during the super call. The field has no initializer,
        // so that value survives until this line.
        popupWindow.setData(buttonText, titleDisAgree, signMethod);
        popupWindow.setDisAgree(isDisAgree);
        this.onlineSignup = onlineSignup;
        popupWindow.setOnlineSignup(onlineSignup);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_apply_info;
    }

    @Override
    protected void initData() {
        popupWindow = new ApplyFormPopupWindow(mContext);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

        dataBinding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyView.class);
                // Opens the popup on every tap, with no status or user check.
                popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        // All three callbacks are empty, so popup events never change this view.
        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String poupCurrentApplyId) {
            }

            @Override
            public void OnAuthentication(boolean pop) {

            }

            @Override
            public void OnShow(boolean show) {

            }
        });

    }

    public void setState(String buttonText, int signUpStatus, List<SignUpFieldBean> fieldList) {
        popupWindow.setViewData(fieldList);
        dataBinding.saveLl.setVisibility(View.VISIBLE);
        // A null or empty buttonText falls back to the built-in label.
        dataBinding.saveText.setText(TextUtils.isEmpty(buttonText) ? "参与报名" : buttonText);
        dataBinding.saveText.setClickable(true);
        dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
        // signUpStatus is only passed to the popup and is not kept here, so it has no effect on
        // the auto-open below.
        popupWindow.setSignUpStatus(signUpStatus);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // With sign method 1, every setState call tries to open the popup, whatever the status.
        if (signMethod == 1) {
            popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
