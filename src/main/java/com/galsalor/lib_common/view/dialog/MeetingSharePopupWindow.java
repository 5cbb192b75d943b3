/*
 * Bottom popup with two actions and a cancel button. Each of the two actions writes a flag to
 * shared preferences, reports a numeric type to the listener set through setOnChangeListener, then
 * dismisses. That listener must be set before either action is tapped, because both handlers call
 * it directly.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupMeetingShareBinding;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * 分享弹框
 */
public class MeetingSharePopupWindow extends BaseBindingBottomPopupWindow<PopupMeetingShareBinding> {


    /**
     * Receives the tap result. The value is always an empty string here; type is 1 for the record
     * option and 2 for the wx option.
     */
    private OnChangeListener mOnChangeListener;

    public MeetingSharePopupWindow(Context context) {
        super(context, R.layout.popup_meeting_share, true, false);
        // Height is the screen height in pixels plus 28 dp. For example, 2340 px plus 28 dp at 3x
        // density (84 px) gives 2424 px.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }


    /**
     * Only delegates to the base class.
     */
    @Override
    public void showAtLocationBottom(View parent) {
        super.showAtLocationBottom(parent);
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onListener() {

        dataBinding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,MeetingSharePopupWindow.class);
                // Stores "meeting_finish" = "1" before notifying, so the listener can already read
                // the flag.
                SharedPreferencesUtil.put(mContext, "meeting_finish", "1");
                mOnChangeListener.OnClick("",1);
                MeetingSharePopupWindow.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        // Same sequence as the record option, but stores "meeting_share" and reports type 2.
        dataBinding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,MeetingSharePopupWindow.class);
                SharedPreferencesUtil.put(mContext, "meeting_share", "1");
                mOnChangeListener.OnClick("",2);
                MeetingSharePopupWindow.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        // Cancel only dismisses; no preference is written and the listener is not called.
        dataBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,MeetingSharePopupWindow.class);
                MeetingSharePopupWindow.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface OnChangeListener {
        void OnClick(Object value, int type);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

}
