/*
 * Shows a row of order action buttons from a list of OrderButton entries and reports taps by
 * position to a single listener. Each bind first restores the background and text colors captured
 * when the holder was created. It then applies a text color from the disabled flag, and finally
 * lets the button code override background and color, so code styling wins over the flag. The
 * pickup way, fixed at construction, only changes how the logistics button looks, and text size
 * follows whether the cached language is Chinese.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

public class OrderButtonAdapter extends RecyclerView.Adapter<OrderButtonAdapter.BottomButtonViewHolder> {

    private final Context mContext;
    /**
     * Read by index in every bind and by size in getItemCount, so changes to this list must be
     * followed by a notify call on the adapter.
     */
    private List<OrderButton> orderButtonList;
    private int wayType = 0;//订单取货方式：0快递，1自提

    public OrderButtonAdapter(Context context,List<OrderButton> orderButtonList ){
        this.mContext = context;
        this.orderButtonList = orderButtonList;

    }

    /**
     * 订单菜单适配器
     * @param context
     * @param orderButtonList
     * @param wayType 是否来自取货方式。0快递，1自提
     */
    public OrderButtonAdapter(Context context,List<OrderButton> orderButtonList , int wayType ){
        this.mContext = context;
        this.orderButtonList = orderButtonList;
        this.wayType = wayType ;
    }

    /**
     * Checked during each bind, so a listener set after rows are already bound only takes effect
     * once those rows are bound again.
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    @Override
    public BottomButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.order_button_item, null);
        return new BottomButtonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BottomButtonViewHolder holder, int position) {


        // Chinese gets size 12 and every other language 9, in the TextView's default unit of sp.
        if (LocalCacheUtils.isChinese(mContext))
        {
            holder.orderButton.setTextSize(12);
        }
        else
        {
            holder.orderButton.setTextSize(9);
        }
        holder.orderButton.setText(orderButtonList.get(position).getName());
        // Holders are recycled, so without restoring these defaults a row that once showed a
        // payment button would keep its filled background and white text when rebound to a plain
        // button.
        holder.orderButton.setBackground(holder.defaultBackground);
        holder.orderButton.setTextColor(holder.defaultTextColors);
        // "0" gives dark text and any other non-empty value gives dimmed text. Empty or null
        // leaves the layout's default color.
        if (!TextUtils.isEmpty(orderButtonList.get(position).getIsSettingDisabled()))
        {
            if (orderButtonList.get(position).getIsSettingDisabled().equals("0") ){
                holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.night_1E1C27));
            }else {
                holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.night_D8));
            }
        }
        //订单位置的点击按钮
        if (orderButtonList.get(position).getCode() != null) {

            // The null check above keeps the switch from throwing on a null code. Unknown codes
            // fall to default and keep whatever styling was set so far.
            switch (orderButtonList.get(position).getCode()) {
                // Payment, receipt confirmation and customer service share the filled payment
                // background with white text, replacing any color chosen from the disabled flag.
                case "payment": //去支付
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white, null));
                    break;
                case "received": //确认收货
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white,null));
                    break;
                case "checkLogistics": //查看物流
                    // Only self-pickup orders (wayType 1) restyle this button. For express it
                    // keeps the layout's default style.
                    if (wayType == 1)//自提
                    {
                        //查看物流时 来自自提
                        //自提部分是文字特殊处理
                        holder.orderButton.setBackgroundResource(R.drawable.order_button_red);
                        holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.logistics_color, null));
                    }

                    // For wayType 0 this case changes nothing, so the restored defaults or the
                    // disabled-flag color remain.
                    break;
                case "Im": //联系客服
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white,null));
                    break;
                default:
                    break;
            }
        }

        if (mItemClickListener != null) {
            // The lambda keeps the position passed to this bind and reports it to the listener,
            // wrapped between the click tracking enter and end calls.
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, OrderButtonAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }

    }

    @Override
    public int getItemCount() {
        return orderButtonList.size();
    }

    /**
     * The defaults are read once here from the freshly inflated view, before any bind has changed
     * it, so they hold the layout's own style for every later reset.
     */
    class BottomButtonViewHolder extends RecyclerView.ViewHolder{
        TextView orderButton;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;
        public BottomButtonViewHolder(View itemView) {
            super(itemView);
            orderButton = itemView.findViewById(R.id.order_button);
            defaultBackground = orderButton.getBackground();
            defaultTextColors = orderButton.getTextColors();
        }
    }
}
