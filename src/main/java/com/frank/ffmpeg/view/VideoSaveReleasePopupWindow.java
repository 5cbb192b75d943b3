/*
 * Bottom popup for saving the current edit. When its view is set up it asks
 * VideoSaveReleaseViewModel for the record of the uuid held by SaveDataUtil, and it fills the
 * cover, title and introduction from the reply. Each of its two save buttons sends the string
 * stored under the VideoSaveData preference with a flag, the typed title, the cover and the
 * introduction. The button pressed also sets saveData, which the second observer reads when the
 * server answers "true" to decide whether to open VideoEditReleaseActivity before finishing the
 * host activity. The context is cast to Activity, ViewModelStoreOwner and LifecycleOwner, so it
 * must be all three.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.activity.VideoEditReleaseActivity;
import com.galsalor.lib_video_edit.bean.VideoEditInfoBean;
import com.galsalor.lib_video_edit.databinding.PopupSaveReleaseBinding;
import com.galsalor.lib_video_edit.view_model.VideoSaveReleaseViewModel;
import com.cyleto.video.util.SaveDataUtil;

/*
 * 视频编辑
 * */
public class VideoSaveReleasePopupWindow extends BaseBindingBottomPopupWindow<PopupSaveReleaseBinding> {

    /**
     * Created in initData and scoped to the host activity's ViewModelStore, so anything else in
     * that activity asking for the same class gets this instance.
     */
    private VideoSaveReleaseViewModel viewModel;

    /**
     * Which button sent the last save request: save sets 1 and saveData sets 0. Only 0 leads to
     * VideoEditReleaseActivity after a successful reply.
     */
    private int saveData = 0;

    /**
     * Cover URL sent with each save request; set by setCover and replaced by the thumbnail URL
     * from the lookup reply.
     */
    private String cover;

    private OnChangeListener mOnChangeListener;

    public interface OnChangeListener {
        public void OnClick(Object object, int num);
    }

    public VideoSaveReleasePopupWindow(@NonNull Context context) {
        super(context, R.layout.popup_save_release, true, true);
        // Height is the value getHeightPixels returns for the activity plus 28 dp converted to
        // pixels; the cast throws unless the context is an Activity.
        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(VideoSaveReleaseViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.include.tvTitle.setText("保存");
        // Uses viewModel, so initData must have run before this; the lookup's reply arrives
        // through getResult, observed in onListener.
        viewModel.setUuid(SaveDataUtil.getInstance().uuid);
        viewModel.requestFindVideoMainByUuid();
    }

    @Override
    public void showAtLocationBottom(View view) {
        super.showAtLocationBottom(view);
    }

    /**
     * Shows the image at once, but a later lookup reply overwrites both the field and the image
     * with the server thumbnail.
     */
    public void setCover(String cover) {
        this.cover = cover;
        ImageUtils.setRoundCornerNull5Image(mContext, this.cover, dataBinding.showImg);

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            dismiss();
        });
        // Passes an empty string and 0; nothing happens if no listener is set.
        dataBinding.showVideo.setOnClickListener(view -> {
            if (mOnChangeListener != null){
                mOnChangeListener.OnClick("", 0);
            }
        });
        dataBinding.save.setOnClickListener(view -> {
            // saveData is recorded before the request because the result observer reads it later
            // to pick the follow-up; this button sends flag "0".
            saveData = 1;
            String datas = SharedPreferencesUtil.getPrefString(mContext, "VideoSaveData", "");
            viewModel.requestAddEditingVideoInfo(datas, "0", dataBinding.title.getText().toString(), cover, dataBinding.introduce.getText().toString());
        });
        dataBinding.saveData.setOnClickListener(view -> {
            // The mirror case: sends flag "1" and leaves saveData at 0, so a successful reply
            // opens the release screen.
            saveData = 0;
            String datas = SharedPreferencesUtil.getPrefString(mContext, "VideoSaveData", "");
            viewModel.requestAddEditingVideoInfo(datas, "1", dataBinding.title.getText().toString(), cover, dataBinding.introduce.getText().toString());
        });
        viewModel.getResult().observe((LifecycleOwner) mContext, map -> {
            if (map != null) {
                if (map.containsKey("success")) {
                    VideoEditInfoBean videoEditInfoBean = map.get("success");

                    // The thumbnail always replaces the cover, while the title and introduction
                    // below are overwritten only when the server value is non-empty, so typed text
                    // survives an empty field.
                    cover = videoEditInfoBean.getThumbnail_url();
                    ImageUtils.setRoundCornerNull5Image(mContext, cover, dataBinding.showImg);

                    if (!TextUtils.isEmpty(videoEditInfoBean.getTitle())) {
                        dataBinding.title.setText(videoEditInfoBean.getTitle());
                    }
                    if (!TextUtils.isEmpty(videoEditInfoBean.getIntroduce())) {
                        dataBinding.introduce.setText(videoEditInfoBean.getIntroduce());
                    }

                }
            }
        });

        viewModel.getResultData().observe((LifecycleOwner) mContext, map -> {
            if (map != null) {
                if (map.containsKey("success")) {
                    String video_path = map.get("success");
                    if (!TextUtils.isEmpty(video_path)) {
                        // Only the exact string "true" counts as success; any other reply leaves
                        // the popup open. With saveData 0 the release screen is started for the
                        // same uuid, and in both cases the host activity is finished.
                        if (video_path.equals("true")) {
                            if (saveData == 0) {
                                VideoEditReleaseActivity.start(mContext, SaveDataUtil.getInstance().uuid);
                            }
                            ((Activity) mContext).finish();
                        }
                    }
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }
}
