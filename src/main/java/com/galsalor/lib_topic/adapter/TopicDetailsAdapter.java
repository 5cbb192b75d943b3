/*
 * Renders a topic detail page as one RecyclerView list of ItemBean rows, where item_type picks the
 * row kind. onCreateViewHolder maps each type to a data-binding holder, asks INewsService for the
 * article (5) and advertisement (12) holders, and hands unmatched types to the base adapter.
 * onInitView casts the holder back by the same type and calls its init. The "see more" (-2) and
 * "collapse" (11) rows set their text when created and get no per-row binding.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.NewsFlashViewHolder;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.viewholder.TopicClassesViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicImageBannerViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicTypeHeaderAdvViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicTypeHeaderViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicTypeTitleViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicVideoBannerViewHolder;
import com.galsalor.lib_topic.databinding.ItemNewTopicTypeBannerBinding;
import com.galsalor.lib_topic.databinding.ItemTopicClassesBinding;
import com.galsalor.lib_topic.databinding.ItemTopicMoreBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderAdvBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBinding;
import com.galsalor.lib_topic.databinding.ItemTopicUpBinding;

public class TopicDetailsAdapter extends BaseRecyclerAdapter<ItemBean> {


    public TopicDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Each branch casts to the holder class that onCreateViewHolder makes for that type, so
        // the two methods must change together or the cast throws ClassCastException.
        if (getItemViewType(position) == 1) {
            TopicTypeHeaderViewHolder headerViewHolder = (TopicTypeHeaderViewHolder) holder;
            headerViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 13) {
            TopicTypeHeaderAdvViewHolder topicTypeHeaderAdvViewHolder = (TopicTypeHeaderAdvViewHolder) holder;
            topicTypeHeaderAdvViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 5) {
            // Types 5 and 12 are only known as BaseViewHolder, because their holders come from
            // INewsService.
            BaseViewHolder articleViewHolder = (BaseViewHolder) holder;
            articleViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 12) {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            viewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 7) {
            TopicClassesViewHolder classesViewHolder = (TopicClassesViewHolder) holder;
            classesViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 4) {
            TopicTypeTitleViewHolder topicTypeTitleViewHolder = (TopicTypeTitleViewHolder) holder;
            topicTypeTitleViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 8) {
            TopicImageBannerViewHolder topicImageBannerViewHolder = (TopicImageBannerViewHolder) holder;
            topicImageBannerViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 9) {
            TopicVideoBannerViewHolder topicVideoBannerViewHolder = (TopicVideoBannerViewHolder) holder;
            topicVideoBannerViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 10) {
            NewsFlashViewHolder itemViewHolder = (NewsFlashViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder itemViewHolder = (EmptyViewHolder) holder;
            itemViewHolder.initView(data, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Stays null for any type without a case below, which sends creation to the base adapter.
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                // Each data-binding case inflates without attaching (false), because the
                // RecyclerView attaches the row itself.
                ItemTopicTypeHeaderBinding headerBinding = (ItemTopicTypeHeaderBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_type_header, parent, false);
                viewHolder = new TopicTypeHeaderViewHolder(headerBinding);
                break;
            case 13:
                ItemTopicTypeHeaderAdvBinding headerAdvBinding = (ItemTopicTypeHeaderAdvBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_type_header_adv, parent, false);
                viewHolder = new TopicTypeHeaderAdvViewHolder(headerAdvBinding);
                break;

            case 7:
                ItemTopicClassesBinding classesBinding = (ItemTopicClassesBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_classes, parent, false);
                viewHolder = new TopicClassesViewHolder(classesBinding);
                break;
            case 4:
                ItemTopicTypeTitleBinding titleBinding = (ItemTopicTypeTitleBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_type_title, parent, false);
                viewHolder = new TopicTypeTitleViewHolder(titleBinding);
                break;
            case 5:
                // The news module supplies these holders through the service factory, so their
                // layout and binding are not defined in this adapter.
                viewHolder = JGServiceFactory.getInstance().getService(INewsService.class).getArticleViewHolder(mContext, parent);
                break;
            case 12:
                viewHolder = JGServiceFactory.getInstance().getService(INewsService.class).getNewsAdvertisementViewHolder(mContext, parent);
                break;
            case 8:
                ItemNewTopicTypeBannerBinding imageBannerBinding = (ItemNewTopicTypeBannerBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_new_topic_type_banner, parent, false);
                viewHolder = new TopicImageBannerViewHolder(imageBannerBinding);
                break;
            case 9:
                ItemTopicTypeBannerBinding videoBannerBinding = (ItemTopicTypeBannerBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_type_banner, parent, false);
                viewHolder = new TopicVideoBannerViewHolder(videoBannerBinding);
                break;
            case 10:
                ItemNewsFlashDetailsBinding newsFlashBinding = (ItemNewsFlashDetailsBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_news_flash_details, parent, false);
                viewHolder = new NewsFlashViewHolder(newsFlashBinding, 2);
                break;
            case -2:
                ItemTopicMoreBinding itemTopicMoreBinding = (ItemTopicMoreBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_more, parent, false);
                viewHolder = new MoreViewHolder(itemTopicMoreBinding);
                break;
            case 11:
                ItemTopicUpBinding itemTopicUpBinding = (ItemTopicUpBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_up, parent, false);
                viewHolder = new UpDataViewHolder(itemTopicUpBinding);
                break;
        }
        if (viewHolder != null) {
            return viewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the data: an item of type 8 is drawn by
        // TopicImageBannerViewHolder, and a type matched nowhere here goes to the base adapter.
        return getItem(position).getItem_type();
    }

    /**
     * An inner class, not static, so it can reach the adapter's mContext for the fallback string.
     */
    public class MoreViewHolder extends BaseRecyclerViewHolder<ItemTopicMoreBinding> {

        public MoreViewHolder(ItemTopicMoreBinding dataBinding) {
            super(dataBinding);
            // The label comes from the "common_seeMore" language cache entry; when that is empty,
            // the bundled string resource is used.
            String common_seeMore = LocalCacheUtils.getLanguageKVSName("common", "common_seeMore");
            dataBinding.tvMore.setText(TextUtils.isEmpty(common_seeMore) ? TopicDetailsAdapter.this.mContext.getString(R.string.text_common_see_more) : common_seeMore);
        }
    }

    public class UpDataViewHolder extends BaseRecyclerViewHolder<ItemTopicUpBinding> {

        public UpDataViewHolder(ItemTopicUpBinding dataBinding) {
            super(dataBinding);
            // Same pattern as MoreViewHolder but with the "common_collapse" entry; both write to a
            // tvMore view.
            String common_collapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
            dataBinding.tvMore.setText(TextUtils.isEmpty(common_collapse) ? TopicDetailsAdapter.this.mContext.getString(R.string.text_common_collapse) : common_collapse);
        }
    }
}
