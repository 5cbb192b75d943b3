/*
 * Searches the local Wi-Fi network for DLNA media renderers and lets the user pick one to cast to.
 * doBusiness binds the view, then fills the localized labels, builds the list adapter and the
 * shared DLNAProxy, and registers the click handlers. onResume checks Wi-Fi on every resume, then
 * either shows the no-network state or starts a search. startDiscovery clears mDeviceList and
 * registers a listener whose callbacks refill that same list and switch between the loading, empty
 * and list views. Picking a device stores its name in App.DeviceName, sets it on the proxy, posts
 * an EventBus message and closes the screen.
 */
package com.netease.nim.yunduo.ui.dlna;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.dlna.service.DLNAProxy;
import com.android.dlna.service.MediaRenderDeviceChangeListener;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityDlnaSearchBinding;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.cybergarage.upnp.Device;
import org.greenrobot.eventbus.EventBus;

public class DlnaSearchActivity extends BaseActivity {

    private Context mContext;
    private ActivityDlnaSearchBinding dataBinding;
    /**
     * The adapter is built on this one instance, so the list is cleared and refilled in place
     * rather than replaced. A notifyDataSetChanged call is then enough to redraw it.
     */
    private List<Device> mDeviceList = new ArrayList<>();
    private DlnaAdapter mAdapter;
    private String[] tipInfo;
    /**
     * Stays null until initDlna runs. A manual refresh fetches it again from
     * DLNAProxy.getInstance() and re-inits it.
     */
    private DLNAProxy dlnaProxy = null;
    /**
     * Localized texts read from the language cache in initLanguage. Any of them may be empty, and
     * every place that uses them falls back to a string resource in that case.
     */
    private String castSssb, castZwsb, castXzsb;

    @Override
    public int bindLayout() {
        return R.layout.activity_dlna_search;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The parameter of the same name shadows the field, so the field is set explicitly to the
        // activity itself.
        this.mContext = this;
        dataBinding = DataBindingUtil.bind(view);
        // The order matters. init reads castSssb, so initLanguage must run first. Event registers
        // a listener on mAdapter, which init creates.
        initLanguage();
        init();
        Event();
    }

    @Override
    public void onDestroyView() {

    }

    private void initLanguage() {
        String kvsNameWifi = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_wifiTip2");
        String kvsNameBtn = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_wifiTip1");
        String kvsNameTds = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_tds");

        dataBinding.networkTip.setText(TextUtils.isEmpty(kvsNameWifi) ? mContext.getString(R.string.text_cast_wifi_tip2) : kvsNameWifi);
        dataBinding.setWifiBtn.setText(TextUtils.isEmpty(kvsNameBtn) ? mContext.getString(R.string.text_cast_wifi_tip1) : kvsNameBtn);
        dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(kvsNameTds) ? mContext.getString(R.string.text_cast_tds) : kvsNameTds);

        castZwsb = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_zwsb");
        castXzsb = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_xzsb");

        // This text is replaced moments later in init by the searching text.
        dataBinding.deviceInfo.setText(TextUtils.isEmpty(castXzsb) ? mContext.getString(R.string.text_cast_tds) : castXzsb);

