/*
 * Shows the result of one device measurement and asks the server to create a report for it.
 * doBusiness reads the measurement JSON and its context from the launching Intent. It then picks
 * one of five device kinds by the position extra. The matching setLl method parses the JSON, fills
 * the result views and serializes a one-entry payload into checkResultStr. createReport checks
 * that payload and hands it to CreateReportPresenter, whose reply comes back through resultData or
 * resultFail. Only a success reply sets reportId, which the view-report button needs before it
 * opens the report page in BrowserActivity.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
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

/**
 * Acts as the view side of the contract: after createReport the presenter answers through
 * resultData or resultFail.
 */
public class DetectionCreationReportActivity extends BaseActivity implements CapacityDetectionContract.createreportView {

    private ActivityGenerateReportBinding dataBinding;
    /**
     * Device kind, chosen by the switch in doBusiness and sent to the server as text; the -1 start
     * value is replaced by the Intent extra in doBusiness.
     */
    private int position = -1;
    private String deviceIdStr;
    /**
     * Raw measurement JSON from the Intent; each setLl method parses it and reads a different set
     * of keys.
     */
    private String jsonDataStr;
    /**
     * Passed unchanged to the presenter for every device kind, so it is null whenever the Intent
     * lacks it.
     */
    private String xueTangType;// 血糖
    /**
     * Only the exact value "1" adds isWorker=1 to the report URL in toReport.
     */
    private String isWorker;
    private CreateReportPresenter mPresenter;
    /**
     * Serialized one-entry payload built by a setLl method; it stays null if parsing throws before
     * serialization, which makes verify reject the request.
     */
    private String checkResultStr;
    /**
     * User the report is for; comes from the Intent, otherwise from saved preferences in
     * createReport, and the view-report button requires it too.
     */
    private String checkUserUuidStr;
    /**
     * Set only by a success reply in resultData; while it is null the view-report button shows a
     * failure toast instead of opening the report.
     */
    private String reportId;

