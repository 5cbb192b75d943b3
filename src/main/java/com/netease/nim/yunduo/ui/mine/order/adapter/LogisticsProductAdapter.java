/*
 * Binds LogisticsListProduct entries to rows. Each row shows a name, an intro, the traded
 * quantity, a localized quantity label ending in a full-width colon, and a rounded image or a
 * placeholder. Tapping any row opens LogisticsDetailActivity and passes the one deliveryMain value
 * given to the constructor as the "deliveryMain" extra, so every row in one adapter leads to the
 * same delivery. LogisticsItemAdapter creates one of these adapters for each logistics entry that
 * has product info.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.logistics.LogisticsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListProduct;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class LogisticsProductAdapter extends RecyclerView.Adapter<LogisticsProductAdapter.ProductInfoViewHolder> {

    private final Context mContext;

    private List<LogisticsListProduct> logisticsListProductList;

    /**
     * Shared by all rows. It is never read per item, so every tap sends this same value.
     */
    private String deliveryMain ;
    public LogisticsProductAdapter(Context context, List<LogisticsListProduct> list ,String deliveryMain) {
        this.mContext = context;
        this.logisticsListProductList = list;
        this.deliveryMain = deliveryMain;
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName ;
        TextView productIntro ;
        ImageView productImage ;
        TextView productDealQty ;
        RelativeLayout productContainer;
        TextView  tvQuantity;
        public ProductInfoViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.product_name);
            productIntro = view.findViewById(R.id.product_intro);
            productImage = view.findViewById(R.id.product_image);
            productDealQty = view.findViewById(R.id.product_dealQty);
            productContainer = view.findViewById(R.id.product_container);
            tvQuantity=view.findViewById(R.id.tv_quantity);
        }
    }

    /**
     * Item点击监听器
     */
    private LogisticsProductAdapter.ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(LogisticsProductAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public LogisticsProductAdapter.ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The logistics_product layout is built with a null parent.
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_product, null);
        LogisticsProductAdapter.ProductInfoViewHolder mViewHolder = new LogisticsProductAdapter.ProductInfoViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsProductAdapter.ProductInfoViewHolder holder, final int position) {
        // The position indexes the list directly, and its range comes from getItemCount.
        LogisticsListProduct logisticsListProduct = logisticsListProductList.get(position);

        holder.productName.setText(logisticsListProduct.getProductName());
        holder.productIntro.setText(logisticsListProduct.getProductIntro());
        // Appending "" turns the quantity into a String, so setText shows it as text.
        holder.productDealQty.setText(logisticsListProduct.getTradeQty()+"");


        String quantity=LocalCacheUtils.getLanguageKVSName("mall","quantity");
        // The full-width colon "：" is appended on both branches. For example, an empty
        // "mall"/"quantity" lookup gives the text_quantity string followed by "：", while a cached
        // label gives that label followed by "：".
        holder.tvQuantity.setText(TextUtils.isEmpty(quantity)?mContext.getString(R.string.text_quantity)+"："
        :quantity+"：");


        // With a null or empty image URL the ImageView shows the placeholder.
        if(logisticsListProduct.getProductImage()!=null&&!logisticsListProduct.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, logisticsListProduct.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        } else {
            holder.productImage.setImageResource(R.mipmap.icon_placeholder_one);
        }
        // The whole row is the click target. Its handler is replaced on every bind, and the code
        // between the MethodInfo enter and end calls starts LogisticsDetailActivity from mContext.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LogisticsProductAdapter.class);
                Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                intent.putExtra("deliveryMain",deliveryMain);
                mContext.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return logisticsListProductList.size() ;
    }
}
