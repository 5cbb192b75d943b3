/*
 * Supplies the marker info window with a sender line and a title line. When the delivery is
 * finished it hides the sender text, shows the image and replaces the title with the cached
 * "status_yqsh" label, or the string resource when the cache is empty.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    View infoWindow = null;
    private Context context;
    private String send;
    private String title;
    private boolean over;
    public MapInfoWindowAdapter(Context mContext,String send,String title,boolean over){
        context=mContext;
        this.send=send;
        this.title=title;
        this.over=over;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // One view is inflated lazily and reused for every marker, so render has to reset every
        // field and visibility on each call.
        if(infoWindow==null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    public void  render(Marker marker, View view){
        TextView sendTv=view.findViewById(R.id.send_text);
        TextView contextText=view.findViewById(R.id.context_text);
        ImageView send_img =view.findViewById(R.id.send_img);
       sendTv.setText(send);
        contextText.setText(title);
        // The over flag is fixed at construction, so a single adapter renders every marker the
        // same way.
        if (over){
            send_img.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.GONE);
            String stateText = LocalCacheUtils.getLanguageKVSName("orders","status_yqsh");
            contextText.setText(TextUtils.isEmpty(stateText) ? context.getString(R.string.text_status_yqsh) : stateText);
        }else{
            send_img.setVisibility(View.GONE);
            sendTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so the map uses that full custom window.
        return null;
    }
}
