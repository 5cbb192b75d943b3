/*
 * Bottom popup that lets the user pick a cover image for the edited video, either from a frame of
 * the video (select 0) or from a gallery picture cropped to the project's aspect ratio (select 1).
 * show() resets the popup to video mode, builds a VideoPlayerView inside videoLl and moves the
 * timeline; scrolling the zoom frame layout then seeks that player and records videoSelect. Save
 * either captures the player view to a file or uses locPath. In both cases it sets
 * viewModel.fileType to "pic" and hands a one-entry path-to-File map to viewModel.setFile.
 * dismiss() destroys the player that show() created, so show must run before dismiss.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.PopupEditCoverBinding;
import com.frank.ffmpeg.play.VideoPlayerView;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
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

public class EditCoverPopupWindow extends BaseBindingBottomPopupWindow<PopupEditCoverBinding> {

	private OnViewChangeListener mOnViewChangeListener;
	private VideoEditorViewModel viewModel;
	private Map<Integer, Bitmap> bitmapMap = new HashMap<>();
	private MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
	private Bitmap bitmap = null;
	private VideoPlayerView videoPlayerView;
	/**
	 * Cover source mode: 0 means a video frame and 1 means a local picture; it picks the save
	 * branch and which panels selectCover shows.
	 */
	private int select = 0;
	/**
	 * Last timeline time reported by the scroll callbacks, kept in step with the player's seek
	 * position.
	 */
	private long videoSelect = 0;
	/**
	 * Stays empty until the crop callback delivers a path; while empty, save in picture mode is
	 * refused and entering picture mode opens the gallery at once.
	 */
	private String locPath = "";
	private TimeLineBaseValue timeLineValue;

	public EditCoverPopupWindow(Context context, TimeLineBaseValue timeLineValue, VideoEditorViewModel viewModel) {
		super(context, R.layout.popup_edit_cover, true, false);
		this.viewModel = viewModel;
		// Screen height plus 48 dp, applied to both the window and the root layout so the content
		// fills the whole popup.
		int height = SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 48);
		setHeight(height);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.popupLayout.getLayoutParams();
		layoutParams.height = height;
		dataBinding.popupLayout.setLayoutParams(layoutParams);

		this.timeLineValue = timeLineValue;
		// The frame strip and the zoom layout share one TimeLineBaseValue; the two dispatch calls
		// push the value and the current scale to the zoom layout's children.
		dataBinding.rvFrame.setVideoData(viewModel.videos);
		dataBinding.rvFrame.setTimeLineValue(timeLineValue);
		dataBinding.zoomFrameLayout.setScaleEnable(true);
		dataBinding.zoomFrameLayout.setTimeLineValue(timeLineValue);
		dataBinding.zoomFrameLayout.dispatchTimeLineValue();
		dataBinding.zoomFrameLayout.dispatchScaleChange();
	}

	@Override
	protected void initData() {
		// Half the screen width of padding on each side lets both ends of the frame strip scroll
		// to the screen centre, e.g. 540 px each side on a 1080 px screen.
		int maxV=Utils.getScreenWidth(mContext)/2;
		dataBinding.rvFrame.setPadding(maxV,0,maxV,0);
	}

	@Override
	protected void onListener() {
		dataBinding.close.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditCoverPopupWindow.class);
			dismiss();
			MethodInfo.onClickEventEnd();
		});

		dataBinding.saveTv.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditCoverPopupWindow.class);
			// Video mode always saves and closes; picture mode saves only once a cropped picture
			// exists.
			if (select == 0) {
				getBitmapShow(videoSelect);
				dismiss();
			} else {
				// Shows a toast and returns without dismissing, so the user can still pick a
				// picture.
				if (TextUtils.isEmpty(locPath)) {
					ToastUtil.showToast("请选择本地图片后保存");
					MethodInfo.onClickEventEnd();
					return;
				}
				viewModel.fileType = "pic";
				Map<String, File> map = new HashMap<>();
				map.put(locPath, new File(locPath));
				viewModel.setFile(map);
				dismiss();
			}
			MethodInfo.onClickEventEnd();
		});

		dataBinding.selectLocLl.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditCoverPopupWindow.class);
			select = 1;
			selectCover();
			MethodInfo.onClickEventEnd();
		});
		dataBinding.selectVideoLl.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditCoverPopupWindow.class);
			select = 0;
			selectCover();
			MethodInfo.onClickEventEnd();
		});

		dataBinding.coverLocRl.setOnClickListener(v -> {
			MethodInfo.onClickEventEnter(v, EditCoverPopupWindow.class);
			selectLocPic();
			MethodInfo.onClickEventEnd();
		});

		// Only the two scroll callbacks act; the touch callbacks just log.
		dataBinding.zoomFrameLayout.setTimeChangeListener(new VideoPlayerOperate() {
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
				// Seeks the preview so that a later capture shows the frame at this time.
				videoPlayerView.seekTo(time);
				videoSelect = time;
			}

			@Override
			public void updateTimeMyByScroll(long time) {
				Log.w("ftx", "updateTimeMyByScroll time = " + time);
				videoPlayerView.seekTo(time);
				videoSelect = time;

			}
		});
	}

	/**
	 * Captures what the player view currently shows, which the scroll callbacks have already
	 * seeked, and does not decode the file. The capture is saved through SaveDataUtil and its path
	 * goes to the view model. With no videos, it returns the previous bitmap field (null at first)
	 * and leaves the view model unchanged.
	 */
	public Bitmap getBitmapShow(Long time) {
		if (viewModel.videos.size() > 0) {
			bitmap = videoPlayerView.captureParentViewWithVideo();
			String path = SaveDataUtil.getInstance().saveBitmapToFile(bitmap);
			viewModel.fileType = "pic";
			Map<String, File> map = new HashMap<>();
			map.put(path, new File(path));
			viewModel.setFile(map);
		}
		return bitmap;
	}

	/**
	 * time is in microseconds, and OPTION_CLOSEST returns the frame nearest to it even when that
	 * frame is not a sync frame. Any failure in setDataSource or getFrameAtTime is printed and
	 * yields null. The retriever is released in every case, and a release failure is rethrown
	 * unchecked.
	 */
	public static Bitmap getVideoFrame(String videoPath, long time) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		Bitmap frameAtTime = null;
		try {
			retriever.setDataSource(videoPath, new HashMap<>());
			frameAtTime = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return frameAtTime;
	}

	public Bitmap getFirstBitmapShow() {
		if (viewModel.videos.size() > 0) {
			// A time of 1 microsecond gives the frame at the very start of the first clip.
			bitmap = getVideoFrame(viewModel.videos.get(0).getOriginalFilePath(), 1);
		}
		return bitmap;
	}

	@Override
	protected void initView() {

	}


	public void show(View parent) {
		// Resets to video mode before showing, so a reopened popup never starts on the picture
		// tab.
		select = 0;
		selectCover();
		showAtLocationBottom(parent);
		// A new player is built on each show and destroyed in dismiss.
		videoPlayerView = new VideoPlayerView(mContext, dataBinding.videoLl, null, viewModel);
		videoPlayerView.setCoverData();
		videoPlayerView.setBg();
		dataBinding.zoomFrameLayout.scrollByPressTime(1);
		dataBinding.rvFrame.rebindFrameInfo();
	}

	/**
	 * Toggles tab colours and underline, then shows either the timeline and player or the picture
	 * panels. Picture mode with no locPath opens the gallery straight away.
	 */
	private void selectCover() {
		if (select == 0) {
			dataBinding.selectVideoTv.setTextColor(Color.parseColor("#ffffff"));
			dataBinding.selectVideoV.setVisibility(View.VISIBLE);

			dataBinding.selectLocTv.setTextColor(Color.parseColor("#999999"));
			dataBinding.selectLocV.setVisibility(View.INVISIBLE);

			dataBinding.zoomFrameLayout.setVisibility(View.VISIBLE);
			dataBinding.coverLocRl.setVisibility(View.GONE);
			dataBinding.videoLl.setVisibility(View.VISIBLE);
			dataBinding.selectCover.setVisibility(View.GONE);

		} else {
			dataBinding.selectLocTv.setTextColor(Color.parseColor("#ffffff"));
			dataBinding.selectLocV.setVisibility(View.VISIBLE);

			dataBinding.selectVideoTv.setTextColor(Color.parseColor("#999999"));
			dataBinding.selectVideoV.setVisibility(View.INVISIBLE);

			dataBinding.zoomFrameLayout.setVisibility(View.GONE);
			dataBinding.coverLocRl.setVisibility(View.VISIBLE);
			dataBinding.videoLl.setVisibility(View.GONE);
			dataBinding.selectCover.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(locPath)) {
				selectLocPic();
			}
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Detaches the crop callback so later gallery results no longer reach this popup.
		RxGalleryListener.getInstance().setRadioImageCheckedListener(null);
		videoPlayerView.onDestroy();
	}

	/**
	 * Crop ratio comes from the saved scale bean unless it is null or its rate is -1; otherwise it
	 * uses the original video size, e.g. 1920x1080 gives "1920:1080". The gallery opens for single
	 * selection with cropping and an empty result handler. The cropped path arrives through the
	 * cropAfter listener registered just after openGallery.
	 */
	private void selectLocPic() {
		String crop = "";
		float width = 0;
		float height = 0;
		VideoFunctionScaleBean scaleBean = SaveDataUtil.getInstance().videoFunctionScaleBean;

		if (scaleBean != null && scaleBean.getRate() != -1) {
			crop = scaleBean.getName();
			width = scaleBean.getWidth();
			height = scaleBean.getHigh();
		} else {
			width = SaveDataUtil.getInstance().baseData.getOriginWidth();
			height = SaveDataUtil.getInstance().baseData.getOriginHeight();
			crop = String.format(Locale.US, "%.0f:%.0f", width, height);
		}

		RxGalleryFinal mRxGalleryFinal = RxGalleryFinal.with(mContext).image().radio().cropAspectRatioOptions(0, new AspectRatio(crop, width, height))
				.crop(true);
		mRxGalleryFinal.imageLoader(ImageLoaderType.FRESCO)
				.subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
					@Override
					protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

					}
				}).openGallery();
		RxGalleryListener.getInstance().setRadioImageCheckedListener(new IRadioImageCheckedListener() {
			@Override
			public boolean isActivityFinish() {
				Log.w("ftx", "is Activity Finish ");
				return true;
			}

			@Override
			public void cropAfter(Object t) {
				Log.w("ftx", "crop After t = " + t.toString());
				// A non-empty path becomes locPath and is loaded into both the panel image and the
				// cover preview.
				if (!TextUtils.isEmpty(t.toString())) {
					locPath = t.toString();
					Glide.with(mContext).load(locPath).into(dataBinding.coverLocImg);
					Glide.with(mContext).load(locPath).into(dataBinding.selectCover);
				}
			}
		});
	}

	public void setOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
		this.mOnViewChangeListener = mOnViewChangeListener;
	}

	public interface OnViewChangeListener {
		void OnClick(Object obj, int action);
	}
}
