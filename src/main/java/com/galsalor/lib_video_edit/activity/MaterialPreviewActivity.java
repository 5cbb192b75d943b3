/*
 * Shows a list of script-line materials one at a time, and uses the URL's file extension to choose
 * between an image preview and a video preview. The list, start index, mode, line position,
 * subtitle and duration arrive as intent extras and are read into fields in initData. Those fields
 * then drive the page indicator, the info text and the loaded item. The prev/next buttons and a
 * horizontal fling both go through switchMaterial. In edit mode the source text can be edited, and
 * it is written back into the current item before each switch or select; selecting returns the
 * line position, the index and the whole list.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.databinding.ActivityMaterialPreviewBinding;
import com.galsalor.lib_video_edit.view_model.MaterialPreviewViewModel;

import java.util.ArrayList;

/**
 * 素材选择预览 Activity
 */
public class MaterialPreviewActivity extends MBaseActivity<ActivityMaterialPreviewBinding, MaterialPreviewViewModel> {

    /**
     * Extra keys shared by startForResult and initData, so both sides must keep the same names.
     */
    public static final String EXTRA_MATERIALS = "materials";
    public static final String EXTRA_CURRENT_INDEX = "current_index";
    public static final String EXTRA_IS_EDIT_MODE = "is_edit_mode";
    public static final String EXTRA_LINE_POSITION = "line_position";
    public static final String EXTRA_SUBTITLE = "subtitle";
    public static final String EXTRA_TIME_LENGTH = "time_length";

    /**
     * RESULT_LINE_POSITION and RESULT_MATERIALS hold the same strings as EXTRA_LINE_POSITION and
     * EXTRA_MATERIALS, so the result and the request use matching keys.
     */
    public static final String RESULT_SELECTED_INDEX = "selected_index";
    public static final String RESULT_LINE_POSITION = "line_position";
    public static final String RESULT_MATERIALS = "materials";

    /**
     * REQUEST_CODE is passed to startActivityForResult, while RESULT_CODE is the result code that
     * selectCurrentMaterial sends in place of RESULT_OK.
     */
    public static final int REQUEST_CODE = 3001;
    public static final int RESULT_CODE = 3011;

    /**
     * Items being previewed; in edit mode saveCurrentSource changes them in place, and the list is
     * returned as a result extra.
     */
    private ArrayList<AiVideoScriptBean.LineResourceBean> materials;
    /**
     * Index of the shown item; initData resets it to 0 when it is out of range, and after that
     * only switchMaterial changes it, within bounds.
     */
    private int currentIndex = 0;
    private boolean isEditMode = false;
    /**
     * Stays -1 when no line position was passed; selectCurrentMaterial only sets a result when
     * this is 0 or more.
     */
    private int linePosition = -1;
    private String subtitle = "";
    private double timeLength = 0;

    /**
     * Bound to the main looper because the polling runnable updates views.
     */
    private Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending polling task, or null when none is scheduled; start and stop keep at most one
     * posted.
     */
    private Runnable progressRunnable;
    private boolean isVideoPlaying = false;
    private boolean isFullscreen = false;
    private GestureDetector gestureDetector;
    /**
     * True while the seek bar is being dragged, so onFling ignores the drag instead of changing
     * material.
     */
    private boolean isSeeking = false;

