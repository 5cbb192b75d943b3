/*
 * Turns the list of AdsBean held in an ItemBean into Info pages for a CycleViewPager banner, and
 * hides the whole row when the list is null or empty. Page indicators and automatic cycling are
 * enabled only when there is more than one ad. getView inflates each page with a rounded image and
 * a live-status badge chosen by the media status. A click records the ad and then routes either
 * inside the app via JumpUtils or to an external browser via IMainService. setChannelId must be
 * called before init for the channel to reach the pages.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class NewspaperBannerViewHolder extends BaseViewHolder<ItemNewspaperBannerBinding> {

    /**
     * Raw list of Info pages, reused across binds and cleared at the start of each init before
     * being refilled.
     */
    ArrayList banner = new ArrayList();
    //划线的标签
    private StrikethroughSpan strikethroughSpan;
    private String channelId;

    public NewspaperBannerViewHolder(ItemNewspaperBannerBinding dataBinding) {
        super(dataBinding);

        strikethroughSpan = new StrikethroughSpan();
    }

    /**
     * Read during init and copied onto every Info built afterwards, but only when
     * StringUtil.isNotNull accepts it.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void init(final Context context, ItemBean itemBean, int position) {
        final List list = (List) itemBean.getObject();
        if (list == null || list.size() == 0) {
            // An absent or empty ad list collapses the row rather than showing an empty banner.
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        dataBinding.getRoot().setVisibility(View.VISIBLE);
        List<String> urlFournitureList = new ArrayList();
        for (AdsBean bean : (List<AdsBean>) list) {
            urlFournitureList.add(bean.getImagePath());
        }
        banner.clear();
        // Pages are built in list order, so the position passed to onImageClick indexes the same
        // AdsBean in list.
        for (int i = 0; i < list.size(); i++) {
            AdsBean ads = (AdsBean) list.get(i);
            Info info = new Info(ads.getImageName(), ads.getImagePath());
            info.setMediaStatus(ads.getMediaStatus());
            if (StringUtil.isNotNull(channelId)) {
                info.setChannelId(channelId);
            }
            info.setAdUuid(ads.getUuid());
            banner.add(info);
        }
        // A single ad gets no indicators and no cycling; for example, three ads turn both on.
        dataBinding.bannerProdCat.setIsIndicators(banner.size() > 1);
        dataBinding.bannerProdCat.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
        int delay = 3000;
        // The value 3000 is passed to setDelay on every bind.
        dataBinding.bannerProdCat.setDelay(delay);
        dataBinding.bannerProdCat.setWheel(banner.size() > 1);
        dataBinding.bannerProdCat.setData(banner, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View iv_content) {
                // Clicks on ads with an empty imageUrl are ignored. Otherwise a record with type
                // "1" is saved before navigating.
                if (!TextUtils.isEmpty(((AdsBean) list.get(position)).getImageUrl())) {
                    RecordUtils.saveRecord(((AdsBean) list.get(position)).getUuid(), "1");
                    // An inside value of "1" jumps within the app using the link type, id, image
                    // path and title. Any other value opens imageUrl in an external browser with
                    // the ad uuid.
                    if (((AdsBean) list.get(position)).getInside().equals("1")) {
                        JumpUtils.adJump(context, ((AdsBean) list.get(position)).getAdLinkType(), ((AdsBean) list.get(position)).getId(), ((AdsBean) list.get(position)).getImagePath(), ((AdsBean) list.get(position)).getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(context, ((AdsBean) list.get(position)).getImageUrl(), ((AdsBean) list.get(position)).getUuid());
                    }
                }
            }

            @Override
            public View getView(Info info) {
                // Each page view is inflated without a parent and returned to the banner to
                // attach.
                View view = LayoutInflater.from(context).inflate(R.layout.news_banner_image, null);
                ImageView iv_cover = view.findViewById(R.id.iv_cover);
                LinearLayout ll_liveing = view.findViewById(R.id.ll_liveing);
                ImageView iv_liveing = view.findViewById(R.id.iv_liveing);
                TextView tv_status = view.findViewById(R.id.tv_status);
                ImageUtils.setRoundBannerImage(context, info.getUrl(), iv_cover);
                // An empty status skips the badge logic entirely, so ll_liveing keeps its
                // layout-default visibility.
                if (!TextUtils.isEmpty(info.getMediaStatus())) {
                    // Each recognized status sets its own background colour, icon and localized
                    // label; ONLINE_LIVE uses the videoLive liveNow key.
                    if (info.getMediaStatus().equals("ONLINE_LIVE")) {
                        ll_liveing.setVisibility(View.VISIBLE);
                        ll_liveing.setBackground(context.getResources().getDrawable(
                                R.drawable.bg_corners_d6000f_8));
                        ImageUtils.setImage(context, R.mipmap.icon_liveing, iv_liveing);
                        String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                        tv_status.setText(TextUtils.isEmpty(liveNow) ? context.getString(R.string.text_live_now) : liveNow);
                    } else if (info.getMediaStatus().equals("REPLAY")) {
                        ll_liveing.setVisibility(View.VISIBLE);
                        ll_liveing.setBackground(context.getResources().getDrawable(
                                R.drawable.bg_corners_ed874f_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_playback, iv_liveing);
                        String replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                        tv_status.setText(TextUtils.isEmpty(replay) ? context.getString(R.string.text_replay) : replay);
                    } else if (info.getMediaStatus().equals("RESERVE")) {
                        ll_liveing.setVisibility(View.VISIBLE);
                        ll_liveing.setBackground(context.getResources().getDrawable(
                                R.drawable.bg_corners_008489_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_order, iv_liveing);
                        String reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                        tv_status.setText(TextUtils.isEmpty(reserve) ? context.getString(R.string.text_reserve) : reserve);
                    } else if (info.getMediaStatus().equals("END_LIVE")) {
                        ll_liveing.setVisibility(View.VISIBLE);
                        ll_liveing.setBackground(context.getResources().getDrawable(
                                R.drawable.bg_corners_878787_8));
                        ImageUtils.setImage(context, R.mipmap.icon_live_overing, iv_liveing);
                        String ended = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                        tv_status.setText(TextUtils.isEmpty(ended) ? context.getString(R.string.text_ended) : ended);
                    } else {
                        // Any other non-empty status hides the badge.
                        ll_liveing.setVisibility(View.GONE);
                    }
                }
                return view;
            }
        });
    }
}
