/*
 * Binds a list of message beans to rows and passes row clicks to one listener by position. The
 * caller owns both the list and the listener. The adapter reads the list at each bind and count,
 * and reports the clicked row's current adapter position so the caller can look up the bean
 * itself.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;

import java.util.List;

/**
 * Rows of one type's messages: title, text and time, with a red dot while unread (readState "0").
 * The list is kept by reference, so the caller's changes show after a notify.
 */
public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.MessageViewHolder> {

    private final Context mContext;
    private final List<MessaeDetailsBean> messageList;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public MessageItemAdapter(Context mContext, List<MessaeDetailsBean> messageList) {
        this.mContext = mContext;
        this.messageList = messageList;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessaeDetailsBean bean = messageList.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getCreateTime());
        // Only readState "0" shows the dot; null or any other value hides it. Both branches set
        // the visibility, so a recycled row never keeps a stale dot.
        holder.unread.setVisibility("0".equals(bean.getReadState()) ? View.VISIBLE : View.GONE);
        // The listener field is read at click time, so a listener set after binding still applies.
        holder.itemView.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MessageItemAdapter.class);
            if (mItemClickListener != null) {
                // getAdapterPosition, not the bound position: after inserts or removals above the
                // row it still points at the right bean. It can be NO_POSITION (-1) while the row
                // is being removed.
                mItemClickListener.onItemClick(holder.getAdapterPosition());
            }
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final View unread;

        MessageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_message_item_title);
            content = itemView.findViewById(R.id.tv_message_item_content);
            time = itemView.findViewById(R.id.tv_message_item_time);
            unread = itemView.findViewById(R.id.v_message_item_unread);
        }
    }
}
