/*
 * Shows one dealer's location on an AMap map view and lets the user open the point in an external
 * map through SelectMapDialog. onCreate reads the name, address, latitude and longitude strings
 * from the launching Intent, fills the two text views, and drops a marker only when both
 * coordinates are non-empty. The lifecycle overrides forward each event to the map view. Tapping
 * the location view opens the dialog, which answers through mapSelect with a choice code.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityNearbyLocationBinding;
import com.netease.nim.yunduo.utils.LocationUtil;

/**
 * describe：经销商地址查看页面
 */
public class NearbyLocationActivity extends BaseActivity implements SelectMapDialog.OnMapSelectListener {
    private ActivityNearbyLocationBinding dataBinding;

    private SelectMapDialog dialog;
    private String name;
    private String latitude;
    private String longitude;

    private AMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding is assigned only in doBusiness, so that call must already have happened
        // before this line or the binding is still null.
        dataBinding.mapLocation.onCreate(savedInstanceState);
        dataBinding.header.tvHeadCenter.setText("查看地图");
        // getMap is fetched once and kept in a field, so later calls reuse the same AMap instance.
        if (map == null) {
            map = dataBinding.mapLocation.getMap();
        }

        name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        dataBinding.tvLocationTitle.setText(name);
        dataBinding.tvLocationDesc.setText(address);
        // The marker and camera move need both coordinates; if either extra is missing or empty,
        // the map stays at its default view with no marker.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // Zoom level 16 centres on the dealer, for example latitude "30.27" and longitude
            // "120.15" become LatLng(30.27, 120.15).
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ico_location);
            MarkerOptions options = new MarkerOptions().position(latLng).title(name).icon(descriptor);
            map.addMarker(options);
        }
        onViewClick();

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_location;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.mapLocation.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must receive each Activity lifecycle event, so onResume, onPause,
        // onSaveInstanceState and onDestroy each pass the call on after super.
        dataBinding.mapLocation.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.mapLocation.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapLocation.onSaveInstanceState(outState);
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds to the already inflated layout view rather than inflating a new one, and shows the
        // header's back arrow.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
    }

    public void onViewClick() {
        dataBinding.viewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler brackets its work between onClickEventEnter and
                // onClickEventEnd.
                MethodInfo.onClickEventEnter(v, NearbyLocationActivity.class);
                selectMap();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyLocationActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void selectMap() {
        // The dialog is created and its listener set only on the first tap, then reused for later
        // taps.
        if (dialog == null) {
            dialog = new SelectMapDialog();
            dialog.setMapListener(this);
        }
        dialog.show(getSupportFragmentManager(), "select");
    }

    @Override
    public void mapSelect(int state) {
        // 0 hands off to LocationUtil.openGDMap, 1 to openBaiDuNavi, 2 closes the dialog, and any
        // other code does nothing.
        switch (state) {
            case 0:
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    LocationUtil.openGDMap(latitude, longitude, name);
                } else {
                    ToastUtils.showShort(this, "该经销商暂未设置具体地址");
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    // openBaiDuNavi takes longitude first, the reverse of openGDMap's argument
                    // order, so both strings are parsed and swapped here.
                    LocationUtil.openBaiDuNavi(Double.parseDouble(longitude), Double.parseDouble(latitude), name);
                } else {
                    ToastUtils.showShort(this, "该经销商暂未设置具体地址");
                }
                break;
            case 2:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

}
