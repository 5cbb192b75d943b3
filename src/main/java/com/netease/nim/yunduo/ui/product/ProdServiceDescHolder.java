/*
 * Shows product service descriptions as rows of a bold-style heading and a body text, one row per
 * ProdDomesticPurchaseBean. The caller passes the context and the list in the constructor. Each
 * bind writes the bean's name, prefixed with a bullet mark, into the first text view and its
 * content into the second. A null list gives zero rows.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdDomesticPurchaseBean;

import java.util.List;

/**
 * 商品服务描述
 */
public class ProdServiceDescHolder extends RecyclerView.Adapter<ProdServiceDescHolder.ViewHolder> {
    /**
     * Kept by reference; rows reflect the caller's list at the time each row is bound.
     */
    private List<ProdDomesticPurchaseBean> prodDomesticPurchaseBeans;
    private Context context;

    public ProdServiceDescHolder(Context context, List<ProdDomesticPurchaseBean> prodDomesticPurchaseBeans) {
        this.prodDomesticPurchaseBeans = prodDomesticPurchaseBeans;
        this.context = context;
    }

    @Override
    public ProdServiceDescHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For any non-null inflater the instanceof test holds, so item_top_and_bottom_text is
        // inflated through XMLParseInstrumentation with no parent.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if(!(inflater instanceof LayoutInflater )){
            view = inflater.inflate(R.layout.item_top_and_bottom_text, null);
        }else{
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_top_and_bottom_text, null);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProdServiceDescHolder.ViewHolder holder, int position) {
        final ProdDomesticPurchaseBean prodDomesticPurchaseBean = prodDomesticPurchaseBeans.get(position);
        // The bullet is added in code, so a bean named "Warranty" shows as "・Warranty".
        holder.tv_itabt_text1.setText("・" + prodDomesticPurchaseBean.getName());
        holder.tv_itabt_text2.setText(prodDomesticPurchaseBean.getContent());
    }

    @Override
    public int getItemCount() {
        return prodDomesticPurchaseBeans == null ? 0 : prodDomesticPurchaseBeans.size();
    }

    /**
     * Caches the container and both text views of item_top_and_bottom_text when the row is
     * created, so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout cl_itabt_container;
        TextView tv_itabt_text1, tv_itabt_text2;
        public ViewHolder(View itemView) {
            super(itemView);
            cl_itabt_container = itemView.findViewById(R.id.cl_itabt_container);
            tv_itabt_text1 = itemView.findViewById(R.id.tv_itabt_text1);
            tv_itabt_text2 = itemView.findViewById(R.id.tv_itabt_text2);
        }
    }
}
