/*
 * Lets the user choose how many units of each product to cancel. Each row shows the product and a
 * quantity with plus and minus buttons. The buttons change the CancelOrderInfo in place, keeping
 * the count between 1 and the product's quantity. After every tap the Handler gets an empty
 * message with what = 0, so its owner can read the updated counts from the same list objects.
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
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrderInfo;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    /**
     * The same objects are shown and changed. The caller reads the chosen counts from this list
     * after the what = 0 message.
     */
    private List<CancelOrderInfo> cancelOrderInfoList;
    private Handler handler;

    //自定义点击事件接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    //点击事件绑定方法
    public void setOnItemClickListener(ItemClickListener l) {
        this.mItemClickListener = l;
    }

    public CancelOrderAdapter(Context context, List<CancelOrderInfo> list, Handler handler) {
        this.mContext = context;
        this.cancelOrderInfoList = list;
        this.handler = handler;
    }

    public CategoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_cancel_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        final CancelOrderInfo cancelOrderInfo = cancelOrderInfoList.get(position);
        holder.productName.setText(cancelOrderInfo.getProductName());
        holder.productIntro.setText(cancelOrderInfo.getProductIntro());
        // Adding "" turns the number into text. setText with an int would be read as a resource
        // id.
        holder.productPrice.setText(cancelOrderInfo.getProductPrice() + "");
        holder.productQuantity.setText(cancelOrderInfo.getaCancelQty() + "");
        // The image is loaded only for a non-empty URL; otherwise the view shows the placeholder.
        if (cancelOrderInfo.getProductImage() != null && !cancelOrderInfo.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, cancelOrderInfo.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }
        // The listeners are replaced on every bind and capture this row's cancelOrderInfo, so a
        // recycled holder always edits the item it currently shows.
        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CancelOrderAdapter.class);
                // The count is capped at getQuantity. With quantity 3, a count of 2 becomes 3, and
                // a count of 3 stays 3.
                if (cancelOrderInfo.getaCancelQty() + 1 > cancelOrderInfo.getQuantity()) {
                    holder.productQuantity.setText(cancelOrderInfo.getQuantity() + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getQuantity());
                } else {
                    holder.productQuantity.setText((cancelOrderInfo.getaCancelQty() + 1) + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getaCancelQty() + 1);
                }
                // The message is sent even when the count did not change at the cap.
                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, CancelOrderAdapter.class);
                // The floor is 1. A count of 2 becomes 1, and a count of 1 stays 1. A count of 0
                // or below also resets to 1.
                if (cancelOrderInfo.getaCancelQty() - 1 > 0) {
                    holder.productQuantity.setText((cancelOrderInfo.getaCancelQty() - 1) + "");
                    cancelOrderInfo.setaCancelQty(cancelOrderInfo.getaCancelQty() - 1);
                } else {
                    holder.productQuantity.setText("1");
                    cancelOrderInfo.setaCancelQty(1);
                }
                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        // The row click is wired only if a listener exists when the row binds.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, CancelOrderAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return cancelOrderInfoList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout productContainer;
        ImageView productImage;
        TextView productName;
        TextView productIntro;
        TextView productPrice;
        TextView productQuantity;
        TextView reductBtn;
        TextView plusBtn;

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
