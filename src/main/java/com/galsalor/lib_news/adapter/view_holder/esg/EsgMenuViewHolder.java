/*
 * Binds an ESG menu row: a localized heading above a horizontal strip of category entries, where
 * each entry opens its category URL as a web page. It uses the same EsgIndexAdapter as the index
 * row, but passes the actual list size instead of a clamped count. Navigation goes through the
 * IMainService obtained from JGServiceFactory.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.EsgIndexAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgMenuBinding;

import java.util.List;

public class EsgMenuViewHolder extends BaseViewHolder<ItemEsgMenuBinding> {

    public EsgMenuViewHolder(ItemEsgMenuBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        List<EsgCaraouselResult.ImagesBean> list = (List<EsgCaraouselResult.ImagesBean>) bean.getObject();
        // A null list returns before the title or adapter is touched, so a recycled holder keeps
        // its earlier content.
        if (list == null) return;
        String title = LocalCacheUtils.getLanguageKVSName("headline", "esg_title2");
        dataBinding.tvEsgTitle2.setText(TextUtils.isEmpty(title) ?
                context.getString(R.string.text_esg_title2) : title);
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvLabel.setLayoutManager(llManager);

        ItemBean itemBean = null;
        // The adapter is given the exact item count, so an empty list produces an empty strip with
        // the heading still set.
        EsgIndexAdapter homeIndexAdapter = new EsgIndexAdapter(context, list.size());
        dataBinding.rvLabel.setAdapter(homeIndexAdapter);

        for (int i = 0; i < list.size(); i++) {
            EsgCaraouselResult.ImagesBean indexBean = list.get(i);
            itemBean = new ItemBean();
            itemBean.setObject(indexBean);
            homeIndexAdapter.add(itemBean);
        }

        homeIndexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The clicked bean comes from the adapter by position and is passed to gotoH5 with
                // its category URL and a single-space title.
                EsgCaraouselResult.ImagesBean bean = (EsgCaraouselResult.ImagesBean) homeIndexAdapter.getItem(position).getObject();
                JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, bean.getCategoryUrl(), " ");

            }
        });
    }
}
