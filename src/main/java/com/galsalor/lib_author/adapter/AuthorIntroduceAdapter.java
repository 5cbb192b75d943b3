/*
 * A RecyclerView adapter for an author introduction page that mixes title, head, education and
 * work rows. Each ItemBean's item_type becomes its view type. onCreateViewHolder inflates the
 * matching data-bound layout and wraps it in its holder, and onInitView casts the holder back by
 * the same type and calls its init with the context, item and position. Both methods must stay in
 * step, since a holder made for one type is cast by that same type.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.viewholder.AuthorIntroduceEduViewHolder;
import com.galsalor.lib_author.adapter.viewholder.AuthorIntroduceHeadViewHolder;
import com.galsalor.lib_author.adapter.viewholder.AuthorIntroduceTittleViewHolder;
import com.galsalor.lib_author.adapter.viewholder.AuthorIntroduceWorkViewHolder;
import com.galsalor.lib_author.databinding.ItemIntroduceEduBinding;
import com.galsalor.lib_author.databinding.ItemIntroduceHeadBinding;
import com.galsalor.lib_author.databinding.ItemIntroduceTittleBinding;
import com.galsalor.lib_author.databinding.ItemIntroduceWorkBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class AuthorIntroduceAdapter extends BaseRecyclerAdapter<ItemBean> {
    // 教育经历
    public static final int TYPE_EDU = 1;
    // 工作经历
    public static final int TYPE_WORK = 2;
    // 新闻
    public static final int TYPE_NEWS = 3;
    // 头部
    public static final int TYPE_HEAD = 4;
    // 标题
    public static final int TYPE_TITTLE = 0;

    public AuthorIntroduceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Each branch calls getItemViewType again, which reads item_type again; the chain must
        // list the same types as the switch in onCreateViewHolder.
        if (getItemViewType(position) == TYPE_EDU) {
            ((AuthorIntroduceEduViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == TYPE_WORK) {
            ((AuthorIntroduceWorkViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == TYPE_TITTLE) {
            ((AuthorIntroduceTittleViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == TYPE_HEAD) {
            ((AuthorIntroduceHeadViewHolder) holder).init(mContext, itemBean, position);
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // Each case inflates its own layout with attachToRoot false and wraps it in the holder
        // that onInitView will later cast to.
        switch (viewType) {
            case TYPE_TITTLE: {
                ItemIntroduceTittleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_introduce_tittle, parent, false);
                viewHolder = new AuthorIntroduceTittleViewHolder(binding);
                break;
            }
            case TYPE_EDU: {
                ItemIntroduceEduBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_introduce_edu, parent, false);
                viewHolder = new AuthorIntroduceEduViewHolder(binding);
                break;
            }
            case TYPE_WORK: {
                ItemIntroduceWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_introduce_work, parent, false);
                viewHolder = new AuthorIntroduceWorkViewHolder(binding);
                break;
            }
            case TYPE_HEAD: {
                ItemIntroduceHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_introduce_head, parent, false);
                viewHolder = new AuthorIntroduceHeadViewHolder(binding);
                break;
            }
            default:
                break;
        }
        // A viewType without a case leaves viewHolder null, and that null is returned.
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's item_type is used directly; for example, an item with item_type 4 gets the
        // head layout.
        return getItem(position).getItem_type();
    }
}
