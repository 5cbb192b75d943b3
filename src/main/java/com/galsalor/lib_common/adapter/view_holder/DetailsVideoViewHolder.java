/*
 * Binds one video card in a detail list and shares a single player view (held by VideoUtil) among
 * all cards. Each bind sizes the video frame from screen width and aspect ratio, shows a position
 * counter, and either hides the cover when the player already holds this card's file or shows the
 * cover and start button. Tapping start routes live items to LiveView and other items into the
 * shared player, which is moved into this card's frame. Player and full-screen callbacks are
 * registered on the shared view during each bind.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.view.listview.DynamicHeightRecyclerView;
import com.galsalor.lib_common.view.live.LiveView;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class DetailsVideoViewHolder extends BaseViewHolder<ItemDetailsVideoBinding> {

    /**
     * Same binding object as the inherited dataBinding; both names are used interchangeably below.
     */
    ItemDetailsVideoBinding mBinging;
    /**
     * Optional list whose auto-play is paused when playback starts; null when the single-argument
     * constructor is used.
     */
    private DynamicHeightRecyclerView recyclerView;
    /**
     * URL of the last cover loaded into ivCover, used to skip reloading an unchanged image on
     * rebind.
     */
    private String cover = "";

    public DetailsVideoViewHolder(ItemDetailsVideoBinding binging) {
        super(binging);
        this.mBinging = binging;
    }

    public DetailsVideoViewHolder(ItemDetailsVideoBinding binging, DynamicHeightRecyclerView recyclerView) {
        super(binging);
        this.mBinging = binging;
        this.recyclerView = recyclerView;

    }

    /**
     * 初始化布局
     */
    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // A null payload hides the whole card; the else branch makes it visible again when a
        // recycled holder later receives data.
        if (itemBean.getObject() == null) {
            mBinging.getRoot().setVisibility(View.GONE);
            return;
        } else {
            if (mBinging.getRoot().getVisibility() == View.GONE) {
                mBinging.getRoot().setVisibility(View.VISIBLE);
            }
        }
        final IVideoBean item = (IVideoBean) itemBean.getObject();
        // Frame width is the screen width minus a margin of 46 dp in font mode or 30 dp otherwise.
        float width = ScreenUtil.getScreenWidth(mContext)
                - DensityUtil.dip2px(mContext,
                FontSizeUtils.getFontMode() ? 46 : 30);
        ViewGroup.LayoutParams layoutParams2 = dataBinding.llVideo.getLayoutParams();

        layoutParams2.width = (int) (width);
        // 设置高度
        layoutParams2.height = item.getAspectRatio() > 0 ? (int) (width / item.getAspectRatio()) : (int) width * 9 / 16;
        dataBinding.llVideo.setLayoutParams(layoutParams2);
        dataBinding.llVideo.setTag(item);
        // With several items the counter shows the one-based position, e.g. position 0 of 3 gives
        // "1/3".
        if (getBindingAdapter().getItemCount() == 1) {
            dataBinding.rightTv.setVisibility(View.GONE);
        } else {
            dataBinding.rightTv.setVisibility(View.VISIBLE);
            dataBinding.rightTv.setText((position + 1) + "/" + getBindingAdapter().getItemCount());

        }
