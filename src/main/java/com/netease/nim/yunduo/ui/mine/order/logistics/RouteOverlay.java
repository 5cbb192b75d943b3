/*
 * Draws a shipment route on an AMap map with start and end markers, tracks any station markers and
 * polylines added through it, and frames the camera around the two end points. The marker icons
 * are views inflated with localized labels from the cached language table, falling back to bundled
 * strings. When the order is over, the end icon shows a status instead. Callers set
 * logisticsMapInfo, the over flag, mAMap and both points before adding markers. zoomToSpan(int)
 * then moves the camera as the list scrolls, and removeFromMap removes the map elements.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsMapInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线规划:绘制公交、步行和驾车路线类。
 */
public class RouteOverlay {

    /**
     * Supplies the sender title, receiver title and state for the marker icons; it must be set
     * before addStartAndEndMarker.
     */
    private LogisticsMapInfo logisticsMapInfo;
    protected AMap mAMap; // 地图对象
    private Context mContext;
    protected Marker startMarker; // 起点标注
    protected Marker endMarker; // 终点标注
    private Bitmap startBit; // 起点标注图标
    private Bitmap endBit; // 终点标注图标
    private Bitmap busBit; // 公交
    private Bitmap driveBit; // 驾车
    private Bitmap walkBit; // 步行

    protected List<Marker> stationMarkers = new ArrayList<Marker>();
    // 站点图标集合
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();
    // 路段集合

    protected LatLng startPoint; // 起点
    protected LatLng endPoint; // 终点
    protected LatLng nowPoint; // 当前点
    protected boolean nodeIconVisible = true; // 是否站点图标可见。
    /**
     * When true, the end icon replaces its label with a status image and status text.
     */
    private boolean isOver = false; //订单是否完成

    /**
     * Scroll band in pixels last chosen by zoomToSpan(int), from 0 up to 300dp.
     */
    private int location = 0;

    /**
     * Band the camera was last framed for; zoomToSpan(int) compares it with the new band to skip
     * repeated animations.
     */
    private int locationTemp = 0;

    /**
     * 通过此构造函数创建路线图层。
     *
     * @param context
     */
    public RouteOverlay(Context context) {
        mContext = context;
    }

    public void setLogisticsMapInfo(LogisticsMapInfo logisticsMapInfo){
        this.logisticsMapInfo = logisticsMapInfo;
    }

    public void setOver(boolean over){
        isOver = over;
    }

    /**
     * 去掉在地图上添加的元素。
     */
    public void removeFromMap() {
        // The lists keep their entries after removal, so they still refer to markers and lines
        // that are off the map.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        destroyBit();
    }

    /**
     * 回收图标位图
     */
    private void destroyBit() {
        if (startBit != null) {
            startBit.recycle();
            startBit = null;
        }
        if (endBit != null) {
            endBit.recycle();
            endBit = null;
        }
        if (busBit != null) {
            busBit.recycle();
            busBit = null;
        }
        if (walkBit != null) {
            walkBit.recycle();
            walkBit = null;
        }
        if (driveBit != null){
            driveBit.recycle();
            driveBit = null;
        }

    }

