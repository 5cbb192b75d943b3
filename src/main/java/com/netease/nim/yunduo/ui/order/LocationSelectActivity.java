/*
 * Lets the user pick a delivery location on an AMap map and returns it as the activity result.
 * doBusiness starts a one-shot location fix; a successful fix fills the shared string fields,
 * searches nearby POIs, and only then installs a camera listener. Each camera stop stores the
 * centre coordinates and starts a reverse geocode, whose result updates the labels, asks the
 * backend for province, city, region and street codes through getCodes, and re-searches POIs
 * there. The confirm button returns whatever the fields hold, while tapping a POI sets isFinish so
 * that getCodes returns and finishes once the codes arrive.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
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
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityLocationSelectBinding;
import com.netease.nim.yunduo.ui.order.adapter.PoiSearchResultAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressCodeBean;
import com.netease.nim.yunduo.ui.order.dialog.HotCitySelectDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 地址位置选择页
 */
public class LocationSelectActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, HotCitySelectDialog.SelectCityListener {
    public AMapLocationClient mlocationClient;
    /**
     * Options for a single high-accuracy fix with address data, built and applied in doBusiness.
     */
    public AMapLocationClientOption mLocationOption = null;
    private ActivityLocationSelectBinding dataBinding;
    /**
     * Rows shown in the POI list; onPoiSearched replaces it with each new result list.
     */
    private ArrayList<PoiItem> pois = new ArrayList<>();
    private PoiSearchResultAdapter adapter;
    private BasePostRequest basePostRequest;
    /**
     * Set as strings by the location fix, by each camera stop and by a POI row tap; null until one
     * of them runs.
     */
    public String longitude;
    public String latitude;
    /**
     * Scopes every POI search. It is written by the location fix, by each reverse geocode, by a
     * hot-city pick, and by each getCodes success with the backend's value.
     */
    public String cityCode;
    /**
     * Area text from getCodes: the backend's area, or, when that is empty, the province, city and
     * district names joined.
     */
    public String address_add_area;
    public String address_content;
    /**
     * Set only by a POI row tap, so that the next getCodes success returns the result and closes
     * the page; both getCodes callbacks clear it.
     */
    private boolean isFinish;
    public String provinceCode;
    public String regionCode;
    /**
     * Readable address shown in the detail label; the confirm button sends it under the
     * "address_add_area" key.
     */
    public String current_location;
    public String streetCode;
    /**
     * At most one hot-city dialog is kept, and a new tap dismisses the old one first.
     */
    private HotCitySelectDialog hotCitySelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // The map view needs its own lifecycle calls. dataBinding must already be bound when
        // super.onCreate returns, or this line throws.
        dataBinding.mapView.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = (ActivityLocationSelectBinding) DataBindingUtil.bind(view);
        ImmersionBar.with(this).statusBarDarkFont(true)
                .transparentStatusBar().init();
        initLanguage();
        dataBinding.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LocationSelectActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        basePostRequest = new BasePostRequest();

