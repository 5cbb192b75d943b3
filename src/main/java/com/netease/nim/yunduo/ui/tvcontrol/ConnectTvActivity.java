/*
 * Shows a screen that finds TVs on the current Wi-Fi through the TCast SDK's TCLDeviceManager,
 * lists them, and connects to or disconnects from the one the user taps. The starting Wi-Fi check
 * and a network broadcast receiver both feed switchWIFIView. That method swaps between the device
 * list and a no-Wi-Fi hint, and starts or stops device monitoring. Discovery, loss, connection and
 * disconnection come back through an ITCLDeviceObserver, which updates tclDeviceInfoList,
 * connectedDevice, the adapter's highlighted IP and the title. If no TV turns up within 30
 * seconds, a dialog offers a camera QR scan whose result supplies an IP to connect to directly.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityConnectTvBinding;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tcl.tcastsdk.mediacontroller.ITCLDeviceObserver;
import com.tcl.tcastsdk.mediacontroller.TCLDeviceManager;
import com.tcl.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy;
import com.tcl.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.tcl.tcastsdk.mediacontroller.TCLVideoPlayerProxy;
import com.tcl.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.tcl.tcastsdk.util.CheckPkgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout comes from bindLayout and setup runs in doBusiness, both hooks of BaseActivity. Teardown
 * in onDestroy unregisters the receiver and observer and cancels the timer.
 */
