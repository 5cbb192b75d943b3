/*
 * Binds ShortVideoBean items to full-height video pages in a RecyclerView. A full bind sets the
 * theme (an image or text), sets up the background from the bean's bg params type (a static or
 * blurred image for types 1 and 2, a separate background TXVodPlayerWrapper for types 3 and 4),
 * and installs a status listener that reapplies the same visibility rules whenever the main player
 * reports a change. Partial binds whose payload entries are all the theme payload refresh only the
 * theme. Attaching a page resumes playback, with a 200 ms debounce shared by every holder through
 * lastScrollTime, and detaching stops it; both happen only while the activity is alive. Theme text
 * is shrunk after layout until it fits in two lines.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.utils.VideoBlurMask;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.video.RelationView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.core.TXVodPlayerWrapper;
import com.netease.nim.yunduo.ui.livevideo.slide.view.TXVideoBaseView;
import com.netease.nim.yunduo.ui.livevideo.slide.view.VideoCoverView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

/**
 * description:视频播放的适配器
 *
 */
public class ShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<ShortVideoBean, ShortVideoPlayAdapter.VideoViewHolder> {

    private static final String TAG = "ftx:PlayAdapter";
    private final List<ShortVideoBean> videoList;
    /**
     * Passed to each cover view through setShowChange in onHolder, so a change reaches only items
     * bound after it; defaults to true.
     */
    private boolean orientation = true;
    /**
     * Payload for a partial item change that makes onBindViewHolder redraw only the theme and skip
     * the full rebind.
     */
    public static final String PAYLOAD_UPDATE_THEME = "Update_Theme";

    //去抖 难以避免地多次去请求滑动，但是快速滑动，或请求太过缓慢，此时，就需要添加判断机制
    private long lastScrollTime = 0L;
    /**
     * Forwarded to every cover view on bind; it stays null until setIsRelationFlag is called.
     */
    private RelationView relationView;

    public void setShowChange(boolean change) {
        orientation = change;
    }

    public void setIsRelationFlag(RelationView relationView){
        this.relationView = relationView;
    }

    /**
     * The list reference is kept so the theme-only bind path can look up items by position.
     */
    public ShortVideoPlayAdapter(List<ShortVideoBean> videoList) {
        super(videoList);
        this.videoList = videoList;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull List<Object> payload) {

        // A payload list runs the theme-only path only when every entry equals
        // PAYLOAD_UPDATE_THEME. At the first other entry, the base class bind gets the whole list.
        // For example, [Update_Theme, Update_Theme] calls only bindTheme, while [Update_Theme,
        // "x"] goes to super when it reaches "x".
        if (!payload.isEmpty()) {
            for (Object o : payload) {
                if (!PAYLOAD_UPDATE_THEME.equals(o)) {
                    //更新其他信息
                    super.onBindViewHolder(holder, position, payload);
                    return;
                }
            }
            // The position must still index videoList, because get throws if the list has shrunk
            // below it.
            ShortVideoBean videoBean = videoList.get(position);
            bindTheme(holder, videoBean);
        } else {
            super.onBindViewHolder(holder, position, payload);
        }
    }

