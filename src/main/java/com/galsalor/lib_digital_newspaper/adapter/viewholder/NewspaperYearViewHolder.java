/*
 * Builds a collapsible three-column grid of newspaper years inside one list row. init reads a list
 * of SubCategoryListBean from the ItemBean and fills a fresh YearListAdapter. Year cells use item
 * type 0, followed by at most one toggle cell of type 1. When collapsed, only show-line number * 3
 * - 1 years appear. The toggle cell's click handler rebuilds the adapter list in the opposite mode
 * and flips OpenState, so a later init call on this holder rebuilds in the mode the user last
 * chose. Tapping a year cell opens the product search for that category.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.YearListAdapter;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperYearBinding;

import java.util.List;

/**
 * 报纸年份布局类
 */
public class NewspaperYearViewHolder extends BaseViewHolder<ItemNewspaperYearBinding> {

    private String detailType;
    /**
     * True means collapsed (the toggle shows the expand label). It starts collapsed and is flipped
     * only by the toggle cell's click handler; init reads it to decide which branch to rebuild.
     */
    private boolean OpenState = true;

    public NewspaperYearViewHolder(ItemNewspaperYearBinding binding, String detailType) {
        super(binding);
        this.detailType = detailType;
    }

    @Override
    public void init(final Context context, final ItemBean itemBean, int postion) {
        if (itemBean.getObject() == null) {
            return;
        }
        // Unchecked cast: the row's payload must be a List of SubCategoryListBean, or the loops
        // below fail with ClassCastException.
        final List<SubCategoryListBean> subCategoryList = (List<SubCategoryListBean>) itemBean.getObject();
        if (subCategoryList == null || subCategoryList.size() == 0) {
            return;
        }
        // Three columns is what makes the "* 3" in the limits below mean whole rows of the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        dataBinding.yearList.setLayoutManager(gridLayoutManager);
        final YearListAdapter yearListAdapter = new YearListAdapter(context);
        dataBinding.yearList.setAdapter(yearListAdapter);
        if (OpenState) {
            // The limit is the show-line number parsed by StringUtil.convertToInt (given the list
            // size as its second argument), times 3, minus 1. With 2 lines the limit is 5: five
            // years plus the toggle cell fill exactly two rows of three. The limit is re-read from
            // item i on each pass.
            for (int i = 0; i < subCategoryList.size() && i < StringUtil.convertToInt(subCategoryList.get(i).getShowLineNumber()
                , subCategoryList.size()) * 3 - 1; i++) {
                ItemBean item = new ItemBean();
                item.setItem_type(0);
                item.setObject(subCategoryList.get(i));
                yearListAdapter.add(item);
            }
            // The toggle cell is added only when the list is longer than show-line number * 3 - 1;
            // with 2 that means more than 5 entries.
            if (subCategoryList.size() > StringUtil.convertToInt(subCategoryList.get(0).getShowLineNumber()
                , subCategoryList.size()) * 3 - 1) {
                String openCommon = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
                ItemBean item = new ItemBean();
                item.setItem_type(1);
                item.setObject(TextUtils.isEmpty(openCommon)
                    ? context.getString(R.string.text_common_expand) : openCommon);
                yearListAdapter.add(item);

            }
        } else {
            for (int i = 0; i < subCategoryList.size(); i++) {
                ItemBean item = new ItemBean();
                item.setItem_type(0);
                item.setObject(subCategoryList.get(i));
                yearListAdapter.add(item);
            }
            // Expanded mode shows every year and adds the collapse cell only when a collapsed view
            // would have hidden something.
            if (subCategoryList.size() > StringUtil.convertToInt(subCategoryList.get(0).getShowLineNumber()
                , subCategoryList.size()) * 3 - 1) {
                String stowCommon = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                ItemBean item = new ItemBean();
                item.setItem_type(1);
                item.setObject(TextUtils.isEmpty(stowCommon)
                    ? context.getString(R.string.text_common_collapse) : stowCommon);
                yearListAdapter.add(item);
            }

        }
        yearListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
                // A type 0 position indexes subCategoryList directly. Year cells are always added
                // first, in list order from index 0, so the adapter position equals the list
                // index.
                if (yearListAdapter.getItemViewType(position) == 0) {
                    JGServiceFactory.getInstance().getService(IMainService.class)
                        .startSearchProductActivity(context, subCategoryList.get(position).getCategoryUuid()
                            , subCategoryList.get(position).getCategoryName(), "column1",
                            false, "", "sw06"
                            , StringUtil.InterceptNumber(subCategoryList.get(position).getCategoryNote()));
                } else if (yearListAdapter.getItemViewType(position) == 1) {
                    TextView textView = (TextView) baseRecyclerViewHolder.getView().findViewById(R.id.tv_open);
                    // Clears the current year and toggle items before the list is rebuilt from
                    // subCategoryList.
                    ItemUtil.clearCurrentList(0, yearListAdapter.getList());
                    ItemUtil.clearCurrentList(1, yearListAdapter.getList());
                    String openCommon = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
                    // The direction is chosen from the tapped cell's current text: the expand
                    // label means expand now, and any other text means collapse.
                    if (textView.getText().equals(TextUtils.isEmpty(openCommon)
                        ? context.getString(R.string.text_common_expand) : openCommon)) {
                        for (int i = 0; i < subCategoryList.size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(0);
                            item.setObject(subCategoryList.get(i));
                            yearListAdapter.add(item);
                        }
                        String stowCommon = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                        ItemBean item = new ItemBean();
                        item.setItem_type(1);
                        item.setObject(TextUtils.isEmpty(stowCommon)
                            ? context.getString(R.string.text_common_collapse) : stowCommon);
                        yearListAdapter.add(item);
                        OpenState = false;
                    } else {
                        // Collapsing re-adds only the first show-line number * 3 - 1 years, then
                        // appends the expand cell.
                        for (int i = 0; i < StringUtil.convertToInt(subCategoryList.get(i).getShowLineNumber(), subCategoryList.size()) * 3 - 1; i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(0);
                            item.setObject(subCategoryList.get(i));
                            yearListAdapter.add(item);
                        }
                        ItemBean item = new ItemBean();
                        item.setItem_type(1);
                        item.setObject(TextUtils.isEmpty(openCommon)
                            ? context.getString(R.string.text_common_expand) : openCommon);
                        yearListAdapter.add(item);
                        OpenState = true;
                    }
                }
                // The adapter list was changed in place, so a full refresh is needed before the
                // grid redraws.
                yearListAdapter.notifyDataSetChanged();
            }
        });
    }
}
