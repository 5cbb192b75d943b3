/*
 * Shows a list of OrderButton entries as text buttons, each labeled with its getName. Each holder
 * records the background and text colors that the inflated layout gave the button. Binding
 * restores those before it applies the highlighted style for the codes "received" and "payment",
 * so a recycled button never keeps an earlier highlight. If a listener was set before a row is
 * bound, tapping that row passes the row's position to the listener.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

public class ExchangeButtonAdapter extends RecyclerView.Adapter<ExchangeButtonAdapter.BottomButtonViewHolder>{

    private final Context mContext ;

    private List<OrderButton> orderButtonList;

    public ExchangeButtonAdapter(Context context, List<OrderButton> list ) {
        this.mContext = context;
        this.orderButtonList = list;
    }

    class BottomButtonViewHolder extends RecyclerView.ViewHolder {

        TextView orderButton ;
        /**
         * Recorded once, when the holder is created, from the inflated layout. onBindViewHolder
         * restores these two values because the switch may have replaced them on an earlier bind.
         */
        Drawable defaultBackground ;
        ColorStateList defaultTextColors ;
        public BottomButtonViewHolder(View view) {
            super(view);
            orderButton = view.findViewById(R.id.order_button);
            defaultBackground = orderButton.getBackground();
            defaultTextColors = orderButton.getTextColors();

        }
    }

    /**
     * Item点击监听器
     */
    private ExchangeButtonAdapter.ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ExchangeButtonAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BottomButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.exchange_button_item, null);
        BottomButtonViewHolder mViewHolder = new BottomButtonViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomButtonViewHolder holder, final int position) {
        holder.orderButton.setText(orderButtonList.get(position).getName());
        // Restoring the defaults before the switch matters. Without it, a holder that once showed
        // "payment" would keep the highlight when reused for a button with a different code.
        holder.orderButton.setBackground(holder.defaultBackground);
        holder.orderButton.setTextColor(holder.defaultTextColors);
        // The null check is needed because a switch on a null String throws NullPointerException.
        if ( orderButtonList.get(position).getCode()!= null ){
            switch (orderButtonList.get(position).getCode()){
                // "received" falls through to "payment", so both codes get the same style. Any
                // other code keeps the restored defaults.
                case "received":
                case "payment":
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    // Passing a null theme to getColor reads the color without applying any theme
                    // attributes.
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white,null));
            }
        }

        // A click handler is attached only if a listener is already set when the row binds. Rows
        // bound before setOnItemClickListener is called get no handler from this method.
        if(null != mItemClickListener){
            holder.itemView.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, ExchangeButtonAdapter.class);
                // The position reported is the one captured when the row was bound.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return orderButtonList.size() ;
    }

}
