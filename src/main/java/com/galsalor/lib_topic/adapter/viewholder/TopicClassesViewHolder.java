/*
 * Shows a horizontal strip of topic tags when a row carries more than one tag, and collapses the
 * row otherwise. To collapse, it hides the item and sets its layout size to zero, keeping the
 * original size in fields so a later bind of the same recycled holder can restore it. Each visible
 * bind builds a new TopicTabAdapter and publishes it through the shared view model's adapter
 * holder. It then fills the adapter with one ItemBean per list element.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.adapter.TopicTabAdapter;
import com.galsalor.lib_topic.databinding.ItemTopicClassesBinding;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;

import java.util.List;

/**
 * 主题标签加到adapter
 */
public class TopicClassesViewHolder extends BaseViewHolder<ItemTopicClassesBinding> {
    TopicDetailsActivityViewModel viewModel;
    private TopicTabAdapter adapter;
    private List list;
    /**
     * This flag is true while the item is collapsed. savedWidth and savedHeight are valid only
     * after the first collapse.
     */
    private boolean hidden;
    private int savedWidth;
    private int savedHeight;

    public TopicClassesViewHolder(ItemTopicClassesBinding dataBinding) {
        super(dataBinding);
        viewModel = (TopicDetailsActivityViewModel) ViewModelBus.getInstance().get(TopicDetailsActivity.mTag);

    }

    @Override
    public void init(Context mContext, ItemBean item, int position) {
        // This is a raw, unchecked cast, and size() is called on the result right away.
        list = (List) item.getObject();
        // A list with 0 or 1 tags collapses the row. With 2 or more tags the strip is shown.
        if (list.size()<=1){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            itemView.setVisibility(View.GONE);
            // The size is saved only on the first collapse. A second collapse in a row would
            // otherwise save the 0x0 set below.
            if (!hidden) {
                savedWidth = layoutParams.width;
                savedHeight = layoutParams.height;
                hidden = true;
            }
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setLayoutParams(layoutParams);
            return;
        }else {
            // The saved size is restored only if this holder collapsed earlier. Otherwise the
            // layout params are left as inflated.
            if (hidden) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.width = savedWidth;
                layoutParams.height = savedHeight;
                itemView.setLayoutParams(layoutParams);
                itemView.setVisibility(View.VISIBLE);
                hidden = false;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rvClass.setLayoutManager(linearLayoutManager);

            adapter = new TopicTabAdapter(mContext);
            dataBinding.rvClass.setAdapter(adapter);

            // The adapter is published only when both the view model and its adapter holder exist.
            if (viewModel != null && viewModel.getAdapter()!=null) {
                viewModel.getAdapter().setValue(adapter);
            }

            // Elements are wrapped unchanged. TopicTagViewHolder later casts each one to
            // ClassifyListBean.
            for (Object obj : list) {
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(obj);
                adapter.add(itemBean);
            }
        }

    }
}
