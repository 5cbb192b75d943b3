/*
 * Bottom popup listing sources for new material; each option reports a fixed code to the listener
 * and then closes the popup. The view model comes from the caller and is shared with it. Showing
 * the popup through showAtLocationBottom reveals serviceLl and asks the view model to fetch the
 * channel list. showLocation does the same and then hides serviceLl again.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.PopupShowChannelBinding;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;

/*
 * 显示频道
 * */
public class VideoShowChannelPopupWindow extends BaseBindingBottomPopupWindow<PopupShowChannelBinding> {

    private VideoEditorViewModel viewModel;

    private OnChangeListener mOnChangeListener;

    public interface OnChangeListener {
        public void OnClick(Object object, int num);
    }

    public VideoShowChannelPopupWindow(@NonNull Context context, VideoEditorViewModel viewModel) {
        super(context, R.layout.popup_show_channel, true, false);
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        this.viewModel = viewModel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showAtLocationBottom(View view) {
        // Every show triggers the channel request on the shared view model, so the reply lands
        // wherever the caller observes it.
        super.showAtLocationBottom(view);
        dataBinding.serviceLl.setVisibility(View.VISIBLE);
        viewModel.requestGetMediaFodderChannel();
    }

    public void showLocation(View view){
        // The fetch in showAtLocationBottom still runs; only the serviceLl section ends up hidden.
        showAtLocationBottom(view);
        dataBinding.serviceLl.setVisibility(View.GONE);
    }

    @Override
    protected void onListener() {
        dataBinding.cancelTv.setOnClickListener(view -> {
            dismiss();
        });

        // Codes sent with a null object: aiCreateTv 1, videoTv 2, picTv 3, nativePicTv 0,
        // nativeVideoTv 4. Each option dismisses the popup even when no listener is set.
        dataBinding.aiCreateTv.setOnClickListener(view -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 1);
            }
            dismiss();
        });

        dataBinding.videoTv.setOnClickListener(view -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 2);
            }
            dismiss();
        });

        dataBinding.picTv.setOnClickListener(view -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 3);
            }
            dismiss();
        });

        dataBinding.nativePicTv.setOnClickListener(view -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 0);
            }
            dismiss();
        });

        dataBinding.nativeVideoTv.setOnClickListener(view -> {
            if (mOnChangeListener != null) {
                mOnChangeListener.OnClick(null, 4);
            }
            dismiss();
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }
}
