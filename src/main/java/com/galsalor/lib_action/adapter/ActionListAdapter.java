/*
 * A mixed list in which each ItemBean's item_type serves directly as its view type. Code 30 is an
 * action card, 29 a live list row and -3 a search no-data row; any other code goes to the base
 * adapter's holder. onCreateViewHolder and onInitView branch on the same codes, so the two must be
 * kept in step. Clicks inside an action card are forwarded to the adapter's listener with the
 * row's ActionBean, which may first be given the uuid of a clicked nested ActionBean.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.ActionLiveListViewHolder;
import com.galsalor.lib_action.adapter.viewholder.ViewHolder;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActionItemHomeBinding;
import com.galsalor.lib_action.databinding.ActionItemLiveListBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.ItemSearchNoDataViewHolder;
import com.galsalor.lib_common.databinding.ItemSearchNoDataBinding;

public class ActionListAdapter extends BaseRecyclerAdapter<ItemBean> {


    public ActionListAdapter(Context context) {
        super(context);
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Reads the type through getItemViewType, so binding picks the same branch that created
        // the holder.
        int viewType = getItemViewType(position);
        if (viewType == 30) {
            ViewHolder actionViewHolder = (ViewHolder) holder;
            actionViewHolder.init(mContext, itemBean, position);
            // A new listener is attached on every bind; it replaces the one a recycled holder had
            // and captures this position's itemBean.
            actionViewHolder.setOnItemViewClickListener(new ViewHolder.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(int code, int position, Object object) {

                    // Clicks are dropped when no adapter listener is set or the row's object is
                    // not an ActionBean.
                    if (mOnItemViewClickListener != null
                            && itemBean.getObject() instanceof ActionBean) {
                        ActionBean actionBean = (ActionBean) itemBean.getObject();
                        // When the clicked object is itself an ActionBean, its uuid is written
                        // into the row's bean as the location uuid. This changes the bean held in
                        // the list, and the value is kept for later clicks.
                        if (object instanceof ActionBean) {
                            actionBean.setLocationUuid(((ActionBean) object).getUuid());
                        }
                        // Passes a null view; the code, position and ActionBean carry the click
                        // information.
                        mOnItemViewClickListener.onItemViewClick(null, code, position, actionBean);
                    }
                }
            });
        } else if (viewType == 29) {
            ((ActionLiveListViewHolder) holder).init(mContext, itemBean, position);
        } else if (viewType == -3) {
            ((ItemSearchNoDataViewHolder) holder).init(mContext, itemBean, position);
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).initView(itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder;
        switch (viewType) {
            case 30:
                ActionItemHomeBinding actionItemHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.action_item_home, parent, false);
                viewHolder = new ViewHolder(actionItemHomeBinding);
                break;
            case 29:
                ActionItemLiveListBinding liveListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.action_item_live_list, parent, false);
                viewHolder = new ActionLiveListViewHolder(liveListBinding);
                break;
            case -3:
                ItemSearchNoDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_search_no_data, parent, false);
                viewHolder = new ItemSearchNoDataViewHolder(binding);
                break;
            // Types not handled here are created by the base adapter; onInitView binds them only
            // if they are NoDataViewHolder instances.
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's item_type is returned unchanged, so the codes stored in the data must match
        // the cases handled above.
        return getItem(position).getItem_type();
    }
}
