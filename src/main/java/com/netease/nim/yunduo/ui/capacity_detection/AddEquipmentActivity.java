/*
 * Runs a screen that finds, binds, removes and chooses Bluetooth health devices of one kind,
 * picked by the "intent_report_position" extra (1 blood pressure, 2 glucose, 3 oximeter, 4 ECG, 5
 * urine, going by the names the receiver assigns). A presenter loads the bound devices and answers
 * through resultQuery, resultBind, resultRemove, resultFail and resultFamily, and these switch the
 * view between the empty add panel and the device list. Scans use classic discovery driven by
 * CountDownTimers, and the broadcast receiver turns matching ACTION_FOUND devices into
 * DeviceListBean rows in mList, which the adapter shares. Device readings arrive through call(),
 * are posted to mHandler and filtered by timestamp per device code. The receiver is registered in
 * onResume and dropped in onStop, onDestroy and before leaving for a detection screen.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.EquipmentListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.BindDeviceInfo;
import com.netease.nim.yunduo.author.bean.DeviceAllBean;
import com.netease.nim.yunduo.author.bean.DeviceListBean;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService;
import com.netease.nim.yunduo.bluetooth.bc401.MtBuf;
import com.netease.nim.yunduo.bluetooth.pm10.CallBack;
import com.netease.nim.yunduo.databinding.ActivityHealthexamineAddequipmentBinding;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionPresenter;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReporTimetPresenter;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.utils.AppUtils;
import com.netease.nim.yunduo.utils.ClsUtils;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * @Description：添加设备activity
 */
public class AddEquipmentActivity extends BaseActivity implements  CapacityDetectionContract.devicesView, ICallBack {


    /**
     * Device id passed to the detection screens as the "deviceid" extra. It stays "-1" until a row
     * is tapped for testing or a bind succeeds, and either of those overwrites it with that row's
     * device id.
     */
    private String deviceIdListstr="-1";







    /**
     * Request code for the system enable-Bluetooth prompt. onActivityResult tells it apart from
     * 516 and 517, the codes used when opening the detection screens.
     */
    private final int REQUEST_ENABLE_BT = 0x0a01;

    /**
     * Default adapter, or null on a device without Bluetooth. testBluetooth, onStop and the code
     * in doBusiness check for null, and scan() and the header and start handlers reach discovery
     * only after testBluetooth has returned true.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Built on first use by showProgressDialog and reused after that. It is not cancelable, so
     * only dismissProgressDialog removes it.
     */
    ProgressDialog progressDialog;

    private EquipmentListAdapter mEquipmentListAdapter;

    private ActivityHealthexamineAddequipmentBinding dataBinding;

    /**
     * Device kind for the whole screen, read from "intent_report_position" with a default of 1. It
     * selects the two-letter name prefix the receiver accepts, the query sent to the presenter,
     * the report type used for scan logs and the extra passed to the detection screens.
     */
    private int position;

    /**
     * Rows shown in the list. The adapter's deviceListBeans is set to this same list, so changes
     * made here appear once a notify call is made.
     */
    private List<DeviceListBean> mList = new ArrayList<>();

    private String familyId;


    /**
     * Start of the reading window. PrcCall drops any reading timestamped before this moment. It is
     * set when the screen is built and moved forward by EVENT_REG_OK.
     */
    public Date m_dtimeStart;
    /**
     * Last accepted timestamp for each device code. A reading that is not strictly later than the
     * stored one for its code is dropped.
     */
    public Map<String, Date> m_mapLastTime = new HashMap<>();

    private CapacityDetectionPresenter mPresenter;

    /**
     * Set to 0x00 when the scan comes from the header add button and to 0x01 when it comes from
     * btnEquipment. Only 0x00 lets ACTION_DISCOVERY_FINISHED update the list. The 0x01 path waits
     * for cdt's onFinish instead.
     */
    private int deviceIndex = 0x01;

    /**
     * Twelve-second scan timer created by scan(). setList cancels it early once a device is added,
     * and onStop and onDestroy cancel it too.
     */
    private CountDownTimer cdt;

    /**
     * Five-minute timer started by the start button, which asks for discovery again on every tick.
     * Only onDestroy cancels it, so it keeps running while the screen is stopped.
     */
    private CountDownTimer countDownTimer;

