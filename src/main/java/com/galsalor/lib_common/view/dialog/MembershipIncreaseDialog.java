/*
 * Activity shown as a dialog that transfers a membership benefit to another user's phone number. A
 * caller starts it through startMembershipIncreaseDialog with an item id and an action code, and
 * initData reads both extras. initView picks localized texts, and the confirm button posts either
 * a VIP-card transfer or a benefits transfer depending on whether action is "8". A body code of
 * "200" shows a success toast and finishes the activity. Any other code, or a failed request,
 * shows the message as a toast and leaves the dialog open for another try.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.databinding.DialogMembershipIncreaseBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员权益转赠
 */
public class MembershipIncreaseDialog extends BaseDialogActivity<DialogMembershipIncreaseBinding> {
    /**
     * Identifier of the item being transferred, sent as the "id" request parameter.
     */
    private String id;
    /**
     * Transfer kind. "8" selects the VIP card title and endpoint; any other value selects the
     * benefits ones. The extra must be present, because equals is called on it.
     */
    private String action;

    /**
     * clazz is the activity class to launch, so any dialog activity reading the "id" and "action"
     * extras can be started the same way.
     */
    public static void startMembershipIncreaseDialog(Context context, Class clazz, String id,
                                                     String action) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("id", id);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_membership_increase;
    }

    @Override
    protected void initData() {
        // Both extras are kept in fields because initLanguage and the confirm handler read them
        // later.
        id = getIntent().getStringExtra("id");
        action = getIntent().getStringExtra("action");
    }

    @Override
    protected void initView() {
        initLanguage();
    }

    /**
     * Each label uses the language entry for its module and key, falling back to the bundled
     * string resource when the entry is empty. TextUtils.isEmpty treats null and "" alike.
     */
    private void initLanguage() {
        String vipTransferText = LocalCacheUtils.getLanguageKVSName("orders", "vip_transfer");
        String mbspTransferText = LocalCacheUtils.getLanguageKVSName("orders", "mbsp_transfer");
        // The title depends on action: "8" shows the VIP transfer title, and any other value shows
        // the membership transfer title.
        if (action.equals("8")) {
            dataBinding.tvTitle.setText(TextUtils.isEmpty(vipTransferText) ?
                    getString(R.string.text_vip_transfer) : vipTransferText);
        } else {
            dataBinding.tvTitle.setText(TextUtils.isEmpty(mbspTransferText) ?
                    getString(R.string.text_mbsp_transfer) : mbspTransferText);
        }

        String transferPlaceholdText = LocalCacheUtils.getLanguageKVSName("orders", "transfer_placehold");
        dataBinding.tvTips.setText(TextUtils.isEmpty(transferPlaceholdText) ?
                getString(R.string.text_transfer_placehold) : transferPlaceholdText);

        String addressPhoneText = LocalCacheUtils.getLanguageKVSName("address", "address_phone");
        dataBinding.edPhone.setHint(TextUtils.isEmpty(addressPhoneText) ?
                getString(R.string.text_address_phone) : addressPhoneText);

        String cancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancelText) ?
                getString(R.string.text_common_cancel) : cancelText);

        String confirmText = LocalCacheUtils.getLanguageKVSName("orders", "transfer_confirm");
        dataBinding.tvConfirm.setText(TextUtils.isEmpty(confirmText) ?
                getString(R.string.text_transfer_confirm) : confirmText);
    }

    @Override
    protected void onListener() {


        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,MembershipIncreaseDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,MembershipIncreaseDialog.class);
                // An empty phone field aborts with a prompt toast. onClickEventEnd is still called
                // before returning, so every enter call has a matching end.
                if (TextUtils.isEmpty(dataBinding.edPhone.getText().toString())) {
                    String phonePlaceholderText = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
                    ToastUtils.showShort(AppGlobals.getsApplication(),
                            TextUtils.isEmpty(phonePlaceholderText) ?
                                    getString(R.string.text_phone_placeholder) : phonePlaceholderText);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Routes to the endpoint matching the transfer kind. The phone text is passed as
                // typed, without trimming or a format check.
                if (action.equals("8")) {
                    requestGiveVipCardByMobile(id, dataBinding.edPhone.getText().toString());
                }else{
                    requestGiveCustomerEquitiesByMobile(id, dataBinding.edPhone.getText().toString());
                }
                MethodInfo.onClickEventEnd();
            }
        });

    }


    /**
     * 权益转赠
     *
     * @param phone 接收方手机号
     */
    public void requestGiveCustomerEquitiesByMobile(String id,
                                                    String phone) {
        // Posts to the gateway. The "module" and "real-path" headers name the target module and
        // path, and the body carries the item id and the recipient mobile.
        BaseHttpRequest httpRequest = new BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "v1/oder-center/customerrEquities/giveCustomerEquitiesByMobile");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("toSendMobile", phone);
        httpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", paramsMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Success is judged by the code inside the response body, not by reaching this
                // callback. For example, a body code of "500" lands in the else branch and its
                // message is toasted.
                if (data.getCode().equals("200")) {
                    String transferSuccessText = LocalCacheUtils.getLanguageKVSName("orders", "transfer_success");
                    ToastUtils.showShort(AppGlobals.getsApplication(),
                            TextUtils.isEmpty(transferSuccessText) ?
                                    getString(R.string.text_transfer_success) : transferSuccessText);
                    //转赠成功
                    MembershipIncreaseDialog.this.finish();
                } else {
                    ToastUtils.showShort(MembershipIncreaseDialog.this.getApplicationContext(), data.getMessage());

                }
            }

            @Override
            public void requestFail(String error, String code) {
                // Request failure: the error text is toasted and the dialog stays open.
                ToastUtils.showShort(MembershipIncreaseDialog.this.getApplicationContext(), error);
            }
        });
    }


    /**
     * 会员卡转赠
     *
     * @param phone 接收方手机号
     */
    public void requestGiveVipCardByMobile(String id,
                                           String phone) {
        // Same request shape as the benefits transfer, but aimed at the VIP card path; both use
        // the same gateway and header scheme.
        BaseHttpRequest httpRequest = new BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "v1/oder-center/vipCard/giveVipCardByMobile");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("toSendMobile", phone);
        httpRequest.requestStringPost1("https://gateway.example/api/api-proxy/call/app", paramsMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Same outcome handling as requestGiveCustomerEquitiesByMobile: "200" finishes the
                // activity, and anything else keeps the dialog open.
                if (data.getCode().equals("200")) {
                    String transferSuccessText = LocalCacheUtils.getLanguageKVSName("orders", "transfer_success");
                    ToastUtils.showShort(AppGlobals.getsApplication(),
                            TextUtils.isEmpty(transferSuccessText) ?
                                    getString(R.string.text_transfer_success) : transferSuccessText);
                    //转赠成功
                    MembershipIncreaseDialog.this.finish();
                } else {
                    ToastUtils.showShort(MembershipIncreaseDialog.this.getApplicationContext(), data.getMessage());

                }
            }

            @Override
            public void requestFail(String error, String code) {
                ToastUtils.showShort(MembershipIncreaseDialog.this.getApplicationContext(), error);
            }
        });
    }
}
