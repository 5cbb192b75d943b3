/*
 * Shows each refundable product of an order as a row with name, intro, price, image and a quantity
 * the user can raise or lower with plus and minus buttons. The adapter writes the chosen quantity
 * straight into the OrderRefund objects of the list it was given, so the caller reads the result
 * from that same list. Each bind and each accepted button press posts message 0 to the supplied
 * handler, so its owner can react to the changed quantities. The order type decides which field
 * caps the quantity.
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
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class OrderRefundItemAdapter extends RecyclerView.Adapter<OrderRefundItemAdapter.CategoryItemViewHolder> {
    private ItemClickListener mItemClickListener;
    private final Context mContext;
    /**
     * Receives message 0 after every bind and after every accepted quantity change; this adapter
     * sends it nothing else.
     */
    private Handler handler;
    private List<OrderRefund> orderRefundList;
    /**
     * Decides how binding seeds the quantity: "returnGoods" and "refund" are handled, and any
     * other value leaves the quantity and its text view untouched.
     */
    private String orderType;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public OrderRefundItemAdapter(Context context, List<OrderRefund> orderRefundList, Handler handler, String orderType) {
        this.mContext = context;
        this.orderRefundList = orderRefundList;
        this.handler = handler;
        this.orderType = orderType;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_refund_item,null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {

        // Copied into a final local so the click listeners below can use the position this row was
        // bound at.
        final int index = position;
        OrderRefund item = orderRefundList.get(position);
        holder.productName.setText(item.getProductName());
        holder.productIntro.setText(item.getProductIntro());
        // Appending an empty string turns the price into text, so the TextView setter that takes
        // text is used rather than the one that takes a resource id.
        holder.productPrice.setText(item.getProductPrice()+"");
        // With a null or empty image URL the image view shows the placeholder.
        if(item.getProductImage() != null && !item.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, orderRefundList.get(position).getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }

        // Both cases set the quantity equal to the cap, so every bind starts the row at its
        // maximum; for "refund" the cap is first copied from aRefQty. Example: aRefQty 3 gives max
        // 3 and quantity 3.
        switch (orderType) {
            case "returnGoods":
                holder.productQuantity.setText(item.getMaxQuantity() + "");
                orderRefundList.get(index).setQuantity(orderRefundList.get(index).getMaxQuantity());

                break;
            case "refund":
                holder.productQuantity.setText(item.getaRefQty() + "");
                orderRefundList.get(index).setMaxQuantity(orderRefundList.get(index).getaRefQty());
                orderRefundList.get(index).setQuantity(orderRefundList.get(index).getMaxQuantity());
                break;
        }

        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderRefundItemAdapter.class);
                // A row without an order state can be raised up to its maximum. With a state, only
                // "UNRECV" and "RECVED" allow raising, and any other state makes the plus button
                // do nothing. Example: quantity 3 and max 3 gives 4 > 3, so the press is ignored
                // and no message is sent.
                if(orderRefundList.get(index).getOrderState()==null) {
                    if (orderRefundList.get(index).getQuantity() + 1 <= orderRefundList.get(index).getMaxQuantity()) {
                        orderRefundList.get(index).setQuantity(orderRefundList.get(index).getQuantity() + 1);
                        holder.productQuantity.setText(orderRefundList.get(index).getQuantity() + "");
                        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                    }
                }else {

                    switch(orderRefundList.get(index).getOrderState()) {
                        case "UNRECV":
                            if (orderRefundList.get(index).getQuantity() + 1 <= orderRefundList.get(index).getMaxQuantity()) {
                                orderRefundList.get(index).setQuantity(orderRefundList.get(index).getQuantity() + 1);
                                holder.productQuantity.setText(orderRefundList.get(index).getQuantity() + "");
                                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                            }
                            break;
                        case "RECVED":
                            if (orderRefundList.get(index).getQuantity() + 1 <= orderRefundList.get(index).getMaxQuantity()) {
                                orderRefundList.get(index).setQuantity(orderRefundList.get(index).getQuantity() + 1);
                                holder.productQuantity.setText(orderRefundList.get(index).getQuantity() + "");
                                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                            }
                            break;
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Lowering stops at zero: from quantity 0 the check 0 - 1 >= 0 fails, so the value never
        // goes negative. Neither the cap nor the order state is checked here.
        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderRefundItemAdapter.class);
                if(orderRefundList.get(index).getQuantity()-1>=0) {
                    orderRefundList.get(index).setQuantity(orderRefundList.get(index).getQuantity()-1);
                    holder.productQuantity.setText(orderRefundList.get(index).getQuantity()+"");
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Posted on every bind, not only after a button press, so the handler's owner also learns
        // about the quantity that binding has just set to the maximum.
        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
        // The row is clickable only when a listener was registered before this bind, and the
        // listener receives the bound position.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, OrderRefundItemAdapter.class);
                mItemClickListener.onItemClick(index);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so the adapter must be notified
        // whenever the caller changes that list.
        return orderRefundList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only has to set values
     * and listeners.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        TextView productIntro;
        TextView productPrice;
        ImageView productImage;
        TextView productQuantity;
        TextView reductBtn;
        TextView plusBtn;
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
}