        castSssb = LocalCacheUtils.getLanguageKVSName("videoLive", "cast_sssb");
    }

    private void init() {
        dataBinding.deviceList.setLayoutManager(new GridLayoutManager(mContext, 1));
        mAdapter = new DlnaAdapter(mContext, mDeviceList);
        dataBinding.deviceList.setAdapter(mAdapter);
        ImageUtils.setImage(mContext, R.mipmap.load_icon, dataBinding.loadImage);
        tipInfo = mContext.getResources().getStringArray(R.array.dlna_array);
        dataBinding.deviceInfo.setText(TextUtils.isEmpty(castSssb) ? mContext.getString(R.string.text_cast_sssb) : castSssb);
        initDlna();
    }

    private void initDlna() {
        // Guards against initializing the proxy twice. startDiscovery(false) and the
        // first-selection branch of the item click reuse the existing proxy through this method.
        if (dlnaProxy == null) {
            // DLNA初始化
            dlnaProxy = DLNAProxy.getInstance();
            dlnaProxy.init(mContext);
        }
    }

    @Override
    protected void onResume() {
        // resumeActivity and endResumeTrace bracket the whole resume body for the agent's trace.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Without Wi-Fi, the list is emptied and hidden and the no-device view is shown, so
        // devices from an earlier search don't stay selectable.
        if (!NetUtils.isWifi(mContext)) {
            dataBinding.deviceInfo.setVisibility(View.VISIBLE);
            dataBinding.deviceInfo.setText(TextUtils.isEmpty(castZwsb) ? mContext.getString(R.string.text_cast_zwsb) : castZwsb);
            dataBinding.loadImage.setVisibility(View.GONE);
            dataBinding.noDevice.setVisibility(View.VISIBLE);
            mDeviceList.clear();
            mAdapter.notifyDataSetChanged();
            dataBinding.deviceList.setVisibility(View.GONE);
            ToastUtil.showToast("当前设备未连接WiFi网络");
        } else {
            dataBinding.deviceInfo.setVisibility(View.VISIBLE);
            dataBinding.loadImage.setVisibility(View.VISIBLE);
            dataBinding.deviceInfo.setText(TextUtils.isEmpty(castSssb) ? mContext.getString(R.string.text_cast_sssb) : castSssb);
            // searchDevice checks Wi-Fi again. Since this branch just passed that check, it
            // normally goes straight to startDiscovery(false).
            searchDevice();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    private void searchDevice() {
        if (NetUtils.isWifi(mContext)) {
            startDiscovery(false);
        } else {
            dataBinding.deviceInfo.setText(TextUtils.isEmpty(castZwsb) ? mContext.getString(R.string.text_cast_zwsb) : castZwsb);
            dataBinding.noDevice.setVisibility(View.VISIBLE);
        }
    }

    private void Event() {
        dataBinding.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DlnaSearchActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.imgHeadRight.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DlnaSearchActivity.class);
            // A refresh starts only when loadImage is GONE, i.e. no search is being shown as
            // running. For example, tapping while the spinner is visible on Wi-Fi falls through
            // both branches and does nothing.
            if (dataBinding.loadImage.getVisibility() == View.GONE && NetUtils.isWifi(mContext)) {
                startDiscovery(true);
            } else if (!NetUtils.isWifi(mContext)) {
                mDeviceList.clear();
                mAdapter.notifyDataSetChanged();
                dataBinding.deviceInfo.setText(TextUtils.isEmpty(castZwsb) ? mContext.getString(R.string.text_cast_zwsb) : castZwsb);
                dataBinding.noDevice.setVisibility(View.VISIBLE);
                dataBinding.deviceList.setVisibility(View.GONE);
                ToastUtil.showToast("当前设备未连接WiFi网络");
            }
            MethodInfo.onClickEventEnd();
        });

        dataBinding.setWifiBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DlnaSearchActivity.class);
            NetUtils.openSetting(mContext);
            MethodInfo.onClickEventEnd();
        });

        // An empty App.DeviceName means no device was chosen yet, so the first-connect event
        // CONNECT_DLNA_DEVICE is posted. Otherwise the user is switching devices and
        // CONNECTED_DLNA_DEVICE is posted instead. The initDlna call in the first branch makes
        // sure dlnaProxy is non-null before use.
        mAdapter.setOnItemClickListener(pos -> {
            if (!NetUtils.isWifi(mContext)) {
                ToastUtil.showToast("当前设备未连接WiFi网络");
            } else {
                if (App.DeviceName.isEmpty()) {
                    initDlna();
                    App.DeviceName = mDeviceList.get(pos).getFriendlyName();
                    dlnaProxy.setCurrentSelectDevice(mDeviceList.get(pos));
                    EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.CONNECT_DLNA_DEVICE));
                } else {
                    App.DeviceName = mDeviceList.get(pos).getFriendlyName();
                    dlnaProxy.setCurrentSelectDevice(mDeviceList.get(pos));
                    EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.CONNECTED_DLNA_DEVICE));
                }
                finish();

            }
        });
    }

    // 开始搜索
    private void startDiscovery(boolean isClick) {
        dataBinding.deviceInfo.setText(TextUtils.isEmpty(castSssb) ? mContext.getString(R.string.text_cast_sssb) : castSssb);
        dataBinding.loadImage.setVisibility(View.VISIBLE);
        dataBinding.deviceInfo.setVisibility(View.VISIBLE);

        if (isClick) {
            dlnaProxy = DLNAProxy.getInstance();
            dlnaProxy.init(mContext);
        } else {
            initDlna();
        }
        // Old results are dropped before the new search, so only devices reported by this search's
        // callbacks are listed.
        mDeviceList.clear();
        mAdapter.notifyDataSetChanged();

        dlnaProxy.startSearch(new MediaRenderDeviceChangeListener() {
            @Override
            public void onStarted() {
                System.out.println("-------------------------------------:onStarted");
            }

            @Override
            public void onFinished() {
                System.out.println("-------------------------------------:onFinished");
                // The final view depends only on how many devices the callbacks left in
                // mDeviceList. If an earlier callback delivered 2 devices, the list and the
                // select-device text show. If none arrived, size is 0 and the no-device text
                // shows.
                dataBinding.loadImage.setVisibility(View.GONE);
                if (mDeviceList.size() == 0) {
                    dataBinding.deviceInfo.setText(TextUtils.isEmpty(castZwsb) ? mContext.getString(R.string.text_cast_zwsb) : castZwsb);
                    dataBinding.noDevice.setVisibility(View.VISIBLE);
                    dataBinding.deviceList.setVisibility(View.GONE);
                } else {
                    dataBinding.deviceList.setVisibility(View.VISIBLE);
                    dataBinding.deviceInfo.setText(TextUtils.isEmpty(castXzsb) ? mContext.getString(R.string.text_cast_tds) : castXzsb);
                    dataBinding.noDevice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDeviceListChanged(List<Device> devices) {
                System.out.println("-------------------------------------:" + devices.size());
                // Each callback's list replaces the local one instead of being appended to it.
                // Receiving 3 devices and then 2 therefore leaves 2 on screen.
                mDeviceList.clear();
                mDeviceList.addAll(devices);
                mAdapter.notifyDataSetChanged();
                // The spinner is hidden at the first device update, before onFinished, so a
                // refresh tap can start a new search while discovery may still be running.
                dataBinding.loadImage.setVisibility(View.GONE);
                if (devices.size() != 0) {
                    dataBinding.deviceList.setVisibility(View.VISIBLE);
                    dataBinding.deviceInfo.setText(TextUtils.isEmpty(castXzsb) ? mContext.getString(R.string.text_cast_tds) : castXzsb);
                    dataBinding.noDevice.setVisibility(View.GONE);
                } else {
                    dataBinding.deviceInfo.setText(TextUtils.isEmpty(castZwsb) ? mContext.getString(R.string.text_cast_zwsb) : castZwsb);
                    dataBinding.noDevice.setVisibility(View.VISIBLE);
                    dataBinding.deviceList.setVisibility(View.GONE);
                }
            }
        });
    }
}