    /**
     * Row index of the last bind request. resultBind reads it back to mark that row as bound, so
     * it must still point into mList when the reply arrives.
     */
    private int itemPos;


    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);//设置沉浸式状态栏和白色字体
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_healthexamine_addequipment;
    }


    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the view that was already inflated. Every later step reaches views through
        // dataBinding, so this has to come first.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        // Hides the shop button, bottom bar and buy link when the cached switch map holds "0"
        // under "mallToBuy". Any other value, or no entry for that key, leaves them visible. The
        // cast expects the cache to return a Map.
        if (TextUtils.equals((CharSequence) ((Map) new ASimpleCacheUtils(this).
                getObjectCache("switchMap")).
                get("mallToBuy"), "0")) {
            dataBinding.btnShop.setVisibility(View.GONE);
            dataBinding.rlBottom.setVisibility(View.GONE);
            dataBinding.tvBuy.setVisibility(View.GONE);
        }

        // The default of 1 applies when the extra is absent. Values outside 1 to 5 skip the switch
        // below, keep the layout's own tvConnect text and match no device name in the receiver.
        position = getIntent().getIntExtra("intent_report_position", 1);
        switch (position) {
            case 1:
                dataBinding.tvConnect.setText("正在连接设备......\n" +
                        "请确认您在商城购买的设备已开启并在附近");
                break;
            case 2:
                dataBinding.tvConnect.setText("正在连接设备......\n" +
                        "请确认您在商城购买的设备已开启并在附近");
                break;
            case 3:
                dataBinding.tvConnect.setText("正在连接设备......\n" +
                        "请确认您在商城购买的设备已开启并在附近");
                break;
            case 4:
                dataBinding.tvConnect.setText("正在连接设备......\n" +
                        "请确认您在商城购买的设备已开启并在附近");
                break;
            case 5:
                dataBinding.tvConnect.setText("正在连接设备......\n" +
                        "请确认您在商城购买的设备已开启并在附近");
                break;
        }
        // The title comes from the extras bundle. Intent.getExtras() returns null when the intent
        // carries no extras, so every screen that opens this one must pass "titleName".
        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        new GlideImageLoader().displayImage(this, R.mipmap.ic_connect_equipment, dataBinding.ivConnect);


        // Readings timestamped before now are ignored by PrcCall, so data stored on a device from
        // an earlier session is not taken.
        m_dtimeStart = new Date(System.currentTimeMillis());
        // One buffer and callback pair is made for each device family, and the activity is passed
        // to both as well. The activity implements call() and callStop() of ICallBack. setupChat
        // in onStart hands these callbacks to the chat services, so they have to be built here
        // first.
        m_mtbufXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf( AddEquipmentActivity.this );
        callXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.CallBack(m_mtbufXueYang, AddEquipmentActivity.this );
        m_mtbufXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.MtBuf( AddEquipmentActivity.this );
        callXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.CallBack(m_mtbufXueYa, AddEquipmentActivity.this );
        m_mtbufNiao = new MtBuf( AddEquipmentActivity.this );
        callNiao = new com.netease.nim.yunduo.bluetooth.bc401.CallBack(m_mtbufNiao, AddEquipmentActivity.this );
        m_mtbufXinDian = new com.netease.nim.yunduo.bluetooth.pm10.MtBuf( AddEquipmentActivity.this );
        caXinDian = new com.netease.nim.yunduo.bluetooth.pm10.CallBack(m_mtbufXinDian, AddEquipmentActivity.this );
        m_mtbufXueTang = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf( AddEquipmentActivity.this );
        callXueTang = new com.netease.nim.yunduo.bluetooth.bg01.CallBack(m_mtbufXueTang, AddEquipmentActivity.this );

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Enables the adapter without asking the user. If BLUETOOTH_CONNECT is not granted the
        // adapter is left off, and the rest of the screen is still set up.
        if (mBluetoothAdapter != null && mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            //没有发起打开蓝牙确认也会启用蓝牙
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                mBluetoothAdapter.enable();
            }
        }
        // The adapter gets the same mList instance, so the later row changes show once
        // notifyDataSetChanged or notifyItemChanged is called.
        mEquipmentListAdapter = new EquipmentListAdapter(this, mList);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        dataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        dataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(1));

        dataBinding.recyclerView.setAdapter(mEquipmentListAdapter);
        //获取设备列表
        mPresenter = new CapacityDetectionPresenter(this);
        // onCreate readies the presenter before the first request. The request asks for the bound
        // devices of this position, and the reply comes back in this class's resultQuery(Object).
        mPresenter.onCreate();
        mPresenter.resultQuery(position + "");
        //绑定设备
        mEquipmentListAdapter.setEquipmentType(getIntent().getStringExtra("title"));
        mEquipmentListAdapter.setOnItemClickListener(new EquipmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean record, int pos) {
                // Stored so resultBind can mark this row as bound when the presenter replies.
                itemPos = pos;
                mPresenter.bindDevice(record.getDeviceType(), record.getDeviceId(), record.getDeviceName(), record.getDeviceMac());
            }
        });
        //选择检测对象
        mEquipmentListAdapter.setItemClickListener(new EquipmentListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean record, int pos) {
                // The tapped row's id becomes the device sent to the detection screen. The reply
                // to familyBindUser arrives in resultFamily, which opens the person picker or goes
                // straight to testing.
                deviceIdListstr = record.getDeviceId();
                mPresenter.familyBindUser();
            }
        });
        mEquipmentListAdapter.setMenuClickListener(new EquipmentListAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(int position, Object record) {
                DeviceListBean deviceListBean = (DeviceListBean) record;
                // A row with a uuid is bound on the server, so it is removed through the presenter
                // and resultRemove reloads the list. A row without one came from a local scan, so
                // it is only dropped from mList.
                if (StringUtil.isNotNull(deviceListBean.getUuid())) {
                    mPresenter.removeDevice(deviceListBean.getUuid());
                } else {
                    mList.remove(position);
                    String toastDelete = LocalCacheUtils.getLanguageKVSName("register_login", "toast_deleteSuccess");
                    ToastUtils.showLong(AddEquipmentActivity.this, TextUtils.isEmpty(toastDelete) ? getString(R.string.text_toast_delete_success) : toastDelete);
                    // When the last local row is removed, the screen goes back to the empty add
                    // panel and the header add button is hidden.
                    if (mList.size() == 0) {
                        mList.clear();
                        dataBinding.llAdd.setVisibility(View.VISIBLE);
                        dataBinding.rlList.setVisibility(View.GONE);
                        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        dataBinding.header.tvHeadRight.setVisibility(View.GONE);
                        addDevice();
                    }
                    mEquipmentListAdapter.deviceListBeans = mList;
                    mEquipmentListAdapter.notifyDataSetChanged();
                }

            }
        });

        onListener();

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Wires the buttons. Both scan buttons call scan(), but the header one also sets deviceIndex
     * to 0x00, shows the progress dialog and starts discovery at once, so
     * ACTION_DISCOVERY_FINISHED settles its result. btnEquipment uses 0x01 and leaves that to
     * cdt's onFinish.
     */
    private void onListener() {
        //设备扫描
        dataBinding.btnEquipment.setOnClickListener(
                v -> {
                    //扫描附近蓝牙设备
                    deviceIndex = 0x01;
                    scan();
                }
        );
        //返回
        dataBinding.header.imgHeadLeft.setOnClickListener(
                v -> finish()
        );
        dataBinding.btnShop.setOnClickListener(v -> toShop());
        dataBinding.tvBuy.setOnClickListener(v -> toShop());
        //添加
        dataBinding.header.tvHeadRight.setOnClickListener(
                v -> {
                    // testBluetooth returns false while Bluetooth is off and may open the enable
                    // prompt. The user then has to tap again after turning it on.
                    if (testBluetooth()) {
                        deviceIndex = 0x00;
                        showProgressDialog();
                        scan();
                        // cdt's first tick runs later through its handler, so this call usually
                        // starts discovery first. The tick then sees isDiscovering and neither
                        // starts it again nor reports a second start. Discovery is asked for here
                        // even when scan() returned early because location is off.
                        mBluetoothAdapter.startDiscovery();
                    }

                }
        );
        dataBinding.btnSave.setOnClickListener(v -> toShop());

        dataBinding.btnStart.setOnClickListener(v -> {
            if (testBluetooth()) {
                // currentAngle is set to -1 before startCirMotion and back to 1 in onFinish.
                // Disabling the button stops a second tap from starting a second timer while this
                // one runs.
                dataBinding.acvView.currentAngle = -1;
                dataBinding.acvView.startCirMotion();
                dataBinding.tvState.setText("检测中");
                dataBinding.btnStart.setEnabled(false);
                dataBinding.btnStart.setBackgroundResource(R.drawable.btn_login_uncheck);
                // 300_000 ms in total at a 500 ms interval gives about 600 ticks, each asking the
                // adapter to start discovery, spread over five minutes.
                countDownTimer = new CountDownTimer(300_000L, 500L) {
                    @Override
                    public void onTick(long l) {
                        mBluetoothAdapter.startDiscovery();
                    }

                    @Override
                    public void onFinish() {
                        // The localised text falls back to the string resource when the cache has
                        // nothing for the key.
                        String completed = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
                        dataBinding.tvState.setText(TextUtils.isEmpty(completed) ? getString(R.string.text_common_completed) : completed);
                        dataBinding.acvView.currentAngle = 1;
                        dataBinding.acvView.stopCirMotion();
                        dataBinding.btnStart.setEnabled(true);
                        dataBinding.btnStart.setBackgroundResource(R.drawable.btn_login_bg);
                    }
                };
                countDownTimer.start();


            }

        });
    }

    private String commonSure;
    private String toastBindSuccess;

    /**
     * Reads two localised strings once. An empty value makes the alert dialogs and the bind toast
     * fall back to string resources.
     */
    private void initLanguage() {
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        toastBindSuccess = LocalCacheUtils.getLanguageKVSName("education", "toast_bindSuccess");


    }

    @Override
    protected void onStart() {
        // The five chat services are rebuilt on every start, replacing the earlier instances.
        // callStop and IsAdapterBusing act on whichever instances exist at that moment.
        super.onStart();
        setupChat();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume without a stop (the enable or permission prompt) still holds the last
        // registration, which is dropped so that no broadcast arrives twice.
        try {
            if (mReceiver != null)
                unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
        // Register the BroadcastReceiver
        //蓝牙搜索结果广播
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // From API 33 the flags overload is used with RECEIVER_EXPORTED. Earlier levels use the
        // two-argument call. The one receiver gets three filters, and a single unregisterReceiver
        // removes all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(mReceiver, filter);
        }
        // Register for broadcasts when discovery has finished
        //扫描结束广播
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(mReceiver, filter);
        }


        //配对请求广播
        filter = new IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(mReceiver, filter);

        }

    }

    public static Set<String> m_SetShowConnect = new HashSet<String>();
    /**
     * Message codes for mHandler. EVENT_CALL carries a reading, EVENT_REG_OK resets the reading
     * window, and EVENT_REG_ERR and EVENT_REG_OKDDF each show an alert dialog.
     */
    private static final int EVENT_CALL = 1;
    private static final int EVENT_REG_ERR = 2;
    private static final int EVENT_REG_OK = 3;
    private static final int EVENT_REG_OKDDF = 4;
    /**
     * The handler is made with the no-argument constructor while the activity object is built, so
     * it uses the main thread's looper. PrcCall and the dialogs run there, whatever thread calls
     * call().
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Any exception from a case, such as a reading that cannot be handled, is printed and
            // swallowed, so one bad message does not affect the ones after it.
            try {
                switch (msg.what) {
                    case EVENT_CALL: {
                        String strJson = (String) msg.obj;
                        PrcCall(strJson);
                    }
                    break;
                    case EVENT_REG_OK: {
                        // Moves the reading window forward to now, so readings taken before this
                        // message are ignored from then on.
                        m_dtimeStart = new Date(System.currentTimeMillis());
                    }
                    break;
                    case EVENT_REG_OKDDF: {
                        // The positive button of both alerts uses the cached localised confirm
                        // text when present, otherwise the string resource. Its null listener only
                        // closes the dialog.
                        new AlertDialog.Builder( AddEquipmentActivity.this )
                                .setTitle("注意:")
                                .setMessage("请确认网络是否连接...")
                                .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure,
                                        null)
                                .show();
                    }
                    break;
                    case EVENT_REG_ERR: {
                        new AlertDialog.Builder( AddEquipmentActivity.this )
                                .setTitle("注意:")
                                .setMessage("请确认证件号码是否注册！")
                                .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure,
                                        null)
                                .show();
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ;

        // Parses one reading and branches on its code, ignoring case. Each timed code parses its
        // time, drops the reading if it is before m_dtimeStart or not later than the last accepted
        // time for that code, and then records it. Example: with a start of 10:00:00, a reading at
        // 09:59:59 is dropped, 10:01:00 is kept and stored, a second 10:01:00 is dropped as equal,
        // and 10:02:00 is kept.
        void PrcCall(String strJson) {
            org.json.JSONObject jsonData = JSONUtil.toObj(strJson);
            String strCode = jsonData.optString("code");
            LogUtil.i("----" + strCode);
            Date dt = new Date();
            String strDt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dt);
            // The info and pm10data codes skip the time checks and leave m_mapLastTime unchanged,
            // so they are never dropped as old or repeated.
            if (strCode.equalsIgnoreCase("info")) {
                String info = jsonData.optString("info");
            } else if (strCode.equalsIgnoreCase("pm10")) {
                // A new formatter is made for each reading. A reading without "time" gives an
                // empty string from optString, which fails to parse, so the method returns before
                // anything is recorded.
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    dtime = simple.parse(jsonData.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                // Keyed by the lower-case code literal, while the branch test ignores case, so
                // "PM10" and "pm10" share one entry.
                if (m_mapLastTime.containsKey("pm10")) {
                    Date dtLast = m_mapLastTime.get("pm10");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("pm10", dtime);
                // pm10Info turns this reading's pulse and result code into text.
                String strInfo = pm10Info(jsonData);
            } else if (strCode.equalsIgnoreCase("pm10data")) {
                // pm10data 不做处理
            } else if (strCode.equalsIgnoreCase("cms50ew")) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    dtime = simple.parse(jsonData.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                if (m_mapLastTime.containsKey("cms50ew")) {
                    Date dtLast = m_mapLastTime.get("cms50ew");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("cms50ew", dtime);
                // opt returns the raw values, so a field that is absent appears as "null" in the
                // formatted text.
                String strInfo = String.format("血氧：%s 脉搏：%s", jsonData.opt("oxygen"), jsonData.opt("pulse"));
            } else if (strCode.equalsIgnoreCase("contec08a")) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    dtime = simple.parse(jsonData.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                if (m_mapLastTime.containsKey("contec08a")) {
                    Date dtLast = m_mapLastTime.get("contec08a");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("contec08a", dtime);
                // Blood pressure readings carry four fields, high, low, avg and pulse, formatted
                // in that order.
                String strInfo = String.format("高压：%s 低压：%s 平均压：%s 脉率：%s",
                        jsonData.opt("high"), jsonData.opt("low"), jsonData.opt("avg"),
                        jsonData.opt("pulse"));
            } else if (strCode.equalsIgnoreCase("bc401")) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    dtime = simple.parse(jsonData.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                if (m_mapLastTime.containsKey("bc401")) {
                    Date dtLast = m_mapLastTime.get("bc401");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("bc401", dtime);
                String strInfo = String.format("尿液数据"+"获取"+"成功");
            } else if (strCode.equalsIgnoreCase("pulmo01")) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    dtime = simple.parse(jsonData.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                if (m_mapLastTime.containsKey("pulmo01")) {
                    Date dtLast = m_mapLastTime.get("pulmo01");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("pulmo01", dtime);
                String strInfo = String.format("肺活量数据"+"获取"+"成功");
            } else if (strCode.equalsIgnoreCase("bg01")) {
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime;
                try {
                    // bg01 readings carry their time under "CollectDate" instead of "time", in the
                    // same pattern, so glucose data sent with a "time" field fails to parse and is
                    // skipped.
                    dtime = simple.parse(jsonData.optString("CollectDate"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart))
                    return;
                if (m_mapLastTime.containsKey("bg01")) {
                    Date dtLast = m_mapLastTime.get("bg01");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }
                m_mapLastTime.put("bg01", dtime);
                String strInfo = String.format("血糖数据"+"上传"+"成功.");
            }
        }

        ;

        // Maps result codes 0 to 13 to fixed rhythm labels. A result that is absent reads as 0
        // through optInt and gets the first label, and any value below 0 or above 13 leaves the
        // label empty. Example: pulse 72 and result 9 give "脉搏：72  心电：心动过缓".
        private String pm10Info(JSONObject jsonData) {
            String strJson;
            int intPulse = jsonData.optInt("pulse");
            int intResultCd = jsonData.optInt("result");
            String strResultCd = "";
            if (intResultCd == 0)
                strResultCd = "未见异常";
            else if (intResultCd == 1)
                strResultCd = "漏搏";
            else if (intResultCd == 2)
                strResultCd = "偶发室早";
            else if (intResultCd == 3)
                strResultCd = "室早三联律";
            else if (intResultCd == 4)
                strResultCd = "室早二联律";
            else if (intResultCd == 5)
                strResultCd = "成对室早";
            else if (intResultCd == 6)
                strResultCd = "室早三连发";
            else if (intResultCd == 7)
                strResultCd = "室早四连发";
            else if (intResultCd == 8)
                strResultCd = "室早RonT";
            else if (intResultCd == 9)
                strResultCd = "心动过缓";
            else if (intResultCd == 10)
                strResultCd = "心动过速";
            else if (intResultCd == 11)
                strResultCd = "心律不齐";
            else if (intResultCd == 12)
                strResultCd = "ST抬高";
            else if (intResultCd == 13)
                strResultCd = "ST压低";

            strJson = String.format("脉搏：%d  心电：%s", intPulse, strResultCd);
            return strJson;

        }

    };

    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    if (device != null) {
                        if (device.getName() != null) {
                            device.getName().contains("你的产品名称");
                        }

                    }
                }
            };

    /**
     * The list is shown only when isHaveList is "yes" and the bound list has entries. A null
     * reply, an empty flag or any other flag clears mList and shows the add panel. A "yes" reply
     * with an empty list shows the add panel but leaves mList as it was.
     */
    @Override
    public void resultQuery(Object message) {
        DeviceAllBean deviceAllBean = (DeviceAllBean) message;
        if (deviceAllBean != null) {
            String isHaveList = deviceAllBean.getIsHaveList();
            if (StringUtil.isNotNull(isHaveList)) {
                if (isHaveList.equals("yes")) {//有列表数据
                    List<DeviceListBean> deviceListBeans = deviceAllBean.getBindedDeviceList();
                    if (deviceListBeans != null && deviceListBeans.size() > 0) {
                        dataBinding.llAdd.setVisibility(View.GONE);
                        dataBinding.rlList.setVisibility(View.VISIBLE);
                        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
                        dataBinding.header.tvHeadRight.setText("添加设备");
                        // Replaces the rows wholesale, so scanned rows that were never bound
                        // disappear on every reload.
                        mList.clear();
                        mList.addAll(deviceListBeans);
                        mEquipmentListAdapter.deviceListBeans = mList;
                        mEquipmentListAdapter.notifyDataSetChanged();
                    } else {
                        dataBinding.llAdd.setVisibility(View.VISIBLE);
                        dataBinding.rlList.setVisibility(View.GONE);
                        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        dataBinding.header.tvHeadRight.setVisibility(View.GONE);
                        addDevice();
                    }
                } else {//没有设备
                    mList.clear();
                    dataBinding.llAdd.setVisibility(View.VISIBLE);
                    dataBinding.rlList.setVisibility(View.GONE);
                    dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                    dataBinding.header.tvHeadRight.setVisibility(View.GONE);
                    addDevice();
                }
            } else {//没有设备
                mList.clear();
                dataBinding.llAdd.setVisibility(View.VISIBLE);
                dataBinding.rlList.setVisibility(View.GONE);
                dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                dataBinding.header.tvHeadRight.setVisibility(View.GONE);
                addDevice();
            }
        } else {
            mList.clear();
            dataBinding.llAdd.setVisibility(View.VISIBLE);
            dataBinding.rlList.setVisibility(View.GONE);
            dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
            dataBinding.header.tvHeadRight.setVisibility(View.GONE);
            addDevice();
        }

    }

    @Override
    public void resultBind(Object message) {
        // A bindFlag of "binded" or "fail" only shows a toast. Any other non-empty flag counts as
        // success and updates the row at itemPos with bind state "1" and the returned uuid. That
        // uuid later routes the row's delete through the server.
        BindDeviceInfo bindDeviceInfo = (BindDeviceInfo) message;
        if (bindDeviceInfo != null && StringUtil.isNotNull(bindDeviceInfo.getBindFlag())) {
            if (bindDeviceInfo.getBindFlag().equals("binded")) {
                ToastUtils.showLong(this, "设备已绑定");
            } else if (bindDeviceInfo.getBindFlag().equals("fail")) {
                ToastUtils.showLong(this, "绑定失败");
            } else {
                // Guards against an empty list only. itemPos still has to be within range for the
                // get calls below.
                if (mList.size() > 0) {
                    ToastUtils.showLong(this, TextUtils.isEmpty(toastBindSuccess) ? getString(R.string.text_toast_bind_success) : toastBindSuccess);
                    deviceIdListstr = mList.get(itemPos).getDeviceId();
                    mList.get(itemPos).setBindState("1");
                    mList.get(itemPos).setUuid(bindDeviceInfo.getBindUuid());
                    mEquipmentListAdapter.notifyItemChanged(itemPos);
                }
            }
        }
    }

    @Override
    public void resultRemove(Object message) {
        // Reloads from the server instead of removing locally, so the list matches the server
        // after the removal.
        mPresenter.resultQuery(position + "");
    }

    @Override
    public void resultFail(String message) {
        // Any failure shows the add panel but leaves mList and the adapter as they were.
        dataBinding.llAdd.setVisibility(View.VISIBLE);
        dataBinding.rlList.setVisibility(View.GONE);
        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        dataBinding.header.tvHeadRight.setVisibility(View.GONE);
        addDevice();
    }

    @Override
    public void resultFamily(Object message) {
        // Expects a non-null reply, because docworkerid is read before the list is checked.
        FamilyBindInfoBean bindInfoBean = (FamilyBindInfoBean) message;
        String docworkerid = bindInfoBean.getDocworkerid();
        List<FamilyBindInfo> lists = bindInfoBean.getLists();
        // When there are people to choose from, a picker dialog opens. With none, the code goes
        // straight to CapacityDetectionActivity with an empty checkUserUuid.
        if (lists != null && lists.size() > 0) {
            MeasurementPersonDialog versionUpgradeDialog = new MeasurementPersonDialog(AddEquipmentActivity.this, lists, "请选择需要测试的对象");
            versionUpgradeDialog.setCanceledOnTouchOutside(true);
            versionUpgradeDialog.setOnKeyListener(keylistener);
            versionUpgradeDialog.show();
            Window dialogWindow = versionUpgradeDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The dialog width is 70% of the screen width, truncated to an int. A screen 1080 px
            // wide gives 756 px.
            lp.width = (int) (ScreenUtils.getScreenWidth(AddEquipmentActivity.this) * 0.7);
            dialogWindow.setAttributes(lp);
            versionUpgradeDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object message) {
                    //取消蓝牙注册
                    try {
                        // The receiver is dropped before leaving for a detection screen, and
                        // onResume registers it again on return. The try absorbs the
                        // IllegalArgumentException thrown when it is not registered.
                        if (mReceiver != null)
                            unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                    }
                    if (message != null) {
                        FamilyBindInfo familyBindInfo = (FamilyBindInfo) message;
                        // A customerUuid of "-1" or "-2" marks a special entry. "-1" opens
                        // CapacityDetectionActivity as a non-worker with no person, and "-2" opens
                        // ClientDetectionActivity with the doctor id and isWorker "1". Any other
                        // value is a person's uuid, sent as checkUserUuid.
                        if (familyBindInfo.getCustomerUuid().equals("-1")) {//诊间检测
                            familyId = "";
                            Intent intent = new Intent(AddEquipmentActivity.this, CapacityDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("isWorker", "0");
                            intent.putExtra("checkUserUuid", familyId);
                            // Request 516 is matched in onActivityResult, where result code 519
                            // closes this screen as well.
                            startActivityForResult(intent, 516);
                        } else if (familyBindInfo.getCustomerUuid().equals("-2")) {//客户检测
                            familyId = "";
                            Intent intent = new Intent(AddEquipmentActivity.this, ClientDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("type", "health_check");
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("checkUserUuid", familyId);
                            intent.putExtra("workDoctorId", docworkerid);
                            intent.putExtra("isWorker", "1");
                            // Request 517 has no branch in onActivityResult, so its result causes
                            // no action here.
                            startActivityForResult(intent, 517);
                        } else {
                            familyId = familyBindInfo.getCustomerUuid();
                            Intent intent = new Intent(AddEquipmentActivity.this, CapacityDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("checkUserUuid", familyId);
                            intent.putExtra("isWorker", "0");
                            startActivityForResult(intent, 516);
                        }
                        versionUpgradeDialog.dismiss();
                    } else {
                        // A null selection keeps the dialog open and only shows a toast.
                        ToastUtils.showLong(AddEquipmentActivity.this, "请选择检测对象");
                    }

                }

            });
        } else {
            //取消蓝牙注册
            try {
                if (mReceiver != null)
                    unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
            familyId = "";
            Intent intent = new Intent(AddEquipmentActivity.this, CapacityDetectionActivity.class);
            intent.putExtra("intent_report_position", position);
            intent.putExtra("deviceid", deviceIdListstr);
            intent.putExtra("checkUserUuid", familyId);
            intent.putExtra("isWorker", "0");
            startActivityForResult(intent, 516);
        }
    }


    private void showProgressDialog() {
        // The dialog is built once with a spinner and a fixed message, and each later call just
        // shows it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(AddEquipmentActivity.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在搜寻附近设备...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 扫描附近蓝牙设备
     */
    private void scanAddDevices() {
        showProgressDialog();
        //不在搜索时才开始搜索
        if (!mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.startDiscovery();
            // The start is reported only when this call began the discovery, so overlapping calls
            // do not report twice.
            CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this,
                    ToolUtils.getDeviceType(position),
                    "开始扫描",
                    "");
        }
    }


    /**
     * Needs location services on and Bluetooth enabled. The 12 s timer with a 6 s interval ticks
     * at about 0 s and 6 s. Each tick shows the connecting panel, asks for fine location when it
     * is not granted on API 23 and up, and starts discovery if idle, reporting the start. onFinish
     * at 12 s runs only when setList has not cancelled the timer.
     */
    private void scan() {

        //需要打开定位，才能扫描到设备周围的蓝牙
        if (!isLocationEnabled()) {
            ToastUtils.showLong(this, "请开启手机定位功能,在添加设备");
            return;
        }
        if (testBluetooth()) {
            cdt = new CountDownTimer(12_000L, 6_000L) {
                @Override
                public void onTick(long l) {

                    // Switches to the connecting layout on every tick, so a scan that finds
                    // nothing still shows it until onFinish.
                    connectDevice();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //判断版本
                        if (ContextCompat.checkSelfPermission(
                                AddEquipmentActivity.this,
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                    AddEquipmentActivity.this,
                                    new String[]{
                                            android.Manifest.permission.ACCESS_FINE_LOCATION
                                    },
                                    101);
                        }
                    }
                    if (!mBluetoothAdapter.isDiscovering()) {
                        mBluetoothAdapter.startDiscovery();
                        CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this, ToolUtils.getDeviceType(position), "开始扫描", "");
                    }
                }

                @Override
                public void onFinish() {

                    // Rows can exist here without a new match, for example from the earlier server
                    // query, and they are then shown as the list. With no rows, the code reports a
                    // finished scan with no device and shows the add panel.
                    if (mList.size() > 0) {
                        dataBinding.llAdd.setVisibility(View.GONE);
                        dataBinding.rlList.setVisibility(View.VISIBLE);
                        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
                        dataBinding.header.tvHeadRight.setText("添加设备");
                        mEquipmentListAdapter.deviceListBeans = mList;
                        mEquipmentListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong(getActivity(), "未检测到设备，请确认设备是否打开");
                        CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this, ToolUtils.getDeviceType(position), "结束扫描", "未发现设备");
                        addDevice();
                    }

                }
            };
            cdt.start();

        }
    }

    /**
     * From API 28 it reads the secure LOCATION_MODE setting and treats anything but OFF as on.
     * Below that, either the GPS provider or the network provider being enabled counts.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * The shop, buy and save buttons all open HealthMainActivity with a fixed title and showSmart
     * set to true.
     */
    private void toShop() {
        Intent intent = new Intent(this, HealthMainActivity.class);
        intent.putExtra("title", "健康检查");
        intent.putExtra("showSmart", true);
        startActivity(intent);
    }

    /**
     * Empty-state layout: shows the add image, add text and buttons, and hides the connecting
     * image, its text and the bottom bar. connectDevice sets each of these six views the opposite
     * way.
     */
    private void addDevice() {
        dataBinding.ivAdd.setVisibility(View.VISIBLE);
        dataBinding.ivConnect.setVisibility(View.GONE);
        dataBinding.tvConnect.setVisibility(View.GONE);
        dataBinding.tvAdd.setVisibility(View.VISIBLE);
        dataBinding.llBtn.setVisibility(View.VISIBLE);
        dataBinding.rlBottom.setVisibility(View.GONE);

    }

    private void connectDevice() {
        dataBinding.ivAdd.setVisibility(View.GONE);
        dataBinding.ivConnect.setVisibility(View.VISIBLE);
        dataBinding.tvConnect.setVisibility(View.VISIBLE);
        dataBinding.tvAdd.setVisibility(View.GONE);
        dataBinding.llBtn.setVisibility(View.GONE);
        dataBinding.rlBottom.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the test panel with instructions for the current position. Only position 2 shows
     * llXuetang and hides the start button, while positions 1, 3, 4 and 5 show the start button.
     * Values outside 1 to 5 leave the instruction text unchanged.
     */
    private void jiance() {
        dataBinding.llJiance.setVisibility(View.VISIBLE);
        dataBinding.ivAdd.setVisibility(View.GONE);
        dataBinding.rlList.setVisibility(View.GONE);
        dataBinding.header.tvHeadRight.setVisibility(View.GONE);
        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.acvView.currentAngle = 1;
        switch (position) {
            case 1:
                dataBinding.textInstruction.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                dataBinding.llXuetang.setVisibility(View.GONE);
                dataBinding.btnStart.setVisibility(View.VISIBLE);
                break;
            case 2:
                dataBinding.textInstruction.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                dataBinding.llXuetang.setVisibility(View.VISIBLE);
                dataBinding.btnStart.setVisibility(View.GONE);
                break;
            case 3:
                dataBinding.textInstruction.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                dataBinding.llXuetang.setVisibility(View.GONE);
                dataBinding.btnStart.setVisibility(View.VISIBLE);
                break;
            case 4:
                dataBinding.textInstruction.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                dataBinding.llXuetang.setVisibility(View.GONE);
                dataBinding.btnStart.setVisibility(View.VISIBLE);
                break;
            case 5:
                dataBinding.textInstruction.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                dataBinding.llXuetang.setVisibility(View.GONE);
                dataBinding.btnStart.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles three actions: found devices become rows when their name prefix fits the position, a
     * finished discovery settles header-button scans, and pairing requests from fitting devices
     * are answered with the pin. Every branch runs inside a try whose catch prints the exception
     * and goes on.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    //从Intent中获取设备对象
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Each broadcast builds a new unbound row (state "0") from the device address.
                    // The device name is used as its id.
                    DeviceListBean deviceListBean = new DeviceListBean();
                    deviceListBean.setBindState("0");
                    deviceListBean.setDeviceMac(device.getAddress());
                    if (StringUtil.isNotNull(device.getName())) {
                        // The first two characters select the device kind, compared
                        // case-sensitively against the prefix for the current position. For
                        // example, a name starting "BG" is taken only when position is 2. A
                        // one-character name makes substring throw, and the outer catch skips that
                        // device.
                        String name = device.getName().substring(0, 2);
                        deviceListBean.setDeviceId(device.getName());
                        if (position == 1 && name.equals("NI")) {
                            // ClsUtils.createBond gets the device as soon as its prefix matches,
                            // before setList decides whether the row is new.
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            deviceListBean.setDeviceType("1");
                            deviceListBean.setDeviceName("电子血压计");
                            setList(device, deviceListBean);
                        }
                        if (position == 2 && name.equals("BG")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);

                            deviceListBean.setDeviceType("2");
                            deviceListBean.setDeviceName("血糖仪");
                            setList(device, deviceListBean);
                        }
                        if (position == 3 && name.equals("Sp")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            deviceListBean.setDeviceType("3");
                            deviceListBean.setDeviceName("脉搏血氧仪");
                            setList(device, deviceListBean);
                        }
                        if (position == 4 && name.equals("PM")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            deviceListBean.setDeviceType("4");
                            deviceListBean.setDeviceName("便携式心电");
                            setList(device, deviceListBean);
                        }
                        if (position == 5 && name.equals("BC")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            deviceListBean.setDeviceType("5");
                            deviceListBean.setDeviceName("尿液分析仪");
                            setList(device, deviceListBean);
                        }


                    }
                } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                    // A non-empty list, including rows from the server query, counts as success
                    // here. It dismisses the progress dialog and shows the list with the header
                    // add button.
                    if (deviceIndex == 0x00) {
                        if (mList.size() > 0) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "扫描完成");
                            dismissProgressDialog();
                            dataBinding.llAdd.setVisibility(View.GONE);
                            dataBinding.rlList.setVisibility(View.VISIBLE);
                            dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                            dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
                            dataBinding.header.tvHeadRight.setText("添加设备");
                            mEquipmentListAdapter.deviceListBeans = mList;
                            mEquipmentListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "未检测到设备，请确认设备是否打开");
                            addDevice();
                        }


                    }
                } else if (intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
                    // Pairing is answered only when the device name starts with the two-letter
                    // code for the current position. Aborting the ordered broadcast keeps later
                    // receivers from handling the request before the PIN is supplied.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    try {
                        if (StringUtil.isNotNull(device.getName())) {
                            if (position == 1 && device.getName().startsWith("NI")) {
                                abortBroadcast();
                                ClsUtils.setPin(device.getClass(), device, pin); // 手机和蓝牙采集器配对
                            }
                            if (position == 2 && device.getName().startsWith("BG")) {
                                abortBroadcast();
                                ClsUtils.setPin(device.getClass(), device, pin); // 手机和蓝牙采集器配对
                            }
                            if (position == 3 && device.getName().startsWith("Sp")) {
                                abortBroadcast();
                                ClsUtils.setPin(device.getClass(), device, pin); // 手机和蓝牙采集器配对
                            }
                            if (position == 4 && device.getName().startsWith("PM")) {
                                abortBroadcast();
                                ClsUtils.setPin(device.getClass(), device, pin); // 手机和蓝牙采集器配对
                            }
                            if (position == 5 && device.getName().startsWith("BC")) {
                                abortBroadcast();
                                ClsUtils.setPin(device.getClass(), device, pin); // 手机和蓝牙采集器配对
                            }
                        }
                    } catch (Exception e) {
                        // An exception while answering a pairing request shows a failure toast
                        // here instead of going to the outer catch.
                        ToastUtils.showLong(AppGlobals.getsApplication(), "配对失败");
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Passed unchanged to ClsUtils.setPin for every pairing request the receiver answers.
     */
    private String pin = "1234"; // 此处为你要连接的蓝牙设备的初始密钥，一般为1234或0000

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is cancelled and the receiver dropped whenever the screen is hidden, so no
        // scan results arrive while it is away.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // Unregistering a receiver that is not registered throws IllegalArgumentException. That
        // happens when resultFamily has already unregistered it.
        try {
            //  取消一下注册
            if (mReceiver != null)
                unregisterReceiver(mReceiver);
            if (cdt != null)
                cdt.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only here is the start-button timer cancelled, which stops its repeated discovery
        // requests once the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        try {
            //  取消一下注册
            if (mReceiver != null)
                unregisterReceiver(mReceiver);
            if (cdt != null)
                cdt.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断蓝牙功能是否打开
     */
    private boolean testBluetooth() {

        // Returns true only when the phone has Bluetooth LE and the adapter exists and is enabled.
        // Without LE it shows a toast and returns false.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showLong(AddEquipmentActivity.this, "该手机不支持蓝牙");
            return false;
        } else {
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                // The enable prompt opens only when AppUtils.checkBluetooth returns false. Either
                // way this returns false, so the action that called it must be repeated once
                // Bluetooth is on.
                if (!AppUtils.checkBluetooth(getActivity())) {
                    //没有打开蓝牙，跳转到打开蓝牙界面
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, REQUEST_ENABLE_BT);
                }

                return false;
            }

            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK and RESULT_CANCELED each only show a toast. The action that asked for
        // Bluetooth is not retried.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                //打开蓝牙
                ToastUtils.showLong(AddEquipmentActivity.this, "打开蓝牙成功");
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.showLong(AddEquipmentActivity.this, "取消打开蓝牙");
            }

        } else if (requestCode == 516
                && resultCode == 519) {
            // A detection screen opened with request 516 that ends with result code 519 closes
            // this screen too.
            finish();
        }
    }

    /**
     * Adds the row only if mList does not already contain an equal bean. Each broadcast builds a
     * new bean, so filtering a repeat of the same device depends on how DeviceListBean defines
     * equals.
     */
    private void setList(BluetoothDevice device, DeviceListBean deviceListBean) {
        //判断列表中是否已存在该设备，存在就跳过，不存在就添加
        if (!mList.contains(deviceListBean)) {
            mList.add(deviceListBean);
            if (mList.size() > 0) {
                // Stops discovery and cdt as soon as a new row is added, so the first matching
                // device ends the scan. The list is then shown at once, without waiting for
                // onFinish.
                mBluetoothAdapter.cancelDiscovery();
                cdt.cancel();
                dataBinding.llAdd.setVisibility(View.GONE);
                dataBinding.rlList.setVisibility(View.VISIBLE);
                dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
                dataBinding.header.tvHeadRight.setText("添加设备");
                mEquipmentListAdapter.deviceListBeans = mList;
                mEquipmentListAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showLong(AppGlobals.getsApplication(), "未检测到设备，请确认设备是否打开");
                addDevice();
            }
        }
    }

    /**
     * For each device family there are three fields: a chat service built in setupChat, the
     * callback it receives, and the buffer that callback was built with in doBusiness.
     */
    private com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService mXueYang;
    private com.netease.nim.yunduo.bluetooth.cms50ew.CallBack callXueYang;
    public com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf m_mtbufXueYang;

    private com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService mXueYa;
    private com.netease.nim.yunduo.bluetooth.contec08a.CallBack callXueYa;
    public com.netease.nim.yunduo.bluetooth.contec08a.MtBuf m_mtbufXueYa;

    private BluetoothChatService mNiao;
    private com.netease.nim.yunduo.bluetooth.bc401.CallBack callNiao;
    public MtBuf m_mtbufNiao;

    private com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService mXinDian;
    private CallBack caXinDian;
    public com.netease.nim.yunduo.bluetooth.pm10.MtBuf m_mtbufXinDian;

    private com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService mXueTang;
    private com.netease.nim.yunduo.bluetooth.bg01.CallBack callXueTang;
    public com.netease.nim.yunduo.bluetooth.bg01.MtBuf m_mtbufXueTang;

    private void setupChat() {
        // Each service gets the callback made in doBusiness, so doBusiness must have run before
        // onStart reaches here.
        mXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService(this, callXueYang);
        mXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService(this, callXueYa);
        mNiao = new BluetoothChatService(this, callNiao);
        mXinDian = new com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService(this, caXinDian);
        mXueTang = new com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService(this, callXueTang);

    }

    @Override
    public void call(String strJson) {
        Message msg = new Message();
        msg.what = EVENT_CALL;
        msg.obj = strJson;
        // call() only queues the message, so PrcCall runs on mHandler's thread and not on the
        // caller's.
        if (mHandler instanceof Handler) {
            AsynchronousInstrumentation.sendMessage(mHandler, msg);
        } else {
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void callStop(String strtype) {
        // Type strings map to services: SpO201 to the cms50ew one, NIBP to contec08a, BC01 to
        // bc401, PM10 to pm10 and BG01 to bg01. Matching ignores case, and an unknown type stops
        // nothing. The services exist only after setupChat has run in onStart.
        if (strtype.equalsIgnoreCase("SpO201"))
            mXueYang.stop();
        if (strtype.equalsIgnoreCase("NIBP"))
            mXueYa.stop();
        if (strtype.equalsIgnoreCase("BC01"))
            mNiao.stop();
        if (strtype.equalsIgnoreCase("PM10"))
            mXinDian.stop();
        if (strtype.equalsIgnoreCase("BG01"))
            mXueTang.stop();
    }

    boolean IsAdapterBusing() {
        // Returns true if any of the five services reports busy, checking in this fixed order and
        // stopping at the first busy one. Every service must have been built by setupChat first.
        if (mXueYang.IsBusing())
            return true;
        if (mXueYa.IsBusing())
            return true;
        if (mNiao.IsBusing())
            return true;
        if (mXinDian.IsBusing())
            return true;
        if (mXueTang.IsBusing())
            return true;
        return false;
    }


}
