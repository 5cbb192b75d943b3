/*
 * Shows a paged list of nearby stores that depends on the device location or on an address the
 * user picks. Startup checks the coarse location permission; when it is missing, a
 * RequestLocationDialog leads either to the system prompt or to the app settings screen, and both
 * routes come back through the permission or activity result callbacks to location(). A fix from
 * LocationManager, or a place returned by NearbyAddressChooseActivity, sets the adapter's
 * reference point and is posted to the address-match endpoint by uploadAddress2, whose callback
 * always calls getNearByList. getNearByList fetches pages of ten stores. The pageNo field, shared
 * with the refresh and load-more listeners, decides whether a page replaces or extends the
 * adapter's list through mHandler.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.PoiItem;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreBinding;
import com.netease.nim.yunduo.ui.nearby.adapter.NearbyStoreAdapter;
import com.netease.nim.yunduo.ui.nearby.model.NearStoreModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener both for store rows and for the location dialog's confirm and cancel
 * buttons, so one instance drives the whole permission, location and list cycle.
 */
public class NearbyStoreActivity extends BaseActivity implements NearbyStoreAdapter.OnItemClickListener, RequestLocationDialog.OnItemClickListener {

    /**
     * Set to true once locationConfirm has shown the system permission prompt; a later denial then
     * opens app settings instead of finishing the screen.
     */
    private boolean miPermission = false;
    private AMapLocation location;
    /**
     * Kept so onDestroy can stop updates if the screen closes before the first callback arrives;
     * the callback also stops itself once it has run.
     */
    private AMapLocationListener locationListener;
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("综合排序");
        }
    };
    private List<String> tabTag = new ArrayList<String>() {
        {
            add("all");
        }
    };
    /**
     * Set by showReqDialog; when true, confirming the dialog goes straight to app settings rather
     * than the system prompt.
     */
    private boolean jump2permissionEdit;
    /**
     * Non-null only while a dialog is showing: showReqDialog creates one only when this is null,
     * and locationConfirm clears it after dismissing.
     */
    private RequestLocationDialog locationDialog;
    private ActivityNearbyStoreBinding dataBinding;
    private KProgressHUD kProgressHUD;

    /**
     * 1-based page number sent to the server. Refresh resets it to 1, load more increments it, and
     * a failed later page decrements it back.
     */
    private int pageNo = 1;
    private NearbyStoreAdapter adapter;
    private List<NearStoreModel> storeList;
    /**
     * Applies parsed pages on the main thread after a 100 ms delay. What 1 ends the refresh
     * animation and replaces the adapter's rows; what 2 appends a later page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    storeList.clear();
                    dataBinding.refreshLayout.finishRefresh(true);
                    adapter.setModels((List<NearStoreModel>) message.obj);
                    break;
                case 2:
                    adapter.insertModels((List<NearStoreModel>) message.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * Localized loading text from the language cache; location() falls back to a string resource
     * when it is empty.
     */
    private String commonLoading;//公用语言 通用loading


    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_store;
    }

    /**
     * Binds the layout and sets up the title, the list and the pull-to-refresh callbacks. It
     * starts locating only if permission is already held; otherwise hasLocationPermission has
     * opened the dialog, and the flow resumes in the dialog callbacks.
     */
    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        kProgressHUD = KProgressHUD.create(mContext);
        dataBinding.imgHeadLeft.setOnClickListener(v -> finish());
        dataBinding.imgHeadLeft.setVisibility(View.VISIBLE);

        dataBinding.tvHeadCenter.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        dataBinding.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // With a title extra, the empty-state text is derived from it, e.g. a title 附近门店 becomes
        // 附近没有门店. Without the extra, the default nearby-store title is used and the empty-state
        // text stays as the layout sets it.
        if (getIntent().hasExtra("title")) {
            String title = getIntent().getStringExtra("title");
            dataBinding.tvHeadCenter.setText(title);
            dataBinding.noStoreTv.setText(title.replace("附近", "附近没有"));
        } else {
            dataBinding.tvHeadCenter.setText(getString(R.string.nearbyStore));
        }
        storeList = new ArrayList<>();
        cornerRadiusImage();

        // Clears the shared current-location string at the start of each visit to this screen.
        App.currentLocation = "";
        dataBinding.rvNearbyStore.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvNearbyStore.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new NearbyStoreAdapter(this);
        adapter.setOnItemClickListener(this);

        // Row taps arrive through the header/footer wrapper and are looked up by position in the
        // inner adapter's models before reaching itemClick.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                itemClick(NearbyStoreActivity.this.adapter.getModels().get(position));
            }
        });
        dataBinding.rvNearbyStore.setAdapter(adapterWithHF);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh restarts from the first page, whose result replaces the list
                // instead of extending it.
                pageNo = 1;
                getNearByList();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator is closed before the request is sent; the new page is
            // appended later through mHandler.
            dataBinding.refreshLayout.finishLoadMore(true);
            pageNo++;
            getNearByList();
        });

        // When permission is missing, hasLocationPermission has already shown the request dialog,
        // so nothing else is started here.
        if (hasLocationPermission()) {
            location();
        }

        onViewClick();
    }

    /**
     * Reads the localized loading text once, before the loading HUD can be shown.
     */
    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
    }

    /**
     * Shows the app icon with its corners rounded by 20 pixels; tapping it closes the screen, as
     * the back button does.
     */
    private void cornerRadiusImage() {
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_logo);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        float radius = 20;
        roundedBitmapDrawable.setCornerRadius(radius);
        dataBinding.logoTipImage.setImageDrawable(roundedBitmapDrawable);
        dataBinding.logoTipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Only the first result is checked, because a single permission is requested. A grant starts
     * locating. A denial opens this app's settings page if the prompt came from locationConfirm
     * (miPermission); otherwise it closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            //系统弹窗被点击不在提醒
            if (miPermission) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQ_PERMISSION_CODE);
            } else {
                finish();
            }
        }
    }

    /**
     * Handles two returns: from app settings, where the permission is checked again, and from the
     * address picker, where the chosen place replaces the current location.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PERMISSION_CODE) {
            //权限设置界面回来处理结果 需要判断一下权限
            if (hasLocationPermission()) {
                location();
            } else {
                showReqDialog(false);
            }
        }
        // A picked place resets paging, clears the rows and moves the adapter's reference point;
        // uploadAddress2 then loads the first page. The type extra tells whether data holds a
        // PoiItem or an AMapLocation.
        if (requestCode == ADDRESS_CHOOSE_CODE && resultCode == RESULT_OK) {
            dataBinding.tvNearby.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
            dataBinding.tvNearby.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (data.getStringExtra("type").equals("poi")) {
                PoiItem item = data.getParcelableExtra("data");
                dataBinding.tvNearby.setText(item.getTitle());
                pageNo = 1;
                adapter.clearData();
                setAdatpterLatLan(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());

                // For a picked POI, its title is sent in the street field and its coordinates are
                // sent as decimal strings.
                uploadAddress2(item.getProvinceName(), item.getCityName(), item.getAdName(), item.getTitle(), item.getLatLonPoint().getLatitude() + "", item.getLatLonPoint().getLongitude() + "");
                System.out.println("----------------------------type:poi");
            } else {
                // Any type other than poi is read as an AMapLocation, whose AOI name fills both
                // the label and the street field.
                AMapLocation aMapLocation = data.getParcelableExtra("data");
                dataBinding.tvNearby.setText(aMapLocation.getAoiName());
                pageNo = 1;
                adapter.clearData();
                setAdatpterLatLan(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                uploadAddress2(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getAoiName(), aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "");
                System.out.println("----------------------------type:other");
            }
        }
    }

    /**
     * Wraps the coordinates in an AMap DPoint and hands it to the adapter as the user's location.
     */
    private void setAdatpterLatLan(double latitude, double longitude) {
        DPoint dPoint = new DPoint(latitude, longitude);
        adapter.setUserLocation(dPoint);
    }

    @Override
    public void itemClick(NearStoreModel model) {
        // Tourist accounts, whose customer UUID contains "tourists", get EVENT_TO_LOGIN posted
        // instead of the store page.
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true,"", CommonEvent.EVENT_TO_LOGIN));
            return;
        }
        // Builds the store page path from the row's organization UUID; for an orgUuid of abc the
        // path ends in /toCompanyStore/abc?isFrom=app, and the URL is passed to
        // NearByStoreH5Activity.open.
        String url = "https://store-app.example/api/front/companyStore/toCompanyStore/" + model.getOrgUuid() + "?isFrom=app";
        NearByStoreH5Activity.open(url);

    }

    /**
     * Uses the system prompt only when the dialog was not opened for settings and
     * shouldShowRequestPermissionRationale is false, as it is before the first request or after
     * the user chose not to be asked again. Otherwise it opens this app's settings page, whose
     * return onActivityResult handles under REQ_PERMISSION_CODE. Either way the dialog is
     * dismissed and dropped so it can be created again.
     */
    @Override
    public void locationConfirm() {
        if (!jump2permissionEdit&&!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMISSION_CODE);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
            // Marks that the prompt was used, so a denial in onRequestPermissionsResult opens
            // settings instead of finishing.
            miPermission = true;
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQ_PERMISSION_CODE);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        }
    }

    /**
     * The address button opens the picker; its result comes back to onActivityResult under
     * ADDRESS_CHOOSE_CODE.
     */
    public void onViewClick() {
        dataBinding.addressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NearbyStoreActivity.this, NearbyAddressChooseActivity.class);
                startActivityForResult(intent, ADDRESS_CHOOSE_CODE);
            }
        });
    }

    /**
     * Cancelling the location dialog closes the screen; without a location or a picked address
     * nothing is loaded.
     */
    @Override
    public void locationCancel() {
        finish();
    }

    /**
     * Shared by the permission request and the settings screen launch, so both kinds of result
     * resume the location flow.
     */
    private static final int REQ_PERMISSION_CODE = 10000;
    private static final int ADDRESS_CHOOSE_CODE = 10001;

    /**
     * 检查定位权限
     */
    private boolean hasLocationPermission() {
        // Below API 23, permissions are granted at install, so true is returned. On newer versions
        // a denial also opens the request dialog as a side effect.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                showReqDialog(false);
                return false;
            }
        }
        return true;
    }


    /**
     * 请求定位
     */
    private void location() {
        // Shows the loading HUD, then takes a single fix, because the callback stops its own
        // listener at once. Success sets the label and the adapter point and uploads the address,
        // which loads the first page. Error codes 12 or 13 reopen the dialog with settings as the
        // target; any other error closes the screen.
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
        LocationManager.getInstance().startLocation(locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                LocationManager.getInstance().stopLocation(this);
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    location = amapLocation;
                    LogUtil.i("------location------ " + location.toString());
                    dataBinding.tvNearby.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    dataBinding.tvNearby.setText(amapLocation.getAoiName());
                    setAdatpterLatLan(location.getLatitude(), location.getLongitude());
                    // The street goes into the street field here, while the address picker passes
                    // a place title or AOI name instead.
                    uploadAddress2(location.getProvince(), location.getCity(), location.getDistrict(), location.getStreet(), location.getLatitude() + "", location.getLongitude() + "");
                    // The HUD is dismissed here, and again in getNearByList when the list response
                    // arrives.
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                } else if (amapLocation.getErrorCode() == 12 || amapLocation.getErrorCode() == 13) {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    showReqDialog(true);
                    ToastUtil.showToast("定位失败,无法获取附近门店信息");
                } else {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast("定位失败,无法获取附近门店信息");
                    finish();
                }
            }
        });
    }

    /**
     * @param jump2permissionEdit 系统弹窗禁止再次弹出,前往权限设置界面
     */
    private void showReqDialog(boolean jump2permissionEdit) {
        // The flag is updated even when a dialog is already open, so the latest caller decides
        // where confirm leads. The shared App title and content strings are filled with the app
        // name before a new dialog is shown.
        this.jump2permissionEdit = jump2permissionEdit;
        if (locationDialog == null) {
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(this);
            locationDialog.show(getSupportFragmentManager(), "location");
        }
    }

    private void requestStoreData(String tag) {
        List<NearStoreModel> dataList = adapter.getModels();
        List<NearStoreModel> newDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            LogUtil.i("requestStoreData", "lat1:" + dataList.get(i).getDistance());
        }
    }

    private void onTabSelectedOps(TabLayout commonTabLayout, int position) {
        for (int i = 0; i < commonTabLayout.getTabCount(); i++) {
            TextView v = (TextView) commonTabLayout.getTabAt(i).getCustomView();
            if (i == position) {
                v.setTextSize(13);
                v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v.setTextColor(getResources().getColor(R.color.red_4));
            } else {
                v.setTextColor(getResources().getColor(R.color.black_8));
                v.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                v.setTextSize(13);
            }
            v.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        }
    }

    private TextView createTab(String txt, String tagTxt, int colorId) {
        TextView txtView = new TextView(this);
        txtView.setGravity(Gravity.CENTER);
        txtView.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        txtView.setTextColor(getResources().getColor(colorId));
        txtView.setSingleLine();
        txtView.setEllipsize(TextUtils.TruncateAt.END);
        txtView.setTextSize(13);
        txtView.setText(txt);
        txtView.setTag(tagTxt);
        return txtView;
    }


    private void uploadAddress2(String province, String city, String region, String street, String lat, String lng) {
        // Sends the user's real name and ID card only when a user bean is cached. Both the success
        // and failure callbacks go on to getNearByList, so the list loads even if the address
        // match fails.
        CustomerInfoBean infoBean = (CustomerInfoBean) new ASimpleCacheUtils(this).getObjectCache("userbean");

        Map<String, String> params = new HashMap<>();
        try {
            if (infoBean != null) {
                params.put("customerRealName", infoBean.getRealName());
                params.put("idCard", infoBean.getIdCard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("locationProvince", province);
        params.put("locationCity", city);
        params.put("locationRegion", region);
        params.put("locationStreet", street);
        params.put("latitude", lat);
        params.put("longitude", lng);


        BasePostRequest postRequest = new BasePostRequest();
        postRequest.requestString("https://store-app.example/api/addressMatch/match", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String resultCode) {

                getNearByList();
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                getNearByList();
            }
        });
    }

    /**
     * Requests page pageNo with ten stores per page. With a non-empty body and result code 0, page
     * 1 either shows the empty state or replaces the list, and later pages are appended, each
     * through mHandler after 100 ms. Any other code or an empty body shows the empty state.
     */
    private void getNearByList() {

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageShow", "10");

        BasePostRequest postRequest = new BasePostRequest();
        postRequest.requestString("https://store-app.example/api/appinterface/appsuppliercontroller/searchSupplierStore", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String resultCode) {
                // Closes the HUD that location() opened before the fix arrived.
                AlertViewUtils.loadingDismiss(kProgressHUD);

                System.out.println("-------------------------result:" + result);
                // resultCode is parsed as an integer, and 0 marks success.
                if (!TextUtils.isEmpty(result) && Integer.parseInt(resultCode) == 0) {
                    List<NearStoreModel> storeModels = GsonUtil.changeGsonToList(result, NearStoreModel.class);
                    // A pageNo of 1 or less means a fresh list; e.g. after a refresh pageNo is 1,
                    // and an empty result shows the no-store view instead of the list.
                    if (pageNo <= 1) {
                        if (storeModels == null || storeModels.size() == 0) {
                            dataBinding.refreshLayout.finishRefresh(true);
                            dataBinding.noStore.setVisibility(View.VISIBLE);
                            dataBinding.rvNearbyStore.setVisibility(View.GONE);
                        } else {
                            dataBinding.noStore.setVisibility(View.GONE);
                            dataBinding.rvNearbyStore.setVisibility(View.VISIBLE);
                            Message message = new Message();
                            message.what = 1;
                            message.obj = storeModels;
                            mHandler.sendMessageDelayed(message, 100);
                        }
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = storeModels;
                        mHandler.sendMessageDelayed(message, 100);
                    }
                } else {
                    dataBinding.refreshLayout.finishRefresh(false);
                    dataBinding.noStore.setVisibility(View.VISIBLE);
                    dataBinding.rvNearbyStore.setVisibility(View.GONE);
                }

            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (pageNo <= 1) {
                    dataBinding.refreshLayout.finishRefresh(false);
                    dataBinding.noStore.setVisibility(View.VISIBLE);
                    dataBinding.rvNearbyStore.setVisibility(View.GONE);
                } else {
                    // Undoes the increment from load more, e.g. a failed page 3 leaves pageNo at
                    // 2, and the next load more requests page 3 again.
                    pageNo--;
                }
            }
        });
    }

    /**
     * Clears the shared current city and stops the listener in case the single fix never arrived.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.currentCity = null;
        if (locationListener != null) {
            LocationManager.getInstance().stopLocation(locationListener);
        }
    }
}
