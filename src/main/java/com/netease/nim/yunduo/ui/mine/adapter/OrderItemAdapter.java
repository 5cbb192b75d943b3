package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.enums.OrderMessageEnum;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;
import java.util.Map;

/**
 * Grid of child-order entries, each with an icon, a title and a badge count.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    /**
     * A value of 1 makes titles bold; any other value leaves the typeface as inflated.
     */
    private int flag = 0;
    private List<ChildOrder> childOrderList;
    private ItemClickListener mItemClickListener;
    private Map<String, Integer> params;

    /**
     * 设置黑体
     * @param flag flag
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public OrderItemAdapter(Context mContext, List<ChildOrder> childOrderList) {
        this.mContext = mContext;
        this.childOrderList = childOrderList;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_item_gridview, null);
        CategoryItemViewHolder holder = new CategoryItemViewHolder(view);
        return holder;
    }



    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, final int position) {

        holder.textView.setText(childOrderList.get(position).getName());
        holder.imageView.setImageDrawable(childOrderList.get(position).getDrawable());

        // The holder already creates a badge in its constructor; this only covers the case where
        // that field is null.
        if (holder.badgeView == null){
            holder.badgeView = new BadgeView(mContext);
        }

        if (flag == 1){
            holder.textView.setTypeface(null, Typeface.BOLD);
        }
        OrderMessageEnum mineEnum = null;
        if (!TextUtils.isEmpty(childOrderList.get(position).getCode())){
            mineEnum = OrderMessageEnum.getModuleEnum(childOrderList.get(position).getCode());
        }
        // The notice map wins when the item's code maps to an enum whose key is in the map.
        // Otherwise the badge shows the item's own number with a smaller right margin (15 instead
        // of 40).
        if (params != null && params.size()>0 && mineEnum != null && params.containsKey(mineEnum.getMineKey())){
            holder.badgeView.setTargetView(holder.itemContainer);
            holder.badgeView.setBadgeMargin(0, 3, 40, 0);
            holder.badgeView.setBadgeCount(params.get(mineEnum.getMineKey()));
        }else {
            holder.badgeView.setTargetView(holder.itemContainer);
            holder.badgeView.setBadgeMargin(0, 3, 15, 0);
            holder.badgeView.setBadgeCount(childOrderList.get(position).getNumber());
        }
        if (mItemClickListener != null) {
            // The listener and the position are captured at bind time. A listener set later only
            // takes effect on rows bound after that.
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, OrderItemAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    /**
     * Only stores the map. The caller must notify the adapter for badges to redraw.
     */
    public void setModelNotice(Map<String, Integer> noticeMap) {
        params = noticeMap;
    }

    @Override
    public int getItemCount() {
        return childOrderList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        BadgeView badgeView;
        LinearLayout itemContainer;

        public CategoryItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_title);
            imageView = view.findViewById(R.id.tv_img);
            badgeView = new BadgeView(mContext);
            itemContainer = view.findViewById(R.id.order_item_container);
        }
    }

    /**
     * Modifies the list passed to the constructor in place. If orderList is that same list,
     * clear() empties it before addAll runs, and no rows remain.
     */
    public void updateData(List<ChildOrder> orderList) {
        childOrderList.clear();
        childOrderList.addAll(orderList);
        notifyDataSetChanged();
    }
}
