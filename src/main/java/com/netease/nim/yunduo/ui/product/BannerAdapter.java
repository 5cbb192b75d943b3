/*
 * Feeds a ViewPager with product banner pages: position 0 can be a video page, and other pages
 * show the bean's big image, which opens a zoom viewer when tapped. The video page is one view,
 * itemView, inflated once in the constructor. instantiateItem adds it to the container the first
 * time, and destroyItem never removes it, so later calls only reload its cover and rebind its play
 * button. update() swaps the list and video fields, and getCount() follows that list. Every video
 * click plays the one shared model, whose file id and pSign are rewritten each time page 0 is
 * built.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.evrevex.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<ProdBannerBean> imgUrls;
    /**
     * The single video page view, inflated with no parent; it becomes a pager child only when
     * instantiateItem adds it for position 0.
     */
    private View itemView;
    private String videoUrl;
    private String videoCoverImage;
    /**
     * Stays null until page 0 is first built as a video page; instantiateItem uses null versus
     * non-null to choose between attaching itemView and reusing it.
     */
    private SuperPlayerView superPlayerView;
    /**
     * Copied to the model's pSign only when non-empty, so an empty value leaves the previous pSign
     * on the model.
     */
    private String psign;
    /**
     * One model shared by every play button; its videoId is filled from videoUrl and psign each
     * time page 0 is instantiated, and the click handlers read it at tap time.
     */
    private SuperPlayerModel model;

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public SuperPlayerView getSuperPlayerView() {
        return superPlayerView;
    }

    public void setSuperPlayerView(SuperPlayerView superPlayerView) {
        this.superPlayerView = superPlayerView;
    }

    public BannerAdapter(Context context) {
        mContext = context;
        itemView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.banner_video, null);
        model= new SuperPlayerModel();
        // Tencent Cloud VOD app id
        model.appId = 0;
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;


    }


    /**
     * A null argument keeps the field's previous value, so passing null cannot clear videoUrl,
     * psign or the cover. The old list, unless it is the one passed in, is cleared before the new
     * one is stored, so when imgUrls is null the adapter is left with an empty list.
     */
    public void update(List<ProdBannerBean> imgUrls, String videoUrl, String videoCoverImage,String psign) {

        // Because update stores the caller's list object itself, clearing here empties a list that
        // a caller passed in on an earlier call.
        if (this.imgUrls!=null && this.imgUrls != imgUrls){
            this.imgUrls.clear();
        }
        if (imgUrls != null) {
            this.imgUrls = imgUrls;
        }
        if (videoUrl != null) {
            this.videoUrl = videoUrl;
        }
        if (psign!=null){
            this.psign = psign;
        }
        if (videoCoverImage != null) {
            this.videoCoverImage = videoCoverImage;
        }

    }

    //返回要滑动的VIew的个数
    @Override
    public int getCount() {
        // The video page occupies list slot 0 rather than adding a page, so the page count is just
        // the list size.
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    //将一个view对象返回出去，container容器（和listView中的getView()方法中的parent相同）
    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        final ImageView imageView ;

        ProdBannerBean bean = imgUrls.get(position);
        // A non-empty cover image turns position 0 into the video page with that cover, and the
        // bean at position 0 is then not used for anything.
        if (videoCoverImage != null && !videoCoverImage.isEmpty() && position == 0) {

            // First build of the video page: bind the player found in itemView, load the cover and
            // attach itemView; this play button starts playback without checking the player state.
            if (videoUrl != null && superPlayerView == null) {
                model.videoId.fileId = videoUrl;
                if (!TextUtils.isEmpty(psign)) {
                    model.videoId.pSign = psign;
                }

                superPlayerView = itemView.findViewById(R.id.superVodPlayerView);
                setSuperPlayerView(superPlayerView);

                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(videoCoverImage).into(videoBg);
                // Added only here and in the matching first-build branch below, because
                // destroyItem leaves itemView in the container and adding an already attached view
                // to a ViewGroup throws.
                container.addView(itemView);

                RelativeLayout layoutBg = itemView.findViewById(R.id.layout_bg);

                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        // Playback uses the model as it was when the page was built; then the
                        // cover and button are hidden and the layout background turns black.
                        superPlayerView.playWithModel(model);
                        videoBg.setVisibility(View.GONE);
                        playPause.setVisibility(View.GONE);
                        layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        MethodInfo.onClickEventEnd();
                    }
                });

                return itemView;

            } else if (videoUrl != null && superPlayerView != null) {
                model.videoId.fileId = videoUrl;
                if (!TextUtils.isEmpty(psign)) {
                    model.videoId.pSign = psign;
                }

                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(videoCoverImage).into(videoBg);

                RelativeLayout layoutBg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        //根据当前播放状态处理事件
                        if (superPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING) {
                            superPlayerView.playWithModel(model);
                            videoBg.setVisibility(View.GONE);
                            playPause.setVisibility(View.GONE);
                            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
                return  itemView;
            }

            return null;
        }


        // Without a cover image the bean's own big image is used; at position 0 with a video URL
        // it becomes the video page's cover instead of an image page.
        if (bean.getBigImageUrl() != null && !bean.getBigImageUrl().isEmpty()) {
            if (videoUrl != null && position == 0 && superPlayerView == null) {

                model.videoId.fileId = videoUrl;
                if (!TextUtils.isEmpty(psign)) {
                    model.videoId.pSign = psign;
                }

                superPlayerView = itemView.findViewById(R.id.superVodPlayerView);
                setSuperPlayerView(superPlayerView);

                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(bean.getBigImageUrl()).into(videoBg);
                container.addView(itemView);


                RelativeLayout layoutBg = itemView.findViewById(R.id.layout_bg);

                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                            superPlayerView.playWithModel(model);
                            videoBg.setVisibility(View.GONE);
                            playPause.setVisibility(View.GONE);
                            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                            MethodInfo.onClickEventEnd();
                    }
                });

                return itemView;

            } else if (videoUrl != null && position == 0 && superPlayerView != null) {
                model.videoId.fileId = videoUrl;
                if (!TextUtils.isEmpty(psign)) {
                    model.videoId.pSign = psign;
                }

                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(bean.getBigImageUrl()).into(videoBg);

                RelativeLayout layoutBg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        //根据当前播放状态处理事件
                        if (superPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING) {
                            superPlayerView.playWithModel(model);
                            videoBg.setVisibility(View.GONE);
                            playPause.setVisibility(View.GONE);
                            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });

                return  itemView;
            } else {
                // Ordinary image page: a fresh ImageView per instantiation, which destroyItem
                // removes again.
                imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(bean.getBigImageUrl()).into(imageView);
                container.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        // The viewer list is built from the current imgUrls at tap time and skips
                        // empty URLs, so the tapped position is mapped to its index in that list
                        // by counting the non-empty URLs before it. The index is clamped to the
                        // last index.
                        List<String> mIndexImgUrl = new ArrayList<>();
                        int index = 0;
                        // Example: URLs a, empty, b, c and a tap at position 3 give index 2 (a and
                        // b counted) and the viewer list a, b, c, so c opens. The size bound keeps
                        // the loop inside imgUrls if update has shortened it since the page was
                        // built.
                        for (int i = 0; i < position && i < imgUrls.size(); i++) {
                            if (!TextUtils.isEmpty(imgUrls.get(i).getBigImageUrl())) index++;
                        }
                        //收集所有要展示的大图地址
                        for (ProdBannerBean roundSeeBannerInfo : imgUrls) {
                            if (!TextUtils.isEmpty(roundSeeBannerInfo.getBigImageUrl()))
                                mIndexImgUrl.add(roundSeeBannerInfo.getBigImageUrl());
                        }
                        if (index > mIndexImgUrl.size() - 1) {
                            ImageZoom.show(mContext, mIndexImgUrl.size() - 1, mIndexImgUrl, LocalCacheUtils.getControlState("screen_image"));
                        } else {
                            ImageZoom.show(mContext, index, mIndexImgUrl, LocalCacheUtils.getControlState("screen_image"));
                        }
                        Log.w("ftx", "position = " + position);
                        MethodInfo.onClickEventEnd();
                    }
                });
                return imageView;
            }

        }

        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The shared video page stays attached, so the view and the player inside it stay in place
        // when swiped away; image pages are removed.
        if (object != itemView) {
            container.removeView((View) object);
        }
    }
}
