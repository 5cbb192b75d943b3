/*
 * Binds a mixed list of ItemBean rows to one of two layouts, chosen by each row's item_type. Type
 * 1 shows a word-cloud cover image under a localized title. Type 2 shows a hot-search topic card
 * that holds its own nested vertical list. getItemViewType drives both onCreateViewHolder, which
 * inflates the matching binding, and onInitView, which casts the holder back and calls its init.
 * The payload in ItemBean.getObject must match the type: a WordCloudBean for 1, a List of
 * HotSearchBean for 2.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.WordCloudBean;
import com.galsalor.lib_news.databinding.ItemHotSearchListBinding;
import com.galsalor.lib_news.databinding.ItemWordCloudBinding;

import java.util.List;

public class HotSearchAdapter extends BaseRecyclerAdapter<ItemBean> {

    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // The type checked here has to agree with the one used in onCreateViewHolder, or the cast
        // to the holder class throws ClassCastException.
        if (getItemViewType(position) == 1) {
            ((WordCloudViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 2) {
            ((HotSearchViewHolder) holder).init(mContext, item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 1 and 2 assign a holder, and each casts the inflated binding to the
        // generated class for its layout.
        BaseViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        ViewDataBinding dataBinding;
        switch (viewType) {
            case 1: // 词云Item
                dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_word_cloud, parent, false);
                holder = new WordCloudViewHolder((ItemWordCloudBinding) dataBinding);
                break;

            case 2: // 舆情Item
                dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_hot_search_list, parent, false);
                holder = new HotSearchViewHolder((ItemHotSearchListBinding) dataBinding);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the bean, so callers must set item_type to 1 or 2
        // before adding rows.
        return getItem(position).getItem_type();
    }

    /**
     * 词云
     */
    public class WordCloudViewHolder extends BaseViewHolder<ItemWordCloudBinding> {

        public WordCloudViewHolder(ItemWordCloudBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            WordCloudBean wordCloudBean = (WordCloudBean) itemBean.getObject();
            // With no payload the views keep whatever a previous bind left in them.
            if (wordCloudBean == null) {
                return;
            }

          // The title uses the cached localized name for opinion/hot_topics and falls back to the
          // bundled string resource when that lookup is empty or null.
          String  name = LocalCacheUtils.getLanguageKVSName("opinion", "hot_topics");                        // 热门话题
            dataBinding.tvTitle.setText(TextUtils.isEmpty(name) ? mContext.getString(R.string.text_hot_topics) : name);
            ImageUtils.setImage(mContext, wordCloudBean.getImageUrl(), dataBinding.ivCover);
        }
    }

    /**
     * 舆情Item
     */
    public class HotSearchViewHolder extends BaseViewHolder<ItemHotSearchListBinding> {

        public HotSearchViewHolder(ItemHotSearchListBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // Unchecked cast to a List of HotSearchBean. The first element supplies the card's
            // cover and title, and every element, the first included, also becomes a nested row.
            List<HotSearchBean> beanList = (List<HotSearchBean>) itemBean.getObject();
            if (beanList == null || beanList.size() == 0) {
                return;
            }

            // 设置封面图片
            ImageUtils.setImage(mContext, beanList.get(0).getUrl(), dataBinding.ivCover);

            // 话题名称
            dataBinding.tvTitle.setText(beanList.get(0).getName());

            // 设置Item
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // A new layout manager and ReputationAdapter are made on every bind, so rows from a
            // card bound earlier do not carry over into this nested list.
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dataBinding.rvHotSearch.setLayoutManager(layoutManager);
            ReputationAdapter hotSearchItemAdapter = new ReputationAdapter(mContext);
            dataBinding.rvHotSearch.setAdapter(hotSearchItemAdapter);

            // Item的点击事件
            hotSearchItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                    // Only type 5 rows open the report. With two beans, both rows are type 5, and
                    // each opens the report for its own id with the tag HOT.
                    int type = hotSearchItemAdapter.getItemViewType(position);
                    if (type == 5) {
                        HotSearchBean hotSearchBean = (HotSearchBean) hotSearchItemAdapter.getItem(position).getObject();
                        JGServiceFactory.getInstance().getService(INewsService.class).startPublicOpinionReportActivity(mContext,"HOT",hotSearchBean.getId());
                    }
                }
            });

            // 添加Item
            for (int i = 0; i < beanList.size(); i++) {
                // Each bean gets its own ItemBean wrapper, so the nested adapter reads type and
                // payload the same way the outer one does.
                ItemBean item = new ItemBean();

                // 5:话题Item
                item.setItem_type(5);
                item.setObject(beanList.get(i));
                hotSearchItemAdapter.add(item);
            }
        }
    }
}
