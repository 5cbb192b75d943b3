/*
 * Shows a banner of video items, each drawn as a cover image with a status badge chosen from the
 * item's type and status, and turns the selected live item into a muted live stream. onBindView
 * resets every optional view of a recycled holder, then picks one badge layout; badge texts come
 * from LocalCacheUtils language entries and fall back to string resources when those are empty.
 * For a selected live item it calls requestLiveDetail, which posts the item id and hands the
 * returned pull address to playLive. All rows share the one MLVBLiveRoom held by the adapter, so
 * playLive stops a running stream before starting the next one, and stopLive ends it.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.VideoBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.live.VideoLiveInfoBean;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner2.adapter.BannerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardsLiveBannerAdapter extends BannerAdapter<VideoBean, AwardsLiveBannerAdapter.LiveHolder> {

    private Context mContext;
    /**
     * Player obtained from MLVBLiveRoom.sharedInstance; every holder's video view is fed through
     * this same object, which is why playLive stops the current stream before starting another.
     */
    private MLVBLiveRoom mLiveRoom;
    /**
     * Created in the constructor and reused for every live-detail request this adapter makes.
     */
    private BaseHttpRequest baseHttpRequest;

    protected OnItemViewClickListener mOnItemViewClickListener;


    /**
     * Keeps the context for resource and image lookups, creates the HTTP helper and sets the
     * shared player to render mode 0 before any row is bound; playLive sets mode 0 again after
     * each successful start.
     */
    public AwardsLiveBannerAdapter(Context mContext, List<VideoBean> listData) {
        super(listData);
        this.mContext = mContext;

        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);
        mLiveRoom.setRenderMode(0);
    }

    //返回你自定义的布局，一定不要忘记return
    @Override
    public LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because the RecyclerView attaches item views
        // itself.
        return new LiveHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_action_banner_live, parent, false));
    }

    /**
     * Binds one banner page. A recycled holder keeps the visibility left by its previous item, so
     * every optional view is hidden first and each branch below turns on only what its state
     * needs.
     */
    @Override
    public void onBindView(LiveHolder holder, VideoBean data, int position, int size) {
        ImageUtils.setRoundCorner4Image(mContext, data.getImage(), holder.ivCover);
        holder.ivCover.setVisibility(View.VISIBLE);
        holder.replayText.setVisibility(View.GONE);
        holder.beginTimeLl.setVisibility(View.GONE);
        holder.llLiveing.setVisibility(View.GONE);
        // The counter counts from one: the first of three items reads 1/3.
        holder.rightTv.setText(position + 1 + "/" + mDatas.size());
        holder.llLiveTips.setVisibility(View.GONE);
        holder.tXCloudVideoView.setVisibility(View.GONE);

        // A single item needs no counter, so it is hidden.
        if (mDatas.size() > 1) {
            holder.rightTv.setVisibility(View.VISIBLE);

        } else {
            holder.rightTv.setVisibility(View.GONE);
        }


        // Live items with any status other than 2 get a reservation, ended or live-now badge; a
        // live item with status 2 falls through to the last branch and is shown as a replay with
        // the play icon.
        if (data.getVideoType().equals("live") && data.getStatus() != 2) {
            // Status 3 is a scheduled broadcast, shown with the reservation badge and its start
            // time.
            if (data.getStatus() == 3) {

                // Each badge text is looked up by section and key in the cached language table; an
                // empty result falls back to the bundled string resource.
                String reserveStr = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                holder.tvStatus.setText(TextUtils.isEmpty(reserveStr)
                        ? mContext.getString(R.string.text_reserve) : reserveStr);

                holder.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                holder.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_order, holder.ivLiveing);
                holder.beginTimeLl.setVisibility(View.VISIBLE);
                String startTime2Str = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
                holder.tvLiveTips.setText(TextUtils.isEmpty(startTime2Str)
                        ? mContext.getString(R.string.text_start_time2) : startTime2Str);

                // When the start time has a space-separated date part equal to today's date in
                // yyyy-MM-dd, only that part is replaced: a value dated today with time 19:30
                // becomes 今天 19:30; other dates and values without a space stay unchanged.
                String beginTime = data.getBeginTime();
                if (beginTime.contains(" ")) {
                    String[] beginTimeStr = beginTime.split(" ");

                    if (beginTimeStr.length >= 2) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String todayStr = sdf.format(curDate);

                        if (beginTimeStr[0].equals(todayStr)) {
                            beginTime = "今天 " + beginTimeStr[1];
                        }
                    }
                }

                String startTime1Str = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
                // The localized suffix is appended directly after the time, with no separator.
                holder.beginTimeShowText.setText(beginTime
                        + (TextUtils.isEmpty(startTime1Str)
                        ? mContext.getString(R.string.text_start_time1) : startTime1Str));

                holder.ivStart.setVisibility(View.GONE);

            } else if (data.getStatus() == 4) {

                // Status 4 means the broadcast has ended: grey badge and no play icon.
                holder.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                String endedStr = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                holder.tvStatus.setText(TextUtils.isEmpty(endedStr)
                        ? mContext.getString(R.string.text_ended) : endedStr);
                holder.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, holder.ivLiveing);
                holder.ivStart.setVisibility(View.GONE);
            } else {


                // Any other status counts as live now: red badge plus the live tip row.
                holder.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                String liveNowStr = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                holder.tvStatus.setText(TextUtils.isEmpty(liveNowStr)
                        ? mContext.getString(R.string.text_live_now) : liveNowStr);

                holder.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, holder.ivLiveing);
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, holder.tipsLiveing);
                holder.ivStart.setVisibility(View.GONE);
                holder.llLiveTips.setVisibility(View.VISIBLE);
                String liveTipStr = LocalCacheUtils.getLanguageKVSName("activity", "live_tip");
                holder.tvTips.setText(TextUtils.isEmpty(liveTipStr)
                        ? mContext.getString(R.string.text_live_tip) : liveTipStr);

                // Only the selected page starts a stream; unselected live pages keep just the
                // static cover.
                if (data.isSelected()) {
                    requestLiveDetail(data.getUuid(), holder);

                } else {
                    holder.ivCover.setVisibility(View.VISIBLE);
                    holder.tXCloudVideoView.setVisibility(View.GONE);

                }

            }
        } else if (data.getVideoType().equals("img")) {

            // Image items show only the cover, with no badge or play icon.
            holder.ivStart.setVisibility(View.GONE);
        } else {

            // Status 2 on a non-image item gets the replay badge; any other status here shows no
            // badge.
            if (data.getStatus() == 2) {
                holder.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                String replayStr = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                holder.tvStatus.setText(TextUtils.isEmpty(replayStr)
                        ? mContext.getString(R.string.text_replay) : replayStr);
                holder.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, holder.ivLiveing);
            }
            // Every item reaching this branch shows the play icon, whatever its status.
            holder.ivStart.setVisibility(View.VISIBLE);
        }

    }

    /**
     * roomId receives the pull address that requestLiveDetail reads from the response. An empty
     * value returns without touching the views, so the cover stays.
     */
    public void playLive(String roomId, LiveHolder holder) {

        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        // The player is shared, so a running stream is stopped before the new one starts on it.
        if (mLiveRoom.isPlaying()) {
            stopLive();
        }
        // Muted before starting so banner previews play without sound.
        mLiveRoom.setMute(true);
        mLiveRoom.playLive(roomId, holder.tXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // On failure the cover is shown in place of the video view.
                holder.ivCover.setVisibility(View.VISIBLE);
                holder.tXCloudVideoView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                Log.w("ftx","mLiveRoom.onSuccess() = " );
                // Render mode is set again once the stream runs, then the video replaces the
                // cover.
                mLiveRoom.setRenderMode(0);
                holder.ivCover.setVisibility(View.GONE);
                holder.tXCloudVideoView.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * Asks the shared player to leave the current video and only logs the outcome. The listener is
     * cleared right after the request is issued, not inside the callback.
     */
    public void stopLive() {

        if (mLiveRoom != null) {
            mLiveRoom.exitVideo(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w("ftx", "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.w("ftx", "exit room success ");
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Fetches live details for an item id and starts playback with the returned pull address.
     * Without a connection it returns at once and the row keeps its cover.
     */
    public void requestLiveDetail(String id, LiveHolder holder) {

        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        baseHttpRequest.sendPostData("https://live.example/api/CTerminalStudio/v0/getLiveDataById/app", params,
                new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData resultData, String msg, String code) {
                // Only response code 0 starts playback; other codes, like failures below, leave
                // the row showing its cover.
                if (code.equals("0")) {
                    VideoLiveInfoBean info = GsonUtil.changeGsonToBean(resultData.getData(), VideoLiveInfoBean.class);

                    playLive(info.getRtmppullUrl(), holder);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    /**
     * Holds the views of one banner page, looked up once at inflation so binding does not search
     * the view tree each time.
     */
    class LiveHolder extends RecyclerView.ViewHolder {

        //使用自定义的布局并不一定完全使用上面的几个控件，所以不是上面的控件就可以不用
        TXCloudVideoView tXCloudVideoView;
        private ImageView ivCover;
        private RelativeLayout llVideo;
        private ImageView ivStart;
        private TextView replayText;
        private LinearLayout beginTimeLl;
        private TextView beginTimeShowText;
        private LinearLayout llLiveing;
        private ImageView ivLiveing;
        private TextView tvStatus;
        private TextView rightTv;
        private LinearLayout llLiveTips;
        private ImageView tipsLiveing;
        private TextView tvLiveTips;
        private TextView tvTips;

        public LiveHolder(View itemView) {
            super(itemView);

            tXCloudVideoView = itemView.findViewById(R.id.anchor_video_view);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivStart = itemView.findViewById(R.id.iv_start);
            replayText = itemView.findViewById(R.id.replay_text);
            beginTimeLl = itemView.findViewById(R.id.begin_time_ll);
            beginTimeShowText = itemView.findViewById(R.id.begin_time_show_text);
            llLiveing = itemView.findViewById(R.id.ll_liveing);
            ivLiveing = itemView.findViewById(R.id.iv_liveing);
            tvStatus = itemView.findViewById(R.id.tv_status);
            rightTv = itemView.findViewById(R.id.right_tv);
            llLiveTips = itemView.findViewById(R.id.ll_live_tips);
            tipsLiveing = itemView.findViewById(R.id.tips_liveing);
            tvLiveTips = itemView.findViewById(R.id.tv_live_tips);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(int position, int subPosition, Object obj);
    }
}
