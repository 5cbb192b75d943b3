/*
 * Builds a looping carousel of ad cards for one feed item whose payload is an IArticleBean holding
 * a list of ads. init turns each ad into an Info that carries its list index, sizes and styles the
 * banner, and hands the Infos to CycleViewPager together with a listener. The banner then calls
 * getView to build each card and onImageClick when a card is tapped. Both callbacks look the ad up
 * again in getAdInfo by that stored index, so the list must keep its order while the banner shows
 * it. What a card shows depends on the ad's media status and ad type strings.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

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
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBinding;

import java.util.ArrayList;

public class NewsAdvertisementMultipleViewHolder extends BaseViewHolder<NewsItemAdvertisementMultipleBinding> {

    /**
     * Reassigned on each pass of the loop in init, so afterwards it holds the last ad in the list;
     * the listener methods read their own local adsBean instead.
     */
    private AdsBean adsBean;

    public NewsAdvertisementMultipleViewHolder(NewsItemAdvertisementMultipleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        // The item's payload must be an IArticleBean, or this cast throws ClassCastException.
        IArticleBean newspaperBean = (IArticleBean) data.getObject();
        ArrayList<Info> infos = new ArrayList<>();
        // With no ad list the method returns before the banner is configured or given data, so
        // whatever the banner showed before stays as it was.
        if (newspaperBean.getAdInfo() == null) {
            return;
        }

        // Null entries still get an Info, with null title and image, so each Info's index equals
        // its ad's index in getAdInfo; the callbacks below rely on that to find the ad again.
        for (int i = 0; i < newspaperBean.getAdInfo().size(); i++) {
            adsBean = (AdsBean) newspaperBean.getAdInfo().get(i);
            infos.add(new Info(adsBean == null ? null : adsBean.getTitle(), adsBean == null ? null : adsBean.getImagePath(), i));
        }

        if (NewspaperBean.isCloseAdv()) {
            dataBinding.llAdv.setVisibility(View.VISIBLE);
            // Gives the container the same height as each card built in getView: 9/16 of the
            // scaled screen width minus 25 dp. For a 1080 px screen where 25 dp is 75 px, 1080 ×
            // 0.91466 truncates to 987, minus 75 is 912, and 912 × 9 / 16 is 513 px, with integer
            // division dropping any remainder.
            dataBinding.llAdv.getLayoutParams().height = ((int) (ScreenUtil.getScreenWidth(context) * 0.91466f) - DensityUtil.dip2px(context, 25)) * 9 / 16;
        } else {
            dataBinding.llAdv.setVisibility(View.GONE);
        }

        dataBinding.bannerAdvertisement.setType(1);
        dataBinding.bannerAdvertisement.setIsIndicators(false);
        dataBinding.bannerAdvertisement.setCycle(true);
        // Page width uses the same factor as the card width computed in getView, so each card fits
        // the width of its page.
        dataBinding.bannerAdvertisement.setmPageWidth(0.91466f);
        dataBinding.bannerAdvertisement.setPageMargin(DensityUtil.dip2px(context, 5));
        // The ad label comes from the cached language strings when a non-empty value exists,
        // otherwise from the app string resource; getView repeats the same lookup for each card.
        String advertisement = LocalCacheUtils.getLanguageKVSName("headline", "advertisement");
        dataBinding.tvAdvertisementTag.setText(TextUtils.isEmpty(advertisement) ? context.getString(R.string.text_advertisement) : advertisement);
        dataBinding.bannerAdvertisement.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);

        // The banner keeps this listener; it asks getView for each page and passes the page index
        // to onImageClick.
        dataBinding.bannerAdvertisement.setData(infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View imageView) {
                // position is used directly as an index into getAdInfo, which lines up with the
                // Infos because they were built in the same order.
                AdsBean adsBean = (AdsBean) newspaperBean.getAdInfo().get(position);
                if (adsBean == null) {
                    return;
                }

                //点击保存广告行为记录
                RecordUtils.saveRecord(adsBean.getId(), "1");
                // The click is recorded before navigating, so it is logged on both paths. An
                // inside value of exactly "1" opens the ad in the app by link type and id; any
                // other value, including null, sends imageUrl and uuid to the external browser
                // through the main service.
                if ("1".equals(adsBean.getInside())) {
                    JumpUtils.adJump(context, adsBean.getAdLinkType(), adsBean.getId(), adsBean.getImagePath(), adsBean.getTitle());
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(context, adsBean.getImageUrl(), adsBean.getUuid());
                }
            }

            @Override
            public View getView(Info info) {
                // A new card is inflated on every call, with no parent, so no view is reused
                // between pages.
                NewsItemAdvertisementImageBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_image, null, false);

                AdsBean adsBean = (AdsBean) newspaperBean.getAdInfo().get(info.getPosition());
                // A null ad yields the bare inflated layout with its default visibilities and no
                // image.
                if (adsBean == null) {
                    return imageBinding.getRoot();
                }

                FrameLayout.LayoutParams coverLp = (FrameLayout.LayoutParams) imageBinding.ivCover.getLayoutParams();
                // Card width is the scaled screen width minus 25 dp and height is 9/16 of it,
                // matching the container height set in init.
                coverLp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.91466f) - DensityUtil.dip2px(context, 25);
                coverLp.height = coverLp.width * 9 / 16;
                String advertisement = LocalCacheUtils.getLanguageKVSName("headline", "advertisement");
                imageBinding.tvAdvertisementTag.setText(TextUtils.isEmpty(advertisement) ? context.getString(R.string.text_advertisement) : advertisement);
                imageBinding.ivCover.setLayoutParams(coverLp);

                // Only the four statuses below restyle the live badge with a background, icon and
                // localized label; any other status, or an empty one, leaves the badge as
                // inflated. Some ad types below also show or hide the badge.
                if (!TextUtils.isEmpty(adsBean.getMediaStatus())) {
                    if (adsBean.getMediaStatus().equals("ONLINE_LIVE")) {
                        imageBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                        ImageUtils.setImage(context, R.mipmap.icon_liveing, imageBinding.ivLiveing);
                        String statusName = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                        imageBinding.tvStatus.setText(TextUtils.isEmpty(statusName) ?context.getString(R.string.text_live_now) : statusName);
                    } else if (adsBean.getMediaStatus().equals("REPLAY")) {
                        imageBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_playback, imageBinding.ivLiveing);
                        String statusName = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                        imageBinding.tvStatus.setText(TextUtils.isEmpty(statusName) ?context.getString(R.string.text_replay) : statusName);
                    } else if (adsBean.getMediaStatus().equals("RESERVE")) {
                        imageBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_order, imageBinding.ivLiveing);
                        String statusName = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                        imageBinding.tvStatus.setText(TextUtils.isEmpty(statusName) ?context.getString(R.string.text_reserve) : statusName);
                    } else if (adsBean.getMediaStatus().equals("END_LIVE")) {
                        imageBinding.llLiveing.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_overing, imageBinding.ivLiveing);
                        String statusName = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                        imageBinding.tvStatus.setText(TextUtils.isEmpty(statusName) ?context.getString(R.string.text_ended) : statusName);
                    }
                }

                // Switching on a String requires getAdType to be non-null, otherwise a
                // NullPointerException is thrown. Each case sets only the views it names, and
                // every other view keeps the inflated default because each card is new.
                switch (adsBean.getAdType()) {
                    case "3":
                        imageBinding.ivCover.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context, adsBean.getImagePath(), imageBinding.ivCover);
                        // This runs after the media status block, so for type "3" it replaces any
                        // status icon set there.
                        ImageUtils.setImage(context, R.mipmap.news_icon_living, imageBinding.ivLiveing);

                        break;

                    case "2":
                        // Type "2" loads no cover image; it shows the title and the player icon,
                        // and ivCover keeps whatever the layout gives it.
                        imageBinding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        imageBinding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                        imageBinding.tvAdvertisementNarration.setText(adsBean.getTitle());

                        break;

                    case "5":
                        imageBinding.iconVideoStatus.setVisibility(View.GONE);
                        imageBinding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                        imageBinding.ivCover.setVisibility(View.VISIBLE);
                        imageBinding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context, adsBean.getImagePath(), imageBinding.ivCover);
                        imageBinding.tvAdvertisementNarration.setText(adsBean.getTitle());

                        break;

                    case "6":
                        // Type "6" is the only case that makes the live badge visible, so the
                        // status styling above shows for this type, and for others only if the
                        // layout shows the badge by default.
                        imageBinding.llLiveing.setVisibility(View.VISIBLE);
                        imageBinding.ivCover.setVisibility(View.VISIBLE);
                        imageBinding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context, adsBean.getImagePath(), imageBinding.ivCover);
                        imageBinding.tvAdvertisementNarration.setText(adsBean.getTitle());

                        break;

                    case "7":
                        // Type "7" labels the card with the localized topic word, falling back to
                        // the string resource, and hides the player icon and the live badge.
                        String topic = LocalCacheUtils.getLanguageKVSName("headline", "topic");
                        String type = TextUtils.isEmpty(topic) ? context.getString(R.string.text_topic) : topic;
                        imageBinding.tvAdType.setText(type);
                        imageBinding.tvAdType.setVisibility(View.VISIBLE);
                        imageBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                        imageBinding.llLiveing.setVisibility(View.GONE);
                        imageBinding.ivCover.setVisibility(View.VISIBLE);
                        imageBinding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context, adsBean.getImagePath(), imageBinding.ivCover);
                        imageBinding.tvAdvertisementNarration.setText(adsBean.getTitle());

                        break;

                    default:
                        // Any other type, including an empty string, shows a plain cover and title
                        // with the player icon and badge hidden.
                        imageBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                        imageBinding.llLiveing.setVisibility(View.GONE);
                        imageBinding.ivCover.setVisibility(View.VISIBLE);
                        imageBinding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context, adsBean.getImagePath(), imageBinding.ivCover);
                        imageBinding.tvAdvertisementNarration.setText(adsBean.getTitle());

                        break;
                }

                return imageBinding.getRoot();
            }
        });
    }
}
