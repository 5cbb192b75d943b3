/*
 * Runs one Bluetooth health measurement chosen by the "intent_report_position" extra, with five
 * codes from 1 to 5, and then opens a report screen for the result. doBusiness and onResume build
 * five device callback/buffer pairs and their chat services and register one receiver for
 * device-found, discovery-finished and pairing-request broadcasts. A start button calls scan,
 * which starts a 200-second CountDownTimer that restarts discovery every 5 seconds; the receiver
 * connects the service whose name prefix fits the position. Device data comes back through call,
 * is posted to mHandler and filtered in PrcCall, and stored in a per-device result string. Ending
 * the timer early or late, onFinish passes the result for the current position to
 * DetectionCreationReportActivity or shows a no-data dialog.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService;
import com.netease.nim.yunduo.bluetooth.bc401.MtBuf;
import com.netease.nim.yunduo.bluetooth.pm10.CallBack;
import com.netease.nim.yunduo.databinding.ActivityCapacityInfoBinding;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReporTimetPresenter;
import com.netease.nim.yunduo.utils.AppUtils;
import com.netease.nim.yunduo.utils.ClsUtils;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.NoDeviceDataDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as the ICallBack for all five device CallBack objects and as the presenter's view. The
 * fields below are shared between the UI thread, the receiver and the timer.
 */
public class CapacityDetectionActivity extends BaseActivity implements ICallBack, CapacityDetectionContract.timeView{

    /**
     * Selects the measurement flow: 1 mXueYa (name prefix "NI"), 2 mXueTang ("BG"), 3 mXueYang
     * ("Sp"), 4 mXinDian ("PM"), 5 mNiao ("BC"). It is read by the instruction switch, the
     * receiver and onFinish.
     */
    private  int position=-1;
    private ActivityCapacityInfoBinding dataBinding;
    //血氧仪
    private  com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService mXueYang;
    //血压仪
    private  com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService mXueYa;
    //血糖
    private  com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService mXueTang;
    //验尿仪
    private  com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService mNiao;
    //心电
    private  com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService mXinDian;
    /**
     * Created and started in doBusiness; scan asks it to create a report for deviceIdStr before
     * each measurement.
     */
    private CreateReporTimetPresenter mPresenter;
    //蓝牙ID
    private  String deviceIdStr="";
    //蓝牙类
    BluetoothAdapter btAdapt;
    public static Set<String> m_SetShowConnect = new HashSet<String>();
    //test blood connect count down time;
    private CountDownTimer cdt;
    //CallBack
    private  CallBack caXinDian;
    /**
     * Each CallBack below wraps the matching MtBuf and reports back to this activity through call
     * and callStop. setupChat hands these objects to the chat services, so they must exist before
     * onResume first runs setupChat.
     */
    private  com.netease.nim.yunduo.bluetooth.contec08a.CallBack callXueYa;
    private  com.netease.nim.yunduo.bluetooth.cms50ew.CallBack callXueYang;
    private  com.netease.nim.yunduo.bluetooth.bc401.CallBack callNiao;
    private  com.netease.nim.yunduo.bluetooth.bg01.CallBack callXueTang;
    public com.netease.nim.yunduo.bluetooth.pm10.MtBuf m_mtbufXinDian;
    public com.netease.nim.yunduo.bluetooth.contec08a.MtBuf m_mtbufXueYa;
    public com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf m_mtbufXueYang;
    public MtBuf m_mtbufNiao;
    public com.netease.nim.yunduo.bluetooth.bg01.MtBuf m_mtbufXueTang;
    //开始时间
    public Date m_dtimeStart;
    //lastime.
    public Map<String, Date> m_mapLastTime = new HashMap<String, Date>();
    /**
     * Message codes handled by mHandler. Only EVENT_CALL is sent from the code shown here; the
     * others are handled but come from elsewhere.
     */
    private static final int EVENT_CALL = 1;            //接受到数据
    private static final int EVENT_REG_ERR = 2;
    private static final int EVENT_REG_OK = 3;
    private static final int EVENT_REG_OKDDF = 4;
    /**
     * Request code for the system enable-Bluetooth prompt, matched in onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 2561;

    //======报告结果=========
    //血压参数
    private  String sxueYaInfo;
    //血糖参数
    private  String sXueTangInfo;
    //血氧参数
    private  String sxueYangInfo;
    //心电参数
    private  String sxinDianInfo;
    //验尿参数
    private  String sNiaoInfo;
    //获取检查人uuid
    private  String checkUserUuidStr;
    //是否工作人员
    private  String isWork;
    /**
     * Holds "" for the plain start button, or "1", "2" or "3" for the three glucose buttons. scan
     * uses it to highlight a button, and onFinish forwards it to the report.
     */
    private String xueTangType = "";

