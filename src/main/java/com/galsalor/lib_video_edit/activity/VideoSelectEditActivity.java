/*
 * Serves as the starting screen for a video edit. It keeps the display on, then builds a function
 * list and a channel popup that share this screen's VideoEditorViewModel. The popup's option type
 * picks the media source: the local gallery for an image (0) or a video (4), the AI creation
 * screen (1), or VideoLibActivity for videos (2) or pictures (3). Before a library launch,
 * viewModel.fileType records the media kind. Results come back either through getSubPicResult or
 * through onActivityResult. Each of these routes opens VideoEditorMvvmActivity with the media
 * path, title, type and uuid plus the stored customer uuid, then closes this screen.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoListBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoSelectEditBinding;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.view.VideoFunctionRvView;
import com.frank.ffmpeg.view.VideoShowChannelPopupWindow;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoSelectEditActivity extends MBaseActivity<ActivityVideoSelectEditBinding, VideoEditorViewModel> {
    /**
     * Created once in initData, and reused each time setShow opens it.
     */
    private VideoShowChannelPopupWindow showChannelPopupWindow;
    private AiVideoListBean listBean;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoSelectEditActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_select_edit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        /**
         * 强制屏幕常亮
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Makes the status bar transparent with dark icons, so the layout draws under it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        // The instance is not kept; it receives the container and the shared view model.
        new VideoFunctionRvView(mContext, dataBinding.functionRvLl, viewModel);
        showChannelPopupWindow = new VideoShowChannelPopupWindow(mContext, viewModel);
        viewModel.setContext(mContext);
    }

    @Override
    protected void onListener() {
        dataBinding.close.setOnClickListener((v) -> finish());
        dataBinding.function.setOnClickListener((v) -> {
            Log.w("ftx", "function");
        });
        dataBinding.importTv.setOnClickListener((v) -> setShow());
        dataBinding.importData.setOnClickListener((v) -> setShow());
        // type selects the source and pos is not used.
        showChannelPopupWindow.setOnChangeListener((pos, type) -> {
            switch (type) {
                // Cases 0 and 4 both go to addVideo, which treats 0 as image and any other value
                // as video.
                case 0:
                case 4:
                    addVideo(type);
                    break;
                case 1:
                    AiCreateActivity.start(mContext);
                    break;
                case 2:
                    // fileType must be set before the library opens, because onActivityResult
                    // reads it to choose between "image" and "video".
                    viewModel.fileType = "importVideo";
                    VideoLibActivity.start(VideoSelectEditActivity.this,"0");
                    break;
                case 3:
                    viewModel.fileType = "importPic";
                    VideoLibActivity.start(VideoSelectEditActivity.this,"1");
                    break;
            }

        });
        // Only a map holding "success" is acted on; the editor opens with the uploaded file's
        // remote paths, and the type is passed as "video".
        viewModel.getSubPicResult().observe(this, (res) -> {
            if (res != null) {
                if (res.containsKey("success")) {
                    FileUploadBean videoListBean =  res.get("success");
                    Log.w("ftx","pic = "+videoListBean.getRemotePaths());
                    // The customer uuid comes from the "sp_user" preferences on each use rather
                    // than being cached.
                    String userUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                    VideoEditorMvvmActivity.start(mContext, videoListBean.getRemotePaths(), videoListBean.getTitle(), "video", videoListBean.getUuid(),userUuid);
                    finish();
                }
            }
        });

    }

    private void setShow() {
        // Reset to 0 every time the popup is opened.
        viewModel.selectVideo = 0;
        showChannelPopupWindow.showAtLocationBottom(dataBinding.topTitle);
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoEditorViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1011 is handled, and data must then carry an
        // AiVideoListBean under "data". The media type comes from viewModel.fileType, which
        // addVideo and the library options set in this class.
        if (requestCode == 100 && resultCode == 1011) {
            listBean = (AiVideoListBean) data.getSerializableExtra("data");
            Log.w("ftx", "listBean =  " + listBean.getVidUrl());
            String userUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            // Only "importPic" maps to "image"; for example, option 2 sets "importVideo", which
            // gives "video".
            VideoEditorMvvmActivity.start(mContext, listBean.getVidUrl(), listBean.getTitle(), viewModel.fileType.equals("importPic") ? "image" : "video", listBean.getUuid(),userUuid);
            finish();
        }
    }

    /**
     * type 0 opens the gallery for images, and any other value opens it for videos.
     */
    private void addVideo(int type) {
        RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(VideoSelectEditActivity.this);
        if (type == 0) {
            rxGalleryFinal.image();
        } else {
            rxGalleryFinal.video();
        }

        // Multiple-selection mode with maxSize 1 caps the pick at one item, and gif(true) lets
        // GIFs be chosen.
        rxGalleryFinal
                .multiple()
                .gif(true)
                .maxSize(1)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    public void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) {
                        if (null != imageMultipleResultEvent && imageMultipleResultEvent.getResult() != null) {
                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                String path = imageMultipleResultEvent.getResult().get(i).getOriginalPath();

                                Log.w("ftx", "path = " + path);
                                // A new single-entry map, keyed by the file's original path, is
                                // built for each selected item and passed to setFile.
                                Map<String, File> map = new HashMap<>();
                                map.put(path, new File(path));
                                // fileType is set only once the user has picked, so cancelling the
                                // gallery leaves the previous value.
                                if (type == 0) {
                                    viewModel.fileType = "importPic";
                                } else {
                                    viewModel.fileType = "importVideo";
                                }
                                viewModel.setFile(map);

                            }
                        }

                    }
                })
                .openGallery();

    }
}