        dataBinding.searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's search action and on a hardware Enter key. event is
                // null when the action did not come from a key, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideKeyboard(dataBinding.searchContent);
                    // The typed text becomes the POI keyword, and the search is still limited to
                    // 1000 m around the current coordinates.
                    buildPoiSearch(dataBinding.searchContent.getText().toString());
                    return true;
                }
                return false;
            }
        });
        dataBinding.locCity.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LocationSelectActivity.class);
            if (hotCitySelectDialog != null) {
                hotCitySelectDialog.dismiss();
                hotCitySelectDialog = null;
            }
            // The choice comes back to this activity through selectCity.
            hotCitySelectDialog = new HotCitySelectDialog();
            hotCitySelectDialog.setSelectCityListener(this);
            hotCitySelectDialog.show(getSupportFragmentManager(), "hotCitySelectDialog");
            MethodInfo.onClickEventEnd();
        });
        dataBinding.locEnsure.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LocationSelectActivity.class);
            // Returns the current field values without waiting for getCodes. The codes are still
            // null if no getCodes call has succeeded, and the area key carries current_location
            // rather than address_add_area.
            Intent intent = new Intent();
            intent.putExtra("address_add_area", current_location);
            intent.putExtra("address_content", address_content);
            intent.putExtra("provinceCode", provinceCode);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("regionCode", regionCode);
            intent.putExtra("streetCode", streetCode);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            setResult(RESULT_OK, intent);
            finish();
            MethodInfo.onClickEventEnd();
        });

        AMap aMap = dataBinding.mapView.getMap();
        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //实时交通情况
        aMap.setTrafficEnabled(false);
        //地图样式
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The client constructor declares a checked exception; rethrowing it unchecked makes a
        // failure abort page setup instead of leaving mlocationClient null.
        try {
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        dataBinding.surroundAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PoiSearchResultAdapter(pois);
        // The coordinates are stored before getCodes, because getCodes sends them as the location.
        // isFinish makes its success close the page with this POI.
        adapter.setOnItemClickListener((adapter, view1, i) -> {
            PoiItem poiItem = pois.get(i);
            isFinish = true;
            address_content = poiItem.getSnippet();
            longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
            latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
            getCodes(poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getBusinessArea(), poiItem.getTitle());
        });
        dataBinding.surroundAddress.setAdapter(adapter);
    }

    private void initLanguage() {
        String addressLocation = LocalCacheUtils.getLanguageKVSName("address", "address_location");
        dataBinding.tvAddressLocation.setText(TextUtils.isEmpty(addressLocation) ? getString(R.string.text_address_location) : addressLocation);
        dataBinding.tvAddressLocation2.setText(TextUtils.isEmpty(addressLocation) ? getString(R.string.text_address_location) : addressLocation);
        String addressUse = LocalCacheUtils.getLanguageKVSName("address", "address_use");
        dataBinding.locEnsure.setText(TextUtils.isEmpty(addressUse) ? getString(R.string.text_address_use) : addressUse);
        String location = LocalCacheUtils.getLanguageKVSName("address", "location");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(location) ? getString(R.string.text_location) : location);
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        dataBinding.mapView.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        dataBinding.mapView.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed with the activity, and the location client too when it was
        // created.
        dataBinding.mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_location_select;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result or a non-zero error code only logs; the fields keep their old values, and
        // no POI search or camera listener is set up.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                // Street and POI name are joined with no separator. For example, "Lake Road" and
                // "North Gate" give "Lake RoadNorth Gate".
                address_content = amapLocation.getStreet() + amapLocation.getPoiName();
                longitude = String.valueOf(amapLocation.getLongitude());
                latitude = String.valueOf(amapLocation.getLatitude());
                cityCode = amapLocation.getCityCode();
                dataBinding.locCity.setText(amapLocation.getCity());
                dataBinding.locName.setText(amapLocation.getPoiName());
                dataBinding.locDetail.setText(amapLocation.getAddress());
                current_location = amapLocation.getAddress();
                // An empty keyword lists any POI within 1000 m of the fix, in the fix's city.
                buildPoiSearch("");
                // The camera listener is set only after a successful fix, so moving the map before
                // then does not start a reverse geocode.
                dataBinding.mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {

                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        GeocodeSearch geocoderSearch;
                        try {
                            geocoderSearch = new GeocodeSearch(LocationSelectActivity.this);
                        } catch (AMapException e) {
                            throw new RuntimeException(e);
                        }
                        geocoderSearch.setOnGeocodeSearchListener(LocationSelectActivity.this);
                        // The centre is stored before the asynchronous query returns, so a later
                        // confirm or POI search uses the new point even if the geocode fails.
                        LocationSelectActivity.this.longitude = String.valueOf(cameraPosition.target.longitude);
                        LocationSelectActivity.this.latitude = String.valueOf(cameraPosition.target.latitude);
                        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                        // Reverse-geocodes within 200 m of the centre, in AMap coordinates; a new
                        // GeocodeSearch is built for every camera stop.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
// 设置异步逆地理编码请求
                        geocoderSearch.getFromLocationAsyn(query);
                    }
                });
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Posts the names together with "location" as "longitude,latitude", for example
     * "120.15,30.28". The fields are read at call time, so they must be set before the call.
     */
    private void getCodes(String pname, String cityname, String adname, String address, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pname", pname);
        map.put("cityname", cityname);
        map.put("adname", adname);
        map.put("address", address);
        map.put("name", name);
        map.put("location", longitude + "," + latitude);
        basePostRequest.requestPost("https://shop-api.example/api/user/center/v0/transToLocalAddressInfo/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                AddressCodeBean addressBean = GsonUtil.changeGsonToBean(data, AddressCodeBean.class);
                provinceCode = addressBean.provinceCode;
                cityCode = addressBean.cityCode;
                regionCode = addressBean.regionCode;
                streetCode = addressBean.streetCode;
                // The backend's area is used when it is non-empty. Otherwise pname "P", cityname
                // "C" and adname "D" give "PCD".
                address_add_area = TextUtils.isEmpty(addressBean.area) ? pname + cityname + adname : addressBean.area;
                // This branch runs only while a POI tap has left isFinish set; other calls just
                // refresh the stored codes.
                if (isFinish) {
                    isFinish = false;
                    Intent intent = new Intent();
                    intent.putExtra("address_add_area", address_add_area);
                    intent.putExtra("address_content", address_content);
                    intent.putExtra("provinceCode", provinceCode);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("regionCode", regionCode);
                    intent.putExtra("streetCode", streetCode);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Clearing the flag means the next getCodes success from a camera stop only stores
                // codes; the codes keep their old values.
                isFinish = false;
            }
        });
    }

    private void buildPoiSearch(String search) {

        try {
//            查询 PoiSearch.Query
            PoiSearch.Query query = new PoiSearch.Query(search, "", cityCode);
            // Only the first page, of up to 30 POIs, is requested.
            query.setPageSize(30);
            query.setPageNum(1);
            PoiSearch poiSearch = null;
            poiSearch = new PoiSearch(this, query);
            //以当前经纬度为中心，1000米范围内检索
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 1000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Failed or null results return early and leave the previous list on screen.
        if (poiResult == null || i != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        // The field is replaced so row taps index the shown list.
        ArrayList<PoiItem> data = poiResult.getPois();
        pois = data;
        adapter.setNewData(data);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On failure nothing changes, and the coordinates set by the camera stop remain.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The new city code scopes the POI search started at the end of this method.
        cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
        // The first nearby POI names the location; when there is none, a fixed placeholder text is
        // used for both the label and address_content.
        if (pois.size() > 0) {
            address_content = pois.get(0).getTitle();
            dataBinding.locName.setText(pois.get(0).getTitle());
        } else {
            dataBinding.locName.setText("未知地址");
            address_content = "未知地址";
        }
        // Province, city, district, township and building are joined with no separators.
        current_location = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict() + regeocodeResult.getRegeocodeAddress().getTownship() + regeocodeResult.getRegeocodeAddress().getBuilding();
        dataBinding.locDetail.setText(current_location);
        // The township is passed as the address and the building as the name. Unless a POI tap has
        // left isFinish set, a success only stores the codes.
        getCodes(regeocodeResult.getRegeocodeAddress().getProvince(), regeocodeResult.getRegeocodeAddress().getCity(), regeocodeResult.getRegeocodeAddress().getDistrict(), regeocodeResult.getRegeocodeAddress().getTownship(), regeocodeResult.getRegeocodeAddress().getBuilding());
        // Searches POIs around the camera centre stored in onCameraChangeFinish.
        buildPoiSearch("");
    }

    @Override
    public void selectCity(String city, String cityCode) {
        // Only the search scope and the label change; the map does not move and no search runs
        // until the next trigger.
        this.cityCode = cityCode;
        dataBinding.locCity.setText(city);
    }
}
