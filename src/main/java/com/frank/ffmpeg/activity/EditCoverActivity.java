/*
 * Lets the user pick a cover image for the edited video in one of three modes: a frame chosen by
 * scrolling a timeline, a cropped image from the device gallery, or a picture downloaded after a
 * web page returns its address. The field select holds the current mode; selectCover switches the
 * visible views and may open the matching picker right away. After the activity resumes, a
 * registered OnActivityReadyListener receives it once, and the caller then supplies the timeline
 * and view model through EditCoverPopupWindow. Saving hands a single path-to-file map to the view
 * model and finishes the activity.
 */
package com.frank.ffmpeg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityEditCoverBinding;
import com.frank.ffmpeg.play.VideoPlayerView;
import com.frank.ffmpeg.util.ScreenshotUtil;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.timeline.listener.VideoPlayerOperate;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.util.SaveDataUtil;
import com.cyleto.video.util.Utils;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EditCoverActivity extends MBaseActivity<ActivityEditCoverBinding, VideoEditorViewModel> {

    private VideoPlayerView videoPlayerView;
    private VideoEditorViewModel viewModel;
    private TimeLineBaseValue timeLineValue;
    private Bitmap bitmap = null;
    /**
     * Mode switch read by selectCover, the save button and the cover tap: 0 is the timeline frame,
     * 1 the cropped gallery image, 2 the picture from the web page.
     */
    private int select = 0; //视频帧
    /**
     * Last time reported by either timeline scroll callback, recorded only once isStart is true.
     */
    private long videoSelect = 0L;
    /**
     * Path of the cropped image from the gallery listener; saving in mode 1 or 2 needs it to be
     * non-empty.
     */
    private String locPath = "";
    /**
     * Absolute path of the downloaded picture; while it is empty, entering mode 2 reopens the web
     * page.
     */
    private String picPath = "";
    /**
     * Read from the launching intent: 0 saves with fileType "pic", and any other value saves with
     * "releasePic".
     */
    private int type = 0;
    /**
     * Stays false until 500 ms after EditCoverPopupWindow, so scroll callbacks before then neither
     * seek the player nor change videoSelect.
     */
    private boolean isStart = false;

    public static void start(Context context){
        start(context, 0);
    }

    /**
     * The type extra is read back in initData; the no-argument start passes 0.
     */
    public static void start(Context context, int type){
        Intent starter = new Intent();
        starter.putExtra("type", type);
        starter.setClass(context, EditCoverActivity.class);
        context.startActivity(starter);
    }

    public interface OnActivityReadyListener {
        void onReady(EditCoverActivity activity);
    }

    /**
     * Static, so it lives apart from any instance; onResume calls it once and clears it, and a
     * later resume therefore does not call it again.
     */
    private static OnActivityReadyListener listener;
    public static void setOnReadyListener(OnActivityReadyListener l) {
        listener = l;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_cover;
    }

    /**
     * Must run before saving or scrolling, because it replaces the view model made in
     * createViewModel with the caller's and creates videoPlayerView. It binds the caller's
     * timeline to the frame strip and the zoom layout, resets to mode 0, and builds the player
     * inside videoLl.
     */
    public void EditCoverPopupWindow(Context context, TimeLineBaseValue timeLineValue, VideoEditorViewModel viewModel) {
        int height = SystemUtil.getHeightPixels(((Activity)context)) ;
        int dp48 = SystemUtil.dp2px(context, 48);
        this.viewModel = viewModel;
        this.timeLineValue = timeLineValue;

        dataBinding.rvFrame.setVideoData(viewModel.videos);
        dataBinding.rvFrame.setTimeLineValue(timeLineValue);

        dataBinding.zoomFrameLayout.setScaleEnable(true);
        dataBinding.zoomFrameLayout.setTimeLineValue(timeLineValue);
        dataBinding.zoomFrameLayout.dispatchTimeLineValue();
        dataBinding.zoomFrameLayout.dispatchScaleChange();
        // Mode 0 makes selectCover show the zoom layout and the player container that the
        // following calls fill.
        select = 0;
        selectCover();
        videoPlayerView = new VideoPlayerView(mContext, dataBinding.videoLl, null, viewModel);
        videoPlayerView.setCoverData();
        videoPlayerView.setBg();
        dataBinding.zoomFrameLayout.scrollByPressTime(1);
        dataBinding.rvFrame.rebindFrameInfo();

        // Scroll seeking is enabled only after the delay; coverStartData runs in the same step.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            isStart = true;
            videoPlayerView.coverStartData();
        }, 500);
    }

    @Override
    protected void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        // A padding of half the screen width on each side lets either end of the frame strip
        // scroll to the center; on a 1080 px wide screen that is 540 px per side.
        int padding = Utils.getScreenWidth(mContext)/2;

        type = getIntent().getIntExtra("type", 0);
        dataBinding.rvFrame.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // The listener is nulled after one call, so the static field keeps no reference to the
        // caller.
        if (listener != null) {
            listener.onReady(this);
            listener = null; // 防止泄漏
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onListener() {
        dataBinding.close.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Mode 0 captures the player view and finishes straight away; the capture result reaches
        // the view model later through the callback in getBitmapShow.
        dataBinding.saveTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            if (select == 0) {
                getBitmapShow(videoSelect);
                finish();
            } else {
                // Modes 1 and 2 both save locPath, because in mode 2 the downloaded picture also
                // goes through the gallery crop that sets locPath.
                if (TextUtils.isEmpty(locPath)) {
                    ToastUtil.showToast("请选择本地图片后保存");
                    MethodInfo.onClickEventEnd();
                    return;
                } else {
                    viewModel.fileType = type == 0?"pic":"releasePic";
                    // The map holds a single entry whose key is the file's own path.
                    Map<String, File> map = new HashMap<>();
                    map.put(locPath, new File(locPath));
                    viewModel.setFile(map);
                    finish();
                }
            }
            MethodInfo.onClickEventEnd();
        });
        dataBinding.selectLocLl.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            select = 1;
            selectCover();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.selectVideoLl.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            select = 0;
            selectCover();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.selectPicLl.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            select = 2;
            selectCover();
            MethodInfo.onClickEventEnd();
        });
        // Tapping the preview reopens the picker for the current mode: the web page in mode 2,
        // otherwise the gallery crop.
        dataBinding.coverLocRl.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, EditCoverActivity.class);
            if (select == 2) {
                selectPic();
            } else {
                selectLocPic();
            }
            MethodInfo.onClickEventEnd();
        });
        // Both scroll callbacks seek the player to the reported time and store it in videoSelect;
        // the touch callbacks only log.
        dataBinding.zoomFrameLayout.setTimeChangeListener(new VideoPlayerOperate() {
            @Override
            public void updateTimeMyByScroll(long time) {
                Log.w("ftx", "updateTimeMyByScroll time = " + time);
                if (isStart) {
                    videoPlayerView.seekTo(time);
                    videoSelect = time;
                }
            }

            @Override
            public void updateVideoInfo() {
                Log.w("ftx", "updateVideoInfo");
            }

            @Override
            public void startTrackingTouch() {
                Log.w("ftx", "startTrackingTouch");
            }

            @Override
            public void stopTrackingTouch(long time) {
                Log.w("ftx", "stopTrackingTouch");
            }

            @Override
            public void updateTimeByScroll(long time) {
                Log.w("ftx", "time = " + time);
                if (isStart) {
                    videoPlayerView.seekTo(time);
                    videoSelect = time;
                }
            }
        });
    }

    /**
     * The screen pixels of the player view are copied asynchronously; on success the bitmap is
     * written to a file and that path goes to the view model as a single-entry map, and on failure
     * a toast is shown. Nothing happens when the view model has no videos. The return value is the
     * bitmap field, which this method does not set.
     */
    public Bitmap getBitmapShow(Long time) {
        if (viewModel.videos.size() > 0) {
                ScreenshotUtil.captureExactViewByPixelCopy(EditCoverActivity.this, videoPlayerView.getViewData(), new ScreenshotUtil.OnBitmapReadyCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        String path = SaveDataUtil.getInstance().saveBitmapToFile(bitmap);
                        viewModel.fileType = type == 0?"pic":"releasePic";
                        Map<String, File> map = new HashMap<>();
                        map.put(path, new File(path));
                        viewModel.setFile(map);
                    }

                    @Override
                    public void onFailure(int code) {
                        Log.w("ftx", "截图失败");
                        ToastUtil.showToast("封面截取失败");
                    }
                });
        }
        return bitmap;
    }

    /**
     * The time is in microseconds; OPTION_CLOSEST asks for the frame nearest that time rather than
     * only a sync frame. Any failure while opening or decoding is printed and yields null.
     */
    public static Bitmap getVideoFrame(String videoPath, long frameTimeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            HashMap<String, String> headers = new HashMap<>();
            retriever.setDataSource(videoPath, headers);
            bitmap = retriever.getFrameAtTime(frameTimeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released on every path; an IOException from release is rethrown
                // unchecked.
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }

    /**
     * Stores and returns the frame nearest 1 microsecond of the first video, which leaves bitmap
     * unchanged when there are no videos.
     */
    public Bitmap getFirstBitmapShow() {
        if (viewModel.videos.size() > 0) {
            bitmap = getVideoFrame(viewModel.videos.get(0).getOriginalFilePath(), 1L);
        }
        return bitmap;
    }

    /**
     * All three tab labels are first greyed and every content view hidden; the chosen mode then
     * turns its label white and shows its own views. Modes 1 and 2 open their picker at once when
     * they have no image yet.
     */
    private void selectCover() {
        dataBinding.selectVideoTv.setTextColor(Color.parseColor("#999999"));
        dataBinding.selectLocTv.setTextColor(Color.parseColor("#999999"));
        dataBinding.selectPicTv.setTextColor(Color.parseColor("#999999"));
        dataBinding.selectVideoV.setVisibility(View.INVISIBLE);
        dataBinding.selectLocV.setVisibility(View.INVISIBLE);
        dataBinding.selectPicV.setVisibility(View.INVISIBLE);
        dataBinding.coverLocRl.setVisibility(View.GONE);
        dataBinding.videoLl.setVisibility(View.GONE);
        dataBinding.selectCover.setVisibility(View.GONE);
        dataBinding.zoomFrameLayout.setVisibility(View.GONE);
        switch (select) {
            case 0:
                dataBinding.selectVideoTv.setTextColor(Color.parseColor("#ffffff"));
                dataBinding.selectVideoV.setVisibility(View.VISIBLE);
                dataBinding.zoomFrameLayout.setVisibility(View.VISIBLE);
                dataBinding.videoLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                dataBinding.selectLocTv.setTextColor(Color.parseColor("#ffffff"));
                dataBinding.selectLocV.setVisibility(View.VISIBLE);
                dataBinding.coverLocRl.setVisibility(View.VISIBLE);
                dataBinding.selectCover.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(locPath)) {
                    selectLocPic();
                }
                break;
            case 2:
                dataBinding.selectPicTv.setTextColor(Color.parseColor("#ffffff"));
                dataBinding.selectPicV.setVisibility(View.VISIBLE);
                dataBinding.coverLocRl.setVisibility(View.VISIBLE);
                dataBinding.selectCover.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(picPath)) {
                    selectPic();
                }
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayerView != null) {
            videoPlayerView.onDestroy();
        }
    }

    /**
     * The web page opens only if the main service resolves; its address carries the bean's
     * customer id, or an empty value when there is no bean.
     */
    private void selectPic(){
        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
            JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(EditCoverActivity.this, "https://library.example/libraryManage/chooseLibraryList?routeType=image&customerUuid="+ (viewModel.getBean() != null ? viewModel.getBean().getCustomerUuid() : ""));
        }
    }

    /**
     * The crop ratio comes from the saved scale setting unless its rate is -1 or it is absent, in
     * which case the source video's original size is used.
     */
    private void selectLocPic() {
        String text;
        float width;
        float height;

        VideoFunctionScaleBean bean = SaveDataUtil.getInstance().videoFunctionScaleBean;

        if (bean != null && bean.getRate() != -1) {
            text = bean.getName();
            width = bean.getWidth();
            height = bean.getHigh();
        } else {
            // For example, an original size of 1080 by 1920 gives the label "1080:1920".
            width = SaveDataUtil.getInstance().baseData.getOriginWidth();
            height = SaveDataUtil.getInstance().baseData.getOriginHeight();

            // 生成文本，格式为 "宽:高"
            text = String.format(Locale.US, "%.0f:%.0f", width, height);
        }

        // Opens the gallery for choosing one image, with cropping locked to that single aspect
        // ratio and Fresco loading the thumbnails.
        RxGalleryFinal
                .with(mContext)
                .image()
                .radio()
                .cropAspectRatioOptions(0, new AspectRatio(
                        text,
                width,
                height))
                .crop(true)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    // Left empty because the cropped path arrives through the listener registered
                    // below.
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                    }
                })
                .openGallery();

        // The listener is set on a shared singleton, so each call replaces the one from the
        // previous call.
        IRadioImageCheckedListener mListener = new IRadioImageCheckedListener(){

            @Override
            public void cropAfter(Object o) {
                Log.w("ftx", "crop After t = " + o.toString());
                // An empty result leaves locPath and both previews unchanged.
                if (!TextUtils.isEmpty(o.toString())) {
                    locPath = o.toString();
                    Glide.with(mContext).load(locPath).into(dataBinding.coverLocImg);
                    Glide.with(mContext).load(locPath).into(dataBinding.selectCover);
                }
            }

            @Override
            public boolean isActivityFinish() {
                Log.w("ftx", "is Activity Finish ");
                return true;
            }

        };
        RxGalleryListener.getInstance().setRadioImageCheckedListener(mListener);
    }

    @Override
    protected void createViewModel() {
        // The context is set so the view model is usable before EditCoverPopupWindow provides its
        // replacement.
        viewModel = new ViewModelProvider(this).get(VideoEditorViewModel.class);
        viewModel.setContext(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled, and the address is read from the
        // "PATH" extra.
        if (requestCode == 1) {
            if (resultCode == 2) {
                String path = data.getStringExtra("PATH");
                Log.w("ftx", "path 111 = " + path);
                download(path);
            }
        }
    }

    /**
     * Paths that are empty or have no slash are ignored, matching the check in getPath.
     */
    public void download(String path) {
        if (TextUtils.isEmpty(path) || !path.contains("/")) {
            return;
        }

        // 生成本地文件存放路径
        String filePath = getPath(path);
        // The local name, a millisecond timestamp plus the source extension, becomes the
        // download's file name.
        String[] imgs = filePath.split("/");
        String img = imgs[imgs.length - 1];
        File file = new File(filePath);
        if (file.exists()) {
            Log.w("ftx", "图片已下载");
        }
        // Files are saved under Download/temp/pic on external storage; the directory is created
        // when it does not yet exist.
        filePath = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/pic/";

        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
            DownloadFileUtils.get().downloadUrlFile(
                path,
                "img",
                img, // 图片名称
                filePath,
                mContext,
                new DownloadFileUtils.OnDownloadListener() {
                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.w("ftx", "onDownloadSuccess  === " + path);
                        // After the download the gallery crop opens, and its result sets locPath,
                        // which saving then uses.
                        picPath = file.getAbsolutePath();
                        selectLocPic();
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                    }
                }
        );
    }

    /**
     * Builds a name from the current milliseconds plus the source extension. For "a/b.png", the
     * last part after the slash is "b.png" and the last part after a dot is "png", giving
     * "<millis>.png"; a last part with no dot gives ".jpg".
     */
    public String getPath(String path) {
        if (TextUtils.isEmpty(path) || !path.contains("/")) {
            return "";
        }
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/pic/";
        // 生成本地文件存放路径
        String[] imgs = path.split("/");
        String img = imgs[imgs.length - 1];
        String localName = System.currentTimeMillis() + ".jpg";
        if (img.contains(".")) {
            String[] nameParts = img.split("\\.");
            localName = System.currentTimeMillis() + "." + nameParts[nameParts.length - 1];
        }

        return filePath + localName;
    }
}
