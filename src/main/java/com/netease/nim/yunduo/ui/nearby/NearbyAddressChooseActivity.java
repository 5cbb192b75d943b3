/*
 * Picks a location to hand back to the caller, either from a keyword POI search, from the stored
 * current place, or from a fresh device fix. On open it locates the device once through
 * LocationManager and fills the city and current-place labels. Typing then runs an AMap POI
 * search, limited to a selected city when one is known and otherwise to a circle around the last
 * fix, and onPoiSearched fills the list. Picking a result, tapping the current place or a
 * successful manual re-locate returns RESULT_OK with a "data" extra (PoiItem or AMapLocation) and
 * a "type" of "poi" or "location". Choices are mirrored in the static App fields currentCity,
 * currentLocation, location and poiItem, which later visits read. The city label opens
 * CitySelectActivity, whose result code 3 sets the selected city.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.NearbyChooseAddressAdapter;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityNearbyAddressChooseBinding;
import com.netease.nim.yunduo.utils.LocationManager;

import java.util.ArrayList;

public class NearbyAddressChooseActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, NearbyChooseAddressAdapter.OnItemClickListener {

    private ActivityNearbyAddressChooseBinding dataBinding;
    private NearbyChooseAddressAdapter adapter;
    /**
     * Last successful fix from either listener; nearby search needs it when no city is selected.
     */
    private AMapLocation location;
    /**
     * Set from the city picker or from an existing App.currentCity; when set, searches run by city
     * instead of by radius.
     */
    private String selectCity = null; //选中的城市
    /**
     * Both listeners are kept so onDestroy can stop whichever location requests were started.
     */
    private AMapLocationListener locationListener;
    private AMapLocationListener manualLocationListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_address_choose;
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View v) {

        dataBinding = DataBindingUtil.bind(v);


        dataBinding.imgHeadLeft.setVisibility(View.VISIBLE);

        initLanguage();

        dataBinding.tvHeadCenter.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        dataBinding.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.tvHeadCenter.setText("选择地址");

        dataBinding.etNearbyChooseLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The locate icon is hidden while the search box has focus and shown again once
                // focus leaves.
                if(hasFocus) {
                    dataBinding.ivNearbyChooseLocation.setVisibility(View.GONE);
                }else{
                    dataBinding.ivNearbyChooseLocation.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.etNearbyChooseLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text searches by selectCity when set, otherwise around the last fix
                // using its city code; with neither, nothing is searched.
                if(!s.toString().isEmpty()) {
                    if (selectCity != null) {
                        queryLocationPOI(s.toString(), selectCity);
                    }else{
                        if(location != null) {
                            getNearbyPOI(s.toString(), location.getCityCode(), location.getLatitude(), location.getLongitude());
                        }
                    }
                }else{
                    // Clearing the text empties the list and swaps the results list back for the
                    // current-location panel.
                    adapter.setKeyWord(s.toString());
                    adapter.setModels(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                    dataBinding.currentLocation.setVisibility(View.VISIBLE);
                    dataBinding.rvNearbyStore.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new NearbyChooseAddressAdapter();
        adapter.setOnItemClickListener(this);

        dataBinding.rvNearbyStore.setLayoutManager(layoutManager);
        dataBinding.rvNearbyStore.setAdapter(adapter);

        // Starts the automatic one-time location that fills the labels; see location().
        location();

        onViewClick();
    }

    private void initLanguage() {
        // Uses the cached localized label for the search button, falling back to the bundled
        // string when the cache has none.
        String text = LocalCacheUtils.getLanguageKVSName("search", "search");
        dataBinding.searchBtn.setText(TextUtils.isEmpty(text)?mContext.getString(R.string.text_search):text);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void onViewClick() {
        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Re-locates the device and, on success, returns that fix as the result; see
        // locationManual.
        dataBinding.tvChangeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                hideKeyboard(dataBinding.etNearbyChooseLocation);
                locationManual();
                MethodInfo.onClickEventEnd();
            }
        });

        // The button only hides the keyboard, since searches already run as the text changes.
        dataBinding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                // 收起键盘
                hideKeyboard(dataBinding.etNearbyChooseLocation);
                MethodInfo.onClickEventEnd();
            }
        });

        // Tapping the list background also just hides the keyboard.
        dataBinding.poiListBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                hideKeyboard(dataBinding.etNearbyChooseLocation);
                MethodInfo.onClickEventEnd();
            }
        });

        // Opens the city picker with request code 1; its choice comes back through
        // onActivityResult.
        dataBinding.tvLocationArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                startActivityForResult(new Intent(mContext, CitySelectActivity.class), 1);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvChangeLocationCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                Intent intent = getIntent();

                // Returns a POI picked earlier in preference to the stored device location; with
                // neither stored, the tap does nothing and the screen stays open.
                if(App.poiItem == null) {
                    if(App.location == null) {
                        // The end call is made before the early return so each enter call stays
                        // paired with an end.
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    App.currentLocation = App.location.getAoiName();
                    intent.putExtra("data", App.location);
                    intent.putExtra("type", "location");
                }else{
                    App.currentLocation = App.poiItem.getTitle();
                    intent.putExtra("data", App.poiItem);
                    intent.putExtra("type", "poi");
                }

                setResult(RESULT_OK, intent);
                finish();
                MethodInfo.onClickEventEnd();

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    // 附近地址搜索回调
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search or a missing result leaves the list as it was.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();

        // The trimmed search text is handed to the adapter together with the results.
        adapter.setKeyWord(dataBinding.etNearbyChooseLocation.getText().toString().trim());
        adapter.setModels(pois);

        // With zero results the views are left as they are, so the current-location panel stays up
        // if it was showing.
        if(pois.size() != 0) {
            dataBinding.currentLocation.setVisibility(View.GONE);
            dataBinding.rvNearbyStore.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void itemClick(PoiItem poiItem) {

        // Stores the pick in App so a later visit offers it as the current place, then returns it
        // to the caller.
        App.currentLocation = poiItem.getTitle();

        // 更新App数据
        App.poiItem = poiItem;

        // The result reuses the intent that launched this activity, with the extras added.
        Intent intent = getIntent();
        intent.putExtra("data", poiItem);
        intent.putExtra("type", "poi");

        setResult(RESULT_OK, intent);
        finish();
    }

    private void locationManual() {

        dataBinding.tvLocationArea.setText("定位中...");

        LocationManager.getInstance().startLocation(manualLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A non-zero error code means the fix failed; the listener is not stopped, so a
                // later callback can still succeed.
                if(aMapLocation.getErrorCode() != 0) {
                    ToastUtils.showShort("定位失败，请关闭重新打开");
                    dataBinding.tvLocationArea.setText("定位失败");
                    return;
                }

                location = aMapLocation;
                // this is the anonymous listener, so only the request started here is stopped.
                LocationManager.getInstance().stopLocation(this);

                App.currentCity = location.getCity();

                dataBinding.tvLocationArea.setText(TextUtils.isEmpty(App.currentCity) ? "定位中..." : App.currentCity);
                dataBinding.tvChangeLocationCurrent.setText(aMapLocation.getAoiName());

                App.location = location;
                // Clearing poiItem makes the current-place button return this new fix rather than
                // an earlier picked POI.
                App.poiItem = null;
                App.currentLocation = location.getAoiName();

                Intent intent = getIntent();

                intent.putExtra("data", location);
                intent.putExtra("type", "location");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void location() {

        dataBinding.tvLocationArea.setText("定位中...");

        // Unlike locationManual, this never finishes the activity; it only fills labels and seeds
        // App fields.
        LocationManager.getInstance().startLocation(locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if(aMapLocation.getErrorCode() != 0) {
                    dataBinding.tvLocationArea.setText("定位失败");
                    ToastUtils.showShort("定位失败，请关闭重新打开");
                    return;
                }

                location = aMapLocation;

                LocationManager.getInstance().stopLocation(this);

                dataBinding.tvChangeLocationCurrent.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
                dataBinding.tvChangeLocationCurrent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // With no stored current place the fix's AOI name is shown and stored; otherwise
                // the earlier choice is kept on screen.
                if(App.currentLocation.isEmpty()) {
                    // 直接点击定位
                    dataBinding.tvChangeLocationCurrent.setText(aMapLocation.getAoiName()); // 第一次设定默认当前位置
                    App.currentLocation = aMapLocation.getAoiName();
                }else{
                    // 之前有点击过
                    dataBinding.tvChangeLocationCurrent.setText(App.currentLocation);
                }

                // Registers the same city-picker click that onViewClick already set.
                dataBinding.tvLocationArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, NearbyAddressChooseActivity.class);
                        startActivityForResult(new Intent(mContext, CitySelectActivity.class), 1);
                        MethodInfo.onClickEventEnd();
                    }
                });

                // A city already in App, from an earlier fix or the picker, becomes selectCity and
                // switches searches to city mode; only when none is stored is the fix's city used,
                // leaving nearby search in use.
                if(App.currentCity == null) {
                    App.currentCity = location.getCity();
                    dataBinding.tvLocationArea.setText(App.currentCity);
                }else {
                    // 手动选中的城市
                    selectCity = App.currentCity;
                    dataBinding.tvLocationArea.setText(App.currentCity);
                }

                // App.location is filled only when empty, so an earlier fix is not overwritten
                // here.
                if(App.location == null) {
                    App.location = location;
                }

            }
        });
    }

    private void getNearbyPOI(String query, String cityCode, double latitude, double longitude) {

        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，POI搜索类型传空字符串表示搜索全部POI点
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串表示全国范围内搜索
        PoiSearch.Query mQuery = new PoiSearch.Query(query, "120000", cityCode);

        // Only the first page, of at most 30 items, is requested; later pages are never fetched.
        mQuery.setPageSize(30);//设置每页最多返回多少条poiitem
        mQuery.setPageNum(1);//设置查询页码
        // The search is also bounded to a circle of radius 2000 around the given coordinates.
        PoiSearch.SearchBound searchBound=null;

        //构造PoiSearch对象，并设置监听
        searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 2000);
        PoiSearch poiSearch=null;
        try {
            poiSearch = new PoiSearch(this, mQuery);
        } catch (AMapException e) {
            // An AMapException while building the search is rethrown unchecked rather than
            // handled.
            throw new RuntimeException(e);
        }
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive asynchronously in onPoiSearched, which this activity implements.
        poiSearch.searchPOIAsyn();

    }

    // 查询城市
    private void queryLocationPOI(String query, String cityCode) {

        // An empty query falls back to the city name; afterTextChanged only passes non-empty text.
        if(query == null || query.length() == 0) {
            query = cityCode;
        }

        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，POI搜索类型传空字符串表示搜索全部POI点
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串表示全国范围内搜索
        PoiSearch.Query mQuery = new PoiSearch.Query(query, "120000", cityCode);

        // Same paging as getNearbyPOI, but with no bound, so the search covers the named city.
        mQuery.setPageSize(30);//设置每页最多返回多少条poiitem
        mQuery.setPageNum(1);//设置查询页码

        //构造PoiSearch对象，并设置监听
        PoiSearch poiSearch=null;
        try {
            poiSearch = new PoiSearch(this, mQuery);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }

        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 手动选中的城市
        if(resultCode == 3) {
            // Result code 3 comes from CitySelectActivity; the name goes into both App.currentCity
            // and selectCity, limiting later searches to that city.
            App.currentCity = data.getStringExtra("city");
            dataBinding.tvLocationArea.setText(App.currentCity);
            selectCity = data.getStringExtra("city");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectCity = null;
        // Asks LocationManager to stop each listener that was started, automatic and manual alike.
        if (locationListener != null) {
            LocationManager.getInstance().stopLocation(locationListener);
        }
        if (manualLocationListener != null) {
            LocationManager.getInstance().stopLocation(manualLocationListener);
        }
    }

}
