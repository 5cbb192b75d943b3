/*
 * Top toolbar of the video editor. Taps on close, import, save and export become OnChange calls
 * with the keys top_close, top_import, top_save and top_export and an empty payload, and the scale
 * dropdown reports the chosen bean under top_scale. The chosen bean is also written to the
 * SaveDataUtil singleton, which initScale and updateShowView read to label the scale text. Import
 * is honoured only while viewModel.state is 0, and updateView greys the label in any other state.
 * The popup is built in initData before onListener attaches a listener to it, so the constructor's
 * call order matters.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewVideoFunctionTopBinding;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.util.SaveDataUtil;

public class VideoFunctionTopView extends BaseCustomView<ViewVideoFunctionTopBinding> {

    /**
     * Built in initData; onListener, initScale and updateShowView all dereference it, so each
     * relies on initData having run first.
     */
    private FunctionTopScalePopupWindow functionTopScalePopupWindow;
    private VideoEditorViewModel viewModel;
    public VideoFunctionTopView(Context context, LinearLayout parent, VideoEditorViewModel viewModel) {
        super(context, parent, true);
        this.viewModel = viewModel;

        initData();
        initView();
        onListener();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_function_top;
    }

    @Override
    protected void initData() {
        functionTopScalePopupWindow = new FunctionTopScalePopupWindow(mContext);

    }

    public void initScale() {
        functionTopScalePopupWindow.initScale();
        // With no saved scale the label is left unchanged here, whereas updateShowView falls back
        // to the default text.
        if (SaveDataUtil.getInstance().videoFunctionScaleBean != null) {
            dataBinding.scaleTv.setText(SaveDataUtil.getInstance().videoFunctionScaleBean.getTopName());
        }
    }

    public void updateView() {
        // State 0 shows import in white and any other state greys it, matching the import click
        // handler, which fires only at state 0.
        if (viewModel.state == 0) {
            dataBinding.importTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            dataBinding.importTv.setTextColor(Color.parseColor("#616161"));
        }
    }

    public void updateShowView() {
        if (SaveDataUtil.getInstance().videoFunctionScaleBean != null) {
            dataBinding.scaleTv.setText(SaveDataUtil.getInstance().videoFunctionScaleBean.getTopName());
        } else {
            dataBinding.scaleTv.setText("比例");
        }
        functionTopScalePopupWindow.setSelect();
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void onListener() {
        dataBinding.scaleTv.setOnClickListener(view -> {
            Log.w("ftx", "scaleTv");
            functionTopScalePopupWindow.showAsDropDown(dataBinding.scaleTv);

        });

        // Like the other buttons, a tap does nothing when no listener has been set.
        dataBinding.close.setOnClickListener(v -> {
            Log.w("ftx", "importTv");
            if (mOnChangeListener != null)  mOnChangeListener.OnChange("top_close", "");

        });

        dataBinding.importTv.setOnClickListener(v -> {
            Log.w("ftx", "importTv");
            if (mOnChangeListener != null && viewModel.state  == 0)  mOnChangeListener.OnChange("top_import", "");

        });

        dataBinding.save.setOnClickListener(v -> {
            Log.w("ftx", "save");
            if (mOnChangeListener != null)  mOnChangeListener.OnChange("top_save", "");

        });

        dataBinding.export.setOnClickListener(v -> {
            Log.w("ftx", "export");

            if (mOnChangeListener != null)  mOnChangeListener.OnChange("top_export", "");
        });


        functionTopScalePopupWindow.setOnChangeListener(new FunctionTopScalePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object oj, int position) {
                // The popup's item arrives as Object and is cast, so an item of another type would
                // throw ClassCastException. Storing it in SaveDataUtil lets later initScale and
                // updateShowView calls show the same choice.
                VideoFunctionScaleBean videoFunctionScaleBean = (VideoFunctionScaleBean) oj;
                dataBinding.scaleTv.setText(videoFunctionScaleBean.getTopName());
                SaveDataUtil.getInstance().videoFunctionScaleBean = videoFunctionScaleBean;
                if (mOnChangeListener != null) mOnChangeListener.OnChange("top_scale", oj);
            }

        });

    }



}
