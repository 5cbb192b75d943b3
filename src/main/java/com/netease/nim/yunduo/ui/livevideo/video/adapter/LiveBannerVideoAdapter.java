/*
 * Each bind decides from the live's status string which badge to show and whether the page plays
 * video or shows its cover. Badge texts come from the cached language names, with string resources
 * as fallback. All pages play through one shared MLVBLiveRoom, so only the page flagged current
 * starts a stream. The banner library calls onCreateHolder and onBindView; binding one page again
 * with the current flag starts its stream.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

/**
 * The recommended lives on top of the live list, one banner page each: the cover, the live's state
 * (on air, replay, reserved, ended), title and anchor. The page in front (flagged current) plays
 * its stream without sound while the live is on air; the others show their cover.
 */
public class LiveBannerVideoAdapter extends BannerAdapter<VideoLiveInfoBean, LiveBannerVideoAdapter.LiveHolder> {

    private final Context mContext;
    /**
     * The shared room instance, so every page's playLive goes through the same object.
     */
    private final MLVBLiveRoom mLiveRoom;

    public LiveBannerVideoAdapter(Context context, List<VideoLiveInfoBean> datas) {
        super(datas);
        this.mContext = context;
        mLiveRoom = MLVBLiveRoom.sharedInstance(context);
    }

    @Override
    public LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_banner_video, parent, false);
        return new LiveHolder(view);
    }

    @Override
    public void onBindView(LiveHolder holder, VideoLiveInfoBean data, int position, int size) {
        // Set even for a playing page, so the cover is ready when a failed stream or a later bind
        // falls back to it.
        ImageUtils.setRoundCorner8Image(mContext, data.getCoverUrl(), holder.ivCover);
        holder.tvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        holder.tvName.setText(TextUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
        // A null status becomes "", because switching on a null String throws.
        String status = data.getMediaStatus() == null ? "" : data.getMediaStatus();
        switch (status) {
            case "ONLINE_LIVE":
                holder.llLiveing.setBackgroundResource(R.drawable.bg_corners_d6000f_8);
                holder.ivLiveing.setImageResource(R.mipmap.icon_liveing);
                holder.tvStatus.setText(text("liveNow", R.string.text_live_now));
                break;
            case "REPLAY":
                holder.llLiveing.setBackgroundResource(R.drawable.bg_corners_ed874f_8);
                holder.ivLiveing.setImageResource(R.mipmap.icon_live_playback);
                holder.tvStatus.setText(text("replay", R.string.text_replay));
                break;
            case "RESERVE":
                holder.llLiveing.setBackgroundResource(R.drawable.bg_corners_008489_8);
                holder.ivLiveing.setImageResource(R.mipmap.icon_live_order);
                holder.tvStatus.setText(text("reserve", R.string.text_reserve));
                break;
            // Any other status, the empty one included, shows the ended badge.
            default:
                holder.llLiveing.setBackgroundResource(R.drawable.bg_corners_878787_8);
                holder.ivLiveing.setImageResource(R.mipmap.icon_live_overing);
                holder.tvStatus.setText(text("ended", R.string.text_ended));
                break;
        }
        // 播放当前滚动到的直播
        if (data.isCurrentItem() && "ONLINE_LIVE".equals(status) && !TextUtils.isEmpty(data.getRtmppullUrl())) {
            holder.videoView.setVisibility(View.VISIBLE);
            holder.ivCover.setVisibility(View.GONE);
            // Muted before playing, so the banner never plays sound.
            mLiveRoom.setMute(true);
            mLiveRoom.playLive(data.getRtmppullUrl(), holder.videoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    // A stream that fails to start falls back to the cover.
                    holder.videoView.setVisibility(View.GONE);
                    holder.ivCover.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                }
            });
        } else {
            // Holders are reused, so both views are reset here rather than left as a previous live
            // set them.
            holder.videoView.setVisibility(View.GONE);
            holder.ivCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up key in the "videoLive" group of cached language names; null or empty falls back to
     * the string resource.
     */
    private String text(String key, int fallback) {
        String value = LocalCacheUtils.getLanguageKVSName("videoLive", key);
        return TextUtils.isEmpty(value) ? mContext.getString(fallback) : value;
    }

    /**
     * The views are found once, when the holder is created, and reused on every bind.
     */
    static class LiveHolder extends RecyclerView.ViewHolder {
        final TXCloudVideoView videoView;
        final ImageView ivCover;
        final LinearLayout llLiveing;
        final ImageView ivLiveing;
        final TextView tvStatus;
        final TextView tvTitle;
        final TextView tvName;

        LiveHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            ivCover = itemView.findViewById(R.id.iv_cover);
            llLiveing = itemView.findViewById(R.id.ll_liveing);
            ivLiveing = itemView.findViewById(R.id.iv_liveing);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
