/*
 * Lists the products of an exchange request and lets the user step each quantity up or down within
 * bounds. An accepted step writes the new quantity straight into its ExchangeDetail object and
 * refreshes the row's number. It then sends an empty message 0 to the Handler given to the
 * constructor, so the Handler's owner learns that a quantity changed. A row tap is forwarded, with
 * its bound position, to the ItemClickListener, provided one was registered before binding.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class DeliveryExchangeAdapter extends RecyclerView.Adapter<DeliveryExchangeAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<ExchangeDetail> exchangeDetailList;
    private ItemClickListener mItemClickListener;
    /**
     * Receives message 0 after each accepted quantity step and is not used for anything else here.
     */
    private Handler handler;

    /**
     * Must be called before rows are bound, because a row's click handler is attached only when a
     * listener already exists at bind time.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public DeliveryExchangeAdapter(Context mContext, List<ExchangeDetail> exchangeDetailList, Handler handler) {
        this.mContext = mContext;
        this.exchangeDetailList = exchangeDetailList;
        this.handler = handler;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_refund_item, null);
        CategoryItemViewHolder viewHolder = new CategoryItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        // The button listeners below capture this object, so they change the element held in the
        // caller's list itself.
        ExchangeDetail exchangeDetail = exchangeDetailList.get(position);
        holder.productName.setText(exchangeDetail.getProductName());
        holder.productIntro.setText(exchangeDetail.getProductIntro());
        holder.productPrice.setText("" + exchangeDetail.getProductPrice());
        // Shows getQuantity, the stored quantity, at bind time and after every accepted step.
        holder.productQuantity.setText("" + exchangeDetail.getQuantity());

        if(exchangeDetail.getProductImage() != null && exchangeDetail.getProductImage().isEmpty() == false) {
            //商品图片
            ImageUtils.setRoundImageWithDefault(mContext, exchangeDetail.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }

        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeAdapter.class);
                // The upper bound getaXchgQty is inclusive. With quantity 2 and a limit of 3, one
                // tap makes it 3; a further tap is ignored and sends no message.
                if((exchangeDetail.getQuantity() + 1) <= exchangeDetail.getaXchgQty()) {
                    exchangeDetail.setQuantity(exchangeDetail.getQuantity() + 1);
                    holder.productQuantity.setText("" + exchangeDetail.getQuantity());
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeAdapter.class);
                // The lower bound is zero. From 1 a tap gives 0, and from 0 the tap is ignored, so
                // the quantity stays between 0 and the exchange limit.
                if((exchangeDetail.getQuantity() - 1) >= 0) {
                    exchangeDetail.setQuantity(exchangeDetail.getQuantity() - 1);
                    holder.productQuantity.setText("" + exchangeDetail.getQuantity());
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                }
                MethodInfo.onClickEventEnd();
            }
        });


        if(mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeAdapter.class);
                // Passes the position captured at bind time, not a position looked up at tap time.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return exchangeDetailList.size();
    }

    /**
     * Caches the views of order_refund_item, including the minus and plus controls the bind wires
     * to quantity changes.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView reductBtn;
        TextView plusBtn;
        TextView productQuantity;
        RelativeLayout productContainer;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro = itemView.findViewById(R.id.product_intro);
            productImage = itemView.findViewById(R.id.product_image);
            productPrice = itemView.findViewById(R.id.product_price);
            reductBtn = itemView.findViewById(R.id.reduce_btn);
            plusBtn = itemView.findViewById(R.id.plus_btn);
            productQuantity = itemView.findViewById(R.id.product_quantity);
            productContainer = itemView.findViewById(R.id.product_container);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
