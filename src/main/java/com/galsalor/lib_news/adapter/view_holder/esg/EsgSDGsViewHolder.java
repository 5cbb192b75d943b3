/*
 * Binds the SDGs block: a localized heading above a five-column vertical grid of entries, each of
 * which opens its category URL as a web page. The list from the ItemBean is copied item by item
 * into a new ESGSDGsAdapter on every bind. Clicks go through IMainService.gotoH5, which is looked
 * up from JGServiceFactory.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ESGSDGsAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBinding;

import java.util.List;

public class EsgSDGsViewHolder extends BaseViewHolder<ItemEsgSdgsBinding> {

    public EsgSDGsViewHolder(ItemEsgSdgsBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // The list is raw, so its elements are not checked here. They must be
        // EsgCaraouselResult.ImagesBean, or the cast in the click handler will throw.
        List list = (List) bean.getObject();
        if (list == null) return;

        // Uses the cached headline/esg_title1 value when it is non-empty, and otherwise the
        // bundled text_esg_title1 string.
        String title = LocalCacheUtils.getLanguageKVSName("headline", "esg_title1");
        dataBinding.tvEsgTitle1.setText(TextUtils.isEmpty(title) ?
                context.getString(R.string.text_esg_title1) : title);

        // Items flow left to right in rows of five. For example, 12 items fill rows of 5, 5 and 2.
        GridLayoutManager glManager = new GridLayoutManager(context, 5); //5列
        glManager.setOrientation(GridLayoutManager.VERTICAL);
        dataBinding.rvSdgs.setLayoutManager(glManager);

        ESGSDGsAdapter adapter = new ESGSDGsAdapter(context);
        dataBinding.rvSdgs.setAdapter(adapter);

        ItemBean itemBean = null;
        for (int i = 0; i < list.size(); i++) {
            itemBean = new ItemBean();
            itemBean.setObject(list.get(i));
            adapter.add(itemBean);
        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The entry at the clicked adapter position supplies the category URL, which is
                // opened with a single-space title.
                EsgCaraouselResult.ImagesBean bean = (EsgCaraouselResult.ImagesBean) adapter.getItem(position).getObject();
                JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, bean.getCategoryUrl(), " ");
            }
        });
    }
}
