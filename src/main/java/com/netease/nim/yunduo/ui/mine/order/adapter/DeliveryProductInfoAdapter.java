/*
 * Shows a list of DeliveryProductInfo items as rows, each with a name, an intro, the traded
 * quantity, a localized quantity label and a rounded product image or a placeholder. The
 * constructor stores the context, the list and a type string. The list is kept by reference, so
 * getItemCount and onBindViewHolder read whatever it holds when they are called. When the type is
 * "received", a row whose getAwrQty is above zero shows a button. Tapping it opens
 * DeliveryDetailActivity and passes the item's getDeliveryMain value as the "order_id" extra.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryProductInfo;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class DeliveryProductInfoAdapter extends RecyclerView.Adapter<DeliveryProductInfoAdapter.ProductInfoViewHolder> {

    private final Context mContext;

    private List<DeliveryProductInfo> deliveryProductInfoList;
    /**
     * Compared with "received" on every bind, and any other value keeps the button hidden on all
     * rows. It must not be null, because onBindViewHolder calls equals on it.
     */
    private String orerType ;

    public DeliveryProductInfoAdapter(Context context, List<DeliveryProductInfo> list ,String type) {
        this.mContext = context;
        this.deliveryProductInfoList = list;
        this.orerType = type;
    }

    /**
     * Finds each row view once when the holder is created, so that binding only sets values.
     */
    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName ;
        TextView productIntro ;
        ImageView productImage ;
        TextView productDealQty ;
        TextView receivedButton ;
        TextView tvQuantity;
        public ProductInfoViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.product_name);
            productIntro = view.findViewById(R.id.product_intro);
            productImage = view.findViewById(R.id.product_image);
            productDealQty = view.findViewById(R.id.product_dealQty);
            receivedButton = view.findViewById(R.id.received_button);
            tvQuantity=view.findViewById(R.id.tv_quantity);
        }
    }

    /**
     * Item点击监听器
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is built with a null parent, so no parent ViewGroup is passed in.
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.delivery_product_info_item, null);
        ProductInfoViewHolder mViewHolder = new ProductInfoViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, final int position) {
        // The position is used directly as the list index, and its range is 0 to size minus 1, as
        // reported by getItemCount.
        DeliveryProductInfo deliveryProductInfo = deliveryProductInfoList.get(position);

        holder.productName.setText(deliveryProductInfo.getProductName());
        holder.productIntro.setText(deliveryProductInfo.getProductIntro());
        // Appending "" turns the quantity into a String. setText then shows it as text; an int
        // passed straight to setText would be taken as a resource id.
        holder.productDealQty.setText(deliveryProductInfo.getTradeQty()+"");
        String quantity=LocalCacheUtils.getLanguageKVSName("mall","quantity");
        // TextUtils.isEmpty is true for null as well as "", so a missing "mall"/"quantity" entry
        // falls back to R.string.text_quantity.
        holder.tvQuantity.setText(TextUtils.isEmpty(quantity)?mContext.getString(R.string.text_quantity):quantity);

        // The button is hidden first because holders are recycled. Without this reset, a holder
        // that showed the button for one row would still show it when reused for a row that should
        // not. For example, with type "received", awrQty 2 shows the button, while awrQty 0 leaves
        // it hidden.
        holder.receivedButton.setVisibility(View.GONE);
        if (orerType.equals("received")){
            if (deliveryProductInfo.getAwrQty() > 0 ){
                holder.receivedButton.setVisibility(View.VISIBLE);
            }

        }
        // The listener is set on every bind, even while the button is hidden. It captures this
        // row's item, so a recycled holder opens the delivery of the row it now shows.
        holder.receivedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryProductInfoAdapter.class);
                Intent intent =new Intent(mContext, DeliveryDetailActivity.class);
                intent.putExtra("order_id",deliveryProductInfo.getDeliveryMain());
                mContext.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        // With a null or empty image URL the ImageView shows the placeholder.
        if(deliveryProductInfo.getProductImage()!=null&&!deliveryProductInfo.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, deliveryProductInfo.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }

    }

    @Override
    public int getItemCount() {
        return  deliveryProductInfoList.size();
    }

}
