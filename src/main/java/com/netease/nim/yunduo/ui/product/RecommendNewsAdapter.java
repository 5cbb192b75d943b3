/*
 * Feeds a RecyclerView with news items, each shown as a title, a view count and a time in a
 * three-text item layout. The caller supplies the list at construction or swaps it through
 * updateData, which redraws every row. An optional ItemClickListener receives the adapter position
 * and the bean of a tapped row. The listener is attached while binding, so it must be set before
 * rows are bound to reach them.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

public class RecommendNewsAdapter extends RecyclerView.Adapter<RecommendNewsAdapter.MoreFunctionViewHolder> {

    private Context context;
    private List<NewsDetailBean> functionItemBeans;
    private ItemClickListener itemClickListener;

    public RecommendNewsAdapter(Context context, List<NewsDetailBean> functionItemBeans) {
        this.context = context;
        this.functionItemBeans = functionItemBeans;
    }

    /**
     * Keeps the given list reference and redraws all rows. Passing null shows an empty list
     * because getItemCount treats null as zero.
     */
    public void updateData(List<NewsDetailBean> data) {
        this.functionItemBeans = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MoreFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_top_text_bottom_text, null);
        return new MoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFunctionViewHolder viewHolder, int i) {
        NewsDetailBean functionItemBean = functionItemBeans.get(i);
        viewHolder.tv_ittbt_text1.setText(functionItemBean.getTitle());
        viewHolder.tv_ittbt_text2.setText(functionItemBean.getViews());
        viewHolder.tv_ittbt_text3.setText(functionItemBean.getTime());
        // When no listener is set at bind time the row gets no click handler, so a listener set
        // later only takes effect once the row is bound again.
        if (itemClickListener != null) {
            viewHolder.cl_ittbt_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RecommendNewsAdapter.class);
                    // Checked again because the listener can be cleared with
                    // setItemClickListener(null) after the handler was attached.
                    if (itemClickListener != null) {
                        // Uses the position at click time rather than the bind-time index, so rows
                        // shifted by later inserts or removals report where they are now. The bean
                        // is the one captured at bind.
                        itemClickListener.onClick(viewHolder.getAdapterPosition(), functionItemBean);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return functionItemBeans == null ? 0 : functionItemBeans.size();
    }

    /**
     * Caches the container and the three text views, looked up once per inflated item.
     */
    public static class MoreFunctionViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_ittbt_container;
        private TextView tv_ittbt_text1, tv_ittbt_text2, tv_ittbt_text3;

        public MoreFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_ittbt_container = itemView.findViewById(R.id.cl_ittbt_container);
            tv_ittbt_text1 = itemView.findViewById(R.id.tv_ittbt_text1);
            tv_ittbt_text2 = itemView.findViewById(R.id.tv_ittbt_text2);
            tv_ittbt_text3 = itemView.findViewById(R.id.tv_ittbt_text3);
        }
    }
}
