/*
 * Shows a year filter list in which each ItemBean's item_type selects one of three row kinds: 0 is
 * a year category row backed by a SubCategoryListBean, 1 is an expand or collapse row backed by a
 * String, and 2 is an all-years row backed by a Boolean. getItemViewType reads the type,
 * onCreateViewHolder inflates the matching binding, and onInitView casts the holder back to that
 * class before calling its init. Selected rows get red text and the selected background, and other
 * rows get dark text and the plain background.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemSearchAllYearBinding;
import com.netease.nim.yunduo.databinding.ItemSearchYearBinding;
import com.netease.nim.yunduo.databinding.ItemSearchYearOpenBinding;

public class SearchYearListAdapter extends BaseRecyclerAdapter<ItemBean> {


    public SearchYearListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // The cast depends on onCreateViewHolder having built the holder for the same type. Types
        // other than 0, 1 and 2 are not initialised here.
        if (getItemViewType(position) == 0)
            ((SearchYearViewHolder) holder).init(mContext, item, position);
        else if (getItemViewType(position) == 1)
            ((SearchYearOpenViewHolder) holder).init(mContext, item, position);
        else if (getItemViewType(position) == 2)
            ((SearchAllYearViewHolder) holder).init(mContext, item, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            //分类
            ItemSearchYearBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_year, parent, false);
            return new SearchYearViewHolder(dataBinding);
        } else if (viewType == 1) {
            //展开收起
            ItemSearchYearOpenBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_year_open, parent, false);
            return new SearchYearOpenViewHolder(dataBinding);
        } else if (viewType == 2) {
            ItemSearchAllYearBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_all_year, parent, false);
            return new SearchAllYearViewHolder(dataBinding);
        }
        // Any other type is given the base adapter's holder.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is taken from the item itself, so each item's type must match the payload
        // class its holder checks for.
        return getItem(position).getItem_type();
    }

    class SearchAllYearViewHolder extends BaseViewHolder<ItemSearchAllYearBinding> {

        public SearchAllYearViewHolder(ItemSearchAllYearBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean item, int position) {
            // A null payload, or one that is not a Boolean, leaves the row's views unchanged.
            if (item.getObject() == null) {
                return;
            }
            if (item.getObject() instanceof Boolean) {
                Boolean flag = (Boolean) item.getObject();

                // The label comes from the cached "all_year" entry under "mall" and falls back to
                // text_all_year when that entry is empty. The Boolean payload decides the selected
                // styling.
                String allYear = LocalCacheUtils.getLanguageKVSName("mall", "all_year");
                dataBinding.tvYearName.setText((TextUtils.isEmpty(allYear) ? mContext.getString(R.string.text_all_year) : allYear));
                if (flag) {
                    dataBinding.tvYearName.setTextColor(mContext.getResources().getColor(R.color.red_d6));
                    dataBinding.itemLl.setBackgroundResource(R.drawable.bg_search_year_selected);
                } else {
                    dataBinding.tvYearName.setTextColor(mContext.getResources().getColor(R.color.black_33));
                    dataBinding.itemLl.setBackgroundResource(R.drawable.bg_search_year);
                }
            }
        }
    }

    class SearchYearViewHolder extends BaseViewHolder<ItemSearchYearBinding> {
        public SearchYearViewHolder(ItemSearchYearBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean item, int position) {
            if (item.getObject() == null) {
                return;
            }
            // The label is the category name, and isCheck decides the selected styling.
            if (item.getObject() instanceof SubCategoryListBean) {
                SubCategoryListBean bean = (SubCategoryListBean) item.getObject();
                dataBinding.tvYearName.setText(bean.getCategoryName());
                if (bean.isCheck()) {
                    dataBinding.tvYearName.setTextColor(mContext.getResources().getColor(R.color.red_d6));
                    dataBinding.itemLl.setBackgroundResource(R.drawable.bg_search_year_selected);
                } else {
                    dataBinding.tvYearName.setTextColor(mContext.getResources().getColor(R.color.black_33));
                    dataBinding.itemLl.setBackgroundResource(R.drawable.bg_search_year);
                }
            }
        }
    }

    class SearchYearOpenViewHolder extends BaseViewHolder<ItemSearchYearOpenBinding> {
        public SearchYearOpenViewHolder(ItemSearchYearOpenBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean item, int position) {
            if (item.getObject() == null) {
                return;
            }
            // The payload string itself is the row text. The open icon is shown only when it
            // equals the expand label (cached common_expand, otherwise text_common_expand); any
            // other text, such as a collapse label, gets the stow icon.
            if (item.getObject() instanceof String) {
                String openOrStow = (String) item.getObject();
                dataBinding.tvOpen.setText(openOrStow);
                String common_expand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
                if (openOrStow.equals(TextUtils.isEmpty(common_expand) ? SearchYearListAdapter.this.mContext.getString(R.string.text_common_expand) : common_expand)) {
                    dataBinding.iconOpen.setImageResource(R.mipmap.open);
                } else {
                    dataBinding.iconOpen.setImageResource(R.mipmap.stow);
                }
            }
        }
    }
}
