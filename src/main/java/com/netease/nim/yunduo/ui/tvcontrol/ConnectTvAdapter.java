/*
 * Lists TV devices in a RecyclerView: setData stores the list, setConnectIp marks one device as
 * connected and rebinds every row, and each bind decides the row's name and whether its disconnect
 * button shows. Row taps go to the item listener with the position and device; the button's taps
 * go to one shared listener.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.tcl.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import java.util.List;

/**
 * The TVs found on the Wi-Fi: one row each, with its name; the connected one (connectIp) shows a
 * disconnect button on the right.
 */
public class ConnectTvAdapter extends BaseAdapter {
    private ItemClickListener<TCLDeviceInfo> itemClickListener;
    private View.OnClickListener rightButtonListener;
    /** Ip of the connected TV; "-1" when none is. */
    private String connectIp = "-1";

    public ConnectTvAdapter(Context context) {
        super(context);
    }

    public void setData(List<TCLDeviceInfo> datas) {
        setDatas(datas);
    }

    public void setItemClickListener(ItemClickListener<TCLDeviceInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addOnRightButtonListner(View.OnClickListener listener) {
        this.rightButtonListener = listener;
    }

    /**
     * Rebinds every row so the disconnect button moves to the newly connected device or hides when
     * none matches.
     */
    public void setConnectIp(String connectIp) {
        this.connectIp = connectIp;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_tv_device, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        // Items are cast to TCLDeviceInfo, so setData must only be given such devices.
        TCLDeviceInfo device = (TCLDeviceInfo) mItems.get(position);
        // Falls back to the ip when the device reports no name.
        h.name.setText(device.getName() != null ? device.getName() : device.getIp());
        // Case-insensitive match; a device with a null ip is never marked connected.
        boolean connected = device.getIp() != null && device.getIp().equalsIgnoreCase(connectIp);
        h.right.setVisibility(connected ? View.VISIBLE : View.GONE);
        // Every row gets the same listener, which can tell rows apart only by the clicked view.
        h.right.setOnClickListener(rightButtonListener);
        h.itemView.setOnClickListener(v -> {
            // Read at tap time, so a listener set after binding still receives taps.
            if (itemClickListener != null) {
                itemClickListener.onClick(position, device);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView right;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_connect_tv_device_name);
            right = itemView.findViewById(R.id.tv_connect_tv_device_disconnect);
        }
    }
}
