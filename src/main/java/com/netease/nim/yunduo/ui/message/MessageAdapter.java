/*
 * Binds MessageBean items to grid cells, each showing a title, an icon and an unread-count badge.
 * The adapter keeps the caller's list by reference, so the caller changes that list and calls
 * notify. A tapped cell hands its position to the ItemClickListener set through
 * setOnItemClickListener.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied; getItemCount needs it to be non-null.
     */
    private List<MessageBean> messageBeanList;


    /**
     * Checked at bind time, so only cells bound after it is set get a click handler.
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public MessageAdapter(Context mContext, List<MessageBean> messageBeanList) {
        this.mContext = mContext;
        this.messageBeanList = messageBeanList;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.item_message_gridview, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, final int position) {
        holder.textView.setText(messageBeanList.get(position).getTitle());
        holder.imageView.setImageResource(messageBeanList.get(position).getPic());
        // The holder constructor already creates a badge, so this guard only re-creates one if the
        // field was set to null.
        if (holder.badgeView == null) {
            holder.badgeView = new BadgeView(mContext);
        }
        // The badge is attached to redNumLl again on every bind, because holders are reused for
        // other positions.
        holder.badgeView.setTargetView(holder.redNumLl);
        // Every badge gets the same background: the value 9 and the fixed colour #FF6E6E.
        holder.badgeView.setBackground(9, Color.parseColor("#FF6E6E"));
        holder.badgeView.setBadgeCount(messageBeanList.get(position).getMessageAmount());
        // An amount of 0 hides the whole badge container; an amount of 5 shows it with the badge
        // reading 5.
        holder.showRedNumLl.setVisibility(messageBeanList.get(position).getMessageAmount() == 0 ? View.GONE : View.VISIBLE);
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, MessageAdapter.class);
                    // Reports the position captured when the cell was bound, not the holder's
                    // current adapter position.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        BadgeView badgeView;
        LinearLayout containerLayout;
        LinearLayout redNumLl;
        LinearLayout showRedNumLl;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.iv_img);
            badgeView = new BadgeView(mContext);
            containerLayout = itemView.findViewById(R.id.count_container);
            redNumLl = itemView.findViewById(R.id.red_num_ll);
            showRedNumLl = itemView.findViewById(R.id.show_red_num_ll);
        }
    }
}