    /**
     * Launches this screen and waits for a result under REQUEST_CODE; the list goes in as a
     * Serializable extra.
     */
    public static void startForResult(Activity activity, ArrayList<AiVideoScriptBean.LineResourceBean> materials,
                                      int currentIndex, boolean isEditMode, int linePosition, String subtitle, double timeLength) {
        Intent intent = new Intent(activity, MaterialPreviewActivity.class);
        intent.putExtra(EXTRA_MATERIALS, materials);
        intent.putExtra(EXTRA_CURRENT_INDEX, currentIndex);
        intent.putExtra(EXTRA_IS_EDIT_MODE, isEditMode);
        intent.putExtra(EXTRA_LINE_POSITION, linePosition);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        intent.putExtra(EXTRA_TIME_LENGTH, timeLength);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_material_preview;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(MaterialPreviewViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Unchecked cast; the extra must be the ArrayList of LineResourceBean that startForResult
        // put in.
        materials = (ArrayList<AiVideoScriptBean.LineResourceBean>) intent.getSerializableExtra(EXTRA_MATERIALS);
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0);
        isEditMode = intent.getBooleanExtra(EXTRA_IS_EDIT_MODE, false);
        linePosition = intent.getIntExtra(EXTRA_LINE_POSITION, -1);
        subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
        timeLength = intent.getDoubleExtra(EXTRA_TIME_LENGTH, 0);

        // A missing list becomes an empty one, so the later size() calls have a list to work on.
        if (materials == null) {
            materials = new ArrayList<>();
        }

        // An out-of-range start index falls back to the first item; for example, index 5 with 3
        // items becomes 0.
        if (currentIndex < 0 || currentIndex >= materials.size()) {
            currentIndex = 0;
        }

        // 编辑模式显示"选择"按钮，查看模式隐藏
        dataBinding.llSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        // 设置左右滑动切换素材手势
        setupSwipeGesture();

        // Fill in the indicator and text views first, then show the item at currentIndex.
        updatePageIndicator();
        updateInfoText();
        loadCurrentMaterial();
    }

