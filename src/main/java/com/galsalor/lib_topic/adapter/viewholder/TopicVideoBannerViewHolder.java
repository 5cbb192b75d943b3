/*
 * Shows a section's list of TopicVideoBean as a horizontal RecyclerView inside the row. On each
 * bind, init takes the list from the ItemBean and gives the inner RecyclerView a new horizontal
 * LinearLayoutManager and a new VideoAdapter. The adapter inflates one item_topic_banner_node per
 * video and fills in its title and rounded cover. On a click it asks the details service to open
 * the details screen for that video's uuid and title.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.bean.TopicVideoBean;
import com.galsalor.lib_topic.databinding.ItemTopicBannerNodeBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBinding;

import java.util.List;

/**
 * Video row (type 9): the topic's videos as a horizontal strip of covers with titles. A click
 * opens the video's details.
 */
public class TopicVideoBannerViewHolder extends BaseViewHolder<ItemTopicTypeBannerBinding> {

    public TopicVideoBannerViewHolder(ItemTopicTypeBannerBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // The cast is unchecked. If the row's object is a List of some other type, nothing fails
        // here; the ClassCastException comes later in onBindViewHolder, when an element is read as
        // TopicVideoBean.
        List<TopicVideoBean> list = (List<TopicVideoBean>) itemBean.getObject();
        // With no list, the method returns before it touches the inner RecyclerView.
        if (list == null) return;
        // A new manager and adapter are set on every bind, so the strip shows only the current
        // list and starts again from its first cover.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.banner.setLayoutManager(manager);
        dataBinding.banner.setAdapter(new VideoAdapter(mContext, list));
    }

    static class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        private final Context mContext;
        private final List<TopicVideoBean> videos;

        VideoAdapter(Context context, List<TopicVideoBean> videos) {
            this.mContext = context;
            // The adapter keeps a reference to the caller's list, not a copy, so later changes to
            // that list show only after a notify call.
            this.videos = videos;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches item views itself; the
            // parent is still passed so the item's layout params are applied.
            ItemTopicBannerNodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_topic_banner_node, parent, false);
            return new VideoHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            TopicVideoBean bean = videos.get(position);
            holder.binding.tvTitle.setText(bean.getTitle());
            ImageUtils.setRoundCornerImage(mContext, bean.getImage(), holder.binding.ivCover);
            // A new listener on each bind replaces the one from the holder's previous position; it
            // captures bean, the item for this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, bean.getUuid(), bean.getTitle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals the list size, so an empty list shows an empty strip.
            return videos.size();
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemTopicBannerNodeBinding binding;

        VideoHolder(ItemTopicBannerNodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
