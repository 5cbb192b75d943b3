/*
 * Binds one product row of a customer order: name, intro, a localized quantity caption, traded
 * quantity, an optional price, optional shipped and received counts, and a rounded image with a
 * placeholder. The two constructor flags come from the order adapter that builds this one and
 * switch the optional parts on. Rows are read from the list by position on each bind, and labels
 * come from the language cache with string resources as fallback.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class CustomerOrderProductInfoAdapter extends RecyclerView.Adapter<CustomerOrderProductInfoAdapter.ProductInfoViewHolder> {

    private final Context mContext;
    private List<CustomerOrder> customerOrderList;
    private boolean status;
    private boolean showPrice;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CustomerOrderProductInfoAdapter(Context mContext, List<CustomerOrder> customerOrderList, boolean status,boolean showPrice) {
        this.mContext = mContext;
        this.customerOrderList = customerOrderList;
        this.status = status;
        this.showPrice = showPrice;
    }

    @Override
    public ProductInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.customer_order_product, null);
        ProductInfoViewHolder viewHolder = new ProductInfoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductInfoViewHolder holder, int position) {
        CustomerOrder customerOrder = customerOrderList.get(position);
        holder.productName.setText(customerOrderList.get(position).getProductName());
        holder.productIntro.setText(customerOrderList.get(position).getProductIntro());
        
        String quantity = LocalCacheUtils.getLanguageKVSName("mall", "quantity");
        // An empty cached "quantity" label falls back to the string resource. Either way a
        // full-width colon is appended, so "Qty" becomes "Qty：".
        holder.tvQuantity.setText(TextUtils.isEmpty(quantity)?mContext.getString(R.string.text_quantity)+"："  :quantity+"：");
        
        // Only the true case is handled. With showPrice false, neither the price text nor the
        // container's visibility is changed by this bind.
        if(showPrice) {
            // Concatenating with an empty string shows whatever getDealAmt returns in its string
            // form.
            holder.productPrice.setText("" + customerOrderList.get(position).getDealAmt());
            holder.priceContainer.setVisibility(View.VISIBLE);
        }
        holder.productDealQty.setText("" + customerOrderList.get(position).getTradeQty());
        // With status on, the extra line is made visible and filled with shipped and received
        // counts. Each label comes from the "orders" cache group or falls back to a resource.
        if(status) {
            holder.otherInfo.setVisibility(View.VISIBLE);
            String received_qty2 = LocalCacheUtils.getLanguageKVSName("orders", "received_qty2");
            String shipped_qty2 = LocalCacheUtils.getLanguageKVSName("orders", "shipped_qty2");
            // The labels are spliced into the format string and the counts fill %1$s and %2$s.
            // Labels "Shipped" and "Received" with counts 3 and 1 give "(Shipped:3,Received:1)".
            holder.otherInfo.setText(String.format("(" + (TextUtils.isEmpty(shipped_qty2)?mContext.getString(R.string.text_shipped_qty2):shipped_qty2) + ":%1$s,"+
                    (TextUtils.isEmpty(received_qty2)?mContext.getString(R.string.text_received_qty2):received_qty2) + ":%2$s)",customerOrder.getDeliveQty()+"",customerOrder.getRecvQty()+""));
        }

        // The image loads only for a non-null, non-empty URL; otherwise the placeholder is shown.
        if(customerOrderList.get(position).getProductImage() != null && customerOrderList.get(position).getProductImage().isEmpty() == false) {
            //商品图片
            ImageUtils.setRoundImageWithDefault(mContext, customerOrderList.get(position).getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }
    }

    @Override
    public int getItemCount() {
        return customerOrderList.size();
    }

    /**
     * Finds each view of customer_order_product once, when the holder is created, so binds only
     * set values on the cached references.
     */
    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView productDealQty;
        RelativeLayout productContainer;
        TextView otherInfo;
        LinearLayout priceContainer;
        TextView tvQuantity;

        public ProductInfoViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro = itemView.findViewById(R.id.product_intro);
            productImage = itemView.findViewById(R.id.product_image);
            productPrice = itemView.findViewById(R.id.product_price);
            productDealQty = itemView.findViewById(R.id.product_dealQty);
            productContainer = itemView.findViewById(R.id.product_container);
            otherInfo = itemView.findViewById(R.id.other_info);
            priceContainer = itemView.findViewById(R.id.price_container);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
