/*
 * Shows a user's ID card number and registered residence region, and lets the user pick a new
 * province and city to save. doBusiness binds the layout first, then init fills the screen and
 * Event wires the clicks, so dataBinding is set before either of them runs. init loads the
 * localized labels before sending the region request because that request's callback reads
 * boundRegion and changeRegion. The optional targetCustomer extra is sent as "targetCustomer" when
 * reading the region and as "otherCustomerUuid" when saving, so the same screen can act on another
 * customer.
 */
package com.netease.nim.yunduo.ui.mine.registered;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityRegisteredBinding;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisteredActivity extends BaseActivity {

    private ActivityRegisteredBinding dataBinding;
    private BasePostRequest basePostRequest;
    private PCDSelectDialog pcdSelectDialog;
    private String idCard;
    /**
     * Localized texts for the region tip, filled by initLanguage; when either is empty, the string
     * resource text_bound_region or text_change_region is shown instead.
     */
    private String boundRegion, changeRegion;//绑定地区  修改地区
    private String targetCustomer;

    @Override
    public int bindLayout() {
        return R.layout.activity_registered;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        init();
        Event();
    }

    private void init() {
        dataBinding.include.btnBack.setVisibility(View.VISIBLE);
        // Both extras may be absent: an empty idCard triggers a fetch of the ID number, and an
        // empty targetCustomer means no customer parameter is sent.
        targetCustomer = getIntent().getStringExtra("targetCustomer");
        idCard = getIntent().getStringExtra("idCard");
        initLanguage();
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        if (!TextUtils.isEmpty(idCard)) {
            dataBinding.idcardNumber.setText(idCard);
        } else {
            // The ID number is fetched only when the intent did not carry one, using empty
            // parameters; on failure the field stays blank.
            basePostRequest.requestPost("https://api.example/api/user/center/v0/getPersonInfo/app", new HashMap(), new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    if (result != null && !result.isEmpty()) {
                        JSONObject resultObjects = JSON.parseObject(result);
                        dataBinding.idcardNumber.setText(resultObjects.getString("idCard"));
                    }
                }

                @Override
                public void requestFail(String msg, String code) {

                }
            });
        }
        // The parameter map stays empty unless a target customer was given.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(targetCustomer)) {
            map.put("targetCustomer", targetCustomer);
        }
        basePostRequest.requestPost("https://api.example/api/user/center/v0/getRegisteredResidence/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (result != null && !result.isEmpty()) {
                    JSONObject resultObjects = JSON.parseObject(result);
                    // Province and city names are joined with no separator, e.g. provinceName "A"
                    // and cityName "B" give "AB"; a key that is missing adds nothing.
                    String areaNames = "";
                    if (resultObjects.containsKey("provinceName"))
                        areaNames += resultObjects.getString("provinceName");
                    if (resultObjects.containsKey("cityName")) {
                        areaNames += resultObjects.getString("cityName");
                    }
                    // The tip text depends on whether any region exists. With none it shows the
                    // bound-region label, otherwise the change-region label, and each falls back
                    // to a string resource when no localized text was loaded.
                    if (areaNames.isEmpty()) {//未设置地区
                        dataBinding.areaTip.setText(TextUtils.isEmpty(boundRegion) ? getString(R.string.text_bound_region) : boundRegion);
                    } else {//已设置地区
                        dataBinding.areaTip.setText(TextUtils.isEmpty(changeRegion) ? getString(R.string.text_change_region) : changeRegion);
                    }
                    dataBinding.areaName.setText(areaNames);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 国际化
     */
    private void initLanguage() {
        boundRegion = LocalCacheUtils.getLanguageKVSName("mine", "bound_region");
        changeRegion = LocalCacheUtils.getLanguageKVSName("mine", "change_region");
        // One localized text serves as both the page title and the ID number label, with
        // text_mall_id_num as the fallback for both.
        String mallStr = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(mallStr) ? mContext.getString(R.string.text_mall_id_num) : mallStr);
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(mallStr) ? getString(R.string.text_mall_id_num) : mallStr);
    }

    /**
     * Posts the chosen province and city codes and names. targetCustomer must be non-null because
     * isEmpty is called on it, which is why the click handler passes "" rather than null.
     */
    public void saveData(String provinceCode, String cityCode, String provinceName, String cityName, String targetCustomer) {
        Map<String, Object> map = new HashMap<>();
        map.put("province", provinceCode);
        map.put("city", cityCode);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        if (!targetCustomer.isEmpty()) map.put("otherCustomerUuid", targetCustomer);
        basePostRequest.requestPost("https://api.example/api/user/center/v0/saveRegisteredResidence/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Only code "200" counts as saved; the tip then switches to the change-region
                // label because a region now exists. Any other code, or a failed request, shows a
                // retry toast.
                if (code.equals("200")) {
                    String setSuccess = LocalCacheUtils.getLanguageKVSName("register_login", "set_success");
                    ToastUtil.showToast(TextUtils.isEmpty(setSuccess) ? getString(R.string.text_set_success) : setSuccess);
                    dataBinding.areaTip.setText(TextUtils.isEmpty(changeRegion) ? getString(R.string.text_change_region) : changeRegion);
                } else {
                    ToastUtil.showToast("设置失败请重试!");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast("设置失败请重试!");
            }
        });
    }


    private void Event() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RegisteredActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Each tap dismisses and drops any previous dialog before creating a fresh one, so only
        // one selector is open at a time.
        dataBinding.selectAreaLayout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RegisteredActivity.class);
            if (pcdSelectDialog != null) {
                pcdSelectDialog.dismiss();
                pcdSelectDialog = null;
            }
            pcdSelectDialog = new PCDSelectDialog();
            // Selection stops at city level, and the listener uses only the province and city
            // names and codes.
            pcdSelectDialog.setSelectLevel("city");
            pcdSelectDialog.setSelectPCDListener(new PCDSelectDialog.SelectPCDListener() {
                @Override
                public void selectPCD(String provinceName, String cityName, String countyName, String townName, String provinceCode, String cityCode, String countyCode, String townCode) {
                    // The chosen name is shown before the save is sent and is not reverted if
                    // saving fails.
                    dataBinding.areaName.setText(provinceName + cityName);
                    if (TextUtils.isEmpty(targetCustomer)) {
                        saveData(provinceCode, cityCode, provinceName, cityName, "");
                    } else {
                        saveData(provinceCode, cityCode, provinceName, cityName, targetCustomer);
                    }
                }
            });
            pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public void onDestroyView() {

    }
}