    /**
     * 返回起点标注图标。
     */
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // The start icon always uses the plain layout: the status is empty and isOver is false.
        String langCode = LocalCacheUtils.getLanguageKVSName("orders", "map_dsp");
        // 值为空，则使用默认文案
        if (TextUtils.isEmpty(langCode)) {
            langCode = mContext.getString(R.string.text_map_dsp);
        }
        return BitmapDescriptorFactory
                .fromView(getBitmapView(mContext, langCode, logisticsMapInfo.getSendTitle(), "", false));
    }

    /**
     * 返回终点标注图标。
     */
    protected BitmapDescriptor getEndBitmapDescriptor() {
        // Passing the state and isOver lets a finished order show its outcome on the end marker.
        String langCode = LocalCacheUtils.getLanguageKVSName("orders", "map_rcv");
        // 值为空，则使用默认文案
        if (TextUtils.isEmpty(langCode)) {
            langCode = mContext.getString(R.string.text_map_rcv);
        }
        return BitmapDescriptorFactory
                .fromView(getBitmapView(mContext, langCode, logisticsMapInfo.getrTitle(),
                        logisticsMapInfo.getState(), isOver));
    }

    /**
     * 公交，返回节点图标。
     */
    protected BitmapDescriptor getBusBitmapDescriptor() {
        // The bus, walk and drive node icons all come from the same drawable.
        return BitmapDescriptorFactory
                .fromResource(R.drawable.ic_logistics_start_point);
    }

    /**
     * 步行，返回节点图标。
     */
    protected BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.ic_logistics_start_point);
    }

    /**
     * 驾车，返回节点图标。
     */
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.ic_logistics_start_point);
    }

    /**
     * 添加起点和终点Marker。
     */
    protected void addStartAndEndMarker() {
        // Icons are rendered from views at this point, so later changes to logisticsMapInfo or
        // isOver do not update markers that already exist.
        startMarker = mAMap.addMarker((new MarkerOptions())
                .position(startPoint)
                .icon(getStartBitmapDescriptor())
                .title("起点"));
        endMarker = mAMap.addMarker((new MarkerOptions()).position(endPoint)
                .icon(getEndBitmapDescriptor()).title("终点"));
    }

    /**
     * 按列表滚动位置移动镜头。
     */
    public void zoomToSpan(int currentLocation) {
        // The scroll offset snaps to a band: above 300dp gives 300dp, above 250dp gives 250dp, and
        // so on down to 50dp, otherwise 0. There is no 100dp band, so 120dp snaps to 50dp.
        if (startPoint != null) {
            if (currentLocation > SystemUtil.dp2px(mContext, 300)){
                location = SystemUtil.dp2px(mContext, 300);
            } else if (currentLocation > SystemUtil.dp2px(mContext, 250)){
                location = SystemUtil.dp2px(mContext, 250);
            } else if (currentLocation > SystemUtil.dp2px(mContext, 200)){
                location = SystemUtil.dp2px(mContext, 200);
            } else if (currentLocation > SystemUtil.dp2px(mContext, 150)){
                location = SystemUtil.dp2px(mContext, 150);
            } else if (currentLocation > SystemUtil.dp2px(mContext, 50)){
                location = SystemUtil.dp2px(mContext, 50);
            } else {
                location = 0;
            }
            // The camera moves only when the band changes, not on every scroll pixel.
            if (locationTemp != location) {
                if (mAMap == null) {
                    // Returning before locationTemp is updated makes the next call try the same
                    // band again.
                    return;
                }
                try {
                    LatLngBounds bounds = getLatLngBounds();
                    // Fits both points into a box the full screen width wide and 424dp minus the
                    // band tall, with 100px padding. For example, a 200dp band leaves a box 224dp
                    // tall. The (Activity) cast requires mContext to be an Activity.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            SystemUtil.getWidthPixels((Activity) mContext), SystemUtil.dp2px(mContext, 424) - location , 100));
                    // A growing band shifts the view 50dp one way and a shrinking band shifts it
                    // back the other way.
                    if (location > locationTemp){
                        mAMap.animateCamera(CameraUpdateFactory.scrollBy(0, SystemUtil.dp2px(mContext, 50)));
                    } else {
                        mAMap.animateCamera(CameraUpdateFactory.scrollBy(0, -SystemUtil.dp2px(mContext, 50)));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Recorded even if the animation threw, so the same band is not retried.
                locationTemp = location;
            }
        }
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToSpan() {
        // Frames the full 424dp height and leaves locationTemp unchanged, so the next
        // zoomToSpan(int) still compares against the previously recorded band.
        if (startPoint != null) {
            if (mAMap == null) {
                return;
            }
            try {
                LatLngBounds bounds = getLatLngBounds();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                        SystemUtil.getWidthPixels((Activity) mContext), SystemUtil.dp2px(mContext, 424), 100));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Covers only the start and end points; station markers and polylines are not included. Both
     * points must be non-null.
     */
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    /**
     * 设置节点marker是否可见
     */
    public void setNodeIconVisibility(boolean visible) {
        try {
            // The flag is stored even when there are no station markers to update.
            nodeIconVisible = visible;
            if (stationMarkers == null || stationMarkers.size() <= 0) {
                return;
            }
            for (int i = 0; i < stationMarkers.size(); i++) {
                stationMarkers.get(i).setVisible(visible);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加站点Marker。
     */
    protected void addStationMarker(MarkerOptions options) {
        // Null options are ignored, and a null marker returned by the map is not tracked, so
        // removeFromMap never sees it.
        if (options == null) {
            return;
        }
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // Added lines are tracked so removeFromMap can take them off the map.
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * 多段颜色,步行
     *
     * @return 设置多段路径的颜色
     */
    protected int getWalkColor() {
        // Walk, bus and drive segments share one color; only getDriveSelectColor returns a
        // different one.
        return Color.parseColor("#FFB9BF");
    }

    /**
     * 多段颜色,公交
     *
     * @return 设置多段路径的颜色
     */
    protected int getBusColor() {
        return Color.parseColor("#FFB9BF");
    }

    /**
     * 多段颜色,驾车
     *
     * @return 设置多段路径的颜色
     */
    protected int getDriveColor() {
        return Color.parseColor("#FFB9BF");
    }

    /**
     * 选择段颜色,驾车
     *
     * @return 设置选择段路径的颜色
     */
    protected int getDriveSelectColor() {
        return Color.parseColor("#D6000F");
    }

    /**
     * Builds a marker view from a label and a title. When isOver is true, the label is hidden and
     * the image shown. For REJECTED, RECEIVED or FAILURE, the title is replaced by a localized
     * status text and a matching image. Any other status keeps the title and the layout's own
     * image.
     */
    protected View getBitmapView(Context context, String sendText, String contextText, String status, boolean isOver) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View marker = XMLParseInstrumentation.inflate(layoutInflater, R.layout.custom_info_window, null);

        TextView startDistText = marker.findViewById(R.id.send_text);
        TextView startText = marker.findViewById(R.id.context_text);
        ImageView img = marker.findViewById(R.id.send_img);

        startDistText.setText(sendText);
        startText.setText(contextText);
        if (isOver) {
            img.setVisibility(View.VISIBLE);
            startDistText.setVisibility(View.GONE);
            // REJECTED and FAILURE use the same refund image but different status texts.
            switch (status) {
                case "REJECTED":
                    //退货
                    img.setImageResource(R.mipmap.ic_logistics_refund);
                    String languageYjs = LocalCacheUtils.getLanguageKVSName("orders", "status_yjs");
                    // 值不为空，则显示到布局上
                    if (!TextUtils.isEmpty(languageYjs)) {
                        startText.setText(languageYjs);
                    } else {
                        startText.setText(mContext.getString(R.string.text_status_yjs));
                    }
                    break;
                case "RECEIVED":
                    //已签收
                    img.setImageResource(R.mipmap.ic_logistics_sign);
                    String languageYqsh = LocalCacheUtils.getLanguageKVSName("orders", "status_yqsh");
                    // 值不为空，则显示到布局上
                    if (!TextUtils.isEmpty(languageYqsh)) {
                        startText.setText(languageYqsh);
                    } else {
                        startText.setText(context.getString(R.string.text_status_yqsh));
                    }
                    break;
                case "FAILURE":
                    //失败
                    img.setImageResource(R.mipmap.ic_logistics_refund);
                    String languageSb = LocalCacheUtils.getLanguageKVSName("orders", "status_sb");
                    // 值不为空，则显示到布局上
                    if (!TextUtils.isEmpty(languageSb)) {
                        startText.setText(languageSb);
                    } else {
                        startText.setText(mContext.getString(R.string.text_status_sb));
                    }
                    break;
            }
        } else {
            img.setVisibility(View.GONE);
            startDistText.setVisibility(View.VISIBLE);
        }
        return marker;
    }

    protected float getRouteWidth() {
        // Line width handed to callers that build route polylines.
        return 18;
    }

}
