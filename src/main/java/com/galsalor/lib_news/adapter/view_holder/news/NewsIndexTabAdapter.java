/*
 * Renders a list of category tab labels and highlights one selected tab. The initial selection is
 * restored from the shared preference "FLASH_TAB", defaulting to 0, and nothing in this adapter
 * writes it back. setSelectPosition moves the highlight and rebinds only the old and new rows.
 * type chooses between full-width cells with no padding and wrap-content cells with side padding,
 * and binding reads both fields.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.news.CategoryItem;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.ItemIndex4TabBinding;

public class NewsIndexTabAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * The selection is stored as an adapter position, and the constructor replaces this default.
     */
    private int selectPosition = 0;
    /**
     * 0 means match-parent cells; any other value means wrap-content cells.
     */
    private int type = 0;

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean data, int position) {
        IndexViewHoler indexViewHoler = (IndexViewHoler) viewHolder;
        indexViewHoler.initView(data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIndex4TabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_index4_tab, parent, false);
        return new IndexViewHoler(binding);
    }

    public NewsIndexTabAdapter(Context context) {
        super(context);
        selectPosition = SharedPreferencesUtil.getPrefInt(mContext, "FLASH_TAB", 0);
    }

    /**
     * Does not notify the adapter, so the new width mode applies only to rows bound later.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        // Selecting the same position again is ignored. Otherwise both rows are rebound: moving
        // from 2 to 5 redraws row 2 as normal and row 5 as bold.
        if (position != selectPosition) {
            int oldSelectPosition = selectPosition;
            selectPosition = position;
            notifyItemChanged(oldSelectPosition);
            notifyItemChanged(position);
        }
    }

    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndex4TabBinding mBinding;

        public IndexViewHoler(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            this.mBinding = (ItemIndex4TabBinding) viewDataBinding;
        }

        private void initView(ItemBean data, int position) {
            CategoryItem categoryItem = (CategoryItem) data.getObject();
            mBinding.nameTv.setText(categoryItem.getCategoryName());
            ViewGroup.LayoutParams layoutParams = mBinding.item.getLayoutParams();
            if (type == 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.item.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Chinese locales get 8dp of padding on both sides; other locales get 10dp on the
                // right.
                if (LocalCacheUtils.isChinese(mContext)) {
                    mBinding.item.setPadding(SystemUtil.dp2px(mContext, 8), 0, SystemUtil.dp2px(mContext, 8), 0);
                } else {
                    mBinding.item.setPadding(SystemUtil.dp2px(mContext, 8), 0, SystemUtil.dp2px(mContext, 10), 0);
                }
            }
            // Both branches set colour and typeface, so a recycled holder never keeps the selected
            // styling.
            if (selectPosition == position) {
                mBinding.nameTv.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                mBinding.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mBinding.nameTv.setTextColor(mContext.getResources().getColor(R.color.night_33));
                mBinding.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