    @Override
    public int bindLayout() {
        // Makes the status bar transparent, and the false argument keeps its text and icons light,
        // before returning this screen's layout.
        StatusBarUtils.setTransparent(this);
        // 是否更改状态栏文字颜色是深色，true：文字和图标将更改为深色，否则它将为白色。
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_generate_report;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the view that is already inflated rather than inflating a new one; every later
        // dataBinding access depends on this.
        dataBinding = DataBindingUtil.bind(view);
        // A missing extra gives 1, so an Intent without a position is handled as the first device
        // kind.
        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        jsonDataStr = getIntent().getStringExtra("createreport");
        xueTangType = getIntent().getStringExtra("xueTangType");
        isWorker = getIntent().getStringExtra("isWorker");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");
        // The presenter is created and started before any branch below can call createReport
        // through it.
        mPresenter = new CreateReportPresenter(this);
        mPresenter.onCreate();

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // 完成
        dataBinding.acvView.currentAngle = 1;
        dataBinding.acvView.stopCirMotion();
        dataBinding.tvState.setText("检测成功");
        // Each case sets the instruction text and the header for one device kind, hides the five
        // result sections, and then fills the results and requests the report. The setLl call must
        // come before createReport because createReport sends checkResultStr. A position outside 1
        // to 5 matches no case, so no report is requested.
        switch (position) {
            case 1:
                // 血压仪
                dataBinding.header.tvHeadCenter.setText("血压检测");
                dataBinding.llNiao.setVisibility(View.GONE);
                dataBinding.llXindian.setVisibility(View.GONE);
                dataBinding.llXueyang.setVisibility(View.GONE);
                dataBinding.rlXuetang.setVisibility(View.GONE);
                dataBinding.llXueya.setVisibility(View.GONE);
                dataBinding.textInstruction.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                setLlXueya();
                createReport();
                break;

            case 2:
                // 血糖仪
                dataBinding.textInstruction.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                dataBinding.header.tvHeadCenter.setText("血糖检测");
                dataBinding.llNiao.setVisibility(View.GONE);
                dataBinding.llXindian.setVisibility(View.GONE);
                dataBinding.llXueyang.setVisibility(View.GONE);
                dataBinding.rlXuetang.setVisibility(View.GONE);
                dataBinding.llXueya.setVisibility(View.GONE);
                setLlXueTang();
                createReport();
                break;

            case 3:
                // 血氧仪
                dataBinding.textInstruction.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                dataBinding.header.tvHeadCenter.setText("血氧检测");
                dataBinding.llNiao.setVisibility(View.GONE);
                dataBinding.llXindian.setVisibility(View.GONE);
                dataBinding.llXueyang.setVisibility(View.GONE);
                dataBinding.rlXuetang.setVisibility(View.GONE);
                dataBinding.llXueya.setVisibility(View.GONE);
                setLlXueyang();
                createReport();
                break;

            case 4:
                // 心电仪
                dataBinding.textInstruction.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                dataBinding.header.tvHeadCenter.setText("心电检测");
                dataBinding.llNiao.setVisibility(View.GONE);
                dataBinding.llXindian.setVisibility(View.GONE);
                dataBinding.llXueyang.setVisibility(View.GONE);
                dataBinding.llXueya.setVisibility(View.GONE);
                dataBinding.rlXuetang.setVisibility(View.GONE);
                setLlXindian();
                createReport();

                break;

            case 5:
                // 尿液分析仪
                dataBinding.textInstruction.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                dataBinding.header.tvHeadCenter.setText("尿液检测");
                dataBinding.llNiao.setVisibility(View.GONE);
                dataBinding.llXindian.setVisibility(View.GONE);
                dataBinding.llXueya.setVisibility(View.GONE);
                dataBinding.llXueyang.setVisibility(View.GONE);
                dataBinding.rlXuetang.setVisibility(View.GONE);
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
                // Each click handler body is bracketed by the MethodInfo enter and end calls.
                MethodInfo.onClickEventEnter(v, DetectionCreationReportActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetectionCreationReportActivity.class);
                // This button only shows a toast that the feature is not available.
                ToastUtils.showLong(DetectionCreationReportActivity.this,"功能未开放");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DetectionCreationReportActivity.class);
                // reportId exists only after a success reply, so tapping before the reply, after
                // resultFail or without a user uuid gives the failure toast.
                if(StringUtil.isNotNull(checkUserUuidStr) && StringUtil.isNotNull(reportId)){
                    toReport();
                }else{
                    ToastUtils.showLong(DetectionCreationReportActivity.this,"报告生成失败");
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    // 血压计
    private void setLlXueya() {
        try {
            // Keys read with opt turn into the text "null" through the +"" concatenation, e.g. a
            // missing "pulse" key shows null in tvPulse. Any exception is swallowed, so the
            // remaining steps are skipped.
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            List<XueyaListBean> xueyaListBeans = new ArrayList<>();
            String timeStr = jsonObject.optString("time");
            // The timestamp string is passed to StringUtil.getTimeint once per part, in the order
            // hour, minute, second, day, month, year, and each int is turned into text.
            XueyaListBean xueyaListBean = new XueyaListBean(jsonObject.opt("high")+"",
                    jsonObject.opt("low")+"", jsonObject.opt("avg")+"",
                    jsonObject.opt("pulse")+"",StringUtil.getTimeint(timeStr,"hour")+"",StringUtil.getTimeint(timeStr,"min")+""
                    ,StringUtil.getTimeint(timeStr,"sec")+"",StringUtil.getTimeint(timeStr,"day")+"",
                    StringUtil.getTimeint(timeStr,"month")+"",StringUtil.getTimeint(timeStr,"year")+"");
            xueyaListBeans.add(xueyaListBean);

            CreateReportXueYaBean xueYaBean = new CreateReportXueYaBean();
            // Each payload carries exactly one reading, so dataCount is the literal "1", matching
            // the single-item list.
            xueYaBean.setDataCount("1");
            xueYaBean.setDeviceData(xueyaListBeans);
            // Serialized before the views are filled, so a failure while setting text still leaves
            // a payload for createReport.
            checkResultStr = GsonUtil.createGsonString(xueYaBean);

            dataBinding.tvHigh.setText(jsonObject.opt("high")+"");
            dataBinding.tvLow.setText(jsonObject.opt("low")+"");
            dataBinding.tvAverage.setText(jsonObject.opt("avg")+"");
            dataBinding.tvPulse.setText(jsonObject.opt("pulse")+"");
        }catch (Exception e){}
    }

    // 血糖
    private void setLlXueTang() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            // Val and CollectDate are read with optString, so missing keys become empty strings
            // rather than the text "null".
            String timeStr = jsonObject.optString("CollectDate");
            List<XueTangListBean> xueTangListBeans = new ArrayList<>();
            XueTangListBean xueTangListBean = new XueTangListBean(jsonObject.optString("Val"),
                    StringUtil.getTimeint(timeStr,"hour")+"",StringUtil.getTimeint(timeStr,"min")+""
                    ,StringUtil.getTimeint(timeStr,"sec")+"",StringUtil.getTimeint(timeStr,"day")+"",
                    StringUtil.getTimeint(timeStr,"month")+"",StringUtil.getTimeint(timeStr,"year")+"");
            xueTangListBeans.add(xueTangListBean);

            CreateReportXueTangBean xueTangBean = new CreateReportXueTangBean();
            xueTangBean.setDataCount("1");
            xueTangBean.setDeviceData(xueTangListBeans);
            checkResultStr = GsonUtil.createGsonString(xueTangBean);

            dataBinding.tvVul.setText(jsonObject.optString("Val"));
        }catch (Exception e){}
    }

