/*
 * Gives AMap markers a custom info window that shows a title and a time fixed at construction,
 * with an icon turned upside down.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

public class MapWorkInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context mContext;
    private String title;
    private String time;

    public MapWorkInfoWindowAdapter(Context mContext, String title, String time){
        this.mContext = mContext;
        this.title = title;
        this.time = time;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Every marker gets the same title and time, because the marker argument is ignored.
        return getCustomInfoWindow();
    }

    /**
     * 自定义信息窗口布局：标题、时间和旋转后的图标
     */
    private View getCustomInfoWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // A new view is inflated on each request with no parent, so the view is never reused
        // between markers.
        View mCustomInfoWindow = XMLParseInstrumentation.inflate(layoutInflater, R.layout.custom_work_info_window, null);
        TextView poiName = mCustomInfoWindow
                .findViewById(R.id.poi_name);
        TextView poiDesc = mCustomInfoWindow
                .findViewById(R.id.poi_desc);
        ImageView imageView = mCustomInfoWindow.findViewById(R.id.img);
        // Rotating by 180 degrees flips the layout's image upside down.
        imageView.setRotation(180);

        poiName.setText(title);
        poiDesc.setText(time);
        return mCustomInfoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves all rendering to getInfoWindow, which always returns a view.
        return null;
    }
}
