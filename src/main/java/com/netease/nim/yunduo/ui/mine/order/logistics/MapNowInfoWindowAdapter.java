/*
 * Supplies the info window for the current-position marker. It fills the two ETA labels from the
 * cached language strings, falling back to string resources when empty, and sets the sender text.
 * The car image shows only while the sender text contains "运输中", and the time row is hidden when
 * the title is empty.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class MapNowInfoWindowAdapter implements AMap.InfoWindowAdapter {
    View infoWindow = null;
    private Context context;
    private String send;
    private String title;

    public MapNowInfoWindowAdapter(Context mContext, String send, String title) {
        context = mContext;
        this.send = send;
        this.title = title;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The view is inflated once and reused, so render resets every field and visibility on
        // each call.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.custom_now_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    public void render(Marker marker, View view) {
        ImageView imageView = view.findViewById(R.id.car_img);
        TextView sendTv = view.findViewById(R.id.send_text);
        LinearLayout time_ll = view.findViewById(R.id.time_ll);
        TextView timeText = view.findViewById(R.id.time_text);
        TextView tv_map_eta2 = view.findViewById(R.id.tv_map_eta2);
        TextView tv_map_eta1 = view.findViewById(R.id.tv_map_eta1);
        // Each label uses the cached "orders" entry when present, otherwise the bundled string
        // resource.
        String eta2 = LocalCacheUtils.getLanguageKVSName("orders","map_eta2");
        tv_map_eta2.setText(TextUtils.isEmpty(eta2) ? context.getString(R.string.text_map_eta2) : eta2);
        String eta1 = LocalCacheUtils.getLanguageKVSName("orders","map_eta1");
        tv_map_eta1.setText(TextUtils.isEmpty(eta1) ? context.getString(R.string.text_map_eta1) : eta1);
        sendTv.setText(send);
        // send must be non-null here; a text like "运输中 ..." shows the car image, and any other
        // text hides it.
        if(send.contains("运输中")){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
        // An empty or null title hides the whole time row, so no blank arrival time is shown.
        if (TextUtils.isEmpty(title)) {
            time_ll.setVisibility(View.GONE);
        } else {
            time_ll.setVisibility(View.VISIBLE);
            timeText.setText(title);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
