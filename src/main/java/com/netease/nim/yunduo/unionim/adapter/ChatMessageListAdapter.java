/*
 * Binds a list of ItemBean rows into chat rows, choosing a view holder from each item's item_type.
 * onCreateViewHolder builds a holder for a type, and onInitView casts the holder back to the class
 * for that same type, so both must list the same types. Types 1 and 6 share the text holder, 401
 * gets the product card, 402 the order card, -1 an empty-list row, -2 a no-more-data row, and any
 * other value the fallback holder. The static showTime is shared by every instance and moved by
 * showView as holders bind, which decides whether a row shows its time header.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class ChatMessageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Time of the last row whose time header was shown. It is static, so there is one value for
     * all adapters and all binds.
     */
    public static long showTime;

    /**
     * Returns true and records time when it differs from the last shown time by more than 5 * 60 *
     * 1000 = 300,000, which is five minutes if the times are in milliseconds. Otherwise it returns
     * false and leaves showTime as is. With showTime at 1,000,000, a time of 1,200,000 gives false
     * and 1,400,000 gives true. Each true moves the reference point, so the result depends on the
     * order in which rows are bound.
     */
    public static boolean showView(long time) {
        if (Math.abs(time - showTime) > 5 * 60 * 1000) {
            showTime = time;
            return true;
        } else {
            return false;
        }
    }

    public ChatMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {

        // The type is read again through getItemViewType, so each cast below matches the holder
        // that onCreateViewHolder made for the same type.
        if (getItemViewType(position) == 1
                || getItemViewType(position) == 6) {
            ((MessageTextViewHolder) holder).initView(mContext, itemBean, position, getItemCount());
        } else if (getItemViewType(position) == 401) {
            ((MessageProductViewHolder) holder).initView(mContext, itemBean, position);
        } else if (getItemViewType(position) == 402) {
            ((MessageOrderViewHolder) holder).initView(mContext, itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(itemBean, position);
        } else {
            ((MessageDefViewHolder) holder).initView(mContext, itemBean, position);
        }
    }

    class EmptyViewHolder extends BaseRecyclerViewHolder {
        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean itemBean, int position) {
            tvTips.setText("暂无消息！");
        }
    }

    class NoDataViewHolder extends BaseRecyclerViewHolder {

        public NoDataViewHolder(View itemView) {
            super(itemView);
            // The text is set once when the holder is created, so initView has nothing to do.
            // mContext is the enclosing adapter's context, reachable because this is an inner
            // class. An empty or missing cached string falls back to the bundled resource.
            TextView tvNoMoreData = itemView.findViewById(R.id.tv_common_no_more_data);
            String noMoreData = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tvNoMoreData.setText(TextUtils.isEmpty(noMoreData) ? mContext.getString(R.string.text_common_no_more_data) : noMoreData);
        }

        public void initView(ItemBean itemBean, int position) {
        }
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 1:
            case 6:
                // The text, product, order and fallback holders all inflate the same chat layout
                // and differ only in which body views they show.
                holder = new MessageTextViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_message_text_chat, parent, false));
                break;
            case 401:
                holder = new MessageProductViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_message_text_chat, parent, false));
                break;
            case 402:
                holder = new MessageOrderViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_message_text_chat, parent, false));
                break;
            case -2:
                holder = new NoDataViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_no_more_data, parent, false));
                break;
            case -1:
                holder = new EmptyViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_empty, parent, false));
                break;
            default:
                holder = new MessageDefViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_message_text_chat, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // item_type from the bean at this position drives both onCreateViewHolder and onInitView.
        return getItem(position).getItem_type();
    }
}