    // 血氧
    private void setLlXueyang() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            String timeStr = jsonObject.optString("time");
            List<XueYangListBean> xueYangListBeans = new ArrayList<>();
            // oxygen and pulse are read with opt, so a missing key is sent and shown as "null", as
            // in setLlXueya.
            XueYangListBean xueYangListBean = new XueYangListBean(jsonObject.opt("oxygen")+"",jsonObject.opt("pulse")+"",
                    StringUtil.getTimeint(timeStr,"hour")+"",StringUtil.getTimeint(timeStr,"min")+"",
                    StringUtil.getTimeint(timeStr,"sec")+"",StringUtil.getTimeint(timeStr,"day")+"",
                    StringUtil.getTimeint(timeStr,"month")+"",StringUtil.getTimeint(timeStr,"year")+"");
            xueYangListBeans.add(xueYangListBean);

            CreateReportXueYangBean xueYangBean = new CreateReportXueYangBean();
            xueYangBean.setDataCount("1");
            xueYangBean.setDeviceData(xueYangListBeans);
            checkResultStr = GsonUtil.createGsonString(xueYangBean);

            dataBinding.tvXueyang.setText(jsonObject.opt("oxygen")+"");
            dataBinding.tvSphygmus.setText(jsonObject.opt("pulse")+"");
        }catch (Exception e){}
    }

    // 心电
    private void setLlXindian() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            String timeStr = jsonObject.optString("time");
            List<XinDianListBean> xinDianListBeans = new ArrayList<>();
            // Pulse uses optInt, so a missing or non-numeric value is sent and shown as "0".
            XinDianListBean xinDianListBean = new XinDianListBean(jsonObject.optInt("pulse")+"",
                    StringUtil.getTimeint(timeStr,"hour")+"",StringUtil.getTimeint(timeStr,"min")+"",
                    StringUtil.getTimeint(timeStr,"sec")+"",StringUtil.getTimeint(timeStr,"day")+"",
                    StringUtil.getTimeint(timeStr,"month")+"",StringUtil.getTimeint(timeStr,"year")+"");
            xinDianListBeans.add(xinDianListBean);

            CreateReportXinDianBean xinDianBean = new CreateReportXinDianBean();
            xinDianBean.setDataCount("1");
            xinDianBean.setDeviceData(xinDianListBeans);
            checkResultStr = GsonUtil.createGsonString(xinDianBean);

            // 结果代码转换为诊断文字
            dataBinding.tvXindian.setText(pm10Info(jsonObject));

            dataBinding.tvSphygmusXindian.setText(jsonObject.optInt("pulse")+"");
        }catch (Exception e){}
    }

    // 尿液
    private void setLlNiao() {
        try {
            JSONObject jsonObject = JSONUtil.toObj(jsonDataStr);
            String timeStr = jsonObject.optString("time");
            List<NiaoListBean> niaoListBeans = new ArrayList<>();
            // Eleven urine fields are read with optString in this fixed order and are followed by
            // the same six time parts as the other kinds; missing keys give empty strings.
            NiaoListBean niaoListBean = new NiaoListBean(jsonObject.optString("URO"), jsonObject.optString("BLD"),
                     jsonObject.optString("PH"), jsonObject.optString("BIL"), jsonObject.optString("KET"),
                     jsonObject.optString("PRO"), jsonObject.optString("LEU"), jsonObject.optString("GLU"),
                     jsonObject.optString("NIT"), jsonObject.optString("SG"), jsonObject.optString("VC"),
                    StringUtil.getTimeint(timeStr,"hour")+"",StringUtil.getTimeint(timeStr,"min")+"",
                    StringUtil.getTimeint(timeStr,"sec")+"",StringUtil.getTimeint(timeStr,"day")+"",
                    StringUtil.getTimeint(timeStr,"month")+"",StringUtil.getTimeint(timeStr,"year")+"");

            niaoListBeans.add(niaoListBean);

            CreateReportNiaoBean niaoBean = new CreateReportNiaoBean();
            niaoBean.setDataCount("1");
            niaoBean.setDeviceData(niaoListBeans);
            checkResultStr = GsonUtil.createGsonString(niaoBean);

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
        }catch (Exception e){}
    }

    private void toReport(){
        // The query added below carries an empty templateId, the user as showUuid, the report as
        // reportUuid and changeReadState=1.
        String url = "https://reports.example/api/customerhealthyportrait/reportDetails";
        // Null or any value other than "1" takes the else branch, which leaves out the isWorker
        // parameter.
        if (StringUtil.isNotNull(isWorker)&&isWorker.equals("1")){
            url+="?templateId=&showUuid="+checkUserUuidStr+"&reportUuid="+reportId+
                    "&isWorker=1&changeReadState=1";
        }else {
            url+="?templateId=&showUuid="+checkUserUuidStr+"&reportUuid="+reportId+
                    "&changeReadState=1";
        }

        // The finished URL is handed to BrowserActivity under the param_url extra.
        Intent intent1 = new Intent(DetectionCreationReportActivity.this, BrowserActivity.class);
        intent1.putExtra("param_url", url);
        ActivityUtils.startActivity(intent1);
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Checks run in the order payload, position, device id; the first failure shows its toast and
     * returns false, so later problems are not reported.
     */
    private boolean verify() {
        if (StringUtil.isNull(checkResultStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备检测结果不能为空");
            return false;
        }
        if(position == -1){
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选检测设备类型");
            return false;
        }
        if(StringUtil.isNull(deviceIdStr)){
            ToastUtils.showShort(AppGlobals.getsApplication(), "设备数据不能为空");
            return false;
        }
        return true;
    }

    private String pm10Info(JSONObject object) {
        // A missing result key reads as 0 and gives the first label. A code outside 0 to 13 leaves
        // the empty string, which tvXindian then shows as blank. Example: result 12 returns
        // "ST抬高".
        int result =  object.optInt("result");
        String str = "";
        if (result == 0) {str = "未见异常";
        }else if (result == 1) {str = "漏搏";
        }else if (result == 2) {str = "偶发室早";
        }else if (result == 3) {str = "室早三联律";
        }else if (result == 4) {str = "室早二联律";
        }else if (result == 5) {str = "成对室早";
        }else if (result == 6) {str = "室早三连发";
        }else if (result == 7) {str = "室早四连发";
        }else if (result == 8) {str = "室早RonT";
        }else if (result == 9) {str = "心动过缓";
        }else if (result == 10) {str = "心动过速";
        }else if (result == 11) {str = "心律不齐";
        }else if (result == 12) {str = "ST抬高";
        }else if (result == 13) {str = "ST压低";
        }

        return str;
    }

    @Override
    public void resultData(Object bean) {
        // The dialog opened in createReport is closed on every reply.
        ProgressDialogHelper.dismissDialog();
        // The cast expects a DeviceResultBean. A null bean or an empty successFlag falls through
        // silently, which leaves reportId null and the screen open.
        DeviceResultBean resultBean = (DeviceResultBean) bean;
        if (resultBean != null && StringUtil.isNotNull(resultBean.getSuccessFlag())) {
            // Only "success" keeps the screen open with a reportId; "notInvalid" and every other
            // flag show a toast and finish the activity.
            if (resultBean.getSuccessFlag().equals("success")) {
                reportId = resultBean.getReportUuid();
            } else if(resultBean.getSuccessFlag().equals("notInvalid")){
                ToastUtils.showLong(DetectionCreationReportActivity.this,"数据无效，生成失败");
                finish();
            }else {
                ToastUtils.showLong(DetectionCreationReportActivity.this,"报告生成失败");
                finish();
            }
        }
    }

    @Override
    public void resultFail(String error) {
        // A failure only closes the dialog, so reportId stays null and the view-report button will
        // show the failure toast.
        ProgressDialogHelper.dismissDialog();
    }

    private void createReport() {
        // When the Intent gave no user uuid, the one saved under sp_customerUuid in the sp_user
        // preferences is used, both for this request and later for the view-report button.
        if (StringUtil.isNull(checkUserUuidStr)) {
            SPUtils spUtils = SPUtils.getInstance("sp_user");
            checkUserUuidStr = spUtils.getString("sp_customerUuid");
        }

        if(verify()){
            ProgressDialogHelper.show(DetectionCreationReportActivity.this, "");
            // position is sent as text, e.g. 2 becomes "2"; xueTangType is passed for every kind,
            // and "andro" is a fixed last argument.
            mPresenter.createReport(checkResultStr, checkUserUuidStr, position + "",xueTangType,deviceIdStr,"andro");
        }
    }

}
