/*
 * Edits the contact person, phone and detail address of one order, identified by the "order_id"
 * extra. On start it asks the presenter for the current data, and addressReturnData fills the
 * form. The submit button validates the fields in checkData, shows a loading indicator and posts
 * the edited values. addressSubmitData or requestFail dismisses the indicator. Only a response
 * whose message equals the fixed success literal sets App.orderListReload and closes the screen.
 * Labels and hints come from the localized cache, with string resources used when a value is
 * empty.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityChangeDetailAddressBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:修改详细地址
 */
public class ChangeDetailAddressActivity extends BaseActivity implements ChangeDetailAddressContract.view {

    private ChangeDetailAddressPresenter presenter;
    private ActivityChangeDetailAddressBinding dataBinding;
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(ChangeDetailAddressActivity.this);
        return R.layout.activity_change_detail_address;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        // initView must precede loadData because it creates the presenter. initLanguage runs last,
        // but before any submit click can read the cached hint fields.
        dataBinding = DataBindingUtil.bind(inflate);
        initView();
        Event();
        loadData();
        initLanguage();
    }

    /**
     * Kept as fields because checkData reuses them as toast texts. An empty value falls back to
     * the matching string resource.
     */
    private String addressDetailPlaceholder, addressPhonePlaceholder, addressPhoneTip2, addressRcptPlaceholder;

    private void initLanguage() {
        String kvsName = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(kvsName) ? getString(R.string.text_common_submit) : kvsName);

        String tvContactPerson = LocalCacheUtils.getLanguageKVSName("address", "contact_person");
        dataBinding.tvContactPerson.setText(TextUtils.isEmpty(tvContactPerson) ? getString(R.string.text_contact_person) : tvContactPerson);

        String tvContactPhone = LocalCacheUtils.getLanguageKVSName("address", "contact_phone");
        dataBinding.tvContactPhone.setText(TextUtils.isEmpty(tvContactPhone) ? getString(R.string.text_contact_phone) : tvContactPhone);

        String tvEditTip = LocalCacheUtils.getLanguageKVSName("address", "address_editTip");
        dataBinding.tvAddressEditTip.setText(TextUtils.isEmpty(tvEditTip) ? getString(R.string.text_address_edit_tip) : tvEditTip);


        addressDetailPlaceholder = LocalCacheUtils.getLanguageKVSName("address", "address_detail_placeholder");
        dataBinding.address.setHint(TextUtils.isEmpty(addressDetailPlaceholder) ? getString(R.string.text_address_detail_placeholder) : addressDetailPlaceholder);

        String tvAddressDetail = LocalCacheUtils.getLanguageKVSName("address", "address_detail");
        dataBinding.tvAddressDetail.setText(TextUtils.isEmpty(tvAddressDetail) ? getString(R.string.text_address_detail) : tvAddressDetail);


        addressPhonePlaceholder = LocalCacheUtils.getLanguageKVSName("address", "address_phone_placeholder");
        dataBinding.contactTel.setHint(TextUtils.isEmpty(addressPhonePlaceholder) ? getString(R.string.text_address_phone_placeholder) : addressPhonePlaceholder);

        addressPhoneTip2 = LocalCacheUtils.getLanguageKVSName("address", "address_phone_tip2");
        addressRcptPlaceholder = LocalCacheUtils.getLanguageKVSName("address", "address_rcpt_placeholder");
        dataBinding.contactPerson.setHint(TextUtils.isEmpty(addressRcptPlaceholder) ? getString(R.string.text_address_rcpt_placeholder) : addressRcptPlaceholder);
    }

    //初始化
    private void initView() {
        dataBinding.header.barTitle.setText("修改地址");
        if (presenter == null) {
            presenter = new ChangeDetailAddressPresenter(this);
        }
        presenter.onCreate();
        kProgressHUD = KProgressHUD.create(mContext);
    }

    //设置事件监听
    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ChangeDetailAddressActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ChangeDetailAddressActivity.class);
                if (checkData()) {
                    commitData();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The same extra is sent as "id" here and on submit; if the extra is absent,
        // getStringExtra returns null and null goes into the map.
        String id = getIntent().getStringExtra("order_id");
        map.put("id", id);
        presenter.requestAddressReturnData(map);
    }

    private void commitData() {
        String languageLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        // The loading view stays up until addressSubmitData or requestFail dismisses it.
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(languageLoading) ? getString(R.string.text_common_loading2) : languageLoading);
        Map<String, Object> map = new HashMap<>();
        String id = getIntent().getStringExtra("order_id");
        map.put("id", id);
        // Values are trimmed the same way checkData trimmed them when validating.
        map.put("contactPerson", dataBinding.contactPerson.getText().toString().trim());
        map.put("contactTel", dataBinding.contactTel.getText().toString().trim());
        map.put("address", dataBinding.address.getText().toString().trim());
        presenter.requestAddressSubmit(map);
    }

    /**
     * Checks run in order and stop at the first failure, toasting that field's hint: empty person,
     * empty phone, phone not exactly 11 characters after trim, empty address. For example, "138
     * 0000" trims to length 8 and fails the third check.
     */
    private boolean checkData() {
        if (dataBinding.contactPerson.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(mContext, TextUtils.isEmpty(addressRcptPlaceholder) ? getString(R.string.text_address_rcpt_placeholder) : addressRcptPlaceholder);
            return false;
        }
        if (dataBinding.contactTel.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(mContext, TextUtils.isEmpty(addressPhonePlaceholder) ? getString(R.string.text_address_phone_placeholder) : addressPhonePlaceholder);
            return false;
        }
        if (dataBinding.contactTel.getText().toString().trim().length() != 11) {
            ToastUtils.showShort(mContext, TextUtils.isEmpty(addressPhoneTip2) ? getString(R.string.text_address_phone_tip2) : addressPhoneTip2);
            return false;
        }

        if (dataBinding.address.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(mContext, TextUtils.isEmpty(addressDetailPlaceholder) ? getString(R.string.text_address_detail_placeholder) : addressDetailPlaceholder);
            return false;
        }
        return true;
    }

    @Override
    public void requestFail(String message, String code) {
        // Also reached when the initial load fails, before commitData has shown anything. An empty
        // message shows no toast.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(mContext, message);
        }
    }

    @Override
    public void addressReturnData(AddressData addressData) {
        if (addressData != null) {
            if (addressData.getTitle() != null) {
                // The title holds name and phone joined by a comma, e.g. "name,phone" fills both
                // views. Without a comma, only the name is set.
                String[] name_phone = addressData.getTitle().split(",");
                dataBinding.name.setText(name_phone[0]);
                if (name_phone.length > 1) {
                    dataBinding.phoneNumber.setText(name_phone[1]);
                }
            }

            dataBinding.label.setText(addressData.getLabel());
            dataBinding.contactPerson.setText(addressData.getContactPerson());
            dataBinding.contactTel.setText(addressData.getContactTel());
            dataBinding.address.setText(addressData.getAddress());
        }
    }

    @Override
    public void addressSubmitData(String str) {
        // Dismissed before the empty check, so the indicator is closed even when there is nothing
        // to parse.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (str == null || str.isEmpty()) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(str);
        String msg = jsonObject.getString("message");
        // Any other message leaves the screen open with no toast. On a match, the app-wide reload
        // flag is set before finishing.
        if (msg.equals("请求成功")) {
            App.orderListReload = true;
            finish();
        }

    }

    @Override
    public void onDestroyView() {

    }
}
