package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;

import java.util.List;

public class WalletItemAdapter extends RecyclerView.Adapter<WalletItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<ChildOrder> childOrderList;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list, not a copy. It must be non-null, because getItemCount calls size()
     * on it.
     */
    public WalletItemAdapter(Context mContext, List<ChildOrder> childOrderList) {
        this.mContext = mContext;
        this.childOrderList = childOrderList;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.wallet_item_gridview, null);
        CategoryItemViewHolder holder = new CategoryItemViewHolder(view);
        return holder;
    }



    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, final int position) {

        // Concatenating the unit text with the code produces a plain String, so any styling in the
        // resource text is dropped.
        holder.codeView.setText(mContext.getResources().getText(R.string.unit) + childOrderList.get(position).getCode());
        holder.nameView.setText(childOrderList.get(position).getName());

        if (mItemClickListener != null) {
            // The listener and the position are captured at bind time. Rows bound before
            // setOnItemClickListener stay unclickable until they are rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WalletItemAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return childOrderList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView codeView;
        TextView nameView;

        public CategoryItemViewHolder(View view) {
            super(view);
            codeView = view.findViewById(R.id.tv_code);
            nameView = view.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
