/*
 * Lists the agenda entries of a meeting's details. Type-0 rows use DetailsChildMeetingViewHolder;
 * other types use the base adapter's holder and are not bound here. Before each type-0 bind, the
 * holder is given the date of the item just before it, and then init is called.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsChildMeetingViewHolder;
import com.galsalor.lib_action.bean.AgendaBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionDetailsMeetingAdapter extends BaseRecyclerAdapter<ItemBean> {



    public ActionDetailsMeetingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        if (getItemViewType(position) == 0) {
            DetailsChildMeetingViewHolder viewHolder = (DetailsChildMeetingViewHolder) holder;
            // At position 0 the date is null. Elsewhere the previous item's payload is cast to
            // AgendaBean, so the item before any type-0 row at position 1 or later must carry an
            // AgendaBean or the cast throws. date is set before init so init sees the value for
            // this position.
            viewHolder.date = position > 0 ? ((AgendaBean) getItem(position - 1).getObject()).getDateOf() : null;
            viewHolder.init(mContext, bean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        if (viewType != 0) {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        } else {
            ItemActionDetailsChildMeetingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_child_meeting, parent, false);
            viewHolder = new DetailsChildMeetingViewHolder(binding);
        }
        return viewHolder;
    }
}
