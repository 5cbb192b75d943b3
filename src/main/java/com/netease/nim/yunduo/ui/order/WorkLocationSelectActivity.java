/*
 * Lets the user pick a work location on a map and hands it back to the calling screen as JSON. A
 * single device fix seeds the coordinates and city code, then a nearby POI search fills the list
 * and marks its first hit. Each settled camera move reverse-geocodes the new centre, updates those
 * same fields and searches again. Picking a row recentres the map, and tapping the marker's info
 * window finishes the screen with result code 2211 and a serialized WorkLocationBean. The
 * latitude, longitude and cityCode fields are the shared state that every search reads.
 */
package com.netease.nim.yunduo.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.GsonUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.order.logistics.MapWorkInfoWindowAdapter;
import com.netease.nim.yunduo.ui.order.adapter.PoiSearchWorkResultAdapter;
import com.netease.nim.yunduo.ui.order.dialog.HotCitySelectDialog;
import com.netease.nim.yunduo.utils.KeyboardUtils;
import com.dalrevex.lib_mine.bean.WorkLocationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkLocationSelectActivity extends BaseActivity implements
        AMapLocationListener,
        PoiSearch.OnPoiSearchListener,
        GeocodeSearch.OnGeocodeSearchListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener {

    //Ui
    MapView map_view;
    RecyclerView surround_address;
    EditText search_content;
    ImageView search_img;
    ImageView close;

    //AMap
    private AMap aMap;
    /**
     * Backs the list. Each successful POI search replaces the list wholesale, and row clicks read
     * from this field, so positions always index the latest result.
     */
    private ArrayList<PoiItem> pois = new ArrayList<>();
    private PoiSearchWorkResultAdapter adapter;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private BasePostRequest basePostRequest;

    /**
     * Coordinates are kept as decimal strings and parsed back in buildPoiSearch. They stay null
     * until the first fix, so a search before then throws inside the try there and is skipped.
     */
    public String latitude;
    public String longitude;
    public String regionCode;
    public String cityCode;
    public String provinceCode;
    public String streetCode;
    public String address_add_area;
    public String address_content;
    public String current_location;

    /**
     * The one marker shown on the map, replaced on every call to addThroughPointMarker.
     */
    private Marker currentMarker;

    private HotCitySelectDialog hotCitySelectDialog;

    /**
     * Set when the user picks a list row. A later location fix then skips the automatic nearby
     * search that would overwrite the list.
     */
    private boolean isFinish = false;


    /**
     * Opens the picker with request code 200, so the context must be an Activity. The result comes
     * back under code 2211 with a json extra that holds either "close" or a serialized
     * WorkLocationBean.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WorkLocationSelectActivity.class);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_location_select_work;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // map_view is assigned only in initView, which is reached through doBusiness. That must
        // have run before this line, or the call throws on a null view.
        map_view.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void initView() {
        map_view = findViewById(R.id.map_view);
        surround_address = findViewById(R.id.surround_address);
        search_content = findViewById(R.id.search_content);
        search_img = findViewById(R.id.search_img);
        close = findViewById(R.id.close);
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Views must be bound first, because every listener and map call below uses these fields.
        initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        close.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkLocationSelectActivity.class);
            Intent intent = new Intent();
            // Closing reports the literal "close" under the same result code as a real pick. The
            // caller must tell the two apart by the extra's value.
            intent.putExtra("json", "close");
            setResult(2211, intent);
            finish();
            MethodInfo.onClickEventEnd();
        });
        search_img.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkLocationSelectActivity.class);
            buildPoiSearch(search_content.getText().toString());
            MethodInfo.onClickEventEnd();
        });
        //构造API请求对象
        basePostRequest = new BasePostRequest();
        //键盘搜索回车监听
        search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search fires on the keyboard's search action or on an Enter key. event may be
                // null, hence the check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideKeyboard(search_content);
                    buildPoiSearch(search_content.getText().toString());
                    return true;
                }
                return false;
            }
        });
        //地图控件展示
        aMap = map_view.getMap();
        // 自定义系统定位小蓝点
        // 自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 一次定位
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // 显示（true）隐藏定位小蓝点（false）
        aMap.setMyLocationEnabled(true);
        // Zoom level 15 applies before any fix arrives; later moves only change the centre, not
        // the zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //关闭路况
        aMap.setTrafficEnabled(false);
        //地图类型（此处为普通地图）
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //开始定位
        try {
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            // A failed construction of the client is rethrown unchecked, so the screen fails
            // instead of running without location.
            throw new RuntimeException(e);
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setOnceLocationLatest(true)
                .setNeedAddress(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        //周边地址选择列表
        surround_address.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PoiSearchWorkResultAdapter(pois);
        // Picking a row stores its snippet as the address, centres the map on it and moves the
        // marker there. Centring also ends in onCameraChangeFinish, whose reverse geocode starts a
        // fresh nearby search. That search replaces the list and moves the marker to its first
        // hit.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            PoiItem poiItem = pois.get(position);
            isFinish = true;
            address_content = poiItem.getSnippet();
            LatLng latLng_select = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            //将poi定点移动到中心
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng_select));
            // The marker is placed right away, before the camera-triggered search answers.
            addThroughPointMarker(poiItem);
        });
        surround_address.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        map_view.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        map_view.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
        // The client is created in doBusiness, so it is released only if that point was reached.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map_view.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is ignored. A fix with a nonzero error code is only logged, and the fields
        // and camera listener stay untouched.
        if (amapLocation == null) return;
        if (amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            //获取定位类型
            amapLocation.getLocationType();
            //获取纬度
            amapLocation.getLatitude();
            //获取经度
            amapLocation.getLongitude();
            //精度信息
            amapLocation.getAccuracy();
            Date date = new Date(amapLocation.getTime());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //获取定位时间
            df.format(date);
            //地址
            amapLocation.getAddress();
            //国家信息
            amapLocation.getCountry();
            //省信息
            amapLocation.getProvince();
            //城市信息
            amapLocation.getCity();
            //城区信息
            amapLocation.getDistrict();
            //街道信息
            amapLocation.getStreet();
            //街道门牌号信息
            amapLocation.getStreetNum();
            //城市编码
            amapLocation.getCityCode();
            //地区编码
            amapLocation.getAdCode();
            // The initial address is the street followed by the POI name from this fix. Both are
            // concatenated as returned.
            address_content = amapLocation.getStreet() + amapLocation.getPoiName();
            longitude = String.valueOf(amapLocation.getLongitude());
            latitude = String.valueOf(amapLocation.getLatitude());
            //当前城市编码
            cityCode = amapLocation.getCityCode();
            // The full address string from the fix. Later reverse geocodes overwrite it with their
            // own composed address.
            current_location = amapLocation.getAddress();
            // Runs the first automatic search, with an empty keyword around the fix, unless the
            // user has already picked a row.
            if (!isFinish) {
                isFinish = false;
                buildPoiSearch("");
            }
            //地图移动之后的监听
            map_view.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    //解析定位结果
                    GeocodeSearch geocoderSearch;
                    try {
                        // A fresh GeocodeSearch is built for each finished camera move, and its
                        // answer arrives in onRegeocodeSearched.
                        geocoderSearch = new GeocodeSearch(WorkLocationSelectActivity.this);
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                    geocoderSearch.setOnGeocodeSearchListener(WorkLocationSelectActivity.this);
                    // The camera centre becomes the current coordinates at once, before the
                    // geocode answers. The next POI search is then bounded around where the map
                    // stopped.
                    longitude = String.valueOf(cameraPosition.target.longitude);
                    latitude = String.valueOf(cameraPosition.target.latitude);
                    LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    // Requests the address within 200 metres of the centre, in AMap coordinates.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(query);
                }
            });
        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
            Log.e("AmapError", "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
        }
    }

    /**
     * Runs an asynchronous keyword search scoped to cityCode and to a circle around the current
     * coordinates. Only the first page, up to 30 items, is requested and handed to onPoiSearched.
     * Any failure while building the query, such as unparsable or null coordinates, is printed and
     * the search is skipped with no callback.
     */
    private void buildPoiSearch(String s) {
        try {
            PoiSearch.Query query = new PoiSearch.Query(s, "", cityCode);
            int currentPage = 1;
            int pageSize = 30;//每页最多返回多少条poiitem
            query.setPageSize(pageSize);//设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);//设置查询页码
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Radius is 50000 metres, so results can reach 50 km from the current point even
            // inside the city filter.
            poiSearch.setBound(new PoiSearch.SearchBound
                    (new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 50000));
            //回调
            poiSearch.setOnPoiSearchListener(this);
            //开始搜索
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or null response leaves the current list and marker as they were.
        if (poiResult == null || i != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        // The field is swapped for the new list so row clicks index it. The first hit is marked
        // automatically, which also rebinds the info window to that POI.
        pois = poiResult.getPois();
        adapter.setNewData(pois);
        if (pois != null && !pois.isEmpty()) {
            addThroughPointMarker(pois.get(0));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any failure or missing address leaves cityCode and the address fields unchanged and
        // skips the follow-up search.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // cityCode follows the map centre, so the next search is limited to the city under the
        // camera.
        cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
        // The nearest returned POI title becomes the address, and a fixed unknown-address text is
        // used when none came back.
        if (poiItems.size() > 0) {
            address_content = poiItems.get(0).getTitle();
        } else {
            address_content = "未知地址";
        }
        // Composed by plain concatenation of province, city, district, township and building, with
        // no separators.
        current_location = regeocodeResult.getRegeocodeAddress().getProvince()
                + regeocodeResult.getRegeocodeAddress().getCity()
                + regeocodeResult.getRegeocodeAddress().getDistrict()
                + regeocodeResult.getRegeocodeAddress().getTownship()
                + regeocodeResult.getRegeocodeAddress().getBuilding();
        // Every settled camera move ends in a new empty-keyword search. The list refreshes and the
        // marker jumps to its first hit.
        buildPoiSearch("");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default handling of marker clicks.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Clears the map, shows one marker for the POI and opens its info window. Tapping that window
     * finishes the screen with this POI as JSON. The longitude and latitude here are locals that
     * shadow the fields, so the shared coordinates are not changed.
     */
    private void addThroughPointMarker(PoiItem poiItem) {
        LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // clear removes every overlay from the map. The old reference is also dropped so nothing
        // touches the removed marker later.
        aMap.clear();
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = null;
        }
        String longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
        String latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
        // The returned address joins province, city, area name, snippet and title with no
        // separators.
        String address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
        Log.w("ftx", "longitude = " + longitude);
        Log.w("ftx", "latitude = " + latitude);
        Log.w("ftx", "address = " + address);
        String title = poiItem.getTitle();
        // The JSON is built now and captured by the listener below, so the value returned is fixed
        // to this POI.
        String json = GsonUtil.createGsonString(new WorkLocationBean(latitude, longitude, address, poiItem.getSnippet(), title));
        currentMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .visible(true)
                .icon(getThroughPointBitDes())
                .title("当前位置"));
        // Each call replaces the map-wide info window listener, so only the most recently marked
        // POI can be returned.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Log.w("ftx", ".......");
                Intent intent = new Intent();
                intent.putExtra("json", json);
                // Uses the same 2211 code as the close button, but the extra carries the bean JSON
                // instead of "close".
                setResult(2211, intent);
                finish();
            }
        });
        // The info text is the search-reported distance in metres, then " | " and the snippet. A
        // distance of 120 gives "120m | " followed by the snippet, with the title passed
        // separately.
        MapWorkInfoWindowAdapter mapWorkInfoWindowAdapter = new MapWorkInfoWindowAdapter(mContext, poiItem.getDistance() + "m" + " | " + poiItem.getSnippet(), poiItem.getTitle());
        aMap.setInfoWindowAdapter(mapWorkInfoWindowAdapter);
        // Shown immediately, so the user can confirm without tapping the marker first.
        currentMarker.showInfoWindow();
    }

    private BitmapDescriptor getThroughPointBitDes() {
        // Every marker uses this drawable, loaded anew on each call.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_work_point);
    }

    @Override
    public void onDestroyView() {

    }
}
