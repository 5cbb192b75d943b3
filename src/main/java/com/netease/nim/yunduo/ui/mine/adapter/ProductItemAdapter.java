package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;

import java.util.List;

/**
 * Binding here sets only the row click handler.
 */
public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<SearchProductBean> productBeanList;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list, not a copy. It must be non-null, because getItemCount calls size()
     * on it.
     */
    public ProductItemAdapter(Context mContext, List<SearchProductBean> productBeanList) {
        this.mContext = mContext;
        this.productBeanList = productBeanList;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.product_item, null);
        CategoryItemViewHolder holder = new CategoryItemViewHolder(view);
        return holder;
    }



    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, final int position) {
        if (mItemClickListener != null) {
            // The position is captured at bind time. A listener must be set before binding for a
            // row to respond to clicks.
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ProductItemAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return productBeanList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        ImageView productImage;
        TextView productName;
        TextView description;
        TextView commission;
        TextView unityPrice;
        TextView memberPrice;
        TextView specialPriceMark;
        LinearLayout itemContainer;

        public CategoryItemViewHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.product_image);
            productName = view.findViewById(R.id.product_name);
            description = view.findViewById(R.id.description);
            commission = view.findViewById(R.id.commission);
            unityPrice = view.findViewById(R.id.unity_price);
            memberPrice = view.findViewById(R.id.member_price);
            specialPriceMark = view.findViewById(R.id.special_price_mark);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
