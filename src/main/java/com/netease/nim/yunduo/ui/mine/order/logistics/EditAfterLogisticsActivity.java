/*
 * Screen where the user records the return shipment for an after-sale order. It shows the
 * recipient's contact and address, takes a tracking number and a carrier, and submits them.
 * doBusiness reads the order id, then asks the presenter for the recipient details and the carrier
 * list, and the CheckLogisticsContract.view methods fill the form from the replies. A tracking
 * number can be typed, scanned after a camera grant (code 114) through ScanActivity, or read from
 * an uploaded photo. The scan and photo paths both try to preselect the matching carrier by code.
 * Submitting hides the form and shows a success tip.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEditAfterLogisticsBinding;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.LogisticsCompanyActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;
import com.netease.nim.yunduo.ui.mine.order.module.AfterPayFreightBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCodeBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;
import com.netease.nim.yunduo.ui.mine.order.module.RecognitionPicBean;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.http.SendPicUtil;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAfterLogisticsActivity extends BaseActivity
        implements CheckLogisticsContract.view {

    private ActivityEditAfterLogisticsBinding dataBinding;
    /**
     * Created in doBusiness only if still null; every request this screen sends goes through it.
     */
    private CheckLogisticsPresenter presenter;

    /**
     * Order id read from the "order_id" extra and sent as stockOrderMain with both the recipient
     * lookup and the submit.
     */
    private String stockOrderMain = "";
    /**
     * Stays empty until logisticsBeanData builds it, so a copy tap before recipient data arrives
     * passes an empty string to the clipboard helper.
     */
    private String copy = "";//地址copy数据
    /**
     * Localized confirm label, reused for the confirm button and for both camera permission
     * dialogs; when it is empty, each use falls back to R.string.text_common_sure.
     */
    private String commonSure;//确定

    /**
     * Localized phone label, used only in the copy text; an empty value falls back to
     * R.string.text_mall_mobile there.
     */
    private String mallMobile;
    /**
     * Must equal the 114 that the permissions proxy switches on, or grant, denial and rationale
     * outcomes will not reach this activity's handlers.
     */
    private final int CAMERA_CODE = 114;

    /**
     * Images picked in the gallery; replaced by each gallery result and read by
     * requestUploadUrlData to build the upload path list.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();

    /**
     * Localized validation messages used by commitData; each falls back to a string resource when
     * empty.
     */
    private String toastCarrier;
    private String toastTracking;

    /**
     * Carrier options, created empty in doBusiness and filled by logisticsCompanyData. The scan
     * and photo matches set check flags on these same objects, and the picker receives them.
     */
    private List<LogisCompany> logisCompanyList;
    /**
     * Current carrier choice, set by the picker result, a scan lookup match or a photo match;
     * commitData submits its id.
     */
    private LogisCompany logisCompany;
    /**
     * Localized recipient label for the copy text; if it is still null or empty when recipient
     * data arrives, logisticsBeanData uses R.string.text_address_rcpt instead.
     */
    private String addressRcpt;


    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_edit_after_logistics;
    }

    @Override
    public void doBusiness(Context mContext, View inflateView) {
        // The binding must exist before getData, initLanguage and onClick touch its views, so it
        // is bound first.
        dataBinding = DataBindingUtil.bind(inflateView);
        // Created here so that later callbacks and the picker click always find a non-null list,
        // even if it is still empty.
        logisCompanyList = new ArrayList<>();
        if (presenter == null) {
            presenter = new CheckLogisticsPresenter(this);
        }
        presenter.onCreate();
        // Read before getData, because getData sends this id with the recipient request.
        stockOrderMain = getIntent().getStringExtra("order_id");
        getData();
        initLanguage();
        onClick();
    }

    private void initLanguage() {
        // Each label comes from the localized cache by group and key, and an empty value falls
        // back to the bundled string resource. Some values are only kept in fields for later
        // messages and dialogs, not shown here.
        String commonCopy = LocalCacheUtils.getLanguageKVSName("common", "common_copy");
        dataBinding.receiveCopyText.setText(TextUtils.isEmpty(commonCopy)?getString(R.string.text_common_copy):commonCopy);//复制

        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        dataBinding.okText.setText(TextUtils.isEmpty(commonSure)?getString(R.string.text_common_sure):commonSure);//确定

        String addressContactPhone = LocalCacheUtils.getLanguageKVSName("address", "contact_phone");
        dataBinding.tvContactPhone.setText(TextUtils.isEmpty(addressContactPhone)?getString(R.string.text_contact_phone):addressContactPhone);//联系方式:

        addressRcpt = LocalCacheUtils.getLanguageKVSName("address", "address_rcpt");//收件人
        String tipFillIn = LocalCacheUtils.getLanguageKVSName("mine", "tip_fillIn");
        // The same fill-in hint is used for both the tracking-number and pickup-phone fields.
        dataBinding.logisticsCodeEdit.setHint(TextUtils.isEmpty(tipFillIn)?mContext.getString(R.string.text_tip_fill_in):tipFillIn);//请填写:

        dataBinding.myPhoneEdit.setHint(TextUtils.isEmpty(tipFillIn)?mContext.getString(R.string.text_tip_fill_in):tipFillIn);//请填写:

        mallMobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");//电话
        String invoiceTracking = LocalCacheUtils.getLanguageKVSName("invoice", "tracking_number");
        dataBinding.tvTrackingNumber.setText(TextUtils.isEmpty(invoiceTracking)?mContext.getString(R.string.text_tracking_number):invoiceTracking);//物流单号:

        String invoiceCourier = LocalCacheUtils.getLanguageKVSName("invoice", "courier");
        dataBinding.tvCourier.setText(TextUtils.isEmpty(invoiceCourier)?mContext.getString(R.string.text_courier):invoiceCourier);//物流公司:

        toastCarrier = LocalCacheUtils.getLanguageKVSName("orders", "toast_carrier");//物流公司不能为空
        toastTracking = LocalCacheUtils.getLanguageKVSName("orders", "toast_tracking");//物流单号不能为空
        String ordersEnterSuccess = LocalCacheUtils.getLanguageKVSName("orders", "enter_success");
        dataBinding.tipsText.setText(TextUtils.isEmpty(ordersEnterSuccess)?mContext.getString(R.string.text_enter_success):ordersEnterSuccess);//录入成功

        String orders = LocalCacheUtils.getLanguageKVSName("orders", "image_to_text");
        dataBinding.picRecognitionText.setText(TextUtils.isEmpty(orders)?mContext.getString(R.string.text_image_to_text):orders);//图片识别录入

        String ordersReceiveShipping = LocalCacheUtils.getLanguageKVSName("orders", "return_shipping");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(ordersReceiveShipping)?mContext.getString(R.string.text_return_shipping):ordersReceiveShipping);//申请退货物流录入


        String ordersMapRcv = LocalCacheUtils.getLanguageKVSName("orders", "map_rcv");
        dataBinding.tvMapRcv.setText(TextUtils.isEmpty(ordersMapRcv)?mContext.getString(R.string.text_map_rcv):ordersMapRcv);//收件信息
    }


    public void getData() {
        // Sends two independent requests: one for this order's recipient details, and one for the
        // carrier list with type set to an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("stockOrderMain", stockOrderMain);
        presenter.requestDeliveryDataReturn(map);//获取订单收件人等基础信息

        Map<String, Object> logisticsCompanymap = new HashMap<>();
        logisticsCompanymap.put("type", "");
        presenter.requestLogisticsCompany(logisticsCompanymap);
    }


    @Override
    public void setAddress(AddressBean addressBean) {

    }

    @Override
    public void logisticsBeanData(AfterLogisticsBean afterLogisticsBean) {
        // Needs both the bean and its getTo() part; if either is missing, it shows an error toast
        // and closes the screen.
        if (null != afterLogisticsBean && null != afterLogisticsBean.getTo()) {
            dataBinding.receiveNameText.setText(TextUtils.isEmpty(afterLogisticsBean.getTo().getContactPerson())
                    ? "" : afterLogisticsBean.getTo().getContactPerson());

            dataBinding.receivePhoneText.setText(TextUtils.isEmpty(afterLogisticsBean.getTo().getContactTel())
                    ? "" : afterLogisticsBean.getTo().getContactTel());

            dataBinding.receiveAddressText.setText(TextUtils.isEmpty(afterLogisticsBean.getTo().getAddress())
                    ? "" : afterLogisticsBean.getTo().getAddress());

            // Builds three label:value lines, each ending in a newline. For contact "P", phone
            // "123" and address "A" with no localized labels, it gives the two resource labels
            // followed by ":P" and ":123", then "详细地址:A". Missing values become empty strings.
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(addressRcpt)?getString(R.string.text_address_rcpt):addressRcpt).append(":")
                    .append(TextUtils.isEmpty(afterLogisticsBean.getTo().getContactPerson())
                            ? "" : afterLogisticsBean.getTo().getContactPerson()).append("\n")
                    .append(TextUtils.isEmpty(mallMobile)?mContext.getString(R.string.text_mall_mobile):mallMobile).append(":")
                    .append(TextUtils.isEmpty(afterLogisticsBean.getTo().getContactTel())
                            ? "" : afterLogisticsBean.getTo().getContactTel()).append("\n")
                    .append("详细地址:")
                    .append(TextUtils.isEmpty(afterLogisticsBean.getTo().getAddress())
                            ? "" : afterLogisticsBean.getTo().getAddress()).append("\n");
            copy = sb.toString();


        } else {
            ToastUtils.showLong(mContext, "获取数据异常");
            finish();
        }
    }

    @Override
    public void recognitionPicBeanData(RecognitionPicBean recognitionPicBean) {
        // Acts only when a waybill number came back. The number fills the tracking field, and a
        // sender mobile, when present, fills the pickup phone field.
        if (recognitionPicBean != null && !TextUtils.isEmpty(recognitionPicBean.getWaybill())) {
            dataBinding.logisticsCodeEdit.setText(recognitionPicBean.getWaybill());
            if (recognitionPicBean.getSender() != null) {
                dataBinding.myPhoneEdit.setText(recognitionPicBean.getSender().getMobile());
            }
            if (recognitionPicBean.getLogicCompany() != null) {
                // Clears every check flag and checks each company whose code equals the recognized
                // comCode. If several match, the last one becomes logisCompany. With no match, all
                // flags end up cleared, but logisCompany and the carrier label keep their earlier
                // values.
                for (LogisCompany company : logisCompanyList) {
                    company.setCheck(false);
                    if (TextUtils.isEmpty(company.getCode()) || TextUtils.isEmpty(recognitionPicBean.getLogicCompany().getComCode()))
                        continue;
                    if (company.getCode().equals(recognitionPicBean.getLogicCompany().getComCode())) {
                        company.setCheck(true);
                        logisCompany = company;
                        dataBinding.logisticsNameText.setText(logisCompany.getName());
                    }
                }
            }
        }
    }

    @Override
    public void logisticsListData(List<LogisticsListData> listData) {

    }

    @Override
    public void logisticsCompanyData(String data) {
        // Null or empty data, or a parse with no entries, leaves the current list as it was.
        if (data != null && !data.isEmpty()) {
            // Replaces the list contents rather than appending to them. The picker click
            // re-requests only while the list is still empty.
            List<LogisCompany> logisCompanies = JSON.parseArray(data, LogisCompany.class);
            if (logisCompanies != null && logisCompanies.size() > 0) {
                logisCompanyList.clear();
                logisCompanyList.addAll(logisCompanies);
            }
        }

    }

    @Override
    public void getLogisCompany(String data) {
        Log.w("ftx", "getLogisCompany data = " + data);
        LogisCodeBean logisCodeBean = GsonUtil.changeGsonToBean(data, LogisCodeBean.class);
        // Does nothing unless the parsed bean has a non-empty comCode. Matching then works as in
        // recognitionPicBeanData: every flag is cleared and each company with an equal code is
        // checked and selected.
        if (logisCompanyList != null && logisCodeBean != null && !TextUtils.isEmpty(logisCodeBean.getComCode())) {
            for (LogisCompany company : logisCompanyList) {
                company.setCheck(false);
                if (TextUtils.isEmpty(company.getCode()))
                    continue;
                if (company.getCode().equals(logisCodeBean.getComCode())) {
                    company.setCheck(true);
                    logisCompany = company;
                    dataBinding.logisticsNameText.setText(logisCompany.getName());
                }
            }
        }
    }

    @Override
    public void setPayFreight(AfterPayFreightBean afterPayFreightBean) {

    }

    @Override
    public void setSubmit(String submitBean) {
        // Keeps the screen open but hides the form in favour of the success tip, and posts a
        // VirtualPayEvent on the default EventBus for subscribers elsewhere.
        ToastUtils.showLong(mContext, "提交成功");
        dataBinding.mainLl.setVisibility(View.GONE);
        dataBinding.tipsText.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new VirtualPayEvent());
    }

    @Override
    public void requestFail(String message, String codeNmae) {
        // Shows only the message, so the form stays filled and the user can try again.
        ToastUtils.showLong(mContext, message);
    }


    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("stockOrderMain", stockOrderMain);
        // The tracking number is checked before the carrier label. Both are trimmed, so
        // whitespace-only counts as empty, and the first empty one shows its toast and returns
        // without any request.
        if (TextUtils.isEmpty(dataBinding.logisticsCodeEdit.getText().toString().trim())) {
            ToastUtils.showLong(mContext, TextUtils.isEmpty(toastTracking) ? mContext.getString(R.string.text_toast_tracking) : toastTracking);
            return;
        }
        if (TextUtils.isEmpty(dataBinding.logisticsNameText.getText().toString().trim())) {
            ToastUtils.showLong(mContext, TextUtils.isEmpty(toastCarrier) ? mContext.getString(R.string.text_toast_carrier) : toastCarrier);
            return;
        }
        // Sends the carrier's id, not the name shown in the label.
        map.put("logisCompany", logisCompany.getId());//快递公司
        map.put("logisCode", dataBinding.logisticsCodeEdit.getText().toString().trim());//快递单号

        // The pickup phone is optional; when it is blank, the pickTel key is left out of the
        // request rather than sent empty.
        if (!TextUtils.isEmpty(dataBinding.myPhoneEdit.getText().toString().trim())){
            map.put("pickTel", dataBinding.myPhoneEdit.getText().toString().trim());//取件人电话号码
        }

        presenter.requestDeliveryDataSubmit(map);
    }

    @Override
    public void onDestroyView() {

    }

    public void onClick() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler here wraps its work between MethodInfo.onClickEventEnter and
                // onClickEventEnd.
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                EditAfterLogisticsActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.receiveCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                Log.w("ftx", "receive_copy_text copy = " + copy);
                ClipboardUtils.copyToClipboard(mContext, copy);//复制
                ToastUtils.showLong(mContext, "复制成功");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.logisticsScanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                Log.w("ftx", "logistics_scan_img");
                //扫描快递单号 Permissions4M插件在此授权
                Permissions4M.get(EditAfterLogisticsActivity.this).requestPermissions(Manifest.permission.CAMERA)
                        .requestCodes(CAMERA_CODE).requestPageType(0).request();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.logisticsNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                Log.w("ftx", "logistics_name_ll");

                // Opens the picker only once carriers are loaded. Otherwise this tap just
                // re-requests the list and opens nothing, so the user has to tap again after it
                // arrives.
                if (logisCompanyList != null && !logisCompanyList.isEmpty()) {
                    toShowActionSheet(logisCompanyList);
                } else {
                    if (presenter != null) {
                        Map<String, Object> logisticsCompanymap = new HashMap<>();
                        logisticsCompanymap.put("type", "");
                        presenter.requestLogisticsCompany(logisticsCompanymap);

                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.picRecognitionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                openMulti();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditAfterLogisticsActivity.class);
                commitData();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored for every request code.
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();

        // ACTION_SHEET_CODE is the request code used by toShowActionSheet.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            // Takes the picked carrier from the "select_sheet" parcelable and shows its name.
            logisCompany = (LogisCompany) data.getExtras().getParcelable("select_sheet");
            dataBinding.logisticsNameText.setText(logisCompany.getName());
        } else {
            // Any other result carrying "result_string" is treated as a tracking number, whatever
            // its request code. It fills the field, even when empty, and asks the presenter for
            // the carrier matching that number.
            if (null != extras && extras.containsKey("result_string")) {
                String logisCode = extras.getString("result_string");
                dataBinding.logisticsCodeEdit.setText(TextUtils.isEmpty(logisCode) ? "" : logisCode);
                Map<String, Object> map = new HashMap<>();
                map.put("logisCode", logisCode);
                presenter.requestGetLogisCompany(map);
            }
        }

    }

    //扫描快递单号
    public void smsAndAudioGranted() {
        // Starts ScanActivity with an empty "tittle" extra and request code 101; its result is
        // read in onActivityResult.
        Intent scanIntent = new Intent(this, ScanActivity.class);
        scanIntent.putExtra("tittle", "");
        startActivityForResult(scanIntent, 101);
    }

    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    public void smsAndAudioCustomRationale() {
        // Confirming this dialog asks for CAMERA again with code 114 through requestOnRationale.
        // The dialog offers only the confirm button.
        new AlertDialog.Builder(this)
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M.get(getActivity())
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.CAMERA)
                                .requestCodes(CAMERA_CODE)
                                .request();
                    }
                })
                .show();
    }

    //    授权回调：设置回调
    public void storageAndCallRationale(int requestCode, Intent intent) {// 权限回调
        // Shows a dialog only for code 114. Confirm starts the intent handed over by the
        // permissions proxy, and cancel just closes the dialog. Both labels use localized values
        // with resource fallbacks.
        String commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");

        if (requestCode == CAMERA_CODE) {
            new AlertDialog.Builder(this)
                    .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
                    .setPositiveButton(TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(commonCancel) ? mContext.getString(R.string.text_common_cancel) : commonCancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    private void openMulti() {
        // Without storage permission, this asks for it under code 10001 and returns, so this tap
        // does not open the gallery.
        if (!checkPermission()) {
            return;
        }
        mediaBeans = new ArrayList<>();
        // Opens a Fresco-backed multiple-image gallery capped at one image, so a pick normally
        // uploads a single path.
        RxGalleryFinal.with(EditAfterLogisticsActivity.this)
                .image()
                .multiple()
                .maxSize(1)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageRadioResultEvent) throws Exception {
                        // Each gallery result replaces the stored list and starts the upload right
                        // away.
                        mediaBeans = imageRadioResultEvent.getResult();
                        requestUploadUrlData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .openGallery();
    }

    public void requestUploadUrlData() {
        // Collects each picked image's original path for a single upload call.
        List<String> paths = new ArrayList<>();
        for (MediaBean bean : mediaBeans) {
            paths.add(bean.getOriginalPath());
        }
        SendPicUtil.uploadPicData(paths, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                Logs.w("data = " + data);
                Map<String, Object> map = new HashMap<>();
                map.put("imageUrl", data);
                presenter.requestElecDetocr(map);
            }

            @Override
            public void requestFail(String message, String codeName) {
                ToastUtils.showLong(mContext, message);
            }
        });
    }

    private boolean checkPermission() {
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
            return false;
        }
        return true;
    }


    /**
     * 判断应用是否已经获得访问指定资源的权限
     *
     * @return true 授权  false 未授权
     */
    public boolean checkPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    // 打开物流公司选择页
    private void toShowActionSheet(List<LogisCompany> logisCompanyList) {
        // Re-marks the list so that only companies whose name equals the current choice's name are
        // checked. With no current choice, the existing flags are kept as they are.
        if (logisCompany != null) {
            for (LogisCompany company : logisCompanyList) {
                company.setCheck(false);
                if (company.getName().equals(logisCompany.getName())) {
                    company.setCheck(true);
                }
            }
        }
        Intent intent = new Intent(mContext, LogisticsCompanyActionSheetActivity.class);
        // The cast holds because the only caller passes the ArrayList created in doBusiness.
        intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) logisCompanyList);
        intent.putExtra("TYPE", "1");
        // The choice comes back in onActivityResult as the "select_sheet" extra.
        startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
    }
}