    @Override
    protected void initView() {
        // 预览期间保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onListener() {
        // 关闭按钮
        dataBinding.ivClose.setOnClickListener(v -> {
            // Closing without setResult leaves the caller with RESULT_CANCELED and no data, so
            // source edits made here are not returned.
            finish();
        });

        // 查看上一个：复用与"右滑"同一套切换逻辑
        dataBinding.tvPrev.setOnClickListener(v -> {
            switchMaterial(-1);
        });

        // 查看下一个：复用与"左滑"同一套切换逻辑
        dataBinding.tvNext.setOnClickListener(v -> {
            switchMaterial(1);
        });

        // 选择按钮
        dataBinding.llSelect.setOnClickListener(v -> {
            selectCurrentMaterial();
        });

        // 视频播放/暂停按钮
        dataBinding.ivPlay.setOnClickListener(v -> {
            toggleVideoPlay();
        });

        dataBinding.ivPlayCenter.setOnClickListener(v -> {
            toggleVideoPlay();
        });

        // 全屏按钮
        dataBinding.ivFullscreen.setOnClickListener(v -> {
            toggleFullscreen();
        });

        // 视频播放器准备完成
        dataBinding.videoView.setOnPreparedListener(mp -> {
            // The spinner and the centre icon that loadCurrentMaterial showed are hidden here, and
            // the item then starts playing by itself once prepared.
            dataBinding.progressBar.setVisibility(View.GONE);
            dataBinding.ivPlayCenter.setVisibility(View.GONE);
            updateVideoDuration();
            startProgressUpdate();
            dataBinding.videoView.start();
            isVideoPlaying = true;
            updatePlayIcon();
        });

        // 视频播放完成
        dataBinding.videoView.setOnCompletionListener(mp -> {
            // Playback ends at the last frame; toggleVideoPlay rewinds when it is next pressed
            // near the end.
            isVideoPlaying = false;
            updatePlayIcon();
            stopProgressUpdate();
        });

        // 视频播放错误
        dataBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            dataBinding.progressBar.setVisibility(View.GONE);
            ToastUtil.showToast("视频播放失败");
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });

        // 进度条拖拽
        dataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar runs from 0 to 1000; for example, progress 250 on a 60000 ms video
                // seeks to 15000 ms. The long cast keeps the product from overflowing int, and
                // checking fromUser stops the poller's setProgress calls from seeking.
                if (fromUser && dataBinding.videoView.getDuration() > 0) {
                    int seekTo = (int) ((long) dataBinding.videoView.getDuration() * progress / 1000);
                    dataBinding.videoView.seekTo(seekTo);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });

        // 点击视频区域，切换控制按钮显示/隐藏
        dataBinding.flVideoContainer.setOnClickListener(v -> {
            toggleControlVisibility();
        });

        // 素材来源 EditText 焦点监听
        dataBinding.etSource.setOnFocusChangeListener((v, hasFocus) -> {
            // Only edit mode reacts to focus; losing focus writes the typed text into the current
            // item.
            if (!isEditMode) return;
            if (hasFocus) {
                // 获得焦点，字体变白
                dataBinding.etSource.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                // 失去焦点，字体恢复灰色
                dataBinding.etSource.setTextColor(Color.parseColor("#999999"));
                saveCurrentSource();
            }
        });

    }

    private void loadCurrentMaterial() {
        // Does nothing when there is no item at currentIndex.
        if (materials == null || materials.isEmpty() || currentIndex >= materials.size()) {
            return;
        }

        AiVideoScriptBean.LineResourceBean material = materials.get(currentIndex);
        String url = material.getUrl();
        boolean isVideo = isVideoUrl(url);

        // 停止进度更新并释放视频
        stopProgressUpdate();
        // Release the previous video, even one still preparing, before loading the next item.
        dataBinding.videoView.stopPlayback();
        isVideoPlaying = false;

        if (isVideo) {
            // 视频预览
            dataBinding.ivImage.setVisibility(View.GONE);
            dataBinding.flVideoContainer.setVisibility(View.VISIBLE);
            dataBinding.progressBar.setVisibility(View.VISIBLE);
            dataBinding.ivPlayCenter.setVisibility(View.VISIBLE);
            dataBinding.llVideoControl.setVisibility(View.VISIBLE);

            // Prepares in the background; the onPrepared listener set in onListener then starts
            // playback.
            dataBinding.videoView.setVideoPath(url);
            dataBinding.videoView.requestFocus();
        } else {
            // 图片预览
            dataBinding.ivImage.setVisibility(View.VISIBLE);
            dataBinding.flVideoContainer.setVisibility(View.GONE);
            // With an empty URL the previous item's image is cleared rather than left on screen.
            if (!TextUtils.isEmpty(url)) {
                ImageUtils.setImage(mContext, url, dataBinding.ivImage);
            } else {
                dataBinding.ivImage.setImageDrawable(null);
            }
        }

        // 更新选择按钮状态（编辑模式下选中的素材不可再选）
        updateSelectButtonState();
    }

    private void switchMaterial(int offset) {
        // An offset of -1 or +1 that leaves the range is ignored; for example, from index 0, -1
        // gives -1 and nothing happens.
        int newIndex = currentIndex + offset;
        if (newIndex >= 0 && newIndex < materials.size()) {
            if (isEditMode) {
                // This must run before currentIndex changes, because saveCurrentSource writes to
                // the item at the old index and updateInfoText then overwrites the EditText.
                saveCurrentSource();
            }
            currentIndex = newIndex;
            updatePageIndicator();
            updateInfoText();
            loadCurrentMaterial();
        }
    }

    private void selectCurrentMaterial() {
        if (isEditMode && linePosition >= 0) {
            saveCurrentSource();
            // 返回选择结果
            Intent resultIntent = new Intent();
            resultIntent.putExtra(RESULT_LINE_POSITION, linePosition);
            // Index of the chosen item within the returned list.
            resultIntent.putExtra(RESULT_SELECTED_INDEX, currentIndex);
            // The source names edited here live on this screen's copy of the list, so it goes back too.
            resultIntent.putExtra(RESULT_MATERIALS, materials);
            // The caller must check for this custom code, not RESULT_OK.
            setResult(RESULT_CODE, resultIntent);
            finish();
        } else {
            // 查看模式，直接返回
            finish();
        }
    }

    private void updatePageIndicator() {
        // The indicator is 1-based, so index 2 of 5 shows "3/5". Prev is disabled at the first
        // item and Next at the last, and a disabled button is drawn at 0.4 alpha.
        dataBinding.tvPageIndicator.setText((currentIndex + 1) + "/" + materials.size());
        // 位于首尾时禁用对应的切换按钮
        dataBinding.tvPrev.setEnabled(currentIndex > 0);
        dataBinding.tvNext.setEnabled(currentIndex < materials.size() - 1);
        dataBinding.tvPrev.setAlpha(currentIndex > 0 ? 1.0f : 0.4f);
        dataBinding.tvNext.setAlpha(currentIndex < materials.size() - 1 ? 1.0f : 0.4f);
    }

    private void updateInfoText() {
        if (materials == null || materials.isEmpty() || currentIndex >= materials.size()) {
            return;
        }

        AiVideoScriptBean.LineResourceBean material = materials.get(currentIndex);
        // 素材来源：使用 sourceName，如果 sourceName 为空则使用 source
        String sourceName = material.getSourceName();
        if (TextUtils.isEmpty(sourceName)) {
            sourceName = material.getSource();
        }
        if (sourceName == null) {
            sourceName = "";
        }
        // 构建带前缀的文本
        String displayText = "素材来源：" + sourceName;
        dataBinding.etSource.setText(displayText);

        // 根据是否编辑模式设置 EditText 可编辑状态和样式
        if (isEditMode) {
            dataBinding.etSource.setBackgroundResource(R.drawable.bg_material_source_edit);
            // 获取焦点后字体变白，失去焦点恢复灰色
            dataBinding.etSource.setTextColor(Color.parseColor("#999999"));
            dataBinding.etSource.setFocusable(true);
            dataBinding.etSource.setFocusableInTouchMode(true);
            dataBinding.etSource.setClickable(true);
        } else {
            dataBinding.etSource.setBackground(null);
            dataBinding.etSource.setTextColor(Color.parseColor("#999999"));
            dataBinding.etSource.setFocusable(false);
            dataBinding.etSource.setFocusableInTouchMode(false);
            dataBinding.etSource.setClickable(false);
        }

        // 台词字幕
        dataBinding.tvSubtitle.setText(!TextUtils.isEmpty(subtitle) ? subtitle : "");
        // 时长
        dataBinding.tvTimeLength.setText("时长：" + formatDuration(timeLength) + "s");
    }

    /**
     * 保存当前素材的来源信息
     */
    private void saveCurrentSource() {
        if (materials == null || materials.isEmpty() || currentIndex >= materials.size()) {
            return;
        }

        AiVideoScriptBean.LineResourceBean material = materials.get(currentIndex);
        // 从 EditText 获取文本，去掉"素材来源："前缀
        String displayText = dataBinding.etSource.getText().toString().trim();
        String fullSource;
        // If the user deleted part of the label, the whole trimmed text is stored; for example,
        // "来源：abc" is kept as it is.
        if (displayText.startsWith("素材来源：")) {
            fullSource = displayText.substring(5); // "素材来源："是5个字符
        } else {
            fullSource = displayText;
        }

        // 设置 sourceName
        material.setSourceName(fullSource);
    }

    private void updateSelectButtonState() {
        // In view mode the button is already GONE from initData, so its state is left as it is.
        if (!isEditMode) {
            return;
        }

        AiVideoScriptBean.LineResourceBean material = materials.get(currentIndex);

        // 如果当前素材已被选中（selected == 1），则显示"已选择"并禁用按钮
        if (material.getSelected() == 1) {
            dataBinding.tvSelect.setText("已选择");
            dataBinding.llSelect.setEnabled(false);
            dataBinding.llSelect.setAlpha(0.6f);
        } else {
            dataBinding.tvSelect.setText("选择");
            dataBinding.llSelect.setEnabled(true);
            dataBinding.llSelect.setAlpha(1.0f);
        }
    }

    private void toggleVideoPlay() {
        if (dataBinding.videoView.isPlaying()) {
            dataBinding.videoView.pause();
            isVideoPlaying = false;
            stopProgressUpdate();
        } else {
            // Pressing play within 500 ms of the end restarts the video; for example, at 59700 of
            // 60000 ms it seeks to 0 before starting.
            if (dataBinding.videoView.getCurrentPosition() >= dataBinding.videoView.getDuration() - 500) {
                dataBinding.videoView.seekTo(0);
            }
            dataBinding.videoView.start();
            isVideoPlaying = true;
            startProgressUpdate();
        }
        updatePlayIcon();
    }

    /**
     * 点击视频区域时，切换控制条（进度条、全屏、播放等）的显示/隐藏。
     * 该逻辑不影响底部页码等操作栏。
     */
    private void toggleControlVisibility() {
        // The control bar flips each time; the centre button follows it only while the video is
        // paused.
        boolean isControlVisible = dataBinding.llVideoControl.getVisibility() == View.VISIBLE;
        dataBinding.llVideoControl.setVisibility(isControlVisible ? View.GONE : View.VISIBLE);
        // 视频播放时中心播放按钮不应该显示
        if (dataBinding.videoView.isPlaying()) {
            dataBinding.ivPlayCenter.setVisibility(View.GONE);
        } else {
            dataBinding.ivPlayCenter.setVisibility(isControlVisible ? View.GONE : View.VISIBLE);
        }
    }

    private void updatePlayIcon() {
        // The icon follows VideoView's own state, not the isVideoPlaying field.
        boolean isPlaying = dataBinding.videoView.isPlaying();
        dataBinding.ivPlay.setImageResource(isPlaying ?
                R.mipmap.ic_video_edit_pause : R.mipmap.icon_video_edit_play);
        dataBinding.ivPlayCenter.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }

    private void startProgressUpdate() {
        // Removing any earlier task keeps one loop. The new task runs at once and then posts
        // itself again every 500 ms until stopProgressUpdate removes it.
        stopProgressUpdate();
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Duration is not positive before the video is prepared, and this check keeps it
                // out of the division.
                if (dataBinding.videoView.getDuration() > 0) {
                    int position = dataBinding.videoView.getCurrentPosition();
                    int duration = dataBinding.videoView.getDuration();
                    // For example, position 30000 of 60000 ms gives progress 500.
                    int progress = (int) ((long) position * 1000 / duration);
                    dataBinding.seekBar.setProgress(progress);
                    dataBinding.tvCurrentTime.setText(formatMediaTime(position / 1000));
                }
                progressHandler.postDelayed(this, 500);
            }
        };
        progressHandler.post(progressRunnable);
    }

    private void stopProgressUpdate() {
        // Clearing the field lets repeated stop calls do nothing.
        if (progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    private void updateVideoDuration() {
        int duration = dataBinding.videoView.getDuration();
        // Milliseconds are truncated to whole seconds; for example, 125999 ms shows "2:05".
        dataBinding.tvTotalTime.setText(formatMediaTime(duration / 1000));
    }

    /**
     * 设置滑动手势
     */
    private void setupSwipeGesture() {
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // A fling must travel more than 100 px horizontally at more than 100 px/s.
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when this detector never received the matching down event.
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (isSeeking) {
                    return false;
                }

                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // 横向滑动距离大于纵向滑动距离，且滑动距离超过阈值
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > SWIPE_THRESHOLD &&
                        Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        // 向右滑动，返回上一个素材
                        switchMaterial(-1);
                    } else {
                        // 向左滑动，查看下一个素材
                        switchMaterial(1);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 先交给手势检测器识别滑动，再照常分发给子视图
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void toggleFullscreen() {
        if (isFullscreen) {
            // 退出全屏
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // 进入全屏
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        isFullscreen = !isFullscreen;
    }

    private boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Any query string is cut off before the extension test; qIndex > 0 leaves a URL that
        // starts with '?' unchanged.
        int qIndex = url.indexOf('?');
        if (qIndex > 0) {
            url = url.substring(0, qIndex);
        }
        // The match is case-sensitive; for example, "a.mp4?x=1" counts as video but "a.MP4" does
        // not.
        return url.endsWith(".mp4") || url.endsWith(".mov") ||
                url.endsWith(".avi") || url.endsWith(".mkv") ||
                url.endsWith(".m3u8") || url.endsWith(".flv");
    }

    /**
     * 时长格式化：整数显示整数，非整数显示原值。
     */
    private String formatDuration(double value) {
        long longValue = (long) value;
        // The cast truncates, so the two values are equal only for whole numbers.
        return value == longValue ? String.valueOf(longValue) : String.valueOf(value);
    }

    /**
     * 将秒数格式化为 m:ss，用于视频当前进度与总时长显示。
     */
    private String formatMediaTime(long totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Seconds are padded to two digits; for example, 65 gives "1:05".
        return minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video is paused but not resumed later, so the user has to press play again after
        // returning.
        if (dataBinding.videoView.isPlaying()) {
            dataBinding.videoView.pause();
            isVideoPlaying = false;
            updatePlayIcon();
        }
        stopProgressUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the poller ensures no posted runnable reaches the views after destroy, and
        // stopPlayback then releases the player.
        stopProgressUpdate();
        dataBinding.videoView.stopPlayback();
    }
}
