/*
 * Binds a news-feed row that shows one image, video or live advertisement, taken from the first ad
 * of the item's article bean. init sizes the card to a 16:9 box across the screen, chooses which
 * parts to show from the ad type, adds a label from the link type, and sets a live-status badge
 * from the media status. Tapping the row records a click and then opens the ad either inside the
 * app or in an external browser. Most visibilities are set on each bind because the holder's views
 * are reused for other ads.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;

import java.util.List;

/**
 * 图片广告
 */
public class NewsAdvertisementImageViewHolder extends BaseViewHolder<NewsItemAdvertisementImageBinding> {


    public NewsAdvertisementImageViewHolder(NewsItemAdvertisementImageBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int index) {
        // The row's object must be an IArticleBean whose ad list holds AdsBean entries; only the
        // first entry is used.
        IArticleBean contentBean = (IArticleBean) item.getObject();
        List<?> adsBeans = contentBean.getAdInfo();
        AdsBean newsAdvertisementBean = (AdsBean) adsBeans.get(0);
        // A null first ad returns before any view is touched, so the row keeps whatever the
        // previous bind drew.
        if(newsAdvertisementBean==null){
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.llAdv.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();
        //屏幕宽度
        int screenWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30);
        // Margins of 15dp per side match the 30dp taken off the screen width above; the title gets
        // no side margins of its own.
        layoutParams.leftMargin = DensityUtil.dip2px(context,15);
        layoutParams.rightMargin = DensityUtil.dip2px(context,15);
        layoutParamsTitle.leftMargin=0;
        layoutParamsTitle.rightMargin=0;
        dataBinding.cardView.setRadius(DensityUtil.dip2px(context, 4));
        dataBinding.llAdv.setLayoutParams(layoutParams);
        // 16:9 height from the inner width. Example: if 30dp maps to 90px on a 1080px screen,
        // 990px remains, and 990*9/16 is 556 after integer division.
        int height = (screenWidth * 9) / 16;
        dataBinding.cardView.getLayoutParams().height = height;

        // The ad block is visible only when isCloseAdv() returns true; otherwise the row
        // collapses, though the rest of init still binds the hidden views.
        if(newsAdvertisementBean.isCloseAdv()){
            dataBinding.llAdv.setVisibility(View.VISIBLE);
        }else {
            dataBinding.llAdv.setVisibility(View.GONE);
        }

        // Hidden up front so only type 3 shows the tag; a reused view would otherwise keep it from
        // an earlier ad.
        dataBinding.tvAdvertisementTag.setVisibility(View.GONE);
        // Type 2 is title only, 3 is a bare image with the ad tag, 5 adds the play icon, 6 adds
        // the live badge, and any other type shows image plus title. Every case sets all four
        // views so nothing carries over from a reused row.
        switch (newsAdvertisementBean.getAdType()){
            case "2":
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(newsAdvertisementBean.getTitle());
                break;
            case "3":  //banner大图
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.GONE);
                ImageUtils.setBannerImageDiskCache(context,newsAdvertisementBean.getImagePath(),dataBinding.ivCover);
                dataBinding.tvAdvertisementTag.setVisibility(View.VISIBLE);
                String advertisement = LocalCacheUtils.getLanguageKVSName("headline","advertisement");
                dataBinding.tvAdvertisementTag.setText(TextUtils.isEmpty(advertisement) ? context.getString(R.string.text_advertisement):advertisement);
                break;
            case "5":  //视频广告
                dataBinding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(newsAdvertisementBean.getTitle());
                ImageUtils.setBannerImageDiskCache(context,newsAdvertisementBean.getImagePath(),dataBinding.ivCover);
                break;
            case "6":  //直播
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(newsAdvertisementBean.getTitle());
                ImageUtils.setBannerImageDiskCache(context,newsAdvertisementBean.getImagePath(),dataBinding.ivCover);
                break;
            default:
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(newsAdvertisementBean.getTitle());
                ImageUtils.setBannerImageDiskCache(context,newsAdvertisementBean.getImagePath(),dataBinding.ivCover);
                break;
        }

        // Link type 7 gets a localized label, 8 a fixed label not taken from the cache, each on
        // its own background; any other type hides the label.
        switch (newsAdvertisementBean.getAdLinkType()){
            case "7":  //topic
                dataBinding.tvAdType.setVisibility(View.VISIBLE);
                String topic = LocalCacheUtils.getLanguageKVSName("headline","topic");
                dataBinding.tvAdType.setText(TextUtils.isEmpty(topic) ? context.getString(R.string.text_topic):topic);
                dataBinding.tvAdType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corners_bb1010_0_100_100_0));
                break;
            case "8":  //activity
                dataBinding.tvAdType.setVisibility(View.VISIBLE);
                dataBinding.tvAdType.setText("活动");
                dataBinding.tvAdType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_corners_44aba8));
                break;
            default:
                dataBinding.tvAdType.setVisibility(View.GONE);
                break;
        }

        // The anonymous listener captures the ad from this bind and replaces any listener set by
        // an earlier bind.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewsAdvertisementImageViewHolder.class);
                //埋点
                RecordUtils.saveRecord(newsAdvertisementBean.getId(),"1");
                // The click is recorded before navigating. An inside value of "1" routes within
                // the app by link type and id; any other value hands getImageUrl() and the uuid to
                // the main service to open in an external browser.
                if(newsAdvertisementBean.getInside().equals("1")){
                    JumpUtils.adJump(context,newsAdvertisementBean.getAdLinkType(),newsAdvertisementBean.getId(),newsAdvertisementBean.getImagePath(), newsAdvertisementBean.getTitle());
                }else {
                    JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(context,newsAdvertisementBean.getImageUrl(),newsAdvertisementBean.getUuid());
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Only four status strings change the badge background, icon and text; an empty or other
        // status leaves the badge as a reused view last drew it. The badge itself is visible only
        // for ad type 6.
        if(!TextUtils.isEmpty(newsAdvertisementBean.getMediaStatus())){
            if(newsAdvertisementBean.getMediaStatus().equals("ONLINE_LIVE")){
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                ImageUtils.setImage(context, R.mipmap.icon_liveing,dataBinding.ivLiveing);
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(liveNow) ? context.getString(R.string.text_live_now):liveNow);
            }else if(newsAdvertisementBean.getMediaStatus().equals("REPLAY")){
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                ImageUtils.setImage(context, R.mipmap.icon_live_playback,dataBinding.ivLiveing);
                String replay = LocalCacheUtils.getLanguageKVSName("videoLive","replay");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? context.getString(R.string.text_replay):replay);
            }else if(newsAdvertisementBean.getMediaStatus().equals("RESERVE")){
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                ImageUtils.setImage(context, R.mipmap.icon_live_order,dataBinding.ivLiveing);
                String reserve = LocalCacheUtils.getLanguageKVSName("videoLive","reserve");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? context.getString(R.string.text_reserve):reserve);
            }else if(newsAdvertisementBean.getMediaStatus().equals("END_LIVE")){
                dataBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                ImageUtils.setImage(context, R.mipmap.icon_live_overing,dataBinding.ivLiveing);
                String ended = LocalCacheUtils.getLanguageKVSName("videoLive","ended");
                dataBinding.tvStatus.setText(TextUtils.isEmpty(ended) ? context.getString(R.string.text_ended):ended);
            }
        }
    }
}
