/*
 * Plays back a recorded live session and loops it. doBusiness binds the layout and passes the
 * launching intent to the presenter. The presenter answers through initView, which builds the
 * player model from the file id and may request product data that comes back through showProduct.
 * onResume gives that shared model to the player unless it is already playing or paused, and
 * restarts playback whenever it stops. onPause and onDestroyView pause, then release the player
 * and tear down the presenter.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoReplayBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.play_back.LivePlayBackPresenter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 回放界面
 */
public class VideoReplayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, LivePlayBackContract.view {


    /**
     * Assigned in doBusiness; nearly every other method dereferences it, so no lifecycle or
     * presenter callback may run before doBusiness.
     */
    private ActivityVideoReplayBinding dataBinding;

    private LivePlayBackPresenter presenter;

    /**
     * Built only in initView and only when the file id is non-empty, then read by onResume;
     * otherwise it stays null.
     */
    private SuperPlayerModel model;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_replay;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds to the view inflated from bindLayout's layout, which must be the
        // activity_video_replay layout for the generated fields to exist.
        dataBinding = DataBindingUtil.bind(view);
        presenter = new LivePlayBackPresenter(this);
        // The presenter's view callbacks such as initView write through dataBinding, so the
        // binding is assigned before the intent is handed over.
        presenter.initInfo(getIntent());
        //防止直播时屏幕锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initLanguage();
        onClick();
    }

    private void initLanguage() {
        // Uses the cached text for the "mall"/"mall_replay" keys when present; a null or empty
        // value falls back to the bundled string resource.
        String  languageKVSName = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
        dataBinding.titleText.setText(TextUtils.isEmpty(languageKVSName)?mContext.getString(R.string.text_mall_replay):languageKVSName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从悬浮窗返回时需要调用 switchPlayMode 切换回来
        if (dataBinding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || dataBinding.superVodPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("ftx", "onResume state :" + dataBinding.superVodPlayerView.getPlayerState());
            // Only a player in PLAYING or PAUSE is resumed here; any other state is started from
            // the model further down.
            dataBinding.superVodPlayerView.onResume();
            if (dataBinding.superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                dataBinding.superVodPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        // Fullscreen mode hides the navigation and status bars again on every resume; a null decor
        // view returns early, which also skips playWithModel and the callback setup below.
        if (dataBinding.superVodPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // The player is handed the model on resume unless it is already playing or paused, so the
        // model must be built by initView before the first resume that reaches here.
        if (dataBinding.superVodPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING
                && dataBinding.superVodPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PAUSE) {
            dataBinding.superVodPlayerView.playWithModel(model);
        }
        // A new callback replaces the old one on each resume; only onPlayStop acts, calling
        // reStart so playback starts over each time it ends.
        dataBinding.superVodPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
            @Override
            public void onStartPlayer() {

            }

            @Override
            public void onPlayProgress(long current, long duration) {

            }
            // 监听播放结束,重新开始播放
            @Override
            public void onPlayStop() {
                dataBinding.superVodPlayerView.reStart();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("ftx", "onPause state :" + dataBinding.superVodPlayerView.getPlayerState());
        // In FLOAT mode the player is left running while the activity is paused, so the floating
        // window keeps playing.
        if (dataBinding.superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            dataBinding.superVodPlayerView.onPause();
        }
    }


    @Override
    public void onDestroyView() {
        // The player is paused before release, and the presenter is torn down after it; presenter
        // is null only if doBusiness never ran.
        if (dataBinding.superVodPlayerView != null) {
            dataBinding.superVodPlayerView.onPause();
            dataBinding.superVodPlayerView.release();
        }
        if (presenter!=null)presenter.onDestroy();
    }



    /**
     * The player view callbacks registered in initView are accepted but ignored.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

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

    @Override
    public void onError(String msg) {

    }

    /**
     * Each handler is wrapped in MethodInfo enter and end calls; back finishes the activity, and
     * the goods row asks the presenter to open product detail.
     */
    public void onClick(){
        dataBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoReplayActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.replayGoodsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoReplayActivity.class);
                presenter.goProductDetail(mContext);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void initView(LiveStartInfoBean liveStartInfoBean) {
        // An empty or null product id hides the product row; otherwise the request result arrives
        // in showProduct(LivePopupBean), which makes the row visible.
        if (TextUtils.isEmpty(liveStartInfoBean.getProductId())){
            dataBinding.replayProductLl.setVisibility(View.GONE);
        }else {
            presenter.requestProduct();
        }
        if (TextUtils.isEmpty(liveStartInfoBean.getFileId())){
            // With no file id there is nothing to play, so the activity finishes and the model is
            // not built.
            ToastUtil.showToast("error fileId is null");
            finish();
        }else {
            dataBinding.superVodPlayerView.setPlayerViewCallback(this);
            model = new SuperPlayerModel();
            /*
             * 请替换成您自己的appid
             */
            model.appId = 0; //视频的 appId
            model.videoId = new SuperPlayerVideoId();
            model.playDefaultIndex = 1;
            // The file id from the start info is the only per-video value copied into the model.
            model.videoId.fileId = liveStartInfoBean.getFileId();
        }
    }

    @Override
    public void showProduct(LivePopupBean bean) {
        dataBinding.replayProductLl.setVisibility(View.VISIBLE);
        // Product name and price fall back to an empty string when null or empty, so stale text
        // from the layout never shows.
        ImageUtils.setRoundCorner8Image(mContext,bean.getProduct().getProductImg(),dataBinding.liveGoodsImg);
        dataBinding.liveGoodsNameText.setText(TextUtils.isEmpty(bean.getProduct().getProductName())?"":bean.getProduct().getProductName());
        dataBinding.liveGoodsMoneyText.setText(!TextUtils.isEmpty(bean.getProduct().getUnityPrice())?bean.getProduct().getUnityPrice():"");
    }

    /**
     * The String product variant and the share and delete callbacks are accepted with no effect on
     * this screen.
     */
    @Override
    public void showProduct(String bean) {

    }

    @Override
    public void setShowShare(SharedInfo info) {

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {

    }

    @Override
    public void showDelete() {

    }
}