    /**
     * Localised label for dialog confirm buttons. When it is empty, the dialogs fall back to
     * R.string.text_common_sure.
     */
    private String commonSure;


    /**
     * Sets up a transparent status bar with light text before the layout id is returned to the
     * base class.
     */
    @Override
    public int bindLayout() {
        //透明状态栏 + 浅色的前景颜色
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,false);
        return R.layout.activity_capacity_info;
    }
    /**
     * Binds the view, reads the launch extras and chooses the instructions for the position. It
     * then builds every device callback before onListener wires up the buttons.
     */
    @Override
    public void doBusiness(Context mContext, View v) {
        dataBinding = DataBindingUtil.bind(v);
        //初始化多语言
        initLanguage();
        // Defaults to 1, the mXueYa flow, when the extra is missing. Any value outside 1..5
        // matches no case and no device prefix.
        position=getIntent().getIntExtra("intent_report_position",1);
        //获得绑定的设备id
        deviceIdStr=getIntent().getStringExtra("deviceid");
        //获得检查人员的uuid
        checkUserUuidStr=getIntent().getStringExtra("checkUserUuid");
        //是否是工作人员
        isWork=getIntent().getStringExtra("isWorker");
        dataBinding.header.tvHeadCenter.setText("智能检测");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        mPresenter = new CreateReporTimetPresenter(this);
        mPresenter.onCreate();
        // Sets the earliest reading time that is accepted. onResume and EVENT_REG_OK reset it
        // again, so records stamped before the screen was shown are ignored.
        m_dtimeStart = new Date(System.currentTimeMillis());
        // An angle of 1.0 draws the idle state; scan sets -1.0 and starts the animation.
        dataBinding.acvView.currentAngle = 1.0;
        switch (position){
            case 1:
                dataBinding.textInstruction.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                dataBinding.llXuetang.setVisibility(View.GONE);
                dataBinding.btnStart.setVisibility(View.VISIBLE);

                break;
            // The glucose flow hides the single start button and shows the llXuetang row, whose
            // three buttons each start a scan with their own xueTangType.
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
        // All five pairs are built whatever the position, because PrcCall can accept data for any
        // device code and setupChat needs every callback.
        m_mtbufXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf(this);
        callXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.CallBack(m_mtbufXueYang,this);
        m_mtbufXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.MtBuf(this);
        callXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.CallBack(m_mtbufXueYa,this);
        m_mtbufNiao = new MtBuf(this);
        callNiao = new com.netease.nim.yunduo.bluetooth.bc401.CallBack(m_mtbufNiao,this);
        m_mtbufXinDian = new com.netease.nim.yunduo.bluetooth.pm10.MtBuf(this);
        caXinDian = new CallBack(m_mtbufXinDian,this);
        m_mtbufXueTang = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(this);
        callXueTang = new com.netease.nim.yunduo.bluetooth.bg01.CallBack(m_mtbufXueTang,this);
        onListener();
    }

    /**
     * Back finishes the screen. Each start button first records which glucose mode, if any, was
     * chosen and then runs the same scan.
     */
    private void onListener(){
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that a plain start does not carry over a glucose mode from an earlier
                // run.
                xueTangType = "";
                scan();
            }
        });
        dataBinding.btnLimosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xueTangType ="1";
                scan();
            }
        });
        dataBinding.btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xueTangType ="2";
                scan();
            }
        });
        dataBinding.btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xueTangType ="3";
                scan();
            }
        });

    }

    /**
     * Reads the confirm-button label from the local language cache once, when the screen is set
     * up.
     */
    private void initLanguage() {
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void resultData(Object o) {

    }

    @Override
    public void resultFail(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers the receiver again.
        try{
            if(mblueToothReceiver!=null)
                unregisterReceiver(mblueToothReceiver);
        }catch (Exception e){

        }
    }

    /**
     * Runs on every return to the foreground. It re-enables the adapter, creates the chat services
     * the first time only, and registers the receiver that onPause removes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        btAdapt = BluetoothAdapter.getDefaultAdapter();
        // Turns the adapter on without asking, but only from STATE_OFF; states such as turning on
        // are left alone.
        if (btAdapt != null && btAdapt.getState() == BluetoothAdapter.STATE_OFF) {
            btAdapt.enable();
        }
        // mXueYang is used as the marker for all five services, since setupChat creates them
        // together.
        if(mXueYang==null){
            setupChat();
        }
        //获取打开app的时间，避免读取历史数据
        m_dtimeStart = new Date(System.currentTimeMillis());

        // The same receiver is registered under three filters. A single unregisterReceiver call in
        // onPause, PrcCall or onDestroy removes all three registrations at once.
        IntentFilter filter1 = new IntentFilter(BluetoothDevice.ACTION_FOUND);  //注册广播
        // From Android 13 (TIRAMISU) on, registerReceiver takes an export flag;
        // RECEIVER_NOT_EXPORTED keeps these registrations to system and in-app broadcasts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mblueToothReceiver, filter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mblueToothReceiver, filter1);
        }
        IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mblueToothReceiver, intent, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mblueToothReceiver, intent);
        }

        IntentFilter pair_request = new IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mblueToothReceiver, pair_request, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mblueToothReceiver, pair_request);
        }
    }

    /**
     * Gate used by scan. It returns true only when the phone has the Bluetooth LE feature and
     * btAdapt is enabled. In every other case it returns false, and the user has to tap start
     * again after Bluetooth is turned on.
     */
    private boolean testBluetooth() {
        boolean hasBLE = getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE);
        if (!hasBLE) {
            ToastUtils.showLong(this, "该手机不支持蓝牙");
            return false;
        }
        // btAdapt is set in onResume, so this relies on onResume having run before any button can
        // be tapped.
        if (btAdapt != null && btAdapt.isEnabled()) {
            return true;
        }
        // When AppUtils.checkBluetooth returns true, no enable prompt is shown and the scan simply
        // does not start.
        if (AppUtils.checkBluetooth(getActivity())) {
            return false;
        } else
        {
            // The answer to this prompt comes back in onActivityResult under REQUEST_ENABLE_BT and
            // only produces a toast.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Handles the enable-Bluetooth prompt and the report screen started with request code 518. Any
     * other request code falls through to a generic device-error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    ToastUtils.showLong(this,"打开蓝牙成功");
                }
                if (resultCode == Activity.RESULT_CANCELED)
                { ToastUtils.showLong(this,"取消打开蓝牙");  }
                break;
            case 518:
                // When the report screen ends with 517, this screen returns 519 to its own caller
                // and closes.
                if(resultCode==517) {
                    setResult(519);
                    finish();
                }
                break;
            default:
                ToastUtils.showLong(this,"蓝牙设备异常");
                break;
        }
    }


    /**
     * Creates one chat service per device, each wired to its own callback. All five exist after
     * this call, which IsAdapterBusing and callStop depend on.
     */
    private void setupChat() {
        mXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService(this, callXueYang);
        mXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService(this, callXueYa);
        mNiao = new BluetoothChatService(this, callNiao);
        mXinDian = new com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService(this, caXinDian);
        mXueTang = new com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService(this, callXueTang);
    }

    /**
     * Shown when a device of the right kind is found but its name differs from deviceIdStr.
     * Confirming closes the whole screen rather than just the dialog.
     */
    private void showBindDialog() {
        NoDeviceDataDialog mDialog = new NoDeviceDataDialog(CapacityDetectionActivity.this, "与已绑定设备不一致，请重新绑定");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(keylistener);
        mDialog.show();
        // The listener is attached after show, but it only runs when the dialog's button is
        // pressed later.
        mDialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object item) {
                mDialog.dismiss();
                finish();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        //设置位置和宽度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        // For example, a 1080 px wide screen gives a dialog width of (int)(1080 * 0.9) = 972 px.
        p.width = (int) (ScreenUtils.getScreenWidth(CapacityDetectionActivity.this) * 0.9); // 宽度设置为屏幕0.9
        dialogWindow.setAttributes(p);

    }

    //回调函数
    @Override
    public void call(String strSql) {
        // Posting the JSON text to mHandler moves PrcCall onto the handler's looper thread, so the
        // UI and timer work inside it runs there and not on the caller's thread.
        Message msg = new Message();
        msg.what = EVENT_CALL;
        msg.obj = strSql;
        mHandler.sendMessage(msg);
    }

    /**
     * Stops the service that matches a device code, compared case-insensitively. Each code maps to
     * one service, and an unknown code stops nothing.
     */
    @Override
    public void callStop(String deviceCode) {
        if (deviceCode.equalsIgnoreCase("SpO201")) {
            mXueYang.stop();
        }
        if (deviceCode.equalsIgnoreCase("NIBP")) {
            mXueYa.stop();
        }
        if (deviceCode.equalsIgnoreCase("BC01")) {
            mNiao.stop();
        }
        if (deviceCode.equalsIgnoreCase("PM10")) {
            mXinDian.stop();
        }
        if (deviceCode.equalsIgnoreCase("BG01")) {
            mXueTang.stop();
        }
    }

    /**
     * 判断Adapt是否在工作
     *
     * @return true - 工作中 false - 空闲
     */
    boolean IsAdapterBusing() {

        // Returns true as soon as any one of the five services reports busy, checked in a fixed
        // order. It needs setupChat to have run, because the fields are dereferenced without
        // checks.
        if (mXueYang.IsBusing()) {
            return true;
        }

        if (mXueYa.IsBusing()) {
            return true;
        }

        if (mNiao.IsBusing()) {
            return true;
        }
        if (mXinDian.IsBusing()) {
            return true;
        }
        if (mXueTang.IsBusing()) {
            return true;
        }
        return false;
    }

    /**
     * 消息处理
     */
    public Handler mHandler = new Handler() {
        // Built with the no-argument constructor, so it is bound to the looper of the thread that
        // creates the activity. Any exception thrown while handling a message is printed and
        // dropped.
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case EVENT_CALL:                                		//接受到数据
                    PrcCall((String) (msg.obj));
                    break;
                    // Both alert cases use the cached language label for the confirm button and
                    // fall back to the string resource when it is empty.
                    case EVENT_REG_ERR:                                		//证件号码未注册
                    {
                        AlertDialog.Builder b = new AlertDialog.Builder(CapacityDetectionActivity.this)
                                .setTitle("注意:").setMessage("请确认证件号码是否注册！")
                                .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure, null);
                        b.show();
                    }
                    break;
                    // Moves the acceptance window forward, so only readings stamped after this
                    // moment are taken.
                    case EVENT_REG_OK:                              		//注册成功
                        m_dtimeStart = new Date(System.currentTimeMillis());
                        break;
                    case EVENT_REG_OKDDF:                              		//提示检查网络
                    {
                        AlertDialog.Builder b = new AlertDialog.Builder(CapacityDetectionActivity.this).setTitle("注意:")
                                .setMessage("请确认网络是否连接...")
                                .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure, null);
                        b.show();
                    }
                    break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Chooses a branch by the "code" field of the device JSON. The timed branches accept a
        // record only if it is not older than m_dtimeStart and strictly newer than the last
        // accepted time for that code. The accepted JSON is stored as that device's result, even
        // when it is not the current position's device.
        void PrcCall(String requstJsonString) {
            JSONObject obj = JSONUtil.toObj(requstJsonString);
            // optString returns "" when the field is missing, so a record without a code matches
            // no branch and is ignored.
            String infoCode = obj.optString("code");

            if (infoCode.equalsIgnoreCase("info")) {
                obj.optString("info");
            }

            if (infoCode.equalsIgnoreCase("pm10")) {
                // Times must match "yyyy-MM-dd HH:mm:ss". A missing time becomes "", which does
                // not parse, and the record is dropped through the catch.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr = obj.optString("time");
                    d1 = sdf.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                Date d2 = m_dtimeStart;
                // For example, with m_dtimeStart at 10:00:00, a stored reading stamped 09:59:58 is
                // dropped here, while a new one at 10:00:05 continues.
                if (d1.before(d2))
                    return;
                if(m_mapLastTime.containsKey("pm10")) {
                    Date lastTime =  m_mapLastTime.get("pm10");
                    // Dropping equal times as well means a reading sent twice, both at 10:00:05,
                    // is accepted only once. A later one at 10:00:09 passes.
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                    // Recorded before the result is stored, so the duplicate check covers the next
                    // record even if no timer is running.
                    m_mapLastTime.put("pm10", d1);

                String strSql = obj.toString();
                if(StringUtil.isNotNull(strSql)){
                    // This is the string onFinish forwards as "createreport" when position is 4.
                    sxinDianInfo = obj.toString();
                    if(cdt!=null){
                        // Running onFinish by hand opens the report as soon as data arrives,
                        // without waiting out the 200 seconds. cancel then stops the remaining
                        // discovery ticks.
                        cdt.onFinish();
                        cdt.cancel();
                        // Unregistering stops further device-found and pairing broadcasts for this
                        // run. onResume registers the receiver again the next time the screen
                        // comes to the front.
                        try{
                            if(mblueToothReceiver!=null)
                                unregisterReceiver(mblueToothReceiver);
                        }catch (Exception e){

                        }
                    }
                }
            } else if (infoCode.equalsIgnoreCase("cms50ew")) {

                // Same accept rules as the branch above; an accepted record becomes sxueYangInfo,
                // which onFinish uses for position 3.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr = obj.optString("time");
                    d1 = sdf.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                Date d2 = m_dtimeStart;
                if (d1.before(d2))
                    return;
                if(m_mapLastTime.containsKey("cms50ew")) {
                    Date lastTime =  m_mapLastTime.get("cms50ew");
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                m_mapLastTime.put("cms50ew", d1);
                String strSql = obj.toString();
                if(StringUtil.isNotNull(strSql)){
                    sxueYangInfo = obj.toString();
                    if(cdt!=null){
                        cdt.onFinish();
                        cdt.cancel();
                        try{
                            if(mblueToothReceiver!=null)
                                unregisterReceiver(mblueToothReceiver);
                        }catch (Exception e){

                        }
                    }
                }
            } else if (infoCode.equalsIgnoreCase("contec08a")) {
                // An accepted record becomes sxueYaInfo, which onFinish uses for position 1.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr = obj.optString("time");
                    d1 = sdf.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                Date d2 = m_dtimeStart;
                if (d1.before(d2))
                    return;

                if(m_mapLastTime.containsKey("contec08a")) {
                    Date lastTime =  m_mapLastTime.get("contec08a");
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                m_mapLastTime.put("contec08a", d1);
                String strSql = obj.toString();
                if(StringUtil.isNotNull(strSql)){
                    sxueYaInfo = obj.toString();
                    if(cdt!=null){
                        cdt.onFinish();
                        cdt.cancel();
                        try{
                            if(mblueToothReceiver!=null)
                                unregisterReceiver(mblueToothReceiver);
                        }catch (Exception e){

                        }
                    }
                }
            } else if (infoCode.equalsIgnoreCase("bc401")) {
                // An accepted record becomes sNiaoInfo, which onFinish uses for position 5.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr = obj.optString("time");
                    d1 = sdf.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                Date d2 = m_dtimeStart;
                if (d1.before(d2))
                    return;
                if(m_mapLastTime.containsKey("bc401")) {
                    Date lastTime =  m_mapLastTime.get("bc401");
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                m_mapLastTime.put("bc401", d1);
                String strSql = obj.toString();
                if(StringUtil.isNotNull(strSql)){
                    sNiaoInfo = obj.toString();
                    if(cdt!=null){
                        cdt.onFinish();
                        cdt.cancel();
                        try{
                            if(mblueToothReceiver!=null)
                                unregisterReceiver(mblueToothReceiver);
                        }catch (Exception e){

                        }
                    }
                }

            } else if (infoCode.equalsIgnoreCase("pulmo01")) {
                // This code is filtered and recorded in m_mapLastTime like the others, but it
                // fills no result field and does not end the timer.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr = obj.optString("time");
                    d1 = sdf.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                Date d2 = m_dtimeStart;
                if (d1.before(d2))
                    return;
                if(m_mapLastTime.containsKey("pulmo01")) {
                    Date lastTime =  m_mapLastTime.get("pulmo01");
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                    m_mapLastTime.put("pulmo01", d1);
                    String itemInfo = String.format("肺活量数据获取成功");

            } else if (infoCode.equalsIgnoreCase("bg01")) {
                // This branch reads its time from "CollectDate" rather than "time". It compares
                // only against the last accepted glucose time, not against m_dtimeStart.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1;
                try {
                    String timeStr1 = obj.optString("CollectDate");
                    d1 = sdf.parse(timeStr1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if(m_mapLastTime.containsKey("bg01")) {
                    Date lastTime =  m_mapLastTime.get("bg01");
                    if(d1.before(lastTime) || d1.equals(lastTime))
                        return;
                }
                m_mapLastTime.put("bg01", d1);
                String strSql = obj.toString();
                if(StringUtil.isNotNull(strSql)){
                    // An accepted record becomes sXueTangInfo, which onFinish uses for position 2.
                    sXueTangInfo = obj.toString();
                    if(cdt!=null){
                        cdt.onFinish();
                        cdt.cancel();
                        try{
                            if(mblueToothReceiver!=null)
                                unregisterReceiver(mblueToothReceiver);
                        }catch (Exception e){

                        }
                    }
                }
            }
        }

        // Builds a display line from the integer fields "pulse" and "result"; optInt gives 0 for a
        // missing field. For example, pulse 72 with result 9 gives "脉搏：72  心电：心动过缓".
        private String pm10Info(JSONObject obj) {
            String v = "";

            int pulse = obj.optInt("pulse");
            int result = obj.optInt("result");
            String rhythm = "";
            // Maps result codes 0 to 13 to a fixed label each. Any other value, negative or above
            // 13, gives an empty label.
            rhythm = result == 0 ? "未见异常" : result == 1 ? "漏搏" : result == 2 ? "偶发室早" : result == 3 ? "室早三联律"
                    : result == 4 ? "室早二联律" : result == 5 ? "成对室早" : result == 6 ? "室早三连发"
                    : result == 7 ? "室早四连发" : result == 8 ? "室早RonT" : result == 9 ? "心动过缓"
                    : result == 10 ? "心动过速" : result == 11 ? "心律不齐" : result == 12 ? "ST抬高"
                    : result == 13 ? "ST压低" : "";
            v = String.format("脉搏：%d  心电：%s", pulse, rhythm);
            return v;
        }
    };

    /**
     * 广播接收器
     */
    private BroadcastReceiver mblueToothReceiver = new BroadcastReceiver() {
        // Connects the device that fits the current position, and answers its pairing request with
        // the default pin. Any exception from a bad broadcast or device is caught and printed at
        // the end.
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    // 从Intent中获取查找到的device。
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A device without a name yields null here, and the isNotNull check below then
                    // skips it.
                    String strName = device.getName();
                    if(StringUtil.isNotNull(strName)){
                        // The first two characters choose the device family. A name shorter than
                        // two characters throws here, and the outer catch ends handling of that
                        // broadcast.
                        String substring = strName.substring(0, 2);
                        // Only the family that fits position is handled. A right-family device
                        // whose full name is not deviceIdStr opens the rebind dialog.
                        if(position==3&&substring.equals("Sp")){
                            if(deviceIdStr.equals(strName)){
                                // Asks to bond with the device through ClsUtils before connecting,
                                // so a pairing request may follow and be answered in the
                                // PAIRING_REQUEST branch below.
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                // Unlike the other families, this service is stopped and the
                                // 1-second wait runs whatever its state.
                                if(mXueYang!=null){
                                    mXueYang.stop();
                                }
                                try{
                                    // This sleep blocks the receiver's thread for one second to
                                    // give the stopped connection time to close before start and
                                    // connect.
                                    Thread.sleep(1000);
                                }catch (InterruptedException e){
                                    e.printStackTrace();
                                }
                                // start comes before connect, which is the order used for every
                                // family here.
                                mXueYang.start();
                                mXueYang.connect(device);
                            }else{
                                showBindDialog();
                            }
                        }
                        // Discovery restarts every 5 seconds while the timer runs, so the same
                        // device can be found again. Its running connection is then stopped and
                        // rebuilt.
                        if(position==1&&substring.equals("NI")){
                            if(deviceIdStr.equals(strName)){
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                //如果已经连接则断开连接 再连
                                if(mXueYa!=null&&mXueYa.getState()!=0){
                                    mXueYa.stop();
                                    try{
                                        Thread.sleep(1000);
                                    }catch (InterruptedException e){
                                        e.printStackTrace();
                                    }
                                }
                                mXueYa.start();
                                mXueYa.connect(device);
                            }else{
                                showBindDialog();
                            }
                        }
                        if(position==5&&substring.equals("BC")){
                            if(deviceIdStr.equals(strName)){
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                //如果已经连接则断开连接 再连
                                if(mNiao!=null&&mNiao.getState()!=0){
                                    mNiao.stop();
                                    try{
                                        Thread.sleep(1000);
                                    }catch (InterruptedException e){
                                        e.printStackTrace();
                                    }
                                }
                                mNiao.start();
                                mNiao.connect(device);
                            }else{
                                showBindDialog();
                            }
                        }
                        // Same steps as the other families, for position 4 and names starting with
                        // "PM", using mXinDian.
                        if(position==4&&substring.equals("PM")){
                            if(deviceIdStr.equals(strName)){
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                //如果已经连接则断开连接 再连
                                if(mXinDian!=null&&mXinDian.getState()!=0){
                                    mXinDian.stop();
                                    try{
                                        Thread.sleep(1000);
                                    }catch (InterruptedException e){
                                        e.printStackTrace();
                                    }
                                }
                                mXinDian.start();
                                mXinDian.connect(device);
                            }else{
                                showBindDialog();
                            }
                        }
                        // Same steps for position 2 and names starting with "BG", using mXueTang.
                        if(position==2&&substring.equals("BG")){
                            if(deviceIdStr.equals(strName)){
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                //如果已经连接则断开连接 再连
                                if(mXueTang!=null&&mXueTang.getState()!=0){
                                    mXueTang.stop();
                                    try{
                                        Thread.sleep(1000);
                                    }catch (InterruptedException e){
                                        e.printStackTrace();
                                    }
                                }
                                mXueTang.start();
                                mXueTang.connect(device);
                            }else{
                                showBindDialog();
                            }
                        }
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    // 扫描结束，不做处理
                } else if (intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
                    // Pairing prompts are answered only for a device whose name prefix fits the
                    // current position; any other request is left to the system.
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    try {
                        String name = btDevice.getName();
                        if(StringUtil.isNotNull(name)){
                            // Prefixes are tested with startsWith here, which needs no length
                            // check, unlike the substring used for found devices.
                            if(position==1&&btDevice.getName().startsWith("NI")){
                                // abortBroadcast is called before the pin is set, with the aim of
                                // keeping the request from reaching other receivers.
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin);  //手机和蓝牙采集器配对
                            }
                            if(position==2&&btDevice.getName().startsWith("BG")){
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin);  //手机和蓝牙采集器配对
                            }
                            if(position==3&&btDevice.getName().startsWith("Sp")){
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin);  //手机和蓝牙采集器配对
                            }
                            if(position==4&&btDevice.getName().startsWith("PM")){
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin);  //手机和蓝牙采集器配对
                            }
                            if(position==5&&btDevice.getName().startsWith("BC")){
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin);  //手机和蓝牙采集器配对
                            }

                        }

                    } catch (Exception e) {
                        // Any failure while reading the name or setting the pin is shown as a
                        // pairing-failure toast through the application context.
                        ToastUtils.showLong(AppGlobals.getsApplication(), "配对失败");
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * 默认pin码
     */
    private String pin = "1234";


    /**
     * Starts one measurement. The order matters: Bluetooth is checked first, then a report is
     * requested, old results are cleared, every start button is locked, and the discovery timer is
     * started.
     */
    private void scan() {
        if (!testBluetooth()) {
            return;
        }
        // Requested before any device data arrives; the presenter's resultData and resultFail
        // callbacks do nothing here.
        mPresenter.createReport(deviceIdStr);
        // Clearing all five results stops a reading from an earlier run being forwarded by
        // onFinish as the new report.
        sxueYaInfo = sXueTangInfo = sxueYangInfo = sxinDianInfo = sNiaoInfo = null;
        // -1.0 together with startCirMotion draws the busy animation; onFinish sets 1.0 and stops
        // it.
        dataBinding.acvView.currentAngle = -1.0;
        dataBinding.acvView.startCirMotion();
        dataBinding.tvState.setText("检测中");
        dataBinding.btnLimosis.setEnabled(false);
        dataBinding.btnOne.setEnabled(false);
        dataBinding.btnTwo.setEnabled(false);
        dataBinding.btnStart.setEnabled(false);

        // A glucose mode highlights only the chosen button. A plain start greys out the start
        // button, which onFinish restores.
        if(StringUtil.isNotNull(xueTangType)){
            if(xueTangType.equals("1")){
                dataBinding.btnLimosis.setBackgroundResource(R.drawable.btn_login_bg);
                dataBinding.btnOne.setBackgroundResource(R.drawable.btn_login_uncheck);
                dataBinding.btnTwo.setBackgroundResource(R.drawable.btn_login_uncheck);
            }else if(xueTangType.equals("2")){
                dataBinding.btnLimosis.setBackgroundResource(R.drawable.btn_login_uncheck);
                dataBinding.btnOne.setBackgroundResource(R.drawable.btn_login_bg);
                dataBinding.btnTwo.setBackgroundResource(R.drawable.btn_login_uncheck);
            }else{
                dataBinding.btnLimosis.setBackgroundResource(R.drawable.btn_login_uncheck);
                dataBinding.btnOne.setBackgroundResource(R.drawable.btn_login_uncheck);
                dataBinding.btnTwo.setBackgroundResource(R.drawable.btn_login_bg);
            }
        }else{
            dataBinding.btnStart.setBackgroundResource(R.drawable.btn_login_uncheck);
        }
        // Runs for 200000 ms with a tick every 5000 ms, which gives about 40 discovery restarts,
        // the first right at start. Either the time runs out or PrcCall calls onFinish early when
        // data arrives.
        cdt = new CountDownTimer(200000, 5000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // startDiscovery is called again on each tick, which keeps device-found broadcasts
                // coming while the user gets the device ready.
                btAdapt.startDiscovery(); //start discovery
            }

            @Override
            public void onFinish() {
                // Cancels itself so that when PrcCall calls onFinish by hand, no more ticks run
                // discovery.
                if(cdt!=null)
                    cdt.cancel();
                // Puts the idle UI back before choosing between the report and the no-data dialog.
                dataBinding.tvState.setText("开始检测");
                dataBinding.acvView.currentAngle = 1.0;
                dataBinding.acvView.stopCirMotion();
                dataBinding.btnStart.setEnabled(true);
                dataBinding.btnStart.setBackgroundResource(R.drawable.btn_login_bg);
                dataBinding.btnLimosis.setEnabled(true);
                dataBinding.btnOne.setEnabled(true);
                dataBinding.btnTwo.setEnabled(true);
                dataBinding.btnLimosis.setBackgroundResource(R.drawable.btn_login_bg);
                dataBinding.btnOne.setBackgroundResource(R.drawable.btn_login_bg);
                dataBinding.btnTwo.setBackgroundResource(R.drawable.btn_login_bg);
                // The report screen gets the position, device id, glucose mode, worker flag and
                // checked user's uuid. The measurement itself goes under "createreport".
                Intent intent = new Intent(CapacityDetectionActivity.this, DetectionCreationReportActivity.class);
                intent.putExtra("intent_report_position", position);
                intent.putExtra("deviceid", deviceIdStr);
                intent.putExtra("xueTangType", xueTangType);
                intent.putExtra("isWorker",isWork);
                intent.putExtra("checkUserUuid",checkUserUuidStr);

                // Only the result field for the current position is checked. For example, position
                // 3 with sxueYangInfo set opens the report with request 518, while a null value
                // shows the no-data dialog.
                if(position == 1){
                    if(StringUtil.isNotNull(sxueYaInfo)){
                        intent.putExtra("createreport", sxueYaInfo);
                        startActivityForResult(intent, 518);
                    }else{
                        showNoResultDialog();
                    }
                }
                if(position == 2){
                    if(StringUtil.isNotNull(sXueTangInfo)){
                        intent.putExtra("createreport",sXueTangInfo);
                        startActivityForResult(intent, 518);
                    }else{
                        showNoResultDialog();
                    }
                }
                if(position == 3){
                    if(StringUtil.isNotNull(sxueYangInfo)){
                        intent.putExtra("createreport", sxueYangInfo);
                        startActivityForResult(intent, 518);
                    }else{
                        showNoResultDialog();
                    }
                }
                if(position == 4){
                    if(StringUtil.isNotNull(sxinDianInfo)){
                        intent.putExtra("createreport", sxinDianInfo);
                        startActivityForResult(intent, 518);
                    }else{
                        showNoResultDialog();
                    }
                }
                if(position == 5){
                    if(StringUtil.isNotNull(sNiaoInfo)){
                        intent.putExtra("createreport", sNiaoInfo);
                        startActivityForResult(intent, 518);
                    }else{
                        showNoResultDialog();
                    }
                }
            }
        };
        cdt.start();
    }

    /**
     * Shown when the timer ends without an accepted reading for the current position. Its button
     * only closes the dialog, so the user can start again.
     */
    private void showNoResultDialog() {
        final NoDeviceDataDialog mDialog = new NoDeviceDataDialog(CapacityDetectionActivity.this,"请确认设备已打开并测试完成!");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(keylistener);
        mDialog.show();
        mDialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object item) {
                mDialog.dismiss();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        //设置位置和宽度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = (int) (ScreenUtils.getScreenWidth(CapacityDetectionActivity.this) * 0.9); // 宽度设置为屏幕0.9
        dialogWindow.setAttributes(p); // 设置生效
    }

    /**
     * Stops the timer so no tick or onFinish runs after the screen is gone, then removes the
     * receiver. The catch covers the case where onPause or PrcCall already unregistered it,
     * because unregistering twice throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(cdt!=null)
            cdt.cancel();
        try{
            if(mblueToothReceiver!=null)
                unregisterReceiver(mblueToothReceiver);
        }catch (Exception e){

        }
    }

}
