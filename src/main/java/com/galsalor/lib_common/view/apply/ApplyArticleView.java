/*
 * Shows one sign-up button for an article and drives an ApplyFormPopupWindow that holds the form.
 * initData builds the popup; the constructor then gives it the button text, disagree title, sign
 * method and online signup data, and setState loads the fields and status. The popup opens at the
 * bottom of viewGroup when the button is tapped, or straight from setState when the sign method is
 * 1 and nothing is signed yet. The popup's OnClick callback makes the button row visible again.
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
import com.galsalor.lib_common.databinding.ViewApplyArticleInfoBinding;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;

import java.util.List;

public class ApplyArticleView extends BaseCustomView<ViewApplyArticleInfoBinding> {

    /**
     * Last status given to setState. The click handler reads it, and a value of 1 changes how the
     * popup is shown.
     */
    private int signUpStatus = 0;
    private ApplyFormPopupWindow popupWindow;
    private int signMethod;
    private OnlineSignupBean onlineSignup;

    public ApplyArticleView(Context context, LinearLayout viewGroup, String buttonText, String titleDisAgree, int isDisAgree, int signMethod, OnlineSignupBean onlineSignup) {
        super(context, viewGroup);
        this.signMethod = signMethod;
        // popupWindow is read right after super returns, so it depends on initData having built it
        // during the super call. The field has no initializer, so a value set during that call is
        // not overwritten.
        popupWindow.setData(buttonText, titleDisAgree, signMethod);
        popupWindow.setDisAgree(isDisAgree);
        this.onlineSignup = onlineSignup;
        popupWindow.setOnlineSignup(onlineSignup);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_apply_article_info;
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
                MethodInfo.onClickEventEnter(v, ApplyArticleView.class);
                // Once the status is 1, the popup's sign method is set to 0 before it is shown. It
                // is not set back, so later shows also use 0.
                if (signUpStatus == 1) {
                    popupWindow.setSignMethod(0);
                }
                popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        // Only OnClick has an effect here: it shows the button row. OnAuthentication and OnShow
        // are ignored.
        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String poupCurrentApplyId) {
                dataBinding.saveLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnAuthentication(boolean pop) {

            }

            @Override
            public void OnShow(boolean show) {

            }
        });
    }

    public void setState(String buttonText, int signUpStatus, List<SignUpFieldBean> fieldList, boolean isShowBtn) {
        this.signUpStatus = signUpStatus;
        popupWindow.setViewData(fieldList);
        dataBinding.saveLl.setVisibility(View.VISIBLE);
        // A null or empty buttonText falls back to the built-in label.
        dataBinding.saveText.setText(TextUtils.isEmpty(buttonText) ? "参与报名" : buttonText);
        dataBinding.saveText.setClickable(true);
        dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
        popupWindow.setSignUpStatus(signUpStatus);
        // The popup resizes for the keyboard, starts with the keyboard hidden and allows text
        // input.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Auto-opens only when all three hold: sign method 1, status 0 and isShowBtn true. For
        // example, status 1 leaves the popup closed until the user taps.
        if (signMethod == 1 && signUpStatus == 0 && isShowBtn) {
            popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

}
