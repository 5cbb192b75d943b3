/*
 * Binds an ESG row that shows a horizontal strip of category entries under a localized heading.
 * The ImageBeans in the ItemBean are wrapped one by one into an EsgIndexAdapter, which is built
 * with a display count clamped between 2 and 5. Tapping an entry reads the channelid parameter
 * from its category URL and opens NewsChannelListActivity for that channel.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.UrlUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChannelListActivity;
import com.galsalor.lib_news.adapter.EsgIndexAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgIndexBinding;

import java.util.List;
import java.util.Map;

public class EsgIndexViewHolder extends BaseViewHolder<ItemEsgIndexBinding> {

    public EsgIndexViewHolder(ItemEsgIndexBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // A null list leaves the views exactly as they were, including any adapter from an earlier
        // bind.
        List<EsgCaraouselResult.ImagesBean> list = (List<EsgCaraouselResult.ImagesBean>) bean.getObject();
        if (list == null) return;
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvLabel.setLayoutManager(llManager);
        // The adapter receives this clamped count rather than the list size. For example, 0 or 1
        // items give 2, 3 items give 3, and 7 items give 5.
        int count = list.size();
        if (count <= 1) {//数据不足2个
            count = 2;
        }
        if (count >= 5) {//初始化固定5个
            count = 5;
        }
        // Uses the cached language value for headline/esg_title2 when it is non-empty, and
        // otherwise falls back to the bundled string resource.
        String title = LocalCacheUtils.getLanguageKVSName("headline", "esg_title2");
        dataBinding.tvEsgTitle2.setText(TextUtils.isEmpty(title) ?
                context.getString(R.string.text_esg_title2) : title);

        ItemBean itemBean = null;
        EsgIndexAdapter homeIndexAdapter = new EsgIndexAdapter(context, count);
        dataBinding.rvLabel.setAdapter(homeIndexAdapter);

        // Every item in the list is added, whatever the clamped count is.
        for (int i = 0; i < list.size(); i++) {
            EsgCaraouselResult.ImagesBean indexBean = list.get(i);
            itemBean = new ItemBean();
            itemBean.setObject(indexBean);
            homeIndexAdapter.add(itemBean);
        }

        homeIndexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                Intent intent = new Intent(context, NewsChannelListActivity.class);
                // The item is looked up by the clicked position in the adapter, not in the
                // original list.
                EsgCaraouselResult.ImagesBean bean = (EsgCaraouselResult.ImagesBean) homeIndexAdapter.getItem(position).getObject();
                // The category URL is split into a map. Its channelid entry becomes the
                // channel_key extra, and the category name becomes the screen title.
                Map map = UrlUtil.urlSplit(bean.getCategoryUrl());
                intent.putExtra("channel_key", (String) map.get("channelid"));
                intent.putExtra("title", bean.getCategoryName());
                context.startActivity(intent);
            }
        });
    }
}
