/*
 * Binds one category section by filling a vertical RecyclerView with the section's items through
 * NewsIndexListViewAdapter. type picks the background colour. Each init call builds a new layout
 * manager and adapter, so a rebind replaces the previous list instead of updating it.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.news.CategoryListResult;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ItemIndexListViewBinding;

import java.util.List;

public class NewsIndexViewHolder extends BaseViewHolder<ItemIndexListViewBinding> {
    private int type;

    public NewsIndexViewHolder(ItemIndexListViewBinding itemView, int type) {
        super(itemView);
        this.type = type;
    }


    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        CategoryResult categoryResult = (CategoryResult) itemBean.getObject();
        // A null result or a null item list returns early, leaving the background and any earlier
        // adapter as they were.
        if (categoryResult == null)
            return;
        List<CategoryListResult> categoryListResult = categoryResult.getItemList();
        if (categoryListResult == null)
            return;
        if (type == 0) {
            dataBinding.root.setBackgroundColor(context.getResources().getColor(R.color.night_ff_1f));
        } else {
            dataBinding.root.setBackgroundColor(context.getResources().getColor(R.color.night_f8_15));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvLabel.setLayoutManager(linearLayoutManager);
        // cutLine is fixed when the adapter is built, while the other display flags come through
        // setParams.
        NewsIndexListViewAdapter listViewAdapter = new NewsIndexListViewAdapter(context, categoryResult.getCutLine());
        dataBinding.rvLabel.setAdapter(listViewAdapter);
        // The flags are set before any item is added, so every item binds with them.
        listViewAdapter.setParams(categoryResult.getShowText(),categoryResult.getShowSliderBar(),categoryResult.getShowLocation());
        //给适配器赋值数据
        for (int i = 0; i < categoryListResult.size(); i++) {
            CategoryListResult news = categoryListResult.get(i);
            ItemBean itemBean2 = new ItemBean();
            itemBean2.setObject(news);
            // Each result gets its own ItemBean and is added one by one; an empty list leaves the
            // RecyclerView with an empty adapter.
            listViewAdapter.add(itemBean2);
        }
    }
}
