/*
 * Renders a topic card. The cover height is set to a 16:9 ratio of the screen width minus 30dp,
 * and the topic name is parsed as HTML. A row whose object is not a TopicBean ends the bind.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.databinding.ItemTopicListBinding;

public class TopicListViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemTopicListBinding> {
    public TopicListViewHolder(ItemTopicListBinding dataBinding) {
        super(dataBinding);
    }

    public void init(Context mContext, ItemBean itemBean, int position) {
        TopicBean model = null;
        if (itemBean.getObject() instanceof TopicBean) {
            model = (TopicBean) itemBean.getObject();
        }
        if (model == null) return;

        // The 30dp is subtracted from the full screen width before the 16:9 height is derived.
        int width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30.0F);

        LinearLayout.LayoutParams cover = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        // Example: a 1080 px screen at density 3 gives 1080 - 90 = 990. Integer math gives 990 * 9
        // / 16 = 556. Only the height is changed.
        cover.height = width * 9 / 16;

        ImageUtils.setBannerImageDiskCache(mContext, model.getVisualImg(), dataBinding.ivCover);

        // Markup in the name is rendered as spans, so it is styled rather than shown as raw tags.
        Spanned spanned = Html.fromHtml(model.getName());
        dataBinding.tvTitle.setText(spanned);
    }
}
