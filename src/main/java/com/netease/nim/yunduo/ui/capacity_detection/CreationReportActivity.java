/*
 * Shows the result of one finished device measurement and asks the presenter to create a health
 * report from it. doBusiness reads the measurement type (1 to 5), the raw device JSON and the ids
 * from the Intent, and marks the progress view as finished. For the chosen type it hides the
 * result panels, runs one setLl method that parses the JSON into a single-entry request bean,
 * serialises it into checkResultStr and fills the text views, then calls createReport.
 * createReport falls back to a stored user uuid, checks the inputs with verify and passes them to
 * the presenter while a progress dialog shows. resultData keeps the returned report uuid, which
 * the look button needs before it opens the report page in BrowserActivity.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DeviceResultBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportNiaoBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXinDianBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueTangBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueYaBean;
import com.netease.nim.yunduo.author.bean.createreport.CreateReportXueYangBean;
import com.netease.nim.yunduo.author.bean.createreport.NiaoListBean;
import com.netease.nim.yunduo.author.bean.createreport.XinDianListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueTangListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueYangListBean;
import com.netease.nim.yunduo.author.bean.createreport.XueyaListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityGenerateReportBinding;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReportPresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 报告
public class CreationReportActivity extends BaseActivity implements CapacityDetectionContract.createreportView {

    /**
     * Measurement type, 1 to 5, as listed in doBusiness. It starts at -1, which verify rejects,
     * but doBusiness overwrites it with the Intent extra, or 1 when the extra is absent.
     */
    private int position = -1;
    private ActivityGenerateReportBinding dataBinding;
    /**
     * Device id from the Intent; verify refuses to send a request while it is null or empty.
     */
    private String deviceIdStr;
    /**
     * Raw device JSON from the Intent; it is parsed only by the setLl method that matches
     * position.
     */
    private String jsonDataStr;

    /**
     * Passed unchanged to the presenter for every type, so it may be null.
     */
    private String xueTangType;
    /**
     * Uuid of the checked user; when the Intent lacks it, createReport reads it from the "sp_user"
     * preferences.
     */
    private String checkUserUuidStr;
    /**
     * Set only by resultData when the flag is "success"; the look button needs it to build the
     * report URL.
     */
    private String reportId;
    /**
     * Gson text of the request bean built by a setLl method; it stays null if that method threw,
     * and verify then blocks the request.
     */
    private String checkResultStr;
    private CreateReportPresenter mPresenter;

    @Override
    public int bindLayout() {
        //修改状态栏为全透明
        StatusBarUtils.setTransparent(this);
        //设置状态栏字体颜色
        StatusBarUtils.setTextDark(this, false);
        // The status bar is made transparent with light text before the layout id goes back to the
        // base class.
        return R.layout.activity_generate_report;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds to the view the base class inflated from bindLayout, so every dataBinding field
        // access depends on that layout.
        dataBinding = DataBindingUtil.bind(view);
        //intent_report_position 检测设备类型 1 血压 2 血糖 3 血氧 4 心电 5 尿液
        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        jsonDataStr = getIntent().getStringExtra("createreport");
        xueTangType = getIntent().getStringExtra("xueTangType");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");

        // The presenter must exist before the switch, because each case ends in createReport,
        // which calls mPresenter.
        mPresenter = new CreateReportPresenter(this);
        mPresenter.onCreate();

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        //设置检测成功
        dataBinding.acvView.currentAngle = 1;
        dataBinding.acvView.stopCirMotion();
        dataBinding.tvState.setText("检测成功");

        // In each case the matching setLl method must run before createReport, since createReport
        // sends checkResultStr. A position outside 1 to 5 sends no request, but the listeners are
        // still set.
        switch (position) {
            case 1:
                dataBinding.header.tvHeadCenter.setText("血压检测");
                hindView();
                dataBinding.textInstruction.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                setLlXueya();
                createReport();
                break;

            case 2:
                dataBinding.header.tvHeadCenter.setText("血糖检测");
                hindView();
                dataBinding.textInstruction.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                setLlXueTang();
                createReport();

                break;
            case 3:
                dataBinding.header.tvHeadCenter.setText("血氧检测");
                hindView();
                dataBinding.textInstruction.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                setLlXueyang();
                createReport();
                break;
            case 4:
                dataBinding.header.tvHeadCenter.setText("心电检测");
                hindView();
                dataBinding.textInstruction.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                setLlXindian();
                createReport();
                break;
            case 5:
                dataBinding.header.tvHeadCenter.setText("尿液检测");
                hindView();
                dataBinding.textInstruction.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                setLlNiao();

                createReport();
                break;
        }
        onListener();
    }


    private void onListener() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBinding.btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(CreationReportActivity.this, "功能未开放");
            }
        });
        dataBinding.btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportId is still null until a successful resultData, so a tap made before the
                // response arrives, or after a failure, only shows the failure toast.
                if (StringUtil.isNotNull(checkUserUuidStr) && StringUtil.isNotNull(reportId)) {
                    toReport();
                } else {
                    ToastUtils.showLong(CreationReportActivity.this, "报告生成失败");
                }
            }
        });
    }


    /**
     * 隐藏
     */
    private void hindView() {
        // Hides all five result panels; none of the setLl methods changes their visibility.
        dataBinding.llNiao.setVisibility(View.GONE);
        dataBinding.llXindian.setVisibility(View.GONE);
        dataBinding.llXueyang.setVisibility(View.GONE);
        dataBinding.rlXuetang.setVisibility(View.GONE);
        dataBinding.llXueya.setVisibility(View.GONE);
    }

    /**
     * 血压
     */
    private void setLlXueya() {

        // Any exception inside the try is swallowed, so checkResultStr keeps its earlier value
        // (null on first use) and verify then stops the request.
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            List<XueyaListBean> deviceData = new ArrayList<>();
            String time = jsonObject.optString("time");

            // "" + opt(key) turns a missing key into the text "null". For example, {"high":120}
            // gives high "120" and low "null". The six time parts come from StringUtil.getTimeint
            // on the "time" field.
            XueyaListBean xueyaListBean = new XueyaListBean(
                    "" + jsonObject.opt("high")
                    , "" + jsonObject.opt("low")
                    , "" + jsonObject.opt("avg")
                    , "" + jsonObject.opt("pulse")
                    , "" + StringUtil.getTimeint(time, "hour")
                    , "" + StringUtil.getTimeint(time, "min")
                    , "" + StringUtil.getTimeint(time, "sec")
                    , "" + StringUtil.getTimeint(time, "day")
                    , "" + StringUtil.getTimeint(time, "month")
                    , "" + StringUtil.getTimeint(time, "year")
            );
            deviceData.add(xueyaListBean);
            CreateReportXueYaBean createReportXueYaBean = new CreateReportXueYaBean();
            // The count is "1" because the list always holds just the one reading built above.
            createReportXueYaBean.setDataCount("1");
            createReportXueYaBean.setDeviceData(deviceData);

            checkResultStr = GsonUtil.createGsonString(createReportXueYaBean);
            // The text views repeat the values sent in the bean, so a missing key also shows
            // "null" here.
            dataBinding.tvHigh.setText("" + jsonObject.opt("high"));
            dataBinding.tvLow.setText("" + jsonObject.opt("low"));
            dataBinding.tvAverage.setText("" + jsonObject.opt("avg"));
            dataBinding.tvPulse.setText("" + jsonObject.opt("pulse"));

        } catch (Exception e) {
        }
    }

    /**
     * 血糖
     */
    private void setLlXueTang() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            // Glucose uses its own keys, "CollectDate" for the time and "Val" for the reading.
            // optString gives "" for a missing key rather than "null".
            String time = jsonObject.optString("CollectDate");
            List<XueTangListBean> deviceData = new ArrayList<>();
            XueTangListBean xueTangListBean = new XueTangListBean(
                    jsonObject.optString("Val")
                    , "" + StringUtil.getTimeint(time, "hour")
                    , "" + StringUtil.getTimeint(time, "min")
                    , "" + StringUtil.getTimeint(time, "sec")
                    , "" + StringUtil.getTimeint(time, "day")
                    , "" + StringUtil.getTimeint(time, "month")
                    , "" + StringUtil.getTimeint(time, "year")
            );
            deviceData.add(xueTangListBean);

            CreateReportXueTangBean createReportXueTangBean = new CreateReportXueTangBean();
            createReportXueTangBean.setDataCount("1");
            createReportXueTangBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(createReportXueTangBean);

            // The same "Val" string that went into the request bean is shown here.
            dataBinding.tvVul.setText("" + jsonObject.optString("Val"));

        } catch (Exception e) {
        }
    }

    /**
     * 血氧
     */
    private void setLlXueyang() {


        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            String time = jsonObject.optString("time");

            List<XueYangListBean> deviceData = new ArrayList<>();

            XueYangListBean xueYangListBean = new XueYangListBean(
                    "" + jsonObject.opt("oxygen")
                    , "" + jsonObject.opt("pulse")
                    , "" + StringUtil.getTimeint(time, "hour")
                    , "" + StringUtil.getTimeint(time, "min")
                    , "" + StringUtil.getTimeint(time, "sec")
                    , "" + StringUtil.getTimeint(time, "day")
                    , "" + StringUtil.getTimeint(time, "month")
                    , "" + StringUtil.getTimeint(time, "year")
            );
            deviceData.add(xueYangListBean);

            CreateReportXueYangBean createReportXueYangBean = new CreateReportXueYangBean();
            createReportXueYangBean.setDataCount("1");
            createReportXueYangBean.setDeviceData(deviceData);

            checkResultStr = GsonUtil.createGsonString(createReportXueYangBean);

            // Oxygen and pulse are read with opt, so a missing key is shown as "null".
            dataBinding.tvXueyang.setText("" + jsonObject.opt("oxygen"));
            dataBinding.tvSphygmus.setText("" + jsonObject.opt("pulse"));
        } catch (Exception e) {
        }
    }

    /**
     * 心电
     */
    private void setLlXindian() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);

            String time = jsonObject.optString("time");
            List<XinDianListBean> deviceData = new ArrayList<>();

            // optInt yields 0 when "pulse" is missing or not numeric, so the bean and the view
            // show "0" in that case.
            XinDianListBean xinDianListBean = new XinDianListBean(
                    "" + jsonObject.optInt("pulse")
                    , "" + StringUtil.getTimeint(time, "hour")
                    , "" + StringUtil.getTimeint(time, "min")
                    , "" + StringUtil.getTimeint(time, "sec")
                    , "" + StringUtil.getTimeint(time, "day")
                    , "" + StringUtil.getTimeint(time, "month")
                    , "" + StringUtil.getTimeint(time, "year")
            );
            deviceData.add(xinDianListBean);
            CreateReportXinDianBean createReportXinDianBean = new CreateReportXinDianBean();
            createReportXinDianBean.setDataCount("1");
            createReportXinDianBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(createReportXinDianBean);

            // The ECG text is not taken from the JSON directly; pm10Info turns the numeric
            // "result" code into a finding.
            dataBinding.tvXindian.setText(pm10Info(jsonObject));
            dataBinding.tvSphygmusXindian.setText("" + jsonObject.optInt("pulse"));
        } catch (Exception e) {
        }
    }

    /**
     * 尿
     */
    private void setLlNiao() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            List<NiaoListBean> deviceData = new ArrayList<>();
            String time = jsonObject.optString("time");

            // The eleven urine items are read with optString, so a missing item is sent and shown
            // as "".
            NiaoListBean niaoListBean = new NiaoListBean(
                    jsonObject.optString("URO")
                    , jsonObject.optString("BLD")
                    , jsonObject.optString("PH")
                    , jsonObject.optString("BIL")
                    , jsonObject.optString("KET")
                    , jsonObject.optString("PRO")
                    , jsonObject.optString("LEU")
                    , jsonObject.optString("GLU")
                    , jsonObject.optString("NIT")
                    , jsonObject.optString("SG")
                    , jsonObject.optString("VC")
                    , "" + StringUtil.getTimeint(time, "hour")
                    , "" + StringUtil.getTimeint(time, "min")
                    , "" + StringUtil.getTimeint(time, "sec")
                    , "" + StringUtil.getTimeint(time, "day")
                    , "" + StringUtil.getTimeint(time, "month")
                    , "" + StringUtil.getTimeint(time, "year")
            );
            deviceData.add(niaoListBean);
            CreateReportNiaoBean createReportNiaoBean = new CreateReportNiaoBean();
            createReportNiaoBean.setDataCount("1");
            createReportNiaoBean.setDeviceData(deviceData);
            checkResultStr = GsonUtil.createGsonString(createReportNiaoBean);

            dataBinding.tvUro.setText(jsonObject.optString("URO"));
            dataBinding.tvBlo.setText(jsonObject.optString("BLD"));
            dataBinding.tvPh.setText(jsonObject.optString("PH"));
            dataBinding.tvBil.setText(jsonObject.optString("BIL"));
            dataBinding.tvKet.setText(jsonObject.optString("KET"));
            dataBinding.tvPro.setText(jsonObject.optString("PRO"));
            dataBinding.tvLeu.setText(jsonObject.optString("LEU"));
            dataBinding.tvGlu.setText(jsonObject.optString("GLU"));
            dataBinding.tvNit.setText(jsonObject.optString("NIT"));
            dataBinding.tvSg.setText(jsonObject.optString("SG"));
            dataBinding.tvVc.setText(jsonObject.optString("VC"));
        } catch (Exception e) {

        }
    }


    /**
     * 跳转到h5页面
     */
    private void toReport() {
        // The user uuid and report id are appended as they are, templateId is left empty and
        // changeReadState is fixed at 1.
        String cutUrl = "customerhealthyportrait/reportDetails?templateId=&showUuid=" + checkUserUuidStr + "&reportUuid=" + reportId + "&changeReadState=" + 1;
        String Url = "https://report.example/api/" + cutUrl;

        // The full URL goes to BrowserActivity under the "param_url" extra.
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("param_url", Url);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast: result JSON,
     * then type, then device id. The user uuid is not checked here.
     */
    private boolean verify() {
        if (StringUtil.isNull(checkResultStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备检测结果不能为空");
            return false;
        }
        if (position == -1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选检测设备类型");
            return false;
        }
        if (StringUtil.isNull(deviceIdStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备数据不能为空");
            return false;
        }
        return true;
    }


    /**
     * Maps the ECG "result" code 0 to 13 to a finding text; for example, 9 gives 心动过缓. A missing
     * or non-numeric result reads as 0 and gives 未见异常, and any other code gives "".
     */
    private String pm10Info(JSONObject jsonObject) {
        int result = jsonObject.optInt("result");
        if (result == 0) {
            return "未见异常";
        } else if (result == 1) {
            return "漏搏";
        } else if (result == 2) {
            return "偶发室早";
        } else if (result == 3) {
            return "室早三联律";
        } else if (result == 4) {
            return "室早二联律";
        } else if (result == 5) {
            return "成对室早";
        } else if (result == 6) {
            return "室早三连发";
        } else if (result == 7) {
            return "室早四连发";
        } else if (result == 8) {
            return "室早RonT";
        } else if (result == 9) {
            return "心动过缓";
        } else if (result == 10) {
            return "心动过速";
        } else if (result == 11) {
            return "心律不齐";
        } else if (result == 12) {
            return "ST抬高";
        } else if (result == 13) {
            return "ST压低";
        }
        return "";
    }

    @Override
    public void onDestroyView() {
        // The dialog shown by createReport is closed so it does not outlive the screen, and the
        // presenter is told to clean up only if doBusiness created it.
        ProgressDialogHelper.dismissDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void resultData(Object object) {
        ProgressDialogHelper.dismissDialog();
        // The object is cast to DeviceResultBean. A null object or an empty flag does nothing,
        // leaving reportId null.
        DeviceResultBean data = (DeviceResultBean) object;
        if (data != null) {
            if (StringUtil.isNotNull(data.getSuccessFlag())) {
                if (data.getSuccessFlag().equals("success")) {

                    // Only this branch keeps the screen open and stores the uuid that the look
                    // button needs.
                    reportId = data.getReportUuid();


                } else if (data.getSuccessFlag().equals("notInvalid")) {
                    ToastUtils.showLong(this, "数据无效，生成失败");
                    finish();
                } else {
                    ToastUtils.showLong(this, "报告生成失败");
                    finish();
                }
            }

        }
    }

    @Override
    public void resultFail(String msg) {
        // Only the dialog is closed; reportId stays null, so the look button reports failure.
        ProgressDialogHelper.dismissDialog();
    }

    private void createReport() {
        // The Intent value wins, and the stored customer uuid is used only when that value is null
        // or empty.
        if (StringUtil.isNull(checkUserUuidStr)) {
            checkUserUuidStr = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        // The dialog is shown only when verify passes, so a failed check never leaves a dialog
        // open. position goes to the presenter as text, for example 3 becomes "3".
        if (verify()) {
            ProgressDialogHelper.show(CreationReportActivity.this, "");
            mPresenter.createReport(checkResultStr, checkUserUuidStr, position + "", xueTangType, deviceIdStr, "andro");
        }

    }
}
