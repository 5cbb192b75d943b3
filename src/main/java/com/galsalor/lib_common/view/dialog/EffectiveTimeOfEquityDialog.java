/*
 * Activity shown as a dialog asking whether to activate an order's equity right away, with its
 * valid-until and opening times. The static starter passes a RightAwayDateTimeBean as a
 * Serializable extra; initData reads it back and loads localized labels, and initView builds the
 * two time lines from those labels and the bean. Confirm posts the order id to a proxy endpoint
 * and closes the activity only when the server code is "200"; cancel closes it directly.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.order.RightAwayDateTimeBean;
import com.galsalor.lib_common.databinding.DialogEffectiveTimeOfEquityBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

public class EffectiveTimeOfEquityDialog extends BaseDialogActivity<DialogEffectiveTimeOfEquityBinding> {

    private RightAwayDateTimeBean dateTimeBean;
    private String yxsj;
    private String ktsj;

    /**
     * c is the activity class to launch; the bean is stored with putExtra and read back with
     * getSerializableExtra, so it has to be Serializable.
     */
    public static void startEffectiveTimeOfEquityDialog(Context context, Class c, RightAwayDateTimeBean dateTimeBean) {
        Intent intent = new Intent(context, c);
        intent.putExtra("dateTimeBean", dateTimeBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_effective_time_of_equity;
    }

    @Override
    protected void initData() {
        // Null when started without the extra; initView and the confirm button then skip their
        // work.
        dateTimeBean = (RightAwayDateTimeBean) getIntent().getSerializableExtra("dateTimeBean");
        initLanguage();
    }

    private void initLanguage() {
        // Each label uses the cached translation when it is non-empty and falls back to the
        // bundled string resource otherwise.
        String askActivate = LocalCacheUtils.getLanguageKVSName("orders", "ask_activate");
        dataBinding.tvTip.setText(TextUtils.isEmpty(askActivate) ? getString(R.string.text_ask_activate) : askActivate);

        // Stored rather than shown, because initView prefixes them to the two dates; if they are
        // null or empty there, the string resources are used instead.
        yxsj = LocalCacheUtils.getLanguageKVSName("orders", "order_yxsj");
        ktsj = LocalCacheUtils.getLanguageKVSName("orders", "order_ktsj");

        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel);

        String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.tvConfirm.setText(TextUtils.isEmpty(confirm) ? getString(R.string.text_common_confirm) : confirm);
    }

    @Override
    protected void initView() {
        // Without a bean both time lines keep their layout text.
        if (dateTimeBean != null) {
            StringBuffer validTimeText = new StringBuffer();
            validTimeText.append(TextUtils.isEmpty(yxsj) ? getString(R.string.text_order_yxsj) : yxsj);
            // The label and the date are joined with no separator added here.
            validTimeText.append(dateTimeBean.getEnddDateTime());
            dataBinding.tvValidTime.setText(validTimeText.toString());

            StringBuffer openingTimeText = new StringBuffer();
            openingTimeText.append(TextUtils.isEmpty(ktsj) ? getString(R.string.text_order_ktsj) : ktsj);
            openingTimeText.append(dateTimeBean.getStartDateTime());
            dataBinding.tvOpeningTime.setText(openingTimeText.toString());
        }
    }

    @Override
    protected void onListener() {
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EffectiveTimeOfEquityDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EffectiveTimeOfEquityDialog.class);
                if (dateTimeBean != null) {
                    requestHandleRightAwayDateTime(dateTimeBean.getXnOrderMainUuid());
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void requestHandleRightAwayDateTime(String xnOrderMainUuid) {
        // A new request helper is made for each call; the headers name the module and real path
        // for the proxy call.
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "v1/oder-center/customerrEquities/handleRightAwayDateTime");
        Map<String, String> map = new HashMap<>();
        map.put("xnOrderMainUuid", xnOrderMainUuid);
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestFail(String msg, String code) {
            }

            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Any other code, or a failed request, leaves the dialog open with no message
                // shown.
                if (responseData.getCode().equals("200")) {
                    finish();
                }
            }
        });
    }
}
