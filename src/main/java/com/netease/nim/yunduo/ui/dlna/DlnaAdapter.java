/*
 * Lists UPnP devices for DLNA casting in a RecyclerView, one row per Device showing its friendly
 * name, and marks the row whose name equals App.DeviceName while the DLNA proxy reports a device
 * name. The list is held by reference, so getItemCount and binding read whatever the caller's list
 * holds at that moment. Row taps are reported as positions to an ItemClickListener registered
 * through setOnItemClickListener.
 */
package com.netease.nim.yunduo.ui.dlna;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dlna.service.DLNAProxy;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;

import java.util.List;

import org.cybergarage.upnp.Device;

public class DlnaAdapter extends RecyclerView.Adapter<DlnaAdapter.DeviceViewHolder>{

    private final Context mContext;
    private List<Device> deviceList;
    private  ItemClickListener mItemClickListener;
    /**
     * The listener is attached during onBindViewHolder only when it is set, so rows bound before
     * this call stay unclickable until they are bound again.
     */
    public  void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        void onItemClick(int position);
    }
    public DlnaAdapter(Context context, List<Device> deviceList) {
        mContext = context;
        this.deviceList = deviceList;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.dlna_item, null);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // 绑定数据
        holder.deviceName.setText(deviceList.get(position).getFriendlyName());
        // Both failing branches set the marker to GONE explicitly, so a recycled row never keeps a
        // marker from the device it showed before.
        if (DLNAProxy.getInstance() != null && DLNAProxy.getInstance().deviceName() != null){
            if (deviceList.get(position).getFriendlyName().equals(App.DeviceName)){
                holder.selectBtn.setVisibility(View.VISIBLE);
            }else {
                holder.selectBtn.setVisibility(View.GONE);
            }
        }else {
            holder.selectBtn.setVisibility(View.GONE);
        }
        //实现RecyclerView条目点击事件
        if(mItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DlnaAdapter.class);
                    // Reports the position captured at bind time rather than the holder's current
                    // adapter position.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * ViewHolder
     *
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        TextView deviceName;
        ImageView selectBtn;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定View
            deviceName = itemView.findViewById(R.id.device_name);
            selectBtn = itemView.findViewById(R.id.select_btn);
        }
    }

}
