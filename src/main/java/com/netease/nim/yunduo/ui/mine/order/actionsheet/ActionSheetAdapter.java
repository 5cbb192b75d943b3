/*
 * Binds each ActionSheet in a list to a row showing its name and a checked or unchecked icon
 * chosen by isCheck(). The list is kept by reference as passed to the constructor, and its size is
 * the item count. Row taps go back to the owner as a position through ItemClickListener. The
 * listener must be set before rows are bound, because onBindViewHolder attaches click handlers
 * only when one exists.
 */
package com.netease.nim.yunduo.ui.mine.order.actionsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.List;

public class ActionSheetAdapter extends RecyclerView.Adapter<ActionSheetAdapter.OrderListViewHolder> {
    private final Context mContext;
    private List<ActionSheet> actionSheetList;
    private ItemClickListener mItemClickListener;

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public ActionSheetAdapter(Context context, List<ActionSheet> actionSheetList) {
        this.mContext = context;
        this.actionSheetList = actionSheetList;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.action_item_listview, null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        ActionSheet actionSheet = actionSheetList.get(position);

        holder.name.setText(actionSheet.getName());

        // Both branches set an image, so a recycled holder never keeps the icon from its previous
        // item.
        if (actionSheet.isCheck()) {
            holder.checkImage.setImageResource(R.mipmap.reason_check);
        } else {
            holder.checkImage.setImageResource(R.mipmap.reason_uncheck);
        }

        // Rows bound while no listener is set get no click handler from this bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ActionSheetAdapter.class);
                    // Reports the position this holder was bound with, which the activity uses as
                    // an index into the shared list.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }


    /**
     * Holds the name text and check icon, looked up once per inflated row by their ids in
     * action_item_listview.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView checkImage;

        public OrderListViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.checkImage = view.findViewById(R.id.check_image);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the list passed to the constructor.
        return actionSheetList.size();
    }
}
