/*
 * Bottom popup for choosing a music source. The library and local options each report TYPE_LIBRARY
 * or TYPE_LOCAL to an optional listener and then dismiss; cancel only dismisses. Because both
 * option handlers check for null, the popup works without a listener set.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupSelectMusicBinding;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * 添加音乐弹框
 */
public class MusicAddPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectMusicBinding> {

    /**
     * Values passed to OnMusicClick. They must stay distinct, since they are the only thing
     * telling the two sources apart.
     */
    public static final int TYPE_LIBRARY = 1;//音乐曲库
    public static final int TYPE_LOCAL = 2;//本机音乐
    private OnMusicChangeListener mOnMusicChangeListener;

    public MusicAddPopupWindow(Context context) {
        super(context, R.layout.popup_select_music, true, false);
        // Height is the screen height plus 28 dp, computed as in the meeting share popup.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view,MusicAddPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.tvMusicLibrary.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view,MusicAddPopupWindow.class);
            // The listener is optional; without one, the tap just closes the popup.
            if (mOnMusicChangeListener != null) {
                mOnMusicChangeListener.OnMusicClick(TYPE_LIBRARY);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.tvMusicLocal.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view,MusicAddPopupWindow.class);
            if (mOnMusicChangeListener != null) {
                mOnMusicChangeListener.OnMusicClick(TYPE_LOCAL);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }

    public interface OnMusicChangeListener {
        void OnMusicClick( int type);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnMusicChangeListener(OnMusicChangeListener onMusicChangeListener) {
        this.mOnMusicChangeListener = onMusicChangeListener;
    }

}
