/*
 * Shows the topics of a DetailsTopicMergeInfo as a grid inside the details list. Its rows value
 * drives both the grid's span count and the side margins. The holder keeps its layout manager
 * across binds but replaces the spacing decoration and the DetailsTopicListAdapter on each bind,
 * then fills the new adapter with one type-30 item per topic.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.view.listview.GridSpaceItemDecoration;
import com.galsalor.lib_details.adapter.DetailsTopicListAdapter;
import com.galsalor.lib_details.bean.DetailsTopicInfo;
import com.galsalor.lib_details.bean.DetailsTopicMergeInfo;
import com.galsalor.lib_details.databinding.ItemDetailsTopicBinding;

/**
 * 正文分类的专题对象
 */
public class NewDetailsTopicViewHolder extends BaseViewHolder<ItemDetailsTopicBinding> {
    /**
     * Replaced on every bind, so items from an earlier bind are dropped rather than added to.
     */
    private DetailsTopicListAdapter mDetailsAdapter;
    /**
     * Held so the next bind can remove exactly this decoration before adding one for the new span
     * count.
     */
    private GridSpaceItemDecoration decoration;

    public NewDetailsTopicViewHolder(@NonNull ItemDetailsTopicBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean object, int position) {
        DetailsTopicMergeInfo detailsTopicInfo = (DetailsTopicMergeInfo) object.getObject();
        if (detailsTopicInfo == null){
            return;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.rvTopic.getLayoutParams();
        // A rows value of 1 gets 23 dp side margins; any other value gets 14 dp.
        if (detailsTopicInfo.getRows() == 1){
            layoutParams.leftMargin = DensityUtil.dip2px(context,23);
            layoutParams.rightMargin = DensityUtil.dip2px(context,23);
        }else{
            layoutParams.leftMargin = DensityUtil.dip2px(context,14);
            layoutParams.rightMargin = DensityUtil.dip2px(context,14);
        }
        dataBinding.rvTopic.setLayoutParams(layoutParams);

        // The grid is set up once per holder. On a later bind the column count, the spacing
        // decoration and the items are replaced, so no second decoration is stacked.
        if (mDetailsAdapter == null){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,detailsTopicInfo.getRows());
            dataBinding.rvTopic.setLayoutManager(gridLayoutManager);
            decoration = new GridSpaceItemDecoration(detailsTopicInfo.getRows(), DensityUtil.dip2px(context,0), DensityUtil.dip2px(context,9));
            dataBinding.rvTopic.addItemDecoration(decoration);
            mDetailsAdapter = new DetailsTopicListAdapter(context);
            dataBinding.rvTopic.setAdapter(mDetailsAdapter);
            // Set only once, since the RecyclerView keeps this setting when its adapter is swapped
            // on later binds.
            dataBinding.rvTopic.setNestedScrollingEnabled(false);
        } else {
            ((GridLayoutManager) dataBinding.rvTopic.getLayoutManager()).setSpanCount(detailsTopicInfo.getRows());
            dataBinding.rvTopic.removeItemDecoration(decoration);
            decoration = new GridSpaceItemDecoration(detailsTopicInfo.getRows(), DensityUtil.dip2px(context,0), DensityUtil.dip2px(context,9));
            dataBinding.rvTopic.addItemDecoration(decoration);
            mDetailsAdapter = new DetailsTopicListAdapter(context);
            dataBinding.rvTopic.setAdapter(mDetailsAdapter);
        }
        // A null or empty topic list leaves the new adapter empty.
        if (detailsTopicInfo.getList() != null && detailsTopicInfo.getList().size() > 0) {
            for (DetailsTopicInfo  bean: detailsTopicInfo.getList()) {
                // Each topic gets the group's rows value copied onto it before it is wrapped as an
                // item of type 30.
                bean.setRows(detailsTopicInfo.getRows());
                ItemBean item  = new ItemBean();
                item.setItem_type(30);
                item.setObject(bean);
                mDetailsAdapter.add(item);
            }
        }
    }
}
