/*
 * Binds one question video to a SuperPlayerView. init builds a SuperPlayerModel from the bean's
 * fileId and psign, stores it on the bean on first bind and reuses that stored model later. The
 * bean's videoPlayer flag chooses between showing the player, which starts playback unless it is
 * already playing or ended, and showing a cover image with a start button. Tapping start flips the
 * bean's flags, pauses, and posts message code 2 with the bean to the handler. Player callbacks
 * toggle playback by state, full screen pauses and opens a separate horizontal activity through
 * IExamService, and release frees the player.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.QuestionPictureVideoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_exam.databinding.ItemQuestionVideoBinding;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 腾讯云视频播放
 */
public class QuestionVideoViewHolder extends BaseViewHolder<ItemQuestionVideoBinding> {
    private Handler handler;
    private SuperPlayerModel model;
    /**
     * Keeps the previous bean if the bound object is not a QuestionPictureVideoBean; init returns
     * early only when none was ever bound.
     */
    private QuestionPictureVideoBean questionPictureVideoBean;

    public QuestionVideoViewHolder(ItemQuestionVideoBinding binding, Handler handler) {
        super(binding);
        this.handler = handler;
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        if (data.getObject() instanceof QuestionPictureVideoBean)
            questionPictureVideoBean = (QuestionPictureVideoBean) data.getObject();
        if (questionPictureVideoBean == null) return;
        // A fresh model is filled in on every bind, but it is discarded in favour of the bean's
        // stored model when one already exists.
        model = new SuperPlayerModel();
        model.appId = 0;      // 配置 AppId（占位）
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;    // 配置播放清晰度
        model.videoId.fileId = questionPictureVideoBean.getFileId();
        model.videoId.pSign = questionPictureVideoBean.getPsign();
        // The first bind saves the model on the bean, so the player keeps receiving that same
        // model instance across rebinds.
        if (questionPictureVideoBean.getModel() == null){
            dataBinding.video.setModel(model);
            questionPictureVideoBean.setModel(model);
        }else {
            model = questionPictureVideoBean.getModel();
            dataBinding.video.setModel(model);
        }
        // Playback starts only when the state is neither END nor PLAYING, so a rebind neither
        // restarts a running video nor replays a finished one.
        if (questionPictureVideoBean.isVideoPlayer()){
            dataBinding.ivStart.setVisibility(View.GONE);
            dataBinding.ivCover.setVisibility(View.GONE);
            dataBinding.video.setVisibility(View.VISIBLE);
            dataBinding.video.setBackgroundColor(Color.parseColor("#000000"));
            //隐藏自定义控制条
            dataBinding.video.switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
            //不是结束情况、不是正在播放情况，开始播放
            if (dataBinding.video.getPlayerState() != SuperPlayerDef.PlayerState.END
                    && dataBinding.video.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING){
                dataBinding.video.playWithModel(model);
            }
        }else {
            dataBinding.ivStart.setVisibility(View.VISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.video.setVisibility(View.GONE);
            // Shows the bean's first image as the cover and pauses the player hidden behind it.
            ImageUtils.homeCategoryImage(context,questionPictureVideoBean.getFirstImage(),dataBinding.ivCover);
            dataBinding.video.onPause();
        }
        //当进行页面切换时，暂停播放
        if (questionPictureVideoBean.isSwitchpages()){
            dataBinding.video.onPause();
        }
        dataBinding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves this holder's layout position and sets videoPlayer true and switchpages
                // false on the bean, so the next bind takes the player branch; this listener
                // itself pauses rather than plays.
                questionPictureVideoBean.setPosition(getLayoutPosition());
                questionPictureVideoBean.setVideoPlayer(true);
                questionPictureVideoBean.setSwitchpages(false);
                dataBinding.ivStart.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.video.setVisibility(View.VISIBLE);
                dataBinding.video.setBackgroundColor(Color.parseColor("#000000"));
                //隐藏自定义控制条
                dataBinding.video.switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
                //当点击时，先暂停视频
                dataBinding.video.onPause();
                //发送点击消息
                if (handler != null){
                    Message mage = Message.obtain();
                    mage.what = 2;
                    mage.obj = questionPictureVideoBean;
                    handler.sendMessage(mage);
                }
            }
        });
        dataBinding.video.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
            @Override
            public void onStartPlayer() {
                Log.e("VideoDebug","-------走零零零零------");
                // Acts as a toggle: an ended video restarts only when a fileId is set, a paused
                // one resumes, a playing one pauses, and any other state does nothing.
                if (dataBinding.video.getPlayerState() == SuperPlayerDef.PlayerState.END){
                    if (!TextUtils.isEmpty(model.videoId.fileId)){
                        dataBinding.video.reStart();
                    }
                }else if (dataBinding.video.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE){
                    dataBinding.video.onResume();
                }else if (dataBinding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING){
                    Log.e("VideoDebug","-------PLAYING------要暂停");
                    dataBinding.video.onPause();
                }
            }

            @Override
            public void onPlayStop() {
                Log.e("VideoDebug","-------onPlayStop------");
            }

            @Override
            public void onPlayProgress(long current, long duration) {
            }
        });
        dataBinding.video.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Pauses the inline player before opening the full-screen activity with the same
                // fileId and psign, so the two do not play at once.
                dataBinding.video.onPause();
                JGServiceFactory.getInstance()
                        .getService(IExamService.class)
                        .startVideoHorizontalActivity(context,questionPictureVideoBean.getFileId(),questionPictureVideoBean.getPsign());
            }

            @Override
            public void onStopFullScreenPlay() {
                Log.e("VideoDebug","-------PLAYING------结束全屏");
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

    /**
     * Frees the SuperPlayerView; init never calls this, so it is up to the code that owns this
     * holder.
     */
    public void release() {
        dataBinding.video.release();
    }
}
