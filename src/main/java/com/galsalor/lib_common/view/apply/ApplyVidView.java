/*
 * Shows a sign-up button for a video page in one of two styles, a wide one (saveText) or a narrow
 * two-line one (saveRightText), and drives an ApplyFormPopupWindow with the form. initData creates
 * the popup, the constructor configures it, and setState loads the fields and status. A tap opens
 * the popup for non-visitor users, while visitors get an event posted instead. The popup's
 * visibility is passed on to an outer OnViewChangeListener as status 2 (shown) or 1 (hidden).
 * mustShow lets the host open or close the popup, and updateLocation moves the button into another
 * container.
 */
package com.galsalor.lib_common.view.apply;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ViewApplyVidInfoBinding;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyVidView extends BaseCustomView<ViewApplyVidInfoBinding> {

    /**
     * Chooses which button is visible: true uses saveText, false uses saveRightText. setState and
     * updateLocation both read it.
     */
    private boolean wideButton;
    private int signUpStatus = 0;
    private ApplyFormPopupWindow popupWindow;
    /**
     * Stays 0 with the shorter constructor, which turns off the auto-open in mustShow.
     */
    private int signMethod = 0;
    private boolean orientation = true;
    private OnlineSignupBean onlineSignup;
    private OnViewChangeListener mOnViewChangeListener;

    public ApplyVidView(Context context, LinearLayout viewGroup, String buttonText, String titleDisAgree, boolean wideButton, int isDisAgree) {
        super(context, viewGroup);
        this.wideButton = wideButton;
        // popupWindow was built by initData during the super call, and the field has no
        // initializer, so it is not reset here. This constructor passes no sign method to the
        // popup and keeps signMethod at 0.
        popupWindow.setData(buttonText, titleDisAgree);
        popupWindow.setDisAgree(isDisAgree);
    }

    public ApplyVidView(Context context, LinearLayout viewGroup, String buttonText, String titleDisAgree, boolean wideButton, int isDisAgree, int signMethod, OnlineSignupBean onlineSignup) {
        super(context, viewGroup);
        this.wideButton = wideButton;
        this.signMethod = signMethod;
        this.onlineSignup = onlineSignup;
        popupWindow.setData(buttonText, titleDisAgree, signMethod);
        popupWindow.setDisAgree(isDisAgree);
        popupWindow.setOnlineSignup(onlineSignup);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_apply_vid_info;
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
                MethodInfo.onClickEventEnter(v, ApplyVidView.class);
                // checkUser returns true for a visitor, after posting an event. So only a
                // non-visitor sees the popup, while a visitor goes on to the orientation check
                // below.
                if (!checkUser()) {
                    popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // mContext must be an Activity here, or the cast throws. A landscape orientation
                // request is switched to portrait, and any other orientation is left as it is.
                if (((Activity) mContext).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.saveRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ApplyVidView.class);
                // This is the same flow as saveText, for the narrow button shown when wideButton is
                // false.
                if (!checkUser()) {
                    popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (((Activity) mContext).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String poupCurrentApplyId) {
                dataBinding.saveLl.setVisibility(View.VISIBLE);
                // A popup OnClick sets the status to 1, which stops mustShow from opening the
                // popup again.
                signUpStatus = 1;
            }

            @Override
            public void OnAuthentication(boolean pop) {

            }

            @Override
            public void OnShow(boolean show) {
                // Nothing is forwarded while no listener is set. A shown popup becomes status 2
                // and a hidden one becomes status 1, each with an empty string as payload.
                if (mOnViewChangeListener != null) {
                    if (show) {
                        mOnViewChangeListener.OnClick(2, "");
                    } else {
                        mOnViewChangeListener.OnClick(1, "");
                    }
                }

            }
        });
    }

    /**
     * Moves the single button view into another container. wideButton true uses the wide
     * saveText, and false uses the narrow saveRightText.
     */
    public void updateLocation(LinearLayout viewGroup, boolean wideButton) {
        // Containers are matched by view id, so two different containers with the same id,
        // including both without one, count as the same and nothing moves.
        if (viewGroup.getId() == this.viewGroup.getId()) {
            return;
        }
        this.wideButton = wideButton;

        // The target is emptied first. Then the button view, the old container's first child, is
        // detached before being added to the target. addView refuses a view that still has a
        // parent. The old container is then hidden.
        viewGroup.removeAllViews();
        View view = this.viewGroup.getChildAt(0);
        this.viewGroup.removeAllViews();
        this.viewGroup.setVisibility(View.GONE);
        this.viewGroup = viewGroup;
        this.viewGroup.addView(view);
        this.viewGroup.setVisibility(View.VISIBLE);
        // Button style and label are set again for the new wideButton value, matching setState.
        dataBinding.saveText.setVisibility(wideButton ? View.VISIBLE : View.GONE);
        dataBinding.saveRightText.setVisibility(wideButton ? View.GONE : View.VISIBLE);
        if (wideButton) {
            dataBinding.saveText.setText("参与报名");
            dataBinding.saveText.setClickable(true);
            dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
        } else {

            dataBinding.saveRightText.setText("参与\n报名");
            dataBinding.saveRightText.setClickable(true);
            dataBinding.saveRightText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_10));

        }
    }

    public boolean getIsShow() {
        return popupWindow.isShowing();
    }

    /**
     * true opens the popup only if the sign method is 1, it is not already showing and the status
     * is 0. false closes a showing popup, unless its uuid equals popupCurrentApplyId.
     */
    public void mustShow(boolean showOrHide, String popupCurrentApplyId) {
        if (showOrHide) {
            if (signMethod == 1 && !popupWindow.isShowing() && signUpStatus == 0) {
                popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else {
            if (popupWindow.isShowing()) {
                // popupCurrentApplyId must not be null while the popup is showing, or equals
                // throws.
                if (!popupCurrentApplyId.equals(popupWindow.getUuid())) {
                    // The sign method is set to 0 only for the dismiss call and then restored, so
                    // whatever the popup does on dismiss sees 0.
                    int signMethod = popupWindow.getSignMethod();
                    popupWindow.setSignMethod(0);
                    popupWindow.dismiss();
                    popupWindow.setSignMethod(signMethod);
                }
            }
        }
    }

    /**
     * Unlike mustShow, this never opens the popup. It loads the fields and status, shows the
     * button row and styles the chosen button.
     */
    public void setState(int signUpStatus, List<SignUpFieldBean> fieldList) {
        popupWindow.setViewData(fieldList);
        // wideButton picks which of the two buttons is visible. The other one is hidden.
        dataBinding.saveText.setVisibility(wideButton ? View.VISIBLE : View.GONE);
        dataBinding.saveRightText.setVisibility(wideButton ? View.GONE : View.VISIBLE);
        this.signUpStatus = signUpStatus;
        popupWindow.setSignUpStatus(signUpStatus);
        dataBinding.saveLl.setVisibility(View.VISIBLE);
        if (wideButton) {
            dataBinding.saveText.setText("参与报名");
            dataBinding.saveText.setClickable(true);
            dataBinding.saveText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
        } else {

            dataBinding.saveRightText.setText("参与\n报名");
            dataBinding.saveRightText.setClickable(true);
            dataBinding.saveRightText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_10));

        }
        // The popup resizes for the keyboard, starts with the keyboard hidden and allows text
        // input.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setShowChange(boolean showChange) {
        this.orientation = showChange;
        // Guards against a call made before initData has created the popup.
        if (popupWindow != null) {
            popupWindow.setShowChange(showChange);
        }
    }


    public boolean checkUser() {
        // Reads the customer uuid stored under the sp_user preferences. A value containing
        // "tourists" posts a MessageEventEntity with code 55000 and returns true. Any other value
        // returns false and posts nothing.
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        } else {
            return false;
        }
    }

    public void setViewOnChangeListener(OnViewChangeListener viewOnChangeListener) {
        this.mOnViewChangeListener = viewOnChangeListener;
    }

    /**
     * Receives status 1 or 2 from the popup's OnShow callback, with an empty string as
     * submitParams.
     */
    public interface OnViewChangeListener {
        void OnClick(int status, Object submitParams);

    }
}
