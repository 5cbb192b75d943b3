/*
 * Lets the user pick one video from the gallery, upload it through VideoImportViewModel, preview
 * it, and then create a video entry with a title. The view model's single result map carries two
 * outcomes. The "success" entry is the finished upload and is kept in fileUploadBean for the
 * preview and the later save. The "success2" entry is the result of creating the entry. Saving
 * needs a non-empty title and a finished upload.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoImportBinding;
import com.galsalor.lib_video_edit.view_model.VideoImportViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoImportActivity extends MBaseActivity<ActivityVideoImportBinding, VideoImportViewModel> {
    /**
     * The last finished upload; null means nothing is uploaded yet, and the delete button resets
     * it to null.
     */
    private FileUploadBean fileUploadBean;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoImportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_import;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("导入");
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        dataBinding.addVideo.setOnClickListener(v -> addVideo());

        dataBinding.del.setOnClickListener(v -> {
            dataBinding.addVideo.setVisibility(View.VISIBLE);
            dataBinding.showVideo.setVisibility(View.GONE);
            fileUploadBean = null;
        });

        dataBinding.saveDataLl.setOnClickListener(v -> {
            if (TextUtils.isEmpty(dataBinding.title.getText().toString())) {
                ToastUtil.showToast("请输入标题");
                return;
            }

            if (fileUploadBean == null) {
                ToastUtil.showToast("请先上传视频");
                return;
            }

            // Sends the uploaded remote path, its first-frame image and the typed title.
            viewModel.requestAddVideoMain(fileUploadBean.getRemotePaths(), fileUploadBean.getFirstImage(), dataBinding.title.getText().toString());
        });

        viewModel.getResult().observe(this, fileUploadBeanMap -> {
            if (fileUploadBeanMap != null) {
                if (fileUploadBeanMap.containsKey("success")) {
                    fileUploadBean = fileUploadBeanMap.get("success");
                    Log.w("ftx", "fileUploadBean = " + fileUploadBean.getRemotePaths());
                    dataBinding.showTime.setText(formatTime(fileUploadBean.getDuration()));

                    // The preview image is loaded from the uploaded file's remote path.
                    ImageUtils.setRoundCornerNull5Image(mContext, fileUploadBean.getRemotePaths(), dataBinding.showImg);

                    dataBinding.addVideo.setVisibility(View.GONE);
                    dataBinding.showVideo.setVisibility(View.VISIBLE);
                } else if (fileUploadBeanMap.containsKey("success2")) {
                    FileUploadBean bean = fileUploadBeanMap.get("success2");
                    ToastUtil.showToast(bean.getFirstImage());
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        if (bean.getTitle().equals("true")) {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Truncates to whole seconds and omits hours when there are none: 3725.9 gives 3725, which is
     * 1 h 2 min 5 s and prints "01:02:05", while 65.0 prints "01:05".
     */
    public String formatTime(double duration) {
        int totalSeconds = (int) duration;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoImportViewModel.class);
    }

    /**
     * Opens the gallery in video mode, limited to one pick. Each picked path is wrapped in a
     * single-entry map keyed by that path and passed to setFile, which starts the upload that
     * later fills the "success" result.
     */
    private void addVideo() {
        RxGalleryFinal mRxGalleryFinal = RxGalleryFinal.with(this);
        mRxGalleryFinal.video();

        RxGalleryFinal rxGalleryFinal = mRxGalleryFinal.multiple().gif(true).maxSize(1).imageLoader(ImageLoaderType.FRESCO);
        rxGalleryFinal.subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            public void onEvent(ImageMultipleResultEvent videoMultipleResultEvent) {
                if (videoMultipleResultEvent != null) {
                    if (videoMultipleResultEvent.getResult() != null) {
                        for (int i = 0; i < videoMultipleResultEvent.getResult().size(); i++) {
                            String path = videoMultipleResultEvent.getResult().get(i).getOriginalPath();
                            Log.w("ftx", "path = " + path);
                            Map<String, File> map = new HashMap<>();
                            map.put(path, new File(path));
                            viewModel.setFile(mContext, map);
                        }
                    }
                }
            }
        });

        // The gallery opens only after the subscriber is attached, so the picked result is not
        // missed.
        rxGalleryFinal.openGallery();
    }
}
