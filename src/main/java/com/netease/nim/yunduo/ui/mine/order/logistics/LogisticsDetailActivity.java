/*
 * Shows one delivery's logistics detail as a scrolling timeline over a map with the driving route
 * drawn on it. doBusiness binds the views, creates the presenter and list adapter, wires the
 * listeners and starts the request. The presenter answers through logisticsDetailData, which fills
 * the timeline and calls setMap. setMap parses the endpoints and starts an asynchronous drive
 * route search whose result arrives in onDriveRouteSearched, where a DrivingRouteOverlay is drawn.
 * totalScrollY is shared by the scroll listener, the list and the overlay, and the map view's
 * lifecycle calls are forwarded from the activity's own.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityLogisticsDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.logistics.adapter.LogisticsDetailsAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsLocateBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsMapInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsDetailActivity extends BaseActivity implements CheckLogisticsContract.detailView, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    private ActivityLogisticsDetailBinding dataBinding;
    private LogisticsDetailPresenter presenter;
    private SimpleLoadingDialog dialog;
    private LogisticsDetailsAdapter timeLineAdapter;
    /**
     * Running sum of every vertical scroll delta of the timeline; it drives title visibility, is
     * pushed into the list via setMapScrollY and is passed to the overlay's zoomToSpan.
     */
    private int totalScrollY = 0;
    private DriveRouteResult mDriveRouteResult;
    private RouteSearch mRouteSearch;
    private LatLonPoint mStartPoint;//起点
    private LatLonPoint mEndPoint;//终点
    private LatLonPoint nowPoint;
    private AMap aMap;
    private LogisticsMapInfo logisticsMapInfo;
    /**
     * Set in setMap when the first route group's progress code is RECEIVED, REJECTED or FAILURE,
     * and handed to the overlay as its finished flag.
     */
    boolean isOver = false;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding must already be bound here or this dereference throws, so doBusiness has to
        // have run before this line.
        dataBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void doBusiness(Context context, View inflateView) {
        dataBinding = DataBindingUtil.bind(inflateView);
        dataBinding.include.barTitle.setText("物流详情");
        // The presenter's onCreate creates its HTTP request object, so it must run before loadData
        // triggers requestLogisticsDetail.
        if (presenter == null) {
            presenter = new LogisticsDetailPresenter(this);
        }
        presenter.onCreate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.timeLine.setLayoutManager(linearLayoutManager);
        dialog=new SimpleLoadingDialog(this);
        timeLineAdapter = new LogisticsDetailsAdapter(mContext);
        dataBinding.timeLine.setAdapter(timeLineAdapter);
        Event();
        // Listeners are wired before the request goes out, and the loading dialog shown in
        // loadData is dismissed later by the route-drawing path.
        loadData();
    }

    private void loadData() {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        // The intent's "deliveryMain" extra is the only request parameter; if the extra is absent
        // the map carries a null value.
        map.put("deliveryMain", getIntent().getStringExtra("deliveryMain"));
        presenter.requestLogisticsDetail(map);
    }

    private void Event() {
        dataBinding.include.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.mapBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.timeLine.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                // The bar appears once the list has scrolled at least 364 dp, the same height
                // MapNestedScrollView uses for the map area, and hides again when scrolled back
                // above it.
                if (totalScrollY >= SystemUtil.dp2px(mContext, 364)) {
                    dataBinding.titleLl.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.titleLl.setVisibility(View.INVISIBLE);
                }
                dataBinding.timeLine.setMapScrollY(totalScrollY);
                // The overlay stays null until the first successful route search, so scrolls
                // before that only move the list.
                if (drivingRouteOverlay != null) {
                    drivingRouteOverlay.zoomToSpan(totalScrollY);
                }

            }
        });
    }


    @Override
    public void logisticsDetailData(LogisticsDetailData logisticsDetailData) {
        if (logisticsDetailData != null) {
            // Rows are appended in this order: type 4 always first, then 0 for a courier, 1 for a
            // company name, 2 for a receiving address, and one type 3 row per route group.
            // getReceivedAddress must be non-null here.
            timeLineAdapter.add(new ItemBean(4, logisticsDetailData));
            if (!TextUtils.isEmpty(logisticsDetailData.getCourier())) {
                timeLineAdapter.add(new ItemBean(0, logisticsDetailData));
            }
            if (!TextUtils.isEmpty(logisticsDetailData.getLogisCompanyName())) {
                timeLineAdapter.add(new ItemBean(1, logisticsDetailData));
            }
            if (!TextUtils.isEmpty(logisticsDetailData.getReceivedAddress().getFullAddress())) {
                timeLineAdapter.add(new ItemBean(2, logisticsDetailData));

            }
            if (logisticsDetailData.getRouteGroups() != null && logisticsDetailData.getRouteGroups().size() > 0) {
                for (int i = 0; i < logisticsDetailData.getRouteGroups().size(); i++) {
                    timeLineAdapter.add(new ItemBean(3, logisticsDetailData.getRouteGroups().get(i)));
                }
                // The bar title switches from the fixed caption to the progress name of the first
                // route group.
                dataBinding.include.barTitle.setText(logisticsDetailData.getRouteGroups().get(0).getProgressName());
            }
            // A NumberFormatException from empty or non-numeric coordinates in setMap is caught
            // here, and the loading dialog is closed because no route search starts.
            try {
                setMap(logisticsDetailData);
            } catch (AMapException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    private void setMap(LogisticsDetailData logisticsDetailData) throws AMapException {
        // Latitude and longitude arrive as strings and are parsed with Float.parseFloat; an empty
        // or non-numeric value throws NumberFormatException, which the caller catches before any
        // route search starts.
        mStartPoint = new LatLonPoint(Float.parseFloat(logisticsDetailData.getSendAddress().getLatitude()), Float.parseFloat(logisticsDetailData.getSendAddress().getLongitude()));//起点
        mEndPoint = new LatLonPoint(Float.parseFloat(logisticsDetailData.getReceivedAddress().getLatitude()), Float.parseFloat(logisticsDetailData.getReceivedAddress().getLongitude()));//终点
        if (null == aMap) {
            // The map object is fetched once and reused on later calls.
            aMap = dataBinding.mapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        List<LatLonPoint> passedByPoints = new ArrayList<>();
        if (logisticsDetailData.getLocateInfos() != null && logisticsDetailData.getLocateInfos().size() > 0) {
            // Waypoints are passed only when there are at most six located points; with seven or
            // more the list stays empty and the route runs straight from start to end, though the
            // last point still becomes the current position.
            if (logisticsDetailData.getLocateInfos().size() <= 6) {
                for (int i = 0; i < logisticsDetailData.getLocateInfos().size(); i++) {
                    LogisticsLocateBean logisticsLocateBean = logisticsDetailData.getLocateInfos().get(i);
                    passedByPoints.add(new LatLonPoint(logisticsLocateBean.getLatitude(), logisticsLocateBean.getLongitude()));
                }
            }
            // The last located entry is taken as the parcel's current position.
            LogisticsLocateBean logisticsLocateBean = logisticsDetailData.getLocateInfos().get(logisticsDetailData.getLocateInfos().size() - 1);
            nowPoint = new LatLonPoint(logisticsLocateBean.getLatitude(), logisticsLocateBean.getLongitude());
            String dqz = LocalCacheUtils.getLanguageKVSName("orders","map_dqz");
            // The status line is the progress name, plus, when an address exists, a space, the
            // cached "map_dqz" label (or the string resource if the cache is empty) and the
            // address; for progress "运输中" and address "A" it reads "运输中 " + label + "A".
            logisticsMapInfo = new LogisticsMapInfo(logisticsDetailData.getSendAddress().getCity(), logisticsDetailData.getReceivedAddress().getCity(), logisticsLocateBean.getProgressName() + (!TextUtils.isEmpty(logisticsLocateBean.getAddress())?(" "+(TextUtils.isEmpty(dqz)?getString(R.string.text_map_dqz):dqz)+logisticsLocateBean.getAddress()):""), logisticsDetailData.getArrivalTime());
        } else {
            // Without located points the status text is empty and nowPoint keeps its previous
            // value, which is null on the first call.
            logisticsMapInfo = new LogisticsMapInfo(logisticsDetailData.getSendAddress().getCity(), logisticsDetailData.getReceivedAddress().getCity(), "", logisticsDetailData.getArrivalTime());
        }

        // getProgressCode is called with equals on it, so it must be non-null whenever route
        // groups exist.
        if (logisticsDetailData.getRouteGroups() != null && logisticsDetailData.getRouteGroups().size() > 0 && (logisticsDetailData.getRouteGroups().get(0).getProgressCode().equals("RECEIVED") || logisticsDetailData.getRouteGroups().get(0).getProgressCode().equals("REJECTED") || logisticsDetailData.getRouteGroups().get(0).getProgressCode().equals("FAILURE"))) {
            isOver = true;
            logisticsMapInfo.setState(logisticsDetailData.getRouteGroups().get(0).getProgressCode());
            // For a finished delivery the current position is moved onto the receiving address.
            nowPoint = new LatLonPoint(Float.parseFloat(logisticsDetailData.getReceivedAddress().getLatitude()), Float.parseFloat(logisticsDetailData.getReceivedAddress().getLongitude()));
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, passedByPoints, null, "");
        // The search runs asynchronously; its result and error code are delivered to
        // onDriveRouteSearched on this activity.
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void requestFail(String msg, String code) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    DrivingRouteOverlay drivingRouteOverlay;

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Earlier overlays are wiped before anything new is drawn; 1000 is the route search SDK's
        // success code, and every other code only closes the dialog.
        aMap.clear();
        Log.w("ftx", "onDriveRouteSearched");
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            logisticsMapInfo,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(),
                            nowPoint,
                            isOver, mDriveRouteResult.getDriveQuery().getPassedByPoints());
                    // On success the dialog is closed through the overlay's change callback rather
                    // than directly here.
                    drivingRouteOverlay.setViewOnChangeListener(new DrivingRouteOverlay.OnViewChangeListener() {
                        @Override
                        public void OnClick(String text) {
                            dialog.dismiss();
                        }
                    });
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    // Removing before adding keeps the overlay's elements from being drawn twice
                    // if it already holds any.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * The MapView needs each lifecycle call forwarded to it, matching the onCreate forwarding
     * above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        dataBinding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {

    }
}
