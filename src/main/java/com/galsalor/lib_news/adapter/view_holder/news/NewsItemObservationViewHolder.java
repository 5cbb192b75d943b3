/*
 * Turns an AmbassadorResult into a banner carousel. Each AdsBean becomes an Info holding its
 * title, its image path and its list index, and the banner inflates one title-and-image page for
 * each Info. The row hides itself when there is nothing to show. A click uses the index stored in
 * the Info to find the original AdsBean and hands it to JumpUtils.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.databinding.NewsItemObservationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道推荐位（观察家、经济学家等）：推荐列表以轮播展示，点击一项按推荐的跳转方式打开。
 */
public class NewsItemObservationViewHolder extends BaseViewHolder<NewsItemObservationBinding> {

    public NewsItemObservationViewHolder(NewsItemObservationBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        AmbassadorResult result = (AmbassadorResult) itemBean.getObject();
        // A null result, a null list and an empty list all hide the whole row; the row is set
        // visible again below because holders are reused.
        if (result == null || result.getAdList() == null || result.getAdList().size() == 0) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        dataBinding.getRoot().setVisibility(View.VISIBLE);
        List<AdsBean> adList = result.getAdList();
        ArrayList<Info> infos = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            // The index i goes into the Info so the click handler can map back to adList; for
            // example, the third ad gets position 2.
            infos.add(new Info(adList.get(i).getTitle(), adList.get(i).getImagePath(), i));
        }
        // Cycling is switched on only for two or more items, and indicators are always hidden.
        dataBinding.banner.setCycle(infos.size() > 1);
        dataBinding.banner.setIsIndicators(false);
        dataBinding.banner.setData(infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View imageView) {
                JumpUtils.adJump(context, adList.get(info.getPosition()));
            }

            @Override
            public View getView(Info info) {
                View view = LayoutInflater.from(context).inflate(R.layout.news_banner_image, null);
                ImageView ivCover = view.findViewById(R.id.iv_cover);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageUtils.setBannerImage1(context, info.getUrl(), ivCover);
                tvTitle.setText(info.getTitle());
                return view;
            }
        });
    }
}
