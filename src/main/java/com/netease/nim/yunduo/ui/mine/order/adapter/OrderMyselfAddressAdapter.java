/*
 * Lists self-pickup store locations, showing each store's name and address with a localized pickup
 * address label. Tapping a row builds an H5 page URL from that store's address, name, id and
 * coordinates, plus the customer id saved in the "sp_user" preferences. It then opens the page
 * through GoToH5PageUtils. The click handler is set directly on each bound row and opens that page
 * itself.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class OrderMyselfAddressAdapter extends RecyclerView.Adapter<OrderMyselfAddressAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Read by index in each bind and by size in getItemCount, so the list should not change
     * without notifying the adapter.
     */
    private List<OrderMyselfAddressBean> orderMyselfAddressBeans;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private ItemClickListener mItemClickListener;
    public OrderMyselfAddressAdapter(Context context, List<OrderMyselfAddressBean> orderMyselfAddressBeans) {
        this.mContext = context;
        this.orderMyselfAddressBeans = orderMyselfAddressBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_myself_address, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder , int position) {
        // The bean is captured by the click handler below, so the click uses the data of the store
        // shown when the row was last bound.
        OrderMyselfAddressBean orderMyselfAddressBean = orderMyselfAddressBeans.get(position);
        holder.storeNameText.setText(orderMyselfAddressBean.getName());
        holder.addressText.setText(orderMyselfAddressBean.getAddress());
        // Cached language text wins, and the bundled string resource is used only when the cached
        // value is empty.
        String pickup_address = LocalCacheUtils.getLanguageKVSName("mall", "pickup_address");
        holder.tv_pickup_address.setText(TextUtils.isEmpty(pickup_address) ? mContext.getString(R.string.text_pickup_address) : pickup_address);
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // page for the store it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderMyselfAddressAdapter.class);
                Log.w("ftx","position = " + position);
                // The customer id is read when the row is tapped, not when it is bound, so it
                // reflects the value saved at that moment.
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // Address and name go through Uri.encode, so spaces, ampersands or non-ASCII
                // characters in them stay inside their own query parameter. Id, latitude and
                // longitude are appended in their string form as returned by the bean.
                String url = "https://h5.app.example/order/pickUpPlace" + "?address=" + Uri.encode(orderMyselfAddressBean.getAddress()) + "&customerUuid=" + customerUuid + "&id=" + orderMyselfAddressBean.getId() + "&latitude=" + orderMyselfAddressBean.getLatitude()
                        + "&longitude=" + orderMyselfAddressBean.getLongitude() + "&name=" + Uri.encode(orderMyselfAddressBean.getName());
                GoToH5PageUtils.startIsFromBrowser(mContext, url);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderMyselfAddressBeans.size();
    }

    /**
     * Keeps the three text views found once per inflated row, so each bind only sets text and does
     * not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView storeNameText;
        TextView addressText;
        TextView tv_pickup_address;
        public ViewHolder(View itemView) {
            super(itemView);
            storeNameText = itemView.findViewById(R.id.store_name_text);
            addressText = itemView.findViewById(R.id.address_text);
            tv_pickup_address = itemView.findViewById(R.id.tv_pickup_address);
        }
    }
}