public class ConnectTvActivity extends BaseActivity {
    private final String TAG = "ConnectTvActivity";
    private ActivityConnectTvBinding dataBinding;
    /**
     * 网络状态监听广播
     */
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;
    /**
     * 连接电视列表
     */
    ConnectTvAdapter connectTvAdapter;
    /**
     * 电视列表
     */
    private List<TCLDeviceInfo> tclDeviceInfoList;
    /**
     * Request code for the phone-state permission. onRequestPermissionsResult only runs the SDK
     * setup when this code comes back with exactly one result.
     */
    final int REQUEST_READ_PHONE_STATE = 101;
    private AlertDialog alertDialog;
    /**
     * Passed to TCLDeviceManager.init. The SDK reports through the boolean whether initialisation
     * succeeded, and the result is only logged.
     */
    private CheckPkgListener checkPkgListener = new CheckPkgListener() {

        @Override
        public void onCallBackComplete(boolean b) {
            // b表示是否初始化成功
            if (b) {
                // 初始化成功
                LogUtil.i(TAG,"初始化tcast成功！");
            } else {
                // 初始化失败
                LogUtil.e(TAG,"初始化tcast失败！");
            }
        }
    };
    /**
     * Shared by the camera permission request and the ScanActivity launch, so onActivityResult and
     * storageAndCallRationale both key on it.
     */
    private final int CAMERA_CODE = 114;
    private AlertDialog openScanDialog;
    /**
     * True once countDownTimer has been started and not yet cancelled, so switchWIFIView does not
     * restart a running countdown. onFinish does not clear it, so after one full run the countdown
     * cannot start again until Wi-Fi drops and the flag is reset.
     */
    private boolean countDownTiming = false;
    /**
     * Counts 30 seconds in 1-second ticks, and the ticks only log. The timer is set to null in
     * onDestroy, which is why every caller checks it for null first.
     */
    CountDownTimer countDownTimer = new CountDownTimer(30*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtil.i(TAG,"onTick:"+millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Prompts only when nothing has been found by the time the 30 seconds are up; a null
            // list and an empty list both count as none.
            if(null == tclDeviceInfoList || tclDeviceInfoList.size() <= 0){
                // The dialog is built on the first finish and reused on later ones.
                if (null == openScanDialog) {
                    openScanDialog = new AlertDialog.Builder(ConnectTvActivity.this)
                            .setMessage(getString(R.string.scanQRHintMessage))
                            .setPositiveButton(getString(R.string.scanAndConnectTv), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Leads to the camera permission request and then to the scan
                                    // page.
                                    openScanPage();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                }
                openScanDialog.show();
            }
        }
    };

    /**
     * Static entry point for other screens; no extras are passed.
     */
    public static void gotoConnectTvActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConnectTvActivity.class));
    }

    @Override
    public void doBusiness(Context mContext, View contentView) {
        dataBinding = DataBindingUtil.bind(contentView);
        dataBinding.header.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.header.tvHeadCenter.setTextSize(23f);
        // The title is white over the transparent header when Wi-Fi is up and dark otherwise,
        // matching the header colours that updateUI sets.
        int color = R.color.black_4;
        if (NetworkUtils.isWifiConnected()) {
            color = R.color.white;
        } else {
            color = R.color.black_4;
        }
        updateTitle(getResources().getString(R.string.connect), color);

        connectTvAdapter = new ConnectTvAdapter(this);
        // The adapter starts on an empty list. Observer callbacks later replace tclDeviceInfoList
        // and push it again through updateView.
        tclDeviceInfoList = new ArrayList<>();
        connectTvAdapter.setDatas(tclDeviceInfoList);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        layoutManage.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rlvConnectTvDeviceList.setLayoutManager(layoutManage);
        dataBinding.rlvConnectTvDeviceList.setAdapter(connectTvAdapter);
        connectTvAdapter.setData(tclDeviceInfoList);

        // The row's right button only disconnects and does nothing when no device is connected.
        // The adapter highlight is cleared later, in onDeviceDisConnect.
        connectTvAdapter.addOnRightButtonListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "is tv connect?" + TCLDeviceManager.getInstance().isConnected());
                if (TCLDeviceManager.getInstance().isConnected()) {
                    TCLDeviceManager.getInstance().disConnectDevice();
                }
            }
        });

        connectTvAdapter.setItemClickListener(new ItemClickListener<TCLDeviceInfo>() {
            @Override
            public void onClick(int position, TCLDeviceInfo tclDeviceInfo) {
                if (null != tclDeviceInfo) {
                    LogUtil.i(TAG, "is new device?" + !(null != connectedDevice && tclDeviceInfo.getIp().equalsIgnoreCase(connectedDevice.getIp())));
                    // Devices are matched by IP, ignoring case. Tapping the device whose IP equals
                    // connectedDevice's disconnects it, and tapping any other device starts a new
                    // connection. The highlight is cleared at once with "-1" rather than waiting
                    // for the disconnect callback.
                    if (null != connectedDevice && tclDeviceInfo.getIp().equalsIgnoreCase(connectedDevice.getIp())) {
                        connectTvAdapter.setConnectIp("-1");
                        TCLDeviceManager.getInstance().disConnectDevice();
                    } else {
                        connectTV(tclDeviceInfo);
                        // Passing -1 leaves the title colour as it is, because updateTitle only
                        // applies colours above zero.
                        updateTitle("电视连接中", -1);
                    }
                }
            }

            @Override
            public void onLongClick(int position, TCLDeviceInfo tclDeviceInfo) {

            }
        });

        registerNetworkConnectChangeReceiver();
        // Either registers the observer and starts monitoring now, or requests the phone-state
        // permission and leaves that work to onRequestPermissionsResult.
        initTcastSDK();

        // The Wi-Fi state is read once here; later changes arrive through
        // NetworkConnectChangedReceiver.
        boolean isConnectedWiFi = NetworkUtils.isWifiConnected();
        switchWIFIView(isConnectedWiFi);

        rotatePic(dataBinding.imgvContreRotatePic);

        dataBinding.nsvConnectTvContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the content has scrolled 460 px or more, the header turns white with a dark
                // title and a grey back icon. Below that it is transparent with a white title and
                // icon. The empty title keeps the current text and changes only its colour.
                if (scrollY >= 460) {
                    dataBinding.header.titleBar.setBackground(getResources().getDrawable(R.color.white));
                    updateTitle("", R.color.black_4);
                    dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_back_gray);
                } else {
                    dataBinding.header.titleBar.setBackground(getResources().getDrawable(R.color.transparent));
                    updateTitle("", R.color.white);
                    dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_white_back);
                }
            }
        });

        dataBinding.wifiIcon.startAnim();

        // Wires the back button and the open-settings button.
        onClick();
    }

    /**
     * Empty text and colours of zero or below are skipped, so one call can change only the text or
     * only the colour. For example, updateTitle("", R.color.white) only recolours, and
     * updateTitle(text, -1) only replaces the text. The colour is a resource id resolved through
     * getResources.
     */
    private void updateTitle(String title, int color) {
        if (!TextUtils.isEmpty(title)) {
            dataBinding.header.tvHeadCenter.setText(title);
        }
        if (color > 0) {
            dataBinding.header.tvHeadCenter.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * 根据是否连接WiFi来更新UI
     *
     * @param wifiConnected 是否连接了 WiFi网络
     */
    private void updateUI(boolean wifiConnected) {
        // Both branches force the back icon visible with no background before choosing its image.
        dataBinding.header.imgHeadLeft.setBackground(null);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        if (wifiConnected) {
            dataBinding.llConnectTvNoWifiHintContainer.setVisibility(View.GONE);
            dataBinding.header.titleBar.setBackground(getResources().getDrawable(R.color.transparent));
            dataBinding.llConnectTvScanTvContainer.setVisibility(View.VISIBLE);
            // Shows the SSID of the connected network as read by NetUtils.
            dataBinding.tvConnectTvWifiName.setText(NetUtils.getConnectWifiSsid(getApplicationContext()));
            dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_white_back);
        } else {
            //未连接WiFi网络
            TCLDeviceManager.getInstance().stopMonitorDevice();
            dataBinding.header.titleBar.setBackground(getResources().getDrawable(R.color.white));
            dataBinding.llConnectTvScanTvContainer.setVisibility(View.GONE);
            dataBinding.llConnectTvNoWifiHintContainer.setVisibility(View.VISIBLE);
            dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_back_gray);
        }
    }

    /**
     * 根据Wi-Fi状态来改变UI
     *
     * @param wifiConnected true 已连接WIFI
     */
    private void switchWIFIView(boolean wifiConnected) {
        LogUtil.e(TAG, "switchWIFIView:" + wifiConnected);
        // The UI is switched first; monitoring and the countdown follow.
        updateUI(wifiConnected);
        if (wifiConnected) {
            // Discovery restarts each time Wi-Fi comes up, and whatever list is already held is
            // shown again.
            TCLDeviceManager.getInstance().startMonitorDevice(9);
            // Starts the no-device countdown only if it is not already running.
            if (null != countDownTimer && !countDownTiming) {
                countDownTiming = true;
                countDownTimer.start();
            }
            updateView(tclDeviceInfoList);
        } else {
            TCLDeviceManager.getInstance().stopMonitorDevice();
            // An empty list is shown without touching tclDeviceInfoList, so updateView hides the
            // list and shows the hint with a count of 0. The held devices reappear when Wi-Fi
            // returns.
            updateView(new ArrayList<TCLDeviceInfo>());
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTiming = false;
            }
        }
    }

    /**
     * 旋转屏幕背景图
     */
    private void rotatePic(ImageView imgView) {
        Animation interpolator = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        // The linear interpolator keeps the animation's speed constant instead of easing in and
        // out.
        interpolator.setInterpolator(lin);
        imgView.startAnimation(interpolator);
    }

    /**
     * 注册网络状态改变广播
     */
    private void registerNetworkConnectChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        // On API 33 and above registerReceiver takes an export flag, and RECEIVER_EXPORTED is
        // passed. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(networkConnectChangedReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(networkConnectChangedReceiver, intentFilter);
        }
    }

    /**
     * 初始化TCastSDK
     */
    private void initTcastSDK() {

        // Without READ_PHONE_STATE, only the permission request is made here. SDK init, the
        // proxies, the observer and monitoring are left to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 未授予识别设备码的权限，先去请求
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
            LogUtil.i(TAG, "未授予识别设备码的权限，先去请求！");
        } else {
            // With the permission already granted, the observer is registered and monitoring is
            // started directly.
            TCLDeviceManager.getInstance().register(itclDeviceObserver);
            TCLDeviceManager.getInstance().startMonitorDevice(9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only the phone-state request and needs exactly one result. Other codes, such as
        // the camera request, fall through to Permissions4M and the superclass.
        if (REQUEST_READ_PHONE_STATE == requestCode && grantResults != null && grantResults.length == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //获取权限成功
                boolean result = TCLDeviceManager.getInstance().init(this, "YOUR_TCAST_APP_KEY", checkPkgListener);
                if (result) {
                    LogUtil.i(TAG, "手机WiFi正常连接！");
                } else {
                    LogUtil.e(TAG, "手机WiFi未正常连接！");
                }

                // tcast sdk方法已初始化完成
                TCLDeviceManager.getInstance().addProxy(TCLOnlineVideoPlayerProxy.getInstance());
                TCLDeviceManager.getInstance().addProxy(TCLVideoPlayerProxy.getInstance());
                TCLDeviceManager.getInstance().addProxy(TCLRemoteControlProxy.getInstance());
                TCLDeviceManager.getInstance().register(itclDeviceObserver);
                TCLDeviceManager.getInstance().startMonitorDevice(9);
            } else {
                //拒绝
                ToastUtils.showShort(this, String.format(getString(R.string.permissionRequestFailed), getString(R.string.readPhone)));
            }
        }
        // Every result is also forwarded to Permissions4M, the library that issued the camera
        // request in openScanPage.
        Permissions4M.onRequestPermissionsResult(ConnectTvActivity.this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receives SDK events. The first five callbacks update the list, connectedDevice, the adapter
     * highlight or the title, while the rest only log.
     */
    private ITCLDeviceObserver itclDeviceObserver = new ITCLDeviceObserver() {

        /**
         * 搜索到设备回调
         * @param device 设备信息
         */
        @Override
        public void onFindDevice(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onFindDevice:" + device.getIp());
            // Takes the manager's whole device list instead of adding the single device, so the
            // field now refers to whatever list getDeviceInfoList returns.
            tclDeviceInfoList = TCLDeviceManager.getInstance().getDeviceInfoList();
            updateView(tclDeviceInfoList);
        }

        /**
         * 设备丢失回调
         *
         * @param device 设备信息
         */
        @Override
        public void onLostDevice(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onLostDevice:" + device.getIp());
            // Removes the first entry whose IP matches, ignoring case, then stops. Breaking right
            // after the removal means the shifted indices are never read. A lost device that is
            // not in the list leaves the list unchanged.
            for(int i = 0;i<tclDeviceInfoList.size();i++){
                if(tclDeviceInfoList.get(i).getIp().equalsIgnoreCase(device.getIp())){
                    tclDeviceInfoList.remove(tclDeviceInfoList.get(i));
                    break;
                }
            }
            updateView(tclDeviceInfoList);
        }

        /**
         * 设备连接成功
         */
        @Override
        public void onDeviceConnected(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onDeviceConnected:" + device.getIp());
            // The device is stored as JSON under the key "connectDev" in SPUtils before
            // connectedDevice is set.
            SPUtils.getInstance().put("connectDev", GsonUtil.createGsonString(device));
            connectedDevice = device;
            if (null != connectTvAdapter) {
                // Hands the connected IP to the adapter; the disconnect paths hand it "-1"
                // instead.
                connectTvAdapter.setConnectIp(device.getIp());
            }
            updateTitle("电视连接成功", -1);
        }

        /**
         * 设备断开连接回调
         *
         * @param device 设备信息
         */
        @Override
        public void onDeviceDisConnect(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onDeviceDisConnect:" + device.getIp());
            if (null != connectTvAdapter) {
                connectTvAdapter.setConnectIp("-1");
            }
            // Clearing connectedDevice makes the next tap on any row start a connection rather
            // than a disconnect.
            connectedDevice = null;
            updateTitle(getResources().getString(R.string.connect), -1);
        }

        /**
         * 设备连接失败
         */
        @Override
        public void onDeviceConnectFailed(TCLDeviceInfo device, int code, String errorMsg) {
            LogUtil.i(TAG, "onDeviceConnectFailed:" + device.getIp());
            // The SDK's failure code is appended to the toast text; errorMsg is not shown.
            ToastUtils.showShort(ConnectTvActivity.this,"连接失败 "+code);
            updateTitle("电视连接", -1);
        }

        /**
         * 设备信息发生改变回调
         *
         * @param device 设备信息
         */
        @Override
        public void onDeviceInfoChanged(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onDeviceInfoChanged:" + device.getIp());
        }

        /**
         * 设备广播消息
         *
         * @param device 设备信息
         */
        @Override
        public void onDeviceNotice(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onDeviceNotice:" + device.getIp());
        }

        /**
         * 设备开始连接
         */
        @Override
        public void onDeviceConnecting(TCLDeviceInfo device) {
            LogUtil.i(TAG, "onDeviceConnecting:" + device.getIp());
        }
    };

    /**
     * 连接电视
     */
    private void connectTV(TCLDeviceInfo deviceInfo) {
        // A null device is ignored.
        if (null == deviceInfo) {
            return;
        }
        LogUtil.i(TAG, "发起TV连接,设备名 : " + deviceInfo.getName() + " ,设备ip:" + deviceInfo.getIp());
        // The outcome is handled in itclDeviceObserver's onDeviceConnected or
        // onDeviceConnectFailed, not here.
        TCLDeviceManager.getInstance().connectDevice(deviceInfo, 10 * 1000);
    }

    private void openScanPage() {
        // Asks for the camera permission through Permissions4M under CAMERA_CODE.
        Permissions4M.get(this).requestPermissions(Manifest.permission.CAMERA)
                .requestCodes(CAMERA_CODE).requestPageType(0).request();
    }

    public void smsAndAudioGranted() {
        // Opens the scanner for a result under CAMERA_CODE, so the scanned text comes back in
        // onActivityResult.
        startActivityForResult(new Intent(ConnectTvActivity.this, ScanActivity.class), CAMERA_CODE);
    }

    public void smsAndAudioDenied() {
        // Uses the application context from AppGlobals for the toast.
        ToastUtils.showLong(AppGlobals.getsApplication(), String.format(getString(R.string.permissionRequestFailed), getString(R.string.camara)));
    }

    public void storageAndCallRationale(int requsetCode, Intent intent) {
        // Acts only for CAMERA_CODE. The positive button starts the intent it was given, and
        // cancel just closes the dialog.
        if (requsetCode == CAMERA_CODE) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.gotoOpenCamaraMessage))
                    .setPositiveButton(getString(R.string.goingTo), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult,requestCode:" + requestCode + ", resultCode:" + resultCode + ", data:" + data);
        // Only a successful return from the scanner is parsed; every result still reaches super.
        if (CAMERA_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            if (null != data) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int type = bundle.getInt("result_type");
                    String result = bundle.getString("result_string");
                    // Only result_type 1, a plain string, is read; other types are ignored without
                    // a message.
                    if (1 == type) {//字符串
                        LogUtil.i(TAG, "result：" + result);
                        String ip = "";
                        // The text must contain '&' to be split at all. A lone "ip=X" therefore
                        // yields no IP and leads to the format-error toast.
                        if (!TextUtils.isEmpty(result) && result.contains("&")) {
                            String[] parts = result.split("&");
                            if (null != parts && parts.length > 0) {
                                for (int i = 0; i < parts.length; i++) {
                                    if (!TextUtils.isEmpty(parts[i]) && parts[i].contains("ip=")) {
                                        // Takes the text between the first and second '=' of the
                                        // part. With "a=b&ip=X" the parts are "a=b" and "ip=X",
                                        // giving X. If several parts contain "ip=", the last one
                                        // wins.
                                        ip = parts[i].split("=", -1)[1];
                                    }
                                }
                            }
                        }
                        LogUtil.i(TAG, "IP:" + ip);
                        if (!TextUtils.isEmpty(ip)) {
                            // A device holding only the IP is announced to the manager with
                            // onlineDevice before the connection starts.
                            TCLDeviceInfo tclDeviceInfo = new TCLDeviceInfo();
                            tclDeviceInfo.setIp(ip);
                            TCLDeviceManager.getInstance().onlineDevice(tclDeviceInfo);
                            connectTV(tclDeviceInfo);
                        } else {
                            LogUtil.i(TAG, "IP 为空，请确认！");
                            ToastUtils.showLong(this,"二维码格式有误，请在TV端打开多屏互动APP二维码！");
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否连接WiFi提示
     */
    private void warmIfNotConnectWIFI() {
        // The dialog is built once and reused. Showing is skipped while it is already visible, so
        // repeated calls do not stack dialogs.
        if (null == alertDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.didNotConnectWIFI))
                    .setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Dismisses first, then opens the wireless settings through
                            // NetworkUtils.
                            NetworkUtils.openWirelessSettings();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog = builder.create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * The last device reported by onDeviceConnected, or null after a disconnect. The item click
     * handler compares IPs against it.
     */
    private TCLDeviceInfo connectedDevice;

    private void updateView(List<TCLDeviceInfo> deviceInfoList) {
        // A null list is ignored. A non-empty list is shown and handed to the adapter. An empty
        // one hides the list and shows the hint without updating the adapter. The count text is
        // refreshed in both cases.
        if (null != deviceInfoList) {
            LogUtil.e(TAG, "TV lenght:" + deviceInfoList.size());
            if (deviceInfoList.size() > 0) {
                dataBinding.tvConnectTvHintContainer.setVisibility(View.GONE);
                dataBinding.rlvConnectTvDeviceList.setVisibility(View.VISIBLE);
                if (null != connectTvAdapter) {
                    connectTvAdapter.setDatas(deviceInfoList);
                }
            } else {
                dataBinding.rlvConnectTvDeviceList.setVisibility(View.GONE);
                dataBinding.tvConnectTvHintContainer.setVisibility(View.VISIBLE);
            }
            dataBinding.tvConnectTvWifiCountHint.setText(String.format(getString(R.string.searchTVCount), deviceInfoList.size()));
        }
    }

    public void onClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //去连接WiFi
        dataBinding.btnConnectTvToConnectWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed to open
                // the general settings screen.
                Utils.getApp().startActivity(new Intent(Settings.ACTION_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the Wi-Fi icon animation started in doBusiness.
        dataBinding.wifiIcon.stopAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != networkConnectChangedReceiver) {
            unregisterReceiver(networkConnectChangedReceiver);
        }
        // Unregistering the observer and stopping monitoring keep SDK callbacks from reaching this
        // destroyed screen.
        TCLDeviceManager.getInstance().unRegister(itclDeviceObserver);
        TCLDeviceManager.getInstance().stopMonitorDevice();
        if(null != countDownTimer){
            countDownTiming = false;
            countDownTimer.cancel();
            // Nulling the timer makes any later switchWIFIView call skip it.
            countDownTimer = null;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_connect_tv;
    }

    public class NetworkConnectChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only connectivity broadcasts for Wi-Fi are acted on; events for other network types
            // are ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (null != networkInfo) {
                    int type = networkInfo.getType();
                    if (ConnectivityManager.TYPE_WIFI == type) {
                        // Wi-Fi counts as connected only when the state is CONNECTED and the
                        // network is available. The title colour then follows: white when
                        // connected, dark otherwise.
                        boolean wifiConnected = NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable();
                        switchWIFIView(wifiConnected);
                        int color = wifiConnected ? R.color.white : R.color.black_4;
                        updateTitle("", color);
                    }
                }
            }
        }
    }
}