    /**
     * An image theme wins over a text theme. A non-empty detailThemeMask shows the image and hides
     * the text. Otherwise the image is cleared, and the text is shown only if detailTheme is
     * non-empty. A null bean hides both.
     */
    private void bindTheme(VideoViewHolder holder, ShortVideoBean bean) {
        String themeImgUrl = bean == null ? null : bean.detailThemeMask;
        String themeStr = bean == null ? null : bean.detailTheme;

        if (!TextUtils.isEmpty(themeImgUrl)) {
            // 有主题 图
            holder.tv_theme_img.setVisibility(View.VISIBLE);
            holder.tvTheme.setVisibility(View.GONE);

            Glide.with(mContext).asBitmap().load(themeImgUrl).into(holder.tv_theme_img);
        } else {
            // 否则 图片主题 相关的置空
            Glide.with(mContext).clear(holder.tv_theme_img);
            // The pending Glide request is cancelled first so that a late load cannot refill the
            // image on this recycled holder after it is emptied.
            holder.tv_theme_img.setImageDrawable(null);
            holder.tv_theme_img.setVisibility(View.GONE);

            // 线显示文字主题 主题
            if (!TextUtils.isEmpty(themeStr)) {
                holder.tvTheme.setVisibility(View.VISIBLE);
                // The size is reset to the one captured when the holder was created, because
                // TvOverFlowed may have shrunk this recycled TextView for an earlier item.
                holder.tvTheme.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.themeTextSize);
                TvOverFlowed(holder.tvTheme, themeStr, 2);
            } else {
                holder.tvTheme.setText(null);
                holder.tvTheme.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Full bind. It forces the page to the parent's height, applies the theme, sets the background
     * from bgType, then wires the player status listener and fills the cover overlay. When
     * bgFileVirtual is 1 the rlMask layer is shown; for any other value it is hidden.
     */
    @Override
    public void onHolder(@NonNull VideoViewHolder holder, ShortVideoBean data, int position) {
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.coverView.setShowChange(orientation);
        bindTheme(holder, data);

        // A bgType outside 1 to 4 matches no case. The background views then keep whatever state
        // the recycled holder had until the status callback runs.
        if (data != null) {
            if (data.videoInfoBean.getBgParams() != null) {
                switch (data.videoInfoBean.getBgParams().getBgType()) {
                    // Types 1 and 2 are image backgrounds, so the blur loop is stopped and the
                    // background video view hidden before the image loads.
                    case 1:
                    case 2:
                        holder.videoBlurMask.stopBlurLoop();
                        holder.bgVideoView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(data.videoInfoBean.getBgParams().getBgValue())) {
                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                // With bgFileVirtual 1, the image is fetched as a bitmap and
                                // blurred at radius 25 into the cover view, and the mask appears
                                // only once the bitmap arrives. Otherwise the image loads straight
                                // into the cover and the mask is hidden.
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(data.videoInfoBean.getBgParams().getBgValue())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                holder.rlMask.setVisibility(View.VISIBLE);
                                                Blurry.with(mContext)
                                                        .radius(25)
                                                        .from(resource)
                                                        .into(holder.mImageViewCover);
                                            }
                                        });
                            } else {
                                holder.rlMask.setVisibility(View.GONE);
                                Glide.with(mContext)
                                        .load(data.videoInfoBean.getBgParams().getBgValue())
                                        .into(holder.mImageViewCover);
                            }
                            holder.mImageViewCover.setVisibility(View.VISIBLE);
                        } else {
                            // The status callback shows the cover again once playing, so the
                            // previous item's image is cleared too.
                            Glide.with(mContext).clear(holder.mImageViewCover);
                            holder.rlMask.setVisibility(View.GONE);
                            holder.mImageViewCover.setVisibility(View.GONE);
                        }
                        break;
                    // Type 3 creates a new background player wrapper and starts it with
                    // preStartPlayBg. It then hands the wrapper's player and the cover image to
                    // the blur mask, so the blur loop has a source.
                    case 3:
                        holder.mImageViewCover.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(data.videoInfoBean.getBgParams().getBgValue())) {
                            TXVodPlayerWrapper bgTXVodPlayerWrapper = new TXVodPlayerWrapper(mContext, true);
                            holder.videoView.setBgTXVodPlayer(bgTXVodPlayerWrapper, false);
                            bgTXVodPlayerWrapper.preStartPlayBg(data);
                            holder.videoBlurMask.setVodPlayer(bgTXVodPlayerWrapper.getVodPlayer());
                            holder.videoBlurMask.setImageViewCover(holder.mImageViewCover);

                            // With bgFileVirtual 1, the mask is shown and the blur loop started
                            // with the player and cover it was just given. Otherwise the loop is
                            // stopped and the cover and mask are hidden, leaving only the
                            // background video view visible.
                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                holder.rlMask.setVisibility(View.VISIBLE);
                                holder.videoBlurMask.startBlurLoop();
                            } else {
                                holder.videoBlurMask.stopBlurLoop();
                                holder.mImageViewCover.setVisibility(View.GONE);
                                holder.rlMask.setVisibility(View.GONE);
                            }
                            holder.bgVideoView.setVisibility(View.VISIBLE);
                        } else {
                            holder.rlMask.setVisibility(View.GONE);
                            holder.mImageViewCover.setVisibility(View.GONE);
                            holder.bgVideoView.setVisibility(View.GONE);
                        }
                        break;
                    // Same as type 3, except the wrapper is registered with true in
                    // setBgTXVodPlayer and started with preStartPlay instead of preStartPlayBg.
                    case 4:
                        holder.mImageViewCover.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(data.videoInfoBean.getBgParams().getBgValue())) {
                            TXVodPlayerWrapper bgTXVodPlayerWrapper = new TXVodPlayerWrapper(mContext, true);
                            holder.videoView.setBgTXVodPlayer(bgTXVodPlayerWrapper, true);
                            bgTXVodPlayerWrapper.preStartPlay(data);
                            holder.videoBlurMask.setVodPlayer(bgTXVodPlayerWrapper.getVodPlayer());
                            holder.videoBlurMask.setImageViewCover(holder.mImageViewCover);

                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                holder.rlMask.setVisibility(View.VISIBLE);
                                holder.videoBlurMask.startBlurLoop();
                            } else {
                                holder.videoBlurMask.stopBlurLoop();
                                holder.mImageViewCover.setVisibility(View.GONE);
                                holder.rlMask.setVisibility(View.GONE);
                            }
                            holder.bgVideoView.setVisibility(View.VISIBLE);
                        } else {
                            holder.rlMask.setVisibility(View.GONE);
                            holder.mImageViewCover.setVisibility(View.GONE);
                            holder.bgVideoView.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            // The status argument is not read. Every status change reapplies the background
            // visibility from the bean captured for this bind.
            holder.videoView.setVodStatusChanged(new TXVideoBaseView.IVodStatusChanged() {
                @Override
                public void playerStatusChanged(TXVodPlayerWrapper.TxVodStatus txVodStatus) {
                    if (data.videoInfoBean.getBgParams() != null) {

                        // The switch in onHolder has no case for 0, so type 0 is handled only
                        // here, by hiding all three background layers.
                        if (data.videoInfoBean.getBgParams().getBgType() == 0) {
                            holder.mImageViewCover.setVisibility(View.GONE);
                            holder.rlMask.setVisibility(View.GONE);
                            holder.bgVideoView.setVisibility(View.GONE);
                        } else if (data.videoInfoBean.getBgParams().getBgType() == 1) {

                            // Types 1 and 2 get identical treatment: the mask follows
                            // bgFileVirtual, the cover image is shown and the background video is
                            // hidden.
                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                holder.rlMask.setVisibility(View.VISIBLE);
                            } else {
                                holder.rlMask.setVisibility(View.GONE);
                            }

                            holder.mImageViewCover.setVisibility(View.VISIBLE);
                            holder.bgVideoView.setVisibility(View.GONE);

                        } else if (data.videoInfoBean.getBgParams().getBgType() == 2) {

                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                holder.rlMask.setVisibility(View.VISIBLE);
                            } else {
                                holder.rlMask.setVisibility(View.GONE);
                            }

                            holder.mImageViewCover.setVisibility(View.VISIBLE);
                            holder.bgVideoView.setVisibility(View.GONE);

                        } else if (data.videoInfoBean.getBgParams().getBgType() == 3) {

                            // The blur mask is pointed again at the wrapper the video view holds
                            // now, if any, before the loop restarts. The blur then follows the
                            // background player last set on this view.
                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                if (holder.videoView.getBgTXVodPlayerWrapper() != null) {
                                    holder.videoBlurMask.setVodPlayer(holder.videoView.getBgTXVodPlayerWrapper().getVodPlayer());
                                    holder.videoBlurMask.setImageViewCover(holder.mImageViewCover);
                                }
                                holder.videoBlurMask.startBlurLoop();
                                holder.rlMask.setVisibility(View.VISIBLE);
                                holder.mImageViewCover.setVisibility(View.VISIBLE);
                            } else {
                                //需要停止监听播放
                                holder.videoBlurMask.stopBlurLoop();
                                holder.rlMask.setVisibility(View.GONE);
                                holder.mImageViewCover.setVisibility(View.GONE);
                            }
                            holder.bgVideoView.setVisibility(View.VISIBLE);
                        } else if (data.videoInfoBean.getBgParams().getBgType() == 4) {
                            // Same handling as type 3.
                            if (data.videoInfoBean.getBgParams().getBgFileVirtual() == 1) {
                                if (holder.videoView.getBgTXVodPlayerWrapper() != null) {
                                    holder.videoBlurMask.setVodPlayer(holder.videoView.getBgTXVodPlayerWrapper().getVodPlayer());
                                    holder.videoBlurMask.setImageViewCover(holder.mImageViewCover);
                                }
                                holder.videoBlurMask.startBlurLoop();
                                holder.rlMask.setVisibility(View.VISIBLE);
                                holder.mImageViewCover.setVisibility(View.VISIBLE);
                            } else {
                                //需要停止监听播放
                                holder.videoBlurMask.stopBlurLoop();
                                holder.rlMask.setVisibility(View.GONE);
                                holder.mImageViewCover.setVisibility(View.GONE);
                            }
                            holder.bgVideoView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Without bg params, all background layers are hidden.
                        holder.rlMask.setVisibility(View.GONE);
                        holder.mImageViewCover.setVisibility(View.GONE);
                        holder.bgVideoView.setVisibility(View.GONE);
                    }
                }

                // The cover's function controls are hidden while a tracking touch is in progress
                // and restored when it ends.
                @Override
                public void onStartTrackingTouch() {
                    holder.coverView.setShowFunction(false);
                }

                @Override
                public void onStopTrackingTouch() {
                    holder.coverView.setShowFunction(true);
                }
            });

            // The function controls are forced visible on every bind, so a holder recycled during
            // a tracking touch does not keep them hidden.
            holder.coverView.onBind(position, data.videoInfoBean);
            holder.coverView.setShowFunction(true);
            holder.coverView.setRelationFlag(relationView);
            // The purchase prompt shows only when the item is not free, not bought and not marked
            // try-and-see. Its text comes from the cached language table and falls back to the app
            // string resource when that entry is empty.
            if (!data.isFree && !data.isBuy && !data.isTryAndSee) {
                String purchase_watch = LocalCacheUtils.getLanguageKVSName("videoLive", "purchase_watch");
                if (TextUtils.isEmpty(purchase_watch)) {
                    purchase_watch = mContext.getString(R.string.text_purchase_watch);
                }
                holder.coverView.setVipData(true, purchase_watch);
            } else {
                holder.coverView.setVipData(false, "");
            }
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateHolder(@NonNull ViewGroup parent) {
        // The parent is kept in the holder along with the inflated page layout.
        return new VideoViewHolder(getViewByRes(R.layout.player_item_short_video_play, parent), parent);
    }

    /**
     * Resumes playback when a page enters the window, but only while the hosting activity is
     * neither finishing nor destroyed. The cast requires the item context to be an Activity.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.e("SKKK", "onViewAttachedToWindow");
        TXVideoBaseView videoView = holder.mRootView.findViewById(R.id.baseItemView);
        Activity activity = (Activity) holder.itemView.getContext();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resumeVideoOnScrollToTop(videoView);
        }
    }

    /**
     * 防抖后恢复播放
     *
     * @param videoView 播放视图
     */
    private void resumeVideoOnScrollToTop(TXVideoBaseView videoView) {

        /*防抖*/
        long duration = SystemClock.uptimeMillis();
        // uptimeMillis is monotonic, so wall clock changes do not affect the 200 ms window.
        // Because lastScrollTime is adapter-wide, attaches at 1000 and 1150 ms resume only once.
        // The skipped call does not update the time, so an attach at 1250 ms (250 ms after 1000)
        // resumes again.
        if (duration - lastScrollTime < 200) {
            return ;
        }
        lastScrollTime = duration;
        if (videoView.getUrl() != null) {  // 视频地址不为空--》再重新恢复播放
            videoView.startPlay();
        }
    }

    /**
     * Stops the page's player when it leaves the window. This is skipped once the activity is
     * finishing or destroyed, and the cast again requires an Activity context.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e(TAG, "onViewDetachedFromWindow");
        TXVideoBaseView videoView = holder.mRootView.findViewById(R.id.baseItemView);
        Activity activity = (Activity) holder.itemView.getContext();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            videoView.stopForPlaying();
        }
    }


    /**
     * @param tv       文本
     * @param text     文字
     * @param maxLines 行数
     */
    private void TvOverFlowed(final TextView tv, String text, final int maxLines) {
        // The text and line cap are set at once, but the line count is only known after layout.
        // The shrink check therefore runs in a global layout listener.
        tv.setText(text);
        tv.setMaxLines(maxLines);
        final ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                // The listener removes itself on its first call, so later layouts of the tree do
                // not shrink the text again.
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int linesVisible = tv.getLineCount();

                if (linesVisible > maxLines) {
                    float textSize = tv.getTextSize();

                    // The floor is 8 sp and each step is 0.5 sp, both converted to pixels. For
                    // example, at scaledDensity 3, text at 42 px loses 1.5 px per pass and stops
                    // at 24 px at the latest.
                    final float minFontSize = tv.getResources().getDisplayMetrics().scaledDensity * 8;

                    final float sp_1 = tv.getResources().getDisplayMetrics().scaledDensity * 0.5f;

                    while (linesVisible > maxLines && textSize > minFontSize) {
                        textSize -= sp_1;
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        // The view is remeasured at its current width with unbounded height, so
                        // getLineCount reflects the new size before the loop test.
                        tv.measure(View.MeasureSpec.makeMeasureSpec(tv.getWidth(), View.MeasureSpec.EXACTLY)
                                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                        linesVisible = tv.getLineCount();
                    }
                }
            }
        });
    }

    /**
     * Looks up the page's child views once at creation. It is an inner class so it can use the
     * adapter's mContext to build a VideoBlurMask of its own.
     */
    public class VideoViewHolder extends AbsViewHolder {

        public ImageView mImageViewCover;
        public TXCloudVideoView mVideoView;
        public View mRootView;
        public VideoCoverView coverView;
        public TXVideoBaseView videoView;
        public TextView tvTheme;
        public ImageView tv_theme_img;
        public TXCloudVideoView bgVideoView;
        public ViewGroup viewGroup;
        public RelativeLayout rlMask;
        public VideoBlurMask videoBlurMask;
        public float themeTextSize;

        public VideoViewHolder(@NonNull View itemView, ViewGroup parent) {
            super(itemView);
            mRootView = itemView;
            viewGroup = parent;
            mImageViewCover = itemView.findViewById(R.id.iv_cover);
            mVideoView = itemView.findViewById(R.id.tcv_video_view);
            coverView = itemView.findViewById(R.id.video_cover_view);
            videoView = itemView.findViewById(R.id.baseItemView);
            tvTheme = itemView.findViewById(R.id.tv_theme);
            // The layout's starting pixel size is recorded here, because bindTheme restores it
            // before each text theme.
            themeTextSize = tvTheme.getTextSize();
            tv_theme_img = itemView.findViewById(R.id.tv_theme_img);
            bgVideoView = itemView.findViewById(R.id.bg_video_view);
            rlMask = itemView.findViewById(R.id.rl_mask);
            // Each holder has its own blur mask, which onHolder and the status callback start and
            // stop per background type.
            videoBlurMask = new VideoBlurMask(mContext);
        }
    }
}
