/*
 * Bottom popup with over, leave and cancel actions. The isHost overload sets overLl's visibility
 * and then shows the popup through the one-argument showAtLocationBottom. Tapping over reports
 * status 1 and tapping leave reports status 2, each through mOnChangeListener with empty-string
 * data before dismissing. Cancel only dismisses.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupMeetingOverBinding;
import com.galsalor.lib_common.utils.SystemUtil;

public class MeetingOverPopupWindow extends BaseBindingBottomPopupWindow<PopupMeetingOverBinding> {

    private OnChangeListener mOnChangeListener;

    public MeetingOverPopupWindow(Context context) {
        super(context, R.layout.popup_meeting_over,true,false);
        // The height is the screen height plus 28dp. The context must be an Activity.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }

    /**
     * A non-host call hides the end option, and a host call shows it again.
     */
    public void showAtLocationBottom(View anchorView, boolean isHost) {
        // Visibility is set on every call, so one instance can be reused for both host and
        // non-host.
        dataBinding.overLl.setVisibility(isHost ? View.VISIBLE : View.GONE);
        this.showAtLocationBottom(anchorView);
    }

    @Override
    public void showAtLocationBottom(View anchorView) {
        super.showAtLocationBottom(anchorView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MeetingOverPopupWindow.class);
                // The listener is called without a null check, so setOnChangeListener must run
                // before over or leave is tapped.
                mOnChangeListener.OnClick("",1);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MeetingOverPopupWindow.class);
                // Status 2 distinguishes leave from over's status 1.
                mOnChangeListener.OnClick("",2);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MeetingOverPopupWindow.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }
    public interface OnChangeListener {
        void OnClick(Object data, int status);
    }

}
