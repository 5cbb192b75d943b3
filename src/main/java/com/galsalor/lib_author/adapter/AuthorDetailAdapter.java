/*
 * A two-type RecyclerView adapter for an author detail page: a header row and works rows. Each
 * ItemBean carries its own item_type, which getItemViewType returns as the view type.
 * onCreateViewHolder inflates the matching data-bound layout for that type, and onInitView casts
 * to the matching holder and calls its init. Works holders receive the activity set through
 * setBaseActivity.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.viewholder.AuthorDetailHeaderViewHolder;
import com.galsalor.lib_author.adapter.viewholder.AuthorDetailWorkViewHolder;
import com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding;
import com.galsalor.lib_author.databinding.LayoutDetailWorksBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;

public class AuthorDetailAdapter extends BaseRecyclerAdapter<ItemBean> {
    // 作品列表
    public static final int TYPE_WROKS = 0;
    // 头部
    public static final int TYPE_HEARDE = 1;

    /**
     * This activity is passed into each AuthorDetailWorkViewHolder as it is created.
     * setBaseActivity must therefore run before the first works row is made, or those holders get
     * null.
     */
    private MBaseActivity baseActivity;

    public void setBaseActivity(MBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public AuthorDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Only TYPE_HEARDE goes to the header holder. Any other type is cast to
        // AuthorDetailWorkViewHolder.
        if (getItemViewType(position) == TYPE_HEARDE) {
            ((AuthorDetailHeaderViewHolder) holder).init(mContext, itemBean, position);
        } else {
            ((AuthorDetailWorkViewHolder) holder).init(mContext, itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // The switch keys on the values that getItemViewType reads from each item, so items must
        // carry 0 or 1.
        switch (viewType) {
            case TYPE_HEARDE: {
                LayoutDetailHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_detail_header, parent, false);
                viewHolder = new AuthorDetailHeaderViewHolder(headerBinding);
                break;
            }
            case TYPE_WROKS: {
                LayoutDetailWorksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_detail_works, parent, false);
                viewHolder = new AuthorDetailWorkViewHolder(binding, baseActivity);
                break;
            }
            default:
                break;
        }
        // For a viewType outside the two cases, viewHolder stays null and that null is returned.
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own item_type field, so whoever builds the list decides each
        // row's kind.
        return getItem(position).getItem_type();
    }
}
