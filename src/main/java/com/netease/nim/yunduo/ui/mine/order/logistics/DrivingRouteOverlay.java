/*
 * Draws a driving route from a route-search DrivePath on an AMap map and can highlight how far a
 * shipment has travelled. addToMap gathers every step's polyline into one base line and replaces
 * the start and end markers. When a current point is known and the steps carry traffic (TMC)
 * segments, it snaps that point to the nearest TMC vertex, marks it with an info window, and
 * overlays a second line from the route start up to it. Camera bounds come from the start, end and
 * via points. Static helpers compute great-circle distance in metres and interpolate a point along
 * a straight segment.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsMapInfo;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends RouteOverlay {

    private Context mContext;
    private DrivePath drivePath;
    /**
     * 途经点
     */
    private List<LatLonPoint> throughPointList;

    /**
     * Holds at most one marker, the current position; addThroughPointMarker clears it before
     * adding.
     */
    private List<Marker> throughPointMarkerList = new ArrayList<>();

    private List<LatLng> mLatLngsOfPath;
    private List<TMC> tmcs;
    private PolylineOptions mPolylineOptions;
    private PolylineOptions mPolylineOptionscolor;
    /**
     * Remembered so that markers created later start with the visibility last set through
     * setThroughPointIconVisibility.
     */
    private boolean throughPointMarkerVisible = true;
    private boolean isColorfulline = false;
    // 路线宽度
    private float mWidth = 15;
    /**
     * Kept locally; when true, addThroughPointMarker draws no current-position marker.
     */
    private boolean isOver = false;
    private LogisticsMapInfo logisticsMapInfo;

    /**
     * 通过此构造函数创建驾车路线图层。
     *
     * @param context
     * @param amap
     * @param drivePath
     * @param startPoint
     * @param endPoint
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                               LogisticsMapInfo logisticsMapInfo, LatLonPoint startPoint,
                               LatLonPoint endPoint, LatLonPoint nowPoint, boolean isOver,
                               List<LatLonPoint> throughPointList) {
        // nowPoint may be null, which disables both the current-position marker and the progress
        // line. isOver goes both to setOver and to this class's own field. logisticsMapInfo must
        // be non-null whenever the marker is drawn, because its title and time feed the info
        // window.
        super(context);
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = drivePath;
        this.logisticsMapInfo = logisticsMapInfo;
        setLogisticsMapInfo(logisticsMapInfo);
        setOver(isOver);
        this.startPoint = AMapUtil.convertToLatLng(startPoint);
        this.endPoint = AMapUtil.convertToLatLng(endPoint);
        if (nowPoint != null) {//当前地点，可添加它对应的infowindow
            this.nowPoint = AMapUtil.convertToLatLng(nowPoint);
        }
        this.isOver = isOver;
        this.throughPointList = throughPointList;
    }

    /**
     * 设置路线变色
     *
     * @param value
     */
    public void setIsColorfulline(boolean value) {
        isColorfulline = value;
    }

    /**
     * 获取路线宽度
     *
     * @return
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    /**
     * 设置路线宽度
     *
     * @param mWidth
     */
    public void setRouteWidth(float mWidth) {
        this.mWidth = mWidth;
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap() {
        // The options are rebuilt before the early returns, so a later call never appends to
        // points from an earlier one.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth == 0 || drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            // Each step adds its polyline vertices in order to both the drawn options and
            // mLatLngsOfPath, and adds its TMC segments to tmcs, so the traffic list follows route
            // order.
            List<DriveStep> drivePaths = drivePath.getSteps();
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonpoint = step.getPolyline();
                List<TMC> itmc = step.getTMCs();
                tmcs.addAll(itmc);
                for (LatLonPoint point : latlonpoint) {
                    mPolylineOptions.add(convertToLatLng(point));
                    mLatLngsOfPath.add(convertToLatLng(point));
                }
            }
            // Old start and end markers are removed and nulled first, so calling addToMap again
            // leaves no stale markers before addStartAndEndMarker creates new ones.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addStartAndEndMarker();
            showPolyline();
            // The progress line is built only when a current point exists and at least one TMC
            // segment came back; it is added after the base line.
            if (nowPoint != null && tmcs.size() > 0) {
                colorWayUpdate(tmcs);
                showcolorPolyline();
            }
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Requires nowPoint to be set; the result is in coordinate units, not metres.
     */
    public double distance(LatLng start) {
        return distance(start.latitude, start.longitude, nowPoint.latitude, nowPoint.longitude);
    }

    /**
     * Plain Euclidean distance on raw coordinate values; for example, (0,0) to (3,4) gives 5. It
     * ignores Earth's curvature and the narrowing of longitude degrees away from the equator.
     */
    public double distance(double startA, double startB, double endA, double endB) {
        double offsetA = endA - startA;
        double offsetB = endB - startB;
        return Math.sqrt(offsetA * offsetA + offsetB * offsetB);
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }

    private void showcolorPolyline() {
        addPolyLine(mPolylineOptionscolor);
    }

    private void colorWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null) {
            return;
        }
        if (nowPoint == null) {
            return;
        }
        if (tmcSection == null || tmcSection.size() <= 0) {
            return;
        }
        mPolylineOptionscolor = new PolylineOptions();
        mPolylineOptionscolor.width(getRouteWidth());
        // The colored line starts at the first vertex of the first TMC segment, and the loop below
        // adds that vertex again.
        mPolylineOptionscolor.add(AMapUtil
                .convertToLatLng(tmcSection.get(0).getPolyline().get(0)));
        mPolylineOptionscolor.color(getDriveSelectColor());
        // Every vertex of every TMC segment is scored by its distance to the reported current
        // position.
        List<DistanceBean> listNumber = new ArrayList<>();
        for (int i = 0; i < tmcSection.size(); i++) {
            List<LatLonPoint> pointall = tmcSection.get(i).getPolyline();
            for (int j = 0; j < pointall.size(); j++) {
                DistanceBean distanceBean =
                        new DistanceBean(MapCountUtil
                                .getDistance(AMapUtil.convertToLatLng(pointall.get(j)), nowPoint).doubleValue(), AMapUtil.convertToLatLng(
                                pointall.get(j)));
                listNumber.add(distanceBean);
            }
        }
        // 取路线上离当前点最近的点作为当前点
        DistanceBean firstDistanceBean = listNumber.get(0);
        for (int i = 0; i < listNumber.size(); i++) {
            DistanceBean comparisonBean = listNumber.get(i);
            // The strict comparison keeps the earliest vertex among equal distances.
            if (firstDistanceBean.getDis() > comparisonBean.getDis()) {
                firstDistanceBean = comparisonBean;
            }
        }
        // The reported position is replaced by that route vertex, so the marker and the end of the
        // colored line sit exactly on the route.
        nowPoint = firstDistanceBean.getLatLng();
        addThroughPointMarker();
        // Vertices are appended in route order, and the loop stops right after adding the one
        // equal to nowPoint; for example, with vertices A, B, C, D and C nearest, the colored line
        // is A, A, B, C.
        for (int i = 0; i < tmcSection.size(); i++) {
            List<LatLonPoint> pointall = tmcSection.get(i).getPolyline();
            for (int j = 0; j < pointall.size(); j++) {
                mPolylineOptionscolor.add(AMapUtil
                        .convertToLatLng(pointall.get(j)));
                // Exact double equality holds here because nowPoint was built from the same vertex
                // by the same conversion.
                if (AMapUtil.convertToLatLng(pointall.get(j)).longitude == nowPoint.longitude
                        && AMapUtil.convertToLatLng(pointall.get(j)).latitude == nowPoint.latitude) {
                    return;
                }
            }
        }

    }

    /**
     * 把LatLonPoint对象转化为LatLon对象。
     */
    public LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private void addDrivingStationMarkers(DriveStep driveStep, LatLng latLng) {

        // The title holds the step's action and road, the snippet holds its instruction, and the
        // icon is centred on latLng.
        addStationMarker(new MarkerOptions()
                .position(latLng)
                .title("\u65B9\u5411:"
                        + driveStep.getAction()
                        + "\n\u9053\u8DEF:"
                        + driveStep.getRoad())
                .snippet(driveStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f).icon(getDriveBitmapDescriptor()));

    }

    @Override
    protected LatLngBounds getLatLngBounds() {
        // Only the start, end and via points are included, so parts of the route or the current
        // point can lie outside the returned bounds.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                b.include(new LatLng(throughPointList.get(i).getLatitude(),
                        throughPointList.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    /**
     * 设置途经点图标是否显示
     *
     * @param visibility 途经点图标是否显示
     */
    public void setThroughPointIconVisibility(boolean visibility) {
        try {
            // The flag is stored before the markers are touched, so it still applies when the list
            // is empty.
            throughPointMarkerVisible = visibility;
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).setVisible(visibility);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加当前位置标记
     */
    private void addThroughPointMarker() {
        // The marker from an earlier call is removed first, so repeated calls don't stack
        // duplicates.
        for (Marker old : throughPointMarkerList) {
            old.remove();
        }
        throughPointMarkerList.clear();
        if (nowPoint != null && !isOver) {
            Marker now = mAMap.addMarker(new MarkerOptions()
                    .position(nowPoint).visible(throughPointMarkerVisible)
                    .icon(getThroughPointBitDes())
                    .title("now"));
            MapNowInfoWindowAdapter mapNowInfoWindowAdapter=new MapNowInfoWindowAdapter(mContext,logisticsMapInfo.getNowTitle(),logisticsMapInfo.getNowTime());
            // The adapter is set for the whole map, so it serves the info windows of all its
            // markers, not only this one; showInfoWindow then opens this marker's window
            // immediately.
            mAMap.setInfoWindowAdapter(mapNowInfoWindowAdapter);
            mapNowInfoWindowAdapter.getInfoWindow(now);
            now.showInfoWindow();
            throughPointMarkerList.add(now);
        }

    }

    private BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory
                .fromResource(R.drawable.ic_logistics_point);
    }

    /**
     * detail:计算两个经纬度之间的直线距离（米）
     * @param latLng
     * @param nowPoint 当前点
     * @return int 米
     * <p>
     */
    public static int calculateDistance(LatLng latLng, LatLng nowPoint) {
        // Passes longitude first, matching the argument order of the overload below.
        return DrivingRouteOverlay.calculateDistance(latLng.longitude, latLng.latitude, nowPoint.longitude, nowPoint.latitude);
    }

    /**
     * detail:计算两个经纬度之间的直线距离（米）
     *
     * @return
     * <p>
     */
    public static int calculateDistance(double long1, double lat1, double long2,
                                        double lat2) {

        double radLong1 = long1 * 0.01745329251994329;
        double radLat1 = lat1 * 0.01745329251994329;
        double radLong2 = long2 * 0.01745329251994329;
        double radLat2 = lat2 * 0.01745329251994329;

        // Each point becomes a unit-sphere vector (cos lat cos long, cos lat sin long, sin lat),
        // and nPoints is their difference. Its length is the chord c, and asin(c/2) is half the
        // central angle, so multiplying by the diameter gives the arc length. The int cast
        // truncates this to whole metres.
        double[] nPoints = {
                Math.cos(radLong1) * Math.cos(radLat1) - Math.cos(radLong2) * Math.cos(radLat2),
                Math.cos(radLat1) * Math.sin(radLong1) - Math.cos(radLat2) * Math.sin(radLong2),
                Math.sin(radLat1) - Math.sin(radLat2)
        };

        // 地球平均直径（米）
        return (int) (Math.asin(Math.sqrt(nPoints[0] * nPoints[0] + nPoints[1] * nPoints[1] + nPoints[2] * nPoints[2]) / 2.0) * 1.27420015798544E07);
    }

    /**
     * detail:依据经纬度在两点连线上获取某一距离的点
     *
     * @param latLngSouth
     * @param latLngNorth
     * @param distance    单位米
     * @return com.amap.api.maps.model.LatLng
     * <p>
     */
    public static LatLng getPointForDis(LatLng latLngSouth, LatLng latLngNorth, double distance) {
        // rate is the requested distance as a fraction of the great-circle length; for example,
        // 500 m along a 2000 m pair gives 0.25. Latitude and longitude are then interpolated
        // linearly by that fraction, so a value above 1 extrapolates past latLngNorth.
        double rate = distance / DrivingRouteOverlay.calculateDistance(latLngSouth, latLngNorth);
        double latX = latLngSouth.latitude + rate * (latLngNorth.latitude - latLngSouth.latitude);
        double lngY = latLngSouth.longitude + rate * (latLngNorth.longitude - latLngSouth.longitude);
        return new LatLng(latX, lngY);
    }

    @Override
    public void removeFromMap() {
        try {
            // Superclass removal runs first; then the current-position marker is removed and the
            // list cleared, so a later addToMap starts empty.
            super.removeFromMap();
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * addToMap calls it once, after a draw that did not throw, always passing an empty string.
     */
    public interface OnViewChangeListener {
        void OnClick(String address);
    }

    private OnViewChangeListener mOnViewChangeListener;

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

}
