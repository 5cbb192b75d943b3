/*
 * A bottom popup that offers media sources: an AI-create entry, picture and video pickers, and two
 * other picture and video rows. initData fills the labels from cached language entries, and each
 * label falls back to a string resource when its entry is null or empty. The three show methods
 * call the base bottom show first and then set the visibility of the optional rows. This lets one
 * instance be reshown in a different mode. Every row click reports a fixed index to the registered
 * listener and then dismisses the popup.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupSelectVideoBinding;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

/**
 * Description: 素材选择框
 */
public class VideoSelectPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectVideoBinding> {
    /**
     * May stay null; clicks then only dismiss the popup.
     */
    private OnChangeListener mOnChangeListener;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        initLanguage();
    }

    /**
     * Each label is looked up by a section and key pair. TextUtils.isEmpty covers both null and
     * "", so either result uses the bundled resource instead.
     */
    private void initLanguage() {
        String cancelStr = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
        dataBinding.cancelTv.setText(TextUtils.isEmpty(cancelStr) ? mContext.getString(R.string.text_common_cancel) : cancelStr);
        String originTipStr = LocalCacheUtils.getLanguageKVSName("VideoEditing","original_tip");
        dataBinding.tvOriginalTip.setText(TextUtils.isEmpty(originTipStr) ? mContext.getString(R.string.text_original_tip) : originTipStr);
        String AICreateStr = LocalCacheUtils.getLanguageKVSName("VideoEditing","AI_create");
        dataBinding.aiCreateTv.setText(TextUtils.isEmpty(AICreateStr) ? mContext.getString(R.string.text_ai_create) : AICreateStr);
        String selectImgsStr = LocalCacheUtils.getLanguageKVSName("VideoEditing","select_imgs");
        dataBinding.picTv.setText(TextUtils.isEmpty(selectImgsStr) ? mContext.getString(R.string.text_select_imgs) : selectImgsStr);
        String selectVideosStr = LocalCacheUtils.getLanguageKVSName("VideoEditing","select_videos");
        dataBinding.videoTv.setText(TextUtils.isEmpty(selectVideosStr) ? mContext.getString(R.string.text_select_videos) : selectVideosStr);
    }

    /**
     * Full mode makes every optional row visible again. This undoes hiding left over from an
     * earlier showForImageSelect or showLocation on the same instance.
     */
    @Override
    public void showAtLocationBottom(View anchor) {
        super.showAtLocationBottom(anchor);
        dataBinding.serviceLl.setVisibility(View.VISIBLE);
        dataBinding.videoTv.setVisibility(View.VISIBLE);
        dataBinding.nativeVideoTv.setVisibility(View.VISIBLE);
        resetDividerAfter(dataBinding.videoTv, View.VISIBLE);
    }

    /**
     * The base show makes serviceLl visible, and this hides it again right after, so only that
     * section differs from full mode.
     */
    public void showLocation(View anchor) {
        showAtLocationBottom(anchor);
        dataBinding.serviceLl.setVisibility(View.GONE);
    }

    /**
     * Image mode hides both video rows and the id-less divider after videoTv, so no stray divider
     * remains. The divider must be toggled while videoTv is still attached to its parent.
     */
    public void showForImageSelect(View anchor) {
        showAtLocationBottom(anchor);
        dataBinding.serviceLl.setVisibility(View.VISIBLE);
        dataBinding.videoTv.setVisibility(View.GONE);
        resetDividerAfter(dataBinding.videoTv, View.GONE);
        dataBinding.nativeVideoTv.setVisibility(View.GONE);
    }

    /**
     * Sets the given strings as they are, without the empty-string fallback that initLanguage
     * applies.
     */
    public void setTitle(String aiCreateTitle, String picTitle){
        dataBinding.aiCreateTv.setText(aiCreateTitle);
        dataBinding.picTv.setText(picTitle);
    }

    // The view right after the given one is treated as its divider when it has no id
    private void resetDividerAfter(View view, int visibility){
        // A view with no ViewGroup parent has no sibling to treat as a divider, so nothing
        // happens.
        if (view.getParent() instanceof ViewGroup){
            ViewGroup parentViewGroup = (ViewGroup)view.getParent();
            int i = parentViewGroup.indexOfChild(view);
            // The pre-increment moves to the next sibling. For example, if videoTv is child 2 of
            // 5, child 3 is checked; if it were child 4, i becomes 5, which equals the count, and
            // nothing is changed.
            if(i >= 0 && ++i < parentViewGroup.getChildCount()){
                View dividerView = parentViewGroup.getChildAt(i);
                // Only a sibling without an id is toggled, so a real row placed directly after the
                // view is never hidden by mistake.
                if(dividerView.getId() == View.NO_ID) {
                    dividerView.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Click indices are nativePicTv 0, aiCreateTv 1, videoTv 2, picTv 3 and nativeVideoTv 4. The
     * data argument is always null. The listener runs before dismiss().
     */
    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.aiCreateTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 1);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.videoTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 2);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.picTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 3);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.nativePicTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 0);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.nativeVideoTv.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSelectPopupWindow.class);
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 4);
            }
            dismiss();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * index is one of 0 to 4 as set in onListener; data is passed as null by every row.
     */
    public interface OnChangeListener {
        void OnClick(Object data, int index);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.mOnChangeListener = listener;
    }

    /**
     * context must be an Activity, because it is cast for the screen-height lookup. The popup
     * height is that pixel height plus 28 dp converted to pixels.
     */
    public VideoSelectPopupWindow(Context context) {
        super(context, R.layout.popup_select_video, true, false);
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }
}