//        如果存在该视频控制控件的显示
        if (VideoUtil.getInstance().getModel().videoId.fileId != null && VideoUtil.getInstance().getModel().videoId.fileId.equals(item.getFileId())) {
            mBinging.ivCover.setVisibility(View.GONE);
            mBinging.ivStart.setVisibility(View.GONE);
            mBinging.replayText.setVisibility(View.GONE);
            mBinging.beginTimeLl.setVisibility(View.GONE);
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
        }else{
            mBinging.ivStart.setVisibility(View.VISIBLE);
            mBinging.ivCover.setVisibility(View.VISIBLE);
            mBinging.replayText.setVisibility(View.GONE);
            mBinging.beginTimeLl.setVisibility(View.GONE);
            // An unattached player is added at index 0, so the cover and buttons added by the
            // layout stay drawn above it.
            if (VideoUtil.getInstance().getMsuperPlayerView().getParent() == null) {
                VideoUtil.getInstance().getMsuperPlayerView().setBackgroundColor(Color.parseColor("#000000"));
                dataBinding.llVideo.addView(VideoUtil.getInstance().getMsuperPlayerView(), 0);
                VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                VideoUtil.getInstance().getMsuperPlayerView().switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
            }
        }


        // The cover is reloaded when either URL is empty or the URL has changed, and the new URL
        // is stored for the next comparison.
        if (TextUtils.isEmpty(cover) || TextUtils.isEmpty(item.getImage()) || !cover.equals(item.getImage())) {
            cover = item.getImage();
            ImageUtils.homeCategoryImage(mContext, item.getImage(), mBinging.ivCover);
        }
        // The click handler hides all overlays and pauses list auto-play before choosing between
        // live and on-demand playback.
        mBinging.ivStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every exit from this handler, including the early return below, calls
                // onClickEventEnd to pair with this call.
                MethodInfo.onClickEventEnter(v, DetailsVideoViewHolder.class);
                mBinging.ivCover.setVisibility(View.GONE);
                mBinging.ivStart.setVisibility(View.GONE);
                mBinging.replayText.setVisibility(View.GONE);
                mBinging.beginTimeLl.setVisibility(View.GONE);
                if (recyclerView != null) {
                    recyclerView.pauseAutoPlay();
                }
                // Live items whose status is not 2 are handed to LiveView, whose click callback
                // restores the cover and start button.
                if (item.getVideoType().equals("live") && item.getStatus() != 2) {
                    dataBinding.liveView.setMode(item.getStatus(), item.getBeginTime(), item.getVidUrl(),item.getUuid(),item.getId());
                    dataBinding.liveView.setViewOnChangeListener(new LiveView.OnViewChangeListener() {
                        @Override
                        public void OnClick(int id) {
                            mBinging.ivCover.setVisibility(View.VISIBLE);
                            mBinging.ivStart.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                        // Only when the frame has exactly five children is the shared player moved
                        // here; otherwise playback uses the player where it already sits.
                        if (dataBinding.llVideo.getChildCount() == 5) {
                            // The player is detached from the card that last held it, and that
                            // card's ImageView children (cover and start icon) are made visible
                            // again.
                            if (VideoUtil.getInstance().getMsuperPlayerView().getParent() != null) {
                                ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();//然后删除该子view
//                            删除控制器
                                parent.removeView(VideoUtil.getInstance().getMsuperPlayerView());
                                for (int k = 0; k < parent.getChildCount(); ++k) {
                                    // ImageView children are matched by the class name string, so
                                    // subclasses whose names contain "ImageView" also match.
                                    if (parent.getChildAt(k).getClass().toString().contains("ImageView")) {
                                        parent.getChildAt(k).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // The 160 dp height set here is always replaced below by the
                            // aspect-ratio height.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    DensityUtil.dip2px(mContext, 160));
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            layoutParams.width = (int) width;
                            // A ratio of 0 or less falls back to 16:9 in integer arithmetic, e.g.
                            // 990 * 9 / 16 = 556.
                            if (item.getAspectRatio() > 0) {
                                layoutParams.height = (int) (width / item.getAspectRatio());
                            } else {
                                layoutParams.height = (int) width * 9 / 16;
                            }
                            VideoUtil.getInstance().getMsuperPlayerView().setBackgroundColor(Color.parseColor("#000000"));
                            dataBinding.llVideo.addView(VideoUtil.getInstance().getMsuperPlayerView(), 0, layoutParams);
                            VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                            VideoUtil.getInstance().getMsuperPlayerView().switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
                        }

                        // An item without a file id stops playback and clears the stored id, so no
                        // card matches it as playing on later binds.
                        if (TextUtils.isEmpty(item.getFileId())) {
                            VideoUtil.getInstance().getMsuperPlayerView().stopPlay();
                            VideoUtil.getInstance().getModel().videoId.fileId = null;
                            MethodInfo.onClickEventEnd();
                            return;
                        }

                        // Playback starts only for a different file; tapping the card that already
                        // holds the current file does not restart it.
                        if (VideoUtil.getInstance().getModel().videoId.fileId == null || !item.getFileId().equals(VideoUtil.getInstance().getModel().videoId.fileId)) {
                            String pSign = null;
                            // The psign is passed only when play info exists and its psign is
                            // non-empty; otherwise play_mv receives null.
                            if (item.getPlayInfo() != null && !TextUtils.isEmpty(item.getPlayInfo().getPsign())) {
                                pSign = item.getPlayInfo().getPsign();
                            }
                            VideoUtil.getInstance().play_mv(item.getFileId(), item.getUuid(), pSign);
                        }
                    }
                MethodInfo.onClickEventEnd();
            }
        });
        // These callbacks are registered on the shared player during every bind, and their
        // closures capture this holder's item and recyclerView.
        VideoUtil.getInstance().getMsuperPlayerView().setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {


            @Override
            public void onStartPlayer() {
                if (recyclerView != null) {
                    recyclerView.pauseAutoPlay();
                }
                Log.e("PlayerLog", "-------------点击后反应");
                Log.e("PlayerLog", "-------------点击后反应" + VideoUtil.getInstance().getModel().videoId.fileId + VideoUtil.getInstance().getMsuperPlayerView().getPlayerState());
                VideoUtil.getInstance().getMsuperPlayerView().setVisibility(View.VISIBLE);
                if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.END) {
                    if (!TextUtils.isEmpty(VideoUtil.getInstance().getModel().videoId.fileId)) {
                        VideoUtil.getInstance().getMsuperPlayerView().reStart();
                    }
                } else if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                    VideoUtil.getInstance().getMsuperPlayerView().onResume();
                } else if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    Log.e("PlayerLog", "-------PLAYING------要暂停");
                    VideoUtil.getInstance().getMsuperPlayerView().onPause();
                }
            }

            @Override
            public void onPlayStop() {

            }

            @Override
            public void onPlayProgress(long current, long duration) {

            }
        });
        VideoUtil.getInstance().getMsuperPlayerView().setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {

            @Override
            public void onStartFullScreenPlay() {
                Log.w("ftx", "onStartFullScreenPlay");
                ViewGroup parent = (ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent();//然后删除该子view
                parent.removeView(VideoUtil.getInstance().getMsuperPlayerView());

                // 重新显示父布局中的图片控件
                for (int k = 0; k < parent.getChildCount(); ++k) {
                    if (parent.getChildAt(k).getClass().toString().contains("ImageView")) {
                        parent.getChildAt(k).setVisibility(View.VISIBLE);
                    }
                }
                // The frame's tag (set to its item during bind) identifies the video that was
                // actually playing, and the captured item is used only when no IVideoBean tag is
                // present.
                Object tag = parent.getTag();
                IVideoBean playing = tag instanceof IVideoBean ? (IVideoBean) tag : item;
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, playing.getVideoUuid(), "1", playing.getId());
            }

            @Override
            public void onStopFullScreenPlay() {
                Log.e("PlayerLog", "-------PLAYING------结束全屏");
            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }
        });


    }


}
